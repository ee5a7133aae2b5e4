/*
 * Stores three String values, each returned by its getter exactly as its setter last received it;
 * all are null until set.
 */
package com.solsaro.palmerp.vo;

public class KufangPackageBoxScanResultVO {

    private String bi;
    private String bn;
    private String pi;

    public String getBi() {
        return bi;
    }

    public void setBi(String bi) {
        this.bi = bi;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getPi() {
        return pi;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }
}
