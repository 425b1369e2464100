/*
 * Turns raw output-delay counts into display strings, and spreads edits from one output channel to
 * other channels in the shared DataStruct.RcvDeviceData. The link methods compare each edited
 * value with a snapshot held in Temp arrays, so a remember method must run before the first linked
 * edit. Each flash method then takes its own snapshot again when it finishes. The caller writes
 * the new value into the source channel first and then calls the matching flash method with that
 * channel's index.
 */
package com.bravinex.pt.dap1012_yakiniku.operation;

import com.bravinex.pt.dap1012_yakiniku.datastruct.DataStruct;
import com.bravinex.pt.dap1012_yakiniku.datastruct.MacCfg;
import com.bravinex.pt.dap1012_yakiniku.datastruct.Temp;

import java.text.DecimalFormat;

public class ReturnNum {
    public static String CountDelayCM(int arg) {
        /*
         **********************************************************************
         * 功能:计算延时的厘米
         * 参数:arg,延时的个数
         * 返回值:计算后的结果
		 **********************************************************************/
        DecimalFormat df = new DecimalFormat("0");
        float tmp;
        // arg/96 turns the count into milliseconds, which is then scaled by (25*0.6+331)/1000 =
        // 0.346 per millisecond; for arg = 48 this gives about 0.173.
        tmp = (float) ((25 * 0.6 + 331.0) / 1000.0 * (float) (arg / 96.0));
        // Multiplying by 1000 keeps one extra decimal digit for the rounding below; the float
        // product may land just under a whole number, so 0.173 can become 172 rather than 173.
        int count = (int) (tmp * 100f * 10);

        // Rounds half up on the kept digit; for arg = 48, count 172 or 173 both leave remainder
        // below 5, so the result is "17".
        if (count % 10 >= 5) {
            return df.format(count / 10 + 1);
        } else {
            return df.format(count / 10);
        }
    }

    public static String CountDelayMs(int tmpv) {
         /*
         **********************************************************************
         * 功能:计算延时的MS
         * 参数:tmpv,延时的个数
         * 返回值:计算后的结果
		 **********************************************************************/

        DecimalFormat df = new DecimalFormat("0.000");
        int tmp;
        double p;
        // Integer division gives the delay in ten-thousandths of a millisecond (one count is 1/96
        // ms). tmpv must stay below 214748 so that tmpv*10000 fits in an int.
        tmp = tmpv * 10000 / 96;
        // Rounds to thousandths, half up: tmpv = 1 gives 10000/96 = 104, remainder 4, so "0.010";
        // tmpv = 96 gives 10000, so "1.000".
        if (tmp % 10 >= 5) {
            p = (tmp / 10 + 1) / 1000.0;
        } else {
            p = tmp / 10 / 1000.0;
        }
        return df.format(p);

    }

    public static String CountDelayInch(int val) {
       /*
         **********************************************************************
         * 功能:计算延时的Inch
         * 参数:val,延时的个数
         * 返回值:计算后的结果
		 **********************************************************************/
        float vs;
        DecimalFormat df = new DecimalFormat("0");
        float val2;
        // The base factor matches CountDelayCM, except at exactly Delay.MAX, where 331.4 raises
        // the factor from 0.346 to 0.3464.
        vs = 331.0f;
        if (val == DataStruct.CurMacMode.Delay.MAX) {
            vs = 331.4f;
        }
        val2 = (float) ((25 * 0.6 + vs) / 1000.0 * (float) (val / 96.0));
        // Multiplies by 3.2808 and then by 12 (together 39.37) to go from the metre-based value to
        // inches, and by 10 to keep a tenths digit for rounding.
        float tmp = (float) (val2 * 3.2808 * 12.0) * 10;
        // For val = 96, val2 is 0.346 and tmp is about 136.2; the truncated 136 has remainder 6,
        // so it rounds up to "14".
        if ((int) tmp % 10 >= 5) {
            return df.format((int) tmp / 10 + 1);
        } else {
            return df.format((int) tmp / 10);
        }
    }

