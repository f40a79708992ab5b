// Stand-in for com.xiaofeng:flowlayoutmanager (not on Maven Central): a RecyclerView layout
// manager that lays children left to right and wraps them into new rows, like words in a line.
package com.xiaofeng.flowlayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

enum class Alignment { LEFT, RIGHT }

/**
 * Lays out every item (the lists it serves are short chip groups). With auto-measure on, the
 * RecyclerView takes its wrap_content height from the rows laid out here.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {
    private var alignment = Alignment.LEFT

    fun setAlignment(alignment: Alignment) {
        this.alignment = alignment
        requestLayout()
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Unlike the library's FlowLayoutManager, which scrolls vertically and recycles views, this
     * stub overrides neither canScrollVertically nor scrollVerticallyBy, so it never scrolls and
     * keeps every item attached.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val bounded = widthMode != View.MeasureSpec.UNSPECIFIED
        val right = if (bounded) width - paddingRight else Int.MAX_VALUE
        val row = ArrayList<View>()
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child) + margins(child, true)
            if (row.isNotEmpty() && x + w > right) {
                placeRow(row, if (bounded) right - x else 0, y)
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            row.add(child)
            x += w
            rowHeight = maxOf(rowHeight, getDecoratedMeasuredHeight(child) + margins(child, false))
        }
        placeRow(row, if (bounded) right - x else 0, y)
    }

    /** Places one row's children from the left edge, or shifted by the free space for RIGHT. */
    private fun placeRow(row: MutableList<View>, free: Int, top: Int) {
        var x = paddingLeft + if (alignment == Alignment.RIGHT) free else 0
        for (child in row) {
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child)
            layoutDecorated(child, x + lp.leftMargin, top + lp.topMargin,
                x + lp.leftMargin + w, top + lp.topMargin + getDecoratedMeasuredHeight(child))
            x += w + margins(child, true)
        }
        row.clear()
    }

    private fun margins(child: View, horizontal: Boolean): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return if (horizontal) lp.leftMargin + lp.rightMargin else lp.topMargin + lp.bottomMargin
    }
}
