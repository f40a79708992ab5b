/*
 * Adapts a list of maps for a spinner, showing each map's "display" entry in a spinner_item row.
 * Every row's text view gets the one click listener passed to the constructor, so that listener
 * must tell rows apart from the view it receives.
 */
package com.lge.opinet.Views.Partials;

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

public class SpinnerAdapter extends ArrayAdapter<Map<String, Object>> {

	/**
	 * Stored directly from the constructor argument, so caller changes to the list show after the
	 * adapter is notified.
	 */
	List<Map<String, Object>> listSpinner;
	LayoutInflater mInflater;
	View.OnClickListener mClickListener;
	
	public SpinnerAdapter(Context context, int resource, List<Map<String, Object>> objects, View.OnClickListener listener) {

		super(context, resource, objects);

		listSpinner = objects;
		mClickListener = listener;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null) {
			convertView = mInflater.inflate(LayoutRes.spinner_item, parent, false);
		}
		
		Map<String, Object> map = listSpinner.get(position);
		
		TextView tv = convertView.findViewById(ViewIds.tv_spinner_item);
		// Each map needs a non-null "display" value, whose toString becomes the row text.
		tv.setText(map.get("display").toString());
		tv.setOnClickListener(mClickListener);
		
		return convertView;
	}
}
