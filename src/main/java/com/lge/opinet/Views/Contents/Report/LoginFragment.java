/*
 * Shows the report login screen: an HTML notice in a WebView plus id and password fields. A tap on
 * the login button checks that both fields are filled, then calls ReportService.login. A
 * successful reply is turned into a BeanLogin stored in ApplicationEX.loginInfo and checked for a
 * station id. The id and the AES-encoded password are then saved to prefs, and the container is
 * swapped for LogoutFragment with the same TYPE argument. onCreateView must bind the fields and
 * read type before Initialize, because the click listener and the login callback read them.
 */
package com.lge.opinet.Views.Contents.Report;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.lge.opinet.AES256Cipher;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.ColorRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.StringRes;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import api.ReportService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends FragmentEX {
    /**
     * Bound in onCreateView; read later by the click listener and by the login callback.
     */
    EditText et_id;
    EditText et_pw;
    /**
     * Value of the "TYPE" argument, or null when no arguments were set. Passed on unchanged to
     * LogoutFragment after a successful login.
     */
    String type;

    ReportService reportRetrofit2;

    /**
     * Needs view, mContext and the input fields to be set first, so it is called at the end of
     * onCreateView.
     */
    private void Initialize() {
        reportRetrofit2 = new ReportService(mContext);
        WebView webView = (WebView) view.findViewById(ViewIds.lo_login_info);

        // Fixes the WebView text at 100% zoom, so the notice does not scale with the system text
        // size.
        webView.getSettings().setTextZoom(100);

        webView.setBackgroundColor(getResources().getColor(ColorRes.login_info_background));

        webView.loadData("<font color='orange'>주유소와 LPG사업자(충전소, 판매소, 집단공급사업자)</font>는 앱에서 석유제품 및 요소수 판매가격보고가 가능합니다. 가격보고를 위해서는 먼저 웹사이트(www.fuel-report.example)에서 회원가입 및 석유관계사 신청이 필요하며,  기존 웹사이트 이용자는 로그인 아이디 및 비밀번호를 입력하시면 됩니다.<br />* ARS 가격보고 : 1234-5678<br />* 문의 : 1234-5679", "text/html; charset=utf-8", "utf-8");
        view.findViewById(ViewIds.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Utility.log(et_id.getText().toString());
                // Only exactly empty fields are rejected here. Whitespace-only input still goes to
                // the server.
                if (et_id.getText().toString().equals("") || et_pw.getText().toString().equals("")) {
                    Utility.showMsg(mContext, mContext.getString(StringRes.login_failed));
                } else {
                    doLogin();
                }
            }
        });
    }

    /**
     * Sends the typed credentials and acts only on a non-null response body. onFailure is empty,
     * so a network error gives the user no message.
     */
    private void doLogin() {
        reportRetrofit2.login(et_id.getText().toString(), et_pw.getText().toString(), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject json = response.body();
                    if (json == null) {
                        return;
                    } 

                    // Gson's get returns null for a missing "result" key, so that case throws a
                    // NullPointerException, which the catch at the end only logs.
                    if (!json.get("result").isJsonNull() && json.get("result").getAsBoolean()) {

                        // Stored before the check below so the check can read it. It is set back
                        // to null if the check fails.
                        ApplicationEX.loginInfo = new BeanLogin(json.get("LoginVO").getAsJsonObject());

                        // Reject accounts without a station id, unless the id is only empty and the division is A, H, I or J
                        if (ApplicationEX.loginInfo.uni_ID == null || ApplicationEX.loginInfo.uni_ID.trim().equals("null")
                                || (ApplicationEX.loginInfo.uni_ID.trim().equals("") && !ApplicationEX.loginInfo.ou_DIV_CD.equals("A") && !ApplicationEX.loginInfo.ou_DIV_CD.equals("H") && !ApplicationEX.loginInfo.ou_DIV_CD.equals("I") && !ApplicationEX.loginInfo.ou_DIV_CD.equals("J"))) {
                            // For example, uni_ID "" with division "H" passes, while uni_ID ""
                            // with division "B" or uni_ID "null" lands here.
                            Utility.showMsg(mContext, getString(StringRes.missing_station_id));
                            ApplicationEX.loginInfo = null;
                            return;
                        }

                        // If AES_Encode throws, the exception is only logged, EncryptPWD stays "",
                        // and the login still goes on with that value saved as PWD.
                        String EncryptPWD = "";
                        try {
                            EncryptPWD = new AES256Cipher().AES_Encode(et_pw.getText().toString(), getEncryptKey());
                        } catch (UnsupportedEncodingException e) {
                            Utility.showLog(e);
                        } catch (NoSuchAlgorithmException e) {
                            Utility.showLog(e);
                        } catch (NoSuchPaddingException e) {
                            Utility.showLog(e);
                        } catch (InvalidKeyException e) {
                            Utility.showLog(e);
                        } catch (InvalidAlgorithmParameterException e) {
                            Utility.showLog(e);
                        } catch (IllegalBlockSizeException e) {
                            Utility.showLog(e);
                        } catch (BadPaddingException e) {
                            Utility.showLog(e);
                        }

                        // LogoutFragment clears these same two keys on logout.
                        ApplicationEX.prefs.setVal("USR_ID", et_id.getText().toString());
                        ApplicationEX.prefs.setVal("PWD", EncryptPWD);

                        Fragment newFragment = new LogoutFragment();
                        Bundle bundle = new Bundle();
                        // LogoutFragment calls equals on this value, so it must be non-null by
                        // then.
                        bundle.putString("TYPE", type);
                        newFragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                        transaction.replace(ViewIds.container, newFragment);
                        transaction.commit();

                        // Uses the password field's window token to close the soft keyboard after
                        // the screen switch.
                        InputMethodManager lManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        lManager.hideSoftInputFromWindow(et_pw.getWindowToken(), 0);

                    } else {
                        Utility.showMsg(mContext, mContext.getString(StringRes.login_failed));
                    }
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * Static, so it can be called without a fragment instance. Returns the same constant on every
     * call, and doLogin uses it as the AES key for the stored password.
     */
    public static String getEncryptKey() {
        String key = "YOUR_AES_KEY_16B";
        return key;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied against the
        // container.
        view = inflater.inflate(LayoutRes.fragment_login, null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }

        et_id = (EditText) view.findViewById(ViewIds.et_id);
        et_pw = (EditText) view.findViewById(ViewIds.et_pw);
        // Sets the password field back to the default typeface.
        et_pw.setTypeface(Typeface.DEFAULT);
        Initialize();
        return view;
    }
}
