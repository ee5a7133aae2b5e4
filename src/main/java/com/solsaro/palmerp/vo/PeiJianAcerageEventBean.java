/*
 * Pairs an average cost with a stock count. The constructor fills both at once and the setters can
 * change either later, so the object stays mutable after creation.
 */
package com.solsaro.palmerp.vo;

public class PeiJianAcerageEventBean {

    private double averageCost;
    private int stockAccount;

    public PeiJianAcerageEventBean(double averageCost, int stockAccount) {
        this.averageCost = averageCost;
        this.stockAccount = stockAccount;
    }

    public double getAverageCost() {
        return averageCost;
    }

    public int getStockAccount() {
        return stockAccount;
    }

    public void setAverageCost(double averageCost) {
        this.averageCost = averageCost;
    }

    public void setStockAccount(int stockAccount) {
        this.stockAccount = stockAccount;
    }
}
