/*
 * Shows recently viewed gas stations in RecyclerView rows. Each row shows a name, location and
 * provider icon, with actions to delete, view details, start navigation and select the row.
 * Deleting asks for confirmation, removes the id from the stored recent list for the current
 * `type`, and then submits a filtered copy of the list so that DIFF animates the row away. DIFF
 * identifies rows by UNIID, while deletion matches on UNI_ID first. The detail screen is chosen by
 * the same `type` value as the storage key.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lge.opinet.R
import com.lge.opinet.databinding.ItemRecentStationBinding
import com.lge.opinet.dialog.TwoButtonDialog
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.DefDetailActivity
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.detail.UreaDetailActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi

class RecentStationListAdapter(
    private var list: ArrayList<GasStationModel>,
    private var type: String,
    private val onItemClick: (item: GasStationModel) -> Unit = {}
) :
    ListAdapter<GasStationModel, RecentStationListAdapter.VH>(
        DIFF
    ) {

    companion object {
        /**
         * Items are the same when their UNIID values are equal. Contents are the same when the
         * models are equal.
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

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // Rebuilds the list without the entries whose key equals id. The key is UNI_ID, or UNIID when
    // UNI_ID is blank. Matches are removed however many there are, and an unknown id leaves the
    // list unchanged. submitList does the diff asynchronously, so the row disappears after the
    // diff finishes.
    fun removeItemById(id: String) {
        val filtered = currentList.filterNot { item ->
            val key = if (item.UNI_ID.isNotBlank()) item.UNI_ID else item.UNIID
            key == id
        }
        submitList(filtered)
    }


    inner class VH(val bind: ItemRecentStationBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(item: GasStationModel, position: Int) {
            bind.root.apply {
                val c = context
                bind.tvStationName.text = if (item.OSNM != "") item.OSNM else item.OS_NM
                bind.bla = if (item.ADDR != "") item.ADDR else if (item.DO_SIGUN_NM != "") item.DO_SIGUN_NM else item.SIGUNNM
                val provider = if (item.POLL != "") item.POLL else item.POLL_DIV_CD1
                bind.icon.setImageResource(Const.getProviderImage24(provider))

                // Nothing is deleted until the user confirms the two-button dialog.
                bind.del.setOnClickListener {
                    // The type picks the stored list: "urea" and "def" have their own keys, and
                    // every other type, including an empty one, uses the gas-station key. Stored
                    // data is removed first, then the displayed list, both with the same targetId.
                    // The order of preference here is the reverse of the id passed to the detail
                    // screen.
                    TwoButtonDialog(c, c.getString(R.string.delete_alert), "알림", "취소", c.getString(R.string.ok), onOk = {
                        val prefKey = when (type) {
                            "urea" -> Const.prefsRecentUrea
                            "def" -> Const.prefsRecentDef
                            else -> Const.prefsRecentGs
                        }
                        val targetId = if (item.UNI_ID.isNotBlank()) item.UNI_ID
                        else item.UNIID
                        Const.removeRecentItem(
                            "setting",
                            prefKey,
                            targetId
                        )
                        removeItemById(targetId)
                    }).show()
                }

                bind.showDetail.setOnClickListener {
                    // An empty type goes to DetailActivity and "def" goes to DefDetailActivity.
                    // Every other value goes to UreaDetailActivity.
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

                    // UNIID is preferred over UNI_ID here.
                    i.putExtra("id", if (item.UNIID != "") item.UNIID else item.UNI_ID)
                    c.startActivity(i)
                }

                bind.go.setOnClickListener {
                    // The model carries one of two coordinate pairs. A non-empty XCOOR selects
                    // XCOOR/YCOOR with OSNM, and otherwise the GIS pair is used with OS_NM.
                    if (item.XCOOR != "") moveNavi(c, item.XCOOR, item.YCOOR, item.OSNM)
                    else moveNavi(c, item.GIS_X_COOR, item.GIS_Y_COOR, item.OS_NM)
                }

                // Taps on the row outside its buttons go to the caller's callback.
                bind.root.setOnClickListener {
                    onItemClick.invoke(item)
                }

            }

        }
    }


}
