/*
 * Shows one station's detail screen and its contact, copy, navigation and map actions. onCreate
 * resolves the station id from either a serialized GasStationModel extra or a plain "id" string
 * extra, binds the like state, then sends the detail request. getStationInfoCallback parses the
 * first list entry into a GasStationModel, binds it, records it as recent, and installs the call,
 * copy, navigation and map listeners on that model. The id field is shared by the like toggle and
 * the request, and the action listeners exist only once a reply with a station has arrived.
 */
package com.lge.opinet.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication.LoadingOverlay
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityViolateDetailBinding
import com.lge.opinet.dialog.BottomPriceDialog
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.ui.map.MapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViolateDetailActivity : BaseActivity() {
    lateinit var bind: ActivityViolateDetailBinding
    lateinit var dialog: BottomPriceDialog
    /**
     * Stays empty when neither extra is present, and the like lookup and the request then use that
     * empty value.
     */
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_violate_detail)

        applyWindowInsetsToRootWithIme()

        // When both extras are present, "model" wins and "id" is never read.
        if (intent.hasExtra("model")) {
			// API 33 added the typed getSerializableExtra; older versions use the untyped call
			// plus a cast.
			val model = if (Build.VERSION.SDK_INT >= 33) {
				intent.getSerializableExtra("model", GasStationModel::class.java)
			} else {
				@Suppress("DEPRECATION")
				intent.getSerializableExtra("model") as GasStationModel
			}

			// The !! throws if the extra exists but yields null.
			id = model!!.UNIID
        } else if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id")!!
        }

        // Read once here; afterwards only the toggle below changes isLike.
        bind.isLike = Const.isLikedGasStation(id)

        bind.back.setOnClickListener {finish()}
        bind.likeLayout.setOnClickListener {
            // Only ADDED and REMOVED flip the heart; MAX_REACHED shows a message and leaves the
            // state as is, and any other result is ignored.
            when (Const.toggleLikeGasStation(id)) {
                Const.LikeToggleResult.ADDED -> {
                    Const.showMsg(bind.likeLayout.context, getString(R.string.msg_like_add))
                    bind.isLike = true
                }
                Const.LikeToggleResult.REMOVED -> {
                    Const.showMsg(bind.likeLayout.context, getString(R.string.msg_like_remove))
                    bind.isLike = false
                }
                Const.LikeToggleResult.MAX_REACHED -> {
                    Const.showMsg(bind.likeLayout.context, getString(R.string.msg_like_max))
                }
                else -> { }
            }
        }

        // Retrofit's enqueue returns at once and delivers the reply later on the main thread, so
        // the overlay shown next is already up when the callback hides it.
        getStationInfo(id)
        // The overlay is hidden after every reply except an empty list, and on failure.
        LoadingOverlay.show(this)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getStationInfo(id: String) {
        HttpConnection.getRetrofitService(ApiUrl::class.java).getViolateDetail(id).enqueue(getStationInfoCallback)
    }

    private val getStationInfoCallback: Callback<JsonObject> = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Any non-200 code skips parsing and falls through to the hide at the end.
            if (response.code() == 200) {
                response.body()?.let { res ->
                    // A missing body or a failed result hides the overlay and returns
                    if (!res["result"].asBoolean) {
                        LoadingOverlay.hide(this@ViolateDetailActivity)
                        return
                    }
                    val list = res["list"].asJsonArray
                    // An empty list ends the screen through the dialog's OK button instead of
                    // leaving a blank detail.
                    if (list.size() < 1) {
                        OneButtonDialog(this@ViolateDetailActivity, getString(R.string.not_found), getString(R.string.ok), onOk = { finish() }).show()
                        return
                    }
                    // Only the first entry is used, even when the reply lists several stations.
                    val model = Gson().fromJson(list[0].asJsonObject, GasStationModel::class.java)
                    bind.viewModel = model

                    Const.updateRecentGS(model.UNIID)

                    // The POLL brand code is preferred; when it is the empty string, POLL_DIV_CD1
                    // picks the logo instead.
                    val provString = if(model.POLL != "") model.POLL else model.POLL_DIV_CD1
                    bind.logo.setImageResource(Const.getProviderImage24(provString))
                    bind.bla = Const.getMappedStringDynamic(model)

                    bind.callLayout.setOnClickListener {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call.
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.parse(
                                "tel:" + model.TEL
                            )
                        )
                        startActivity(intent)
                    }
                    bind.callCopyLayout.setOnClickListener {
                        val text = model.TEL
                        val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("copied_text", text)
                        clipboard.setPrimaryClip(clip)
                    }
                    bind.mapCopyLayout.setOnClickListener {
                        val text = model.ADR
                        val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("copied_text", text)
                        clipboard.setPrimaryClip(clip)
                    }
                    bind.goStation.setOnClickListener {
                        // Hands the station's XCOOR/YCOOR coordinates and name to moveNavi to
                        // start route guidance.
                        moveNavi(this@ViolateDetailActivity, model.XCOOR, model.YCOOR, model.OSNM)
                    }

                    bind.showMap.setOnClickListener {
                        val intent = Intent(this@ViolateDetailActivity, MapActivity::class.java)
                        intent.putExtra("model", model)
                        // The "init" value "violate" goes to MapActivity along with the station
                        // model.
                        intent.putExtra("init", "violate")
                        startActivity(intent)
                    }
                } ?: run {
                    LoadingOverlay.hide(this@ViolateDetailActivity)
                    return
                }
            }
            // Reached after non-200 replies and after a station has been bound.
            LoadingOverlay.hide(this@ViolateDetailActivity)
        }

        // A network failure is logged and hides the overlay; no retry happens.
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            LoadingOverlay.hide(this@ViolateDetailActivity)
        }
    }
}
