/*
 * Holds one ContentBean of summary figures. These include counts (total, checked, unchecked, order
 * and logistics), package and part amounts, paid and received fee totals broken out by kind, and a
 * balance, credit and debit. Each value is set and read directly, and none is computed from
 * another. The class therefore keeps no sum or balance relation among its fields, and every value
 * is 0 until set.
 */
package com.solsaro.palmerp.vo;

public class FinanceQuickCheckSummaryVO extends BaseVO {

    /**
     * Null until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Balance, Credit and Debit are stored independently. Nothing here computes Balance from
         * the other two, so with Credit 500.0 and Debit 200.0, Balance stays at whatever was set,
         * 0.0 by default.
         */
        private double Balance;
        /**
         * CheckedCount, UncheckedCount and TotalCount are separate ints and no code makes them
         * agree. For example, 3 checked and 4 unchecked with a TotalCount of 10 are held
         * unchanged.
         */
        private int CheckedCount;
        private double Credit;
        private double Debit;
        private int LogisticsCount;
        private int OrderCount;
        /**
         * PackageAmount and PartAmount are ints, so they hold whole numbers only, at most
         * 2147483647.
         */
        private int PackageAmount;
        private int PartAmount;
        /**
         * PayTotalFee is stored on its own. It is not summed from PayCashFee, PayCreditFee,
         * PayLogCollectionFee, PayOtherFee and PayUserFee, so setting one of those leaves the
         * total as it was.
         */
        private double PayCashFee;
        private double PayCreditFee;
        private double PayLogCollectionFee;
        private double PayOtherFee;
        private double PayTotalFee;
        private double PayUserFee;
        /**
         * RecTotalFee is likewise stored on its own, apart from the Rec component fees, including
         * RecPlatformCollectionFee and RecUserCollectionFee. Updating a component does not change
         * the total.
         */
        private double RecCashFee;
        private double RecCreditFee;
        private double RecLogCollectionFee;
        private double RecOtherFee;
        private double RecPlatformCollectionFee;
        private double RecTotalFee;
        private double RecUserCollectionFee;
        private double RecUserFee;
        private int TotalCount;
        /**
         * Fee values are doubles and carry binary rounding, so a caller totalling fields gets
         * 0.30000000000000004 from 0.1 + 0.2 rather than 0.3.
         */
        private double TotalFee;
        private int UncheckedCount;

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public int getCheckedCount() {
            return CheckedCount;
        }

        public void setCheckedCount(int CheckedCount) {
            this.CheckedCount = CheckedCount;
        }

        public double getCredit() {
            return Credit;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        public double getDebit() {
            return Debit;
        }

        public void setDebit(double Debit) {
            this.Debit = Debit;
        }

        public int getLogisticsCount() {
            return LogisticsCount;
        }

        public void setLogisticsCount(int LogisticsCount) {
            this.LogisticsCount = LogisticsCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public double getPayCashFee() {
            return PayCashFee;
        }

        public void setPayCashFee(double PayCashFee) {
            this.PayCashFee = PayCashFee;
        }

        public double getPayCreditFee() {
            return PayCreditFee;
        }

        public void setPayCreditFee(double PayCreditFee) {
            this.PayCreditFee = PayCreditFee;
        }

        public double getPayLogCollectionFee() {
            return PayLogCollectionFee;
        }

        public void setPayLogCollectionFee(double PayLogCollectionFee) {
            this.PayLogCollectionFee = PayLogCollectionFee;
        }

        public double getPayOtherFee() {
            return PayOtherFee;
        }

        public void setPayOtherFee(double PayOtherFee) {
            this.PayOtherFee = PayOtherFee;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        /**
         * Sets only the stored total; none of the Pay component fields is read or changed.
         */
        public void setPayTotalFee(double PayTotalFee) {
            this.PayTotalFee = PayTotalFee;
        }

        public double getPayUserFee() {
            return PayUserFee;
        }

        public void setPayUserFee(double PayUserFee) {
            this.PayUserFee = PayUserFee;
        }

        public double getRecCashFee() {
            return RecCashFee;
        }

        public void setRecCashFee(double RecCashFee) {
            this.RecCashFee = RecCashFee;
        }

        public double getRecCreditFee() {
            return RecCreditFee;
        }

        public void setRecCreditFee(double RecCreditFee) {
            this.RecCreditFee = RecCreditFee;
        }

        public double getRecLogCollectionFee() {
            return RecLogCollectionFee;
        }

        public void setRecLogCollectionFee(double RecLogCollectionFee) {
            this.RecLogCollectionFee = RecLogCollectionFee;
        }

        public double getRecOtherFee() {
            return RecOtherFee;
        }

        public void setRecOtherFee(double RecOtherFee) {
            this.RecOtherFee = RecOtherFee;
        }

        public double getRecPlatformCollectionFee() {
            return RecPlatformCollectionFee;
        }

        public void setRecPlatformCollectionFee(double RecPlatformCollectionFee) {
            this.RecPlatformCollectionFee = RecPlatformCollectionFee;
        }

        public double getRecTotalFee() {
            return RecTotalFee;
        }

        /**
         * Sets only the stored total; the Rec component fields are left as they are.
         */
        public void setRecTotalFee(double RecTotalFee) {
            this.RecTotalFee = RecTotalFee;
        }

        public double getRecUserCollectionFee() {
            return RecUserCollectionFee;
        }

        public void setRecUserCollectionFee(double RecUserCollectionFee) {
            this.RecUserCollectionFee = RecUserCollectionFee;
        }

        public double getRecUserFee() {
            return RecUserFee;
        }

        public void setRecUserFee(double RecUserFee) {
            this.RecUserFee = RecUserFee;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public int getUncheckedCount() {
            return UncheckedCount;
        }

        /**
         * Not linked to TotalCount or CheckedCount; setting it changes no other count.
         */
        public void setUncheckedCount(int UncheckedCount) {
            this.UncheckedCount = UncheckedCount;
        }
    }
}
