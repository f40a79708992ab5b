/*
 * Lists LPG price report history rows. Each holder shows a title built from the report's standard
 * date plus a second date line, and forwards row taps to onItemClick. The diff callback never
 * matches two items, so each submitList treats every row as new.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemLpgReportHistoryBinding
import com.lge.opinet.model.LpgListModel
import com.lge.opinet.util.Const

class LpgHistoryListAdapter(
    private var list: ArrayList<LpgListModel>,
    private val onItemClick: (LpgListModel) -> Unit = {}
) : ListAdapter<LpgListModel, LpgHistoryListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LpgListModel>() {
            // Returning false means areContentsTheSame is never consulted, and a new list replaces
            // all rows instead of updating matching ones in place.
            override fun areItemsTheSame(oldItem: LpgListModel, newItem: LpgListModel): Boolean =
                false

            override fun areContentsTheSame(oldItem: LpgListModel, newItem: LpgListModel) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemLpgReportHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemLpgReportHistoryBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: LpgListModel, position: Int) = with(bind) {
            val context = root.context

            // inq_STD_DT is trimmed, parsed with nomalyyyyMMDate and reformatted with
            // dotYYYYMMDate before the report suffix is appended. parse throws if the text does
            // not match that pattern.
            this.title.text = "${Const.dotYYYYMMDate.format(
                Const.nomalyyyyMMDate.parse(item.inq_STD_DT.trim()))} 가격보고서"
            // rt_DT is shown as received, without reformatting.
            this.dateText.text = item.rt_DT

            root.setOnClickListener { onItemClick(item) }
        }
    }
}
