/*
 * Shows a bottom sheet with two flow-laid-out lists of SettingGasModel items, one for gas stations
 * and one for facilities, and hands both lists back when the user saves. A secondary constructor
 * stores the caller's lists. onCreate then builds one GasFlowLayoutAdapter per list over a
 * separate temp list and fills each temp list from its source list. The temp lists hold the same
 * element objects as the source lists, so a change to an item's fields shows through both.
 */
package com.lge.opinet.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lge.opinet.R
import com.lge.opinet.adapter.GasFlowLayoutAdapter
import com.lge.opinet.databinding.DialogBottomBinding
import com.lge.opinet.model.SettingGasModel
import com.lge.opinet.util.Const
import com.lge.opinet.util.ImageShowAdapterDecoration
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import java.util.ArrayList

class BottomDialog(con: Context) : BottomSheetDialog(con) {

    lateinit var bind: DialogBottomBinding
    /**
     * Set only by the secondary constructors, and read in onCreate and the Close handler, so the
     * dialog must be built through one of them.
     */
    lateinit var con: Context
    var listener1: View.OnClickListener? = null
    var listener2: View.OnClickListener? = null
    /**
     * Invoked by Save with the facility list first and the station list second; Close and Back
     * never call it.
     */
    var onDismissCallback: ((ArrayList<SettingGasModel>, ArrayList<SettingGasModel>) -> Unit)? = null

    var gasStationList: ArrayList<SettingGasModel> = ArrayList()
    /**
     * Handed to gasStationAdapter in onCreate, so refills must change this instance in place;
     * reassigning the field would not reach the adapter.
     */
    var tempGasStationList: ArrayList<SettingGasModel> = ArrayList()
    lateinit var gasStationAdapter: GasFlowLayoutAdapter

    var fasilitiList: ArrayList<SettingGasModel> = ArrayList()
    var tempFasilitiList: ArrayList<SettingGasModel> = ArrayList()
    lateinit var fasilitiAdapter: GasFlowLayoutAdapter

    constructor(context: Context, gasStationList_: ArrayList<SettingGasModel>) : this(context) {
        con = context
        gasStationList = gasStationList_
    }


    constructor(
        context: Context,
        fasilitiList_: ArrayList<SettingGasModel>, gasStationList_: ArrayList<SettingGasModel>
    ) : this(context) {
        con = context

        gasStationList = gasStationList_
        fasilitiList = fasilitiList_
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DialogBottomBinding.inflate(layoutInflater)
        setContentView(bind.root)
        window!!.decorView.setBackgroundResource(android.R.color.transparent)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        bind.root.clipToOutline = true

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Closing requires at least one gas station to be selected
        bind.close.setOnClickListener {
            if(!hasCheckedItem(gasStationList)) {
                Const.showMsg(con, con.getString(R.string.bottom_dialog_content2))
            } else {
                dismiss()
            }
        }

        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setAlignment(Alignment.LEFT)
        flowLayoutManager.setAutoMeasureEnabled(true)
        bind.itemGasStation.setLayoutManager(flowLayoutManager)
        gasStationAdapter = GasFlowLayoutAdapter(con, tempGasStationList)
        bind.itemGasStation.setAdapter(gasStationAdapter)
        bind.itemGasStation.addItemDecoration(ImageShowAdapterDecoration())
        bind.itemGasStation.itemAnimator = null


        val flowLayoutManager2 = FlowLayoutManager()
        flowLayoutManager2.setAlignment(Alignment.LEFT)
        flowLayoutManager2.setAutoMeasureEnabled(true)
        bind.rvFacilities.setLayoutManager(flowLayoutManager2)

        // An empty facility list hides the whole facility section, and setUseFacilitiList is
        // skipped below, so its adapter stays empty.
        if(fasilitiList.size == 0) {
            bind.fasilLayout.visibility = View.GONE
        } else {
            bind.fasilLayout.visibility = View.VISIBLE
        }

        fasilitiAdapter = GasFlowLayoutAdapter(con, tempFasilitiList)
        bind.rvFacilities.setAdapter(fasilitiAdapter)
        bind.rvFacilities.addItemDecoration(ImageShowAdapterDecoration())
        bind.rvFacilities.itemAnimator = null

        // Back on key-up dismisses and returns false; every other key event, including Back's
        // key-down, returns true and is consumed.
        setOnKeyListener(DialogInterface.OnKeyListener { dialog1: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return@OnKeyListener false
            }
            true
        })

        bind.save.setOnClickListener {
            onDismissCallback?.invoke(fasilitiList, gasStationList)
            dismiss()
        }

        // Must run after both adapters are assigned above, since the fill methods call
        // notifyDataSetChanged on those lateinit adapters.
        setUseStationList()

        if(fasilitiList.isNotEmpty()) {
            setUseFacilitiList()
        }

    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Returns false for an empty list, otherwise true at the first item with isCheck set; for
     * example, [false, true] gives true.
     */
    fun hasCheckedItem(list: ArrayList<SettingGasModel>): Boolean {
        if(list.isEmpty()) return false
        for(item in list) {
            if(item.isCheck) return true
        }
        return false
    }


    /**
     * Clearing first keeps repeated calls from duplicating entries; addAll copies references, not
     * items.
     */
    fun setUseStationList() {
        tempGasStationList.clear()
        tempGasStationList.addAll(gasStationList)
        gasStationAdapter.notifyDataSetChanged()
    }

    fun setUseFacilitiList() {
        tempFasilitiList.clear()
        tempFasilitiList.addAll(fasilitiList)
        fasilitiAdapter.notifyDataSetChanged()
    }

}
