/*
 * Robolectric tests walk the urea and tax-free station screens from region search to list, map
 * page and detail. They check the extras each screen hands on and the text it shows. search()
 * yields the Intent for the list screen, which is then opened with open(); which list class it
 * names depends on the map setting. rows() reads the visible text of every row, so assertions can
 * look for a name and a price together. Opening a detail screen records the station, and the
 * search screen then lists it as recent.
 */
package com.lge.opinet.ui.stationList

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.detail.DefDetailActivity
import com.lge.opinet.ui.detail.UreaDetailActivity
import com.lge.opinet.ui.map.UreaMapActivity
import com.lge.opinet.ui.map.MapActivity
import com.lge.opinet.ui.texts
import com.lge.opinet.util.Const
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Urea stations (UreaActivity) and tax-free stations (DefActivity), their lists, map page and details. */
class UreaActivityTest : AppTestBase() {

    /**
     * Creates, starts and resumes the activity in one call; a null intent gives the activity's
     * default launch intent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Chooses a province and district on the search screen and returns the Intent of its search. */
    private fun search(cls: Class<out Activity>, sido: String, gugun: String): Intent {
        val act = open(cls)
        val sidoLayout = act.findViewById<View>(R.id.sidoLayout)
        val gugunLayout = act.findViewById<View>(R.id.gugunLayout)
        // The region layouts get click listeners only once their options have loaded, so each
        // choice waits for that first.
        await { sidoLayout.hasOnClickListeners() }
        chooseInList(sidoLayout, sido)
        await { gugunLayout.hasOnClickListeners() }
        chooseInList(gugunLayout, gugun)
        act.findViewById<View>(R.id.findStation).performClick()
        // Takes the Intent the search button started without launching it, so the caller can check
        // it and open it itself.
        return shadowOf(act).nextStartedActivity
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        ShadowLooper.idleMainLooper()
        // Fails if a row has no view holder, so every row must be laid out after idling.
        return (0 until list.adapter!!.itemCount).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    @Test
    fun ureaSearchListsTheRegionsStationsWithPriceAndAutoInjection() {
        // With the map setting off, search leads to UreaListActivity; the next test keeps the
        // default and gets UreaList2Activity.
        Const.setPrefs("setting", Const.prefsuseMap, "미사용")
        val intent = search(UreaActivity::class.java, "경기도", "수원시")
        assertEquals(UreaListActivity::class.java.name, intent.component!!.className)
        // GEO1 and GEO2 are the province and district codes of the choice, and act marks the urea
        // flow.
        assertEquals(listOf("41", "41110", "urea"), listOf("GEO1", "GEO2", "act").map { intent.getStringExtra(it) })

        val list = open(UreaListActivity::class.java, intent)
        await { list.bind.size == 1 }
        assertEquals(View.VISIBLE, list.bind.stationList.visibility)
        assertTrue(rows(list.bind.stationList)[0].containsAll(listOf("수원주유소", "1,400", "자동주입")))
    }

    @Test
    fun ureaMapPageMarksTheStationsAndARowOpensItsOwnMapPage() {
        val intent = search(UreaActivity::class.java, "경기도", "수원시")
        assertEquals(UreaList2Activity::class.java.name, intent.component!!.className)
        // Sets the current position so the page can give each marker a distance, 33 for this
        // station.
        MainApplication.instance.updateLocation(37.5665, 126.9780) // city hall
        val map = open(UreaList2Activity::class.java, intent)
        val web = shadowOf(map.bind.webView)
        // The page-finished callback and the bridge's setMapLoad are called by hand, which is what
        // triggers the marker script.
        web.webViewClient.onPageFinished(null, "file:///android_asset/map.html")
        (web.getJavascriptInterface("Android") as UreaList2Activity.AndroidBridge).setMapLoad()
        await { web.lastEvaluatedJavascript?.contains("A0000016") == true }
        // The whole marker block is matched, line breaks and indentation included, so any change
        // in how markers are written fails here.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("icon: \"pings.png\",\n    title: \"수원주유소\",\n    price: \"1,400\",\n    distance: \"33\""))
        // A link naming a component inside the app checks where the map page sends intent: links.
        val link = object : WebResourceRequest { // an intent: link on the page goes out to a browsable app, never to a named component
            override fun getUrl() = Uri.parse("intent:#Intent;component=com.lge.opinet/.ui.MainActivity;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(map.bind.webView, link))
        val out = shadowOf(map).nextStartedActivity
        // The started Intent has had its component dropped and carries the browsable category.
        assertTrue(out.component == null && out.hasCategory(Intent.CATEGORY_BROWSABLE))

        (map.bind.stationList.findViewHolderForAdapterPosition(0) as unnamed.UreaStationListAdapter.VH).bind.showMap.performClick()
        // The row's showMap button starts UreaMapActivity, which is opened here with that Intent.
        val page = open(UreaMapActivity::class.java, shadowOf(map).nextStartedActivity)
        val pageWeb = shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView))
        (pageWeb.getJavascriptInterface("Android") as MapActivity.AndroidBridge).apply { setMapLoad(); ShadowLooper.idleMainLooper(); moveGeoDetail("A0000016") }
        // On this page the markers go into a loaded URL rather than evaluated script, written on
        // one line without breaks.
        assertTrue(pageWeb.lastLoadedUrl, pageWeb.lastLoadedUrl.contains("title: \"수원주유소\",price: \"1,400\""))
        ShadowLooper.idleMainLooper()
        // moveGeoDetail opens the detail of the given station id, which arrives as the "id" extra.
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(UreaDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("A0000016", detail.getStringExtra("id"))
    }

    @Test
    fun ureaDetailShowsTheStationAndTheSearchScreenListsItAsRecent() {
        // Opening this detail is what records A0000007 as recently viewed.
        val detail = open(UreaDetailActivity::class.java, Intent(MainApplication.instance, UreaDetailActivity::class.java).putExtra("id", "A0000007"))
        await { detail.bind.viewModel != null }
        assertTrue(texts(detail.bind.root).containsAll(listOf("용산주유소", "1,460원", "서울특별시 용산구 한강대로 77")))

        val search = open(UreaActivity::class.java)
        // The search screen's recent list holds just the one station seen above.
        await { search.bind.size == 1 }
        assertEquals(listOf("용산주유소"), rows(search.bind.list).map { it[0] })
    }

    @Test
    fun taxFreeSearchListsThePriceOfTheChosenProduct() {
        Const.setPrefs("setting", Const.prefsuseMap, "미사용")
        val intent = search(DefActivity::class.java, "서울특별시", "마포구")
        // Unlike the urea search, the tax-free search passes no act extra, and UreaListActivity
        // shows its tax-free title and list.
        assertEquals(listOf("11", "11440", null), listOf("GEO1", "GEO2", "act").map { intent.getStringExtra(it) })
        val list = open(UreaListActivity::class.java, intent)
        await { list.bind.size == 1 }
        assertEquals(list.getString(R.string.duty_free_station), list.bind.title.text.toString())
        assertTrue(rows(list.bind.defStationList)[0].containsAll(listOf("공덕주유소", "1,086", "휘")))

        // Switching the product to diesel reloads the rows with the diesel price, 1,164 in place
        // of 1,086.
        chooseInList(list.bind.rlType, list.getString(R.string.diesel))
        await { rows(list.bind.defStationList)[0].contains("1,164") }
    }

    @Test
    fun taxFreeDetailShowsItsThreePricesAndTheSearchScreenListsItAsRecent() {
        val detail = open(DefDetailActivity::class.java, Intent(MainApplication.instance, DefDetailActivity::class.java).putExtra("id", "A0000009"))
        // The test waits for the kerosene view model; once it is set, all three prices are
        // expected on screen.
        await { detail.bind.keroseneViewModel != null }
        assertTrue(texts(detail.bind.root).containsAll(listOf("공덕주유소", "1,086원", "1,164원", "1,011원")))

        val search = open(DefActivity::class.java)
        await { search.bind.size == 1 }
        assertEquals(listOf("공덕주유소"), rows(search.bind.list).map { it[0] })
    }

    @Test
    fun unreachableServerShowsTheServerErrorMessage() {
        val before = ProxySelector.getDefault()
        // Every request goes through an HTTP proxy on local port 1, where nothing listens, so each
        // connection fails.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: java.io.IOException) {}
        })
        try {
            val intent = Intent(MainApplication.instance, UreaListActivity::class.java)
                .putExtra("GEO1", "41").putExtra("GEO2", "41110").putExtra("OS_NM", "").putExtra("act", "urea")
            val list = open(UreaListActivity::class.java, intent)
            await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(list.getString(R.string.error_server), ShadowToast.getTextOfLatestToast())
        } finally {
            // Restored in finally so later tests reach the server even if this one fails.
            ProxySelector.setDefault(before)
        }
    }
}
