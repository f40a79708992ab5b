/*
 * Shows NationalModel rows in a RecyclerView through data binding: the rows come from whatever
 * list was last given to submitList, onCreateViewHolder inflates one ItemNationalBinding per
 * holder, and onBindViewHolder hands the item at a position to VH.bind, which attaches it to the
 * layout and forwards row taps to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemNationalBinding
import com.lge.opinet.model.NationalModel

class TotalOilListAdapter(
    private var list : ArrayList<NationalModel>,
    private val onItemClick: (NationalModel) -> Unit = {},
    private val sortType: String? = null,
    private val highwayName: String? = null,
) :
    ListAdapter<NationalModel, TotalOilListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<NationalModel>() {
            override fun areContentsTheSame(
                oldItem: NationalModel,
                newItem: NationalModel
            ): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: NationalModel, newItem: NationalModel): Boolean {
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemNationalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem reads from the list handed to submitList, not from the list passed to the
        // constructor.
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemNationalBinding ) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: NationalModel, position: Int) {

            val context = bind.root.context
            bind.viewModel = model
            // The listener is set again on every bind so that a recycled holder reports the model
            // it now shows, not the one it showed before.
            itemView.setOnClickListener {
                onItemClick(model)

            }

        }
    }
}
