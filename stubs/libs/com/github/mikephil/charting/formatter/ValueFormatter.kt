// Stand-in for MPAndroidChart's ValueFormatter (PhilJay, JitPack only, not on Maven Central):
// turns values into the text of axis labels and value labels.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import java.text.DecimalFormat

open class ValueFormatter {
    private val format = DecimalFormat("#,##0.##")

    /**
     * The library's base class gives String.valueOf(value) instead.
     */
    open fun getFormattedValue(value: Float): String = format.format(value)

    open fun getAxisLabel(value: Float, axis: AxisBase?) = getFormattedValue(value)
}
