/*
 * Shows a gas station map in a WebView that loads a local HTML page and is driven entirely through
 * `javascript:` URLs and evaluateJavascript calls. When the asset page finishes loading, `initMap`
 * is invoked. Page script then calls back through the `Android` bridge: `setMapLoad` places the
 * user, the station markers and the map centre, then draws the route. Markers come from either
 * `MainApplication.routeList` or the single station passed in the intent. Marker taps open
 * `DetailActivity`, and the back key walks WebView history before closing the screen.
 */
package com.lge.opinet.ui.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityMapBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.PahtModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType

import org.json.JSONArray
import org.json.JSONObject

class RouteListMapActivity : BaseActivity() {
    private lateinit var bind: ActivityMapBinding
    /**
     * Time in milliseconds of the last accepted marker tap, used by `moveGeoDetail` to drop
     * repeated taps; it starts at 0, so the first tap is always accepted.
     */
    var lastTapTime: Long = 0

    var list : ArrayList<PahtModel> = arrayListOf()
    /**
     * Station received from the intent extra "model". It is the only marker when no route list
     * exists, and it is always used as the initial map centre.
     */
    var model = RouteStationModel()
    var mPRODCD: String = ""


    private var backKeyPressedTime: Long = 0
    lateinit var toastMsg: Toast
    var minX = Double.MAX_VALUE
    var minY = Double.MAX_VALUE
    var maxX = Double.MIN_VALUE
    var maxY = Double.MIN_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = ActivityMapBinding.inflate(layoutInflater)
        setContentView(bind.root)
        applyWindowInsetsToRootWithIme()
        bind.isSelcet = false

        // 인텐트로부터 전달받은 데이터 처리
        val receivedIntent = getIntent()

        // Both branches fail with an exception if the "model" extra is absent or not a
        // `RouteStationModel`; API 33+ uses the typed overload.
        if (Build.VERSION.SDK_INT >= 33) {
            model = receivedIntent.getSerializableExtra("model", RouteStationModel::class.java)!!
        }else{
            model =  receivedIntent.getSerializableExtra("model") as RouteStationModel
        }


        // The client and bridge must be installed before `loadUrl` below, otherwise
        // `onPageFinished` would not trigger `initMap` and `Android.*` calls from the page would
        // have no target.
        setupWebView()
        setupBackHandler()

        bind.back.setOnClickListener {
            finish()
        }


