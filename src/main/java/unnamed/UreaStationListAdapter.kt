/*
 * Lists urea stations, with each row showing the distance from the user, the name, the price, a
 * provider icon, the liked state and an auto-input label. Rows arrive through submitList, and DIFF
 * matches stations by UNI_ID, so a station whose fields change is rebound in place rather than
 * treated as a new row. VH.bind fills every view from the model and the app's last known location.
 * It also wires up four taps: the map, navigation, the detail screen, and the whole row, which
 * goes to onItemClick.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.databinding.ItemUdStationInfoBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.UreaModel
import com.lge.opinet.ui.detail.UreaDetailActivity
import com.lge.opinet.ui.map.UreaMapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import java.io.Serializable

class UreaStationListAdapter(
    private val onItemClick: (UreaModel) -> Unit = {},
) : ListAdapter<UreaModel, UreaStationListAdapter.VH>(DIFF) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<UreaModel>() {

            override fun areItemsTheSame(oldItem: UreaModel, newItem: UreaModel): Boolean {
                return oldItem.UNI_ID == newItem.UNI_ID
            }

            override fun areContentsTheSame(oldItem: UreaModel, newItem: UreaModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemUdStationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class VH(val bind: ItemUdStationInfoBinding) : RecyclerView.ViewHolder(bind.root) {

        fun bind(model: UreaModel, position: Int) {
            val context = bind.root.context
            // When no location is known, the origin falls back to (0.0, 0.0), so the distance
            // shown is measured from that point rather than from the user.
            val myPnt = GeoPoint(
                if (MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLon!! else 0.0,
                if (MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLat!! else 0.0
            )

            // Cleared first because holders are reused; without this, a station with no
            // coordinates would show the previous row's distance.
            bind.tvDistance.text = ""
            if(model.GIS_X_COOR.isNotBlank()) {
                val stationPnt = GeoPoint(model.GIS_X_COOR,model.GIS_Y_COOR)
                // station coordinates are converted to the user's coordinate system before measuring
                val distance = GeoTrans.getDistancebyGeo(myPnt,GeoTrans.convert(1, 0,stationPnt))


                // The text appears only when both coordinates are non-blank, even though the
                // distance above is computed as soon as X alone is non-blank.
                if(model.GIS_X_COOR.isNotBlank() && model.GIS_Y_COOR.isNotBlank()) {
                    bind.tvDistance.text = itemView.context.getString(R.string.distance_format, Const.toDotFormat(distance))
                }
            }

            bind.isLike = Const.isLikedGasStation(model.UNI_ID)

            bind.tvStationName.text  = model.OS_NM
            bind.gasPrice.text = Const.toCommaFormat(model.CUR_P)
            // Only the exact value "Y" shows the auto-input label; any other value, including an
            // empty or lowercase one, leaves it blank.
            bind.bla = if(model.INJE_YN == "Y") context.getString(R.string.auto_input) else ""
            bind.icon.setImageResource(Const.getProviderImage24(model.POLL_DIV_CD))

            bind.showMap.setOnClickListener {
                val intent = Intent(bind.root.context, UreaMapActivity::class.java)
                // The whole model goes to the map screen as a Serializable extra under "model",
                // while the detail screen below gets only UNI_ID under "id".
                intent.putExtra("model", model as Serializable)
                bind.root.context.startActivity(intent)
            }

            bind.go.setOnClickListener {
                // An empty OS_NM falls back to OS_NICNM for the navigation label; a name made only
                // of spaces is not empty, so it is kept.
                val name = if (model.OS_NM != "") model.OS_NM else model.OS_NICNM
                moveNavi(context, model.GIS_X_COOR, model.GIS_Y_COOR, name)
            }

            bind.showDetail.setOnClickListener {
                val intent = Intent(bind.root.context, UreaDetailActivity::class.java)
                intent.putExtra("id", model.UNI_ID)
                bind.root.context.startActivity(intent)
            }

            itemView.setOnClickListener { onItemClick(model) }

            bind.gasType.visibility = View.GONE
        }
    }
}
