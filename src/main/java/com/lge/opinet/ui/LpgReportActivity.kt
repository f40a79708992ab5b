package com.lge.opinet.ui

import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * The "editable" attribute toggles enabled, focus and cursor together, so a disabled field cannot
 * be focused or typed into.
 */
@BindingAdapter("editable")
 fun setEditable(view: EditText, editable: Boolean){
    view.isEnabled = editable
    view.isFocusable = editable
    view.isFocusableInTouchMode = editable
    view.isCursorVisible = editable
}
