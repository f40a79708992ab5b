/*
 * Runs the app's startup checks and then routes to the first real screen. onCreate fetches the
 * region code list and looks for signs of root access. If none are found, getHash gathers the
 * version name and key hash, and getInfo posts them to the server. getInfoCallback then either
 * offers an update and ends the process, shows a server-error dialog, or moves on through
 * requestLocation. Every success path ends in next(), which waits SPLASH_DISPLAY_LENGTH and opens
 * FirstActivity or MainActivity based on the stored intro flag.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log

import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil

import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivitySplashBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.gps.FusedLocationHelper
import com.lge.opinet.gps.LoLocationUtil
import com.lge.opinet.util.Const
import com.lge.opinet.util.LoPermissionHelper
import com.lge.opinet.util.SidoManager

import java.io.File

import kr.co.dormero.app.conn.HttpConnection

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : BaseActivity() {
    lateinit var bind: ActivitySplashBinding
    var bundle: Bundle? = null
    private var mLocationHelper: FusedLocationHelper? = null
    private lateinit var mPermissionHelper: LoPermissionHelper
    /**
     * Set by onFailure the first time it shows its dialog, so repeated failures show at most one
     * dialog from that handler.
     */
    private var serverDialogShown = false
    /**
     * Delay in milliseconds between next() and starting the following screen.
     */
    val SPLASH_DISPLAY_LENGTH: Long = 1000

    private var need=""
    private var deviceVersion=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Granted and denied permission results both call next(), so a denial does not stop
        // startup.
        mPermissionHelper = LoPermissionHelper(this) { isGranted ->
            if (isGranted) {
                next()
            } else {
                next()
            }
        }
        mLocationHelper = FusedLocationHelper(this)

        applyWindowInsetsToRootWithIme()

        // The region code request runs alongside the startup check; on success the list is stored
        // through SidoManager, and an error is only printed and never blocks navigation.
        Const.getSidoGuGunCd("") {
            if(it.isSuccess) {
                val dataList=it.getOrNull()!!
                SidoManager.save(applicationContext, dataList)
            }
            it.exceptionOrNull()?.run{
                printStackTrace()
            }
        }

        // AndroidManifest에 등록된 권한 목록 로그
        val requested = packageManager
            .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
            ?.toList()
        Log.d("PermCheck", "requested: ${requested ?: emptyList()}")

        // The server check, and everything after it, runs only when checkRooting finds nothing;
        // otherwise onCreate ends here and no navigation is scheduled.
        if(!checkRooting()) {
            getHash()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The location-ready and enable-cancelled outcomes both continue with next(); the coordinates
     * are not used here.
     */
    private fun requestLocation() {
        LoLocationUtil.requestLocation(
            this,
            mPermissionHelper,
            locationHelper,
            onLocationReady = { lat, lng ->
                next()
            },
            onEnableLocationCancel = {
                next()
            }
        )
    }

    fun next() {
        // Navigation is scheduled only when getAppKeyHash returns a non-empty string; otherwise
        // next() does nothing.
        if(getAppKeyHash()!="") {
            Handler(mainLooper).postDelayed({
                // The "intro" flag in the "info" prefs defaults to "N", so a fresh install goes to
                // FirstActivity; any other stored value goes to MainActivity.
                if (Const.getPrefs("info", "intro", "N") == "N") {//인트로 미열람
                    moveAct(FirstActivity::class.java)
                } else {
                    moveAct(MainActivity::class.java)
                }
            }, SPLASH_DISPLAY_LENGTH)
        }
    }

    /**
     * Returns true at the first check that matches: "test-keys" in Build.TAGS, any listed path
     * existing, or exec("su") not throwing. It returns false only when all three checks miss.
     */
    protected fun checkRooting(): Boolean {
        val rootingFile = arrayOf(
            "/sbin/su",
            "/system/su",
            "/system/bin/su",
            "/system/sbin/su",
            "/system/xbin/su",
            "/system/xbin/mu",
            "/system/bin/.ext/.su",
            "/system/usr/su-backup",
            "/data/data/com.noshufou.android.su",
            "/system/app/Superuser.apk",
            "/system/app/su.apk",
            "/system/bin/.ext",
            "/system/xbin/.ext",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        // 1. test-keys 빌드 여부 확인
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }

        // 2. su 바이너리 위치 확인
        for (path in rootingFile) {
            if (File(path).exists()) {
                return true
            }
        }

        // 3. su 명령어 실행 확인
        try {
            val runtime = Runtime.getRuntime()
            // exec throws when no su binary can be started, so reaching the next line counts as
            // root access.
            val process = runtime.exec("su")
            // 예외가 발생하지 않으면 루팅 되었다고 판단
            return true
        } catch (e: Exception) {
            // 에러 발생시 루팅 아님
        }
        return false
    }

    private val REQ_LOCATION_PERMISSION = 1001

    private val getInfoCallback = object : Callback<JsonObject>{
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A non-2xx response shows the server dialog; a 2xx body whose result is false leads
            // to neither a dialog nor navigation.
            if(response.isSuccessful) {
                response.body()?.let { json ->
                    if(json.get("result").asBoolean) {
                        // runCatching turns a missing or non-string update_yn into "", so only an
                        // exact "Y" shows the update dialog and everything else continues to
                        // requestLocation.
                        if((runCatching { json.get("update_yn").asString}.getOrNull()?:"")=="Y") {
                            OneButtonDialog(this@SplashActivity, getString(R.string.msg_update),"업데이트",
                                onOk = {
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                                    }
                                    startActivity(intent)
                                    Process.killProcess(Process.myPid())
                                }).show()
                        } else {
                            requestLocation()
                        }
                    }
                }
            } else {//서버 연결 실패
                OneButtonDialog(this@SplashActivity, getString(R.string.msg_server_issue),"알림",
                    onOk = {
                        Process.killProcess(Process.myPid())
                    }).show()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            // The callback may run off the main thread, so the dialog is posted to the UI thread
            // and skipped once the activity is finishing or destroyed.
            runOnUiThread {
                if (!serverDialogShown && !isFinishing && !isDestroyed) {
                    serverDialogShown = true

                    OneButtonDialog(
                        this@SplashActivity,
                        getString(R.string.msg_server_issue),
                        "알림",
                        onOk = {
                            Process.killProcess(Process.myPid())
                        }
                    ).show()
                }
            }
        }
    }

    private fun getInfo() {
        val jo = JsonObject()
        // need and deviceVersion are filled by getHash before it calls this, so the body carries
        // the key hash and the version name.
        jo.addProperty("appVaildChk",need)
        jo.addProperty("appRelVer",deviceVersion)

        val jsonObject = jo.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpConnection.getRetrofitService(ApiUrl::class.java).getInfo(jsonObject).enqueue(getInfoCallback)
    }


    /**
     * Any exception, such as a failed package lookup, is swallowed here, so no request is sent and
     * the splash stays on screen.
     */
    private fun getHash() {
        try {
            val pi: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            // A null versionName is sent as an empty string.
            deviceVersion= pi.versionName.orEmpty()
            need=getAppKeyHash()
            getInfo()
        } catch (e: Exception) {

        }
    }
}
