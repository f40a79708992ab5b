/*
 * Shows GasStationModel search results in a reduced form of the station-info layout: station name,
 * address, brand icon, and a row tap that passes the item to onItemClick. DIFF matches rows by
 * UNIID and rebinds a row when its model is not equal to the previous one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemStationInfoBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.util.Const

class SearchListAdapter(
    private var list: ArrayList<GasStationModel>,
    private val onItemClick: (GasStationModel) -> Unit = {}
) : ListAdapter<GasStationModel, SearchListAdapter.VH>(DIFF) {

    companion object {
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
        val b = ItemStationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemStationInfoBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: GasStationModel, position: Int) {
            with(bind) {
                val context = bind.root.context
                tvStationName.text = item.OSNM
                // Every result sets isLpg to true and hides the right-hand info block, whatever
                // the station's brand, so no price or distance area is shown.
                isLpg = true
                rightInfo.visibility = View.GONE
                // The address goes into bla, the same binding variable that the route list fills
                // from Const.getMappedStringDynamicRoute.
                bla = item.ADDR
                icon.setImageResource(Const.getProviderImage24(item.POLL))
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
