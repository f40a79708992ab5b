package com.lge.opinet;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.lge.opinet.model.GasStationModel;
import com.lge.opinet.model.RouteModel;
import com.lge.opinet.model.RouteStationModel;
import com.lge.opinet.util.Const;

import java.util.ArrayList;
import java.util.Map;

/**
 * The application: holds the last known position, the request encryption key, and the lists the
 * route and highway screens hand to their map pages. Java, so Kotlin can call both
 * {@code MainApplication.instance} and {@code MainApplication.getInstance()}.
 */
public class MainApplication extends Application {
  /**
   * Set in onCreate, so it is null until the application object has been created; read it only
   * after that.
   */
  public static MainApplication instance;

  /** The stations along the last searched route, in the order the list shows them. */
  public static ArrayList<RouteStationModel> routeList;
  /** The points of the last searched route line. */
  public static ArrayList<RouteModel> routeLink;
  /** The stations of the last route reply, as the server sent them. */
  public static JsonArray ktOSAPIData;
  /**
   * Unlike the other lists, this one starts empty rather than null.
   */
  public static ArrayList<Map<String, Object>> mapList = new ArrayList<>();
  /** The rest-area stations of the highway shown last. */
  public static ArrayList<GasStationModel> highwayList;
  public static String dis_eco = "";

  /**
   * Boxed so that null can mean no fix yet; updateLocation always sets both together.
   */
  private Double lastLat;
  private Double lastLon;

  public static MainApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  public Double getLastLat() {
    return lastLat;
  }

  public Double getLastLon() {
    return lastLon;
  }

  public void updateLocation(double lat, double lon) {
    lastLat = lat;
    lastLon = lon;
  }

  /** The last known position, or null before the first fix. */
  public Location getLocationOrNull() {
    if (lastLat == null || lastLon == null) {
      return null;
    }
    // A new Location on each call, with provider name "app", so a caller may change it without
    // touching the stored position.
    Location location = new Location("app");
    location.setLatitude(lastLat);
    location.setLongitude(lastLon);
    return location;
  }

  public String getEncryptKey() {
    // Const is a Kotlin object, so it is reached through INSTANCE.
    return Const.INSTANCE.getEncryptKey();
  }

  /** A progress overlay over the whole activity while a request runs; show and hide are idempotent. */
  public static class LoadingOverlay {
    private LoadingOverlay() {}

    public static void show(Activity activity) {
      ViewGroup content = activity.findViewById(android.R.id.content);
      // This check keeps repeat calls from stacking overlays. It works only if the inflated layout
      // carries the id global_loading_overlay.
      if (content.findViewById(R.id.global_loading_overlay) == null) {
        activity.getLayoutInflater().inflate(R.layout.view_loading_overlay, content, true);
      }
    }

    public static void hide(Activity activity) {
      View overlay = activity.findViewById(R.id.global_loading_overlay);
      // Removes the view carrying that id from its parent, so the id belongs on the layout's root.
      // Does nothing if no overlay is shown.
      if (overlay != null) {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
      }
    }
  }
}
