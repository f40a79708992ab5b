/*
 * Provides the settings screen, which reads and writes values in the "setting" preference store
 * through Const.getPrefs and Const.setPrefs. onViewCreated loads the stored values, builds the
 * start-page list dialog and the three toggle groups, and wires save, backup, restore, car search
 * and reset. onResume runs after that and depends on the handles and adapters created there. It
 * reloads the preferences, applies any pending car selection, reselects the toggles and rebuilds
 * the station-brand and navigation lists. Saving writes everything back and, if a backup URI has
 * been stored before, also writes a backup through SafPrefsBackup.
 */
package com.lge.opinet.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.lge.opinet.R
import com.lge.opinet.adapter.GasFlowLayoutAdapter
import com.lge.opinet.adapter.NaviFlowLayoutAdapter
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.databinding.FragmentSettingBinding
import com.lge.opinet.dialog.OneButtonDialog
import com.lge.opinet.model.NaviModel
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.ui.FindCarActivity
import com.lge.opinet.ui.MainActivity
import com.lge.opinet.util.Const
import com.lge.opinet.util.ImageShowAdapterDecoration
import com.lge.opinet.util.NaviType
import com.lge.opinet.util.SafPrefsBackup
import com.lge.opinet.util.bindListDialog
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

/**
 * 텍스트뷰 스타일 즉시 적용 (기존 텍스트 크기는 유지)
 */
