/*
 * Shows each LPG store's name and formatted price in a list row. It reads from the same list
 * object the activity sorts, so a re-sort followed by notifyDataSetChanged redraws the rows in the
 * new order.
 */
package com.lge.opinet.Views.Contents.LPG;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLPGStore;
import com.lge.opinet.Models.BeanLPGStoreDetail;
import com.lge.opinet.ViewIds;

import java.util.List;

public class StoreListAdapter extends ArrayAdapter<BeanLPGStoreDetail>
{
    List<BeanLPGStoreDetail> lpgStoreList;
    Context mContext;
    LayoutInflater mInflater;

    public StoreListAdapter(Context context, int resourceId, List<BeanLPGStoreDetail> objects)
    {
        super(context, resourceId, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        lpgStoreList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A row is reused when the list view supplies one, and only a missing row is inflated; the
        // text views are looked up again on each call.
        if(convertView == null)
        {
            convertView = mInflater.inflate(LayoutRes.item_lpg_store, parent, false);
        }

        BeanLPGStore item = lpgStoreList.get(position);
        TextView tv_osnm = convertView.findViewById(ViewIds.tv_osnm);
        tv_osnm.setText(item.getOsnm());
        TextView tv_price = convertView.findViewById(ViewIds.tv_price);
        tv_price.setText(Utility.stringToNum(item.getPrice()));

        return convertView;
    }
}
