/*
 * Robolectric tests of the stations along a route: the map screen RouteList2Activity, the list
 * screen RouteListActivity, and RouteListMapActivity, opened from a row. route() builds the intent
 * RouteActivity would send and clears MainApplication.routeList. The map screen fills that field
 * once its stations load, so tests await it to know loading is done. The map screen loads nothing
 * until the page-finished and setMapLoad calls are played by hand. Distances are checked by
 * converting a station's stored coordinates with GeoTrans and measuring from city hall.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.map.RouteListMapActivity
import com.lge.opinet.util.Const
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.RouteGasStationListAdapter

/** The stations along a route: the map screen (RouteList2Activity), the list screen and the route map page of a row. */
class RouteListTest : AppTestBase() {
    /**
     * PoiX holds the longitude and PoiY the latitude, both as strings.
     */
    private fun point(name: String, lon: String, lat: String) = AtranModel().apply { PoiStr = name; PoiX = lon; PoiY = lat }

    /** As RouteActivity starts it: city hall to Gangnam station, with or without a via point. */
    private fun route(cls: Class<*>, via: AtranModel = AtranModel()): Intent {
        // The user stands at city hall, the route's start, so station distances are measured from
        // there.
        MainApplication.instance.updateLocation(37.5665, 126.9780)
        // Clearing the field makes the await in mapScreen wait for this route's result instead of
        // a stale one.
        MainApplication.routeList = null
        // The "diesel" extra carries the via point, and an empty AtranModel means the route has
        // none.
        return Intent(MainApplication.instance, cls).putExtra("start", point("서울시청", "126.978000", "37.566500"))
            .putExtra("end", point("강남역", "127.027600", "37.497900")).putExtra("diesel", via)
    }

    /** Opens the map screen and plays the page up to its setMapLoad call; returns it once the stations are on the map. */
    private fun mapScreen(via: AtranModel = AtranModel()): RouteList2Activity {
        val act = Robolectric.buildActivity(RouteList2Activity::class.java, route(RouteList2Activity::class.java, via)).setup().get()
        // Playing the page finish and then setMapLoad stands in for the page loading in a browser;
        // stations are fetched only after setMapLoad.
        shadowOf(act.bind.webView).webViewClient.onPageFinished(act.bind.webView, "file:///android_asset/map.html")
        (shadowOf(act.bind.webView).getJavascriptInterface("Android") as RouteList2Activity.AndroidBridge).setMapLoad()
        await { MainApplication.routeList != null }
        return act
    }

    /**
     * Station coordinates go through GeoTrans.convert before getDistancebyGeo measures them from
     * city hall, given longitude first, as (126.9780, 37.5665).
     */
    private fun distance(s: RouteStationModel) = GeoTrans.getDistancebyGeo(GeoPoint(126.9780, 37.5665), GeoTrans.convert(1, 0, GeoPoint(s.GIS_X_COOR, s.GIS_Y_COOR)))

    private fun ids(act: RouteList2Activity) = act.gasAdapter.currentList.map { it.UNI_ID }

    @Test
    fun mapScreenListsTheRouteStationsByPriceThenByDistanceAndDrawsThemWithTheLine() {
        val act = mapScreen()
        val rows = act.gasAdapter.currentList
        assertEquals(10, rows.size)
        // The B027_P prices equal their own sorted copy, so the rows are in ascending price order.
        assertEquals(rows.map { it.B027_P.toInt() }.sorted(), rows.map { it.B027_P.toInt() })
        // routeList is kept in the same order as the adapter rows.
        assertEquals(ids(act), MainApplication.routeList!!.map { it.UNI_ID })
        val web = shadowOf(act.bind.webView)
        // Markers are sent by evaluating JavaScript, one per row, so the last row's marker is the
        // last script evaluated.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("javascript:addGasStationMarker({id: \"${rows.last().UNI_ID}\""))
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.endsWith("distance: \"${Const.toCommaFormat(distance(rows.last()))}\"})"))
        // The route is drawn later through loadUrl, so idling 100 ms lets that delayed call run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The path begins at the start latitude 37.5665 and, as the next check shows, ends at the
        // end longitude 127.0276.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:drawRoute([37.5665,"))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains(",127.0276],{focusStart:false})"))

