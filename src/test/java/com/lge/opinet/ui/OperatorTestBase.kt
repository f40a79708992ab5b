package com.lge.opinet.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lge.opinet.AppTestBase
import com.lge.opinet.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The side menu's operator entry: log in through LoginActivity and open its menu items. */
abstract class OperatorTestBase : AppTestBase() {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /**
     * The class comes from the intent's component, so any intent from open() can be started. A
     * wrong T fails only where the result is used.
     */
    fun <T : Activity> start(intent: Intent): T =
        @Suppress("UNCHECKED_CAST")
        (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get())

    /**
     * Every test account shares this password. urea adds type=urea, which shows the urea report
     * buttons.
     */
    fun login(user: String, urea: Boolean = false): LoginActivity {
        val intent = Intent(app, LoginActivity::class.java)
        if (urea) intent.putExtra("type", "urea")
        val a = start<LoginActivity>(intent)
        a.bind.inputId.setText(user)
        a.bind.inputPw.setText("pass1234")
        a.bind.login.performClick()
        await { a.bind.isLogin == true }
        return a
    }

    /** The Intent a menu button starts (the owner popup, started after login, is passed over). */
    fun LoginActivity.open(button: View): Intent {
        button.performClick()
        var next: Intent? = null
        // Popups whose class ends in PopUpActivity are skipped. Each nextStartedActivity call
        // removes one intent, so skipped popups are dropped.
        await { next = shadowOf(this).nextStartedActivity; next != null && !next!!.component!!.className.endsWith("PopUpActivity") }
        return next!!
    }

    /** The message of the OneButtonDialog on top, or null. */
    fun message(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvOneButtonContent)?.text?.toString()

    fun awaitMessage(id: Int) = await { message() == app.getString(id) }

    /**
     * Throws unless the latest dialog is a OneButtonDialog.
     */
    fun pressOk() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOneButtonOk).performClick()
}
