package com.lge.opinet.util

import android.widget.TextView

/**
 * Routes every way of choosing a toggle (view, string resource id, or label text) to the same
 * setupToggleGroupSelect call.
 */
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
        // Picks the first view mapped to resId; an unknown id does nothing.
        map.entries.firstOrNull { it.value == resId }?.key?.let {
            setupToggleGroupSelect(map, onSelectedText, getString, views, applyStyle, it)
        }
    }

    override fun selectByString(text: String) {
        // Compares resolved labels, so the match depends on the current locale's strings.
        map.entries.firstOrNull { getString(it.value) == text }?.key?.let {
            setupToggleGroupSelect(map, onSelectedText, getString, views, applyStyle, it)
        }
    }
}
