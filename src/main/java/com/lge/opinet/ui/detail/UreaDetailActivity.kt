/*
 * Shows one urea station, identified by the "id" string extra. onCreate records the id through
 * Const.updateRecentUrea and requests the urea detail. When that reply succeeds, its callback
 * binds the UreaModel, wires the call and copy buttons, and only then requests the station record
 * with the same id. The second callback copies XCOOR and YCOOR into the shared model field and
 * wires the navigation and map buttons, so those buttons get handlers only after both requests
 * succeed. An empty station list shows a dialog whose button closes the screen.
 */
package com.lge.opinet.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityUreaDetailBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.UreaModel
import com.lge.opinet.ui.map.UreaMapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UreaDetailActivity: BaseActivity() {
    lateinit var bind: ActivityUreaDetailBinding
    /**
     * Set once in onCreate and used as the key for both the detail request and the station
     * request.
     */
    var id:String = ""
    /**
     * First replaced by the parsed detail reply, then given coordinates by the station reply; this
     * object is what the map screen receives.
     */
    var model:UreaModel = UreaModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_urea_detail)
        applyWindowInsetsToRootWithIme()
        id = intent.getStringExtra("id")!!
        Const.updateRecentUrea(id)
        getUreaInfo()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getUreaInfo() {
        val service = HttpConnection.getRetrofitService(ApiUrl::class.java)
        service.getUreaDetail(id).enqueue(getUreaInfoCallback)
    }

    private val getUreaInfoCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == 200) {
                response.body()?.let {
                    if (it["result"].asBoolean) {

                        model  = Gson().fromJson(it["list"].asJsonObject, UreaModel::class.java)
                        bind.setViewModel(model)
                        // Joins the date and time with a space, parses them with fullYYDateDot and
                        // writes them back formatted with fullDateDot. The binding holds the same
                        // object as model, so model.CHA_AFT_FIN_DT changes too.
                        bind.viewModel!!.CHA_AFT_FIN_DT = Const.fullDateDot.format(Const.fullYYDateDot.parse(model.CHA_AFT_FIN_DT + " " + model.CHA_AFT_FIN_TM))
                        // 자동입력 추가
                        bind.bla = if(model.INJE_YN=="Y")getString(R.string.auto_input)else ""



                        // The back handler is set only here, after a successful detail reply,
                        // along with the logo, which is chosen from POLL_DIV_CD.
                        bind.back.setOnClickListener { finish() }
                        bind.logo.setImageResource(Const.getProviderImage24(model.POLL_DIV_CD))
                        //call
                        bind.callLayout.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.PHN_NO}"))) }
                        bind.callCopyLayout.setOnClickListener { view ->
                            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("copied_text", model.PHN_NO))
                        }
                        bind.mapCopyLayout.setOnClickListener { view ->
                            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("copied_text", model.ADDR))
                        }


                        // Chained here so the station request starts only after model has been
                        // replaced. If it started earlier, coordinates written into the old object
                        // would be lost.
                        getStationInfo()
                    }
                }

            }
        }
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun getStationInfo() {
        val service = HttpConnection.getRetrofitService(ApiUrl::class.java)
        service.getStationInfo(id).enqueue(getStationInfoCallback)
    }

    private val getStationInfoCallback = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.code() == 200) {
                response.body()?.let {
                    if (it["result"].asBoolean) {
                        val list = it["list"].asJsonArray
                        // With an empty list, the dialog's button closes the activity, and return
                        // skips the navigation and map wiring.
                        if (list.size() < 1) {
                            OneButtonDialog(
                                this@UreaDetailActivity,
                                getString(R.string.not_found),
                                getString(R.string.ok)){
                                finish()
                            }.show()
                            return
                        }
                        val model = Gson().fromJson(list[0].asJsonObject, GasStationModel::class.java)
                        this@UreaDetailActivity.model.GIS_X_COOR = model.XCOOR
                        this@UreaDetailActivity.model.GIS_Y_COOR = model.YCOOR
                        bind.apply {
                            // Navigation uses the station record's own XCOOR, YCOOR and OSNM.
                            go.setOnClickListener { moveNavi(this@UreaDetailActivity, model.XCOOR, model.YCOOR, model.OSNM) }
                            showMap.setOnClickListener {
                                val intent = Intent(this@UreaDetailActivity, UreaMapActivity::class.java)
                                // Passes the field rather than the station record, so the map
                                // screen gets the urea data with GIS_X_COOR and GIS_Y_COOR already
                                // filled in.
                                intent.putExtra("model", this@UreaDetailActivity.model)
                                bind.root.context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }
    }
}
