/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface: a Retrofit instance
 * turns each abstract method into a request whose relative path resolves against its base URL.
 * Every method returns an unexecuted Call<JsonObject>, so the caller chooses execute or enqueue,
 * and the configured converter must be able to produce a Gson JsonObject. Most endpoints are POSTs
 * that still carry their arguments as URL query parameters. The form-encoded ones put only PWD in
 * the body, and three methods take a body the caller has already built. Nullable query parameters
 * that default to null are left out of the URL when null, which lets one endpoint serve several
 * filter combinations.
 */
package com.lge.opinet.conn

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiUrl {

    /**
     * Retrofit sends a RequestBody as the caller built it, media type included, without passing it
     * through the converter.
     */
    @POST("appVaildVerChk.do")
    fun getInfo(
        @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * page defaults to null and is then left out of the URL, while SEARCH_TEXT is non-null and so
     * is always sent.
     */
    @POST("searchNm.do")
    fun getSearchNm(
        @Query("page") page: Int? = null,
        @Query("SEARCH_TEXT") searchText: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("doLogin.do")
    fun doLogin(
        @Query("USR_ID") user_id: String,
        @Field("PWD") pwd: String
    ): Call<JsonObject>

    /**
     * 전국 평균 가격
     */
    @POST("nationalAvgPrice.do")
    fun nationalAvgPrice(): Call<JsonObject>

    /**
     * 주간 평균 가격
     */
    @POST("nationalAvgPrice7.do")
    fun nationalAvgPrice7(): Call<JsonObject>

    /**
     * 메인 리스트
     */
    @POST("mainList.do")
    fun mainList(): Call<JsonObject>

    /**
     * 상품별 최저 Top5
     */
    @POST("getTOP5.do")
    fun getTOP5(
        @Query("GEO1") geo1: String? = null,
        @Query("GEO2") geo2: String? = null
    ): Call<JsonObject>

    /**
     * 유가 추이 리스트
     */
    @POST("getOilPriceTrend.do")
    fun getWeekList(
        @Query("page") page: Int? = null,
        @Query("SEARCH_TEXT") searchText: String? = null,
        @Query("SEARCH_DATE") searchDate: String? = null
    ): Call<JsonObject>

    /**
     * 서비스 충천소 트랜드 가격(Or 연료계수)
     */
    @POST("priceChart.do")
    fun priceChart(
        @Query("PRODCD") prodcd: String? = null,
        @Query("TERMCD") termcd: String? = null
    ): Call<JsonObject>

    /**
     * 연료계수 트렌드
     */
    @POST("priceStat.do")
    fun priceStat(): Call<JsonObject>


    /**
     * 주유소 리스트
     */
    @POST("myOs.do")
    fun getLikeList(
        @Query("PRODCD") prodcd: String? = null,
        @Query("UNIID") uniId: String? = null
    ): Call<JsonObject>

    /**
     * 주유소 정보
     */
    @POST("osDetail.do")
    fun getStationInfo(
        @Query("UNIID") uniId: String
    ): Call<JsonObject>

    /**
     * 주소 코드 매칭
     */
    @POST("GeocodeByStep.do")
    fun getSidoGuGunCd(
        @Query("addrcd") addr_cd: String? = null,
        @Query("addrcdtype") addr_cd_type: String? = null
    ): Call<JsonObject>

    /**
     * 평균 리스트
     */
    @POST("avgOilPrice.do")
    fun getAvgInfo(
        @Query("GEO1") geo1: String? = null,
        @Query("GEO2") geo2: String? = null,
        @Query("XCOOR") xcoor: String? = null,
        @Query("YCOOR") ycoor: String? = null,
        @Query("SCOPE") scope: String? = null
    ): Call<JsonObject>

    /**
     * 내주변 리스트
     */
    @POST("scopeVioOs.do")
    fun nearStation(
        @Query("PRODCD") prodcd: String,
        @Query("XCOOR") xcoor: String,
        @Query("YCOOR") ycoor: String,
        @Query("SCOPE") scope: String
    ): Call<JsonObject>

    /**
     * 주유소 팝업 정보
     */
    @POST("osPopup.do")
    fun osPopup(
        @Query("UNIID") uniId: String
    ): Call<JsonObject>

    /**
     * 지역별 시도 최저가
     */
    @POST("regionVioOs.do")
    fun getLocalList(
        @Query("PRODCD") prodcd: String,
        @Query("GEO1") geo1: String? = null,
        @Query("GEO2") geo2: String? = null,
        @Query("OSNM") osNm: String? = null
    ): Call<JsonObject>


    /**
     * coordX takes the longitude and coordY the latitude, so swapping lat and lon at the call site
     * gives the wrong place. Doubles are written with their toString form, so 127.0 is sent as
     * "127.0". isJibun is a non-null Int defaulting to 1, so it is always sent.
     */
    @GET("geo/coord2addr.json")
    fun getAddressFromCoord(

        @Query("authKey") authKey: String,
        @Query("coordX") lon: Double,
        @Query("coordY") lat: Double,
        @Query("isJibun") jibun: Int = 1
    ): Call<JsonObject>

    /**
     * 공지사항
     */
    @POST("cunfList.do")
    fun getNotice(): Call<JsonObject>

    /**
     * 고속도로 휴게소 목록(ROAD NAME)
     */
    @POST("getHiwayPath.do")
    fun getHighPathList(
        @Query("RD_NM") rd_nm: String,
        @Query("SANGHA") sangha: String
    ): Call<JsonObject>

    /**
     * 고속도로 휴게소 목록(LIST)
     */
    @POST("highwayVioOs.do")
    fun getHighwayList(
        @Query("HIGHWAY") hight_way: String,
        @Query("UPDOWN") up_down: String,
        @Query("PRODCD") prod: String? = null
    ): Call<JsonObject>

    /**
     * 고속도로
     */
    @POST("highway.do")
    fun getHighway(): Call<JsonObject>


    /**
     * 우대주유소
     */
    @POST("getTaxFreeList.do")
    fun getDefList(
        @Query("GEO1") geo1: String,
        @Query("GEO2") geo2: String,
        @Query("KNOC_PD_CD") uhj: String,
        @Query("OS_NM") osNm: String? = null
    ): Call<JsonObject>

    /**
     * 우대주유소 상세
     */
    @POST("getTaxFreeDetail.do")
    fun getTaxFreeDetail(
        @Query("UNIID") uni_id: String
    ): Call<JsonObject>


    /**
     * Unlike getSearchNm there is no page parameter, so only SEARCH_TEXT is sent.
     */
    @POST("fuelList.do")
    fun getFuelList(
        @Query("SEARCH_TEXT") searchText: String
    ): Call<JsonObject>


    /**
     * Only PWD travels in the form body, and USR_ID, UREA_CUR_P and UREA_INAN_CD go in the query.
     * The parameter named inca fills UREA_INAN_CD.
     */
    @FormUrlEncoded
    @POST("UreaModInsert.do")
    fun ureaModInsert(
        @Query("USR_ID") user_id: String,
        @Field("PWD") pwd: String,
        @Query("UREA_CUR_P") cur_p: String,
        @Query("UREA_INAN_CD") inca: String
    ): Call<JsonObject>

    /**
     * Sends only the USR_ID and PWD pair, split between query and form body as in doLogin.
     */
    @FormUrlEncoded
    @POST("UreaModView.do")
    fun ureaModView(
        @Query("USR_ID") user_id: String,
        @Field("PWD") pwd: String
    ): Call<JsonObject>

    /**
     * YMD and VOLUME are plain strings, so their format is up to the caller; nothing here checks
     * them.
     */
    @FormUrlEncoded
    @POST("UreaVolModInsert.do")
    fun ureaVolModInsert(
        @Query("USR_ID") userId: String,
        @Field("PWD") pwd: String,
        @Query("YMD") ymd: String,
        @Query("VOLUME") volume: String
    ): Call<JsonObject>

    /**
     * Takes the same USR_ID and PWD pair as ureaModView and nothing else.
     */
    @FormUrlEncoded
    @POST("UreaVolModView.do")
    fun ureaVolModView(
        @Query("USR_ID") user_id: String,
        @Field("PWD") pwd: String
    ): Call<JsonObject>

    /**
     * 요소수 주유소 목록
     */
    @POST("getUreaList.do")
    fun getUreaList(
        @Query("GEO1") geo_1: String,
        @Query("GEO2") geo_2: String? = null,
        @Query("OS_NM") os_nm: String? = null
    ): Call<JsonObject>

    /**
     * The key here is UNI_ID with an underscore, whereas getStationInfo and osPopup send UNIID.
     */
    @POST("getUreaDetail.do")
    fun getUreaDetail(
        @Query("UNI_ID") uniId: String
    ): Call<JsonObject>

    /**
     * type, rpType and side have non-null defaults, so they are always sent, while sx3 and sy3 are
     * dropped when null. For example, two points plus csubType produce sx1, sy1, sx2, sy2,
     * csubType, type=route, rpType=1 and side=0.
     */
    @POST("GeocodeSelectAtlan.do")
    fun searchRouteOp(
        @Query("sx1") WGS84_X1: String,
        @Query("sy1") WGS84_Y1: String,
        @Query("sx2") WGS84_X2: String,
        @Query("sy2") WGS84_Y2: String,
        @Query("sx3") WGS84_X3: String? = null,
        @Query("sy3") WGS84_Y3: String? = null,
        @Query("csubType") csubType: String,
        @Query("type") type: String = "route",
        @Query("rpType") rpType: String = "1",
        @Query("side") side: String = "0"
    ): Call<JsonObject>


    /**
     * The key is sent as the authKey query value. curPosX and curPosY are left out when null, and
     * rows defaults to 20, so each page asks for 20 results unless the caller overrides it.
     */
    @GET("maps/search.json")
    fun searchKeyword(
        @Query("authKey") KEY: String,
        @Query("page") page_no: Int,
        @Query("curPosX") lon: Double? = null,
        @Query("curPosY") lat: Double? = null,
        @Query("keyword") keyword: String,
        @Query("rows") rows: Int = 20
    ): Call<JsonObject>

    /* ****************************************************
     *          위탁 정유사 고객 ( 정유사 기기등록한 사람들만 )
     * ********************************************* * * * */
    @FormUrlEncoded
    @POST("LPGReportList.do")
    fun lPGReportList(
        @Query("USR_ID") uhj: String,
        @Field("PWD") usrId: String

    ): Call<JsonObject>

    /**
     * In this and the other LPGReport and GS methods, the parameter named uhj fills USR_ID and the
     * one named usrId fills PWD, so named arguments must follow this mapping. INQ_STD_CD defaults
     * to "M" and is always sent, while K021, K022 and K024 are left out when null.
     */
    @FormUrlEncoded
    @POST("LPGReportInsert.do")
    fun lPGReportInsert(
        @Query("USR_ID") uhj: String,
        @Field("PWD") usrId: String,
        @Query("INQ_STD_CD") inqStdCd: String = "M",
        @Query("INQ_STD_DT") inqStdDt: String? = null,
        @Query("RT_DT") rtDt: String? = null,
        @Query("K021") k021: String? = null,
        @Query("K022") k022: String? = null,
        @Query("K024") k024: String? = null
    ): Call<JsonObject>

    /**
     * Here INQ_STD_CD defaults to null, so unlike in lPGReportInsert it is left out unless the
     * caller supplies it.
     */
    @FormUrlEncoded
    @POST("LPGReportDetail.do")
    fun lPGReportDetail(
        @Query("USR_ID") uhj: String,

        @Field("PWD") usrId: String,
        @Query("INQ_STD_CD") inqStdCd: String? = null,
        @Query("INQ_STD_DT") inqStdDt: String? = null,
        @Query("RT_DT") rtDt: String? = null
    ): Call<JsonObject>


    /**
     * Only the USR_ID and PWD pair is sent.
     */
    @FormUrlEncoded
    @POST("LPGReportView.do")
    fun LPGReportView(
        @Query("USR_ID") uhj: String,

        @Field("PWD") usrId: String
    ): Call<JsonObject>


    /* ****************************************************
     *          정유사 주유소 고객 ( 정유사 기기등록한 사람들만 )
     * ********************************************* * * * */
    @FormUrlEncoded
    @POST("GSInfoView.do")
    fun gsInfoView(
        @Query("USR_ID") uhj: String,

        @Field("PWD") usrId: String
    ): Call<JsonObject>


    /**
     * Nothing is form-encoded and no USR_ID or PWD is added here, so whatever the server needs
     * must travel inside the body the caller builds.
     */
    @POST("GSInfoSave.do")
    fun gsSaveInfo(
        @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * The station is identified by UNI_ID in the query, and there is no form body. Each of the
     * five codes is left out when null, so a call sends only the subset the caller fills in.
     */
    @POST("OSModInsert.do")
    fun insertList(
        @Query("UNI_ID") uhj: String,
        @Query("B034") b034: String? = null,
        @Query("B027") b027: String? = null,
        @Query("D047") d047: String? = null,
        @Query("C004") c004: String? = null,
        @Query("K015") k015: String? = null
    ): Call<JsonObject>

    /**
     * Takes the same five optional codes as insertList, but identifies the user by USR_ID in the
     * query and PWD in the form body.
     */
    @FormUrlEncoded
    @POST("GSInsert.do")
    fun gsInsert(
        @Query("USR_ID") uhj: String,
        @Field("PWD") usrId: String,
        @Query("B034") b034: String? = null,
        @Query("B027") b027: String? = null,
        @Query("D047") d047: String? = null,
        @Query("C004") c004: String? = null,
        @Query("K015") k015: String? = null

    ): Call<JsonObject>

    /**
     * Sends only the USR_ID and PWD pair.
     */
    @FormUrlEncoded
    @POST("GSView.do")
    fun getGSView(
        @Query("USR_ID") uhj: String,
        @Field("PWD") usrId: String
    ): Call<JsonObject>


    /**
     * The caller-built body is sent unchanged, as in getInfo and gsSaveInfo.
     */
    @POST("searOSAtlanInfoAjax.do")
    fun routeList(
        @Body body: RequestBody
    ): Call<JsonObject>

    /* ****************************************************
     *          LPG POI
     * ********************************************* * * * */
    @POST("lpgStoreList.do")
    fun getLpgList(
        @Query("GEO1") emd: String? = null,
        @Query("GEO2") gu: String? = null,
        @Query("POLL") pool: String? = null,
        @Query("OS_NM") poi: String? = null
    ): Call<JsonObject>

    /**
     * Keyed by UNIID, the same spelling as getStationInfo and unlike getViolateDetail.
     */
    @POST("getOsList.do")
    fun getOsList(
        @Query("UNIID") uni_id: String
    ): Call<JsonObject>

    /**
     * Keyed by UNI_ID with an underscore.
     */
    @POST("violateOSDetail.do")
    fun getViolateDetail(
        @Query("UNI_ID") uni_id: String
    ): Call<JsonObject>

    /**
     * KIND defaults to "1" and is always sent, while the other three are left out when null. The
     * parameter named emd fills GEO1 and the one named poi fills OSNM.
     */
    @POST("violateOs.do")
    fun violateOs(
        @Query("GEO1") emd: String? = null,
        @Query("VLT_TYP") vlt_type: String? = null,
        @Query("OSNM") poi: String? = null,
        @Query("KIND") kind: String = "1"
    ): Call<JsonObject>

    /**
     * Looks up an LPG station by BIZNO, which is required, rather than by a UNIID-style key.
     */
    @POST("lpgStoreDetail.do")
    fun getLpgStationInfo(
        @Query("BIZNO") bizNo: String
    ): Call<JsonObject>


}
