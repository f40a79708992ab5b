package com.lge.opinet.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lge.opinet.AppTestBase
import com.lge.opinet.MainApplication
import com.lge.opinet.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The main screen's tabs, as the splash opens MainActivity and the user taps its tab bar. */
abstract class MainTestBase : AppTestBase() {

    /** MainActivity once its tab bar is up (it comes with the favourites reply) on the start page. */
    fun openMain(): MainActivity {
        // setup() runs create, start and resume; the tab bar still waits for the favourites reply,
        // hence the wait for the home tab.
        val act = Robolectric.buildActivity(MainActivity::class.java, Intent(MainApplication.instance, MainActivity::class.java)).setup().get()
        await { act.bind.tabHome.isSelected }
        return act
    }

    /** Taps a tab and returns the fragment it shows. */
    inline fun <reified F : Fragment> tab(act: MainActivity, tab: View): F {
        tab.performClick()
        // The tab click commits its fragment through posted work; idling runs it so the fragment
        // manager holds the fragment before the lookup.
        ShadowLooper.idleMainLooper()
        return act.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }
}
