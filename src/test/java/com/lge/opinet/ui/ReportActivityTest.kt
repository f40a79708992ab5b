/*
 * Covers the station owner's price report. form() logs in as owner1, opens the price-report entry,
 * asserts that it targets ReportActivity and waits until the kerosene field is filled. send()
 * types a kerosene price and clicks save, and results are read through the OneButtonDialog
 * helpers.
 */
package com.lge.opinet.ui

import com.lge.opinet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportActivityTest : OperatorTestBase() {
    private fun form(): ReportActivity {
        val login = login("owner1")
        val intent = login.open(login.bind.priceReport)
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)
        return start<ReportActivity>(intent).also { r -> await { r.bind.keroseneIn.text.isNotEmpty() } }
    }

    private fun ReportActivity.send(kerosene: String) {
        bind.keroseneIn.setText(kerosene)
        bind.save.performClick()
    }

    @Test
    fun theFormShowsTheStationsPricesAndASavedPriceShowsOnTheNextView() {
        val r = form()
        assertEquals("시청앞주유소", r.bind.viewModel!!.os_NM)
        assertTrue(r.bind.gas.text.toString().toInt() > 0)
        val before = r.bind.keroseneIn.text.toString()
        // before.toInt() works only while the field holds plain digits with no separators. Adding
        // 10 gives a value that must differ from the starting one on the next view.
        val reported = (before.toInt() + 10).toString()
        r.send(reported)
        awaitMessage(R.string.save_done)
        pressOk()
        assertTrue(r.isFinishing)

        val again = start<ReportActivity>(r.intent)
        await { again.bind.keroseneIn.text.toString() == reported }
        again.send(before) // leaves the station as other tests expect it
        awaitMessage(R.string.save_done)
    }

    @Test
    fun aPriceOutsideTheAllowedRangeIsRefusedAndTheFormStaysOpen() {
        val r = form()
        // A price of 10 is expected to be refused by the server's range. After OK the form must
        // stay open, unlike the successful save.
        r.send("10")
        awaitMessage(R.string.report_error)
        pressOk()
        assertFalse(r.isFinishing)
    }
}
