/*
 * Holds two int values, amount and fu, with plain accessors. Both start at zero until set.
 */
package com.solsaro.palmerp.vo;

public class LowerShelfUnDetailFuAmountVO {

    private int amount;
    private int fu;

    public int getAmount() {
        return amount;
    }

    public int getFu() {
        return fu;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setFu(int fu) {
        this.fu = fu;
    }

}
