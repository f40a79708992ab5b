/*
 * Edits a memo for the item named by the "NO" extra and stores it in the "MEMO" SharedPreferences
 * file under that number. The editor is prefilled from the "MEMO" extra. OK saves the text and
 * closes, while close leaves without saving. Both exits go through the finish() override, which
 * plays the dialog_out animation.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Like.LikeListFragment;

import java.util.List;

public class MemoActivity extends BaseActivity {
	TextView tv_content;
	Button btn_ok, btn_close;
	LikeListFragment frg;
	String no, mode, memo;
	List<BeanGS> listGS;

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0,AnimRes.dialog_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_memo);

		Intent intent = getIntent();
		// The NO, MODE and MEMO extras must all be present, since each value is turned into a
		// string with toString().
		no = intent.getExtras().get("NO").toString();
		listGS = (List<BeanGS>) intent.getSerializableExtra("LIST");
		mode = intent.getExtras().get("MODE").toString();
		memo = intent.getExtras().get("MEMO").toString();

		tv_content =  findViewById(ViewIds.tv_content);
		btn_ok =  findViewById(ViewIds.btn_ok);
		btn_close = findViewById(ViewIds.btn_close);
		// EDITABLE makes the view hold its text as an Editable, and the OK handler later reads
		// that buffer back with getText().
		tv_content.setText(memo, TextView.BufferType.EDITABLE);

		frg = new LikeListFragment();
		Initialize();
	}

	private void Initialize() {

		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mode 0 is MODE_PRIVATE. Saving again under the same NO overwrites the earlier
				// memo.
				SharedPreferences memo = getSharedPreferences("MEMO", 0);
				SharedPreferences.Editor editor = memo.edit();
				editor.putString(no, tv_content.getText().toString());
				// commit() writes synchronously, so the memo is stored before finish() returns
				// control to the previous screen.
				editor.commit();
				finish();
			}
		});

		// Close discards whatever was typed, because nothing is written to preferences on this
		// path.
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
