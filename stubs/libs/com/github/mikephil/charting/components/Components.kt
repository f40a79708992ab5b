// Stand-in for MPAndroidChart's chart components (PhilJay, JitPack only, not on Maven Central):
// the axes, legend and description settings LineChart reads, and the MarkerView it draws.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** Sizes are in dp, as the chart scales them when drawing. */
open class ComponentBase {
    var isEnabled = true
    var textSize = 10f
    var textColor = Color.BLACK
}

class Legend : ComponentBase() {
    enum class LegendForm { SQUARE, LINE }
    enum class LegendVerticalAlignment { TOP, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    var form = LegendForm.SQUARE
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
}

/**
 * The text starts empty, so nothing is drawn until one is set; the library's default is
 * "Description Label".
 */
class Description : ComponentBase() {
    /** Drawn in the chart's bottom-right corner when not empty. */
    var text = ""
}

open class AxisBase : ComponentBase() {
    /** The smallest step between two labels; 0 lets the chart pick any step. */
    var granularity = 0f
    var valueFormatter = ValueFormatter()
    var gridColor = Color.GRAY
    var axisLineColor = Color.GRAY
    var drawGridLines = true
        private set
    var drawAxisLine = true
        private set

    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setDrawAxisLine(enabled: Boolean) { drawAxisLine = enabled }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    /** Which axis a data set's values are read against; both read the same scale here. */
    enum class AxisDependency { LEFT, RIGHT }

    /** When set, the scale reaches down to zero. */
    var startAtZero = false
        private set

    fun setStartAtZero(enabled: Boolean) { startAtZero = enabled }
}

/** A view inflated from a layout and drawn by the chart at the highlighted entry. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    var chartView: LineChart? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    /** Where the view's top-left corner goes relative to the entry's point. */
    open fun getOffset() = MPPointF(0f, 0f)

    /** Called with the highlighted entry before drawing; measures and lays the view out. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the view at the point plus getOffset, shifted to stay inside the chart. */
    fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffset()
        var x = posX + offset.x
        var y = posY + offset.y
        chartView?.let {
            x = x.coerceIn(0f, maxOf(0f, (it.width - width).toFloat()))
            y = y.coerceIn(0f, maxOf(0f, (it.height - height).toFloat()))
        }
        val saved = canvas.save()
        canvas.translate(x, y)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
}
