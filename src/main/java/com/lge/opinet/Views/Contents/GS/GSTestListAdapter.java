/*
 * Binds each BeanGS station in the list to a row view: it fills the brand logo, the name and a
 * price with "원" appended, and wires a tap on the row body to open a station detail screen. MODE
 * picks the row layout when a view is first inflated, and a second switch on MODE picks which
 * fields are hidden and, in "DF", which screen a tap opens. setEditMode and setCheckMode only
 * store flags. getView reads the edit flag on every bind to swap the row body for a delete icon,
 * and per-item check state is read through isChecked.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.AnimRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Views.Contents.DutyFree.DFDetailActivity;
import com.lge.opinet.Views.Contents.Recent.RecentListFragment;

import java.io.Serializable;
import java.util.List;

/**
 * The public view fields are reassigned on every getView call, so after a bind they point into the
 * most recently bound row, not into any particular row.
 */
public class GSTestListAdapter extends ArrayAdapter<BeanGS> {
    Context mContext;
    String GS;
    List<BeanGS> listGS;
    List<BeanOS> listOS;
    Activity mActivity;
    /**
     * MODE starts as an empty string, which matches no case label in either switch. Until it is
     * reassigned, rows use item_gs_list and the default branch, which hides only the address.
     */
    String MODE = "";
    LayoutInflater mInflater;
    private boolean isEdit = false;
    private boolean isCheck = false;
    RecentListFragment mFragment;

    public ImageView iv_logo;
    public RelativeLayout lo_view;
    public TextView tv_osnm;
    public TextView tv_price;
    public TextView tv_addr;
    public TextView tv_distance;
    public ImageView iv_ansim_logo;
    public ImageView iv_dp_logo;

    public ImageView iv_ansim;
    public ImageView iv_dp;
    public ImageView iv_store;
    public ImageView iv_self;
    public ImageView iv_carwash;
    public ImageView iv_maint;
    public ImageView iv_24h;
    public ImageView iv_violate;
    public ImageView iv_del;
    public Button btn_all_delete;

    private View mConvertView;
    private ViewGroup mParent;

    /**
     * The base class and the inflater get the application context. The Activity is kept separately
     * because starting the detail screen and overriding its transition are done through it. listOS
     * starts null, so beanOSList is attached only if listOS is later assigned a non-empty list.
     */
    public GSTestListAdapter(Activity activity, int textViewResourceId, String _gs, List<BeanGS> objects) {
        super(activity.getApplicationContext(), textViewResourceId, objects);
        this.GS = _gs;
        this.mContext = activity.getApplicationContext();
        this.mActivity = activity;
        this.listGS = objects;
        this.listOS = null;
        mInflater = LayoutInflater.from(mContext);
    }

    public boolean getCheckMode() {
        return isCheck;
    }

    /**
     * getView does not read this flag. It only stores a mode for callers to query through
     * getCheckMode.
     */
    public void setCheckMode(boolean mode) {
        isCheck = mode;
    }

    /**
     * Returns isEdit, the flag setEditMode writes; getView reads it to pick between the row body
     * and the delete icon.
     */
    public boolean getEditMode() {
        return isEdit;
    }

