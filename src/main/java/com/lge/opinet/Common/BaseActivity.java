package com.lge.opinet.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lge.opinet.ViewIds;
import com.lge.opinet.ui.MainActivity;

/**
 * The older version's screen base: the top bar's back button and path ("navigator"), the loading
 * overlay of the screen's layout, the permission checks and the status bar colour. As in FragmentEX,
 * each piece works only when the layout has its views.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        applyStatusBarConfig();
    }

    public void applyStatusBarConfig() {
        Utility.setStatusBarColor(this, Utility.StatusBarStyle.SUB_STATUS_BAR);
    }

    /** The back button of the top bar goes back. */
    protected void setTopBackMenu() {
        View back = findViewById(ViewIds.btnBack);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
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
        String[] texts = {m1, m2, m3, null};
        int[] slots = {ViewIds.layoutNavigator1, ViewIds.layoutNavigator2, ViewIds.layoutNavigator3, ViewIds.layoutNavigator4};
        int[] labels = {ViewIds.tvNavigator1, ViewIds.tvNavigator2, ViewIds.tvNavigator3, ViewIds.tvNavigator4};
        runOnUiThread(() -> {
            for (int i = 0; i < slots.length; i++) {
                View slot = findViewById(slots[i]);
                TextView label = findViewById(labels[i]);
                if (slot != null) slot.setVisibility(texts[i] == null ? View.GONE : View.VISIBLE);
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
        setLoading(View.GONE, "");
    }

    /** Shows or hides the overlay; a text (not null) is written into it and shown or hidden with it. */
    private void setLoading(int visibility, String text) {
        runOnUiThread(() -> {
            View layout = findViewById(ViewIds.progressLayout);
            View bar = findViewById(ViewIds.progressBar);
            TextView label = findViewById(ViewIds.progressText);
            if (layout != null) layout.setVisibility(visibility);
            if (bar != null) bar.setVisibility(visibility);
            if (label != null && text != null) {
                label.setText(text);
                label.setVisibility(visibility);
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
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1000);
        return false;
    }
}
