/*
 * Shows nearby gas stations as a list and as markers on a map page inside a WebView, for the fuel
 * type and radius picked in two spinners. On resume a NetFunnel check runs first, then chkGPS
 * obtains a location, and Initialize fills the spinners, whose later selection events start
 * showNearGSList. That method searches around the device position, filters the result by the
 * EtcSelect model and provider rules, sorts it and hands it to the map. Touching the map asks the
 * page for its centre, and setGasStation repeats the search around that point. The page calls back
 * into Java through AndroidBridge, and the shared lists tie list rows, markers and detail screens
 * together.
 */
package com.lge.opinet.Views.Contents.GS;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.R;
import com.lge.opinet.Views.Contents.Map.MapManualSearchActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import api.GsApiClient;
import parser.JsonParser2;

import retrofit2.Call;
import retrofit2.Callback;

public class NearGSList2Fragment extends FragmentEX {

    /**
     * Stations currently shown in the list, after filtering and sorting. It is replaced by each
     * search and cleared and refilled in place when the filter screen returns.
     */
    List<BeanGS> listGS;
    /**
     * Unfiltered stations from the last showNearGSList search, kept so a new filter can be applied
     * without another request. setGasStation does not update it.
     */
    List<BeanGS> allListGS;
    /**
     * The list whose indexes the map markers carry, so moveGeoDetail can map a marker index back
     * to a station. commonSetMap makes it the same object as listGS, while setGasStation builds it
     * as a separate, unsorted copy.
     */
    List<BeanGS> beanGSList;

    /**
     * The selected station, compared by Uniid when drawing markers. Only that station gets the
     * selected marker flag and becomes the map centre.
     */
    BeanGS beanGS;

    Preferences pref;

    GsApiClient gsController;

    RelativeLayout sliding_layout;
    LinearLayout swipe;
    RelativeLayout swipebar;
    RelativeLayout rl_local_address;
    TextView tv_local_address;
    Spinner sp_sort;
    Spinner sp_radius;
    Spinner sp_gs_name;
    RelativeLayout rl_etc;
    TextView tv_etc;
    ListView lv_gs;
    WebView lo_map_view;
    /**
     * Adapter bound to lv_gs, recreated on each search. sortList and setMapMaker use it and expect
     * it to be non-null.
     */
    GSListAdapter gsListAdapter;
    List<String> listSort;
    List<String> listRadius;
    List<String> listGsName;
    List<String> listGsNameValue;
    /**
     * Provider filter settings, sent to EtcSelectActivity and replaced by the model that screen
     * returns.
     */
    EtcSelect model;
    /**
     * Passed to GSListAdapter as its mode. Initialize and InitializeMap both set it to "NearGS".
     */
    private String MODE = "";
    Button btn_manual_map;
    /**
     * Radius text without the "km" suffix, taken in InitializeMap and refreshed in reZoom.
     * setGasStation uses it for map-centre searches.
     */
    String spRadius;
    String spGsName;
    /**
     * Holds the handler for the delayed first-row click in setMapMaker. A new handler replaces it
     * on each call.
     */
    private Handler mainHandler;
    /**
     * Handler for the location retry loop. chkGPS replaces it, and onDestroy clears its queue and
     * nulls it so that pending retries stop.
     */
    Handler gpsHandler;
    boolean flag = false;
    int searchItemCheck = 0;
    /**
     * Spinner positions kept across pauses. onPause stores a position only when it is above zero,
     * so a choice at position 0 leaves the previous value in place.
     */
    int sp_sort_position = 0;
    int sp_radius_position = 1;
    int sp_gs_name_position = 1;
    /**
     * Decides whether onResume runs the NetFunnel check. Only 0 does: the first pause moves 0 to
     * 1, which blocks later checks. Showing the GPS settings alert sets 2, and the next pause
     * turns 2 back into 0, so the check runs again on the following resume.
     */
    int chViewActivity = 0;
    private GestureDetector gestureDetector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it is not attached here; the returned view
        // becomes the fragment's view.
        view = inflater.inflate(R.layout.fragment_near_gs_list_2, null);
        pref = new Preferences(mContext);
        gsController = new GsApiClient(mContext);

