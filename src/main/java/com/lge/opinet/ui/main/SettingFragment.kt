package com.lge.opinet.ui.main

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

/**
 * 텍스트뷰 스타일 즉시 적용 (기존 텍스트 크기는 유지)
 */
@BindingAdapter(value = ["applyStyle"])
fun applyStyle(view: TextView, @StyleRes styleRes: Int?) {
    // Null or 0 means no style, so the view is left unchanged.
    if(styleRes != null && styleRes != 0) {
        // Captured first because setTextAppearance replaces the size with the style's own.
        val textSize = view.textSize
        TextViewCompat.setTextAppearance(view, styleRes)
        // Pixels, since textSize was read in pixels; any other unit would rescale it.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
