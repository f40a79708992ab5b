/*
 * Holds fuel-related code values as observable strings for data binding, and is serialized without
 * its BaseObservable state, like DefModel. Each setter stores the value before calling
 * notifyPropertyChanged with the BR id formed by lowering the first letter of the code, so B027
 * notifies BR.b027.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lge.opinet.BR

import java.io.Serializable

class GasModel : BaseObservable(), Serializable {

    /**
    B027(휘발유)
    B034(고급휘발유)
    D047(경유)
    K015(실내등유)
     */
    @get:Bindable
    var B027 : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.b027)
        }

    @get:Bindable
    var B034 : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.b034)
        }

    @get:Bindable
    var D047 : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.d047)
        }

    @get:Bindable
    var K015 : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.k015)
        }

    //차에 맞는 유류종류 코드
    @get:Bindable
    var C004 : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.c004)
        }

    //가격차등적용여부
    @get:Bindable
    var U001 : String = ""
        set(value) {
            field = value
            // Fires even when the value is unchanged, and all six setters follow this pattern.
            notifyPropertyChanged(BR.u001)
        }
}
