/*
 * Binds each BeanGS of a favourites-style list to a row: the MODE string picks the row layout and
 * which labels show, and every bind fills the logo, name, price, saved memo, distance and feature
 * icons. Memo text is read from the "MEMO" shared preferences under the station uniid and copied
 * onto the bean, so the memo screen later receives the current text. A row tap opens
 * GSDetailActivity, or DFDetailActivity in "DF" mode. A memo tap starts MemoActivity for a result
 * through the fragment, and a checkbox tap toggles the bean's check flag, tracks uniids in
 * checkList and tells the fragment whether any remain checked. The edit flag is read only while
 * binding, so a change shows once rows are rebound.
 */
package com.lge.opinet.Views.Contents.GS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.fragment.app.Fragment;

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
import com.lge.opinet.Views.Contents.Like.LikeListFragment;
import com.lge.opinet.Views.Dialog.MemoActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GSLikeListAdapter extends ArrayAdapter<BeanGS> {

    /**
     * Fragment that receives checkMode/nonCheckMode calls from checkbox taps and hosts
     * startActivityForResult for the memo screen.
     */
    LikeListFragment mFragment;
    LayoutInflater mInflater;
    List<BeanGS> listGS;
    List<BeanOS> listOS;
    /**
     * Uniids of rows checked through the checkbox; an id is added when a bean's flag turns on and
     * removed when it turns off, and its size decides which fragment callback runs.
     */
    List<String> checkList;
    /**
     * These view fields are reassigned on every getView call, so they always point at the views of
     * the most recently bound row; click listeners rely on the captured position instead.
     */
    public ImageView iv_logo, iv_store, iv_self, iv_carwash, iv_violate, iv_maint, iv_del;
    public ImageView iv_24h, iv_ansim, iv_dp, iv_ansim_logo, iv_dp_logo;
    public TextView tv_osnm, tv_addr, tv_price, memo_text, bar, tv_distance;
    public RelativeLayout lo_view;
    public CheckBox check_box;
    private boolean isEdit = false;
    private boolean isCheck = false;
    /**
     * MODE picks the layout ("LikeGS" or any other value) and the per-mode visibility rules; GS is
     * only forwarded to the detail screen.
     */
    String MODE, GS;
    Activity mActivity;
    Context mContext;
    public TextView memo_view;
    public Button btn_all_delete;
    public Button btn_check_delete;
    public RelativeLayout memo_layout;
    private ViewGroup mParent;
    private View mConvertView;

    /**
     * The application context backs inflation and intent creation, while the activity starts the
     * screens. listOS stays null here, so detail intents from this adapter never carry a
     * beanOSList.
     */
    public GSLikeListAdapter(Activity activity, LikeListFragment fragment, int resource, String mode, String gs, List<BeanGS> list) {
        super(activity.getApplicationContext(), resource, list);
        MODE = mode;
        GS = gs;
        mContext = activity.getApplicationContext();
        mActivity = activity;
        mFragment = fragment;
        listGS = list;
        listOS = null;
        mInflater = LayoutInflater.from(mContext);
    }

    private static class ViewHolder {
        public TextView tv_osnm, tv_addr, tv_price, tv_distance;
        public ImageView iv_logo, iv_store, iv_self, iv_carwash, iv_maint, iv_del;
        public RelativeLayout lo_view;
    }

    /**
     * list1 backs the adapter rows; list2 is only forwarded to the detail screen when it is
     * non-empty.
     */
    public GSLikeListAdapter(Activity activity, Fragment fragment, int resource, String mode, String gs, List<BeanGS> list1, List<BeanOS> list2) {
        super(activity.getApplicationContext(), resource, list1);
        MODE = mode;
        GS = gs;
        mContext = activity.getApplicationContext();
        mActivity = activity;
        listGS = list1;
        listOS = list2;
        mInflater = LayoutInflater.from(mContext);
    }

    public boolean getCheckMode() {
        return isCheck;
    }

    public boolean getEditMode() {
        return isEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The layout is chosen only for new views; a recycled view keeps its layout, which matches
        // because MODE is fixed for the adapter's lifetime.
        if (convertView == null) {

            switch (MODE) {
                case "LikeGS":
                    convertView = mInflater.inflate(LayoutRes.like_gs_list_item, parent, false);
                    break;
                default:
                    convertView = mInflater.inflate(LayoutRes.like_list_item, parent, false);
                    break;
            }
        }
        mConvertView = convertView;
        mParent = parent;
        iv_logo = (ImageView) convertView.findViewById(ViewIds.iv_logo);
        tv_osnm = (TextView) convertView.findViewById(ViewIds.tv_osnm);
        tv_price = (TextView) convertView.findViewById(ViewIds.tv_price);
        tv_addr = (TextView) convertView.findViewById(ViewIds.tv_addr);
        bar = (TextView) convertView.findViewById(ViewIds.bar);
        memo_text = (TextView) convertView.findViewById(ViewIds.memo_text);

        check_box = (CheckBox) convertView.findViewById(ViewIds.check_box);
        memo_layout = (RelativeLayout) convertView.findViewById(ViewIds.memo_layout);
        btn_all_delete = (Button) convertView.findViewById(ViewIds.btn_all_delete);
        btn_check_delete = (Button) convertView.findViewById(ViewIds.btn_check_delete);
        memo_view = (TextView) convertView.findViewById(ViewIds.memo_view);

        tv_distance = (TextView) convertView.findViewById(ViewIds.tv_distance);
        iv_self = (ImageView) convertView.findViewById(ViewIds.iv_self);
        iv_store = (ImageView) convertView.findViewById(ViewIds.iv_store);
        iv_carwash = (ImageView) convertView.findViewById(ViewIds.iv_carwash);
        iv_maint = (ImageView) convertView.findViewById(ViewIds.iv_maint);
        iv_24h = (ImageView) convertView.findViewById(ViewIds.iv_24h);
        iv_violate = (ImageView) convertView.findViewById(ViewIds.iv_violate);
        iv_ansim = (ImageView) convertView.findViewById(ViewIds.iv_ansim);
        iv_dp = (ImageView) convertView.findViewById(ViewIds.iv_dp);
        iv_ansim_logo = (ImageView) convertView.findViewById(ViewIds.iv_ansim_logo);
        iv_dp_logo = (ImageView) convertView.findViewById(ViewIds.iv_dp_logo);

        lo_view = (RelativeLayout) convertView.findViewById(ViewIds.lo_view);
        iv_del = (ImageView) convertView.findViewById(ViewIds.iv_del);

        final BeanGS beanGS = listGS.get(position);

        // Created on the first bind, before any checkbox listener can run, so the listener never
        // sees a null list.
        if (checkList == null) checkList = new ArrayList<>();
        iv_logo.setImageDrawable(convertView.getResources().getDrawable(ApplicationEX.getPollLogoRes(beanGS.getPoll())));

        // An "NHO" station replaces the poll logo with the LPG variant when the global fuel type
        // equals "lpg" ignoring case.
        if (beanGS.getPoll().equals("NHO") && ApplicationEX.fuelType.toLowerCase().equals("lpg")) {
            iv_logo.setImageDrawable(convertView.getResources().getDrawable(DrawableRes.logo_nho_lpg));
        }

        tv_osnm.setText(beanGS.getOsnm());
        // The raw price string is formatted through stringToNum and the won suffix is appended.
        tv_price.setText(Utility.stringToNum(beanGS.getPrice()) + "원");

        SharedPreferences memo = mContext.getSharedPreferences("MEMO", Context.MODE_PRIVATE);
        if (memo != null) {
            // With "" as the default, getString returns either the stored memo or "", so an absent
            // memo hides the separator bar and leaves memo_text empty.
            if (memo.getString(beanGS.getUniid(), "") != null) {
                if (memo.getString(beanGS.getUniid(), "").equals("")) {
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                }

                memo_text.setText(memo.getString(beanGS.getUniid(), ""));
                beanGS.setMemo(memo.getString(beanGS.getUniid(), ""));
            }

        }

        // Distance is shown only when both coordinates of the current location are strictly
        // positive; zero or negative values count as no fix and hide the label. A recycled row
        // that hid the label shows it again once there is a fix.
        if (!(ApplicationEX.myLocation.getLongitude() <= 0) && !(ApplicationEX.myLocation.getLatitude() <= 0)) {
            tv_distance.setVisibility(View.VISIBLE);
            // Points are built as (longitude, latitude) for both the current location and the
            // station; the result is formatted by stringToFloat and wrapped in the approximate
            // prefix and "km".
            float dist = (float) GeoTrans.getDistancebyGeo(new GeoPoint(ApplicationEX.myLocation.getLongitude(), ApplicationEX.myLocation.getLatitude()), new GeoPoint(beanGS.getLongitude(), beanGS.getLatitude()));
            tv_distance.setText("약 " + Utility.stringToFloat(dist).toString() + "km");
        } else {
            tv_distance.setVisibility(View.INVISIBLE);
        }

        // The car wash, store and maintenance icons, and the 24h icon below, are hidden on every
        // bind whatever the bean holds.
        iv_carwash.setVisibility(View.GONE);
        iv_store.setVisibility(View.GONE);
        iv_maint.setVisibility(View.GONE);

        // 셀프주유
        if (beanGS.getSelf().equals("Y")) {
            iv_self.setVisibility(View.VISIBLE);
        } else {
            iv_self.setVisibility(View.GONE);
        }

        iv_24h.setVisibility(View.GONE);

        if (beanGS.getViolate().equals("Y")) {
            iv_violate.setVisibility(View.VISIBLE);
        } else {
            iv_violate.setVisibility(View.GONE);
        }

        if (beanGS.getKpetro().equals("Y")) {
            iv_ansim.setVisibility(View.VISIBLE);
        } else {
            iv_ansim.setVisibility(View.GONE);
        }

        if (beanGS.getKpetrodp().equals("Y")) {
            iv_dp.setVisibility(View.VISIBLE);
        } else {
            iv_dp.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so a recycled view opens the row it now shows;
        // list entries are read at click time.
        lo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, GSDetailActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("MODE", MODE);
                i.putExtra("GS", GS);
                i.putExtra("UNIID", listGS.get(position).getUniid());
                i.putExtra("VIOLATE", listGS.get(position).getViolate().equals("Y"));

                // The whole list travels as one Serializable extra, which works only if the list
                // implementation is serializable.
                if (listGS != null && listGS.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("beanGSList", (Serializable) listGS);
                    i.putExtras(bundle);
                }

                // A second bundle is merged into the same intent, so both lists can be present
                // together.
                if (listOS != null && listOS.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("beanOSList", (Serializable) listOS);
                    i.putExtras(bundle);
                }

                mActivity.startActivity(i);
                mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
            }
        });

        memo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(mContext, MemoActivity.class);
                i.putExtra("NO", listGS.get(position).getUniid());
                i.putExtra("LIST", (Serializable) listGS);
                i.putExtra("MODE", MODE);
                i.putExtra("MEMO", listGS.get(position).getMemo());
                // Started through the fragment with request code 1000, so the memo result is
                // delivered to the fragment, not to this adapter.
                mFragment.startActivityForResult(i, 1000);
            }
        });

        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches flip the flag; the branch only decides whether the uniid leaves or
                // joins checkList.
                if (listGS.get(position).getCheck()) {
                    listGS.get(position).check = !listGS.get(position).getCheck();
                    checkList.remove(listGS.get(position).getUniid());
                } else {
                    listGS.get(position).check = !listGS.get(position).getCheck();
                    checkList.add(listGS.get(position).getUniid());
                }


                // For example, checking A and then B calls checkMode(B) with size 2, and
                // unchecking both ends with nonCheckMode on the last tap, when the size falls to
                // 0.
                if (checkList.size() == 0) {
                    mFragment.nonCheckMode(listGS.get(position).getUniid());
                } else {
                    mFragment.checkMode(listGS.get(position).getUniid());
                }

            }
        });
        // setChecked does not fire the OnClickListener, so restoring the saved state on a recycled
        // row does not toggle the bean again.
        check_box.setChecked(isChecked(position));

        // This switch runs after the common binding, so its visibility changes override the
        // distance label set above.
        switch (MODE) {
            //나의 주유소
            case "LikeGS":
                tv_addr.setText(beanGS.getAddr());
                break;
            //면세점
            case "DF":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);

                // Replaces the detail listener set earlier, so duty-free rows open
                // DFDetailActivity with only MODE and UNIID.
                lo_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utility.log(String.valueOf(position));
                        Intent i = new Intent(mContext, DFDetailActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("MODE", MODE);
                        i.putExtra("UNIID", listGS.get(position).getUniid());
                        mActivity.startActivity(i);
                        mActivity.overridePendingTransition(AnimRes.activity_enter, AnimRes.activity_exit);
                    }
                });

                break;
            //하이웨이 주유소
            case "HighwayGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                break;

            // Local stations get the same treatment as highway stations: no distance and no
            // address.
            case "LocalGS":
                tv_distance.setVisibility(View.GONE);
                tv_addr.setVisibility(View.GONE);
                break;
            //기본주유소 등
            default:
                // Other modes hide only the address; the distance label keeps the visibility
                // chosen earlier.
                tv_addr.setVisibility(View.GONE);
                break;
        }


        // In edit mode the detail-tap area is hidden, so taps reach only the memo area and
        // checkbox; the delete icon stays hidden in both modes.
        if (isEdit) {

            //체크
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

        return convertView;
    }

    /**
     * Check state lives on the bean rather than the view, so it survives view recycling and
     * scrolling.
     */
    public boolean isChecked(int position) {
        return listGS.get(position).check;
    }

    public void setCheckMode(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Only affects rows bound afterwards; rows already on screen change once the list redraws
     * them.
     */
    public void setEditMode(boolean isEdit) {
        this.isEdit = isEdit;
    }


}
