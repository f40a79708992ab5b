package com.lge.opinet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lge.opinet.ui.FirstActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The program's start for a user of this repo (`mvn -q test -Pstart`, see README): runs the stand-in
 * server and the app from its launcher activity under Robolectric, follows the screens it opens,
 * prints each screen's visible text and saves a PNG of it under build/app/target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTestBase() {
    /**
     * The path is relative to the working directory of the run.
     */
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // A phone at Seoul city hall whose user allows location.
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted, so the app's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5665; longitude = 126.9780; time = System.currentTimeMillis() })

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // At most ten screens. A screen that keeps opening another ends the run here instead of
        // going on.
        while (intent != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            settle()
            show(activity, ++n)
            // The intro waits for its user: go through its pages.
            while (activity is FirstActivity && shadowOf(activity).peekNextStartedActivity() == null) {
                activity.bind.btnNext.performClick()
                settle()
            }
            // This takes the intent rather than peeking. null means the screen opened nothing,
            // which ends the outer loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** Lets the server replies and the screen's delayed steps land. */
    private fun settle() {
        // Each round idles the looper, waits 50 ms of real time for replies and advances 200 ms of
        // looper time. Twenty rounds make about 1 s real and 4 s of scheduled delays.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("== screen $n: ${activity.javaClass.simpleName}")
        texts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 px.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, "03-MainActivity.png". The two-digit index keeps the files in screen order.
        val file = File(out, "%02d-%s.png".format(n, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${file.absolutePath}")
    }

    /** The texts a user sees: shown and on the screen (not on a pager's other pages). */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // A TextView that is visible but lies outside the screen, such as one on another pager
        // page, has no visible rect and is skipped.
        v is TextView -> if (v.getGlobalVisibleRect(Rect())) listOf(v.text.toString()) else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
