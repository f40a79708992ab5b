/*
 * Binds each BeanViolate record to the shared station row layout, showing only the name and
 * address. A tap on the row body opens GSViolateDetailActivity, passing the whole record as the
 * "beanViolate" extra along with the mode.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Models.BeanViolate;

import java.util.List;

public class GSViolateListAdapter extends ArrayAdapter<BeanViolate> {
    String MODE;
    Context mContext;
    List<BeanViolate> listGS;
    LayoutInflater mInflater;

    ImageView iv_logo;
    RelativeLayout lo_view;
    TextView tv_osnm;
    TextView tv_price;
    TextView tv_addr;
    TextView tv_distance;
    ImageView iv_self;
    ImageView iv_carwash;
    ImageView iv_maint;
    ImageView iv_store;

    /**
     * The _gs argument becomes MODE, which is forwarded unchanged as the "MODE" extra when a row
     * is tapped.
     */
    public GSViolateListAdapter(Context context, int textViewResourceId, String _gs, List<BeanViolate> objects) {
        super(context, textViewResourceId, objects);
        this.MODE = _gs;
        this.mContext = context;
        this.listGS = objects;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView is reused. The lookups below run on every call, because no holder
        // is stored on the view.
        if (convertView == null) {
            view = ((LayoutInflater) mInflater).inflate(LayoutRes.item_gs_list, parent, false);
        }

        iv_logo = (ImageView) view.findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) view.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView) view.findViewById(ViewIds.tv_price);
        tv_addr = (TextView) view.findViewById(ViewIds.tv_addr);
        tv_distance = (TextView) view.findViewById(ViewIds.tv_distance);
        lo_view = (RelativeLayout) view.findViewById(ViewIds.lo_view);
        iv_self = (ImageView) view.findViewById(ViewIds.iv_self);
        iv_store = (ImageView) view.findViewById(ViewIds.iv_store);
        iv_carwash = (ImageView) view.findViewById(ViewIds.iv_carwash);
        iv_maint = (ImageView) view.findViewById(ViewIds.iv_maint);

        // The logo view is hidden, yet its drawable is still set below, so only the visibility
        // keeps it off screen.
        iv_logo.setVisibility(View.GONE);

        BeanViolate beanGs = listGS.get(position);
        iv_logo.setImageDrawable(view.getResources().getDrawable(ApplicationEX.getListLogoRes(beanGs.getPoll())));
        tv_osnm.setText(beanGs.getOsnm());
        tv_addr.setText(beanGs.getAddr());
        // Distance and price are hidden because a violation record is bound with neither.
        tv_distance.setVisibility(View.GONE);
        tv_price.setVisibility(View.GONE);

        lo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GSViolateDetailActivity.class);
                // The start goes through mContext, which may not be an Activity. NEW_TASK lets the
                // start work from such a context, and ActivityOptions supplies the transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("MODE", MODE);
                // The record at the captured position is sent as a Serializable extra, which the
                // detail screen reads back with getSerializableExtra.
                intent.putExtra("beanViolate", listGS.get(position));
                mContext.startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, AnimRes.activity_enter, AnimRes.activity_exit).toBundle());
            }
        });

        return view;
    }
}
