/*
 * Static selections that the pages share. DelaySettingFourT reads CCar[0] as the width along x and
 * CCar[1] as the length along y.
 */
package com.bravinex.pt.dap1012_yakiniku.datastruct;

/**
 * The app's current selections and settings.
 */
public class MacCfg {
	public static int UI_Type = 0;					//当前操作的类型
	public static int EQ_Num = 0;					//当前选中的 EQ 段
	public static int OutputChannelSel = 0;			//当前选中的输出通道
	public static int LongClickEventTimeMax = 100;	//长按时每步的间隔，ms
	public static double[] CCar = {1.5, 2.5};		//车厢的宽和长，m
}
