/*
 * Walks NearList2Activity through its map handshake while ScriptLog records every script sent to
 * the page. After setMapLoad the sheet's list fills, and the last script sets the zoom. Answering
 * that script's callback makes the screen add one marker per listed station. The test then
 * re-sorts by value and searches around a map centre handed back through the screen's
 * getCenterLatLngString callback.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Near me, map: what the side menu opens by default. */
@Config(shadows = [ScriptLog::class])
class NearList2ActivityTest : AppTestBase() {

    @Test
    fun afterTheMapLoadsTheSheetListsTheStationsWithOneMarkerEachAndSearchesAroundTheMapCentre() {
        fixAt(37.5665, 126.9780)
        Const.setPrefs("setting", Const.prefsGasType, "경유")
        val act = Robolectric.buildActivity(NearList2Activity::class.java, Intent(MainApplication.instance, NearList2Activity::class.java)).setup().get()
        val (page, bridge) = loadPage<NearList2Activity.AndroidBridge>(act.bind.webView)
        bridge.setMapLoad()
        await { act.bind.stationList.adapter != null }
        val near = listOf("A0000004", "A0000001", "A0000006", "A0000003", "A0000002", "A0000005")
        assertEquals(near, ids(act.bind.stationList))

        // The zoom script carries a callback; markers are checked only after that callback has
        // been answered.
        val (zoom, zoomed) = page.scripts.last()
        assertEquals("javascript:setZoomLevel(7)", zoom) // 3 km
        zoomed!!.onReceiveValue(null)
        assertEquals(near, markers(page))
        // distances in km from the user, as on the rows
        assertTrue(page.scripts.first { it.first.contains("A0000004") }.first, page.scripts.any { it.first.contains("title: \"충무로주유소\",price: \"1565\",distance: \"2\"") })

        // 가성비순: the fuel to drive there (5 km/l) and a 15 l fill
        Const.setPrefs("setting", Const.prefsUserFuel, "5")
        Const.setPrefs("setting", Const.prefsUserLiter, "15")
        pick(act.bind.rlArray, act.getString(R.string.sort_eco))
        // With 5 km/l and a 15 l fill, the value sort moves A0000001 ahead of A0000004; the other
        // four keep their places.
        await { ids(act.bind.stationList) == listOf("A0000001", "A0000004", "A0000006", "A0000003", "A0000002", "A0000005") }

        act.bind.searchLayout.performClick()
        val (centre, answer) = page.scripts.last()
        assertEquals("getCenterLatLngString();", centre)
        // The answer is JSON-quoted, as evaluateJavascript returns strings; the list must then
        // hold the three stations around that point.
        answer!!.onReceiveValue("\"37.4990,127.0280\"") // the map moved to Gangnam station
        await { ids(act.bind.stationList) == listOf("A0000011", "A0000013", "A0000012") }
    }
}