    /**
     * The new value is applied only when rows are bound again by getView, so callers must trigger
     * a redraw, for example with notifyDataSetChanged, to see the change.
     */
    public void setEditMode(boolean mode) {
        isEdit = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled convertView is reused as is, so it keeps the layout it was first inflated
        // with even if MODE has changed since then.
        if (convertView == null) {
            switch (MODE) {
                case "LikeGS":
                    view = ((LayoutInflater) mInflater).inflate(LayoutRes.item_like_gs_list, parent, false);
                    break;

                default:
                    view = ((LayoutInflater) mInflater).inflate(LayoutRes.item_gs_list, parent, false);
                    break;
            }
        }

        // Keeps the last bound row and its parent. Each call overwrites them.
        mConvertView = view;
        mParent = parent;

        iv_logo = (ImageView) view.findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) view.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView) view.findViewById(ViewIds.tv_price);
        tv_addr = (TextView) view.findViewById(ViewIds.tv_addr);
        iv_ansim_logo = (ImageView) view.findViewById(ViewIds.iv_ansim_logo);
        iv_dp_logo = (ImageView) view.findViewById(ViewIds.iv_dp_logo);
        lo_view = (RelativeLayout) view.findViewById(ViewIds.lo_view);
        iv_del = (ImageView) view.findViewById(ViewIds.iv_del);

        BeanGS beanGS = listGS.get(position);
        iv_logo.setImageDrawable(view.getResources().getDrawable(ApplicationEX.getListLogoRes(beanGS.getPoll())));
        // A poll code of "NHO" gets a separate LPG logo when the fuel type matches "lpg" in any
        // case. For example, "LPG" lowercases to "lpg", so the override applies.
        if(beanGS.getPoll().equals("NHO") && ApplicationEX.fuelType.toLowerCase().equals("lpg"))
            iv_logo.setImageDrawable(view.getResources().getDrawable(DrawableRes.logo_nho_lpg));
        tv_osnm.setText(beanGS.getOsnm());
        tv_price.setText(Utility.stringToNum(beanGS.getPrice()) + "원");

        // A new listener is set on every bind. This way the position it captures matches the item
        // now shown in a recycled view.
        lo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                Bundle bundle;

                intent = new Intent(mContext, GSDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("MODE", MODE);
                intent.putExtra("GS", GS);
                intent.putExtra("UNIID", listGS.get(position).getUniid());
                // VIOLATE is true only when getViolate returns exactly "Y". Values such as "y" or
                // "N" give false.
                intent.putExtra("VIOLATE", listGS.get(position).getViolate().equals("Y") ? true : false);

                if (listGS!=null && listGS.size()>0) {
                    bundle = new Bundle();
                    // The whole list is cast to Serializable and sent with the intent. putExtras
                    // merges this bundle with the extras already set.
                    bundle.putSerializable("beanGSList", (Serializable) listGS);
                    intent.putExtras(bundle);
                }

                if (listOS!=null && listOS.size()>0) {
                    bundle = new Bundle();
                    bundle.putSerializable("beanOSList", (Serializable) listOS);
                    intent.putExtras(bundle);
                }

                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
            }
        });

        // Runs after the default listener is attached, so a case that sets its own listener
        // replaces it.
        switch (MODE) {
            case "LikeGS":
                tv_addr.setText(beanGS.getAddr());

                break;

            case "HighwayGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);

                break;

            case "DF":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                // In "DF" mode this replaces the GSDetailActivity listener set above, because a
                // view holds only one click listener. The tap then opens DFDetailActivity with
                // just the mode and the station id.
                lo_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility.log(String.valueOf(position));

                        Intent intent = new Intent(mContext, DFDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("MODE", MODE);
                        intent.putExtra("UNIID", listGS.get(position).getUniid());
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                    }
                });

                break;

            case "LocalGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);

                break;

            default:
                tv_addr.setVisibility(View.GONE);

                break;
        }

        // Both branches set both views, so a recycled row never keeps the visibility state left
        // over from its previous item.
        if(isEdit) {
            lo_view.setVisibility(View.GONE);
            iv_del.setVisibility(View.VISIBLE);
        }
        else {
            lo_view.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Reads the check field of the item at this position. An index outside the list throws from
     * List.get.
     */
    public boolean isChecked(int position) {
        return listGS.get(position).check;
    }

    private static class ViewHolder {
        public ImageView iv_logo;
        public RelativeLayout lo_view;
        public TextView tv_osnm;
        public TextView tv_price;
        public TextView tv_addr;
        public TextView tv_distance;
        public ImageView iv_carwash;
        public ImageView iv_maint;
        public ImageView iv_store;
        public ImageView iv_self;
        public ImageView iv_del;
    }
}
