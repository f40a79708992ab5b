/*
 * Lists DEF stations. Each row shows the name, price, brand icon, auto-input label, liked state,
 * and distance from the last known device location. Each row also wires buttons to the map,
 * navigation and detail screens. Submitted lists are compared by UNI_ID with DIFF. VH.bind reads
 * the location from MainApplication.instance and the liked state from Const on every bind, so
 * changes to either appear only when rows rebind. An optional gasTypeText sets a one-character
 * fuel badge on every row.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemUdStationInfoBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.DefModel
import com.lge.opinet.ui.detail.DefDetailActivity
import com.lge.opinet.ui.map.DefMapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import java.io.Serializable

class DefStationListAdapter(
    private val onItemClick: (DefModel) -> Unit = {},
    private val gasTypeText: String? = null

) : ListAdapter<DefModel, DefStationListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<DefModel>() {
            // Rows are identified by the station's UNI_ID.
            override fun areItemsTheSame(old: DefModel, new: DefModel): Boolean =
                old.UNI_ID == new.UNI_ID

            override fun areContentsTheSame(old: DefModel, new: DefModel): Boolean =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemUdStationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(
        val bind: ItemUdStationInfoBinding
    ) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Returns the same binding it filled. onBindViewHolder does not use the return value.
         */
        fun bind(item: DefModel, position: Int): ItemUdStationInfoBinding {
            val context = bind.root.context
            // When gasTypeText is null, the gasType label is left untouched. A value equal to the
            // kerosene_in resource shows a fixed label; any other value shows its first character,
            // so "Diesel" gives "D".
            gasTypeText?.let { gasTypeStr -> // Null check safely
                val displayChar = if (gasTypeStr == itemView.context.getString(R.string.kerosene_in)) {
                    "등"
                } else {
                    gasTypeStr[0].toString()
                }
                bind.gasType.text = displayChar
            }
            // Without a known location, both coordinates stay 0.0 and distances are measured from
            // that point.
            var lon = 0.0 // 기본값
            if (MainApplication.instance.locationOrNull != null) {
                lon = MainApplication.instance.lastLon!!
            }
            var lat = 0.0 // 기본값
            if (MainApplication.instance.locationOrNull != null) {
                lat = MainApplication.instance.lastLat!!
            }
            val location = GeoPoint(lon, lat)

            // Cleared first so that a recycled row never keeps the previous station's distance
            // when this station has no coordinates.
            bind.tvDistance.text = ""
            if (!item.GIS_X_COOR.isBlank()) {
                val gis = GeoPoint(item.GIS_X_COOR,item.GIS_Y_COOR)
                val point = GeoTrans.convert(1,0,gis)
                val dist = GeoTrans.getDistancebyGeo(location,point)
                // The distance text is set only when both the X and Y coordinates are non-blank.
                if (item.GIS_X_COOR.isNotBlank() && item.GIS_Y_COOR.isNotBlank()) bind.tvDistance.text =
                    itemView.context.getString(R.string.distance_format, Const.toDotFormat(dist))
            }

            bind.apply {
                // isLike and bla are binding variables read by the layout. bla is the auto_input
                // text when INJE_YN is "Y", and empty otherwise.
                isLike = Const.isLikedGasStation(item.UNI_ID)
                tvStationName.text = item.OS_NM
                gasPrice.text = Const.toCommaFormat(item.CUR_P)
                bla = if (item.INJE_YN == "Y") context.getString(R.string.auto_input) else ""
                icon.setImageResource(Const.getProviderImage24(item.POLL_DIV_CD))

                // The whole item is sent under "model". The cast to Serializable throws if
                // DefModel does not implement it.
                showMap.setOnClickListener {
                    bind.root.context.startActivity(
                        Intent(
                            bind.root.context,
                            DefMapActivity::class.java
                        ).putExtra("model", item as Serializable)
                    )
                }

                go.setOnClickListener {
                    // The navigation title falls back to OS_NICNM when OS_NM is empty.
                    val title = if (item.OS_NM != "")
                        item.OS_NM
                    else
                        item.OS_NICNM

                    moveNavi(context, item.GIS_X_COOR, item.GIS_Y_COOR, title)
                }
                // The detail screen receives only the station id, under the "id" extra.
                showDetail.setOnClickListener {
                    bind.root.context.startActivity(
                        Intent(
                            bind.root.context,
                            DefDetailActivity::class.java
                        ).putExtra("id",item.UNI_ID)
                    )
                }

                root.setOnClickListener { onItemClick(item) }
            }

            return bind
        }
    }
}
