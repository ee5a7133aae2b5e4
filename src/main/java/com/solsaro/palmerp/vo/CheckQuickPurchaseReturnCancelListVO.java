/*
 * Holds a list of summary rows, each giving a contract's number and time, its associate, its
 * settlement, return and invoice types, its cost and fee totals, and the user names and times of
 * its create, apply and check steps. Access is through plain getters and setters with no logic.
 * Rows are Serializable and carry a long Id, which sets them apart from the detail rows in this
 * package. The outer object only carries the list on top of BaseVO.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class CheckQuickPurchaseReturnCancelListVO extends BaseVO {

    /**
     * Null until setContent is called. The list is stored and returned by reference with no copy,
     * so the caller shares it with this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable so a row can be written with Java serialization, and every field is
     * a String, long or double, which serialize without extra work. No serialVersionUID is
     * declared, so adding or removing a field changes the computed serial version.
     */
    public static class ContentBean implements Serializable {
        private String AssociateName;
        /**
         * Row id as a primitive long; it reads 0 when never set.
         */
        private long Id;
        private String SettlementType;
        private String SalesManName;
        private String ReturnType;
        private String InvoiceType;
        /**
         * CheckTime, ApplyTime, ContractTime and CreateTime are all Strings. Ordering or comparing
         * them is plain text comparison unless the caller parses them.
         */
        private String CheckTime;
        private String ApplyUserName;
        /**
         * ContractCost and ContractFee are doubles defaulting to 0.0, and nothing here relates one
         * to the other.
         */
        private double ContractCost;
        /**
         * The check fields are each set one at a time. No setter clears or fills the others, so a
         * row can hold a remark with no status or user.
         */
        private String CheckRemark;
        private String CheckUserName;
        private double ContractFee;
        private String ApplyTime;
        private String ContractNo;
        /**
         * Free text rather than an enum, so any value is accepted.
         */
        private String CheckStatus;
        private String ContractTime;
        private String CreateUserName;
        private String CreateTime;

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

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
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
         * Stores the argument unchanged with no validation, as every setter in this row does.
         */
        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
