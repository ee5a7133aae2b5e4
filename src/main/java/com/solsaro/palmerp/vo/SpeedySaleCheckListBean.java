/*
 * Holds one page of quick-sale check list results: an order count plus a list of ContentBean rows,
 * each a flat record of ids, amounts, flags, names and timestamps for one business entry. Both
 * levels are plain mutable holders with no validation and no derived values. Every getter returns
 * the stored field, except that several String getters replace null with an empty string. Callers
 * fill an instance through the setters and read it back through the getters, in any order.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the count and the row list to whatever BaseVO declares. Neither is initialized, so a
 * fresh instance has OrderCount 0 and Content null.
 */
public class SpeedySaleCheckListBean extends BaseVO {

    /**
     * OrderCount is stored independently of Content. Setting one never changes the other, so it
     * can differ from Content.size(), for example 25 with a list of 10 rows.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference itself, so changes made through the returned list are seen
     * by every holder of this bean. It is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Keeps the caller's list reference as given. Passing null is accepted, and getContent then
     * returns null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One row of the list. It implements Serializable, and no serialVersionUID is declared, so the
     * runtime computes one from the class structure; adding, removing or renaming members changes
     * the serialized form's identity.
     */
    public static class ContentBean implements Serializable {

        /**
         * BusinessId and AssCompanyId are long, while AccountObjectId is int, so only the first
         * two hold values above 2,147,483,647.
         */
        private long BusinessId;
        private long AssCompanyId;
        private String BusinessNo;
        private String AccountObjectName;
        /**
         * Amounts and rates are binary doubles with no rounding here; for instance 0.1 + 0.2 gives
         * 0.30000000000000004, so round before display or equality checks.
         */
        private double ContractFee;
        private double TotalFee;
        private double GrossProfit;
        private double GrossProfitRate;
        private String ContractType;
        /**
         * Boolean fields carry an Is prefix, but their accessors drop it. For example, IsLowPrice
         * is read by isLowPrice() and written by setLowPrice(), so bean introspection reports a
         * property named lowPrice.
         */
        private boolean IsLowPrice;
        private String SettlementType;
        /**
         * CheckFlg and CheckState are plain ints, and CheckStatus is a separate String. Nothing in
         * this class ties the three together or restricts their values.
         */
        private int CheckFlg;
        private double Rate;
        private double ContractCostFee;
        private int CheckState;
        private boolean IsCredit;
        private double TotalCostFee;
        private boolean IsSettlement;
        private String CheckStatus;
        private String CheckUserName;
        private String InvoiceType;
        private boolean IsOverdue;
        private String BusinessCheckUser;
        /**
         * Times such as BusinessCheckTime are kept as text with no parsing, so any ordering by
         * them is string ordering.
         */
        private String BusinessCheckTime;
        private boolean BusinessCheckStatusS;
        private boolean BusinessCheckStatusR;
        private String FinanceCheckUser;
        private String FinanceCheckTime;
        private boolean FinanceCheckStatusS;
        private boolean FinanceCheckStatusR;
        private String CheckTime;
        private String CreateUserName;
        private String CreateTime;
        private boolean IsCreditTmp;
        private boolean IsCollectionTmp;
        private boolean IsTempHangup;
        private boolean IsQuicksaleManger;
        private String SalesManName;
        private int AccountObjectId;
        private String AccountObjectType;
        /**
         * AssociatecompanyName and AssCompanyName are two separate fields with separate accessors.
         * Setting one leaves the other untouched, and only getAssCompanyName maps null to an empty
         * string.
         */
        private String AssociatecompanyName;
        private String AssCompanyName;

        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            // Returns an empty string in place of null, so a caller cannot tell an unset name from
            // one set to "". getAssociatecompanyName has no such mapping.
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        /**
         * Unlike getCheckTime and getCreateTime, this returns the raw field, so it yields null
         * when never set.
         */
        public String getBusinessCheckTime() {
            return BusinessCheckTime;
        }

