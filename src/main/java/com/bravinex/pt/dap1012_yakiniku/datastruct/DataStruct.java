/*
 * Holds the static device model shared by all pages, reached without any DataStruct instance.
 * CurMacMode gives the limits the pages clamp to: Delay.MAX of 960 is 20 ms at 48 counts per ms.
 * RcvDeviceData holds one OutputStruct and one LinkStruct per output.
 */
package com.bravinex.pt.dap1012_yakiniku.datastruct;

/**
 * The limits of the current machine mode (CurMacMode) and the device's current settings
 * (RcvDeviceData). Both are created when the class loads, so the pages work with no device attached.
 */
public class DataStruct {

	public static class CurMacMode {
		public static class Delay {
			public static int MAX = 960;				//20ms，每ms 48个
		}
		public static class Out {
			public static int OUT_CH_MAX = 12;
			public static int MaxOutVol = 600;
		}
		public static class EQ {
			public static int EQ_LEVEL_MIN = 0;
			public static int EQ_LEVEL_MAX = 240;
			public static int Max_EQ = 31;
		}
	}

	public static class RcvDeviceData {
		/**
		 * Both arrays are sized from OUT_CH_MAX when RcvDeviceData loads, so a later change to
		 * OUT_CH_MAX does not resize them.
		 */
		public static OutputStruct[] OUT_CH = new OutputStruct[CurMacMode.Out.OUT_CH_MAX];
		public static LinkStruct[] linkArray = new LinkStruct[CurMacMode.Out.OUT_CH_MAX];

		public static class SYS {
			public static int BTL_mode_new = 0;		//1: BTL 桥接模式
		}

		static {
			// Fills every slot, so no OUT_CH or linkArray entry is ever null.
			for (int i = 0; i < CurMacMode.Out.OUT_CH_MAX; i++) {
				OUT_CH[i] = new OutputStruct();
				linkArray[i] = new LinkStruct();
			}
		}
	}

	public static class OutputStruct {
		public int gain, delay, h_freq = 20, l_freq = 20000, h_filter, h_level, l_filter, l_level;
		public int mute, polar, eq_mode, spk_type;
		public int IN1_Vol, IN2_Vol, IN3_Vol, IN4_Vol, IN5_Vol, IN6_Vol, IN7_Vol, IN8_Vol;
		public int IN9_Vol, IN10_Vol, IN11_Vol, IN12_Vol, IN13_Vol, IN14_Vol, IN15_Vol, IN16_Vol;
		/**
		 * 31 bands, the same as Max_EQ; the constructor fills each one, so no band is null.
		 */
		public EQStruct[] EQ = new EQStruct[31];

		public OutputStruct() {
			for (int i = 0; i < EQ.length; i++)
				EQ[i] = new EQStruct();
		}
	}

	public static class EQStruct {
		public int freq, level, bw, shf_db, type;
	}

	public static class LinkStruct {
		public int linkflag = 0;					//0: 不联动，其他值相同的通道一起联动
	}
}