    public static void remeberOuputVal() {
	/****************************************************************
	 * 功能：记住输出通道当前的数据值
	 * 参数：void
	 * 返回值：void
	 * ************************************************************/
        for (int kk = 0; kk < Temp.remeberoutputVal.length; kk++) {
            // The loop count comes from remeberoutputVal's length, so every other snapshot array
            // and OUT_CH need at least that many entries. The stored gain, delay and frequencies
            // become the baselines that flashLinkDataUI subtracts from.
            Temp.remeberoutputVal[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].gain;
            Temp.remeberoutputdelay[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].delay;
            Temp.remeberoutputHreq[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].h_freq;
            Temp.remeberoutputlfreq[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].l_freq;
            // The output frequency temp arrays are filled with the same values here, and
            // setOutputFreqTemp sets them back to zero.
            Temp.H_output_Freq_temp[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].h_freq;
            Temp.L_output_Freq_temp[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].l_freq;
            // A fixed count of 31 EQ bands is stored per channel; flashLinkDataUI's type 15 reads
            // these baselines through MacCfg.EQ_Num.
            for (int kk2 = 0; kk2 < 31; kk2++) {

                Temp.remeberoutputlevel[kk][kk2] = DataStruct.RcvDeviceData.OUT_CH[kk].EQ[kk2].level;
            }
        }

    }

    public static void BirdgeBTL() {
        // BTL 桥接模式下，通道 9 复制通道 8 的设置
        if (DataStruct.RcvDeviceData.SYS.BTL_mode_new == 1) {
            setBTLVal(9, 8);
        }

    }

