package com.lge.opinet.ui.stationList

import android.content.Intent
import android.view.View
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Recently viewed stations, opened from the side menu. */
class RecentActivityTest : AppTestBase() {

    @Test
    fun listsTheRecentlyViewedStationsInTheHeadersOrderAndDeleteAllEmptiesIt() {
        Const.setPrefs("setting", Const.prefsGasType, "경유")
        // The stations are recorded in this order; the list then sorts them by price.
        listOf("A0000007", "A0000003").forEach { Const.updateRecentGS(it) } // as the detail screen records them
        fixAt(37.5590, 126.9760) // at 남대문, 3 km from 용산
        val act = Robolectric.buildActivity(RecentActivity::class.java, Intent(MainApplication.instance, RecentActivity::class.java)).setup().get()
        await { act.bind.rvList.adapter != null }
        assertEquals(listOf("A0000007", "A0000003"), ids(act.bind.rvList)) // 최저가순: 용산 1,610 before 남대문 1,612
        assertEquals(View.VISIBLE, act.bind.rvList.visibility)
        // 가성비순, price x (km / 10 + 30 L): 남대문 1,612 x 30 = 48,360 before 용산 1,610 x 30.3 = 48,8xx
        pick(act.bind.rlArray, act.getString(R.string.sort_eco))
        await { ids(act.bind.rvList) == listOf("A0000003", "A0000007") }
        // The position moves to 용산, so the distance sort puts 용산 first.
        fixAt(37.5300, 126.9650) // at 용산
        pick(act.bind.rlArray, act.getString(R.string.sort_distance))
        await { ids(act.bind.rvList) == listOf("A0000007", "A0000003") }

        act.bind.deleteAll.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
        // An emptied list is hidden rather than shown empty.
        await { act.bind.rvList.visibility == View.GONE }
        // Delete all leaves the saved recent list as "".
        assertEquals("", Const.getPrefs("setting", Const.prefsRecentGs, ""))
    }
}
