package com.lge.opinet.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lge.opinet.AnimRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Activity.SettingActivity;
import com.lge.opinet.ui.MainActivity;

/**
 * The older version's screen base: the top bar (home, back, settings) and its path ("navigator"),
 * the loading overlay of the screen's layout, the permission checks and the status bar colour. As
 * in FragmentEX, each piece works only when the layout has its views.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Both are this, set in onCreate, and null before it.
     */
    protected Context mContext;
    protected Activity mActivity;

    protected ImageView iv_leftMenu;
    protected RelativeLayout lo_leftMenu;
    protected RelativeLayout lo_setting;
    protected RelativeLayout progressLayout;
    protected ProgressBar progressBar;
    protected TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Subclasses may override this. It runs from here, before the rest of the subclass's own
        // onCreate.
        applyStatusBarConfig();
    }

    public void applyStatusBarConfig() {
        Utility.setStatusBarColor(this, Utility.StatusBarStyle.SUB_STATUS_BAR);
    }

    /**
     * The top bar: home goes to the main screen, the left button (shown as back) and the back
     * button go back, the settings button opens the settings; also finds the loading overlay.
     */
    protected void setTopBackMenu() {
        View home = findViewById(ViewIds.btn_home);
        if (home != null) home.setOnClickListener(v -> showMainMenu());
        // The click is wired only when the container is in the layout, and then its icon becomes
        // the back arrow.
        if (findViewById(ViewIds.lo_leftMenu) != null) {
            iv_leftMenu = findViewById(ViewIds.iv_leftMenu);
            if (iv_leftMenu != null) iv_leftMenu.setImageResource(DrawableRes.icon_back);
            lo_leftMenu = findViewById(ViewIds.lo_leftMenu);
            lo_leftMenu.setOnClickListener(v -> onBackPressed());
        }
        View back = findViewById(ViewIds.btnBack);
        if (back != null) back.setOnClickListener(v -> onBackPressed());
        // The loading methods call this lookup again, so the overlay works even on screens that
        // never call setTopBackMenu.
        findProgress();
        if (findViewById(ViewIds.lo_setting) != null) {
            lo_setting = findViewById(ViewIds.lo_setting);
            lo_setting.setOnClickListener(v -> {
                startActivity(new Intent(mContext, SettingActivity.class));
                overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
            });
        }
    }

    private void findProgress() {
        // The lookup runs once, keyed on progressBar. A layout without progressBar leaves the
        // overlay and text unset too.
        if (progressBar == null && findViewById(ViewIds.progressBar) != null) {
            progressLayout = findViewById(ViewIds.progressLayout);
            progressBar = findViewById(ViewIds.progressBar);
            progressText = findViewById(ViewIds.progressText);
        }
    }

    /** The main screen, whose side menu lists every screen. */
    public void showMainMenu() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    protected void showNavigator(String m1) {
        showNavigator(m1, null, null);
    }

    protected void showNavigator(String m1, String m2) {
        showNavigator(m1, m2, null);
    }

    /** Writes the top bar's path, one text per slot; a null text hides its slot, and the fourth slot stays hidden. */
    protected void showNavigator(String m1, String m2, String m3) {
        // The fourth slot gets null, so it stays hidden.
        String[] texts = {m1, m2, m3, null};
        int[] slots = {ViewIds.layoutNavigator1, ViewIds.layoutNavigator2, ViewIds.layoutNavigator3, ViewIds.layoutNavigator4};
        int[] labels = {ViewIds.tvNavigator1, ViewIds.tvNavigator2, ViewIds.tvNavigator3, ViewIds.tvNavigator4};
        // On the UI thread, so network callbacks may call this.
        runOnUiThread(() -> {
            for (int i = 0; i < slots.length; i++) {
                View slot = findViewById(slots[i]);
                TextView label = findViewById(labels[i]);
                if (slot != null) slot.setVisibility(texts[i] == null ? View.GONE : View.VISIBLE);
                // A null text leaves the old label text in place; only its slot is hidden.
                if (label != null && texts[i] != null) label.setText(texts[i]);
            }
        });
    }

    protected void showLoading() {
        setLoading(View.VISIBLE, null);
    }

    protected void closeLoading() {
        setLoading(View.GONE, null);
    }

    protected void showLoadingText(String text) {
        setLoading(View.VISIBLE, text);
    }

    protected void closeLoadingText() {
        // closeLoading leaves the text view untouched; this clears the text and hides it as well.
        setLoading(View.GONE, "");
    }

    /** Shows or hides the overlay; a text (not null) is written into it and shown or hidden with it. */
    private void setLoading(int visibility, String text) {
        runOnUiThread(() -> {
            findProgress();
            if (progressLayout != null) progressLayout.setVisibility(visibility);
            if (progressBar != null) progressBar.setVisibility(visibility);
            if (progressText != null && text != null) {
                progressText.setText(text);
                progressText.setVisibility(visibility);
            }
        });
    }

    /** Whether the app may read the position; if not, it asks for it. */
    public boolean locationCheckPer() {
        return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    public boolean checkPer() { return locationCheckPer(); }

    /** Whether the app may place calls; if not, it asks for it. */
    public boolean phoneCheckPer() {
        return checkPermission(Manifest.permission.CALL_PHONE);
    }

    private boolean checkPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous and false is returned at once, so the caller must check
        // again once the user answers. The answer arrives in onRequestPermissionsResult with
        // request code 1000.
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1000);
        return false;
    }
}
