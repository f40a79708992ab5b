/*
 * Base fragment that wires the shared header buttons (back, home, menu, settings) and an optional
 * loading overlay found in a subclass's layout, and keeps the host's status-bar styling applied.
 * onCreate caches the host activity and styles the status bar. onViewCreated looks up each
 * optional view by id and attaches handlers or stores references. The loading helpers and
 * showNavigator then work on those references. moveSplash and the settings button use the cached
 * context, so they need onCreate to have run first.
 */
package com.lge.opinet.Common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lge.opinet.AnimRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Activity.SettingActivity;
import com.lge.opinet.ui.SplashActivity;

public class FragmentEX extends Fragment {

    /**
     * Both this and mActivity hold the host activity from onCreate onward and stay null before it.
     */
    protected Context mContext;
    protected Activity mActivity;
    protected View view;

    /**
     * These three are assigned together in onViewCreated, and only when the layout has a
     * progressBar id; otherwise all stay null.
     */
    protected RelativeLayout progressLayout;
    protected ProgressBar progressBar;
    protected TextView progressText;

    /**
     * 인셋을 그대로 전달하는 리스너를 등록하고 인셋 적용을 다시 요청함
     */
    protected void applyWindowInsets(View root) {
        // Setting a listener replaces any listener already on root, and returning insets unchanged
        // means none are consumed at this level.
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                return insets;
            }
        });
        ViewCompat.requestApplyInsets(root);
    }

    protected void showLoadingText(String text) {
        // The check is on progressBar alone because the three progress views are looked up
        // together; a layout without the overlay makes this a no-op.
        if (this.progressBar != null) {
            this.progressLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressText.setVisibility(View.VISIBLE);
            this.progressText.setText(text);
        }
    }

    /**
     * Unlike showLoadingText, this leaves progressText untouched, so any earlier text keeps its
     * visibility.
     */
    protected void showLoading() {
        if (this.progressBar != null) {
            this.progressLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs with showLoading: it hides the layout and bar but leaves progressText's visibility as
     * it was, so closeLoadingText is the match for showLoadingText.
     */
    protected void closeLoading() {
        if (this.progressBar != null) {
            this.progressLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
        }
    }

    protected void closeLoadingText() {
        if (this.progressBar != null) {
            this.progressLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = getActivity();
        this.mActivity = getActivity();

        // Applies the sub-screen status bar style as soon as the fragment is created, before its
        // view exists.
        Utility.setStatusBarColor(mActivity, Utility.StatusBarStyle.SUB_STATUS_BAR);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each header control is optional; a missing id simply leaves that button unwired.
        if (view.findViewById(ViewIds.btnBack) != null) {
            view.findViewById(ViewIds.btnBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed( );
                }
            });
        }

        // Home behaves exactly like back here: both pop via the host's back handling.
        if (view.findViewById(ViewIds.btnHome) != null) {
            view.findViewById(ViewIds.btnHome).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed( );
                }
            });
        }

        if (view.findViewById(ViewIds.btnMenu) != null) {

            view.findViewById(ViewIds.btnMenu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the host to be a BaseActivity; any other host throws
                    // ClassCastException on tap.
                    BaseActivity aa = (BaseActivity) getActivity( );
                    aa.showMainMenu();
                }
            });
        }

        // Presence of progressBar decides whether the overlay exists; progressLayout and
        // progressText are assumed to be in the same layout.
        if(view.findViewById(ViewIds.progressBar) != null){
            this.progressLayout = (RelativeLayout) view.findViewById(ViewIds.progressLayout);
            this.progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
            this.progressText = (TextView) view.findViewById(ViewIds.progressText);
        }

        if (view.findViewById(ViewIds.btnSetting) != null) {
            view.findViewById(ViewIds.btnSetting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the fields cached in onCreate and opens settings with the shared open
                    // transition.
                    mActivity.startActivity(new Intent(mContext, SettingActivity.class));
                    mActivity.overridePendingTransition(AnimRes.openEnter, AnimRes.openExit);
                }
            });
        }
    }

    /**
     * SplashActivity로 이동합니다.
     */
    public void moveSplash(){
        Intent intent = new Intent(mContext, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK discards the current task's activities, so the splash screen
        // becomes the only one left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) requireActivity()).applyStatusBarConfig();
    }

    /**
     * Overloads pad the missing levels with null, and a null level hides that navigator entry.
     */
    protected void showNavigator(String m1) {
        this.showNavigator(m1, null, null, null);
    }
    protected void showNavigator(String m1, String m2) {
        this.showNavigator(m1, m2, null, null);
    }
    protected void showNavigator(String m1, String m2, String m3) {
        this.showNavigator(m1, m2, m3, null);
    }
    protected void showNavigator(String m1, String m2, String m3, String m4) {
        // Posts the updates to the UI thread so callers may invoke this from a background thread;
        // it reads the view field, which must already hold the fragment's inflated layout.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (m1 != null) {
                    TextView tv1 = (TextView) FragmentEX.this.view.findViewById(ViewIds.tvNavigator1);
                    tv1.setText(m1);
                } else {
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator1).setVisibility(View.GONE);
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator1).setVisibility(View.GONE);
                }

                if (m2 != null) {
                    TextView tv2 = (TextView) FragmentEX.this.view.findViewById(ViewIds.tvNavigator2);
                    tv2.setText(m2);
                } else {
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator2).setVisibility(View.GONE);
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator2).setVisibility(View.GONE);
                }

                if (m3 != null) {
                    TextView tv3 = (TextView) FragmentEX.this.view.findViewById(ViewIds.tvNavigator3);
                    tv3.setText(m3);
                } else {
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator3).setVisibility(View.GONE);
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator3).setVisibility(View.GONE);
                }

                if (m4 != null) {
                    TextView tv4 = (TextView) FragmentEX.this.view.findViewById(ViewIds.tvNavigator4);
                    tv4.setText(m4);
                } else {
                    FragmentEX.this.view.findViewById(ViewIds.layoutNavigator4).setVisibility(View.GONE);
                    FragmentEX.this.view.findViewById(ViewIds.tvNavigator4).setVisibility(View.GONE);
                }
            }
        });
    }
}
