/*
 * Shows nearby fuel stations for a chosen fuel and radius, lets the user sort them by price or
 * distance, and filters them by a provider model. When `onResume` finds `chViewActivity` at 0, it
 * runs a queue check. The check's callback calls `chkGPS`, which either shows a location-settings
 * prompt or polls the last known location every second until one arrives. After that, `Initialize`
 * builds the three spinners, and later selection changes on the radius and fuel spinners call
 * `showNearGSList`. That method requests stations around the current position and keeps every
 * parsed station in `allListGS`, with the filtered subset in `listGS`. Tapping a row opens the map
 * screen, and the filter screen's result rebuilds `listGS` from `allListGS` without a new request.
 */
package com.lge.opinet.Views.Contents.GS;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lge.opinet.AnimRes;
import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.EtcSelect;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.Map.MapNearGSActivity;
import com.lge.opinet.Views.Dialog.EtcSelectActivity;
import com.lge.opinet.Views.Partials.NoListAdapter;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.io.Serializable;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;

import api.GsApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 가까운 주유소 리스트 화면 관리 Class
 */
public class NearGSListFragment extends FragmentEX {

    /**
     * Screen mode, passed to the list adapter and to the map screen. It stays empty until
     * `Initialize` sets it to "NearGS".
     */
    String MODE = "";
    int searchItemCheck = 0;
    ListView lv_gs;
    TextView tv_local_address;
    RelativeLayout rl_local_address;
    GsApiClient gsController;
    GSListAdapter gsListAdapter;
    BeanGS beanGS;
    /**
     * Stations shown in the list: the subset of `allListGS` that passes the poll and model
     * filters, kept in the current sort order. It is null until the first successful response.
     */
    List<BeanGS> listGS;
    /**
     * Every station from the last successful response, unfiltered. It lets a new filter model be
     * applied without another request.
     */
    List<BeanGS> allListGS;
    GeoTrans geoTrans;
    Thread t;
    
    /**
     * 초기화 .
     */
    final void Initialize() {
        // The work is posted to the UI thread because `Initialize` is reached from dialog and
        // location callbacks, and the spinner calls below touch views.
        mActivity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                MODE = "NearGS";
                showNavigator(getString(StringRes.title_near_gs));                
                //---
                listSort = new ArrayList<String>();
                listSort.add(getString(StringRes.sort_price));
                listSort.add(getString(StringRes.sort_distance));
                
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSort);
                sp_sort.setAdapter(adapter);
                sp_sort.setSelection(sp_sort_position);
                sp_sort.setOnItemSelectedListener(new OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    	// Selecting a sort order before any stations are loaded does nothing. The
                    	// order is applied later by `showNearGSList`.
                    	if (listGS != null && listGS.size() > 0) {
                        	sortList(position);
                    	}
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
                //---
                
                listRadius = new ArrayList<String>();
                listRadius.add(getString(StringRes.radius_first));
                listRadius.add(getString(StringRes.radius_second));
                listRadius.add(getString(StringRes.radius_third));
                listRadius.add(getString(StringRes.radius_fourth));

                ArrayAdapter<String> adapterRadius = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listRadius);
                sp_radius.setAdapter(adapterRadius);
                
                // The saved radius pref holds the number without the unit, so it is compared with
                // `value + "km"`. For example, a stored "3" selects an item whose text is "3km".
                // If nothing matches, no selection is made and the spinner stays at its first
                // item.
                String setGsPath = pref.getVal("SetGsPath");
                if (setGsPath != null) {
                    int i = 0;
                    for (String sr : listRadius) {
                        if (sr.equals(setGsPath+"km")) {
                            sp_radius.setSelection(i);
                        }
                        i++;
                    }
                } else {
                    // With no saved pref, the spinner falls back to the position remembered in
                    // `onPause`, which starts at 1.
                    sp_radius.setSelection(sp_radius_position);
                }

