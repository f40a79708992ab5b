/*
 * Lets the user pick a region and a violation type, optionally type a station name, and then opens
 * ViolateListActivity with those choices as extras. Two LiveData values hold the region and type
 * labels, and their observers copy them into the bound text views. The search button reads those
 * text views, not the LiveData. Each resume reloads the region names through loadSido and rebinds
 * the region dialog. A reverse-geocoding request from the last known location can also preset the
 * region label asynchronously.
 */
package com.lge.opinet.ui.stationList

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityViolateBinding
import com.lge.opinet.dialog.BottomDialog
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.EtcModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.bindListDialog
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.GasStationListAdapter

class ViolateActivity : BaseActivity() {
    lateinit var bind: ActivityViolateBinding
    lateinit var toastMsg: Toast
    private var backKeyPressedTime = 0L
    lateinit var dialog: BottomDialog

    lateinit var gasAdapter: GasStationListAdapter
    /**
     * Holds the label state for the two selectors, set by the dialogs or by defaults; the
     * observers in onCreate mirror these values into bind.local and bind.violate.
     */
    val localSelectedValue = MutableLiveData<String>()
    val violateSelectedValue = MutableLiveData<String>()

    var stationList = ArrayList<GasStationModel>()
    /**
     * Holds the first address item from the latest reverse-geocoding response, and stays a default
     * AtranModel until a response arrives.
     */
    var model = AtranModel()

    /**
     * Holds the region id looked up by name for the geocoded region; it stays empty until a
     * geocoding response arrives.
     */
    var sidoCd = ""
    var listViolateType = ArrayList<String>()

    var sidoList = arrayListOf<SidoModel>()
    lateinit var etcModel: EtcModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_violate)
        applyWindowInsetsToRootWithIme()

        localSelectedValue.observe(this) {
            bind.local.text = it
        }
        violateSelectedValue.observe(this) {
            bind.violate.text = it
        }

        val fullText = getString(R.string.violate_content)

        val spannable = SpannableString(fullText)

        val target = "행정처분 내용"

        // Only the first occurrence of the phrase is colored; if the string resource lacks it,
        // indexOf returns -1 and the text is shown uncolored.
        val start = fullText.indexOf(target)

        if (start >= 0) {
            val end = start + target.length

            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.main_color)),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        bind.content.text = spannable

        // Order matters because the search handler sends a list position as VLT_TYP: index 0 (all)
        // sends no type filter, and actions 1 to 4 map to "1" to "4".
        listViolateType.add(getString(R.string.all))
        listViolateType.add(getString(R.string.violate_action_1))
        listViolateType.add(getString(R.string.violate_action_2))
        listViolateType.add(getString(R.string.violate_action_3))
        listViolateType.add(getString(R.string.violate_action_4))

        etcModel = EtcModel()
        localSelectedValue.value = getString(R.string.sido_select)
        violateSelectedValue.value = getString(R.string.all)

        // sidoList is still empty here, so the region dialog starts with no entries until onResume
        // rebinds it with the regions from loadSido.
        val listSido = ArrayList(sidoList.map { it.R_NAME })
        val listAtran = ArrayList<String>(listViolateType)

        bind.localSelectLayout.bindListDialog(
            list = listSido,
            onSelected = { selected ->
                localSelectedValue.value = selected
            }
        )
        bind.violateLayout.bindListDialog(
            list = listViolateType,
            onSelected = { selected ->
                violateSelectedValue.value = selected
            }
        )

        bind.back.setOnClickListener { finish() }

        bind.findStation.setOnClickListener {

            val intent =
                Intent(this@ViolateActivity, ViolateListActivity::class.java)             //원하는 목적지 기입
            // GEO1 is looked up from the displayed region label, which may be the placeholder, a
            // dialog choice or the geocoded region name.
            intent.putExtra(
                "GEO1",
                Const.findMgCdByName(sidoList, bind.local.text.toString())
            ) // 이름, 값
            // For example, choosing violate_action_2 gives index 2, so VLT_TYP is "2"; the all
            // label gives 0, and the extra is left out.
            if (listAtran.indexOf(bind.violate.text.toString()) != 0)
                intent.putExtra("VLT_TYP", listAtran.indexOf(bind.violate.text.toString()).toString())

            // A blank or whitespace-only name is not sent, but a non-blank name is sent untrimmed.
            if (bind.stationName.text.toString().trim() != "")
                intent.putExtra("OS_NM", bind.stationName.text.toString())
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()

        // The list is cleared first so repeated resumes do not duplicate regions, and the dialog
        // is rebound because the binding in onCreate captured a separate list.
        loadSido {
            sidoList.clear()
            sidoList.addAll(it)
            val listSido = ArrayList(sidoList.map { it.R_NAME })
            bind.localSelectLayout.bindListDialog(
                list = listSido,
                onSelected = { selected ->
                    localSelectedValue.value = selected
                }
            )
        }

        // Geocoding runs only when a location object exists, and it then reads lastLon and lastLat
        // rather than that object.
        MainApplication.instance.locationOrNull?.let {
            val lon = MainApplication.instance.lastLon!!
            val lat = MainApplication.instance.lastLat!!
            changeAddress(lon, lat)
        }


    }

    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                if (response.body() != null) {
                    // A missing Item element ends handling without any change.
                    val sidoArr = response.body()!!.get("Item")?.asJsonArray ?: return

                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<AtranModel>>() {}.type
                    val itemModels: ArrayList<AtranModel> = gson.fromJson(sidoArr.toString(), type)
                    // Only the first address item is used. An empty Item array is ignored.
                    val model = itemModels.firstOrNull() ?: return

                    // The region name is the first space-separated token of LHCodeNm, so "A B C"
                    // gives "A".
                    val sidoName = model.LHCodeNm.split(" ")[0]
                    // The id lookup uses whatever sidoList holds when this response arrives, since
                    // loadSido and this request both complete asynchronously.
                    sidoCd = Const.findRIdByName(sidoList, sidoName)
                    // This writes the view directly, so localSelectedValue keeps its earlier value
                    // while the label shows the geocoded region.
                    bind.local.text = sidoName
                    this@ViolateActivity.model = model
                }
            }
        }

    }

    private fun changeAddress(lon: Double, lat: Double) {
        // This uses the map service rather than the service used for station lists, and
        // getChangeCallback handles the result.
        val apis = HttpConnection.getRetrofitMapService(ApiUrl::class.java)
        val call = apis.getAddressFromCoord("YOUR_API_KEY", lon, lat)
        call.enqueue(getChangeCallback)
    }

}
