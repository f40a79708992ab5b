/*
 * Lets the user choose an address for one route leg (start, fuel stop or destination, picked by
 * the "type" extra) by keyword search, by the current location, or by a point chosen on a map
 * screen. Coordinates from the location or the map result go to a reverse-geocoding request. The
 * first entry of its "Item" array is returned to the caller as a Serializable "model" extra,
 * together with the original "type", and the activity then finishes. Keyword searches go through
 * searchKeyword, and SearchChangeCallback handles their responses. Location state is read from
 * MainApplication.instance.
 */
package com.lge.opinet.ui.stationList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityFindAdressBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.gps.LocationUtil
import com.lge.opinet.model.AtranModel
import com.lge.opinet.ui.map.SelectMapActivity
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import unnamed.AddressListAdapter
import java.io.Serializable

class FindAddressActivity : BaseActivity() {

    private var backKeyPressedTime = 0L
    lateinit var toastMsg: Toast

    lateinit var addressAdapter: AddressListAdapter

    var model = AtranModel()
    /**
     * Stays empty unless the launching intent has a "type" extra; it is echoed back in the result
     * so the caller knows which leg the chosen address belongs to.
     */
    var type = ""
    val START = "start" // 출발
    val DIESEL = "diesel" // 주유
    val END = "end" // 목적지

    /**
     * Page number sent with each keyword search request.
     */
    var page = 1

    lateinit var bind: ActivityFindAdressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = DataBindingUtil.setContentView(this, R.layout.activity_find_adress)

        val intent = getIntent()

        applyWindowInsetsToRootWithIme()

        // Only the three known values change the hint. Any other value is still stored and
        // returned, but the field keeps the layout's default hint.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type")!!
            if (type == START) {
                bind.start.hint = getString(R.string.start_route)
            } else if (type == DIESEL) {
                bind.start.hint = getString(R.string.diesel_route)
            } else if (type == END) {
                bind.start.hint = getString(R.string.end_route)
            }
        }

        bind.back.setOnClickListener {
            finish()
        }

        bind.btnCurrentLocation.setOnClickListener {
            LocationUtil.requestLocationWithPermission(
                this,
                permissionHelper,
                locationHelper,
                onLocationReady = { location, info ->
                    if (MainApplication.instance.locationOrNull != null) {
                        // Coordinates are read from MainApplication rather than from the
                        // callback's location, and both are force-unwrapped. They must therefore
                        // be set whenever locationOrNull is non-null.
                        val lon = MainApplication.instance.lastLon!!
                        val lat = MainApplication.instance.lastLat!!

                        changeAddress(lon, lat)
                    }
                },
                onFail = { errorMsg ->
                    Log.e("GPS", "실패: $errorMsg")
                }
            )
        }

        // The map screen's result is handled by launcher below, which reverse-geocodes the chosen
        // point.
        bind.btnSelectFromMap.setOnClickListener {
            val intent = Intent(this, SelectMapActivity::class.java)
            launcher.launch(intent)
        }

        bind.start.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // After every edit, passes the current length to the binding's text variable, or
                // null when there is no Editable.
                bind.setText(s?.length)
            }
        }
        )

        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the default handling.
        bind.start.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input counts as empty and shows a dialog instead of starting a
                // search, the same rule the search button applies.
                if (bind.start.text?.toString()?.trim().isNullOrBlank()) {
                    OneButtonDialog(
                        context = this,
                        content = getString(R.string.input_find_text),
                        buttonText = getString(R.string.ok),
                        onOk = {}
                    ).show()
                    return@setOnEditorActionListener true
                }
                searchKeyword()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        bind.find.setOnClickListener { // 검색버튼
            if (bind.start.text.trim().toString() == "") {
                OneButtonDialog(
                    context = this,
                    content = getString(R.string.input_find_text),
                    buttonText = getString(R.string.ok),
                    onOk = {})
                    .show()
                return@setOnClickListener
            } else {
                searchKeyword()
            }
        }

        bind.clear.setOnClickListener {
            bind.start.setText("")
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. Only RESULT_OK with a "lat" extra is acted on.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK &&
            result.data != null &&
            result.data!!.hasExtra("lat")
        ) {
            // Only "lat" was checked above, so a result without "lng" gives a longitude of 0.0.
            val lon = result.data!!.getDoubleExtra("lng", 0.0)
            val lat = result.data!!.getDoubleExtra("lat", 0.0)
            changeAddress(lon, lat)
        }
    }

    override fun onResume() {
        super.onResume()

        // Nothing here makes the button visible again, so once it is hidden it stays hidden for
        // this activity instance.
        if (MainApplication.instance.locationOrNull == null) {
            bind.btnCurrentLocation.visibility = View.GONE
        }
    }

    /**
     * Takes longitude first, then latitude, and passes them to the request in that same order.
     */
    private fun changeAddress(lon: Double, lat: Double) {
        HttpConnection
            .getRetrofitMapService(ApiUrl::class.java)
            .getAddressFromCoord("YOUR_MAP_API_KEY", lon, lat)
            .enqueue(getChangeCallback)
    }

    private val getChangeCallback = object : retrofit2.Callback<JsonObject> {
        // A failed request is only logged. The user sees no message and the screen stays open.
        override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: retrofit2.Call<JsonObject>,
            response: retrofit2.Response<JsonObject>
        ) {
            if (response.isSuccessful) {
                response.body()?.let { it ->
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic ArrayList<AtranModel>
                    // type at runtime, so Gson builds AtranModel elements.
                    val listType = object : TypeToken<ArrayList<AtranModel>>() {}.type
                    val list = gson.fromJson<ArrayList<AtranModel>>(
                        it["Item"]?.asJsonArray?.toString() ?: "[]",
                        listType
                    )
                    // Takes the first match; a missing or empty "Item" array only shows a
                    // message.
                    if (list.isNullOrEmpty()) {
                        Toast.makeText(this@FindAddressActivity, "주소를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show()
                        return@let
                    }
                    val model = list[0]

                    val intent = Intent()
                    // The cast throws ClassCastException unless AtranModel implements
                    // Serializable.
                    intent.putExtra("model", model as Serializable)
                    intent.putExtra("type", type)
                    // The result must be set before finish() so the caller receives RESULT_OK with
                    // both the model and the type.
                    setResult(RESULT_OK, intent)

                    finish()
                }
            }
        }
    }

    private fun searchKeyword() {
        // Without a stored location both stay null, and the search is sent with null coordinates.
        var lon: Double? = null
        var lat: Double? = null

        // Hides the keyboard before the request so that results are not covered.
        Const.hideKeyboard(this@FindAddressActivity, bind.root)

        if (MainApplication.instance.locationOrNull != null) {
            lon = MainApplication.instance.lastLon!!
            lat = MainApplication.instance.lastLat!!
        }


        HttpConnection
            .getRetrofitMapService(ApiUrl::class.java)
            .searchKeyword(
                "YOUR_MAP_API_KEY",
                page,
                lon,
                lat,
                bind.start.text.toString()
            )
            .enqueue(searchChangeCallback)
    }

    /**
     * Keyword-search responses go to SearchChangeCallback, which is given this activity.
     */
    private val searchChangeCallback = SearchChangeCallback(this)
}
