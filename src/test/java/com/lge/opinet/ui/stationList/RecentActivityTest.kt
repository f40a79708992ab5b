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
    fun listsTheRecentlyViewedStationsSortsThemAndDeleteAllEmptiesIt() {
        listOf("A0000011", "A0000002").forEach { Const.updateRecentGS(it) } // as the detail screen records them
        val act = Robolectric.buildActivity(RecentActivity::class.java, Intent(MainApplication.instance, RecentActivity::class.java)).setup().get()
        await { act.bind.rvList.adapter != null }
        assertEquals(listOf("A0000002", "A0000011"), ids(act.bind.rvList))
        assertEquals(View.VISIBLE, act.bind.rvList.visibility)
        fixAt(37.4990, 127.0280) // at Gangnam station
        pick(act.bind.rlArray, act.getString(R.string.sort_distance))
        await { ids(act.bind.rvList) == listOf("A0000011", "A0000002") }

        act.bind.deleteAll.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
        await { act.bind.rvList.visibility == View.GONE }
        assertEquals("", Const.getPrefs("setting", Const.prefsRecentGs, ""))
    }
}
