/*
 * Carries a list of summary rows for quick-purchase records, each with apply and check data,
 * purchase time, cost, fee and invoice rate, in a Content list added to BaseVO. The list getter
 * and setter share one reference with the caller. Each row is Serializable, and its accessors only
 * read or write one field, so nothing is computed from cost, fee or rate here.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 快捷入货作废待审核列表
 */

public class CheckQuickPurchaseCancelListVO extends BaseVO {

    /**
     * Content : [{"ApplyTime":"","ApplyUserName":"","AssociateName":"","BusinessId":0,"CheckRemark":"","CheckStatus":"","CheckTime":"","CheckUserName":"","ContractNo":"","CreateTime":"","CreateUserName":"","Id":0,"InvoiceCostRate":0,"InvoiceType":"","PurchaseCost":0,"PurchaseFee":0,"PurchaseTime":"","SalesManName":"","SettlementType":""}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, so changes by a caller show here. It is null until
     * setContent runs.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the reference without copying, so the caller and this object share one list.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
     * shape. Any added, removed or renamed field changes it, and earlier serialized rows then fail
     * to read back.
     */
    public static class ContentBean implements Serializable {
        /**
         * ApplyTime :
         * ApplyUserName :
         * AssociateName :
         * BusinessId : 0
         * CheckRemark :
         * CheckStatus :
         * CheckTime :
         * CheckUserName :
         * ContractNo :
         * CreateTime :
         * CreateUserName :
         * Id : 0
         * InvoiceCostRate : 0.0
         * InvoiceType :
         * PurchaseCost : 0.0
         * PurchaseFee : 0.0
         * PurchaseTime :
         * SalesManName :
         * SettlementType :
         */

        private String ApplyTime;
        private String ApplyUserName;
        private String AssociateName;
        /**
         * BusinessId is a second long id beside Id. The code keeps the two apart and never sets
         * one from the other, so each defaults to 0 on its own.
         */
        private long BusinessId;
        private String CheckRemark;
        private String CheckStatus;
        private String CheckTime;
        private String CheckUserName;
        private String ContractNo;
        private String CreateTime;
        private String CreateUserName;
        private long Id;
        /**
         * InvoiceCostRate is a double with no range check. Nothing here applies it to PurchaseCost
         * or PurchaseFee, so any cost computed from the rate is left to the caller.
         */
        private double InvoiceCostRate;
        private String InvoiceType;
        /**
         * PurchaseCost and PurchaseFee are doubles set independently. Summing them across rows
         * carries binary rounding: 1.1 + 2.2 gives 3.3000000000000003.
         */
        private double PurchaseCost;
        private double PurchaseFee;
        private String PurchaseTime;
        //业务员名称
        private String SalesManName;
        //结算方式
        private String SettlementType;


        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public String getAssociateName() {
            return AssociateName;
        }

        public void setAssociateName(String AssociateName) {
            this.AssociateName = AssociateName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public double getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public void setInvoiceCostRate(double InvoiceCostRate) {
            this.InvoiceCostRate = InvoiceCostRate;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public double getPurchaseCost() {
            return PurchaseCost;
        }

        public void setPurchaseCost(double PurchaseCost) {
            this.PurchaseCost = PurchaseCost;
        }

        public double getPurchaseFee() {
            return PurchaseFee;
        }

        public void setPurchaseFee(double PurchaseFee) {
            this.PurchaseFee = PurchaseFee;
        }

        public String getPurchaseTime() {
            return PurchaseTime;
        }

        public void setPurchaseTime(String PurchaseTime) {
            this.PurchaseTime = PurchaseTime;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        /**
         * The lower-case parameter leaves the bare SalesManName to mean the field, so the
         * assignment needs no this.
         */
        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        /**
         * Same pattern as setSalesManName: the parameter is lower-case, so SettlementType on the
         * left is the field.
         */
        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }
    }
}
