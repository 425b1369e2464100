/*
 * Static scratch state for linked edits. The remeber arrays keep each output's values before a
 * change, so the other outputs can move by the source's difference. The link flags choose which
 * settings follow. The sizes copy OUT_CH_MAX when Temp loads, and 31 matches the EQ band count.
 */
package com.bravinex.pt.dap1012_yakiniku.datastruct;

/**
 * Snapshots and working arrays of the linked edits, and the output link flags (off at start).
 */
public class Temp {
	private final static int OUT_CH_MAX = DataStruct.CurMacMode.Out.OUT_CH_MAX;
	private final static int IN_CH_MAX = 16;

	public static int[] remeberoutputVal = new int[OUT_CH_MAX];
	public static int[] remeberoutputdelay = new int[OUT_CH_MAX];
	public static int[] remeberoutputHreq = new int[OUT_CH_MAX];
	public static int[] remeberoutputlfreq = new int[OUT_CH_MAX];
	public static int[][] remeberoutputlevel = new int[OUT_CH_MAX][31];
	public static int[] remeberdelayVal = new int[OUT_CH_MAX];

	public static int[] H_output_Freq_temp = new int[OUT_CH_MAX];
	public static int[] L_output_Freq_temp = new int[OUT_CH_MAX];
	public static int[] H_Freq_temp = new int[IN_CH_MAX];
	public static int[] L_Freq_temp = new int[IN_CH_MAX];

	public static boolean output_link_xover = false;
	public static boolean output_link_val = false;
	public static boolean output_link_mute = false;
	public static boolean output_link_phase = false;
	public static boolean output_link_eq = false;
	public static boolean output_link_delay = false;
}
