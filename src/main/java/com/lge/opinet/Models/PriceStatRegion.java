/*
 * Holds one region's price row as strings: three prices, strDPRICE, strBPRICE and strKPRICE, keyed
 * by strSIGUNCD with its name strSIGUNNM. Values stay text, so callers parse them and handle null
 * for unset prices. It does not implement Serializable.
 */
package com.lge.opinet.Models;

public class PriceStatRegion {
    String strDPRICE;
    String strBPRICE;
    String strKPRICE;
    String strSIGUNCD;
    String strSIGUNNM;

    public String getStrBPRICE() {
        return strBPRICE;
    }

    public String getStrDPRICE() {
        return strDPRICE;
    }

    public String getStrKPRICE() {
        return strKPRICE;
    }

    public String getStrSIGUNCD() {
        return strSIGUNCD;
    }

    public String getStrSIGUNNM() {
        return strSIGUNNM;
    }

    public void setStrBPRICE(String strBPRICE) {
        this.strBPRICE = strBPRICE;
    }

    public void setStrDPRICE(String strDPRICE) {
        this.strDPRICE = strDPRICE;
    }

    public void setStrKPRICE(String strKPRICE) {
        this.strKPRICE = strKPRICE;
    }

    public void setStrSIGUNCD(String strSIGUNCD) {
        this.strSIGUNCD = strSIGUNCD;
    }

    public void setStrSIGUNNM(String strSIGUNNM) {
        this.strSIGUNNM = strSIGUNNM;
    }
}
