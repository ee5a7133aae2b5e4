/*
 * Holds a response whose Content is a list of reimbursement rows. Each row carries ids, names,
 * time strings, a total and status strings, plus an expand flag and a nested list of
 * ReimbursementChildListVO.ContentBean rows. The outer list and each row's nested list are stored
 * and returned by reference, so a caller that fills the nested list through setList and flips
 * setExpand changes the row in place. No method computes or checks a value, and every getter
 * returns its field as last set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ReimbursementListVO extends BaseVO {

    /**
     * Null until setContent. getContent returns this same list, not a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One reimbursement row. It starts with zero ids, null strings, a 0.0 total, false flags and a
     * null nested list until its setters are called.
     */
    public static class ContentBean {

        /**
         * Cashier, RegisterUser and ReimburseUser are long ids. Their display names, where
         * present, are separate String fields, and nothing here keeps an id and its name in step.
         */
        private long Cashier;
        private long CashierBankId;
        /**
         * CashierTime, RegisterTime and ReimburseTime are kept as raw String, not parsed. Any
         * formatting, ordering or comparison of these times has to be done by the caller on the
         * text.
         */
        private String CashierTime;
        private long DepartmentId;
        private String DepartmentName;
        private long Id;
        private int ItemKinds;
        private long MerchantId;
        private long ParentMerchantId;
        private String RegisterFlowNo;
        private String RegisterMark;
        private String RegisterTime;
        private long RegisterUser;
        private String RegisterUserName;
        private String ReimburseTime;
        private long ReimburseUser;
        private String ReimburseUserName;
        private String Source;
        private String Summary;
        /**
         * A double, so adding the totals of several rows can carry binary rounding error. It is
         * never checked against the child rows held in list.
         */
        private double TotalFee;
        /**
         * CheckStatus and NewCheckStatus are independent strings. Setting one leaves the other
         * unchanged.
         */
        private String CheckStatus;
        /**
         * Exposed as isChecked and setChecked, without the doubled "Is" seen in isIsUsed of
         * ReimbursementFeeTypeVO.
         */
        private boolean IsChecked;
        private String NewCheckStatus;
        private String BankCardName;
        /**
         * Lower-case, unlike the capitalized fields above. It is false until setExpand is called.
         */
        private boolean isExpand;
        /**
         * Child rows for this entry. They are null until setList, and stored and returned by
         * reference.
         */
        private List<ReimbursementChildListVO.ContentBean> list;

        public long getCashier() {
            return Cashier;
        }

        public void setCashier(long Cashier) {
            this.Cashier = Cashier;
        }

        public long getCashierBankId() {
            return CashierBankId;
        }

        public void setCashierBankId(long CashierBankId) {
            this.CashierBankId = CashierBankId;
        }

        public String getCashierTime() {
            return CashierTime;
        }

        public void setCashierTime(String CashierTime) {
            this.CashierTime = CashierTime;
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

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getItemKinds() {
            return ItemKinds;
        }

        public void setItemKinds(int ItemKinds) {
            this.ItemKinds = ItemKinds;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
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

        public String getRegisterMark() {
            return RegisterMark;
        }

        public void setRegisterMark(String RegisterMark) {
            this.RegisterMark = RegisterMark;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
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

        public String getReimburseTime() {
            return ReimburseTime;
        }

        public void setReimburseTime(String ReimburseTime) {
            this.ReimburseTime = ReimburseTime;
        }

        public long getReimburseUser() {
            return ReimburseUser;
        }

        public void setReimburseUser(long ReimburseUser) {
            this.ReimburseUser = ReimburseUser;
        }

        public String getReimburseUserName() {
            return ReimburseUserName;
        }

        public void setReimburseUserName(String ReimburseUserName) {
            this.ReimburseUserName = ReimburseUserName;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public boolean isChecked() {
            return IsChecked;
        }

        /**
         * Assigns without "this." because the parameter is named Checked, not IsChecked, so the
         * bare name resolves to the field.
         */
        public void setChecked(boolean Checked) {
            IsChecked = Checked;
        }

        public String getNewCheckStatus() {
            return NewCheckStatus;
        }

        public void setNewCheckStatus(String NewCheckStatus) {
            this.NewCheckStatus = NewCheckStatus;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The parameter is lower-case expand, so the bare isExpand on the left is the field.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<ReimbursementChildListVO.ContentBean> getList() {
            return list;
        }

        public void setList(List<ReimbursementChildListVO.ContentBean> list) {
            this.list = list;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public void setBankCardName(String BankCardName) {
            this.BankCardName = BankCardName;
        }
    }
}
