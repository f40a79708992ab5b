/*
 * Carries one station's data as a serializable bean. It has list fields, detail fields about urea,
 * and fields the comments mark as not in the response, such as temp_distance and check. Each field
 * is reached through a plain getter or setter, and check is also public. Yes/no style attributes
 * are strings that default to "N" and numeric fields default to 0, so an unset value looks the
 * same as a real "N" or 0.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

/*************************** GS ***********************************/
public class BeanGS implements Serializable {
	// basic
	int 		 cnt = 0;

	// list
	
	String 		 uniid; // GS ID
	String 		 osnm; // GS Name
	/**
	 * No default, so this stays null until setOsnnm is called.
	 */
	String 		 osnnm;
	String 		 new_addr; // Road Address
	String 		 addr; // Addr
	int 		 price; // Price
	/**
	 * These flags start as "N", so a station built without them reads as lacking the feature
	 * rather than returning null.
	 */
	String 		 carwash = "N"; // Car Wash
	String 		 maint = "N"; // Maintenanace
	String 		 lpg = "N"; //LPG
	String 		 self = "N"; //self
	String 		 violate = "N"; //cctv
	String 		 poll; //POll
	String 		 sel24 = "N"; //24H
	String 		 cvs = "N"; //convenience
	/**
	 * Two coordinate pairs are kept side by side. Nothing here converts xcoor/ycoor into
	 * longitude/latitude, so each pair must be set on its own, and 0 means either unset or a real
	 * zero.
	 */
	double 		 xcoor = 0;
	double 		 ycoor = 0;
	double 		 longitude = 0;
	double 		 latitude = 0;
	int 		 gap; //price average between each fuels
	// String memo
	String memo = "";

	// Detail
	String kpetro = "N"; //indicate kpetro
	String kpetrodp = "N";

	/**
	 * The urea code and its full form default to "G" and "GREEN" independently; setUreaCd does not
	 * update urea_inan_cd_full, nor setUreaCdFull the code.
	 */
	String urea_inan_cd = "G"; //urea grade
	String urea_inan_cd_full="GREEN"; //urea grade
	String urea_inan="";// urea name

	String urea_dttm; //updatetime
	/**
	 * urea_temp_p is an int while urea_cur_p is a String, so the two urea prices are stored in
	 * different forms.
	 */
	int urea_temp_p = 0; //urea cal price
	String urea_cur_p; //urea price
	
	int 		 temp_p = 0;
	/**
	 * Read and written through getInje and setInje, whose names differ from the field.
	 */
	String 		 inje_yn = ""; //Injection type

	String 		 RGNFRCS = "N";//brand

	// not in response
	// calculation
	double temp_distance = 0.0;
	/**
	 * Public, unlike every other field, and there is no setCheck, so callers write this field
	 * directly.
	 */
	public boolean check = false;

	public String getAddr() {
		return addr;
	}

	public String getCarwash() {
		return carwash;
	}

	/**
	 * Returns the primitive field boxed as a Boolean; the result is never null because check is a
	 * boolean.
	 */
	public Boolean getCheck() {
		return check;
	}

	public int getCnt() {
		return cnt;
	}

	public String getCvs() {
		return cvs;
	}

	public int getGap() {
		return gap;
	}

	public String getInje() {
		return inje_yn;
	}

	public String getKpetro() {
		return kpetro;
	}

	public String getKpetrodp() {
		return kpetrodp;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getLpg() {
		return lpg;
	}

	public String getMaint() {
		return maint;
	}

	public String getMemo() {
		return memo;
	}

	public String getNew_addr() {
		return new_addr;
	}

	public String getOsnm() {
		return osnm;
	}

	public String getOsnnm() {
		return osnnm;
	}

	public String getPoll() {
		return poll;
	}

	public int getPrice() {
		return price;
	}

	public String getRGNFRCS() {
		return RGNFRCS;
	}

	public String getSel24() {
		return sel24;
	}

	public String getSelf() {
		return self;
	}

	public double getTemp_distance() {
		return temp_distance;
	}

	public int getTemp_p() {
		return temp_p;
	}

	public String getUniid() {
		return uniid;
	}

	/**
	 * Returns urea_inan; no field is named urea.
	 */
	public String getUrea() {
		return urea_inan;
	}

	public String getUreaCd() {
		return urea_inan_cd;
	}

	public String getUreaCdFull() {
		return urea_inan_cd_full;
	}

	public String getUrea_cur_p() {
		return urea_cur_p;
	}

	public String getUrea_dttm() {
		return urea_dttm;
	}

	public int getUrea_temp_p() {
		return urea_temp_p;
	}

	public String getViolate() {
		return violate;
	}

	public double getXcoor() {
		return xcoor;
	}

	public double getYcoor() {
		return ycoor;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setCarwash(String carwash) {
		this.carwash = carwash;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public void setCvs(String cvs) {
		this.cvs = cvs;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public void setInje(String inje) {
		this.inje_yn = inje;
	}

	public void setKpetro(String kpetro) {
		this.kpetro = kpetro;
	}

	public void setKpetrodp(String kpetrodp) {
		this.kpetrodp = kpetrodp;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLpg(String lpg) {
		this.lpg = lpg;
	}

	public void setMaint(String maint) {
		this.maint = maint;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setNew_addr(String new_addr) {
		this.new_addr = new_addr;
	}

	public void setOsnm(String osnm) {
		this.osnm = osnm;
	}

	public void setOsnnm(String osnnm) {
		this.osnnm = osnnm;
	}

	public void setPoll(String poll) {
		this.poll = poll;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setRGNFRCS(String rGNFRCS) {
		// The parameter is named rGNFRCS, so the plain assignment reaches the field without this.
		RGNFRCS = rGNFRCS;
	}

	public void setSel24(String sel24) {
		this.sel24 = sel24;
	}

	public void setSelf(String self) {
		this.self = self;
	}

	/**
	 * Nothing in this class computes the distance; it holds whatever a caller stores.
	 */
	public void setTemp_distance(double temp_distance) {
		this.temp_distance = temp_distance;
	}

	public void setTemp_p(int temp_p) {
		this.temp_p = temp_p;
	}

	public void setUniid(String uniid) {
		this.uniid = uniid;
	}

	public void setUrea(String urea) {
		this.urea_inan = urea;
	}

	public void setUreaCd(String ureacd) {
		this.urea_inan_cd = ureacd;
	}

	public void setUreaCdFull(String ureacdfull) {
		this.urea_inan_cd_full = ureacdfull;
	}

	public void setUrea_cur_p(String urea_cur_p) {
		this.urea_cur_p = urea_cur_p;
	}

	public void setUrea_dttm(String urea_dttm) {
		this.urea_dttm = urea_dttm;
	}

	public void setUrea_temp_p(int urea_temp_p) {
		this.urea_temp_p = urea_temp_p;
	}

	public void setViolate(String violate) {
		this.violate = violate;
	}

	public void setXcoor(double xcoor) {
		this.xcoor = xcoor;
	}

	public void setYcoor(double ycoor) {
		this.ycoor = ycoor;
	}
}
