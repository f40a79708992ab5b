/*
 * Checks the home tab inside MainActivity: averages, the cheapest nearby station, the latest
 * notice and partner pages, each shortcut's screen, the chatbot URL and the notice popup. Expected
 * averages are not hardcoded. price() asks the same ApiUrl service and formats the matching PRODCD
 * entry as the home shows it. Several tests set prefsNoti to "4" first, so the home's popup does
 * not sit in the started-activity queue ahead of the intents they check.
 */
package com.lge.opinet.ui.main

import android.content.Intent
import com.google.gson.JsonObject
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.dialog.ImagePopUpActivity
import com.lge.opinet.ui.ChatbotActivity
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.ui.oilTrend.OilTrendActivity
import com.lge.opinet.ui.stationList.DefActivity
import com.lge.opinet.ui.stationList.LocalActivity
import com.lge.opinet.ui.stationList.NearList2Activity
import com.lge.opinet.ui.stationList.RouteActivity
import com.lge.opinet.ui.stationList.UreaActivity
import com.lge.opinet.ui.stationList.fixAt
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab, MainActivity's start page. */
class HomeFragmentTest : MainTestBase() {

    /**
     * single() fails if the home fragment is missing or present more than once.
     */
    private fun home(act: MainActivity) = act.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The price the server gives for a product in a list reply, as the home shows it. */
    private fun price(reply: JsonObject, key: String, prod: String) =
        "${Const.toCommaFormatDot(reply[key].asJsonArray.map { it.asJsonObject }.first { it["PRODCD"].asString == prod }["PRICE"].asString)}원/L"

    @Test
    fun showsNationalAndRegionalAveragesTheCheapestNearbyAndTheLatestNotice() {
        fixAt(37.5665, 126.9780) // Seoul city hall, in 중구
        val b = home(openMain()).bind
        // All three fields are awaited together, because checking one alone could let the
        // assertions run before the others are set.
        await { b.gasRegionalAvgPrice.text.endsWith("원/L") && b.dieselPrice.text.isNotEmpty() && b.noticeTitle.text.isNotEmpty() }

        val avg = HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo("11", "11140").execute().body()!!
        assertEquals(price(avg, "mainList", "B027"), b.gasNationAvgPrice.text.toString())
        assertEquals(price(avg, "mainList", "D047"), b.dieselNationAvgPrice.text.toString())
        assertEquals(price(avg, "sigunList", "B027"), b.gasRegionalAvgPrice.text.toString())
        assertEquals(price(avg, "sigunList", "D047"), b.dieselRegionalAvgPrice.text.toString())
        assertEquals("서울특별시 중구", b.gasLocal.text.toString())
        // within the default 3 km, 충무로주유소 sells the cheapest petrol and diesel
        assertEquals("A0000004", b.nowGasModel!!.UNIID)
        assertEquals("1,692원", b.gasPrice.text.toString())
        assertEquals("1,565원", b.dieselPrice.text.toString())
        assertEquals("시스템 점검 안내", b.noticeTitle.text.toString()) // notices.tsv: the one of yesterday
        assertEquals(2, b.vpPartners.adapter!!.itemCount) // three partners, two to a page
    }

    @Test
    fun eachShortcutOpensItsScreen() {
        Const.setPrefs("info", Const.prefsNoti, "4") // the notice popup, dismissed for good
        fixAt(37.5665, 126.9780)
        val act = openMain()
        val b = home(act).bind
        listOf(b.near to NearList2Activity::class.java, b.local to LocalActivity::class.java, b.route to RouteActivity::class.java,
            b.urea to UreaActivity::class.java, b.def to DefActivity::class.java, b.priceMore to OilTrendActivity::class.java,
            b.chatbot to ChatbotActivity::class.java).forEach { (v, screen) ->
            v.performClick()
            var next: Intent? = null
            // Polling nextStartedActivity also drains the queue, so each click is matched only
            // with its own intent.
            await { next = shadowOf(act).nextStartedActivity; next != null }
            assertEquals(screen.name, next!!.component!!.className)
        }
        // The notice "more" link starts no activity. It switches MainActivity's pager to page 2
        // and selects the notices tab.
        b.noticeMore.performClick()
        assertEquals(2, act.bind.fragmentContainer.currentItem)
        assertEquals(true, act.bind.tabNotice.isSelected)
    }

    @Test
    fun theChatbotPageLoadsItsAddress() {
        Const.setPrefs("info", Const.prefsNoti, "4")
        val act = openMain()
        home(act).bind.chatbot.performClick()
        val intent = shadowOf(act).nextStartedActivity
        val page = Robolectric.buildActivity(ChatbotActivity::class.java, intent).setup().get()
        // On setup, the page must load Const.urlChatbot into its WebView.
        assertEquals(Const.urlChatbot, shadowOf(page.bind.webView).lastLoadedUrl)
    }

    @Test
    fun theHomeNoticePopupComesUntilItIsDismissedForGood() {
        val act = openMain()
        var popup: Intent? = null
        // No prefsNoti is set here, so the popup starts by itself after MainActivity opens.
        await { popup = shadowOf(act).nextStartedActivity; popup != null }
        assertEquals(ImagePopUpActivity::class.java.name, popup!!.component!!.className)
        assertEquals("4", popup!!.getStringExtra("no")) // the newest home notice with an image
        assertEquals("general", popup!!.getStringExtra("type"))
        // Never-close must store the notice number "4" in prefsNoti. On the next MainActivity, the
        // noticeTitle wait proves the home has loaded before the null check shows no popup was
        // started.
        Robolectric.buildActivity(ImagePopUpActivity::class.java, popup).setup().get().bind.btnNeverClose.performClick()
        assertEquals("4", Const.getPrefs("info", Const.prefsNoti, "0"))

        val again = openMain()
        await { home(again).bind.noticeTitle.text.isNotEmpty() }
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun withoutAPositionOnlyTheNationalAveragesShow() {
        // Without fixAt there is no position. The regional average stays "-" and no cheapest
        // station is chosen.
        val b = home(openMain()).bind
        await { b.gasNationAvgPrice.text.endsWith("원/L") }
        assertEquals("-", b.gasRegionalAvgPrice.text.toString())
        assertNull(b.nowGasModel)
    }
}
