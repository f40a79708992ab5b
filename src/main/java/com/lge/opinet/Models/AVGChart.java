/*
 * Holds one chart point as three strings, a date, a price and a product code, read and written
 * through plain accessors.
 */
package com.lge.opinet.Models;

public class AVGChart {
	String strDATE;
	/**
	 * The price is kept as text, so plotting or arithmetic needs parsing first, and it is null
	 * until set.
	 */
	String strPRICE;
	String strPRODCD;
	
	public String getStrDATE() {
		return strDATE;
	}
	public String getStrPRICE() {
		return strPRICE;
	}
	public String getStrPRODCD() {
		return strPRODCD;
	}
	public void setStrDATE(String strDATE) {
		this.strDATE = strDATE;
	}
	public void setStrPRICE(String strPRICE) {
		this.strPRICE = strPRICE;
	}
	public void setStrPRODCD(String strPRODCD) {
		this.strPRODCD = strPRODCD;
	}
	
}
