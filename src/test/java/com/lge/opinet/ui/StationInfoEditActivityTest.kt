/*
 * Logs in as owner1, opens the station info editor, toggles the car-wash flag, replaces the free
 * text and saves. A second start must show the flipped flag and the new text. save() then runs
 * again with the old text.
 */
package com.lge.opinet.ui

import com.lge.opinet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StationInfoEditActivityTest : OperatorTestBase() {
    @Test
    fun stationInfoIsSavedAndReadBack() {
        val login = login("owner1")
        val intent = login.open(login.bind.stationInfoEdit)
        val s = start<StationInfoEditActivity>(intent)
        await { s.bind.info != null }
        assertEquals("현금 결제 시 리터당 20원 할인", s.bind.saleEdit.text.toString())
        // The flag is captured before saving so the reload can be compared with its negation. One
        // click on wash flips it.
        val wash = s.bind.isWash!!
        val etc = s.bind.etcEdit.text.toString()

        fun StationInfoEditActivity.save(etcText: String) {
            bind.wash.performClick()
            bind.etcEdit.setText(etcText)
            bind.save.performClick()
            awaitMessage(R.string.save_done)
            pressOk()
        }
        s.save("경정비 예약 가능")
        assertTrue(s.isFinishing)

        val again = start<StationInfoEditActivity>(intent)
        await { again.bind.info != null }
        assertEquals(!wash, again.bind.isWash)
        assertEquals("경정비 예약 가능", again.bind.etcEdit.text.toString())
        again.save(etc) // leaves the station as other tests expect it
    }
}
