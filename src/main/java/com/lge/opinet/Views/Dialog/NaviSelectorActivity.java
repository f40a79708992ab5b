/*
 * Lets the user pick a navigation app and hands it a route to one destination. onCreate copies the
 * destination's name and coordinates from the intent into the shared fields name, lon and lat.
 * Initialize then wires one click handler per app icon, and each handler builds that app's request
 * from those fields. Each handler checks whether its target can be opened; if not, it sends the
 * user to a store page instead. finish is overridden so every close plays the popup exit
 * animation.
 */
package com.lge.opinet.Views.Dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.kakao.sdk.navi.NaviClient;
import com.kakao.sdk.navi.model.CoordType;
import com.kakao.sdk.navi.model.Location;
import com.kakao.sdk.navi.model.NaviOption;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.skt.Tmap.TMapTapi;

import java.net.URLEncoder;
import java.util.List;

public class NaviSelectorActivity extends BaseActivity {
	ImageView iv_kimgisa, iv_timgisa, iv_inavi, iv_naver;
	BeanGS beanGS;
	String MODE;
	BeanGSDetail beanGSDetail;
	BeanRoute dRoute;

	/**
	 * Destination shared by all open* handlers; it is filled once in onCreate, so until then it
	 * holds "" and 0.
	 */
	String name = "";
	double lon=0, lat=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_navi_selector);

		iv_kimgisa = (ImageView) findViewById(ViewIds.iv_kimgisa);
		iv_timgisa = (ImageView) findViewById(ViewIds.iv_timgisa);
		iv_inavi = (ImageView) findViewById(ViewIds.iv_inavi);
		iv_naver = (ImageView) findViewById(ViewIds.iv_naver);
		beanGSDetail = (BeanGSDetail) getIntent().getSerializableExtra("beanGSDetail");
		beanGS = (BeanGS) getIntent().getSerializableExtra("beanGS");

		// The detail bean wins when both extras are present; without it, beanGS supplies the same
		// three values.
		if(beanGSDetail != null) {
			name = beanGSDetail.getOsnm();
			lon=beanGSDetail.getLongitude();
			lat=beanGSDetail.getLatitude();
		}else {
			name = beanGS.getOsnm();
			lon=beanGS.getLongitude();
			lat=beanGS.getLatitude();
		}

		Initialize();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, AnimRes.popup_exit);
	}

	private void Initialize() {

		findViewById(ViewIds.layout_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(0, AnimRes.popup_exit);
			}
		});

		iv_kimgisa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openNaviKimgisa();
			}
		});

		iv_timgisa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openNaviTimgisa();
			}
		});

		iv_inavi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openInaviAir();
			}
		});

		iv_naver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openNaviNaver();
			}
		});

	}

	/**
	 * Builds a query-string request for the app found by package name. For lat 37.5 and lon 127.0
	 * the URL ends with destCoordinates=(37.5, 127.0), latitude first, unlike the other handlers.
	 */
	private void openInaviAir() {
		if (ApplicationEX.isInstalled(mContext, "com.thinkware.inaviair")) {
			String url = "autorunair://thinkware.com/navigation.req?";
			url += "method=routesearch&";
			url += "appscheme=runinavi&";
			url += "appid=com.inavi&";
			url += "appos=android&";
			url += "destName=" + name + "&";
			url += "destCoordinates=(" + lat+ ", " + lon+ ")";
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else {
			Toast.makeText(mActivity, getString(StringRes.msg_app_not_installed), Toast.LENGTH_SHORT).show();
			ApplicationEX.openStore(mContext, "com.thinkware.inaviair");
		}
	}

	private void openNaviTimgisa() {

		// This is called from a click handler on the main thread, so runOnUiThread runs the block
		// immediately.
		runOnUiThread(() -> {
			TMapTapi tmap = new TMapTapi(mContext);
			tmap.setSKTmapAuthentication("YOUR_TMAP_APP_KEY");

			// invokeRoute takes longitude before latitude, both narrowed to float; a false return
			// means the route was not handed off.
			if (!tmap.invokeRoute(name, (float) lon,(float) lat)) {
				// A non-null download URL is taken to mean the app is missing, so the store opens.
				// Otherwise the user is asked to retry after a one-second pause.
				if(tmap.getTMapDownUrl() != null) {
					Utility.showMsg(mContext, getString(StringRes.msg_app_not_installed));
					ApplicationEX.openStore(mContext, "https://play.google.com/store/apps/details?id=com.skt.tmap.ku&hl=ko");
				}else{
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Utility.showMsg(mContext,"T Map과의 연결이 원활하지 않습니다. 다시 시도해주세요.");
				}
			}
		}  );

	}

	private void openNaviKimgisa() {

		runOnUiThread(() -> {
			// Location takes x then y, so longitude goes first, both as strings, with WGS84
			// declared as the coordinate type.
			if (NaviClient.getInstance().isKakaoNaviInstalled(mContext)) {
				startActivity(NaviClient.getInstance().navigateIntent(
						new Location( name, String.valueOf(lon),String.valueOf(lat)),
						new NaviOption(CoordType.WGS84)));
			} else {
				Utility.showMsg(mContext, getString(StringRes.msg_app_not_installed));
				ApplicationEX.openStore(mContext, "com.locnall.KimGiSa");
			}

		});
	}

	private void openNaviNaver() {

		// The route starts at the location held in ApplicationEX.location, so that field must be
		// set before this handler runs.
		double sLat = ApplicationEX.location.getLatitude();
		double sLng = ApplicationEX.location.getLongitude();

		// Both names go into the query string and are URL-encoded for it; a space, for example,
		// becomes +.
		String sName = URLEncoder.encode("현재 위치");
		String dName = URLEncoder.encode(name);

		String url = "nmap://route/car?slat=" + sLat + "&slng=" + sLng + "&sname=" + sName + "&dlat=" + lat + "&dlng=" + lon + "&dname=" + dName + "&appname=com.lge.opinet";

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addCategory(Intent.CATEGORY_BROWSABLE);

		PackageManager packageManager = getPackageManager();

		// Asks which activities can take the nmap URL. An empty result means nothing handles it,
		// and the market page opens instead.
		List<ResolveInfo> list_info = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		if (list_info != null && !list_info.isEmpty()) {
			mActivity.startActivity(intent);
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
			intent.setData(Uri.parse("market://details?id=com.nhn.android.nmap"));

			mActivity.startActivity(intent);
		}
	}
}
