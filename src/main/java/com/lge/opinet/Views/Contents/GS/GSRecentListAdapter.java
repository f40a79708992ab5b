/*
 * Binds a list of gas station beans into list rows: getView inflates a layout chosen by MODE,
 * fills in logo, name, price, distance from the current location and service icons, and attaches a
 * click listener that opens a detail screen. A MODE switch then adjusts the row: it hides address
 * or distance, fills the address for "LikeGS", or for "DF" swaps the listener so it opens a
 * different detail screen. The caller toggles isEdit to swap each row's content for a delete icon.
 * The public view fields are shared and get rebound on every getView call.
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
import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.ViewIds;
import com.lge.opinet.Views.Contents.DutyFree.DFDetailActivity;
import com.lge.opinet.Views.Contents.Recent.RecentListFragment;

import java.io.Serializable;
import java.util.List;

/*last recent search & like adapter*/
public class GSRecentListAdapter extends ArrayAdapter<BeanGS> {

    /**
     * Reassigned on every getView call, so after the list draws they hold the views of whichever
     * row was bound last, not of any fixed row.
     */
    public ImageView iv_logo;
    public ImageView iv_del;
    public TextView tv_osnm;
    public TextView tv_price;
    public TextView tv_addr;
    public TextView tv_distance;

    public ImageView iv_self;
    public ImageView iv_store;
    public ImageView iv_carwash;
    public ImageView iv_maint;
    public ImageView iv_24h;
    public ImageView iv_violate;
    public ImageView iv_ansim;
    public ImageView iv_dp;
    public ImageView iv_ansim_logo;
    public ImageView iv_dp_logo;
    public RelativeLayout lo_view;
    public Button btn_all_delete;

    /**
     * MODE picks the row layout, the per-mode visibility and the click target. GS is only
     * forwarded unchanged to the detail screen.
     */
    String MODE, GS;

    /**
     * Overwritten with the arguments of each getView call.
     */
    private View mConvertView;
    private ViewGroup mParent;

    /**
     * Setting this only stores the flag; rows change only when getView runs again, so the caller
     * must trigger a redraw.
     */
    private boolean isEdit = false;
    private boolean isCheck = false;

    Context mContext = null;
    Activity mActivity = null;
    LayoutInflater mInflater = null;
    RecentListFragment mFragment = null;

    List<BeanGS> listGS;
    /**
     * The constructor sets this to null, so the beanOSList extra is added only if some other code
     * assigns a non-empty list.
     */
    List<BeanOS> listOS;

    public boolean getEditMode() {
        return isEdit;
    }

    public void setEditMode(boolean show) {
        isEdit = show;
    }

    public boolean getCheckMode() {
        return isCheck;
    }

    public void setCheckMode(boolean show) {
        isCheck = show;
    }

