/*
 * Binds station beans (BeanGS) into list rows whose layout and visible fields depend on a mode
 * string fixed at construction, with an edit mode that swaps the tappable row body for a checkbox
 * and memo area. getView inflates a row only when none is recycled, looks up every child view into
 * shared public fields, fills logo, name, address and distance, then attaches click listeners.
 * Tapping the row body opens the station detail screen with the mode, the uniid and the whole list
 * as extras, or the duty-free detail screen in "DF" mode. Checkbox taps flip the bean's check
 * flag, keep checkList in step, and tell mFragment whether any row is still checked.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.Views.Contents.DutyFree.DFDetailActivity;
import com.lge.opinet.Views.Contents.Like.LikeListFragment;
import com.lge.opinet.AnimRes;
import com.lge.opinet.DrawableRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The public view fields are overwritten on every getView call, so after binding they refer only
 * to the row bound last; the listeners read from listGS by position instead of using these fields.
 */
public class GSBottomListAdapter extends ArrayAdapter<BeanGS> {
    public ImageView iv_logo;
    public ImageView iv_self;
    public ImageView iv_carwash;
    public ImageView iv_maint;
    public ImageView iv_store;
    public ImageView iv_24h;
    public ImageView iv_ansim;
    public ImageView iv_ansim_logo;
    public ImageView iv_dp;
    public ImageView iv_dp_logo;
    public ImageView iv_del;
    public ImageView iv_violate;
    public TextView tv_osnm;
    public TextView tv_price;
    public TextView tv_addr;
    public TextView tv_distance;
    public TextView bar;

    public TextView memo_text;
    public TextView memo_view;
    public CheckBox check_box;
    public RelativeLayout memo_layout;
    public RelativeLayout lo_view;
    public Button btn_all_delete;
    public Button btn_check_delete;

    /**
     * Uniids of rows whose checkbox is ticked, created lazily in getView and changed only by the
     * checkbox listener; its size decides between checkMode and nonCheckMode.
     */
    List<String> checkList;

    LikeListFragment mFragment;

    /**
     * Row bound by the latest getView call, which is also what getView returns.
     */
    private View mConvertView;
    private ViewGroup mParent;
    /**
     * Read while binding, so a change shows only once rows are bound again.
     */
    private boolean isEdit = false;
    /**
     * Held for callers through setCheckMode and getCheckMode; getView does not read it.
     */
    private boolean isCheck = false;

    List<BeanGS> listGS;
    /**
     * Set to null by the constructor; the click listener adds the beanOSList extra only when it is
     * non-null and non-empty.
     */
    List<BeanOS> listOS;

    LayoutInflater mInflater;
    /**
     * Chooses the row layout and which fields show; "LikeGS", "LocalGS", "HighwayGS" and "DF" get
     * their own branches, and any other value takes the default.
     */
    String MODE = "";
    /**
     * Passed unchanged to the detail screen as the "GS" extra.
     */
    String GS = "";
    Context mContext;
    Activity mActivity;

    /**
     * The base adapter and the inflater get the application context, while the Activity is kept
     * for startActivity and overridePendingTransition, which are Activity methods.
     */
    public GSBottomListAdapter(Activity context, int resource, String mode, String gs, List<BeanGS> gslist) {
        super(context.getApplicationContext(), resource, gslist);
        MODE = mode;
        GS = gs;
        mContext = context.getApplicationContext();
        mActivity = context;
        listGS = gslist;
        listOS = null;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setEditMode(boolean mode) {
        isEdit = mode;
    }

    public boolean getEditMode() {
        return isEdit;
    }


    public void setCheckMode(boolean mode) {
        isCheck = mode;
    }

    public boolean getCheckMode() {
        return isCheck;
    }

    /**
     * Reads the bean's check field directly, so pos must be a valid index into listGS.
     */
    public boolean isChecked(int pos){
        return listGS.get(pos).check;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // MODE is assigned only by the constructor, so a recycled row already has the layout for
        // this mode and only a fresh row needs inflating.
        if (convertView == null) {
            // Java matches the "LikeGS" case even though default is written first; every other
            // mode gets like_list_item_find.
            switch (MODE) {
                default:
                    convertView = mInflater.inflate(LayoutRes.like_list_item_find, parent, false);
                    break;

                case "LikeGS":
                    convertView = mInflater.inflate(LayoutRes.like_list_item, parent, false);
                    break;
            }
        }

        mConvertView = convertView;
        mParent = parent;

        // No holder is attached to the row, so every child view is looked up again on each bind.
        iv_logo = (ImageView)mConvertView.findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView)mConvertView.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView)mConvertView.findViewById(ViewIds.tv_price);
        tv_addr = (TextView)mConvertView.findViewById(ViewIds.tv_addr);
        bar = (TextView)mConvertView.findViewById(ViewIds.bar);
        memo_text = (TextView)mConvertView.findViewById(ViewIds.memo_text);
        check_box = (CheckBox)mConvertView.findViewById(ViewIds.check_box);
        btn_all_delete = (Button)mConvertView.findViewById(ViewIds.btn_all_delete);
        btn_check_delete = (Button)mConvertView.findViewById(ViewIds.btn_check_delete);

