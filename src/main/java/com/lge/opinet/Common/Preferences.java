/*
 * Thin wrapper over the private SharedPreferences file "opinet" that stores every value as a
 * string, fetching the file on each call. An empty string and a missing key both read as null
 * through getVal; only hasVal tells them apart. For example, after setVal("k", "") getVal returns
 * null while hasVal returns true.
 */
package com.lge.opinet.Common;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private Context mContext;

    public Preferences(Context context) {
        this.mContext = context;
    }

    public String getVal(String key) {
        String sVal;

        SharedPreferences pref = mContext.getSharedPreferences("opinet", Context.MODE_PRIVATE);

        sVal = pref.getString(key, "");

        if (sVal == null || sVal.equals("")) {
            sVal = null;
        }

        return sVal;
    }

    public boolean hasVal(String key) {
        boolean bVal = false;

        SharedPreferences pref = mContext.getSharedPreferences("opinet", Context.MODE_PRIVATE);

        bVal = pref.contains(key);

        return bVal;
    }

    public void removeVal(String key) {
        SharedPreferences pref = mContext.getSharedPreferences("opinet", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.remove(key);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public void setVal(String key, Object val) {
        SharedPreferences pref = mContext.getSharedPreferences("opinet", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // Any object is stored through toString, so setVal("k", 3) saves "3"; a null val throws
        // NullPointerException here.
        editor.putString(key, val.toString());
        editor.commit();
    }

}
