package com.lge.opinet.ui.stationList

import android.view.View
import com.lge.opinet.R
import com.lge.opinet.dialog.ListDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Opens the picker under `layout` and taps the entry `item`, as a user does. */
fun chooseInList(layout: View, item: String) {
    layout.performClick()
    ShadowLooper.idleMainLooper()
    val dialog = ShadowDialog.getLatestDialog() as ListDialog
    // An item missing from the list gives -1, and the !! below then fails the test.
    val at = dialog.textList.indexOf(item)
    // Scrolling makes the row laid out so it has a view holder. The idle runs that layout.
    dialog.bind.rvList.scrollToPosition(at)
    ShadowLooper.idleMainLooper()
    dialog.bind.rvList.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.tvItem).performClick()
    ShadowLooper.idleMainLooper()
}