                sp_radius.setOnItemSelectedListener(new OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    	Utility.log("NearGSListFragment:"+dateFormat.format(new Date())+"======== latitude: "+ApplicationEX.gpsInfo.lat+", longitude: "+ApplicationEX.gpsInfo.lon);
                    	
                        // `isFirstSelected` is shared by this spinner and the fuel spinner, so
                        // only the first selection callback from either one is skipped. Every
                        // later callback reloads the list.
                        if (isFirstSelected) {
                            isFirstSelected = false;
                        } else {
                        	showNearGSList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
                //---
                
                listGsName = new ArrayList<String>();
				listGsName.add(getString(StringRes.fuel_premium_gasoline));
				listGsName.add(getString(StringRes.fuel_gasoline));
				listGsName.add(getString(StringRes.fuel_diesel));
				listGsName.add(getString(StringRes.fuel_lpg));
				listGsName.add(getString(StringRes.fuel_kerosene));

				listGsNameValue = new ArrayList<String>();
				listGsNameValue.add("high_gasolin");
				listGsNameValue.add("gasolin");
				listGsNameValue.add("diesel");
				listGsNameValue.add("lpg");
				listGsNameValue.add("kerosene");

                ArrayAdapter<String> adapterGsName = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGsName);
                sp_gs_name.setAdapter(adapterGsName);
                
                // The saved fuel pref stores a request key, not a label, so it is matched against
                // `listGsNameValue`. The matching index then selects the same row in the label
                // spinner.
                String setGsName = pref.getVal("SetGsName");
                if (setGsName != null) {
                    int i = 0;
                    for (String sr : listGsNameValue) {
                        if (sr.equals(setGsName)) {
                            sp_gs_name.setSelection(i);
                        }
                        i++;
                    }
                } else {
                    sp_gs_name.setSelection(sp_gs_name_position);
                }
                
                sp_gs_name.setOnItemSelectedListener(new OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    	// The chosen fuel key is also published in `ApplicationEX.fuelType` before
                    	// the reload, so other code reading it sees the current selection.
                    	ApplicationEX.fuelType = listGsNameValue.get(sp_gs_name.getSelectedItemPosition());
                    	
                    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    	Utility.log("NearGSListFragment:"+dateFormat.format(new Date())+"======== latitude: "+ApplicationEX.gpsInfo.lat+", longitude: "+ApplicationEX.gpsInfo.lon);
                    	
                    	if (isFirstSelected) {
                            isFirstSelected = false;
                        } else {
                        	showNearGSList();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
            }

        });

    }

    
    /**
     * 위치 정보 사용 활성화 체크 .
     */
    private void chkGPS() {
        
        // `skipGps` suppresses the settings prompt even when the location check fails. In that
        // case the code goes straight to polling for a last location.
        boolean isState = ApplicationEX.skipGps;
        ApplicationEX.gpsInfo = new GpsInfo(mContext);
        if (!ApplicationEX.gpsInfo.isGetLocation() && !isState) {
        	// State 2 marks that the settings prompt is showing. The next `onPause` resets it to
        	// 0, so the following `onResume` runs the queue and location chain again.
        	chViewActivity = 2;
        	
        	ApplicationEX.gpsInfo.showSettingsAlert(getActivity(), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Any button on the settings alert builds the spinners right away, without
					// waiting for a location fix.
					Initialize();
				}
        	});
        	
        } else {
            gpsHandler = new Handler(Looper.getMainLooper());
            // The handler is captured locally so the runnable can detect whether `gpsHandler` was
            // replaced by a later `chkGPS` call or cleared in `onDestroy`. In either case the
            // stale polling loop stops.
            final Handler handler = gpsHandler;
            // 마지막 위치를 얻을 때까지 1초 간격으로 재시도
            Runnable synch = new Runnable() {
                public void run() {
                	if (gpsHandler != handler) {
                		return;
                	}
                	
                	// Without either location permission the loop ends silently: no retry is
                	// scheduled and `Initialize` is not called.
                	if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                		return;
                    }
                    // Inside the listeners, `this` is still the runnable, so a null location or a
                    // failure re-posts the same runnable one second later. The loop continues
                    // until a location is found, permission is lost, or the handler changes.
                    ApplicationEX.gpsInfo.fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(location -> {
                                if (location != null) {
                                    ApplicationEX.gpsInfo.lat = location.getLatitude();
                                    ApplicationEX.gpsInfo.lon = location.getLongitude();
                                    Initialize();
                                } else {
                                    handler.postDelayed(this, 1000);
                                }
                            })
                            .addOnFailureListener(e -> {
                                handler.postDelayed(this, 1000);
                            });
                }
            };
            handler.postDelayed(synch, 0);
        }

    }
    
    /**
     * Netfunnel 체크 .
     */
    private void netFunnelCheck() {
        h_2 config = h_2.d();
        config.E("https");
        config.y("nfl.gateway.example");
        config.D(443);
        
        // Status updates arrive in this callback. For every non-waiting status,
        // `NetfunnelHelper.complete()` and then `g_2.c()` run. Only the `status.e()` branch and
        // the final else branch post `chkGPS` to the main thread. The other branches end without
        // starting the location step.
        g_2.a("service_1", "A2", NetfunnelHelper.getSessionKey(mContext), new g_2.d_2() {
            @Override
            public void netfunnelMessage(g_2 api, g_2.c_2 status) {
                try {
                    
                    if (status.b()) {
                        // 대기중
                        e_2 waitInfo = api.q();
                        // Periodic interval updates are ignored. Only the other waiting updates
                        // write the queue details to the log.
                        if (status == g_2.c_2.ContinueInterval) {    // 주기적인 인터벌체크 중
                        }else{
                            // 대기 정보 로그 출력
                            StringBuilder builder = new StringBuilder();
                            builder.append(" 예상대기시간:"+waitInfo.i() + "초\n");
                            builder.append(" 진 행 율:"+waitInfo.h() + "%\n");
                            builder.append(" 대기자수(앞):"+waitInfo.g() + "명\n");
                            builder.append(" 대기자수(뒤):"+waitInfo.e() + "명\n");
                            builder.append(" 초당처리량(TPS):"+api.t().j() + "\n");
                            builder.append(" 확인주기(TTL):"+api.t().k() + "초\n");
                            builder.append(" UI 표시대기시간:"+api.s().q() + "초\n");
                            builder.append("UI 표시대기자수(앞):"+api.s().p() + "명\n");
                            builder.append("UI 표시대기자수(뒤):"+api.s().o() + "명");
                            Log.d("netfunnel", "-------------------------\n"+builder.toString());
                        }
                    }else{
                        NetfunnelHelper.complete();
                        if(status.e()){
                            // 실행 완료
                        	new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                				public void run() {
                					chkGPS();
                				}
                			}, 0);
                            if(status == g_2.c_2.Success 
                                || status == g_2.c_2.NotUsed
                                || status == g_2.c_2.Bypass){
                                // 정상 진입
                            }
                        }else if(status.a()){
                            // 접속 차단
                            if(status == g_2.c_2.Block){
                            }
                        }else if(status.d()){
                            // 접속 실패
                        }else{
                        	new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                				public void run() {
                					chkGPS();
                				}
                			}, 0);
                        }
                        g_2.c();
                    }
                    
                }catch(NullPointerException e){
                	Utility.showLog(e);
                }catch(Exception e){
                	Utility.showLog(e);
                }
            }
        });
    }

    /**
	 * 어댑터 설정.
	 */
	private void setAdapter() {
		// A new adapter is built on each call with the current fuel key and the current `listGS`.
		// The item click listener is reattached here because the empty-list paths set it to null.
		gsListAdapter = new GSListAdapter(mActivity, ViewIds.lv_gs, MODE,
				listGsNameValue.get(sp_gs_name.getSelectedItemPosition()),
				listGS);
		lv_gs.setAdapter(gsListAdapter);

		lv_gs.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Utility.log(String.valueOf(position));
				Intent intent = new Intent(mContext, MapNearGSActivity.class);
				intent.putExtra("MODE", MODE);
				// The position indexes `listGS` directly, which holds while the list adapter is
				// bound to this list in its current order.
				intent.putExtra("beanGS", listGS.get(position));
				intent.putExtra("sp_gs_name", listGsNameValue.get(sp_gs_name.getSelectedItemPosition()));
				intent.putExtra("sp_radius", sp_radius.getSelectedItem().toString().replace("km", ""));
				// `VIOLATE` is true only when the station's flag is exactly "Y". Any other value
				// is sent as false.
				intent.putExtra("VIOLATE", (listGS.get(position).getViolate().equals("Y")) ? true : false);
				
				Bundle bundle = new Bundle();
				// The whole visible list is sent along with the tapped station so the map screen
				// can show all of them. The cast holds because `listGS` is always created as an
				// `ArrayList`.
				bundle.putSerializable("beanGSList", (Serializable) listGS);
				intent.putExtras(bundle);
				
				startActivity(intent);
				getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
				// State 1 stops `onResume` from rerunning the queue and location chain when the
				// user comes back from the map.
				chViewActivity = 1;
			}
		});
	}

    /**
     * 주변 주유소 리스트 표시.
     */
    private void showNearGSList() {
    	// `listGsNameValue` is set only inside `Initialize`, so this guard ignores search clicks
    	// made before the spinners are built.
    	if (listGsNameValue == null) {
    		return;
    	}
    	
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Utility.log("showNearGSList:"+dateFormat.format(new Date())+"======== latitude: "+ApplicationEX.gpsInfo.lat+", longitude: "+ApplicationEX.gpsInfo.lon);
        // `GeoPoint` takes longitude first. This point is also used below to compute each
        // station's stored distance.
        final GeoPoint in_pt = new GeoPoint(ApplicationEX.gpsInfo.lon, ApplicationEX.gpsInfo.lat);
        
        GeoPoint out_pt = GeoTrans.convert(0, 1, in_pt);
        double x = out_pt.getX();
        double y = out_pt.getY();
        // The converted coordinates are truncated, not rounded, to six decimals before the
        // request. For example, 198123.4567891 becomes 198123.456789.
        double _x = Math.floor(x * 1000000) / 1000000;
        double _y = Math.floor(y * 1000000) / 1000000;
        
        showLoading();
        
        // The radius is sent without its "km" suffix, so an item "5km" is sent as "5".
        gsController.getNearGSList(ApplicationEX.convertGsName(listGsNameValue.get(sp_gs_name.getSelectedItemPosition())),
            			_x, _y,
            			sp_radius.getSelectedItem().toString().replace("km", ""),
            			new Callback<String>() {
            				@Override
							public void onResponse(Call<String> call, Response<String> response) {
        	                // Each list element holds its station under its own "item" key, which
        	                // `ModelParser.parserGS` reads. A null result leaves both lists as
        	                // they were, but they are still re-sorted and the loading indicator is
        	                // still closed below.
        	                List<Map<String, Object>> listmap = JsonParser2.parseList(response.body(), "item");
        	                if(listmap != null){
        		                allListGS = new ArrayList<BeanGS>();
        		                listGS = new ArrayList<BeanGS>();
        		                for(Map<String, Object> map : listmap ) {
        		                    
        		                    BeanGS	beanGS	= ModelParser.parserGS((Map<String, Object>)map.get("item"));
        		                    // The distance is computed once per response and stored on the
        		                    // bean. `distanceAsc` sorts on this stored value, not on the
        		                    // live position.
        		                    double distance = GeoTrans.getDistancebyGeo(in_pt, new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude()));
        		                    beanGS.setTemp_distance(distance);
        		                    
        		                    allListGS.add(beanGS);
        		                    
        		                    // Only listGS passes through isPollAllowed here. The filter in
        		                    // onActivityResult for request 330 rebuilds listGS from
        		                    // allListGS with the same check.
        		                    if (ApplicationEX.isPollAllowed(mContext, beanGS.getPoll())
        		                    		&& ApplicationEX.matchesModel(beanGS, model)
        		                    		&& ApplicationEX.matchesPollModel(beanGS.getPoll(), model)) {
        		                        listGS.add(beanGS);
        		                    }
        		                }

        		                // The title shows the filtered count, not the size of `allListGS`.
        		                showNavigator(getString(StringRes.title_near_gs) + "(" + listGS.size() + ")");
        		                // The adapter must exist before sorting, because both sort paths
        		                // call `notifyDataSetChanged` on it.
        		                setAdapter();
        		                
        		                if(sp_sort.getSelectedItem().toString().equals(getString(StringRes.sort_name))){
        		                	Collections.sort( listGS, osnmAsc );
        		                			
        		                	gsListAdapter.notifyDataSetChanged();
        		                }else{
        		                	Collections.sort( listGS, priceAsc );
        		                	gsListAdapter.notifyDataSetChanged();
        		                }
        		                
        		                // With no matching stations, a single message row replaces the
        		                // list. The click listener is removed so the message row cannot
        		                // open the map.
        		                if (listGS.size() <= 0) {
                                    List<String> liststring = new ArrayList<String>();
                                    liststring.add(getString(StringRes.no_list_message));

                                    NoListAdapter noListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, liststring);
                                    lv_gs.setAdapter(noListAdapter);
                                    lv_gs.setOnItemClickListener(null);
                                }
        	                }
        	                // This applies the sort spinner's current order. When distance is
        	                // selected, it replaces the price ordering applied just above.
        	                sortList(sp_sort.getSelectedItemPosition());
        	                closeLoading();
        				}

						@Override
    					public void onFailure(Call<String> call, Throwable t) {
    						// On failure, only the loading indicator is closed. The previous list
    						// stays on screen.
    						closeLoading();
        				}
        	        });
    }

    /**
     * listGS 정렬.
     */
    private void sortList(int position){
        // Sorting reorders `listGS` in place and notifies `gsListAdapter`. That is why the adapter
        // must already have been created from the same list.
        if (listGS != null && listGS.size() > 0) {
            if(listSort.get(position).toString().equals(getString(StringRes.sort_name))){
                Collections.sort( listGS, osnmAsc );
                gsListAdapter.notifyDataSetChanged();
            }else if(listSort.get(position).toString().equals(getString(StringRes.sort_price))){
                Collections.sort( listGS, priceAsc );
                gsListAdapter.notifyDataSetChanged();
            }else{
                Collections.sort( listGS, distanceAsc );
                gsListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 이름순 정렬 .
     */
    final Comparator<BeanGS> osnmAsc = new Comparator<BeanGS>() {
        // The `Collator` uses the default locale, so names sort in that locale's alphabetical
        // order rather than by raw character codes.
        private final Collator   collator = Collator.getInstance();

        @Override
        public int compare(BeanGS object1, BeanGS object2) {
            return collator.compare(object1.getOsnm(), object2.getOsnm());
        }
    };

    /**
     * 가격순 정렬, 가격이 같으면 현재 위치와의 거리순 .
     */
    final Comparator<BeanGS> priceAsc = new Comparator<BeanGS>() {
        private final Collator   collator = Collator.getInstance();
        @Override
        public int compare(BeanGS object1, BeanGS object2) {
        	// A nonzero `Double.compare` result means the prices differ. In that case the lower
        	// price comes first, for example 1650 before 1700.
        	int result = Double.compare(object1.getPrice(), object2.getPrice());
        	if(result != 0){
        		if(object1.getPrice() < object2.getPrice()){
        			return -1;
        		}else if(object1.getPrice() > object2.getPrice()){
        			return 1;
        		}else{
        			return 0;
        		}
        	}
        	else{
        		// On a price tie, the distance is recomputed from the live GPS position and cast
        		// to float. For example, two stations at 1650 that are 1.2 and 0.8 away sort with
        		// the 0.8 station first. Results can differ from `distanceAsc`, which uses the
        		// stored distance.
        		GeoPoint pt_merca = new GeoPoint(ApplicationEX.gpsInfo.getLongitude(), ApplicationEX.gpsInfo.getLatitude());
                
                float obj1Dist = (float) GeoTrans.getDistancebyGeo(pt_merca, new GeoPoint(object1.getLongitude(), object1.getLatitude()));
                float obj2Dist = (float) GeoTrans.getDistancebyGeo(pt_merca, new GeoPoint(object2.getLongitude(), object2.getLatitude()));
                
                if( obj1Dist < obj2Dist){
        			return -1;
        		}else if(obj1Dist > obj2Dist){
        			return 1;
        		}else{
        			return 0;
        		}
        	}
        }
    };

    /**
     * 거리순 정렬, 거리가 같으면 가격순 .
     */
    final Comparator<BeanGS> distanceAsc = new Comparator<BeanGS>() {
        
        @Override
        public int compare(BeanGS object1, BeanGS object2) {
        	// The stored distance from the last response is compared first. On a tie, the lower
        	// price wins: two stations both 0.5 away at 1700 and 1650 sort as 1650, then 1700.
        	int result = Double.compare(object1.getTemp_distance(), object2.getTemp_distance());
        	if(result != 0){
        		return result;
        	}
        	else{
        		result = Double.compare(object1.getPrice(), object2.getPrice());
        		return result;
        	}
        }
    };


    /**
     * Controls whether `onResume` runs the queue and location chain. 0 means it runs. 1 means it
     * is skipped, set after leaving the screen or opening the map. 2 means the settings prompt is
     * showing, and the next pause turns it back to 0.
     */
    int chViewActivity = 0;
    /**
     * Provider filter model. It is built from prefs in `onCreateView` and replaced by the filter
     * screen's result.
     */
    EtcSelect model;
    /**
     * Current polling handler for the last-location loop. It is null before `chkGPS` and after
     * `onDestroy`.
     */
    Handler gpsHandler;

    RelativeLayout rl_etc;
    
    Preferences pref;
    
    Spinner sp_sort;
    List<String> listSort;
    
    Spinner sp_radius;
    List<String> listRadius;
    
    Spinner sp_gs_name;
    List<String> listGsName;
    List<String> listGsNameValue;

    /**
     * One flag covers both the radius and fuel spinners. It is set back to false by whichever
     * selection callback fires first.
     */
    private boolean isFirstSelected = true;

    
    /**
     * Positions restored when there is no saved pref. Sort starts at 0, and radius and fuel start
     * at the second item.
     */
    int sp_sort_position = 0;
    int sp_radius_position = 1;
    int sp_gs_name_position = 1;


    /**
     * 화면 생성 시 세팅 작업 .
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(LayoutRes.fragment_near_gs_list, null);

        // `pref` and `gsController` must exist before `Initialize` and `showNearGSList` run, and
        // those are reached only after this view is created and the fragment resumes.
        pref = new Preferences(mContext);
        gsController = new GsApiClient(mContext);
        
        rl_local_address = (RelativeLayout) view.findViewById(ViewIds.rl_local_address);
        tv_local_address = (TextView) view.findViewById(ViewIds.tv_local_address);
        rl_local_address.setVisibility(View.GONE);

        sp_sort = (Spinner) view.findViewById(ViewIds.sp_sort);
        sp_radius = (Spinner) view.findViewById(ViewIds.sp_radius);
        sp_gs_name = (Spinner) view.findViewById(ViewIds.sp_gs_name);
        lv_gs = (ListView) view.findViewById(ViewIds.lv_gs);
        view.findViewById(ViewIds.btn_search).setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.btn_search).setBackground(getResources().getDrawable(DrawableRes.search_button_background));
        ((ImageView) view.findViewById(ViewIds.iv_search)).setImageDrawable(getResources().getDrawable(DrawableRes.search_icon));
        ((TextView) view.findViewById(ViewIds.tv_search)).setTextColor(getResources().getColor(ColorRes.search_text_color));
        ((TextView) view.findViewById(ViewIds.tv_search)).setText(getString(StringRes.search_label));
        
        // 주변 주유소 리스트 표시
        view.findViewById(ViewIds.btn_search).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            	Utility.log("NearGSListFragment:"+dateFormat.format(new Date())+"======== latitude: "+ApplicationEX.gpsInfo.lat+", longitude: "+ApplicationEX.gpsInfo.lon);
            	
                showNearGSList();
            }
        });

        model = new EtcSelect();
        // Each provider flag defaults to true when its pref is missing. `Boolean.parseBoolean`
        // turns any stored text other than "true" (ignoring case) into false.
        model.setBoolSk(Boolean.parseBoolean(pref.getVal("SetGsProvider_sk") != null ? pref.getVal("SetGsProvider_sk") : "true"));
        model.setBoolGs(Boolean.parseBoolean(pref.getVal("SetGsProvider_gs") != null ? pref.getVal("SetGsProvider_gs") : "true"));
        model.setBoolHd(Boolean.parseBoolean(pref.getVal("SetGsProvider_oilbank") != null ? pref.getVal("SetGsProvider_oilbank") : "true"));
        model.setBoolSoil(Boolean.parseBoolean(pref.getVal("SetGsProvider_soil") != null ? pref.getVal("SetGsProvider_soil") : "true"));
        model.setBoolSave(Boolean.parseBoolean(pref.getVal("SetGsProvider_save") != null ? pref.getVal("SetGsProvider_save") : "true"));
        model.setBoolE1(Boolean.parseBoolean(pref.getVal("SetGsProvider_e1") != null ? pref.getVal("SetGsProvider_e1") : "true"));
        model.setBoolSkGas(Boolean.parseBoolean(pref.getVal("SetGsProvider_skgas") != null ? pref.getVal("SetGsProvider_skgas") : "true"));
        model.setBoolPb(Boolean.parseBoolean(pref.getVal("SetGsProvider_pb") != null ? pref.getVal("SetGsProvider_pb") : "true"));

        rl_etc = (RelativeLayout) view.findViewById(ViewIds.rl_etc);
        rl_etc.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	Bundle bundle = new Bundle();
				bundle.putSerializable("model", model);

				Intent i = new Intent(mContext, EtcSelectActivity.class);
				i.putExtras(bundle);
				// Request 330 is handled in `onActivityResult`, which refilters the loaded
				// stations with the returned model.
				startActivityForResult(i, 330);
				getActivity().overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
            }
        });

        return view;
    }
    

    
    /**
     * 설정에서 받은 result 처리.
     * 
     * @param requestCode
     *            종류
     * @param resultCode
     *            결과값
     * @param intent
     *            intent
     */
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only `RESULT_OK` results are handled. Cancelled results leave the list and the model
        // unchanged.
        switch (resultCode) {
        case Activity.RESULT_OK:
        
        	if(requestCode == 220) {
        		
        		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        		Utility.log("NearGSListFragment:"+dateFormat.format(new Date())+"======== latitude: "+ApplicationEX.gpsInfo.lat+", longitude: "+ApplicationEX.gpsInfo.lon);
            	
            	// The reload runs only when both latitude and longitude are zero or greater. A
            	// negative coordinate skips it.
            	if(ApplicationEX.gpsInfo.lat >= 0.0 && ApplicationEX.gpsInfo.lon >= 0.0){
            		showNearGSList();
            	}
            } else if (requestCode == 330) {
            	// The new model is stored even when nothing has been loaded yet, so the next
            	// `showNearGSList` filters with it.
            	model = (EtcSelect) intent.getSerializableExtra("model");
            	if (listGS == null || allListGS == null) {
            		break;
            	}
            	
            	// `listGS` is cleared and refilled in place from `allListGS` with the same three
            	// checks that `showNearGSList` uses, so no request is made.
            	listGS.clear();
            	for (BeanGS bgs : allListGS) {
            		if (ApplicationEX.isPollAllowed(mContext, bgs.getPoll())
            				&& ApplicationEX.matchesModel(bgs, model)
                    		&& ApplicationEX.matchesPollModel(bgs.getPoll(), model)) {
            			listGS.add(bgs);
            		}
            	}
            	// When the filter keeps some stations, they are sorted again by the selected order,
            	// and the title count is not updated.
            	if(listGS.size() > 0){
            		// The adapter is rebuilt so the row click listener returns if an earlier empty
            		// result had removed it.
            		setAdapter();
            		sortList(sp_sort.getSelectedItemPosition());
            	}else{
            		List<String> liststring = new ArrayList<String>();
                	liststring.add(getString(StringRes.no_list_message));
    				
    				NoListAdapter noListAdapter = new NoListAdapter(mContext, ViewIds.lv_gs, liststring);
    				lv_gs.setAdapter(noListAdapter);
    				lv_gs.setOnItemClickListener(null);
            	}
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // Only positions above 0 are remembered, so going back to the first item keeps the
        // previously remembered position for the next restore.
        if(sp_sort.getSelectedItemPosition() > 0){
            sp_sort_position = sp_sort.getSelectedItemPosition();
        }
        
        if(sp_radius.getSelectedItemPosition() > 0){
            sp_radius_position = sp_radius.getSelectedItemPosition();
        }
        
        if(sp_gs_name.getSelectedItemPosition() > 0){
            sp_gs_name_position = sp_gs_name.getSelectedItemPosition();
        }
		// State 0 becomes 1, so a normal pause stops later resumes from reloading. State 2
		// (settings prompt) becomes 0, so the resume after the prompt runs the chain again.
		if (chViewActivity == 0) {
			chViewActivity = 1;
		} else if (chViewActivity == 2) {
			chViewActivity = 0;
		}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The queue, location, and spinner chain runs only in state 0: on the first resume and
        // after the settings prompt.
        if (chViewActivity == 0) {
            netFunnelCheck();
        }
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks stops a queued retry. Clearing the field makes any location
        // callback still in flight fail the identity check in the polling runnable, so no new
        // retry is posted.
        if (gpsHandler != null) {
            gpsHandler.removeCallbacksAndMessages(null);
            gpsHandler = null;
        }
        super.onDestroy();
    }
}
