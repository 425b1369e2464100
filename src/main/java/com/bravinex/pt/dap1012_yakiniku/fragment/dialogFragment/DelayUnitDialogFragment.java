package com.bravinex.pt.dap1012_yakiniku.fragment.dialogFragment;

import android.app.DialogFragment;

/**
 * The delay unit dialog; the delay page only declares it.
 */
public class DelayUnitDialogFragment extends DialogFragment {
}
