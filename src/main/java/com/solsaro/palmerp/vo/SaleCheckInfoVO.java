/*
 * Holds the header of a single sale check as one ContentBean under the BaseVO parent. The header
 * covers document number, creator, account object, business and finance check results, contract
 * state, settlement and invoice types, salesman, and cost, fee and profit totals. Values pass in
 * through setters and out through getters with nothing computed, converted or checked in between.
 * Unlike the line-item bean, String getters here return null when a value was never set, so
 * callers handle null themselves. Check information appears in several forms at once (booleans, an
 * int, a string and two Object fields), and each is stored independently of the others.
 */
package com.solsaro.palmerp.vo;

public class SaleCheckInfoVO extends BaseVO {

    /**
     * A single header object, not a list. It is null until setContent is called.
     */
    private ContentBean Content;

    /**
     * Returns the stored object itself, so changes made through it reach this VO.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A separate type from the item ContentBean in SaleCheckDetailsItemBean, despite the shared
     * simple name. Imports or qualified names must select the right one.
     */
    public static class ContentBean {

        /**
         * Text fields are returned as stored, so an unset one reads as null rather than an empty
         * string.
         */
        private String BusinessNo;
        private String CreateUserName;
        /**
         * Times are kept as plain strings, and no parsing or format check happens here.
         */
        private String CreateTime;
        private String AccountObjectName;
        /**
         * Ids here are long, while LogisticsId below is int. SaleCntractOldSupplierBean also keeps
         * AssCompanyId as an int, so copying between these types needs a narrowing cast.
         */
        private long BusinessId;
        /**
         * The business and finance checks each have an R boolean and an S boolean, plus user,
         * name, time and remark fields. The two booleans are set independently, so both can be
         * true, or both false, at the same time.
         */
        private boolean BusinessCheckStatusR;
        private boolean BusinessCheckStatusS;
        private String BusinessCheckUser;
        private String BusinessCheckUserName;
        private String BusinessCheckTime;
        private String BusinessCheckRemark;
        private boolean FinanceCheckStatusR;
        private boolean FinanceCheckStatusS;
        private String FinanceCheckUser;
        private String FinanceCheckUserName;
        private String FinanceCheckTime;
        private String FinanceCheckRemark;
        /**
         * AssociatecompanyId/Name and AssCompanyId/Name below are two separate field pairs.
         * Setting one pair leaves the other at its default of 0 or null.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private long AccountObjectId;
        private String ContractStatus;
        private String ContractType;
        /**
         * Flag accessors mix naming styles. Most keep Is, so isIsCredit maps to a property named
         * isCredit. isCollectionTmp drops it, so that property is collectionTmp.
         */
        private boolean IsQuicksaleManger;
        private boolean IsCollectionTmp;
        private boolean IsCredit;
        private boolean IsOverdue;
        private boolean IsCreditTmp;
        private boolean IsLowPrice;
        private boolean IsTempHangup;
        private boolean IsSettlement;
        private String SettlementType;
        private String InvoiceType;
        private long SalesMan;
        private String SalesManName;
        /**
         * Rate is a raw double, and no range is enforced here.
         */
        private double Rate;
        private String AccountObjectType;
        /**
         * Totals are stored values, not sums of line items. Keeping them in step with the items in
         * SaleCheckDetailsItemBean is up to the code that sets them.
         */
        private double TotalCostFee;
        private double TotalFee;
        private int LogisticsId;
        private double ContractCostFee;
        private double ContractFee;
        private long AssCompanyId;
        private String AssCompanyName;
        /**
         * CheckState is an int and CheckStatus is a String, and they are independent. Updating one
         * does not change the other.
         */
        private int CheckState;
        private String CheckStatus;
        /**
         * Typed as Object, so any value can be stored and the getter returns it unconverted.
         * Callers must check the runtime type before casting.
         */
        private Object CheckUserName;
        private Object CheckTime;
        private int CheckFlg;
        /**
         * GrossProfit and GrossProfitRate are both stored values. For example, setting GrossProfit
         * to 50 and TotalFee to 200 leaves GrossProfitRate at whatever was last set, not 0.25.
         */
        private double GrossProfit;
        private double GrossProfitRate;

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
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

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public void setAccountObjectName(String AccountObjectName) {
            this.AccountObjectName = AccountObjectName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public boolean isBusinessCheckStatusR() {
            return BusinessCheckStatusR;
        }

        public void setBusinessCheckStatusR(boolean BusinessCheckStatusR) {
            this.BusinessCheckStatusR = BusinessCheckStatusR;
        }

        public boolean isBusinessCheckStatusS() {
            return BusinessCheckStatusS;
        }

        public void setBusinessCheckStatusS(boolean BusinessCheckStatusS) {
            this.BusinessCheckStatusS = BusinessCheckStatusS;
        }

        public String getBusinessCheckUser() {
            return BusinessCheckUser;
        }

        public void setBusinessCheckUser(String BusinessCheckUser) {
            this.BusinessCheckUser = BusinessCheckUser;
        }

        public String getBusinessCheckUserName() {
            return BusinessCheckUserName;
        }

        public void setBusinessCheckUserName(String BusinessCheckUserName) {
            this.BusinessCheckUserName = BusinessCheckUserName;
        }

        public String getBusinessCheckTime() {
            return BusinessCheckTime;
        }

        public void setBusinessCheckTime(String BusinessCheckTime) {
            this.BusinessCheckTime = BusinessCheckTime;
        }

        public String getBusinessCheckRemark() {
            return BusinessCheckRemark;
        }

        public void setBusinessCheckRemark(String BusinessCheckRemark) {
            this.BusinessCheckRemark = BusinessCheckRemark;
        }

        public boolean isFinanceCheckStatusR() {
            return FinanceCheckStatusR;
        }

        public void setFinanceCheckStatusR(boolean FinanceCheckStatusR) {
            this.FinanceCheckStatusR = FinanceCheckStatusR;
        }

        public boolean isFinanceCheckStatusS() {
            return FinanceCheckStatusS;
        }

        public void setFinanceCheckStatusS(boolean FinanceCheckStatusS) {
            this.FinanceCheckStatusS = FinanceCheckStatusS;
        }

        public String getFinanceCheckUser() {
            return FinanceCheckUser;
        }

        public void setFinanceCheckUser(String FinanceCheckUser) {
            this.FinanceCheckUser = FinanceCheckUser;
        }

        public String getFinanceCheckUserName() {
            return FinanceCheckUserName;
        }

        public void setFinanceCheckUserName(String FinanceCheckUserName) {
            this.FinanceCheckUserName = FinanceCheckUserName;
        }

        public String getFinanceCheckTime() {
            return FinanceCheckTime;
        }

        public void setFinanceCheckTime(String FinanceCheckTime) {
            this.FinanceCheckTime = FinanceCheckTime;
        }

        public String getFinanceCheckRemark() {
            return FinanceCheckRemark;
        }

        public void setFinanceCheckRemark(String FinanceCheckRemark) {
            this.FinanceCheckRemark = FinanceCheckRemark;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(long AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        /**
         * Bean introspection sees this property as isQuicksaleManger, because the getter keeps the
         * field's Is prefix.
         */
        public boolean isIsQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setIsQuicksaleManger(boolean IsQuicksaleManger) {
            this.IsQuicksaleManger = IsQuicksaleManger;
        }

        /**
         * Unlike its neighbours, this getter and setter drop Is, so the property is collectionTmp.
         */
        public boolean isCollectionTmp() {
            return IsCollectionTmp;
        }

        public void setCollectionTmp(boolean IsCollectionTmp) {
            this.IsCollectionTmp = IsCollectionTmp;
        }

        public boolean isIsCredit() {
            return IsCredit;
        }

        public void setIsCredit(boolean IsCredit) {
            this.IsCredit = IsCredit;
        }

        public boolean isIsOverdue() {
            return IsOverdue;
        }

        public void setIsOverdue(boolean IsOverdue) {
            this.IsOverdue = IsOverdue;
        }

        public boolean isIsCreditTmp() {
            return IsCreditTmp;
        }

        public void setIsCreditTmp(boolean IsCreditTmp) {
            this.IsCreditTmp = IsCreditTmp;
        }

        public boolean isIsLowPrice() {
            return IsLowPrice;
        }

        public void setIsLowPrice(boolean IsLowPrice) {
            this.IsLowPrice = IsLowPrice;
        }

        public boolean isIsTempHangup() {
            return IsTempHangup;
        }

        public void setIsTempHangup(boolean IsTempHangup) {
            this.IsTempHangup = IsTempHangup;
        }

        /**
         * Reads false until set. Nothing ties it to SettlementType.
         */
        public boolean isIsSettlement() {
            return IsSettlement;
        }

        public void setIsSettlement(boolean IsSettlement) {
            this.IsSettlement = IsSettlement;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public double getRate() {
            return Rate;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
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

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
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

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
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

        /**
         * Returns the raw Object. A caller expecting a String must cast it: a null casts to null,
         * but any other type throws ClassCastException.
         */
        public Object getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(Object CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        /**
         * Same as CheckUserName: an untyped value that is returned exactly as it was stored.
         */
        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object CheckTime) {
            this.CheckTime = CheckTime;
        }

        public int getCheckFlg() {
            return CheckFlg;
        }

        public void setCheckFlg(int CheckFlg) {
            this.CheckFlg = CheckFlg;
        }

        public double getGrossProfit() {
            return GrossProfit;
        }

        public void setGrossProfit(double GrossProfit) {
            this.GrossProfit = GrossProfit;
        }

        /**
         * Returns the stored rate as is. The code implies no scale, so it may be a fraction or a
         * percent.
         */
        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }
    }
}
