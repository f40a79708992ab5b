/*
 * Shows one station on an asset map page in a WebView, and calls must happen in order. When the
 * page finishes loading, initMap() is called; the page then calls Android.setMapLoad, which runs
 * setMapMarker on the UI thread. setMapMarker converts the station's KATEC coordinates to WGS84
 * and drives the page's JavaScript to clear markers, place the user, centre the map and add the
 * marker. Subclasses only swap setMapMarker and detailIntent, and a marker tap returns through
 * moveGeoDetail.
 */
package com.lge.opinet.ui.map

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityMapBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.detail.ViolateDetailActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import org.json.JSONObject

/**
 * 주유소 한 곳의 지도 화면. extras: model(GasStationModel), init("detail"/"violate": 상세 화면에서 열림),
 * name(고속도로 이름). 요소수(UreaMapActivity)와 면세유(DefMapActivity) 지도는 모델만 다르다.
 */
open class MapActivity : BaseActivity() {
    private lateinit var bind: ActivityMapBinding
    /**
     * A non-null value means the screen was opened from a detail screen, so a marker tap closes
     * this screen instead of opening another.
     */
    var init: String? = null
    /**
     * Time in milliseconds of the last accepted marker tap, used by the 300 ms guard in
     * moveGeoDetail.
     */
    var lastTapTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityMapBinding.inflate(layoutInflater)
        setContentView(bind.root)
        applyWindowInsetsToRootWithIme()
        bind.isSelcet = false

        init = intent.getStringExtra("init")

        with(bind.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.textZoom = 100
            // Exposed to the page as window.Android. Its methods are not called on the UI thread,
            // which is why each one posts its work with runOnUiThread.
            addJavascriptInterface(AndroidBridge(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Only the map page triggers initMap, so any other URL that finishes loading
                    // is ignored.
                    if (url == "file:///android_asset/map.html") bind.webView.loadUrl("javascript:initMap()")
                }
            }
            webChromeClient = object : WebChromeClient() {}
        }
        bind.back.setOnClickListener { finish() }
        bind.webView.loadUrl("file:///android_asset/map.html")
    }

    /**
     * 내 위치를 찍고 주유소를 가운데로 해서 마커를 찍는다. 상세 화면에서 열리면 설정한 유종의 가격(plist),
     * 목록에서 열리면 목록의 가격(PRICE)을 보여준다.
     */
    open fun setMapMarker() {
        val model = intent.getSerializableExtra("model") as GasStationModel
        // When opened from a detail screen, the saved gas type (default R.string.gas) is mapped to
        // a code, and any code not listed falls back to plist.B027. When opened from a list, PRICE
        // is used as given.
        val price = if (init == "detail") when (FuelType.getCode(Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))!!)) {
            "B034" -> model.plist.B034
            "D047" -> model.plist.D047
            "K015" -> model.plist.K015
            "C004" -> model.plist.C004
            else -> model.plist.B027
        } else model.PRICE
        // For example, a name extra "X" and OSNM "Y" give the title "X Y"; without the extra the
        // title is just OSNM.
        val title = intent.getStringExtra("name")?.let { "$it ${model.OSNM}" } ?: model.OSNM
        // An empty POLL falls back to POLL_DIV_CD1 for choosing the brand pin.
        val poll = if (model.POLL != "") model.POLL else model.POLL_DIV_CD1
        showStation(model.UNIID, model.XCOOR, model.YCOOR, poll, title, price, model.VIOLATE.trim() == "Y" || init == "violate")
    }

    /** The station (KATEC x, y) in the middle of the page with its marker, and my position when known. */
    fun showStation(id: String, x: String, y: String, poll: String, title: String, price: String, isViolate: Boolean) {
        // Clearing first means repeated calls leave only one station marker on the map.
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")
        val user = MainApplication.instance.locationOrNull?.let { GeoPoint(it.longitude, it.latitude) }
        if (user != null) bind.webView.loadUrl("javascript:setUserLocation(${user.y},${user.x})")

        val station = GeoTrans.convert(1, 0, GeoPoint(x, y))
        // The distance is in km and is formatted only when the user's location is known; otherwise
        // an empty string is sent.
        val distance = if (user != null) Const.toDotFormat(GeoTrans.getDistancebyGeo(user, station)) else ""
        bind.webView.loadUrl("javascript:setMapCenter('${station.y}','${station.x}')")
        // id, title and price go through JSONObject.quote so they form valid JavaScript string
        // literals. icon and distance are inserted inside double quotes as they are, and lat, lng
        // and isViolate are inserted as bare literals.
        bind.webView.loadUrl("""javascript:addGasStationMarker({id: ${JSONObject.quote(id)},lat: ${station.y},lng: ${station.x},icon: "${Const.getProviderPinName(poll)}",title: ${JSONObject.quote(title)},price: ${JSONObject.quote(Const.toCommaFormat(price))},distance: "$distance",isViolate: $isViolate})""")
        bind.isMapinit = true
    }

    /** The detail screen of the marker's station. */
    open fun detailIntent(stationId: String): Intent {
        val model = intent.getSerializableExtra("model") as GasStationModel
        // The model extra is read again, and only a trimmed VIOLATE of "Y" selects
        // ViolateDetailActivity.
        return Intent(this, if (model.VIOLATE.trim() == "Y") ViolateDetailActivity::class.java else DetailActivity::class.java).putExtra("id", stationId)
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun setMapLoad() {
            runOnUiThread { setMapMarker() }
        }

        /** 마커의 상세 보기: 상세 화면에서 열렸으면 그 화면으로 돌아가고, 아니면 상세 화면을 연다. */
        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            runOnUiThread {
                val now = System.currentTimeMillis()
                // Taps within 300 ms of the last accepted tap are dropped, so a repeated event
                // cannot open two screens or finish twice.
                if (now - lastTapTime > 300) {
                    lastTapTime = now
                    if (init != null) finish()
                    else startActivity(detailIntent(stationId))
                }
            }
        }
    }

    override fun onDestroy() {
        (bind.webView.parent as? ViewGroup)?.removeView(bind.webView)
        bind.webView.destroy()
        super.onDestroy()
    }
}
