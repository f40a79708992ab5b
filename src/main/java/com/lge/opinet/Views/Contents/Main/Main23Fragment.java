/*
 * Builds the home screen: menu tiles that swap the main container for the search, price,
 * favorites, notice and other screens, today's average fuel price tiles, a notice badge and a
 * looping banner carousel. Startup work runs as a chain: onCreateView calls netFunnelCheck, whose
 * callback always ends in Initialize, which loads average prices, signs in with stored
 * credentials, parses notice XML on a worker thread and then shows popups and the badge on the UI
 * thread. Banner items sit in a static list that getBannerList fills on resume and initBanner
 * renders; the list is tripled so the pager can jump between copies and never reach an end. Resume
 * and pause start and stop a three-second auto-scroll, and flags on ApplicationEX decide whether a
 * first-entry notice or start menu appears.
 */
package com.lge.opinet.Views.Contents.Main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.AVGPrice;
import com.lge.opinet.Models.BeanLogin;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Activity.ChatBotActivity;
import com.lge.opinet.ui.MainActivity;
import com.lge.opinet.Views.Activity.SettingActivity;
import com.lge.opinet.Views.Contents.DEF.DEFSearchFragment;
import com.lge.opinet.Views.Contents.DutyFree.DFSearchFragment;
import com.lge.opinet.Views.Contents.GS.CircleIndicator;
import com.lge.opinet.Views.Contents.GS.HighWayListFragment;
import com.lge.opinet.Views.Contents.GS.LocalGSSearchFragment;
import com.lge.opinet.Views.Contents.GS.NearGSList2Fragment;
import com.lge.opinet.Views.Contents.GS.NearGSListFragment;
import com.lge.opinet.Views.Contents.GS.RouteSearchFragment;
import com.lge.opinet.Views.Contents.GS.ViewPagerAdapter;
import com.lge.opinet.Views.Contents.GS.ViolateGSSearchFragment;
import com.lge.opinet.Views.Contents.LPG.StoreSearchFagment;
import com.lge.opinet.Views.Contents.Like.LikeListFragment;
import com.lge.opinet.Views.Contents.Notice.NoticeListFragment;
import com.lge.opinet.Views.Contents.OilPrice.OilPriceFragment;
import com.lge.opinet.Views.Contents.OilTrend.OilTrendListFragment;
import com.lge.opinet.Views.Contents.Report.LoginFragment;
import com.lge.opinet.Views.Contents.Report.ReportGSFagment;
import com.lge.opinet.Views.Contents.Report.ReportLPGFragment;
import com.lge.opinet.ui.ServiceInfoActivity;
import com.lge.opinet.Views.Dialog.NoticeImagePopActivity;
import com.lge.opinet.Views.Dialog.NoticePopActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.lge.opinet.callers.retrofit2.core.RetrofitService;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parser.KeyValueRecord;

import api.GsApiClient;
import api.OilPriceApi;
import api.ReportService;
import api.RouteApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends FragmentEX, from which the unqualified view, mContext, mActivity, showLoading and
 * closeLoading used below come.
 */
public class Main23Fragment extends FragmentEX {
    RetrofitService retrofitService;

    /**
     * Main-looper handler created in onCreateView; startScrolling posts the auto-scroll tick to it
     * and stopScrolling removes it, so both must run after onCreateView.
     */
    private Handler handler;
    /**
     * The current auto-scroll tick; kept so stopScrolling can remove exactly the callback that
     * startScrolling posted.
     */
    private Runnable runnable;
    ViewPager2 viewPager2;
    /**
     * True while a tick is scheduled; startScrolling does nothing while it is set, so repeated
     * resumes cannot stack several ticks on the handler.
     */
    boolean isAutoScrolling;
    /**
     * Set when the user starts dragging the pager, so that on return to idle the auto-scroll is
     * restarted once and the flag cleared.
     */
    boolean isDragging;
    CircleIndicator circleIndicator;
    /**
     * Static, so banner items outlive this fragment's view and are shared by every instance;
     * onResume refetches only while it is empty, and the pager's wrap arithmetic reads its size as
     * the number of real banners.
     */
    public static ArrayList<BeanNotice> noticeBannerList = new ArrayList<>();

    ConstraintLayout rl_menu_nearby;
    ConstraintLayout rl_menu_local;
    ConstraintLayout rl_menu_path;
    ConstraintLayout rl_highway_gs;
    TextView tv_nearby;
    TextView tv_local;
    TextView tv_path;
    TextView tv_highway_gs;
    ImageView rl_favorite_gs;
    ConstraintLayout rl_taxfree;
    ConstraintLayout item1_2;
    TextView tv_taxfree;
    LinearLayout rl_today_oil_price;
    RelativeLayout ll_gasolin;
    RelativeLayout ll_diesel;
    ConstraintLayout ll_test;
    TextView tv_test;
    ImageView iv_notice;
    ImageView iv_setting;
    /**
     * Text notices collected by getNotice from each ITEM element, in document order; setNotice
     * looks only at the first three.
     */
    List<BeanNotice> noticeList;
    /**
     * Image popup notices from each POP_IMG_ITEM element; setNotice only ever shows entry 0.
     */
    List<BeanNotice> noticePopUpList;
    /**
     * Newest notice number parsed from LAST_NOTICE_NO; stays -1 until getNotice finishes, so a tap
     * on the notice icon before then passes -1 as the ID argument.
     */
    int notice_no = -1;
    /**
     * Request code that onActivityResult only logs a return for.
     */
    private final int REQUEST_CODE = 1102;
    /**
     * Request code whose result onActivityResult answers by checking the battery-optimization
     * exemption.
     */
    private static final int REQ_IGNORE_BATTERY_OPT = 1103;

    /**
     * The host activity; onCreateView casts it, so this fragment throws a ClassCastException under
     * any activity other than MainActivity.
     */
    MainActivity mainActivity;
    RouteApiClient routeRetrofit2;

