package com.lge.opinet.ui.main

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lge.opinet.util.Const

@BindingAdapter("sigDiffTextWon")
fun setSigDiffTextWon(view: TextView, value: String?) {
    // A null or exact "0" shows "-"; other values get comma formatting plus the per-litre won
    // unit.
    view.text = if (value != null && value != "0") ("${Const.toCommaFormatDot(value)}원/L") else "-"
}
