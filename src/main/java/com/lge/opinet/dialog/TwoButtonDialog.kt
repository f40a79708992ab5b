/*
 * Shows a message with an optional title and separate OK and cancel buttons. onCreate pushes the
 * texts into the data-binding layout variables, and each button runs its own optional callback
 * before dismissing the dialog. cancelText and okText default to empty strings, which are passed
 * to the layout unchanged. Touches outside the dialog do not close it.
 */
package com.lge.opinet.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.lge.opinet.databinding.DialogTwoButtonBinding

class TwoButtonDialog @JvmOverloads constructor(
    context: Context,
    private val content: String,
    private val title: String = "",
    private val cancelText: String = "",
    private val okText: String = "",
    private val onOk: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : AlertDialog(context) {
    private lateinit var bind: DialogTwoButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DialogTwoButtonBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 데이터 설정
        bind.title = title
        bind.content = content
        bind.btText = okText
        bind.btCancelText = cancelText

        // 버튼 클릭
        bind.btOneButtonOk.setOnClickListener {
            onOk?.invoke()
            dismiss()
        }

        // onCancel runs only from this button, so closing the dialog with the back key does not
        // call it.
        bind.btOneButtonCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }
}
