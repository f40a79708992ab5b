/*
 * Runs the app's launch gate: a background thread reads the installed version name while the
 * activity checks connectivity, probes for root and, if that probe is negative, hashes the signing
 * certificate. The chain then runs: getAppKeyHash → checkKey → permissCheck → (locationInfoUse →
 * onRequestPermissionsResult) → doNext. doNext posts the hash and version to a validity endpoint
 * and reads its XML reply. That reply refills the static notice banner list, then leads to a
 * forgery alert, an update prompt, or showSido. showSido caches the region list in
 * SharedPreferences, then startAct opens the tutorial or the main screen. The fields need,
 * deviceVersion and useLocate carry state between these asynchronous steps.
 */
package com.lge.opinet.Views.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.Models.BeanVaild;
import com.lge.opinet.StringRes;
import com.lge.opinet.ThemeRes;
import com.lge.opinet.Views.Contents.Main.Main23Fragment;
import com.lge.opinet.Views.Dialog.TutorialActivity;
import com.lge.opinet.callers.retrofit2.core.Retrofit2Caller;
import com.lge.opinet.callers.retrofit2.core.RetrofitService;
import com.netfunnel.api.h_2;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;
import api.RouteApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    /**
     * Started in onCreate to fill deviceVersion off the main thread; doNext waits for that value
     * through getdiv.
     */
    private BackgroundThread mBackgroundThread;
    Handler handler;
    Runnable runnable;
    Boolean isfirst = true;
    /**
     * Null until BackgroundThread stores the package versionName. doNext sends it as appRelVer and
     * will not post while it is still null.
     */
    String deviceVersion;
    String storeVersion;
    /**
     * Base64 SHA digest of the signing certificate, set in getAppKeyHash and sent as appVaildChk.
     */
    String need = "";
    /**
     * Decides whether ACCESS_FINE_LOCATION is added to the permission request built in
     * locationInfoUse.
     */
    boolean useLocate = false;
    /**
     * This activity, used as the context for the dialogs built inside callbacks.
     */
    private Context cnt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySplash);
        ApplicationEX.preferences = new Preferences(mContext);
        // The version read races with the consent dialog and the permission request; doNext copes
        // with it not having finished yet.
        mBackgroundThread = new BackgroundThread();
        mBackgroundThread.start();
        cnt = this;
        SharedPreferences sharedPreferences = getSharedPreferences("localInfoUse", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        h_2 dq  = h_2.d();
        dq.E("https");
        dq.y("nfl.opinet.co.kr");
        dq.D(443);

        // 네트워크 상태 확인
        if (!isNetworkConnected(this)) {
            // The alert's button finishes and kills the process, but onCreate does not return
            // here, so the root probe and the steps below still run while the alert is shown.
            Utility.showAlert(this, getString(StringRes.networkError), (dialog, which) -> {

                mActivity.finish();
                mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                Process.killProcess(Process.myPid());
            });
        }

        // 루팅되지 않은 기기에서만 앱 서명 키 확인
        if (!(checkRooting())) {
            // getAppKeyHash is the only place onCreate enters the consent and server-check chain,
            // so when checkRooting reports true, nothing past this method is started from here.
            getAppKeyHash();
        }

        // The default "map" is written only when no value is stored, so a list type saved earlier
        // is kept across launches.
        if (ApplicationEX.preferences.getVal("mapListType") == null) {
            ApplicationEX.preferences.setVal("mapListType", "map");
        }
    }

    /**
     * Digests every signing certificate with SHA, Base64-encodes the result into need, and calls
     * checkKey once per signature. With a single signer the consent flow starts once. Any
     * exception is swallowed, and in that case checkKey is never reached.
     */
    private void getAppKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String key = new String(Base64.encode(md.digest(), 2));
                String something = new String(Base64.encodeToString(md.digest(), 2));

                need = key;
                checkKey();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * If fine location is not yet granted, shows a consent dialog that cannot be cancelled. Both
     * buttons close it and call permissCheck; only the agree button passes true. If the permission
     * is already granted, it skips the dialog and goes on with true.
     */
    private void checkKey() {
        SharedPreferences sharedPreferences = cnt.getSharedPreferences("localInfoUse", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(cnt, 5);
            builder.setTitle("위치정보 이용 동의");
            builder.setMessage(
                    "오피넷의 위치기반 서비스를 이용하기 위해 현재 위치정보 사용에 동의 합니다. \n\n(미동의시 오피넷 서비스의 정상 이용이 어려움을 참고 바랍니다.)")
                    .setCancelable(false)
                    .setNegativeButton("동의합니다.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            useLocate = true;

                            permissCheck(useLocate);
                        }
                    });
            builder.setPositiveButton("취소", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();
                    // Declining only drops ACCESS_FINE_LOCATION from the request; the other
                    // permissions are still asked for and the flow still reaches doNext.
                    useLocate = false;

                    permissCheck(useLocate);
                }
            });
            final AlertDialog alert = builder.create();
            alert.show();

        }else{
            useLocate = true;

            permissCheck(useLocate);
        }


    }

    /**
     * Returns true if the mobile, Wi-Fi or WiMAX network reports connected. When the device has no
     * mobile network info, the else branch checks only Wi-Fi and WiMAX.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean mIsWimax = false;
        NetworkInfo mWimax = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        // WiMAX info is null on devices without that interface, so it is treated as not connected.
        if (mWimax != null) mIsWimax = mWimax.isConnected();
        if (mobile != null) {
            if (mobile.isConnected() || wifi.isConnected() || mIsWimax) // network available
                return true;
        } else {
            if (wifi.isConnected() || mIsWimax) // network available
                return true;
        }
        return false;
    }

    /**
     * When checkPer() is false, permissions are requested and the flow resumes in
     * onRequestPermissionsResult; otherwise it goes straight to doNext. userLocation is only
     * passed through.
     */
    private void permissCheck(Boolean userLocation) {
        if (!(checkPer())) {
            locationInfoUse(userLocation);
        } else {
            doNext();
        }

    }

    /**
     * super is not called, so Back is ignored while the splash checks run.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds the permission list for request code 1. On API 33 and above, only CALL_PHONE is
     * added, plus fine location if the user agreed. Below 33, the two storage permissions,
     * INTERNET and ACCESS_NETWORK_STATE come first. For example, API 34 with agreement gives
     * [CALL_PHONE, ACCESS_FINE_LOCATION], and API 30 without agreement gives five entries.
     */
    private void locationInfoUse(Boolean userLocation) {
        List<String> list = new ArrayList<>();

        String[] arrPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU 는 33
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.INTERNET);
            list.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        list.add(Manifest.permission.CALL_PHONE);
        if(userLocation){
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        arrPermission = list.toArray(new String[list.size()]);
        int PERMISSION_ALL = 1;
        ActivityCompat.requestPermissions(this, arrPermission, PERMISSION_ALL);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                List<Integer> allowNum = new ArrayList<Integer>();
                for (int i: grantResults) {
                    allowNum.add(i);
                }

                ArrayList<String> arrPemissions = new ArrayList<String>(Arrays.asList(permissions));
                ArrayList<Integer> arrGrantResults = new ArrayList<Integer>(allowNum);

                // locationInfoUse does not add any READ_MEDIA permission, so this branch acts only
                // if such names come back under request code 1.
                if (arrPemissions.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                    if (grantResults[arrPemissions.indexOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)] == 0) {
                        if (arrPemissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                            // The result is removed by index before the name is removed, while
                            // indexOf still finds it; this keeps both lists aligned.
                            arrGrantResults.remove(arrPemissions.indexOf(Manifest.permission.READ_MEDIA_IMAGES));
                            arrPemissions.remove(Manifest.permission.READ_MEDIA_IMAGES);
                        }
                        if (arrPemissions.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                            arrGrantResults.remove(arrPemissions.indexOf(Manifest.permission.READ_MEDIA_VIDEO));
                            arrPemissions.remove(Manifest.permission.READ_MEDIA_VIDEO);
                        }
                    }
                }

                int i = 0;
                while (i < arrPemissions.size()) {
                    int grantResultChk = arrGrantResults.get(i);
                    if (grantResultChk == 0) {
                    }
                    i++;
                }
                // doNext runs whenever any result arrived, whether granted or denied. The array is
                // empty when the request is interrupted, and then the flow stops here.
                if (grantResults.length > 0) {
                    doNext();
                }
                return;
            }
        }
    }

    /**
     * If the background thread has not set deviceVersion yet, it waits through getdiv and
     * re-enters. Otherwise it posts need and deviceVersion and branches on the XML reply.
     */
    private void doNext() {
            if (deviceVersion == null) {
                getdiv();
            }else{

            HashMap<String,Object> params = new HashMap<>();
            params.put("appVaildChk", need);
            params.put("appRelVer",deviceVersion);

            String adUrl =  "https://www.opinet.co.kr/appsrc/appVaildVerChk.do";
            String url = adUrl.replace(Utility.retroBaseUrlChk(adUrl), "");
            RetrofitService restApi = Retrofit2Caller.getRetrofitService(RetrofitService.class);
            Log.d("RetrofitCheck", "api class: " + restApi.getClass().getName());

            // The call uses the absolute URL together with the form params built by
            // Utility.convertParams. The callback runs after the response arrives.
            Call<String> call = restApi.postString2(adUrl, Utility.convertParams(params));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {

                        if (response.body() != null) {

                            // RESULT and UPDATE_YN are read from this flat map, while the banner
                            // items are read from the JSON conversion below.
                            Map<String, String> updateMap = Utility.xmlStringtoMapString(response.body());

                            JsonObject jbannerObj = (JsonParser.parseString(new XmlToJson.Builder(response.body()).build().toJson().toString())).getAsJsonObject();
                            // The reply must have a DCD root with a BAN_IMG_ITEMS child; if either
                            // is missing, an exception is thrown and the catch block shows the
                            // network-error alert.
                            JsonObject obj = jbannerObj.getAsJsonObject().getAsJsonObject("DCD").getAsJsonObject();
                            JsonObject nobj = obj.getAsJsonObject("BAN_IMG_ITEMS");

                            // The static list on Main23Fragment is cleared before refilling, so a
                            // repeated check does not duplicate banners.
                            Main23Fragment.noticeBannerList.clear();

                            if (nobj.has("BAN_IMG_ITEM")) {

                                // XmlToJson turns a single BAN_IMG_ITEM element into a JsonObject
                                // and repeated elements into a JsonArray, so both shapes are
                                // handled. Each item needs LINK_URL and IMG_URL.
                                if (nobj.get("BAN_IMG_ITEM") instanceof JsonObject) {
                                    JsonElement nobjItem = nobj.get("BAN_IMG_ITEM").getAsJsonObject();

                                    BeanNotice noti = new BeanNotice();

                                    String Limage = nobjItem.getAsJsonObject().get("LINK_URL").getAsString();
                                    noti.setLink_url(Limage);

                                    String limg = nobjItem.getAsJsonObject().get("IMG_URL").getAsString();
                                    noti.setImg_url(limg);

                                    Main23Fragment.noticeBannerList.add(noti);

                                }

                                if (nobj.get("BAN_IMG_ITEM") instanceof JsonArray) {
                                    JsonArray nobjItemArr = nobj.get("BAN_IMG_ITEM").getAsJsonArray();
                                    for (int j = 0; j < nobjItemArr.size(); j++) {
                                        JsonElement nobjItem = nobjItemArr.get(j).getAsJsonObject();

                                        BeanNotice noti = new BeanNotice();

                                        String Limage = nobjItem.getAsJsonObject().get("LINK_URL").getAsString();
                                        noti.setLink_url(Limage);

                                        String limg = nobjItem.getAsJsonObject().get("IMG_URL").getAsString();
                                        noti.setImg_url(limg);

                                        Main23Fragment.noticeBannerList.add(noti);
                                    }
                                }
                            }
                            BeanVaild vaild = new BeanVaild();
                            vaild.setTit(updateMap.get("RESULT") != null ? updateMap.get("RESULT") : null);

                            String r = vaild.getTit();
                            System.out.println("Value at index 1: " + r);

                            // Any RESULT other than "Y" leads to the forgery dialog, which ends
                            // the app.
                            if (r.equals("Y")) {

                                vaild.setTit(updateMap.get("UPDATE_YN") != null ? updateMap.get("UPDATE_YN") : null);
                                r = vaild.getTit();
                                System.out.println("Value at index 1: " + r);
                                // When UPDATE_YN is "Y", confirming opens the store page and kills
                                // the process, while cancelling continues to showSido like the
                                // no-update branch.
                                if (r.equals("Y")) {

                                    final AlertDialog.Builder builder = new AlertDialog.Builder(cnt, ThemeRes.alertTheme);
                                    builder.setCancelable(false);
                                    builder.setTitle("업데이트");
                                    builder.setMessage(
                                            "새로운 버전이 있습니다.\n지금 업데이트 하시려면 '확인'을 눌러주세요."
                                    ).setNeutralButton("확인", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                                            // Built from getPackageName(), so the store link
                                            // follows the installed package id.
                                            marketLaunch.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                            startActivity(marketLaunch);
                                            Process.killProcess(Process.myPid());
                                        }
                                    }).setPositiveButton("취소", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            showSido();
                                        }
                                    });

                                    Dialog aa = builder.create();
                                    aa.setCanceledOnTouchOutside(false);
                                    aa.show();
                                } else {
                                    showSido();
                                }
                            } else {
                                // This dialog cannot be cancelled by touch or Back, so its only
                                // button, which finishes and kills the process, is the sole way
                                // out.
                                final AlertDialog.Builder builder = new AlertDialog.Builder(cnt, ThemeRes.alertTheme);
                                builder.setTitle("앱 위변조 알림\n");
                                builder.setMessage(
                                        StringRes.forgeryAlert
                                );
                                builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                        Process.killProcess(Process.myPid());
                                    }
                                });

                                Dialog aa = builder.create();
                                aa.setCanceledOnTouchOutside(false);
                                aa.setCancelable(false);
                                aa.show();
                            }
                        } else {
                            // An empty body is handled like a network failure: the app exits after
                            // the alert.
                            Utility.showAlert(
                                    SplashActivity.this,
                                    SplashActivity.this.getString(StringRes.networkError),
                                    (dialog, which) -> {

                                        mActivity.finish();
                                        mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);

                                        // 프로세스 강제 종료
                                        Process.killProcess(Process.myPid());
                                    });

                        }

                    } catch (Exception e) {
                        Utility.showLog(e);
                        Utility.showAlert(SplashActivity.this, SplashActivity.this.getString(StringRes.networkError), (dialog, which) -> {
                            mActivity.finish();
                            mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                            Process.killProcess(Process.myPid());
                        });
                    } finally {
                        // Runs on every path out of onResponse, including the catch path.
                        closeLoading();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure hides the loading state and ends the app through the
                    // network-error alert.
                    closeLoading();
                    Utility.showAlert(SplashActivity.this, SplashActivity.this.getString(StringRes.networkError), (dialog, which) -> {
                        mActivity.finish();
                        mActivity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
                        Process.killProcess(Process.myPid());
                    });
                }
            });
        }
    }


    /**
     * Reads the versionName of this package. If the lookup throws, deviceVersion stays null, so
     * doNext keeps re-entering getdiv.
     */
    public class BackgroundThread extends Thread {

        public void run() {
            try {
                PackageInfo i = getPackageManager().getPackageInfo(getPackageName(), 0);
                deviceVersion = i.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The sleep blocks whichever thread called doNext, which here is a dialog or permission
     * callback. The retry recurses through doNext, so a 600 ms delay in BackgroundThread gives
     * three 250 ms waits before the post. isfirst is only written here.
     */
    private void getdiv() {

            // 버전 정보를 읽는 동안 잠시 기다린 뒤 다시 시도한다.
            try {
                Thread.sleep(250);
            } catch (InterruptedException ignored) {
            }
            isfirst = false;
            doNext();
    }

    /**
     * Runs three checks in order and returns true at the first hit: the build tags contain
     * test-keys, any listed su-related path exists, or exec("su") starts. For example, a device
     * with /system/xbin/su returns true in the file loop without ever trying exec.
     */
    protected boolean checkRooting() {

        /*
         * Root 여부 체크
         */
        boolean isRooting = false;
        String[] RootFilesPath = new String[]
                {
                        "/sbin/su",
                        "/system/su",
                        "/system/bin/su",
                        "/system/sbin/su",
                        "/system/xbin/su",
                        "/system/xbin/mu",
                        "/system/bin/.ext/.su",
                        "/system/usr/su-backup",
                        "/data/data/com.noshufou.android.su",
                        "/system/app/Superuser.apk",
                        "/system/app/su.apk",
                        "/system/bin/.ext",
                        "/system/xbin/.ext",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su"
                };

        /*
         * Build.TAGS 확인
         */
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooting = true;
            return isRooting;
        }

        /*
         * Root 명령어 파일 존재 여부 체크
         */
        for (String filePath : RootFilesPath) {
            // The value is overwritten on each pass, so only an existing path ends the loop early.
            isRooting = new File(filePath).exists();
            if (isRooting) {
                isRooting = true;
                return isRooting;
            }
        }

        /*
         * su 명령어 실행 가능 여부 체크
         */
        isRooting = false;
        try {
            Runtime.getRuntime().exec("su");
        } catch (Exception e) {
            isRooting = false;
            return isRooting;
        }

        isRooting = true;
        return isRooting;
    }


    /**
     * Fetches the region list and stores it with a leading placeholder entry. Every outcome (null
     * body, parse error or transport failure) ends in startAct, so the region list is never a
     * blocker for entering the app.
     */
    private void showSido() {

        final List<String> arrSido = new ArrayList<String>();
        final ArrayList<BeanSidoGugun2> listBeanSido = new ArrayList<BeanSidoGugun2>();
        RouteApiClient rClient = new RouteApiClient(this.mContext);
        rClient.getSidoList("0", new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                Gson gson = new Gson();
                JsonObject jsonObject = response.body() != null ? gson.toJsonTree(response.body()).getAsJsonObject() : null;
                if (jsonObject != null) {
                    try {

                        // This placeholder with an empty MG_CD always takes index 0, so the real
                        // regions start at index 1.
                        BeanSidoGugun2 b = new BeanSidoGugun2();
                        b.setNAME("시/도");
                        b.setMG_CD("");
                        listBeanSido.add(b);
                        arrSido.add("시/도");

                        // Expects RESDATA.ADDR to be an array. A missing key throws and is logged,
                        // and startAct still runs from finally without saving the list.
                        JsonArray sidoList = jsonObject.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                        if (sidoList != null && sidoList.size() > 0) {
                            for (int i = 0; i < sidoList.size(); i++) {
                                JsonObject sidodata = sidoList.get(i).getAsJsonObject();
                                BeanSidoGugun2 feed = new Gson().fromJson(sidodata, BeanSidoGugun2.class);

                                listBeanSido.add(feed);
                                arrSido.add(sidodata.get("NAME").getAsString());
                            }
                        }

                        SharedPreferences sharedPreferences = mContext.getSharedPreferences("localInfoUse", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Saved as JSON under localList in the same localInfoUse file. commit
                        // writes synchronously, so the list is stored before startAct runs from
                        // finally.
                        editor.putString("localList", new Gson().toJson(listBeanSido));
                        editor.commit();
                    } catch (NullPointerException e) {
                        Utility.showLog(e);
                    } catch (Exception e) {
                        Utility.showLog(e);
                    } finally {
                        startAct();
                    }
                } else {
                    startAct();
                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                startAct();
            }
        });
    }

    /**
     * Chooses the next screen from the IsTutorial preference, which is read from the instance
     * created in onCreate.
     */
    private void startAct() {
        Preferences preferences = ApplicationEX.preferences;

        String isTutorialStart = preferences.getVal("IsTutorial");

        // A missing value (first run) or "true" opens TutorialActivity. The splash is not finished
        // in this case, so it stays in the back stack under the tutorial.
        if (isTutorialStart == null || "true".equals(isTutorialStart)) {
            Intent i = new Intent(mContext, TutorialActivity.class);
            startActivity(i);
            overridePendingTransition(AnimRes.enter, 0);
        } else {
            // Any other value, such as "false", opens MainActivity and finishes the splash.
            Intent i = new Intent(mContext, MainActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(0, AnimRes.exit);
        }
    }
}
