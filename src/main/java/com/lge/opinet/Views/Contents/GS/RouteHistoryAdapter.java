/*
 * Shows saved route history rows, reading the depart and arrival names from one list and the date
 * from another at the same position. Those two lists must therefore be aligned by index and at
 * least as long as the adapter's list. An edit flag swaps the date for a delete icon when rows are
 * next bound.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

import java.util.List;
import java.util.Map;

public class RouteHistoryAdapter extends ArrayAdapter<Map<String, Object>> {

	private boolean isEdit = false; // 수정모드

	List<Map<String, Object>> listHistoryName;
	List<Map<String, Object>> listHistoryXY;
	List<Map<String, Object>> listHistoryDate;

	LayoutInflater mInflater;
	Context mContext;

	public RouteHistoryAdapter(Context mContext, int layoutRes, List<Map<String, Object>> list, List<Map<String, Object>> listX, List<Map<String, Object>> listD) {
		super(mContext, layoutRes, list);
		this.mContext = mContext;
		this.listHistoryName = list;
		this.listHistoryXY = listX;
		this.listHistoryDate = listD;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		if (convertView == null) {

			convertView = mInflater.inflate(LayoutRes.history_item, null, false);

		}

		// Any exception while binding is logged and the partly bound row is still returned.
		// Examples are a missing map key, a shorter date list or a date without a hyphen.
		try {
			Map<String, Object> nameMap = listHistoryName.get(position);
			Map<String, Object> dateMap = listHistoryDate.get(position);

			String tv_depart = nameMap.get("depart").toString();
			TextView deTV = (TextView) convertView.findViewById(ViewIds.tv_depart);
			deTV.setText(tv_depart);

			String tv_arrival = nameMap.get("arrival").toString();
			TextView arTv = (TextView) convertView.findViewById(ViewIds.tv_arrival);
			arTv.setText(tv_arrival);

			TextView tv_date = (TextView) convertView.findViewById(ViewIds.tv_date);
			// The date is split on hyphens and its first two parts are shown on two lines, so
			// "A-B" becomes "A", a newline, then "B". Parts after the second are dropped. A date
			// with no hyphen throws ArrayIndexOutOfBoundsException into the catch below.
			tv_date.setText(dateMap.get("date").toString().split("[-]")[0] + "\n" + dateMap.get("date").toString().split("[-]")[1]);

			// Each branch sets both views, so a recycled row does not keep the other mode's
			// visibility.
			if (isEdit) {
				convertView.findViewById(ViewIds.tv_date).setVisibility(View.GONE);

				convertView.findViewById(ViewIds.iv_del).setVisibility(View.VISIBLE);

			} else {
				convertView.findViewById(ViewIds.tv_date).setVisibility(View.VISIBLE);

				convertView.findViewById(ViewIds.iv_del).setVisibility(View.GONE);

			}
		} catch (NullPointerException e) {
			Utility.showLog(e);
		} catch (Exception e) {
			Utility.showLog(e);
		}
		return convertView;
	}

	public boolean isEdit() {
		return isEdit;
	}

	/**
	 * This takes effect only on rows bound after the change.
	 */
	public void setIsEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}
}
