// Stand-in for MPAndroidChart's data classes (PhilJay, JitPack only, not on Maven Central):
// the entries, line data sets and their styling that LineChart draws.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry(var x: Float, var y: Float)

class LineData(vararg sets: LineDataSet) {
    val dataSets = sets.toList()
}

class LineDataSet(val entries: List<Entry>, val label: String) {
    /** Segments between points are drawn straight; no other mode is used. */
    enum class Mode { LINEAR }

    var mode = Mode.LINEAR
    var color = Color.rgb(140, 234, 255)
    var lineWidth = 1f
    var circleRadius = 4f
    var valueTextSize = 9f
    var valueFormatter = ValueFormatter()
    var circleColor = color
        private set
    var valueTextColor = Color.BLACK
        private set
    var drawCircles = true
        private set
    var drawCircleHole = true
        private set
    var drawValues = true
        private set
    var drawHighlightIndicators = true
        private set

    fun setCircleColor(color: Int) { circleColor = color }
    fun setValueTextColor(color: Int) { valueTextColor = color }
    fun setDrawCircles(enabled: Boolean) { drawCircles = enabled }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) { drawHighlightIndicators = enabled }
}