        // WebView 로드
        bind.webView.loadUrl("file:///android_asset/map.html")


    }


    /**
     * 지도 마커 설정 및 데이터 처리 로직
     */
    fun setMapMarker() {
        // Existing markers are cleared first so a repeated `setMapLoad` call does not stack
        // duplicate markers.
        bind.webView.loadUrl("javascript:clearGasStationMarkers()")

        // 사용자 위치 설정
        val geoPoint = GeoPoint(MainApplication.instance.lastLon!!, MainApplication.instance.lastLat!!)
        // `GeoPoint` is built as (lon, lat), so `x` is longitude and `y` latitude; the JS call
        // takes latitude first. Both `lastLon!!` and `lastLat!!` throw if no location has been
        // stored.
        bind.webView.loadUrl("javascript:setUserLocation(${geoPoint.y},${geoPoint.x})")

        val routeList = MainApplication.routeList
        // A null or empty shared route list falls back to showing just the intent station.
        if (routeList.isNullOrEmpty()) {
            // 루트 리스트가 비어있을 경우 전달받은 주유소 하나만 마커로 표시
            val gisPoint = GeoPoint(model.GIS_X_COOR, model.GIS_Y_COOR)

            val pollCd = model.POLL_DIV_CD
            val titleStr = Const.getProviderPinName(pollCd)

            // Distance is only computed when a current location exists; otherwise an empty string
            // is sent and the marker shows no distance.
            val distanceStr = if (MainApplication.instance.locationOrNull != null) {
                val userPoint = GeoPoint(MainApplication.instance.lastLon!!, MainApplication.instance.lastLat!!)
                val targetPoint = GeoTrans.convert(1, 0, gisPoint)
                val meters = GeoTrans.getDistancebyGeo(userPoint, targetPoint)
                Const.toCommaFormat(meters)
            } else {
                ""
            }

            // The saved fuel setting is turned into a product code by `FuelType.getCode`; any code
            // not listed below shows `U001_P`.
            val savedGasType = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))

            // 오일 타입에 따른 가격 매핑
            val targetPriceToShow = when (FuelType.getCode(savedGasType!!)) {
                "B027" -> model.B027_P // 휘발유
                "K015" -> model.K015_P // LPG
                "B034" -> model.B034_P // 고급휘발유
                "D047" -> model.D047_P // 경유
                "C004" -> model.C004_P // 등유
                else   -> model.U001_P       // 그 외 코드
            }

            // Station coordinates are converted with GeoTrans.convert(1, 0, ...) before being sent
            // as lat and lng, and the distance is measured on the converted coordinates.
            val geoPoint5: GeoPoint = GeoTrans.convert(1, 0, gisPoint)


            // 마커 생성을 위한 JS 호출
            val markerJs = """javascript:addGasStationMarker({id: ${JSONObject.quote(model.UNI_ID)},lat: ${geoPoint5.y},lng: ${geoPoint5.x},icon: "$titleStr",title: ${JSONObject.quote(model.OS_NM)},price: ${JSONObject.quote(Const.toCommaFormat(targetPriceToShow))},distance: "$distanceStr"})""".trimIndent()

            // `JSONObject.quote` turns id, name and price into escaped JS string literals, while
            // icon and distance are inserted raw between double quotes.
            bind.webView.loadUrl(markerJs)

        } else {
            // 루트 리스트가 있을 경우 반복문 실행
            for (data in routeList) {
                val gisPoint = GeoPoint(data.GIS_X_COOR, data.GIS_Y_COOR)
                val titleStr = Const.getProviderPinName(data.POLL_DIV_CD)

                val geoPoint5: GeoPoint = GeoTrans.convert(1, 0, gisPoint)

                val distanceStr = if (MainApplication.instance.locationOrNull != null) {
                    val userGeo = GeoPoint(MainApplication.instance.lastLon!!, MainApplication.instance.lastLat!!)
                    Const.toCommaFormat(GeoTrans.getDistancebyGeo(userGeo, geoPoint5))
                } else {
                    ""
                }

                val savedGasType = Const.getPrefs("setting", Const.prefsGasType, getString(R.string.gas))

                // Unlike the single-station branch, the saved setting is compared directly with
                // localized strings, so any unmatched value shows `B027_P`. The price is also sent
                // without comma formatting.
                val priceToShow = when (savedGasType) {
                    getString(R.string.kerosene_in)                          -> data.C004_P // 등유
                    MainApplication.instance.getString(R.string.high_gas)    -> data.B034_P // 고급휘발유
                    MainApplication.instance.getString(R.string.diesel)      -> data.D047_P // 경유
                    MainApplication.instance.getString(R.string.lpg)         -> data.K015_P // LPG
                    else                                                     -> data.B027_P // 예외
                }

                val markerJs = """javascript:addGasStationMarker({id: ${JSONObject.quote(data.UNI_ID)},lat: ${geoPoint5.y},lng: ${geoPoint5.x},icon: "$titleStr",title: ${JSONObject.quote(data.OS_NM)},price: ${JSONObject.quote("$priceToShow")},distance: "$distanceStr"})""".trimIndent()

                bind.webView.loadUrl(markerJs)
            }
        }

        // 지도 중심 이동
        val centerPoint = GeoPoint(model.GIS_X_COOR, model.GIS_Y_COOR)

        // The centre is always the intent station, even when route markers were drawn;
        // `showRouteLine` may later recentre on the route start.
        val geoPoint5: GeoPoint = GeoTrans.convert(1, 0, centerPoint)


        bind.webView.loadUrl("javascript:setMapCenter('${geoPoint5.y}','${geoPoint5.x}')")


        // 경로 그리기
        showRouteLine()

        // Set only after markers are placed and route drawing has been scheduled.
        bind.isMapinit = true
    }

    /**
     * Back steps through WebView history first. With no history left, the callback disables itself
     * before re-dispatching; otherwise the dispatcher would call this same callback again instead
     * of the default finish.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (bind.webView.canGoBack()) {
                        bind.webView.goBack()
                    } else {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * WebView 설정
     */

    private fun setupWebView() = with(bind.webView) {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            textZoom = 100
            allowFileAccess = true
            allowContentAccess = true
        }

        // Methods annotated `@JavascriptInterface` are reachable from page script as
        // `window.Android`, and they are called on a WebView background thread.
        addJavascriptInterface(AndroidBridge(), "Android")

        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Only the asset map page triggers `initMap`; other loads in the same WebView do
                // not reinitialise the map.
                if (url == "file:///android_asset/map.html") {
                    bind.webView.loadUrl("javascript:initMap()")
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With no URL, false lets the WebView handle the request itself.
                val url = request?.url?.toString() ?: return false

                return when {
                    // `tel:`, `mailto:` and `geo:` are handed to external apps. True is returned
                    // even when no app exists, so the WebView never tries to load these schemes.
                    url.startsWith("tel:") -> {
                        try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                        true
                    }
                    url.startsWith("mailto:") -> {
                        try { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                        true
                    }
                    url.startsWith("geo:") -> {
                        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { }
                        true
                    }
                    url.startsWith("intent:") -> {
                        try {
                            // Clearing the component and selector and adding `BROWSABLE` means the
                            // parsed intent can only reach activities that accept browsable
                            // intents, not a component named in the URL.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // 처리할 앱이 없으면 무시
                        } catch (e: java.net.URISyntaxException) {
                        }
                        true
                    }
                    else -> false // 그 외는 WebView에서 처리함
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }
        }

        webChromeClient = object : WebChromeClient() {}
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun setMapLoad() {
            Log.d("MapWebView", "setMapLoad called")
            // Marker placement touches the WebView, which must happen on the UI thread.
            runOnUiThread {
                setMapMarker()
            }
        }
        @JavascriptInterface
        fun moveGeoDetail(stationId: String) {
            Log.d("MapWebView", "moveGeoDetail called: $stationId")

            runOnUiThread {
                // 중복 클릭 방지: 마지막 클릭 후 300ms 이내이면 무시
                val currentTime = System.currentTimeMillis()
                // Example: taps at 1000 and 1200 ms, the second is ignored because 200 ≤ 300. A
                // tap at 1400 ms is accepted because it is 400 ms after the last accepted tap at
                // 1000.
                if (currentTime - lastTapTime > 300) {
                    lastTapTime = currentTime

                    val intent = Intent(this@RouteListMapActivity, DetailActivity::class.java)
                    intent.putExtra("id", stationId)  // 전달
                    startActivity(intent)
                }
            }
        }


        @JavascriptInterface
        fun reZoom() {
            // Only logs; it does not change the map.
            Log.d("MapWebView", "reZoom called")

        }
    }


    /**
     * 경로 표시
     */
    private fun showRouteLine() {
        val routeLinks = MainApplication.routeLink
        // Without route links nothing is drawn, and the map keeps the station centre set in
        // `setMapMarker`.
        if (routeLinks.isNullOrEmpty()) return

        val latArray = JSONArray()
        val lngArray = JSONArray()

        var minLon = Double.MAX_VALUE
        // `-Double.MAX_VALUE` is used because `Double.MIN_VALUE` is the smallest positive double,
        // which would break maxima for negative coordinates.
        var maxLon = -Double.MAX_VALUE
        var minLat = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE

        for (route in routeLinks) {
            val pointList = route.pointList ?: continue
            for (point in pointList) {
                // A point missing either key is skipped before anything is added, so `latArray`
                // and `lngArray` stay aligned index by index.
                val lat = point?.get("latitude") ?: continue
                val lng = point?.get("longitude") ?: continue

                latArray.put(lat)
                lngArray.put(lng)

                // Example: points (37.5, 127.0) and (37.4, 127.2) give lon 127.0 to 127.2 and lat
                // 37.4 to 37.5.
                if (lng > maxLon) maxLon = lng
                if (lng < minLon) minLon = lng
                if (lat > maxLat) maxLat = lat
                if (lat < minLat) minLat = lat
            }
        }

        // Both arrays always grow together, so this guard only returns when no usable point was
        // found.
        if (latArray.length() == 0 || lngArray.length() == 0) return

        // Drawing is posted to the main looper and runs 100 ms after `setMapMarker` has queued its
        // marker calls.
        Handler(Looper.getMainLooper()).postDelayed({
            val jsDraw = "javascript:drawRoute($latArray,$lngArray,{focusStart:false})"
            bind.webView.loadUrl(jsDraw)

            val jsZoom = "javascript:getZoom($minLon,$minLat,$maxLon,$maxLat)"
            // The steps are chained through callbacks so each one runs after the previous script.
            // The zoom is computed from the bounds and applied, then the boundary is fitted, and
            // finally the map centres on the first route point. The raw JSON result string is
            // passed to `setZoom2`, with "0" used when it is null.
            bind.webView.evaluateJavascript(jsZoom) { result ->
                val value = result ?: "0"
                bind.webView.loadUrl("javascript:setZoom2($value)")
                bind.webView.evaluateJavascript("javascript:fitBoundary($minLon,$minLat,$maxLon,$maxLat)") {
                    // `optDouble` yields NaN for a missing or non-numeric entry, which skips the
                    // recentre.
                    val lat = latArray.optDouble(0, Double.NaN)
                    val lng = lngArray.optDouble(0, Double.NaN)
                    if (!lat.isNaN() && !lng.isNaN()) {
                        bind.webView.loadUrl("javascript:setMapCenter($lat,$lng)")
                    }
                }
            }
        }, 100)
    }


    /**
     * 생명주기 관리
     */

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused together with the activity.
        bind.webView.onResume()
    }

    override fun onPause() {
        bind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        (bind.webView.parent as? ViewGroup)?.removeView(bind.webView)
        bind.webView.removeAllViews()
        bind.webView.destroy()
        super.onDestroy()
    }
}