        val byPrice = ids(act)
        // Setting the sort value directly re-sorts the rows.
        act.arraySelectedValue.value = act.getString(R.string.sort_distance)
        // Both conditions are awaited because the adapter and routeList update separately.
        await { ids(act) != byPrice && MainApplication.routeList!!.map { it.UNI_ID } == ids(act) }
        assertEquals(act.gasAdapter.currentList.map { distance(it) }.sorted(), act.gasAdapter.currentList.map { distance(it) })
    }

    @Test
    fun aViaPointTakesTheRouteAndItsStationsThroughIt() {
        val direct = ids(mapScreen())
        val act = mapScreen(point("용산역", "126.964800", "37.529800"))
        // Going through 용산 yields stations that the direct route did not list.
        assertTrue(ids(act).toString(), !direct.containsAll(ids(act)))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The drawn path passes through the via point's latitude.
        assertTrue(shadowOf(act.bind.webView).lastLoadedUrl.contains("37.5298"))
    }

    @Test
    fun lpgDriversGetTheLpgStationsOfTheRouteAndSoDoesLpgPickedOnTheScreen() {
        val lpgOnly = { rows: List<RouteStationModel> -> rows.isNotEmpty() && rows.all { it.K015_P != "99999" } }
        // The saved fuel already decides the stations when the screen first opens.
        Const.setPrefs("setting", Const.prefsGasType, "LPG")
        assertTrue(lpgOnly(mapScreen().gasAdapter.currentList))

        Const.setPrefs("setting", Const.prefsGasType, "휘발유")
        val act = mapScreen()
        // routeList is cleared so that the await below sees the reload triggered by picking LPG on
        // the screen.
        MainApplication.routeList = null
        chooseInList(act.bind.rlType, "LPG")
        await { MainApplication.routeList != null }
        assertTrue(lpgOnly(act.gasAdapter.currentList))

        val list = Robolectric.buildActivity(RouteListActivity::class.java, route(RouteListActivity::class.java)).setup().get()
        await { list.bind.stationList.adapter != null }
        val oil = list.bind.stationList.adapter
        chooseInList(list.bind.rlType, "LPG")
        // The list screen installs a new adapter when it reloads, so an identity check detects the
        // reload.
        await { list.bind.stationList.adapter !== oil }
        assertTrue(lpgOnly((list.bind.stationList.adapter as RouteGasStationListAdapter).currentList))
    }

    @Test
    fun aSortPickedOnTheListScreenOfARouteWithoutStationsKeepsTheScreenOpen() {
        // ktOSAPIData is cleared so that the await below waits for this screen's own route
        // request.
        MainApplication.ktOSAPIData = null
        // The start and end lie at sea, so the route has no stations along it.
        val sea = route(RouteListActivity::class.java).putExtra("start", point("동해1", "130.000000", "37.500000"))
            .putExtra("end", point("동해2", "130.050000", "37.550000"))
        val act = Robolectric.buildActivity(RouteListActivity::class.java, sea).setup().get()
        await { MainApplication.ktOSAPIData != null }
        chooseInList(act.bind.rlArray, act.getString(R.string.sort_distance))
        // The label shows the chosen sort, which means the screen stayed open.
        assertEquals(act.getString(R.string.sort_distance), act.bind.array.text.toString())
    }

    @Test
    @Config(shadows = [ScriptLog::class])
    fun listScreenSortsByPriceAndARowOpensTheRouteMapPageOfItsStations() {
        val act = Robolectric.buildActivity(RouteListActivity::class.java, route(RouteListActivity::class.java)).setup().get()
        // A child view means rows have been laid out, so a view holder can be found.
        await { act.bind.stationList.childCount > 0 }
        val rows = (act.bind.stationList.adapter as RouteGasStationListAdapter).currentList
        assertEquals(10, rows.size)
        assertEquals(rows.map { it.B027_P.toInt() }.sorted(), rows.map { it.B027_P.toInt() })

        (act.bind.stationList.findViewHolderForAdapterPosition(0) as RouteGasStationListAdapter.VH).bind.showMap.performClick()
        // The intent the row started is replayed to build the route map page.
        val map = Robolectric.buildActivity(RouteListMapActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        val web = shadowOf(map.findViewById<android.webkit.WebView>(R.id.webView))
        web.webViewClient.onPageFinished(null, "file:///android_asset/map.html")
        val page = web.getJavascriptInterface("Android") as RouteListMapActivity.AndroidBridge
        page.setMapLoad()
        ShadowLooper.idleMainLooper()
        // The page is centred on the first station after the same conversion, with y passed before
        // x.
        val centre = GeoTrans.convert(1, 0, GeoPoint(rows[0].GIS_X_COOR, rows[0].GIS_Y_COOR))
        assertEquals("javascript:setMapCenter('${centre.y}','${centre.x}')", web.lastLoadedUrl)
        // The markers are sent in list order.
        assertEquals(rows.map { it.UNI_ID }, markers(web as ScriptLog))
        val first = web.urls.first { it.startsWith("javascript:addGasStationMarker(") }
        assertTrue(first, first.endsWith("distance: \"${Const.toCommaFormat(distance(rows[0]))}\"})"))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:drawRoute([37.5665,"))

        // The page's detail call with a station id opens DetailActivity.
        page.moveGeoDetail(rows[0].UNI_ID)
        ShadowLooper.idleMainLooper()
        assertEquals(DetailActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }
}
