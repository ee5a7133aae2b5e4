/*
 * Models a JSON reply whose Content array holds one summary row per record, each parsed by Gson
 * into a ContentBean whose field names are the JSON keys. A row gathers the parties, the progress
 * of business and finance checks, totals and fees, invoice and settlement labels, and the packing
 * point; all accessors pass values through unchanged. Times are kept as raw strings, and counts,
 * ids and amounts as primitives, so nothing is parsed or validated beyond Gson's own type
 * conversion. Rows implement Serializable so each one can be handed on as a unit.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The sample values show that labels such as check status, contract type, invoice type and
 * settlement type arrive as ready-made text, while amounts such as ContractFee 0.01 arrive as
 * numbers.
 */
public class CheckSaleReturnListVO extends BaseVO {

    /**
     * AssociatecompanyName : 自身库房
     * BusinessCheckRemark : github
     * BusinessCheckTime :
     * BusinessCheckUser : 1000
     * BusinessCheckUserName :
     * BusinessId : 257
     * BusinessNo :
     * CheckFlg : 0
     * CheckState : 4
     * CheckStatus : 财务审核
     * CheckTime :
     * CheckUserName :
     * ContractCostFee : 0
     * ContractFee : 0.01
     * ContractType : 档口开单
     * CreateTime :
     * CreateUserName :
     * FinanceCheckRemark : null
     * FinanceCheckTime : 0001-01-01 00:00:00
     * FinanceCheckUser : 0
     * FinanceCheckUserName : null
     * InvoiceType : 无
     * ItemKinds : 1
     * PackagePointId : 1001
     * PackagePointName : 物流商
     * PackagePointType : 档口
     * Rate : 1
     * ReturnType :
     * SalesManName :
     * SettlementType : 现结
     * TotalCostFee : 0
     * TotalFee : 0.01
     */

    private List<ContentBean> Content;

    /**
     * Returns the parsed list itself. A missing or null Content key gives null, and an empty array
     * gives an empty list.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable so a single row can go through Java serialization; all of its fields
     * are Strings or primitives, which serialize by default. The outer wrapper does not implement
     * it, so rows travel on their own.
     */
    public static class ContentBean implements Serializable{
        private String AssociatecompanyName;
        private String BusinessCheckRemark;
        /**
         * Times such as BusinessCheckTime, CheckTime, CreateTime and FinanceCheckTime stay plain
         * strings, so no format is checked here. The sample shows both empty and filled values, so
         * handle an empty string as well as null before parsing a time.
         */
        private String BusinessCheckTime;
        /**
         * The checking user is a long id, and BusinessCheckUserName is separate text. The sample
         * pairs a nonzero id with an empty name, so the two need not both be filled.
         */
        private long BusinessCheckUser;
        private String BusinessCheckUserName;
        private long BusinessId;
        private String BusinessNo;
        /**
         * CheckFlg and CheckState are numeric codes kept beside the text CheckStatus. This class
         * never maps one to the other, so any agreement between the number and the text comes from
         * the server.
         */
        private int CheckFlg;
        private int CheckState;
        private String CheckStatus;
        private String CheckTime;
        private String CheckUserName;
        /**
         * Fees are doubles, so arithmetic on them carries rounding error: 0.1 plus 0.2 gives
         * 0.30000000000000004. Round totals before display.
         */
        private double ContractCostFee;
        private double ContractFee;
        private String ContractType;
        private String CreateTime;
        private String CreateUserName;
        private String FinanceCheckRemark;
        private String FinanceCheckTime;
        private long FinanceCheckUser;
        private String FinanceCheckUserName;
        private String InvoiceType;
        /**
         * An int count taken as sent; this row holds no item list from which it could be computed.
         */
        private int ItemKinds;
        private long PackagePointId;
        private String PackagePointName;
        private String PackagePointType;
        /**
         * A double taken as sent, with the sample value 1. Nothing in this class applies it to
         * ContractFee or TotalFee.
         */
        private double Rate;
        private String ReturnType;
        private String SalesManName;
        private String SettlementType;
        /**
         * TotalCostFee and TotalFee are stored figures, not sums of other fields. The sample shows
         * TotalFee equal to ContractFee at 0.01, but no code here keeps them equal.
         */
        private double TotalCostFee;
        private double TotalFee;

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getBusinessCheckRemark() {
            return BusinessCheckRemark;
        }

        public void setBusinessCheckRemark(String BusinessCheckRemark) {
            this.BusinessCheckRemark = BusinessCheckRemark;
        }

        public String getBusinessCheckTime() {
            return BusinessCheckTime;
        }

        public void setBusinessCheckTime(String BusinessCheckTime) {
            this.BusinessCheckTime = BusinessCheckTime;
        }

        public long getBusinessCheckUser() {
            return BusinessCheckUser;
        }

        public void setBusinessCheckUser(long BusinessCheckUser) {
            this.BusinessCheckUser = BusinessCheckUser;
        }

        public String getBusinessCheckUserName() {
            return BusinessCheckUserName;
        }

        public void setBusinessCheckUserName(String BusinessCheckUserName) {
            this.BusinessCheckUserName = BusinessCheckUserName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public int getCheckFlg() {
            return CheckFlg;
        }

        public void setCheckFlg(int CheckFlg) {
            this.CheckFlg = CheckFlg;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int CheckState) {
            this.CheckState = CheckState;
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

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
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

        public String getFinanceCheckRemark() {
            return FinanceCheckRemark;
        }

        public void setFinanceCheckRemark(String FinanceCheckRemark) {
            this.FinanceCheckRemark = FinanceCheckRemark;
        }

        public String getFinanceCheckTime() {
            return FinanceCheckTime;
        }

        public void setFinanceCheckTime(String FinanceCheckTime) {
            this.FinanceCheckTime = FinanceCheckTime;
        }

        public long getFinanceCheckUser() {
            return FinanceCheckUser;
        }

        public void setFinanceCheckUser(long FinanceCheckUser) {
            this.FinanceCheckUser = FinanceCheckUser;
        }

        public String getFinanceCheckUserName() {
            return FinanceCheckUserName;
        }

        public void setFinanceCheckUserName(String FinanceCheckUserName) {
            this.FinanceCheckUserName = FinanceCheckUserName;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public int getItemKinds() {
            return ItemKinds;
        }

        public void setItemKinds(int ItemKinds) {
            this.ItemKinds = ItemKinds;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getPackagePointType() {
            return PackagePointType;
        }

        public void setPackagePointType(String PackagePointType) {
            this.PackagePointType = PackagePointType;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getReturnType() {
            return ReturnType;
        }

        public void setReturnType(String ReturnType) {
            this.ReturnType = ReturnType;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double TotalCostFee) {
            this.TotalCostFee = TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }
    }
}
