// Stand-in for MPAndroidChart's data classes (PhilJay, JitPack only, not on Maven Central):
// the entries, line data sets and their styling that LineChart draws, and the combined data a
// CombinedChart draws its lines from.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

open class Entry(var x: Float, var y: Float)

/**
 * An ILineDataSet that is not a LineDataSet fails the cast with ClassCastException; the library
 * accepts any kind.
 */
class LineData(vararg sets: LineDataSet) {
    val dataSets = sets.toList()

    /** Line data sets are the only kind here. */
    constructor(sets: List<ILineDataSet>) : this(*sets.map { it as LineDataSet }.toTypedArray())

    fun setValueTextColor(color: Int) = dataSets.forEach { it.setValueTextColor(color) }

    fun setValueTextSize(size: Float) = dataSets.forEach { it.valueTextSize = size }
}

class CombinedData {
    var lineData: LineData? = null

    fun setData(data: LineData) { lineData = data }
}

class LineDataSet(val entries: List<Entry>, val label: String) : ILineDataSet {
    /** Segments between points are drawn straight; no other mode is used. */
    enum class Mode { LINEAR }

    var mode = Mode.LINEAR
    var color = Color.rgb(140, 234, 255)
    var lineWidth = 1f
    var circleRadius = 4f
    var valueTextSize = 9f
    var valueFormatter = ValueFormatter()
    var axisDependency = YAxis.AxisDependency.LEFT
    var highLightColor = Color.rgb(255, 187, 115)
    /** Kept for filling the area under the line, which nothing here turns on. */
    var fillColor = color
    var fillAlpha = 85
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
    fun setCircleSize(size: Float) { circleRadius = size }
    fun setValueTextColor(color: Int) { valueTextColor = color }
    fun setDrawCircles(enabled: Boolean) { drawCircles = enabled }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) { drawHighlightIndicators = enabled }
}
