/*
 * Runs a three-page image tutorial in a ViewPager, with next and previous buttons that move one
 * page and a use button that advances until the last page and then leaves the tutorial. onCreate
 * sets mContext and mViewPager before Initialize builds the adapter from three drawables, since
 * both are used there. Leaving stores "false" under "IsTutorial" in the app preferences, starts
 * MainActivity and finishes.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.viewpager.widget.ViewPager;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TutorialActivity extends BaseActivity {

	/**
	 * Holds the application context set in onCreate; it is used for the adapter, the preferences
	 * and the MainActivity intent.
	 */
	Context mContext;
	
	ViewPager mViewPager;
	
	private void Initialize() {
		// The list order is the page order; the last-page check on the use button assumes exactly
		// three entries.
		List<Drawable> source = new ArrayList<Drawable>();
		source.add(getResources().getDrawable(DrawableRes.tutorial01));
		source.add(getResources().getDrawable(DrawableRes.tutorial02));
		source.add(getResources().getDrawable(DrawableRes.tutorial03));

		TutorialDrawAdapter adapter = new TutorialDrawAdapter(mContext, source);
		mViewPager.setAdapter(adapter);
	}


	private void doClose() {
		ApplicationEX.getPrefs(mContext).setVal("IsTutorial", "false");
		
		Intent intent = new Intent(mContext, MainActivity.class);
		
		startActivity(intent);
		finish();
		// No enter animation; this screen fades out as MainActivity appears.
		overridePendingTransition(0, AnimRes.introring_sub_fade_out_normal);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_tutorial);
		
		mContext = this.getApplicationContext();
		
		mViewPager = (ViewPager) findViewById(ViewIds.vp_tutorial);

		// 다음
		findViewById(ViewIds.btn_next).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ViewPager clamps the target index, so next on the last page or prev on the first
				// leaves the page unchanged.
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
			}
		});

		// 이전
		findViewById(ViewIds.btn_prev).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
			}
		});

		//사용하기
		findViewById(ViewIds.btn_using).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int cur = mViewPager.getCurrentItem();
				// Index 2 is the third drawable; e.g. from page 0, two taps advance to page 2 and
				// a third tap closes the tutorial.
				if(cur == 2) // 마지막 페이지
				{
					doClose();
				}
				else
				{
					mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
				}
				
			}
		});
		
		Initialize();
	}
}
