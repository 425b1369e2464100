/*
 * A dialog with a seek bar for one channel's delay. It shows the value as text through
 * DelayFRS_AP_Draw_Fragment.ChannelShowDelay in the unit it was given, and passes each new count
 * to the listener. The caller registers the listener with OnSetDelayDialogFragmentChangeListener
 * and puts "Data" and "ST_DelayUnit" in the arguments before the view is created. The close button
 * only dismisses, because every value has already been sent.
 */
package com.bravinex.pt.dap1012_yakiniku.fragment.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravinex.pt.dap1012_yakiniku.R;
import com.bravinex.pt.dap1012_yakiniku.datastruct.DataStruct;
import com.bravinex.pt.dap1012_yakiniku.fragment.DelayFRS_AP_Draw_Fragment;

/**
 * 延时控制对话框: shows one channel's delay (argument "Data", in counts) in the unit "ST_DelayUnit"
 * (1:cm, 2:ms, 3:inch) and reports every new value through the listener.
 */
public class SetDelayDialogFragment extends DialogFragment {

	private OnDelayDialogFragmentChangeListener mDelayListener = null;
	private TextView Txt_Val;

	public interface OnDelayDialogFragmentChangeListener {
		void onDelayVolChangeListener(int val, int addr, boolean singleCode);
	}

	public void OnSetDelayDialogFragmentChangeListener(OnDelayDialogFragmentChangeListener listener) {
		mDelayListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.chs_dialog_set_delay, container, false);
		// A missing argument key reads as 0.
		final int DelayUnit = getArguments().getInt("ST_DelayUnit");

		Txt_Val = v.findViewById(R.id.id_delay_val);
		SeekBar SB_Delay = v.findViewById(R.id.id_delay_sb);
		// The bar's max clamps progress to 0..Delay.MAX, so a larger "Data" shows and starts at
		// MAX.
		SB_Delay.setMax(DataStruct.CurMacMode.Delay.MAX);
		SB_Delay.setProgress(getArguments().getInt("Data"));
		Txt_Val.setText(DelayFRS_AP_Draw_Fragment.ChannelShowDelay(SB_Delay.getProgress(), DelayUnit));

		// The listener is attached after the first setProgress, so opening the dialog reports
		// nothing back. From here on, every change is reported, including one set from code.
		SB_Delay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Txt_Val.setText(DelayFRS_AP_Draw_Fragment.ChannelShowDelay(progress, DelayUnit));
				// Always reports addr 0 and singleCode true. A listener must be registered before
				// the bar moves.
				mDelayListener.onDelayVolChangeListener(progress, 0, true);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		v.findViewById(R.id.id_delay_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		return v;
	}
}
