/*
 * Binds GasStationModel items into the route row layout, matching rows by UNIID and rebinding when
 * a model is no longer equal to its old value. Binding only empties the start address, diesel and
 * end address texts and sets a row tap that passes the item to onItemClick, so no field of the
 * model is written into the row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemRouteBinding
import com.lge.opinet.model.GasStationModel

class RouteListAdapter(
    private var list: ArrayList<GasStationModel>,
    private val onItemClick: (GasStationModel) -> Unit = {}
) : ListAdapter<GasStationModel, RouteListAdapter.VH>(DIFF) {

    companion object {
        /**
         * Two entries with the same UNIID count as one row, so an update to that station moves or
         * rebinds it rather than adding a row.
         */
        val DIFF = object : DiffUtil.ItemCallback<GasStationModel>() {
            override fun areItemsTheSame(oldItem: GasStationModel, newItem: GasStationModel): Boolean {
                return oldItem.UNIID == newItem.UNIID
            }

            override fun areContentsTheSame(oldItem: GasStationModel, newItem: GasStationModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemRouteBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: GasStationModel, position: Int) {
            with(bind) {
                val context = bind.root.context
                // Emptying these texts on every bind stops a recycled row from showing text left
                // there by an earlier use of the view.
                startAddress.text = ""
                diesel.text = ""
                endAddress.text = ""

                root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
