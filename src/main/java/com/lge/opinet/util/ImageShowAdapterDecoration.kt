/*
 * Pads every item 4 dp on each side, in pixels for its context, so two neighbouring items sit 8 dp
 * apart.
 */
package com.lge.opinet.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the chips of a flow-layout list apart. */
class ImageShowAdapterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = Const.dpToPx(4, view.context)
        outRect.set(space, space, space, space)
    }
}
