/*
 * Robolectric tests sign in as a station operator and report urea prices, a sold-out state and
 * daily urea volumes through two bottom sheets. They then reopen the sheets to see the saved
 * values. priceSheet and volumeSheet click the LoginActivity buttons and wait until the sheet has
 * loaded its data, so each call returns a fresh sheet ready to edit. Each report is confirmed by a
 * message dialog that must be dismissed with pressOk before the next step. The first test writes
 * the original price back at its end.
 */
package com.lge.opinet.ui

import android.view.View
import com.lge.opinet.R
import com.lge.opinet.dialog.BottomUreaCntDialog
import com.lge.opinet.dialog.BottomUreaPriceDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class UreaReportTest : OperatorTestBase() {
    /**
     * Waits until the newest dialog is a price sheet whose binding has a view model, which means
     * the station's current values have arrived.
     */
    private fun LoginActivity.priceSheet(): BottomUreaPriceDialog {
        bind.ureaReport.performClick()
        var d: BottomUreaPriceDialog? = null
        await { d = ShadowDialog.getLatestDialog() as? BottomUreaPriceDialog; d?.bind?.viewModel != null }
        return d!!
    }

    private fun LoginActivity.volumeSheet(): BottomUreaCntDialog {
        bind.ureaCntReport.performClick()
        var d: BottomUreaCntDialog? = null
        // The volume sheet is a fragment under the tag "GasSelectSheet". It counts as ready once
        // its view exists and its owner line has text.
        await { d = supportFragmentManager.findFragmentByTag("GasSelectSheet") as? BottomUreaCntDialog; d?.view != null && d!!.bind.ownerInfo.text.isNotEmpty() }
        return d!!
    }

    /**
     * Today plus offset days as yyyy.MM.dd, so day(-1) is yesterday in the sheet's date format.
     */
    private fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

    @Test
    fun aUreaPriceAndASoldOutAreReportedAndShownOnTheNextView() {
        val a = login("owner1", urea = true)
        assertEquals(View.VISIBLE, (a.bind.ureaReport.parent as View).visibility)
        val sheet = a.priceSheet()
        assertTrue(sheet.bind.ownerInfo.text.contains("시청앞주유소"))
        sheet.bind.urea.setText("1") // no urea price: refused, so no confirmation and the sheet stays open
        sheet.bind.save.performClick()
        // Idles about half a second (25 rounds of 20 ms), since a refusal shows nothing that could
        // be awaited.
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(message() == null && sheet.isShowing)
        val before = sheet.bind.viewModel!!.urea_CUR_P
        // Reports 20 above the current price, so "1400" becomes "1420". The current value must be
        // an integer string, or toInt throws.
        val reported = (before.toInt() + 20).toString()
        sheet.bind.urea.setText(reported)
        sheet.bind.save.performClick()
        awaitMessage(R.string.urea_content1)
        pressOk()
        assertTrue(!sheet.isShowing)

        val next = a.priceSheet()
        assertEquals(reported, next.bind.viewModel!!.urea_CUR_P)
        // The price field is cleared before marking sold out; the next sheet then shows INAN_CD
        // "N".
        next.bind.urea.setText("")
        next.bind.soldOut.performClick()
        awaitMessage(R.string.urea_content1)
        pressOk()
        assertEquals("N", a.priceSheet().bind.viewModel!!.INAN_CD)

        val last = a.priceSheet() // leaves the station in stock at its price, as other tests expect it
        last.bind.urea.setText(before)
        last.bind.save.performClick()
        awaitMessage(R.string.urea_content1)
    }

    @Test
    fun aDailyVolumeIsReportedForAChosenDateAndShownOnTheNextView() {
        val a = login("owner1", urea = true)
        val sheet = a.volumeSheet()
        // The sheet starts on yesterday. Date list item 2 is three days back, so item i lies i + 1
        // days before today.
        assertEquals(day(-1), sheet.bind.dateText.text.toString())
        sheet.bind.rlDate.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        assertEquals(day(-3), sheet.bind.dateText.text.toString())
        sheet.bind.urea.setText("135")
        sheet.bind.save.performClick()
        awaitMessage(R.string.urea_content2)
        pressOk()

        val next = a.volumeSheet()
        next.bind.rlDate.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        // Picking the same date again loads the volume saved for it.
        assertEquals("135", next.bind.urea.text.toString())
    }

    @Test
    fun theVolumeSheetComesBackWhenTheScreenIsRebuilt() {
        val a = login("owner1", urea = true)
        val sheet = a.volumeSheet()
        // After recreate, a new dialog object is showing, distinct from the old sheet's dialog.
        a.recreate()
        ShadowLooper.idleMainLooper()
        val back = ShadowDialog.getLatestDialog()
        assertTrue(back !== sheet.dialog && back.isShowing)
    }

    @Test
    fun aVolumeOfMoreThanSixDigitsIsRefused() {
        val sheet = login("owner1", urea = true).volumeSheet()
        // Seven digits, one over the six-digit limit.
        sheet.bind.urea.setText("1234567")
        sheet.bind.save.performClick()
        awaitMessage(R.string.msg_md_insert_923)
    }

    @Test
    fun ureaReportsAreRefusedForAStationThatSellsNoUrea() {
        // This account's station sells no urea, so both report buttons stop with the same refusal
        // message instead of opening a sheet.
        val a = login("lpg1", urea = true)
        a.bind.ureaReport.performClick()
        awaitMessage(R.string.msg_md_insert_927)
        pressOk()
        a.bind.ureaCntReport.performClick()
        awaitMessage(R.string.msg_md_insert_927)
    }
}
