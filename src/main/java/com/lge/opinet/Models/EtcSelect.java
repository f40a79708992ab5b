/*
 * Holds twelve on/off flags in one serializable object. A new instance starts with bool24,
 * boolWash, boolMaint and boolCvs off and the other eight flags on. Callers that never call a
 * setter see that split.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

public class EtcSelect implements Serializable {

    /**
     * Boxed Booleans, so a setter can store null, and unboxing that getter result into a boolean
     * then throws NullPointerException. The constructor keeps every flag non-null until a setter
     * changes it.
     */
    Boolean bool24, boolWash, boolMaint, boolCvs, boolSk, boolGs, boolHd, boolSoil, boolSave, boolE1, boolSkGas, boolPb;

    /**
     * These four false and eight true values are the only initial state. Changing them changes
     * what every fresh EtcSelect reports before any setter runs.
     */
    public EtcSelect() {
        bool24 = false;
        boolWash = false;
        boolMaint = false;
        boolCvs = false;
        boolSk = true;
        boolGs = true;
        boolHd = true;
        boolSoil = true;
        boolSave = true;
        boolE1 = true;
        boolSkGas = true;
        boolPb = true;
    }

    public Boolean getBool24() {
        return bool24;
    }

    public Boolean getBoolCvs() {
        return boolCvs;
    }

    public Boolean getBoolE1() {
        return boolE1;
    }

    public Boolean getBoolGs() {
        return boolGs;
    }

    public Boolean getBoolHd() {
        return boolHd;
    }

    public Boolean getBoolMaint() {
        return boolMaint;
    }

    public Boolean getBoolPb() {
        return boolPb;
    }

    public Boolean getBoolSave() {
        return boolSave;
    }

    public Boolean getBoolSk() {
        return boolSk;
    }

    public Boolean getBoolSkGas() {
        return boolSkGas;
    }

    public Boolean getBoolSoil() {
        return boolSoil;
    }

    public Boolean getBoolWash() {
        return boolWash;
    }

    public void setBool24(Boolean bool24) {
        this.bool24 = bool24;
    }

    public void setBoolCvs(Boolean boolCvs) {
        this.boolCvs = boolCvs;
    }

    public void setBoolE1(Boolean boolE1) {
        this.boolE1 = boolE1;
    }

    public void setBoolGs(Boolean boolGs) {
        this.boolGs = boolGs;
    }

    public void setBoolHd(Boolean boolHd) {
        this.boolHd = boolHd;
    }

    public void setBoolMaint(Boolean boolMaint) {
        this.boolMaint = boolMaint;
    }

    public void setBoolPb(Boolean boolPb) {
        this.boolPb = boolPb;
    }

    public void setBoolSave(Boolean boolSave) {
        this.boolSave = boolSave;
    }

    public void setBoolSk(Boolean boolSk) {
        this.boolSk = boolSk;
    }

    public void setBoolSkGas(Boolean boolSkGas) {
        this.boolSkGas = boolSkGas;
    }

    public void setBoolSoil(Boolean boolSoil) {
        this.boolSoil = boolSoil;
    }

    public void setBoolWash(Boolean boolWash) {
        this.boolWash = boolWash;
    }
}
