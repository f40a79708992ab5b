/*
 * Covers NearListActivity, the list form of the near-me screen, with diesel saved as the fuel
 * before each test. Each test sets radius or brand preferences, places the GPS with fixAt, opens
 * the screen and waits for the recycler's adapter. It then changes sort, radius or brand filter
 * through the pickers and waits for the expected id order.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.GasStationListAdapter

/** Near me, list: what the side menu opens when the map is turned off in the settings. */
class NearListActivityTest : AppTestBase() {

    /**
     * Runs before each test, so every list is for 경유 prices.
     */
    @Before
    fun savedFuel() = Const.setPrefs("setting", Const.prefsGasType, "경유")

    private fun open(): NearListActivity {
        val act = Robolectric.buildActivity(NearListActivity::class.java, Intent(MainApplication.instance, NearListActivity::class.java)).setup().get()
        await { act.bind.recycler.adapter != null }
        return act
    }

    @Test
    fun listsTheSavedFuelWithinTheSavedRadiusByPriceThenByDistanceThenByValue() {
        // The radius is saved before the screen opens, so the first list is already limited to 1
        // km.
        Const.setPrefs("setting", Const.prefsDistance, "1km")
        fixAt(37.5665, 126.9780) // Seoul city hall: three stations within 1 km, six within 3 km
        val act = open()
        assertEquals(listOf("A0000001", "A0000003", "A0000005"), ids(act.bind.recycler)) // 1,580 / 1,612 / 1,648원
        // a row shows the change since yesterday (1,560원) and the gap to DD_PRICE
        await { act.bind.recycler.findViewHolderForAdapterPosition(0) != null }
        val row = (act.bind.recycler.findViewHolderForAdapterPosition(0) as GasStationListAdapter.VH).bind
        // Only visible views are compared, so the row must show exactly these two texts, no more
        // and no fewer.
        assertEquals(listOf("▲ 20.00", "20원 ▲"), listOf(row.dif, row.tvDiffPrice).filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        pick(act.bind.rlArray, act.getString(R.string.sort_distance))
        await { ids(act.bind.recycler) == listOf("A0000001", "A0000005", "A0000003") } // 0.2 / 0.7 / 0.8 km
        // 가성비순 over the six stations within 3 km: the fuel to drive there (5 km/l) and a 15 l fill
        Const.setPrefs("setting", Const.prefsUserFuel, "5")
        Const.setPrefs("setting", Const.prefsUserLiter, "15")
        // The radius goes to 3 km before the value sort, so six stations are ranked rather than
        // three.
        pick(act.bind.rlDistance, act.getString(R.string.km3))
        pick(act.bind.rlArray, act.getString(R.string.sort_eco))
        await { ids(act.bind.recycler) == listOf("A0000001", "A0000004", "A0000006", "A0000003", "A0000002", "A0000005") }
    }

    @Test
    fun brandsOffInTheSettingsOrTheFilterLoseTheirRows() {
        // Brands are toggled by a setting keyed by the brand name; with S-OIL off, A0000004 drops
        // out of the six stations.
        Const.setPrefs("setting", "S-OIL", "false")
        fixAt(37.5665, 126.9780)
        val act = open()
        assertEquals(listOf("A0000001", "A0000006", "A0000003", "A0000002", "A0000005"), ids(act.bind.recycler))
        act.bind.rlEtc.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomDialog
        ShadowLooper.idleMainLooper()
        val chips = dialog.bind.itemGasStation
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { it.findViewById<TextView>(R.id.itemName).text == act.getString(R.string.gs_sk) }.performClick()
        dialog.bind.save.performClick()
        await { ids(act.bind.recycler) == listOf("A0000006", "A0000003", "A0000002") }
    }

    @Test
    fun noStationInRangeShowsAnEmptyList() {
        // open still waits for an adapter, so this empty list comes from a completed load rather
        // than a screen that never filled.
        fixAt(37.2000, 126.2000) // at sea
        assertEquals(emptyList<String>(), ids(open().bind.recycler))
    }
}
