/*
 * Drives the LPG price report screen the way an operator would. form() logs in through the shared
 * base and opens the price-report menu entry. It checks that the entry targets LpgReportActivity
 * with the expected "type" extra, then starts that activity and waits for its history to load.
 * Each test then types prices, clicks save and reads the outcome from a toast or from the
 * OneButtonDialog helpers of OperatorTestBase.
 */
package com.lge.opinet.ui

import com.lge.opinet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LpgReportActivityTest : OperatorTestBase() {
    private fun form(user: String, type: String): LpgReportActivity {
        val login = login(user)
        val intent = login.open(login.bind.priceReport)
        assertEquals(LpgReportActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("type"))
        // The wait needs both conditions. An empty list would satisfy finalInt == lpgList.size as
        // 0 == 0, so isNotEmpty keeps the assertions from running before any history has arrived.
        return start<LpgReportActivity>(intent).also { r -> await { r.lpgList.isNotEmpty() && r.finalInt == r.lpgList.size } }
    }

    @Test
    fun theReportShowsThreeMonthsOfHistoryRefusesAnOutOfRangePriceAndSavesTheMonth() {
        val r = form("lpg1", "H")
        assertEquals(listOf("1,040", "1,035", "1,020"), listOf(r.bind.m3Price, r.bind.m2Price, r.bind.m1Price).map { it.text.toString() })
        assertEquals(listOf("1,560", "1,555", "1,540"), listOf(r.bind.m3BuPrice, r.bind.m2BuPrice, r.bind.m1BuPrice).map { it.text.toString() })
        assertTrue(r.bind.list.adapter!!.itemCount >= 4)

        // Only the LPG field is out of range here and butane holds a valid value, so the min/max
        // toast can only come from the LPG check.
        r.bind.editNorLpg.setText("9,999")
        r.bind.editNorBu.setText("1,570")
        r.bind.save.performClick()
        assertEquals(r.getString(R.string.msg_report_price_minmax_err), ShadowToast.getTextOfLatestToast())

        r.bind.editNorLpg.setText("1,050")
        r.bind.save.performClick()
        awaitMessage(R.string.save_done)
        pressOk()
        assertTrue(r.isFinishing)

        // Starting again from the same intent reads the saved month back. The wait covers both the
        // LPG value and isReport, so butane is checked only once the form is known to be loaded.
        val again = start<LpgReportActivity>(r.intent)
        await { again.bind.editNorLpg.text.toString() == "1,050" && again.bind.isReport == true }
        assertEquals("1,570", again.bind.editNorBu.text.toString())
    }

    @Test
    fun aDealersPropanePriceIsCheckedAgainstItsRange() {
        val r = form("dealer1", "J")
        assertEquals("3,200", r.bind.m3PropanePrice.text.toString())
        r.bind.editNorPro.setText("99,999")
        r.bind.save.performClick()
        assertEquals(r.getString(R.string.msg_report_price_minmax_err), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportTheServerRefusesShowsTheReportErrorAndTheFormStays() {
        val r = form("lpg1", "H")
        // Blank prices are sent rather than stopped by a toast. The test expects the report_error
        // dialog, and after OK the activity must stay open.
        r.bind.editNorLpg.setText("")
        r.bind.editNorBu.setText("")
        r.bind.save.performClick()
        awaitMessage(R.string.report_error)
        pressOk()
        assertFalse(r.isFinishing)
    }
}
