/*
 * Gets one device position for a caller by first reading the cached last location and, when that
 * is null or fails, starting repeated updates. requestLocation checks permission,
 * getCurrentLocationInternal asks for the last location, and startUpdatesInternal is the fallback.
 * Each fix goes first to onLocationReady and then to MainApplication.instance.updateLocation. When
 * location services are off, the settings dialog is shown, and its cancel button runs
 * onEnableLocationCancel.
 */
package com.lge.opinet.gps

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.lge.opinet.MainApplication
import com.lge.opinet.util.LoPermissionHelper

/**
 * lastLocation → 실패/없음 시 업데이트 시작 (위치서비스 on/off 확인 포함)
 */
object LoLocationUtil {

    fun requestLocation(
        activity: Activity,
        permissionHelper: LoPermissionHelper,
        locationHelper: FusedLocationHelper,
        onLocationReady: (lat: Double, lon: Double) -> Unit,
        onEnableLocationCancel: (() -> Unit)? = null
    ) {
        // If permission is missing, this asks for both fine and coarse permission and returns
        // without a location, so the caller must call again once permission is granted.
        if (!locationHelper.hasPermission()) {
            permissionHelper.request(*FusedLocationHelper.LOCATION_PERMISSIONS)
            return
        }
        getCurrentLocationInternal(activity, permissionHelper, locationHelper, onLocationReady, onEnableLocationCancel)
    }

    private fun getCurrentLocationInternal(
        activity: Activity,
        permissionHelper: LoPermissionHelper,
        locationHelper: FusedLocationHelper,
        onLocationReady: (lat: Double, lon: Double) -> Unit,
        onEnableLocationCancel: (() -> Unit)? = null
    ) {
        // getLastLocation checks permission and services again, which covers the case where they
        // change between calls. A null fix and a failed task both fall through to continuous
        // updates; only a failure is logged first.
        locationHelper.getLastLocation(
            activity = activity,
            onSuccess = {
                Log.d("GPS", "lastLocation lat=${it.latitude}, lon=${it.longitude}")
                onLocationReady(it.latitude, it.longitude)
                MainApplication.instance.updateLocation(it.latitude, it.longitude)
            },
            onNeedPermission = { permissionHelper.request(*FusedLocationHelper.LOCATION_PERMISSIONS) },
            onNeedEnableLocation = {
                locationHelper.showEnableLocationDialog(
                    activity,
                    { locationHelper.openLocationSettings(activity) },
                    { onEnableLocationCancel?.invoke() }
                )
            },
            onNull = {
                startUpdatesInternal(activity, permissionHelper, locationHelper, onLocationReady, onEnableLocationCancel)
            },
            onFailure = { e ->
                Log.e("GPS", "getLastLocation 실패", e)
                startUpdatesInternal(activity, permissionHelper, locationHelper, onLocationReady, onEnableLocationCancel)
            }
        )
    }

    private fun startUpdatesInternal(
        activity: Activity,
        permissionHelper: LoPermissionHelper,
        locationHelper: FusedLocationHelper,
        onLocationReady: (lat: Double, lon: Double) -> Unit,
        onEnableLocationCancel: (() -> Unit)? = null
    ) {
        // This object never stops the updates, so onLocationReady runs about every 1000 to 2000 ms
        // until stopLocationUpdates is called elsewhere. startLocationUpdates replaces any earlier
        // callback, so repeated fallbacks keep a single registration.
        locationHelper.startLocationUpdates(
            activity = activity,
            intervalMs = 2000L,
            fastestMs = 1000L,
            highAccuracy = true,
            onNeedPermission = { permissionHelper.request(*FusedLocationHelper.LOCATION_PERMISSIONS) },
            onNeedEnableLocation = {
                locationHelper.showEnableLocationDialog(
                    activity,
                    { locationHelper.openLocationSettings(activity) },
                    { onEnableLocationCancel?.invoke() }
                )
            },
            onUpdate = {
                Log.d("GPS", "update lat=${it.latitude}, lon=${it.longitude}")
                onLocationReady(it.latitude, it.longitude)
                MainApplication.instance.updateLocation(it.latitude, it.longitude)
            },
            onError = { e ->
                Log.e("GPS", "update 실패", e)
                Toast.makeText(activity, "위치 정보를 가져올 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        )
    }
}
