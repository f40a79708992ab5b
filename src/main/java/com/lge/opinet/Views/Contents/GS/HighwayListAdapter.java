/*
 * Binds a list of highway maps to rows of highway_list_item, showing each entry's "NO" value as
 * its number and its "NM" value as its name.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

import java.util.List;
import java.util.Map;

public class HighwayListAdapter extends ArrayAdapter<Map<String, Object>> {

	Context mContext;
	LayoutInflater mInflater;
	List<Map<String, Object>> listHighway;

	TextView tv_hw_number;
	TextView tv_hw_name;

	public HighwayListAdapter(Context context, int textViewResourceId,
			List<Map<String, Object>> objects) {
		super(context, textViewResourceId, objects);

		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.listHighway = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and a new one is inflated only when none is given; the TextView
		// fields are looked up again on each call, so they always refer to the row being filled.
		if (convertView == null)
			convertView = mInflater.inflate(LayoutRes.highway_list_item, parent, false);

		tv_hw_number = (TextView) convertView.findViewById(ViewIds.tv_hw_number);
		tv_hw_name = (TextView) convertView.findViewById(ViewIds.tv_hw_name);

		Map<String, Object> item = listHighway.get(position);

		tv_hw_number.setText(item.get("NO").toString());
		tv_hw_name.setText(item.get("NM").toString());

		return convertView;
	}

}
