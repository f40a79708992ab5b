/*
 * Holds one place or route point as plain strings: name and id, addresses and codes, phone,
 * category, URLs, distance, direction, main road name and number. It also keeps three separate
 * coordinate pairs: ktlong/ktlat, nlong/nlat and longitude/latitude. No pair is derived from
 * another, and setXY fills only the ktlong/ktlat pair in one call. Distance and coordinates stay
 * strings, so callers must parse them and handle null for anything never set.
 */
package com.lge.opinet.Models.Daum;

import java.io.Serializable;

public class BeanRoute implements Serializable {

    String title;
    String id;
    String zipcode;
    String sido;
    String phone;
    String category;
    /**
     * Written by setKtlong/setKtlat or together by setXY. Swapping setXY's arguments would put the
     * latitude into ktlong with no error, since both are plain strings.
     */
    String ktlong;
    String ktlat;
    String newAddress;
    /**
     * Independent of the other two pairs; no setter here copies or converts values between them.
     */
    String nlong;
    String nlat;
    String address;
    String addressBCode;
    /**
     * Not touched by setXY, so after setXY, getLatitude and getLongitude still return their
     * earlier values, or null if never set.
     */
    String latitude; // 위도
    String longitude; // 경도
    String placeUrl;
    String imageUrl;
    /**
     * Kept as received text. Comparing two distances as strings orders them lexically, e.g. "9"
     * sorts after "10", so parse them before sorting.
     */
    String distance;
    String direction; // 방향

    String roadnm; // 주도로명
    String roadno; // 주도로번호

    public String getAddress() {
        return address;
    }

    public String getAddressBCode() {
        return addressBCode;
    }

    public String getCategory() {
        return category;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKtlat() {
        return ktlat;
    }

    public String getKtlong() {
        return ktlong;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public String getNlat() {
        return nlat;
    }

    public String getNlong() {
        return nlong;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceUrl() {
        return placeUrl;
    }

    public String getRoadnm() {
        return roadnm;
    }

    public String getRoadno() {
        return roadno;
    }

    public String getSido() {
        return sido;
    }

    public String getTitle() {
        return title;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressBCode(String addressBCode) {
        this.addressBCode = addressBCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKtlat(String ktlat) {
        this.ktlat = ktlat;
    }

    public void setKtlong(String ktlong) {
        this.ktlong = ktlong;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public void setNlat(String nlat) {
        this.nlat = nlat;
    }

    public void setNlong(String nlong) {
        this.nlong = nlong;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceUrl(String placeUrl) {
        this.placeUrl = placeUrl;
    }

    public void setRoadnm(String roadnm) {
        this.roadnm = roadnm;
    }

    public void setRoadno(String roadno) {
        this.roadno = roadno;
    }

    public void setSido(String sido) {
        this.sido = sido;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** x is the longitude (ktlong) and y the latitude (ktlat), as the converted points are stored. */
    public void setXY(String x, String y){
        this.ktlong = x;
        this.ktlat = y;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
