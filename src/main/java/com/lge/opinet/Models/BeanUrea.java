/*
 * Carries one record of text fields keyed by station id, product code and region number, plus
 * survey dates. Every value is kept as a string, so callers parse volume and dates themselves. The
 * img_url accessors read and write the date field, so that one value has two names.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

public class BeanUrea implements Serializable {

    String st_dt; // 조사일자
    String volume; // 판매량
    String uni_id; // 주유소 id
    String knoc_pd_cd; // 제품코드
    String poll_div_cd;
    String date; // 조사일자
    String biz_no;

    public String getBiz_no() {
        return biz_no;
    }

    public String getDate() {
        return date;
    }

    // 이미지 URL 필드가 따로 없어 date 값을 돌려준다
    public String getImg_url() {
        return date;
    }

    public String getKnoc_pd_cd() {
        return knoc_pd_cd;
    }

    public String getPoll_div_cd() {
        return poll_div_cd;
    }

    public String getSigun_cd() {
        return sigun_cd;
    }

    public String getSt_dt() {
        return st_dt;
    }

    public String getUni_id() {
        return uni_id;
    }

    public String getVolume() {
        return volume;
    }

    public void setBiz_no(String biz_no) {
        this.biz_no = biz_no;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Writes into date, so setImg_url and setDate overwrite each other and getDate returns
     * whichever was called last.
     */
    public void setImg_url(String img_url) {
        this.date = img_url;
    }

    public void setKnoc_pd_cd(String knoc_pd_cd) {
        this.knoc_pd_cd = knoc_pd_cd;
    }

    public void setPoll_div_cd(String poll_div_cd) {
        this.poll_div_cd = poll_div_cd;
    }

    public void setSigun_cd(String sigun_cd) {
        this.sigun_cd = sigun_cd;
    }

    public void setSt_dt(String st_dt) {
        this.st_dt = st_dt;
    }

    public void setUni_id(String uni_id) {
        this.uni_id = uni_id;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Declared below the accessors but still an ordinary instance field; getSigun_cd returns null
     * until setSigun_cd runs.
     */
    String sigun_cd; // 지역번호
}
