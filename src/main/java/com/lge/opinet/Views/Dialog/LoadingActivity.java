/*
 * Displays the activity_loading layout as a plain platform Activity, with no BaseActivity behavior
 * and no logic of its own.
 */
package com.lge.opinet.Views.Dialog;

import android.app.Activity;
import android.os.Bundle;

import com.lge.opinet.LayoutRes;

public class LoadingActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_loading);

	}
}
