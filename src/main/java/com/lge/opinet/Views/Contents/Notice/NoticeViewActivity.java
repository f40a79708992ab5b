/*
 * Shows one notice in full. onCreate takes the BeanNotice passed under the beanNotice extra, looks
 * up the title, date and content views and wires the back area, then fills the views through
 * Initialize. Leaving the screen through finish plays the closing transition.
 */
package com.lge.opinet.Views.Contents.Notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.AnimRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import java.text.SimpleDateFormat;

public class NoticeViewActivity extends BaseActivity {	
	BeanNotice beanNotice;
	
	TextView tv_title;
	TextView tv_date;
	TextView tv_content;
	
	/**
	 * Must run after onCreate has found the views. The date uses the same yy.MM.dd form as the
	 * list row and stays blank when the notice has none.
	 */
	private void Initialize() {
		showNavigator(getString(StringRes.notice_title),null,null);
		
		tv_title.setText(beanNotice.getTit());
		tv_date.setText(beanNotice.getDate() == null ? "" : new SimpleDateFormat("yy.MM.dd").format(beanNotice.getDate()));
		tv_content.setText(beanNotice.getContent());
		
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(AnimRes.close_enter, AnimRes.close_exit);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_notice_view);
		
		// The activity must be started with extras holding this key, as NoticeListAdapter does.
		beanNotice = (BeanNotice) getIntent().getExtras().get("beanNotice");
		
		tv_title = (TextView) findViewById(ViewIds.tv_title);
		tv_date = (TextView) findViewById(ViewIds.tv_date);		
		tv_content = (TextView) findViewById(ViewIds.tv_content);
		
		ImageView image = (ImageView) findViewById(ViewIds.iv_top_icon);
		image.setImageDrawable(this.getResources().getDrawable(DrawableRes.top_icon));
		
		RelativeLayout layout = (RelativeLayout) findViewById(ViewIds.layout_back);
		layout.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(AnimRes.close_enter, AnimRes.close_exit);
			}
		});
		
		Initialize();
		
	}
	
	
}
