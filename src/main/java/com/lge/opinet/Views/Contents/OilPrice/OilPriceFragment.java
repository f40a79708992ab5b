/*
 * Runs a three-tab fuel price screen. Tab1 shows the national average for the selected fuel, a
 * price chart for a chosen period and international prices. Tab2 shows region averages and a short
 * list of stations for the sido and gugun picked in two spinners. Tab3 switches each region's map
 * image between an up and a down drawable by comparing its average with the nationwide one. Every
 * tab switch first passes netFunnelCheck, whose callback posts initTabMenu2 to restyle the tabs
 * and start that tab's asynchronous requests. Their callbacks parse the body with KeyValueRecord
 * or Gson, store the result in the fragment's lists, then call the matching refresh or update
 * method, with shared fields such as strCurrentOilType, strCurrentDay, strCurrentMapOilType and
 * curr_gs_name set beforehand.
 */
package com.lge.opinet.Views.Contents.OilPrice;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ColorRes;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.GPS.GpsInfo;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.AVGChart;
import com.lge.opinet.Models.AVGMap;
import com.lge.opinet.Models.AVGPrice;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.Models.PriceStatRegion;
import com.lge.opinet.NetfunnelHelper;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.netfunnel.api.e_2;
import com.netfunnel.api.g_2;
import com.netfunnel.api.h_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.SAXException;

import parser.KeyValueRecord;

import api.OilPriceApi;
import api.RouteApiClient;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends FragmentEX, from which view, mActivity, mContext, showLoading and closeLoading come,
 * since none is declared here. onCreateView must have inflated view before any other method runs,
 * because every lookup goes through it.
 */
public class OilPriceFragment extends FragmentEX {

    /**
     * Chart points for the selected fuel and period. Each chart response replaces this list, and
     * only initChart reads it, through setData.
     */
    ArrayList<AVGChart> arrAVGChartList;
    /**
     * National average entries keyed by product code, appended by getAVGPrice. refreshOilType and
     * updateMapUI scan the whole list for entries whose PRODCD matches the current fuel.
     */
    ArrayList<AVGPrice> arrAVGList;
    /**
     * International price entries appended by xmlGlobalListener. While it holds any entry,
     * getAVGGlobalPrice does not request them again.
     */
    ArrayList<AVGPrice> arrAVGGlobalList;
    /**
     * Per-region map averages keyed by SIGUNCD. Each map response rebuilds it, and updateMapUI
     * renders it.
     */
    ArrayList<AVGMap> arrMapList;
    ArrayList<PriceStatRegion> arrPriceStatRegionList;

    /**
     * Created in initUI and used by every price request, so no request method may run before
     * initUI.
     */
    OilPriceApi oilPriceRetrofit2;

    Spinner sp_sido, sp_gugun;
    RelativeLayout lo_region_gasolin, lo_region_diesel, lo_region_lpg;
    TextView tv_title, tv_local, tv_top_local, tv_gs_name, tv_avg_price,
            tv_avg_price_mark, tv_all_avg_price, tv_all_avg_price_mark,
            tv_top_sido, tv_top_gugun, tv_top_osnm1, tv_top_price1,
            tv_top_osnm2, tv_top_price2, tv_top_osnm3, tv_top_price3, tv_top_osnm4,
            tv_top_price4, tv_top_osnm5, tv_top_price5, tv_dayweek_unit;

    TextView tv_region_gasolin, tv_region_diesel, tv_region_lpg, tvMapAVGSE;
    TextView tv_map_avgprice, tv_map_avgprice_ext;

    /**
     * Six text views per array, used in step: trend row i shows tv_dt[i], tv_dubai[i],
     * tv_gasoline[i] and tv_diesel[i].
     */
    TextView[] tv_dt, tv_dubai, tv_gasoline, tv_diesel;

    /**
     * Product code of the selected fuel: B034, B027, D047 or K015, the four codes getOilName
     * names. The TYPE argument and the fuel buttons of every tab overwrite it, so all tabs share
     * this choice.
     */
    String strCurrentOilType = "B027";
    /**
     * strCurrentTab holds tab1, tab2 or tab3. strCurrentDay holds WEEK, MONTH, QUARTER or YEAR and
     * picks both the chart request and the point order in setData. strCurrentMapOilType holds
     * BPRICE, DPRICE or KPRICE and names the AVGMap price field shown on the map.
     */
    String strCurrentTab, strCurrentDay, strCurrentMapOilType = "BPRICE";
    /**
     * Station arrays for gasoline, diesel and LPG from the latest region response. Each is
     * replaced when its fuel is rendered.
     */
    JsonArray listOSK015, listOSD047, listOSB027;

    boolean isFirst = true;
    /**
     * Holds gasolin, diesel or lpg. It picks the JSON fields and price columns that
     * getAVGPrice4Region and its nested listener read. initAVGPrice4Region and
     * setAVGPrice4RegionTab set it.
     */
    String curr_gs_name;
    /**
     * Sido entries loaded from the saved local list, indexed directly by sp_sido positions. Once
     * showGugun has loaded an entry's gugun list, the entry caches it in ARR_SUB, and gugun
     * positions index into that cache.
     */
    List<BeanSidoGugun2> listSido = new ArrayList<>();
    List<String> listSidoDisplay = new ArrayList<>();
    /**
     * Labels behind the current sp_gugun adapter, rebuilt by showGugun. They must keep the same
     * order as the sido's ARR_SUB so positions map to codes.
     */
    ArrayList<String> listGugunDisplay;

    //chart
    private CombinedChart mChart;
    /**
     * X-axis labels in the same order as the chart entries. setData replaces the list, and
     * MyXValueFormatter reads it by entry index.
     */
    List<String> chartDate = new ArrayList<String>();

