/*
 * Shows the menu panel, which is hosted by MainActivity (the cast in onCreate requires that). The
 * close button sends a back press through the activity's dispatcher, and the home button asks the
 * activity to select tab 2.
 */
package com.lge.opinet.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lge.opinet.R
import com.lge.opinet.base.BaseFragment
import com.lge.opinet.databinding.PartialMenuBinding
import com.lge.opinet.ui.MainActivity

import java.util.prefs.Preferences

class MenuFragment : BaseFragment() {
    lateinit var bind: PartialMenuBinding
    lateinit var mainAct: MainActivity
    var pref: Preferences?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainAct = activity as MainActivity
    }

    // Inflates the fragment's view through data binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.partial_menu, container, false)
        return bind.root
    }

    // This method is called when the view for the fragment has been created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 메뉴 돌아오기
        bind.close.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks instead of finishing
            // directly.
            mainAct.onBackPressedDispatcher.onBackPressed()
        }
        bind.home.setOnClickListener() {
            // Tab switching is delegated to the activity, which owns the tab state.
            mainAct.selectTab(2)
        }

    }
}
