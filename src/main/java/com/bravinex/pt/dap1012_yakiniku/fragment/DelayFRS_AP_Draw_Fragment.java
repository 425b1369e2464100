/*
 * Shows and edits the delays of six output channels. The delays live in the shared
 * DataStruct.RcvDeviceData.OUT_CH array as step counts, and the formatters show them as
 * milliseconds, centimetres or inches at 48 steps per millisecond. onCreateView finds the views,
 * wires the listeners and redraws. Every edit path writes straight into OUT_CH and then refreshes
 * that row's value button: plus and minus taps, long-press repeats, the delay dialog and the
 * DelaySettingFourT widget. Handlers pass the row being edited through the global
 * MacCfg.OutputChannelSel, so each one sets it from the view tag before acting, and DelayUnit
 * picks the display unit for all rows.
 */
package com.bravinex.pt.dap1012_yakiniku.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bravinex.pt.dap1012_yakiniku.R;
import com.bravinex.pt.dap1012_yakiniku.datastruct.DataStruct;
import com.bravinex.pt.dap1012_yakiniku.datastruct.MacCfg;
import com.bravinex.pt.dap1012_yakiniku.fragment.dialogFragment.DelayUnitDialogFragment;
import com.bravinex.pt.dap1012_yakiniku.fragment.dialogFragment.SetDelayDialogFragment;
import com.bravinex.pt.dap1012_yakiniku.tools.DelaySettingFourT;
import com.bravinex.pt.dap1012_yakiniku.tools.LongCickButton;

import java.text.DecimalFormat;

public class DelayFRS_AP_Draw_Fragment extends Fragment {

	/**
	 * Number of output rows. It sizes every per-channel array and bounds the loops that index
	 * OUT_CH, so OUT_CH must hold at least this many entries.
	 */
	private final static int UI_OUT_CH_MAX = 6;
	/**
	 * Static application context, refreshed on each onCreateView and read only by ToastMsg.
	 */
	private static Context mContext;
	private Button Btn_DelayTypeSpeaker;		//延时类型，音箱
	private Button Btn_DelayTypeDelay;			//延时类型，延时
	private Button Btn_CenterSet;				//中心化
	private Button Btn_Unit;					//单位

	private LinearLayout LY_DelayTypeDelay;
	private RelativeLayout LY_DelayTypeSpeaker;
	private LinearLayout LY_DelayTypeBg;
	private DelaySettingFourT ToningDelaySettingFour;

	private LinearLayout[]   	deItem = new LinearLayout[UI_OUT_CH_MAX];			//延时调节子项目
	/**
	 * Minus and plus buttons of each row. Index i matches OUT_CH[i] and the tag that initClick
	 * gives the button.
	 */
	private LongCickButton[] 	B_DelayValSub = new LongCickButton[UI_OUT_CH_MAX];
	private LongCickButton[] 	B_DelayValInc = new LongCickButton[UI_OUT_CH_MAX];
	/**
	 * Shows the formatted delay of each row; tapping it opens the delay dialog for that row.
	 */
	private Button[]			Btn_Val =  new Button[UI_OUT_CH_MAX];
	private Button[]			Btn_Spk =  new Button[UI_OUT_CH_MAX];				//喇叭图标
	private Button[]			Btn_Name =  new Button[UI_OUT_CH_MAX];			//输出名称

	private Toast	mToast;

	/**
	 * Created on the first tap and then reused for every row; each tap registers a new change
	 * listener on it.
	 */
	private SetDelayDialogFragment setDelayDialogFragment = null;						//延时控制对话框
	/**
	 * 1 is cm, 2 is ms, 3 is inch; any other value makes ChannelShowDelay return an empty string.
	 */
	private	int					DelayUnit = 2;											//延时显示类型
	private DelayUnitDialogFragment	mDelayUnitDialog = null;



	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Kept in the static field that ToastMsg uses when it builds its Toast.
		mContext = getActivity().getApplicationContext();

        View v = inflater.inflate(R.layout.chs_fragment_delay_frs_draw_ap, container, false);

		DelayUnit =2;		//startup default is ms

        // Order matters: initView fills the view fields that initData, initClick and spkTypeSet
        // dereference. FlashPageUI runs once inside initData and once more below, each time
        // redrawing from the current OUT_CH.
        initView(v);
        initData();
        initClick();
        spkTypeSet(true);
        FlashPageUI();

