/*
 * Holds five bindable string properties, empty by default. Each setter stores the value and then
 * notifies with that property's integer id. Setters never compare old and new values, so
 * reassigning the same string still notifies.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class SigunModel : BaseObservable(), Serializable {

    @get:Bindable
    var PRODCD = ""
        set(value) {
            field = value
            // The value is stored before notifying, so observers that re-read the getter see the
            // new string.
            notifyPropertyChanged(153)
        }

    @get:Bindable
    var PRICE = ""
        set(value) {
            field = value
            notifyPropertyChanged(152)
        }

    @get:Bindable
    var DIFF = ""
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }


    @get:Bindable
    var SIGDIFF = ""
        set(value) {
            field = value
            notifyPropertyChanged(174)
        }

    @get:Bindable
    var SIGUNCD = ""
        set(value) {
            field = value
            notifyPropertyChanged(175)
        }
}
