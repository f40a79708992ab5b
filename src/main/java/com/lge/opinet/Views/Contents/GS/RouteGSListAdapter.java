/*
 * Binds gas-station beans to ListView rows, choosing the row layout by a mode string and filling
 * in the brand logo, name, price, distance from the app's current location and feature badges. A
 * click on a row opens a station detail screen. It passes the mode, station id, position and any
 * route endpoints and station list given to the second constructor. In "DF" mode a click opens a
 * duty-free detail screen instead. The edit flag set through setEditMode swaps the row content for
 * a delete icon on the next redraw.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.DutyFree.DFDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
 * getView reads listGS by position, and listGS is also the list handed to ArrayAdapter, so the row
 * count and the bound data come from the same list object.
 */
public class RouteGSListAdapter extends ArrayAdapter<BeanGS> {

	private static class ViewHolder {
		public ImageView iv_logo;
		public TextView tv_osnm;			// 주유소명
		public TextView tv_price;			// 주유가격
		public TextView tv_addr;			// 주유소주소
		public TextView tv_distance;		// 거리
		public ImageView iv_self;				// 셀프주유소
		public ImageView iv_store;				// 편의점
		public ImageView iv_carwash;			// 세차시설
		public ImageView iv_maint;			// 정비
		public RelativeLayout lo_view;
		public ImageView iv_del;
	}

	/**
	 * These fields are reassigned on every getView call, so after binding they hold the views of
	 * the most recently bound row, not of any fixed position.
	 */
	public ImageView iv_logo;
	public TextView tv_osnm;			// 주유소명
	public TextView tv_price;			// 주유가격
	public TextView tv_addr;			// 주유소주소
	public TextView tv_distance;		// 거리
	public ImageView iv_self;				// 셀프주유소
	public ImageView iv_store;				// 편의점
	public ImageView iv_carwash;			// 세차시설
	public ImageView iv_maint;			// 정비
	public ImageView iv_24h;			// 24시간
	public ImageView iv_violate;
	public ImageView iv_ansim;			// 알뜰주유소
	public ImageView iv_dp;
	public ImageView iv_coupon;				// 쿠폰
	public ImageView iv_ansim_logo;
	public ImageView iv_dp_logo;
	public RelativeLayout lo_view;
	public ImageView iv_del;

	private View mConvertView;
	private ViewGroup mParent;
	List<BeanGS> listGS;
	List<BeanOS> listOS;
	Context mContext;
	Activity mActivity;
	LayoutInflater mInflater;
	/**
	 * MODE picks the row layout, which text views show and where a click leads; GS is only passed
	 * on as an extra to the detail screen.
	 */
	String MODE;
	String GS;

	// 수정모드
	private boolean isEdit = false;

	// 경유지 수정 Click Event를 위해
	private BeanRoute departRoute = null;
	private BeanRoute dieselRoute = null;
	private BeanRoute arrivalRoute = null;
	private GeoPoint departGps = null;
	/**
	 * Sent as "routeType" on click; it stays 0 when the first constructor is used.
	 */
	int rpType;

