/*
 * Holds one station's administrative disposition record: identity fields (id, name, owner,
 * business number, address), the disposition period, a second start/close date pair, the content
 * and reason, and two coordinate pairs. The class only stores values and checks no field against
 * another. A close date earlier than its start date is kept exactly as given.
 */
package com.lge.opinet.Models;

import java.io.Serializable;
import java.util.Date;

public class BeanViolate implements Serializable {

    String uniid; // 주유소 ID
    String osnm; // 상호명
    String owner; //대표자
    /**
     * Date objects are mutable, and these setters and getters hand over the same reference, so
     * changing a returned Date changes the stored value. All four period Date fields are null
     * until set.
     */
    Date startdt; // 행정처분기간(시작시간)
    Date closedt; // 행정처분기간(종료시간)
    String addr; // 주유소 주소
    String bizno; // 사업자등록번호
    Date amstartdt;
    Date amclosedt;
    /**
     * Primitive doubles, so unset coordinates read as 0.0 rather than null. The x/y pair and the
     * longitude/latitude pair are separate, and setting one never updates the other.
     */
    double xcoor = 0.0; // x 좌표
    double ycoor = 0.0; // y 좌표
    double longitude = 0.0; //경도
    double latitude = 0.0; // 위도
    String punish; // 처분내용
    String poll; // 처분 사유
    String violoate;
    /**
     * A further Date with its own accessors; it is independent of both start/close pairs.
     */
    Date date;

    public String getAddr() {
        return addr;
    }

    public Date getAmclosedt() {
        return amclosedt;
    }

    public Date getAmstartdt() {
        return amstartdt;
    }

    public String getBizno() {
        return bizno;
    }

    public Date getClosedt() {
        return closedt;
    }

    public Date getDate() {
        return date;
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

    public String getOwner() {
        return owner;
    }

    public String getPoll() {
        return poll;
    }

    public String getPunish() {
        return punish;
    }

    public Date getStartdt() {
        return startdt;
    }

    public String getUniid() {
        return uniid;
    }

    public String getVioloate() {
        return violoate;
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

    public void setAmclosedt(Date amclosedt) {
        this.amclosedt = amclosedt;
    }

    public void setAmstartdt(Date amstartdt) {
        this.amstartdt = amstartdt;
    }

    public void setBizno(String bizno) {
        this.bizno = bizno;
    }

    public void setClosedt(Date closedt) {
        this.closedt = closedt;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPoll(String poll) {
        this.poll = poll;
    }

    public void setPunish(String punish) {
        this.punish = punish;
    }

    public void setStartdt(Date startdt) {
        this.startdt = startdt;
    }

    public void setUniid(String uniid) {
        this.uniid = uniid;
    }

    public void setVioloate(String violoate) {
        this.violoate = violoate;
    }

    public void setXcoor(double xcoor) {
        this.xcoor = xcoor;
    }

    public void setYcoor(double ycoor) {
        this.ycoor = ycoor;
    }
}
