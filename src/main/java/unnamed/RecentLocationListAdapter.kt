/*
 * Binds recent gas-station entries into RecyclerView rows, each showing a name, a location line
 * and a provider icon. The list is fed through ListAdapter, and DIFF decides which rows changed
 * between submitted lists. Each row has two actions: the detail button opens a detail screen
 * chosen by `type`, and tapping anywhere else on the row hands the item to the `onItemClick`
 * callback.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lge.opinet.databinding.ItemRecentStationBinding
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.DefDetailActivity
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.detail.UreaDetailActivity
import com.lge.opinet.util.Const

class RecentLocationListAdapter(
    private var list: ArrayList<GasStationModel>,
    private var type: String,
    private val onItemClick: (item: GasStationModel) -> Unit = {}
) :
    ListAdapter<GasStationModel, RecentLocationListAdapter.VH>(
        DIFF
    ) {

    companion object {
        /**
         * Rows count as the same item when their UNIID matches. Whether a row needs rebinding then
         * depends on the model's equality check.
         */
        val DIFF = object : DiffUtil.ItemCallback<GasStationModel>() {
            override fun areItemsTheSame(
                oldItem: GasStationModel,
                newItem: GasStationModel
            ) = oldItem.UNIID == newItem.UNIID

            override fun areContentsTheSame(
                oldItem: GasStationModel,
                newItem: GasStationModel
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(
            ItemRecentStationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Uses getItem, so rows come from the list last passed to submitList and not from the
    // constructor list.
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }


    inner class VH(val bind: ItemRecentStationBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(item: GasStationModel, position: Int) {
            bind.root.apply {
                val c = context
                // The model uses two naming schemes. An empty OSNM falls back to OS_NM, and the
                // same pattern holds for the address, provider and id below.
                bind.tvStationName.text = if (item.OSNM != "") item.OSNM else item.OS_NM
                // The address is tried first, then DO_SIGUN_NM, then SIGUNNM. The last one is used
                // even if it is empty too.
                bind.bla = if (item.ADDR != "") item.ADDR else if (item.DO_SIGUN_NM != "") item.DO_SIGUN_NM else item.SIGUNNM
                val provider = if (item.POLL != "") item.POLL else item.POLL_DIV_CD1
                bind.icon.setImageResource(Const.getProviderImage24(provider))

                bind.showDetail.setOnClickListener {
                    // An empty type opens DetailActivity and "def" opens DefDetailActivity. Any
                    // other value, for example "urea", falls through to UreaDetailActivity.
                    val i = if (type == "") Intent(
                        c,
                        DetailActivity::class.java
                    )
                    else if (type == "def") Intent(
                        c,
                        DefDetailActivity::class.java
                    )
                    else Intent(
                        c,
                        UreaDetailActivity::class.java
                    )

                    // The detail screen gets the id under "id". UNIID is preferred here, with
                    // UNI_ID used only when UNIID is empty.
                    i.putExtra("id", if (item.UNIID != "") item.UNIID else item.UNI_ID)
                    c.startActivity(i)
                }

                // Taps on the row outside the detail button go to the caller's callback. The
                // default callback does nothing.
                bind.root.setOnClickListener {
                    onItemClick.invoke(item)
                }

            }

        }
    }


}
