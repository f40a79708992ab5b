/*
 * Handles taps and drags on items of a Daum MapView. Each callback logs the item's latitude and
 * longitude. Only the two-argument balloon touch does more: it reads the item's user-object map
 * and, when MODE is "MapGS", opens the station detail screen for the stored BeanGSDetail. mContext
 * builds the Intent, and mActivity starts it and sets the transition animation.
 */
package com.lge.opinet.Models.Daum;

import android.content.Context;
import android.content.Intent;

import com.lge.opinet.Common.BaseActivity;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.AnimRes;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Views.Contents.GS.GSDetailActivity;

import java.util.Map;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

public class POIItemEventListener implements MapView.POIItemEventListener {

    Context mContext;
    BaseActivity mActivity;

    public POIItemEventListener(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void onPOIItemSelected(MapView mapView, MapPOIItem mapPOIItem) {
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().latitude));
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().longitude));

    }

    @Override
    public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem) {
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().latitude));
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().longitude));

        // The item's user object must be a Map. If it is null or has no MODE key, the toString
        // call below throws NullPointerException.
        Map<String, Object> valueMap = (Map<String, Object>) mapPOIItem.getUserObject();

        switch (valueMap.get("MODE").toString()) {
            case "MapGS":
                // MapGS items must carry a BeanGSDetail under "beanGSDetail", and its getViolate
                // must not return null, since equals is called on the result.
                final BeanGSDetail data = (BeanGSDetail) valueMap.get("beanGSDetail");

                Intent intent = new Intent(mContext, GSDetailActivity.class);
                intent.putExtra("UNIID", data.getUniid());
                intent.putExtra("MODE", "GSDetail");
                // VIOLATE is true only for exactly "Y"; values such as "y" or "N" give false.
                intent.putExtra("VIOLATE", data.getViolate().equals("Y") ? true : false);

                mActivity.startActivity(intent);
                // Called right after startActivity so the new screen uses these enter/exit
                // animations instead of the default ones.
                mActivity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);

                break;
            // MapRoute items, and any other MODE value, get only the coordinate logging above.
            case "MapRoute":

                break;
        }

    }

    @Override
    public void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem mapPOIItem, MapPOIItem.CalloutBalloonButtonType calloutBalloonButtonType) {
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().latitude));
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().longitude));
    }

    @Override
    public void onDraggablePOIItemMoved(MapView mapView, MapPOIItem mapPOIItem, MapPoint mapPoint) {
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().latitude));
        Utility.log(String.valueOf(mapPOIItem.getMapPoint().getMapPointGeoCoord().longitude));
    }
}
