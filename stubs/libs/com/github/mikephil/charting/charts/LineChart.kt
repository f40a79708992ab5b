// Stand-in for MPAndroidChart's LineChart (PhilJay, JitPack only, not on Maven Central): a view
// drawing its data sets as lines with circles and values, the axes' labels, the legend and the
// description, and a marker on the highlighted entry, which a touch moves to the nearest entry.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Draws the data on the canvas by hand: onDraw works out the x and y ranges and tick steps from
 * all entries, fits the content rectangle around the labels and legend, then paints the grid,
 * axes, lines, circles, values and highlight, with px and py mapping entry values into that
 * rectangle; a touch or highlightValue sets the highlight and redraws.
 */
open class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    /** The legend shows each labelled data set's colour and label; the description, its text. */
    val legend = Legend()
    val description = Description()
    var marker: MarkerView? = null

    var data: LineData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }

    private var highlighted: Highlight? = null
    private var touchEnabled = true
    private var drawGridBackground = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val content = RectF()
    private var xMin = 0f
    private var xMax = 0f
    private var yMin = 0f
    private var yMax = 1f

    init {
        setWillNotDraw(false)
    }

    /** Children (none but what a caller adds) are not laid out: the chart draws itself. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

    /** Drops the data: the chart draws nothing. */
    fun clear() { data = null }

    /** Fills the content area light grey behind the grid. */
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }

    /** Pinch and double-tap zoom, dragging and its fling are not part of this stand-in, so there is nothing to turn off. */
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setHighlightPerDragEnabled(enabled: Boolean) {}
    fun setDragDecelerationFrictionCoef(coef: Float) {}

    /** Highlights the entry of the data set nearest to x; no selection listener exists to call. */
    fun highlightValue(x: Float, dataSetIndex: Int, callListener: Boolean) {
        val e = data?.dataSets?.getOrNull(dataSetIndex)?.entries?.minByOrNull { abs(it.x - x) }
        highlighted = e?.let { Highlight(it.x, it.y, dataSetIndex) }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val sets = data?.dataSets
        if (!touchEnabled || sets == null) return false
        // A press or drag highlights the entry nearest in pixels, with no distance limit, and
        // pressing the entry that is already highlighted keeps it highlighted; in the library a
        // tap highlights only within the chart's maximum highlight distance, and tapping the
        // highlighted entry clears it.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            var best = Float.MAX_VALUE
            sets.forEachIndexed { i, set ->
                for (e in set.entries) {
                    val d = hypot(px(e.x) - event.x, py(e.y) - event.y)
                    if (d < best) {
                        best = d
                        highlighted = Highlight(e.x, e.y, i)
                    }
                }
            }
            invalidate()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets?.filter { it.entries.isNotEmpty() }.orEmpty()
        // With no entries the stub draws nothing, while the library draws its no-data text in the
        // middle of the view.
        if (sets.isEmpty()) return
        val all = sets.flatMap { it.entries }
        xMin = all.minOf { it.x }
        xMax = all.maxOf { it.x }
        val lo = all.minOf { it.y }
        val hi = all.maxOf { it.y }
        val step = niceStep(if (hi > lo) (hi - lo) / 4 else maxOf(abs(hi), 1f) / 4)
        yMin = floor((lo - step / 2) / step) * step
        if (axisLeft.startAtZero) yMin = minOf(yMin, 0f)
        yMax = ceil((hi + step / 2) / step) * step
        val yTicks = (0..((yMax - yMin) / step).roundToInt()).map { yMin + it * step }
        val g = xAxis.granularity
        val raw = maxOf((xMax - xMin) / 6, g).takeIf { it > 0 } ?: 1f
        val xStep = if (g > 0) ceil(raw / g) * g else raw
        val xTicks = generateSequence(if (g > 0) ceil(xMin / g) * g else xMin) { it + xStep }
            .takeWhile { it <= xMax + xStep / 1000 }.toList()

        // The content area leaves room for the labels: y labels beside it, x labels below or above
        // it and half an x label on each side, so the first and last labels fit.
        val pad = dp(8f)
        textStyle(xAxis)
        val xLabelsHeight = if (xAxis.isEnabled) paint.fontSpacing + pad / 2 else 0f
        val halfXLabel = if (xAxis.isEnabled) (xTicks.maxOfOrNull { paint.measureText(label(xAxis, it)) } ?: 0f) / 2 else 0f
        fun side(axis: YAxis): Float {
            if (!axis.isEnabled) return pad + halfXLabel
            textStyle(axis)
            return pad + maxOf(halfXLabel, yTicks.maxOf { paint.measureText(label(axis, it)) } + pad)
        }
        val top = xAxis.position == XAxis.XAxisPosition.TOP
        val vpad = pad + dp(axisLeft.textSize) / 2
        val labelled = sets.filter { it.label.isNotEmpty() }
        paint.textSize = dp(legend.textSize)
        val legendHeight = if (legend.isEnabled && labelled.isNotEmpty()) paint.fontSpacing + pad else 0f
        val legendTop = legend.verticalAlignment == LegendVerticalAlignment.TOP
        content.set(side(axisLeft), vpad + (if (top) xLabelsHeight else 0f) + (if (legendTop) legendHeight else 0f),
            width - side(axisRight), height - vpad - (if (top) 0f else xLabelsHeight) - (if (legendTop) 0f else legendHeight))
        if (drawGridBackground) {
            paint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(content, paint)
        }
        if (legendHeight > 0) drawLegend(canvas, labelled.map { it.color to it.label }, if (legendTop) pad / 2 else height - legendHeight + pad / 2)
        if (description.isEnabled && description.text.isNotEmpty()) {
            paint.textSize = dp(description.textSize)
            paint.color = description.textColor
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - pad, height - pad, paint)
        }

        // Both y axes label one scale fitted to every set, whereas in the library each axis is
        // scaled only by the sets that depend on it.
        for (axis in listOf(axisLeft, axisRight).filter { it.isEnabled }) {
            val left = axis === axisLeft
            val ax = if (left) content.left else content.right
            textStyle(axis)
            paint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
            for (v in yTicks) {
                val y = py(v)
                if (axis.drawGridLines) line(canvas, content.left, y, content.right, y, axis.gridColor)
                canvas.drawText(label(axis, v), if (left) ax - pad / 2 else ax + pad / 2, y + paint.textSize / 3, paint)
            }
            if (axis.drawAxisLine) line(canvas, ax, content.top, ax, content.bottom, axis.axisLineColor)
        }

        if (xAxis.isEnabled) {
            textStyle(xAxis)
            paint.textAlign = Paint.Align.CENTER
            val y = if (top) content.top - pad / 2 else content.bottom + pad / 2 + paint.textSize
            for (v in xTicks) {
                if (xAxis.drawGridLines) line(canvas, px(v), content.top, px(v), content.bottom, xAxis.gridColor)
                canvas.drawText(label(xAxis, v), px(v), y, paint)
            }
            val ay = if (top) content.top else content.bottom
            if (xAxis.drawAxisLine) line(canvas, content.left, ay, content.right, ay, xAxis.axisLineColor)
        }

        for (set in sets) {
            if (set.lineWidth > 0 && Color.alpha(set.color) > 0 && set.entries.size > 1) {
                path.reset()
                set.entries.forEachIndexed { i, e ->
                    if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y))
                }
                linePaint.color = set.color
                linePaint.strokeWidth = dp(set.lineWidth)
                canvas.drawPath(path, linePaint)
            }
            val r = dp(set.circleRadius)
            for (e in set.entries) {
                if (set.drawCircles) {
                    paint.color = set.circleColor
                    canvas.drawCircle(px(e.x), py(e.y), r, paint)
                    if (set.drawCircleHole) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(px(e.x), py(e.y), r / 2, paint)
                    }
                }
                // Value text is drawn for every entry however many there are, while the library
                // skips it once the data holds as many entries as its maximum visible count, which
                // is 100 by default.
                if (set.drawValues) {
                    paint.textSize = dp(set.valueTextSize)
                    paint.color = set.valueTextColor
                    paint.textAlign = Paint.Align.CENTER
                    canvas.drawText(set.valueFormatter.getFormattedValue(e.y), px(e.x), py(e.y) - r - pad / 2, paint)
                }
            }
        }

        val h = highlighted ?: return
        val set = data?.dataSets?.getOrNull(h.dataSetIndex) ?: return
        if (set.drawHighlightIndicators) {
            line(canvas, px(h.x), content.top, px(h.x), content.bottom, set.highLightColor)
            line(canvas, content.left, py(h.y), content.right, py(h.y), set.highLightColor)
        }
        marker?.let {
            it.refreshContent(set.entries.firstOrNull { e -> e.x == h.x && e.y == h.y }, h)
            it.draw(canvas, px(h.x), py(h.y))
        }
    }

    /** One row of entries, each the legend's form (a short line or a square) in the set's colour and its label. */
    private fun drawLegend(canvas: Canvas, entries: List<Pair<Int, String>>, rowTop: Float) {
        paint.textSize = dp(legend.textSize)
        paint.textAlign = Paint.Align.LEFT
        val form = dp(12f)
        val gap = dp(6f)
        val widths = entries.map { form + gap + paint.measureText(it.second) }
        val total = widths.sum() + gap * 2 * (entries.size - 1)
        var x = when (legend.horizontalAlignment) {
            LegendHorizontalAlignment.LEFT -> dp(8f)
            LegendHorizontalAlignment.CENTER -> (width - total) / 2
            LegendHorizontalAlignment.RIGHT -> width - total - dp(8f)
        }
        val mid = rowTop + paint.fontSpacing / 2
        entries.forEachIndexed { i, (color, label) ->
            if (legend.form == Legend.LegendForm.LINE) line(canvas, x, mid, x + form, mid, color)
            else {
                paint.color = color
                canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint)
            }
            paint.color = legend.textColor
            canvas.drawText(label, x + form + gap, mid + paint.textSize / 3, paint)
            x += widths[i] + gap * 2
        }
    }

    private fun px(x: Float) =
        if (xMax > xMin) content.left + (x - xMin) / (xMax - xMin) * content.width() else content.centerX()

    private fun py(y: Float) = content.bottom - (y - yMin) / (yMax - yMin) * content.height()

    private fun dp(v: Float) = v * resources.displayMetrics.density

    private fun textStyle(axis: AxisBase) {
        paint.textSize = dp(axis.textSize)
        paint.color = axis.textColor
    }

    private fun label(axis: AxisBase, v: Float) = axis.valueFormatter.getAxisLabel(v, axis)

    private fun line(canvas: Canvas, x1: Float, y1: Float, x2: Float, y2: Float, color: Int) {
        linePaint.color = color
        linePaint.strokeWidth = 1f
        canvas.drawLine(x1, y1, x2, y2, linePaint)
    }

    /** 1, 2 or 5 times a power of ten, at least raw: steps that give round axis labels. */
    private fun niceStep(raw: Float): Float {
        val mag = 10f.pow(floor(log10(raw)))
        val r = raw / mag
        return mag * when {
            r <= 1 -> 1f
            r <= 2 -> 2f
            r <= 5 -> 5f
            else -> 10f
        }
    }
}
