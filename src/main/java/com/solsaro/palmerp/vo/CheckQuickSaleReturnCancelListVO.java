/*
 * Holds a list of summary rows, each carrying a row Id and a separate BusinessId, a contract's
 * number and time, its associate, its settlement, return and invoice types, its cost and fee
 * totals, and the user names, times and remarks of its create, apply and check steps. Access is
 * through plain getters and setters with no logic. Unlike the purchase list rows, these rows also
 * carry ApplyRemark and BusinessId.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class CheckQuickSaleReturnCancelListVO extends BaseVO {

    /**
     * Null until setContent is called; the same list reference is stored and returned with no
     * copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable, and every field is a String, long or double, so a row serializes as it is. No
     * serialVersionUID is declared, so any change to the fields alters the computed serial
     * version, and rows serialized before the change no longer read back.
     */
    public static class ContentBean implements Serializable {
        /**
         * ApplyRemark and CheckRemark are separate free-text fields, and neither setter touches
         * the other.
         */
        private String ApplyRemark;
        private String AssociateName;
        /**
         * Id and BusinessId are two independent longs. Setting one never changes the other, and
         * either reads 0 when unset.
         */
        private long Id;
        private String SettlementType;
        private String SalesManName;
        private String ReturnType;
        private String InvoiceType;
        /**
         * Every time field is a String, so sorting by one is by text unless the caller parses it.
         */
        private String CheckTime;
        private String ApplyUserName;
        /**
         * ContractCost and ContractFee are doubles defaulting to 0.0, and neither is derived from
         * the other.
         */
        private double ContractCost;
        private String CheckUserName;
        private double ContractFee;
        private String ApplyTime;
        private String ContractNo;
        /**
         * Free text, with no fixed set of values enforced.
         */
        private String CheckStatus;
        private String ContractTime;
        private String CreateUserName;
        private String CreateTime;
        private String CheckRemark;
        private long BusinessId;

        public long getBusinessId() {
            return BusinessId;
        }

        /**
         * This setter and setCheckRemark take a lower-case parameter and assign the field without
         * this. The effect is the same as in the other setters, since the names differ only in
         * case.
         */
        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String checkRemark) {
            CheckRemark = checkRemark;
        }

        public String getApplyRemark() {
            return ApplyRemark;
        }

        public void setApplyRemark(String ApplyRemark) {
            this.ApplyRemark = ApplyRemark;
        }

        public String getAssociateName() {
            return AssociateName;
        }

        public void setAssociateName(String AssociateName) {
            this.AssociateName = AssociateName;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getReturnType() {
            return ReturnType;
        }

        public void setReturnType(String ReturnType) {
            this.ReturnType = ReturnType;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public double getContractCost() {
            return ContractCost;
        }

        public void setContractCost(double ContractCost) {
            this.ContractCost = ContractCost;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        /**
         * Stores the value unchanged and accepts null, like every setter in this row.
         */
        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