@BindingAdapter(value = ["applyStyle"])
fun applyStyle(view: TextView, @StyleRes styleRes: Int?) {
    // A null or 0 style is ignored, since 0 is never a valid Android resource id.
    if(styleRes != null && styleRes != 0) {
        // setTextAppearance can replace the text size, so the current pixel size is captured first
        // and restored afterwards. A 42px label stays 42px and takes only the colour and other
        // attributes from the style.
        val textSize = view.textSize
        TextViewCompat.setTextAppearance(view, styleRes)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}


class SettingFragment : BaseFragment() {
    lateinit var bind: FragmentSettingBinding
    lateinit var mainAct: MainActivity

    var isCarSelect = false

    /**
     * Created in onViewCreated and used by onResume to reselect a button from the stored label
     * text.
     */
    lateinit var gasHandle: Const.ToggleHandle
    lateinit var distanceHandle: Const.ToggleHandle
    lateinit var mapHandle: Const.ToggleHandle

    lateinit var gasStationAdapter: GasFlowLayoutAdapter
    lateinit var naviAdapter: NaviFlowLayoutAdapter

    /**
     * Holds the brand models that the save handler reads. It is rebuilt in setUseStationList.
     */
    var gasStationList = ArrayList<SettingGasModel>()
    /**
     * The list instance the adapter holds. It is cleared and refilled in place, so the adapter
     * keeps the same reference. It holds the same model objects as gasStationList, so a change to
     * an item's isCheck is visible through both lists.
     */
    var tempGasStationList = ArrayList<SettingGasModel>()

    var naviList = ArrayList<NaviModel>()
    var tempNaviList = ArrayList<NaviModel>()
    /**
     * The store name passed to Const.getPrefs and Const.setPrefs. targetPrefs opens the same name
     * directly for backup and restore.
     */
    private val pref = "setting"
    private fun toast(msg: String) =
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    /**
     * Applies a car chosen in FindCarActivity only when both the name and the fuel value are
     * non-empty. Otherwise it returns and leaves the pending fields as they are. Along with the
     * labels, the fuel value is also copied into the editable fuel input.
     */
    private fun applyCarSelectResult() {
        val n = pendingCarName
        val f = pendingFuel
        if (n.isNullOrEmpty() || f.isNullOrEmpty()) return

        bind.carName.text = n

        bind.fuelEff.text = f
        bind.inputFuel.setText(f)

        hasPendingCarResult = false
        pendingCarName = null
        pendingFuel = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SettingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainAct = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind =
            DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }


    /**
     * Cleared before it is filled, so a recreated view does not add the fourteen start pages
     * twice.
     */
    var listFirstType = ArrayList<String>()
    val firstSelectedValue = MutableLiveData<String>()

    /**
     * Lazy because property initializers run at construction, before onCreate sets mainAct.
     */
    private val targetPrefs by lazy {
        mainAct.getSharedPreferences("setting", Context.MODE_PRIVATE)
    }


    /**
     * Result launchers must be registered before the fragment is created, so both are registered
     * in property initializers. This one asks the user to create a text file and then saves the
     * preferences into it.
     */
    private val createDocLauncher =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
            if (uri != null) SafPrefsBackup.handlePickedUriForSave(mainAct, uri, targetPrefs)
        }


    private val openDocLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) SafPrefsBackup.handlePickedUriForRestore(mainAct, uri, targetPrefs)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 초기 프리퍼런스 값
        bind.gasType = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        bind.distance = Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
        bind.mileage = Const.getPrefs(pref, Const.prefsMileage, "")
        bind.useMap = Const.getPrefs(pref, Const.prefsuseMap, getString(R.string.exist))
        bind.fuelEff.text = ""
        // These blanks are placeholders. The stored car values loaded further down replace them.
        bind.carName.text = ""

        // 메인 출발 페이지 목록
        listFirstType.clear()
        listFirstType.add(mainAct.getString(R.string.home))
        listFirstType.add(mainAct.getString(R.string.near_station))
        listFirstType.add(mainAct.getString(R.string.local_station))
        listFirstType.add(mainAct.getString(R.string.route_station))
        listFirstType.add(mainAct.getString(R.string.highway_station))
        listFirstType.add(mainAct.getString(R.string.like_))
        listFirstType.add(mainAct.getString(R.string.today_price))
        listFirstType.add(mainAct.getString(R.string.duty_free_station))
        listFirstType.add(mainAct.getString(R.string.illegal))
        listFirstType.add(mainAct.getString(R.string.lpg_cylinder))
        listFirstType.add(mainAct.getString(R.string.week_price_gap))
        listFirstType.add(mainAct.getString(R.string.notice_))
        listFirstType.add(mainAct.getString(R.string.service_info))
        listFirstType.add(mainAct.getString(R.string.sell_price_report))

        // Whenever the selected start page changes, whether from the dialog or from the stored
        // value, the firstPage label is updated.
        firstSelectedValue.observe(mainAct) { bind.firstPage.text = it }
        bind.firstType.bindListDialog(listFirstType, onSelected = {
            firstSelectedValue.value = it
        })

        // 저장된 시작 페이지 반영
        firstSelectedValue.value = Const.getPrefs(pref, Const.prefFisrt, mainAct.getString(R.string.home))

        // ===== 토글 초기화(단순 형태) =====
        distanceHandle = Const.setupToggleGroup(
            pairs = listOf(
                bind.km1 to R.string.km1, bind.km2 to R.string.km2,
                bind.km3 to R.string.km3, bind.km4 to R.string.km4,
                bind.km5 to R.string.km5, bind.km10 to R.string.km10,
                bind.km15 to R.string.km15, bind.km20 to R.string.km20
            ),
            getString = { res -> mainAct.getString(res) },          // ← Int -> String
            applyStyle = { btn, selected -> applyStyle(btn, selected) },
            onSelectedText = { txt -> bind.distance = txt }
        )

        // Toggles whether a map is used, storing the chosen label in bind.useMap.
        mapHandle = Const.setupToggleGroup(
            pairs = listOf(
                bind.exist to R.string.exist,
                bind.nonExist to R.string.non_exist
            ),
            getString = { res -> mainAct.getString(res) },
            applyStyle = { btn, selected -> applyStyle(btn, selected) },
            onSelectedText = { txt -> bind.useMap = txt }
        )

        // Fuel type toggles. The label stored in bind.gasType is saved under prefsGasType.
        gasHandle = Const.setupToggleGroup(
            pairs = listOf(
                bind.gas to R.string.gas,
                bind.highGas to R.string.high_gas,
                bind.diesel to R.string.diesel,
                bind.lpg to R.string.lpg,
                bind.kerosene to R.string.kerosene_in
            ),
            getString = { res -> mainAct.getString(res) },
            applyStyle = { btn, selected -> applyStyle(btn, selected) },
            onSelectedText = { txt -> bind.gasType = txt }
        )



        // ===== 저장 =====
        bind.save.setOnClickListener {
            // Writes each brand's checked state under the brand's display name. The lookup
            // searches the same list it iterates, so first always finds the entry.
            for (data in gasStationList) {
                Const.setPrefs(
                    pref,
                    data.name,
                    getCheckValueByGasName(gasStationList, data.name)
                )
            }
            // Only checked entries write prefsNavi. If several are checked, the last one in list
            // order wins. If none is checked, the stored navigation value is left unchanged.
            for (data in naviList) {
                if (getCheckValueByNaviName(naviList, data.name)) {
                    Const.setPrefs(pref, Const.prefsNavi, data.type.name)
                }
            }

            // The `!!` calls below throw if a binding value is null. All four are assigned in
            // onViewCreated and by the toggle callbacks.
            Const.setPrefs(pref, Const.prefFisrt, firstSelectedValue.value.toString())
            Const.setPrefs(pref, Const.prefsGasType, bind.gasType!!)
            Const.setPrefs(pref, Const.prefsDistance, bind.distance!!)
            Const.setPrefs(pref, Const.prefsMileage, bind.mileage!!)
            Const.setPrefs(pref, Const.prefsuseMap, bind.useMap!!)
            Const.setPrefs(pref, Const.prefsCar, bind.carName.text.toString())
            Const.setPrefs(pref, Const.prefsCarFuel, bind.fuelEff.text.toString())
            Const.setPrefs(pref, Const.prefsUserFuel, bind.inputFuel.text.toString())
            Const.setPrefs(pref, Const.prefsUserLiter, bind.inputLiter.text.toString())

            // OK calls onResume directly, so the screen is reloaded from the values just saved.
            OneButtonDialog(
                mainAct,
                getString(R.string.setting_save_done),
                getString(R.string.ok),
                onOk = { onResume() }
            ).show()


            // An automatic backup runs only after the user has picked a backup file at least once.
            if (SafPrefsBackup.getSavedUri(mainAct) != null) {
                backup()
            }

        }

        // 설정 백업
        bind.savepref.setOnClickListener {
            backup()
        }

        bind.loadpref.setOnClickListener {
            restore()
        }


        // ===== 차량 정보 =====
        bind.carName.text = Const.getPrefs(pref, Const.prefsCar, "-")
        bind.fuelEff.text = Const.getPrefs(pref, Const.prefsCarFuel, "-")

        // Stored fuel and liter inputs default to "10" and "30" when nothing has been saved.
        val userFuel = Const.getPrefs(pref, Const.prefsUserFuel, "10")
        bind.inputFuel.setText(userFuel)

        val userLiter = Const.getPrefs(pref, Const.prefsUserLiter, "30")
        bind.inputLiter.setText(userLiter)


        bind.findLayout.setOnClickListener {
            val intent = Intent(mainAct, FindCarActivity::class.java)
            // The result comes back in the launcher callback and is stored as pending car data.
            launcher.launch(intent)
        }
        // Reset changes only the screen. Nothing is stored until save is pressed, and onResume
        // restores the stored values.
        bind.reset.setOnClickListener {
            bind.inputFuel.setText("")
            bind.carName.text = "-"
            bind.fuelEff.text = "-"
        }
        bind.inputFuel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // bind.text holds the character count of the fuel input. For example, typing
                // "12.5" gives 4, and clearing the field gives 0.
                bind.text = s?.length
            }
        })


        // 키보드가 닫히면 입력창 포커스 해제
        ViewCompat.setOnApplyWindowInsetsListener(bind.root) { _, insets ->
            val imeNow = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Focus is cleared only on the change from keyboard shown to keyboard hidden.
            // lastImeVisible carries the previous state between inset callbacks, and the insets
            // are returned unconsumed.
            if (lastImeVisible && !imeNow && bind.inputFuel.hasFocus()) {
                bind.inputFuel.clearFocus()
            }
            lastImeVisible = imeNow
            insets
        }

        // Brand chips flow left-aligned across rows. Item animations are disabled, so
        // notifyDataSetChanged rebinds without animating.
        val layoutManager1 = FlowLayoutManager()
        layoutManager1.setAlignment(Alignment.LEFT)
        layoutManager1.setAutoMeasureEnabled(true)
        bind.itemGasStation.layoutManager = layoutManager1
        // The adapter holds tempGasStationList, which stays empty until onResume calls
        // setUseStationList.
        gasStationAdapter = GasFlowLayoutAdapter(mainAct, tempGasStationList)
        bind.itemGasStation.adapter = gasStationAdapter
        bind.itemGasStation.addItemDecoration(ImageShowAdapterDecoration())
        bind.itemGasStation.itemAnimator = null


        val layoutManager2 = FlowLayoutManager()
        layoutManager2.setAlignment(Alignment.LEFT)
        layoutManager2.setAutoMeasureEnabled(true)
        bind.itemNavi.layoutManager = layoutManager2
        // Same setup for the navigation app chips, which are backed by tempNaviList.
        naviAdapter = NaviFlowLayoutAdapter(mainAct, tempNaviList)
        bind.itemNavi.adapter = naviAdapter
        bind.itemNavi.addItemDecoration(ImageShowAdapterDecoration())
        bind.itemNavi.itemAnimator = null
    }

    /**
     * Holds a car selection that arrived before it could be applied. onResume applies it and
     * clears the flag.
     */
    private var pendingCarName: String? = null
    private var pendingFuel: String? = null
    private var hasPendingCarResult = false
    /**
     * Keyboard visibility from the previous inset pass, used to detect the moment the keyboard
     * closes.
     */
    private var lastImeVisible = false

    /**
     * Results that are not RESULT_OK, have no data, or lack a "name" extra are ignored. Otherwise
     * the name and fuel are stored as pending and applied now only if the view is already resumed;
     * if not, onResume applies them after it reloads the stored values.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult

        if (!data.hasExtra("name")) return@registerForActivityResult

        pendingCarName = data.getStringExtra("name")
        pendingFuel = data.getStringExtra("fuel")
        hasPendingCarResult = true

        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            applyCarSelectResult()
        }

    }

    override fun onResume() {
        super.onResume()

        // 기본 프리퍼런스 값
        bind.gasType = Const.getPrefs(pref, Const.prefsGasType, getString(R.string.gas))
        bind.distance = Const.getPrefs(pref, Const.prefsDistance, getString(R.string.km3))
        bind.carName.text = Const.getPrefs(pref, Const.prefsCar, "-")
        bind.fuelEff.text = Const.getPrefs(pref, Const.prefsCarFuel, "-")
        bind.inputFuel.setText(Const.getPrefs(pref, Const.prefsUserFuel, "10"))
        bind.inputLiter.setText(Const.getPrefs(pref, Const.prefsUserLiter, "30"))


        // 자동차 복원/검색 결과 반영
        if (bind.carName.text.startsWith("com.google")) {
            bind.carName.text = "-"
        }
        if (bind.fuelEff.text.startsWith("com.google")) {
            bind.fuelEff.text = "-"
        }

        // The pending car is applied after the stored values load, so the new selection wins. The
        // flag is cleared even when the apply step returned early. For example, name "X" with an
        // empty fuel value is dropped.
        if (hasPendingCarResult) {
            applyCarSelectResult()
            hasPendingCarResult = false
        }

        // 화면 상태 갱신
        bind.isEmpty = bind.carName.text == "" && bind.fuelEff.text == ""
        bind.text = bind.inputFuel.text.toString().length

        // 토글 선택 상태 복원
        gasHandle.selectByString(bind.gasType.toString())
        distanceHandle.selectByString(bind.distance.toString())
        mapHandle.selectByString(bind.useMap.toString())

        setUseStationList()
        setNaviList()
    }


    /**
     * If the existing backup save returns true, a toast confirms it. If it returns false or null,
     * the user is asked to create a file, with "prefs_backup.txt" suggested as the name.
     */
    fun backup() {
        when (SafPrefsBackup.trySaveOrNull(requireContext(), targetPrefs)) {
            true  -> toast("기존 백업 파일에 저장됨")
            false -> createDocLauncher.launch("prefs_backup.txt")
            null  -> createDocLauncher.launch("prefs_backup.txt")
        }
    }


    /**
     * Same pattern for restore: true shows a toast, while false or null opens a picker for any
     * file type.
     */
    fun restore() {
        when (SafPrefsBackup.tryRestoreOrNull(requireContext(), targetPrefs)) {
            true  -> toast("자동 복원됨")
            false -> openDocLauncher.launch(arrayOf("*/*"))
            null  -> openDocLauncher.launch(arrayOf("*/*"))
        }
    }





    /**
     * Rebuilds the ten brand entries. Each is checked unless its stored value is something other
     * than "true", so brands never saved start checked. The keys are the display strings, so
     * renaming a string resource gives a fresh key that is checked by default.
     */
    fun setUseStationList() {
        gasStationList.clear()
        tempGasStationList.clear()
        var model = SettingGasModel()
        model.name = getString(R.string.gs_sk)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_sk__20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_oilbank)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_hd_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_gs)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_gs_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_soil)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_soil_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_save)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_save_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_save_ex)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_save_ex_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_nh_soil)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_nh_20
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_e1)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_e1_setting
        gasStationList.add(model)

        model = SettingGasModel()
        model.name = getString(R.string.gs_skgas)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        model.logo = R.drawable.ico_skgas_setting
        gasStationList.add(model)

        // The "etc" entry is the only one without a logo set.
        model = SettingGasModel()
        model.name = getString(R.string.etc)
        model.isCheck = Const.getPrefs(pref, model.name, "true") == "true"
        gasStationList.add(model)

        // Copies the same model references into the adapter's list, then refreshes the chips.
        tempGasStationList.addAll(gasStationList)
        gasStationAdapter.notifyDataSetChanged()
    }

    /**
     * prefsNavi stores a NaviType name, and each entry is checked when that name matches its type.
     * The "NAVER" default makes Naver the checked entry when nothing is stored. A stored name
     * matching none of the four leaves no entry checked.
     */
    fun setNaviList() {
        naviList.clear()
        tempNaviList.clear()

        var model = NaviModel()
        model.name = getString(R.string.navi_naver)
        model.isCheck = Const.getPrefs(pref, Const.prefsNavi, "NAVER") == "NAVER"
        model.type = NaviType.NAVER
        model.logo = R.drawable.ico_naver
        naviList.add(model)

        model = NaviModel()
        model.name = getString(R.string.navi_kakao)
        model.isCheck = Const.getPrefs(pref, Const.prefsNavi, "NAVER") == "KAKAO"
        model.type = NaviType.KAKAO
        model.logo = R.drawable.ico_kakao
        naviList.add(model)

        model = NaviModel()
        model.name = getString(R.string.navi_tmap)
        model.isCheck = Const.getPrefs(pref, Const.prefsNavi, "NAVER") == "TMAP"
        model.type = NaviType.TMAP
        model.logo = R.drawable.ico_tmap
        naviList.add(model)

        model = NaviModel()
        model.name = getString(R.string.navi_inavi)
        model.isCheck = Const.getPrefs(pref, Const.prefsNavi, "NAVER") == "INAVI"
        model.type = NaviType.INAVI
        model.logo = R.drawable.ico_inavi
        naviList.add(model)

        tempNaviList.addAll(naviList)
        naviAdapter.notifyDataSetChanged()
    }


    /**
     * first throws NoSuchElementException when no entry has the target name.
     */
    fun getCheckValueByGasName(list: List<SettingGasModel>, target: String): Boolean {
        return list.first { it.name == target }.isCheck
    }

    /**
     * Same lookup for navigation entries. It also throws when the name is absent.
     */
    fun getCheckValueByNaviName(list: List<NaviModel>, target: String): Boolean {
        return list.first { it.name == target }.isCheck
    }

}
