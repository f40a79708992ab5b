package com.lge.opinet.Models;

import com.google.gson.JsonObject;

//Login
public class BeanLogin
{
	public String usr_ID; // String(20)	유저 아이디
	public String user_NM; // String(15)	유저명(ksign user_nm)
	public String uni_ID; // String(10)	업체 아이디 코드
	public String biz_NO; // String(10)db	업체 지원금카드번호
	public String ou_DIV_CD; // String(1)	정유사 코드(ksign ou_div_cd)
	public String mgr_ID; // String(1)	예비
	public String pw_MATCH; // String(1)	지식경제부 인증 확인 유무
	public String pw_MATCH_KSIGN; // String(1)	K-sign 인증 확인 유무( K-sign 회원 : "Y", Oneshop회원 : "N" )
	public String usr_DIV_CD; // String(4)	지원금 구분 코드
	public String biz_AP_CD; // String(4)	지원금구분 코드
	public String ksign_USER_ID; // String(20)	K-sign user_id
	public String pwd; // String(20)	user 비밀번호.
	public String ksign_USER_PWD; // String(20)	KSIGN User Password
	public String gis_X_COOR; // String(18)	유저 gps값을 b2b에서 업데이트 처리할 경우, 해당 정보가 없는 사용자에 대해 dataset.gps의 포지션에 있는 좌표 제공용.
	public String gis_Y_COOR; // String(18)	유저 gps값을 b2b에서 업데이트 처리할 경우, 해당 정보가 없는 사용자에 대해 dataset.gps의 포지션에 있는 좌표 제공용.
	public String email;  // String(50)	유저 email
	
	
	/**
	 * Every key must be present and not JSON null: a missing key makes get return null and the
	 * call throws, so one absent field fails the whole login parse.
	 */
	public BeanLogin(JsonObject obj)
	{
		this.usr_ID = obj.get("usr_ID").getAsString();
		this.user_NM = obj.get("user_NM").getAsString(); 
		this.uni_ID = obj.get("uni_ID").getAsString();
		this.biz_NO = obj.get("biz_NO").getAsString();
		this.ou_DIV_CD = obj.get("ou_DIV_CD").getAsString();
		this.mgr_ID = obj.get("mgr_ID").getAsString();
		this.pw_MATCH = obj.get("pw_MATCH").getAsString();
		this.pw_MATCH_KSIGN = obj.get("pw_MATCH_KSIGN").getAsString();
		this.usr_DIV_CD = obj.get("usr_DIV_CD").getAsString();
		this.biz_AP_CD = obj.get("biz_AP_CD").getAsString();
		this.ksign_USER_ID = obj.get("ksign_USER_ID").getAsString();
		// Both passwords are kept as plain public strings.
		this.pwd = obj.get("pwd").getAsString();
		this.ksign_USER_PWD = obj.get("ksign_USER_PWD").getAsString();
		this.gis_X_COOR = obj.get("gis_X_COOR").getAsString();
		this.gis_Y_COOR = obj.get("gis_Y_COOR").getAsString();
		this.email = obj.get("email").getAsString();
	}
}
