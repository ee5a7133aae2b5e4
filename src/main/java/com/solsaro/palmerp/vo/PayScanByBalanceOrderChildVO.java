/*
 * Holds one item line of a pay-scan balance order as plain mutable fields, each with a getter and
 * a setter. No method checks, converts or derives anything, so whatever a caller sets is returned
 * unchanged until a later setter call replaces it.
 */
package com.solsaro.palmerp.vo;

public class PayScanByBalanceOrderChildVO {

    private String BrandName;
    /**
     * Primitive numeric fields such as this one read 0 until set, so a zero here cannot tell an
     * absent value from a real zero; the String fields read null instead.
     */
    private int BusinessId;
    private String BusinessNo;
    /**
     * Kept as raw text that nothing here parses or checks, so any comparison on it is a string
     * comparison.
     */
    private String BusinessTime;
    private String BusinessType;
    /**
     * An integer count, while the fee and price beside it are doubles; no method here multiplies
     * or adds them, so any total is worked out by the caller.
     */
    private int ContractAmount;
    private double ContractFee;
    private double ContractPrice;
    private String PartAliase;
    private String PartNumber;
    private String Unit;

    public String getBrandName() {
        return BrandName;
    }

    public int getBusinessId() {
        return BusinessId;
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    public String getBusinessTime() {
        return BusinessTime;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public int getContractAmount() {
        return ContractAmount;
    }

    public double getContractFee() {
        return ContractFee;
    }

    public double getContractPrice() {
        return ContractPrice;
    }

    public String getPartAliase() {
        return PartAliase;
    }

    public String getPartNumber() {
        return PartNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public void setBusinessId(int BusinessId) {
        this.BusinessId = BusinessId;
    }

    public void setBusinessNo(String BusinessNo) {
        this.BusinessNo = BusinessNo;
    }

    public void setBusinessTime(String BusinessTime) {
        this.BusinessTime = BusinessTime;
    }

    public void setBusinessType(String BusinessType) {
        this.BusinessType = BusinessType;
    }

    public void setContractAmount(int ContractAmount) {
        this.ContractAmount = ContractAmount;
    }

    public void setContractFee(double ContractFee) {
        this.ContractFee = ContractFee;
    }

    public void setContractPrice(double ContractPrice) {
        this.ContractPrice = ContractPrice;
    }

    public void setPartAliase(String PartAliase) {
        this.PartAliase = PartAliase;
    }

    public void setPartNumber(String PartNumber) {
        this.PartNumber = PartNumber;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }
}
