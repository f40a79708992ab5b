/*
 * Drives LoginActivity against the server that AppTestBase starts: one test covers a refused and
 * an accepted password, what the screen and the "info" preferences then hold, a restart that logs
 * in with nothing typed, and logout; the other follows the notice popup a login opens to its
 * never-show-again button.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.view.View
import com.lge.opinet.R
import com.lge.opinet.dialog.ImagePopUpActivity
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginActivityTest : OperatorTestBase() {
    @Test
    fun wrongPasswordIsRefusedRightOneOpensTheMenuAndTheNextStartLogsInAgain() {
        val a = start<LoginActivity>(Intent(app, LoginActivity::class.java))
        a.bind.inputId.setText("owner1")
        a.bind.inputPw.setText("pass0000")
        a.bind.login.performClick()
        awaitMessage(R.string.login_content3)
        // assertNotEquals with true also passes while isLogin is still null.
        assertNotEquals(true, a.bind.isLogin)

        a.bind.inputPw.setText("pass1234")
        a.bind.login.performClick()
        await { a.bind.isLogin == true }
        assertEquals(View.VISIBLE, (a.bind.priceReport.parent as View).visibility)
        assertTrue(a.bind.setInfo.text.startsWith("owner1 "))
        assertEquals("owner1", Const.getPrefs("info", "id", ""))
        // The password is stored, but not as typed.
        assertNotEquals("pass1234", Const.getPrefs("info", "pw", ""))

        // A second start logs in with nothing typed.
        val next = start<LoginActivity>(Intent(app, LoginActivity::class.java))
        await { next.bind.isLogin == true }
        next.bind.logout.performClick()
        await { (next.bind.login.parent as View).visibility == View.VISIBLE }
        assertEquals("", Const.getPrefs("info", "id", ""))
    }

    @Test
    fun theOwnerPopupShowsTheNewestNoticeUntilItIsDismissedForGood() {
        val a = login("owner1")
        var popup: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in popup.
        await { popup = shadowOf(a).nextStartedActivity; popup != null }
        assertEquals(ImagePopUpActivity::class.java.name, popup!!.component!!.className)
        assertEquals("owner", popup!!.getStringExtra("type"))
        assertEquals("2", popup!!.getStringExtra("no"))

        val p = start<ImagePopUpActivity>(popup!!)
        await { p.bind.ivContent.drawable != null }
        p.bind.btnNeverClose.performClick()
        assertTrue(p.isFinishing)
        // The dismissed notice's number, 2, is saved over the default "0".
        assertEquals("2", Const.getPrefs("info", Const.prefsOwnerNoti, "0"))
    }
}
