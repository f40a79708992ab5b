/*
 * Binds station beans into rows of one fixed layout that show the brand logo, an inje icon, the
 * name, the price in won, and a urea code whose text colour follows the bean's full urea code.
 * getView inflates only when no row is recycled, looks up the child views into public fields,
 * fills them, and sets a row listener. That listener opens DEFDetailActivity with the station's
 * uniid, the whole list and the tapped bean as extras. An edit flag is kept for callers, but
 * getView does not read it.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Views.Contents.DEF.DEFDetailActivity;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ColorRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.io.Serializable;
import java.util.List;

/**
 * The public view fields are overwritten on each getView call, so they refer to the row bound
 * last.
 */
public class GSDEFListAdapter extends ArrayAdapter<BeanGS> {
    public ImageView iv_logo;
    public ImageView iv_inje;
    public TextView tv_osnm;
    public TextView tv_price;
    public TextView tv_addr;
    public TextView tv_def_price;
    public TextView tv_urea_cd;
    public TextView tv_urea_cd_full;
    public RelativeLayout lo_view;

    Fragment mFragment;

    private View mConvertView;
    private ViewGroup mParent;
    /**
     * Stored and returned for callers only; nothing in getView reads it.
     */
    private boolean isEdit = false;

    List<BeanGS> listGS;
    List<BeanOS> listOS;

    LayoutInflater mInflater;
    Context mContext;
    Activity mActivity;

    /**
     * The application context backs the adapter and the inflater; the Activity is kept because
     * starting the detail screen and overriding its transition need an Activity.
     */
    public GSDEFListAdapter(Activity context, int resource, List<BeanGS> gslist) {
        super(context.getApplicationContext(), resource, gslist);

        mContext = context.getApplicationContext();
        mActivity = context;

        listGS = gslist;
        // Set to null here, so the beanOSList extra is added only if the list is set to a
        // non-empty one elsewhere.
        listOS = null;

        mInflater = LayoutInflater.from(mContext);
    }

    public void setEditMode(boolean mode) {
        isEdit = mode;
    }

    public boolean getEditMode() {
        return isEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // There is only one layout, so a recycled row is reused as it is and only its contents
            // are rebound.
            convertView = mInflater.inflate(LayoutRes.stlist_item_def, parent, false);
        }
        mConvertView = convertView;
        mParent = parent;

        iv_logo = (ImageView)mConvertView.findViewById(ViewIds.iv_logo);
        iv_inje = (ImageView)mConvertView.findViewById(ViewIds.iv_inje);
        tv_osnm = (TextView)mConvertView.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView)mConvertView.findViewById(ViewIds.tv_price);
        tv_addr = (TextView)mConvertView.findViewById(ViewIds.tv_addr);
        tv_def_price = (TextView)mConvertView.findViewById(ViewIds.tv_def_price);
        tv_urea_cd = (TextView) mConvertView.findViewById(ViewIds.tv_urea_cd);

        lo_view = (RelativeLayout) mConvertView.findViewById(ViewIds.lo_view);

        final BeanGS gs = listGS.get(position);

        // For brand "NHO", the logo is replaced by the LPG logo when the selected fuel type
        // lowercases to "lpg".
        iv_logo.setImageDrawable(mConvertView.getResources().getDrawable(ApplicationEX.getPollLogo(gs.getPoll())));
        if(gs.getPoll().equals("NHO")&&ApplicationEX.fuelType.toLowerCase().equals("lpg")){
            iv_logo.setImageDrawable(mConvertView.getResources().getDrawable(DrawableRes.logo_nho_lpg));
        }

        // Only an exact "Y" shows the icon; any other value hides it, which also clears the icon
        // from a recycled row.
        if (gs.getInje().equals("Y")) iv_inje.setVisibility(View.VISIBLE);
        else iv_inje.setVisibility(View.GONE);

        tv_osnm.setText(gs.getOsnm());
        // The price string is formatted by Utility.stringToNum and suffixed with 원 (won).
        tv_price.setText(Utility.stringToNum(gs.getPrice()) + "원");

        // Matching is exact and case-sensitive, so for example "green" or an empty code falls
        // through to urea_other.
        if (gs.getUreaCdFull().equals("GRAY")) {
            tv_urea_cd.setTextColor(mConvertView.getResources().getColor(ColorRes.urea_gray));
        } else if (gs.getUreaCdFull().equals("GREEN")) {
            tv_urea_cd.setTextColor(mConvertView.getResources().getColor(ColorRes.urea_green));
        } else if (gs.getUreaCdFull().equals("YELLOW")) {
            tv_urea_cd.setTextColor(mConvertView.getResources().getColor(ColorRes.urea_yellow));
        } else {
            tv_urea_cd.setTextColor(mConvertView.getResources().getColor(ColorRes.urea_other));
        }

        // The listener reads listGS.get(position) at tap time, so it uses the bean at that index
        // when tapped.
        lo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DEFDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("UNIID", listGS.get(position).getUniid());

                // Each bundle is merged into the intent's extras; the cast throws
                // ClassCastException unless the list implementation is Serializable.
                if(listGS != null && listGS.size() > 0) {
                    Bundle extra = new Bundle();
                    extra.putSerializable("beanGSList", (Serializable) listGS);
                    intent.putExtras(extra);
                }
                if(listOS != null && listOS.size() > 0) {
                    Bundle extra = new Bundle();
                    extra.putSerializable("beanOSList", (Serializable) listOS);
                    intent.putExtras(extra);
                }

                // The tapped bean itself is also sent, beside its uniid and the full list.
                intent.putExtra("BeanGS", listGS.get(position));

                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
            }
        });

        return mConvertView;
    }

    private static class ViewHolder {
        public ImageView iv_logo;
        public ImageView iv_self;
        public ImageView iv_carwash;
        public ImageView iv_maint;
        public ImageView iv_store;
        public ImageView iv_del;
        public TextView tv_osnm;
        public TextView tv_price;
        public TextView tv_addr;
        public TextView tv_distance;

        public RelativeLayout lo_view;
    }
}
