/*
 * Holds one SaleDateType string; its setter stores and its getter returns the value unchanged,
 * null included.
 */
package com.solsaro.palmerp.vo;

public class DeliveryConfigBean {

    /**
     * SaleDateType : 1 传 1 Added_Time  2 Audited_Time
     *
     */

    private String SaleDateType;

    public String getSaleDateType() {
        return SaleDateType;
    }

    public void setSaleDateType(String SaleDateType) {
        this.SaleDateType = SaleDateType;
    }
}
