/*
 * Shows NaviModel items as chips where a tap makes the tapped item the only checked one.
 * selectedPos mirrors the first checked index and is recomputed whenever the list is filled or
 * replaced, through init, setItems or swapDataReference. The click handler uses it to ignore taps
 * on the current choice. On any other tap it clears every isCheck, checks the tapped model and
 * redraws the whole list. The payload-aware bind updates only the check visuals.
 */
package com.lge.opinet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemFlowLayoutBinding
import com.lge.opinet.model.NaviModel
import com.lge.opinet.ui.main.applyStyle

class NaviFlowLayoutAdapter(con: Context, arr: ArrayList<NaviModel>) : RecyclerView.Adapter<NaviFlowLayoutAdapter.HolderView>() {
    lateinit var con: Context
    lateinit var arr: ArrayList<NaviModel>

    // 내부에서 관리용으로만 쓰는 선택 포지션(화면에 노출되는 필드 아님)
    private var selectedPos: Int = RecyclerView.NO_POSITION

    companion object {
        private const val PAYLOAD_CHECK_TOGGLE = "payload_check_toggle"
    }

    init {
        this.con = con
        this.arr = arr
        // 초기 로딩 시 체크된 항목이 있으면 그 위치를 기억
        recomputeSelectedPos()
    }

    /**
     * Clears and refills the same ArrayList object, so any outside holder of that list sees the
     * new contents.
     */
    fun setItems(newList: List<NaviModel>) {
        // 기존 리스트 내용만 교체
        arr.clear()
        arr.addAll(newList)
        // 선택상태 기준값 갱신
        recomputeSelectedPos()
        // 전체 갱신
        notifyDataSetChanged()
    }

    /**
     * After the swap, edits to the old list no longer reach the adapter. Later edits to newRef
     * still need a notify call.
     */
    fun swapDataReference(newRef: ArrayList<NaviModel>) {
        arr = newRef
        recomputeSelectedPos()
        notifyDataSetChanged()
    }

    /**
     * Flags [false, true, true] give selectedPos 1. No checked item, or an empty list, gives
     * NO_POSITION.
     */
    private fun recomputeSelectedPos() {
        var idx = arr.indexOfFirst { it.isCheck }
        if (idx < 0) idx = RecyclerView.NO_POSITION
        selectedPos = if (idx >= 0) idx else RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderView {
        val v = ItemFlowLayoutBinding.bind(LayoutInflater.from(con).inflate(R.layout.item_flow_layout, parent, false))
        return HolderView(v)
    }

    override fun onBindViewHolder(holder: HolderView, position: Int) {
        val item = arr[position]
        bindFull(holder, item)
        setClick(holder)

        // Full binds set the text weight here: W600 for the checked item, W400 otherwise.
        applyStyle(holder.bind.itemName, if (item.isCheck) R.style.TA_App_W600 else R.style.TA_App_W400)
    }

    // 페이로드가 있으면 체크 상태만 갱신
    override fun onBindViewHolder(holder: HolderView, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list without PAYLOAD_CHECK_TOGGLE leaves the holder untouched.
        if (payloads.isNotEmpty()) {
            val item = arr[position]
            if (payloads.contains(PAYLOAD_CHECK_TOGGLE)) {
                holder.bind.setClickY(item.isCheck)
                applyStyle(
                    holder.bind.itemName,
                    if (item.isCheck) R.style.TA_App_W600 else R.style.TA_App_W400
                )
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }


    private fun bindFull(holder: HolderView, item: NaviModel) {
        holder.bind.setClickY(item.isCheck)
        holder.bind.itemName.text = item.name

        // A logo of 0 hides the logo layer, while Glide is still asked to load 0.
        holder.bind.setShowY(item.logo != 0)
        Glide.with(holder.itemView)
            .load(item.logo)
            .dontAnimate()
            .into(holder.bind.itemLogo)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setClick(holder: HolderView) {
        holder.bind.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Tapping the current choice is ignored, so the selection cannot be cleared by tapping
            // it. Every model is then unchecked before the tapped one is set, so exactly one stays
            // checked even if setItems brought in several.
            if (pos == RecyclerView.NO_POSITION || pos == selectedPos) return@setOnClickListener

            // 기존 선택 해제
            arr.forEach { it.isCheck = false }

            // 새 선택 적용
            arr[pos].isCheck = true
            // 전체 갱신
            notifyDataSetChanged()
            // 선택 위치 갱신
            selectedPos = pos
        }

    }

    /**
     * Counts whatever list arr currently points to, including one swapped in by swapDataReference.
     */
    override fun getItemCount(): Int = arr.size

    class HolderView(val bind: ItemFlowLayoutBinding) : RecyclerView.ViewHolder(bind.root)
}
