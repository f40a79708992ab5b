/*
 * Holds five observable string properties, each empty by default. Every setter stores the value
 * and then calls notifyPropertyChanged with a fixed integer id, so views bound to that property
 * refresh.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class SidoModel : BaseObservable(), Serializable {

    @get:Bindable
    var R_NAME = ""
        set(value) {
            field = value
            // The integer must match the id data binding assigned to this property, or observers
            // refresh the wrong binding.
            notifyPropertyChanged(168)
        }

    @get:Bindable
    var R_ID = ""
        set(value) {
            field = value
            notifyPropertyChanged(167)
        }

    @get:Bindable
    var MG_CD = ""
        set(value) {
            field = value
            notifyPropertyChanged(130)
        }


    @get:Bindable
    var GIS_X = ""
        set(value) {
            field = value
            notifyPropertyChanged(76)
        }


    @get:Bindable
    var GIS_Y = ""
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }
}
