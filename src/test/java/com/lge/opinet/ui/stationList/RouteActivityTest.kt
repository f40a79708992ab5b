/*
 * Drives RouteActivity and FindAddressActivity together. pick plays a place search: a field click
 * starts FindAddressActivity, the test types a keyword and taps a listed place. It then hands the
 * search's result back to the form with receiveResult, as the system would. Other tests cover
 * picking a point on SelectMapActivity or using the phone's position. They also cover starting the
 * results screen with the chosen points, the saved search history, and the messages shown when the
 * start or destination is missing.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.model.AtranModel
import com.lge.opinet.ui.map.SelectMapActivity
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The route form (side menu → RouteActivity) with its place search (FindAddressActivity). */
class RouteActivityTest : AppTestBase() {

    @Before
    fun appStarted() {
        // The app location before each test; the keyword results are expected nearest this point
        // first.
        MainApplication.instance.updateLocation(37.5665, 126.9780) // city hall
        HttpConnection.getRetrofitService(ApiUrl::class.java) // the start has built the client the map API shares
    }

    /**
     * Lazy, so the screen is built on first use and its controller stays at hand for lifecycle
     * steps such as pause().resume().
     */
    private val screen by lazy { Robolectric.buildActivity(RouteActivity::class.java, Intent(MainApplication.instance, RouteActivity::class.java)).setup() }

    private fun form() = screen.get()

    /** Searches a keyword for a field of the form and picks a place listed; returns the places listed. */
    private fun pick(form: RouteActivity, field: View, keyword: String, place: String = keyword): List<String> {
        field.performClick()
        val search = shadowOf(form).nextStartedActivity
        val find = Robolectric.buildActivity(FindAddressActivity::class.java, search).setup().get()
        find.bind.start.setText(keyword)
        find.bind.find.performClick()
        await { find.bind.locationList.childCount > 0 }
        val places = find.addressAdapter.currentList.map { it.PoiStr }
        (find.bind.locationList.findViewHolderForAdapterPosition(places.indexOf(place)) ?: error("$places")).itemView.performClick()
        // Delivers the search's result code and intent to the form as onActivityResult would
        // receive them.
        shadowOf(form).receiveResult(search, shadowOf(find).resultCode, shadowOf(find).resultIntent)
        return places
    }

    /**
     * Idles the looper so the list is redrawn, then joins each row's shown start, via and end
     * texts with ~; a row without a via point yields two parts.
     */
    private fun history(form: RouteActivity) = ShadowLooper.idleMainLooper().let { 0 until form.bind.list.childCount }.map { row ->
        listOf(R.id.startAddress, R.id.dieselAddress, R.id.endAddress).map { form.bind.list.getChildAt(row).findViewById<TextView>(it) }
            .filter { it.isShown }.joinToString("~") { it.text }
    }

    private fun message(): String {
        ShadowLooper.idleMainLooper()
        // Reads the content text of the latest one-button dialog.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvOneButtonContent).text.toString()
    }

    @Test
    fun keywordSearchListsThePlacesNearestFirstAndThePickFillsTheField() {
        val form = form()
        // Five places are listed for 시청 and 대전시청 is picked; its longitude lands in startModel.PoiX
        // with six decimals.
        assertEquals(listOf("서울시청", "시청앞주유소", "세종시청", "대전시청", "제주시청"), pick(form, form.bind.start, "시청", "대전시청"))
        assertEquals("대전시청", form.bind.start.text.toString())
        assertEquals("127.384500", form.startModel.PoiX)
    }

