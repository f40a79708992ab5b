/*
 * Follows the LPG store flow from search to store page. LpgActivity's province and district
 * pickers build the intent for LpgListActivity. The list is then checked for its stores, their
 * order and the cylinder filter. A row's detail button is followed into LpgDetailActivity. open
 * waits until the list's bind.size is set and idles the looper before any row is read.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.view.View
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.detail.LpgDetailActivity
import com.lge.opinet.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.GasStationListAdapter

/** LPG cylinder stores: the search screen, the list by cylinder type and the store page. */
class LpgActivityTest : AppTestBase() {

    private fun open(intent: Intent): LpgListActivity {
        val list = Robolectric.buildActivity(LpgListActivity::class.java, intent).setup().get()
        await { list.bind.size != null }
        ShadowLooper.idleMainLooper()
        return list
    }

    private fun names(list: LpgListActivity) = list.gasAdapter.currentList.map { it.OSNM }

    @Test
    fun districtSearchListsItsButaneStoresAndARowOpensTheStorePage() {
        val search = Robolectric.buildActivity(LpgActivity::class.java).setup().get()
        await { search.bind.sidoLayout.hasOnClickListeners() }
        // Each picker is used only once it has a click listener; the district picker gets one
        // after a province is chosen.
        chooseInList(search.bind.sidoLayout, "서울특별시")
        await { search.bind.gugunLayout.hasOnClickListeners() }
        chooseInList(search.bind.gugunLayout, "마포구")
        search.bind.findStation.performClick()
        val intent = shadowOf(search).nextStartedActivity
        // The district search must send GEO1 11, GEO2 11440 and an empty OS_NM, with no store name
        // typed.
        assertEquals(listOf("11", "11440", ""), listOf("GEO1", "GEO2", "OS_NM").map { intent.getStringExtra(it) })

        val list = open(intent)
        assertEquals(listOf("마포프로판"), names(list))
        val row = list.bind.stationList.findViewHolderForAdapterPosition(0) as GasStationListAdapter.VH
        assertTrue(texts(row.bind.root).contains("27,000"))
        row.bind.showDetail.performClick()
        val store = shadowOf(list).nextStartedActivity
        // The store page is built from the very intent the row's detail button started.
        val page = Robolectric.buildActivity(LpgDetailActivity::class.java, store).setup().get()
        await { page.bind.viewModel != null }
        assertTrue(texts(page.bind.root).containsAll(listOf("마포프로판", "35,500원")))
    }

    @Test
    fun storesAreCheapestFirstAndOnlyThoseSellingTheChosenCylinder() {
        // An empty GEO2 asks for the whole province, which yields three stores, cheapest first.
        val list = open(Intent(MainApplication.instance, LpgListActivity::class.java)
            .putExtra("GEO1", "11").putExtra("GEO2", "").putExtra("OS_NM", ""))
        assertEquals(listOf("마포프로판", "중구가스상사", "강남에너지"), names(list))

        // Choosing the propane50 entry keeps only the two stores selling it, still cheapest first:
        // 92000 then 94000.
        chooseInList(list.bind.sellTypeLayout, list.getString(R.string.propane50))
        await { names(list).size == 2 }
        assertEquals(listOf("중구가스상사", "강남에너지"), names(list))
        assertEquals(listOf("92000", "94000"), list.gasAdapter.currentList.map { it.PRICE })
        assertEquals(View.VISIBLE, list.bind.stationList.visibility)
    }
}
