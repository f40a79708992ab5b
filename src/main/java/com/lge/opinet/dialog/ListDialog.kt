/*
 * Shows a list of strings in a dialog and hands the tapped string back through the constructor's
 * onItemSelected callback. onCreate inflates the binding, makes the close button and the back key
 * dismiss the dialog, and fills a vertical RecyclerView through the inner ListAdapter. Each of the
 * adapter's view holders passes its item's text to the callback, and the dialog then dismisses
 * itself. The bind field is lateinit and is set only in onCreate, so it cannot be read before the
 * dialog is first shown.
 */
package com.lge.opinet.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.DialogListBinding
import com.lge.opinet.databinding.ItemDialogListBinding

class ListDialog : AlertDialog {

    lateinit var bind: DialogListBinding
    var con: Context
    var listener: View.OnClickListener? = null
    var title: String = ""
    var textList: ArrayList<String>
    var color: Int = 0
    private val onItemSelected: (String) -> Unit

    constructor(con: Context, list: ArrayList<String>, onItemSelected: (String) -> Unit) : super(con) {
        this.con = con
        this.textList = list
        this.onItemSelected = onItemSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DialogListBinding.inflate(this.layoutInflater)
        setContentView(bind.root)

        bind.close.setOnClickListener {
            dismiss()
        }


        this.setCancelable(true)
        // The dialog stays cancelable, but a touch outside it does not close it, so only the close
        // button, an item tap or the back key end it.
        this.setCanceledOnTouchOutside(false)
        window!!.decorView.setBackgroundResource(android.R.color.transparent) //  다이얼로그 외부 흰색부분 없애기

        bind.rvList.apply {
            layoutManager = LinearLayoutManager(bind.rvList.context)
            // The selection callback runs before dismiss, so the caller gets the string while the
            // dialog is still showing.
            adapter = ListAdapter(textList) { selectedItem ->
                onItemSelected(selectedItem)
                dismiss()
            }
        }

        // A back key release dismisses the dialog and returns false. Every other key event,
        // including the back press-down, returns true and is reported as handled.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return@setOnKeyListener false
            } else {
                return@setOnKeyListener true
            }
        }

    }

    private inner class ListAdapter(
        private val items: ArrayList<String>,
        private val onClick: (String) -> Unit // 클릭 콜백
    ) : RecyclerView.Adapter<ListAdapter.VH>() {

        inner class VH(val bind: ItemDialogListBinding) : RecyclerView.ViewHolder(bind.root) {
            fun bindItem(text: String) {
                bind.tvItem.text = text
                // The listener is set again on each bind, which replaces the old one on a recycled
                // holder, so a tap always reports the text currently shown.
                bind.tvItem.setOnClickListener {
                    onClick(text) // 아이템 클릭
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding = ItemDialogListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.bindItem(items[position])
        }

        override fun getItemCount(): Int = items.size
    }


}
