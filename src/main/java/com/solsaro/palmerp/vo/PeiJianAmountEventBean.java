/*
 * Pairs a stock amount with a defective amount, both set by the constructor and changeable later
 * through setters. No method relates the two numbers or checks their sign.
 */
package com.solsaro.palmerp.vo;

public class PeiJianAmountEventBean {

    private int stockAmount;
    private int defectiveAmount;

    /**
     * There is no no-argument constructor, so every instance must be created through one of the
     * two constructors shown.
     */
    public PeiJianAmountEventBean(int stockAmount, int defectiveAmount) {
        this.stockAmount = stockAmount;
        this.defectiveAmount = defectiveAmount;
    }

    public PeiJianAmountEventBean(int stockAmount, int defectiveAmount, double aveTotalCost) {
        this.stockAmount = stockAmount;
        this.defectiveAmount = defectiveAmount;
    }

    public int getDefectiveAmount() {
        return defectiveAmount;
    }

    public int getStockAmount() {
        return stockAmount;
    }

    public void setDefectiveAmount(int defectiveAmount) {
        this.defectiveAmount = defectiveAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }
}
