/*
 * Holds a list of statement rows on top of BaseVO. Each ContentBean row carries a statement's
 * number, type, status, fees, settlement and confirmation state, and the merchant and settlement
 * object it belongs to. SettleObjectType, SettleObjectId, SettleObjectName and DisplayAssType have
 * the same names and types as in the settlement rows of FinanceQuickHistoryDateListVO. All values
 * go in and out through paired getters and setters that do no checking.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickHistoryOffsetDetailVO extends BaseVO{

    /**
     * Null until setContent runs; getContent returns the stored list itself.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A new row has every numeric field at 0, every boolean (IsConfirmed, IsReceivable, IsSettled,
     * IsMixed) false, and every String null.
     */
    public static class ContentBean {
        private String StatementNo;
        private long DepartmentId;
        private String SettleTime;
        private String SourceType;
        private String StatementStatus;
        private String StatementType;
        /**
         * Fees and discounts are doubles, so decimal amounts are stored as the nearest binary
         * value; summing StatementFee across rows can show small rounding residues.
         */
        private double StatementFee;
        private double DiscountMoney;
        private long Id;
        /**
         * SettledFee, UnsettledFee, ReceibaleSettledFee and PaySettledFee are each stored as
         * given, and the class never checks that settled plus unsettled equals StatementFee; for
         * example, StatementFee 100 with SettledFee 60 does not set UnsettledFee to 40.
         */
        private double SettledFee;
        /**
         * ReceivablesP and PayablesN are two separate doubles; no sign is enforced, so any value,
         * negative included, is stored.
         */
        private double ReceivablesP;
        private double PayablesN;
        private double UnsettledFee;
        private long CreateUser;
        private String DepartmentName;
        private long SettleUser;
        private long MerchantId;
        private String MerchantName;
        /**
         * Kept exactly as declared; its accessors getReceibaleSettledFee and
         * setReceibaleSettledFee use the same spelling, so any code that maps by name must match
         * it.
         */
        private double ReceibaleSettledFee;
        private double DiscountArMoney;
        private String SettleObjectName;
        private String CreateTime;
        /**
         * Under JavaBeans naming, isIsConfirmed exposes the property isConfirmed; IsReceivable and
         * IsSettled follow the same pattern.
         */
        private boolean IsConfirmed;
        /**
         * ConfirmUserName, ConfirmTime and ConfirmUser are set independently of IsConfirmed, so a
         * row can hold a confirm time while the flag is false.
         */
        private String ConfirmUserName;
        private String ConfirmTime;
        /**
         * AccountPeriod and AccountPeriodType are free Strings, and no link between them is
         * checked.
         */
        private String AccountPeriod;
        private String InvoiceType;
        private long UpdateUser;
        private boolean IsReceivable;
        private double DiscountOnlineMoney;
        /**
         * Times are Strings stored as given; ordering LastSettleTime against SettleTime needs
         * parsing by the caller.
         */
        private String LastSettleTime;
        private long ConfirmUser;
        private String DiscountType;
        private String StatementTypeName;
        private String SettleNo;
        private boolean IsSettled;
        private long ParentMerchantId;
        private String UpdateTime;
        private String SettleObjectType;
        /**
         * SettleId is a long while SettleNo is a String; both are stored independently, and
         * nothing here keeps them consistent.
         */
        private long SettleId;
        private String AccountPeriodType;
        private double PaySettledFee;
        private long SettleObjectId;
        private double DiscountApMoney;
        /**
         * Its accessors are isMixed and setMixed, so JavaBeans introspection names the property
         * mixed, unlike the isIsConfirmed style used for the other flags.
         */
        private boolean IsMixed;
        private String DisplayAssType;

        public String getStatementNo() {
            return StatementNo;
        }

        public void setStatementNo(String StatementNo) {
            this.StatementNo = StatementNo;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getSettleTime() {
            return SettleTime;
        }

        public void setSettleTime(String SettleTime) {
            this.SettleTime = SettleTime;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getStatementStatus() {
            return StatementStatus;
        }

        /**
         * StatementStatus, StatementType and StatementTypeName are independent Strings; setting
         * the type does not update its name.
         */
        public void setStatementStatus(String StatementStatus) {
            this.StatementStatus = StatementStatus;
        }

        public String getStatementType() {
            return StatementType;
        }

        public void setStatementType(String StatementType) {
            this.StatementType = StatementType;
        }

        public double getStatementFee() {
            return StatementFee;
        }

        public void setStatementFee(double StatementFee) {
            this.StatementFee = StatementFee;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public long getId() {
            return Id;
        }

        /**
         * Primitive long: an unset id reads as 0, and setting 0 cannot be told apart from leaving
         * it unset.
         */
        public void setId(long Id) {
            this.Id = Id;
        }

        public double getSettledFee() {
            return SettledFee;
        }

        public void setSettledFee(double SettledFee) {
            this.SettledFee = SettledFee;
        }

        public double getReceivablesP() {
            return ReceivablesP;
        }

        public void setReceivablesP(double ReceivablesP) {
            this.ReceivablesP = ReceivablesP;
        }

        public double getPayablesN() {
            return PayablesN;
        }

        public void setPayablesN(double PayablesN) {
            this.PayablesN = PayablesN;
        }

        public double getUnsettledFee() {
            return UnsettledFee;
        }

        /**
         * Stores the value as passed; a negative or NaN amount is accepted.
         */
        public void setUnsettledFee(double UnsettledFee) {
            this.UnsettledFee = UnsettledFee;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public long getSettleUser() {
            return SettleUser;
        }

        public void setSettleUser(long SettleUser) {
            this.SettleUser = SettleUser;
        }

        /**
         * Returns 0 when unset; ParentMerchantId is a separate field and is not consulted.
         */
        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public double getReceibaleSettledFee() {
            return ReceibaleSettledFee;
        }

        public void setReceibaleSettledFee(double ReceibaleSettledFee) {
            this.ReceibaleSettledFee = ReceibaleSettledFee;
        }

        public double getDiscountArMoney() {
            return DiscountArMoney;
        }

        public void setDiscountArMoney(double DiscountArMoney) {
            this.DiscountArMoney = DiscountArMoney;
        }

        public String getSettleObjectName() {
            return SettleObjectName;
        }

        public void setSettleObjectName(String SettleObjectName) {
            this.SettleObjectName = SettleObjectName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public boolean isIsConfirmed() {
            return IsConfirmed;
        }

        /**
         * Changes only the flag; ConfirmUser, ConfirmUserName and ConfirmTime keep their previous
         * values.
         */
        public void setIsConfirmed(boolean IsConfirmed) {
            this.IsConfirmed = IsConfirmed;
        }

        public String getConfirmUserName() {
            return ConfirmUserName;
        }

        public void setConfirmUserName(String ConfirmUserName) {
            this.ConfirmUserName = ConfirmUserName;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getAccountPeriod() {
            return AccountPeriod;
        }

        public void setAccountPeriod(String AccountPeriod) {
            this.AccountPeriod = AccountPeriod;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public void setIsReceivable(boolean IsReceivable) {
            this.IsReceivable = IsReceivable;
        }

        /**
         * Returns the stored double; this class does not add it into DiscountMoney or the Ar/Ap
         * discount fields.
         */
        public double getDiscountOnlineMoney() {
            return DiscountOnlineMoney;
        }

        public void setDiscountOnlineMoney(double DiscountOnlineMoney) {
            this.DiscountOnlineMoney = DiscountOnlineMoney;
        }

        public String getLastSettleTime() {
            return LastSettleTime;
        }

        public void setLastSettleTime(String LastSettleTime) {
            this.LastSettleTime = LastSettleTime;
        }

        public long getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(long ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public String getDiscountType() {
            return DiscountType;
        }

        public void setDiscountType(String DiscountType) {
            this.DiscountType = DiscountType;
        }

        public String getStatementTypeName() {
            return StatementTypeName;
        }

        public void setStatementTypeName(String StatementTypeName) {
            this.StatementTypeName = StatementTypeName;
        }

        public String getSettleNo() {
            return SettleNo;
        }

        public void setSettleNo(String SettleNo) {
            this.SettleNo = SettleNo;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        /**
         * Changes only the stored flag; SettledFee and UnsettledFee are left as they were.
         */
        public void setIsSettled(boolean IsSettled) {
            this.IsSettled = IsSettled;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getSettleObjectType() {
            return SettleObjectType;
        }

        public void setSettleObjectType(String SettleObjectType) {
            this.SettleObjectType = SettleObjectType;
        }

        public long getSettleId() {
            return SettleId;
        }

        /**
         * Stored as given; 0 is accepted and is also what an unset row reports.
         */
        public void setSettleId(long SettleId) {
            this.SettleId = SettleId;
        }

        public String getAccountPeriodType() {
            return AccountPeriodType;
        }

        public void setAccountPeriodType(String AccountPeriodType) {
            this.AccountPeriodType = AccountPeriodType;
        }

        public double getPaySettledFee() {
            return PaySettledFee;
        }

        public void setPaySettledFee(double PaySettledFee) {
            this.PaySettledFee = PaySettledFee;
        }

        public long getSettleObjectId() {
            return SettleObjectId;
        }

        /**
         * Stored as a long, matching the type of SettleObjectId in the other settlement row
         * classes.
         */
        public void setSettleObjectId(long SettleObjectId) {
            this.SettleObjectId = SettleObjectId;
        }

        public double getDiscountApMoney() {
            return DiscountApMoney;
        }

        public void setDiscountApMoney(double DiscountApMoney) {
            this.DiscountApMoney = DiscountApMoney;
        }

        /**
         * Returns the IsMixed field; the getter name drops the field's Is prefix.
         */
        public boolean isMixed() {
            return IsMixed;
        }

        /**
         * The parameter shares the field's name, so this. is needed to write the field instead of
         * the parameter.
         */
        public void setMixed(boolean IsMixed) {
            this.IsMixed = IsMixed;
        }

        /**
         * Returns the String as set, or null when never set; it has the same type as
         * DisplayAssType in FinanceQuickHistoryDateListVO.
         */
        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public void setDisplayAssType(String DisplayAssType) {
            this.DisplayAssType = DisplayAssType;
        }
    }
}
