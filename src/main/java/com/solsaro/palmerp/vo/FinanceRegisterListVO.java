/*
 * Holds a list of finance register records, where each ContentBean is one flat record with account
 * object, bank card, bill amounts, check and approval states, register details and settle details.
 * The outer class only wraps the list. ContentBean pairs each field with a plain getter and setter
 * and has no other logic, so nothing here checks values, derives one value from another or keeps
 * related fields in step. Primitive fields read as 0, 0.0 or false until they are set, and String
 * and List fields read as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceRegisterListVO extends BaseVO {


    /**
     * Null until setContent runs. Callers must handle both a null list and an empty one, because
     * the two are different states.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here as well.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It is a different type
     * from the ContentBean classes nested in the other VOs despite the shared name, so the two are
     * not interchangeable.
     */
    public static class ContentBean {

        /**
         * Every long id in this record reads as 0 until it is set, so a 0 here cannot be told
         * apart from an id that never arrived.
         */
        private long AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectType;
        private String AccountObjectTypeName;
        private long ApprovalId;
        private long BankCardId;
        /**
         * Stored apart from BankCardId, and no setter keeps the two in step. The same holds for
         * the other id and name pairs here: AccountObject type and type name, CheckUser and
         * CheckUserName, DepartmentId and DepartmentName, RegisterUser and RegisterUserName.
         */
        private String BankCardName;
        private long BankRecordId;
        /**
         * Dates and times such as this one, CheckTime and RegisterTime are kept as unparsed text
         * in whatever format they were set with, so comparing them here is only a string
         * comparison.
         */
        private String BankVoucherDate;
        /**
         * BillFee, UsedBillFee and UnUsedBillFee are three independent doubles, and setting one
         * never updates the others. As doubles, decimal amounts are binary approximations and may
         * show tiny rounding when summed.
         */
        private double BillFee;
        private String BillFeeType;
        /**
         * The two approval statuses are int codes and the check statuses are Strings, so compare
         * the former with == and the latter with equals, allowing for null.
         */
        private int BusinessApprovalStatus;
        private String BusinessNo;
        private long CashierUser;
        private String CheckRemark;
        /**
         * Text status that can be null. NewCheckStatus is a separate field, and setting either one
         * leaves the other unchanged.
         */
        private String CheckStatus;
        private String CheckTime;
        private long CheckUser;
        private String CheckUserName;
        private long DepartmentId;
        private String DepartmentName;
        private String DisplayAssType;
        /**
         * Numeric code that reads as 0 when unset. SpecialType below behaves the same way.
         */
        private int FeeUserType;
        private int FinanceApprovalStatus;
        private long Id;
        /**
         * A String rather than a boolean, so test it by its text value and allow for null.
         */
        private String IsDelete;
        private String LogisticsSourceType;
        private long MerchantId;
        private String NewCheckStatus;
        /**
         * Raw text that is only stored; nothing in this class parses it or checks that it is well
         * formed.
         */
        private String ParamJson;
        /**
         * Kept next to MerchantId as a second independent long that also reads as 0 when unset.
         */
        private long ParentMerchantId;
        private String RegisterFlowNo;
        private String RegisterRecordNo;
        private String RegisterRemark;
        private String RegisterTime;
        private String RegisterType;
        private long RegisterUser;
        private String RegisterUserName;
        /**
         * Held as text, unlike the numeric ids above it, so compare it with equals and allow for
         * null.
         */
        private String SettleId;
        private String SettleNo;
        private String SettleRemark;
        private int SpecialType;
        private String Summary;
        /**
         * TellerRecordId, like BankRecordId, is a plain long reference that reads as 0 when
         * absent.
         */
        private long TellerRecordId;
        private double UsedBillFee;
        private boolean IsAudit; //是否已被引用
        /**
         * Reads false both when explicitly set false and when never set. The same is true of
         * IsReceivable and the other boolean flags here.
         */
        private boolean IsDebit;
        private boolean IsReceivable;

        /**
         * Under JavaBeans naming this getter exposes a property called isSettle, while isAudit and
         * isExpand expose audit and expand. Anything that works by property name sees those
         * spellings.
         */
        public boolean isIsSettle() {
            return IsSettle;
        }

        public void setIsSettle(boolean isSettle) {
            IsSettle = isSettle;
        }

        /**
         * Declared after its accessors. Java allows field declarations anywhere in the class body,
         * so the position has no effect.
         */
        private boolean IsSettle;

        /**
         * This accessor pair exposes the bean property expand, not isExpand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Its lower-case name differs from the capitalised fields around it, so anything matching
         * fields by name must use isExpand exactly.
         */
        private boolean isExpand;

        /**
         * Returns only the stored value and never computes it. For example, with BillFee 100.0 and
         * UsedBillFee 30.0 set, this still returns 0.0 until setUnUsedBillFee is called.
         */
        public double getUnUsedBillFee() {
            return UnUsedBillFee;
        }

        public void setUnUsedBillFee(double unUsedBillFee) {
            UnUsedBillFee = unUsedBillFee;
        }

        /**
         * Declared after its accessors like IsSettle and isExpand, and set only through
         * setUnUsedBillFee.
         */
        private double UnUsedBillFee;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(long AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public void setAccountObjectName(String AccountObjectName) {
            this.AccountObjectName = AccountObjectName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public String getAccountObjectTypeName() {
            return AccountObjectTypeName;
        }

        public void setAccountObjectTypeName(String AccountObjectTypeName) {
            this.AccountObjectTypeName = AccountObjectTypeName;
        }

        public long getApprovalId() {
            return ApprovalId;
        }

        public void setApprovalId(long ApprovalId) {
            this.ApprovalId = ApprovalId;
        }

        public long getBankCardId() {
            return BankCardId;
        }

        public void setBankCardId(long BankCardId) {
            this.BankCardId = BankCardId;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public void setBankCardName(String BankCardName) {
            this.BankCardName = BankCardName;
        }

        public long getBankRecordId() {
            return BankRecordId;
        }

        public void setBankRecordId(long BankRecordId) {
            this.BankRecordId = BankRecordId;
        }

        public String getBankVoucherDate() {
            return BankVoucherDate;
        }

        public void setBankVoucherDate(String BankVoucherDate) {
            this.BankVoucherDate = BankVoucherDate;
        }

        public double getBillFee() {
            return BillFee;
        }

        public void setBillFee(double BillFee) {
            this.BillFee = BillFee;
        }

        public String getBillFeeType() {
            return BillFeeType;
        }

        public void setBillFeeType(String BillFeeType) {
            this.BillFeeType = BillFeeType;
        }

        public int getBusinessApprovalStatus() {
            return BusinessApprovalStatus;
        }

        public void setBusinessApprovalStatus(int BusinessApprovalStatus) {
            this.BusinessApprovalStatus = BusinessApprovalStatus;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public long getCashierUser() {
            return CashierUser;
        }

        public void setCashierUser(long CashierUser) {
            this.CashierUser = CashierUser;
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

        public long getCheckUser() {
            return CheckUser;
        }

        public void setCheckUser(long CheckUser) {
            this.CheckUser = CheckUser;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public void setDisplayAssType(String DisplayAssType) {
            this.DisplayAssType = DisplayAssType;
        }

        public int getFeeUserType() {
            return FeeUserType;
        }

        public void setFeeUserType(int FeeUserType) {
            this.FeeUserType = FeeUserType;
        }

        public int getFinanceApprovalStatus() {
            return FinanceApprovalStatus;
        }

        public void setFinanceApprovalStatus(int FinanceApprovalStatus) {
            this.FinanceApprovalStatus = FinanceApprovalStatus;
        }

        /**
         * The record's own id, a long that reads 0 until set.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(String IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getLogisticsSourceType() {
            return LogisticsSourceType;
        }

        public void setLogisticsSourceType(String LogisticsSourceType) {
            this.LogisticsSourceType = LogisticsSourceType;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getNewCheckStatus() {
            return NewCheckStatus;
        }

        public void setNewCheckStatus(String NewCheckStatus) {
            this.NewCheckStatus = NewCheckStatus;
        }

        public String getParamJson() {
            return ParamJson;
        }

        public void setParamJson(String ParamJson) {
            this.ParamJson = ParamJson;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getRegisterFlowNo() {
            return RegisterFlowNo;
        }

        public void setRegisterFlowNo(String RegisterFlowNo) {
            this.RegisterFlowNo = RegisterFlowNo;
        }

        public String getRegisterRecordNo() {
            return RegisterRecordNo;
        }

        public void setRegisterRecordNo(String RegisterRecordNo) {
            this.RegisterRecordNo = RegisterRecordNo;
        }

        public String getRegisterRemark() {
            return RegisterRemark;
        }

        public void setRegisterRemark(String RegisterRemark) {
            this.RegisterRemark = RegisterRemark;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public String getRegisterType() {
            return RegisterType;
        }

        public void setRegisterType(String RegisterType) {
            this.RegisterType = RegisterType;
        }

        public long getRegisterUser() {
            return RegisterUser;
        }

        public void setRegisterUser(long RegisterUser) {
            this.RegisterUser = RegisterUser;
        }

        public String getRegisterUserName() {
            return RegisterUserName;
        }

        public void setRegisterUserName(String RegisterUserName) {
            this.RegisterUserName = RegisterUserName;
        }

        public String getSettleId() {
            return SettleId;
        }

        public void setSettleId(String SettleId) {
            this.SettleId = SettleId;
        }

        public String getSettleNo() {
            return SettleNo;
        }

        public void setSettleNo(String SettleNo) {
            this.SettleNo = SettleNo;
        }

        public String getSettleRemark() {
            return SettleRemark;
        }

        public void setSettleRemark(String SettleRemark) {
            this.SettleRemark = SettleRemark;
        }

        public int getSpecialType() {
            return SpecialType;
        }

        public void setSpecialType(int SpecialType) {
            this.SpecialType = SpecialType;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public long getTellerRecordId() {
            return TellerRecordId;
        }

        public void setTellerRecordId(long TellerRecordId) {
            this.TellerRecordId = TellerRecordId;
        }

        public double getUsedBillFee() {
            return UsedBillFee;
        }

        public void setUsedBillFee(double UsedBillFee) {
            this.UsedBillFee = UsedBillFee;
        }

        /**
         * This pair exposes the bean property audit for the IsAudit field, unlike the isIs naming
         * used by the debit, receivable and settle flags.
         */
        public boolean isAudit() {
            return IsAudit;
        }

        public void setAudit(boolean audit) {
            IsAudit = audit;
        }

        public boolean isIsDebit() {
            return IsDebit;
        }

        public void setIsDebit(boolean isDebit) {
            IsDebit = isDebit;
        }

        /**
         * Like isIsDebit, this exposes the bean property isReceivable.
         */
        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public void setIsReceivable(boolean isReceivable) {
            IsReceivable = isReceivable;
        }



    }
}