    /**
     * One listener is shared by the tab buttons, fuel buttons, period buttons, map fuel buttons
     * and map region images, and it dispatches on the clicked view's id. Each branch updates the
     * shared state fields first and then triggers the reload that reads them, so the order inside
     * a branch matters.
     */
    private View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == ViewIds.btn_tab1) {
                // A tab click only records the tab. initTabMenu routes through netFunnelCheck, and
                // the tab's content loads when that check's callback runs initTabMenu2.
                strCurrentTab = "tab1";
                initTabMenu();
            } else if (viewId == ViewIds.btn_tab2) {
                strCurrentTab = "tab2";
                initTabMenu();
            } else if (viewId == ViewIds.btn_tab3) {
                strCurrentTab = "tab3";
                initTabMenu();
            }
            // 유종 탭
            else if (viewId == ViewIds.btn_oil_premium) {
                // A fuel change resets the period to one week before the chart is requested.
                // refreshOilType also ends with a chart request of its own, issued for the period
                // selected at that moment.
                strCurrentOilType = "B034";
                refreshOilType();
                strCurrentDay = "WEEK";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_oil_gasoline) {
                strCurrentOilType = "B027";
                refreshOilType();
                strCurrentDay = "WEEK";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_oil_diesel) {
                strCurrentOilType = "D047";
                refreshOilType();
                strCurrentDay = "WEEK";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_oil_lpg) {
                strCurrentOilType = "K015";
                refreshOilType();
                strCurrentDay = "WEEK";
                getAVGChartPrice();
            }

            // 1w, 1m, 3m, 1y
            else if (viewId == ViewIds.btn_week) {
                // Period buttons keep the fuel and change only strCurrentDay. getAVGChartPrice
                // passes it to the request, and initDayUI uses it to highlight the pressed button.
                strCurrentDay = "WEEK";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_month) {
                strCurrentDay = "MONTH";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_quarter) {
                strCurrentDay = "QUARTER";
                getAVGChartPrice();
            } else if (viewId == ViewIds.btn_year) {
                strCurrentDay = "YEAR";
                getAVGChartPrice();
            }

            // 지도 유종 탭
            else if (viewId == ViewIds.btn_map_lpg) {
                // Map fuel buttons set both the map price field and the matching product code, so
                // the other tabs see the same fuel afterwards. The response reaches updateMapUI
                // through xmlMapListener.
                strCurrentMapOilType = "KPRICE";
                strCurrentOilType = "K015";
                refreshMapTabUI();

                HashMap<String, Object> params = new HashMap<>();
                String query = "?" + Utility.map2Serialize(params);
                oilPriceRetrofit2.getMapPrice(xmlMapListener);
            } else if (viewId == ViewIds.btn_map_diesel) {
                // The diesel and gasoline branches show the loading indicator before the request.
                // xmlMapListener closes it once the data is parsed.
                strCurrentMapOilType = "DPRICE";
                strCurrentOilType = "D047";
                refreshMapTabUI();
                showLoading();

                HashMap<String, Object> params = new HashMap<>();
                String query = "?" + Utility.map2Serialize(params);
                oilPriceRetrofit2.getMapPrice(xmlMapListener);
            } else if (viewId == ViewIds.btn_map_gasoline) {
                strCurrentMapOilType = "BPRICE";
                strCurrentOilType = "B027";
                refreshMapTabUI();
                showLoading();

                HashMap<String, Object> params = new HashMap<>();
                String query = "?" + Utility.map2Serialize(params);
                oilPriceRetrofit2.getMapPrice(xmlMapListener);
            }

            // 지역별 상세 가격
            else if (viewId == ViewIds.iv_map_seoul) {
                // Each region image opens the detail screen with that region's code, its Korean
                // display name and the current map price field. upDwonMapPrice matches the same
                // codes and binds this listener to an image only after map data has loaded, so
                // images are not clickable before then.
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0100");
                intent.putExtra("name", "서울");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_gyeonggi) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0200");
                intent.putExtra("name", "경기");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_gangwon) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0300");
                intent.putExtra("name", "강원");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_chungbuk) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0400");
                intent.putExtra("name", "충북");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_gwangju) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1600");
                intent.putExtra("name", "광주");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_chungnam) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0500");
                intent.putExtra("name", "충남");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_jeonbuk) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0600");
                intent.putExtra("name", "전북");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_jeonnam) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0700");
                intent.putExtra("name", "전남");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_gyeongbuk) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0800");
                intent.putExtra("name", "경북");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_gyeongnam) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "0900");
                intent.putExtra("name", "경남");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_busan) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1000");
                intent.putExtra("name", "부산");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_jeju) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1100");
                intent.putExtra("name", "제주");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_daegu) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1400");
                intent.putExtra("name", "대구");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_incheon) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1500");
                intent.putExtra("name", "인천");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_daejeon) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1700");
                intent.putExtra("name", "대전");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_ulsan) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1800");
                intent.putExtra("name", "울산");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            } else if (viewId == ViewIds.iv_map_sejong) {
                Intent intent = new Intent(getActivity(), OilPriceMapDetailActivity.class);
                intent.putExtra("sido", "1900");
                intent.putExtra("name", "세종");
                intent.putExtra("oilType", strCurrentMapOilType);
                startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            }
        }
    };

    /**
     * Handles the map price response: each item is parsed into an AVGMap, then loading is hidden
     * and the map is redrawn.
     */
    Callback<String> xmlMapListener = new Callback<String>() {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            if (response.body() != null) {
                try {
                    // KeyValueRecord wraps the raw response text. Map items are read from the
                    // lower-case item list, while the chart response uses ITEM in upper case.
                    KeyValueRecord record = new KeyValueRecord(response.body());
                    List<KeyValueRecord> listRecord = record.getList("item");
                    // A fresh list is built per response, so a repeated request replaces the
                    // regions instead of adding a second copy.
                    arrMapList = new ArrayList<AVGMap>();
                    AVGMap mapAVG;

                    for (KeyValueRecord item : listRecord) {
                        mapAVG = ModelParser.parserAVGMap(item);

                        arrMapList.add(mapAVG);
                    }

                    // Loading is closed and the map updated only after every item has parsed. A
                    // parse exception skips both, and the catch only logs it.
                    closeLoading();
                    updateMapUI();
                } catch (Exception e) {
                    Utility.showLog(e);
                }
            }

        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            closeLoading();
        }
    };

	/**
	 * Handles the chart response for the fuel and period that getAVGChartPrice requested.
	 */
	Callback<String> xmlChartListener = new Callback<String>() {
		@Override
		public void onResponse(Call<String> call, Response<String> response) {
			// The list is reset before the body check. With a null body initChart is not called,
			// so the chart keeps its previous drawing while the list is empty.
			arrAVGChartList = new ArrayList<AVGChart>();
			if (response.body() != null) {
				try {
					KeyValueRecord record = new KeyValueRecord(response.body());
					// Chart records sit under ITEM in upper case, unlike the other XML responses,
					// which use item.
					List<KeyValueRecord> listRecord = record.getList("ITEM");
					AVGChart chart;

					for (KeyValueRecord item : listRecord) {
						chart = ModelParser.parserAVGChart(item);

						arrAVGChartList.add(chart);
					}
				} catch (NullPointerException e) {
					Utility.showLog(e);
				} catch (Exception e) {
					Utility.showLog(e);
				} finally {
					// Runs even when parsing stops part way, so the chart is redrawn with the
					// points parsed before the failure.
					closeLoading();
					initChart();
				}
			}
		}

		@Override
		public void onFailure(Call<String> call, Throwable t) {
			closeLoading();
		}
	};

	/**
	 * Handles international prices. Entries are appended to arrAVGGlobalList, and the first
	 * record's date becomes the header date.
	 */
	Callback<String> xmlGlobalListener = new Callback<String>() {
		@Override
		public void onResponse(Call<String> call, Response<String> response) {
			if (response.body() != null) {
				try {
					KeyValueRecord record = new KeyValueRecord(response.body());
					List<KeyValueRecord> listRecord = record.getList("item");
					AVGPrice price;

					// Each item becomes an AVGPrice. After the loop, the first record's
					// eight-digit DATE is shown as YY.MM.DD, built from characters 2–4, 4–6 and
					// 6–8. An empty list makes get(0) throw, and the catch only logs it.
					for (KeyValueRecord item : listRecord) {
						price = ModelParser.parserAVG(item);

						arrAVGGlobalList.add(price);
					}

					((TextView) view.findViewById(ViewIds.tv_global_date)).setText(listRecord.get(0).getValue("DATE").substring(2, 4) + "." + listRecord.get(0).getValue("DATE").substring(4, 6) + "." + listRecord.get(0).getValue("DATE").substring(6, 8));
				} catch (NullPointerException e) {
					Utility.showLog(e);
				} catch (Exception e) {
					Utility.showLog(e);
				} finally {
					// Runs whether or not parsing succeeded, so refreshGlobalPrice draws whatever
					// entries have been collected.
					closeLoading();
					refreshGlobalPrice();
				}
			}

		}

		@Override
		public void onFailure(Call<String> call, Throwable t) {
			closeLoading();
		}
	};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is stored in the inherited view field, which every later findViewById
        // call goes through.
        view = inflater.inflate(LayoutRes.fragment_oil_price, null);

        Bundle bun = getArguments();
        if (bun != null) {
            // TYPE carries the product code to preselect. Without arguments the B027 default
            // stays.
            strCurrentOilType = bun.getString("TYPE");
        }

        initUI();
        return view;
    }

    /**
     * Sets the dated title, creates the API client and the default tab and period, then starts
     * three independent loads: national averages, the gated tab content and the recent trend
     * table.
     */
    private void initUI() {
        //region title
        tv_title = view.findViewById(ViewIds.tv_title);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date now = new Date();
        String d_Str = sdf.format(now);
        tv_title.setText(mActivity.getString(StringRes.oil_price_title) + " (" + d_Str + ")");

        oilPriceRetrofit2 = new OilPriceApi(mContext);
        strCurrentTab = "tab1";
        strCurrentDay = "WEEK";

        // Created before getAVGPrice so its response has a list to append to.
        arrAVGList = new ArrayList<AVGPrice>();
        //최신 유가정보 가져오기
        getAVGPrice();

        // getAVGGlobalPrice reads this list's size, so it must exist before getAVGPrice's response
        // reaches that call.
        arrAVGGlobalList = new ArrayList<AVGPrice>();

        // Tab content loads only after the netFunnelCheck callback, while the trend table below is
        // requested immediately.
        initTabMenu();
        showRecentOilTrend();
    }

    /**
     * Resets all three tab buttons to the unselected grey, rebinds their click listener and hides
     * every tab layout. initTabMenu2 then restyles and shows only the selected tab.
     */
    private void refreshTabUI() {
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                view.findViewById(ViewIds.btn_tab1).setBackgroundColor(Color.parseColor("#ebebeb"));
                view.findViewById(ViewIds.btn_tab1).setOnClickListener(buttonListener);
                view.findViewById(ViewIds.btn_tab2).setBackgroundColor(Color.parseColor("#ebebeb"));
                view.findViewById(ViewIds.btn_tab2).setOnClickListener(buttonListener);
                view.findViewById(ViewIds.btn_tab3).setBackgroundColor(Color.parseColor("#ebebeb"));
                view.findViewById(ViewIds.btn_tab3).setOnClickListener(buttonListener);

                // The grey underline marks an unselected tab; initTabMenu2 turns the selected one
                // red.
                view.findViewById(ViewIds.line_tab1).setBackgroundColor(Color.parseColor("#acacae"));
                view.findViewById(ViewIds.line_tab2).setBackgroundColor(Color.parseColor("#acacae"));
                view.findViewById(ViewIds.line_tab3).setBackgroundColor(Color.parseColor("#acacae"));

                view.findViewById(ViewIds.lo_tab1).setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_tab2).setVisibility(View.GONE);
                view.findViewById(ViewIds.lo_tab3).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Labels the current-time view with today's month and day in the MM월 dd일 pattern, after the
     * current_time string.
     */
    private void initCurrentTime() {
        // 1970년 1월 1일 00:00 부터의 경과시간(밀리세컨)
        long now = System.currentTimeMillis();
        // 현재시간을 Date형으로 변환
        Date date = new Date(now);
        SimpleDateFormat currentDate = new SimpleDateFormat("MM월 dd일");
        String dTime = currentDate.format(date);
        ((TextView) view.findViewById(ViewIds.tv_current_time)).setText(getString(StringRes.current_time) + " (" + dTime + ")");
    }

    /**
     * Entry point for every tab change. The switch itself happens in initTabMenu2, once
     * netFunnelCheck's callback posts it.
     */
    private void initTabMenu() {
        netFunnelCheck();
    }

    /**
     * refreshTabUI runs first so the selected tab's styling below overrides the reset. Both blocks
     * go through runOnUiThread, and because initTabMenu2 is posted to the main looper they run at
     * once, in call order.
     */
    private void initTabMenu2() {
        refreshTabUI();
        initCurrentTime();

        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (strCurrentTab.equals("tab1")) {
                    view.findViewById(ViewIds.btn_tab1).setBackgroundColor(Color.parseColor("#ffffff"));
                    view.findViewById(ViewIds.line_tab1).setBackgroundColor(Color.parseColor("#ef5438"));

                    view.findViewById(ViewIds.lo_tab1).setVisibility(View.VISIBLE);
                    view.findViewById(ViewIds.lo_tab2).setVisibility(View.GONE);
                    view.findViewById(ViewIds.lo_tab3).setVisibility(View.GONE);

                    // An empty code falls back to the fuel saved in the app settings under
                    // SetGsName, converted by ApplicationEX.toOilCodeFromSetting.
                    if (strCurrentOilType.isEmpty()) {
                        strCurrentOilType = ApplicationEX.toOilCodeFromSetting(ApplicationEX.settings.getVal("SetGsName"));
                    }

                    // Tab1 reloads the national averages each time it is selected.
                    getAVGPrice();
                } else if (strCurrentTab.equals("tab2")) {
                    view.findViewById(ViewIds.btn_tab2).setBackgroundColor(Color.parseColor("#ffffff"));
                    view.findViewById(ViewIds.line_tab2).setBackgroundColor(Color.parseColor("#ef5438"));

                    view.findViewById(ViewIds.lo_tab1).setVisibility(View.GONE);
                    view.findViewById(ViewIds.lo_tab2).setVisibility(View.VISIBLE);
                    view.findViewById(ViewIds.lo_tab3).setVisibility(View.GONE);

                    // Tab2 rebuilds the whole region tab, including both spinners and their
                    // listeners.
                    initAVGPrice4Region();
                } else if (strCurrentTab.equals("tab3")) {
                    view.findViewById(ViewIds.btn_tab3).setBackgroundColor(Color.parseColor("#ffffff"));
                    view.findViewById(ViewIds.line_tab3).setBackgroundColor(Color.parseColor("#ef5438"));

                    view.findViewById(ViewIds.lo_tab1).setVisibility(View.GONE);
                    view.findViewById(ViewIds.lo_tab2).setVisibility(View.GONE);
                    view.findViewById(ViewIds.lo_tab3).setVisibility(View.VISIBLE);

                    // Tab3 derives the map fuel from the current product code before loading map
                    // prices.
                    initMap();
                } else {
                    // Any other tab value loads region content while every layout stays hidden, as
                    // refreshTabUI left them.
                    initAVGPrice4Region();
                }
            }
        });
    }

    /**
     * Derives the map price field from the current product code, highlights that map fuel tab and
     * requests the map prices that xmlMapListener handles.
     */
    private void initMap() {
        Utility.log(strCurrentOilType);

        strCurrentMapOilType = ApplicationEX.toMapOilType(strCurrentOilType);
        refreshMapTabUI();

        showLoading();

        oilPriceRetrofit2.getMapPrice(xmlMapListener);
    }

    /**
     * Sets up the region tab: chooses the fuel, binds the fuel tabs and result views, fills the
     * sido spinner from the saved local list and wires both spinners. The spinners' listeners then
     * drive showGugun and getAVGPrice4Region.
     */
    private void initAVGPrice4Region() {
        showLoading();
        isFirst = true;
        String curr_GS = ApplicationEX.toGsName(strCurrentOilType);
        // Region data exists only for these three fuels. Any other name from
        // ApplicationEX.toGsName falls back to gasolin.
        if (curr_GS.equals("gasolin") || curr_GS.equals("diesel") || curr_GS.equals("lpg")) {
            curr_gs_name = curr_GS;
        } else {
            curr_gs_name = "gasolin";
        }

        tv_region_gasolin = view.findViewById(ViewIds.tv_region_gasolin);
        lo_region_gasolin = view.findViewById(ViewIds.lo_region_gasolin);
        // Each fuel tab updates strCurrentOilType, restyles the tabs (which also sets
        // curr_gs_name) and reloads prices for the spinners' current selection, so sido and gugun
        // stay as chosen.
        lo_region_gasolin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                strCurrentOilType = ApplicationEX.toProductCode("gasolin");
                setAVGPrice4RegionTab("gasolin");
                getAVGPrice4Region();
            }
        });
        tv_region_diesel = view.findViewById(ViewIds.tv_region_diesel);
        lo_region_diesel = view.findViewById(ViewIds.lo_region_diesel);
        lo_region_diesel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                strCurrentOilType = ApplicationEX.toProductCode("diesel");
                setAVGPrice4RegionTab("diesel");
                getAVGPrice4Region();
            }
        });
        tv_region_lpg = view.findViewById(ViewIds.tv_region_lpg);
        lo_region_lpg = view.findViewById(ViewIds.lo_region_lpg);
        lo_region_lpg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                strCurrentOilType = ApplicationEX.toProductCode("lpg");
                setAVGPrice4RegionTab("lpg");
                getAVGPrice4Region();
            }
        });

        sp_sido = view.findViewById(ViewIds.sp_sido);
        sp_gugun = view.findViewById(ViewIds.sp_gugun);
        tv_local = view.findViewById(ViewIds.tv_local);
        tv_top_local = view.findViewById(ViewIds.tv_top_local);

        tv_gs_name = view.findViewById(ViewIds.tv_gs_name);
        tv_avg_price = view.findViewById(ViewIds.tv_avg_price);
        tv_avg_price_mark = view.findViewById(ViewIds.tv_avg_price_mark);
        tv_all_avg_price = view.findViewById(ViewIds.tv_all_avg_price);
        tv_all_avg_price_mark = view.findViewById(ViewIds.tv_all_avg_price_mark);

        tv_top_sido = view.findViewById(ViewIds.tv_top_sido);
        tv_top_gugun = view.findViewById(ViewIds.tv_top_gugun);
        tv_top_osnm1 = view.findViewById(ViewIds.tv_top_osnm1);
        tv_top_price1 = view.findViewById(ViewIds.tv_top_price1);
        tv_top_osnm2 = view.findViewById(ViewIds.tv_top_osnm2);
        tv_top_price2 = view.findViewById(ViewIds.tv_top_price2);
        tv_top_osnm3 = view.findViewById(ViewIds.tv_top_osnm3);
        tv_top_price3 = view.findViewById(ViewIds.tv_top_price3);
        tv_top_osnm4 = view.findViewById(ViewIds.tv_top_osnm4);
        tv_top_price4 = view.findViewById(ViewIds.tv_top_price4);
        tv_top_osnm5 = view.findViewById(ViewIds.tv_top_osnm5);
        tv_top_price5 = view.findViewById(ViewIds.tv_top_price5);

        // Must follow the lookups above, because it restyles the three fuel tab views.
        setAVGPrice4RegionTab(curr_gs_name);

        // The display list is rebuilt on every call, so entering tab2 again does not duplicate
        // sido names.
        listSidoDisplay = new ArrayList<String>();

        String localJson;
        // The sido list comes from SharedPreferences localInfoUse under the localList key. With no
        // saved JSON, listSido keeps its previous contents, which are empty on first use.
        SharedPreferences pref = mContext.getSharedPreferences("localInfoUse", Context.MODE_PRIVATE);
        localJson = pref.getString("localList", "");

        if (!localJson.equals(""))
            listSido = ModelParser.getLocalList2(localJson);

        // Display names follow listSido's order, so a sp_sido position indexes the same entry in
        // listSido.
        for (BeanSidoGugun2 sido : listSido)
            listSidoDisplay.add(sido.getNAME());

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listSidoDisplay);
        sp_sido.setAdapter(adapter);

        // ModelParser.setNowLocal positions the sido spinner here with 0. showGugun uses the same
        // helper for the gugun spinner with 1.
        ModelParser.setNowLocal(mContext, sp_sido, 0);

        // A sido change rebuilds the gugun list, and a gugun change loads prices. A sido change
        // therefore reaches getAVGPrice4Region only through the gugun selection that showGugun
        // makes.
        sp_sido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showGugun(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sp_gugun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getAVGPrice4Region();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the gugun spinner for the sido at nSidoPosition. It uses the cached ARR_SUB when
     * present and otherwise fetches the list from RouteApiClient.getAddressList. It then picks a
     * gugun, and that selection drives sp_gugun's listener, which loads region prices.
     */
    private void showGugun(int nSidoPosition) {
        // Copied to a final local so the asynchronous callback can compare it with the spinner
        // position when the response arrives.
        final int pos = nSidoPosition;
        BeanSidoGugun2 s = listSido.get(nSidoPosition);
        String r_id = s.getR_ID();

        listGugunDisplay = new ArrayList<String>();

        // The cached branch covers the placeholder entry without R_ID and any sido whose gugun
        // list was already fetched. Only an uncached sido with an R_ID goes to the network.
        if (r_id == null || r_id.equals("") || !s.getARR_SUB().isEmpty()) {
            List<BeanSidoGugun2> list = s.getARR_SUB();
            for (BeanSidoGugun2 g : list)
                listGugunDisplay.add(g.getNAME());

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
            sp_gugun.setAdapter(adapter);

            // Read from the shared ApplicationEX.gpsInfo. Zero or negative values count as no fix
            // in the check below.
            double local_lon = ApplicationEX.gpsInfo.getLongitude();
            Log.d("local lon", String.valueOf(local_lon));
            double local_lat = ApplicationEX.gpsInfo.getLatitude();
            Log.d("local lat", String.valueOf(local_lat));

            // Without a positive GPS fix, the "시/도" placeholder (no R_ID) moves the sido spinner
            // to the first real sido at position 1; any other sido keeps its choice and selects
            // its first gugun entry.
            if (local_lon <= 0 || local_lat <= 0) {
                if (r_id == null || r_id.equals(""))
                    sp_sido.setSelection(1);
                else
                    sp_gugun.setSelection(0);
            } else
                ModelParser.setNowLocal(mContext, sp_gugun, 1);
        } else {
            RouteApiClient oilstation = new RouteApiClient(mContext);
            oilstation.getAddressList(r_id, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Drops a stale response when another sido was picked while the request was in
                    // flight.
                    if (sp_sido.getSelectedItemPosition() != pos) return;
                    JsonObject json = response.body();
                    if (json != null) {
                        try {
                            ArrayList<BeanSidoGugun2> list = new ArrayList<BeanSidoGugun2>();
                            // The list starts with a 전체 entry whose MG_CD is blank, so gugun
                            // position 0 stands for the whole sido. getAVGPrice4Region's nested
                            // listener then matches that position with the sido code followed by
                            // 00.
                            BeanSidoGugun2 gu = new BeanSidoGugun2();
                            gu.setNAME("전체");
                            gu.setMG_CD("");
                            list.add(gu);
                            listGugunDisplay.add("전체");

                            // Gugun entries sit under RESDATA.ADDR. If either key is missing, the
                            // chained calls throw NullPointerException, the catch below logs it,
                            // and the spinner keeps its old adapter.
                            JsonArray arr = json.get("RESDATA").getAsJsonObject().get("ADDR").getAsJsonArray();
                            if (arr != null && arr.size() > 0) {
                                JsonObject obj;

                                for (int i = 0; i < arr.size(); i++) {
                                    obj = arr.get(i).getAsJsonObject();

                                    Gson gson = new Gson();
                                    // Each ADDR object maps onto BeanSidoGugun2 through Gson field
                                    // names, and its NAME also goes into the display list.
                                    BeanSidoGugun2 sg = gson.fromJson(obj, BeanSidoGugun2.class);

                                    list.add(sg);
                                    // The same list object is stored on every pass, so the sido
                                    // caches its full gugun list and the next selection takes the
                                    // cached branch.
                                    listSido.get(pos).setARR_SUB(list);
                                    listGugunDisplay.add(obj.get("NAME").getAsString());
                                }
                            }

                            // Flags every code that appears inside more than one entry's MG_CD,
                            // counting the entry itself. For example, with codes 11 and 110, code
                            // 11 is flagged because 110 contains it, while 110 is not flagged.
                            List<String> deleteList = new ArrayList<>();
                            for (BeanSidoGugun2 g : listSido.get(pos).getARR_SUB()) {
                                long count = listSido.get(pos).getARR_SUB().stream().filter(other -> other.getMG_CD().contains(g.getMG_CD())).count();
                                if (count > 1) {
                                    deleteList.add(g.getMG_CD());
                                }
                            }

                            //중복 항목 제거
                            ArrayList<BeanSidoGugun2> arrGugun = new ArrayList<>(listSido.get(pos).getARR_SUB());
                            // ApplicationEX.removeDuplicates runs once per flagged code, each time
                            // on a fresh copy of the previous result. The final list replaces the
                            // sido's cached ARR_SUB.
                            if (deleteList.size() > 0) {
                                for (String code : deleteList) {
                                    List<BeanSidoGugun2> deduped = ApplicationEX.removeDuplicates(new ArrayList<>(arrGugun));
                                    arrGugun = new ArrayList<>(deduped);
                                }

                                arrGugun = new ArrayList<>(arrGugun);
                                listSido.get(pos).setARR_SUB(arrGugun);
                            } else {
                                // With nothing flagged, a copy of the cached list is displayed
                                // unchanged.
                                arrGugun = new ArrayList<>(listSido.get(pos).getARR_SUB());
                            }

                            // Display names are rebuilt from the final list so spinner positions
                            // match ARR_SUB indexes, which getAVGPrice4Region and its nested
                            // listener rely on.
                            listGugunDisplay.clear();
                            for (BeanSidoGugun2 g : arrGugun) {
                                listGugunDisplay.add(g.getNAME());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item, listGugunDisplay);
                            sp_gugun.setAdapter(adapter);

                            // Here both coordinates must be non-positive to force the first entry.
                            // The cached branch treats either one being non-positive as no fix.
                            if (ApplicationEX.gpsInfo.lat <= 0 && ApplicationEX.gpsInfo.lon <= 0)
                                sp_gugun.setSelection(0);
                            else
                                ModelParser.setNowLocal(mContext, sp_gugun, 1);

                        } catch (NullPointerException e) {
                            Utility.showLog(e);
                        } catch (Exception e) {
                            Utility.showLog(e);
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches today's national averages and appends them to arrAVGList, then chains
     * refreshOilType, initDayUI and getAVGGlobalPrice. A null body or a parse exception skips all
     * three.
     */
    private void getAVGPrice() {
        // API호출
        showLoading();
        oilPriceRetrofit2.getAvgPrice(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    AVGPrice price;
                    try {
                        KeyValueRecord record = new KeyValueRecord(response.body());
                        List<KeyValueRecord> listRecord = record.getList("item");

                        // Entries are appended, not replaced. refreshOilType writes every entry
                        // that matches the current code, so the last match is the one left on
                        // screen.
                        for (KeyValueRecord k : listRecord) {
                            price = ModelParser.parserAVG(k);

                            arrAVGList.add(price);
                        }
                        closeLoading();
                        refreshOilType();
                        initDayUI();

                        // International prices are requested only after the domestic ones have
                        // arrived, and only while arrAVGGlobalList is empty.
                        getAVGGlobalPrice();
                    } catch (NullPointerException e) {
                        Utility.showLog(e);
                    } catch (Exception e) {
                        Utility.showLog(e);
                    }
                }
                // Closes loading on every response path, including a null body and a caught
                // exception.
                closeLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
            }
        });

    }

    /**
     * Loads region prices for the spinners' current sido and gugun. It clears the five station
     * rows and requests the region summary. It then renders the fuel's change marks and station
     * list and requests municipal averages to fill the local average price.
     */
    private void getAVGPrice4Region() {
        showLoading();

        // Row views are found by building the names tv_top_osnm1..5 and tv_top_price1..5 and
        // resolving them with getIdentifier, so rows the new response does not fill stay blank.
        for (int i = 1; i <= 5; i++) {
            int id1 = this.getResources().getIdentifier("tv_top_osnm" + i, "id", mContext.getPackageName());
            int id2 = this.getResources().getIdentifier("tv_top_price" + i, "id", mContext.getPackageName());

            ((TextView) view.findViewById(id1)).setText("");
            ((TextView) view.findViewById(id2)).setText("");
        }

        String code1 = "", code2 = "";

        // getSelectedItemPosition returns -1 when nothing is selected, and these lines clamp that
        // to 0.
        int i = sp_sido.getSelectedItemPosition() > 0 ? sp_sido.getSelectedItemPosition() : 0;
        int i5 = sp_gugun.getSelectedItemPosition() > 0 ? sp_gugun.getSelectedItemPosition() : 0;

        // With no sido list loaded, no request is sent and the loading shown above stays open.
        if (listSido.size() > 0) {
            code1 = listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD();
            // Without a cached gugun list the gugun code is left blank. Otherwise it is the MG_CD
            // at the gugun position, which works because the gugun adapter mirrors ARR_SUB.
            code2 = listSido.get(i).getARR_SUB().isEmpty() ? "" : listSido.get(i).getARR_SUB().get(i5).getMG_CD();

            oilPriceRetrofit2.getRegionPrice(code1, code2, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        JsonObject json = response.body();
                        // Only a true result updates the views. A null body throws inside the try,
                        // the catch logs it, and the finally still closes loading.
                        if (json.get("result").getAsBoolean()) {
                            // Both location labels show the selected sido and gugun display names
                            // joined by a space.
                            tv_local.setText(sp_sido.getSelectedItem() + " " + sp_gugun.getSelectedItem());
                            tv_top_local.setText(sp_sido.getSelectedItem() + " " + sp_gugun.getSelectedItem());


                            // sigunAvg supplies the local change mark, and allAvg supplies the
                            // nationwide price and its mark.
                            JsonObject obj1 = json.get("sigunAvg").getAsJsonObject();
                            JsonObject obj5 = json.get("allAvg").getAsJsonObject();

                            // A fuel's *_CHA value of 1, 0 or -1 picks ▲, ↔ or ▼ and the up, same
                            // or down color for the local change, and any other value leaves the
                            // previous mark. The *_FLC_DIV flag does the same for the nationwide
                            // mark, with *_AV_DIF as its text.
                            switch (curr_gs_name) {
                                case "gasolin":
                                    tv_gs_name.setText(getString(StringRes.gasoline));

                                    int B027_CHA = obj1.get("B027_CHA").getAsInt();
                                    if (B027_CHA == 1) {
                                        tv_avg_price_mark.setText("▲ " + obj1.get("B027_CHA_P"));
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (B027_CHA == 0) {
                                        tv_avg_price_mark.setText("↔ " + obj1.get("B027_CHA_P"));
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (B027_CHA == -1) {
                                        tv_avg_price_mark.setText("▼ " + obj1.get("B027_CHA_P"));
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    // The nationwide view is filled from the *_MIN_P field
                                    // formatted by Utility.stringToFloat. The diesel and LPG
                                    // branches use the same pattern.
                                    tv_all_avg_price.setText(Utility.stringToFloat(obj5.get("B027_MIN_P").getAsString()));

                                    int B027_FLC_DIV = obj5.get("B027_FLC_DIV").getAsInt();
                                    if (B027_FLC_DIV == 1) {
                                        tv_all_avg_price_mark.setText("▲ " + obj5.get("B027_AV_DIF"));
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (B027_FLC_DIV == 0) {
                                        tv_all_avg_price_mark.setText("↔ " + obj5.get("B027_AV_DIF"));
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (B027_FLC_DIV == -1) {
                                        tv_all_avg_price_mark.setText("▼ " + obj5.get("B027_AV_DIF"));
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    break;
                                case "diesel":
                                    tv_gs_name.setText(getString(StringRes.diesel));

                                    int D047_CHA = obj1.get("D047_CHA").getAsInt();
                                    if (D047_CHA == 1) {
                                        tv_avg_price_mark.setText("▲ " + obj1.get("D047_CHA_P").getAsString());
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (D047_CHA == 0) {
                                        tv_avg_price_mark.setText("↔ " + obj1.get("D047_CHA_P").getAsString());
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (D047_CHA == -1) {
                                        tv_avg_price_mark.setText("▼ " + obj1.get("D047_CHA_P").getAsString());
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    tv_all_avg_price.setText(Utility.stringToFloat(obj5.get("D047_MIN_P").getAsString()));

                                    int D047_FLC_DIV = obj5.get("D047_FLC_DIV").getAsInt();
                                    if (D047_FLC_DIV == 1) {
                                        tv_all_avg_price_mark.setText("▲ " + obj5.get("D047_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (D047_FLC_DIV == 0) {
                                        tv_all_avg_price_mark.setText("↔ " + obj5.get("D047_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (D047_FLC_DIV == -1) {
                                        tv_all_avg_price_mark.setText("▼ " + obj5.get("D047_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    break;
                                case "lpg":
                                    tv_gs_name.setText(getString(StringRes.lpg));

                                    int K015_CHA = obj1.get("K015_CHA").getAsInt();
                                    if (K015_CHA == 1) {
                                        tv_avg_price_mark.setText("▲ " + obj1.get("K015_CHA_P").getAsString());
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (K015_CHA == 0) {
                                        tv_avg_price_mark.setText("↔ " + obj1.get("K015_CHA_P"));
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (K015_CHA == -1) {
                                        tv_avg_price_mark.setText("▼ " + obj1.get("K015_CHA_P"));
                                        tv_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    tv_all_avg_price.setText(Utility.stringToFloat(obj5.get("K015_MIN_P").getAsString()));

                                    int K015_FLC_DIV = obj5.get("K015_FLC_DIV").getAsInt();
                                    if (K015_FLC_DIV == 1) {
                                        tv_all_avg_price_mark.setText("▲ " + obj5.get("K015_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_up));
                                    } else if (K015_FLC_DIV == 0) {
                                        tv_all_avg_price_mark.setText("↔ " + obj5.get("K015_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_same));
                                    } else if (K015_FLC_DIV == -1) {
                                        tv_all_avg_price_mark.setText("▼ " + obj5.get("K015_AV_DIF").getAsString());
                                        tv_all_avg_price_mark.setTextColor(getResources().getColor(ColorRes.price_down));
                                    }
                                    break;
                            }

                            // Shows the station list for the same fuel. A non-empty array hides
                            // the empty placeholder, and item i fills row i, whose name opens
                            // GSDetailActivity for that item's UNI_ID. Items past the fifth find
                            // no row view, and showRegionTOP5 catches and logs that.
                            switch (curr_gs_name) {
                                case "gasolin":
                                    listOSB027 = json.get("listOSB027").getAsJsonArray();

                                    if (listOSB027.size() > 0) {
                                        view.findViewById(ViewIds.lo_top_empty).setVisibility(View.GONE);
                                        view.findViewById(ViewIds.lo_top_list).setVisibility(View.VISIBLE);


                                    // The row number starts at 1 to match the tv_top_osnm and
                                    // tv_top_price name suffixes.
                                    for (int i1 = 1; i1 <= listOSB027.size(); i1++) {
                                        JsonObject item = listOSB027.get(i1 - 1).getAsJsonObject();
                                        showRegionTOP5(i1, item, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, GSDetailActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("MODE", "OilPrice");
                                                intent.putExtra("GS", "gasolin");
                                                intent.putExtra("UNIID", item.get("UNI_ID").getAsString());
                                                mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.enter, AnimRes.exit).toBundle());
                                            }
                                        });
                                    }
                                    } else {
                                        view.findViewById (ViewIds.lo_top_empty).setVisibility(View.VISIBLE);
                                        view.findViewById (ViewIds.lo_top_list).setVisibility(View.GONE);
                                    }

                                    break;
                                case "diesel":
                                    listOSD047 = json.get("listOSD047").getAsJsonArray();

                                    if (listOSD047.size() > 0) {
                                        view.findViewById(ViewIds.lo_top_empty).setVisibility(View.GONE);
                                        view.findViewById(ViewIds.lo_top_list).setVisibility(View.VISIBLE);

                                        for (int i1 = 1; i1 <= listOSD047.size(); i1++) {
                                            JsonObject item = listOSD047.get(i1 - 1).getAsJsonObject();
                                            showRegionTOP5(i1, item, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GSDetailActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("MODE", "OilPrice");
                                                    intent.putExtra("GS", "diesel");
                                                    intent.putExtra("UNIID", item.get("UNI_ID").getAsString());
                                                    mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.enter, AnimRes.exit).toBundle());
                                                }
                                            });
                                        }
                                    } else {
                                        view.findViewById(ViewIds.lo_top_empty).setVisibility(View.VISIBLE);
                                        view.findViewById(ViewIds.lo_top_list).setVisibility(View.GONE);
                                    }

                                    break;
                                case "lpg":
                                    listOSK015 = json.get("listOSK015").getAsJsonArray();

                                    if (listOSK015.size() > 0) {
                                        view.findViewById(ViewIds.lo_top_empty).setVisibility(View.GONE);
                                        view.findViewById(ViewIds.lo_top_list).setVisibility(View.VISIBLE);


                                    for (int i1 = 1; i1 <= listOSK015.size(); i1++) {
                                        JsonObject item = listOSK015.get(i1 - 1).getAsJsonObject();
                                        showRegionTOP5(i1, item, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, GSDetailActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("MODE", "OilPrice");
                                                intent.putExtra("GS", "lpg");
                                                intent.putExtra("UNIID", item.get("UNI_ID").getAsString());
                                                mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.enter, AnimRes.exit).toBundle());
                                            }
                                        });
                                    }
                                } else {
                                    view.findViewById(ViewIds.lo_top_empty).setVisibility(View.VISIBLE);
                                    view.findViewById(ViewIds.lo_top_list).setVisibility(View.GONE);
                                }

                                    break;
                            }


                            // Second request: municipal averages for the selected sido. Only the
                            // record whose SIGUNCD equals the chosen gugun's code is shown in
                            // tv_avg_price.
                            Callback<String> oilListener = new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    if (response.body() != null) {
                                        try {
                                            KeyValueRecord record = new KeyValueRecord(response.body());
                                            List<KeyValueRecord> listRecord = record.getList("item");

                                            for (int i = 0; i < listRecord.size(); i++) {
                                                // Spinner positions are read when this response
                                                // arrives, not when the request was sent, so a
                                                // selection changed in between is the one matched.
                                                int i6 = sp_gugun.getSelectedItemPosition() < 0 ? 0 : sp_gugun.getSelectedItemPosition();
                                                String code = listSido.get(sp_sido.getSelectedItemPosition()).getARR_SUB().get(i6).getMG_CD();
                                                // Position 0 (전체) has a blank code, so the lookup
                                                // uses the sido's MG_CD followed by 00. A sido code
                                                // of 12, for instance, is matched against SIGUNCD
                                                // 1200.
                                                if (code.trim().equals(""))
                                                    code = listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD() + "00";

                                                if (listRecord.get(i).getValue("SIGUNCD").equals(code)) {
                                                    // curr_gs_name picks the price column: BPRICE for
                                                    // gasolin, DPRICE for diesel, KPRICE for lpg.
                                                    switch (curr_gs_name) {
                                                        case "gasolin":
                                                            tv_avg_price.setText(Utility.stringToFloat(listRecord.get(i).getValue("BPRICE")));
                                                            break;
                                                        case "diesel":
                                                            tv_avg_price.setText(Utility.stringToFloat(listRecord.get(i).getValue("DPRICE")));
                                                            break;
                                                        case "lpg":
                                                            tv_avg_price.setText(Utility.stringToFloat(listRecord.get(i).getValue("KPRICE")));
                                                            break;
                                                    }
                                                    // Stops at the first matching record.
                                                    break;
                                                }
                                            }

                                        } catch (NullPointerException e) {
                                            Utility.showLog(e);
                                        } catch (Exception e) {
                                            Utility.showLog(e);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {

                                }
                            };
                            // Sent from inside the first callback, so the outer finally closes
                            // loading while this second request is still pending.
                            oilPriceRetrofit2.getSigunAvgPrice(oilListener, listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD());
                        }
                    } catch (NullPointerException e) {
                        Utility.showLog(e);
                    } catch (Exception e) {
                        Utility.showLog(e);
                    } finally {
                        // Closes loading on every response path of the summary request, whether or
                        // not its views were updated.
                        closeLoading();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    closeLoading();
                }
            });
        }
    }

    /**
     * Requests international prices only while none are stored, so they load once per fragment
     * instance and later tab1 visits reuse them.
     */
    private void getAVGGlobalPrice() {
        if (arrAVGGlobalList.size() == 0) {
            showLoading();
            oilPriceRetrofit2.getGlobalPrice(xmlGlobalListener);
        }
    }

	/**
	 * Requests chart data for strCurrentOilType and strCurrentDay. initDayUI restyles the period
	 * buttons first so they match the pending request.
	 */
	private void getAVGChartPrice() {
		// API호출
		showLoading();

		initDayUI();
		oilPriceRetrofit2.getChartPrice(strCurrentOilType, strCurrentDay, xmlChartListener);
	}


	/**
	 * Rebuilds the chart from arrAVGChartList. Touch, drag and zoom are off, a red line legend
	 * sits at bottom left, the x axis shows date labels and only the left axis is drawn, with
	 * grouped numbers.
	 */
	private void initChart() {
		if (mChart != null) {
			// Clears the previous chart's child views before the same chart view is looked up and
			// configured again.
			mChart.removeAllViews();
		}

		mChart = (CombinedChart) view.findViewById(ViewIds.chart);
		mChart.getDescription().setText("");
		// With touch disabled, the drag, scale and pinch settings below make no visible difference
		// unless touch is turned back on.
		mChart.setTouchEnabled(false);
		mChart.setDragDecelerationFrictionCoef(0.9f);

		mChart.setDragEnabled(false);
		mChart.setScaleEnabled(false);
		mChart.setDrawGridBackground(false);
		mChart.setHighlightPerDragEnabled(false);

		mChart.setPinchZoom(false);
		mChart.setBackgroundColor(Color.WHITE);

		// Builds chartDate along with the data, so the x formatter set below has labels to read.
		setData(arrAVGChartList);

		Legend l = mChart.getLegend();
		l.setForm(Legend.LegendForm.LINE);
		l.setTextSize(11f);
		l.setTextColor(Color.RED);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

		XAxis xAxis = mChart.getXAxis();
		xAxis.setTextSize(11f);
		xAxis.setTextColor(Color.RED);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawAxisLine(false);
		xAxis.setEnabled(true);
		// Index-based x values become MM.DD labels through chartDate.
		xAxis.setValueFormatter(new MyXValueFormatter());

		YAxis leftAxis = mChart.getAxisLeft();
		leftAxis.setTextColor(ColorTemplate.getHoloBlue());
		leftAxis.setDrawGridLines(true);
		// The left axis starts near the data minimum rather than at zero, so small price moves
		// stay visible.
		leftAxis.setStartAtZero(false);
		leftAxis.setValueFormatter(new MyValueFormatter());

		YAxis rightAxis = mChart.getAxisRight();
		// Only the left axis is shown; the dataset is bound to it in setData.
		rightAxis.setEnabled(false);
	}

    /**
     * Turns chart records into one line dataset. Each point's x is its index, its y is the parsed
     * price, and its label is MM.DD from characters 4–6 and 6–8 of the eight-digit date. WEEK and
     * MONTH keep response order, while QUARTER and any other period reverse it, so records A, B, C
     * on a quarter chart plot C at 0, B at 1 and A at 2.
     */
    private void setData(ArrayList<AVGChart> list) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        AVGChart chart;

        ArrayList<AVGChart> newList4Week = new ArrayList<AVGChart>();
        if (strCurrentDay.equals("WEEK")) {
            for (int i = 0; i < list.size(); i++) {
                newList4Week.add(list.get(i));
            }

            for (int i = 0; i < newList4Week.size(); i++) {
                chart = newList4Week.get(i);

                String mon = chart.getStrDATE().substring(4, 6);
                String day = chart.getStrDATE().substring(6, 8);

                xVals.add(mon + "." + day);

                // Float.parseFloat turns the price text into the point's y value; a non-numeric
                // price throws NumberFormatException.
                values1.add(new Entry((float) i, Float.parseFloat(chart.getStrPRICE())));
            }
        } else if (strCurrentDay.equals("MONTH")) {
            for (int i = 0; i < list.size(); i++) {
                newList4Week.add(list.get(i));
            }

            for (int i = 0; i < newList4Week.size(); i++) {
                chart = newList4Week.get(i);

                String mon = chart.getStrDATE().substring(4, 6);
                String day = chart.getStrDATE().substring(6, 8);

                xVals.add(mon + "." + day);

                values1.add(new Entry((float) i, Float.parseFloat(chart.getStrPRICE())));
            }
        } else if (strCurrentDay.equals("QUARTER")) {
            // Reversed order for QUARTER. The final else applies the same reversal to YEAR and any
            // other period value.
            for (int i = list.size() - 1; i >= 0; i--) {
                newList4Week.add(list.get(i));
            }

            for (int i = 0; i < newList4Week.size(); i++) {
                chart = newList4Week.get(i);

                String mon = chart.getStrDATE().substring(4, 6);
                String day = chart.getStrDATE().substring(6, 8);

                xVals.add(mon + "." + day);

                values1.add(new Entry((float) i, Float.parseFloat(chart.getStrPRICE())));
            }
        } else {
            for (int i = list.size() - 1; i >= 0; i--) {
                newList4Week.add(list.get(i));
            }

            for (int i = 0; i < newList4Week.size(); i++) {
                chart = newList4Week.get(i);

                String mon = chart.getStrDATE().substring(4, 6);
                String day = chart.getStrDATE().substring(6, 8);

                xVals.add(mon + "." + day);

                values1.add(new Entry((float) i, Float.parseFloat(chart.getStrPRICE())));
            }
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values1, getOilName(strCurrentOilType));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.RED);
        // Transparent, zero-size circles and transparent value text leave only the line, with no
        // point markers or value labels.
        set1.setCircleColor(Color.TRANSPARENT);
        set1.setLineWidth(2f);
        set1.setCircleSize(0F);
        set1.setFillAlpha(65);
        set1.setFillColor(Color.RED);
        set1.setHighLightColor(Color.rgb(244, 117, 117));

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        set1.setDrawCircleHole(false);
        dataSets.add(set1);

        LineData d = new LineData(dataSets);
        d.setValueTextColor(Color.TRANSPARENT);
        d.setValueTextSize(9F);

        // Assigned only after every entry is built, so labels and points share indexes.
        chartDate = xVals;

        CombinedData data = new CombinedData();
        data.setData(d);
        // The line data is wrapped in CombinedData because the view is a CombinedChart. invalidate
        // triggers the redraw.
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Maps the four product codes to Korean fuel names. Any other code gives an empty string.
     */
    private String getOilName(String ot) {
        String oilName = "";
        if (ot.equals("B034"))
            oilName = "고급휘발유";
        else if (ot.equals("B027"))
            oilName = "휘발유";
        else if (ot.equals("D047"))
            oilName = "경유";
        else if (ot.equals("K015"))
            oilName = "LPG";
        return oilName;
    }

    /**
     * Binds the six trend rows and requests the recent trend. Records are split by PRODCD: DUBAI
     * supplies both the date and its price, B007 fills the gasoline column and D008 the diesel
     * column, and other codes are ignored.
     */
    private void showRecentOilTrend() {
        tv_dt = new TextView[6];
        tv_dubai = new TextView[6];
        tv_gasoline = new TextView[6];
        tv_diesel = new TextView[6];

        tv_dt[0] = view.findViewById(ViewIds.tv_trend_date1);
        tv_dubai[0] = view.findViewById(ViewIds.tv_trend_dubai1);
        tv_gasoline[0] = view.findViewById(ViewIds.tv_trend_gasoline1);
        tv_diesel[0] = view.findViewById(ViewIds.tv_trend_diesel1);
        tv_dt[1] = view.findViewById(ViewIds.tv_trend_date2);
        tv_dubai[1] = view.findViewById(ViewIds.tv_trend_dubai2);
        tv_gasoline[1] = view.findViewById(ViewIds.tv_trend_gasoline2);
        tv_diesel[1] = view.findViewById(ViewIds.tv_trend_diesel2);
        tv_dt[2] = view.findViewById(ViewIds.tv_trend_date3);
        tv_dubai[2] = view.findViewById(ViewIds.tv_trend_dubai3);
        tv_gasoline[2] = view.findViewById(ViewIds.tv_trend_gasoline3);
        tv_diesel[2] = view.findViewById(ViewIds.tv_trend_diesel3);
        tv_dt[3] = view.findViewById(ViewIds.tv_trend_date4);
        tv_dubai[3] = view.findViewById(ViewIds.tv_trend_dubai4);
        tv_gasoline[3] = view.findViewById(ViewIds.tv_trend_gasoline4);
        tv_diesel[3] = view.findViewById(ViewIds.tv_trend_diesel4);
        tv_dt[4] = view.findViewById(ViewIds.tv_trend_date5);
        tv_dubai[4] = view.findViewById(ViewIds.tv_trend_dubai5);
        tv_gasoline[4] = view.findViewById(ViewIds.tv_trend_gasoline5);
        tv_diesel[4] = view.findViewById(ViewIds.tv_trend_diesel5);
        tv_dt[5] = view.findViewById(ViewIds.tv_trend_date6);
        tv_dubai[5] = view.findViewById(ViewIds.tv_trend_dubai6);
        tv_gasoline[5] = view.findViewById(ViewIds.tv_trend_gasoline6);
        tv_diesel[5] = view.findViewById(ViewIds.tv_trend_diesel6);

        oilPriceRetrofit2.getRecentTrend(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.body() != null) {
                        KeyValueRecord record = new KeyValueRecord(response.body());
                        List<String> dates = new ArrayList<>();
                        List<String> dubaiPrices = new ArrayList<>();
                        List<String> gasolinePrices = new ArrayList<>();
                        List<String> dieselPrices = new ArrayList<>();

                        List<KeyValueRecord> listRecord = record.getList("item");
                        for (KeyValueRecord item : listRecord) {
                            switch (item.getValue("PRODCD")) {
                                case "DUBAI":
                                    dates.add(item.getValue("DATE"));
                                    dubaiPrices.add(item.getValue("PRICE"));
                                    break;
                                case "B007":
                                    gasolinePrices.add(item.getValue("PRICE"));
                                    break;
                                case "D008":
                                    dieselPrices.add(item.getValue("PRICE"));
                                    break;
                            }
                        }

                        // The row count follows the DUBAI dates, and row i also reads the i-th
                        // gasoline and diesel prices. A shorter list or more than six dates
                        // throws, and the catch only logs it, so rows already filled stay.
                        for (int i = 0; i < dates.size(); i++) {
                            // An eight-digit date becomes YY.MM.DD from characters 2–4, 4–6 and
                            // 6–8.
                            String date = dates.get(i).substring(2, 4) + "."
                                    + dates.get(i).substring(4, 6) + "."
                                    + dates.get(i).substring(6, 8);
                            tv_dt[i].setText(date);
                            tv_dubai[i].setText(dubaiPrices.get(i));
                            tv_gasoline[i].setText(gasolinePrices.get(i));
                            tv_diesel[i].setText(dieselPrices.get(i));
                        }
                    }
                } catch (NullPointerException e) {
                    Utility.showLog(e);
                } catch (Exception e) {
                    Utility.showLog(e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fills station row orderno (1-based) with the OS_NM name, which gets the click listener, and
     * with the CUR_P price formatted by Utility.stringToNum. Views are found by name, so orderno
     * must match a row in the layout; failures are logged and leave the row as it was.
     */
    private void showRegionTOP5(int orderno, JsonObject item, View.OnClickListener onClickListener) {
        try {
            int id1 = this.getResources().getIdentifier(
                    "tv_top_osnm" + orderno, "id", mContext.getPackageName());
            int id2 = this.getResources().getIdentifier(
                    "tv_top_price" + orderno, "id", mContext.getPackageName());

            ((TextView) view.findViewById(id1)).setText(item.get("OS_NM").getAsString());
            ((TextView) view.findViewById(id1)).setOnClickListener(onClickListener);
            ((TextView) view.findViewById(id2)).setText(Utility.stringToNum(item.get("CUR_P").getAsString()));
        } catch (NullPointerException e) {
            Utility.showLog(e);
        } catch (Exception e) {
            Utility.showLog(e);
        }
    }

    /**
     * Records the region fuel in curr_gs_name and marks its tab as on. Any name other than the
     * three leaves state and styling unchanged. initAVGPrice4Region must have bound the tab views
     * first.
     */
    private void setAVGPrice4RegionTab(String gs_name) {
        switch (gs_name) {
            case "gasolin":
                curr_gs_name = "gasolin";
                lo_region_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_left_on));
                lo_region_diesel.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_center));
                lo_region_lpg.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_right));
                tv_region_gasolin.setTextColor(getResources().getColor(ColorRes.tab_on));
                tv_region_diesel.setTextColor(getResources().getColor(ColorRes.tab_off));
                tv_region_lpg.setTextColor(getResources().getColor(ColorRes.tab_off));
                break;
            case "diesel":
                curr_gs_name = "diesel";
                lo_region_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_left));
                lo_region_diesel.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_center_on));
                lo_region_lpg.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_right));
                tv_region_gasolin.setTextColor(getResources().getColor(ColorRes.tab_off));
                tv_region_diesel.setTextColor(getResources().getColor(ColorRes.tab_on));
                tv_region_lpg.setTextColor(getResources().getColor(ColorRes.tab_off));
                break;
            case "lpg":
                curr_gs_name = "lpg";
                lo_region_gasolin.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_left));
                lo_region_diesel.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_center));
                lo_region_lpg.setBackgroundDrawable(getResources().getDrawable(DrawableRes.tab_right_on));
                tv_region_gasolin.setTextColor(getResources().getColor(ColorRes.tab_off));
                tv_region_diesel.setTextColor(getResources().getColor(ColorRes.tab_off));
                tv_region_lpg.setTextColor(getResources().getColor(ColorRes.tab_on));
                break;
        }
    }

    /**
     * Resets the four period buttons, rebinds the shared listener and highlights the one matching
     * strCurrentDay. WEEK and MONTH set the unit text to unit_day, QUARTER and YEAR to unit_week,
     * and any unknown value is styled as YEAR.
     */
    private void initDayUI() {
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Looked up here because the unit label is first needed by this method.
                tv_dayweek_unit = view.findViewById(ViewIds.tv_dayweek_unit);
                // 1week
                view.findViewById(ViewIds.btn_week).setBackgroundResource(DrawableRes.tab_left);
                view.findViewById(ViewIds.btn_week).setOnClickListener(buttonListener);
                // 1month
                view.findViewById(ViewIds.btn_month).setBackgroundResource(DrawableRes.tab_center);
                view.findViewById(ViewIds.btn_month).setOnClickListener(buttonListener);
                // 3month
                view.findViewById(ViewIds.btn_quarter).setBackgroundResource(DrawableRes.tab_center);
                view.findViewById(ViewIds.btn_quarter).setOnClickListener(buttonListener);
                // 1year
                view.findViewById(ViewIds.btn_year).setBackgroundResource(DrawableRes.tab_right);
                view.findViewById(ViewIds.btn_year).setOnClickListener(buttonListener);

                // The selected button's "on" background replaces the reset one set just above, so
                // the reset must come first.
                if (strCurrentDay.equals("WEEK")) {
                    // 1week
                    view.findViewById(ViewIds.btn_week).setBackgroundResource(DrawableRes.tab_left_on);
                    tv_dayweek_unit.setText(StringRes.unit_day);
                    ((TextView) view.findViewById(ViewIds.tv_week)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_month)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_quarter)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_year)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else if (strCurrentDay.equals("MONTH")) {
                    // 1month
                    view.findViewById(ViewIds.btn_month).setBackgroundResource(DrawableRes.tab_center_on);
                    tv_dayweek_unit.setText(StringRes.unit_day);
                    ((TextView) view.findViewById(ViewIds.tv_week)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_month)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_quarter)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_year)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else if (strCurrentDay.equals("QUARTER")) {
                    // 3month
                    view.findViewById(ViewIds.btn_quarter).setBackgroundResource(DrawableRes.tab_center_on);
                    tv_dayweek_unit.setText(StringRes.unit_week);
                    ((TextView) view.findViewById(ViewIds.tv_week)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_month)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_quarter)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_year)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else {
                    // 1year
                    view.findViewById(ViewIds.btn_year).setBackgroundResource(DrawableRes.tab_right_on);
                    tv_dayweek_unit.setText(StringRes.unit_week);
                    ((TextView) view.findViewById(ViewIds.tv_week)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_month)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_quarter)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_year)).setTextColor(getResources().getColor(ColorRes.tab_on));
                }
            }
        });
    }

    /**
     * Restyles the four fuel buttons for strCurrentOilType, shows that fuel's national price and
     * change from arrAVGList, then requests its chart. Codes other than B034, B027 and D047 are
     * styled as LPG.
     */
    private void refreshOilType() {
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                // 고급휘발유
                view.findViewById(ViewIds.btn_oil_premium).setBackgroundResource(DrawableRes.tab_left);
                view.findViewById(ViewIds.btn_oil_premium).setOnClickListener(buttonListener);
                // 휘발유
                view.findViewById(ViewIds.btn_oil_gasoline).setBackgroundResource(DrawableRes.tab_center);
                view.findViewById(ViewIds.btn_oil_gasoline).setOnClickListener(buttonListener);
                // 경유
                view.findViewById(ViewIds.btn_oil_diesel).setBackgroundResource(DrawableRes.tab_center);
                view.findViewById(ViewIds.btn_oil_diesel).setOnClickListener(buttonListener);
                // LPG
                view.findViewById(ViewIds.btn_oil_lpg).setBackgroundResource(DrawableRes.tab_right);
                view.findViewById(ViewIds.btn_oil_lpg).setOnClickListener(buttonListener);

                if (strCurrentOilType.equals("B034")) {
                    // 고급휘발유
                    view.findViewById(ViewIds.btn_oil_premium).setBackgroundResource(DrawableRes.tab_left_on);
                    ((TextView) view.findViewById(ViewIds.tv_oil_premium)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_oil_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_diesel)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_lpg)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else if (strCurrentOilType.equals("B027")) {
                    // 휘발유
                    view.findViewById(ViewIds.btn_oil_gasoline).setBackgroundResource(DrawableRes.tab_center_on);
                    ((TextView) view.findViewById(ViewIds.tv_oil_premium)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_oil_diesel)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_lpg)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else if (strCurrentOilType.equals("D047")) {
                    // 경유
                    view.findViewById(ViewIds.btn_oil_diesel).setBackgroundResource(DrawableRes.tab_center_on);
                    ((TextView) view.findViewById(ViewIds.tv_oil_premium)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_diesel)).setTextColor(getResources().getColor(ColorRes.tab_on));
                    ((TextView) view.findViewById(ViewIds.tv_oil_lpg)).setTextColor(getResources().getColor(ColorRes.tab_off));
                } else {
                    // LPG
                    view.findViewById(ViewIds.btn_oil_lpg).setBackgroundResource(DrawableRes.tab_right_on);
                    ((TextView) view.findViewById(ViewIds.tv_oil_premium)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_diesel)).setTextColor(getResources().getColor(ColorRes.tab_off));
                    ((TextView) view.findViewById(ViewIds.tv_oil_lpg)).setTextColor(getResources().getColor(ColorRes.tab_on));
                }

                // If no entry matches, for example before getAVGPrice has filled the list, the
                // price and change views keep their earlier text.
                for (int i = 0; i < arrAVGList.size(); i++) {
                    AVGPrice price = arrAVGList.get(i);
                    if (price.getStrPRODCD().equals(strCurrentOilType)) {
                        ((TextView) view.findViewById(ViewIds.tv_oil_price)).setText(price.getStrPRICE() + "원");
                        // A SIGDIFF of -1 shows ▼ in blue. Any other value, 0 included, shows ▲ in
                        // orange, each followed by the DIFF text as received.
                        if (price.getStrSIGDIFF().equals("-1")) {
                            ((TextView) view.findViewById(ViewIds.tv_oil_diff)).setText("▼ " + price.getStrDIFF());
                            ((TextView) view.findViewById(ViewIds.tv_oil_diff)).setTextColor(Color.parseColor("#1ba4d6"));
                        } else {
                            ((TextView) view.findViewById(ViewIds.tv_oil_diff)).setText("▲ " + price.getStrDIFF());
                            ((TextView) view.findViewById(ViewIds.tv_oil_diff)).setTextColor(Color.parseColor("#e68f65"));
                        }
                    }
                }

                // Ends with a chart request, so every call also reloads the chart for the current
                // period.
                getAVGChartPrice();
            }
        });
    }

    /**
     * Writes the international prices. DUBAI and B007 go to their own views, and every other
     * product code is written to the diesel views. The difference is parsed as a double and shown
     * with at most two decimals by #####.##, so 1.5 shows as 1.5 and 0.256 as 0.26.
     */
    @SuppressLint("SetTextI18n")
    private void refreshGlobalPrice() {
        for (int i = 0; i < arrAVGGlobalList.size(); i++) {
            AVGPrice price = arrAVGGlobalList.get(i);
            DecimalFormat form = new DecimalFormat("#####.##");
            if (price.getStrPRODCD().equals("DUBAI")) {
                ((TextView) view.findViewById(ViewIds.tv_dubai_price)).setText(price.getStrPRICE());
                Double diff = Double.parseDouble(price.getStrDIFF());
                // As in the domestic display, only a SIGDIFF of -1 counts as a fall, and every
                // other value is shown as a rise.
                if (price.getStrSIGDIFF().equals("-1")) {
                    ((TextView) view.findViewById(ViewIds.tv_dubai_diff)).setText("(▼ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_dubai_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_down));
                } else {
                    ((TextView) view.findViewById(ViewIds.tv_dubai_diff)).setText("(▲ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_dubai_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_up));
                }
            } else if (price.getStrPRODCD().equals("B007")) {
                ((TextView) view.findViewById(ViewIds.tv_gasoline_price)).setText(price.getStrPRICE());
                Double diff = Double.parseDouble(price.getStrDIFF());
                if (price.getStrSIGDIFF().equals("-1")) {
                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setText("(▼ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_down));
                } else {
                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff)).setText("(▲ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_gasoline_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_up));
                }
            } else {
                ((TextView) view.findViewById(ViewIds.tv_diesel_price)).setText(price.getStrPRICE());
                Double diff = Double.parseDouble(price.getStrDIFF());
                if (price.getStrSIGDIFF().equals("-1")) {
                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setText("(▼ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_down));
                } else {
                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff)).setText("(▲ " + form.format(diff) + ")");
                    ((TextView) view.findViewById(ViewIds.tv_diesel_diff))
                            .setTextColor(getResources().getColor(ColorRes.price_up));
                }
            }
        }
    }

    /**
     * Restyles the three map fuel tabs and rebinds the shared listener. BPRICE selects gasoline,
     * DPRICE selects diesel and any other value selects LPG.
     */
    private void refreshMapTabUI() {
        // 보통휘발유
        view.findViewById(ViewIds.btn_map_gasoline).setBackgroundResource(DrawableRes.tab_left);
        // 경유
        view.findViewById(ViewIds.btn_map_diesel).setBackgroundResource(DrawableRes.tab_center);
        // LPG
        view.findViewById(ViewIds.btn_map_lpg).setBackgroundResource(DrawableRes.tab_right);

        view.findViewById(ViewIds.btn_map_gasoline).setOnClickListener(buttonListener);
        view.findViewById(ViewIds.btn_map_diesel).setOnClickListener(buttonListener);
        view.findViewById(ViewIds.btn_map_lpg).setOnClickListener(buttonListener);

        if (strCurrentMapOilType.equals("BPRICE")) {
            // 보통휘발유
            ((TextView) view.findViewById(ViewIds.tv_map_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_on));
            ((TextView) view.findViewById(ViewIds.tv_map_diesel)).setTextColor(getResources().getColor(ColorRes.tab_off));
            ((TextView) view.findViewById(ViewIds.tv_map_lpg)).setTextColor(getResources().getColor(ColorRes.tab_off));
            view.findViewById(ViewIds.btn_map_gasoline).setBackgroundResource(DrawableRes.tab_left_on);
        } else if (strCurrentMapOilType.equals("DPRICE")) {
            // 경유
            ((TextView) view.findViewById(ViewIds.tv_map_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_off));
            ((TextView) view.findViewById(ViewIds.tv_map_diesel)).setTextColor(getResources().getColor(ColorRes.tab_on));
            ((TextView) view.findViewById(ViewIds.tv_map_lpg)).setTextColor(getResources().getColor(ColorRes.tab_off));
            view.findViewById(ViewIds.btn_map_diesel).setBackgroundResource(DrawableRes.tab_center_on);
        } else {
            // LPG
            ((TextView) view.findViewById(ViewIds.tv_map_gasoline)).setTextColor(getResources().getColor(ColorRes.tab_off));
            ((TextView) view.findViewById(ViewIds.tv_map_diesel)).setTextColor(getResources().getColor(ColorRes.tab_off));
            ((TextView) view.findViewById(ViewIds.tv_map_lpg)).setTextColor(getResources().getColor(ColorRes.tab_on));
            view.findViewById(ViewIds.btn_map_lpg).setBackgroundResource(DrawableRes.tab_right_on);
        }
    }

    /**
     * Sets a region's map image to its up or down drawable and makes it clickable. Both prices are
     * truncated to whole numbers first, so 1650.9 against a nationwide 1650.2 compares 1650 with
     * 1650, which is not above, and the down image is used. It returns an empty string, so the
     * caller's text is just the price, and unknown codes change nothing.
     */
    private String upDwonMapPrice(String sido_price, String avg_price, String code) {
        String upPrice = "";
        boolean isUp = false;

        int cSido = (int) Double.parseDouble(sido_price);
        int cAvg = (int) Double.parseDouble(avg_price);

        // Only a strictly higher regional price counts as up, so a tie gets the down image.
        if (cSido > cAvg) isUp = true;

        if (code.equals("0100")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_seoul)).setImageResource(DrawableRes.map_seoul_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_seoul)).setImageResource(DrawableRes.map_seoul_down);
            }

            // The click listener is attached only here, so a region image cannot be tapped until
            // map data has been drawn once.
            view.findViewById(ViewIds.iv_map_seoul).setOnClickListener(buttonListener);
        } else if (code.equals("0200")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeonggi)).setImageResource(DrawableRes.map_gyeonggi_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeonggi)).setImageResource(DrawableRes.map_gyeonggi_down);
            }

            view.findViewById(ViewIds.iv_map_gyeonggi).setOnClickListener(buttonListener);
        } else if (code.equals("1600")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_gwangju)).setImageResource(DrawableRes.map_gwangju_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_gwangju)).setImageResource(DrawableRes.map_gwangju_down);
            }

            view.findViewById(ViewIds.iv_map_gwangju).setOnClickListener(buttonListener);
        } else if (code.equals("0300")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_gangwon)).setImageResource(DrawableRes.map_gangwon_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_gangwon)).setImageResource(DrawableRes.map_gangwon_down);
            }

            view.findViewById(ViewIds.iv_map_gangwon).setOnClickListener(buttonListener);
        } else if (code.equals("0400")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_chungbuk)).setImageResource(DrawableRes.map_chungbuk_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_chungbuk)).setImageResource(DrawableRes.map_chungbuk_down);
            }

            view.findViewById(ViewIds.iv_map_chungbuk).setOnClickListener(buttonListener);
        } else if (code.equals("0500")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_chungnam)).setImageResource(DrawableRes.map_chungnam_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_chungnam)).setImageResource(DrawableRes.map_chungnam_down);
            }

            view.findViewById(ViewIds.iv_map_chungnam).setOnClickListener(buttonListener);
        } else if (code.equals("0600")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeonbuk)).setImageResource(DrawableRes.map_jeonbuk_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeonbuk)).setImageResource(DrawableRes.map_jeonbuk_down);
            }

            view.findViewById(ViewIds.iv_map_jeonbuk).setOnClickListener(buttonListener);
        } else if (code.equals("0700")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeonnam)).setImageResource(DrawableRes.map_jeonnam_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeonnam)).setImageResource(DrawableRes.map_jeonnam_down);
            }

            view.findViewById(ViewIds.iv_map_jeonnam).setOnClickListener(buttonListener);
        } else if (code.equals("0800")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeongbuk)).setImageResource(DrawableRes.map_gyeongbuk_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeongbuk)).setImageResource(DrawableRes.map_gyeongbuk_down);
            }

            view.findViewById(ViewIds.iv_map_gyeongbuk).setOnClickListener(buttonListener);
        } else if (code.equals("0900")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeongnam)).setImageResource(DrawableRes.map_gyeongnam_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_gyeongnam)).setImageResource(DrawableRes.map_gyeongnam_down);
            }

            view.findViewById(ViewIds.iv_map_gyeongnam).setOnClickListener(buttonListener);
        } else if (code.equals("1000")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_busan)).setImageResource(DrawableRes.map_busan_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_busan)).setImageResource(DrawableRes.map_busan_down);
            }

            view.findViewById(ViewIds.iv_map_busan).setOnClickListener(buttonListener);
        } else if (code.equals("1100")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeju)).setImageResource(DrawableRes.map_jeju_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_jeju)).setImageResource(DrawableRes.map_jeju_down);
            }

            view.findViewById(ViewIds.iv_map_jeju).setOnClickListener(buttonListener);
        } else if (code.equals("1400")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_daegu)).setImageResource(DrawableRes.map_daegu_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_daegu)).setImageResource(DrawableRes.map_daegu_down);
            }

            view.findViewById(ViewIds.iv_map_daegu).setOnClickListener(buttonListener);
        } else if (code.equals("1500")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_incheon)).setImageResource(DrawableRes.map_incheon_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_incheon)).setImageResource(DrawableRes.map_incheon_down);
            }

            view.findViewById(ViewIds.iv_map_incheon).setOnClickListener(buttonListener);
        } else if (code.equals("1700")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_daejeon)).setImageResource(DrawableRes.map_daejeon_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_daejeon)).setImageResource(DrawableRes.map_daejeon_down);
            }

            view.findViewById(ViewIds.iv_map_daejeon).setOnClickListener(buttonListener);
        } else if (code.equals("1800")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_ulsan)).setImageResource(DrawableRes.map_ulsan_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_ulsan)).setImageResource(DrawableRes.map_ulsan_down);
            }

            view.findViewById(ViewIds.iv_map_ulsan).setOnClickListener(buttonListener);
        } else if (code.equals("1900")) {
            if (isUp) {
                ((ImageView) view.findViewById(ViewIds.iv_map_sejong)).setImageResource(DrawableRes.map_sejong_up);
            } else {
                ((ImageView) view.findViewById(ViewIds.iv_map_sejong)).setImageResource(DrawableRes.map_sejong_down);
            }

            view.findViewById(ViewIds.iv_map_sejong).setOnClickListener(buttonListener);
        }

        return upPrice;
    }

    /**
     * Renders the map response. The 0000 record sets the nationwide average and its change, and
     * each known region code writes its whole-number price and swaps its map image through
     * upDwonMapPrice. Regions are compared with nationalPrice as set so far, so the 0000 record
     * must come before the region records in arrMapList.
     */
    private void updateMapUI() {
        AVGMap map;

        tv_map_avgprice = view.findViewById(ViewIds.tv_map_avgprice);
        tv_map_avgprice_ext = view.findViewById(ViewIds.tv_map_avgprice_ext);

        String nationalPrice = "";
        // With an empty list every map label keeps its previous text.
        if (arrMapList.size() > 0) {
            for (int i = 0; i < arrMapList.size(); i++) {
                map = arrMapList.get(i);

                if (map.getStrSIGUNCD().equals("0000")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        // Html.fromHtml renders the font tag so only the number is colored. The
                        // price goes through Double.parseDouble and a float cast before
                        // Utility.stringToFloat formats it.
                        tv_map_avgprice.setText(Html.fromHtml("전국평균 : <font color = '#ef5438'>" + Utility.stringToFloat((float) Double.parseDouble(map.getStrBPRICE())) + "</font>원"));
                        nationalPrice = map.getStrBPRICE();
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        tv_map_avgprice.setText(Html.fromHtml("전국평균 : <font color = '#ef5438'>" + Utility.stringToFloat((float) Double.parseDouble(map.getStrDPRICE())) + "</font>원"));
                        nationalPrice = map.getStrDPRICE();
                    } else {
                        tv_map_avgprice.setText(Html.fromHtml("전국평균 : <font color = '#ef5438'>" + Utility.stringToFloat((float) Double.parseDouble(map.getStrKPRICE())) + "</font>원"));
                        nationalPrice = map.getStrKPRICE();
                    }

                    // The change beside the average comes from arrAVGList, matched on the product
                    // code that ApplicationEX.toProductCode derives from the map field. Without a
                    // matching entry the previous change text stays.
                    for (int j = 0; j < arrAVGList.size(); j++) {
                        AVGPrice price = arrAVGList.get(j);
                        if (price.getStrPRODCD().equals(ApplicationEX.toProductCode(strCurrentMapOilType))) {
                            String str;
                            // Blue ▼ for a SIGDIFF of -1 and orange ▲ otherwise, the same colors
                            // refreshOilType uses.
                            if (price.getStrSIGDIFF().equals("-1")) {
                                str = "(<font color = '#1ba4d6'>▼ " + price.getStrDIFF() + "</font>)";
                            } else {
                                str = "(<font color = '#e68f65'>▲ " + price.getStrDIFF() + "</font>)";
                            }
                            tv_map_avgprice_ext.setText(Html.fromHtml(str));
                        }
                    }
                } else if (map.getStrSIGUNCD().equals("0100")) {
                    // Each region record shows its price truncated to an integer and formatted by
                    // Utility.stringToNum. The appended upDwonMapPrice result adds no text but
                    // updates the image and its listener.
                    tvMapAVGSE = view.findViewById(ViewIds.tv_price_seoul);
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        tvMapAVGSE.setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        tvMapAVGSE.setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        tvMapAVGSE.setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0200")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeonggi)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeonggi)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeonggi)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1600")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gwangju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gwangju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_gwangju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0300")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gangwon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gangwon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_gangwon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0400")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0500")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_chungnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0600")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0700")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeonnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0800")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongbuk)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("0900")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_gyeongnam)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1000")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_busan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_busan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_busan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1100")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_jeju)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1400")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_daegu)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_daegu)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_daegu)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1500")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_incheon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_incheon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_incheon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1700")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_daejeon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_daejeon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_daejeon)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1800")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_ulsan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_ulsan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_ulsan)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                } else if (map.getStrSIGUNCD().equals("1900")) {
                    if (strCurrentMapOilType.equals("BPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_sejong)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrBPRICE()))
                                + upDwonMapPrice(map.getStrBPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else if (strCurrentMapOilType.equals("DPRICE")) {
                        ((TextView) view.findViewById(ViewIds.tv_price_sejong)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrDPRICE()))
                                + upDwonMapPrice(map.getStrDPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    } else {
                        ((TextView) view.findViewById(ViewIds.tv_price_sejong)).setText(Utility.stringToNum((int) Double.parseDouble(map.getStrKPRICE()))
                                + upDwonMapPrice(map.getStrKPRICE(), nationalPrice, map.getStrSIGUNCD()));
                    }
                }
            }
        }
    }

    /**
     * Converts an x value to a date label by index into chartDate, wrapping with modulo: with
     * seven labels, x value 8 gives index 1.
     */
    public class MyXValueFormatter extends ValueFormatter {
        private DecimalFormat mFormat = new DecimalFormat("###,###.###");

        @Override
        public String getFormattedValue(float value) {
            return chartDate.get((int) value % chartDate.size());
        }
    }

    /**
     * Formats left-axis values with grouping and up to three decimals, so 1623.5 shows as 1,623.5
     * where the default locale groups with commas.
     */
    public class MyValueFormatter extends ValueFormatter {
        private DecimalFormat mFormat = new DecimalFormat("###,###.###");

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value);
        }
    }

    /**
     * Gates every tab change through the queue check in the com.netfunnel.api library, started
     * with service_1, A6 and the target from NetfunnelHelper.getTarget. initTabMenu2 runs only
     * from this callback.
     */
    private void netFunnelCheck() {
        h_2 config = h_2.d();
        config.E("https");
        config.y("nfl.fuelprice.example");
        config.D(443);

        g_2.a("service_1", "A6", NetfunnelHelper.getTarget(mContext), new g_2.d_2() {
            @Override
            public void netfunnelMessage(g_2 nf, g_2.c_2 rc) {
                try {
                    // Logs each callback code for debugging; this line does not affect the flow.
                    Log.d("netfunnel", "netfunnelMessage -> code: " + rc + " / " + nf.t()
                            .e() + " ttl=" + nf.t()
                            .k());
                    if (rc.b()) { // 대기 중이면 대기 정보를 로그로 남깁니다.
                        e_2 wi = nf.q();
                        if (rc != g_2.c_2.ContinueInterval) {
                            String m = " 예상대기시간:" + wi.i() + "초\n 진 행 율:" + wi.h() +
                                    "%\n 대기자수(앞):" + wi.g() + "명\n 대기자수(뒤):" + wi.e() + "명" +
                                    "\n 초당처리량(TPS):" + nf.t()
                                    .j() + "\n 확인주기(TTL):" + nf.t()
                                    .k() + "초" +
                                    "\n UI 표시대기시간:" + nf.s()
                                    .q() + "초" +
                                    "\nUI 표시대기자수(앞):" + nf.s()
                                    .p() + "명" +
                                    "\nUI 표시대기자수(뒤):" + nf.s()
                                    .o() + "명";
                            Log.d("netfunnel", "-------------------------\n" + m);
                        }
                    } else {
                        // On the non-waiting branch the slot is released through NetfunnelHelper,
                        // and initTabMenu2 is posted to the main looper with no delay. That puts
                        // it on the main thread after this callback returns, whichever thread
                        // delivered the callback, and g_2.c() is called after posting.
                        NetfunnelHelper.release();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initTabMenu2();
                            }
                        }, 0);
                        g_2.c();
                    }
                } catch (NullPointerException e) {
                    // On any exception the tab is still loaded through the same main-looper post,
                    // so a failing callback does not leave the screen without content. No release
                    // call is made on these paths.
                    Utility.showLog(e);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initTabMenu2();
                        }
                    }, 0);
                } catch (Exception e) {
                    Utility.showLog(e);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initTabMenu2();
                        }
                    }, 0);
                }
            }
        });
    }

    /**
     * Refreshes ApplicationEX.gpsInfo with a new GpsInfo while keeping a previously known positive
     * fix, then loads the region tab. With no fix it polls up to three times, 300 ms apart, on a
     * background thread. A fix found then clicks the region tab; otherwise a GPS message is shown
     * and tab1 is clicked.
     */
    private void chkGPS() {
        double lon = ApplicationEX.gpsInfo.lon;
        double lat = ApplicationEX.gpsInfo.lat;

        // Replacing the shared instance would drop the last fix, so both coordinates are copied
        // first and restored below when both are positive.
        ApplicationEX.gpsInfo = new GpsInfo(mContext);

        if (lon > 0 && lat > 0) {
            ApplicationEX.gpsInfo.lat = lat;
            ApplicationEX.gpsInfo.lon = lon;
        }

        // Only exactly zero on both coordinates starts polling; any other values, negative ones
        // included, go straight to initAVGPrice4Region.
        if (ApplicationEX.gpsInfo.lat == 0 && ApplicationEX.gpsInfo.lon == 0) {
            new Thread(new Runnable() {
                public void run() {
                    // The thread cannot touch views itself, so loading is shown through
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            showLoading();
                        }
                    });

                    // Three checks 300 ms apart give a new fix about 900 ms before the final
                    // decision on the main thread.
                    for (int i = 0; i < 3; i++) {
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            Utility.showLog(e);
                        }

                        if (ApplicationEX.gpsInfo.lat > 0) {
                            // A fix ends polling early by clicking the region tab, which goes
                            // through buttonListener and initTabMenu.
                            view.findViewById(ViewIds.btn_tab2).performClick();
                            return;
                        }
                    }

                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            closeLoading();
                            // Here either coordinate being non-positive counts as unavailable, so
                            // the message is shown and the screen falls back to tab1.
                            if (ApplicationEX.gpsInfo.lat <= 0 || ApplicationEX.gpsInfo.lon <= 0) {
                                Utility.showMsg(mContext, getString(StringRes.msg_gps_unavailable));
                                view.findViewById(ViewIds.btn_tab1).performClick();
                            } else {
                                view.findViewById(ViewIds.btn_tab2).performClick();
                            }
                        }
                    });
                }
            }).start();
        } else {
            initAVGPrice4Region();
        }
    }

}
