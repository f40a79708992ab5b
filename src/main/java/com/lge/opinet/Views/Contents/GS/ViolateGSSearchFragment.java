/*
 * Builds the search form for rule-breaking gas stations: a region spinner, a violation-type
 * spinner and a name field, plus buttons to phone or open the reporting channel. onCreateView
 * inflates the layout, and Initialize wires the views and then fills both spinners. On search, the
 * chosen region's code and name, the violation type and the typed name go as extras to
 * ViolateGSListActivity. Region entries come from a list cached in shared preferences, and the
 * spinner position indexes back into that list, so the two must stay aligned.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Common.FragmentEX;
import com.lge.opinet.Common.Preferences;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanSidoGugun2;
import com.lge.opinet.StringRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.callers.retrofit2.core.ModelParser;

import java.util.ArrayList;
import java.util.List;

public class ViolateGSSearchFragment extends FragmentEX
{
    Button btn_gs_search;
    Spinner sp_sido;
    Spinner sp_violate_type;
    List<BeanSidoGugun2> listSido;
    List<String> listSidoDisplay;
    List<String> listViolateType;
    EditText et_search;
    Preferences pref;
    JsonArray sidoJsonArray;
    String MODE = "";

    private void Initialize()
    {
        sp_sido = (Spinner)view.findViewById(ViewIds.sp_sido);
        sp_violate_type = (Spinner)view.findViewById(ViewIds.sp_violate_type);
        et_search = (EditText)view.findViewById(ViewIds.et_search);
        btn_gs_search = (Button)view.findViewById(ViewIds.btn_gs_search);
        btn_gs_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The type is sent as the spinner position, not the label, so the order of entries
                // added in showViolateType sets the codes.
                String violate_type = String.valueOf(sp_violate_type.getSelectedItemPosition());
                Intent intent = new Intent(mContext, ViolateGSListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This works because listSidoDisplay is built from listSido in the same order, so
                // a spinner position is also an index into listSido.
                intent.putExtra("sido_cd", listSido.get(sp_sido.getSelectedItemPosition()).getMG_CD());
                intent.putExtra("sido_nm", (String)sp_sido.getSelectedItem());
                // Position 0 is the all-types entry and is sent as a null extra; any other
                // position goes as its digit, so the fifth entry is sent as "4".
                intent.putExtra("violate_type",  (violate_type.equals("0"))? null : violate_type);
                intent.putExtra("osnm", et_search.getText().toString());
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(AnimRes.enter, AnimRes.exit);
            }
        });

        view.findViewById(ViewIds.btn_report_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // ACTION_CALL dials at once rather than opening the dialer, so it needs the
                // platform call permission to be granted; without it the dialer is opened.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(StringRes.report_tel)));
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
        view.findViewById(ViewIds.btn_report_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Opens the address in the report_url string resource with whatever app handles a
                // view intent for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.report_url)));
                startActivity(intent);
            }
        });
        showNavigator(getString(StringRes.title_violate_gs_search));
        showSido();
        showViolateType();
    }

    private void showSido()
    {
        listSidoDisplay = new ArrayList<>();
        // Regions are read from the "localList" string in the private "localInfoUse" preferences;
        // listSido is replaced only when that string is non-empty.
        SharedPreferences preferences = mContext.getSharedPreferences("localInfoUse", Context.MODE_PRIVATE);
        String localList = preferences.getString("localList", "");
        if (!localList.equals(""))
        {
            listSido = ModelParser.getLocalList2(localList);
        }
        for (BeanSidoGugun2 bean : listSido)
        {
            listSidoDisplay.add(bean.getNAME());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item,
                listSidoDisplay);

        sp_sido.setAdapter(arrayAdapter);
        ModelParser.setNowLocal(mContext, sp_sido, 0);
    }

    private void showViolateType()
    {
        listViolateType = new ArrayList<>();
        // The entry order here is the code order the search button sends, with the all-types entry
        // first at position 0.
        listViolateType.add(getString(StringRes.violate_type_all));
        listViolateType.add(getString(StringRes.violate_type_1));
        listViolateType.add(getString(StringRes.violate_type_2));
        listViolateType.add(getString(StringRes.violate_type_3));
        listViolateType.add(getString(StringRes.violate_type_4));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, LayoutRes.spinner_item,
                listViolateType);

        sp_violate_type.setAdapter(arrayAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize reads from the view field, so inflation must happen before it is called.
        view = inflater.inflate(LayoutRes.fragment_violate_gs_search, null);
        Initialize();
        return view;
    }
}
