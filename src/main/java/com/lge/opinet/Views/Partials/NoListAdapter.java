/*
 * Adapts a list of strings for a list widget, putting each string into the tv_no_list text view of
 * a row inflated from no_list_item. A row view handed back for reuse is filled again instead of
 * being inflated anew.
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

public class NoListAdapter extends ArrayAdapter<String> {

	List<String> listNo;
	Context mContext;
	/**
	 * Holds only the text view of the most recently bound row; each getView call looks it up again
	 * in its own row.
	 */
	TextView tv_no_list;
	
	LayoutInflater mInflater;
	
	public NoListAdapter(Context context, int resource, List<String> objects) {

		super(context, resource, objects);
		
		mContext = context;
		listNo = objects;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(convertView == null) {
			// Inflating with no parent means the row root's layout parameters are not applied
			// against the list.
			convertView = mInflater.inflate(LayoutRes.no_list_item, null, false);
		}

		tv_no_list = convertView.findViewById(ViewIds.tv_no_list);
		
		String text = listNo.get(position);

		tv_no_list.setText(text);
		
		return convertView;
	}
}
