/*
 * Plain data holder for one map place or search result: identity, title and coordinates,
 * local-search details such as phone and address, and direction data.
 */
package com.lge.opinet.Common.DaumMap;

public class Item {
    public String id;
    public String title;
    public double latitude;
    public double longitude;

    // local search
    public String category;
    public String phone;
    public String address;
    public String placeUrl;
    public String zipcode;
    // direction
    public double distance;
    public String direction;
    public String imageUrl;

    public String addressBCode;
    public String newAddress;
}
