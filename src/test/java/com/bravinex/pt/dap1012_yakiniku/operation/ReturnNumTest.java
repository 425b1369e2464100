/*
 * Tests ReturnNum directly on the static DataStruct and Temp. It covers delay conversions, linked
 * edits that take a snapshot and then apply the source's change, group links, BTL copying and
 * refilling the frequency scratch arrays.
 */
package com.bravinex.pt.dap1012_yakiniku.operation;

import static org.junit.Assert.assertEquals;

import com.bravinex.pt.dap1012_yakiniku.datastruct.DataStruct;
import com.bravinex.pt.dap1012_yakiniku.datastruct.Temp;

import org.junit.Before;
import org.junit.Test;

/** ReturnNum on the real DataStruct and Temp. */
public class ReturnNumTest {

	/**
	 * An alias of the static array; reset replaces its elements but never the array, so the alias
	 * stays valid.
	 */
	private static final DataStruct.OutputStruct[] OUT_CH = DataStruct.RcvDeviceData.OUT_CH;

	@Before
	public void reset() {
		for (int i = 0; i < OUT_CH.length; i++) {
			OUT_CH[i] = new DataStruct.OutputStruct();
			DataStruct.RcvDeviceData.linkArray[i].linkflag = 0;
		}
		// Link flags and BTL mode are static, so each test starts with links off and no group
		// flags.
		Temp.output_link_val = Temp.output_link_mute = Temp.output_link_phase = Temp.output_link_delay = false;
		DataStruct.RcvDeviceData.SYS.BTL_mode_new = 0;
	}

	@Test
	public void convertsDelayCountsAt96AMs() {
		assertEquals("1.000", ReturnNum.CountDelayMs(96));
		// 100 counts / 96 = 1.0417, shown as "1.042".
		assertEquals("1.042", ReturnNum.CountDelayMs(100));
		assertEquals("0.000", ReturnNum.CountDelayMs(0));
		assertEquals("346", ReturnNum.CountDelayCM(960));
		assertEquals("35", ReturnNum.CountDelayCM(97));
		assertEquals("68", ReturnNum.CountDelayInch(480));
		assertEquals("136", ReturnNum.CountDelayInch(DataStruct.CurMacMode.Delay.MAX));
	}

	@Test
	public void linkedGainMovesAllOutputsByTheSourceDeltaClamped() {
		OUT_CH[0].gain = 50;
		OUT_CH[1].gain = 70;
		OUT_CH[2].gain = 598;
		OUT_CH[3].gain = 10;
		ReturnNum.remeberOuputVal();
		Temp.output_link_val = true;
		OUT_CH[0].gain = 55;
		// Source 0 moved +5 from the snapshot, so each output moves +5. 598 is clamped to
		// MaxOutVol 600, and unset channel 11 goes from 0 to 5.
		ReturnNum.flashLinkDataUI(7, 0);
		assertEquals(55, OUT_CH[0].gain);
		assertEquals(75, OUT_CH[1].gain);
		assertEquals(DataStruct.CurMacMode.Out.MaxOutVol, OUT_CH[2].gain);
		assertEquals(15, OUT_CH[3].gain);
		assertEquals(5, OUT_CH[11].gain);

		OUT_CH[0].gain = 35;
		// The second change is measured from 55, not 50. The -20 takes 75 to 55, 600 to 580 and 15
		// to 0, so each call must refresh the snapshot.
		ReturnNum.flashLinkDataUI(7, 0);
		assertEquals(55, OUT_CH[1].gain);
		assertEquals(580, OUT_CH[2].gain);
		assertEquals(0, OUT_CH[3].gain);
	}

	@Test
	public void linkedDelayMovesByTheSourceDeltaClamped() {
		OUT_CH[0].delay = 100;
		OUT_CH[1].delay = 950;
		OUT_CH[2].delay = 10;
		ReturnNum.remeberOuputVal();
		Temp.output_link_delay = true;
		OUT_CH[0].delay = 120;
		// +20 takes 950 past MAX to 960 and 10 to 30. The later -40 takes 960 to 920, and channel
		// 5 goes 20 to 0 after clamping.
		ReturnNum.flashLinkDataUI(19, 0);
		assertEquals(DataStruct.CurMacMode.Delay.MAX, OUT_CH[1].delay);
		assertEquals(30, OUT_CH[2].delay);
		OUT_CH[0].delay = 80;
		ReturnNum.flashLinkDataUI(19, 0);
		assertEquals(920, OUT_CH[1].delay);
		assertEquals(0, OUT_CH[5].delay);
	}

