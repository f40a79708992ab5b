/*
 * Fills route search result rows with each bean's title and new address, reusing the recycled view
 * when one is given. The search_route_item layout must contain tv_title and tv_newaddress, since
 * the lookups are used without null checks.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.Daum.BeanRoute;
import com.lge.opinet.ViewIds;

import java.util.List;

public class RouteSearchAdapter extends ArrayAdapter<BeanRoute> {

	List<BeanRoute> list;
	LayoutInflater mInflater;
	Context mContext;

	public RouteSearchAdapter(Context mContext, int layoutRes, List<BeanRoute> list) {
		super(mContext, layoutRes, list);
		this.mContext = mContext;
		this.list = list;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		if (convertView == null) {

			convertView = mInflater.inflate(LayoutRes.search_route_item, null, false);

		}

		// Indexes the list given to the constructor directly, the same list ArrayAdapter counts.
		BeanRoute bean = list.get(position);
		TextView tv_title = (TextView) convertView.findViewById(ViewIds.tv_title);
		tv_title.setText(bean.getTitle());
		TextView tv_newaddress = (TextView) convertView.findViewById(ViewIds.tv_newaddress);
		tv_newaddress.setText(bean.getNewAddress());

		return convertView;
	}


}
