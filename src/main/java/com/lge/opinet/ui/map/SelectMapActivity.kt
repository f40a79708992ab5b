/*
 * Lets the user pick a point by moving the map. It uses the same asset page and initMap()
 * handshake as MapActivity, but setMapLoad only places the user's location, when known, and marks
 * the map as ready. Pressing select asks the page for its centre. When two parts come back, they
 * are returned as "lat" and "lng" doubles with RESULT_OK and the screen finishes.
 */
package com.lge.opinet.ui.map

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lge.opinet.MainApplication
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.databinding.ActivityMapBinding

/**
 * 지도에서 지점 고르기: 내 위치에서 시작해 지도를 옮기고, 선택을 누르면 지도 가운데를 lat, lng로 돌려준다.
 */
class SelectMapActivity : BaseActivity() {
    private lateinit var bind: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityMapBinding.inflate(layoutInflater)
        setContentView(bind.root)
        applyWindowInsetsToRootWithIme()
        bind.isSelcet = true

        with(bind.webView) {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            addJavascriptInterface(AndroidBridge(), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (url == "file:///android_asset/map.html") bind.webView.loadUrl("javascript:initMap()")
                }
            }
        }
        bind.back.setOnClickListener { finish() }
        bind.select.setOnClickListener {
            // The page answers "lat,lng" as a JSON string, or "" before it has a centre.
            bind.webView.evaluateJavascript("getCenterLatLngString()") { value ->
                val latLng = value.trim('"').split(",")
                // evaluateJavascript delivers a JSON-encoded value, so the quotes are trimmed
                // first. For example, "\"37.5,127.0\"" gives lat 37.5 and lng 127.0, while an
                // empty answer splits into one part and the screen stays open.
                if (latLng.size == 2) {
                    setResult(RESULT_OK, Intent().putExtra("lat", latLng[0].toDouble()).putExtra("lng", latLng[1].toDouble()))
                    finish()
                }
            }
        }
        bind.webView.loadUrl("file:///android_asset/map.html")
    }

    inner class AndroidBridge {
        @JavascriptInterface
        fun setMapLoad() {
            runOnUiThread {
                // The page gets latitude before longitude; with no known location the map is left
                // on the page's own start position.
                MainApplication.instance.locationOrNull?.let { bind.webView.loadUrl("javascript:setUserLocation(${it.latitude},${it.longitude})") }
                bind.isMapinit = true
            }
        }
    }

    override fun onDestroy() {
        (bind.webView.parent as? ViewGroup)?.removeView(bind.webView)
        bind.webView.destroy()
        super.onDestroy()
    }
}
