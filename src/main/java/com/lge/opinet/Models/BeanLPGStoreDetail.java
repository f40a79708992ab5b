/*
 * Extends BeanLPGStore with owner, contact, postal and cylinder price details, so one object
 * carries both the list data and the detail data.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

// Detail
public class BeanLPGStoreDetail extends BeanLPGStore implements Serializable{

	// Detail
	String ceo_nm; //owner
	String tel; //phone
	String fax; //fax
	String mng_nm; //manage company
	String zip; //postal
	/**
	 * Cylinder prices default to 0, so an unset price reads as 0.
	 */
	int propane20 = 0; //wetype propane
	int propane50 = 0;//wetype propane
	int butane13 = 0;//wetype butane

	public int getButane13() {
		return butane13;
	}

	public String getCeo_nm() {
		return ceo_nm;
	}

	public String getFax() {
		return fax;
	}

	public String getMng_nm() {
		return mng_nm;
	}

	public int getPropane20() {
		return propane20;
	}

	public int getPropane50() {
		return propane50;
	}

	public String getTel() {
		return tel;
	}

	public String getZip() {
		return zip;
	}

	public void setButane13(int butane13) {
		this.butane13 = butane13;
	}

	public void setCeo_nm(String ceo_nm) {
		this.ceo_nm = ceo_nm;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setMng_nm(String mng_nm) {
		this.mng_nm = mng_nm;
	}

	public void setPropane20(int propane20) {
		this.propane20 = propane20;
	}

	public void setPropane50(int propane50) {
		this.propane50 = propane50;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

}
