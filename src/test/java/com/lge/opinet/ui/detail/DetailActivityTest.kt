/*
 * Opens DetailActivity either with a list row's model or with only an "id" extra. open() waits
 * until the view model is set or a dialog is showing, so found and unknown stations share it.
 * Checks cover the shown prices with their change times, the recent-stations pref, the not-found
 * dialog closing the screen, and a price report whose values appear on a second open.
 */
package com.lge.opinet.ui.detail

import android.content.Intent
import android.widget.TextView
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.BottomPriceDialog
import com.lge.opinet.ui.stationRow
import com.lge.opinet.ui.texts
import com.lge.opinet.util.Const
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class DetailActivityTest : AppTestBase() {

    private fun open(intent: Intent): DetailActivity {
        val act = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        await { act.bind.viewModel != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        return act
    }

    private fun byId(id: String) = Intent(MainApplication.instance, DetailActivity::class.java).putExtra("id", id)

    /**
     * off counts days from today, negative for the past, formatted as yyyy.MM.dd to match the
     * screen's date texts.
     */
    private fun day(off: Long) = LocalDate.now().plusDays(off).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

    @Test
    fun rowModelShowsNamePricesAndDatesAndIsRecordedAsRecent() {
        val act = open(Intent(MainApplication.instance, DetailActivity::class.java).putExtra("model", stationRow("A0000001")))
        val shown = texts(act.bind.root)
        assertEquals("시청앞주유소", act.bind.name.text.toString())
        // today's prices per fuel with the time of their last change (prices.tsv)
        assertTrue(shown.containsAll(listOf("1,721원", "${day(-1)} 07:00", "1,974원", "${day(-3)} 16:15", "1,580원", "${day(0)} 10:00")))
        // The recent-stations pref is a "-"-joined id list, so the id is looked for among its
        // parts rather than compared with the whole value.
        assertTrue(Const.getPrefs("setting", Const.prefsRecentGs, "")!!.split("-").contains("A0000001"))
    }

    @Test
    fun unknownIdShowsNotFoundAndCloses() {
        val act = open(byId("Z9999999"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(act.getString(R.string.not_found), dialog.findViewById<TextView>(R.id.tvOneButtonContent).text.toString())
        // OK on the not-found dialog must finish the activity, not just close the dialog.
        dialog.findViewById<TextView>(R.id.btOneButtonOk).performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun priceReportSendsFilledPricesOnlyAndTheNextReadShowsThem() {
        val act = open(byId("A0000032"))
        act.bind.report.performClick()
        // The report button must show a BottomPriceDialog. Only high-grade gasoline and kerosene
        // are filled, and every other field stays blank.
        val sheet = ShadowDialog.getLatestDialog() as BottomPriceDialog
        sheet.bind.highGas.setText("1999")
        sheet.bind.keroseneIn.setText("1333")
        sheet.bind.save.performClick()
        // The sheet closing marks the end of the save, so the second open reads the station after
        // the report.
        await { !sheet.isShowing }

        val shown = texts(open(byId("A0000032")).bind.root)
        // the two sent prices replace the station's; gasoline (left blank) keeps its own 1,699원
        assertTrue(shown.containsAll(listOf("1,999원", "1,333원", "1,699원")))
        assertFalse(shown.contains("1,309원"))
    }
}