        memo_layout = (RelativeLayout) mConvertView.findViewById(ViewIds.memo_layout);
        memo_view = (TextView)mConvertView.findViewById(ViewIds.memo_view);

        tv_distance = (TextView)mConvertView.findViewById(ViewIds.tv_distance);
        iv_ansim_logo = (ImageView) mConvertView.findViewById(ViewIds.iv_drive);
        iv_dp_logo = (ImageView) mConvertView.findViewById(ViewIds.iv_dp_logo);


        lo_view = (RelativeLayout) mConvertView.findViewById(ViewIds.lo_view);

        iv_del = (ImageView) mConvertView.findViewById(ViewIds.iv_del);

        final BeanGS gs = listGS.get(position);
        if (checkList == null) checkList = new ArrayList<String>();
        // The logo comes from the brand code through getPollLogo; for brand "NHO" it is then
        // swapped for the LPG logo when the fuel type is "lpg" in any letter case, since it is
        // lowercased first.
        iv_logo.setImageDrawable(mConvertView.getResources().getDrawable(ApplicationEX.getPollLogo(gs.getPoll())));
        if(gs.getPoll().equals("NHO")&&ApplicationEX.fuelType.toLowerCase().equals("lpg")){
            iv_logo.setImageDrawable(mConvertView.getResources().getDrawable(DrawableRes.logo_nho_lpg));
        }

        tv_osnm.setText(gs.getOsnm());
        // The listener reads listGS.get(position) at tap time, so it sends whatever bean sits at
        // that index when tapped, not when bound.
        lo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GSDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("MODE", MODE);
                intent.putExtra("GS", GS);

                intent.putExtra("UNIID", listGS.get(position).getUniid());
                // True only when the violate flag is exactly "Y".
                intent.putExtra("VIOLATE", listGS.get(position).getViolate().equals("Y"));

                // Both bundles are merged into the intent's extras; the cast throws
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

                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
            }
        });


        // Trace: with one row ticked, tapping it again sets check to false, removes its uniid,
        // leaves checkList empty and calls nonCheckMode; ticking a second row instead leaves two
        // entries and calls checkMode.
        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listGS.get(position).getCheck()){  // 이미 체크된 경우
                    listGS.get(position).check = !listGS.get(position).getCheck();
                    checkList.remove(listGS.get(position).getUniid());
                }else{  // check 해제된 경우
                    listGS.get(position).check = !listGS.get(position).getCheck();
                    checkList.add(listGS.get(position).getUniid());
                }

                if(checkList.size() == 0) { // 모두 check 해제된 경우
                    mFragment.nonCheckMode(listGS.get(position).getUniid());
                }else{  // 한개라도 체크된 경우는 check_mode
                    mFragment.checkMode(listGS.get(position).getUniid());
                }
            }
        });
        // The box is restored from the bean so a recycled row shows this item's state; setChecked
        // does not fire the OnClickListener, so checkList is not touched here.
        check_box.setChecked(isChecked(position));

        // Visibility is set per mode. "LocalGS", "HighwayGS" and "DF" hide both distance and
        // address, "LikeGS" fills the address, and any other mode hides only the address. The
        // distance of a recycled row is shown again first, as the check below hides it only
        // without a fix.
        tv_distance.setVisibility(View.VISIBLE);
        switch (MODE){
            case "LikeGS" :
                tv_addr.setText(gs.getAddr());
                break;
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

                // This replaces the listener set above, so DF rows open DFDetailActivity with only
                // MODE and UNIID, without the GS, VIOLATE or list extras.
                lo_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utility.log(String.valueOf(position));
                        Intent intent = new Intent(mContext, DFDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("MODE", MODE);

                        intent.putExtra("UNIID",listGS.get(position).getUniid());

                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
                    }
                });
                break;
            default:
                tv_addr.setVisibility(View.GONE);
        }

        // In edit mode the row body is hidden, so tapping a row cannot open a detail screen, and
        // the memo area and checkbox appear; iv_del stays hidden in both modes.
        if (isEdit) {
            lo_view.setVisibility(View.GONE);

            iv_del.setVisibility(View.GONE);
            memo_layout.setVisibility(View.VISIBLE);
            check_box.setVisibility(View.VISIBLE);
        } else {
            lo_view.setVisibility(View.VISIBLE);

            iv_del.setVisibility(View.GONE);
            memo_layout.setVisibility(View.GONE);
            check_box.setVisibility(View.GONE);
        }

        // 수신된 좌표가 없는 경우 거리 숨김
        if (ApplicationEX.currentLocation.getLongitude() <= 0 || ApplicationEX.currentLocation.getLatitude() <= 0) {
            // INVISIBLE keeps the distance's space in the layout, where GONE would collapse it.
            tv_distance.setVisibility(View.INVISIBLE);
        } else {
            // GeoPoint takes longitude before latitude for both the current fix and the station;
            // the distance is then formatted by Utility.stringToFloat and shown with the Korean
            // prefix 약 ("about") and a km suffix.
            float round = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude()), new GeoPoint(gs.getLongitude(), gs.getLatitude()));
            tv_distance.setText("약 " + Utility.stringToFloat(round).toString() + "km");
        }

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
