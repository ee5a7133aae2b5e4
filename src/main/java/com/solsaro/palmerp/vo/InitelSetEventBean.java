/*
 * Carries two values together, a double average cost and an int stock amount, with no logic beyond
 * get and set.
 */
package com.solsaro.palmerp.vo;

/**
 * 开单更新库存全局变量的消息类（当前计算）
 */

public class InitelSetEventBean {

    /**
     * '平均成本',
     */
    private double averageCost;


    /**
     * '可用库存',
     */
    private int stockAccount;


    /**
     * Leaves averageCost at 0.0 and stockAccount at 0 until the setters are called.
     */
    public InitelSetEventBean(){

    }

    public InitelSetEventBean(double averageCost, int stockAccount) {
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
