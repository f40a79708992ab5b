/*
 * Robolectric tests of the highway screens: the highway list, the rest-area station list and its
 * map variant, which drives a WebView page with javascript: URLs. JsLog replaces the WebView
 * shadow so that every loadUrl string is kept in order. A test can therefore check the marker
 * calls after the route has already been drawn. Each test sets the position and saved preferences
 * first, then builds the activity with the Gyeongbu model and awaits the asynchronous loads before
 * asserting.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.webkit.WebView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.model.HighwayModel
import com.lge.opinet.ui.texts
import com.lge.opinet.util.Const
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import unnamed.GasStationListAdapter

/** Keeps every JavaScript call a screen sends to the map page, not only the last. */
@Implements(WebView::class)
class JsLog : ShadowWebView() {
    /**
     * Appended to in call order for the life of the WebView and never cleared, so earlier calls
     * stay available after later ones.
     */
    val calls = ArrayList<String>()

    @Implementation
    override fun loadUrl(url: String) {
        calls += url
        // Calling super keeps ShadowWebView's own record of the last URL, which other checks read.
        super.loadUrl(url)
    }
}

@Config(shadows = [JsLog::class])
class HighwayTest : AppTestBase() {
    private val app get() = MainApplication.getInstance()
    /**
     * This model goes in as the "model" extra, which selects the highway whose rest areas are
     * listed.
     */
    private val gyeongbu = HighwayModel().apply { NO = "1"; NM = "경부선" }

    /**
     * currentList is the list the adapter last received, so it reflects the current sort and
     * filter.
     */
    private fun rows(act: HighwayListActivity) = (act.bind.stationList.adapter as GasStationListAdapter).currentList
    private fun names(act: HighwayListActivity) = rows(act).map { it.OSNM }

    private fun openList(): HighwayListActivity {
        // The position is set before the activity is built because the screen reads it during its
        // first load.
        app.updateLocation(37.0, 127.2)
        val act = Robolectric.buildActivity(HighwayListActivity::class.java,
            Intent(app, HighwayListActivity::class.java).putExtra("model", gyeongbu)).setup().get()
        // An attached adapter means the first load has reached the screen.
        await { act.bind.stationList.adapter != null }
        return act
    }

    @Test
    fun listsTheHighwaysAndAPickOpensItsStationsOnTheMapUnlessTheMapIsOff() {
        val act = Robolectric.buildActivity(HighwayActivity::class.java, Intent(app, HighwayActivity::class.java)).setup().get()
        await { act.bind.highwayList.adapter != null }
        // Idling lets the RecyclerView lay out its rows so that getChildAt returns them.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("경부선", "영동선"), texts(act.bind.highwayList))

        // Row 1 is 영동선, whose model NO is "50"; with the map on, picking it opens the map variant.
        act.bind.highwayList.getChildAt(1).performClick()
        var next = shadowOf(act).nextStartedActivity
        assertEquals(HighwayList2Activity::class.java.name, next.component!!.className)
        assertEquals("50", (next.getSerializableExtra("model") as HighwayModel).NO)

        // Saving the non_exist string as the map preference turns the map off, so the same kind of
        // pick opens the plain list screen instead.
        Const.setPrefs("setting", Const.prefsuseMap, act.getString(R.string.non_exist))
        act.bind.highwayList.getChildAt(0).performClick()
        next = shadowOf(act).nextStartedActivity
        assertEquals(HighwayListActivity::class.java.name, next.component!!.className)
        assertEquals("경부선", (next.getSerializableExtra("model") as HighwayModel).NM)
    }

    @Test
    fun listsTheRestAreasOfTheSavedFuelInOneDirectionThenTheOtherAndSortsThemByValue() {
        // The saved fuel decides which price each row shows and which stations are listed.
        Const.setPrefs("setting", Const.prefsGasType, "경유")
        val act = openList()
        assertEquals("경유", act.bind.gasType.text.toString())
        assertEquals(listOf("안성휴게소(부산)주유소", "죽암휴게소(부산)주유소"), names(act))
        assertTrue(rows(act)[0].PRICE.toInt() < 1500) // its diesel price; petrol is 1,627

        // The new position changes the driving distance that the value sort charges to each
        // station.
        app.updateLocation(36.57, 127.45) // at 죽암 rest area, 55 km on
        // The switch reverses the direction and reloads asynchronously, so the first name is
        // awaited before the whole list is checked.
        act.bind.switching.performClick()
        await { names(act)[0] == "안성휴게소(서울)주유소" }
        assertEquals(listOf("안성휴게소(서울)주유소", "죽암휴게소(서울)주유소"), names(act))
        // 가성비순: the fuel to drive back to 안성 costs more than its 18원 less saves on a 30 l fill
        pick(act.bind.rlArray, act.getString(R.string.sort_eco))
        await { names(act) == listOf("죽암휴게소(서울)주유소", "안성휴게소(서울)주유소") }
    }

