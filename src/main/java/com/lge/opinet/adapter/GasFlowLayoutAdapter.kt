/*
 * Lists SettingGasModel items as toggleable chips, each showing a name, an optional logo and a
 * checked look. A tap flips that model's isCheck inside the shared list and requests a partial
 * rebind with PAYLOAD_CHECK_TOGGLE. The payload-aware onBindViewHolder turns that into updating
 * only the check layer and text weight. Any bind without a payload falls back to a full bind plus
 * click setup. Several items can be checked at once, because a tap touches only its own model.
 */
package com.lge.opinet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemFlowLayoutBinding
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.ui.main.applyStyle

class GasFlowLayoutAdapter(con: Context, arr: ArrayList<SettingGasModel>) : RecyclerView.Adapter<GasFlowLayoutAdapter.HolderView>() {
    lateinit var con: Context
    lateinit var arr: ArrayList<SettingGasModel>
    init {
        this.con = con
        this.arr = arr
    }

    /**
     * Item ids equal positions, so an id follows the slot, not the model.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The view type equals the position, so each position gets its own type and holders are reused
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    companion object {
        // 페이로드 키(문자열 통일)
        private const val PAYLOAD_CHECK_TOGGLE = "payload_check_toggle"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderView {
        val v =
            ItemFlowLayoutBinding.bind(LayoutInflater.from(con).inflate(R.layout.item_flow_layout, parent, false))
        return HolderView(v)
    }

    override fun onBindViewHolder(holder: HolderView, position: Int) {
        val model = arr[position]
        bindFull(holder, model)
        setClick(holder, position)
    }

    /**
     * A non-empty payload list without PAYLOAD_CHECK_TOGGLE updates nothing.
     */
    override fun onBindViewHolder(holder: HolderView, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val model = arr[position]
            // 체크 토글만 반영
            if (payloads.contains(PAYLOAD_CHECK_TOGGLE)) {
                holder.bind.setClickY(model.isCheck)
                applyStyle(holder.bind.itemName, if (model.isCheck) R.style.TA_App_W600 else R.style.TA_App_W400)
            }
        } else {
            // 페이로드 없으면 풀바인딩
            onBindViewHolder(holder, position)
        }
    }

    private fun bindFull(holder: HolderView, item: SettingGasModel) {
        // 레이어 상태
        holder.bind.setClickY(item.isCheck)
        // 텍스트
        holder.bind.itemName.text = item.name

        // A logo of 0 means no resource: the logo layer is hidden, though Glide is still asked to
        // load 0.
        holder.bind.setShowY(item.logo != 0)
        Glide.with(holder.itemView)
            .load(item.logo)
            .dontAnimate()
            .into(holder.bind.itemLogo)
    }

    private fun setClick(holder: HolderView, position: Int) {
        holder.bind.root.setOnClickListener {
            // The position is read at click time rather than captured at bind, because items may
            // have moved since. NO_POSITION means the holder is no longer bound.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            val m = arr[pos]
            // The model object in arr is changed in place, so the list passed to the constructor
            // sees the new flag.
            m.isCheck = !m.isCheck

            // 전체 재바인딩 대신 페이로드로 체크만 토글
            notifyItemChanged(pos, PAYLOAD_CHECK_TOGGLE)
        }

        // Sets the text weight for full binds: W600 when checked, W400 otherwise.
        val item = arr[position]
        applyStyle(holder.bind.itemName, if (item.isCheck) R.style.TA_App_W600 else R.style.TA_App_W400)
    }

    override fun getItemCount(): Int = arr.size

    class HolderView(val bind: ItemFlowLayoutBinding) : RecyclerView.ViewHolder(bind.root)
}
