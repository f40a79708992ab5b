/*
 * Builds the app's navigation menu screen. onCreateView caches the context, host activity and
 * preferences, inflates the layout, then calls Initialize to attach a click listener to each menu
 * entry. Most entries pass a new content fragment and ViewIds.fragmentContainer to a chained call
 * on the activity's support fragment manager, then send a back press to the activity. The
 * nearest-station entry checks location services and fine-location permission first, and picks a
 * map or list screen from the "mapListType" preference. The two report entries choose a login or
 * logout screen by whether ApplicationEX.loginInfo is null, and tag it with a "TYPE" argument.
 */
package com.lge.opinet.Views.Contents.Main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.a_2;
import androidx.fragment.app.Fragment;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Views.Activity.MainActivity;
import com.lge.opinet.Views.Activity.SettingActivity;
import com.lge.opinet.Views.Contents.DEF.DEFSearchFragment;
import com.lge.opinet.Views.Contents.DutyFree.DFSearchFragment;
import com.lge.opinet.Views.Contents.GS.HighWayListFragment;
import com.lge.opinet.Views.Contents.GS.LocalGSSearchFragment;
import com.lge.opinet.Views.Contents.GS.NearGSList2Fragment;
import com.lge.opinet.Views.Contents.GS.NearGSListFragment;
import com.lge.opinet.Views.Contents.GS.RouteSearchFragment;
import com.lge.opinet.Views.Contents.GS.ViolateGSSearchFragment;
import com.lge.opinet.Views.Contents.LPG.StoreSearchFagment;
import com.lge.opinet.Views.Contents.Like.LikeListFragment;
import com.lge.opinet.Views.Contents.Notice.NoticeListFragment;
import com.lge.opinet.Views.Contents.OilPrice.OilPriceFragment;
import com.lge.opinet.Views.Contents.OilTrend.OilTrendListFragment;
import com.lge.opinet.Views.Contents.Recent.RecentListFragment;
import com.lge.opinet.Views.Contents.Report.LoginFragment;
import com.lge.opinet.Views.Contents.Report.LogoutFragment;
import com.lge.opinet.Views.Contents.Service.ServiceFagment;

public class MenuFragment extends Fragment {

    /**
     * These four fields are filled in by onCreateView before it calls Initialize, and every
     * listener reads them, so Initialize cannot run before they are set.
     */
    View view;
    Context mContext;
    MainActivity mainActivity;
    Preferences pref;

    public void Initialize()
    {
        // Closing goes through the activity's own back handling, the same call every other entry
        // makes after opening its screen.
        view.findViewById(ViewIds.btnClose).setOnClickListener(v -> mainActivity.onBackPressed());

        view.findViewById(ViewIds.btnHome).setOnClickListener(v -> {
            // Home opens Main23Fragment without the custom enter and exit animations that the
            // search entries use.
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new Main23Fragment()).f();
            getActivity().onBackPressed();
        });

