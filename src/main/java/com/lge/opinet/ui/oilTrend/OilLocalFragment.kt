/*
 * Lets the user pick a sido and then a gugun, and shows average prices and a top-five list for
 * that area and the chosen fuel type. Picking a sido triggers getGugun, which selects a gugun, and
 * the gugun selection fires getAvgInfo and getTOP5. The fuel toggle reruns both requests. With a
 * device location, setPoint stores encrypted converted coordinates and changeAddress
 * reverse-geocodes the position, raising isLocation so getGugun preselects the geocoded gugun.
 * Retrofit callbacks write results straight into the binding.
 */
package com.lge.opinet.ui.oilTrend

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.FragmentLocalBinding
import com.lge.opinet.geo.GeoPoint
import com.lge.opinet.geo.GeoTrans
import com.lge.opinet.model.AtranModel
import com.lge.opinet.model.SidoModel
import com.lge.opinet.model.SigunModel
import com.lge.opinet.ui.main.applyStyle
import com.lge.opinet.util.Const
import com.lge.opinet.util.FuelType
import com.lge.opinet.util.bindListDialog
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.TopListAdapter

/**
 * The fields below hold selection state that is shared between the LiveData observers, the dialogs
 * and the network callbacks.
 */
class OilLocalFragment : BaseFragment() {
    /**
     * Set in onCreate and used for strings and colors inside the callbacks.
     */
    lateinit var mainAct: OilTrendActivity
    lateinit var gasHandle: Const.ToggleHandle
    lateinit var bind: FragmentLocalBinding
    /**
     * Setting a value makes the observer in onViewCreated show the name and reload the gugun list;
     * LiveData dispatches again even when the same name is set.
     */
    val sidoSelectedValue = MutableLiveData<String>()
    /**
     * Holds the gugun display name; its observer starts both price requests, so every gugun change
     * refetches data.
     */
    val gugunSelectedValue = MutableLiveData<String>()
    lateinit var gasAdapter: TopListAdapter
    var model = AtranModel()
    /**
     * Rebuilt by getGugun for each sido with an extra "전체" entry at index 0; gugunNameList holds
     * the same names in the same order for the dialog.
     */
    var gugunList = arrayListOf<SidoModel>()
    var gugunNameList = arrayListOf<String>()
    /**
     * Preferences file name that getAvgInfo reads the search distance from.
     */
    val pref = "setting"

    /**
     * Encrypted converted coordinates written by setPoint; they stay empty strings until a
     * location exists and encryption succeeds.
     */
    var XCOOR = ""
    var YCOOR = ""

    /**
     * sidoCd takes an R_ID in the sido observer but an MG_CD in the reverse-geocode callback;
     * gugunCd holds the selected gugun's MG_CD.
     */
    var sidoCd = ""
    var gugunCd = ""

    /**
     * Parsed from the reverse-geocoded address; gugunName is consumed by getGugun while isLocation
     * is set.
     */
    var sidoName = ""
    var gugunName = ""

    var sidoList = arrayListOf<SidoModel>()

