/*
 * Carries the fuller record for one station as a serializable bean: list fields, five code-named
 * prices each paired with a timestamp string, urea data, a phone number and event text. Accessors
 * only store and return values, and no field is derived from another. Unlike BeanGS, the facility
 * flags have no "N" default and stay null until set, and the address field is adr with getAdr
 * rather than addr.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

/*************************** GS ***********************************/
public class BeanGSDetail implements Serializable {
	// list

	String 		 uniid; // GS ID
	String 		 osnm; // GS Name
	String 		 osnnm;
	String 		 adr; // Addr
	/**
	 * Null by default, so a caller comparing these with "N" must guard against null first.
	 */
	String 		 carwash; // Car Wash
	String 		 maint; // Maintenanace
	String 		 lpg; //LPG
	String 		 violate; //cctv
	String 		 poll; //POll
	String 		 sel24; //24H
	String 		 cvs; //convenience
	double 		 xcoor = 0;
	double 		 ycoor = 0;
	double 		 longitude = 0;
	double 		 latitude = 0;

	// detail
	String 		 current_gs_name = "";
	/**
	 * Each price int defaults to 0 and pairs with the _dt string of the same prefix below; setting
	 * one does not touch the other.
	 */
	int 		 B034 = 0;
	int 		 B027 = 0;
	int 		 D047 = 0;
	int 		 K015 = 0;
	int 		 C004 = 0;

	/**
	 * An unset timestamp reads as this all-zero placeholder text rather than null, so a caller can
	 * tell that it was never set only by comparing with the placeholder.
	 */
	String 		 B034_dt = "0000.00.00 00:00:00";
	String 		 B027_dt = "0000.00.00 00:00:00";
	String 		 D047_dt = "0000.00.00 00:00:00";
	String 		 K015_dt = "0000.00.00 00:00:00";
	String 		 C004_dt = "0000.00.00 00:00:00";

	/**
	 * kpetro and kpetrodp default to "N", as in BeanGS, unlike the facility flags above.
	 */
	String kpetro = "N";
	String kpetrodp = "N";

	/**
	 * As in BeanGS, the short and full urea codes have separate defaults and separate setters, and
	 * one is never derived from the other.
	 */
	String urea_inan_cd = "G"; //urea grade
	String urea_inan_cd_full="GREEN"; //urea grade full
	String urea_inan="";// urea name
 
	String urea_dttm; //updatetime
	int urea_temp_p = 0; //urea cal price
	String urea_cur_p; //urea price

	/**
	 * No default; getTel returns null until setTel is called.
	 */
	String tel; //tel

	/**
	 * Free text with no default; it stays null until setEvent is called.
	 */
	String event;

	public String getAdr() {
		return adr;
	}

	public int getB027() {
		return B027;
	}

	public String getB027_dt() {
		return B027_dt;
	}

	public int getB034() {
		return B034;
	}

	public String getB034_dt() {
		return B034_dt;
	}

	public int getC004() {
		return C004;
	}

	public String getC004_dt() {
		return C004_dt;
	}

	public String getCarwash() {
		return carwash;
	}

	public String getCurrent_gs_name() {
		return current_gs_name;
	}

	public String getCvs() {
		return cvs;
	}

	public int getD047() {
		return D047;
	}

	public String getD047_dt() {
		return D047_dt;
	}

	public String getEvent() {
		return event;
	}

	public int getK015() {
		return K015;
	}

	public String getK015_dt() {
		return K015_dt;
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

	public String getOsnm() {
		return osnm;
	}

	public String getOsnnm() {
		return osnnm;
	}

	public String getPoll() {
		return poll;
	}

	public String getSel24() {
		return sel24;
	}

	public String getTel() {
		return tel;
	}

	public String getUniid() {
		return uniid;
	}

	/**
	 * Returns urea_inan; the accessor name does not match the field.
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

	public void setAdr(String adr) {
		this.adr = adr;
	}

	public void setB027(int b027) {
		// Parameters are lower-case forms of the upper-case field names, so plain assignment
		// reaches each field without this.
		B027 = b027;
	}

	public void setB027_dt(String b027_dt) {
		B027_dt = b027_dt;
	}

	public void setB034(int b034) {
		B034 = b034;
	}

	public void setB034_dt(String b034_dt) {
		B034_dt = b034_dt;
	}

	public void setC004(int c004) {
		C004 = c004;
	}

	public void setC004_dt(String c004_dt) {
		C004_dt = c004_dt;
	}

	public void setCarwash(String carwash) {
		this.carwash = carwash;
	}

	public void setCurrent_gs_name(String current_gs_name) {
		this.current_gs_name = current_gs_name;
	}

	public void setCvs(String cvs) {
		this.cvs = cvs;
	}

	public void setD047(int d047) {
		D047 = d047;
	}

	public void setD047_dt(String d047_dt) {
		D047_dt = d047_dt;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public void setK015(int k015) {
		K015 = k015;
	}

	public void setK015_dt(String k015_dt) {
		K015_dt = k015_dt;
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

	public void setOsnm(String osnm) {
		this.osnm = osnm;
	}

	public void setOsnnm(String osnnm) {
		this.osnnm = osnnm;
	}

	public void setPoll(String poll) {
		this.poll = poll;
	}

	public void setSel24(String sel24) {
		this.sel24 = sel24;
	}

	public void setTel(String tel) {
		this.tel = tel;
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
