/*
 * Holds one LPG seller's list data as a serializable bean and is the base of BeanLPGStoreDetail,
 * which adds detail fields. The fields are protected, so the subclass can read them directly as
 * well as through these accessors.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

// Basic 
public class BeanLPGStore implements Serializable {
	// list
	protected String osnm; //business name
	protected String addr; //addr
	protected String bizno; //business number
	/**
	 * Starts at 0, so a store whose price was never set reads as 0, the same as a real zero.
	 */
	protected int price = 0; //business price
	/**
	 * The x/y pair and the longitude/latitude pair are separate fields, both default to 0, and
	 * neither is computed from the other.
	 */
	protected double xcoor = 0;
	protected double ycoor = 0;
	protected double longitude = 0;
	protected double latitude = 0;
	protected String poll;

	public String getAddr() {
		return addr;
	}

	public String getBizno() {
		return bizno;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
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

	public double getXcoor() {
		return xcoor;
	}

	public double getYcoor() {
		return ycoor;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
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

	public void setXcoor(double xcoor) {
		this.xcoor = xcoor;
	}

	public void setYcoor(double ycoor) {
		this.ycoor = ycoor;
	}

}