    /**
     * One-shot flag: the geocode callback sets it and getGugun clears it once it has preselected
     * gugunName.
     */
    var isLocation = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mainAct = activity as OilTrendActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_local, container, false)
        // Ties bound LiveData updates to the view's lifecycle, so they stop once the view is
        // destroyed.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows today's date, formatted with Const.korDate and wrapped in parentheses.
        bind.todayDate.text = "(${Const.korDate.format(Date())})"

        // Fills sidoList and rebinds the sido dialog with the names in list order; picking a name
        // writes sidoSelectedValue.
        loadSido ( onResult = { list ->
            sidoList.clear()
            sidoList.addAll(list)

            // 다이얼로그 열 때
            bind.sidoLayout.bindListDialog(
                ArrayList(sidoList.map { it.R_NAME })
            ) { selected ->
                sidoSelectedValue.value = selected
            }
        })

        sidoSelectedValue.observe(viewLifecycleOwner, Observer { selected ->
            // 주소 id에 매칭되는 name
            bind.sido.text = selected
            // id 값 전송
            sidoCd = (Const.findRIdByName(sidoList,selected))
            Log.d("jsjtt", sidoCd)
            getGugun(sidoCd)

        })

        gugunSelectedValue.observe(viewLifecycleOwner, Observer { selected ->
            bind.gugun.text = selected
            // Both requests read the current labels, codes and fuel type, so they run after the
            // label text is updated.
            getAvgInfo(sidoCd,gugunCd)
            getTOP5()
        })


        // Binds the dialog with whatever sidoList holds at this moment; the loadSido callback
        // rebinds it with the loaded names.
        bind.sidoLayout.bindListDialog(
            ArrayList(sidoList.map { it.R_NAME })
        ) { selected ->
            sidoSelectedValue.value = selected
        }

        bind.todayDate.text = "(${Const.korDate.format(Date())})"



        // Each toggle selection stores the chosen label in bind.gasType and re-requests both data
        // sets for the current area.
        gasHandle = Const.setupToggleGroup(
            pairs = listOf(
                bind.gas to R.string.gas,
                bind.diesel to R.string.diesel,
                bind.lpg to R.string.lpg
            ),
            getString = { mainAct.getString(it) },
            applyStyle = ::applyStyle,
            onSelectedText = { selectedRes ->
                bind.gasType = selectedRes
                getAvgInfo(sidoCd, gugunCd)
                getTOP5()
            }
        )

        // lastLon and lastLat are assumed non-null whenever a location is reported. setPoint runs
        // first, so the coordinates are filled before the geocode result leads to getAvgInfo.
        if (MainApplication.getInstance().getLocationOrNull() != null) {
            val lon = MainApplication.getInstance().lastLon!!
            val lat = MainApplication.getInstance().lastLat!!
            setPoint()
            changeAddress(lon, lat)
        } else {
            // Without a location, the first sido is selected; if sidoList is still empty at this
            // point, nothing is selected and no request starts.
            sidoList.firstOrNull()?.let { sidoSelectedValue.value = it.R_NAME }
        }

        // The average-price callback dereferences gasType with !!, so this default label must be
        // in place before responses arrive.
        bind.gasType = getString(R.string.gas)

    }//onViewCreated 끝

    override fun onResume() {
        super.onResume()
        // Reloads the sido list and refreshes the encrypted point on every resume, but does not
        // repeat the reverse geocode or change the current selection.
        loadSido ( onResult = { list ->
            sidoList.clear()
            sidoList.addAll(list)

            // 다이얼로그 열 때
            bind.sidoLayout.bindListDialog(
                ArrayList(sidoList.map { it.R_NAME })
            ) { selected ->
                sidoSelectedValue.value = selected
            }
        })
        if (MainApplication.getInstance().getLocationOrNull() != null) {
            setPoint()
        }

    }/////////////// resume

    /**
     * Converts the last lon/lat with GeoTrans and AES-encodes each coordinate's string form with
     * the application's encryptKey. A caught exception is only logged: both fields keep their
     * earlier values, or XCOOR is updated while YCOOR is not if the second encoding fails.
     */
    fun setPoint(){
        val lon = MainApplication.getInstance().lastLon!!
        val lat = MainApplication.getInstance().lastLat!!
        val convertPoint = GeoTrans.convert(
            0, 1,
            GeoPoint(lon, lat)
        )
        try {
            XCOOR = AES256Cipher().AES_Encode(
                convertPoint.x.toString(),
                MainApplication.getInstance().encryptKey
            )!!;
            YCOOR = AES256Cipher().AES_Encode(
                convertPoint.y.toString(),
                MainApplication.getInstance().encryptKey
            )!!;

        } catch (e: UnsupportedEncodingException) {
            Const.showLog(e);
        } catch (e: NoSuchAlgorithmException) {
            Const.showLog(e);
        } catch (e: NoSuchPaddingException) {
            Const.showLog(e);
        } catch (e: InvalidKeyException) {
            Const.showLog(e);
        } catch (e: InvalidAlgorithmParameterException) {
            Const.showLog(e);
        } catch (e: IllegalBlockSizeException) {
            Const.showLog(e);
        } catch (e: BadPaddingException) {
            Const.showLog(e);
        }
    }

    /**
     * Loads the gugun list for the given code, prepends a "전체" entry, rebinds the gugun dialog and
     * selects one entry, whose observer then fetches prices.
     */
    fun getGugun(sidoCd: String){
        Const.getSidoGuGunCd(sidoCd) { result ->
            result
                .onSuccess { list ->
                    gugunList = list
                    val model = SidoModel().apply {
                        this.R_NAME = "전체"
                        // The "전체" entry reuses the sido's codes with "00" appended, so MG_CD "01"
                        // becomes "0100". The !! holds because getGugun is called only from the
                        // sido observer, after the value is set.
                        this.R_ID = Const.findRIdByName(sidoList, sidoSelectedValue.value!!) + "00"
                        this.MG_CD =
                            Const.findMgCdByName(sidoList, sidoSelectedValue.value!!) + "00"
                    }
                    gugunList.add(0, model)
                    gugunNameList = ArrayList(gugunList.map {it.R_NAME})
                    // A dialog choice looks up the MG_CD, sets the LiveData and writes "sido
                    // gugun" into both location labels.
                    bind.gugunLayout.bindListDialog(
                        gugunNameList
                    ) { selected ->
                        gugunCd = Const.findMgCdByName(gugunList, selected)
                        gugunSelectedValue.value = selected
                        bind.localText.text = bind.sido.text.toString() + " " + selected
                        bind.localText2.text = bind.sido.text.toString() + " " + selected
                    }
                    // After a reverse geocode, preselects the geocoded gugun and clears the flag,
                    // so later sido changes fall back to index 0.
                    if (isLocation){
                        gugunCd = Const.findMgCdByName(gugunList, gugunName)
                        gugunSelectedValue.value = gugunName
                        bind.localText.text = bind.sido.text.toString() + " " + gugunName
                        bind.localText2.text = bind.sido.text.toString() + " " + gugunName
                        isLocation = false
                    } else{
                        // Otherwise index 0, the "전체" entry, is selected, and gugunCd becomes the
                        // sido code with "00" appended.
                        gugunCd = Const.findMgCdByName(gugunList, gugunList[0].R_NAME)
                        gugunSelectedValue.value = gugunList[0].R_NAME
                        bind.localText.text = bind.sido.text.toString() + " " + gugunList[0].R_NAME
                        bind.localText2.text = bind.sido.text.toString() + " " + gugunList[0].R_NAME
                    }
                }
                .onFailure { error ->
                    error.printStackTrace()
                }
        }
    }

    /**
     * 위경도 주소 변환
     */
    private fun changeAddress(x: Double, y: Double) {
        // Passes x as longitude and y as latitude; getChangeCallback handles the result.
        HttpConnection.getRetrofitMapService(ApiUrl::class.java).getAddressFromCoord(
            "YOUR_MAP_API_KEY",
            x,
            y
        ).enqueue(getChangeCallback)
    }

    private val getChangeCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                response.body()?.let {
                    // Only the first element of the Item array is used.
                    val get = it["Item"]?.asJsonArray ?: return@let
                    val type = object : TypeToken<ArrayList<AtranModel>>() {}.type
                    val items: ArrayList<AtranModel> = Gson().fromJson(get.toString(), type)
                    // A missing or empty "Item" array is ignored.
                    val item = items.firstOrNull() ?: return@let
                    // Splits LHCodeNm on spaces: for "A B C", sidoName is "A" and gugunName is
                    // "B"; a one-word name leaves gugunName empty.
                    sidoName = item.LHCodeNm.split(" ")[0]
                    gugunName = item.LHCodeNm.split(" ").getOrNull(1) ?: ""
                    sidoCd = Const.findMgCdByName(sidoList, sidoName)
                    isLocation = true
                    // Setting the LiveData last triggers the sido observer, which recomputes
                    // sidoCd and calls getGugun with isLocation already true.
                    sidoSelectedValue.value = sidoName
                }

            }
        }
    }

    private fun getTOP5() {
        // For "전체", only the sido MG_CD is sent; otherwise both codes are sent, each looked up
        // from its label text rather than the stored fields.
        val call = if (gugunSelectedValue.value == "전체") {
            HttpConnection.getRetrofitService(ApiUrl::class.java).getTOP5(
                Const.findMgCdByName(sidoList, bind.sido.text.toString())
            )
        } else {
            HttpConnection.getRetrofitService(ApiUrl::class.java).getTOP5(
                Const.findMgCdByName(sidoList, bind.sido.text.toString()),
                Const.findMgCdByName(gugunList, bind.gugun.text.toString())
            )
        }
        call.enqueue(nearDieselStationCallback)
    }

    /**
     * One callback instance serves every top-five request.
     */
    private val nearDieselStationCallback = NearDieselStationCallback(this)

    /**
     * 평균가정보
     */
    private fun getAvgInfo(sidoCd: String,gugunCd:String) {
        // The stored distance is sent without its unit, so the default "3km" becomes "3".
        var rad: String = Const.getPrefs(pref, Const.prefsDistance, "3km")!!
        var call =
            if (sidoCd != "") {
                HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo(
                    Const.findMgCdByName(sidoList, sidoSelectedValue.value.toString()),
                    Const.findMgCdByName(gugunList,gugunSelectedValue.value.toString()),
                    Const.orNullIfBlank(XCOOR),
                    Const.orNullIfBlank(YCOOR),
                    rad.replace("km", "")
                )
            } else {
                // Reached only when sidoCd is empty, so the coordinates and radius carry the
                // query.
                HttpConnection.getRetrofitService(ApiUrl::class.java).getAvgInfo(
                    Const.orNullIfBlank(sidoCd),
                    Const.orNullIfBlank(gugunCd),
                    Const.orNullIfBlank(XCOOR),
                    Const.orNullIfBlank(YCOOR),
                    rad.replace("km", "")
                )
            }
        call.enqueue(getAvgCallback)
    }
    private val getAvgCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                response.body()?.let {
                    // The mainList and sigunList keys are checked separately, and each is skipped
                    // if it is absent or not an array.
                    if (it.get("mainList") != null) {
                        if (it.get("mainList").isJsonArray){
                            val get = it["mainList"].asJsonArray
                            val type = object : TypeToken<ArrayList<SigunModel>>() {}.type
                            val items: ArrayList<SigunModel> = Gson().fromJson(get.toString(), type)

                            // Keeps the item whose PRODCD matches the selected fuel's code; if
                            // several items match, the last one wins.
                            items.forEach {
                                if (it.PRODCD == FuelType.getCode(bind.gasType!!)) {
                                    bind.allAvgViewModel = it
                                }
                            }
                        }
                    }

                    if (it.get("sigunList") != null) {
                        if (it.get("sigunList").isJsonArray) {
                            val get = it["sigunList"].asJsonArray
                            val type = object : TypeToken<ArrayList<SigunModel>>() {}.type
                            val items: ArrayList<SigunModel> = Gson().fromJson(get.toString(), type)
                            val code = FuelType.getCode(bind.gasType!!)

                            items.forEach {
                                if (it.PRODCD == code) {
                                    bind.sigunAvgViewModel = it
                                    // SIGDIFF picks the change marker: "0" shows a gray dash, "1"
                                    // a red up arrow before DIFF, and any other value a blue down
                                    // arrow before DIFF.
                                    when (it.SIGDIFF) {
                                        "0" -> {
                                            bind.avgNum.text = "-"
                                            bind.avgNum.setTextColor(
                                                mainAct.getColor(
                                                    R.color.gray_text
                                                )
                                            )
                                        }
                                        "1" -> {
                                            bind.avgNum.text = "▲ ${Const.toCommaFormatDot(it.DIFF)}"
                                            bind.avgNum.setTextColor(
                                                mainAct.getColor(
                                                    R.color.red_light
                                                )
                                            )
                                        }
                                        else -> {
                                            bind.avgNum.text = "▼ ${Const.toCommaFormatDot(it.DIFF)}"
                                            bind.avgNum.setTextColor(
                                                mainAct.getColor(
                                                    R.color.blue_light
                                                )
                                            )
                                        }

                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Factory that returns a new fragment without arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            OilLocalFragment()
    }
}
