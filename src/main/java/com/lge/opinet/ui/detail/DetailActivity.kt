/*
 * Shows one fuel station's details, looked up by an id taken from either a serialized model or a
 * plain string extra. onCreate resolves the id, shows the like state and starts an asynchronous
 * request under a loading overlay. The Retrofit callback parses the first elements of "list",
 * "plist" and "dtlist" into one GasStationModel. It then binds that model and wires the dial,
 * copy, navigation, map and report actions. Toggling the like state also triggers a preferences
 * backup through a document-creation launcher whenever a save location was stored before. The
 * top-level binding adapters format prices, dates and trimmed text for the layouts.
 */
package com.lge.opinet.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.MainApplication.LoadingOverlay
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityDetailBinding
import com.lge.opinet.dialog.BottomPriceDialog
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.GasModel
import com.lge.opinet.model.GasStationModel
import com.lge.opinet.model.GasUpDateModel
import com.lge.opinet.ui.map.MapActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.moveNavi
import com.lge.opinet.util.SafPrefsBackup
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException

/**
 * 주유소 상세 정보 화면
 * **/
class DetailActivity : BaseActivity() {

    /**
     * Assigned anew on each report tap, so it is uninitialized until the first tap.
     */
    lateinit var dialog : BottomPriceDialog
    lateinit var bind : ActivityDetailBinding

    // 백업 파일 저장 위치 선택 결과 처리
    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            // Runs only when the user actually picked a file; it writes targetPrefs to that
            // document and then confirms with a toast.
            SafPrefsBackup.handlePickedUriForSave(this, uri, targetPrefs)
            toast("저장 완료")
        }

    /**
     * Stays empty when the intent carries neither extra, and the like check and station request
     * then use the empty id.
     */
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val act = this
        bind = DataBindingUtil.setContentView(act, R.layout.activity_detail)
        applyWindowInsetsToRootWithIme()
        // A "model" extra takes precedence over "id"; on API 33 and above the type-checked
        // getSerializableExtra overload is used instead of the deprecated cast form.
        if(intent.hasExtra("model")) {
            val model = if (Build.VERSION.SDK_INT >= 33)
                intent.getSerializableExtra("model", GasStationModel::class.java)!!
            else
                intent.getSerializableExtra("model") as GasStationModel
            id = model.UNIID
        } else if(intent.hasExtra("id")) {
            id = intent.getStringExtra("id")!!
        }

        // Sets the initial heart state from stored likes before the network data arrives.
        bind.isLike = Const.isLikedGasStation(id)

        bind.back.setOnClickListener{
            finish()
        }

        // Toggles the like for the current id and updates isLike according to the result.
        bind.likeLayout.setOnClickListener { view ->
            val result = Const.toggleLikeGasStation(this@DetailActivity.id)
            // A backup runs on every toggle once a save location exists; if no location exists, no
            // file picker is opened here.
            if (SafPrefsBackup.getSavedUri(this) != null) {
                onClickBackup()
            }

            when (result) {
                Const.LikeToggleResult.ADDED -> {
                    Const.showMsg(view.getContext(), getString(R.string.msg_like_add))
                    bind.isLike = true
                }

                Const.LikeToggleResult.REMOVED -> {
                    Const.showMsg(view.getContext(), getString(R.string.msg_like_remove))
                    bind.isLike = false
                }

                // At the limit, only a message is shown and isLike keeps its current value.
                Const.LikeToggleResult.MAX_REACHED -> {
                    Const.showMsg(view.getContext(), getString(R.string.msg_like_max)) // 최대 개수 초과 시
                }

                else -> Unit
            }
        }


        // The request is enqueued before the overlay is shown, and Retrofit on Android delivers
        // callbacks on the main thread. So show always runs before either callback can call hide.
        getStationInfo(id)
        // The overlay is hidden at the end of onResponse for every status code, and in onFailure.
        LoadingOverlay.show(act)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Takes the id as a parameter rather than reading the field, and routes the response to
     * getStationInfoCallback.
     */
    private fun getStationInfo(id : String) {
        HttpConnection.getRetrofitService(ApiUrl::class.java)
            .getStationInfo(id)
            .enqueue(getStationInfoCallback)
    }


    private val getStationInfoCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
            LoadingOverlay.hide(this@DetailActivity)
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // A non-200 status skips all parsing and falls through to the final hide.
            if (response.code() == 200) {
                val result = response.body()
                // Returning here skips the hide call at the end, so the overlay is hidden first when
                // the body is missing or "result" is false.
                if (result == null || !result.get("result").asBoolean) {
                    LoadingOverlay.hide(this@DetailActivity)
                    return
                }

                // An empty list shows a not-found dialog whose button closes the screen, and
                // returns before reaching the final hide.
                val ja = result.get("list").asJsonArray
                if(ja.size() < 1) {
                    OneButtonDialog(
                        this@DetailActivity, getString(R.string.not_found),
                        getString(R.string.ok)
                    ) {
                        finish()
                    }.show()
                    return
                }
                // Only the first station in "list" is used.
                val model = Gson().fromJson(ja.get(0).asJsonObject, GasStationModel::class.java)

                // "plist" and "dtlist" are expected to hold at least one element each; their first
                // objects become the model's plist and dtlist.
                val jap = result.get("plist").asJsonArray
                val jobjp = jap.get(0).asJsonObject
                model.plist = Gson().fromJson(jobjp, GasModel::class.java)

                val jad = result.get("dtlist").asJsonArray
                val jobjd = jad.get(0).asJsonObject
                val detail = Gson().fromJson(jobjd, GasUpDateModel::class.java)
                model.dtlist = detail

                // Binds the fully assembled model, so the layout sees plist and dtlist already
                // attached.
                bind.viewModel = model
                // Records the station as recently viewed using the id from the response, not the
                // one from the intent.
                Const.updateRecentGS(model.UNIID)

                // An empty POLL falls back to POLL_DIV_CD1 to choose the logo. For example, ""
                // falls back while any non-empty code is used as it is.
                val s = if (model.POLL != "") model.POLL else model.POLL_DIV_CD1
                bind.logo.setImageResource(Const.getProviderImage24(s))
                // The value assigned to bla is derived from the whole assembled model.
                bind.bla = Const.getMappedStringDynamic(model)

                // Opens the dialer with the number pre-filled rather than placing the call.
                bind.callLayout.setOnClickListener {
                    this@DetailActivity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL, Uri.parse(
                                "tel:${model.TEL}"
                            )
                        )
                    )
                }

                // Copies the phone number to the clipboard as plain text; unlike the fuel-price
                // screen, no confirmation message is shown.
                bind.callCopyLayout.setOnClickListener {
                    // 클립보드 매니저 가져오기
                    val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                    // 복사할 내용 설정
                    val clip = ClipData.newPlainText("copied_text", model.TEL)

                    // 복사할 내용을 클립보드에 설정
                    clipboard.setPrimaryClip(clip)
                }

                // Copies the address to the clipboard without a confirmation message.
                bind.mapCopyLayout.setOnClickListener {
                    // 클립보드 매니저 가져오기
                    val clipboard = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                    // 복사할 내용 설정
                    val clip = ClipData.newPlainText("copied_text", model.ADR)

                    // 복사할 내용을 클립보드에 설정
                    clipboard.setPrimaryClip(clip)
                }

                // Hands the coordinates and station name to the shared navigation helper.
                bind.goStation.setOnClickListener {
                    moveNavi(this@DetailActivity, model.XCOOR, model.YCOOR, model.OSNM)
                }

                // Passes the model to MapActivity, and the "init" value "detail" tells it which
                // screen opened it.
                bind.showMap.setOnClickListener {
                    val intent = Intent(this@DetailActivity, MapActivity::class.java)
                    intent.putExtra("model", model)
                    intent.putExtra("init", "detail")
                    startActivity(intent)
                }

                // Creates a new price dialog for the current model on each tap.
                bind.report.setOnClickListener {
                    dialog = BottomPriceDialog(this@DetailActivity, model)
                    dialog.show()
                }

            }
            // Reached after a non-200 status or after a full successful bind.
            LoadingOverlay.hide(this@DetailActivity)
        }
    }

    /**
     * trySaveOrNull returns null when no location is stored, true when the save succeeded and
     * false when it failed. Both null and false open the document picker with the default file
     * name, and true does nothing more.
     */
    fun onClickBackup() {
        // 저장 경로 URI 유무 확인
        when (SafPrefsBackup.trySaveOrNull(this, targetPrefs)) {
            null -> {
                // 최초 1회: 저장 위치(URI) 선택
                createDocLauncher.launch("prefs_backup.txt") // 기본 파일명
            }
            true -> {
            }
            false -> {
                // 저장 실패 시 저장 위치 다시 선택
                createDocLauncher.launch("prefs_backup.txt")
            }
        }
    }

}