        public String getBusinessCheckUser() {
            return BusinessCheckUser;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessNo() {
            // After setBusinessNo(null), this returns "" rather than null, so callers can call
            // String methods on the result without a null check.
            return BusinessNo == null ? "" : BusinessNo;
        }

        public int getCheckFlg() {
            return CheckFlg;
        }

        public int getCheckState() {
            return CheckState;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime == null ? "" : CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName == null ? "" : CheckUserName;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        /**
         * The finance check user and time getters return null when unset. In this they match the
         * business check pair rather than the null-mapped CheckUserName and CheckTime.
         */
        public String getFinanceCheckTime() {
            return FinanceCheckTime;
        }

        public String getFinanceCheckUser() {
            return FinanceCheckUser;
        }

        /**
         * GrossProfit and GrossProfitRate are returned as stored. Nothing here derives them from
         * TotalFee or TotalCostFee, so they stay unchanged when those fees are set.
         */
        public double getGrossProfit() {
            return GrossProfit;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public String getInvoiceType() {
            return InvoiceType == null ? "" : InvoiceType;
        }

        public double getRate() {
            return Rate;
        }

        public String getSalesManName() {
            return SalesManName == null ? "" : SalesManName;
        }

        public String getSettlementType() {
            return SettlementType == null ? "" : SettlementType;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        /**
         * The S and R flags for business and finance checks are four independent booleans; setting
         * one never clears or sets another.
         */
        public boolean isBusinessCheckStatusR() {
            return BusinessCheckStatusR;
        }

        public boolean isBusinessCheckStatusS() {
            return BusinessCheckStatusS;
        }

        public boolean isCollectionTmp() {
            return IsCollectionTmp;
        }

        public boolean isCredit() {
            return IsCredit;
        }

        public boolean isCreditTmp() {
            return IsCreditTmp;
        }

        public boolean isFinanceCheckStatusR() {
            return FinanceCheckStatusR;
        }

        public boolean isFinanceCheckStatusS() {
            return FinanceCheckStatusS;
        }

        public boolean isLowPrice() {
            return IsLowPrice;
        }

        public boolean isOverdue() {
            return IsOverdue;
        }

        public boolean isQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public boolean isSettlement() {
            return IsSettlement;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        /**
         * Setters store the value as given with no checks, so null Strings, negative amounts and
         * zero ids are all kept.
         */
        public void setAccountObjectId(int accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public void setAccountObjectName(String accountObjectName) {
            AccountObjectName = accountObjectName;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public void setAssCompanyId(long assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public void setBusinessCheckStatusR(boolean businessCheckStatusR) {
            BusinessCheckStatusR = businessCheckStatusR;
        }

        public void setBusinessCheckStatusS(boolean businessCheckStatusS) {
            BusinessCheckStatusS = businessCheckStatusS;
        }

        public void setBusinessCheckTime(String businessCheckTime) {
            BusinessCheckTime = businessCheckTime;
        }

        public void setBusinessCheckUser(String businessCheckUser) {
            BusinessCheckUser = businessCheckUser;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public void setCheckFlg(int checkFlg) {
            CheckFlg = checkFlg;
        }

        public void setCheckState(int checkState) {
            CheckState = checkState;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public void setCollectionTmp(boolean collectionTmp) {
            IsCollectionTmp = collectionTmp;
        }

        public void setContractCostFee(double contractCostFee) {
            ContractCostFee = contractCostFee;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setCredit(boolean credit) {
            IsCredit = credit;
        }

        public void setCreditTmp(boolean creditTmp) {
            IsCreditTmp = creditTmp;
        }

        public void setFinanceCheckStatusR(boolean financeCheckStatusR) {
            FinanceCheckStatusR = financeCheckStatusR;
        }

        public void setFinanceCheckStatusS(boolean financeCheckStatusS) {
            FinanceCheckStatusS = financeCheckStatusS;
        }

        public void setFinanceCheckTime(String financeCheckTime) {
            FinanceCheckTime = financeCheckTime;
        }

        public void setFinanceCheckUser(String financeCheckUser) {
            FinanceCheckUser = financeCheckUser;
        }

        public void setGrossProfit(double grossProfit) {
            GrossProfit = grossProfit;
        }

        public void setGrossProfitRate(double grossProfitRate) {
            GrossProfitRate = grossProfitRate;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public void setLowPrice(boolean lowPrice) {
            IsLowPrice = lowPrice;
        }

        public void setOverdue(boolean overdue) {
            IsOverdue = overdue;
        }

        public void setQuicksaleManger(boolean quicksaleManger) {
            IsQuicksaleManger = quicksaleManger;
        }

        public void setRate(double rate) {
            Rate = rate;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public void setSettlement(boolean settlement) {
            IsSettlement = settlement;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setTempHangup(boolean tempHangup) {
            IsTempHangup = tempHangup;
        }

        public void setTotalCostFee(double totalCostFee) {
            TotalCostFee = totalCostFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }
    }
}
