/*
 * Robolectric tests drive MainActivity through its side menu, bottom tabs, saved start page and
 * back button, and check which screen each action starts. Each test opens the activity and clicks
 * bound views. It then reads either the next started Intent or the pager's current item. The
 * started() helper waits for an Intent and consumes it, so a loop of clicks sees one Intent per
 * click, in order. Preferences are written before the activity opens, because the screen reads
 * them while it starts.
 */
package com.lge.opinet.ui

import android.Manifest
import android.content.Intent
import android.view.View
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.main.MainTestBase
import com.lge.opinet.ui.oilTrend.OilTrendActivity
import com.lge.opinet.ui.stationList.DefActivity
import com.lge.opinet.ui.stationList.HighwayActivity
import com.lge.opinet.ui.stationList.LocalActivity
import com.lge.opinet.ui.stationList.LpgActivity
import com.lge.opinet.ui.stationList.NearList2Activity
import com.lge.opinet.ui.stationList.RecentActivity
import com.lge.opinet.ui.stationList.RouteActivity
import com.lge.opinet.ui.stationList.UreaActivity
import com.lge.opinet.ui.stationList.ViolateActivity
import com.lge.opinet.ui.stationList.WeekActivity
import com.lge.opinet.ui.stationList.fixAt
import com.lge.opinet.ui.stationList.phoneAt
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class MainActivityTest : MainTestBase() {
    private val app get() = MainApplication.getInstance()

    @Before
    fun noPopup() = Const.setPrefs("info", Const.prefsNoti, "4") // the home's notice popup, dismissed for good

    /**
     * Waits until the shadow has a pending started Intent, then takes it. Taking it removes it
     * from the queue, so the next call sees only a later start.
     */
    private fun started(main: MainActivity): Intent {
        await { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun sideMenuAndTabsOpenTheirScreens() {
        // Set before the activity opens so the Near entry can start its list at once, unlike the
        // later test where no fix exists yet.
        fixAt(37.5665, 126.9780)
        val main = openMain()
        with(main.bind) {
            menuButton.performClick()
            assertEquals(true, showMenu)
            // Each entry is clicked in turn and must start its own screen; the report entry leads
            // to LoginActivity.
            for ((entry, screen) in listOf<Pair<View, Class<*>>>(menuNear to NearList2Activity::class.java,
                    menuLocal to LocalActivity::class.java, menuRoute to RouteActivity::class.java,
                    menuUrea to UreaActivity::class.java, menuHigh to HighwayActivity::class.java,
                    menuDef to DefActivity::class.java, menuLpg to LpgActivity::class.java,
                    menuViolate to ViolateActivity::class.java, menuOilTrend to OilTrendActivity::class.java,
                    menuRecent to RecentActivity::class.java, menuWeek to WeekActivity::class.java,
                    menuServiceInfo to ServiceInfoActivity::class.java, menuReport to LoginActivity::class.java)) {
                entry.performClick()
                assertEquals(screen.name, started(main).component!!.className)
            }
            // These two entries are checked by what their Intents carry, the "type" extra and the
            // opened URL, rather than by a component class.
            menuUreaReport.performClick()
            assertEquals("urea", started(main).getStringExtra("type"))
            menuIllegal.performClick()
            assertEquals(Const.ILLEGAL_URL, started(main).dataString)

            // The pager pages are like 0, home 1, notice 2 and setting 3. Home comes last so the
            // pager sits on page 1 before the menu's like entry moves it to 0.
            for ((tab, page) in listOf(tabLike to 0, tabNotice to 2, tabSetting to 3, tabHome to 1)) {
                tab.performClick()
                assertEquals(page, fragmentContainer.currentItem)
                assertTrue(tab.isSelected)
            }
            // A menu entry also closes the menu, which showMenu being false confirms.
            menuLike.performClick()
            assertEquals(0, fragmentContainer.currentItem)
            assertEquals(false, showMenu)
        }
    }

    @Test
    fun theNearMenuWaitsForTheFirstFixWhenThePhoneHasNoneYet() {
        // The permission is granted but no position is known yet, so the click has to wait rather
        // than start the list.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = openMain()
        main.bind.menuNear.performClick()
        // Draining the main looper shows that nothing started while the wait is pending.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(main).peekNextStartedActivity())
        // Once phoneAt supplies a position, the waiting click goes ahead and the Near list starts.
        phoneAt(37.5665, 126.9780)
        assertEquals(NearList2Activity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun aChangedFavouriteMarksTheLikeTab() {
        // The favourite is the first of the ids A0000001 to A0000032 whose stationRow has a
        // SIGDIFF other than "0"; "A%07d" turns 5 into A0000005.
        Const.setPrefs("setting", "like", (1..32).map { "A%07d".format(it) }.first { stationRow(it).SIGDIFF != "0" })
        val main = openMain()
        assertEquals(R.drawable.ico_heart_new, shadowOf(main.bind.iconLike.drawable).createdFromResId)
        // Visiting the like tab and coming back clears the mark, so the icon returns to the plain
        // heart.
        main.bind.tabLike.performClick()
        main.bind.tabHome.performClick()
        assertEquals(R.drawable.ico_heart_main, shadowOf(main.bind.iconLike.drawable).createdFromResId)
    }

    @Test
    fun theSavedStartPageIsApplied() {
        // The start page is stored as its displayed label string; the price-report label makes the
        // launch go straight to LoginActivity.
        Const.setPrefs("setting", Const.prefFisrt, app.getString(R.string.sell_price_report))
        // Built directly rather than through openMain, so the start-page choice runs during setup.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)

        Const.setPrefs("setting", Const.prefFisrt, app.getString(R.string.like_))
        val liked = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is selected after setup, so the test waits for it before reading the pager.
        await { liked.bind.tabLike.isSelected }
        assertEquals(0, liked.bind.fragmentContainer.currentItem)
    }

    @Test
    fun backClosesTheMenuThenTwiceLeaves() {
        val main = openMain()
        main.bind.menuButton.performClick()
        // The first back only closes the open menu. The second leaves the activity running, and
        // only the third finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(false, main.bind.showMenu)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
