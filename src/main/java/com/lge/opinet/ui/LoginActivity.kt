/*
 * Signs a station user in, keeps the credentials for later sessions and opens the reporting
 * screens that need them. onCreate first tries an automatic login from the stored id and pw
 * preferences and then wires the buttons. Each server call is an asynchronous Retrofit request
 * whose callback updates the binding. A successful login fills loginModel, saves the credentials
 * when they were typed by hand, and then requests the owner popup. The urea buttons and the report
 * activities do not log in again; they read the same stored id and pw, so a login or auto-login
 * must have written them first.
 */
package com.lge.opinet.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lge.opinet.AES256Cipher
import com.lge.opinet.MainApplication
import com.lge.opinet.R
import com.lge.opinet.base.BaseActivity
import com.lge.opinet.conn.ApiUrl
import com.lge.opinet.databinding.ActivityLoginBinding
import com.lge.opinet.dialog.BottomUreaCntDialog
import com.lge.opinet.dialog.BottomUreaPriceDialog
import com.lge.opinet.dialog.ImagePopUpActivity
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.ImagePopUpModel
import com.lge.opinet.model.LoginModel
import com.lge.opinet.util.Const
import kr.co.dormero.app.conn.HttpConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity() {

    lateinit var bind: ActivityLoginBinding
    lateinit var dialog: BottomUreaPriceDialog
    lateinit var cntDialog: BottomUreaCntDialog
    private var lastImeVisible = false

    /**
     * Preference file name for every credential read and write here; the urea and popup code uses
     * the same "info" name as a literal.
     */
    val pref = "info"
    /**
     * True while the pending login request came from stored credentials; the login callback checks
     * it to decide whether to save the typed fields.
     */
    var autoLogin = false
    /**
     * Replaced by the parsed LoginVO on each successful login; its ou_DIV_CD is forwarded to the
     * report screens as their type.
     */
    var loginModel = LoginModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_login)

        val instance = AES256Cipher()

        applyWindowInsetsToRootWithIme()

        // 자동로그인 설정값이 있다면, 자동 로그인 시도
        if(Const.getPrefs(pref, "id", "") != ""){
            // Auto-login starts only when both stored values are non-empty; the stored pw is
            // already AES-encoded, so it goes to doLogin unchanged, while the login button encodes
            // the typed pw first.
            val id = Const.getPrefs(pref, "id", "")!!
            val pw = Const.getPrefs(pref, "pw", "")!!
            if(id != "" && pw != ""){
                autoLogin = true
                doLogin(id, pw)
            }
        }
        val intent = intent
        // isUrea is true whenever the caller passed a type extra, whatever its value.
        bind.isUrea = intent.hasExtra("type")

        // 로그인 클릭 리스너
        bind.login.setOnClickListener {
            // The blank check uses trimmed text, but the untrimmed text is what is sent.
            if(bind.inputId.text.toString().trim() == "" || bind.inputPw.text.toString().trim() == ""){
                OneButtonDialog(this, getString(R.string.login_content3), getString(R.string.ok)) {}.show()
            }else{
                // Clearing autoLogin makes the callback save these credentials after a successful
                // login.
                autoLogin = false
                doLogin(bind.inputId.text.toString(), instance.AES_Encode(bind.inputPw.text.toString(), MainApplication.instance.encryptKey)!!)
            }
        }
        // 로그아웃 클릭 리스너
        bind.logout.setOnClickListener {
            // Removing both keys stops auto-login on the next onCreate, and later urea requests
            // then send empty strings.
            Const.removeVal(pref, "id")
            Const.removeVal(pref, "pw")
            bind.isLogin = false
            autoLogin = false
        }
        // 주유소정보 수정 로그인 버튼 클릭 리스너
        bind.stationInfoEdit.setOnClickListener {
            moveAct(StationInfoEditActivity::class.java)
        }
        // 가격신고 로그인 버튼 클릭 리스너
        bind.priceReport.setOnClickListener {
            // isLpg is set only by a successful login callback; accounts whose ou_DIV_CD is not
            // "A" open the LPG report screen.
            val intent = if(bind.isLpg!!){
                Intent(this, LpgReportActivity::class.java)
            }else{
                Intent(this, ReportActivity::class.java)
            }
            intent.putExtra("type", loginModel.ou_DIV_CD)
            startActivity(intent)
        }
        // 뒤로가기
        bind.back.setOnClickListener {
            finish()
        }
        bind.ureaReport.setOnClickListener {
            ureaModView()
        }
        bind.ureaCntReport.setOnClickListener {
            ureaVolModView()
        }

        bind.ureaContent.text = "오피넷에 보고한 요소수 판매단가는 '동의'한 사업자에 한해 공개되니 홈페이지에서 '동의'여부를 선택해 주시기 바랍니다.\n(홈페이지>판매가격보고>요소수판매보고)"
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 로그인 코드
     */
    private fun doLogin(id: String, pw: String){
        // Enqueues asynchronously, so the result arrives later in doLoginCallback.
        HttpConnection.getRetrofitService(ApiUrl::class.java).doLogin(id, pw).enqueue(doLoginCallback)
    }
    /**
     * 로그인 요청에 따른 콜백
     */
    private val doLoginCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Any status other than 200 skips straight to hiding the keyboard; a null body returns
            // without hiding it.
            if(response.code() == 200){
                val result = response.body() ?: return
                if(result.get("result").asBoolean) {
                    loginModel = Gson().fromJson(
                        result.get("LoginVO").asJsonObject,
                        LoginModel::class.java
                    )
                    bind.isLogin = true

                    // 자동 로그인 아닌경우 = 이번에 로그인 한경우
                    if (!autoLogin) {
                        // Only a manual login is saved; the pw is encoded again from the field
                        // with the same key before it is stored.
                        Const.setPrefs(pref, "id", bind.inputId.text)
                        Const.setPrefs(pref, "pw", AES256Cipher().AES_Encode(bind.inputPw.text.toString(), MainApplication.instance.encryptKey)!!.toString())
                    }

                    bind.isLpg = loginModel.ou_DIV_CD != "A"
                    val sb: CharSequence = "${loginModel.usr_ID} ${getString(R.string.station_info_const1)}"
                    val ct = SpannableString(sb)
                    // Colors only the id prefix: for usr_ID "abc" the span covers characters 0 to
                    // 3, leaving the space and the following text plain.
                    ct.setSpan(ForegroundColorSpan(getColor(R.color.main_color)), 0, loginModel.usr_ID.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    bind.setInfo.text = ct
                    // The fields are cleared only after their values were read for saving above,
                    // so this order matters.
                    bind.inputId.setText("")
                    bind.inputPw.setText("")
                    // The popup request is chained after login because it needs uni_ID from the
                    // parsed model.
                    getOsPopUp(loginModel.uni_ID)
                }else{
                    // A false result shows the message and returns before the keyboard is hidden.
                    OneButtonDialog(this@LoginActivity, getString(R.string.login_content3), getString(R.string.ok)) {}.show()
                    return
                }
            }
            Const.hideKeyboard(this@LoginActivity, bind.root)
        }
    }
    /**
     * ⇒ 오피넷 메인 팝업 가져오는 코드
     */
    private fun getOsPopUp(id: String){
        HttpConnection.getRetrofitService(ApiUrl::class.java).osPopup(id).enqueue(getOsPopUpCallback)
    }
    /**
     * ⇒ 오피넷 메인 팝업 가져오는 코드 요청에 따른 콜백
     */
    private val getOsPopUpCallback = object : Callback<JsonObject> {
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if(response.code() == 200){
                val result = response.body() ?: return

                // imgcnt decides whether imglist is read at all; only its first element is used.
                val count = result.get("imgcnt").asInt

                if(count > 0){
                    val data = Gson().fromJson(result.get("imglist").asJsonArray.get(0), ImagePopUpModel::class.java)

                    // The popup opens only when its POPUP_ID is numerically greater than the
                    // stored value, which defaults to "0": with "3" stored, a POPUP_ID of "5"
                    // opens it and "3" does not.
                    val prev = Const.getPrefs("info", Const.prefsOwnerNoti, "0")!!

                    if(prev.toInt() < data.POPUP_ID.toInt()){
                        val intent = Intent(this@LoginActivity, ImagePopUpActivity::class.java)
                        intent.putExtra("filePath", data.FIL_PATH)
                        intent.putExtra("fileName", data.FIL_NM)
                        intent.putExtra("link", data.LINK_URL)
                        intent.putExtra("no", data.POPUP_ID)
                        intent.putExtra("type", "owner")
                        startActivity(intent)
                    }
                }
            }
            Const.hideKeyboard(this@LoginActivity, bind.root)
        }
    }
    /**
     * 요소수 보고하기 (ureaModView)
     */
    private fun ureaModView(){
        // Reads the credentials saved by login, not the input fields.
        var id = Const.getPrefs("info", "id", "")!!
        var pw = Const.getPrefs("info", "pw", "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java).ureaModView(id, pw).enqueue(ureaModViewCallback)
    }
    private val ureaModViewCallback = object : Callback<JsonObject>{
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            // Unlike the login callbacks, any 2xx status is accepted here.
            if(response.isSuccessful){
                response.body()?.let{ result ->
                    if(result.get("result").asBoolean){
                        dialog = BottomUreaPriceDialog(this@LoginActivity)
                        dialog.show()
                    }else{
                        OneButtonDialog(this@LoginActivity, getString(R.string.msg_md_insert_927), getString(R.string.ok)) {}.show()
                    }
                }
            }
        }

    }


    private fun ureaVolModView(){
        var id = Const.getPrefs("info", "id", "")!!
        var pw = Const.getPrefs("info", "pw",  "")!!
        HttpConnection.getRetrofitService(ApiUrl::class.java).ureaVolModView(id, pw).enqueue(ureaVolModViewCallback)
    }

    private val ureaVolModViewCallback = object : Callback<JsonObject>{

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if(response.isSuccessful){
                response.body()?.let{ result ->
                    if(result.get("result").asBoolean){
                        val cntDialog = BottomUreaCntDialog(this@LoginActivity)
                        cntDialog.onSelected = {
                        }
                        // Each dismissal of the sheet shows the urea_content2 message, whether or
                        // not anything was chosen; onSelected does nothing.
                        cntDialog.onDismissCallback = {
                            OneButtonDialog(this@LoginActivity, getString(R.string.urea_content2), getString(R.string.ok)) {}.show()
                        }
                        // This sheet is shown as a fragment through supportFragmentManager with
                        // the tag GasSelectSheet, unlike the price dialog's plain show().
                        cntDialog.show(supportFragmentManager, "GasSelectSheet")
                    }else{
                        OneButtonDialog(this@LoginActivity, getString(R.string.msg_md_insert_927), getString(R.string.ok)) {}.show()
                    }
                }
            }
        }

    }

}
