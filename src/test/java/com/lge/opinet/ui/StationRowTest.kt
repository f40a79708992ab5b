/*
 * Puts one GasStationModel into GasStationListAdapter inside a plain AppCompatActivity and clicks
 * the buttons of the row it binds. Each row() call replaces the host's content with a new
 * RecyclerView, so every step works on a fresh row. The intents that all rows start collect on the
 * one host. Tests cover which detail screen a row opens, the heart's add, remove and limit on the
 * "like" pref, and the navigation button's store fallback and destination URI.
 */
package com.lge.opinet.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.AppTestBase
import com.lge.opinet.R
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.detail.LpgDetailActivity
import com.lge.opinet.ui.detail.ViolateDetailActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.NaviType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.GasStationListAdapter

/** The station rows every list shows (GasStationListAdapter). */
class StationRowTest : AppTestBase() {
    /**
     * One host activity is built lazily and shared by every row() call in a test, so intents from
     * different rows land in the same started-activity queue.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun row(model: GasStationModel, gasTypeText: String? = null): GasStationListAdapter.VH {
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(rv)
        // Idling the main looper lets the submitted list bind and lay out. Without it,
        // findViewHolderForAdapterPosition can return null and the cast below throws.
        rv.adapter = GasStationListAdapter(arrayListOf(model), gasTypeText = gasTypeText).apply { submitList(listOf(model)) }
        ShadowLooper.idleMainLooper()
        return rv.findViewHolderForAdapterPosition(0) as GasStationListAdapter.VH
    }

    @Test
    fun detailOpensTheScreenOfTheRowKind() {
        row(stationRow("A0000001")).bind.showDetail.performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // a sanctioned station opens the violation page, which reads its sanction from the server
        val violate = shadowOf(host).run { row(stationRow("A0000006")).bind.showDetail.performClick(); nextStartedActivity }
        // The intent the row started is handed to a real ViolateDetailActivity, so its server read
        // can be awaited and its texts searched.
        val vAct = Robolectric.buildActivity(ViolateDetailActivity::class.java, violate).setup().get()
        await { vAct.bind.viewModel != null }
        assertTrue(texts(vAct.bind.root).contains("가짜석유 판매"))

        // LPG lists open the cylinder store page, looked up by business number
        val store = GasStationModel().apply { BIZNO = "1048100101"; OSNM = "중구가스상사" }
        // Passing "lpg" as gasTypeText sends the row down its LPG path. The model carries only
        // BIZNO and OSNM.
        val lpg = shadowOf(host).run { row(store, "lpg").bind.showDetail.performClick(); nextStartedActivity }
        val lAct = Robolectric.buildActivity(LpgDetailActivity::class.java, lpg).setup().get()
        await { lAct.bind.viewModel != null }
        assertTrue(texts(lAct.bind.root).contains("28,000원")) // butane 13 kg
    }

    @Test
    fun heartAddsAndRemovesTheStationAndRefusesThe31st() {
        val like = row(stationRow("A0000001")).bind.btnLike
        like.performClick()
        // The pref holds ids joined by "-". A single station gives exactly its id, and removing it
        // leaves an empty string.
        assertEquals("A0000001", Const.getPrefs("setting", "like", ""))
        assertEquals(host.getString(R.string.msg_like_add), ShadowToast.getTextOfLatestToast())
        like.performClick()
        assertEquals("", Const.getPrefs("setting", "like", ""))
        assertEquals(host.getString(R.string.msg_like_remove), ShadowToast.getTextOfLatestToast())

        // Thirty ids, B0000001 to B0000030, joined by "-" fill the list. The click on A0000001
        // must then be refused with msg_like_max, and the pref must be left unchanged.
        val thirty = (1..30).joinToString("-") { "B%07d".format(it) }
        Const.setPrefs("setting", "like", thirty)
        like.performClick()
        assertEquals(thirty, Const.getPrefs("setting", "like", ""))
        assertEquals(host.getString(R.string.msg_like_max), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goOpensTheChosenNaviAppOnTheStationInWgs84OrItsStorePage() {
        val go = row(stationRow("A0000001")).bind.go // 시청앞주유소, lon 126.9790 lat 37.5650
        val pm = shadowOf(host.packageManager)
        // For each NaviType, the first click runs with the app not installed and must open its
        // market page. The package is then installed with an activity that accepts ACTION_VIEW on
        // the "nmap" scheme, and the second click must carry the station's destination.
        for (type in NaviType.entries) {
            Const.setPrefs("setting", Const.prefsNavi, type.name)
            go.performClick()
            assertEquals("market://details?id=${type.packageName}", shadowOf(host).nextStartedActivity.dataString)

            pm.installPackage(PackageInfo().apply { packageName = type.packageName })
            val app = ComponentName(type.packageName, "Main")
            pm.addActivityIfNotPresent(app)
            pm.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("nmap") })
            go.performClick()
            val uri = shadowOf(host).nextStartedActivity.data!!
            // Each app names its query parameters differently, so the when maps them to latitude,
            // longitude and name in that order. In the last branch, a value like "(37.5650,
            // 126.9790)" loses its parentheses and splits on ", " into two strings, and destName
            // is appended as the third.
            val (lat, lon, name) = when (type) {
                NaviType.KAKAO -> listOf("y", "x", "name").map { uri.getQueryParameter(it)!! }
                NaviType.NAVER -> listOf("dlat", "dlng", "dname").map { uri.getQueryParameter(it)!! }
                NaviType.TMAP -> listOf("goaly", "goalx", "goalname").map { uri.getQueryParameter(it)!! }
                NaviType.INAVI -> uri.getQueryParameter("destCoordinates")!!.trim('(', ')').split(", ") + uri.getQueryParameter("destName")!!
            }
            // A tolerance of 1e-4 degrees accepts 37.56504 but not 37.5652.
            assertEquals(type.name, 37.5650, lat.toDouble(), 1e-4)
            assertEquals(type.name, 126.9790, lon.toDouble(), 1e-4)
            assertEquals("시청앞주유소", name)
        }
    }
}
