/*
 * Holds one station record's text fields so layouts can bind to them and screens can pass the
 * record by Java serialization. Most properties are @Bindable, and their setters store the value
 * and then notify observers with a fixed property id, so bound views refresh when a field is
 * assigned. The constructor parameters and the plain fields near the end send no notification. id
 * is derived from two identifier fields on each read. The nested plist and dtlist objects notify
 * only when they are replaced as a whole.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

//Binding
@SuppressWarnings("all")
class GasStationModel(
    // 요소수 목록 응답: header code, 조회 조건, 공통 정보(gasApiCommVO)
    var CODE: String = "", var SIDO: String = "", var GUGUN: String = "", var POLL_DIV_CDS: String = "",
    var RADIUS: String = "", var EV_BATCHAT: String = "", var PREMIUM: String = "", var gasApiVo: UreaModel? = null
) : BaseObservable(), Serializable {
    @get:Bindable
    var UNIID: String = ""
        set(value) {
            field = value
            // Lets bound views re-read UNIID. By contrast, UNI_ID further down is a plain field
            // and notifies nothing.
            notifyPropertyChanged(191)
        }

    @get:Bindable
    var OSNM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(141)
        }

    @get:Bindable
    var OSNICNM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(140)
        }

    @get:Bindable
    var POLL: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(150)
        }

    @get:Bindable
    var PRICE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(152)
        }

    @get:Bindable
    var DD_PRICE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(50)
        }

    @get:Bindable
    var TEL: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(187)
        }

    @get:Bindable
    var CARWASH: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }

    @get:Bindable
    var MAINT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(129)
        }

    @get:Bindable
    var LPG: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(122)
        }

    @get:Bindable
    var CVS: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    @get:Bindable
    var SEL24H: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(172)
        }

    @get:Bindable
    var KPETRO: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    @get:Bindable
    var KPETRO_DP: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(116)
        }

    @get:Bindable
    var SELF: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(173)
        }

    @get:Bindable
    var VIOLATE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(200)
        }


    /**
     * Coordinates are stored as strings like every other field here, so anything that plots them
     * must parse the text and handle the empty default.
     */
    @get:Bindable
    var XCOOR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(210)
        }

    @get:Bindable
    var YCOOR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(211)
        }

    @get:Bindable
    var RGNFRCS: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(166)
        }


    @get:Bindable
    var UREA: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(196)
        }

    @get:Bindable
    var INJE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(86)
        }

    @get:Bindable
    var tempDistance: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(188)
        }

    @get:Bindable
    var BIZNO: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    @get:Bindable
    var ADDR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    @get:Bindable
    var ZIP: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(212)
        }

    @get:Bindable
    var CEO_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    @get:Bindable
    var MNG_NM: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(131)
        }

    @get:Bindable
    var FAX: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    @get:Bindable
    var OU_DIV_CD: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(144)
        }

    @get:Bindable
    var BUTANE13_PRICE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var PROPANE20_PRICE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(154)
        }

    @get:Bindable
    var PROPANE50_PRICE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(155)
        }

    @get:Bindable
    var ADR: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(2)
        }

    @get:Bindable
    var REPEVENTCONTS: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(169)
        }

    @get:Bindable
    var DISCIFCONTS: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }

    @get:Bindable
    var ETCBIZCONTS: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    /**
     * Each instance starts with its own GasModel rather than null, so bindings can dereference
     * plist without a null check. Assigning a new object notifies, but changing the existing one
     * notifies only if GasModel does so itself. Java serialization of this model also walks plist,
     * dtlist and gasApiVo, so those types must stay serializable.
     */
    @get:Bindable
    var plist: GasModel = GasModel()
        set(value) {
            field = value
            notifyPropertyChanged(159)
        }

    /**
     * The same rule as plist applies here. GasUpDateModel's own setters notify for its date
     * fields, while this setter only covers swapping in a whole new object.
     */
    @get:Bindable
    var dtlist: GasUpDateModel = GasUpDateModel()
        set(value) {
            field = value
            notifyPropertyChanged(60)
        }

    @get:Bindable
    var OWNER: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(145)
        }

    @get:Bindable
    var DATE: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    @get:Bindable
    var AMSTARTDT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    @get:Bindable
    var AMCLOSEDT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @get:Bindable
    var STARTDT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(178)
        }

    @get:Bindable
    var CLOSEDT: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var PUNISH: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(156)
        }

    @get:Bindable
    var VLTTYP: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(201)
        }

    @get:Bindable
    var eco: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    // set by NearListActivity's sample station
    var NAME: String = ""
    var DISTANCE: String = ""
    var ECOALL: String = ""
    var ECOBIODIESEL: String = ""
    var ECOREGIS: String = ""
    var ECOIMPORTANT: String = ""
    var CAR: String = ""
    var HOUR24: String = ""
    var X: String = ""
    var Y: String = ""
    var DISCOUNT: String = ""

    // UNI_ID 우선, 없으면 UNIID 사용
    @get:Bindable
    val id: String
        get() {
            // UNI_ID wins when it has any non-whitespace character, otherwise UNIID is used,
            // otherwise the result is empty. For example, UNI_ID = " " and UNIID = "A1" gives
            // "A1", because isNotBlank treats whitespace-only text as missing. The value is
            // computed on every read and never stored.
            return if (UNI_ID.isNotBlank()) UNI_ID
            else if (UNIID.isNotBlank()) UNIID
            else ""
        }

    var INJE_YN: String = ""
    var CWSH_YN: String = ""
    var SEL24_YN: String = ""
    var POLL_DIV_CD1: String = ""
    var OS_NICNM: String = ""
    var KPETRO_DP_YN: String = ""
    var MAINT_YN: String = ""
    var GIS_Y_COOR: String = ""
    var RGN_FRCS_YN: String = ""
    /**
     * This is the first choice for id above. Because it is a plain field, assigning it sends no
     * change notification.
     */
    var UNI_ID: String = ""
    var CS_YN: String = ""
    var DO_SIGUN_NM: String = ""
    var SELF_DIV_CD: String = ""
    var OS_NM: String = ""
    var KPETRO_YN: String = ""
    var GIS_X_COOR: String = ""
    var SIGDIFF: String = ""
    var DIFF: String = ""
    var SIGUNNM: String = ""
}
