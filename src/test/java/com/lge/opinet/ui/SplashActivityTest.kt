/*
 * Runs the launcher SplashActivity for a first start, an outdated app version and an unreachable
 * server. launch() pins the location, builds the splash and advances the main looper until it
 * starts another screen. The first launch goes to the intro, and once the intro stores "intro" =
 * "Y" a second launch goes straight to MainActivity. The failure cases wait for a OneButtonDialog
 * and search every text under its window for the expected message.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.os.Looper
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.ui.stationList.fixAt
import com.lge.opinet.util.Const
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTestBase() {
    private val app get() = MainApplication.getInstance()

    /** Starts the launcher and waits for the screen it opens (version check, location, 1 s delay). */
    private fun launch(): Intent {
        fixAt(37.5665, 126.9780)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        await {
            // The splash waits before moving on, so the clock must be moved by hand. At 200 ms per
            // await pass, a 1 s delay takes about five passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        return next!!
    }

    @Test
    fun firstStartShowsTheIntroThenMain() {
        val intro = launch()
        assertEquals(FirstActivity::class.java.name, intro.component!!.className)
        val first = Robolectric.buildActivity(FirstActivity::class.java, intro).setup().get()
        // Three clicks on next walk the intro's pages. The last one must start MainActivity and
        // store the intro flag checked below.
        repeat(3) { first.bind.btnNext.performClick() }
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertEquals("Y", Const.getPrefs("info", "intro", "N"))

        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun outdatedVersionAsksForTheUpdate() {
        // The version property is set to 9.0.0 and the update message is expected. The finally
        // block clears the property so later tests in the same JVM are not affected.
        System.setProperty("stubs.server.version", "9.0.0")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            await { ShadowDialog.getLatestDialog() is OneButtonDialog }
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.msg_update)))
        } finally {
            System.clearProperty("stubs.server.version")
        }
    }

    @Test
    fun unreachableServerShowsTheServerIssue() {
        val before = ProxySelector.getDefault()
        // Every URI is routed through an HTTP proxy at port 1 on localhost, where nothing is
        // expected to listen, so requests fail. The previous selector is restored in finally.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            await { ShadowDialog.getLatestDialog() is OneButtonDialog }
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.msg_server_issue)))
        } finally {
            ProxySelector.setDefault(before)
        }
    }
}
