package com.lge.opinet.model

import java.io.Serializable

/**
 * Plain serializable data with no change notification. Views bound to it will not refresh when a
 * field is set after binding.
 */
class StationModel : Serializable {
    //사업자번호
    var biz_NO = ""

    //세차장유무
    var cwsh_YN = ""

    //정비유무
    var maint_YN = ""

    //편의점 유무
    var cvs_YN = ""

    //중소셀프 유무
    var cs_YN = ""

    //24시유무
    var sel24_YN = ""

    //K-PETRO 유무
    var kpetro_OS_YN = ""

    //부가서비스 기타
    var etc_BIZ_CONTS = ""

    //할인정보 기타
    var disc_IF_CONTS = ""

    //대표이벤트정보 기타
    var rep_EVENT_CONTS = ""

    /**
     * Fields without comments have the same names as in StationInfoEditModel. Keep the two classes
     * in step.
     */
    var os_NM = ""

    var van_ZIP = ""

    var view_VAN_ZIP = ""

    var van_ADDR = ""

    var zip = ""

    var view_ZIP = ""

    var phn_NO = ""

    //팩스번호
    var fax_NO = ""

    //주유소 닉네임
    var os_NICNM = ""

    var poll_DIV_CD1 = ""

    var dir_R_CD = ""

    var user_NM = ""

    //전화번호2
    var phn_NO1 = ""

    //주유소 대표자명
    var ceo_NM = ""

    //LPG충전소 여부
    var lpg_CD = ""

    //지역화폐 가맹유무
    var rgn_FRCS_YN = ""
}
