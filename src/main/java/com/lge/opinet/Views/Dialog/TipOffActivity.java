/*
 * Shows a station's values for up to five fuels and lets the user submit the text of a date field
 * for each fuel; when opened with a "title" extra it becomes a read-only view whose button fetches
 * the station's violation record and opens its detail screen. onCreate reads the station id and
 * fuel values from the intent extras, hides the row of each fuel whose value is empty, binds the
 * views and then calls Initialize to attach the button listeners. The OK button sends the station
 * id and the five entered texts through OsModInsertController and finishes with RESULT_OK on a
 * true result. The detail button asks GsApiClient for an XML reply, parses it into a BeanViolate
 * and starts GSViolateDetailActivity.
 */
package com.lge.opinet.Views.Dialog;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanViolate;
import com.lge.opinet.Views.Contents.GS.GSViolateDetailActivity;
import com.lge.opinet.Views.Contents.Like.LikeListFragment;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.Map;

import api.GsApiClient;
import controllers.OsModInsertController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TipOffActivity extends BaseActivity {
	EditText etv_high_gasolin_date, etv_gasolin_date, etv_diesel_date, etv_in_kerosene_date, etv_lpg_date;
	TextView tv_high_gasolin, tv_gasolin, tv_diesel, tv_in_kerosene, tv_lpg;
	LinearLayout lo_to_high_gasolin, lo_to_gasolin, lo_to_diesel, lo_to_kerosene, lo_to_lpg;

	 LikeListFragment frg;
	 Button btn_ok, btn_close, btn_detail_view;
	/**
	 * Per-fuel texts copied from the intent extras; each is "" when its extra was empty and its
	 * row is hidden.
	 */
	String high_gasolin, gasolin, diesel, in_kerosene, lpg, uni_id;
	LinearLayout table;
	TextView tv_title;
	GsApiClient gsRetrofit2;
	/**
	 * Set from the "mode" extra only when a "title" extra is present, and forwarded to the detail
	 * screen as its "MODE" extra.
	 */
	String MODE;
	
	OsModInsertController osModInsertController;
	
	
	
	private void Initialize() {
		// Shared by every OK click: a body whose "result" reads "true" ends the dialog with
		// RESULT_OK; otherwise errcode 924, 500 or 560 picks a message, and any other code shows
		// nothing.
		Callback<JsonObject> mCallback = new Callback<JsonObject>() {
			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				// A network failure only hides the loading indicator, so the dialog stays open
				// with the user's input.
				closeLoading();
			}

			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				// A null body skips straight to closeLoading.
				if(response.body() != null) {
					JsonObject jo = (JsonObject) response.body();
					
					// result is compared as a string, so the reply must contain a "result" member;
					// a JSON boolean true also gives "true" through getAsString.
					if (jo.get("result").getAsString().equals("true")) {
						setResult(RESULT_OK);
						finish();
					}else{
						String errcode = jo.get("errcode").getAsString();
						
						if (errcode.equals("924")) {
							Utility.showMsg(mContext, getString(StringRes.msg_check_input));	
						}else if (errcode.equals("500")) {
							Utility.showMsg(mContext, getString(StringRes.msg_server_error));	
						}else if (errcode.equals("560")) {
							Utility.showMsg(mContext, getString(StringRes.msg_tip_off_failed));	
						}						
					}
				}
				
				// Runs after both success and error replies, so the indicator is hidden whichever
				// branch was taken.
				closeLoading();
			}
		};
		
		btn_ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showLoading();
				
				// All five fields are read even when their rows are hidden, so a hidden fuel sends
				// whatever text its field holds; nothing is validated before sending.
				String high_gasolin_diff_time = etv_high_gasolin_date.getText().toString();
				String gasolin_diff_time = etv_gasolin_date.getText().toString();
				String diesel_diff_time = etv_diesel_date.getText().toString();
				String in_kerosene_diff_time = etv_in_kerosene_date.getText().toString();
				String lpg_diff_time = etv_lpg_date.getText().toString();
				
				osModInsertController.insert(uni_id, high_gasolin_diff_time, gasolin_diff_time, diesel_diff_time, in_kerosene_diff_time, lpg_diff_time, mCallback);
			}
		});
		
		btn_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		btn_detail_view.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request is only queued and finish() below runs at once, so this reply is
				// handled after the dialog has started closing; the detail screen is then started
				// from mContext with FLAG_ACTIVITY_NEW_TASK and a short fade.
				gsRetrofit2.requestViolateGS(uni_id, new Callback<String>() {

					@Override
					public void onFailure(Call<String> call, Throwable t) {

					}

					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						if (response.body() == null) {
							return;
						}
						Map xmlMap = Utility.xmlStringtoMap((String) response.body());

						// The reply is expected as nested DCD, ITEMS, ITEM elements; a missing
						// level opens no detail screen.
						Map mDcd = xmlMap == null ? null : (Map) xmlMap.get("DCD");
						Map itmes = mDcd == null ? null : (Map) mDcd.get("ITEMS");
						Map item = itmes == null ? null : (Map) itmes.get("ITEM");
						if (item == null) {
							return;
						}

						// parserViolateGS maps the single ITEM element into the bean passed as the
						// "beanViolate" extra.
						BeanViolate beanViolate = ModelParser.parserViolateGS(item);

						Intent intent = new Intent(mContext, GSViolateDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("MODE", MODE);
						intent.putExtra("beanViolate", beanViolate);	
						mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.introring_sub_fade_in_short, AnimRes.introring_sub_fade_out_short).toBundle());	
					}
				});
				finish();
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		this.overridePendingTransition(0, AnimRes.introring_sub_fade_out_normal);
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_tips_off);

		Intent intent = getIntent();
		
		table = (LinearLayout) findViewById(ViewIds.table);
		tv_title = (TextView) findViewById(ViewIds.tv_title);
		gsRetrofit2 = new GsApiClient(mContext);

		lo_to_high_gasolin = (LinearLayout) findViewById(ViewIds.lo_to_high_gasolin);
		lo_to_gasolin = (LinearLayout) findViewById(ViewIds.lo_to_gasolin);
		lo_to_diesel = (LinearLayout) findViewById(ViewIds.lo_to_diesel);
		lo_to_kerosene = (LinearLayout) findViewById(ViewIds.lo_to_kerosene);
		lo_to_lpg = (LinearLayout) findViewById(ViewIds.lo_to_lpg);
		
		// uni_id must be present; it identifies the station in both the submit and the violation
		// requests.
		uni_id = intent.getExtras().get("uni_id").toString();
		
		// Each fuel follows the same rule: a non-empty extra is kept and its row shown, while an
		// empty one stores "" and hides the row; e.g. lpg="" hides lo_to_lpg. The comparison is on
		// the raw extra object, so only an empty String counts as empty.
		if (!intent.getExtras().get("high_gasolin").equals("")) {
			high_gasolin = intent.getExtras().get("high_gasolin").toString();
			lo_to_high_gasolin.setVisibility(View.VISIBLE);
		} else {
			high_gasolin = "";
			lo_to_high_gasolin.setVisibility(View.GONE);
		}
		
		if (!intent.getExtras().get("gasolin").equals("")) {
			gasolin = intent.getExtras().get("gasolin").toString();
			lo_to_gasolin.setVisibility(View.VISIBLE);
		} else {
			gasolin = "";
			lo_to_gasolin.setVisibility(View.GONE);
		}
		
		if (!intent.getExtras().get("diesel").equals("")) {
			diesel = intent.getExtras().get("diesel").toString();
			lo_to_diesel.setVisibility(View.VISIBLE);
		} else {
			diesel = "";
			lo_to_diesel.setVisibility(View.GONE);	
		}
		
		if (!intent.getExtras().get("in_kerosene").equals("")) {
			in_kerosene = intent.getExtras().get("in_kerosene").toString();
			lo_to_kerosene.setVisibility(View.VISIBLE);
		} else {
			in_kerosene = "";
			lo_to_kerosene.setVisibility(View.GONE);
		}
		
		if (!intent.getExtras().get("lpg").equals("")) {
			lpg = intent.getExtras().get("lpg").toString();
			lo_to_lpg.setVisibility(View.VISIBLE);
		} else {
			lpg = "";
			lo_to_lpg.setVisibility(View.GONE);
		}
		
		etv_high_gasolin_date = (EditText) findViewById(ViewIds.etv_high_gasolin_date);
		etv_gasolin_date = (EditText) findViewById(ViewIds.etv_gasolin_date);
		etv_diesel_date = (EditText) findViewById(ViewIds.etv_diesel_date);
		etv_in_kerosene_date = (EditText) findViewById(ViewIds.etv_in_kerosene_date);
		etv_lpg_date = (EditText) findViewById(ViewIds.etv_lpg_date);
		
		tv_high_gasolin = (TextView) findViewById(ViewIds.tv_high_gasolin);
		tv_gasolin = (TextView) findViewById(ViewIds.tv_gasolin);
		tv_diesel = (TextView) findViewById(ViewIds.tv_diesel);
		tv_in_kerosene = (TextView) findViewById(ViewIds.tv_in_kerosene);
		tv_lpg = (TextView) findViewById(ViewIds.tv_lpg);
		
		btn_detail_view = (Button) findViewById(ViewIds.btn_detail_view);
		btn_ok = (Button) findViewById(ViewIds.btn_ok);
		btn_close = (Button) findViewById(ViewIds.btn_close);
		
		tv_high_gasolin.setText(high_gasolin);
		tv_gasolin.setText(gasolin);
		tv_diesel.setText(diesel);
		tv_in_kerosene.setText(in_kerosene);
		tv_lpg.setText(lpg);

		osModInsertController = new OsModInsertController(mContext);

		// Listeners are attached before the title check, so the OK button is wired even in the
		// view mode that hides it.
		Initialize();
		
		// A "title" extra switches to view mode: the title replaces the default text, the OK
		// button and input table are hidden and the detail button is shown.
		if(getIntent().hasExtra("title")){
			tv_title.setText(getIntent().getStringExtra("title"));		
			MODE = getIntent().getStringExtra("mode");	
			tv_title.setTextSize(16);
			btn_ok.setVisibility(View.GONE);
			table.setVisibility(View.GONE);
			btn_detail_view.setVisibility(View.VISIBLE);
		}
	}
}
