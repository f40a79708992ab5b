/*
 * Holds one record's fields as observable strings for Android data binding and Java serialization.
 * Each bindable property stores the new value first and then calls notifyPropertyChanged with its
 * generated BR id, so bound views re-read the getter and see the updated value. Every property
 * starts as an empty string and is non-null in Kotlin. Properties that differ only in letter case,
 * such as poll_DIV_CD and POLL_DIV_CD, are separate fields with separate BR ids, so writing one
 * never updates views bound to the other.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lge.opinet.BR

import java.io.Serializable

/**
 * Java serialization writes only this class's fields, because the BaseObservable superclass is not
 * Serializable. Its state, including registered property callbacks, is rebuilt by its no-arg
 * constructor on deserialization instead of being restored.
 */
class DefModel : BaseObservable(), Serializable {

    /**
     * The BR id name is the getter name with its first letter lowered, so UNI_ID notifies
     * BR.uNI_ID; the same rule gives pOLL_DIV_CD, oS_NICNM and the other ids below.
     */
    @get:Bindable
    var UNI_ID: String = ""
        set(value) {
            field = value
            // The setter does no comparison, so it notifies on every assignment, even when the new
            // value equals the old one.
            notifyPropertyChanged(BR.uNI_ID)
        }

    @get:Bindable
    var biz_NO: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.biz_NO)
        }

    @get:Bindable
    var poll_DIV_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.poll_DIV_CD)
        }

    @get:Bindable
    var POLL_DIV_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pOLL_DIV_CD)
        }

    @get:Bindable
    var sigun_cd: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.sigun_cd)
        }

    @get:Bindable
    var os_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.os_NM)
        }
    var OS_NM: String = ""

    @get:Bindable
    var OS_NICNM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.oS_NICNM)
        }

    @get:Bindable
    var CB_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cB_CD)
        }

    @get:Bindable
    var fin_MOD_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fin_MOD_DT)
        }

    @get:Bindable
    var ceo_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ceo_NM)
        }

    @get:Bindable
    var phn_NO: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phn_NO)
        }

    @get:Bindable
    var addr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addr)
        }

    @get:Bindable
    var SIGUN_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.sIGUN_NM)
        }

    @get:Bindable
    var WDA_SIDO_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wDA_SIDO_CD)
        }

    @get:Bindable
    var WDA_SIDO_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wDA_SIDO_NM)
        }

    /**
     * Coordinates are kept as strings. Callers that convert them to numbers must handle the empty
     * default, which does not parse as a number.
     */
    @get:Bindable
    var GIS_X_COOR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.gIS_X_COOR)
        }

    @get:Bindable
    var GIS_Y_COOR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.gIS_Y_COOR)
        }

    @get:Bindable
    var CUR_P: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cUR_P)
        }

    @get:Bindable
    var cur_P_A: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cur_P_A)
        }

    @get:Bindable
    var cur_P_N_A: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cur_P_N_A)
        }

    @get:Bindable
    var INAN: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.iNAN)
        }

    @get:Bindable
    var INAN_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.iNAN_CD)
        }

    @get:Bindable
    var C_DT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.c_DT)
        }

    @get:Bindable
    var fin_MOD_DY: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fin_MOD_DY)
        }

    @get:Bindable
    var fin_MOD_TM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fin_MOD_TM)
        }

    /**
     * The _N variants are independent fields, and nothing here keeps them in sync with fin_MOD_DT
     * or fin_MOD_TM.
     */
    @get:Bindable
    var fin_MOD_DT_N: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fin_MOD_DT_N)
        }

    @get:Bindable
    var fin_MOD_TM_N: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fin_MOD_TM_N)
        }

    @get:Bindable
    var knoc_PD_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.knoc_PD_CD)
        }

    @get:Bindable
    var INJE_YN: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.iNJE_YN)
        }
}