    /**
     * Reads the check flag of the bean at position; a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public boolean isChecked(int position) {
        BeanGS gs_item = listGS.get(position);
        return gs_item.check;
    }

    /**
     * The same list reference goes to ArrayAdapter and to listGS, so changes made through the
     * adapter's add or remove also show up in listGS. The activity is kept for starting screens
     * and applying transitions.
     */
    public GSRecentListAdapter(Activity activity, RecentListFragment fragment, int textViewResourceId, String mode, String gs, List<BeanGS> listGs) {
        super(activity.getApplicationContext(), textViewResourceId, listGs);
        MODE = mode;
        GS = gs;
        mContext = activity.getApplicationContext();
        mActivity = activity;
        mFragment = fragment;
        listGS = listGs;
        listOS = null;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled view is given. MODE is fixed per adapter, so a recycled
        // view already has the right layout.
        if (view == null) {
            switch (MODE) {
                case "LikeGS":
                    view = mInflater.inflate(LayoutRes.gs_recent_like_list_item, parent, false);
                    break;
                default:
                    view = mInflater.inflate(LayoutRes.gs_list_item, parent, false);
                    break;
            }
        }
        mConvertView = view;
        mParent = parent;

        iv_logo = (ImageView) view.findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) view.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView) view.findViewById(ViewIds.tv_price);
        tv_addr = (TextView) view.findViewById(ViewIds.tv_addr);
        btn_all_delete = (Button) view.findViewById(ViewIds.btn_all_delete);
        tv_distance = (TextView) view.findViewById(ViewIds.tv_distance);
        iv_self = (ImageView) view.findViewById(ViewIds.iv_self);
        iv_store = (ImageView) view.findViewById(ViewIds.iv_store);
        iv_carwash = (ImageView) view.findViewById(ViewIds.iv_carwash);
        iv_maint = (ImageView) view.findViewById(ViewIds.iv_maint);
        iv_24h = (ImageView) view.findViewById(ViewIds.iv_24h);
        iv_violate = (ImageView) view.findViewById(ViewIds.iv_violate);
        iv_ansim = (ImageView) view.findViewById(ViewIds.iv_ansim);
        iv_dp = (ImageView) view.findViewById(ViewIds.iv_dp);
        iv_ansim_logo = (ImageView) view.findViewById(ViewIds.iv_ansim_logo);
        iv_dp_logo = (ImageView) view.findViewById(ViewIds.iv_dp_logo);
        lo_view = (RelativeLayout) view.findViewById(ViewIds.lo_view);
        iv_del = (ImageView) view.findViewById(ViewIds.iv_del);

        // The bean is final so the DF click listener can capture it, although both listeners
        // re-read listGS by position.
        final BeanGS gs_item = listGS.get(position);

        // Maps the poll code to a logo. For "NHO", an lpg fuel type (compared case-insensitively
        // through toLowerCase) replaces that logo with the LPG variant.
        iv_logo.setImageDrawable(view.getResources().getDrawable(ApplicationEX.getPollDrawable(gs_item.getPoll())));
        if(gs_item.getPoll().equals("NHO") && ApplicationEX.fuelType.toLowerCase().equals("lpg")){
            iv_logo.setImageDrawable(view.getResources().getDrawable(DrawableRes.logo_nho_lpg));
        }
        tv_osnm.setText(gs_item.getOsnm());
        // The price string is formatted by Utility.stringToNum and then a fixed suffix is
        // appended.
        tv_price.setText(Utility.stringToNum(gs_item.getPrice()) + "\uc6d0");

        // distance
        if (ApplicationEX.location.getLongitude() > 0 && ApplicationEX.location.getLatitude() > 0) {
            tv_distance.setVisibility(View.VISIBLE);
            GeoPoint start = new GeoPoint(ApplicationEX.location.getLongitude(), ApplicationEX.location.getLatitude());
            GeoPoint end = new GeoPoint(gs_item.getLongitude(), gs_item.getLatitude());
            float distancebyGeo = (float) GeoTrans.getDistancebyGeo(start, end);
            tv_distance.setText("\uC57D" + " " + Utility.stringToFloat(distancebyGeo).toString() + "km");
        }
        else {
            tv_distance.setVisibility(View.INVISIBLE);
        }

        // carwash, car center
        iv_carwash.setVisibility(View.GONE);
        iv_store.setVisibility(View.GONE);
        iv_maint.setVisibility(View.GONE);
        // self
        if(gs_item.getSelf().equals("Y")){
            iv_self.setVisibility(View.VISIBLE);
        }
        else {
            iv_self.setVisibility(View.GONE);
        }
        iv_24h.setVisibility(View.GONE);
        // violate
        if(gs_item.getViolate().equals("Y")){
            iv_violate.setVisibility(View.VISIBLE);
        }
        else{
            iv_violate.setVisibility(View.GONE);
        }
        // kpetro
        if(gs_item.getKpetro().equals("Y"))
            iv_ansim.setVisibility(View.VISIBLE);
        else
            iv_ansim.setVisibility(View.GONE);
        // kpetrodp
        if(gs_item.getKpetrodp().equals("Y"))
            iv_dp.setVisibility(View.VISIBLE);
        else
            iv_dp.setVisibility(View.GONE);

        // layout click listener
        lo_view.setOnClickListener(new View.OnClickListener() {
            // The default action opens GSDetailActivity with the mode, the GS value, the clicked
            // station's UNIID and a VIOLATE boolean.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GSDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("MODE", MODE);
                intent.putExtra("GS", GS);
                // listGS is read when the click happens, not when the row was bound. If the list
                // changed in between, this position can point to a different station.
                intent.putExtra("UNIID", listGS.get(position).getUniid());
                intent.putExtra("VIOLATE", listGS.get(position).getViolate().equals("Y"));
                // The whole list goes along only when it is non-empty. The cast to Serializable
                // throws ClassCastException if the list's concrete class is not serializable.
                if (listGS != null) {
                    if (listGS.size() > 0) {
                        Bundle bundleGS = new Bundle();
                        bundleGS.putSerializable("beanGSList", (Serializable) listGS);
                        intent.putExtras(bundleGS);
                    }
                }
                if (listOS != null) {
                    if(listOS.size() > 0) {
                        Bundle bundleOS = new Bundle();
                        bundleOS.putSerializable("beanOSList", (Serializable) listOS);
                        intent.putExtras(bundleOS);
                    }
                }

                mActivity.startActivity(intent);
                // Called right after startActivity so the custom enter and exit animations apply
                // to this transition.
                mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
            }
        });

        // Runs after the generic binding, so its visibility changes and listener win. "LocalGS",
        // "HighwayGS" and "DF" hide both distance and address; "LikeGS" shows the address; any
        // other mode hides only the address and leaves distance as set above.
        switch (MODE) {
            case "LocalGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                break;

            case "HighwayGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                break;

            case "DF":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                // layout click listener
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

            case "LikeGS":
                tv_addr.setText(gs_item.getAddr());

                break;

            default:
                tv_addr.setVisibility(View.GONE);
                break;
        }

        // Both branches set both views because a recycled row keeps whatever visibility it had
        // when it was last bound.
        if (isEdit) {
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
     * Holds a subset of a row's child views, matching the first group of the adapter's public view
     * fields.
     */
    private static class ViewHolder {
        public ImageView iv_logo;
        public ImageView iv_del;
        public TextView tv_osnm;
        public TextView tv_price;
        public TextView tv_addr;
        public TextView tv_distance;

        public ImageView iv_self;
        public ImageView iv_store;
        public ImageView iv_carwash;
        public ImageView iv_maint;
        public RelativeLayout lo_view;
    }



}
