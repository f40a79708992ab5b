/*
 * Lists stations with a violation record, showing each one's name, cause, address and provider
 * icon. Items arrive through submitList, and DIFF treats rows with the same UNIID as one station,
 * using equals to decide whether to rebind. Each bound row passes its model to onItemClick only
 * from the showLpgDetail button.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemViolateStationBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.util.Const

class ViolateStationListAdapter(
    private var list : ArrayList<GasStationModel>,
    private val onItemClick: (GasStationModel) -> Unit = {},
    private val initActivity: String? = null,
    private val highwayName: String? = null,
    private val gasTypeText:String? = null,
    private val initLike: Boolean? =null
) :
    ListAdapter<GasStationModel, ViolateStationListAdapter.VH>(DIFF) {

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
        val b = ItemViolateStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemViolateStationBinding ) : RecyclerView.ViewHolder(bind.root) {
        fun bind(model: GasStationModel, position: Int) {

            val context = bind.root.context

            bind.tvStationName.text = model.OSNM
            bind.tvCause.text = model.VIOLATE
            bind.bla = model.ADDR

            // POLL is used unless it is exactly the empty string, in which case POLL_DIV_CD1 picks
            // the provider icon; a POLL made only of spaces is still used as is.
            val oil = if(model.POLL != "") model.POLL else model.POLL_DIV_CD1
            bind.icon.setImageResource(Const.getProviderImage24(oil))


            // The callback is attached again on each bind so that a recycled row opens the station
            // it now shows.
            bind.showLpgDetail.setOnClickListener {
                onItemClick(model)
            }

            bind.root.setOnClickListener {

            }
        }
    }
}
