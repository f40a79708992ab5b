/*
 * Hosts the main screen: it sets the layout, places Main23Fragment in the main container and sets
 * up the menu. It then computes SHA digests of the app's signing signatures. Last, it resets
 * shared application state. A back press is first offered to the menu before normal back handling
 * runs.
 */
package com.lge.opinet.Views.Activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Main.Main23Fragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.PackageInfoUtil;

/**
 * Main Activity
 */
public class MainActivity extends BaseActivity {

	String storeVersion;
	String deviceVersion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.activity_main);
		getSupportFragmentManager().m().n(ViewIds.mainContainer,
				new Main23Fragment()).f();

		setMainMenu(this);

		getAppKeyHash();
		getKeyHash(mContext);

		Initialize();
	}
	/**
	 * Runs at the end of onCreate, after the layout and menu exist, and replaces the static
	 * preferences with one built on this context.
	 */
	private void Initialize() {
		ApplicationEX.preferences = new Preferences(mContext);
		ApplicationEX.n = false;

		GpsInfo gpsInfo = ApplicationEX.currentLocation;
		// A zero or negative latitude or longitude counts as no fix. For example, lat 37.5 with
		// lon 0 still builds a new GpsInfo.
		if(gpsInfo.lat <=0|| gpsInfo.lon <=0) {
			ApplicationEX.currentLocation = new GpsInfo(mContext);

		}

	}

	/**
	 * 앱 키 해시 얻기
	 */
	private void getAppKeyHash() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md;
				// The "SHA" algorithm name selects SHA-1 from the security provider.
				md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				final String something = new String(Base64.encode(md.digest(), 0));
				String encoded = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

			}
		} catch (NullPointerException e) {
			Utility.showLog(e);
		} catch (Exception e) {
			Utility.showLog(e);;
		}
	}

	public static String getKeyHash(final Context context) {
		PackageInfo packageInfo = PackageInfoUtil.getPackageInfo(context, PackageManager.GET_SIGNATURES);
		// Returns null at once when PackageInfoUtil gives back no package info.
		if (packageInfo == null)
			return null;

		for (Signature signature : packageInfo.signatures) {
			try {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Base64.encodeToString(md.digest(), Base64.NO_WRAP);
			} catch (NoSuchAlgorithmException e) {
				// A missing digest algorithm is logged for that signature, and the loop goes on to
				// the next one.
				Log.d("Hash key", "Unable to get MessageDigest. signature=" + signature, e);
			}
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		// 좌측메뉴가 열려있으면 닫는다.
		if (this.menu.g()) {
			this.menu.j();
		} else {
			// Only reached when the menu check is false; the normal back handling may then finish
			// this activity.
			super.onBackPressed();

		}

	}


}