    OilPriceApi oilPriceRetrofit2;
    /**
     * Average price rows from the latest getAVGPrice response; replaced with a new empty list at
     * the start of each call.
     */
    ArrayList<AVGPrice> arrAVGList;
    /**
     * Set only by a successful sign-in in Initialize; moveFrg reads it to choose between the login
     * screen and one of the report screens.
     */
    BeanLogin beanLogin = null;

    Preferences pref;
    /**
     * Banner pager positions: currentPosition is the last page selected, oldPosition the one
     * before it, used by onFocusChange to tell a one-step move from a wrap jump.
     */
    int currentPosition = 0, oldPosition = 0;


    public Main23Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Captured before anything else because the click handlers, getNotice and moveFrg all call
        // into mainActivity.
        mainActivity = (MainActivity) getActivity();
        pref = new Preferences(this.mContext);
        // Inflate the layout for this fragment
        view = inflater.inflate(LayoutRes.fragment_main23, null);

        Utility.setStatusBarColor(getActivity(), Utility.StatusBarStyle.SUB_STATUS_BAR);
        noticeList = new ArrayList<>();
        noticePopUpList = new ArrayList<>();
        oilPriceRetrofit2 = new OilPriceApi(mContext);
        routeRetrofit2 = new RouteApiClient(mContext);
        // Seeds the last-seen notice number with 0 the first time, so setNotice always finds a
        // value to parse when it compares it with notice_no.
        if (ApplicationEX.preferences.getVal("LAST_NOTICE_NO") == null) {
            ApplicationEX.preferences.setVal("LAST_NOTICE_NO", 0);
        }

        // item1_2 is the placeholder shown instead of the pager and indicator when there are no
        // banners; initBanner switches between them.
        item1_2 = view.findViewById(ViewIds.item1_2);
        viewPager2 = view.findViewById(ViewIds.viewPager2);
        circleIndicator = view.findViewById(ViewIds.circleIndicator);

        // status bar 색변경
        setStatusBarColorTemp(requireActivity(), Utility.StatusBarStyle.SUB_STATUS_BAR);

