/*
 * Activity that only runs the BaseActivity setup and sets no content of its own.
 */
package com.lge.opinet.Views.Contents.OilPrice;

import android.os.Bundle;

import com.lge.opinet.Common.BaseActivity;

public class OilPriceActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