        //주유소찾기
        view.findViewById(ViewIds.menuNearStation).setOnClickListener(v -> {

            //위치썼켜있는지
            int permissionState = a_2.a(mContext, Manifest.permission.ACCESS_FINE_LOCATION);

            // Location services are checked before permission, so with both missing only the
            // service message is shown. Neither failing branch opens a screen; the user has to tap
            // the entry again after changing settings.
            if (!GpsInfo.isLocationServiceEnabled(mContext)) {
                // Confirming sends the user to the system location settings, and nothing here
                // waits for the result.
                Utility.showConfirm(getActivity(), getString(StringRes.msgLocationServiceDisabled), (dialog, which) -> {
                    openSettings(mainActivity);
                });
            }
            //위치퍼미션이 설정되있지않을
            else if(permissionState != PackageManager.PERMISSION_GRANTED) {
                // Permission is sent to the app's details page rather than requested in place, so
                // the user grants it by hand in system settings.
                Utility.showConfirm(getActivity(), getString(StringRes.msgLocationPermissionDenied), (dialog, which) -> {
                    openDetailsSettings(mainActivity);
                });
            }
            //gps가 켜져있다면
            else {
                // The flag is cleared before either station screen is opened, so whichever one
                // opens starts with it false.
                ApplicationEX.nearListFlag = false;
                // Only the exact, case-sensitive value "map" selects NearGSList2Fragment. Any
                // other stored value, such as "Map" or "list", falls through to
                // NearGSListFragment.
                if(pref.getVal("mapListType").equals("map"))
                {
                    // The map branch sends a back press afterwards, like the list branch below.
                    getActivity().getSupportFragmentManager().m().setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim).n(ViewIds.fragmentContainer, new NearGSList2Fragment()).f();
                    getActivity().onBackPressed();
                }

                else {
                    getActivity().getSupportFragmentManager().m().setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim).n(ViewIds.fragmentContainer, new NearGSListFragment()).f();
                    getActivity().onBackPressed();
                }
            }
        });

        //지역별검색
        view.findViewById(ViewIds.menuLocalSearch).setOnClickListener(v -> {
            // The location, route and highway searches use the enter and exit animations, like the
            // station lists. Entries from the favourites list onward open without custom
            // animations.
            getActivity().getSupportFragmentManager().m().setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim).n(ViewIds.fragmentContainer, new LocalGSSearchFragment()).f();
            getActivity().onBackPressed();
        });
        //경로내 검색
        view.findViewById(ViewIds.menuRouteSearch).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim).n(ViewIds.fragmentContainer, new RouteSearchFragment()).f();
            getActivity().onBackPressed();
        });
        //고속도로 목록 보기
        view.findViewById(ViewIds.menuHighway).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim).n(ViewIds.fragmentContainer, new HighWayListFragment()).f();
            getActivity().onBackPressed();
        });

        //단골주유소
        view.findViewById(ViewIds.menuLike).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new LikeListFragment()).f();
            getActivity().onBackPressed();
        });

        //최근검색
        view.findViewById(ViewIds.menuRecent).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new RecentListFragment()).f();
            getActivity().onBackPressed();
        });

        //면세주유소 검색
        view.findViewById(ViewIds.menuDutyFree).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new DFSearchFragment()).f();
            getActivity().onBackPressed();
        });

        //위반주유소 검색
        view.findViewById(ViewIds.menuViolateStation).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new ViolateGSSearchFragment()).f();
            getActivity().onBackPressed();
        });

        //판매점 검색
        view.findViewById(ViewIds.menuStoreSearch).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new StoreSearchFagment()).f();
            getActivity().onBackPressed();
        });

        //전국 유가
        view.findViewById(ViewIds.menuOilPrice).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new OilPriceFragment()).f();
            getActivity().onBackPressed();
        });

        //전국 유가 동향
        view.findViewById(ViewIds.menuOilTrend).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new OilTrendListFragment()).f();
            getActivity().onBackPressed();
        });

        //공지사항
        view.findViewById(ViewIds.menuNotice).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new NoticeListFragment()).f();
            getActivity().onBackPressed();
        });

        //가격정보보고
        view.findViewById(ViewIds.menuPriceReport).setOnClickListener(v -> {
            // With no login info the user is sent to LoginFragment, and otherwise to
            // LogoutFragment. Both get "TYPE" set to "OIL" so the opened screen knows which report
            // it serves.
            if(ApplicationEX.loginInfo == null) {

                Fragment fragment = new LoginFragment();
                Bundle args = new Bundle();
                args.putString("TYPE", "OIL");
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, fragment).f();
                getActivity().onBackPressed();
            }
            else {
                Fragment fragment = new LogoutFragment();
                Bundle args = new Bundle();
                args.putString("TYPE", "OIL");
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, fragment).f();
                getActivity().onBackPressed();
            }
        });

        //DEF 설치 주유소 검색
        view.findViewById(ViewIds.menuDefSearch).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new DEFSearchFragment()).f();
            getActivity().onBackPressed();
        });

        //요소수 가격정보보고
        view.findViewById(ViewIds.menuUreaReport).setOnClickListener(v -> {
            // Mirrors the price-report handler step for step; the only difference is that "TYPE"
            // is "UREA" instead of "OIL".
            if(ApplicationEX.loginInfo == null) {

                Fragment fragment = new LoginFragment();
                Bundle args = new Bundle();
                args.putString("TYPE", "UREA");
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, fragment).f();
                getActivity().onBackPressed();
            }
            else {
                Fragment fragment = new LogoutFragment();
                Bundle args = new Bundle();
                args.putString("TYPE", "UREA");
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, fragment).f();
                getActivity().onBackPressed();


            }
        });

        //설정
        view.findViewById(ViewIds.menuSetting).setOnClickListener(v -> {
            // Settings is a separate activity started with the same animation pair. No back press
            // follows, so this fragment is left as it was.
            getActivity().startActivity(new Intent(mContext, SettingActivity.class), ActivityOptions.makeCustomAnimation(mContext, AnimRes.enterAnim, AnimRes.exitAnim).toBundle());

        });

        //고객센터
        view.findViewById(ViewIds.menuService).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().m().n(ViewIds.fragmentContainer, new ServiceFagment()).f();
            getActivity().onBackPressed();
        });

        //PC 버전으로 보기
        ((TextView)view.findViewById(ViewIds.txtPcVersion)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The underline set just above marks the text as a link. The tap hands a fixed web address
        // to whatever app handles ACTION_VIEW for it, and no back press follows.
        view.findViewById(ViewIds.txtPcVersion).setOnClickListener(v -> {
            Intent webintent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://www.fuelprice.example/index.jsp?isPC=1"));
            getActivity().startActivity(webintent);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Caching these before Initialize lets the listeners use them without fetching them again
        // on each tap.
        mContext = getContext();
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here, before Initialize runs.
        mainActivity = (MainActivity) getActivity();
        pref = new Preferences(mContext);
        // Inflating with a null parent means the view is not attached to container here; the
        // fragment framework attaches the returned view itself.
        view = inflater.inflate(LayoutRes.fragmentMenu, null);
        // Initialize runs on every onCreateView call, so the listeners are attached again to each
        // newly inflated view.
        Initialize();

        return view;
    }

    //퍼미션 설정 화면으로...
    public static void openDetailsSettings(Activity activity)
    {
        // Builds a "package:" URI from the calling activity's package name, so the system opens
        // this app's own details page, where the user can change its permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK is added to the intent before the activity starts it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openSettings(Activity activity)
    {
        // Unlike openDetailsSettings, this starts the system location settings with no data and no
        // extra flags. Being static, it works from any Activity passed in.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

}
