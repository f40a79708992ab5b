/*
 * Keeps the device's latest coordinates current through the fused location provider. The
 * constructor checks fine-location permission: if it is denied it only clears checkLocationInfo,
 * otherwise initFusedLocation builds a high-accuracy request, creates a callback that overwrites
 * lat and lon on each fix, and hands both to startLocationUpdates. That method registers the
 * callback only when permission is granted and a location provider is on, and only then sets
 * isGetLocation. showSettingsAlert reads checkLocationInfo to choose between a permission notice
 * and a prompt to open location settings. stopUsingGPS unregisters the callback.
 */
package com.lge.opinet.Common.GPS;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.StringRes;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GpsInfo {

    /**
     * Holds the application context rather than the caller's, so this object does not keep an
     * Activity alive; every permission check and service lookup here goes through it.
     */
    private final Context mContext;
    /**
     * lat and lon stay 0 until the first fix reaches the callback or a caller sets them through
     * setLat/setLon, and they keep their last values after updates stop.
     */
    public double lat = 0;
    public double lon = 0;

    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Cleared whenever fine-location permission is found missing, here or in startLocationUpdates;
     * showSettingsAlert uses it to pick which dialog to show.
     */
    public boolean checkLocationInfo = true;
    /**
     * Set only once requestLocationUpdates has been called, so it means updates were registered,
     * not that a fix has arrived; stopUsingGPS does not reset it.
     */
    public boolean isGetLocation = false;

    public GpsInfo(Context context) {
        this.mContext = context.getApplicationContext();

        // Only fine location is checked; on denial initFusedLocation is skipped, so
        // fusedLocationClient and locationCallback remain null.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            this.checkLocationInfo = false;
        } else {
            initFusedLocation();
        }
    }

    /**
     * Requested update interval in milliseconds, i.e. one fix per second.
     */
    private static final long LOCATION_REQUEST_INTERVAL = 1000;
    private LocationCallback locationCallback;
    /**
     * Builds the request and callback and starts updates; it must assign locationCallback before
     * calling startLocationUpdates, which registers that field.
     */
    @SuppressLint("MissingPermission")
    private void initFusedLocation() {

        // Unregisters any earlier callback before it is replaced, so a repeated call does not
        // leave two callbacks feeding lat and lon; on the first call both are null and this is
        // skipped.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        final LocationRequest locationRequest;
        // API 31 and newer use the Builder; older versions fall back to the deprecated factory
        // with the same priority and interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_REQUEST_INTERVAL)
                    .setWaitForAccurateLocation(true)
                    .build();
        } else {
            //noinspection deprecation
            locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(LOCATION_REQUEST_INTERVAL);
        }

        // The settings check runs alongside the updates; its success and failure listeners do
        // nothing, so its outcome does not gate startLocationUpdates.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);


        final SettingsClient client = LocationServices.getSettingsClient(mContext);

        final Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result can batch several fixes; getLastLocation takes the most recent one.
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    // The timestamp is only for the log line and does not affect the stored
                    // coordinates.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Utility.log("GpsInfo Time:" + sdf.format(new Date()) + "======== latitude: " + lat
                            + ", longitude: " + lon);
                }
            }
        };

        startLocationUpdates(locationRequest);
    }

    /**
     * 위치정보 서비스가 켜져 있나 확인
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }

    public boolean isGetLocation() {
        return isGetLocation;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Shows a non-cancelable dialog so the user must press a button; the caller's listener handles
     * the dismissing button in both branches.
     */
    public void showSettingsAlert(Activity ContentsActivity, final DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ContentsActivity, 5);

        // When permission is missing, the dialog offers only an OK button, since opening location
        // settings cannot grant the permission.
        if (checkLocationInfo == false) {
            alertDialog.setTitle("위치정보 이용 동의 확인");

            alertDialog.setCancelable(false);

            alertDialog.setMessage(mContext.getString(StringRes.permissionDeniedMessage));

            alertDialog.setNegativeButton("OK", cancelClickListener);
        } else {
            alertDialog.setTitle(mContext.getString(StringRes.locationSettingsTitle));

            alertDialog.setCancelable(false);

            alertDialog.setMessage(mContext.getString(StringRes.locationSettingsMessage));

            // This button only opens the system location-source settings from the given activity;
            // updates are not restarted here.
            alertDialog.setPositiveButton("설정", (dialog, which) -> {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ContentsActivity.startActivity(intent);
            });

            alertDialog.setNegativeButton("취소", cancelClickListener);
        }
        alertDialog.show();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates(LocationRequest locationRequest) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkLocationInfo = false;
            return;
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1000);
            return;
        }

        // With both providers off, it returns without registering while checkLocationInfo stays
        // true, so showSettingsAlert will offer the settings screen.
        if (!isLocationServiceEnabled(mContext)) {
            return;
        }

        // Callbacks are delivered on the main looper, so lat and lon are written on the main
        // thread.
        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
        );
        isGetLocation = true;
    }


    /**
     * Does nothing when the constructor skipped initialization, because both fields are still null
     * then.
     */
    public void stopUsingGPS() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
