/*
 * Shows a station's name, owner and current urea price from a JSON "data" extra and lets the
 * logged-in user report a new price, or send a report with price "0" and flag "N". onCreate binds
 * the views, takes the login bean from ApplicationEX and creates DefModReportController before
 * Initialize parses the extra and attaches the listeners. Both reports go through requestReport
 * with the user's id and password, a price string and a Y/N flag, and a true result finishes with
 * RESULT_OK.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.Views.Contents.Report.LogoutFragment;

import controllers.DefModReportController;
import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UreaReportActivity extends BaseActivity {
	EditText etv_def_price, etv_def_liter;
	TextView tv_def_price, tv_def_liter, gs_name, owner_name;
	LinearLayout lo_to_def_price, lo_to_def_liter;

	LogoutFragment frg;
	Button btn_ok, btn_close, btn_detail_view;
	GsApiClient gsRetrofit2;

	/**
	 * Taken from ApplicationEX.loginInfo in onCreate; its usr_ID and pwd are sent with every
	 * report.
	 */
	BeanLogin beanLogin;

	DefModReportController defModReportController;


	private void Initialize() {

		// The "data" extra must hold the text of a JSON object with a boolean "result".
		JsonObject jo = (JsonObject) JsonParser.parseString(getIntent().getStringExtra("data"));

		// Only a true result fills the names and price and attaches the OK listener; when it is
		// false, tapping OK does nothing.
		if (jo.get("result").getAsBoolean()) {

			JsonObject jobj2=jo.get("osrtInfoVO").getAsJsonObject();

			gs_name.setText(jobj2.get("os_NM").getAsString());
			owner_name.setText(jobj2.get("ceo_NM").getAsString());
		
			// ureaVo may be JSON null, in which case the current-price view keeps its layout text.
			if (!jo.get("ureaVo").isJsonNull()) {
				JsonObject jobj = (JsonObject) jo.get("ureaVo").getAsJsonObject();

				tv_def_price.setText(Utility.stringToNum(jobj.get("urea_CUR_P").getAsString()));
			}

			btn_ok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					showLoading();

					String urea_pr = etv_def_price.getText().toString();

					// The entered price is checked before sending: empty shows the input alert and
					// more than six characters the length alert; e.g. "1234567" is rejected while
					// "123456" is sent with flag "Y".
					if (urea_pr.equals("")) {
						Utility.showAlert(UreaReportActivity.this, getString(StringRes.msg_check_input));
					} else if (urea_pr.length() > 6) {
						Utility.showAlert(UreaReportActivity.this, getString(StringRes.msg_price_too_long));
					} else {

						defModReportController.requestReport(beanLogin.usr_ID, beanLogin.pwd, urea_pr, "Y", new Callback<JsonObject>() 
						{

							@Override
							public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

								if(response.body() != null) {
									JsonObject jo = (JsonObject) response.body();

									if(jo.get("result").getAsBoolean()){
										Intent intent = new Intent();
										setResult(RESULT_OK, intent);
										finish();
									}else{

										// A false result shows the server's msg, or the generic
										// report-failed text when msg is empty.
										if(jo.get("msg").getAsString().equals("")){
											Utility.showAlert(UreaReportActivity.this, mContext.getString(StringRes.msg_report_failed));
										}else{
											Utility.showAlert(UreaReportActivity.this, jo.get("msg").getAsString());
										}

									}

								}
							}

							@Override
							public void onFailure(Call<JsonObject> call, Throwable t) {
								closeLoading();
								Utility.showAlert(UreaReportActivity.this, mContext.getString(StringRes.msg_report_failed));
							}
						});										
						
					}
				}
			});


		}


		btn_detail_view.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				showLoading();

				// Sends price "0" with flag "N" through the same controller method; success also
				// finishes with RESULT_OK.
				defModReportController.requestReport(beanLogin.usr_ID, beanLogin.pwd, "0", "N", new Callback<JsonObject>() {

					@Override
					public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

						if(response.body() != null) {
							JsonObject jo = (JsonObject) response.body();

							if(jo.get("result").getAsBoolean()){
								Intent intent = new Intent();
								setResult(RESULT_OK, intent);
								finish();
							}else{
								Utility.showAlert(UreaReportActivity.this, mContext.getString(StringRes.msg_report_failed));
							}

						}
					}

					@Override
					public void onFailure(Call<JsonObject> call, Throwable t) {
						// The loading indicator is closed before the alert so it does not stay
						// over the message.
						closeLoading();
						Utility.showAlert(UreaReportActivity.this, mContext.getString(StringRes.msg_report_failed));
					}
				});
			}

		});


		btn_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	@Override
	public void finish() {
		// Applies the fade-out on every close, including the success paths in the report
		// callbacks.
		super.finish();
		this.overridePendingTransition(0, AnimRes.introring_sub_fade_out_normal);
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_urea_def_report);

		Intent intent = getIntent();
		gsRetrofit2 = new GsApiClient(mContext);

		frg = new LogoutFragment();

		// Read once here, so every later report uses this bean's fields.
		beanLogin = ApplicationEX.loginInfo;

		lo_to_def_price = (LinearLayout) findViewById(ViewIds.lo_to_def_price);
		lo_to_def_liter = (LinearLayout) findViewById(ViewIds.lo_to_def_liter);

		etv_def_price = (EditText) findViewById(ViewIds.etv_def_price);
		etv_def_liter = (EditText) findViewById(ViewIds.etv_def_liter);

		tv_def_price = (TextView) findViewById(ViewIds.tv_def_price);
		tv_def_liter = (TextView) findViewById(ViewIds.tv_def_liter);
		
		gs_name = (TextView) findViewById(ViewIds.gs_name);
		owner_name = (TextView) findViewById(ViewIds.owner_name);

		btn_detail_view = (Button) findViewById(ViewIds.btn_detail_view);
		btn_ok = (Button) findViewById(ViewIds.btn_ok);
		btn_close = (Button) findViewById(ViewIds.btn_close);

		defModReportController = new DefModReportController(mContext);

		// Runs last because it needs the views, the controller and beanLogin assigned above.
		Initialize();

	}
}
