/*
 * Records one offset result as plain fields: the urgent item id, a supplier-send flag and an
 * offset amount, each exposed through a getter and setter.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class SpeedyPurchaseOffsetResultVO extends BaseVO implements Serializable {

    private long BusinessUrgentItemId;
    /**
     * The accessors isSupplierSend and setSupplierSend make the JavaBeans property supplierSend,
     * even though the field is named IsSupplierSend.
     */
    private boolean IsSupplierSend;
    private int RegisterOffsetAmount;

    public long getBusinessUrgentItemId() {
        return BusinessUrgentItemId;
    }

    public int getRegisterOffsetAmount() {
        return RegisterOffsetAmount;
    }

    public boolean isSupplierSend() {
        return IsSupplierSend;
    }

    public void setBusinessUrgentItemId(long BusinessUrgentItemId) {
        this.BusinessUrgentItemId = BusinessUrgentItemId;
    }

    public void setRegisterOffsetAmount(int RegisterOffsetAmount) {
        this.RegisterOffsetAmount = RegisterOffsetAmount;
    }

    public void setSupplierSend(boolean IsSupplierSend) {
        this.IsSupplierSend = IsSupplierSend;
    }
}