/**
 * textOrDash - 값이 없을때 - 하이픈(대시) 표시
 */
@BindingAdapter(value = ["textOrDash"])
fun TextView.setTextOrDash(value: String?) {
    // A null value, "0" or an empty value shows "-". Any other value is passed through
    // Const.toCommaFormat and suffixed with 원.
    this.text = if (value == null || value == "0" || value == "") "-" else "${Const.toCommaFormat(value)}원"
}

/**
 * dateTime : yyyyMMddHHmmss 형태의 정제되지 않은 시간데이터를 가공
 */
@BindingAdapter(value = ["dateTime"])
fun TextView.setDateTime(value: String?) {
    // Null or the all-zero 14-digit value shows "-". Any other value is parsed with Const.fullDate
    // and reformatted with Const.fullDateDot.
    this.text = if (value == null || value == "00000000000000") "-" else Const.fullDateDot.format(Const.fullDate.parse(value))
}

/**
 * dateYYMMdd : yyMMdd 형태의 정제되지 않은 시간데이터를 가공
 */
@BindingAdapter(value = ["dateYYMMdd"])
fun TextView.setDateYYMMdd(value: String?) {
    // Null or six zeros show "-". Otherwise the value is parsed with Const.nomalDate, the same
    // parser the yyyyMMdd adapter uses, and formatted with Const.dotYYDate.
    this.text = if (value == null || value == "000000") "-" else Const.dotYYDate.format(Const.nomalDate.parse(value))
}

/**
 * dateYYYYMMdd : yyyyMMdd 형태의 정제되지 않은 시간데이터를 가공
 */
@Throws(ParseException::class)
@BindingAdapter(value = ["dateYYYYMMdd"])
fun TextView.setDateYYYYMMdd(value: String?) {
    // Null or eight zeros show "-". Otherwise the value is parsed with Const.nomalDate and
    // formatted with Const.dotDate.
    this.text = if (value == null || value == "00000000") "-" else Const.dotDate.format(Const.nomalDate.parse(value))
}
/**
 * trimText : 공백제거
 */
@BindingAdapter(value = ["trimText"])
fun TextView.setTrimText(value: String?) {
    // Trims leading and trailing whitespace, and a null value shows as empty text rather than a
    // dash.
    this.text = value?.trim() ?: ""
}
