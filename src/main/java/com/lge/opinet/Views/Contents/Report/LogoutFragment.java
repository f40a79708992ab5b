/*
 * Shows the logged-in report screen for the user held in ApplicationEX.loginInfo, which must be
 * non-null when the view is created. The TYPE argument picks the button set: "OIL" shows the fuel
 * price report, and any other value shows the urea price and urea liter reports. Logout clears the
 * saved credentials and loginInfo, then swaps the container back to LoginFragment with the same
 * TYPE. The urea buttons call DefModInfoService with the login's usr_ID and pwd, and open a dialog
 * activity with request code 1000 or 1001. onActivityResult uses that code to pick the
 * confirmation popup.
 */
package com.lge.opinet.Views.Contents.Report;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Dialog.UreaReportActivity;
import com.lge.opinet.Views.Dialog.UreaReportLiterActivity;

import api.DefModInfoService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutFragment extends FragmentEX {

    TextView tv_welcome;
    TextView lo_login_info;
    Button btn_logout;
    Button btn_gs_report;
    Button btn_def_price_report;
    Button btn_def_li_report;
    TextView gs_text;
    TextView urea_text;
    TextView urea_text2;
    /**
     * Copied from the "TYPE" argument. onCreateView calls equals on it, so the argument has to be
     * present.
     */
    String type;
    DefModInfoService defModInfoController;
    LogoutFragment frg;

    private void Initialize() {
        // Creates the service used by both urea report requests. Runs after the views are bound,
        // because the listeners below reference them.
        defModInfoController = new DefModInfoService(mContext);

        // Prepends the user id to the layout's welcome text, e.g. "user1" followed by a space and
        // the existing text.
        tv_welcome.setText(ApplicationEX.loginInfo.usr_ID + " " + tv_welcome.getText());
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The prefs and session are only cleared when the confirm dialog's positive click
                // fires.
                Utility.showConfirm(getActivity(), "로그아웃 하시겠습니까?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Clears what LoginFragment saved under the same keys, and drops the
                        // in-memory session.
                        ApplicationEX.prefs.setVal("USR_ID", "");
                        ApplicationEX.prefs.setVal("PWD", "");
                        ApplicationEX.loginInfo = null;

                        Fragment newFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE", type);
                        newFragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                        transaction.replace(ViewIds.container, newFragment);
                        transaction.commit();
                    }
                });
            }
        });
        btn_gs_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                if (ApplicationEX.loginInfo.uni_ID == null || ApplicationEX.loginInfo.uni_ID.trim().equals("null") || ApplicationEX.loginInfo.uni_ID.trim().equals("")) {
                    Utility.showMsg(mContext, getString(StringRes.missing_station_id));
                    return;
                }

                FragmentTransaction fragmentTransaction = null;
                if (ApplicationEX.loginInfo.ou_DIV_CD.equals("A")) {
                    fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.anim_enter, AnimRes.anim_exit)
                            .replace(ViewIds.container, new ReportGSFagment());
                } else {
                    fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.anim_enter, AnimRes.anim_exit)
                            .replace(ViewIds.container, new ReportLPGFragment());
                }
                fragmentTransaction.commit();
            }
        });
        // The same station-id check guards the urea price report, which is fetched in
        // showTipOffDialog.
        btn_def_price_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (ApplicationEX.loginInfo.uni_ID == null || ApplicationEX.loginInfo.uni_ID.trim().equals("null") || ApplicationEX.loginInfo.uni_ID.trim().equals("")) {
                    Utility.showMsg(mContext, getString(StringRes.missing_station_id));
                    return;
                }

                showTipOffDialog();
            }
        });

        // The same station-id check guards the urea liter report, which is fetched in
        // showReportLiterDialog.
        btn_def_li_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (ApplicationEX.loginInfo.uni_ID == null || ApplicationEX.loginInfo.uni_ID.trim().equals("null") || ApplicationEX.loginInfo.uni_ID.trim().equals("")) {
                    Utility.showMsg(mContext, getString(StringRes.missing_station_id));
                    return;
                }

                showReportLiterDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(LayoutRes.fragment_logout, null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }

        tv_welcome = (TextView) view.findViewById(ViewIds.tv_welcome);
        btn_logout = (Button) view.findViewById(ViewIds.btn_logout);
        btn_gs_report = (Button) view.findViewById(ViewIds.btn_gs_report);
        btn_def_price_report = (Button) view.findViewById(ViewIds.btn_def_price_report);
        btn_def_li_report = (Button) view.findViewById(ViewIds.btn_def_li_report);
        gs_text = (TextView)view.findViewById(ViewIds.gs_text);
        urea_text = (TextView)view.findViewById(ViewIds.urea_text);
        urea_text2 = (TextView)view.findViewById(ViewIds.urea_text2);
        lo_login_info = (TextView)view.findViewById(ViewIds.lo_login_info);

        // Keeps a reference to this fragment in the frg field.
        frg = this;

        // An exact, case-sensitive match. Any other non-null TYPE value gets the urea layout.
        if(type.equals("OIL")) {
            btn_gs_report.setVisibility(View.VISIBLE);
            btn_def_price_report.setVisibility(View.GONE);
            btn_def_li_report.setVisibility(View.GONE);

            lo_login_info.setText("로그인을 하시면 자동 로그인 기능으로 접속상태가 유지되며, 원치 않으실 경우 로그아웃 버튼을 클릭해주세요.");
            gs_text.setVisibility(View.VISIBLE);
            urea_text.setVisibility(View.GONE);
            urea_text2.setVisibility(View.GONE);

        } else {
            btn_gs_report.setVisibility(View.GONE);
            btn_def_price_report.setVisibility(View.VISIBLE);
            btn_def_li_report.setVisibility(View.VISIBLE);

            gs_text.setVisibility(View.GONE);
            lo_login_info.setText("자동 로그인 기능으로 접속이 유지됩니다.\n원치 않으시면 로그아웃 버튼을 클릭하세요.");
            urea_text.setVisibility(View.VISIBLE);
            urea_text2.setVisibility(View.VISIBLE);
        }

        Initialize();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, and request codes other than the two below, show nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 1000: urea price report, 1001: urea liter report
            switch (requestCode) {
                case 1000:
                    showPopUP(getString(StringRes.popup_ure_report));
                    break;
                case 1001:
                    showPopUP(getString(StringRes.popup_ure_liter_report));
                    break;
            }
        }
    }

    /**
     * Shows the message as an alert, then applies the enter/exit animation to the host activity.
     */
    public void showPopUP(String msg) {
        Utility.showAlert(mContext, msg);

        mActivity.overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
    }

    /**
     * Requests urea liter report data with the credentials held in loginInfo, not the ones in
     * prefs. A null body or a network failure is ignored. "result" true with no "errcode" opens
     * the liter report activity. An errcode of 408 shows a "not a reporting target" toast.
     * "result" false shows the report-info failure message.
     */
    void showReportLiterDialog() {
        defModInfoController.requestLiterReport(ApplicationEX.loginInfo.usr_ID,
                ApplicationEX.loginInfo.pwd,
                new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {

                        if(response.body() != null) {
                            JsonObject jsonRes = (JsonObject) response.body();
                            if (jsonRes.get("result").getAsBoolean() == true) {
                                if (jsonRes.has("errcode") == false) {
                                    Intent intent = new Intent(mContext, UreaReportLiterActivity.class);
                                    // Passes the whole response as a JSON string. The activity
                                    // receives it under the "data" extra.
                                    intent.putExtra("data", jsonRes.toString());

                                    // Request code 1001 must match the case in onActivityResult
                                    // that shows the liter report popup.
                                    startActivityForResult(intent, 1001);

                                    mActivity.overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
                                } else {
                                    // Only errcode 408 gets feedback. Any other errcode returns
                                    // silently.
                                    if (jsonRes.get("errcode").getAsInt() == 408) {
                                        Toast.makeText(getActivity(), "보고대상이 아닙니다.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Utility.showMsg(getActivity(), mContext.getString(StringRes.report_info_failed));
                            }
                        }
                    }

                    // Left empty, so a failed request shows nothing.
                    @Override
                    public void onFailure(Call<JsonObject> arg0,
                                          Throwable arg1) {

                    }
                });
    }

    /**
     * Same flow as showReportLiterDialog, but for the urea price report. It opens
     * UreaReportActivity under request code 1000, which onActivityResult answers with the price
     * report popup.
     */
    void showTipOffDialog() {
        defModInfoController.requestPriceReport(ApplicationEX.loginInfo.usr_ID,
                ApplicationEX.loginInfo.pwd,
                new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {

                        if(response.body() != null) {
                            JsonObject jsonRes = (JsonObject) response.body();
                            if(jsonRes.get("result").getAsBoolean() == true) {
                                if(jsonRes.has("errcode") == false) {
                                    Intent intent = new Intent(mContext, UreaReportActivity.class);
                                    intent.putExtra("data", jsonRes.toString());

                                    // Request code 1000 must match the price report case in
                                    // onActivityResult.
                                    startActivityForResult(intent, 1000);

                                    mActivity.overridePendingTransition(AnimRes.anim_enter, AnimRes.anim_exit);
                                } else {
                                    // Only errcode 408 shows a toast. Other error codes get no
                                    // message.
                                    if(jsonRes.get("errcode").getAsInt() == 408) {
                                        Toast.makeText(getActivity(), "보고대상이 아닙니다.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Utility.showMsg(getActivity(), mContext.getString(StringRes.report_info_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> arg0,
                                          Throwable arg1) {

                    }
                });
    }
}
