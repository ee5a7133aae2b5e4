/*
 * Holds a list of sale report rows. Each ContentBean has a BusinessType string, order and part
 * counts, cost, sale and gross profit amounts, reimbursement figures, and invoice point figures
 * for purchase, sale and their difference. All values are stored as given. None of the figures
 * that look related, such as gross profit or the invoice point difference, is computed from the
 * others here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainSaleReportVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String BusinessType;
        /**
         * Counts are doubles, as in MainBuyReportVO, so both report types read their counts the
         * same way.
         */
        private double OrderCount;
        private double PartCount;
        private double CostMoney;
        private double SaleMoney;
        /**
         * Stored, not derived: with CostMoney 80.0 and SaleMoney 100.0 this still reads 0.0 unless
         * setGrossProfitMoney is called, because nothing subtracts the two.
         */
        private double GrossProfitMoney;
        private double ReimbursementFee;
        private double ReimbursementDifferenceFee;
        private double ReimbursementGrossProfit;
        /**
         * The only non-numeric figure in the row. As a String it is kept exactly as set, so any
         * formatting such as a percent sign is whatever the setter received, and it is null if
         * never set.
         */
        private String ReimbursementGrossProfitRate;
        /**
         * Uses the same lower-case p spelling as MainBuyReportVO, so the bean property is
         * purchaseInvoicepoints, not purchaseInvoicePoints.
         */
        private double PurchaseInvoicepoints;
        private double SaleInvoicepoints;
        /**
         * Held apart from PurchaseInvoicepoints and SaleInvoicepoints. No subtraction happens
         * here, so this value matches their difference only if the caller sets it that way.
         */
        private double InvoicepointsDif;

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public double getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(double OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getPartCount() {
            return PartCount;
        }

        public void setPartCount(double PartCount) {
            this.PartCount = PartCount;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double CostMoney) {
            this.CostMoney = CostMoney;
        }

        public void setSaleMoney(double saleMoney) {
            SaleMoney = saleMoney;
        }

        public double getSaleMoney() {
            return SaleMoney;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public void setReimbursementFee(double reimbursementFee) {
            ReimbursementFee = reimbursementFee;
        }

        public double getReimbursementDifferenceFee() {
            return ReimbursementDifferenceFee;
        }

        public void setReimbursementDifferenceFee(double reimbursementDifferenceFee) {
            ReimbursementDifferenceFee = reimbursementDifferenceFee;
        }

        public double getReimbursementGrossProfit() {
            return ReimbursementGrossProfit;
        }

        public void setReimbursementGrossProfit(double reimbursementGrossProfit) {
            ReimbursementGrossProfit = reimbursementGrossProfit;
        }

        public String getReimbursementGrossProfitRate() {
            return ReimbursementGrossProfitRate;
        }

        public void setReimbursementGrossProfitRate(String reimbursementGrossProfitRate) {
            ReimbursementGrossProfitRate = reimbursementGrossProfitRate;
        }

        public double getPurchaseInvoicepoints() {
            return PurchaseInvoicepoints;
        }

        public void setPurchaseInvoicepoints(double purchaseInvoicepoints) {
            PurchaseInvoicepoints = purchaseInvoicepoints;
        }

        public double getSaleInvoicepoints() {
            return SaleInvoicepoints;
        }

        public void setSaleInvoicepoints(double saleInvoicepoints) {
            SaleInvoicepoints = saleInvoicepoints;
        }

        public double getInvoicepointsDif() {
            return InvoicepointsDif;
        }

        public void setInvoicepointsDif(double invoicepointsDif) {
            InvoicepointsDif = invoicepointsDif;
        }
    }
}
