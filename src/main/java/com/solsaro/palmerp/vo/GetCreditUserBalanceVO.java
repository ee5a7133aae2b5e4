/*
 * Wraps one set of account balance figures as a ContentBean, alongside whatever BaseVO provides. A
 * caller or a mapper fills it through setContent, then reads the numbers through getContent().
 * Nothing here computes, checks or relates one figure to another, so any total or difference is
 * the caller's work. Content is null until set, and each field of a fresh ContentBean is 0, 0.0 or
 * null.
 */
package com.solsaro.palmerp.vo;

public class GetCreditUserBalanceVO extends BaseVO {

    /**
     * The field name starts with a capital, but the JavaBeans property derived from getContent is
     * "content". A tool that binds by field and one that binds by accessor therefore see different
     * names.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        // Returns the stored reference itself, so edits to the returned bean change this object.
        // It is null when never set, so a chained read such as getContent().getId() then throws
        // NullPointerException.
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Each getter returns its field unchanged and each setter overwrites it with no range or sign
     * check, so negative or zero balances pass through as given.
     */
    public static class ContentBean {

        private int AccountOwnerId;
        /**
         * Typed Object, so whatever value is set comes back uncast; callers must test its runtime
         * type before use, and it is null by default.
         */
        private Object AccountOwnerType;
        /**
         * Amounts are binary doubles: 0.1 + 0.2 yields 0.30000000000000004, so adding several of
         * these figures and comparing the sum with == can miss by a tiny fraction.
         */
        private double ApBalance;
        private double ArBalance;
        private double AssCredit;
        private double CashBalance;
        private double HungupBalance;
        private int Id;
        private int MerchantId;
        private int ParentMerchantId;
        private double PayablesN;
        private double PayablesP;
        private double ReceivablesN;
        private double ReceivablesP;
        private double UnconfirmedArBalance;
        /**
         * Kept as the raw String it was given; no date parsing or format check happens here.
         */
        private String UpdateTime;
        private int UpdateUser;

        public int getAccountOwnerId() {
            return AccountOwnerId;
        }

        public Object getAccountOwnerType() {
            return AccountOwnerType;
        }

        public double getApBalance() {
            return ApBalance;
        }

        public double getArBalance() {
            return ArBalance;
        }

        public double getAssCredit() {
            return AssCredit;
        }

        public double getCashBalance() {
            return CashBalance;
        }

        public double getHungupBalance() {
            return HungupBalance;
        }

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public double getPayablesN() {
            return PayablesN;
        }

        public double getPayablesP() {
            return PayablesP;
        }

        public double getReceivablesN() {
            return ReceivablesN;
        }

        public double getReceivablesP() {
            return ReceivablesP;
        }

        public double getUnconfirmedArBalance() {
            return UnconfirmedArBalance;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setAccountOwnerId(int AccountOwnerId) {
            this.AccountOwnerId = AccountOwnerId;
        }

        public void setAccountOwnerType(Object AccountOwnerType) {
            this.AccountOwnerType = AccountOwnerType;
        }

        public void setApBalance(double ApBalance) {
            this.ApBalance = ApBalance;
        }

        public void setArBalance(double ArBalance) {
            this.ArBalance = ArBalance;
        }

        public void setAssCredit(double AssCredit) {
            this.AssCredit = AssCredit;
        }

        public void setCashBalance(double CashBalance) {
            this.CashBalance = CashBalance;
        }

        public void setHungupBalance(double HungupBalance) {
            this.HungupBalance = HungupBalance;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPayablesN(double PayablesN) {
            this.PayablesN = PayablesN;
        }

        public void setPayablesP(double PayablesP) {
            this.PayablesP = PayablesP;
        }

        public void setReceivablesN(double ReceivablesN) {
            this.ReceivablesN = ReceivablesN;
        }

        public void setReceivablesP(double ReceivablesP) {
            this.ReceivablesP = ReceivablesP;
        }

        public void setUnconfirmedArBalance(double UnconfirmedArBalance) {
            this.UnconfirmedArBalance = UnconfirmedArBalance;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
