/*
 * Fills each subregion row with its name, its price for the selected fuel type and how that price
 * differs from the region average. The fuel type and the average string come from the constructor
 * and stay fixed for the adapter's life, so a new adapter is needed when either changes.
 */
package com.lge.opinet.Views.Contents.OilPrice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.PriceStatRegion;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.util.ArrayList;

public class OilPriceMapListAdapter extends ArrayAdapter<PriceStatRegion>{
private Context mContext;
private LayoutInflater mInflater;

private ArrayList<PriceStatRegion> listTrend;

private String strOilType;
private String strTotal;

/**
 * _OilType is BPRICE or DPRICE, and any other value is read as KPRICE. _Total is the region
 * average as a decimal string.
 */
public OilPriceMapListAdapter(Context context, int rowLayoutResourceId, ArrayList<PriceStatRegion> obj, String _OilType, String _Total) {
	super(context, rowLayoutResourceId, obj);
	strTotal = _Total;
	mContext = context;
	listTrend = obj;
	
	strOilType = _OilType;
	mInflater = LayoutInflater.from(context);
}

// Shows the difference from the regional average, signed and colored
private void upDwonMapPrice(String kprice,String currentPrice,TextView view){
	// Both values are truncated to whole numbers before subtracting. A row at 1700.4 against an
	// average of 1650.9 shows +50 in the first color. A row at 1600 shows -50, and an equal price
	// shows -0, both in the second color.
	int intkprice = (int) Double.parseDouble(kprice);
	int intcurrentPrice = (int)Double.parseDouble(currentPrice);
	if(intkprice > intcurrentPrice){
		view.setText("+" + (intkprice - intcurrentPrice));
		view.setTextColor(Color.parseColor("#e68f65"));
	}else{
		view.setText("-" + (intcurrentPrice - intkprice));
		view.setTextColor(Color.parseColor("#1ba4d6"));
	}
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
        // The row layout is inflated here whatever layout id was given to the constructor, and
        // recycled rows are refilled in full below.
        convertView = mInflater.inflate(LayoutRes.oil_price_map_list_item, parent, false);
    }
    
    PriceStatRegion pos = listTrend.get(position);
    
    TextView tv_area_name = (TextView) convertView.findViewById(ViewIds.tv_title);
    TextView tv_areaState = (TextView) convertView.findViewById(ViewIds.tv_area_state);
    TextView tv_areaPrice = (TextView) convertView.findViewById(ViewIds.tv_area_price);
        
    
    tv_area_name.setText(pos.getStrSIGUNNM());
    
	
	if(strOilType.equals("BPRICE")){
	    tv_areaPrice.setText(Utility.stringToNum((int)Double.parseDouble(pos.getStrBPRICE())) + "원");
	    upDwonMapPrice(pos.getStrBPRICE(),strTotal,tv_areaState);
	}else if(strOilType.equals("DPRICE")){
		tv_areaPrice.setText(Utility.stringToNum((int)Double.parseDouble(pos.getStrDPRICE())) + "원");
		upDwonMapPrice(pos.getStrDPRICE(),strTotal,tv_areaState);
	}else{
	    tv_areaPrice.setText(Utility.stringToNum((int)Double.parseDouble(pos.getStrKPRICE())) + "원");
	    upDwonMapPrice(pos.getStrKPRICE(),strTotal,tv_areaState);
	}
    
    return convertView;
}

}
