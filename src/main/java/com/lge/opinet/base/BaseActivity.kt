/*
 * Base activity that sets up shared services and window appearance for its subclasses. onCreate
 * creates the PermissionHelper and FusedLocationHelper right after super.onCreate, so subclasses
 * must call super.onCreate before touching locationHelper or permissionHelper; it then turns off
 * decor fitting and applies the status bar settings. Insets are left for each screen to handle,
 * optionally through applyWindowInsetsToRootWithIme, and onPostResume re-requests them on each
 * resume. loadSido and loadSidoCacheOnly route the region list through SidoManager, and
 * BaseFragment forwards its own calls to these two methods.
 */
package com.lge.opinet.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lge.opinet.R
import com.lge.opinet.gps.FusedLocationHelper
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.PermissionHelper
import com.lge.opinet.util.SidoManager
import java.security.MessageDigest

open class BaseActivity : AppCompatActivity() {
    /**
     * Opened lazily on first access; it is the same "setting" file BaseFragment.settingShared
     * reads, so both see the same values.
     */
    val targetPrefs by lazy { getSharedPreferences("setting", Context.MODE_PRIVATE) }
    // PermissionHelper, FusedLocationHelper 모두 공유 선언
    protected lateinit var locationHelper: FusedLocationHelper
    protected lateinit var permissionHelper: PermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = PermissionHelper(this) // this == ComponentActivity OK
        locationHelper = FusedLocationHelper(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 상태바 색상 적용
        applyStatusBarConfig()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Asks the framework to dispatch window insets again, so any inset listener, such as the
        // one set in applyWindowInsetsToRootWithIme, recomputes its padding after returning to the
        // screen.
        window.decorView.requestApplyInsets()
    }

    /**
     * Starts the given activity with an explicit intent and no extras; the current activity is not
     * finished and stays on the back stack.
     */
    fun moveAct(act: Class<*>) {
        val intent = Intent(this, act)
        startActivity(intent)
    }

    // 앱 해시 키 추출
    fun getAppKeyHash(): String {
        // Hashes each signing certificate with the platform's "SHA" MessageDigest and
        // Base64-encodes it without line breaks; keyHash is overwritten on each pass, so the last
        // signature's hash is returned, and any exception yields an empty string.
        var packageInfo: PackageInfo?
        var keyHash = ""

        try {
            packageInfo =
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            for (signature in packageInfo.signatures!!) {
                val md: MessageDigest
                md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                keyHash = String(
                    Base64.encode(
                        md.digest(),
                        Base64.NO_WRAP
                    )
                )
                Base64.encodeToString(
                    md.digest(),
                    Base64.NO_WRAP
                )
            }
            return keyHash
        } catch (e: Exception) {
            return ""
        }
    }

    // 공통 IME / SystemBar Insets 처리 함수 꼭 필요에 따라 사용
    protected fun applyWindowInsetsToRootWithIme() {
        // Returns silently when the content view is not found. The starting padding is captured
        // once here, so each inset dispatch sets padding from the same base instead of adding to
        // the previous result.
        val root = findViewById<View>(android.R.id.content) ?: return
        val initialLeft = root.paddingLeft
        val initialTop = root.paddingTop
        val initialRight = root.paddingRight
        val initialBottom = root.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(root) { v, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // systemBars already covers the navigation bar, so only the part of the keyboard above
            // it is added: with a 48px nav bar and an 800px keyboard, imeExtra is 752 and the
            // bottom padding grows by 48 + 752 = 800; with the keyboard hidden, 0 - 48 is clamped
            // to 0.
            val imeExtra = (imeInsets.bottom - navInsets.bottom).coerceAtLeast(0)

            v.setPadding(
                initialLeft + systemInsets.left,
                initialTop + systemInsets.top,
                initialRight + systemInsets.right,
                initialBottom + systemInsets.bottom + imeExtra
            )

            // The insets are passed on unconsumed, so child views still receive them.
            windowInsets
        }
        // Triggers a first dispatch so the padding applies without waiting for the next layout
        // change.
        ViewCompat.requestApplyInsets(root)
    }

    // 현재 프래그먼트가 붙어있는지 확인
    protected fun hasAttachedFragment(): Boolean {
        // True when the support fragment manager currently holds at least one fragment.
        return supportFragmentManager.fragments != null && supportFragmentManager.fragments.isNotEmpty()
    }

    // 상태바 색상 적용 함수
    fun applyStatusBarConfig() {
        val window = this.window

        // 1) 기존 플래그 제거(전반 초기화)
        var flags = window.decorView.systemUiVisibility
        // Clears only the two legacy layout flags with and-inv and keeps every other bit already
        // set.
        flags = flags and (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or      // 상태바 영역 레이아웃 플래그 제거
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION    // 내비게이션바 영역 레이아웃 플래그 제거
                ).inv()
        window.decorView.systemUiVisibility = flags

        // 2) fit system windows false(edge-to-edge 대응)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 3) 창 플래그 정리
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The system draws bar backgrounds only with this flag, and the statusBarColor set below
        // depends on it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Android 9+ (API 28+) : 디스플레이 컷아웃 영역까지 레이아웃 확장
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            // SHORT_EDGES lets the window extend into a cutout on the short edges of the screen;
            // older versions skip this step.
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }

        // 4) 상태바 색상 적용
        val desiredColor = ContextCompat.getColor(this, R.color.main_color)
        window.statusBarColor = desiredColor

        Log.d("StatusBarColorCheck", "강제 지정한 색상 = #${Integer.toHexString(desiredColor)}")
        Log.d("StatusBarColorCheck", "window 적용 색상 = #${Integer.toHexString(window.statusBarColor)}")

        // 5) 아이콘 밝기 강제 제어
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            // true: dark icon, false: light icon
            controller.isAppearanceLightStatusBars = false
        }

        // 6) 디버깅(필요 시)
        Log.d("StatusBarDebug", "현재 상태바 색상 = #${Integer.toHexString(window.statusBarColor)}")
    }

    // 시도 리스트 받기
    fun loadSido(onResult: (ArrayList<SidoModel>) -> Unit) {
        // SidoManager receives fetchFromApi as a callback and decides when to run it; the lambda
        // hands the list from Const.getSidoGuGunCd straight to done, and onResult is passed
        // through unchanged.
        SidoManager.loadOrFetch(
            context = applicationContext,
            fetchFromApi = { done ->
                // 시도 리스트 가져오기
                Const.getSidoGuGunCd("") { sidoList ->
                    done(sidoList)   // loadOrFetch 쪽으로 전달
                }
            },
            onResult = onResult
        )
    }

    // 캐시에서만 로딩
    fun loadSidoCacheOnly(onResult: (ArrayList<SidoModel>) -> Unit) {
        // Hands the callback straight to SidoManager.load; no fetch function is supplied here.
        SidoManager.load(applicationContext, onResult)
    }

    fun toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

}
