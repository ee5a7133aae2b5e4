/*
 * Stores five String values behind plain accessors with no checks, so each is null until set and
 * is returned exactly as given.
 */
package com.solsaro.palmerp.vo;

public class KufangSiloPositionScanResultVO {

    private String PN;
    private String WI;
    private String WN;
    /**
     * PI and QT are Strings, so whatever value they hold is kept as text and never parsed.
     */
    private String PI;
    private String QT;

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public String getWI() {
        return WI;
    }

    public void setWI(String WI) {
        this.WI = WI;
    }

    public String getWN() {
        return WN;
    }

    public void setWN(String WN) {
        this.WN = WN;
    }

    public String getPI() {
        return PI;
    }

    public void setPI(String PI) {
        this.PI = PI;
    }

    public String getQT() {
        return QT;
    }

    public void setQT(String QT) {
        this.QT = QT;
    }
}
