/*
 * Holds one notice as a serializable bean: a date, two numbers, a title, content, link and image
 * URLs and a home flag, with plain accessors.
 */
package com.lge.opinet.Models;

import java.io.Serializable;
import java.util.Date;

public class BeanNotice implements Serializable {
	Date date;
	/**
	 * Both numbers default to 0 and are set independently of each other.
	 */
	int notice_no = 0;
	int img_notice_no = 0;
	String tit;
	String content;
	String link_url;
	String img_url;
	String home_yn;

	public String getContent() {
		return content;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this bean.
	 */
	public Date getDate() {
		return date;
	}

	public String getHome_yn() {
		return home_yn;
	}

	/**
	 * Named getImgNotice_no, though the field is img_notice_no.
	 */
	public int getImgNotice_no() {
		return img_notice_no;
	}

	public String getImg_url() {
		return img_url;
	}

	public String getLink_url() {
		return link_url;
	}

	public int getNotice_no() {
		return notice_no;
	}

	public String getTit() {
		return tit;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setHome_yn(String home_yn) {
		this.home_yn = home_yn;
	}

	public void setImgNotice_no(int img_notice_no) {
		this.img_notice_no = img_notice_no;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}

	public void setNotice_no(int notice_no) {
		this.notice_no = notice_no;
	}

	public void setTit(String tit) {
		this.tit = tit;
	}
}