	@Test
	public void linkedMuteIsCopiedAndAnUnlinkedPhaseStays() {
		ReturnNum.remeberOuputVal();
		Temp.output_link_mute = true;
		OUT_CH[2].mute = 1;
		// A linked mute copies the source's value to all twelve outputs; with the phase link off,
		// a polar change stays on output 2.
		ReturnNum.flashLinkDataUI(8, 2);
		for (DataStruct.OutputStruct out : OUT_CH)
			assertEquals(1, out.mute);

		OUT_CH[2].polar = 1;
		ReturnNum.flashLinkDataUI(9, 2);
		assertEquals(0, OUT_CH[0].polar);
		assertEquals(0, OUT_CH[3].polar);
	}

	@Test
	public void btlModeBridgesOutput9FromOutput8() {
		OUT_CH[8].gain = 33;
		OUT_CH[8].delay = 12;
		OUT_CH[8].EQ[30].level = 7;
		OUT_CH[8].IN16_Vol = 5;
		// With BTL_mode_new at 0, nothing is copied. At 1, output 9 gets output 8's settings,
		// including the last EQ band and IN16_Vol, while output 7 is untouched.
		ReturnNum.BirdgeBTL();
		assertEquals(0, OUT_CH[9].gain);

		DataStruct.RcvDeviceData.SYS.BTL_mode_new = 1;
		ReturnNum.BirdgeBTL();
		assertEquals(33, OUT_CH[9].gain);
		assertEquals(12, OUT_CH[9].delay);
		assertEquals(7, OUT_CH[9].EQ[30].level);
		assertEquals(5, OUT_CH[9].IN16_Vol);
		assertEquals(0, OUT_CH[7].gain);
	}

	@Test
	public void delayLinkMovesOnlyTheSourcesGroup() {
		int[] flags = {1, 1, 2, 2};
		for (int i = 0; i < 4; i++) {
			DataStruct.RcvDeviceData.linkArray[i].linkflag = flags[i];
			OUT_CH[i].delay = 100 * (i + 1);
		}
		ReturnNum.remeberDelayVal();
		OUT_CH[0].delay = 150;
		// Group 1 (outputs 0 and 1) moves by +50, so 200 becomes 250. Group 2 and the unflagged
		// output 4 keep their values.
		ReturnNum.flashDelayLinkDataUI(19, 0);
		assertEquals(250, OUT_CH[1].delay);
		assertEquals(300, OUT_CH[2].delay);
		assertEquals(400, OUT_CH[3].delay);
		assertEquals(0, OUT_CH[4].delay);

		OUT_CH[4].delay = 60;
		// Flag 0 means no group, so outputs 4 and 5 do not move together even though their flags
		// match.
		ReturnNum.flashDelayLinkDataUI(19, 4);
		assertEquals(0, OUT_CH[5].delay);
		assertEquals(250, OUT_CH[1].delay);
	}

	@Test
	public void freqTempsAreClearedAndRefilled() {
		Temp.H_Freq_temp[0] = 100;
		Temp.L_Freq_temp[3] = 200;
		ReturnNum.setInputFreqTemp();
		assertEquals(0, Temp.H_Freq_temp[0]);
		assertEquals(0, Temp.L_Freq_temp[3]);

		OUT_CH[1].h_freq = 80;
		ReturnNum.remeberOuputVal();
		// setOutputFreqTemp zeroes the output scratch arrays, and remeberOuputVal refills them
		// from h_freq and the default l_freq of 20000.
		ReturnNum.setOutputFreqTemp();
		assertEquals(0, Temp.H_output_Freq_temp[1]);
		assertEquals(0, Temp.L_output_Freq_temp[1]);
		ReturnNum.remeberOuputVal();
		assertEquals(80, Temp.H_output_Freq_temp[1]);
		assertEquals(20000, Temp.L_output_Freq_temp[1]);
	}
}
