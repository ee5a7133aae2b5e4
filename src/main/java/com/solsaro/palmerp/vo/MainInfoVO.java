/*
 * Carries one ContentBean of summary figures: unsent sales counts, order counts and contract
 * amounts for buying, buy returns, selling and sale returns, an inventory count and amount, gross
 * profit, and money received and paid. Counts are int and money amounts are double, each behind a
 * getter and setter with no checks or derived values. Content is null until setContent is called,
 * and a new ContentBean holds 0 or 0.0 in every field.
 */
package com.solsaro.palmerp.vo;

public class MainInfoVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * SaleAllUnSend and SaleCurUnSend are separate stored counts, and nothing in this class
         * relates one to the other.
         */
        private int SaleAllUnSend;
        private int SaleCurUnSend;
        /**
         * Each business side comes as a pair: an int order count and a double contract amount, for
         * example BuyOrderCount 12 with BuyContractFee 3450.5. The two are set independently, so
         * they agree only if the caller sets both.
         */
        private int BuyOrderCount;
        private double BuyContractFee;
        private int BuyReturnOrderCount;
        private double BuyReturnContractFee;
        private int SaleOrderCount;
        private double SaleContractFee;
        private int SaleReturnOrderCount;
        private double SaleReturnContractFee;
        /**
         * Spelled Invenroty in the field and in both accessors, getInvenrotyCount and
         * setInvenrotyCount; code that refers to this property by name must use the same spelling.
         */
        private int InvenrotyCount;
        private double InvenrotyFee;
        /**
         * A stored figure, not computed here from SaleContractFee or any other field.
         */
        private double SaleGrossProfit;
        /**
         * ReceiveMoney and PaymentMoney are stored separately, and this class derives no net
         * amount from them.
         */
        private double ReceiveMoney;
        private double PaymentMoney;

        public int getSaleAllUnSend() {
            return SaleAllUnSend;
        }

        public void setSaleAllUnSend(int SaleAllUnSend) {
            this.SaleAllUnSend = SaleAllUnSend;
        }

        public int getSaleCurUnSend() {
            return SaleCurUnSend;
        }

        public void setSaleCurUnSend(int SaleCurUnSend) {
            this.SaleCurUnSend = SaleCurUnSend;
        }

        public int getBuyOrderCount() {
            return BuyOrderCount;
        }

        public void setBuyOrderCount(int BuyOrderCount) {
            this.BuyOrderCount = BuyOrderCount;
        }

        public double getBuyContractFee() {
            return BuyContractFee;
        }

        public void setBuyContractFee(double BuyContractFee) {
            this.BuyContractFee = BuyContractFee;
        }

        public int getBuyReturnOrderCount() {
            return BuyReturnOrderCount;
        }

        public void setBuyReturnOrderCount(int BuyReturnOrderCount) {
            this.BuyReturnOrderCount = BuyReturnOrderCount;
        }

        public double getBuyReturnContractFee() {
            return BuyReturnContractFee;
        }

        public void setBuyReturnContractFee(double BuyReturnContractFee) {
            this.BuyReturnContractFee = BuyReturnContractFee;
        }

        public int getSaleOrderCount() {
            return SaleOrderCount;
        }

        public void setSaleOrderCount(int SaleOrderCount) {
            this.SaleOrderCount = SaleOrderCount;
        }

        public double getSaleContractFee() {
            return SaleContractFee;
        }

        public void setSaleContractFee(double SaleContractFee) {
            this.SaleContractFee = SaleContractFee;
        }

        public int getSaleReturnOrderCount() {
            return SaleReturnOrderCount;
        }

        public void setSaleReturnOrderCount(int SaleReturnOrderCount) {
            this.SaleReturnOrderCount = SaleReturnOrderCount;
        }

        public double getSaleReturnContractFee() {
            return SaleReturnContractFee;
        }

        public void setSaleReturnContractFee(double SaleReturnContractFee) {
            this.SaleReturnContractFee = SaleReturnContractFee;
        }

        public int getInvenrotyCount() {
            return InvenrotyCount;
        }

        public void setInvenrotyCount(int InvenrotyCount) {
            this.InvenrotyCount = InvenrotyCount;
        }

        public double getInvenrotyFee() {
            return InvenrotyFee;
        }

        public void setInvenrotyFee(double InvenrotyFee) {
            this.InvenrotyFee = InvenrotyFee;
        }

        public double getSaleGrossProfit() {
            return SaleGrossProfit;
        }

        public void setSaleGrossProfit(double SaleGrossProfit) {
            this.SaleGrossProfit = SaleGrossProfit;
        }

        public double getReceiveMoney() {
            return ReceiveMoney;
        }

        public void setReceiveMoney(double ReceiveMoney) {
            this.ReceiveMoney = ReceiveMoney;
        }

        public double getPaymentMoney() {
            return PaymentMoney;
        }

        public void setPaymentMoney(double PaymentMoney) {
            this.PaymentMoney = PaymentMoney;
        }
    }
}
