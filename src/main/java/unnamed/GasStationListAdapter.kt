/*
 * Binds gas station rows in a RecyclerView. ListAdapter diffs submitted lists with DIFF,
 * onCreateViewHolder inflates one item binding per holder, and onBindViewHolder hands the item at
 * each position to VH.bind. bind fills distance, price, price-change and like state from the
 * station model and the constructor flags. It then attaches click listeners that open map, detail
 * or navigation screens or toggle the like. Constructor options such as initLike, isDDPrice,
 * gasTypeText and initActivity choose which sections show and which screen a tap opens.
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
import com.lge.opinet.databinding.ItemStationInfoBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.detail.DetailActivity
import com.lge.opinet.ui.detail.LpgDetailActivity
import com.lge.opinet.ui.detail.ViolateDetailActivity
import com.lge.opinet.ui.map.MapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi

/**
 * onItemClick runs on a tap of the whole row, and onSave runs after every like toggle whatever its
 * result. Rows are read with getItem, so what is shown is the list last passed to submitList.
 */
class GasStationListAdapter(
    private var list: ArrayList<GasStationModel>,
    private val onItemClick: (GasStationModel) -> Unit = {},
    private val initActivity: String? = null,
    private val highwayName: String? = null,
    private val gasTypeText: String? = null,
    private val initLike: Boolean? = null,
    private val isDDPrice: Boolean? = null,
    private val onSave: (() -> Unit)? = null
) : ListAdapter<GasStationModel, GasStationListAdapter.VH>(DIFF) {

    companion object {
        /**
         * Rows count as the same station when UNIID matches. An equal model skips the rebind,
         * while a changed model with the same UNIID is rebound in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<GasStationModel>() {
            override fun areItemsTheSame(oldItem: GasStationModel, newItem: GasStationModel) =
                oldItem.UNIID == newItem.UNIID

            override fun areContentsTheSame(oldItem: GasStationModel, newItem: GasStationModel) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemStationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class VH(val bind: ItemStationInfoBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Runs on every bind, including for recycled holders, so any view it sets must be set on
         * each path. The listeners set here replace those left from the previous item.
         */
        fun bind(item: GasStationModel, position: Int) = with(bind) {

            val context = root.context

            //거리값 리사이클러뷰에서 출력
            val geo = GeoPoint(
                if(MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLon!! else 0.0,
                if(MainApplication.instance.locationOrNull != null) MainApplication.instance.lastLat!! else 0.0
            )
            // Cleared first because the holder may be recycled; otherwise a station without
            // coordinates would show the previous row's distance.
            this.tvDistance.text = ""
            if(item.XCOOR.isNotBlank()) {
                val distance = GeoTrans.getDistancebyGeo(geo, GeoTrans.convert(1, 0, GeoPoint(item.XCOOR, item.YCOOR)))
                // Text is set only when both coordinates are present. The station point is
                // converted by GeoTrans.convert before the distance is taken.
                if (item.XCOOR.isNotBlank() && item.YCOOR.isNotBlank()) this.tvDistance.text = context.getString(R.string.distance_format, Const.toDotFormat(distance))
            }

            this.setInLike(initLike)
            this.setDdPrice(isDDPrice)
            // SIGDIFF selects the marker: 0 shows the bare amount, 1 adds an up arrow in red, and
            // any other value adds a down arrow in blue.
            if (initLike != null && initLike) {
                if (item.SIGDIFF == "0") this.dif.text = Const.toCommaFormatDot(item.DIFF)
                else if (item.SIGDIFF == "1") {
                    this.dif.text = "▲ ${Const.toCommaFormatDot(item.DIFF)}"
                    this.dif.setTextColor(itemView.context.getColor(R.color.red_light))
                } else {
                    this.dif.text = "▼ ${Const.toCommaFormatDot(item.DIFF)}"
                    this.dif.setTextColor(itemView.context.getColor(R.color.blue_light))
                }
            }

            // 차이값
            if (isDDPrice != null && isDDPrice) {
                // Both prices must be integer strings, since toInt throws otherwise. For PRICE
                // 1700 and DD_PRICE 1650 the diff is 50, shown with an up arrow. For DD_PRICE 1730
                // it is -30, shown as 30 with a down arrow after the minus is stripped. A diff of
                // 0 gets no arrow.
                val diff = (item.PRICE.toInt() - item.DD_PRICE.toInt())
                this.tvDiffPrice.text = if (diff > 0) "${context.getString(R.string.diff_price, "$diff")} ▲" else if (diff < 0) "${context.getString(R.string.diff_price, "$diff".replace("-", ""))} ▼" else "${context.getString(R.string.diff_price, "$diff")}"
            }

            with(item) {

                this@VH.bind.setIsLike(Const.isLikedGasStation(UNIID))
                // These three POLL codes mark an LPG station. For them the gas type letter and
                // brand icon are hidden, and bla holds the address instead of the mapped string.
                this@VH.bind.setIsLpg((POLL == "PROPANE20" || POLL == "PROPANE50" || POLL == "BUTANE13"))
                if (POLL == "PROPANE20" || POLL == "PROPANE50" || POLL == "BUTANE13") {
                    this@VH.bind.gasType.visibility = View.GONE
                    this@VH.bind.icon.visibility = View.GONE
                    this@VH.bind.bla = this.ADDR
                } else {
                    this@VH.bind.gasType.visibility = View.VISIBLE
                    this@VH.bind.icon.visibility = View.VISIBLE
                    this@VH.bind.bla = Const.getMappedStringDynamic(item, false)
                }

                //값 연동
                this@VH.bind.tvStationName.text = OSNM
                // Shows only the first character of gasTypeText, except when it equals the
                // kerosene_in string, which gets its own fixed character.
                if (gasTypeText != null) {
                    this@VH.bind.gasType.text =
                        if(gasTypeText != context.getString(R.string.kerosene_in)) gasTypeText[0].toString() else "등"
                }
                // A PRICE of 99999 is displayed as 0.
                this@VH.bind.gasPrice.text = Const.toCommaFormat(if (PRICE != "99999") PRICE else "0")
                this@VH.bind.bla2 = Const.getMappedStringDynamic(item, true)
                this@VH.bind.icon.setImageResource(Const.getProviderImage24(POLL))
                
                // 클릭 리스너
                btnLike.setOnClickListener {
                    // onSave runs before the result is checked, so it fires even for MAX_REACHED.
                    // That case only shows a message and leaves the like state and heart icon
                    // unchanged.
                    val result = Const.toggleLikeGasStation(UNIID)
                    onSave?.invoke()
                    when (result) {
                        Const.LikeToggleResult.ADDED -> {
                            this@VH.bind.setIsLike(true)
                            Const.showMsg(context, context.getString(R.string.msg_like_add))
                            this@VH.bind.likeIcon.setImageResource(R.drawable.ico_heart_on)
                        }
                        Const.LikeToggleResult.REMOVED -> {
                            this@VH.bind.setIsLike(false)
                            Const.showMsg(context, context.getString(R.string.msg_like_remove))
                            this@VH.bind.likeIcon.setImageResource(R.drawable.ico_empty_heart)
                        }
                        Const.LikeToggleResult.MAX_REACHED -> {
                            Const.showMsg(context, context.getString(R.string.msg_like_max))
                        }
                        else -> Unit
                    }
                }

                showMap.setOnClickListener {
                    // Only when initActivity is highway does the map also receive highwayName
                    // under the name extra.
                    if (initActivity == "highway") {
                        val i = Intent(root.context, MapActivity::class.java)
                        i.putExtra("model", item)
                        i.putExtra("name", highwayName)
                        root.context.startActivity(i)
                    } else {
                        val i = Intent(root.context, MapActivity::class.java)
                        i.putExtra("model", item)
                        root.context.startActivity(i)
                    }
                }

                showDetail.setOnClickListener {
                    // A gasTypeText of lpg always opens the LPG detail. Otherwise a VIOLATE of Y,
                    // ignoring surrounding spaces, opens the violation detail, and anything else,
                    // including null, opens the normal detail.
                    if (gasTypeText == "lpg") {
                        val i = Intent(itemView.context, LpgDetailActivity::class.java)
                        i.putExtra("model", item)
                        itemView.context.startActivity(i)
                    } else {
                        if (item.VIOLATE != null && item.VIOLATE.trim() == "Y") {
                            val i = Intent(context, ViolateDetailActivity::class.java)
                            i.putExtra("model", item)
                            context.startActivity(i)
                        } else {
                            val i = Intent(context, DetailActivity::class.java)
                            i.putExtra("model", item)
                            context.startActivity(i)
                        }
                    }
                }
                // Navigation gets the raw XCOOR and YCOOR strings and the station name, not the
                // converted point used for the distance.
                go.setOnClickListener {
                    moveNavi(context, item.XCOOR, item.YCOOR, item.OSNM)
                }

                showLpgDetail.setOnClickListener {
                    val i = Intent(itemView.context, LpgDetailActivity::class.java)
                    i.putExtra("model", item)
                    itemView.context.startActivity(i)
                }

            }

            // A tap on the row itself goes to onItemClick; the buttons above handle their own taps
            // with their own listeners.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
