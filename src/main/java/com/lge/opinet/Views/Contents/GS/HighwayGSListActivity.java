/*
 * Lists the fuel stations on one highway section in one travel direction: the server is queried
 * for the chosen fuel type, and the results are filtered on the device by the provider and option
 * choices held in an EtcSelect model. Initialize wires the sort and fuel spinners, the direction
 * toggle and the option dialog. A fuel selection runs showHighwayGSList, which parses the
 * response, records the section's end points, fills allGSList and the filtered gsList, and sorts
 * it. The direction is held in the static updown and sangha fields, which every instance shares.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import api.GsApiClient;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Map.MapHighwayRouteActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Response;

public class HighwayGSListActivity extends BaseActivity {
	/**
	 * highway and highway_nm come from the launching intent's extras; MODE is handed to
	 * GSListAdapter in setAdapter.
	 */
	String highway, highway_nm, MODE,prodcd = "B027",beforeOlType="";
	TextView tv_start, tv_end;
	RelativeLayout lo_map_view;

	Spinner sp_sort;
	/**
	 * sortList matches these labels by text, so a sort only takes effect if its label here equals
	 * the resource string checked there.
	 */
	List<String> listSort;

	Spinner sp_gs_name;
	/**
	 * Each label here has its fuel code at the same index in listGsNameValue; the selected spinner
	 * position indexes both, so the two lists must keep the same order.
	 */
	List<String> listGsName;
	List<String> listGsNameValue;

	/**
	 * gsList is the filtered list that the adapter shows and that sortList reorders; allGSList
	 * keeps every parsed station so the option dialog can refilter without a new request.
	 */
	List<BeanGS> gsList;
	List<BeanGS> allGSList;
	List<Map<String, Object>> listRoute;
	ListView lv_hw;

	/**
	 * These are static, so the direction is shared by all instances and outlives the activity; "D"
	 * pairs with "ha" and "U" with "sang", and the toggle in showInfo flips both together.
	 */
	public static String sangha = "ha";
	public static String updown = "D";
	GsApiClient gsRetrofit2;
	Preferences pref;
	EtcSelect model;
	RelativeLayout rl_etc;
	/**
	 * Set by each successful load; distanceASC measures from departPoint and distanceDESC from
	 * arrivalPoint.
	 */
	GeoPoint departPoint, arrivalPoint;
	GSListAdapter gsListAdapter;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(LayoutRes.activity_highway_gs_list);

		MODE = "HighwayGS";
		this.pref = new Preferences(this.mContext);
		this.gsRetrofit2 = new GsApiClient(this.mContext);
		this.tv_start = (TextView) findViewById(ViewIds.tv_start);
		this.tv_end = (TextView) findViewById(ViewIds.tv_end);
		this.lo_map_view = (RelativeLayout) findViewById(ViewIds.lo_map_view);
		this.lv_hw = (ListView) findViewById(ViewIds.lv_hw);
		
		Bundle bundles = getIntent().getExtras();

		this.highway = bundles.getString("highway");
		this.highway_nm = bundles.getString("highway_nm");

		this.sp_sort = (Spinner) this.findViewById(ViewIds.sp_sort);
		this.sp_gs_name = (Spinner) this.findViewById(ViewIds.sp_gs_name);

		// Runs after every view is bound, because it attaches listeners to them and showInfo
		// writes to tv_start and tv_end.
		Initialize();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private void Initialize() {
		setTopBackMenu();
		showInfo();

		findViewById(ViewIds.lo_map_view)
		.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("highway", highway);
				bundle.putString("highway_nm", highway_nm);
				bundle.putSerializable("highway_gs_list",
						(Serializable) gsList);
				// The map screen gets the direction in its sangha form, derived here from updown.
				bundle.putString("sangha",
						updown.equals("D") ? "ha" : "sang");
				Intent intent = new Intent(mContext,
						MapHighwayRouteActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(AnimRes.enter, AnimRes.exit);
			}
		});
		// sp_sort
		this.listSort = new ArrayList<String>();
		this.listSort.add(this.getString(StringRes.sort_distance));
		this.listSort.add(this.getString(StringRes.sort_price));

		ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(this.mContext,
				LayoutRes.spinner_item, this.listSort);
		this.sp_sort.setAdapter(sp_adapter);
		this.sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Skips sorting until stations have loaded; every path that leaves gsList
				// non-empty has called setAdapter first, so gsListAdapter exists when sortList
				// notifies it.
				if (gsList != null && gsList.size() > 0)
					sortList(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
		
		// sp_gs_name
		listGsName = new ArrayList<String>();
		listGsName.add(this.getString(StringRes.fuel_premium));
		listGsName.add(this.getString(StringRes.fuel_gasoline));
		listGsName.add(this.getString(StringRes.fuel_diesel));
		listGsName.add(this.getString(StringRes.fuel_lpg));
		listGsName.add(this.getString(StringRes.fuel_kerosene));
		
		listGsNameValue = new ArrayList<String>();		
		listGsNameValue.add("high_gasolin");
		listGsNameValue.add("gasolin");
		listGsNameValue.add("diesel");
		listGsNameValue.add("lpg");
		listGsNameValue.add("kerosene");
		// sp_gs_name
		ArrayAdapter<String> sp_gs_name_adapter = new ArrayAdapter<String>(this.mContext,
				LayoutRes.spinner_item, this.listGsName);
		this.sp_gs_name.setAdapter(sp_gs_name_adapter);

		beforeOlType = ApplicationEX.preferences.getVal("SetGsName");

		// The saved fuel code selects its matching row. A code that matches no row leaves the
		// spinner on its default first row, and with no saved value the second row, gasoline, is
		// chosen.
		String gsNameVal = this.pref.getVal("SetGsName");
		if(gsNameVal != null){
			int i = 0;
			for(String gs : listGsNameValue){
				if(gs.equals(gsNameVal)){
					sp_gs_name.setSelection(i);
				}
				i++;
			}
		}else{
			sp_gs_name.setSelection(1);
		}

		model = new EtcSelect();
		// Each provider flag defaults to true when unset, so all providers show on first use; a
		// stored value counts as true only if it reads "true" ignoring case, per
		// Boolean.parseBoolean.
		boolean sk = pref.getVal("SetGsProvider_sk") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_sk")) : true;
		boolean gs = pref.getVal("SetGsProvider_gs") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_gs")) : true;
		boolean hd = pref.getVal("SetGsProvider_oilbank") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank")) : true;
		boolean soil = pref.getVal("SetGsProvider_soil") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_soil")) : true;
		boolean save = pref.getVal("SetGsProvider_save") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_save")): true;
		boolean e1 = pref.getVal("SetGsProvider_e1") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_e1")): true;
		boolean skgas = pref.getVal("SetGsProvider_skgas") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas")): true;
		boolean pb = pref.getVal("SetGsProvider_pb") != null ? Boolean.parseBoolean(pref.getVal("SetGsProvider_pb")): true;

		model.setBoolSk(sk);
		model.setBoolGs(gs);
		model.setBoolHd(hd);
		model.setBoolSoil(soil);
		model.setBoolSave(save);
		model.setBoolE1(e1);
		model.setBoolSkGas(skgas);
		model.setBoolPb(pb);

		rl_etc = (RelativeLayout) findViewById(ViewIds.rl_etc);
		rl_etc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("model", model);
				Intent etcIntent = new Intent(HighwayGSListActivity.this.mContext,EtcSelectActivity.class);

				etcIntent.putExtras(mBundle);
				// The chosen options come back in onActivityResult under the same request code,
				// 330.
				startActivityForResult(etcIntent, 330);
				overridePendingTransition(AnimRes.enter, AnimRes.exit);
			}
		});

		sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Each fuel selection refetches from the server, because the fuel code is part of
				// the request; this includes the selection the spinner reports for its initial
				// row, which starts the first load.
				showHighwayGSList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapter) {
			}
		});
	}

	/**
	 * The sort is chosen by label text rather than by position: pos indexes listSort, and that
	 * label is compared with each sort resource string. For distance, the direction picks the
	 * comparator; for example, with updown "U", stations are ordered by distance from
	 * arrivalPoint, farthest first.
	 */
	private void sortList(int pos) {
		if (gsList != null && gsList.size() > 0) {
			if (this.listSort.get(pos).equals(this.getString(StringRes.sort_name))) {
				Collections.sort(this.gsList, this.osnmAsc);
				gsListAdapter.notifyDataSetChanged();
			} else if (this.listSort.get(pos).equals(this.getString(StringRes.sort_price))) {
				Collections.sort(this.gsList, this.priceAsc);
				gsListAdapter.notifyDataSetChanged();
			} else if (this.listSort.get(pos).equals(this.getString(StringRes.sort_distance))) {
				if (updown.equals("D"))
					Collections.sort(this.gsList, this.distanceASC);
				else
					Collections.sort(this.gsList, this.distanceDESC);

				gsListAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Finds the entry in ModelParser.getHighwayList whose "cd" equals highway and fills the start
	 * and end labels from its "st" and "ed" values, swapped for direction "U". If no entry
	 * matches, the labels keep their previous text. The toggle listener is registered again each
	 * time this reruns.
	 */
	private void showInfo() {
		TextView tv_name = (TextView) findViewById(ViewIds.tv_highway_name);
		tv_name.setText(highway_nm);

		List<Map<String, Object>> listHighway = ModelParser.getHighwayList();

		// 고속도로 시터간 구분
		for (Map<String, Object> map2 : listHighway) {

			if (!highway.equals(map2.get("cd")))
				continue;

			if (updown.equals("D")) {
				tv_start.setText(map2.get("st").toString());
				tv_end.setText(map2.get("ed").toString());
			} else {
				tv_start.setText(map2.get("ed").toString());
				tv_end.setText(map2.get("st").toString());
			}

			break;
		}

		// Highway UP & DOWN
		findViewById(ViewIds.lo_updown).setVisibility(View.VISIBLE);
		findViewById(ViewIds.btn_updown).setVisibility(View.VISIBLE);

		findViewById(ViewIds.btn_updown).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View paramAnonymousView) {
						// Flipping both static fields together keeps them paired; showInfo then
						// swaps the labels, and showHighwayGSList refetches because the direction
						// is sent with the request.
						if (updown.equals("D")) {
							sangha = "sang";
							updown = "U";
						} else {
							sangha = "ha";
							updown = "D";
						}

						showInfo();
						showHighwayGSList();
					}
				});
	}

	private void showHighwayGSList() {
		// The finally block in onResponse or onFailure closes this indicator, so every outcome of
		// the request ends the loading state.
		showLoading();

		// The selected row picks a fuel code from listGsNameValue, and ApplicationEX.getProdCode
		// turns it into the product code sent with highway and updown.
		gsRetrofit2.getHighwayGsList(ApplicationEX.getProdCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())), highway, updown,
				new retrofit2.Callback<String>() {
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						try {
							String respData = (String) response.body();
							List<?> itemList = JsonParser2.parseList(respData,
									"item");

							// The "start" and "end" entries each wrap a nested map under the same
							// key, hence the second get; each nested map carries GIS_X and GIS_Y.
							Map<?, ?> startMap = (Map<?, ?>) JsonParser2.parseList(
									respData, "start").get(0);
							startMap = (Map<?, ?>) startMap.get("start");
							Map<?, ?> endMap = (Map<?, ?>) JsonParser2.parseList(respData,
									"end").get(0);
							endMap = (Map<?, ?>) endMap.get("end");

							String psx = startMap.get("GIS_X").toString();
							String psy = startMap.get("GIS_Y").toString();
							String phx = endMap.get("GIS_X").toString();
							String phy = endMap.get("GIS_Y").toString();

							// convert the section's start and end points to the coordinate system used for distances
							GeoPoint gp1 = new GeoPoint(psx, psy);
							gp1 = GeoTrans.convert(1,
									0, gp1);

							GeoPoint gp2 = new GeoPoint(phx, phy);
							gp2 = GeoTrans.convert(1,
									0, gp2);

							// Kept in fields for the distance comparators, used by the sort just
							// below and by any later sortList call.
							departPoint = gp1;
							arrivalPoint = gp2;

							// Both lists are replaced for each load. Every parsed station goes
							// into allGSList, but only those passing checkPoll, matchesProvider
							// and matchesEtc reach gsList, the same test onActivityResult
							// reapplies.
							allGSList = new ArrayList<BeanGS>();

							gsList = new ArrayList<BeanGS>();

							BeanGS beanGS;
							for (Object mapOBJ : itemList) {
								@SuppressWarnings("unchecked")
								Map<Object, Object> map = (Map<Object, Object>) mapOBJ;

								beanGS = ModelParser.parserGS((Map<String, Object>) map
										.get("item"));

								allGSList.add(beanGS);

								if (ApplicationEX.checkPoll(mContext, beanGS.getPoll())) {

									if (ApplicationEX.matchesProvider(beanGS, model) && ApplicationEX.matchesEtc(beanGS.getPoll(), model))
										gsList.add(beanGS);
								}
							}

							// Distance order is applied first. Collections.sort is stable, so if
							// sortList then sorts by price, stations with equal prices stay in
							// this distance order.
							if (updown.equals("D"))
								Collections.sort(gsList, distanceASC);
							else
								Collections.sort(gsList, distanceDESC);

							// An empty result shows a single no-stations row and removes the click
							// listener, so tapping that row does not index into the empty gsList.
							if (gsList.size() > 0) {
								setAdapter();
								sortList(sp_sort.getSelectedItemPosition());
							} else {
								List<String> listInfo = new ArrayList<String>();
								listInfo.add(getString(StringRes.no_gs_list));
								NoListAdapter noListAdapter = new NoListAdapter(HighwayGSListActivity.this.mContext, ViewIds.lv_hw, listInfo);
								lv_hw.setAdapter(noListAdapter);
								lv_hw.setOnItemClickListener(null);
							}
						} catch (NullPointerException e) {
							Utility.showLog(e);
						} catch (ArrayIndexOutOfBoundsException e) {
							Utility.showLog(e);
						} catch (NumberFormatException e) {
							Utility.showLog(e);
						} catch (ClassCastException e) {
							Utility.showLog(e);
						} catch (Exception e) {
							Utility.showLog(e);
						} finally {
							closeLoading();
						}
					}

					@Override
					public void onFailure(Call<String> call, Throwable t) {
						closeLoading();
					}
				});
	}

	/**
	 * Distances from departPoint are recomputed on every comparison, so departPoint must already
	 * be set; sorting only happens after a load has set it.
	 */
	final Comparator<BeanGS> distanceASC = new Comparator<BeanGS>() {
		@Override
		public int compare(BeanGS lhs, BeanGS rhs) {
			int returned = 0;

			double lhs_distance =

					GeoTrans.getDistancebyGeo(departPoint, new GeoPoint(lhs
							.getLongitude(), lhs.getLatitude()));

			double rhs_distance =

					GeoTrans.getDistancebyGeo(departPoint, new GeoPoint(rhs
							.getLongitude(), rhs.getLatitude()));
			
			// compare the formatted distances first; equal ones are ordered by price
			String lhs_value = Utility.stringToDouble(lhs_distance);
			String rhs_value = Utility.stringToDouble(rhs_distance);
			
			int compare = Double.compare(Double.parseDouble(lhs_value), Double.parseDouble(rhs_value));
			if(compare != 0){
				// When the formatted values differ, the order still comes from the raw distances,
				// not the formatted ones.
				returned = lhs_distance < rhs_distance ? -1
						: (lhs_distance > rhs_distance ? 1 : 0);
			}else{
				returned = lhs.getPrice() < rhs.getPrice() ? -1
						: (lhs.getPrice() > rhs.getPrice() ? 1 : 0);
			}
			return returned;
		}
	};

	/**
	 * Reverse order by distance from arrivalPoint, farthest first: distances of 3 and 7 give the 7
	 * station first. Equal distances compare as 0, so they keep their earlier order.
	 */
	final Comparator<BeanGS> distanceDESC = new Comparator<BeanGS>() {
		@Override
		public int compare(BeanGS lhs, BeanGS rhs) {
			int returned = 0;

			double lhs_distance =

					GeoTrans.getDistancebyGeo(arrivalPoint, new GeoPoint(lhs

							.getLongitude(), lhs.getLatitude()));

			double rhs_distance =

					GeoTrans.getDistancebyGeo(arrivalPoint, new GeoPoint(rhs

							.getLongitude(), rhs.getLatitude()));

			returned = lhs_distance < rhs_distance ? 1
					: (lhs_distance > rhs_distance ? -1 : 0);

			return returned;
		}
	};

	/**
	 * A Collator for the default locale orders names by locale rules rather than by raw character
	 * codes.
	 */
	final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
		private final Collator collator = Collator.getInstance();

		@Override
		public int compare(BeanGS object1, BeanGS object2) {
			return this.collator.compare(object1.getOsnm(), object2.getOsnm());
		}
	};

	final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
		private final Collator collator = Collator.getInstance();

		@Override
		public int compare(BeanGS lhs, BeanGS rhs) {
			// Ascending by price; equal prices return 0, so they keep their prior order under the
			// stable sort.
			int returned = lhs.getPrice() < rhs.getPrice() ? -1 : (lhs
					.getPrice() > rhs.getPrice() ? 1 : 0);
			return returned;
		}
	};

	/**
	 * Builds a new adapter over the current gsList on each call; the click listener reads gsList
	 * by the clicked position, so the rows and the list must stay in step.
	 */
	private void setAdapter() {
		gsListAdapter = new GSListAdapter(this.mActivity, ViewIds.lv_hw, this.MODE, null,
				this.gsList);
		this.lv_hw.setAdapter(gsListAdapter);
		gsListAdapter.notifyDataSetChanged();

		this.lv_hw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Utility.log(String.valueOf(position));
				// Fetches the tapped station's detail by its uniid. Only a non-null body opens the
				// map screen, which receives the detail plus the same extras the map button sends.
				gsRetrofit2.getGsDetail(gsList.get(position).getUniid(), new retrofit2.Callback<String>() {
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						if (response.body() != null) {
							String respData = (String) response.body();
							List<?> respList = JsonParser2.parseList(respData, "item");

							// The first "item" entry wraps the detail map under a second "item"
							// key.
							Map<?, ?> tempMap = (Map<?, ?>) respList.get(0);
							BeanGSDetail gsDetail =
									ModelParser.parserGSDetail((Map<String,Object>) tempMap.get("item"));

							Bundle bundle = new Bundle();
							bundle.putString("highway", highway);
							bundle.putString("highway_nm", highway_nm);
							bundle.putSerializable("highway_gs_list",(Serializable) gsList);
							bundle.putString("sangha", updown.equals("D")?"ha":"sang");

							Intent intent = new Intent(HighwayGSListActivity.this.mContext, MapHighwayRouteActivity.class);
							intent.putExtra("beanGSDetail", gsDetail);
							intent.putExtras(bundle);
							startActivity(intent);
							overridePendingTransition(AnimRes.enter, AnimRes.exit);
						}
					}

					@Override
					public void onFailure(Call<String> call, Throwable t) {
						Utility.showLog(t.toString());
					}

				});
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled dialog leaves model and the shown list as they are.
		if(resultCode == RESULT_OK) {
			switch (requestCode) {
				case 330: {
					// The returned model replaces the current one, so later loads also filter with
					// it.
					model = (EtcSelect) data.getSerializableExtra("model");
					// Refilters the cached allGSList locally with the same checks as the fetch,
					// then re-sorts by the selected order. If no list has loaded yet, only the
					// model is kept for the next load.
					if (gsList == null || allGSList == null)
						break;
					gsList.clear();
					for (BeanGS gs : allGSList) {
						if (ApplicationEX.checkPoll(mContext, gs.getPoll()) && ApplicationEX.matchesProvider(gs, model) && ApplicationEX.matchesEtc(gs.getPoll(), model))
							gsList.add(gs);
					}
					if (gsList.size() > 0) {
						setAdapter();
						sortList(sp_sort.getSelectedItemPosition());
					} else {
						List<String> listInfo = new ArrayList<String>();
						listInfo.add(getString(StringRes.no_gs_list));
						NoListAdapter noListAdapter = new NoListAdapter(HighwayGSListActivity.this.mContext, ViewIds.lv_hw, listInfo);
						lv_hw.setAdapter(noListAdapter);
						lv_hw.setOnItemClickListener(null);
					}
					break;
				}
			}
		}
	}
}