        model = new EtcSelect();
        // A missing preference counts as "true", so every provider is enabled until saved
        // otherwise. Boolean.parseBoolean yields true only for "true" in any letter case, and
        // false for any other stored text.
        model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null ? pref.getVal("SetGsProvider_sk") : "true"));
        model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null ? pref.getVal("SetGsProvider_gs") : "true"));
        model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null ? pref.getVal("SetGsProvider_oilbank") : "true"));
        model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null ? pref.getVal("SetGsProvider_soil") : "true"));
        model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null ? pref.getVal("SetGsProvider_save") : "true"));
        model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null ? pref.getVal("SetGsProvider_e1") : "true"));
        model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null ? pref.getVal("SetGsProvider_skgas") : "true"));
        model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null ? pref.getVal("SetGsProvider_pb") : "true"));

        sliding_layout = view.findViewById(R.id.sliding_layout);
        swipe = view.findViewById(R.id.swipe);
        swipebar = view.findViewById(R.id.swipebar);
        rl_local_address = view.findViewById(R.id.rl_local_address);
        tv_local_address = view.findViewById(R.id.tv_local_address);
        // The address row stays hidden on this screen.
        rl_local_address.setVisibility(View.GONE);
        sp_sort = view.findViewById(R.id.sp_sort);
        sp_radius = view.findViewById(R.id.sp_radius);
        sp_gs_name = view.findViewById(R.id.sp_gs_name);
        rl_etc = view.findViewById(R.id.rl_etc);
        tv_etc = view.findViewById(R.id.tv_etc);
        lv_gs = view.findViewById(R.id.lv_gs);

        // Lets the user drag the handle to move the list panel by changing its top margin.
        swipebar.setOnTouchListener(new View.OnTouchListener() {
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the handle itself moves while it
                        // is dragged.
                        startY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float newY = event.getRawY();
                        float deltaY = newY - startY;
                        // The new margin is the panel's current top plus the finger movement since
                        // the last accepted position.
                        int newMarginTop = (int) (swipe.getTop() + deltaY);
                        // The lowest allowed margin leaves 107 dp at the bottom of the layout, the
                        // same bound that handleDragBarRelease uses.
                        int maxMarginTop = (int) (sliding_layout.getHeight() - Utility.dpToPx(107, mContext));

                        // Moves outside 0..maxMarginTop are ignored, and startY is then left
                        // unchanged. The next move therefore measures from the last accepted
                        // point, not from the rejected one.
                        if (newMarginTop >= 0 && newMarginTop <= maxMarginTop) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                            layoutParams.topMargin = newMarginTop;
                            swipe.setLayoutParams(layoutParams);
                            startY = newY;
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // On release the panel snaps to top, middle or bottom.
                        handleDragBarRelease();
                        return true;
                }
                return false;
            }
        });

        rl_etc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                Intent intent = new Intent(mContext, EtcSelectActivity.class);
                intent.putExtras(bundle);
                // Request code 330 marks the filter result handled in onActivityResult, which
                // reapplies the returned model to the last result.
                startActivityForResult(intent, 330);
                getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        });

        btn_manual_map = (Button) view.findViewById(R.id.btn_manual_map);
        btn_manual_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MapManualSearchActivity.class);
                // Request code 220 marks the manual map search. On a positive result
                // onActivityResult searches again around the current gpsInfo position.
                startActivityForResult(intent, 220);
                getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        });

        view.findViewById(R.id.rl_navigator).setVisibility(View.VISIBLE);
        // Before the map exists, the header acts as a refresh button. InitializeMap later relabels
        // it and turns it into a recenter button.
        view.findViewById(R.id.rl_navigator).setBackground(getResources().getDrawable(R.drawable.bg_top_white));
        ((ImageView) view.findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.ic_map));
        ((TextView) view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.main_color_navy));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.refresh));
        view.findViewById(R.id.rl_navigator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.log("NearGSListFragment:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "======== latitude: " + ApplicationEX.gpsInfo.lat + ", longitude: " + ApplicationEX.gpsInfo.lon);
                // A refresh searches again with the current spinner values. It returns at once if
                // Initialize has not yet built listGsNameValue.
                showNearGSList();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // getSelectedItemPosition returns a negative value when nothing is selected, and such
        // positions are ignored along with 0.
        if (sp_sort.getSelectedItemPosition() > 0) {
            sp_sort_position = sp_sort.getSelectedItemPosition();
        }
        if (sp_radius.getSelectedItemPosition() > 0) {
            sp_radius_position = sp_radius.getSelectedItemPosition();
        }
        if (sp_gs_name.getSelectedItemPosition() > 0) {
            sp_gs_name_position = sp_gs_name.getSelectedItemPosition();
        }

        // A pause from state 0 blocks the check on the next resume. A pause from state 2 (settings
        // alert shown) re-enables it.
        if (chViewActivity == 0) {
            chViewActivity = 1;
        } else if (chViewActivity == 2) {
            chViewActivity = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on the first resume and again only after the settings-alert cycle
        // described for chViewActivity.
        if (chViewActivity == 0) {
            netFunnelCheck();
        }
    }

    @Override
    public void onDestroy() {
        if (gpsHandler != null) {
            // Removing all callbacks stops pending location retries. Nulling the field makes an
            // already running retry Runnable see a handler mismatch and return.
            gpsHandler.removeCallbacksAndMessages(null);
            gpsHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Runs the NetFunnel check and continues to chkGPS once the callback reports a non-b() state
     * or fails.
     */
    private void netFunnelCheck() {
        // NetFunnel API
        h_2 config = h_2.d();
        config.E("https");
        config.y("nfl.queue.example");
        config.D(443);

        // The callback takes one of two paths. When state.b() is true, it only logs status
        // details, and skips even that for ContinueInterval. When b() is false, it clears
        // NetfunnelHelper, posts chkGPS to the main looper and then calls g_2.c(). Any exception
        // also posts chkGPS, so a failure in the callback still leads on to the location step.
        g_2.a("service_1", "A2", NetfunnelHelper.getClientId(mContext),
                new g_2.d_2() {
                    @Override
                    public void netfunnelMessage(g_2 netfunnel, g_2.c_2 state) {
                        try {
                            if (state.b()) {
                                e_2 status = netfunnel.q();
                                if (state != g_2.c_2.ContinueInterval) {
                                    // The status text is written only to the debug log and is not
                                    // shown in the UI.
                                    String statusText = " 예상대기시간:" + status.i()
                                            + "초\n 진 행 율:" + status.h()
                                            + "%\n 대기자수(앞):" + status.g()
                                            + "명\n 대기자수(뒤):" + status.e()
                                            + "명\n 초당처리량(TPS):" + netfunnel.t().j()
                                            + "\n 확인주기(TTL):" + netfunnel.t().k()
                                            + "초\n UI 표시대기시간:" + netfunnel.s().q()
                                            + "초\nUI 표시대기자수(앞):" + netfunnel.s().p()
                                            + "명\nUI 표시대기자수(뒤):" + netfunnel.s().o()
                                            + "명";

                                    Log.d("netfunnel", "-------------------------" + "\n"
                                            + statusText);
                                }
                            } else {
                                NetfunnelHelper.clear();
                                // Posting to the main looper, even with zero delay, makes chkGPS
                                // run on the UI thread whatever thread delivers the callback.
                                Handler uiHandler = new Handler(Looper.getMainLooper());
                                uiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        chkGPS();
                                    }
                                }, 0);

                                g_2.c();
                            }
                        } catch (NullPointerException e) {
                            // An exception still posts chkGPS, but this path skips
                            // NetfunnelHelper.clear() and g_2.c().
                            Utility.showLog(e);
                            Handler uiHandler = new Handler(Looper.getMainLooper());
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chkGPS();
                                }
                            }, 0);
                        } catch (Exception e) {
                            Utility.showLog(e);
                            Handler uiHandler = new Handler(Looper.getMainLooper());
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chkGPS();
                                }
                            }, 0);
                        }
                    }
                });
    }


    /**
     * Gets a location and then calls Initialize. If no location is available and skipGps is off,
     * it shows the settings alert instead.
     */
    private void chkGPS() {
        boolean preference = ApplicationEX.skipGps;
        // gpsInfo is shared through ApplicationEX, so each run replaces the object that other
        // screens read.
        ApplicationEX.gpsInfo = new GpsInfo(mContext);
        // The skipGps flag lets the lookup run even when GpsInfo reports no location.
        if (ApplicationEX.gpsInfo.isGetLocation() || preference) {
            gpsHandler = new Handler(Looper.getMainLooper());
            // The local copy lets the posted Runnable tell whether it still belongs to the current
            // lookup.
            final Handler handler = gpsHandler;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A later chkGPS call or onDestroy replaces or nulls gpsHandler, and the older
                    // loop then stops here.
                    if (gpsHandler != handler) {
                        return;
                    }
                    // Without either location permission the loop ends quietly, with no retry and
                    // no Initialize.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    ApplicationEX.gpsInfo.fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(location -> {
                                if (location != null) {
                                    ApplicationEX.gpsInfo.lat = location.getLatitude();
                                    ApplicationEX.gpsInfo.lon = location.getLongitude();

                                    // Initialize runs on each successful lookup, and it rebuilds
                                    // the spinner adapters and listeners every time.
                                    Initialize();
                                } else {
                                    // A null last location is retried every second until one
                                    // arrives or the fragment is destroyed. Inside the lambda,
                                    // this is the posted Runnable, so the same lookup is re-posted.
                                    handler.postDelayed(this, 1000);
                                }
                            })
                            .addOnFailureListener(e -> {
                                // A failed lookup also retries every 1000 ms, until the
                                // fragment is destroyed.
                                handler.postDelayed(this, 1000);
                            });
                }
            }, 0);
        } else {
            // State 2 makes the next onPause reset chViewActivity to 0, so returning from the
            // settings screen runs the NetFunnel check again.
            chViewActivity = 2;
            ApplicationEX.gpsInfo.showSettingsAlert(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A click on the alert continues to Initialize with whatever position gpsInfo
                    // holds.
                    Initialize();
                }
            });
        }
    }

    /**
     * Builds the three spinners on the UI thread and restores their saved selections. The radius
     * and fuel listeners are what start searches.
     */
    final void Initialize() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MODE = "NearGS";
                showNavigator(getString(R.string.near_gs));
                GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());

                listSort = new ArrayList<>();
                listSort.add(getString(R.string.sort_price));
                listSort.add(getString(R.string.sort_distance));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.view_sp_list_layout, listSort);
                sp_sort.setAdapter(adapter);
                // sp_sort_position starts at 0, so price order is the default. sortList maps
                // position 0 to priceAsc and position 1 to distanceAsc.
                sp_sort.setSelection(sp_sort_position);
                sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Changing the order only re-sorts the list already loaded and does not
                        // search again; before the first result it does nothing.
                        if (listGS != null) {
                            if (listGS.size() > 0) {
                                sortList(position);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                listRadius = new ArrayList<>();
                listRadius.add(getString(R.string.radius_short));
                listRadius.add(getString(R.string.radius_middle));
                listRadius.add(getString(R.string.radius_long));
                listRadius.add(getString(R.string.radius_longest));
                ArrayAdapter<String> adapter1 = new ArrayAdapter<>(mContext, R.layout.view_sp_list_layout, listRadius);
                sp_radius.setAdapter(adapter1);

                String savedRadius = pref.getVal("SetGsPath");
                // A saved radius is matched against the labels with "km" added. A stored "3"
                // selects the entry whose text is "3km", and if nothing matches, the spinner keeps
                // its default selection.
                if (savedRadius != null) {
                    int index = 0;
                    for (String radius : listRadius) {
                        if (radius.equals(savedRadius + "km")) {
                            sp_radius.setSelection(index);
                        }
                        index++;
                    }
                } else {
                    sp_radius.setSelection(sp_radius_position);
                }

                sp_radius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Utility.log("NearGSListFragment:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "======== latitude: " + ApplicationEX.gpsInfo.lat + ", longitude: " + ApplicationEX.gpsInfo.lon);
                        // 초기 설정 시 발생하는 첫 선택 이벤트는 건너뜀
                        if (isFirstSelected) {
                            isFirstSelected = false;
                        } else {
                            showNearGSList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                listGsName = new ArrayList<>();
                listGsName.add(getString(R.string.fuel_premium_gasoline));
                listGsName.add(getString(R.string.fuel_gasoline));
                listGsName.add(getString(R.string.fuel_diesel));
                listGsName.add(getString(R.string.fuel_lpg));
                listGsName.add(getString(R.string.fuel_kerosene));

                // Holds the API fuel codes parallel to listGsName, so one spinner position indexes
                // both lists.
                listGsNameValue = new ArrayList<>();
                listGsNameValue.add("high_gasolin");
                listGsNameValue.add("gasolin");
                listGsNameValue.add("diesel");
                listGsNameValue.add("lpg");
                listGsNameValue.add("kerosene");

                ArrayAdapter<String> adapter2 = new ArrayAdapter<>(mContext, R.layout.view_sp_list_layout, listGsName);
                sp_gs_name.setAdapter(adapter2);
                String savedGsName = pref.getVal("SetGsName");
                // The saved fuel preference is matched against the code list, not the shown
                // labels.
                if (savedGsName != null) {
                    int index = 0;
                    for (String gsName : listGsNameValue) {
                        if (gsName.equals(savedGsName)) {
                            sp_gs_name.setSelection(index);
                        }
                        index++;
                    }
                } else {
                    sp_gs_name.setSelection(sp_gs_name_position);
                }
                sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // fuelType is updated before the flag check, so even the skipped first
                        // event stores the fuel choice globally.
                        ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());

                        Utility.log("NearGSListFragment:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "======== latitude: " + ApplicationEX.gpsInfo.lat + ", longitude: " + ApplicationEX.gpsInfo.lon);
                        if (isFirstSelected) {
                            isFirstSelected = false;
                        } else {
                            showNearGSList();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * Declared after Initialize but, as an instance field, it is set before any listener can run.
     */
    private boolean isFirstSelected = true;

    /**
     * Loads the map page into the WebView and sets up its bridge, the map touch handling, the
     * header recenter action and the panel's first position.
     */
    private void InitializeMap() {
        MODE = "NearGS";
        // The fuel code and radius are copied here, so setGasStation searches with the values that
        // were current when the map was set up.
        spGsName = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
        spRadius = sp_radius.getSelectedItem().toString().replace("km", "");

        lo_map_view = (WebView) view.findViewById(R.id.wv_map);
        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings settings = lo_map_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);

        lo_map_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Asset pages load inside the WebView. Any other non-null URL goes to an external
                // ACTION_VIEW intent, and returning true keeps the WebView from navigating there
                // itself.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                } else if (url != null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // A URL that no installed app can open is only logged.
                        Utility.showLog(e);
                    }
                }
                return true;
            }
        });
        lo_map_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });

        AndroidBridge androidBridge = new AndroidBridge(lo_map_view);
        // The page reaches the bridge as the JavaScript object "Android".
        lo_map_view.addJavascriptInterface(androidBridge, "Android");

        lo_map_view.loadUrl("file:///android_asset/www/map.html");

        LinearLayout liner = (LinearLayout) view.findViewById(R.id.lo_map_view);
        // A touch on the map container shows a notice and asks the page for its centre, which
        // comes back through AndroidBridge.getMapCenter.
        liner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(mContext, "현 지도 중심에서 설정화면의 설정반경 기준으로 검색합니다.", Toast.LENGTH_SHORT).show();
                    lo_map_view.loadUrl("javascript:getMapCenter()");
                    // The DOWN event is consumed, so this listener receives no further events of
                    // that gesture.
                    return true; // 이벤트 처리 완료를 의미
                }
                return false; // 다른 이벤트에 대하여 false 반환
            }
        });


        // 타이틀 변경
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.my_location));

        // 내 위치 이동 버튼으로 변경
        view.findViewById(R.id.rl_navigator).setVisibility(View.VISIBLE);
        // After the map exists, the header recenters the map on the device position instead of
        // running a search.
        view.findViewById(R.id.rl_navigator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
                        // GeoPoint takes longitude first, so getY() is latitude and getX()
                        // longitude, and the page receives latitude first.
                        lo_map_view.loadUrl("javascript:myLocationCloseInfoView(" + gp.getY() + "," + gp.getX() + ", 'pinnow.png')");
                        // The zoom level result is ignored.
                        lo_map_view.evaluateJavascript("javascript:getZoomLevel()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });

                    }
                };
                Handler handler = new Handler();
                handler.postDelayed(runnable, 100);
            }
        });

        ViewTreeObserver vto = sliding_layout.getViewTreeObserver();
        // Runs once after layout, when sliding_layout has a real height, and puts the panel at 63%
        // of the draggable range, the same middle stop that handleDragBarRelease uses.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
                layoutParams.topMargin = (int) ((sliding_layout.getHeight() - Utility.dpToPx(107, mContext)) * 0.63);
                swipe.setLayoutParams(layoutParams);
                // The listener removes itself so later layouts do not reset the panel after the
                // user has moved it.
                sliding_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        closeLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 220) {
                Utility.log("NearGSListFragment:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "======== latitude: " + ApplicationEX.gpsInfo.lat + ", longitude: " + ApplicationEX.gpsInfo.lon);
                // The search runs only when both coordinates are zero or positive.
                if (ApplicationEX.gpsInfo.lat >= 0 && ApplicationEX.gpsInfo.lon >= 0) {
                    showNearGSList();
                }
            }

            if (requestCode == 330) {
                // The returned model replaces the current filter even when no search has run yet.
                // It is then used by the next search.
                model = (EtcSelect) data.getSerializableExtra("model");
                if (listGS == null || allListGS == null) {
                    return;
                }

                // Filters the last full result again with the new filter, with the same checks as
                // the search path, then re-sorts by the selected order. It needs a previous search,
                // because listGS and allListGS are created there.
                listGS.clear();
                for (BeanGS entry : allListGS) {
                    boolean preference0 = ApplicationEX.isPollAllowed(mContext, entry.getPoll());
                    boolean preference = ApplicationEX.matchesFilter(entry, model);
                    boolean preference2 = ApplicationEX.matchesPollFilter(entry.getPoll(), model);
                    if (preference0 && preference && preference2) {
                        listGS.add(entry);
                    }
                }
                if (listGS.size() > 0) {
                    // The new adapter is built for the list as it stands before sorting; sortList
                    // then sorts in place and notifies it.
                    gsListAdapter = new GSListAdapter(mActivity, R.id.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);
                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            beanGS = listGS.get(i);
                            setMapMaker(beanGSList != null ? beanGSList : listGS, true);
                        }
                    });
                    sortList(sp_sort.getSelectedItemPosition());
                    // With matches the map page is reloaded, and markers come back once the page
                    // calls setMapLoad.
                    InitializeMap();
                } else {
                    // With no match, old markers are cleared and a single no-result row is shown
                    // with item clicks turned off.
                    lo_map_view.loadUrl("javascript:removeGasStationMarker()");
                    List<String> listNoData = new ArrayList<>();
                    listNoData.add(getString(R.string.no_result));
                    NoListAdapter noListAdapter = new NoListAdapter(mContext, R.id.lv_gs, listNoData);
                    lv_gs.setAdapter(noListAdapter);
                    lv_gs.setOnItemClickListener(null);
                }
            }
        }
    }



    /**
     * Snaps the panel to one of three stops based on where it was released. For example, with a
     * 1400 px layout at density 3, 107 dp is 321 px and the range is 1079: a margin of 500 lies
     * between 269.75 and 809.25 and snaps to (int)(1079 * 0.63) = 679.
     */
    private void handleDragBarRelease() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swipe.getLayoutParams();
        int currentMarginTop = layoutParams.topMargin;
        // This range matches the drag limit in the touch listener, so a release always lands
        // within 0..totalDistance.
        int totalDistance = sliding_layout.getHeight() - dpToPx(107);

        // Determine the new position based on the current position of the drag bar
        // 리스트 화면 전환
        if (currentMarginTop < totalDistance * 0.25) {
            // Show list view 맨위
            layoutParams.topMargin = 0;
        } else if (currentMarginTop < totalDistance * 0.75) {
            // Show list and map together 중간 위치
            layoutParams.topMargin = (int) (totalDistance * 0.63);
        } else {
            // Show map view 맨밑 지도가 더 크게 나오는 것
            layoutParams.topMargin = totalDistance;
        }
        swipe.setLayoutParams(layoutParams);
    }

    /**
     * Rounds to the nearest pixel: 107 dp at density 2.625 gives 280.875 + 0.5, truncated to 281.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Draws markers for listGS without choosing a centre station. Pointing beanGSList at listGS
     * keeps marker indexes valid for moveGeoDetail.
     */
    private void commonSetMap() {
        // The assignment is by reference, so later sorting or clearing of listGS changes
        // beanGSList as well.
        beanGSList = listGS;
        setMapMaker(listGS, false);
    }

    /**
     * Clears and redraws every marker for the given list. With increaseFlag, it centres on the
     * selected station. Without it, it rezooms and then, after 300 ms, simulates a click on the
     * first row, which calls back here with increaseFlag true.
     */
    private void setMapMaker(List<BeanGS> list, boolean increaseFlag) {
        // 지도 마커 모두 삭제
        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
        GeoPoint kcTmCenter = GeoTrans.convert(1, 0, new GeoPoint(518856.8759415334, 330320.659754428));
        kcTmCenter = new GeoPoint(kcTmCenter.getX(), kcTmCenter.getY());

        // 현재 나의 위치
        GeoPoint gp = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
        // 지도 중심 & 나의 위치 마커 추가
        lo_map_view.loadUrl("javascript:myLocation2(" + gp.getY() + "," + gp.getX() + ", 'pinnow.png')");

        // 주유소 데이터 마커 추가하기
        double x = 0;
        double y = 0;
        for (BeanGS entry : list) {
            GeoPoint pos = new GeoPoint(entry.getLongitude(), entry.getLatitude());

            // The centre point comes from beanGS itself when a list entry has the same Uniid. If
            // no entry matches, x and y stay 0.
            if (beanGS != null) {
                if (entry.getUniid().equals(beanGS.getUniid())) {
                    GeoPoint latLng = new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude());
                    x = latLng.getX();
                    y = latLng.getY();
                }
            }

            GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude()),
                    new GeoPoint(entry.getLongitude(), entry.getLatitude()));

            // Each marker call is posted with the same 10 ms delay, so all of them run in loop
            // order after setMapMaker returns.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String selMarker = "N";
                    if (beanGS != null) {
                        if (entry.getUniid().equals(beanGS.getUniid())) {
                            selMarker = "Y";
                        }
                    }
                    // A station with poll "NHO" and LPG "Y" gets its own marker image, overriding
                    // the one chosen by pollMarkerImage.
                    String markerRes = ApplicationEX.pollMarkerImage(entry.getPoll());

                    if (entry.getPoll().equals("NHO") && entry.getLpg().equals("Y") ) {
                        markerRes = "pinnhc.png";
                    }

                    // 단속인 경우 별도 투명도 있는 이미지로 출력
                    if (entry.getViolate().equals("Y")) {
                        // The name is cut at its first dot and "_r.png" is appended, so "abc.png"
                        // becomes "abc_r.png".
                        String[] arr = markerRes.split("\\.");
                        markerRes = arr[0] + "_r.png";
                    }

                    // 가격정보가 없는 경우 사용안함으로 처리
                    int fixPrice = 0;
                    // Prices above 50000 are sent as 0. For example, 1689 is passed through and
                    // 99999 becomes 0.
                    if (entry.getPrice() <= 50000) {
                        fixPrice = entry.getPrice();
                    }

                    // 자바스크립트 문자열 안에 들어가므로 역슬래시와 작은따옴표를 이스케이프
                    String osnm = String.valueOf(entry.getOsnm()).replace("\\", "\\\\").replace("'", "\\'");
                    // The index comes from list.indexOf, the first equal element, and is what the
                    // page later passes to moveGeoDetail. Latitude is sent before longitude, as
                    // for the device marker.
                    lo_map_view.loadUrl("javascript:gasStationMarkerOpen('" + osnm + "', '" + pos.getY() + "','" + pos.getX() + "','" + markerRes + "', '" + Utility.stringToNum(fixPrice) + "원','약 " + Utility.stringToDouble(entry.getTemp_distance()) + "Km', '" + selMarker + "', " + list.indexOf(entry) + ", " + list.size() + ", false)");
                }
            };

            Handler handler = new Handler();
            handler.postDelayed(runnable, 10);

        }

        // 리스트가 없으면 나의 위치를 지도 중심으로 설정
        if (listGS.size() <= 0) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    double lon = ApplicationEX.gpsInfo.getLongitude();
                    double lat = ApplicationEX.gpsInfo.getLatitude();
                    GeoPoint myPos = new GeoPoint(lon, lat);
                    setMapCenters(myPos.getY(), myPos.getX());
                }
            };
            Handler handler = new Handler();
            handler.postDelayed(run, 300);
        }

        if (increaseFlag) {
            // Called as (lat, lon), matching setMapCenters' parameter order.
            setMapCenters(y, x);
        } else {
            lo_map_view.loadUrl("javascript:reZoomApp()");

            if (listGS != null) {
                if (listGS.size() > 0) {
                    // 리스트 중 0 좌표 클릭
                    mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The click is done through the ListView, so it runs the same
                            // onItemClick as a user tap, including selecting beanGS and
                            // recentring.
                            lv_gs.performItemClick(
                                    lv_gs.getChildAt(0),
                                    0,
                                    lv_gs.getAdapter().getItemId(0));
                        }
                    }, 300);
                }
            }
        }

        // Each data change on the adapter also clicks the first row when listGS has entries, so a
        // re-sort selects and centres on the new top station.
        gsListAdapter.setOnDataChangedListener(() -> {
            // 데이터셋이 변경되었을 때 호출되는 코드
            Log.d("TAG", "ListView data changed!");
            if (listGS != null && !listGS.isEmpty()) {
                lv_gs.performItemClick(
                        lv_gs.getChildAt(0),
                        0,
                        lv_gs.getAdapter().getItemId(0));
                Log.d("clicked", "눌림처리");
            }
        });
    }

    /**
     * Searches around the device position with the chosen fuel and radius, builds listGS and
     * allListGS, then draws into the existing map page or loads it if needed.
     */
    private void showNearGSList() {
        Utility.log("showNearGSList:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "======== latitude: " + ApplicationEX.gpsInfo.lat + ", longitude: " + ApplicationEX.gpsInfo.lon);
        if (listGsNameValue == null) {
            return;
        }
        double lon = ApplicationEX.gpsInfo.lon;
        double lat = ApplicationEX.gpsInfo.lat;
        GeoPoint from = new GeoPoint(lon, lat);
        // The search is sent with the converted coordinates, while the distances below are
        // measured from the unconverted longitude/latitude point.
        GeoPoint fromTm = GeoTrans.convert(0, 1, from);
        // The loading indicator is closed in onFailure, in the reused-page branch, or at the end
        // of InitializeMap.
        showLoading();
        gsController.searchNearby(ApplicationEX.toGsCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())), fromTm.getX(), fromTm.getY(), sp_radius.getSelectedItem().toString().replace("km", ""), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // A null parse result skips list building, but the sorting and map steps below
                // still run with the previous lists.
                List<Map<String, Object>> list = JsonParser2.parseList((String) response.body(), "item");

                if (list != null) {
                    listGS = new ArrayList<>();
                    // Both lists are new objects, so adapters and beanGSList built from the old
                    // listGS keep their old contents.
                    allListGS = new ArrayList<>();
                    for (Map<String, Object> map : list) {
                        Map<String, Object> item = (Map<String, Object>) map.get("item");
                        BeanGS beanGS = ModelParser.parserGS(item);
                        // 주유소와 나의 위치간 거리 구하기
                        beanGS.setTemp_distance(GeoTrans.getDistancebyGeo(from, new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude())));
                        // Every parsed station goes into allListGS before the filters run, so
                        // onActivityResult can refilter without another request.
                        allListGS.add(beanGS);

                        // 메이저폴 및 사용여부 설정
                        boolean preference = ApplicationEX.isPollAllowed(mContext, beanGS.getPoll());
                        // 필터 제거 조건 체크
                        boolean preference2 = ApplicationEX.matchesFilter(beanGS, model);
                        // 추가 필터 조건 체크
                        boolean preference3 = ApplicationEX.matchesPollFilter(beanGS.getPoll(), model);
                        // A station is listed only when all three checks pass, the same rule
                        // onActivityResult and setGasStation apply.
                        if (preference && preference2 && preference3) {
                            listGS.add(beanGS);
                        }
                    }

                    showNavigator(getString(R.string.near_gs) + "(" + listGS.size() + ")");

                    gsListAdapter = new GSListAdapter(mActivity, R.id.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);

                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            beanGS = listGS.get(i);
                            setMapMaker(beanGSList != null ? beanGSList : listGS, true);
                        }
                    });
                    // This pre-sort is by name or else price, and the sortList call below then
                    // applies the order actually selected in sp_sort.
                    if (sp_sort.getSelectedItem().toString().equals(getString(R.string.sort_name))) {
                        Collections.sort(listGS, osnmAsc);
                        gsListAdapter.notifyDataSetChanged();
                    } else {
                        Collections.sort(listGS, priceAsc);
                        gsListAdapter.notifyDataSetChanged();
                    }

                    if (listGS.size() <= 0) {
                        List<String> listNoData = new ArrayList<>();
                        listNoData.add(getString(R.string.no_result));
                        NoListAdapter noListAdapter = new NoListAdapter(mContext, R.id.lv_gs, listNoData);
                        lv_gs.setAdapter(noListAdapter);
                        lv_gs.setOnItemClickListener(null);
                    } else {
                        // 첫번째 정보를 가져와서 저장함.
                        beanGS = listGS.get(0);
                    }
                }

                sortList(sp_sort.getSelectedItemPosition());

                // 지도 출력 시작

                lo_map_view = (WebView) view.findViewById(R.id.wv_map);
                // Checks whether the map page is already loaded as HTML so it can be reused
                // instead of reloaded.
                lo_map_view.evaluateJavascript("(function() {return document.contentType || document.documentElement.nodeName;})()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String contentType) {
                        boolean isHtml = contentType != null && (contentType.toLowerCase().contains("html") || contentType.contains("#document"));
                        String currentUrl1 = lo_map_view.getUrl();
                        // Reuse needs both the asset URL and an HTML document. Otherwise the page
                        // is loaded again, and markers follow from setMapLoad.
                        if ("file:///android_asset/www/map.html".equals(currentUrl1) && isHtml) {
                            // URL이 "file:///android_asset/www/map.html"이고, HTML 형식의 something.html이 로드되어 있음
                            Log.d("WebView", "HTML 형식의 something.html이 로드되어 있음");
                            commonSetMap();
                            closeLoading();
                        } else {
                            // URL이 다른 페이지이거나 HTML 형식이 아님
                            InitializeMap();
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utility.showLog(t.toString());
                closeLoading();
                Toast.makeText(mContext, "주유소 정보를 불러오지 못했습니다. 네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Searches around a map point sent by the page, keeps the same filters, and draws the result.
     * Distances are still measured from the device, not from the map point.
     */
    public void setGasStation(double xPos, double yPos) {
        // 마커가 생기는 기준점은 지도 중심점입니다.
        GsApiClient gsController = new GsApiClient(mContext);
        double lon = ApplicationEX.gpsInfo.lon;
        double lat = ApplicationEX.gpsInfo.lat;
        GeoPoint from = new GeoPoint(lon, lat);
        // The fuel code and radius come from the values copied in InitializeMap or reZoom, not
        // from reading the spinners now.
        gsController.searchNearby(ApplicationEX.toGsCode(spGsName), xPos, yPos, spRadius, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                List<Map<String, Object>> list = JsonParser2.parseList((String) response.body(), "item");

                if (list != null) {
                    // beanGSList and listGS are built from two separate parses of the same
                    // response with the same filters, so they hold equal stations as different
                    // objects. Markers are drawn from the unsorted beanGSList, and rows are
                    // matched to markers by Uniid.
                    beanGSList = new ArrayList<>();
                    for (Map<String, Object> map : list) {
                        Map<String, Object> item = (Map<String, Object>) map.get("item");
                        BeanGS beanGS = ModelParser.parserGS(item);
                        // 주유소와 나의 위치간 거리 구하기
                        beanGS.setTemp_distance(GeoTrans.getDistancebyGeo(from, new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude())));

                        // 메이저폴 및 사용여부 설정
                        boolean preference = ApplicationEX.isPollAllowed(mContext, beanGS.getPoll());
                        // 필터 제거 조건 체크
                        boolean preference2 = ApplicationEX.matchesFilter(beanGS, model);
                        // 추가 필터 조건 체크
                        boolean preference3 = ApplicationEX.matchesPollFilter(beanGS.getPoll(), model);
                        if (preference && preference2 && preference3) {
                            beanGSList.add(beanGS);
                        }
                    }
                    showNavigator(getString(R.string.near_gs) + "(" + beanGSList.size() + ")");

                    // The first filtered station becomes the selection, so a new map-centre search
                    // centres on it when a row click redraws the map.
                    if (beanGSList.size() > 0) {
                        // 첫번째 정보를 가져와서 저장함.
                        beanGS = beanGSList.get(0);
                    }

                    listGS = new ArrayList<>();
                    for (Map<String, Object> map : list) {
                        Map<String, Object> item = (Map<String, Object>) map.get("item");
                        BeanGS beanGS = ModelParser.parserGS(item);
                        // 주유소와 나의 위치간 거리 구하기
                        beanGS.setTemp_distance(GeoTrans.getDistancebyGeo(from, new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude())));

                        // 메이저폴 및 사용여부 설정
                        boolean preference = ApplicationEX.isPollAllowed(mContext, beanGS.getPoll());
                        // 필터 제거 조건 체크
                        boolean preference2 = ApplicationEX.matchesFilter(beanGS, model);
                        // 추가 필터 조건 체크
                        boolean preference3 = ApplicationEX.matchesPollFilter(beanGS.getPoll(), model);
                        if (preference && preference2 && preference3) {
                            listGS.add(beanGS);
                        }
                    }

                    showNavigator(getString(R.string.near_gs) + "(" + listGS.size() + ")");
                    gsListAdapter = new GSListAdapter(mActivity, R.id.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
                    lv_gs.setAdapter(gsListAdapter);

                    lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            beanGS = listGS.get(i);
                            // Unlike the other click handlers, this one always draws from
                            // beanGSList, which this method has just created.
                            setMapMaker(beanGSList, true);
                        }
                    });
                    if (sp_sort.getSelectedItem().toString().equals(getString(R.string.sort_name))) {
                        Collections.sort(listGS, osnmAsc);
                        gsListAdapter.notifyDataSetChanged();
                    } else {
                        Collections.sort(listGS, priceAsc);
                        gsListAdapter.notifyDataSetChanged();
                    }

                    // With no match, the list shows a single no-result row and old markers are
                    // removed.
                    if (listGS.size() <= 0) {
                        // 리스트가 없을 시 기존에 있던 마커 모두 삭제
                        List<String> listNoData = new ArrayList<>();
                        listNoData.add(getString(R.string.no_result));
                        NoListAdapter noListAdapter = new NoListAdapter(mContext, R.id.lv_gs, listNoData);
                        lv_gs.setAdapter(noListAdapter);
                        lv_gs.setOnItemClickListener(null);
                        lo_map_view.loadUrl("javascript:removeGasStationMarker()");
                    } else {
                        // 리스트가 있을 시 지도 다시 초기화
                        InitializeMap();
                    }
                }

                // This runs even when parsing returns null, and then re-sorts the previous listGS.
                sortList(sp_sort.getSelectedItemPosition());
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    // Comparator for sorting BeanGS by osnm in ascending order
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        // The collator compares names by the default locale's rules rather than raw character
        // codes.
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS o1, BeanGS o2) {
            return collator.compare(o1.getOsnm(), o2.getOsnm());
        }
    };

    // Comparator for sorting BeanGS by price in ascending order

    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(BeanGS o1, BeanGS o2) {
            // Stations are compared by price first, and equal prices fall back to the nearer
            // station.
            if (Double.compare(o1.getPrice(), o2.getPrice()) != 0) {
                // 먼저 가격 비교
                return Integer.compare(o1.getPrice(), o2.getPrice());
            } else {
                // 가격이 동일한 경우, 거리 비교
                return Double.compare(o1.getTemp_distance(), o2.getTemp_distance());
            }
        }
    };

    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        @Override
        public int compare(BeanGS item1, BeanGS item2) {
            // 먼저 temp_distance을 기준으로 비교
            int result = Double.compare(item1.getTemp_distance(), item2.getTemp_distance());
            if (result != 0) {
                return result;
            }

            // temp_distance가 동일하면 price를 기준으로 비교
            return Double.compare(item1.getPrice(), item2.getPrice());
        }
    };


    /**
     * Re-sorts listGS in place by the label at the given sp_sort position and notifies the
     * adapter. With the two labels built in Initialize, position 0 uses priceAsc and position 1
     * uses distanceAsc.
     */
    private void sortList(int select) {
        if (listGS != null) {
            if (listGS.size() > 0) {

                if (listSort.get(select).equals(getString(R.string.sort_name))) {
                    Collections.sort(listGS, osnmAsc);
                    gsListAdapter.notifyDataSetChanged();
                } else if (listSort.get(select).equals(getString(R.string.sort_price))) {
                    Collections.sort(listGS, priceAsc);
                    gsListAdapter.notifyDataSetChanged();
                } else {
                    listGS.sort(distanceAsc);
                    gsListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Object exposed to the map page as "Android".
     */
    public class AndroidBridge {
        /**
         * Created with the fragment's looper, so the posted work runs on the UI thread rather than
         * on the thread that calls a JavaScript interface method.
         */
        public final Handler handler = new Handler();
        private final String TAG = "AndroidBridge";
        private final WebView mAppView;

        public AndroidBridge(final WebView appView) {
            mAppView = appView;
        }

        @JavascriptInterface
        public void moveGeoDetail(int index) {
            handler.post(new Runnable() {
                public void run() {
                    final BeanGS beanGS = beanGSList.get(index);
                    final Intent intent = new Intent(mContext, GSDetailActivity.class);
                    intent.putExtra("UNIID", beanGS.getUniid());
                    intent.putExtra("MODE", "GSDetail");
                    intent.putExtra("PREV", "MAP");
                    // The violation flag is passed as a boolean that is true only for "Y".
                    intent.putExtra("VIOLATE", beanGS.getViolate().equals("Y") ? true : false);
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                }
            });
        }

        @JavascriptInterface
        public void getMapCenter(double x, double y) {
            setGasStation(x, y);
        }

        @JavascriptInterface
        public void reZoom() {
            handler.post(new Runnable() {
                public void run() {
                    spRadius = sp_radius.getSelectedItem().toString().replace("km", "");
                    lo_map_view.evaluateJavascript("javascript:getZoomLevel()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.d("testjsj", value);
                            String zoom = "0";

                            // Radius 10 gives zoom 5, 5 gives 6, 3 gives 7 and 1 gives 9. Any
                            // other radius leaves the argument empty, so the call becomes
                            // setZoom2().
                            switch (spRadius) {
                                case "10":
                                    zoom = "5";
                                    break;
                                case "5":
                                    zoom = "6";
                                    break;
                                case "3":
                                    zoom = "7";
                                    break;
                                case "1":
                                    zoom = "9";
                                    break;
                                default:
                                    zoom = "";
                                    break;
                            }
                            lo_map_view.loadUrl("javascript:setZoom2(" + zoom + ")");
                            lo_map_view.loadUrl("javascript:setZoom()");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void setMapLoad() {
            handler.post(new Runnable() {
                public void run() {
                    commonSetMap();
                }
            });
        }
    }

    /**
     * The first argument is sent first. Callers pass latitude and then longitude, so the page
     * receives (lat, lon).
     */
    public void setMapCenters(Double x, Double y) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // String.valueOf writes "null" for a null Double.
                lo_map_view.loadUrl("javascript:setMapCenter('" + String.valueOf(x) + "','" + String.valueOf(y) + "')");
                lo_map_view.evaluateJavascript("javascript:getZoomLevel()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // Once the zoom query returns, the page is asked to rezoom, and the
                        // returned value itself is ignored.
                        lo_map_view.loadUrl("javascript:reZoomApp()");
                    }
                });

            }
        };
        Handler handler = new Handler();
        // The 100 ms delay lets marker calls already posted with a 10 ms delay reach the page
        // before the map is centred.
        handler.postDelayed(runnable, 100);
    }

}
