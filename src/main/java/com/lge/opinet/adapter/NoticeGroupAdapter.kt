/*
 * Shows notices grouped by date. Each group row gets a date header and its own nested vertical
 * list of that group's items, and every item click goes to the same onClick callback.
 */
package com.lge.opinet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemNoticeSectionBinding
import com.lge.opinet.model.NoticeListModel
import com.lge.opinet.model.NoticeModel
import com.lge.opinet.util.Const

class NoticeGroupAdapter(
    private val groups: ArrayList<NoticeListModel>,
    private val onClick: (NoticeModel) -> Unit
) : RecyclerView.Adapter<NoticeGroupAdapter.GroupVH>() {

    inner class GroupVH(val bind: ItemNoticeSectionBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupVH =
        GroupVH(ItemNoticeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GroupVH, position: Int) {
        val model = groups[position]

        // 날짜 표기
        holder.bind.tvDateHeader.text = Const.korYYMDDate.format(Const.nomalDate.parse(model.date))

        /**
         * A new layout manager and NoticeItemAdapter are set on every bind, so a recycled group
         * row never keeps the previous group's cards.
         */
        holder.bind.rvCards.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NoticeItemAdapter(model.items, onClick)
        }
    }

    override fun getItemCount(): Int = groups.size
}
