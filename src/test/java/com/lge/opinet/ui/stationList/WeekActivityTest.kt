/*
 * Robolectric tests of the weekly report list (WeekActivity): paging with the more button, opening
 * a row's PDF, and searching by title. open() waits for the first page of ten rows. Loads finish
 * asynchronously, so the tests await the adapter contents, or sleep and then idle the main looper
 * to let late results arrive.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class WeekActivityTest : AppTestBase() {

    private fun open(): WeekActivity {
        val app = MainApplication.getInstance()
        val act = Robolectric.buildActivity(WeekActivity::class.java, Intent(app, WeekActivity::class.java)).setup().get()
        // The first page holds ten rows.
        await { act.weekAdapter.itemCount == 10 }
        return act
    }

    @Test
    fun reportsPageAndARowsPdfIsSavedAndOfferedToAViewerAndASearchStartsOver() {
        val act = open()
        act.bind.btnMore.performClick()
        // The second page adds two rows, and the last of them is week 1.
        await { act.weekAdapter.itemCount == 12 }
        assertEquals("1주차 주간 국내외 석유시장 동향", act.weekAdapter.currentList.last().TITL)

        // the list scrolled to the first row of the new page
        act.bind.list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        // The PDF is downloaded before the chooser starts, so the started activity is awaited.
        await { shadowOf(act).peekNextStartedActivity() != null }
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The file is offered through the app's FileProvider from its downloads directory.
        assertEquals(Uri.parse("content://com.lge.opinet.fileprovider/downloads/weekly.pdf"), view.data)
        assertEquals("application/pdf", view.type)
        // The read-grant flag lets the chosen viewer open the content URI.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val saved = File(act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "weekly.pdf")
        // The saved file matches, byte for byte, what the server serves for the same download
        // path.
        assertArrayEquals(URL("$SERVER_URL/appapi/download.do?downPath=/upload/trend&downName=weekly.pdf").readBytes(), saved.readBytes())

        // an empty page ends "more"; a search starts over from page 1, and one with no hit shows none
        act.bind.btnMore.performClick()
        // A disabled button means the last request returned an empty page.
        await { !act.bind.btnMore.isEnabled }
        act.bind.start.setText("12주차")
        act.bind.search.performClick()
        await { act.weekAdapter.currentList.map { it.TITL } == listOf("12주차 주간 국내외 석유시장 동향") }
        // A new search starts over from page 1 and re-enables more.
        assertTrue(act.bind.btnMore.isEnabled)
        act.bind.start.setText("13주차")
        act.bind.search.performClick()
        await { act.weekAdapter.itemCount == 0 }
    }

    @Test
    fun aSearchWhileTheNextPageLoadsShowsOnlyTheHits() {
        val act = open()
        act.bind.btnMore.performClick()
        act.bind.start.setText("12주차")
        act.bind.search.performClick()
        await { act.weekAdapter.currentList.any { it.TITL.startsWith("12주차") } }
        // The sleep and idle give the pending next page time to arrive; it must not be added to
        // the search hits.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("12주차 주간 국내외 석유시장 동향"), act.weekAdapter.currentList.map { it.TITL })
    }

    @Test
    fun blankSearchAsksForAWordInsteadOfQuerying() {
        val act = open()
        act.bind.start.setText("  ")
        // A search action on blank text shows a prompt instead of querying, so the ten rows stay
        // as they were.
        act.bind.start.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(act.getString(R.string.input_find_text), dialog.findViewById<TextView>(R.id.tvOneButtonContent).text.toString())
        assertEquals(10, act.weekAdapter.itemCount)
    }
}
