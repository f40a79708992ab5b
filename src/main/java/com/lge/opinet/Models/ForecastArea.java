/*
 * Holds one forecast row as three unparsed strings: a region code, a direction and a price. Unlike
 * most beans here, it does not implement Serializable.
 */
package com.lge.opinet.Models;

public class ForecastArea {
    String strSIDOCD;
    String strFOREDIRECTION2;
    String strFOREPRICE2;

    public String getStrFOREDIRECTION2() {
        return strFOREDIRECTION2;
    }

    public String getStrFOREPRICE2() {
        return strFOREPRICE2;
    }

    public String getStrSIDOCD() {
        return strSIDOCD;
    }

    public void setStrFOREDIRECTION2(String strFOREDIRECTION2) {
        this.strFOREDIRECTION2 = strFOREDIRECTION2;
    }

    public void setStrFOREPRICE2(String strFOREPRICE2) {
        this.strFOREPRICE2 = strFOREPRICE2;
    }

    public void setStrSIDOCD(String strSIDOCD) {
        this.strSIDOCD = strSIDOCD;
    }
}
