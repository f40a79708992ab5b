/*
 * Shows OneButtonDialog on a bare AppCompatActivity and checks that its constructor strings land
 * in the title, content and button views, and that one click both runs the callback and closes the
 * dialog.
 */
package com.lge.opinet.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lge.opinet.AppTestBase
import com.lge.opinet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class OneButtonDialogTest : AppTestBase() {
    @Test
    fun bindingShowsItsVariablesAndTheButtonRunsOnOk() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var ok = false
        // The constructor takes the content first, then the title, then the button text.
        val dialog = OneButtonDialog(activity, "내용", "제목", "확인") { ok = true }
        dialog.show()
        ShadowLooper.idleMainLooper()

        assertEquals("제목", dialog.findViewById<TextView>(R.id.tvOneButtonTitle).text.toString())
        assertEquals("내용", dialog.findViewById<TextView>(R.id.tvOneButtonContent).text.toString())
        val button = dialog.findViewById<TextView>(R.id.btOneButtonOk)
        assertEquals("확인", button.text.toString())

        // No looper idle follows the click, so both effects happen within it.
        button.performClick()
        assertTrue(ok)
        assertFalse(dialog.isShowing)
    }
}
