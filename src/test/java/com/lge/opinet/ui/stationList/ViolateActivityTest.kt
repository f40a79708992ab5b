/*
 * Walks the violation search screen, its result list, the sanction detail and the map under
 * Robolectric, checking the Intent extras each screen hands to the next. Each later screen is
 * built from the Intent the previous one started, read with shadowOf(...).nextStartedActivity. The
 * list helper waits until the list binding has a size, then idles the main looper before rows are
 * read. The second test sets the app location first, so the province comes from it.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.webkit.WebView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.detail.ViolateDetailActivity
import com.lge.opinet.ui.map.MapActivity
import com.lge.opinet.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ViolateStationListAdapter

/** Stations sanctioned for violations: search by province and type, the list, the detail. */
class ViolateActivityTest : AppTestBase() {

    private fun list(intent: Intent): ViolateListActivity {
        val list = Robolectric.buildActivity(ViolateListActivity::class.java, intent).setup().get()
        await { list.bind.size != null }
        // Idling runs work posted to the main looper, such as the binding passes ViewDataBinding
        // posts to its main Handler, so the rows exist before a test reads them.
        ShadowLooper.idleMainLooper()
        return list
    }

    @Test
    fun provinceAndTypeListTheSanctionedStationsAndARowOpensItsSanction() {
        val search = Robolectric.buildActivity(ViolateActivity::class.java).setup().get()
        await { search.sidoList.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        chooseInList(search.bind.localSelectLayout, "서울특별시")
        chooseInList(search.bind.violateLayout, "가짜석유 판매")
        search.bind.findStation.performClick()
        val intent = shadowOf(search).nextStartedActivity
        // GEO1 and VLT_TYP carry the codes for the chosen province and type; no station name was
        // entered, so OS_NM is absent and reads null.
        assertEquals(listOf("11", "1", null), listOf("GEO1", "VLT_TYP", "OS_NM").map { intent.getStringExtra(it) })

        val found = list(intent)
        val row = found.bind.stationList.findViewHolderForAdapterPosition(0) as ViolateStationListAdapter.VH
        assertEquals(1, found.bind.stationList.adapter!!.itemCount)
        assertTrue(texts(row.bind.root).containsAll(listOf("종로알뜰주유소", "가짜석유 판매")))
        row.bind.showLpgDetail.performClick()
        val detail = Robolectric.buildActivity(ViolateDetailActivity::class.java, shadowOf(found).nextStartedActivity).setup().get()
        await { detail.bind.viewModel != null }
        assertTrue(texts(detail.bind.root).containsAll(listOf("종로알뜰주유소", "사업정지 3개월")))
        detail.bind.showMap.performClick()
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val web = shadowOf(map.findViewById<WebView>(R.id.webView))
        (web.getJavascriptInterface("Android") as MapActivity.AndroidBridge).setMapLoad()
        ShadowLooper.idleMainLooper()
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("isViolate: true})"))
    }

    @Test
    fun thePositionFillsTheProvinceAndAllTypesSendNoType() {
        MainApplication.instance.updateLocation(35.8690, 128.5930) // 대구 중구
        val search = Robolectric.buildActivity(ViolateActivity::class.java).setup().get()
        // The click waits for both the province list and the province name filled from the
        // position set above.
        await { search.sidoList.isNotEmpty() && search.bind.local.text.toString() == "대구광역시" }
        search.bind.findStation.performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals("27", intent.getStringExtra("GEO1"))
        // Leaving the type at its default, which the test name calls all types, sends no VLT_TYP
        // extra at all rather than an empty one.
        assertFalse(intent.hasExtra("VLT_TYP"))
        assertEquals(listOf("대구중앙주유소"), list(intent).stationList.map { it.OSNM })
    }
}
