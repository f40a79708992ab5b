/*
 * Shows fuel prices for the subregions of one region, with a tab per fuel type. initUI reads the
 * region code, name and starting fuel type from the intent extras, highlights the matching tab and
 * requests the region's prices. Each tab click changes the fuel type, re-highlights the tabs and
 * repeats the request. The reply handler splits the rows into the region's own average, shown in
 * the header, and the subregion rows, which updateUI hands to an OilPriceMapListAdapter together
 * with that average. strCurrentOilType is the state these steps share: it picks the highlighted
 * tab, the price column read and the column the list compares.
 */
package com.lge.opinet.Views.Contents.OilPrice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.PriceStatRegion;
import com.lge.opinet.callers.retrofit2.core.ModelParser;
import com.lge.opinet.ColorRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;

import java.util.ArrayList;
import java.util.List;

import parser.KeyValueRecord;

import api.OilPriceApi;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class OilPriceMapDetailActivity extends BaseActivity {
	private OilPriceApi oilPriceApi;
	TextView tv_map_gasolin;
	TextView tv_map_diesel;
	TextView tv_map_lpg;
	private ArrayList<PriceStatRegion> arrPrice;
	private ListView lvMapList;	
	private OilPriceMapListAdapter adapter;
	
    /**
     * Region average for the current fuel type, kept as the raw string from the reply so the
     * adapter can compare each row with it.
     */
    String strTotalPrice;
	private String strCurrentOilType;
	
	private String strSidoCode;
	private String strSidoName;
	
	/**
	 * Every tab is first reset to its off look and given the click listener, then only the tab for
	 * the current type is switched on; any type other than BPRICE or DPRICE lights the LPG tab.
	 */
	private void initTabMenu(){
		
		findViewById(ViewIds.tab_gasoline).setBackgroundResource(DrawableRes.tab_gasoline_off);
		tv_map_gasolin.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
		findViewById(ViewIds.tab_gasoline).setOnClickListener(buttonListener);
		
		findViewById(ViewIds.tab_diesel).setBackgroundResource(DrawableRes.tab_diesel_off);
		tv_map_diesel.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
		findViewById(ViewIds.tab_diesel).setOnClickListener(buttonListener);
		
		findViewById(ViewIds.tab_lpg).setBackgroundResource(DrawableRes.tab_lpg_off);
		tv_map_lpg.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
		findViewById(ViewIds.tab_lpg).setOnClickListener(buttonListener);
		
		if(strCurrentOilType.equals("BPRICE")){
			findViewById(ViewIds.tab_gasoline).setBackgroundResource(DrawableRes.tab_gasoline_on);
			tv_map_gasolin.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
		}else if(strCurrentOilType.equals("DPRICE")){
			findViewById(ViewIds.tab_diesel).setBackgroundResource(DrawableRes.tab_diesel_on);
			tv_map_diesel.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
		}else{
			findViewById(ViewIds.tab_lpg).setBackgroundResource(DrawableRes.tab_lpg_on);
			tv_map_lpg.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
		}
	}
	
	/**
	 * Each tab sets the fuel type before re-highlighting and refetching, since both initTabMenu
	 * and the reply handler read strCurrentOilType.
	 */
	private View.OnClickListener buttonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showLoading();
			if(v.getId() == ViewIds.tab_gasoline){
				strCurrentOilType = "BPRICE";
				initTabMenu();
				
				showLoading();
				oilPriceApi.getOilPriceByRegion(xmlGlobalListener, strSidoCode);
				
			}else if(v.getId() == ViewIds.tab_diesel){
				strCurrentOilType = "DPRICE";
				initTabMenu();
				
				showLoading();
				oilPriceApi.getOilPriceByRegion(xmlGlobalListener, strSidoCode);
			}else if(v.getId() == ViewIds.tab_lpg){
				strCurrentOilType = "KPRICE";
				initTabMenu();
				
				showLoading();
				oilPriceApi.getOilPriceByRegion(xmlGlobalListener, strSidoCode);
			}

		}
	};
	
	Callback<String> xmlGlobalListener = new Callback<String>() {
		@Override
		public void onResponse(Call<String> call, Response<String> response) {
			try {
				if (response.body() != null) {

					KeyValueRecord kv = new KeyValueRecord(response.body());
					List<KeyValueRecord> list = kv.getList("item");
					PriceStatRegion info;

					// Rebuilt on every reply, so switching tabs replaces the list rather than
					// adding to it.
					arrPrice = new ArrayList<PriceStatRegion>();

					for (KeyValueRecord item : list) {

						// The row whose SIGUNCD equals the region code holds the region's own
						// average rather than a subregion. For example, a BPRICE of 1650.7 is
						// truncated to 1650 before being formatted into the header.
						if (item.getString("SIGUNCD").equals(strSidoCode)) { // 시도명이면
							if (strCurrentOilType.equals("BPRICE")) {
								TextView tv_map_price = (TextView) findViewById(ViewIds.tv_map_price);
								tv_map_price.setText(Html.fromHtml("지역평균 : <font color = '#ef5438'>" + Utility.stringToNum((int)Double.parseDouble(item.getString("BPRICE")))
										+ "</font>원 (원/리터)"));

								strTotalPrice = item.getString("BPRICE");
							} else if (strCurrentOilType.equals("DPRICE")) {
								TextView tv_map_price = (TextView) findViewById(ViewIds.tv_map_price);
								tv_map_price.setText(Html.fromHtml("지역평균 : <font color = '#ef5438'>" + Utility.stringToNum((int)Double.parseDouble(item.getString("DPRICE")))
										+ "</font>원 (원/리터)"));

								strTotalPrice = item.getString("DPRICE");
							} else {
								TextView tv_map_price = (TextView) findViewById(ViewIds.tv_map_price);
								tv_map_price.setText(Html.fromHtml("지역평균 : <font color = '#ef5438'>" + Utility.stringToNum((int)Double.parseDouble(item.getString("KPRICE")))
										+ "</font>원 (원/리터)"));

								strTotalPrice = item.getString("KPRICE");
							}
						} else {
							info = ModelParser.parserStatRegion(item);
							arrPrice.add(info);
						}

					}
					// The list is built only after the loop, so the adapter is given the
					// strTotalPrice value left once the whole reply has been read.
					updateUI();
					closeLoading();
				}

			} catch (NullPointerException e1) {
				Utility.showLog(e1);
			}catch (Exception e) {
				Utility.showLog(e);
			}
		}

		@Override
		public void onFailure(Call<String> call, Throwable t) {

		}
	};

	private void initUI() {
		
		setTopBackMenu();
        showNavigator(getString(StringRes.oil_price_map_title));
		
		// The extras sido, name and oilType are required, and the fuel type must be read before
		// initTabMenu, which compares it.
		Intent intent = getIntent();
		strSidoCode = intent.getExtras().getString("sido");
		strSidoName = intent.getExtras().getString("name"); 
		strCurrentOilType = intent.getExtras().getString("oilType");
		
		oilPriceApi = new OilPriceApi(this);
        lvMapList = (ListView) findViewById(ViewIds.list_view);
        
        initTabMenu();
        
        oilPriceApi.getOilPriceByRegion(xmlGlobalListener, strSidoCode);		    
	}		

	private void updateUI() {		
		
        if(arrPrice != null){
	        
			adapter = new OilPriceMapListAdapter(OilPriceMapDetailActivity.this, ViewIds.list_view, arrPrice, strCurrentOilType, strTotalPrice);
	        adapter.notifyDataSetChanged();
			lvMapList.setAdapter(adapter);
        }	        
        
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three tab labels are looked up before initUI because initTabMenu colors them.
		setContentView(LayoutRes.activity_oil_price_map_detail);
		
		tv_map_gasolin = (TextView) findViewById(ViewIds.tv_map_gasolin);		
		tv_map_diesel = (TextView) findViewById(ViewIds.tv_map_diesel);		
		tv_map_lpg = (TextView) findViewById(ViewIds.tv_map_lpg);
				
		initUI();
	}

}
