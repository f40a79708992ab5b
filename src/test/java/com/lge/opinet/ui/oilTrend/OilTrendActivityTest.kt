/*
 * Checks the oil trend screen's three tabs against the replies of the same API the app queries.
 * Each test opens OilTrendActivity, moves its pager to a tab, waits for that fragment to resume
 * and fill, then compares shown values with replies fetched through server. TotalFragment's chart
 * thinning is also driven directly through drawAvgChart with hand-made points. The region tests
 * first cache the province list and place the device in 서울 중구. The map tab test recomputes each
 * province's colour from two server replies.
 */
package com.lge.opinet.ui.oilTrend

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.ListDialog
import com.lge.opinet.model.AVGChart
import com.lge.opinet.util.Const
import com.lge.opinet.util.SidoManager
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class OilTrendActivityTest : AppTestBase() {

    /**
     * Reads the endpoint under SERVER_URL directly, so expected values follow the server data
     * rather than being copied into the test.
     */
    private fun server(path: String) = JsonParser.parseString(URL("$SERVER_URL/appapi/$path").readText()).asJsonObject

    /**
     * Picks the entry of the array under key whose PRODCD matches; first throws when none does,
     * which fails the test.
     */
    private fun row(reply: JsonObject, key: String, prodcd: String) =
        reply[key].asJsonArray.map { it.asJsonObject }.first { it["PRODCD"].asString == prodcd }

    /** Opens the screen as the side menu does and shows the given tab. */
    private fun open(page: Int): Any {
        val app = MainApplication.getInstance()
        val act = Robolectric.buildActivity(OilTrendActivity::class.java, Intent(app, OilTrendActivity::class.java)).setup().get()
        // Only the shown tab's fragment is awaited until resumed. It is returned as Any for the
        // caller to cast to that tab's type.
        act.viewPager.currentItem = page
        await { act.basePagerAdapter!!.mFragmentList[page].isResumed }
        return act.basePagerAdapter!!.mFragmentList[page]
    }

    /** Lets replies still on their way arrive. */
    private fun settle() {
        // A fixed pause and then a looper idle, so replies arriving after the awaited condition,
        // and the main-thread work they queue, are handled before asserting.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
    }

    /**
     * An axis label for a day relative to the run date, e.g. mmdd(0) is today as MM.dd, so the
     * expected labels never go stale.
     */
    private fun mmdd(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM.dd"))

    @Test
    fun nationwideTabShowsTodaysPricesAndThePeriodChangesTheChart() {
        val f = open(0) as TotalFragment
        // Reads the seven x-axis labels, indexes 0 to 6, through the chart's own value formatter.
        fun labels() = (0..6).map { f.lineChart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), f.lineChart.xAxis) }
        await { f.bind.dubaiDff.text.isNotEmpty() && f.bind.inPrice.text.isNotEmpty() && f.bind.list.adapter?.itemCount == 7 && f.lineChart.data != null }
        settle()

        // intl.tsv: today against yesterday
        assertEquals("▲ 0.73", f.bind.gasDff.text.toString())
        assertEquals("▲ 0.79", f.bind.dieselDff.text.toString())
        assertEquals("▲ 0.78", f.bind.dubaiDff.text.toString())
        assertEquals(Const.toCommaFormatDot(row(server("avgOilPrice.do"), "mainList", "B027")["PRICE"].asString) + " 원", f.bind.inPrice.text.toString())
        // The default period is a week: seven labels from six days ago to today, oldest first.
        assertEquals((6L downTo 0L).map(::mmdd), labels())

        f.bind.month.performClick()
        await { labels()[0] == mmdd(29) }
        // 30 days thinned to 7 evenly spaced points, the newest last
        assertEquals(listOf(29L, 24L, 19L, 14L, 10L, 5L, 0L).map(::mmdd), labels())
        assertEquals(7, f.lineChart.data!!.dataSets[0].entries.size)
    }

    @Test
    fun chartThinsQuarterToEveryOtherPointKeepingTheNewestAndPadsShortDates() {
        val f = open(0) as TotalFragment
        await { f.lineChart.data != null }
        settle()
        // The period field is set directly rather than through a button, so only drawAvgChart's
        // handling of the points given here is exercised.
        f.strCurrentDay = "QUARTER"
        // Eleven mid-month points from 20240115 to 20241115 priced 1601 to 1611, plus the
        // seven-character date 2024011 at 1500, which is expected as 01.01. There is also a
        // 20240102 point priced "-", which does not appear in the output.
        val points = (1..11).map { AVGChart().apply { YYYY = "2024" + "%02d".format(it) + "15"; PRICE = (1600 + it).toString() } } +
            AVGChart().apply { YYYY = "2024011"; PRICE = "1500" } + AVGChart().apply { YYYY = "20240102"; PRICE = "-" }
        f.drawAvgChart(f.requireContext(), ArrayList(points))

        // sorted: 20240101, 20240115 … 20241115 (12); every other one, then the newest
        assertEquals(listOf("01.01", "02.15", "04.15", "06.15", "08.15", "10.15", "11.15"), f.xVals)
        // The y values follow the chosen dates: 1500 for 01.01, then 1600 plus the month, with the
        // newest 1611 kept even though it breaks the every-other step.
        assertEquals(listOf(1500f, 1602f, 1604f, 1606f, 1608f, 1610f, 1611f), f.yVals1.map { it.y })
    }

    /** The region tab with the device in 서울 중구, after the province list was cached as the splash does. */
    private fun openRegion(): OilLocalFragment {
        // Fetches and saves the province list as the splash does; the await makes sure the cache
        // is filled before the tab is opened.
        Const.getSidoGuGunCd("") { SidoManager.save(MainApplication.getInstance(), it.getOrThrow()) }
        await { SidoManager.cache.value.isNotEmpty() }
        // A point in 서울 중구, which the tab is expected to resolve to GEO1 11 and GEO2 11140.
        MainApplication.getInstance().updateLocation(37.5655, 126.9785)
        val f = open(1) as OilLocalFragment
        await { f.bind.sigunAvgViewModel != null && f.bind.list.adapter?.itemCount ?: 0 > 0 }
        settle()
        return f
    }

    private fun top5(query: String) =
        server("getTOP5.do?$query")["listOSB027"].asJsonArray.map { it.asJsonObject["UNI_ID"].asString }

    @Test
    fun regionTabShowsMyRegionsAveragesAndItsFiveCheapest() {
        val f = openRegion()
        assertEquals("서울특별시 중구", f.bind.localText.text.toString())
        val avg = row(server("avgOilPrice.do?GEO1=11&GEO2=11140"), "sigunList", "B027")
        assertEquals(avg["PRICE"].asString, f.bind.sigunAvgViewModel!!.PRICE)
        // The five cheapest stations must match the server's listOSB027 ids in the same order.
        assertEquals(top5("GEO1=11&GEO2=11140"), f.gasAdapter.currentList.map { it.UNI_ID })
    }

    @Test
    fun wholeProvinceAsksForTheProvincesFiveCheapest() {
        val f = openRegion()
        // Opens the district picker and takes its first entry, which the test expects to be the
        // whole-province choice.
        f.bind.gugunLayout.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as ListDialog
        dialog.bind.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvItem).performClick()
        await { f.gasAdapter.currentList.size == 5 }

        assertEquals("서울특별시 전체", f.bind.localText.text.toString())
        // With no district chosen, the expected query carries GEO1 only.
        assertEquals(top5("GEO1=11"), f.gasAdapter.currentList.map { it.UNI_ID })
    }

    @Test
    fun mapTabColoursProvincesAboveTheNationalAverageRed() {
        val f = open(2) as AllMapFragment
        await { f.bind.price.text.isNotEmpty() && f.bind.udSeoul.background != null }
        settle()

        // The national average is allAvg B027_AVG_P from getTOP5; each province's BPRICE from
        // priceStat is compared against it.
        val avg = server("getTOP5.do")["allAvg"].asJsonObject["B027_AVG_P"].asDouble
        val stat = server("priceStat.do")["list"].asJsonArray.map { it.asJsonObject }
        fun colour(v: View) = (v.background as GradientDrawable).color!!.defaultColor
        for ((code, view) in listOf("0100" to f.bind.udSeoul, "1100" to f.bind.udJeju, "0200" to f.bind.udGyeonggi)) {
            val price = stat.first { it["SIGUN_CD"].asString == code }["BPRICE"].asDouble
            // The province code is the assertion message, so a failure names the province that got
            // the wrong colour.
            assertEquals(code, if (price > avg) 0xFFF4A6A8.toInt() else 0xFFA9C6F0.toInt(), colour(view))
        }
        // The headline price is the BPRICE of the SIGUN_CD 0000 row of priceStat, comma-formatted.
        assertEquals(Const.toCommaFormatDot(stat.first { it["SIGUN_CD"].asString == "0000" }["BPRICE"].asString), f.bind.price.text.toString())
    }
}
