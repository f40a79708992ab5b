/*
 * Drives MapActivity under Robolectric while playing the map page's side of the handshake. open
 * loads the activity, fires onPageFinished so the activity asks for initMap, then calls the
 * bridge's setMapLoad as the page would. After that, the activity loads its station marker as a
 * javascript: URL. The tests read that last URL and call moveGeoDetail to check where a marker tap
 * leads. That outcome differs depending on whether the map was opened from a station row or from
 * DetailActivity.
 */
package com.lge.opinet.ui.map

import android.content.Intent
import android.webkit.WebView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.stationRow
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class MapActivityTest : AppTestBase() {

    /** Opens the map page and plays the page's part up to its setMapLoad call. */
    private fun open(intent: Intent): Pair<MapActivity, MapActivity.AndroidBridge> {
        val act = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        val web = web(act)
        // The two URL asserts fix the order: the page file is loaded first, and initMap is asked
        // for only after onPageFinished. setMapLoad comes last, and idling the main looper lets
        // whatever it queued run before the caller reads lastLoadedUrl.
        assertEquals("file:///android_asset/map.html", web.lastLoadedUrl)
        web.webViewClient.onPageFinished(null, "file:///android_asset/map.html")
        assertEquals("javascript:initMap()", web.lastLoadedUrl)
        val page = web.getJavascriptInterface("Android") as MapActivity.AndroidBridge
        page.setMapLoad()
        ShadowLooper.idleMainLooper()
        return act to page
    }

    private fun web(act: MapActivity) = shadowOf(act.findViewById<WebView>(R.id.webView))

    private fun lastJs(act: MapActivity) = web(act).lastLoadedUrl

    @Test
    fun rowMapShowsTheStationMarkerAndThePageOpensItsDetail() {
        // The app location is set before the screen opens; the marker distance 0.19 asserted below
        // is expected for this point.
        MainApplication.instance.updateLocation(37.5665, 126.9780)
        val (act, page) = open(Intent(MainApplication.instance, MapActivity::class.java).putExtra("model", stationRow("A0000001")))
        val js = lastJs(act)
        assertTrue(js, js.startsWith("javascript:addGasStationMarker({id: \"A0000001\",lat: 37.56"))
        assertTrue(js, js.contains("icon: \"pinsk.png\",title: \"시청앞주유소\",price: \"1,721\",distance: \"0.19\""))

        // On a map opened from a list row, a marker tap starts DetailActivity with the station id
        // as its "id" extra.
        page.moveGeoDetail("A0000001")
        ShadowLooper.idleMainLooper()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        assertEquals("A0000001", next.getStringExtra("id"))
    }

    @Test
    fun fromADetailPageTheMarkerShowsTheChosenFuelAndTheDetailTapGoesBack() {
        Const.setPrefs("setting", Const.prefsGasType, "경유")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, Intent(MainApplication.instance, DetailActivity::class.java).putExtra("id", "A0000001")).setup().get()
        // Waits until the detail screen has its view model, so the showMap click has station data
        // to pass on.
        await { detail.bind.viewModel != null }
        detail.bind.showMap.performClick()
        // The intent DetailActivity started is replayed into MapActivity, so the map gets exactly
        // the extras the detail screen gives it.
        val (act, page) = open(shadowOf(detail).nextStartedActivity)
        // With 경유 saved as the fuel, the marker price is 1,580 instead of the 1,721 seen in the
        // row test.
        assertTrue(lastJs(act).contains("price: \"1,580\""))
        // Here the same tap finishes the map rather than opening another detail, which leaves the
        // detail screen underneath.
        page.moveGeoDetail("A0000001")
        ShadowLooper.idleMainLooper()
        assertTrue(act.isFinishing)
    }
}
