/*
 * Holds one station's record, including its current urea price and sold volume, as observable
 * state for Android data binding and as a Serializable object that can be passed whole between
 * components. Every property is a non-null String that defaults to empty, so reading one never
 * yields null, and any parsing of prices, dates or coordinates is left to whoever reads the model.
 * Each bindable setter stores the new value and then raises a change notification, so bound
 * expressions can re-read the property without the model being reassigned. The lower-case
 * duplicates and the trailing flag properties are plain fields that store values without notifying
 * anyone.
 */
package com.lge.opinet.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

// 주유소정보
class UreaModel : BaseObservable(), Serializable {
    /**
     * The same pattern repeats for every bindable property: the annotated getter exposes the value
     * to binding expressions, and the setter writes the backing field before calling
     * notifyPropertyChanged, so a listener that re-reads the getter on notification sees the new
     * value rather than the old one.
     */
    @get:Bindable
    var UNI_ID: String = "" // 주유소OPINET코드
        set(UNI_ID) {
            field = UNI_ID
            notifyPropertyChanged(195)
        }

    @get:Bindable
    var BIZ_NO: String = "" // 사업자등룩번호
        set(BIZ_NO) {
            field = BIZ_NO
            notifyPropertyChanged(15)
        }

    @get:Bindable
    var POLL_DIV_CD: String = "" // 상표별 코드
        set(POLL_DIV_CD) {
            field = POLL_DIV_CD
            notifyPropertyChanged(151)
        }
    @get:Bindable
    var SIGUN_CD: String = "" // 시군구코드
        set(SIGUN_CD) {
            field = SIGUN_CD
            notifyPropertyChanged(176)
        }

    @get:Bindable
    var OS_NM: String = "" // 주유소명
        set(OS_NM) {
            field = OS_NM
            notifyPropertyChanged(141)
        }

    @get:Bindable
    var OS_NICNM: String = "" // 주유소명
        set(OS_NICNM) {
            field = OS_NICNM
            notifyPropertyChanged(140)
        }

    @get:Bindable
    var CB_CD: String = "" // 은행코드
        set(CB_CD) {
            field = CB_CD
            notifyPropertyChanged(27)
        }

    @get:Bindable
    var FIN_MOD_DT: String = "" // 재무사항변경일
        set(FIN_MOD_DT) {
            field = FIN_MOD_DT
            notifyPropertyChanged(68)
        }

    @get:Bindable
    var CEO_NM: String = "" // 대표자명
        set(CEO_NM) {
            field = CEO_NM
            notifyPropertyChanged(28)
        }

    /**
     * These two are independent of CEO_NM and OS_NM: writing one never updates the other, and
     * since they have no annotation or notification, binding expressions are not told when they
     * change.
     */
    var ceo_NM: String = ""// 대표자명2
    var os_NM: String = ""// 주유소명

    @get:Bindable
    var PHN_NO: String = "" // 전화번호
        set(PHN_NO) {
            field = PHN_NO
            notifyPropertyChanged(149)
        }

    @get:Bindable
    var ADDR: String = "" // 주소
        set(ADDR) {
            field = ADDR
            notifyPropertyChanged(1)
        }

    @get:Bindable
    var SIGUN_NM: String = "" // 구구명
        set(SIGUN_NM) {
            field = SIGUN_NM
            notifyPropertyChanged(177)
        }

    @get:Bindable
    var WDA_SIDO_CD: String = "" // 시도코드
        set(WDA_SIDO_CD) {
            field = WDA_SIDO_CD
            notifyPropertyChanged(208)
        }

    @get:Bindable
    var WDA_SIDO_NM: String = "" // 시도명
        set(WDA_SIDO_NM) {
            field = WDA_SIDO_NM
            notifyPropertyChanged(209)
        }

    @get:Bindable
    var GIS_X_COOR: String = "" // GIS맵좌표X
        set(GIS_X_COOR) {
            field = GIS_X_COOR
            notifyPropertyChanged(77)
        }

    @get:Bindable
    var GIS_Y_COOR: String = "" // GIS맵좌표Y
        set(GIS_Y_COOR) {
            field = GIS_Y_COOR
            notifyPropertyChanged(77)
        }


    /**
     * Prices are kept as text exactly as received, so an empty string stands for a missing value
     * and nothing here checks that the content is numeric.
     */
    @get:Bindable
    var CUR_P: String = "" // 현재가격
        set(CUR_P) {
            field = CUR_P
            notifyPropertyChanged(32)
        }

    @get:Bindable
    var CUR_P_N: String = "" // 주유소효율등급주행
        set(CUR_P_N) {
            field = CUR_P_N
            notifyPropertyChanged(33)
        }

    @get:Bindable
    var INAN: String = "" // 수입원가
        set(INAN) {
            field = INAN
            notifyPropertyChanged(86)
        }

    @get:Bindable
    var INAN_CD: String = "" // 수입원가코드
        set(INAN_CD) {
            field = INAN_CD
            notifyPropertyChanged(85)
        }

    @get:Bindable
    var C_DT: String = "" // 기준일(일변 정보에 기준일자)
        set(C_DT) {
            field = C_DT
            notifyPropertyChanged(35)
        }

    @get:Bindable
    var CHA_AFT_FIN_DT: String = "" // 변경후최종가격일자
        set(CHA_AFT_FIN_DT) {
            field = CHA_AFT_FIN_DT
            notifyPropertyChanged(29)
        }

    @get:Bindable
    var CHA_AFT_FIN_TM: String = "" // 변경후최종가격시간
        set(CHA_AFT_FIN_TM) {
            field = CHA_AFT_FIN_TM
            notifyPropertyChanged(30)
        }

    @get:Bindable
    var KNOC_PD_CD: String = "" // 유가보고제품코드
        set(KNOC_PD_CD) {
            field = KNOC_PD_CD
            notifyPropertyChanged(114)
        }

    @get:Bindable
    var INJE_YN: String = ""// 자동화인제스테이션여부
        set(INJE_YN) {
            field = INJE_YN
            notifyPropertyChanged(87)
        }

    @get:Bindable
    var urea_CUR_P: String = ""// 현재 요소수 판매가격
        set(urea_CUR_P) {
            field = urea_CUR_P
            notifyPropertyChanged(197)
        }

    @get:Bindable
    var ST_DT: String = ""// 보고 시작일
        set(ST_DT) {
            field = ST_DT
            notifyPropertyChanged(179)
        }

    @get:Bindable
    var VOLUME: String = ""// 판매 요소수량
        set(VOLUME) {
            field = VOLUME
            notifyPropertyChanged(202)
        }

    //urea 부가정보
    var CWSH_YN: String = ""// 자동세차여부
    /**
     * The add-on flags are plain properties, so assigning them sends no change notification to
     * bound views, unlike the bindable properties above.
     */
    var MAINT_YN: String = ""// 경정비가능여부
    var CVS_YN: String = ""// 편의점여부
    var SEL24_YN: String = ""// 셀프24여부
    var SELF_DIV_CD: String = ""// 셀프여부
    var KPETRO_YN: String = ""// 석유공사여부
    var KPETRO_DP_YN: String = ""// 석유공사 쇼핑 판매 여부
}
