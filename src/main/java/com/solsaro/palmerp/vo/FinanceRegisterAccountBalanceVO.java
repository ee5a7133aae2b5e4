/*
 * Carries one balance snapshot for a single account owner, wrapped in the Content field next to
 * what BaseVO provides. The nested bean stores each balance as a double behind a plain getter and
 * setter and derives nothing. No total is built from the separate checked and unchecked figures,
 * so a caller wanting a combined amount adds them itself. A fresh object has a null Content, and
 * inside a new bean every balance reads 0.0.
 */
package com.solsaro.palmerp.vo;

public class FinanceRegisterAccountBalanceVO extends BaseVO {

    /**
     * Content is a single object, not a list, and is null until setContent runs, so check it
     * before calling its getters.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {
        private long AccountOwnerId;
        /**
         * Typed Object, so any value can be stored here. A caller must test its runtime type
         * before casting, since a wrong cast throws ClassCastException.
         */
        private Object AccountOwnerType;
        /**
         * ApBalance and ApBalanceUnChecked are kept apart and nothing here adds or reconciles
         * them. For example, 100.0 and 25.5 stay separate, and any 125.5 total comes from the
         * caller's own sum.
         */
        private double ApBalance;
        private double ApBalanceUnChecked;
        private double ArBalance;
        private double ArBalanceUnChecked;
        private double AssCredit;
        private double CashBalance;
        private double CashBalanceUnChecked;
        private double HungupBalance;
        private long Id;
        private long MerchantId;

        private long ParentMerchantId;
        /**
         * Each N and P pair is two independent doubles. No code here ties PayablesN to PayablesP
         * or forces either one to a sign.
         */
        private double PayablesN;
        private double PayablesP;
        private double ReceivablesN;
        private double ReceivablesP;
        private double UnconfirmedArBalance;

        public long getAccountOwnerId() {
            return AccountOwnerId;
        }

        public Object getAccountOwnerType() {
            return AccountOwnerType;
        }

        public double getApBalance() {
            return ApBalance;
        }

        public double getApBalanceUnChecked() {
            return ApBalanceUnChecked;
        }

        public double getArBalance() {
            return ArBalance;
        }

        public double getArBalanceUnChecked() {
            return ArBalanceUnChecked;
        }

        public double getAssCredit() {
            return AssCredit;
        }

        public double getCashBalance() {
            return CashBalance;
        }

        public double getCashBalanceUnChecked() {
            return CashBalanceUnChecked;
        }

        public double getHungupBalance() {
            return HungupBalance;
        }

        public long getId() {
            return Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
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

        public void setAccountOwnerId(long accountOwnerId) {
            AccountOwnerId = accountOwnerId;
        }

        public void setAccountOwnerType(Object accountOwnerType) {
            AccountOwnerType = accountOwnerType;
        }

        public void setApBalance(double apBalance) {
            ApBalance = apBalance;
        }

        public void setApBalanceUnChecked(double apBalanceUnChecked) {
            ApBalanceUnChecked = apBalanceUnChecked;
        }

        public void setArBalance(double arBalance) {
            ArBalance = arBalance;
        }

        public void setArBalanceUnChecked(double arBalanceUnChecked) {
            ArBalanceUnChecked = arBalanceUnChecked;
        }

        public void setAssCredit(double assCredit) {
            AssCredit = assCredit;
        }

        public void setCashBalance(double cashBalance) {
            CashBalance = cashBalance;
        }

        public void setCashBalanceUnChecked(double cashBalanceUnChecked) {
            CashBalanceUnChecked = cashBalanceUnChecked;
        }

        public void setHungupBalance(double hungupBalance) {
            HungupBalance = hungupBalance;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPayablesN(double payablesN) {
            PayablesN = payablesN;
        }

        public void setPayablesP(double payablesP) {
            PayablesP = payablesP;
        }

        public void setReceivablesN(double receivablesN) {
            ReceivablesN = receivablesN;
        }

        public void setReceivablesP(double receivablesP) {
            ReceivablesP = receivablesP;
        }

        public void setUnconfirmedArBalance(double unconfirmedArBalance) {
            UnconfirmedArBalance = unconfirmedArBalance;
        }
    }
}
