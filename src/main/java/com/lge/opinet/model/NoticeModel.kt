package com.lge.opinet.model

import java.io.Serializable

/**
 * Every field defaults to an empty string, so an absent image or link URL reads as "" and should
 * be checked before loading or opening.
 */
class NoticeModel(
    // 공지제목
    var TIL: String = "",
    // 공지내용
    var CONTENT: String = "",
    //공지번호
    var NOTICE_NO: String = "",
    // 공지이미지번호
    var img_notice_no: String = "",
    // 공지날짜
    var DATE: String = "",
    // 공지파일 경로
    var FIL_PATH: String = "",
    // 공지파일 사이즈
    var FIL_SIZE: String = "",
    // 공지파일명
    var FIL_NM: String = "",
    // 공지 홈 여부
    var home_yn: String = "",
    // 공지이미지 url
    var img_url: String = "",
    // 공지 링크 url
    var LINK_URL: String = ""
) : Serializable
