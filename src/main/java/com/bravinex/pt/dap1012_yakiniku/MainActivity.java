/*
 * Starts the app on the delay page by placing DelayFRS_AP_Draw_Fragment in the window's content
 * view.
 */
package com.bravinex.pt.dap1012_yakiniku;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bravinex.pt.dap1012_yakiniku.fragment.DelayFRS_AP_Draw_Fragment;

/**
 * The launcher activity: shows the delay page.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds the page only on a fresh start; after recreation the fragment manager restores it,
		// so adding it again would stack a second copy.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new DelayFRS_AP_Draw_Fragment()).commit();
	}
}
