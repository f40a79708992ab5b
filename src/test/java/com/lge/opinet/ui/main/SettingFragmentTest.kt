/*
 * Tests the settings tab inside MainActivity. It saves a fuel, radius and brand choice that
 * NearListActivity then applies, picks a car through FindCarActivity and stores its name and fuel
 * economy, and round-trips a prefs backup through the document picker. answer() takes the last
 * activity asked for a result and identifies it by action, or by class name when the intent has
 * none. It then delivers a RESULT_OK reply and idles the looper so the tab's result handling runs.
 * The content resolver's streams are pointed at a temp file, so the backup is written and read on
 * disk.
 */
package com.lge.opinet.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.ui.FindCarActivity
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.ui.stationList.NearListActivity
import com.lge.opinet.ui.stationList.fixAt
import com.lge.opinet.ui.stationList.ids
import com.lge.opinet.util.Const
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings tab, its car search and its backup. */
class SettingFragmentTest : MainTestBase() {

    private fun settings(act: MainActivity) = tab<SettingFragment>(act, act.bind.tabSetting)

    /** The activity the tab asked for, answered with `result` as the user's pick. */
    private fun answer(act: MainActivity, action: String, result: Intent) {
        val asked = shadowOf(act).nextStartedActivityForResult
        assertEquals(action, asked.intent.action ?: asked.intent.component!!.className)
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fuelRadiusAndBrandsSavedAreWhatTheNearListUses() {
        val act = openMain()
        val s = settings(act)
        s.bind.diesel.performClick()
        s.bind.km1.performClick()
        // The brand chips are matched by their itemName text, and the one showing gs_sk's string
        // is clicked to toggle it.
        val chips = s.bind.itemGasStation
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { it.findViewById<TextView>(R.id.itemName).text == act.getString(R.string.gs_sk) }.performClick()
        s.bind.save.performClick()
        // Idling lets the save's dialog appear before its text is read.
        ShadowLooper.idleMainLooper()
        assertEquals(act.getString(R.string.setting_save_done), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvOneButtonContent).text.toString())

        fixAt(37.5665, 126.9780)
        // A new NearListActivity takes the saved settings by itself, so the diesel label and the 1
        // km list prove the save reached the prefs.
        val list = Robolectric.buildActivity(NearListActivity::class.java, Intent(MainApplication.instance, NearListActivity::class.java)).setup().get()
        await { list.bind.recycler.adapter != null }
        assertEquals("경유", list.bind.gasType.text.toString())
        assertEquals(listOf("A0000003"), ids(list.bind.recycler)) // diesel within 1 km, both SK stations left out
    }

    @Test
    fun theCarSearchReturnsAModelAndItsFuelEconomy() {
        val act = openMain()
        val s = settings(act)
        s.bind.findLayout.performClick()
        // peek leaves the request in the queue, where answer() later takes it and checks that it
        // targets FindCarActivity.
        val asked = shadowOf(act).peekNextStartedActivityForResult().intent
        val find = Robolectric.buildActivity(FindCarActivity::class.java, asked).setup().get()
        find.bind.inputFind.setText("누리")
        find.bind.search.performClick()
        await { find.bind.stationList.adapter != null }
        val rv = find.bind.stationList
        @Suppress("UNCHECKED_CAST")
        val rows = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(3, rows.itemCount) // 누리 1.6 가솔린, 누리 1.6 디젤, 누리 하이브리드
        // Position 1 is the second result, the diesel model. Clicking it must close
        // FindCarActivity with its result set.
        rows.createViewHolder(rv, 0).also { rows.bindViewHolder(it, 1) }.itemView.performClick()
        assertTrue(find.isFinishing)

        // FindCarActivity's result intent is handed to MainActivity as the pick, which must fill
        // the car name and fuel economy fields.
        answer(act, FindCarActivity::class.java.name, shadowOf(find).resultIntent)
        assertEquals("누리 1.6 디젤", s.bind.carName.text.toString())
        assertEquals("17.8", s.bind.inputFuel.text.toString())
        s.bind.save.performClick()
        assertEquals("누리 1.6 디젤", Const.getPrefs("setting", Const.prefsCar, ""))
        assertEquals("17.8", Const.getPrefs("setting", Const.prefsUserFuel, ""))
    }

    @Test
    fun backupWritesTheSettingsToThePickedDocumentAndRestoreReadsThemBack() {
        Const.setPrefs("setting", Const.prefsDistance, "5km")
        val act = openMain()
        val s = settings(act)
        // deleteOnExit removes the temp file when the JVM ends.
        val file = File.createTempFile("prefs", ".txt").apply { deleteOnExit() }
        val doc = Uri.parse("content://com.example.documents/prefs_backup.txt")
        shadowOf(act.contentResolver).registerOutputStreamSupplier(doc) { file.outputStream() }
        shadowOf(act.contentResolver).registerInputStreamSupplier(doc) { file.inputStream() }

        s.bind.loadpref.performClick() // nothing picked yet: asks for the document to read
        // An empty result intent carries no data Uri, so the open request is answered without a
        // document.
        answer(act, Intent.ACTION_OPEN_DOCUMENT, Intent())
        s.bind.savepref.performClick()
        answer(act, Intent.ACTION_CREATE_DOCUMENT, Intent().setData(doc))
        // The backup is expected to hold one line per pref as name|letter|value; the distance set
        // above appears as distance|S|5km.
        assertTrue(file.readLines().contains("distance|S|5km"))

        // Setting 20km before reloading shows that the restore overwrote it with the file's 5km.
        Const.setPrefs("setting", Const.prefsDistance, "20km")
        s.bind.loadpref.performClick() // the document picked before is read again
        ShadowLooper.idleMainLooper()
        assertEquals("5km", Const.getPrefs("setting", Const.prefsDistance, ""))
    }
}
