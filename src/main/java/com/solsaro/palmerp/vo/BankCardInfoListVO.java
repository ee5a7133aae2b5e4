/*
 * Holds a list of bank records, one Content each, in the Content field of a BaseVO subclass. A
 * record carries debit, credit and balance amounts, and settlement and review data. It also
 * carries write-off and cancel-settled flags and the selection and expansion flags isSelect and
 * isExpand. Fields are only stored and returned; no amount is computed from another and no field
 * is validated.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BankCardInfoListVO extends BaseVO {

    /**
     * Named Content and typed List<Content>. Java keeps field names and type names in separate
     * namespaces, so the same word can name both. The list is stored by reference and is null
     * until setContent is called.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * The row type shares its simple name with the outer field. Elsewhere it is written
     * BankCardInfoListVO.Content.
     */
    public static class Content {

        private long ParentMerchantId;
        private String BankVoucherDate;
        /**
         * Debit, Credit and Balance are separate doubles. Balance is stored as given and is never
         * recalculated from Debit and Credit here, so the three stay 0.0 until set.
         */
        private double Debit;
        private String CreateTime;
        private String AccountObjectName;
        private String CreateUserName;
        private String Remark;
        private String CashierBankSourceType;
        private String SettlementRemark;
        private double Balance;
        /**
         * IsReview is a String, while IsWriteOff and IsCancelSettled are booleans. Review state is
         * read as text, with no true/false value from this class.
         */
        private String IsReview;
        private String CashierBankName;
        /**
         * SettlementId and SettlementNo, and BrSettleId and BrSettleNo, are independent pairs.
         * Setting an id never fills the matching number.
         */
        private long SettlementId;
        private long Id;
        private String Summary;
        private String RecordTypeName;
        private long CreateUser;
        /**
         * Exposed as isWriteOff()/setWriteOff(), giving bean property "writeOff". It starts false.
         */
        private boolean IsWriteOff;
        private long Cashier;
        private String RecordType;
        private String RegisterFlowNo;
        /**
         * isSelect and isExpand are lowercase fields, unlike the capitalized data fields. Their
         * accessors yield bean properties "select" and "expand", and both start false.
         */
        private boolean isSelect;
        /**
         * Exposed as isCancelSettled()/setCancelSettled(). It is independent of IsWriteOff, so
         * both flags can be true together.
         */
        private boolean IsCancelSettled;
        private String AssociateCompanyName;
        private String ReviewUserName;
        private String RecordTypeEx;
        private long CashierBankId;
        private long MerchantId;
        private String RecordBusienssNo;
        private String SettlementNo;
        private String ReviewTime;
        private long BrSettleId;
        private String BrSettleNo;
        private double Credit;
        private boolean isExpand;
        private String BankFlowNo;

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getBankVoucherDate() {
            return BankVoucherDate;
        }

        public void setBankVoucherDate(String BankVoucherDate) {
            this.BankVoucherDate = BankVoucherDate;
        }

        public double getDebit() {
            return Debit;
        }

        public void setDebit(double Debit) {
            this.Debit = Debit;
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

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCashierBankSourceType() {
            return CashierBankSourceType;
        }

        public void setCashierBankSourceType(String CashierBankSourceType) {
            this.CashierBankSourceType = CashierBankSourceType;
        }

        public String getSettlementRemark() {
            return SettlementRemark;
        }

        public void setSettlementRemark(String SettlementRemark) {
            this.SettlementRemark = SettlementRemark;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public String getIsReview() {
            return IsReview;
        }

        public void setIsReview(String IsReview) {
            this.IsReview = IsReview;
        }

        public String getCashierBankName() {
            return CashierBankName;
        }

        public void setCashierBankName(String CashierBankName) {
            this.CashierBankName = CashierBankName;
        }

        public long getSettlementId() {
            return SettlementId;
        }

        public void setSettlementId(long SettlementId) {
            this.SettlementId = SettlementId;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getRecordTypeName() {
            return RecordTypeName;
        }

        public void setRecordTypeName(String RecordTypeName) {
            this.RecordTypeName = RecordTypeName;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Returns the IsWriteOff field. The getter name drops the field's capital "Is".
         */
        public boolean isWriteOff() {
            return IsWriteOff;
        }

        public void setWriteOff(boolean writeOff) {
            IsWriteOff = writeOff;
        }

        public long getCashier() {
            return Cashier;
        }

        public void setCashier(long Cashier) {
            this.Cashier = Cashier;
        }

        public String getRecordType() {
            return RecordType;
        }

        public void setRecordType(String RecordType) {
            this.RecordType = RecordType;
        }

        public String getRegisterFlowNo() {
            return RegisterFlowNo;
        }

        public void setRegisterFlowNo(String RegisterFlowNo) {
            this.RegisterFlowNo = RegisterFlowNo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns the IsCancelSettled flag. It is false unless setCancelSettled(true) was called.
         */
        public boolean isCancelSettled() {
            return IsCancelSettled;
        }

        public void setCancelSettled(boolean cancelSettled) {
            IsCancelSettled = cancelSettled;
        }

        public String getAssociateCompanyName() {
            return AssociateCompanyName;
        }

        public void setAssociateCompanyName(String AssociateCompanyName) {
            this.AssociateCompanyName = AssociateCompanyName;
        }

        public String getReviewUserName() {
            return ReviewUserName;
        }

        public void setReviewUserName(String ReviewUserName) {
            this.ReviewUserName = ReviewUserName;
        }

        public String getRecordTypeEx() {
            return RecordTypeEx;
        }

        public void setRecordTypeEx(String RecordTypeEx) {
            this.RecordTypeEx = RecordTypeEx;
        }

        public long getCashierBankId() {
            return CashierBankId;
        }

        public void setCashierBankId(long CashierBankId) {
            this.CashierBankId = CashierBankId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * The getter keeps the field's own spelling, RecordBusienssNo, so callers must use this
         * exact name.
         */
        public String getRecordBusienssNo() {
            return RecordBusienssNo;
        }

        public void setRecordBusienssNo(String RecordBusienssNo) {
            this.RecordBusienssNo = RecordBusienssNo;
        }

        public String getSettlementNo() {
            return SettlementNo;
        }

        public void setSettlementNo(String SettlementNo) {
            this.SettlementNo = SettlementNo;
        }

        public String getReviewTime() {
            return ReviewTime;
        }

        public void setReviewTime(String ReviewTime) {
            this.ReviewTime = ReviewTime;
        }

        public long getBrSettleId() {
            return BrSettleId;
        }

        public void setBrSettleId(long BrSettleId) {
            this.BrSettleId = BrSettleId;
        }

        public String getBrSettleNo() {
            return BrSettleNo;
        }

        public void setBrSettleNo(String BrSettleNo) {
            this.BrSettleNo = BrSettleNo;
        }

        public double getCredit() {
            return Credit;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        /**
         * Returns the expansion flag. It is separate from isSelect, so expanding a record does not
         * select it.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getBankFlowNo() {
            return BankFlowNo;
        }

        public void setBankFlowNo(String BankFlowNo) {
            this.BankFlowNo = BankFlowNo;
        }
    }
}
