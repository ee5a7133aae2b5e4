/*
 * Holds a list of quick-settlement register records, each a flat bean of ids, names, remarks,
 * amounts and flags that has plain getters and setters and no logic of its own. The outer class
 * wraps the list in one Content field alongside whatever it inherits from BaseVO, so callers read
 * getContent() and then each ContentBean's accessors. Nothing is validated or converted: times and
 * dates stay as strings, the fee stays a double, and unset numbers and flags read as zero or
 * false. A missing value therefore can't be told apart from a real zero.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickSettlementRegisterListVO extends BaseVO {

    /**
     * Content is null until setContent is called, so a fresh object returns null from getContent()
     * rather than an empty list. The getter and setter pass the same list reference in and out
     * without copying, so an add or remove through either holder is seen by the other.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Being static, a row can be built without an outer instance, as new
     * FinanceQuickSettlementRegisterListVO.ContentBean(). It has only the implicit no-argument
     * constructor, so every field starts at its default and is filled through the setters below.
     */
    public static class ContentBean {
        private long AccountObjectId;
        private String AccountObjectName;
        private String AccountObjectType;
        private long BankCardId;
        private String BankCardName;
        private long BankRecordId;
        /**
         * Dates and times in this bean are plain strings, so no format is checked here. Sorting
         * them compares text, which follows time order only if every value uses the same
         * fixed-width layout.
         */
        private String BankVoucherDate;
        /**
         * Kept as a double, so adding many fees can carry binary rounding error; for example 0.1 +
         * 0.2 gives 0.30000000000000004. Round before displaying or comparing totals.
         */
        private double BillFee;
        private String BillFeeType;
        private long CashierUser;
        private String CashierUserName;
        private String CheckRemark;
        /**
         * The check status is a free string with no allowed set enforced here, and it is null
         * until set.
         */
        private String CheckStatus;
        private String CheckTime;
        private long CheckUser;
        private String CheckUserName;
        private long DepartmentId;
        private String DisplayAssType;
        /**
         * Stored as an int with no range check, so any value passed to setFeeUserType is kept as
         * it is.
         */
        private int FeeUserType;

        /**
         * Defaults to 0 when never set, so a row that was never filled reports Id 0, just like any
         * record whose real id is 0.
         */
        private long Id;
        /**
         * IsDebit and IsReceivable are booleans that can only be true or false, but IsDelete is a
         * String. Deletion state is therefore read by string comparison and can also be null.
         */
        private boolean IsDebit;
        private String IsDelete;
        private boolean IsReceivable;
        private long MerchantId;
        private long ParentMerchantId;
        private String RegisterRecordNo;
        private String RegisterRemark;
        private String RegisterTime;
        private long RegisterUser;
        private String RegisterUserName;
        private String SettleRemark;
        private String Summary;
        private long TellerRecordId;

        /**
         * isCheck and isExpand are the only fields here with lower-case names. Their accessor
         * pairs isCheck()/setCheck and isExpand()/setExpand make JavaBeans properties named check
         * and expand, not isCheck or isExpand.
         */
        private boolean isCheck;
        private boolean isExpand;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectName() {
            return AccountObjectName;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public long getBankCardId() {
            return BankCardId;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public long getBankRecordId() {
            return BankRecordId;
        }

        public String getBankVoucherDate() {
            return BankVoucherDate;
        }

        public double getBillFee() {
            return BillFee;
        }

        public String getBillFeeType() {
            return BillFeeType;
        }

        public long getCashierUser() {
            return CashierUser;
        }

        public String getCashierUserName() {
            return CashierUserName;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public long getCheckUser() {
            return CheckUser;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public String getDisplayAssType() {
            return DisplayAssType;
        }

        public int getFeeUserType() {
            return FeeUserType;
        }

        public long getId() {
            return Id;
        }

        public String getIsDelete() {
            return IsDelete;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getRegisterRecordNo() {
            return RegisterRecordNo;
        }

        public String getRegisterRemark() {
            return RegisterRemark;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public long getRegisterUser() {
            return RegisterUser;
        }

        public String getRegisterUserName() {
            return RegisterUserName;
        }

        public String getSettleRemark() {
            return SettleRemark;
        }

        public String getSummary() {
            return Summary;
        }

        public long getTellerRecordId() {
            return TellerRecordId;
        }

        /**
         * Paired with setCheck below, not setIsCheck, so both accessors resolve to the single
         * property check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Named isIsDebit because the JavaBeans rule puts is before the capitalized field name
         * IsDebit. With setIsDebit as its setter, the bean property is isDebit.
         */
        public boolean isIsDebit() {
            return IsDebit;
        }

        public boolean isIsReceivable() {
            return IsReceivable;
        }

        public void setAccountObjectId(long accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public void setAccountObjectName(String accountObjectName) {
            AccountObjectName = accountObjectName;
        }

        public void setAccountObjectType(String accountObjectType) {
            AccountObjectType = accountObjectType;
        }

        public void setBankCardId(long bankCardId) {
            BankCardId = bankCardId;
        }

        public void setBankCardName(String bankCardName) {
            BankCardName = bankCardName;
        }

        public void setBankRecordId(long bankRecordId) {
            BankRecordId = bankRecordId;
        }

        public void setBankVoucherDate(String bankVoucherDate) {
            BankVoucherDate = bankVoucherDate;
        }

        public void setBillFee(double billFee) {
            BillFee = billFee;
        }

        public void setBillFeeType(String billFeeType) {
            BillFeeType = billFeeType;
        }

        public void setCashierUser(long cashierUser) {
            CashierUser = cashierUser;
        }

        public void setCashierUserName(String cashierUserName) {
            CashierUserName = cashierUserName;
        }

        /**
         * Writes the lower-case isCheck field, which has no link to CheckStatus or CheckUser;
         * setting one leaves the others unchanged.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCheckRemark(String checkRemark) {
            CheckRemark = checkRemark;
        }

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public void setCheckUser(long checkUser) {
            CheckUser = checkUser;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        public void setDisplayAssType(String displayAssType) {
            DisplayAssType = displayAssType;
        }

        /**
         * Sets only the isExpand flag; nothing else in the bean reads it.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setFeeUserType(int feeUserType) {
            FeeUserType = feeUserType;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIsDebit(boolean isDebit) {
            IsDebit = isDebit;
        }

        public void setIsDelete(String isDelete) {
            IsDelete = isDelete;
        }

        public void setIsReceivable(boolean isReceivable) {
            IsReceivable = isReceivable;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setRegisterRecordNo(String registerRecordNo) {
            RegisterRecordNo = registerRecordNo;
        }

        public void setRegisterRemark(String registerRemark) {
            RegisterRemark = registerRemark;
        }

        public void setRegisterTime(String registerTime) {
            RegisterTime = registerTime;
        }

        public void setRegisterUser(long registerUser) {
            RegisterUser = registerUser;
        }

        public void setRegisterUserName(String registerUserName) {
            RegisterUserName = registerUserName;
        }

        public void setSettleRemark(String settleRemark) {
            SettleRemark = settleRemark;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }

        public void setTellerRecordId(long tellerRecordId) {
            TellerRecordId = tellerRecordId;
        }
    }
}
