/*
 * Every field is a mutable string defaulting to empty, so an unassigned value reads as empty text,
 * and Serializable allows Java serialization of the whole object.
 */
package com.lge.opinet.model

import java.io.Serializable

/* 로그인 모델
 * */
class LoginModel : Serializable {
    var uni_ID: String = ""
    var biz_NO: String = ""
    var ou_DIV_CD: String = ""
    var usr_ID: String = ""
    var pw_MATCH_KSIGN: String = ""
    var pwd_CHN_YN: String = ""
    var pw_MATCH: String = ""
    var user_NM: String = ""
    var usr_DIV_CD: String = ""
    var biz_AP_CD: String = ""
    var lock_YN: String = ""
}
