/*
 * Switches a Daum MapView to HD2X tiles two seconds after the call. It uses a Handler bound to the
 * calling thread's Looper, so the caller's thread must have one.
 */
package com.lge.opinet.Views.Contents.Map;

import android.os.Handler;

import net.daum.mf.map.api.MapView;

public class MapCommon {

    public static void setMapHD2X(final MapView mapView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mapView.getMapTileMode() != MapView.MapTileMode.HD2X)
                    mapView.setMapTileMode(MapView.MapTileMode.HD2X);
            }
        };

        Handler handler = new Handler();
        handler.postDelayed(runnable, 2000);
    }
}
