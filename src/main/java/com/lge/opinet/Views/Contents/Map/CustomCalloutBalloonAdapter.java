/*
 * Builds the callout balloon that the Daum map SDK shows above a tapped POI marker. One balloon
 * view is inflated in the constructor, and getCalloutBalloon refills its title, price and distance
 * views for every POI, so each call starts from the state the previous one left. The POI's user
 * object must be a map. Its "MODE" entry picks a branch, and its "beanGS", "beanOS" or
 * "beanGSDetail" entry supplies the station. Priced modes show the price in won, and some also
 * show the straight-line distance from ApplicationEX.currentLocation. The route-point and
 * current-location markers show only a fixed, centred title.
 */
package com.lge.opinet.Views.Contents.Map;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lge.opinet.Common.ApplicationEX;
import com.lge.opinet.geo.GeoPoint;
import com.lge.opinet.geo.GeoTrans;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.Models.BeanGS;
import com.lge.opinet.Models.BeanGSDetail;
import com.lge.opinet.Models.BeanOS;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.ViewIds;
import com.lge.opinet.StringRes;

import java.util.Map;

import net.daum.android.map.MapView;
import net.daum.mf.map.api.CalloutBalloonAdapter;
import net.daum.mf.map.api.MapPOIItem;

public class CustomCalloutBalloonAdapter implements CalloutBalloonAdapter {
    Context mContext;
    /**
     * This is the one balloon returned for every POI. Its child views are looked up once and
     * reused, so any view a branch does not set keeps the previous POI's text or visibility.
     */
    private final View mCalloutBalloon;
    LayoutInflater mInflater;
    MapView mMapView;
    TextView tv_title;
    TextView tv_price;
    TextView tv_distance;
    LinearLayout lo_balloon;

    public CustomCalloutBalloonAdapter(Context mContext, MapView mapView) {
        this.mContext = mContext;
        this.mMapView = mapView;
        mInflater = LayoutInflater.from(mContext);
        // The view is inflated with no parent and is not attached to anything; getCalloutBalloon
        // hands back this bare view.
        mCalloutBalloon = mInflater.inflate(LayoutRes.custom_callout_balloon, null, false);
        tv_title = mCalloutBalloon.findViewById(ViewIds.tv_title);
        tv_price = mCalloutBalloon.findViewById(ViewIds.tv_price);
        tv_distance = mCalloutBalloon.findViewById(ViewIds.tv_distance);
        lo_balloon = mCalloutBalloon.findViewById(ViewIds.lo_balloon);
    }

    @Override
    public View getCalloutBalloon(MapPOIItem mapPOIItem) {
        // The current location is read for every POI, including modes that show no distance, so
        // ApplicationEX.currentLocation must be set before any balloon is requested. GeoPoint
        // takes longitude first, then latitude.
        GeoPoint geo = new GeoPoint(ApplicationEX.currentLocation.getLongitude(), ApplicationEX.currentLocation.getLatitude());
        // The cast is unchecked. A user object that is not a map fails with ClassCastException,
        // and a map without a "MODE" entry fails when toString() is called on null.
        Map<String, Object> mapObject = (Map<String, Object>)mapPOIItem.getUserObject();

        // A MODE with no matching case skips every branch, and the balloon is returned exactly as
        // the last POI left it.
        switch (mapObject.get("MODE").toString()) {
            case "MapNearGS" :
                BeanGS bb = (BeanGS)mapObject.get("beanGS");

                tv_title.setText(bb.getOsnm());

                int iprice = bb.getPrice();
                // A price of zero or less counts as no price: the title is centred on its own and
                // the price row is hidden.
                if (iprice <= 0) {
                    tv_title.setGravity(Gravity.CENTER);
                    tv_price.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                    // This hides lo_price_info; the priced branch below makes it visible again.
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);
                } else {
                    tv_title.setGravity(Gravity.LEFT);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.VISIBLE);
                    // The price line is the amount as formatted by Utility.stringToNum, followed
                    // by 원.
                    tv_price.setText(Utility.stringToNum(iprice) + "원");

                    // Distance runs from the current location to the station and is shown as "약
                    // <n>km"; this and MapGS are the modes that show the distance.
                    float f = (float)GeoTrans.getDistancebyGeo(geo, new GeoPoint(bb.getLongitude(), bb.getLatitude()));
                    tv_distance.setText("약 " + Utility.stringToFloat(f).toString() + "km");
                }

                break;
            // Highway-route stations use the same layout as MapNearGS, except that the priced
            // branch makes the distance INVISIBLE. Its text is still set but not drawn, and it
            // still takes up its space in the row.
            case "MapHighwayRoute" :
                BeanGS b = (BeanGS)mapObject.get("beanGS");

                tv_title.setText(b.getOsnm());

