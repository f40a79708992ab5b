// Stand-in for MPAndroidChart's ColorTemplate (PhilJay, JitPack only, not on Maven Central): the
// one colour the app takes from it.
package com.github.mikephil.charting.utils

import android.graphics.Color

object ColorTemplate {
    /** Android's holo light blue (#33B5E5). */
    @JvmStatic
    fun getHoloBlue() = Color.rgb(0x33, 0xB5, 0xE5)
}
