/*
 * Gets the device's latitude and longitude for a caller through a chain of checks: permission,
 * then whether the location service is on, then the cached last location, then a single live
 * update. requestLocationWithPermission either goes straight to requestLocation or first asks
 * PermissionHelper, with a settings dialog as a second route. Every fix is stored in
 * MainApplication before onLocationReady runs. Failures show a toast and report a string code
 * through the optional onFail.
 */
package com.lge.opinet.gps

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.util.PermissionHelper

object LocationUtil {

    /**
     * 권한 요청 → 위치 서비스 체크 → 현재 위치 콜백
     * - onFail: "PERMISSION_DENIED", "PERMISSION_STILL_DENIED", "NO_PERMISSION",
     *           "LOCATION_DISABLED", "UPDATE_ERROR"
     */
    fun requestLocationWithPermission(
        activity: Activity,
        permissionHelper: PermissionHelper,
        locationHelper: FusedLocationHelper,
        onLocationReady: (Double, Double) -> Unit,
        onFail: ((String) -> Unit)? = null,
        onStillDenied: (() -> Unit)? = null
    ) {
        // If permission is already granted, the request and both of its callbacks are skipped.
        if (locationHelper.hasPermission()) {
            requestLocation(activity, locationHelper, onLocationReady, onFail)
            return
        }

        // The first lambda gets the grant result. The second lambda shows a dialog that can send
        // the user to app settings.
        permissionHelper.requestLocationPermissions(
            { granted ->
                if (granted) {
                    requestLocation(activity, locationHelper, onLocationReady, onFail)
                } else {
                    // onFail is optional, so with no handler the toast is the only sign of denial.
                    onFail?.invoke("PERMISSION_DENIED")
                    Toast.makeText(activity, "위치 권한이 필요합니다.", Toast.LENGTH_SHORT).show()
                }
            },
            {
                // The first action lambda opens app settings. The second action lambda calls
                // onStillDenied.
                TwoButtonDialog(
                    activity,
                    activity.getString(R.string.permission_location),
                    activity.getString(R.string.permission_title),
                    activity.getString(R.string.ok),
                    activity.getString(R.string.move_setting),
                    {
                        permissionHelper.openAppSettings {
                            // Permission is checked again when settings returns, because the user
                            // may have left it off.
                            if (locationHelper.hasPermission()) {
                                requestLocation(activity, locationHelper, onLocationReady, onFail)
                            } else {
                                onFail?.invoke("PERMISSION_STILL_DENIED")
                                Toast.makeText(
                                    activity,
                                    "여전히 위치 권한이 허용되지 않았습니다.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }, {
                        // Only onStillDenied runs on this path, and onFail gets no code.
                        onStillDenied?.invoke()
                    }
                ).show()
            }
        )
    }

    /**
     * Checks permission again because callers can reach this directly without
     * requestLocationWithPermission. If the location service is off, opening settings does not
     * retry the request, so the caller must call again.
     */
    fun requestLocation(
        activity: Activity,
        locationHelper: FusedLocationHelper,
        onLocationReady: (Double, Double) -> Unit,
        onFail: ((String) -> Unit)? = null
    ) {
        // 권한 재확인
        if (!locationHelper.hasPermission()) {
            Toast.makeText(activity, "위치 권한이 없습니다.", Toast.LENGTH_SHORT).show()
            onFail?.invoke("NO_PERMISSION")
            return
        }

        if (!locationHelper.isLocationEnabled()) {
            locationHelper.showEnableLocationDialog(
                activity,
                { locationHelper.openLocationSettings(activity) },
                {
                    // Only the dialog's second action reports LOCATION_DISABLED. The settings
                    // action reports nothing.
                    Toast.makeText(activity, "위치 서비스가 꺼져 있습니다.", Toast.LENGTH_SHORT).show()
                    onFail?.invoke("LOCATION_DISABLED")
                }
            )
            return
        }

        // 마지막 위치
        getCurrentLocationInternal(activity, locationHelper, onLocationReady, onFail)
    }

    /**
     * The name says internal, but the function is public and skips both the permission check and
     * the enabled check. Call it only after those checks have passed, as requestLocation does.
     */
    fun getCurrentLocationInternal(
        activity: Activity,
        locationHelper: FusedLocationHelper,
        onLocationReady: (Double, Double) -> Unit,
        onFail: ((String) -> Unit)? = null
    ) {
        // The cached last location is tried first. If there is none, no permission is reported
        // or an error occurs, the flow falls back to live updates.
        locationHelper.getLastLocation(
            activity,
            { loc ->
                Log.d("GPS", "lastLocation lat=${loc.latitude}, lon=${loc.longitude}")
                // Shared app state is updated before the caller's callback, so code run from
                // onLocationReady already sees the new position.
                MainApplication.getInstance().updateLocation(loc.latitude, loc.longitude)
                onLocationReady(loc.latitude, loc.longitude)
            },
            onNeedPermission = {
                startUpdatesInternal(activity, locationHelper, onLocationReady, onFail)
            },
            onNull = {
                startUpdatesInternal(activity, locationHelper, onLocationReady, onFail)
            },
            onFailure = { e ->
                Log.e("GPS", "getLastLocation 실패", e)
                startUpdatesInternal(activity, locationHelper, onLocationReady, onFail)
            }
        )
    }

    /**
     * Falls back to live updates when the cached location gives nothing. The updates are stopped
     * after the first fix, so this path yields one reading.
     */
    private fun startUpdatesInternal(
        activity: Activity,
        locationHelper: FusedLocationHelper,
        onLocationReady: (Double, Double) -> Unit,
        onFail: ((String) -> Unit)? = null
    ) {
        locationHelper.startLocationUpdates(
            activity,
            2000L,
            1000L,
            true,
            {
                Toast.makeText(activity, "위치 권한이 없습니다.", Toast.LENGTH_SHORT).show()
                onFail?.invoke("NO_PERMISSION")
            },
            {
                // Unlike requestLocation, this path reports LOCATION_DISABLED right away instead
                // of waiting on the dialog's choice.
                locationHelper.showEnableLocationDialog(
                    activity,
                    { locationHelper.openLocationSettings(activity) }
                )
                onFail?.invoke("LOCATION_DISABLED")
            },
            { loc ->
                Log.d("GPS", "update lat=${loc.latitude}, lon=${loc.longitude}")
                MainApplication.getInstance().updateLocation(loc.latitude, loc.longitude)
                onLocationReady(loc.latitude, loc.longitude)
                // Stopping here makes the live request one-shot, matching the single callback of
                // the cached path.
                locationHelper.stopLocationUpdates()
            },
            { e ->
                Log.e("GPS", "update 실패", e)
                // A toast and UPDATE_ERROR end the flow, with no retry.
                Toast.makeText(activity, "위치 정보를 가져올 수 없습니다.", Toast.LENGTH_SHORT).show()
                onFail?.invoke("UPDATE_ERROR")
            }
        )
    }
}
