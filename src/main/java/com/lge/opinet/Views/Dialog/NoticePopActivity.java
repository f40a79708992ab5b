/*
 * Shows a text notice popup whose title and body come from the BeanNotice in the beanNotice extra.
 * The never-show button stores the notice number under NOTICE_NEVER_NO before closing, while the
 * plain close button only closes. Both go through finish, which plays the popup exit animation.
 */
package com.lge.opinet.Views.Dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.ViewIds;

public class NoticePopActivity extends BaseActivity {

	TextView tv_title, tv_content;
	Button btn_never_close, btn_close;
	CheckBox cb_never;
	BeanNotice beanNotice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_notice_pop);

		tv_title = (TextView) findViewById(ViewIds.tv_title);
		tv_content = (TextView) findViewById(ViewIds.tv_content);
		btn_never_close = (Button) findViewById(ViewIds.btn_never_close);
		btn_close = (Button) findViewById(ViewIds.btn_close);

		Initialize();

	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, AnimRes.popup_exit);
	}

	private void Initialize(){
		// The text views are bound in onCreate before Initialize runs, so the text can be set here
		// directly.
		beanNotice = (BeanNotice) getIntent().getSerializableExtra("beanNotice");
		tv_title.setText(beanNotice.getTit());
		tv_content.setText(beanNotice.getContent());

		/* 더 이상 보지않기 */
		btn_never_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// As in the image popup, the shared ApplicationEX.preferences is replaced with a
				// new instance before the number is written.
				ApplicationEX.preferences = new Preferences(mContext);
				ApplicationEX.preferences.setVal("NOTICE_NEVER_NO", beanNotice.getNotice_no());
				finish();
			}
		});

		/* 팝업 닫기 */
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
