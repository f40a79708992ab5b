package com.lge.opinet.gps

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/* ==========================================
   🌍 FusedLocationHelper : 위치 헬퍼 (권한/셋업)
   - 권한 체크
   - 위치서비스 on/off 확인
   - 마지막 위치 조회
   - 주기적 업데이트
   - 다이얼로그/설정 이동 편의
   ========================================== */
class FusedLocationHelper(context: Context) {

    /**
     * The application context is held rather than the passed one, so an Activity handed in is
     * never kept alive by this helper or the fused client.
     */
    private val appCtx = context.applicationContext
    private val fused: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appCtx)

    // 현재 활성 콜백 보관( 중복 등록/해제 용 )
    private var callback: LocationCallback? = null

    /* -----------------------------
       🔐 권한 체크 (Fine or Coarse)
       ----------------------------- */

    /** 위치 권한(ACCESS_FINE_LOCATION / ACCESS_COARSE_LOCATION) 중 하나라도 부여되면 true */
    fun hasPermission(): Boolean {
        val fine = ActivityCompat.checkSelfPermission(
            appCtx, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarse = ActivityCompat.checkSelfPermission(
            appCtx, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Coarse alone counts as granted, so callers may receive approximate fixes and must not
        // assume fine accuracy.
        return fine || coarse
    }

    /* ---------------------------------
       📍 위치서비스(GPS/NETWORK) 활성 확인
       --------------------------------- */

    /** 시스템의 위치서비스가 켜져 있으면 true (제공자 하나라도 ON) */
    fun isLocationEnabled(): Boolean {
        val lm = appCtx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each provider check is wrapped separately, so a provider that throws counts as off
        // instead of aborting the whole check.
        val gps = runCatching { lm.isProviderEnabled(LocationManager.GPS_PROVIDER) }.getOrDefault(false)
        val net = runCatching { lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) }.getOrDefault(false)
        // Either provider being on is enough, so a device with network location but GPS off still
        // passes.
        return gps || net
    }

    /* ---------------------------------
       🧭 설정 화면 이동 / 다이얼로그 안내
       --------------------------------- */

    /** 위치 서비스가 꺼져 있을 때, 설정으로 이동을 유도하는 다이얼로그 */
    fun showEnableLocationDialog(
        activity: Activity,
        onNavigate: () -> Unit,                 // "설정으로 이동" 눌렀을 때 실행할 동작
        onCancel: (() -> Unit)? = null          // "취소" 눌렀을 때 실행할 동작
    ) {
        // The dialog cannot be dismissed by back or an outside tap, so exactly one of the two
        // callbacks runs once a button is pressed.
        AlertDialog.Builder(activity)
            .setTitle("위치 서비스 꺼짐")
            .setMessage("정확한 위치 제공을 위해 위치 서비스를 켜주세요.")
            .setPositiveButton("설정으로 이동") { _, _ -> onNavigate() }
            .setNegativeButton("취소") { _, _ -> onCancel?.invoke() }
            .setCancelable(false)
            .show()
    }

    /** 시스템 위치 설정 화면으로 이동 */
    fun openLocationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /* ----------------------------------------------------
       📦 마지막 위치 요청 (one-shot)
       - 권한 없음 → onNeedPermission 호출
       - 위치서비스 OFF → onNeedEnableLocation 호출
       - 성공 → onSuccess(Location)
       - 실패/없음 → onFailure(Exception) or onNull
       ---------------------------------------------------- */
    fun getLastLocation(
        activity: Activity,
        onSuccess: (Location) -> Unit,
        onNeedPermission: (() -> Unit)? = null,
        onNeedEnableLocation: (() -> Unit)? = null,
        onNull: (() -> Unit)? = null,
        onFailure: ((Exception) -> Unit)? = null
    ) {
        // Permission is checked before the service state, so with both missing only
        // onNeedPermission fires.
        if (!hasPermission()) {
            onNeedPermission?.invoke()
            return
        }
        if (!isLocationEnabled()) {
            // 🔴 위치서비스가 OFF인 경우를 구분해서 처리
            onNeedEnableLocation?.invoke()
            return
        }

        // The SecurityException path covers permission being revoked between the check above and
        // this call.
        try {
            // A null location is reported through onNull, not onFailure, so callers can tell "no
            // cached fix" apart from an error.
            fused.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) onSuccess(location) else onNull?.invoke()
                }
                .addOnFailureListener { e -> onFailure?.invoke(e) }
        } catch (e: SecurityException) {
            // 권한 문제로 SecurityException 가능
            onFailure?.invoke(e)
        }
    }

    /* ----------------------------------------------------
       🔄 주기적 업데이트 시작
       - 권한 없음 → onNeedPermission
       - 위치서비스 OFF → onNeedEnableLocation
       - 위치 수신 → onUpdate(Location)
       - 예외 발생 → onError(Exception)
       ---------------------------------------------------- */
    fun startLocationUpdates(
        activity: Activity,
        intervalMs: Long = 3000L,
        fastestMs: Long = 1500L,
        highAccuracy: Boolean = true,
        onNeedPermission: (() -> Unit)? = null,
        onNeedEnableLocation: (() -> Unit)? = null,
        onUpdate: (Location) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {
        // This checks against the activity, not appCtx as hasPermission does; the rule is the
        // same: fine or coarse is enough.
        val hasFine = ActivityCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarse = ActivityCompat.checkSelfPermission(
            activity, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasFine && !hasCoarse) {
            onNeedPermission?.invoke()
            return
        }

        if (!isLocationEnabled()) {
            onNeedEnableLocation?.invoke()
            return
        }

        // 우선순위: 정확도(HIGH) vs 배터리(BALANCED)
        val priority = if (highAccuracy)
            Priority.PRIORITY_HIGH_ACCURACY
        else
            Priority.PRIORITY_BALANCED_POWER_ACCURACY

        // With the defaults, intervalMs 3000 and fastestMs 1500, updates target every 3 s but may
        // arrive as often as every 1.5 s when other clients drive the provider.
        val request = LocationRequest.Builder(priority, intervalMs)
            .setMinUpdateIntervalMillis(fastestMs) // 업데이트 간 최소 간격
            .setWaitForAccurateLocation(highAccuracy) // 초기 정확 위치 대기 (정확도 모드일 때 true)
            .build()

        // 기존 콜백이 있으면 먼저 정리 (중복 방지)
        stopLocationUpdates()

        // Only one callback is kept; the stop call above removes the previous one, so calling
        // start twice never leaves two registrations delivering to onUpdate.
        callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest fix in a batch is forwarded, and empty batches are dropped
                // silently.
                result.lastLocation?.let(onUpdate)
            }
        }

        try {
            // Results are delivered on the main looper, so onUpdate may touch UI directly.
            fused.requestLocationUpdates(request, callback!!, Looper.getMainLooper())
                .addOnFailureListener { e -> onError?.invoke(e) }
        } catch (e: SecurityException) {
            onError?.invoke(e)
        }
    }

    /** 현재 등록된 위치 업데이트 콜백 해제 */
    fun stopLocationUpdates() {
        // Safe to call when nothing is registered; clearing the field lets a later start register
        // afresh.
        callback?.let { fused.removeLocationUpdates(it) }
        callback = null
    }

    /* ----------------------------------------------------
       📜 권한 배열(공용 상수)
       - 상위에서 FusedLocationHelper.LOCATION_PERMISSIONS 로 접근
       - Manifest 상수 사용
       ---------------------------------------------------- */
    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
