/*
 * Tests the favourites tab, which is fed from the "like" pref of "-"-joined ids. The first test
 * checks the petrol price order, then the distance order from the fixed position, then diesel
 * prices after switching fuel. The second test stores an older "SetLikeGS" list, accepts the
 * offered move and expects the merged list, with the duplicate dropped and the old entry emptied.
 */
package com.lge.opinet.ui.main

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.lge.opinet.R
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.stationList.fixAt
import com.lge.opinet.ui.stationList.ids
import com.lge.opinet.ui.stationList.pick
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The favourites tab. */
class LikeFragmentTest : MainTestBase() {

    @Test
    fun listsTheSavedStationsWithTheirPricesAndReSortsThemOnAChoice() {
        Const.setPrefs("setting", "like", "A0000005-A0000001-A0000003")
        fixAt(37.5665, 126.9780)
        val act = openMain()
        val like = tab<LikeFragment>(act, act.bind.tabLike)
        val rv = like.bind.rvList
        await { ids(rv).size == 3 }
        assertEquals(listOf("A0000001", "A0000003", "A0000005"), ids(rv)) // petrol 1,721 / 1,737 / 1,759원

        pick(like.bind.rlArray, act.getString(R.string.sort_distance))
        await { ids(rv) == listOf("A0000001", "A0000005", "A0000003") } // 0.2 / 0.7 / 0.8 km

        pick(like.bind.rlType, act.getString(R.string.diesel))
        // After the fuel switch the distance order is kept, so the diesel prices 1580, 1648, 1612
        // follow A0000001, A0000005, A0000003 rather than rising.
        @Suppress("UNCHECKED_CAST")
        await { (rv.adapter as ListAdapter<GasStationModel, *>).currentList.map { it.PRICE } == listOf("1580", "1648", "1612") }
    }

    @Test
    fun oldFavouritesAreOfferedOnceAndMovedOnConsent() {
        Const.setPrefs("setting", "like", "A0000001")
        Const.setPrefs("opinet", "SetLikeGS", "A0000002-A0000001-A0000006") // A0000001 is one already
        val act = openMain()
        val like = tab<LikeFragment>(act, act.bind.tabLike)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
        await { ids(like.bind.rvList).size == 3 }
        // A0000001 stays first and appears once. The old list's other ids, A0000002 and A0000006,
        // follow in their stored order.
        assertEquals(listOf("A0000001", "A0000002", "A0000006"), Const.getPrefs("setting", "like", "")!!.split("-"))
        assertEquals("", Const.getPrefs("opinet", "SetLikeGS", ""))
    }
}
