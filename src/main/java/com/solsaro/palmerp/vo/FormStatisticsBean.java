/*
 * Carries one set of summary statistics as a single object rather than a list. It holds money
 * totals for bank card, buying, paying, receipts, sales, gross profit and storage, along with two
 * counts and a request id. Field names match the keys in the sample comment case for case. Each
 * value is set on its own, and no total is computed from the others here.
 */
package com.solsaro.palmerp.vo;

public class FormStatisticsBean extends BaseVO {


    /**
     * Content : {"BankCardMoney":895885.8000,"BuyCostMoney":383166.5800,"BuyCount":598,"BuyMoney":379461.5800,"OtherMoney":-126139,"PayAllMoney":5462.8800,"PayDifAllMoney":-95.3200,"PayMoney":63278.5700,"PayPreAllMoney":5558.2000,"ReceiptAllMoney":139315.7000,"ReceiptDifAllMoney":25950.8500,"ReceiptMoney":470773.6000,"ReceiptPayDifAllMoney":445676.7500,"ReceiptPreAllMoney":165266.5500,"RequestGuid":"08c6f82a-58fc-4d48-be8f-8a13049eaa0b","SaleCount":3133,"SaleGrossProfitMoney":25400.0200,"SaleMoney":635434.6000,"StorageMoney":18630528.1600}
     */

    private ContentBean Content;

    /**
     * Returns the single stored statistics object, or null before setContent is called.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Stores the given reference directly without copying it.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * One flat object whose fields line up one to one with the sample keys listed below.
     */
    public static class ContentBean {
        /**
         * BankCardMoney : 895885.8000
         * BuyCostMoney : 383166.5800
         * BuyCount : 598
         * BuyMoney : 379461.5800
         * OtherMoney : -126139
         * PayAllMoney : 5462.8800
         * PayDifAllMoney : -95.3200
         * PayMoney : 63278.5700
         * PayPreAllMoney : 5558.2000
         * ReceiptAllMoney : 139315.7000
         * ReceiptDifAllMoney : 25950.8500
         * ReceiptMoney : 470773.6000
         * ReceiptPayDifAllMoney : 445676.7500
         * ReceiptPreAllMoney : 165266.5500
         * RequestGuid : 08c6f82a-58fc-4d48-be8f-8a13049eaa0b
         * SaleCount : 3133
         * SaleGrossProfitMoney : 25400.0200
         * SaleMoney : 635434.6000
         * StorageMoney : 18630528.1600
         */

        private double BankCardMoney;
        /**
         * Money totals are doubles, so a decimal such as 383166.58 is held as the nearest binary
         * value.
         */
        private double BuyCostMoney;
        /**
         * Counts such as this one and SaleCount are ints, unlike the money fields.
         */
        private int BuyCount;
        private double BuyMoney;
        /**
         * Money fields are signed and keep whatever sign they were set with. For example, the
         * sample shows -126139 here.
         */
        private double OtherMoney;
        private double PayAllMoney;
        /**
         * Also negative in the sample at -95.32, so code reading these totals must not assume they
         * are positive.
         */
        private double PayDifAllMoney;
        private double PayMoney;
        private double PayPreAllMoney;
        private double ReceiptAllMoney;
        private double ReceiptDifAllMoney;
        private double ReceiptMoney;
        /**
         * Set independently, and no formula in this class ties it to the receipt or pay totals.
         */
        private double ReceiptPayDifAllMoney;
        private double ReceiptPreAllMoney;
        /**
         * The only text field in the statistics, and it is never parsed here.
         */
        private String RequestGuid;
        private int SaleCount;
        /**
         * Not computed here from SaleMoney or BuyCostMoney. It holds only what was set.
         */
        private double SaleGrossProfitMoney;
        private double SaleMoney;
        /**
         * Even the sample's largest figure, 18630528.16, stays well within a double's roughly 15
         * to 16 significant digits.
         */
        private double StorageMoney;

        public double getBankCardMoney() {
            return BankCardMoney;
        }

        public void setBankCardMoney(double BankCardMoney) {
            this.BankCardMoney = BankCardMoney;
        }

        public double getBuyCostMoney() {
            return BuyCostMoney;
        }

        public void setBuyCostMoney(double BuyCostMoney) {
            this.BuyCostMoney = BuyCostMoney;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int BuyCount) {
            this.BuyCount = BuyCount;
        }

        public double getBuyMoney() {
            return BuyMoney;
        }

        public void setBuyMoney(double BuyMoney) {
            this.BuyMoney = BuyMoney;
        }

        public double getOtherMoney() {
            return OtherMoney;
        }

        public void setOtherMoney(double OtherMoney) {
            this.OtherMoney = OtherMoney;
        }

        public double getPayAllMoney() {
            return PayAllMoney;
        }

        public void setPayAllMoney(double PayAllMoney) {
            this.PayAllMoney = PayAllMoney;
        }

        public double getPayDifAllMoney() {
            return PayDifAllMoney;
        }

        public void setPayDifAllMoney(double PayDifAllMoney) {
            this.PayDifAllMoney = PayDifAllMoney;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public double getPayPreAllMoney() {
            return PayPreAllMoney;
        }

        public void setPayPreAllMoney(double PayPreAllMoney) {
            this.PayPreAllMoney = PayPreAllMoney;
        }

        public double getReceiptAllMoney() {
            return ReceiptAllMoney;
        }

        public void setReceiptAllMoney(double ReceiptAllMoney) {
            this.ReceiptAllMoney = ReceiptAllMoney;
        }

        public double getReceiptDifAllMoney() {
            return ReceiptDifAllMoney;
        }

        public void setReceiptDifAllMoney(double ReceiptDifAllMoney) {
            this.ReceiptDifAllMoney = ReceiptDifAllMoney;
        }

        public double getReceiptMoney() {
            return ReceiptMoney;
        }

        public void setReceiptMoney(double ReceiptMoney) {
            this.ReceiptMoney = ReceiptMoney;
        }

        public double getReceiptPayDifAllMoney() {
            return ReceiptPayDifAllMoney;
        }

        public void setReceiptPayDifAllMoney(double ReceiptPayDifAllMoney) {
            this.ReceiptPayDifAllMoney = ReceiptPayDifAllMoney;
        }

        public double getReceiptPreAllMoney() {
            return ReceiptPreAllMoney;
        }

        public void setReceiptPreAllMoney(double ReceiptPreAllMoney) {
            this.ReceiptPreAllMoney = ReceiptPreAllMoney;
        }

        public String getRequestGuid() {
            return RequestGuid;
        }

        public void setRequestGuid(String RequestGuid) {
            this.RequestGuid = RequestGuid;
        }

        public int getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(int SaleCount) {
            this.SaleCount = SaleCount;
        }

        public double getSaleGrossProfitMoney() {
            return SaleGrossProfitMoney;
        }

        public void setSaleGrossProfitMoney(double SaleGrossProfitMoney) {
            this.SaleGrossProfitMoney = SaleGrossProfitMoney;
        }

        public double getSaleMoney() {
            return SaleMoney;
        }

        public void setSaleMoney(double SaleMoney) {
            this.SaleMoney = SaleMoney;
        }

        public double getStorageMoney() {
            return StorageMoney;
        }

        public void setStorageMoney(double StorageMoney) {
            this.StorageMoney = StorageMoney;
        }
    }
}
