/*
 * Makes a view open a single-choice list when clicked, either through ListDialog, which reports
 * the chosen text, or through a plain AlertDialog item list, which reports the text and its index.
 */
package com.lge.opinet.util

import android.app.AlertDialog
import android.view.View

import com.lge.opinet.dialog.ListDialog

/**
 * The listener is replaced on each call; the dialog is built fresh on every click with the current
 * list and title.
 */
fun View.bindListDialog(list: ArrayList<String>, title: String = "", onSelected: (String)-> Unit){
    setOnClickListener {
        ListDialog(this.context, list, onItemSelected = { selected ->
            onSelected(selected)
        }).apply{
            setTitle(title)
        }.show()
    }
}

/**
 * The callback gets both the chosen text and its position in the list.
 */
fun View.bindListUreaDialog(list: List<String>, onSelected: (String, Int)-> Unit){
    setOnClickListener {
        // The index that setItems passes back points into the same list the caller gave, so
        // list[which] is the text the user tapped.
        AlertDialog.Builder(this.context)
            .setItems(list.toTypedArray()) { d, which ->
                onSelected(list[which], which)
            }
            .show()
    }
}
