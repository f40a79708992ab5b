/*
 * Builds the notice list screen: it stores any notice ID handed in as the last seen notice, sets
 * the navigator title and requests the list through NoticeApi. The reply is parsed as JSON items,
 * and each item becomes a BeanNotice in a fresh list. That list is then given to a
 * NoticeListAdapter on the screen's list view. A loading indicator is shown before the request and
 * closed on both the success and failure paths, and the failure path also shows a network error
 * message.
 */
package com.lge.opinet.Views.Contents.Notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.LayoutRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parser.JsonParser2;

import api.NoticeApi;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class NoticeListFragment extends FragmentEX {	
	NoticeApi noticeApi;    
	List<BeanNotice> noticeList;
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {  
        view = inflater.inflate(LayoutRes.fragment_notice_list, null);
        
        // The ID argument is optional; without arguments the stored last notice number is left
        // unchanged.
        Bundle arg = getArguments();
        if(arg != null){
        	ApplicationEX.prefs.setVal("LAST_NOTICE_NO", arg.getInt("ID"));
        }
        
        showNavigator(getString(StringRes.notice_title),null,null);
        
        noticeApi = new NoticeApi(mContext);        
        showNoticeList();
        
        return view;
    }
    
       
    private void showNoticeList() {
    	showLoading();
    	
	    // Recreated before each request so that notices from an earlier reply are not kept.
	    noticeList = new ArrayList<BeanNotice>();
	    noticeApi.getNoticeList(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// A reply that arrives after the fragment has been detached is dropped.
				if (!isAdded()) return;
				List<Map<String,Map<String,Object>>> list = (List<Map<String, Map<String, Object>>>) JsonParser2.parseList(response.body(), "ITEM");
				// An error status has no body to read: it is shown as a failed fetch.
				if (list == null) { onFailure(call, null); return; }
				
				for(Map<String, Map<String, Object>> item : list) {
		    		// Each element wraps its fields in an inner map under ITEM. TIT, CONTENT,
		    		// NOTICE_NO and HOME_YN are read through toString, and NOTICE_NO is then
		    		// parsed to an int.
		    		Map<String, Object> map = item.get("ITEM");		    		
		    		BeanNotice notice = new BeanNotice();
		    		notice.setTit(map.get("TIT").toString());
		    		notice.setContent(map.get("CONTENT").toString());
		    		notice.setNotice_no(Integer.parseInt(map.get("NOTICE_NO").toString()));
		    		try {
						notice.setDate(new SimpleDateFormat("yyyyMMdd").parse(map.get("DATE").toString()));
					} catch (ParseException e) {
						// A DATE that does not match yyyyMMdd is only logged, and the notice is
						// still added with its date unset.
						Utility.showLog(e);
					}
		    		notice.setHome_yn(map.get("HOME_YN").toString());    		
		    		noticeList.add(notice);
		    	}
				
				NoticeListAdapter adapter = new com.lge.opinet.Views.Contents.Notice.NoticeListAdapter((BaseActivity)requireActivity(), LayoutRes.notice_list_item,noticeList);
		        ListView listView = (ListView)view.findViewById(ViewIds.list_view);
		        listView.setAdapter(adapter);
		        
		        closeLoading();
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				closeLoading();
				Utility.showMsg(mContext, mContext.getString(StringRes.networkError));
			}
		});
    }    
}
