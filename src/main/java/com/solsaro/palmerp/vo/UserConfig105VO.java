/*
 * Holds three setting values behind plain accessors, with no defaults beyond Java's own.
 */
package com.solsaro.palmerp.vo;

public class UserConfig105VO {

    /**
     * IsEqualAliase : 1
     * IsEqualPartNumber : 1
     * PurchaseCheckPrint : true
     */

    private int IsEqualAliase;
    /**
     * The two IsEqual settings are int, not boolean like PurchaseCheckPrint. The sample shows 1,
     * and an unset value reads 0.
     */
    private int IsEqualPartNumber;
    private boolean PurchaseCheckPrint;

    public int getIsEqualAliase() {
        return IsEqualAliase;
    }

    public void setIsEqualAliase(int IsEqualAliase) {
        this.IsEqualAliase = IsEqualAliase;
    }

    public int getIsEqualPartNumber() {
        return IsEqualPartNumber;
    }

    public void setIsEqualPartNumber(int IsEqualPartNumber) {
        this.IsEqualPartNumber = IsEqualPartNumber;
    }

    public boolean isPurchaseCheckPrint() {
        return PurchaseCheckPrint;
    }

    public void setPurchaseCheckPrint(boolean PurchaseCheckPrint) {
        this.PurchaseCheckPrint = PurchaseCheckPrint;
    }
}
