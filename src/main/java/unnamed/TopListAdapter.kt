/*
 * Shows ListOSModel items in the top-five row layout. Each model is handed to the layout through
 * its viewModel variable, and each row is numbered from its adapter position. DIFF treats rows
 * with the same UNI_ID as one item and compares contents with ==, and a tap on a row passes its
 * model to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemTop5Binding
import com.lge.opinet.model.ListOSModel

class TopListAdapter(
    private var list: ArrayList<ListOSModel>,
    private val onItemClick: (ListOSModel) -> Unit = {}
) : ListAdapter<ListOSModel, TopListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListOSModel>() {
            // A station keeps its row across submitted lists as long as its UNI_ID stays the same.
            override fun areItemsTheSame(oldItem: ListOSModel, newItem: ListOSModel): Boolean {
                return oldItem.UNI_ID == newItem.UNI_ID
            }

            override fun areContentsTheSame(oldItem: ListOSModel, newItem: ListOSModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemTop5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemTop5Binding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: ListOSModel, position: Int) {
            with(bind) {
                val context = bind.root.context
                bind.viewModel = item
                // The rank is position plus one, so the first item shows 1 and the fifth shows 5.
                no.text = (position + 1).toString()
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
