/*
 * Fills route-search station rows in the station-info card with the distance from the last known
 * location, the price for the chosen fuel, the brand icon and the favourite state. DIFF lets
 * ListAdapter keep a row per UNI_ID and rebind it only when the model no longer equals its old
 * value. Each bind also sets the row's buttons: a favourite toggle that then calls onSave, the
 * route map, the detail screen, navigation, and a row tap passed to onItemClick.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemStationInfoBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.RouteStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.map.RouteListMapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import java.io.Serializable

/**
 * gasTypeText is compared with localized fuel strings, so only an exact match picks a specific
 * price field; any other value, null included, shows C004_P.
 */
class RouteGasStationListAdapter(
    private var list: ArrayList<RouteStationModel>, private val onItemClick: (RouteStationModel) -> Unit = {},
    private val sortType: String? = null,
    private val highwayName: String? = null,
    private val gasTypeText: String? = null,
    private val onSave: (() -> Unit)? = null,

    ) : ListAdapter<RouteStationModel, RouteGasStationListAdapter.VH>(DIFF) {

    companion object {
        /**
         * UNI_ID is the identity key, so a station keeps its row across updates, while any field
         * difference under == triggers a rebind.
         */
        val DIFF = object : DiffUtil.ItemCallback<RouteStationModel>() {
            override fun areItemsTheSame(oldItem: RouteStationModel, newItem: RouteStationModel): Boolean {
                return oldItem.UNI_ID == newItem.UNI_ID
            }

            override fun areContentsTheSame(oldItem: RouteStationModel, newItem: RouteStationModel): Boolean {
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
        fun bind(item: RouteStationModel, position: Int) {
            with(bind) {
                val context = bind.root.context
                val instance = MainApplication.instance
                // With no known location both coordinates fall back to 0.0, and distances are then
                // measured from that point.
                val currentLocation = GeoPoint(if (instance.locationOrNull != null) instance.lastLon!! else 0.0, if (instance.locationOrNull != null) instance.lastLat!! else 0.0)
                // Cleared first because holders are recycled; a station without coordinates would
                // otherwise show the previous station's distance.
                tvDistance.text = ""
                if (item.GIS_X_COOR.isNotBlank()) {
                    // The station's GIS coordinates pass through GeoTrans.convert before the
                    // distance to currentLocation is taken.
                    val distance = GeoTrans.getDistancebyGeo(currentLocation, GeoTrans.convert(1, 0, GeoPoint(item.GIS_X_COOR, item.GIS_Y_COOR)))
                    // The model itself is changed during bind, so eco is recomputed from the
                    // location at each rebind.
                    item.eco = item.B027_P + distance + MainApplication.dis_eco
                    if (item.GIS_X_COOR.isNotBlank() && item.GIS_Y_COOR.isNotBlank()) tvDistance.text = itemView.context.getString(R.string.distance_format, Const.toDotFormat(distance))
                }
                bind.isLike = Const.isLikedGasStation(item.UNI_ID)
                tvStationName.text = item.OS_NM
                if (gasTypeText != null)
                    // The badge shows the first character of gasTypeText, and the kerosene text
                    // gets a fixed one-character label instead; with null the badge keeps whatever
                    // text it already had.
                    gasType.text = if (gasTypeText != itemView.context.getString(R.string.kerosene_in)) gasTypeText[0].toString() else "등"
                // Example: if gasTypeText equals the diesel string, D047_P is shown; an unmatched
                // text falls through to C004_P.
                val price = when {
                    gasTypeText == bind.root.context.getString(R.string.gas) -> item.B027_P
                    gasTypeText == bind.root.context.getString(R.string.high_gas) -> item.B034_P
                    gasTypeText == bind.root.context.getString(R.string.diesel) -> item.D047_P
                    gasTypeText == bind.root.context.getString(R.string.lpg) -> item.K015_P
                    else -> item.C004_P
                }
                // A price of "99999" is shown as 0 instead of being formatted.
                gasPrice.text = Const.toCommaFormat(if (price == "99999") "0" else price)
                bind.bla = Const.getMappedStringDynamicRoute(item, false)
                bind.bla2 = Const.getMappedStringDynamicRoute(item, true)
                bind.isLpg = when {
                    item.POLL_DIV_CD == "PROPANE20" || item.POLL_DIV_CD == "PROPANE50" || item.POLL_DIV_CD == "BUTANE13" -> true
                    else -> false
                }
                icon.setImageResource(Const.getProviderImage24(item.POLL_DIV_CD))
                btnLike.setOnClickListener {
                    // The returned result, not the old isLike, sets the new state; onSave runs
                    // after every toggle, whatever the result.
                    val result = Const.toggleLikeGasStation(item.UNI_ID)
                    onSave?.invoke()
                    when (result) {
                        Const.LikeToggleResult.ADDED -> {
                            bind.isLike = true
                            Const.showMsg(context, context.getString(R.string.msg_like_add))
                            bind.likeIcon.setImageResource(R.drawable.ico_heart_on)
                        }
                        Const.LikeToggleResult.REMOVED -> {
                            bind.isLike = false
                            Const.showMsg(context, context.getString(R.string.msg_like_remove))
                            bind.likeIcon.setImageResource(R.drawable.ico_empty_heart)
                        }
                        // At the limit, isLike and the heart stay as they were, and only a message
                        // appears.
                        Const.LikeToggleResult.MAX_REACHED -> Const.showMsg(context, context.getString(R.string.msg_like_max))
                        else -> {}
                    }
                }
                showMap.setOnClickListener {

                    val intent = Intent(bind.root.context, RouteListMapActivity::class.java)
                    intent.putExtra("model", item as Serializable)
                    intent.putExtra("type", "route")
                    intent.putExtra("gasType", gasTypeText)
                    bind.root.context.startActivity(intent)
                }
                showDetail.setOnClickListener {
                    val intent = Intent(context, DetailActivity::class.java)
                    intent.putExtra("id", item.UNI_ID)
                    context.startActivity(intent)
                }
                go.setOnClickListener {
                    // Navigation gets the raw GIS coordinates, not the converted ones used for the
                    // distance.
                    context.moveNavi(item.GIS_X_COOR, item.GIS_Y_COOR, item.OS_NM)
                }
                // The model passed on already holds the eco value written during this bind.
                bind.root.setOnClickListener { onItemClick(item) }
            }
        }

    }
}
