/*
 * Shows highway rows in a RecyclerView. Submitted lists are diffed by NO for identity and by
 * equality for content, and each holder hands its model to the binding and routes row taps to
 * onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemHighWayBinding
import com.lge.opinet.model.HighwayModel

class HighwayAdapter(
    private var list: ArrayList<HighwayModel>,
    private val onItemClick: (HighwayModel) -> Unit = {}
) : ListAdapter<HighwayModel, HighwayAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<HighwayModel>() {
            // Two rows are the same highway when NO matches.
            override fun areItemsTheSame(oldItem: HighwayModel, newItem: HighwayModel) =
                oldItem.NO == newItem.NO

            override fun areContentsTheSame(oldItem: HighwayModel, newItem: HighwayModel) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHighWayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemHighWayBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: HighwayModel, position: Int) = with(bind) {
            val context = root.context

            // Hands the whole model to the binding's viewModel variable rather than setting views
            // one by one.
            this.viewModel = item

            //onclick 연결
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
