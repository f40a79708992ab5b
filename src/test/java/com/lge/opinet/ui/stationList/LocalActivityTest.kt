/*
 * Robolectric tests of the lowest-price-by-region search. The form screen (LocalActivity) has
 * province and district pickers and a recent-stations list, and its results open either as a map
 * screen (LocalList2Activity) or as a plain list (LocalListActivity). form() seeds the province
 * cache the way the splash does, so the form has to be built after that. The first test follows
 * one search through price and value sorting on both result screens and then a name search. The
 * second fills the recent list by opening detail screens.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.view.View
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.SidoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.RecentStationListAdapter

/** Lowest price by region: the form (with the recent stations) and its list and map results. */
@Config(shadows = [ScriptLog::class])
class LocalActivityTest : AppTestBase() {

    /**
     * The form reads provinces from the SidoManager cache, so the cache is filled and awaited
     * before the activity is built, and the form is returned only once sidoList is populated.
     */
    private fun form(): LocalActivity {
        // the splash has fetched the provinces, as at every start
        Const.getSidoGuGunCd("") { SidoManager.save(MainApplication.instance, it.getOrThrow()) }
        await { SidoManager.cache.value.isNotEmpty() }
        val act = Robolectric.buildActivity(LocalActivity::class.java, Intent(MainApplication.instance, LocalActivity::class.java)).setup().get()
        await { act.sidoList.isNotEmpty() }
        return act
    }

    @Test
    fun theRegionOfThePositionIsPrefilledAndTheChosenRegionListsItsStationsByPriceOrValue() {
        // These are Seoul City Hall's coordinates, from which the form prefills 서울특별시 and 중구.
        fixAt(37.5665, 126.9780)
        val form = form()
        await { form.bind.gugun.text == "중구" }
        assertEquals("서울특별시", form.bind.sido.text.toString())
        pick(form.bind.sidoLayout, "서울특별시")
        await { form.gugunList.isNotEmpty() }
        pick(form.bind.gugunLayout, "중구")
        form.bind.findStation.performClick()
        val map = shadowOf(form).nextStartedActivity
        assertEquals(LocalList2Activity::class.java.name, map.component!!.className)
        // GEO1 and GEO2 carry the codes of the chosen province and district; an empty OS_NM means
        // no name filter.
        assertEquals(listOf("01", "0102", ""), listOf("GEO1", "GEO2", "OS_NM").map { map.getStringExtra(it) })
        // The captured intent is replayed to build the map result screen as it would have started.
        val act = Robolectric.buildActivity(LocalList2Activity::class.java, map).setup().get()
        await { act.bind.stationList.adapter != null }
        assertEquals(listOf("A0000004", "A0000001", "A0000003", "A0000002"), ids(act.bind.stationList)) // gasoline, 1,692원 up
        val page = Shadow.extract<ScriptLog>(act.bind.webView)
        // The map markers are sent in the same order as the list rows.
        assertEquals(ids(act.bind.stationList), markers(page))
        assertTrue(page.scripts.any { it.first.contains("title: \"충무로주유소\",price: \"1692\",distance: \"2\"") }) // km from the user
        // 가성비순: the fuel to drive there (5 km/l) and a 15 l fill outweigh 충무로's lower price
        Const.setPrefs("setting", Const.prefsUserFuel, "5")
        Const.setPrefs("setting", Const.prefsUserLiter, "15")
        val byValue = listOf("A0000001", "A0000004", "A0000003", "A0000002")
        pick(act.bind.rlArray, act.getString(R.string.sort_eco))
        await { ids(act.bind.stationList) == byValue }

        // With the map turned off, the same search opens the plain list screen.
        Const.setPrefs("setting", Const.prefsuseMap, "미사용")
        form.bind.findStation.performClick()
        val all = Robolectric.buildActivity(LocalListActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        await { all.bind.stationList.adapter != null }
        pick(all.bind.rlArray, act.getString(R.string.sort_eco))
        await { ids(all.bind.stationList) == byValue }
        all.bind.rlEtc.performClick() // the filter sheet saved as it is keeps the chosen order
        ShadowLooper.idleMainLooper()
        all.dialog.bind.save.performClick()
        // The sleep and the idle give the filter save time to reload; the value order must survive
        // it.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(byValue, ids(all.bind.stationList))
        // A name narrows the same region down to one station.
        form.bind.inputName.setText("남대문")
        form.bind.findStation.performClick()
        val list = Robolectric.buildActivity(LocalListActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        await { list.bind.stationList.adapter != null }
        assertEquals(listOf("A0000003"), ids(list.bind.stationList))
    }

    @Test
    fun recentStationsSeenInDetailAreListedAndDeleteRemovesOne() {
        // Each detail screen records its station as recently seen.
        for (id in listOf("A0000001", "A0000005")) {
            val d = Robolectric.buildActivity(DetailActivity::class.java, Intent(MainApplication.instance, DetailActivity::class.java).putExtra("id", id)).setup().get()
            await { d.bind.viewModel != null }
        }
        val act = form()
        await { act.bind.list.adapter != null }
        // The most recently viewed station comes first.
        assertEquals(listOf("A0000005", "A0000001"), ids(act.bind.list))

        await { act.bind.list.findViewHolderForAdapterPosition(0) != null }
        (act.bind.list.findViewHolderForAdapterPosition(0) as RecentStationListAdapter.VH).bind.del.performClick()
        // Deleting asks for confirmation in a one-button dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
        await { ids(act.bind.list) == listOf("A0000001") }
        // The preference keeps the ids that remain; with A0000005 deleted, only A0000001 is left.
        assertEquals("A0000001", Const.getPrefs("setting", Const.prefsRecentGs, ""))
    }
}
