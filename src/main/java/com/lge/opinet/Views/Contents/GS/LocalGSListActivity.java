/*
 * Shows a list of fuel stations for a region passed in by the launching screen, filtered by fuel
 * type, provider flags and extra options, and sorted by price or distance. onCreate reads the
 * region and station-name extras and the saved provider flags into an EtcSelect model, then waits
 * on the netfunnel queue callback, which posts Initialize to the main thread. Initialize builds
 * both spinners, and the fuel spinner's selection callback loads the list through showLocalGSList.
 * Every station received is kept in allListGS, while listGS holds only the filtered ones the
 * adapter shows. onActivityResult refilters allListGS after the options dialog returns, without a
 * new request.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Map.MapLocalGSActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import api.GsApiClient;
import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalGSListActivity extends BaseActivity {

	/**
	 * The sort spinner; its positions index listSort, which sortList matches against string
	 * resources rather than fixed indexes.
	 */
	Spinner sp_sort;
	Spinner sp_gs_name;
	List<String> listSort;
	List<String> listGsName;
	/**
	 * Parallel to listGsName: the same index gives the display label there and the code value
	 * here, used for preferences, ApplicationEX.fuelType and the product code.
	 */
	List<String> listGsNameValue;

	String geo1;
	String geo1_nm;
	String geo2;
	String geo2_nm;
	GsApiClient gsRetrofit2;
	String osnm;
	GSListAdapter gsListAdapter;
	EtcSelect model;
	RelativeLayout rl_etc;
	ListView lv_gs;
	/**
	 * The filtered, displayed stations; the adapter and the map screen use this same list object,
	 * so sorting it in place reorders what they see.
	 */
	List<BeanGS> listGS;
	/**
	 * Every station from the last response, unfiltered, so a changed filter can be reapplied
	 * locally.
	 */
	List<BeanGS> allListGS;
	String MODE = "";
	Preferences pref;


	/**
	 * Orders by station name with the default-locale Collator, so names compare by locale rules
	 * rather than by raw char codes.
	 */
	final Comparator<BeanGS> osnmAsc = (lhs, rhs) ->  {

		final Collator collator = Collator.getInstance();
		return (collator.compare(lhs.getOsnm(), rhs.getOsnm()));
	};

	/**
	 * Cheapest first; equal prices compare as 0, so Collections.sort keeps their earlier order.
	 * Example: 1650 and 1599 put 1599 first.
	 */
	final Comparator<BeanGS> priceAsc = (lhs, rhs) -> (lhs.getPrice() < rhs.getPrice() ? -1 : (lhs.getPrice() > rhs.getPrice() ? 1 : 0));

	/**
	 * Nearest first despite the swapped parameter names, because the first argument is compared to
	 * the second; equal distances fall back to price. Example: two stations both 1.2 away priced
	 * 1700 and 1650 put 1650 first.
	 */
	final Comparator<BeanGS> distanceAsc = (rhs, lhs) -> {

		int result = Double.compare(rhs.getTemp_distance(), lhs.getTemp_distance());
		if (result != 0) return result;
		return Double.compare(rhs.getPrice(), lhs.getPrice());
	};

	final Comparator<BeanGS> gapAsc = (lhs, rhs) -> (lhs.getGap() < rhs.getGap() ? -1 : (lhs.getGap() > rhs.getGap() ? 1 : 0));
	/**
	 * Same test as gapAsc with the results reversed, so the larger gap comes first.
	 */
	final Comparator<BeanGS> gapDesc = (lhs, rhs) -> (lhs.getGap() < rhs.getGap() ? 1 : (lhs.getGap() > rhs.getGap() ? -1 : 0));
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_local_gs_list);
		pref = new Preferences(mContext);
		gsRetrofit2 = new GsApiClient(mContext);

		sp_sort = (Spinner) findViewById(ViewIds.sp_sort);
		sp_gs_name = (Spinner) findViewById(ViewIds.sp_gs_name);
		lv_gs = (ListView) findViewById(ViewIds.lv_gs);

		// Assumes the launching intent always carries extras; getExtras() returns null otherwise
		// and the reads below would throw.
		Bundle bundle = getIntent().getExtras();
		osnm = bundle.getString("osnm");
		geo1 = bundle.getString("geo1");
		geo1_nm = bundle.getString("geo1_nm");
		geo2 = bundle.getString("geo2");
		geo2_nm = bundle.getString("geo2_nm");

		model = new EtcSelect();
		// Each provider flag defaults to true when no preference is saved; a stored value other
		// than "true" (any case) parses as false.
		model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null? pref.getVal("SetGsProvider_sk"): "true"));
		model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null? pref.getVal("SetGsProvider_gs"): "true"));
		model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null? pref.getVal("SetGsProvider_oilbank"): "true"));
		model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null? pref.getVal("SetGsProvider_soil"): "true"));
		model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null? pref.getVal("SetGsProvider_save"): "true"));
		model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null? pref.getVal("SetGsProvider_e1"): "true"));
		model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null? pref.getVal("SetGsProvider_skgas"): "true"));
		model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null? pref.getVal("SetGsProvider_pb"): "true"));

		// Screen setup is deferred until the queue callback allows it, so nothing below Initialize
		// exists yet when onCreate returns.
		netFunnelCheck();
	}

	private void Initialize() {
		// MODE is forwarded to the adapter and the map screen.
		MODE = "LocalGS";
		setTopBackMenu();

		showNavigator(getString(StringRes.local_gs_title), geo1_nm, geo2_nm);

		listSort = new ArrayList<>();
		listSort.add(getString(StringRes.sort_price));
		listSort.add(getString(StringRes.sort_distance));

		final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, LayoutRes.spinner_item, listSort);
		sp_sort.setAdapter(adapter);
		sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> spinner, View container, int position, long id) {

				// The spinner can report a selection before any stations have loaded, so sorting
				// is skipped until listGS has entries.
				if (listGS != null && listGS.size() > 0)
					sortList(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> container) {
			}
		});

		listGsName = new ArrayList<>();
		listGsName.add(getString(StringRes.high_gasolin));
		listGsName.add(getString(StringRes.gasolin));
		listGsName.add(getString(StringRes.diesel));
		listGsName.add(getString(StringRes.lpg));
		listGsName.add(getString(StringRes.kerosene));

		listGsNameValue = new ArrayList<>();
		listGsNameValue.add("high_gasolin");
		listGsNameValue.add("gasolin");
		listGsNameValue.add("diesel");
		listGsNameValue.add("lpg");
		listGsNameValue.add("kerosene");

		final ArrayAdapter<String> adapterName = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGsName);
		sp_gs_name.setAdapter(adapterName);
		// Restores the saved fuel type by matching its code value; with no saved value the second
		// entry is chosen, and an unmatched value leaves the spinner at its first entry.
		String chk = pref.getVal("SetGsName");
		if (chk != null) {
			int spi = 0;
			for (String s : listGsNameValue) {
				if (s.equals(chk))
					sp_gs_name.setSelection(spi);
				spi++;
			}
		}
		else{
			sp_gs_name.setSelection(1);
		}

		sp_gs_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// This callback is the only place the station list is requested, so the request
				// also runs when the spinner reports its first selection.
				ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
				showLocalGSList();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		rl_etc = (RelativeLayout) findViewById(ViewIds.rl_etc);
		rl_etc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("model", model);
				Intent intent = new Intent(mContext, EtcSelectActivity.class);
				intent.putExtras(bundle);
				// Request code 330 is the one onActivityResult checks to pick up the edited model.
				startActivityForResult(intent, 330);
				overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim);
			}
		});

		findViewById(ViewIds.btn_map).setVisibility(View.GONE);
		findViewById(ViewIds.btn_map).setOnClickListener(v -> {
			Intent intent = new Intent(mContext, MapLocalGSActivity.class);
			intent.putExtra("MODE", MODE);
			Bundle bundle = new Bundle();

			// The map screen receives the list through the static ApplicationEX.mapGsList, which
			// then refers to the same listGS object, not a copy.
			ApplicationEX.mapGsList = new ArrayList<>();
			ApplicationEX.mapGsList = listGS;
			intent.putExtras(bundle);
			startActivity(intent);
			overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim);
		});

	}

	private void netFunnelCheck() {

		h_2 cfg = h_2.d();
		cfg.E("https");
		cfg.y("queue.gateway.example");
		cfg.D(443);

		g_2.a("service_1", "A4", NetfunnelHelper.getServiceParam(this), new g_2.d_2() {
			@Override
			public void netfunnelMessage(final g_2 ng, g_2.c_2 resCode) {

				try{
					Log.d("netfunnel", "netfunnelMessage -> code: " + resCode + " / " + ng.t().e() + " ttl=" + ng.t().k());
					// When resCode.b() is true only a wait-status message is logged (skipped for
					// ContinueInterval); when false, handleFailure runs here and the finally block
					// below sets up the screen.
					if (resCode.b()) {
						e_2 wi;
						wi = ng.q();
						String msg = "";
						if (resCode != g_2.c_2.ContinueInterval) {
							msg = " 예상대기시간:" + wi.i() + "초" +
									"\n 진 행 율:" + wi.h() + "%" +
									"\n 대기자수(앞):" + wi.g() + "명" +
									"\n 대기자수(뒤):" + wi.e() + "명" +
									"\n 초당처리량(TPS):" + ng.t().j() +
									"\n 확인주기(TTL):" + ng.t().k() + "초" +
									"\n UI 표시대기시간:" + ng.s().q() + "초" +
									"\nUI 표시대기자수(앞):" + ng.s().p() + "명" +
									"\nUI 표시대기자수(뒤):" + ng.s().o() + "명";

							Log.d("netfunnel", "-------------------------\n" + msg);
						}

					} else {
						NetfunnelHelper.handleFailure();
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				finally {
					// once the queue stops waiting, the screen is set up whatever the result was
					if (!resCode.b()) {
						// The finally block runs even if logging throws, so a false resCode.b()
						// always reaches Initialize; posting to the main looper keeps view work on
						// the UI thread.
						new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
							@Override
							public void run() {
								Initialize();
							}
						}, 0);
						g_2.c();
					}
				}
			}
		});
	}

	private void setAdapter() {
		// The adapter is built with the current fuel code and the listGS reference, so later
		// in-place sorts show after notifyDataSetChanged.
		gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_gs, MODE, listGsNameValue.get(sp_gs_name.getSelectedItemPosition()), listGS);
		lv_gs.setAdapter(gsListAdapter);

		lv_gs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> gridView, View container, int position, long resid) {

				Utility.log(String.valueOf(position));
				Intent intent = new Intent(mContext, MapLocalGSActivity.class);
				intent.putExtra("MODE", MODE);
				// The position indexes listGS directly, which holds because the adapter was built
				// from that same list.
				intent.putExtra("beanGS", listGS.get(position));
				Bundle bundle = new Bundle();

				ApplicationEX.mapGsList = new ArrayList<>();
				ApplicationEX.mapGsList = listGS;
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(AnimRes.enter_anim, AnimRes.exit_anim);
			}
		});
	}

	private void showLocalGSList() {
		showLoading();

		// The last GPS fix is read once per request and reused as the origin for every station's
		// distance.
		double lon=ApplicationEX.gpsInfo.lon, lat=ApplicationEX.gpsInfo.lat;
		GeoPoint in_pt = new GeoPoint(lon, lat);

		gsRetrofit2.requestLocalGsList(ApplicationEX.getProductCode(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())),
				geo1, geo2, "", osnm, new Callback<String>() {
					@Override
					public void onResponse(final Call<String> call, final Response<String> response) {

						// Each element of the parsed list is a map whose "item" entry holds the
						// station fields read by ModelParser.parserGS.
						List<Map> list = JsonParser2.parseList(response.body(), "item");
						if (list != null) {
							allListGS = new ArrayList<>();
							listGS = new ArrayList<>();
							for (Map rs : list) {
								Map itemMap = (Map) rs.get("item");
								BeanGS beanGS = ModelParser.parserGS(itemMap);
								beanGS.setTemp_distance(GeoTrans.getDistancebyGeo(in_pt, new GeoPoint( beanGS.getLongitude(), beanGS.getLatitude())));

								allListGS.add(beanGS);

								// A station is shown only when all three checks pass: its poll
								// code enabled, the extra options matched and its provider
								// selected in the model.
								if (ApplicationEX.isPollEnabled(mContext, beanGS.getPoll()) && ApplicationEX.matchesEtcFilter(beanGS, model) && ApplicationEX.matchesProvider(beanGS.getPoll(), model))
									listGS.add(beanGS);
							}
							setAdapter();

							// The adapter is recreated before sorting so notifyDataSetChanged
							// refreshes the adapter now bound to the new listGS.
							if (sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))) {
								Collections.sort(listGS, osnmAsc);
								gsListAdapter.notifyDataSetChanged();
							} else {
								Collections.sort(listGS, priceAsc);
								gsListAdapter.notifyDataSetChanged();
							}

							// With nothing left after filtering, a one-row message adapter
							// replaces the list and the click listener is removed, so a tap cannot
							// index into the empty listGS.
							if (listGS.size() <= 0) {
								List<String> nolist = new ArrayList<>();
								nolist.add(getString(StringRes.no_list));

								final NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, nolist);
								lv_gs.setAdapter(adapter);

								lv_gs.setOnItemClickListener(null);
							}
						}
						// Reapplies whichever sort the spinner shows; when the parse returned
						// null, listGS keeps its previous contents.
						sortList(sp_sort.getSelectedItemPosition());
						closeLoading();
					}

					@Override
					public void onFailure(final Call<String> call, final Throwable t) {
						// On failure only the loading indicator closes; the previous list stays on
						// screen.
						closeLoading();
					}
				});
	}

	private void sortList(int position) {
		if (listGS != null && listGS.size() > 0) {
			// The label at the position is compared with each sort string, so a label matching
			// none leaves the list unsorted.
			if (listSort.get(position).equals(getString(StringRes.sort_name))) {
				Collections.sort(listGS, osnmAsc);
				gsListAdapter.notifyDataSetChanged();
			} else if (listSort.get(position).equals(getString(StringRes.sort_price))) {
				Collections.sort(listGS, priceAsc);
				gsListAdapter.notifyDataSetChanged();
			} else if (listSort.get(position).equals(getString(StringRes.sort_distance))) {
				Collections.sort(listGS, distanceAsc);
				gsListAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && requestCode == 330) {
			model = (EtcSelect) data.getSerializableExtra("model");

			// the station list may not have been loaded yet
			if (listGS == null || allListGS == null) {
				return;
			}

			// listGS is cleared and refilled in place from allListGS with the same three checks
			// used when loading.
			listGS.clear();
			for (BeanGS item : allListGS) {
				if (ApplicationEX.isPollEnabled(mContext, item.getPoll()) && ApplicationEX.matchesEtcFilter(item, model) && ApplicationEX.matchesProvider(item.getPoll(), model)) {
					listGS.add(item);
				}
			}

			if (listGS.size() > 0) {
				// A new adapter is needed here because an empty earlier result may have left
				// NoListAdapter bound to the list view.
				setAdapter();
				sortList(sp_sort.getSelectedItemPosition());
			} else {
				List<String> nolist = new ArrayList<>();
				nolist.add(getString(StringRes.no_list));

				final NoListAdapter adapter = new NoListAdapter(mContext, ViewIds.lv_gs, nolist);
				lv_gs.setAdapter(adapter);

				lv_gs.setOnItemClickListener(null);
			}

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Calls the same g_2.c() that the queue callback calls once it stops waiting.
		g_2.c();
	}

}
