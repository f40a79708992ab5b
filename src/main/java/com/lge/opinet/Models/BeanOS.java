/*
 * Holds one station's list data as a serializable bean, similar to BeanGS but without the urea,
 * memo and calculation fields. Flags default to "N" and numbers to 0, and every accessor only
 * stores or returns a field.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

//OS
public class BeanOS implements Serializable {
	// list
	String uniid; // os ID
	String osnm; // os Name
	String new_addr; // Road Address
	String addr; // Addr
	/**
	 * Has only the int default of 0, so an unset price reads as 0.
	 */
	int price; // Price
	String carwash = "N"; // Car Wash
	String maint = "N"; // Maintenanace
	String lpg = "N";//LPG
	String self = "N"; //self
	String violate = "N"; //cctv
	/**
	 * Unlike the other flags, poll has no default and stays null until setPoll is called.
	 */
	String poll; //POll
	String sel24 = "N"; //24H
	String cvs = "N"; //convenience
	/**
	 * Coordinates are the fields x and y here, read through getX and getY, while BeanGS uses xcoor
	 * and ycoor; code copying between the two beans must map the names.
	 */
	double x = 0;
	double y = 0;
	/**
	 * Longitude and latitude are kept apart from x and y and are not derived from them.
	 */
	double longitude = 0;
	double latitude = 0;

	// plus for normal os
	String kpetro = "N";
	String kpetrodp = "N";

	public String getAddr() {
		return addr;
	}

	public String getCarwash() {
		return carwash;
	}

	public String getCvs() {
		return cvs;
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

	public String getNew_addr() {
		return new_addr;
	}

	public String getOsnm() {
		return osnm;
	}

	public String getPoll() {
		return poll;
	}

	public int getPrice() {
		return price;
	}

	public String getSel24() {
		return sel24;
	}

	public String getSelf() {
		return self;
	}

	public String getUniid() {
		return uniid;
	}

	public String getViolate() {
		return violate;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setCarwash(String carwash) {
		this.carwash = carwash;
	}

	public void setCvs(String cvs) {
		this.cvs = cvs;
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

	public void setNew_addr(String new_addr) {
		this.new_addr = new_addr;
	}

	public void setOsnm(String osnm) {
		this.osnm = osnm;
	}

	public void setPoll(String poll) {
		this.poll = poll;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setSel24(String sel24) {
		this.sel24 = sel24;
	}

	public void setSelf(String self) {
		this.self = self;
	}

	public void setUniid(String uniid) {
		this.uniid = uniid;
	}

	public void setViolate(String violate) {
		this.violate = violate;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}
}
