/*
 * Holds a single boolean, HasAllotAmount, which is false until setHasAllotAmount runs and is read
 * through isHasAllotAmount.
 */
package com.solsaro.palmerp.vo;

public class TransferSettingSaveVO {

    private boolean HasAllotAmount;

    public boolean isHasAllotAmount() {
        return HasAllotAmount;
    }

    public void setHasAllotAmount(boolean hasAllotAmount) {
        this.HasAllotAmount = hasAllotAmount;
    }
}
