/*
 * Shows a message with an optional title and one button, whose label defaults to 확인. onCreate
 * pushes the title, content and button text into the data-binding layout variables and wires the
 * button. A tap runs the optional onOk callback and then dismisses the dialog. Touches outside the
 * dialog do not close it.
 */
package com.lge.opinet.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.lge.opinet.databinding.DialogOneButtonBinding

class OneButtonDialog @JvmOverloads constructor(
    context: Context,
    private val content: String,
    private val title: String = "",
    private val buttonText: String = "확인",
    private val onOk: (() -> Unit)? = null
) : AlertDialog(context) {
    private lateinit var bind: DialogOneButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DialogOneButtonBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 데이터 설정
        bind.title = title

        bind.content = content

        bind.btText = buttonText

        // 버튼 클릭
        bind.btOneButtonOk.setOnClickListener {
            // When onOk is null, the tap only dismisses the dialog.
            onOk?.invoke()
            dismiss()
        }
    }
}
