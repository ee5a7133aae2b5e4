/*
 * Carries a start date, an end date and a branch id as a plain object. The dates are kept as
 * strings and are never parsed or checked for order.
 */
package com.solsaro.palmerp.vo;

public class EventBuyFormBean {
    private String startDate;
    private String endDate;
    private int branchId;

    /**
     * Leaves branchId at its default of 0, so an object built this way cannot be told apart from
     * one built with branch 0.
     */
    public EventBuyFormBean(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public EventBuyFormBean(String startDate, String endDate, int branchId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.branchId = branchId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
