/*
 * Lists WeekModel entries through data binding: rows come from submitList, and DIFF identifies
 * entries by BORD_SN and compares their contents with equals. VH.bind assigns the model to the
 * layout's viewModel variable and forwards row taps to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemWeekBinding
import com.lge.opinet.model.WeekModel

class WeekAdapter(
    private var list : ArrayList<WeekModel>,
    private val onItemClick: (WeekModel) -> Unit = {},
) :
    ListAdapter<WeekModel, WeekAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<WeekModel>() {
            override fun areItemsTheSame(oldItem: WeekModel, newItem: WeekModel): Boolean {
                // Two entries with the same BORD_SN count as one row, so changed fields show as an
                // update rather than a removal followed by an insertion.
                return oldItem.BORD_SN == newItem.BORD_SN
            }
            override fun areContentsTheSame(oldItem: WeekModel, newItem: WeekModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemWeekBinding ) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: WeekModel, position: Int) {
            val context = bind.root.context
            bind.viewModel = model
            // Set on every bind so that a reused holder passes the entry it now shows, not an
            // earlier one.
            itemView.setOnClickListener {
                onItemClick(model)
            }
        }
    }
}
