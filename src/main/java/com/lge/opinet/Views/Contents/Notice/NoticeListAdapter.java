/*
 * Binds each notice to a list row showing its title and short date, and opens the notice's detail
 * screen when the row is tapped. The row layout is inflated only when no recycled view is passed
 * in. Every call then rebinds the texts and the tap handler to the notice at that position, so a
 * reused row never keeps the previous notice.
 */
package com.lge.opinet.Views.Contents.Notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.AnimRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.text.SimpleDateFormat;
import java.util.List;

public class NoticeListAdapter extends ArrayAdapter<BeanNotice> {	
	BaseActivity mActivity;    
	LayoutInflater mInflater;
    List<BeanNotice> listNotice;
	
	/**
	 * The application context feeds ArrayAdapter and the inflater, while the activity itself is
	 * kept for starting the detail screen and running its transition.
	 */
	public NoticeListAdapter(BaseActivity context, int rowLayoutResourceId, List<BeanNotice> list) {
		super(context.getApplicationContext(), rowLayoutResourceId, list);
		mActivity = context;
		listNotice = list;
	    mInflater = LayoutInflater.from(context.getApplicationContext());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	        
        if (convertView == null) {
            convertView = mInflater.inflate(LayoutRes.notice_list_item, parent, false);
        }
        final BeanNotice notice = listNotice.get(position);
	    TextView tv_title = (TextView) convertView.findViewById(ViewIds.tv_title);
	    tv_title.setText(notice.getTit());
	    
	    TextView tv_date = (TextView) convertView.findViewById(ViewIds.tv_date);
	    // Left blank if the notice has no date, which happens when the fragment failed to parse its
	    // DATE field.
	    tv_date.setText(notice.getDate() == null ? "" : new SimpleDateFormat("yy.MM.dd").format(notice.getDate()));
	    	    	    	    
	    // The listener is replaced on each bind so it captures the notice for this position; the
	    // detail screen reads it back under the same beanNotice key.
	    convertView.findViewById(ViewIds.layout_notice_item).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Bundle extras = new Bundle();
				Intent intent = new Intent(mActivity.getApplicationContext(), NoticeViewActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("beanNotice", notice);
				
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(AnimRes.open_enter, AnimRes.open_exit);
			}
		});
	    
        
        
        return convertView;
	}	
		
}
