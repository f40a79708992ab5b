/*
 * Holds one region entry as a tree node: code, name, MG_CD and a GIS_X/GIS_Y coordinate pair, with
 * ARR_SUB holding child entries of the same type so regions can nest to any depth.
 */
package com.lge.opinet.Models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanSidoGugun2 implements Serializable {

    String R_ID; // 지역 코드
    String NAME; // 지역명
    String MG_CD;
    /**
     * Boxed Doubles start at 0.0, so the getters return 0.0 rather than null until set;
     * setGIS_X(null) can still store null.
     */
    Double GIS_X = 0.0;
    Double GIS_Y = 0.0;
    /**
     * Starts as an empty list so callers can iterate or add children without a null check;
     * setARR_SUB replaces it with the caller's own list reference.
     */
    List<BeanSidoGugun2> ARR_SUB = new ArrayList<>();

    public List<BeanSidoGugun2> getARR_SUB() {
        return ARR_SUB;
    }

    public Double getGIS_X() {
        return GIS_X;
    }

    public Double getGIS_Y() {
        return GIS_Y;
    }

    public String getMG_CD() {
        return MG_CD;
    }

    public String getNAME() {
        return NAME;
    }

    public String getR_ID() {
        return R_ID;
    }

    public void setARR_SUB(List<BeanSidoGugun2> ARR_SUB) {
        this.ARR_SUB = ARR_SUB;
    }

    public void setGIS_X(Double GIS_X) {
        this.GIS_X = GIS_X;
    }

    public void setGIS_Y(Double GIS_Y) {
        this.GIS_Y = GIS_Y;
    }

    public void setMG_CD(String MG_CD) {
        this.MG_CD = MG_CD;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setR_ID(String r_ID) {
        R_ID = r_ID;
    }
}