        return v;
    }

	/**
	 * Finds each row container first, then the sub, inc, value, speaker and name buttons inside
	 * it. All rows use the same child ids, so each lookup must be scoped to deItem[i] and not to
	 * v.
	 */
	private void initView(View v) {

		Btn_DelayTypeSpeaker = v.findViewById(R.id.id_delaytype_1);
		Btn_DelayTypeDelay = v.findViewById(R.id.id_delaytype_2);
		Btn_CenterSet = v.findViewById(R.id.id_delaycenter);
		Btn_Unit = v.findViewById(R.id.id_delayunit);

		LY_DelayTypeSpeaker = v.findViewById(R.id.id_ly_delaytype_speak);
		LY_DelayTypeDelay = v.findViewById(R.id.id_ly_delaytype_delay);
		LY_DelayTypeBg = v.findViewById(R.id.id_ly_delaytype);

		ToningDelaySettingFour = v.findViewById(R.id.id_setdelay_four);

		deItem[0] = v.findViewById(R.id.id_delayitem_0);
		deItem[1] = v.findViewById(R.id.id_delayitem_1);
		deItem[2] = v.findViewById(R.id.id_delayitem_2);
		deItem[3] = v.findViewById(R.id.id_delayitem_3);
		deItem[4] = v.findViewById(R.id.id_delayitem_4);
		deItem[5] = v.findViewById(R.id.id_delayitem_5);

		B_DelayValSub[0] = deItem[0].findViewById(R.id.id_sub);
		B_DelayValSub[1] = deItem[1].findViewById(R.id.id_sub);
		B_DelayValSub[2] = deItem[2].findViewById(R.id.id_sub);
		B_DelayValSub[3] = deItem[3].findViewById(R.id.id_sub);
		B_DelayValSub[4] = deItem[4].findViewById(R.id.id_sub);
		B_DelayValSub[5] = deItem[5].findViewById(R.id.id_sub);

		B_DelayValInc[0] = deItem[0].findViewById(R.id.id_inc);
		B_DelayValInc[1] = deItem[1].findViewById(R.id.id_inc);
		B_DelayValInc[2] = deItem[2].findViewById(R.id.id_inc);
		B_DelayValInc[3] = deItem[3].findViewById(R.id.id_inc);
		B_DelayValInc[4] = deItem[4].findViewById(R.id.id_inc);
		B_DelayValInc[5] = deItem[5].findViewById(R.id.id_inc);

		Btn_Val[0] = deItem[0].findViewById(R.id.id_b_val);
		Btn_Val[1] = deItem[1].findViewById(R.id.id_b_val);
		Btn_Val[2] = deItem[2].findViewById(R.id.id_b_val);
		Btn_Val[3] = deItem[3].findViewById(R.id.id_b_val);
		Btn_Val[4] = deItem[4].findViewById(R.id.id_b_val);
		Btn_Val[5] = deItem[5].findViewById(R.id.id_b_val);

		Btn_Spk[0] = deItem[0].findViewById(R.id.id_b_spk);
		Btn_Spk[1] = deItem[1].findViewById(R.id.id_b_spk);
		Btn_Spk[2] = deItem[2].findViewById(R.id.id_b_spk);
		Btn_Spk[3] = deItem[3].findViewById(R.id.id_b_spk);
		Btn_Spk[4] = deItem[4].findViewById(R.id.id_b_spk);
		Btn_Spk[5] = deItem[5].findViewById(R.id.id_b_spk);

		Btn_Name[0] = deItem[0].findViewById(R.id.id_output_name);
		Btn_Name[1] = deItem[1].findViewById(R.id.id_output_name);
		Btn_Name[2] = deItem[2].findViewById(R.id.id_output_name);
		Btn_Name[3] = deItem[3].findViewById(R.id.id_output_name);
		Btn_Name[4] = deItem[4].findViewById(R.id.id_output_name);
		Btn_Name[5] = deItem[5].findViewById(R.id.id_output_name);

	}

	private void initData() {

		FlashPageUI();

	}

	/**
	 * Redraws all six rows from OUT_CH. A delay above CurMacMode.Delay.MAX is written back as MAX
	 * in the shared data, not just in the text. Only channels 0 to 3 decide the center button: it
	 * is hidden when all four are zero and shown otherwise, whatever channels 4 and 5 hold.
	 */
	public void FlashPageUI()
	{
		SetDelayOutputName();

		// Stops before the loop when the value buttons are not yet found; the names above are set
		// before this check.
		if(Btn_Val[0]==null)
			return;
		int i;
		for(i = 0;i < UI_OUT_CH_MAX;i++){

			if(DataStruct.RcvDeviceData.OUT_CH[i].delay >DataStruct.CurMacMode.Delay.MAX)
				DataStruct.RcvDeviceData.OUT_CH[i].delay = DataStruct.CurMacMode.Delay.MAX;

			Btn_Val[i].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[i].delay));
		}

		if (DataStruct.RcvDeviceData.OUT_CH[0].delay == 0 && DataStruct.RcvDeviceData.OUT_CH[1].delay == 0 &&
				DataStruct.RcvDeviceData.OUT_CH[2].delay == 0 && DataStruct.RcvDeviceData.OUT_CH[3].delay == 0){

			Btn_CenterSet.setVisibility(View.INVISIBLE);

		}else{

			Btn_CenterSet.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * increase true steps up and stops at MAX; false steps down and stops at 0. The channel is always
	 * MacCfg.OutputChannelSel.
	 */
	void delayValueStep(boolean increase){

		if(increase)
		{
			DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay++;
			if(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay > DataStruct.CurMacMode.Delay.MAX)
				DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = DataStruct.CurMacMode.Delay.MAX;
		}else{
			DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay--;
			if(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay <0)
				DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = 0;
		}
		// Refreshes only the selected row; the center button visibility is not recomputed here.
		Btn_Val[MacCfg.OutputChannelSel].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay));

	}

	//设定延时类型 startup default is speaker
	private void spkTypeSet(boolean flag){
		// true shows the speaker panel and highlights its tab; false shows the delay panel. GONE
		// is used so the hidden panel takes no layout space.
		if(flag){
			LY_DelayTypeSpeaker.setVisibility(View.VISIBLE);
			LY_DelayTypeDelay.setVisibility(View.GONE);
			LY_DelayTypeBg.setBackgroundResource(R.drawable.chs_delay_btn_0);

			Btn_DelayTypeSpeaker.setTextColor(getResources().getColor(R.color.delay_unit_text_color_press));
			Btn_DelayTypeDelay.setTextColor(getResources().getColor(R.color.delay_unit_text_color_normal));
		}else{
			LY_DelayTypeSpeaker.setVisibility(View.GONE);
			LY_DelayTypeDelay.setVisibility(View.VISIBLE);
			LY_DelayTypeBg.setBackgroundResource(R.drawable.chs_delay_btn_1);

			Btn_DelayTypeSpeaker.setTextColor(getResources().getColor(R.color.delay_unit_text_color_normal));
			Btn_DelayTypeDelay.setTextColor(getResources().getColor(R.color.delay_unit_text_color_press));
		}

	}

	private void initClick(){

		// The widget delivers four values for channels 0 to 3, and each one is clamped to MAX
		// before it is stored and shown. The center check runs inside the loop, so only the pass
		// for i equal to 3 sees all four new values.
		ToningDelaySettingFour.setDelaySettingChangeListener(new DelaySettingFourT.OnDelaySettingChangeListener() {
			@Override
			public void onProgressChanged(DelaySettingFourT delaySettingFour, int[] progress, boolean fromUser) {
				for(int i = 0;i < 4;i++){
					DataStruct.RcvDeviceData.OUT_CH[i].delay = progress[i];

					if(DataStruct.RcvDeviceData.OUT_CH[i].delay > DataStruct.CurMacMode.Delay.MAX)
						DataStruct.RcvDeviceData.OUT_CH[i].delay = DataStruct.CurMacMode.Delay.MAX;

					Btn_Val[i].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[i].delay));

					if (DataStruct.RcvDeviceData.OUT_CH[0].delay == 0 && DataStruct.RcvDeviceData.OUT_CH[1].delay == 0 &&
							DataStruct.RcvDeviceData.OUT_CH[2].delay == 0 && DataStruct.RcvDeviceData.OUT_CH[3].delay == 0){

						Btn_CenterSet.setVisibility(View.INVISIBLE);

					}else{

						Btn_CenterSet.setVisibility(View.VISIBLE);

					}
				}

			}
		});

		Btn_DelayTypeSpeaker.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spkTypeSet(true);
			}
		});

		Btn_DelayTypeDelay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spkTypeSet(false);
			}
		});

		// XX元素，输出
		for(int i = 0;i < UI_OUT_CH_MAX;i++){

			// The tag carries the row index, so one handler shape serves every row; the handlers
			// cast the boxed Integer from getTag back to int.
			B_DelayValSub[i].setTag(i);
			B_DelayValInc[i].setTag(i);


			//-
			B_DelayValSub[i].setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View arg0) {

					// Selects the row first, because delayValueStep acts on
					// MacCfg.OutputChannelSel.
					MacCfg.OutputChannelSel=(int)arg0.getTag();
					delayValueStep(false);

				}
			});

			B_DelayValSub[i].setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {
					// Stores the row so the later long-touch callbacks step this channel, then
					// calls setStart on the button. Returning false leaves the long click
					// unconsumed.
					MacCfg.OutputChannelSel = (int) arg0.getTag();
					B_DelayValSub[MacCfg.OutputChannelSel].setStart();
					return false;
				}
			});
			// Each long-touch callback steps down once, on the channel chosen in onLongClick;
			// MacCfg.LongClickEventTimeMax is handed to the button with the listener.
			B_DelayValSub[i].setOnLongTouchListener(new LongCickButton.LongTouchListener() {
				@Override
				public void onLongTouch() {
					delayValueStep(false);
				}
			}, MacCfg.LongClickEventTimeMax);

			//+
			B_DelayValInc[i].setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View arg0) {

					MacCfg.OutputChannelSel=(int)arg0.getTag();
					delayValueStep(true);

				}
			});

			B_DelayValInc[i].setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {
					// Same as the minus side: records the row, then starts the button before any
					// repeats.
					MacCfg.OutputChannelSel = (int) arg0.getTag();
					B_DelayValInc[MacCfg.OutputChannelSel].setStart();
					return false;
				}
			});
			B_DelayValInc[i].setOnLongTouchListener(new LongCickButton.LongTouchListener() {
				@Override
				public void onLongTouch() {
					// Steps up once per callback, clamped at MAX inside delayValueStep.
					delayValueStep(true);
				}
			}, MacCfg.LongClickEventTimeMax);

			Btn_Val[i].setTag(i);
			Btn_Spk[i].setTag(i);
			Btn_Name[i].setTag(i);

			// Opens the shared delay dialog, seeded with this row's delay and the current unit.
			// Arguments are set only when the dialog is not already added. The listener writes val
			// into whichever row OutputChannelSel names when the callback fires, and refreshes
			// only that value button.
			Btn_Spk[i].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MacCfg.OutputChannelSel =(int) v.getTag();
					Bundle b = new Bundle();
					b.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay);
					b.putInt("ST_DelayUnit", DelayUnit);
					if (setDelayDialogFragment == null)
						setDelayDialogFragment = new SetDelayDialogFragment();

					if(!setDelayDialogFragment.isAdded()){
						setDelayDialogFragment.setArguments(b);
			    		setDelayDialogFragment.show(getActivity().getFragmentManager(), "SetDelayDialogFragment");
					}
					setDelayDialogFragment.OnSetDelayDialogFragmentChangeListener(new SetDelayDialogFragment.OnDelayDialogFragmentChangeListener() {
						@Override
						public void onDelayVolChangeListener(int val, int addr, boolean singleCode) {
							DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = val;
							Btn_Val[MacCfg.OutputChannelSel].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay));
						}
					});
				}
			});

			// Same behaviour as the speaker icon: both open the dialog for this row.
			Btn_Val[i].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MacCfg.OutputChannelSel =(int) v.getTag();
					Bundle b = new Bundle();
					b.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay);
					b.putInt("ST_DelayUnit", DelayUnit);
					if (setDelayDialogFragment == null)
						setDelayDialogFragment = new SetDelayDialogFragment();

					if(!setDelayDialogFragment.isAdded()){
						setDelayDialogFragment.setArguments(b);
			    		setDelayDialogFragment.show(getActivity().getFragmentManager(), "SetDelayDialogFragment");
					}
					setDelayDialogFragment.OnSetDelayDialogFragmentChangeListener(new SetDelayDialogFragment.OnDelayDialogFragmentChangeListener() {
						@Override
						public void onDelayVolChangeListener(int val, int addr, boolean singleCode) {
							DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = val;
							Btn_Val[MacCfg.OutputChannelSel].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay));
						}
					});
				}
			});

		}

		Btn_Unit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// 1:cm, 2:ms, 3:inch
				if(DelayUnit == 1)
					DelayUnit = 2;
				else if(DelayUnit == 2)
					DelayUnit = 3;
				else if(DelayUnit == 3)
					DelayUnit = 1;

				// Updates the unit label, then FlashPageUI redraws every row in the new unit. A
				// DelayUnit outside 1 to 3 stays unchanged through the cycle above.
				SetDelayUnit(DelayUnit);
				FlashPageUI();

			}
		});

		Btn_CenterSet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves the widget to its center state, then zeroes channels 0 to 3 and their
				// texts; channels 4 and 5 keep their delays. Hiding the button matches
				// FlashPageUI, which hides it when those four are zero.
				ToningDelaySettingFour.setCenter();
				Btn_CenterSet.setVisibility(View.INVISIBLE);
				for(int i=0;i<4;i++){
					DataStruct.RcvDeviceData.OUT_CH[i].delay = 0;
					Btn_Val[i].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[i].delay));

				}
			}
		});
	}

	//设置延时输出名称
	private void SetDelayOutputName()
	{
		// Labels are fixed per index: 0 and 1 front, 2 and 3 rear, 4 and 5 the LeftSub and
		// RightSub strings.
		Btn_Name[0].setText(getResources().getString(R.string.FrontLeft));
		Btn_Name[1].setText(getResources().getString(R.string.FrontRight));
		Btn_Name[2].setText(getResources().getString(R.string.RearLeft));
		Btn_Name[3].setText(getResources().getString(R.string.RearRight));
		Btn_Name[4].setText(getResources().getString(R.string.LeftSub));
		Btn_Name[5].setText(getResources().getString(R.string.RightSub));
	}

	private void SetDelayUnit(int unit)
	{
		// Values other than 1, 2 or 3 leave the label as it was.
		switch(unit)
		{
		case 1:
			Btn_Unit.setText(getResources().getString(R.string.CM));
			break;
		case 2:
			Btn_Unit.setText(getResources().getString(R.string.MS));
			break;
		case 3:
			Btn_Unit.setText(getResources().getString(R.string.Inch));
			break;
		}
	}

	/**
	 * Fills channels 0 to 3 from the distances in MacCfg.CCar. The channel chosen by units gets no
	 * delay, and each other channel gets its distance divided by 0.34 and multiplied by 48,
	 * truncated to int. Case 4 zeroes all four, and any other value changes nothing.
	 */
	private void CountChannelDelay(int units)
	{
		double Temperature=0;
		double FLspace,FRspace,DiagonalSpace;
		// CCar[0] and CCar[1] are the two legs and this is the diagonal between them; with CCar
		// {3, 4} the diagonal is 5.
		DiagonalSpace = Math.sqrt(MacCfg.CCar[0]*MacCfg.CCar[0] + MacCfg.CCar[1]*MacCfg.CCar[1]);

		// Multiplied by 0.0, so subtracting it below leaves each distance as computed.
		Temperature = DiagonalSpace*0.0;
		// The other term in each sum is multiplied by 0.0, so FLspace reduces to the absolute
		// value of CCar[0] and FRspace to that of CCar[1].
		FLspace = Math.sqrt(MacCfg.CCar[0]*1.0*MacCfg.CCar[0]*1.0 + MacCfg.CCar[1]*0.0*MacCfg.CCar[1]*0.0);
		FRspace = Math.sqrt(MacCfg.CCar[0]*0.0*MacCfg.CCar[0]*0.0 + MacCfg.CCar[1]*1.0*MacCfg.CCar[1]*1.0);

		switch(units)
		{
		// With CCar {3, 4}: channel 0 gets 0, channel 1 gets 3/0.34*48 = 423.5 truncated to 423,
		// channel 2 gets 564, and channel 3 gets 5/0.34*48, truncated to 705.
		case 0:
			DataStruct.RcvDeviceData.OUT_CH[0].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[1].delay = (int)((FLspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[2].delay = (int)((FRspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[3].delay = (int)((DiagonalSpace-Temperature)/0.34*48);
			break;
		// Each case rotates the same pattern: the zero channel gets 0, two channels get the leg
		// distances, and the channel paired with it across 0–3 or 1–2 gets the diagonal.
		case 1:
			DataStruct.RcvDeviceData.OUT_CH[0].delay = (int)((FLspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[1].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[2].delay = (int)((DiagonalSpace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[3].delay = (int)((FRspace-Temperature)/0.34*48);
			break;
		case 2:
			DataStruct.RcvDeviceData.OUT_CH[0].delay = (int)((FRspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[1].delay = (int)((DiagonalSpace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[2].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[3].delay = (int)((FLspace-Temperature)/0.34*48);
			break;
		case 3:
			DataStruct.RcvDeviceData.OUT_CH[0].delay = (int)((DiagonalSpace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[1].delay = (int)((FRspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[2].delay = (int)((FLspace-Temperature)/0.34*48);
			DataStruct.RcvDeviceData.OUT_CH[3].delay = 0;
			break;
		case 4:
			DataStruct.RcvDeviceData.OUT_CH[0].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[1].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[2].delay = 0;
			DataStruct.RcvDeviceData.OUT_CH[3].delay = 0;
			break;
		}

	}
//delay
	private String ChannelShowDelay(int timedelay){
		// Formats with this fragment's current DelayUnit.
		return ChannelShowDelay(timedelay, DelayUnit);
	}

	// The delay dialog shows its value with this too.
	public static String ChannelShowDelay(int timedelay, int DelayUnit){
		String data = "";
		// An unknown unit matches no case and returns the empty string.
		switch (DelayUnit) {
		case 1:
			data = CountDelayCM(timedelay);
			break;
		case 2:
			data = CountDelayMs(timedelay);
			break;
		case 3:
			data = CountDelayInch(timedelay);
			break;
		}
		return data;
	}

	private static String CountDelayCM(int num)
	{
		int show = 0;
		DecimalFormat df = new DecimalFormat("0");

		// 0.6 * 25 + 331 gives 346; dividing by 1000 gives 0.346 metres per millisecond.
		double speed = (0.6 * 25 + 331.0) / 1000.0;
		// Steps divided by 48 give milliseconds, and the product is in tenths of a centimetre,
		// rounded half up below. For 48 steps, 0.346 m is about 346 tenths, which rounds to 35.
		show = (int)((float)(speed * (float)(num / 48.0)) * 100.0f * 10.0f);
		if(show%10 >= 5)
			show = (show / 10) + 1;
		else
			show = 	show / 10;

		return df.format(show);
	}

	private static String CountDelayMs(int num)
	{
		
		DecimalFormat df = new DecimalFormat("0.000");
		
		// Integer ten-thousandths of a millisecond, rounded half up to thousandths below. For 1
		// step: 10000/48 = 208, the last digit 8 rounds up to 21, shown as 0.021; 48 steps give
		// 1.000.
		int show = num*10*1000/48;
		if(show%10>=5) 
			show = (show/10)+1;
		else
			show = show/10;
		
		return df.format((double)show/1000);
	}

	private static String CountDelayInch(int num)
	{
		int show = 0;
		DecimalFormat df = new DecimalFormat("0");

		float speed = 331.0f;
		// Only the MAX value uses 331.4 as its base speed instead of 331.0, so that single value
		// converts slightly differently.
		if(num==DataStruct.CurMacMode.Delay.MAX)
			speed = 331.4f;
		else
			speed = 331.0f;
		float delayTime = (float)(num / 48.0);
		float distance = (float)((0.6 * 25 + speed) / 1000.0 * delayTime);
		// Metres to inches via 3.2808 feet per metre and 12 inches per foot, in tenths, then
		// rounded half up. For 48 steps: 0.346 m is about 13.62 inches, 136 tenths, shown as 14.
		show = (int)((float)(distance * 3.2808 * 12.0) * 10.0f);
		
		if(show%10>=5) 
			show = (show/10)+1;
		else
			show = show/10;

		return df.format(show);
	}



	/**
	 * Steps the selected channel down by one, stopping at 0, and refreshes its value; same result
	 * as delayValueStep(false).
	 */
	private void DelaySub(){

		DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay--;
		if(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay < 0)
			DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = 0;

		Btn_Val[MacCfg.OutputChannelSel].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay));

	}
	/**
	 * Steps the selected channel up by one, stopping at MAX; same result as delayValueStep(true).
	 */
	private void DelayInc(){

		DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay++;
		if(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay > DataStruct.CurMacMode.Delay.MAX)
			DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay = DataStruct.CurMacMode.Delay.MAX;

		Btn_Val[MacCfg.OutputChannelSel].setText(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[MacCfg.OutputChannelSel].delay));

	}

	/**
	 * Keeps a single Toast and only swaps its text on later calls, so repeated messages reuse one
	 * Toast instead of creating a new one each time.
	 */
	private void ToastMsg(String Msg) {

		if (mToast != null)
			mToast.setText(Msg);
		else
			mToast = Toast.makeText(mContext, Msg, Toast.LENGTH_SHORT);
		mToast.show();

	}
}
