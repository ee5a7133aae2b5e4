/*
 * Plain holder for two scan settings, a part code and a position code. It has no parent class and
 * no defaults, so both fields read as null until set.
 */
package com.solsaro.palmerp.vo;

public class ScanSettingVO {

    private String PartCode;
    private String PositionCode;

    public String getPartCode() {
        return PartCode;
    }

    public String getPositionCode() {
        return PositionCode;
    }

    public void setPartCode(String PartCode) {
        this.PartCode = PartCode;
    }

    public void setPositionCode(String PositionCode) {
        this.PositionCode = PositionCode;
    }
}
