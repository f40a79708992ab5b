/*
 * Opens the service info screen from MainActivity's side menu and clicks its five entries in turn.
 * Each click's started intent must carry the paired action and data string.
 */
package com.lge.opinet.ui

import android.content.Intent
import com.lge.opinet.R
import com.lge.opinet.ui.main.MainTestBase
import com.lge.opinet.util.Const
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Service info, opened from the side menu: each entry opens its link, mail or dialer. */
class ServiceInfoActivityTest : MainTestBase() {

    @Test
    fun eachEntryOpensItsLink() {
        Const.setPrefs("info", Const.prefsNoti, "4") // the home's notice popup, dismissed for good
        val main = openMain()
        main.bind.menuServiceInfo.performClick()
        val act = Robolectric.buildActivity(ServiceInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = act.bind
        listOf(
            b.knocSite to (Intent.ACTION_VIEW to Const.KNOC_PC_URL),
            b.opinetLink to (Intent.ACTION_VIEW to Const.PC_URL),
            b.kncoMail to (Intent.ACTION_SENDTO to "mailto:" + act.getString(R.string.knoc_web_link)),
            b.kncoCall to (Intent.ACTION_DIAL to "tel:0000-0000"),
            b.devSite to (Intent.ACTION_VIEW to Const.devSite_URL)
        ).forEach { (v, link) ->
            v.performClick()
            // nextStartedActivity removes the intent from the queue, so each loop pass sees only
            // the intent of the click it just made.
            val next = shadowOf(act).nextStartedActivity
            assertEquals(link, next.action to next.dataString)
        }
    }
}