	/**
	 * For plain station lists. listOS, the route endpoints and rpType keep their defaults, so a
	 * click sends null route extras and no station list.
	 */
	public RouteGSListAdapter(Activity activity, int layoutRes, String MODE, String GS, List<BeanGS> listGS) {
		super(activity.getApplicationContext(), layoutRes, listGS);
		this.MODE = MODE;
		this.GS = GS;
		mContext = activity.getApplicationContext();
		mActivity = activity;
		this.listGS = listGS;
		this.listOS = null;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * For stations along a route. The depart, diesel and arrival routes and rpType are forwarded
	 * to the detail screen on click, and listOS is attached there when it is non-empty.
	 */
	public RouteGSListAdapter(Activity activity, int layoutRes, String MODE, String GS, List<BeanGS> listGS, List<BeanOS> listOS, BeanRoute departRoute, BeanRoute dieselRoute, BeanRoute arrivalRoute, int rpType) {
		super(activity.getApplicationContext(), layoutRes, listGS);
		this.MODE = MODE;
		this.GS = GS;
		mContext = activity.getApplicationContext();
		mActivity = activity;
		this.listGS = listGS;
		this.listOS = listOS;
		this.rpType = rpType;

		this.departRoute = departRoute;
		this.dieselRoute = dieselRoute;
		this.arrivalRoute = arrivalRoute;

		mInflater = LayoutInflater.from(mContext);
	}

	public boolean getEditMode() {
		return this.isEdit;
	}

	/**
	 * A layout is inflated only when no recycled view is given; a recycled row keeps the layout of
	 * its first inflation, which matches because MODE is fixed per adapter. MODE must be non-null,
	 * since a switch on a null String throws NullPointerException.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			switch (MODE) {

				case "LikeGS":
					convertView = mInflater.inflate(LayoutRes.like_gs_list_item, parent, false);
					break;
				default: // "LocalGS", "DF", "HighwayGS" 등
					convertView = mInflater.inflate(LayoutRes.gs_list_item, parent, false);
					break;

			}
		}

		mConvertView = convertView;
		mParent = parent;

		// The child views are looked up again on every bind; no holder is cached on the row.
		iv_logo = (ImageView) convertView.findViewById(ViewIds.iv_logo);
		tv_osnm = (TextView) convertView.findViewById(ViewIds.tv_osnm);
		tv_price = (TextView) convertView.findViewById(ViewIds.tv_price);
		tv_addr = (TextView) convertView.findViewById(ViewIds.tv_addr);
		tv_distance = (TextView) convertView.findViewById(ViewIds.tv_distance);

		iv_self = (ImageView) convertView.findViewById(ViewIds.iv_self);
		iv_store = (ImageView) convertView.findViewById(ViewIds.iv_store);
		iv_carwash = (ImageView) convertView.findViewById(ViewIds.iv_carwash);
		iv_maint = (ImageView) convertView.findViewById(ViewIds.iv_maint);
		iv_24h = (ImageView) convertView.findViewById(ViewIds.iv_24h);
		iv_violate = (ImageView) convertView.findViewById(ViewIds.iv_violate);
		iv_ansim = (ImageView) convertView.findViewById(ViewIds.iv_ansim);
		iv_dp = (ImageView) convertView.findViewById(ViewIds.iv_dp);
		iv_coupon = (ImageView) convertView.findViewById(ViewIds.iv_coupon);
		iv_ansim_logo = (ImageView) convertView.findViewById(ViewIds.iv_ansim_logo);
		iv_dp_logo = (ImageView) convertView.findViewById(ViewIds.iv_dp_logo);

		lo_view = (RelativeLayout) convertView.findViewById(ViewIds.lo_view);
		iv_del = (ImageView) convertView.findViewById(ViewIds.iv_del);

		// The bean getters compared with equals below must return non-null strings, or binding
		// throws.
		final BeanGS beanGS = listGS.get(position);

		// 브랜드
		iv_logo.setImageDrawable(convertView.getResources().getDrawable(ApplicationEX.getPollLogo(beanGS.getPoll())));
		// Replaces the brand logo chosen from getPoll when the brand code is "NHO" and the LPG
		// flag is "Y".
		if(beanGS.getPoll().equals("NHO") && beanGS.getLpg().equals("Y")) {
			iv_logo.setImageDrawable(convertView.getResources().getDrawable(DrawableRes.logo_icon_nho2));
		}
		// 주유소명
		tv_osnm.setText(beanGS.getOsnm());

		// 주유소가격
		tv_price.setText(Utility.stringToNum(beanGS.getPrice()) + "원");

		//거리 계산
		if(!(ApplicationEX.currentLocation.getLongitude() <= 0) && !(ApplicationEX.currentLocation.getLatitude() <= 0)) {
			// Reached only when both the current longitude and latitude are above zero; otherwise
			// the distance text is made invisible.
			GeoPoint start = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
			GeoPoint end = new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude());
			double distance = GeoTrans.getDistancebyGeo(start, end);
			// The GeoTrans result is cast to float, formatted by Utility.stringToFloat and shown
			// after the distance label with a "km" suffix.
			float distanceKM = (float) (distance);
			tv_distance.setText(mActivity.getString(StringRes.distance_label) + " " + Utility.stringToFloat(distanceKM).toString() + "km");
		}else {
			tv_distance.setVisibility(View.INVISIBLE);
		}

		// 셀프
		if (beanGS.getSelf().equals("Y")) {
			iv_self.setVisibility(View.VISIBLE);
		} else {
			iv_self.setVisibility(View.GONE);
		}

		// 세차
		iv_carwash.setVisibility(View.GONE);

		// 편의점
		iv_store.setVisibility(View.GONE);

		// 정비
		iv_maint.setVisibility(View.GONE);

		// 24시간
		iv_24h.setVisibility(View.GONE);

		// 위반건수
		if (beanGS.getViolate().equals("Y")) {
			iv_violate.setVisibility(View.VISIBLE);
		} else {
			iv_violate.setVisibility(View.GONE);
		}

		// Only a Kpetro value of exactly "Y" shows this badge; any other value hides it.
		switch(beanGS.getKpetro()) {
			case "Y":
				iv_ansim.setVisibility(View.VISIBLE);
				break;
			default :
				iv_ansim.setVisibility(View.GONE);
				break;
		}

		if (beanGS.getKpetrodp().equals("Y")) {
			iv_dp.setVisibility(View.VISIBLE);
		} else {
			iv_dp.setVisibility(View.GONE);
		}

		if (beanGS.getRGNFRCS().equals("Y")) {
			iv_coupon.setVisibility(View.VISIBLE);

		} else {
			iv_coupon.setVisibility(View.GONE);

		}

		// This is the default click target. "DF" mode replaces this listener further down, so the
		// order of the two setOnClickListener calls decides where a click goes.
		lo_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, GSDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("MODE", MODE);
				intent.putExtra("GS", GS);
				// The station is read from listGS at click time, so an entry must still exist at
				// this position when the user taps.
				intent.putExtra("UNIID", listGS.get(position).getUniid());
				intent.putExtra("beanOSindex", position);
				intent.putExtra("VIOLATE", listGS.get(position).getViolate().equals("Y"));

				//경로상주유소 사용시
				intent.putExtra("departRoute", departRoute);
				intent.putExtra("dieselRoute", dieselRoute);
				intent.putExtra("arrivalRoute", arrivalRoute);
				intent.putExtra("routeType", rpType);
				intent.putExtra("isRoute", "Yes");

				if (listGS != null && listGS.size() > 0) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("beanGSList", (Serializable) listGS);
				}

				// The station list travels as a Serializable extra, so the List implementation
				// given to the constructor must be serializable or the cast throws
				// ClassCastException.
				if (listOS != null && listOS.size() > 0) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("beanOSList", (Serializable) listOS);
					intent.putExtras(bundle);
				}

				mActivity.startActivity(intent);
				// Called right after startActivity so that the slide animation applies to this
				// transition.
				mActivity.overridePendingTransition(AnimRes.anim_slide_in_left, AnimRes.anim_slide_out_left);
			}
		});

		// Adjusts address and distance visibility per mode after the shared binding above. Only
		// "LikeGS" fills in the address text, and unlisted modes hide it.
		switch (MODE) {
			case "LikeGS":
				tv_addr.setText(beanGS.getAddr());
				break;
			case "DF":
				tv_distance.setVisibility(View.GONE);
				tv_addr.setVisibility(View.GONE);

				// Overrides the GSDetailActivity listener set above; only the mode and the station
				// id are sent, with no route extras.
				lo_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Utility.log(String.valueOf(position));
						Intent intent = new Intent(mContext, DFDetailActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("MODE", MODE);
						intent.putExtra("UNIID", listGS.get(position).getUniid());
						mActivity.startActivity(intent);
						mActivity.overridePendingTransition(AnimRes.anim_slide_in_left, AnimRes.anim_slide_out_left);
					}
				});
				break;
			case "HighwayGS":
				tv_distance.setVisibility(View.GONE);
				tv_addr.setVisibility(View.GONE);
				break;
			// Sets the distance visible regardless of the location check above.
			case "LocalGS":
				tv_distance.setVisibility(View.VISIBLE);
				tv_addr.setVisibility(View.GONE);
				break;
			default :
				tv_addr.setVisibility(View.GONE);
				break;
		}

		// Each branch sets both views, so a recycled row never keeps the other mode's visibility.
		if (isEdit == true) {
			lo_view.setVisibility(View.GONE);
			iv_del.setVisibility(View.VISIBLE);
		} else {
			lo_view.setVisibility(View.VISIBLE);
			iv_del.setVisibility(View.GONE);
		}

		return (convertView);
	}

	/**
	 * This only stores the flag; rows change when the list is redrawn, for example after
	 * notifyDataSetChanged.
	 */
	public void setEditMode(boolean mode) {
		isEdit = mode;
	}
}
