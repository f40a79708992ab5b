package com.lge.opinet.ui.stationList

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.ListDialog
import com.lge.opinet.gps.FusedLocationHelper
import com.lge.opinet.gps.LocationUtil
import com.lge.opinet.model.GasStationModel
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView

/** The phone is at this point: the device's GPS position, with the location permission granted. */
fun phoneAt(lat: Double, lon: Double) {
    val app = MainApplication.instance
    // The permission is granted before the position is set, so code that checks it before reading
    // the location finds it already granted.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
}

/** The fix the side menu takes before opening the near screens: the device's GPS position, read by the app's location helper. */
fun fixAt(lat: Double, lon: Double) {
    phoneAt(lat, lon)
    // requestLocation needs an activity, so a bare AppCompatActivity is built to host the helper.
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // The result callback is ignored; what counts is the position the helper leaves for the
    // screens opened afterwards.
    LocationUtil.requestLocation(host, FusedLocationHelper(host), { _, _ -> })
    // Runs the callbacks the request posted, so the position is in place before the caller opens a
    // screen.
    ShadowLooper.idleMainLooper()
}

/** Opens the list dialog of `v` and picks `text`. */
fun pick(v: View, text: String) {
    // The click only posts the dialog, so the looper is idled before the latest dialog is read.
    v.performClick()
    ShadowLooper.idleMainLooper()
    val rv = (ShadowDialog.getLatestDialog() as ListDialog).bind.rvList
    @Suppress("UNCHECKED_CAST")
    val rows = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    (0 until rows.itemCount).map { i -> rows.createViewHolder(rv, 0).also { rows.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.tvItem) }
        .first { it.text == text }.performClick()
    // Lets the tap's effect reach the screen before the caller asserts.
    ShadowLooper.idleMainLooper()
}

/** The station ids a list shows, in order. */
fun ids(rv: RecyclerView): List<String> =
    (rv.adapter as? ListAdapter<*, *>)?.currentList?.map { (it as GasStationModel).UNIID } ?: emptyList()

/** The map page's WebView, keeping every script the screen hands it with its result callback, and every URL it loads. */
@Implements(WebView::class)
class ScriptLog : ShadowWebView() {
    val scripts = ArrayList<Pair<String, ValueCallback<String>?>>()
    val urls = ArrayList<String>()

    @Implementation
    override fun loadUrl(url: String) {
        // Each call is recorded and then passed on, so ShadowWebView's own lastLoadedUrl and
        // callbacks keep working.
        urls += url
        super.loadUrl(url)
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script to callback
        super.evaluateJavascript(script, callback)
    }
}

/** Plays the map page up to its load callback; returns the page's log and the bridge it calls. */
fun <B> loadPage(web: WebView): Pair<ScriptLog, B> {
    val page = Shadow.extract<ScriptLog>(web)
    assertEquals("file:///android_asset/map.html", page.lastLoadedUrl)
    // The finished page makes the screen load initMap, which the next line checks before the
    // bridge is handed back.
    page.webViewClient.onPageFinished(web, "file:///android_asset/map.html")
    assertEquals("javascript:initMap()", page.lastLoadedUrl)
    @Suppress("UNCHECKED_CAST")
    return page to page.getJavascriptInterface("Android") as B
}

/** The station ids of the markers the screen asked the page to add. */
fun markers(page: ScriptLog): List<String> = (page.scripts.map { it.first } + page.urls).filter { it.startsWith("javascript:addGasStationMarker(") }
    .map { Regex("id: \"(\\w+)\"").find(it)!!.groupValues[1] }