                int price = b.getPrice();
                if (price <= 0) {
                    tv_title.setGravity(Gravity.CENTER);
                    tv_price.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);
                } else {
                    tv_title.setGravity(Gravity.LEFT);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.INVISIBLE);
                    tv_price.setText(Utility.stringToNum(price) + "원");

                    float f = (float)GeoTrans.getDistancebyGeo(geo, new GeoPoint(b.getLongitude(), b.getLatitude()));
                    tv_distance.setText("약 " + Utility.stringToFloat(f).toString() + "km");
                }

                break;
            case "MapRoute" :
                // Route stations arrive as BeanOS. Their getX and getY are passed in the same
                // longitude-then-latitude order as the other beans' getLongitude and getLatitude.
                BeanOS bo = (BeanOS)mapObject.get("beanOS");

                tv_title.setText(bo.getOsnm());

                int oPrice = bo.getPrice();
                if (oPrice <= 0) {
                    tv_title.setGravity(Gravity.CENTER);
                    tv_price.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);
                } else {
                    tv_title.setGravity(Gravity.LEFT);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.INVISIBLE);
                    tv_price.setText(Utility.stringToNum(oPrice) + "원");

                    float f = (float)GeoTrans.getDistancebyGeo(geo, new GeoPoint(bo.getX(), bo.getY()));
                    tv_distance.setText("약 " + Utility.stringToFloat(f).toString() + "km");
                }

                break;
            // Only the title is set and the whole price row is hidden. tv_price and tv_distance
            // keep whatever visibility the previous POI gave them, but they sit inside the hidden
            // row.
            case "ViolateGS" :
                BeanGSDetail violateGS = (BeanGSDetail)mapObject.get("beanGSDetail");
                tv_title.setText(violateGS.getOsnm());
                tv_title.setGravity(Gravity.CENTER);

                mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);

                break;
            case "MapGS" :
                BeanGSDetail b2 = (BeanGSDetail)mapObject.get("beanGSDetail");
                tv_title.setText(b2.getOsnm());

                int sPrice = b2.getB027();
                // The fuel type comes from the station detail first, then from the "SetGsName"
                // setting, then falls back to "gasolin". For example, a detail with no current
                // name and a setting of "diesel" shows getD047.
                String preferOilGsName = b2.getCurrent_gs_name();

                if (preferOilGsName == null || preferOilGsName.isEmpty()) {
                    if (ApplicationEX.settings.getVal("SetGsName") == null) {
                        preferOilGsName = "gasolin";
                    } else {
                        preferOilGsName = ApplicationEX.settings.getVal("SetGsName");
                    }
                }

                // Each known fuel name maps to one price getter, and an empty or unknown name
                // falls to the default. The value assigned to sPrice before this switch is always
                // replaced here.
                switch (preferOilGsName) {
                    case "gasolin" :
                        sPrice = b2.getB027();
                        break;
                    case "diesel" :
                        sPrice = b2.getD047();
                        break;
                    case "lpg" :
                        sPrice = b2.getK015();
                        break;
                    case "high_gasolin" :
                        sPrice = b2.getB034();
                        break;
                    default :
                        sPrice = b2.getB027();
                        break;
                }

                // Like the other priced modes, this sets visibility and gravity in both branches,
                // so views hidden by an earlier POI do not stay hidden.
                if (sPrice <= 0) {
                    tv_title.setGravity(Gravity.CENTER);
                    tv_price.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                } else {
                    tv_title.setGravity(Gravity.LEFT);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.VISIBLE);
                    tv_price.setText(Utility.stringToNum(sPrice) + "원");

                    float f = (float)GeoTrans.getDistancebyGeo(geo, new GeoPoint(b2.getLongitude(), b2.getLatitude()));
                    tv_distance.setText("약 " + Utility.stringToFloat(f).toString() + "km");
                }

                break;
            // The depart, arrival and waypoint route markers show only a localised string resource
            // as a centred title, with the price row hidden.
            case "depart" :
                tv_title.setText(mContext.getString(StringRes.depart));
                tv_title.setGravity(Gravity.CENTER);

                mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);

                break;
            case "arrival" :
                tv_title.setText(mContext.getString(StringRes.arrival));
                tv_title.setGravity(Gravity.CENTER);

                mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);

                break;
            case "waypoint" :
                tv_title.setText(mContext.getString(StringRes.waypoint));
                tv_title.setGravity(Gravity.CENTER);

                mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);

                break;
            case "MapLocalGS" :
                BeanGS bLocal = (BeanGS)mapObject.get("beanGS");

                tv_title.setText(bLocal.getOsnm());

                int priceLocal = bLocal.getPrice();
                if (priceLocal <= 0) {
                    tv_title.setGravity(Gravity.CENTER);
                    tv_price.setVisibility(View.GONE);
                    tv_distance.setVisibility(View.GONE);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);
                } else {
                    tv_title.setGravity(Gravity.LEFT);
                    mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_distance.setVisibility(View.INVISIBLE);
                    tv_price.setText(Utility.stringToNum(priceLocal) + "원");

                    float f = (float)GeoTrans.getDistancebyGeo(geo, new GeoPoint(bLocal.getLongitude(), bLocal.getLatitude()));
                    tv_distance.setText("약 " + Utility.stringToFloat(f).toString() + "km");
                }

                break;
            // NOW marks the user's own position and likewise shows only a centred title.
            case "NOW" :
                tv_title.setText(mContext.getString(StringRes.current_location));
                tv_title.setGravity(Gravity.CENTER);

                mCalloutBalloon.findViewById(ViewIds.lo_price_info).setVisibility(View.GONE);

                break;
        }

        // The same view instance is returned on every call, now holding the fields for this POI.
        return mCalloutBalloon;
    }

    @Override
    public View getPressedCalloutBalloon(MapPOIItem mapPOIItem) {
        // No separate pressed-state balloon is supplied.
        return null;
    }
}