    @Test
    fun aPointPickedOnTheMapOrThePhonesPositionReturnsTheNearestPlace() {
        val find = Robolectric.buildActivity(FindAddressActivity::class.java, Intent(MainApplication.instance, FindAddressActivity::class.java).putExtra("type", "end")).setup().get()
        find.bind.btnSelectFromMap.performClick()
        val mapIntent = shadowOf(find).nextStartedActivity
        val map = Robolectric.buildActivity(SelectMapActivity::class.java, mapIntent).setup().get()
        val web = shadowOf(map.findViewById<WebView>(R.id.webView))
        (web.getJavascriptInterface("Android") as SelectMapActivity.AndroidBridge).setMapLoad()
        ShadowLooper.idleMainLooper()
        // After setMapLoad the page is centred on the app's location; the expected URL writes
        // 126.978, the shortest form of 126.9780.
        assertEquals("javascript:setUserLocation(37.5665,126.978)", web.lastLoadedUrl)

        // the user drags the map to Seoul station and selects; the page answers with its centre
        map.findViewById<View>(R.id.select).performClick()
        // Select asks the page for its centre. The JSON-quoted answer is resolved to the nearest
        // place, which must be 서울역.
        assertEquals("getCenterLatLngString()", web.lastEvaluatedJavascript)
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"37.554700,126.970700\"")
        // The map's result goes back to the search, which must finish carrying the type end it was
        // started with.
        shadowOf(find).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        await { find.isFinishing }
        val picked = shadowOf(find).resultIntent
        assertEquals("end", picked.getStringExtra("type"))
        assertEquals("서울역", (picked.getSerializableExtra("model") as AtranModel).PoiStr)

        phoneAt(37.4979, 127.0276) // the phone has moved to Gangnam station
        val here = Robolectric.buildActivity(FindAddressActivity::class.java, Intent(MainApplication.instance, FindAddressActivity::class.java)).setup().get()
        // The current-location button must use the device position from phoneAt, not the app
        // location set before the test, since 강남역 is expected.
        here.bind.btnCurrentLocation.performClick()
        await { here.isFinishing }
        assertEquals("강남역", (shadowOf(here).resultIntent.getSerializableExtra("model") as AtranModel).PoiStr)
    }

    @Test
    @Config(qualifiers = "h800dp") // room for two history rows
    fun findOpensTheRouteMapWithThePointsAndTheHistoryKeepsAndRefillsTheSearch() {
        val form = form()
        pick(form, form.bind.start, "서울시청")
        pick(form, form.bind.end, "강남역")
        form.bind.findStation.performClick()
        val map = shadowOf(form).nextStartedActivity
        assertEquals(RouteList2Activity::class.java.name, map.component!!.className)
        // Points travel as AtranModel extras; with no via point added, the diesel extra still
        // exists, with an empty PoiX.
        assertEquals("37.566500", (map.getSerializableExtra("start") as AtranModel).PoiY)
        assertEquals("127.027600", (map.getSerializableExtra("end") as AtranModel).PoiX)
        assertEquals("", (map.getSerializableExtra("diesel") as AtranModel).PoiX)

        // a via point, with the list form of the results chosen in the settings
        form.bind.add.performClick()
        pick(form, form.bind.diesel, "서울역")
        // With the map setting 미사용, the same button starts RouteListActivity instead of
        // RouteList2Activity.
        Const.setPrefs("setting", Const.prefsuseMap, "미사용")
        form.bind.findStation.performClick()
        val list = shadowOf(form).nextStartedActivity
        assertEquals(RouteListActivity::class.java.name, list.component!!.className)
        assertEquals("126.970700", (list.getSerializableExtra("diesel") as AtranModel).PoiX)
        // History is checked after a pause and resume, newest search first, each with the points
        // it used.
        screen.pause().resume() // back from the results
        assertEquals(listOf("서울시청~서울역~강남역", "서울시청~강남역"), history(form))

        // a history row fills the form again, without its via point
        form.bind.list.getChildAt(1).performClick()
        form.bind.executePendingBindings()
        assertEquals(View.GONE, form.bind.diesel.visibility)
        assertEquals("", form.dieselModel.PoiX)
        assertEquals("37.497900", form.endModel.PoiY)

        // Delete all asks for confirmation; after OK, the list is empty and the saved history
        // preference is blank.
        form.bind.deleteAll.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
        assertEquals(emptyList<String>(), history(form))
        assertEquals("", Const.getPrefs("setting", Const.prefsHistoryName, ""))
    }

    @Test
    fun findWithoutAStartOrADestinationAsksForIt() {
        val form = form()
        pick(form, form.bind.start, "서울시청")
        form.bind.findStation.performClick()
        // With only a start set, the message asks for the destination.
        assertEquals(form.getString(R.string.end_route), message())
        form.bind.swiching.performClick() // the start becomes the destination
        assertEquals("서울시청", form.bind.end.text.toString())
        // Now only the destination is set, so the start is asked for; the null nextStartedActivity
        // shows neither click started a screen.
        form.bind.findStation.performClick()
        assertEquals(form.getString(R.string.start_route), message())
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
