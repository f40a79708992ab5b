/*
 * Lists the notices of one group as cards that show each title. The tapped NoticeModel goes to the
 * onClick callback, which NoticeGroupAdapter passes down unchanged.
 */
package com.lge.opinet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemNoticeCardBinding
import com.lge.opinet.model.NoticeModel

class NoticeItemAdapter(
    private val items: List<NoticeModel>,
    private val onClick: (NoticeModel) -> Unit
) : RecyclerView.Adapter<NoticeItemAdapter.ItemVH>() {

    inner class ItemVH(val bind: ItemNoticeCardBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH =
        ItemVH(ItemNoticeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        val model = items[position]
        holder.bind.tvTitle.text = model.TIL
        /**
         * The listener captures this bind's model and is replaced on each rebind, so a recycled
         * card always reports the notice it currently shows.
         */
        holder.bind.root.setOnClickListener { onClick(model) }
    }

    override fun getItemCount(): Int = items.size
}
