/*
 * Observable, serializable holder of fourteen string properties for data binding. Each property is
 * marked bindable on its getter. Each setter stores the new value and then calls
 * notifyPropertyChanged with an integer id, so bound views and registered listeners refresh after
 * every assignment.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class AtranModel : BaseObservable(), Serializable {

    @get:Bindable
    var PoiStr: String = ""
        set(value) {
            // The field is written before notifying, so a listener that reads the getter sees the
            // new value.
            field = value
            // Fires even when the value is unchanged. The id must equal the one data binding
            // generates for this property, or listeners are told a different property changed.
            notifyPropertyChanged(160)
        }

    @get:Bindable
    var AddrCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    @get:Bindable
    var CateID: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }

    @get:Bindable
    var CateTag: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @get:Bindable
    var PoiX: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(161)
        }

    @get:Bindable
    var PoiY: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(162)
        }

    @get:Bindable
    var EPoiX: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(62)
        }

    @get:Bindable
    var EPoiY: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var LCodeNm: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(120)
        }

    @get:Bindable
    var HCodeNm: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(83)
        }

    @get:Bindable
    var LHCodeNm: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(121)
        }

    @get:Bindable
    var NAddrStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(134)
        }

    @get:Bindable
    var NPostcode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(135)
        }

    @get:Bindable
    var JibunStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(110)
        }
}
