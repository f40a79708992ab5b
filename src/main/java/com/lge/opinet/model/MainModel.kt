/*
 * Data-binding model whose four string properties each store the new value and then call
 * notifyPropertyChanged with their generated BR id, so bound views refresh on every assignment.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lge.opinet.BR

import java.io.Serializable

class  MainModel : BaseObservable(), Serializable{
	@Bindable
    var PRODCD : String = ""
        set(value) {
            field = value
            // The field is written before notifying, so listeners read the new value; pRODCD is
            // the id generated from the getter getPRODCD.
            notifyPropertyChanged(BR.pRODCD)
        }
	@Bindable
    var PRICE : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pRICE)
        }
	@Bindable
    var DIFF : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dIFF)
        }
	@Bindable
    var SIGDIFF : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.sIGDIFF)
        }
}
