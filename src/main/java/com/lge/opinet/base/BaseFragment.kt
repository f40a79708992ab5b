/*
 * Base fragment that mirrors BaseActivity's setup: onCreate opens the "setting" preferences and
 * creates its own PermissionHelper and FusedLocationHelper, so subclasses must call super.onCreate
 * before using them. The two region loaders delegate to the host activity and return results only
 * while the fragment is still added.
 */
package com.lge.opinet.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lge.opinet.gps.FusedLocationHelper
import com.lge.opinet.model.SidoModel
import com.lge.opinet.util.PermissionHelper

abstract class BaseFragment : Fragment() {
    lateinit var settingShared : SharedPreferences
    protected lateinit var locationHelper: FusedLocationHelper
    protected lateinit var permissionHelper: PermissionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingShared = requireActivity().getSharedPreferences("setting", Context.MODE_PRIVATE)
        // PermissionHelper is tied to this fragment, while FusedLocationHelper uses the host
        // activity.
        permissionHelper = PermissionHelper(this)
        locationHelper = FusedLocationHelper(requireActivity())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    protected fun loadSido(onResult: (ArrayList<SidoModel>) -> Unit) {
        // When the host is not a BaseActivity, the call returns and onResult is never invoked; the
        // isAdded check drops results that arrive after the fragment has been removed.
        val act = activity as? BaseActivity ?: return
        act.loadSido { list -> if (isAdded) onResult(list) }
    }

    protected fun loadSidoCacheOnly(onResult: (ArrayList<SidoModel>) -> Unit) {
        val act = activity as? BaseActivity ?: return
        act.loadSidoCacheOnly { list -> if (isAdded) onResult(list) }
    }
}
