package com.lge.opinet.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lge.opinet.gps.FusedLocationHelper

/**
 * 권한 요청 통합 헬퍼.
 *
 * - 순차적 흐름 유지: 요청 → 결과
 * - 거부 후 재요청 시 설정 화면 유도 기능 지원
 *
 * 사용법:
 *   PermissionHelper(fragment)
 *       .requestPermissions(
 *           permissions = FusedLocationHelper.LOCATION_PERMISSIONS,
 *           onResult = { granted -> ... },
 *       )
 */
class PermissionHelper private constructor(
    private val caller: ActivityResultCaller,
    private val context: Context,
) {
    /** Fragment 용 생성자 */
    constructor(fragment: Fragment) : this(fragment, fragment.requireContext())
    /** AppCompatActivity 용 생성자 */
    constructor(activity: AppCompatActivity) : this(activity, activity)

    /**
     * These callbacks are single slots: a second request before the first result replaces them,
     * and the earlier caller is never answered.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var permanentlyDeniedCallback: (() -> Unit)? = null

    // ── 권한 런처 ──────────────────────────────────────────────────────────────

    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val granted = result.values.any { it }
            // Only a fully failed request is checked for "don't ask again"; if any one permission
            // is granted, the result counts as granted and goes straight to onResult.
            if (!granted) {
                // 영구 거부 감지: shouldShowRequestPermissionRationale 이 false 이면
                // 사용자가 "다시 묻지 않음"을 선택한 것
                val activity: FragmentActivity? = when (caller) {
                    is AppCompatActivity -> caller as AppCompatActivity
                    is Fragment -> caller.requireActivity()
                    else -> null
                }
                // With no resolvable activity the rationale check can't run, so a denial is
                // reported as a plain false instead of as permanent.
                val permanentlyDenied = activity != null &&
                    result.entries.any { (permission, isGranted) ->
                        !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    }
                if (permanentlyDenied && permanentlyDeniedCallback != null) {
                    permanentlyDeniedCallback?.invoke()
                    // A permanent denial calls only permanentlyDeniedCallback when one is set;
                    // otherwise it falls through to onResult as a plain denial.
                    return@registerForActivityResult
                }
            }
            resultCallback?.invoke(granted)
        }

    private var settingsCallback: (() -> Unit)? = null
    private val appSettingsLauncher: ActivityResultLauncher<Intent> = caller.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The callback is cleared after use so a later return from settings doesn't run a stale
        // onReturn.
        settingsCallback?.invoke()
        settingsCallback = null
    }

    // ── Public API ─────────────────────────────────────────────────────────────

    /**
     * [permissions] 권한 요청.
     * [onPermanentlyDenied] 사용자가 "다시 묻지 않음"을 선택했을 때 호출.
     *   null 이면 단순히 거부 처리. 호출자가 openAppSettings() 로 설정 유도 가능.
     */
    fun requestPermissions(
        permissions: Array<String>,
        onResult: (granted: Boolean) -> Unit,
        onPermanentlyDenied: (() -> Unit)? = null,
    ) {
        // The callbacks are stored before launch so the launcher's result lambda finds them when
        // the result arrives.
        resultCallback          = onResult
        permanentlyDeniedCallback = onPermanentlyDenied
        requestPermissionsLauncher.launch(permissions)
    }

    /**
     * [FusedLocationHelper.LOCATION_PERMISSIONS] 위치 권한 요청 단축 메서드.
     */
    fun requestLocationPermissions(
        onResult: (Boolean) -> Unit,
        onPermanentlyDenied: (() -> Unit)? = null,
    ) {
        // Same as requestPermissions with FusedLocationHelper.LOCATION_PERMISSIONS fixed as the
        // set to request.
        resultCallback            = onResult
        permanentlyDeniedCallback = onPermanentlyDenied
        requestPermissionsLauncher.launch(FusedLocationHelper.LOCATION_PERMISSIONS)
    }

    /**
     * 앱 설정 화면으로 이동합니다 (영구 거부 후 재허용 유도).
     * 설정 화면에서 돌아오면 [onReturn] 이 호출됩니다.
     */
    fun openAppSettings(onReturn: (() -> Unit)? = null) {
        settingsCallback = onReturn
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's package name opens this app's own settings
            // page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        appSettingsLauncher.launch(intent)
    }
}