    @Test
    fun aSortPickedWhenNoRestAreaSellsTheFuelKeepsTheScreenOpen() {
        Const.setPrefs("setting", Const.prefsGasType, "LPG")
        app.updateLocation(37.0, 127.2)
        val act = Robolectric.buildActivity(HighwayListActivity::class.java,
            Intent(app, HighwayListActivity::class.java).putExtra("model", gyeongbu)).setup().get()
        // A size of 0 means no rest area sells LPG; picking a sort then must update its label and
        // leave the screen open.
        await { act.bind.size == 0 }
        pick(act.bind.rlArray, act.getString(R.string.sort_distance))
        assertEquals(act.getString(R.string.sort_distance), act.bind.array.text.toString())
    }

    @Test
    fun theBrandFilterDropsTheUncheckedBrandsStations() {
        val act = openList()
        act.bind.rlEtc.performClick()
        ShadowLooper.idleMainLooper()
        // The first brand row of the filter sheet is SK에너지, and a click unchecks it.
        act.dialog.bind.itemGasStation.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // SK에너지 off
        act.dialog.bind.save.performClick()
        // Saving applies the filter, so the 안성 station of that brand drops out.
        await { names(act) == listOf("죽암휴게소(부산)주유소") }
    }

    @Test
    fun theMapVariantSendsTheStationMarkersAndTheRoadPathInWgs84() {
        app.updateLocation(37.0, 127.2)
        val act = Robolectric.buildActivity(HighwayList2Activity::class.java,
            Intent(app, HighwayList2Activity::class.java).putExtra("model", gyeongbu)).setup().get()
        val web = act.bind.webView
        val js = Shadow.extract<JsLog>(web).calls
        // A finished page triggers only initMap; the markers wait until the page calls setMapLoad
        // through the Android bridge.
        web.webViewClient.onPageFinished(web, "file:///android_asset/map.html")
        assertEquals("javascript:initMap()", js.last())
        (shadowOf(web).getJavascriptInterface("Android") as HighwayList2Activity.AndroidBridge).setMapLoad()
        // drawRoute is the last call, so both markers have already been sent by the time it is
        // awaited.
        await { js.last().startsWith("javascript:drawRoute(") }

        val markers = js.filter { it.startsWith("javascript:addGasStationMarker(") }
        assertEquals(2, markers.size)
        // The marker carries WGS84 lat and lng, near 37.02 and 127.18 for 안성.
        assertTrue(markers[0], markers[0].startsWith("javascript:addGasStationMarker({id: \"A0000018\",lat: 37.02"))
        assertTrue(markers[0], markers[0].contains("lng: 127.18") && markers[0].contains("icon: \"pinsk.png\",title: \"안성휴게소(부산)주유소\""))

        // the path's UTM-K vertices, from the north end ("ha"), arrive as lat/lng arrays
        val args = js.last().removePrefix("javascript:drawRoute(")
        // The drawRoute arguments are a lat array, a lng array and an options object; the text up
        // to the first "]" is the lat array.
        val lats = JSONArray(args.substringBefore("]") + "]")
        // Skipping past the first "]," gives the lng array.
        val lngs = JSONArray(args.substringAfter("],").substringBefore("]") + "]")
        assertEquals(9, lats.length())
        assertEquals(37.465, lats.getDouble(0), 1e-4)
        assertEquals(127.030, lngs.getDouble(0), 1e-4)
        assertTrue(args.endsWith(",{focusStart:false})"))

        // the other direction clears the road and draws it from the south end
        act.bind.switching.performClick()
        // Switching direction clears the old route before the new one is drawn.
        assertTrue(js.contains("javascript:clearRoute()"))
        // The redrawn path starts at the south end, so its first latitude begins with 36.45.
        await { js.last().startsWith("javascript:drawRoute([36.45") }
    }
}
