/*
 * Drives the real delay page in MainActivity under Robolectric. It changes the static DataStruct
 * values, then reads both those values and the button texts of the six channel rows. The main
 * looper is paused, so each test advances it with idle to run fragment transactions and posted
 * repeats.
 */
package com.bravinex.pt.dap1012_yakiniku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravinex.pt.dap1012_yakiniku.datastruct.DataStruct;
import com.bravinex.pt.dap1012_yakiniku.datastruct.MacCfg;
import com.bravinex.pt.dap1012_yakiniku.fragment.DelayFRS_AP_Draw_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The delay page as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class DelayPageTest {

	/**
	 * Row views for outputs 0-5, in the order the page lists them; in() looks up buttons inside
	 * one row.
	 */
	private static final int[] ITEMS = {R.id.id_delayitem_0, R.id.id_delayitem_1, R.id.id_delayitem_2,
			R.id.id_delayitem_3, R.id.id_delayitem_4, R.id.id_delayitem_5};
	private MainActivity activity;

	@Before
	public void clearDelays() {
		// OUT_CH is static and outlives each test, so delays are reset before every test. Only the
		// six shown channels are reset.
		for (int i = 0; i < 6; i++)
			DataStruct.RcvDeviceData.OUT_CH[i].delay = 0;
	}

	private void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the pending fragment commit, so the page's views exist before lookups.
		idle(Duration.ZERO);
	}

	private void idle(Duration d) {
		// Advances the paused main looper's clock by d, running every runnable due within it, such
		// as the long-press and repeat posts.
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}

	private Button in(int ch, int id) {
		return activity.findViewById(ITEMS[ch]).findViewById(id);
	}

	private String val(int ch) {
		return in(ch, R.id.id_b_val).getText().toString();
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private void touch(View v, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Sends the event through dispatchTouchEvent, so the view's own touch handling runs as for
		// a real finger.
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void opensWithNamesDelaysInMsAndCenterButton() {
		DataStruct.RcvDeviceData.OUT_CH[4].delay = 48;
		// A stored value above MAX must be clamped when the page opens: 960 counts show as 20 ms.
		DataStruct.RcvDeviceData.OUT_CH[5].delay = DataStruct.CurMacMode.Delay.MAX + 100;
		start();
		String[] names = {"Front Left", "Front Right", "Rear Left", "Rear Right", "Left Sub", "Right Sub"};
		for (int i = 0; i < 6; i++)
			assertEquals(names[i], in(i, R.id.id_output_name).getText().toString());
		assertEquals("0.000", val(0));
		// 48 counts at 48 per ms show as "1.000".
		assertEquals("1.000", val(4));
		assertEquals(DataStruct.CurMacMode.Delay.MAX, DataStruct.RcvDeviceData.OUT_CH[5].delay);
		assertEquals("20.000", val(5));
		assertEquals(View.VISIBLE, view(R.id.id_ly_delaytype_speak).getVisibility());
		// The center button is hidden while channels 0-3 are all zero; one nonzero delay on a
		// fresh page shows it.
		assertEquals(View.INVISIBLE, view(R.id.id_delaycenter).getVisibility());

		DataStruct.RcvDeviceData.OUT_CH[3].delay = 1;
		start();
		assertEquals(View.VISIBLE, view(R.id.id_delaycenter).getVisibility());
	}

	@Test
	public void stepButtonsStepOneChannelWithinLimits() {
		DataStruct.RcvDeviceData.OUT_CH[2].delay = DataStruct.CurMacMode.Delay.MAX;
		start();
		// A step down from 0 keeps 0, and a step up gives 1 count, shown as 1/48 = 0.0208, rounded
		// to "0.021".
		in(1, R.id.id_sub).performClick();
		assertEquals(0, DataStruct.RcvDeviceData.OUT_CH[1].delay);
		in(1, R.id.id_inc).performClick();
		assertEquals(1, DataStruct.RcvDeviceData.OUT_CH[1].delay);
		assertEquals("0.021", val(1));
		in(2, R.id.id_inc).performClick();
		assertEquals(DataStruct.CurMacMode.Delay.MAX, DataStruct.RcvDeviceData.OUT_CH[2].delay);
		// A step up from MAX stays at MAX, and a step down gives 959/48 = 19.979.
		in(2, R.id.id_sub).performClick();
		assertEquals("19.979", val(2));
		assertEquals(0, DataStruct.RcvDeviceData.OUT_CH[0].delay);
	}

	@Test
	public void holdingPlusRepeatsUntilRelease() {
		start();
		Button inc = in(2, R.id.id_inc);
		touch(inc, MotionEvent.ACTION_DOWN, 5, 5);
		// Waits out the long-press timeout plus ten repeat intervals. The test then expects at
		// least 8 steps, which leaves room for the first repeat's delay and timing slack.
		idle(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 10L * MacCfg.LongClickEventTimeMax));
		int held = DataStruct.RcvDeviceData.OUT_CH[2].delay;
		assertTrue("held " + held, held >= 8);
		// Unit 2 is ms, the page's starting unit.
		assertEquals(DelayFRS_AP_Draw_Fragment.ChannelShowDelay(held, 2), val(2));
		touch(inc, MotionEvent.ACTION_UP, 5, 5);
		// Lets any repeat already due run after the release; the next wait then proves that no
		// further step follows.
		idle(Duration.ofMillis(10L * MacCfg.LongClickEventTimeMax));
		int released = DataStruct.RcvDeviceData.OUT_CH[2].delay;
		idle(Duration.ofMillis(10L * MacCfg.LongClickEventTimeMax));
		assertEquals(released, DataStruct.RcvDeviceData.OUT_CH[2].delay);
	}

	@Test
	public void delayDialogSetsTheTappedChannel() {
		DataStruct.RcvDeviceData.OUT_CH[1].delay = 96;
		start();
		in(1, R.id.id_b_val).performClick();
		idle(Duration.ZERO);
		DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("SetDelayDialogFragment");
		// 96 counts open as "2.000" ms; setProgress(144) goes through the dialog's listener into
		// channel 1 as 3 ms.
		assertEquals("2.000", ((TextView) dialog.getView().findViewById(R.id.id_delay_val)).getText().toString());
		((SeekBar) dialog.getView().findViewById(R.id.id_delay_sb)).setProgress(144);
		assertEquals(144, DataStruct.RcvDeviceData.OUT_CH[1].delay);
		assertEquals("3.000", val(1));

		dialog.getView().findViewById(R.id.id_delay_close).performClick();
		idle(Duration.ZERO);
		// The earlier dialog reference is read again after reopening, so the test expects the page
		// to show the same instance, now bound to channel 3 and reset to its 0.
		in(3, R.id.id_b_spk).performClick();
		idle(Duration.ZERO);
		assertEquals("0.000", ((TextView) dialog.getView().findViewById(R.id.id_delay_val)).getText().toString());
		((SeekBar) dialog.getView().findViewById(R.id.id_delay_sb)).setProgress(48);
		assertEquals(48, DataStruct.RcvDeviceData.OUT_CH[3].delay);
		assertEquals("1.000", val(3));
		// Channel 1 keeps 144, because the dialog now writes only to channel 3.
		assertEquals(144, DataStruct.RcvDeviceData.OUT_CH[1].delay);
	}

	@Test
	public void unitButtonCyclesMsInchCm() {
		DataStruct.RcvDeviceData.OUT_CH[0].delay = 48;
		start();
		Button unit = (Button) view(R.id.id_delayunit);
		assertEquals("ms", unit.getText().toString());
		unit.performClick();
		assertEquals("inch", unit.getText().toString());
		// The same 48 counts are shown as 14 in inch, 35 in cm, and back to "1.000" in ms.
		assertEquals("14", val(0));
		unit.performClick();
		assertEquals("cm", unit.getText().toString());
		assertEquals("35", val(0));
		unit.performClick();
		assertEquals("ms", unit.getText().toString());
		assertEquals("1.000", val(0));
	}

	@Test
	public void typeButtonsSwapLayoutsAndColours() {
		start();
		Button speaker = (Button) view(R.id.id_delaytype_1), delay = (Button) view(R.id.id_delaytype_2);
		int press = activity.getColor(R.color.delay_unit_text_color_press);
		int normal = activity.getColor(R.color.delay_unit_text_color_normal);
		// The speaker layout and its button colour are selected at start; each type button hides
		// the other layout as GONE and swaps the colours.
		assertEquals(press, speaker.getCurrentTextColor());
		delay.performClick();
		assertEquals(View.GONE, view(R.id.id_ly_delaytype_speak).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.id_ly_delaytype_delay).getVisibility());
		assertEquals(normal, speaker.getCurrentTextColor());
		assertEquals(press, delay.getCurrentTextColor());
		speaker.performClick();
		assertEquals(View.VISIBLE, view(R.id.id_ly_delaytype_speak).getVisibility());
		assertEquals(View.GONE, view(R.id.id_ly_delaytype_delay).getVisibility());
		assertEquals(press, speaker.getCurrentTextColor());
		assertEquals(normal, delay.getCurrentTextColor());
	}

	@Test
	public void fourChannelControlSetsChannels0To3() {
		// CCar is static; a 3 by 4 cabin makes the corner distances from 0,0 exactly 0, 3, 4 and 5
		// m.
		MacCfg.CCar = new double[]{3, 4};
		DataStruct.RcvDeviceData.OUT_CH[4].delay = 7;
		start();
		touch(view(R.id.id_setdelay_four), MotionEvent.ACTION_DOWN, 0, 0);
		// Front left 0 m, front right 3, rear left 4, rear right 5 from the point.
		int[] expected = {705, 282, 141, 0};
		for (int i = 0; i < 4; i++)
			assertEquals(expected[i], DataStruct.RcvDeviceData.OUT_CH[i].delay);
		assertEquals(7, DataStruct.RcvDeviceData.OUT_CH[4].delay);
		// 705 counts / 48 = 14.6875, shown as "14.688"; channel 4 keeps its 7 because the control
		// writes only outputs 0-3.
		assertEquals("14.688", val(0));
		assertEquals("0.000", val(3));
		assertEquals(View.VISIBLE, view(R.id.id_delaycenter).getVisibility());
	}

	@Test
	public void centerButtonZeroesChannels0To3() {
		for (int i = 0; i < 6; i++)
			DataStruct.RcvDeviceData.OUT_CH[i].delay = 100 + i;
		start();
		// Zeroes outputs 0-3 only; output 4 keeps 104, and the button hides again since all four
		// are zero.
		view(R.id.id_delaycenter).performClick();
		for (int i = 0; i < 4; i++) {
			assertEquals(0, DataStruct.RcvDeviceData.OUT_CH[i].delay);
			assertEquals("0.000", val(i));
		}
		assertEquals(104, DataStruct.RcvDeviceData.OUT_CH[4].delay);
		assertEquals(View.INVISIBLE, view(R.id.id_delaycenter).getVisibility());
	}
}
