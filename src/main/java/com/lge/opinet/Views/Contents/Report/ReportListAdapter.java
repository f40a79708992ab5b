/*
 * Adapter that shows each report JSON object as a row with a title built from inq_STD_DT and a
 * date line taken as-is from rt_DT, reusing recycled row views.
 */
package com.lge.opinet.Views.Contents.Report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;

import java.util.List;

public class ReportListAdapter extends ArrayAdapter<JsonObject> {

    LayoutInflater mInflater;
    Context mContext;
    List<JsonObject> listReport;

    /**
     * Reassigned on every getView call, so after rendering they only point at the most recent
     * row's views.
     */
    TextView tv_report_title;
    TextView tv_report_date;

    public ReportListAdapter(Context context, int resource, List<JsonObject> objects) {
        super(context, resource, objects) ;
        this.mContext = context;
        this.listReport = objects;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; only a missing one is inflated, and its text is
        // overwritten below in both cases.
        if(convertView == null) {
            convertView = mInflater.inflate(LayoutRes.item_report_list, null, false);
        }

        tv_report_title = convertView.findViewById(ViewIds.tv_report_title);
        tv_report_date = convertView.findViewById(ViewIds.tv_report_date);

        JsonObject vo = listReport.get(position);
        // The first four characters and the next two of inq_STD_DT become "YYYY.MM", so
        // "YYYYMM..." gives "YYYY.MM 가격보고서"; the value must be at least six characters long.
        tv_report_title.setText(vo.get("inq_STD_DT").getAsString().substring(0,4) + "." + vo.get("inq_STD_DT").getAsString().substring(4,6) + " 가격보고서");
        tv_report_date.setText(vo.get("rt_DT").getAsString());
        return convertView;

    }
}
