/*
 * Holds an average price record as four strings, two of them difference values, with plain getters
 * and setters and no validation.
 */
package com.lge.opinet.Models;

public class AVGPrice {
	/**
	 * Differences and price are text rather than numbers, and none has a default, so a caller must
	 * parse them and handle null.
	 */
	String strDIFF;
	String strPRODCD;
	String strSIGDIFF;
	String strPRICE;
	public String getStrDIFF() {
		return strDIFF;
	}
	public String getStrPRODCD() {
		return strPRODCD;
	}
	public String getStrSIGDIFF() {
		return strSIGDIFF;
	}
	public String getStrPRICE() {
		return strPRICE;
	}
	public void setStrDIFF(String strDIFF) {
		this.strDIFF = strDIFF;
	}
	public void setStrPRODCD(String strPRODCD) {
		this.strPRODCD = strPRODCD;
	}
	public void setStrSIGDIFF(String strSIGDIFF) {
		this.strSIGDIFF = strSIGDIFF;
	}
	public void setStrPRICE(String strPRICE) {
		this.strPRICE = strPRICE;
	}
	
	
}