    /**
     * Copies one output channel's settings into another, overwriting them completely: all 31 EQ
     * bands, then mute, polarity, gain, delay, EQ mode, speaker type, both crossover filters and
     * the sixteen input mix volumes. Both indices must be valid OUT_CH entries, and the snapshot
     * arrays are not touched.
     */
    public static void setBTLVal(int Dto, int Dfrom) {

        // Every band field, including type and shf_db, is copied, so the target's EQ curve becomes
        // identical to the source's.
        for (int cc = 0; cc < 31; cc++) {
            DataStruct.RcvDeviceData.OUT_CH[Dto].EQ[cc].freq = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].freq;
            DataStruct.RcvDeviceData.OUT_CH[Dto].EQ[cc].level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].level;
            DataStruct.RcvDeviceData.OUT_CH[Dto].EQ[cc].bw = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].bw;
            DataStruct.RcvDeviceData.OUT_CH[Dto].EQ[cc].shf_db = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].shf_db;

            DataStruct.RcvDeviceData.OUT_CH[Dto].EQ[cc].type = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].type;
        }

        DataStruct.RcvDeviceData.OUT_CH[Dto].mute = DataStruct.RcvDeviceData.OUT_CH[Dfrom].mute;
        DataStruct.RcvDeviceData.OUT_CH[Dto].polar = DataStruct.RcvDeviceData.OUT_CH[Dfrom].polar;
        DataStruct.RcvDeviceData.OUT_CH[Dto].gain = DataStruct.RcvDeviceData.OUT_CH[Dfrom].gain;
        DataStruct.RcvDeviceData.OUT_CH[Dto].delay = DataStruct.RcvDeviceData.OUT_CH[Dfrom].delay;
        DataStruct.RcvDeviceData.OUT_CH[Dto].eq_mode = DataStruct.RcvDeviceData.OUT_CH[Dfrom].eq_mode;

        DataStruct.RcvDeviceData.OUT_CH[Dto].spk_type = DataStruct.RcvDeviceData.OUT_CH[Dfrom].spk_type;
        DataStruct.RcvDeviceData.OUT_CH[Dto].h_freq = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_freq;
        DataStruct.RcvDeviceData.OUT_CH[Dto].h_filter = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_filter;
        DataStruct.RcvDeviceData.OUT_CH[Dto].h_level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_level;
        DataStruct.RcvDeviceData.OUT_CH[Dto].l_freq = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_freq;
        DataStruct.RcvDeviceData.OUT_CH[Dto].l_filter = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_filter;
        DataStruct.RcvDeviceData.OUT_CH[Dto].l_level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_level;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN1_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN1_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN2_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN2_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN3_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN3_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN4_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN4_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN5_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN5_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN6_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN6_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN7_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN7_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN8_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN8_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN9_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN9_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN10_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN10_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN11_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN11_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN12_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN12_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN13_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN13_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN14_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN14_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN15_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN15_Vol;
        DataStruct.RcvDeviceData.OUT_CH[Dto].IN16_Vol = DataStruct.RcvDeviceData.OUT_CH[Dfrom].IN16_Vol;
    }


    /**
     * Copies a single kind of setting, chosen by type, from channel Dfrom to every output channel,
     * but only while the matching Temp link flag is on. Filter types and levels, mute, polarity,
     * EQ bandwidth, EQ frequency, EQ mode and the whole EQ are copied as absolute values. High and
     * low frequencies, gain, EQ level and delay are moved by the source's change since the last
     * snapshot, so each channel keeps its own offset.
     */
    public static void flashLinkDataUI(int type, int Dfrom) {
	/********************************************************************
	 * 功能:联动
	 * 参数:type,联动的类型; Dfrom,源通道
	 * 返回值：void
	 **********************************************************************/
        MacCfg.UI_Type = type;
        int tmp;
        // The loop also visits Dfrom itself; for relative types, its snapshot plus its own change
        // gives back its current value, so only clamping can alter it.
        for (int i = 0; i < DataStruct.CurMacMode.Out.OUT_CH_MAX; i++) {

            if (MacCfg.UI_Type == 1) {//高通滤波类型
                if (Temp.output_link_xover) {
                    DataStruct.RcvDeviceData.OUT_CH[i].h_filter = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_filter;

                }
            } else if (MacCfg.UI_Type == 2) {//高通 level
                if (Temp.output_link_xover) {
                    DataStruct.RcvDeviceData.OUT_CH[i].h_level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_level;
                }
            } else if (MacCfg.UI_Type == 3) {//高通频率
                if (Temp.output_link_xover) {
                    // Example: the snapshots are 80 for the source and 120 for another channel;
                    // the source moves to 100, so tmp = 20 and the other channel becomes 140,
                    // clamped to 20..20000.
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].h_freq - Temp.remeberoutputHreq[Dfrom];
                    DataStruct.RcvDeviceData.OUT_CH[i].h_freq = Temp.remeberoutputHreq[i] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].h_freq > 20000) {
                        DataStruct.RcvDeviceData.OUT_CH[i].h_freq = 20000;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].h_freq < 20) {
                        DataStruct.RcvDeviceData.OUT_CH[i].h_freq = 20;
                    }
                }
            } else if (MacCfg.UI_Type == 4) {//低通滤波类型
                if (Temp.output_link_xover) {
                    DataStruct.RcvDeviceData.OUT_CH[i].l_filter = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_filter;

                }
            } else if (MacCfg.UI_Type == 5) {//低通 level
                if (Temp.output_link_xover) {
                    DataStruct.RcvDeviceData.OUT_CH[i].l_level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_level;
                }
            } else if (MacCfg.UI_Type == 6) {//低通频率
                if (Temp.output_link_xover) {
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].l_freq - Temp.remeberoutputlfreq[Dfrom];
                    DataStruct.RcvDeviceData.OUT_CH[i].l_freq = Temp.remeberoutputlfreq[i] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].l_freq > 20000) {
                        DataStruct.RcvDeviceData.OUT_CH[i].l_freq = 20000;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].l_freq < 20) {
                        DataStruct.RcvDeviceData.OUT_CH[i].l_freq = 20;
                    }
                }

            } else if (MacCfg.UI_Type == 7) {//增益
                if (Temp.output_link_val) {
                    // The same offset method as the frequencies: with snapshots 40 (source) and
                    // 30, a source gain of 45 gives tmp = 5 and sets the other channel to 35, kept
                    // within 0..MaxOutVol.
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].gain - Temp.remeberoutputVal[Dfrom];
                    System.out.println("BUG 这里可以进来的字为" + i + "这里的差值=" + tmp + "最初的值为" + Temp.remeberoutputVal[i] + "改变之后的值为" + DataStruct.RcvDeviceData.OUT_CH[i].gain);
                    DataStruct.RcvDeviceData.OUT_CH[i].gain = Temp.remeberoutputVal[i] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].gain > DataStruct.CurMacMode.Out.MaxOutVol) {
                        DataStruct.RcvDeviceData.OUT_CH[i].gain = DataStruct.CurMacMode.Out.MaxOutVol;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].gain < 0) {
                        DataStruct.RcvDeviceData.OUT_CH[i].gain = 0;
                    }
                }
            } else if (MacCfg.UI_Type == 8) {//静音
                if (Temp.output_link_mute) {
                    DataStruct.RcvDeviceData.OUT_CH[i].mute = DataStruct.RcvDeviceData.OUT_CH[Dfrom].mute;
                }

            } else if (MacCfg.UI_Type == 9) {//相位
                if (Temp.output_link_phase) {
                    DataStruct.RcvDeviceData.OUT_CH[i].polar = DataStruct.RcvDeviceData.OUT_CH[Dfrom].polar;
                }

            } else if (MacCfg.UI_Type == 13) {//EQ 带宽
                System.out.println("BUG 当前的值为" + Temp.output_link_eq);
                if (Temp.output_link_eq) {

                    // Types 13, 14 and 15 act only on the band chosen by MacCfg.EQ_Num, which must
                    // be set before the call.
                    DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].bw = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[MacCfg.EQ_Num].bw;
                }
            } else if (MacCfg.UI_Type == 14) {
                if (Temp.output_link_eq) {
                    DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].freq = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[MacCfg.EQ_Num].freq;
                }
            } else if (MacCfg.UI_Type == 15) {
                if (Temp.output_link_eq) {
                    // The offset comes from the band's level snapshot, and the result is clamped
                    // to the EQ_LEVEL_MIN..EQ_LEVEL_MAX range of the current mode.
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[MacCfg.EQ_Num].level - Temp.remeberoutputlevel[Dfrom][MacCfg.EQ_Num];
                    DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].level = Temp.remeberoutputlevel[i][MacCfg.EQ_Num] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].level > DataStruct.CurMacMode.EQ.EQ_LEVEL_MAX) {
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].level = DataStruct.CurMacMode.EQ.EQ_LEVEL_MAX;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].level < DataStruct.CurMacMode.EQ.EQ_LEVEL_MIN) {
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[MacCfg.EQ_Num].level = DataStruct.CurMacMode.EQ.EQ_LEVEL_MIN;
                    }

                }
            } else if (MacCfg.UI_Type == 19) {
                if (Temp.output_link_delay) {
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].delay - Temp.remeberoutputdelay[Dfrom];
                    DataStruct.RcvDeviceData.OUT_CH[i].delay = Temp.remeberoutputdelay[i] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].delay > DataStruct.CurMacMode.Delay.MAX) {
                        DataStruct.RcvDeviceData.OUT_CH[i].delay = DataStruct.CurMacMode.Delay.MAX;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].delay < 0) {
                        DataStruct.RcvDeviceData.OUT_CH[i].delay = 0;
                    }
                }
            } else if (MacCfg.UI_Type == 16) {
                if (Temp.output_link_eq) {
                    DataStruct.RcvDeviceData.OUT_CH[i].eq_mode = DataStruct.RcvDeviceData.OUT_CH[Dfrom].eq_mode;
                }
            } else if (MacCfg.UI_Type == 17) {
                if (Temp.output_link_eq) {
                    // Copies Max_EQ bands, unlike setBTLVal's fixed 31, so the band count follows
                    // the current machine mode.
                    for (int cc = 0; cc < DataStruct.CurMacMode.EQ.Max_EQ; cc++) {
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[cc].freq = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].freq;
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[cc].level = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].level;
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[cc].bw = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].bw;
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[cc].shf_db = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].shf_db;
                        DataStruct.RcvDeviceData.OUT_CH[i].EQ[cc].type = DataStruct.RcvDeviceData.OUT_CH[Dfrom].EQ[cc].type;
                    }
                }
            }

        }
        // Takes the snapshot again so the next call measures changes from the values just written;
        // without it, a second edit would add the first change again. It runs for every type,
        // including types with no branch and calls whose link flag is off.
        remeberOuputVal();
    }

    /**
     * Stores each output's delay as the baseline for flashDelayLinkDataUI, covering as many
     * channels as remeberdelayVal holds.
     */
    public static void remeberDelayVal() {
        for (int kk = 0; kk < Temp.remeberdelayVal.length; kk++) {
            Temp.remeberdelayVal[kk] = DataStruct.RcvDeviceData.OUT_CH[kk].delay;
        }
    }

    /**
     * Spreads a delay change (type 19) from Dfrom to every output whose linkArray linkflag equals
     * the source's, so it works on link groups rather than on a global flag.
     */
    public static void flashDelayLinkDataUI(int type, int Dfrom) {
        MacCfg.UI_Type = type;
        int tmp;
        System.out.println("BUG 的DFrom"+Dfrom+"=="+DataStruct.RcvDeviceData.linkArray[Dfrom].linkflag);
        // A linkflag of 0 means the source is in no group. The method returns before taking a new
        // snapshot, but MacCfg.UI_Type has already been set.
        if (DataStruct.RcvDeviceData.linkArray[Dfrom].linkflag == 0) {
            return;
        }

        for (int i = 0; i < DataStruct.CurMacMode.Out.OUT_CH_MAX; i++) {

            // Channels 0 and 3 both carry flag 2 with delay snapshots 100 and 150; channel 0 moves
            // to 130, so channel 3 becomes 180, capped at Delay.MAX and floored at 0.
            if (DataStruct.RcvDeviceData.linkArray[i].linkflag == DataStruct.RcvDeviceData.linkArray[Dfrom].linkflag) {
                if (MacCfg.UI_Type == 19) {//延时联动
                    tmp = DataStruct.RcvDeviceData.OUT_CH[Dfrom].delay - Temp.remeberdelayVal[Dfrom];
                    DataStruct.RcvDeviceData.OUT_CH[i].delay = Temp.remeberdelayVal[i] + tmp;
                    if (DataStruct.RcvDeviceData.OUT_CH[i].delay > DataStruct.CurMacMode.Delay.MAX) {
                        DataStruct.RcvDeviceData.OUT_CH[i].delay = DataStruct.CurMacMode.Delay.MAX;
                    } else if (DataStruct.RcvDeviceData.OUT_CH[i].delay < 0) {
                        DataStruct.RcvDeviceData.OUT_CH[i].delay = 0;
                    }

                }
            }
        }
        // Takes the delay snapshot again so that later group edits stay relative to the current
        // values.
        remeberDelayVal();
    }


    /**
     * Clears both input frequency temp arrays to zero for their full lengths.
     */
    public static void setInputFreqTemp() {
        for (int temp = 0; temp < Temp.H_Freq_temp.length; temp++) {
            Temp.H_Freq_temp[temp] = 0;
        }
        for (int temp = 0; temp < Temp.L_Freq_temp.length; temp++) {
            Temp.L_Freq_temp[temp] = 0;
        }

    }

    /**
     * Clears the output frequency temp arrays that remeberOuputVal fills.
     */
    public static void setOutputFreqTemp() {
        for (int temp = 0; temp < Temp.H_output_Freq_temp.length; temp++) {
            Temp.H_output_Freq_temp[temp] = 0;
        }
        for (int temp = 0; temp < Temp.L_output_Freq_temp.length; temp++) {
            Temp.L_output_Freq_temp[temp] = 0;
        }

    }

}
