/*
 * Shows AtranModel address results as RecyclerView rows. ListAdapter compares each submitted list
 * against the previous one using DIFF. onCreateViewHolder inflates an ItemAddressBinding row, and
 * VH.bind fills that row from the item returned by getItem and sends taps to onItemClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.databinding.ItemAddressBinding
import com.lge.opinet.model.AtranModel
import java.util.ArrayList

class AddressListAdapter(
    private var list: ArrayList<AtranModel>,
    private val onItemClick: (AtranModel) -> Unit = {}
) : ListAdapter<AtranModel, AddressListAdapter.VH>(DIFF) {

    companion object {
        /**
         * Rows with equal AddrCode are treated as the same item, so a changed field animates as an
         * update rather than a remove-and-insert. Contents are compared with equals.
         */
        val DIFF = object : DiffUtil.ItemCallback<AtranModel>() {
            override fun areItemsTheSame(old: AtranModel, new: AtranModel): Boolean =
                old.AddrCode == new.AddrCode
            override fun areContentsTheSame(old: AtranModel, new: AtranModel): Boolean =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemAddressBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind(item: AtranModel, position: Int) {
            val context = bind.root.context

            // An empty NAddrStr falls back to LHCodeNm, so an item with NAddrStr "" shows its
            // LHCodeNm in the address line.
            val address = if (item.NAddrStr == "") item.LHCodeNm else item.NAddrStr

            bind.apply {
                this.address.text = address
                this.nameText.text = item.PoiStr
            }

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            bind.root.setOnClickListener { onItemClick(item) }
        }
    }
}
