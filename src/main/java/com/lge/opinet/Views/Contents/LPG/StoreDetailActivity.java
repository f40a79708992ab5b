/*
 * Shows one LPG store's name, phone, address and prices for butane 13 and propane 20 and 50. It
 * starts from the store bean passed in the intent and requests the store's detail by its business
 * number. It then merges the reply into that bean before filling the text views. The phone row
 * dials whatever number tv_tel shows when it is tapped.
 */
package com.lge.opinet.Views.Contents.LPG;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanLPGStoreDetail;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.List;
import java.util.Map;

import api.LpgApiClient;
import parser.JsonParser2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailActivity extends BaseActivity
{

    TextView tv_osnm;
    TextView tv_tel;
    TextView tv_address;
    TextView tv_butane13;
    TextView tv_propane20;
    TextView tv_propane50;
    RelativeLayout lo_call_phone;
    BeanLPGStoreDetail beanLPGStoreDetail;
    LpgApiClient lpgRetrofit2;

    private void Initialize()
    {
        setTopBackMenu();
        showNavigator(getString(StringRes.title_lpg_store_detail), null, null);

        lo_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The number is read from tv_tel at tap time, so it is the one filled in by the
                // detail reply once that has arrived. If placing the call directly throws
                // SecurityException, the dialer opens with the same number instead.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv_tel.getText()));
                try
                {
                    startActivity(intent);
                }
                catch (SecurityException e)
                {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });

        // StoreListActivity's item click puts this extra; showStoreDetail needs the bean's
        // business number, so the bean must be read first.
        beanLPGStoreDetail = (BeanLPGStoreDetail)getIntent().getSerializableExtra("beanLPGStoreDetail");
        showStoreDetail();
    }

    private void showStoreDetail()
    {
        showLoading();
        // The request is async; closeLoading runs in onResponse and onFailure.
        lpgRetrofit2.getStoreDetail(beanLPGStoreDetail.getBizno(), new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                if(response.body() != null)
                {
                    // The reply is parsed for "DCD" entries and only the first one's map is used.
                    // The existing bean is passed in with that map, and the result replaces it, so
                    // the bean passed in from the list is combined with the detail reply.
                    List<Map<String, Object>> mapList = JsonParser2.parse(response.body(), "DCD");
                    Map<String, String> map = (Map<String, String>)mapList.get(0).get("DCD");
                    beanLPGStoreDetail = ModelParser.parserLPGStore(beanLPGStoreDetail, map);

                    tv_osnm.setText(beanLPGStoreDetail.getOsnm());
                    tv_tel.setText(beanLPGStoreDetail.getTel());
                    tv_address.setText(beanLPGStoreDetail.getAddr());
                    tv_butane13.setText(Utility.stringToNum(beanLPGStoreDetail.getButane13()));
                    tv_propane20.setText(Utility.stringToNum(beanLPGStoreDetail.getPropane20()));
                    tv_propane50.setText(Utility.stringToNum(beanLPGStoreDetail.getPropane50()));
                }
                closeLoading();
            }

            // On failure the loading indicator is closed.
            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                closeLoading();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_lpg_store_detail);
        // The client must exist and the views must be bound before Initialize, because Initialize
        // starts the request whose reply writes to them.
        lpgRetrofit2 = new LpgApiClient(mContext);
        tv_osnm = (TextView) findViewById(ViewIds.tv_osnm);
        tv_tel = (TextView) findViewById(ViewIds.tv_tel);
        tv_address = (TextView) findViewById(ViewIds.tv_address);
        lo_call_phone = (RelativeLayout) findViewById(ViewIds.lo_call_phone);
        tv_butane13 = (TextView) findViewById(ViewIds.tv_butane13);
        tv_propane20 = (TextView) findViewById(ViewIds.tv_propane20);
        tv_propane50 = (TextView) findViewById(ViewIds.tv_propane50);
        Initialize();
    }

}
