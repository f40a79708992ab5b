/*
 * Shows an image notice popup built from the BeanNotice in the beanPopUpNotice extra: its image is
 * loaded with Glide, and its optional link opens when the image is tapped. The never-show button
 * stores the notice's image number under IMAGE_NEVER_NO before closing. Every close goes through
 * finish, which plays the popup exit animation.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.ViewIds;

public class NoticeImagePopActivity extends BaseActivity {

	ImageView iv_content;
	Button btn_never_close, btn_close;
	CheckBox cb_never;
	BeanNotice beanNotice;
	BeanNotice noticePopUpList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_notice_image_pop);

		iv_content = (ImageView) findViewById(ViewIds.iv_content);
		btn_never_close = (Button) findViewById(ViewIds.btn_never_close);
		btn_close = (Button) findViewById(ViewIds.btn_close);

		// Initialize runs after the views are bound, because it attaches listeners to them.
		Initialize();

	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, AnimRes.popup_exit);
	}

	private void Initialize(){

		noticePopUpList = (BeanNotice) getIntent().getSerializableExtra("beanPopUpNotice");

		Glide.with(mContext)
				.load(noticePopUpList.getImg_url())
				.into(iv_content);

		// Only a non-blank link makes the image clickable; a link made only of spaces leaves it
		// inert.
		if (noticePopUpList.getLink_url() != null && !noticePopUpList.getLink_url().trim().equals("")){
			iv_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW);

					browserIntent.setData(Uri.parse(noticePopUpList.getLink_url()));

					startActivity(browserIntent);

				}
			});
		}

		/* 더 이상 보지않기 */
		btn_never_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Assigns a new Preferences to the shared ApplicationEX field, so code reading
				// that field afterwards sees this instance.
				ApplicationEX.preferences = new Preferences(mContext);
				ApplicationEX.preferences.setVal("IMAGE_NEVER_NO", noticePopUpList.getImgNotice_no());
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
