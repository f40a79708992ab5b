/*
 * ToggleGroupHandle selects one TextView of a group by the view itself, by its string resource id
 * or by its shown text. Every path ends in setupToggleGroupSelect, which reports the label through
 * map and styles the target W600 and the rest W400.
 */
package com.lge.opinet.util

import android.widget.TextView
import com.lge.opinet.R

class ToggleGroupHandle(
    private val map: MutableMap<TextView, Int>,
    private val onSelectedText: (String) -> Unit,
    private val getString: (Int) -> String,
    private val views: List<TextView>,
    private val applyStyle: (TextView, Int) -> Unit
) : Const.ToggleHandle {

    override fun selectByView(v: TextView) {
        setupToggleGroupSelect(map, onSelectedText, getString, views, applyStyle, v)
    }

    override fun selectByResId(resId: Int) {
        // The first entry with that id wins, and an id not found in map leaves the current
        // selection as it is.
        map.entries.firstOrNull { it.value == resId }?.key?.let {
            setupToggleGroupSelect(map, onSelectedText, getString, views, applyStyle, it)
        }
    }

    override fun selectByString(text: String) {
        // Compares resolved strings, so if two ids resolve to the same text the first in map order
        // is chosen.
        map.entries.firstOrNull { getString(it.value) == text }?.key?.let {
            setupToggleGroupSelect(map, onSelectedText, getString, views, applyStyle, it)
        }
    }
}

/** Selects target: reports its label and shows it in the selected style, the others plain. */
fun setupToggleGroupSelect(
    map: Map<TextView, Int>,
    onSelectedText: (String) -> Unit,
    getString: (Int) -> String,
    views: List<TextView>,
    applyStyle: (TextView, Int) -> Unit,
    target: TextView
) {
    // A target missing from map reports no label, but the styles are still applied.
    map[target]?.let { onSelectedText(getString(it)) }
    for (tv in views) {
        // Identity comparison, so only the exact target view gets the selected style.
        applyStyle(tv, if (tv === target) R.style.TA_App_W600 else R.style.TA_App_W400)
    }
}
