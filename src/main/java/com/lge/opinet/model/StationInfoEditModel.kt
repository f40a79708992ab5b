/*
 * Holds an editable set of string properties for data binding, each starting as an empty string.
 * It uses the same property names as StationModel, but here every setter stores the new value and
 * then calls notifyPropertyChanged with a fixed integer id, so bound views refresh one property at
 * a time. Setters never compare old and new values, so assigning an unchanged value still
 * notifies. No property derives from another; each one has to be assigned on its own.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class StationInfoEditModel: BaseObservable(), Serializable {
    @get:Bindable
    var biz_NO = ""
        set(value) {
            field = value
            // Storing the field before notifying matters: observers respond by calling the getter,
            // which must already return the new value.
            notifyPropertyChanged(17)
        }

    @get:Bindable
    var cwsh_YN = ""
        set(value) {
            field = value
            // Flag-style properties like this one are plain strings, so the model accepts any
            // text, including an empty one, and does not limit them to a fixed set of values.
            notifyPropertyChanged(45)
        }

    @get:Bindable
    var maint_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(132)
        }

    @get:Bindable
    var cvs_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    @get:Bindable
    var cs_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(41)
        }

    @get:Bindable
    var sel24_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(181)
        }

    @get:Bindable
    var kpetro_OS_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(119)
        }

    @get:Bindable
    var etc_BIZ_CONTS = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    @get:Bindable
    var disc_IF_CONTS = ""
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }

    @get:Bindable
    var rep_EVENT_CONTS = ""
        set(value) {
            field = value
            notifyPropertyChanged(169)
        }

    @get:Bindable
    var os_NM = ""
        set(value) {
            field = value
            notifyPropertyChanged(148)
        }

    @get:Bindable
    var van_ZIP = ""
        set(value) {
            field = value
            // van_ZIP and view_VAN_ZIP are separate fields with separate ids, so setting one
            // leaves the other unchanged; code that edits one must also set the other if both are
            // shown.
            notifyPropertyChanged(204)
        }

    @get:Bindable
    var view_VAN_ZIP = ""
        set(value) {
            field = value
            notifyPropertyChanged(206)
        }

    @get:Bindable
    var van_ADDR = ""
        set(value) {
            field = value
            notifyPropertyChanged(203)
        }

    @get:Bindable
    var zip = ""
        set(value) {
            field = value
            // zip and view_ZIP split the same way as the van pair, with independent storage and
            // independent notifications.
            notifyPropertyChanged(213)
        }

    @get:Bindable
    var view_ZIP = ""
        set(value) {
            field = value
            notifyPropertyChanged(207)
        }

    @get:Bindable
    var lotno_ADDR = ""
        set(value) {
            field = value
            notifyPropertyChanged(127)
        }

    @get:Bindable
    var phn_NO = ""
        set(value) {
            field = value
            notifyPropertyChanged(157)
        }

    @get:Bindable
    var fax_NO = ""
        set(value) {
            field = value
            notifyPropertyChanged(69)
        }

    @get:Bindable
    var os_NICNM = ""
        set(value) {
            field = value
            notifyPropertyChanged(147)
        }

    @get:Bindable
    var poll_DIV_CD1 = ""
        set(value) {
            field = value
            notifyPropertyChanged(164)
        }

    @get:Bindable
    var dir_R_CD = ""
        set(value) {
            field = value
            notifyPropertyChanged(57)
        }

    @get:Bindable
    var user_NM = ""
        set(value) {
            field = value
            notifyPropertyChanged(199)
        }

    @get:Bindable
    var phn_NO1 = ""
        set(value) {
            field = value
            // phn_NO1 is stored apart from phn_NO, and each notifies only its own id.
            notifyPropertyChanged(158)
        }

    @get:Bindable
    var ceo_NM = ""
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @get:Bindable
    var lpg_CD = ""
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }

    @get:Bindable
    var rgn_FRCS_YN = ""
        set(value) {
            field = value
            notifyPropertyChanged(171)
        }

}
