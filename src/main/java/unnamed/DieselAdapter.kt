/*
 * Shows HighwayModel rows in a RecyclerView. Each row's content is filled by data binding from the
 * model rather than set field by field in code, and taps go to onItemClick. Submitted lists are
 * compared by NO with DIFF.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemHighWayBinding
import com.lge.opinet.model.HighwayModel
import java.util.ArrayList

class DieselAdapter(
    private var list: ArrayList<HighwayModel>,
    private val onItemClick: (HighwayModel) -> Unit = {}
) : ListAdapter<HighwayModel, DieselAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<HighwayModel>() {
            // Rows with the same NO are the same item. Rows whose contents are equal skip
            // rebinding.
            override fun areItemsTheSame(old: HighwayModel, new: HighwayModel): Boolean =
                old.NO == new.NO

            override fun areContentsTheSame(old: HighwayModel, new: HighwayModel): Boolean =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemHighWayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemHighWayBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: HighwayModel, position: Int) {
            val context = bind.root.context

            // Hands the item to the layout's binding variable. What the row shows is decided by
            // the layout's expressions.
            bind.setViewModel(item)

            // The listener is replaced on each bind so that a recycled row reports its current
            // item.
            bind.root.setOnClickListener { onItemClick(item) }
        }
    }
}
