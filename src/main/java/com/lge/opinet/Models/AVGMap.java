package com.lge.opinet.Models;

/**
 * A district's average prices on the price map (BPRICE gasoline, DPRICE diesel, KPRICE LPG), kept
 * as the strings the reply gives.
 */
public class AVGMap {
    String strBPRICE;
    String strDPRICE;
    String strKPRICE;
    String strSIGUNCD;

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
}