        // Created before the observer below, because the ON_RESUME branch calls startScrolling,
        // which posts to this handler.
        handler = new Handler(Looper.getMainLooper());
        // Ties the banner auto-scroll to the fragment lifecycle: it runs only between resume and
        // pause, so no tick fires while the screen is in the background.
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Both flags are cleared before starting, so a drag that was in progress at
                    // pause, or a stale running flag, cannot block the new tick.
                    isAutoScrolling = false;
                    isDragging = false;
                    startScrolling();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    // Removes the pending tick; startScrolling reposts it on the next resume.
                    stopScrolling();
                }
            }
        });

        // The nearby tile and its text label below share the same three-step check: location
        // service first, then the fine-location permission, and only then navigation.
        rl_menu_nearby = view.findViewById(ViewIds.rl_menu_nearby);
        rl_menu_nearby.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Read up front, but only consulted once the location service is known to be on.
                int rc = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                // Location service off takes precedence: the user is sent to system location
                // settings even when the permission is also missing.
                if (!GpsInfo.isLocationServiceEnabled(mContext)) {
                    Utility.showConfirm(getActivity(), getString(StringRes.msg_gps_off), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system location source settings screen over the host
                            // activity.
                            Main23Fragment.openSettings(mainActivity);
                        }
                    });
                } else {
                    // GPS 켜짐
                    if (rc != PackageManager.PERMISSION_GRANTED) {
                        // 위치 권한 확인 필요
                        Utility.showConfirm(getActivity(), getString(StringRes.msg_location_permission), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The permission has to be granted from the app's details page in
                                // system settings; no runtime permission request is made here.
                                Main23Fragment.openDetailsSettings(mainActivity);
                            }
                        });
                    } else {
                        // 위치 권한 허용됨
                        ApplicationEX.nearbyListFlag = false;

                        // The stored "mapListType" preference picks the screen: the value "map"
                        // opens the map-style NearGSList2Fragment, and any other value opens the
                        // list-style NearGSListFragment.
                        if (pref.getVal("mapListType").equals("map")) //Map
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new NearGSList2Fragment()).commit();
                        else //List
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new NearGSListFragment()).commit();
                    }
                }
            }
        });

        tv_nearby = view.findViewById(ViewIds.tv_nearby);
        // Same flow as the nearby tile, so taps on the label and on the tile behave identically.
        tv_nearby.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int rc = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                if (!GpsInfo.isLocationServiceEnabled(mContext)) {
                    Utility.showConfirm(getActivity(), getString(StringRes.msg_gps_off), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Main23Fragment.openSettings(mainActivity);
                        }
                    });
                } else {
                    // GPS 켜짐
                    if (rc != PackageManager.PERMISSION_GRANTED) {
                        // 위치 권한 확인 필요
                        Utility.showConfirm(getActivity(), getString(StringRes.msg_location_permission), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Main23Fragment.openDetailsSettings(mainActivity);
                            }
                        });
                    } else {
                        // 위치 권한 허용됨
                        ApplicationEX.nearbyListFlag = false;

                        if (pref.getVal("mapListType").equals("map")) //Map
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new NearGSList2Fragment()).commit();
                        else //List
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new NearGSListFragment()).commit();
                    }
                }
            }
        });

        // Each remaining tile and its matching text label perform the same replace of
        // frameMainContainer with the same fragment and slide animation, so a change to one should
        // be repeated on its twin.
        rl_menu_local = view.findViewById(ViewIds.rl_menu_local);
        rl_menu_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new LocalGSSearchFragment()).commit();
            }
        });

        tv_local = view.findViewById(ViewIds.tv_local);
        tv_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new LocalGSSearchFragment()).commit();
            }
        });

        rl_menu_path = view.findViewById(ViewIds.rl_menu_path);
        rl_menu_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new RouteSearchFragment()).commit();
            }
        });

        tv_path = view.findViewById(ViewIds.tv_path);
        tv_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new RouteSearchFragment()).commit();
            }
        });

        rl_highway_gs = view.findViewById(ViewIds.rl_highway_gs);
        rl_highway_gs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new HighWayListFragment()).commit();
            }
        });

        tv_highway_gs = view.findViewById((ViewIds.tv_highway_gs));
        tv_highway_gs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new HighWayListFragment()).commit();
            }
        });

        // Opens DEFSearchFragment despite the test-style view name.
        ll_test = view.findViewById(ViewIds.ll_test);
        ll_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new DEFSearchFragment()).commit();
            }
        });

        tv_test = view.findViewById(ViewIds.tv_test);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new DEFSearchFragment()).commit();
            }
        });

        rl_taxfree = view.findViewById(ViewIds.rl_taxfree);
        rl_taxfree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new DFSearchFragment()).commit();
            }
        });

        tv_taxfree = view.findViewById(ViewIds.tv_taxfree);
        tv_taxfree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new DFSearchFragment()).commit();
            }
        });

        rl_today_oil_price = view.findViewById(ViewIds.rl_today_oil_price);
        rl_today_oil_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new OilPriceFragment()).commit();
            }
        });

        ll_gasolin = view.findViewById(ViewIds.ll_gasolin);
        // Opens the price screen preselected through the TYPE argument; unlike the other tiles,
        // this replace and the diesel one use no custom animation.
        ll_gasolin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment oilpriceFragment = new OilPriceFragment();
                Bundle args = new Bundle();
                // B027 is the same product code that getAVGPrice writes into the gasoline price
                // and difference views.
                args.putString("TYPE", "B027");
                oilpriceFragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.frameMainContainer, oilpriceFragment).commit();
            }
        });

        ll_diesel = view.findViewById(ViewIds.ll_diesel);
        ll_diesel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment oilpriceFragment = new OilPriceFragment();
                Bundle args = new Bundle();
                // D047 matches the code that getAVGPrice writes into the diesel views.
                args.putString("TYPE", "D047");
                oilpriceFragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.frameMainContainer, oilpriceFragment).commit();
            }
        });

        rl_favorite_gs = view.findViewById(ViewIds.rl_favorite_gs);
        rl_favorite_gs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new LikeListFragment()).commit();
            }
        });

        iv_notice = view.findViewById(ViewIds.iv_notice);
        iv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment noticeFragment = new NoticeListFragment();
                Bundle args = new Bundle();
                // Passes the newest notice number from getNotice, or -1 if parsing has not
                // finished or failed.
                args.putInt("ID", notice_no);
                noticeFragment.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, noticeFragment).commit();
            }
        });

        iv_setting = view.findViewById(ViewIds.iv_setting);
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                // SettingActivity is started as a separate activity with the same enter and exit
                // animations the fragment swaps use.
                getActivity().startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.fragment_enter, AnimRes.fragment_exit).toBundle());
            }
        });
        // Starts the startup chain: the callback registered inside ends by calling Initialize,
        // which loads prices, login state and notices.
        netFunnelCheck();

        View btnAskChatBot = view.findViewById(ViewIds.btnAskChatBot);
        btnAskChatBot.setOnClickListener(view -> {
            // ChatBotActivity is placed into frameMainContainer through a fragment transaction, so
            // it is used here as a fragment.
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit).replace(ViewIds.frameMainContainer, new ChatBotActivity()).commit();
        });
        // Renders whatever banners are already in the static list; on a first launch the list is
        // empty, the placeholder is shown, and getBannerList calls this again once data arrives.
        initBanner();

        return view;
    }

    /**
     * Clears the translucent status flag and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before the
     * color, because Window.setStatusBarColor only takes effect when the window draws its own
     * system bar background.
     */
    public static void setStatusBarColorTemp(Activity activity, Utility.StatusBarStyle statusBarStyle) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarStyle.getColorRes()));
    }

    /**
     * Opens this app's page in system settings, identified by a package URI built from the
     * activity's package name.
     */
    public static void openDetailsSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK puts the settings screen in its own task instead of the caller's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openSettings(Activity activity) {
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(i);
    }

    /**
     * Fetches national average prices and writes the gasoline and diesel price and change views.
     * The response string is parsed as a KeyValueRecord, each "item" record becomes an AVGPrice,
     * and rows are matched to views by product code.
     */
    private void getAVGPrice() {
        arrAVGList = new ArrayList<>();
        showLoading();
        oilPriceRetrofit2.getAvgPrice(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body skips parsing and the views keep their previous text; the loading
                // indicator is still closed below.
                if(response.body() != null) {
                    try {
                        // Each "item" entry in the response becomes one AVGPrice through
                        // ModelParser, in response order.
                        KeyValueRecord petroholic = new KeyValueRecord(response.body());
                        for (KeyValueRecord record : petroholic.getList("item")) {
                            arrAVGList.add(ModelParser.parserAVG(record));
                        }
                        for (int i = 0; i < arrAVGList.size(); i++) {
                            AVGPrice avgPrice = arrAVGList.get(i);
                            // Price strings go through BigDecimal so the decimal text is kept
                            // exactly before formatting; for example "1634.5" is shown as
                            // "1,634.50원/L". A non-numeric price throws and is caught by the
                            // generic catch, leaving the rest of the rows unset.
                            DecimalFormat decimalFormat = new DecimalFormat("0,000.00");
                            String avgString = decimalFormat.format(new BigDecimal(avgPrice.getStrPRICE()));

                            // Rows whose product code is neither B027 nor D047 are ignored.
                            if (avgPrice.getStrPRODCD().equals("B027")) {
                                ((TextView) view.findViewById(ViewIds.tv_gasoline_price)).setText(avgString + "원/L");

                                // A change sign of exactly "-1" gets the first marker and color;
                                // any other sign, including zero, gets the second marker and
                                // color.
                                if (avgPrice.getStrSIGDIFF().equals("-1")) {
                                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setText("\u25BC " + avgPrice.getStrDIFF());
                                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setTextColor(Color.parseColor("#1ba4d6"));
                                } else {
                                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setText("\u25B2 " + avgPrice.getStrDIFF());
                                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setTextColor(Color.parseColor("#e68f65"));
                                }
                            } else if (avgPrice.getStrPRODCD().equals("D047")) {
                                ((TextView) view.findViewById(ViewIds.tv_diesel_price)).setText(avgString + "원/L");
                                if (avgPrice.getStrSIGDIFF().equals("-1")) {
                                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setText("\u25BC " + avgPrice.getStrDIFF());
                                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setTextColor(Color.parseColor("#1ba4d6"));
                                } else {
                                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setText("\u25B2 " + avgPrice.getStrDIFF());
                                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setTextColor(Color.parseColor("#e68f65"));
                                }
                            }
                        }
                        closeLoading();
                    } catch (NullPointerException e) {
                        Utility.showLog(e);
                    } catch (Exception e) {
                        Utility.showLog(e);
                    }
                }
                // Runs on every response, parsed or not, so the loading indicator started at the
                // top is always closed.
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a transport failure the price views keep whatever they showed before.
                Log.e("TAG", "getAvgPrice", t);
                closeLoading();
            }
        });
    }

    /**
     * Reads the notice feed as XML with a pull parser and sorts its elements into text notices,
     * popup image notices and banner items, then schedules setNotice on the UI thread. Called from
     * the worker thread in Initialize because openStream performs blocking network I/O.
     */
    private void getNotice() {
        showLoading();
        InputStream is = null;
        BeanNotice beanNotice = null;
        try {
            URL text = new URL("https://www.opinet.co.kr/appsrc/noticeListImg.do");
            is = text.openStream();

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            // The stream is decoded as UTF-8 regardless of any encoding the document declares.
            parser.setInput(is, "UTF-8");

            // str records which kind of item was opened last: "N" for ITEM, "I" for POP_IMG_ITEM
            // and "B" for BAN_IMG_ITEM. Shared child tags such as TIT, DATE, IMG_URL and LINK_URL
            // are written to the bean of that kind.
            String tag = "";
            int eventType = parser.getEventType();

            String str = "";

            // A fresh bean is created at each item start tag, so fields from one item never leak
            // into the next.
            BeanNotice imgNotice = null;
            BeanNotice banNotice = null;
            // Events are processed one at a time; parser.next() at the bottom advances after each,
            // and nextText() inside a branch already consumes the element's text and end tag.
            while (eventType != XmlPullParser.END_DOCUMENT) {

                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // getName() is only read on start and end tags, where it gives the element
                        // name.
                        tag = parser.getName();
                        if (tag.equals("ITEM")) {
                            beanNotice = new BeanNotice();
                            str = "N";
                        } else if (tag.equals("POP_IMG_ITEM")) {
                            imgNotice = new BeanNotice();
                            str = "I";
                        } else if (tag.equals("BAN_IMG_ITEM")) {
                            banNotice = new BeanNotice();
                            str = "B";
                        }
                        // The top-level LAST_NOTICE_NO value becomes notice_no, used for the badge
                        // and as the notice list argument.
                        if (tag.equals("LAST_NOTICE_NO")) {
                            notice_no = Integer.parseInt(parser.nextText());
                        }
                        // A TIT before any item start tag matches no case, because str is still
                        // empty, and is skipped.
                        if (tag.equals("TIT")) {
                            switch (str) {
                                case "N":
                                    beanNotice.setTit(parser.nextText());
                                    break;
                                case "I":
                                    imgNotice.setTit(parser.nextText());
                                    break;
                                case "B":
                                    banNotice.setTit(parser.nextText());
                                    break;
                            }
                        }
                        // CONTENT, NOTICE_NO and HOME_YN are always written to the text notice
                        // bean, whichever item kind is open.
                        if (tag.equals("CONTENT")) {
                            beanNotice.setContent(parser.nextText());
                        }
                        if (tag.equals("NOTICE_NO")) {
                            beanNotice.setNotice_no(Integer.parseInt(parser.nextText()));
                        }
                        // Dates are compact eight-digit year, month and day strings; a parse
                        // failure is logged and leaves that bean's date unset while parsing
                        // continues.
                        if (tag.equals("DATE")) {
                            try {
                                switch (str) {
                                    case "N":
                                        beanNotice.setDate(new SimpleDateFormat("yyyyMMdd").parse(parser.nextText()));
                                        break;
                                    case "I":
                                        imgNotice.setDate(new SimpleDateFormat("yyyyMMdd").parse(parser.nextText()));
                                        break;
                                    case "B":
                                        banNotice.setDate(new SimpleDateFormat("yyyyMMdd").parse(parser.nextText()));
                                        break;
                                }
                            } catch (ParseException e) {
                                Utility.showLog(e);
                            }

                        }
                        if (tag.equals("HOME_YN")) {
                            beanNotice.setHome_yn(parser.nextText());
                        }
                        // Only this tag checks for a missing image notice before writing to it.
                        if (tag.equals("POP_IMG_NO")) {
                            if (imgNotice != null) {
                                imgNotice.setImgNotice_no(Integer.parseInt(parser.nextText()));

                            }
                        }
                        // IMG_URL and LINK_URL are read only for popup image and banner items;
                        // inside a text notice they match no case and are skipped.
                        if (tag.equals("IMG_URL")) {
                            switch (str) {
                                case "I":
                                    imgNotice.setImg_url(parser.nextText());
                                    break;
                                case "B":
                                    banNotice.setImg_url(parser.nextText());
                                    break;
                            }
                        }
                        if (tag.equals("LINK_URL")) {
                            switch (str) {
                                case "I":
                                    imgNotice.setLink_url(parser.nextText());
                                    break;
                                case "B":
                                    banNotice.setLink_url(parser.nextText());
                                    break;
                            }
                        }

                        break;

                    case XmlPullParser.TEXT:
                        break;

                    // A bean is stored only when its element closes, so a truncated document drops
                    // its last open item. BAN_IMG_ITEM has no case here, so banner items parsed
                    // from this feed are not added to any list.
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        switch (tag) {
                            case "ITEM":
                                noticeList.add(beanNotice);
                                break;
                            case "POP_IMG_ITEM":
                                noticePopUpList.add(imgNotice);
                                break;
                        }
                        break;
                }
                eventType = parser.next();
            }
            // setNotice touches views and starts activities, so it is posted to the UI thread; it
            // runs only when the whole document parsed without one of the caught exceptions.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setNotice();
                }
            });

        } catch (MalformedURLException e) {
            Utility.showLog(e);
        } catch (IOException e) {
            Utility.showLog(e);
        } catch (XmlPullParserException e) {
            Utility.showLog(e);
        } catch (NullPointerException e) {
            Utility.showLog(e);
        } finally {
            // The stream is closed on every path, including parse and network failures.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Utility.showLog(e);
                }
            }
        }
    }

    /**
     * Shows the banner carousel when noticeBannerList has entries, otherwise the item1_2
     * placeholder. Called from onCreateView and again after each banner fetch.
     */
    private void initBanner() {

        if (noticeBannerList.size() > 0) {
            viewPager2.setVisibility(View.VISIBLE);
            circleIndicator.setVisibility(View.VISIBLE);
            item1_2.setVisibility(View.GONE);
            ArrayList<BeanNotice> resultList = new ArrayList<>();
            // With two or more banners the adapter gets three consecutive copies, so there is
            // always a neighbouring copy to scroll into; a single banner is shown as is and does
            // not loop.
            if (noticeBannerList.size() > 1) {
                resultList.addAll(transformListAndAddTwo(noticeBannerList));
            } else {
                resultList.addAll(noticeBannerList);
            }

            ViewPagerAdapter mAdapter = new ViewPagerAdapter(mContext, resultList);
            viewPager2.setAdapter(mAdapter);

            // Keeps the loop endless: when scrolling settles on the first or last copy, the pager
            // jumps silently to the same banner in the middle copy.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);

                    // Idle is reached after both user swipes and programmatic scrolls, so the wrap
                    // check below runs after every move.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (isDragging) {
                            isDragging = false;
                            startScrolling();
                        }
                        // With n banners the middle copy spans positions n to 2n-1. For n = 3,
                        // settling on 2 jumps to 5 and settling on 6 jumps to 3, without
                        // animation, so the visible banner does not change.
                        if (currentPosition < noticeBannerList.size()) {
                            viewPager2.setCurrentItem((currentPosition + noticeBannerList.size()), false);
                        } else if (currentPosition > (noticeBannerList.size() + noticeBannerList.size() - 1)) {
                            viewPager2.setCurrentItem((currentPosition - noticeBannerList.size()), false);
                        }

                    } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // Auto-scroll is stopped while the user drags, so a tick cannot pull the
                        // page out from under the finger.
                        isDragging = true;
                        stopScrolling();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Every selection, by the user, the tick or a wrap jump, updates
                    // currentPosition before onFocusChange compares it with the previous one.
                    currentPosition = position;
                    onFocusChange();
                }

            });

            // Turning off clipping lets neighbouring pages draw into the padding, and an offscreen
            // limit of 1 keeps one page on each side laid out.
            viewPager2.setClipToPadding(false);
            viewPager2.setClipChildren(false);
            viewPager2.setOffscreenPageLimit(1);

            // Starts on the first banner of the middle copy, so the first backward swipe has a
            // page to move to.
            viewPager2.setCurrentItem(noticeBannerList.size(), false);
            // One dot per real banner, not per copy; onFocusChange selects the dot for the current
            // position.
            circleIndicator.createDotPanel(noticeBannerList.size(), DrawableRes.indicator_dot_on, DrawableRes.indicator_dot_off, 0);


        } else {
            // INVISIBLE rather than GONE keeps the pager's space in the layout while the
            // placeholder is shown.
            viewPager2.setVisibility(View.INVISIBLE);
            circleIndicator.setVisibility(View.INVISIBLE);
            item1_2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns a list holding the input three times in order, built by walking an index that wraps
     * at the input length. For [A, B] it returns [A, B, A, B, A, B]; an empty input gives an empty
     * list because the loop never runs.
     */
    public static ArrayList<BeanNotice> transformListAndAddTwo(ArrayList<BeanNotice> originalList) {
        int originalLength = originalList.size();
        ArrayList<BeanNotice> result = new ArrayList<>(originalLength * 3);

        int index = 0;
        for (int i = 0; i < (3 * originalLength); i++) {
            result.add(originalList.get(index));
            // The modulo brings the index back to 0 after the last element, which is what repeats
            // the sequence.
            index = (index + 1) % originalLength;
        }
        return result;
    }

    /**
     * Syncs the pager and indicator after a selection: a move of more than n-1 pages is treated as
     * a wrap jump and applied without animation, and a smaller one is animated.
     */
    private void onFocusChange() {
        System.out.println("currentPosition time : " + currentPosition);
        // Absolute distance between the previous and current positions; with n = 3, a jump from 2
        // to 5 gives 3, above 2, so no animation.
        int moveCount = oldPosition - currentPosition;
        if (moveCount < 0) {
            moveCount = moveCount * -1;
        }
        if (moveCount > noticeBannerList.size() - 1) {
            viewPager2.setCurrentItem(currentPosition, false);
        } else {
            viewPager2.setCurrentItem(currentPosition, true);
        }
        // Maps any copy back to a real banner index; for n = 3, position 7 selects dot 1.
        circleIndicator.selectDot(currentPosition % (noticeBannerList.size()));
        // Saved after the comparison so the next call measures from this position.
        oldPosition = currentPosition;
    }

    /**
     * Schedules the repeating auto-scroll tick three seconds out; does nothing if a tick is
     * already scheduled.
     */
    private void startScrolling() {
        if (!isAutoScrolling) {
            isAutoScrolling = true;
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Same wrap rule as the idle handler: the position is first moved into the
                    // middle copy, so the advance below never runs past the end of the adapter.
                    if (currentPosition < noticeBannerList.size()) {
                        viewPager2.setCurrentItem((currentPosition + noticeBannerList.size()), false);
                    } else if (currentPosition > (noticeBannerList.size() + noticeBannerList.size() - 1)) {
                        viewPager2.setCurrentItem((currentPosition - noticeBannerList.size()), false);
                    }
                    // The next tick is posted before this one moves the pager, giving a steady
                    // three-second cadence until stopScrolling removes it.
                    handler.postDelayed(this, 3000);
                    // Advances one page with animation; the selection callback then updates
                    // currentPosition and the dot.
                    viewPager2.setCurrentItem(currentPosition + 1);
                }
            };

            // The first advance happens three seconds after start, not immediately.
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Removes the scheduled tick and clears the flag so a later startScrolling can post again; it
     * is a no-op if nothing was started.
     */
    private void stopScrolling() {
        if (isAutoScrolling && handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            isAutoScrolling = false;
        }
    }

    /**
     * Runs on the UI thread after getNotice: shows the image popup and the first-entry text notice
     * popup when they have not been dismissed, and switches the notice icon between its new and
     * normal drawables.
     */
    void setNotice() {
        if (noticePopUpList.size() > 0) {
            if (ApplicationEX.showImagePopup) {
                ApplicationEX.showImagePopup = true;
                ApplicationEX.preferences = new Preferences(mContext);
                int imageNotice = 0;
                // IMAGE_NEVER_NO holds the popup image number stored under that key; when it is
                // absent the popup counts as not dismissed.
                if(ApplicationEX.preferences.getVal("IMAGE_NEVER_NO") != null) {
                    imageNotice = Integer.parseInt(ApplicationEX.preferences.getVal("IMAGE_NEVER_NO"));
                }

                // A stored number only suppresses the popup whose number it matches. With 12
                // stored, popup 12 is skipped while popup 13 resets the value to 0 and is shown.
                if (imageNotice != noticePopUpList.get(0).getImgNotice_no()) {
                    imageNotice = 0;
                }
                if (imageNotice == 0) {
                    popNotice(noticePopUpList.get(0), "image");
                }
            }
        }

        // The badge marks a notice newer than the stored LAST_NOTICE_NO; with 5 stored and
        // notice_no 7 the new-notice drawable is used.
        if (Integer.parseInt(ApplicationEX.preferences.getVal("LAST_NOTICE_NO")) < notice_no) {

            // The isAdded check keeps the UI update from running after the fragment has been
            // detached while the worker thread was still parsing.
            if(isAdded())
            {
                ((ImageView)getView().findViewById(ViewIds.iv_notice)).setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.ic_notice_new));
            }

        } else {
            if(isAdded())
            {
                ((ImageView)getView().findViewById(ViewIds.iv_notice)).setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.ic_notice));
            }
        }

        if (noticeList.size() > 0) {
            // At most the first three text notices are checked, each of them leading to the same
            // test on the first notice.
            for (int i = 0; i < 3 && i < noticeList.size(); i++) {
                BeanNotice beanNotice = noticeList.get(i);
                if (beanNotice != null) {
                    // The text notice popup is considered only on first entry; once it is shown
                    // the flag is cleared, so later iterations and calls skip it.
                    if (ApplicationEX.isFirstEntry) {
                        int noNoticeNum = 0;
                        int noImageNum = 0;
                        ApplicationEX.preferences = new Preferences(mContext);
                        // The stored image number is only read when a stored notice number exists;
                        // otherwise both stay 0.
                        if (ApplicationEX.preferences.getVal("NOTICE_NEVER_NO") != null) {
                            noNoticeNum = Integer.parseInt(ApplicationEX.preferences.getVal("NOTICE_NEVER_NO"));
                            if(ApplicationEX.preferences.getVal("IMAGE_NEVER_NO") != null)
                                noImageNum = Integer.parseInt(ApplicationEX.preferences.getVal("IMAGE_NEVER_NO"));
                        }
                        // The first notice pops up only when it is not the one stored under
                        // NOTICE_NEVER_NO and its HOME_YN flag is "Y".
                        if (noNoticeNum != noticeList.get(0).getNotice_no() && noticeList.get(0).getHome_yn().equals("Y")) {
                            // When no image number is stored and popup images exist, the notice
                            // popup is held back and isFirstEntry stays true.
                            if (noImageNum == 0 && noticePopUpList.size() > 0) {
                                // 이미지 팝업이 먼저 표시되므로 공지 팝업은 띄우지 않음
                            } else {
                                popNotice(noticeList.get(0), "notice");
                                ApplicationEX.isFirstEntry = false;
                            }
                        }
                    }
                } else {
                    // A null entry among the first three leads to an alert whose button finishes
                    // the activity and ends the process.
                    Utility.showAlert(
                            mContext,
                            getString(StringRes.msg_notice_error),
                            (dialog, which) -> {
                                mActivity.finish();
                                mActivity.overridePendingTransition(AnimRes.popup_enter, AnimRes.popup_exit);    // 닫힘 애니메이션
                                // Killing the process ends the whole app, not only the current
                                // activity.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                    );
                }
            }
        }
    }

    /**
     * Opens the popup activity for a notice: type "notice" uses NoticePopActivity with the bean
     * under "beanNotice", and any other type uses NoticeImagePopActivity with the bean under
     * "beanPopUpNotice".
     */
    void popNotice(BeanNotice beanNotice, String type) {

        if (type.equals("notice")) {
            Intent intent = new Intent(mContext, NoticePopActivity.class);
            intent.putExtra("beanNotice", beanNotice);
            startActivity(intent);
            getActivity().overridePendingTransition(AnimRes.popup_enter, 0);    // 열림 애니메이션
        } else {
            Intent intent = new Intent(mContext, NoticeImagePopActivity.class);
            intent.putExtra("beanPopUpNotice", beanNotice);
            startActivity(intent);
            getActivity().overridePendingTransition(AnimRes.popup_enter, 0);    // 열림 애니메이션
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same static call also runs at the end of every callback in netFunnelCheck.
        com.netfunnel.api.g_2.c();
    }

    /**
     * Second stage of startup, reached only from the netFunnelCheck callback: loads average
     * prices, signs in with stored credentials, then parses notices on a background thread.
     */
    private void Initialize() {
        // Starts the price request first; it runs asynchronously alongside the sign-in below.
        getAVGPrice();
        ApplicationEX.preferences = new Preferences(this.mContext);
        // Preferences are re-created here, replacing the shared instance on ApplicationEX before
        // the credentials are read.
        String usr_id = ApplicationEX.preferences.getVal("USR_ID");
        String pwd = ApplicationEX.preferences.getVal("PWD");
        // Without both stored values there is no sign-in, and moveFrg runs at once with beanLogin
        // still null.
        if (usr_id == null || pwd == null) {
            moveFrg();
        } else {
            // moveFrg runs only after the sign-in response, so the report menu can see beanLogin
            // when it picks a screen.
            new ReportService(this.mContext).login(usr_id, pwd, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject data = response.body();
                    if (data != null) {
                        // A true "result" stores the parsed login object app-wide on ApplicationEX
                        // and keeps the password alongside it.
                        if (data.get("result").getAsBoolean()) {
                            beanLogin = new BeanLogin(data.get("LoginVO").getAsJsonObject());
                            ApplicationEX.loginInfo = beanLogin;
                            ApplicationEX.loginInfo.pwd = pwd;
                        } else {
                            // Error code "405" clears the stored credentials and the global login
                            // so the next start skips sign-in; other error codes leave everything
                            // as it was.
                            switch (data.get("errcode").getAsString()) {
                                case "405":
                                    ApplicationEX.preferences.setVal("USR_ID", "");
                                    ApplicationEX.preferences.setVal("PWD", "");
                                    ApplicationEX.loginInfo = null;
                                    break;
                            }
                        }
                    }
                    // Reached for every response, even an empty body, so the start menu logic
                    // still runs; a transport failure reaches onFailure instead and moveFrg is not
                    // called.
                    moveFrg();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        }
        // getNotice performs blocking network reads, which Android does not allow on the main
        // thread, so it runs on a new thread and posts its UI work back itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getNotice();
            }
        }).start();
    }


    /**
     * Opens the start menu the user chose, stored as a menu label under "SetFirst", once per first
     * entry and only while isStartMenuMoved is false. The work is delayed 500 ms on the main
     * looper.
     */
    private void moveFrg() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // SetFirst holds one of the menu label strings, so it is compared with
                        // getString values; a value that matches no label commits an empty
                        // transaction.
                        String setFirst = ApplicationEX.preferences.getVal("SetFirst");
                        if (ApplicationEX.isFirstEntry) {
                            if(setFirst != null) {
                                // isStartMenuMoved is set below before the commit, so even a
                                // blocked nearby start is not retried on a later call.
                                if (!ApplicationEX.isStartMenuMoved) {
                                    try {
                                        // One transaction is built for all branches; only the
                                        // service branch starts an activity instead of adding a
                                        // replace.
                                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(AnimRes.fragment_enter, AnimRes.fragment_exit);
                                        if (setFirst.equals(getString(StringRes.menu_nearby))) {
                                            // The nearby start creates a new GpsInfo on the
                                            // application context, whose isGetLocation result
                                            // gates the commit below.
                                            ApplicationEX.gpsInfo = new GpsInfo(mContext.getApplicationContext());
                                            ApplicationEX.nearbyListFlag = false;
                                            // Same map-or-list choice as the nearby tile click.
                                            if (pref.getVal("mapListType").equals("map")) {
                                                transaction.replace(ViewIds.frameMainContainer, new NearGSList2Fragment());
                                            } else {
                                                transaction.replace(ViewIds.frameMainContainer, new NearGSListFragment());
                                            }
                                        } else if (setFirst.equals(getString(StringRes.menu_local))) {
                                            transaction.replace(ViewIds.frameMainContainer, new LocalGSSearchFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_route))) {
                                            transaction.replace(ViewIds.frameMainContainer, new RouteSearchFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_highway))) {
                                            transaction.replace(ViewIds.frameMainContainer, new HighWayListFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_favorite))) {
                                            transaction.replace(ViewIds.frameMainContainer, new LikeListFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_oil_price))) {
                                            transaction.replace(ViewIds.frameMainContainer, new OilPriceFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_duty_free))) {
                                            transaction.replace(ViewIds.frameMainContainer, new DFSearchFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_violation))) {
                                            transaction.replace(ViewIds.frameMainContainer, new ViolateGSSearchFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_lpg_store))) {
                                            transaction.replace(ViewIds.frameMainContainer, new StoreSearchFagment());
                                        } else if (setFirst.equals(getString(StringRes.menu_oil_trend))) {
                                            transaction.replace(ViewIds.frameMainContainer, new OilTrendListFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_notice))) {
                                            transaction.replace(ViewIds.frameMainContainer, new NoticeListFragment());
                                        } else if (setFirst.equals(getString(StringRes.menu_service))) {
                                            startActivity(new Intent(mContext, ServiceInfoActivity.class));
                                        } else if (setFirst.equals(getString(StringRes.menu_report))) {
                                            // Without a successful sign-in the login screen opens;
                                            // otherwise ou_DIV_CD "A" opens ReportGSFagment and
                                            // any other value opens ReportLPGFragment.
                                            if (beanLogin == null) {
                                                transaction.replace(ViewIds.frameMainContainer, new LoginFragment());
                                            } else {
                                                if (beanLogin.ou_DIV_CD.equals("A")) {
                                                    transaction.replace(ViewIds.frameMainContainer, new ReportGSFagment());
                                                } else {
                                                    transaction.replace(ViewIds.frameMainContainer, new ReportLPGFragment());
                                                }
                                            }
                                        }
                                        ApplicationEX.isStartMenuMoved = true;
                                        // Checked after the transaction is built because only the
                                        // nearby start depends on it.
                                        int rc = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
                                        // The permission test and the gpsInfo location test
                                        // both apply only to the nearby menu.
                                        if (setFirst.equals(getString(StringRes.menu_nearby))
                                                && (rc != PackageManager.PERMISSION_GRANTED
                                                || !ApplicationEX.gpsInfo.isGetLocation())) {
                                            // For the nearby start with no permission or no
                                            // location fix, a message is shown and the transaction
                                            // is dropped uncommitted.
                                            Utility.showMsg(mContext, "위치 사용 권한이 필요 합니다.");
                                        } else {
                                            transaction.commit();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                });
            }

        }, 500);
    }

    /**
     * Handles results for the two request codes; other codes only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Log.d("TAG", "MainActivity로 돌아왔다. " + resultCode);
        }
        if (requestCode == REQ_IGNORE_BATTERY_OPT) {
            PowerManager pm = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
            // The exemption is checked again through PowerManager instead of trusting resultCode,
            // and one of two toasts reports whether this package is now exempt.
            if (pm != null && pm.isIgnoringBatteryOptimizations(requireContext().getPackageName())) {
                Toast.makeText(requireContext(), "배터리 최적화 예외로 등록되었습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), "배터리 최적화 예외 설정이 거부되었습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets up the request gate before startup loading. Three settings with the values "https", a
     * host name and 443 are applied, then a callback is registered whose finally block always
     * calls Initialize.
     */
    private void netFunnelCheck() {
        // INITIALIZE NETFUNNEL
        com.netfunnel.api.h_2 properties = com.netfunnel.api.h_2.d();
        properties.E("https");
        properties.y("nfl.opinet.co.kr");
        properties.D(443);
        com.netfunnel.api.g_2.a("service_1", "A1", NetfunnelHelper.getContext(mainActivity), new com.netfunnel.api.g_2.d_2() {
            @Override
            public void netfunnelMessage(com.netfunnel.api.g_2 netfunnel, com.netfunnel.api.g_2.c_2 result) {
                try {
                    // On a negative result the error helper runs and the method returns, but the
                    // finally block below still calls Initialize.
                    if (!result.b()) {
                        // CHECK EXCEPTION
                        NetfunnelHelper.handleError();
                        return;
                    }

                    com.netfunnel.api.e_2 params = netfunnel.q();

                    // 대기 상태 정보를 로그로 남깁니다.
                    if (result != com.netfunnel.api.g_2.c_2.ContinueInterval) {

                        // For results other than ContinueInterval the waiting status is only
                        // written to the debug log; nothing is shown to the user.
                        String msg = " 예상대기시간:" + params.i() + "초\n"
                                + " 진 행 율:" + params.h() + "%\n"
                                + " 대기자수(앞):" + params.g() + "명\n"
                                + " 대기자수(뒤):" + params.e() + "명\n"
                                + " 초당처리량(TPS):" + netfunnel.t().j() + "\n"
                                + " 확인주기(TTL):" + netfunnel.t().k() + "초\n"
                                + " UI 표시대기시간:" + netfunnel.s().q() + "초\n"
                                + "UI 표시대기자수(앞):" + netfunnel.s().p() + "명\n"
                                + "UI 표시대기자수(뒤):" + netfunnel.s().o() + "명";


                        Log.d("netfunnel", "-------------------------\n" + msg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // CHECK EXCEPTION
                    NetfunnelHelper.handleError();

                } finally {
                    // Every path through the callback, including the early return and any caught
                    // exception, reaches Initialize, so it runs once per callback invocation.
                    Initialize();
                    com.netfunnel.api.g_2.c();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banners are fetched only while the static list is empty; once filled they are reused
        // across resumes and new instances of this fragment.
        if (noticeBannerList.isEmpty()) {
            getBannerList();
        }
    }

    // 배너 링크 이미지 요청
    public void getBannerList() {
        // Requests the banner XML, converts it to JSON, rebuilds noticeBannerList from the
        // BAN_IMG_ITEM entries and re-renders the carousel.
        GsApiClient gsRetrofit2 = new GsApiClient(mContext);
        gsRetrofit2.getBannerList("", "", new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.body() != null) {
                        // The XML body is turned into JSON text with XmlToJson, then parsed again
                        // with Gson to walk the DCD, BAN_IMG_ITEMS path.
                        XmlToJson.Builder xmlToJson = new XmlToJson.Builder(response.body());

                        JsonObject jsonObject = JsonParser.parseString(xmlToJson.build().toJson().toString()).getAsJsonObject().getAsJsonObject();
                        JsonObject dcdJsonObject = jsonObject.getAsJsonObject("DCD");
                        JsonObject itemsJsonObject = dcdJsonObject.getAsJsonObject("BAN_IMG_ITEMS");
                        // The list is cleared before filling so a refetch replaces the old banners
                        // instead of appending; an exception after this point leaves it empty or
                        // partly filled.
                        noticeBannerList.clear();
                        // XML-to-JSON conversion gives an object for a single repeated element and
                        // an array for several, so both shapes are read.
                        if (itemsJsonObject.get("BAN_IMG_ITEM") instanceof JsonObject) {
                            JsonElement itemJsonObject = itemsJsonObject.get("BAN_IMG_ITEM").getAsJsonObject();
                            BeanNotice noticeItem = new BeanNotice();
                            noticeItem.setLink_url(itemJsonObject.getAsJsonObject().get("LINK_URL").getAsString());
                            noticeItem.setImg_url(itemJsonObject.getAsJsonObject().get("IMG_URL").getAsString());
                            noticeBannerList.add(noticeItem);
                        }
                        if (itemsJsonObject.get("BAN_IMG_ITEM") instanceof JsonArray) {

                            JsonArray itemJsonArray = itemsJsonObject.get("BAN_IMG_ITEM").getAsJsonArray();
                            for (int i = 0; i < itemJsonArray.size(); i++) {
                                JsonElement itemJsonObject = itemJsonArray.get(i).getAsJsonObject();
                                BeanNotice noticeItem = new BeanNotice();
                                noticeItem.setLink_url(itemJsonObject.getAsJsonObject().get("LINK_URL").getAsString());
                                noticeItem.setImg_url(itemJsonObject.getAsJsonObject().get("IMG_URL").getAsString());
                                noticeBannerList.add(noticeItem);
                            }
                        }
                        // Rebuilds the pager from the new list; with no items the placeholder is
                        // shown.
                        initBanner();
                    }
                } catch (Exception e) {
                    // Any missing key or unexpected shape in the converted JSON ends up here and
                    // is only logged.
                    Utility.showLog(e);
                }
            }

            // A failed request leaves the list as it was, so the next onResume tries again while
            // it is still empty.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
