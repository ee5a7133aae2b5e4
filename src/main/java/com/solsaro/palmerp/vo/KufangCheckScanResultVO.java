/*
 * Carries one scan result as short-named values, each held in a private field behind a plain
 * getter and setter with no logic linking them. The int fields start at 0 and the String fields at
 * null until they are set.
 */
package com.solsaro.palmerp.vo;

/**
 * Extends nothing but Object, so unlike the list responses it has no BaseVO members.
 */
public class KufangCheckScanResultVO {

    private String BN;
    private String WI;
    private String PA;
    /**
     * BI, PI and SI are ints while the other fields are Strings, so only these three hold numbers
     * directly.
     */
    private int BI;
    private int PI;
    private String PN;
    private String PQN;
    private String PQI;
    /**
     * The accessor names follow the field's mixed case exactly, as getPoI and setPoI.
     */
    private String PoI;
    private String PoN;
    private int SI;

    public String getBN() {
        return BN;
    }

    public void setBN(String BN) {
        this.BN = BN;
    }

    public String getWI() {
        return WI;
    }

    public void setWI(String WI) {
        this.WI = WI;
    }

    public String getPA() {
        return PA;
    }

    public void setPA(String PA) {
        this.PA = PA;
    }

    public int getBI() {
        return BI;
    }

    public void setBI(int BI) {
        this.BI = BI;
    }

    public int getPI() {
        return PI;
    }

    public void setPI(int PI) {
        this.PI = PI;
    }

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public String getPQN() {
        return PQN;
    }

    public void setPQN(String PQN) {
        this.PQN = PQN;
    }

    public String getPQI() {
        return PQI;
    }

    public void setPQI(String PQI) {
        this.PQI = PQI;
    }

    public String getPoI() {
        return PoI;
    }

    public void setPoI(String PoI) {
        this.PoI = PoI;
    }

    public String getPoN() {
        return PoN;
    }

    public void setPoN(String PoN) {
        this.PoN = PoN;
    }

    public int getSI() {
        return SI;
    }

    public void setSI(int SI) {
        this.SI = SI;
    }
}
