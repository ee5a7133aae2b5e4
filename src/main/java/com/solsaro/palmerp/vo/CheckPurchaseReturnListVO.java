/*
 * Carries a list of summary rows for purchase-return records, with contract number, parties,
 * totals, apply and check times, and status held as plain fields. The outer class adds only the
 * Content list to BaseVO and hands back the same list reference it was given. Each row is
 * Serializable and its accessors only read or write one field. Times and status are Strings kept
 * as set, with no parsing or checks.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 入货退货待审核列表
 */

public class CheckPurchaseReturnListVO extends BaseVO {

    /**
     * Content : [{"ApplyTime":"","ApplyUserName":"","AssociateName":"","CheckRemark":"","CheckStatus":"","CheckTime":"","CheckUserName":"","ContractCost":0,"ContractFee":0,"ContractNo":"","ContractTime":"","ContractType":"","CreateTime":"","CreateUserName":"","Id":0,"InnerRemark":"","InvoiceType":"","SalesManName":"","SettlementType":""}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, so edits by a caller change this object. It is null until
     * setContent runs.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the reference without copying it. A later change to the passed list shows through
     * getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or renaming a field changes that value, and rows serialized
     * before the change no longer read back.
     */
    public static class ContentBean implements Serializable {
        /**
         * ApplyTime :
         * ApplyUserName :
         * AssociateName :
         * CheckRemark :
         * CheckStatus :
         * CheckTime :
         * CheckUserName :
         * ContractCost : 0.0
         * ContractFee : 0.0
         * ContractNo :
         * ContractTime :
         * ContractType :
         * CreateTime :
         * CreateUserName :
         * Id : 0
         * InnerRemark :
         * InvoiceType :
         * SalesManName :
         * SettlementType :
         */

        private String ApplyTime;
        private String ApplyUserName;
        private String AssociateName;
        private String CheckRemark;
        /**
         * CheckStatus is free text. No set of allowed values is enforced here, so any comparison
         * against a status must match the exact String stored.
         */
        private String CheckStatus;
        private String CheckTime;
        private String CheckUserName;
        /**
         * ContractCost and ContractFee are doubles and are not tied to each other here. Summing
         * many rows carries binary rounding: 1.1 + 2.2 gives 3.3000000000000003.
         */
        private double ContractCost;
        private double ContractFee;
        private String ContractNo;
        private String ContractTime;
        private String ContractType;
        private String CreateTime;
        private String CreateUserName;
        /**
         * Id is a long and is 0 on a row built without setId.
         */
        private long Id;
        private String InnerRemark;
        private String InvoiceType;
        /**
         * ReturnType has no key in the sample JSON above, yet it is stored like the other fields
         * and stays null until set.
         */
        private String ReturnType;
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

        public double getContractCost() {
            return ContractCost;
        }

        public void setContractCost(double ContractCost) {
            this.ContractCost = ContractCost;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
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

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public String getReturnType() {
            return ReturnType;
        }

        /**
         * The parameter is lower-case, so the bare ReturnType on the left is the field and no this
         * is needed.
         */
        public void setReturnType(String returnType) {
            ReturnType = returnType;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        /**
         * Same pattern as setReturnType: the lower-case parameter leaves the capitalised name free
         * to mean the field.
         */
        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }
    }
}
