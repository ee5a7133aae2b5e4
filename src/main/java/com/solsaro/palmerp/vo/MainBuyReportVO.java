/*
 * Holds a list of purchase report rows. Each ContentBean holds a BusinessType string with counts
 * and money amounts as doubles. Nothing here sums or validates the values; they are stored and
 * returned as set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainBuyReportVO extends BaseVO {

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
         * Counts are typed double like the amounts, so a count such as 3 is read back as 3.0, not
         * as an int.
         */
        private double OrderCount;
        private double PartCount;
        private double AllMoney;
        /**
         * Note the lower-case p: the accessors are getPurchaseInvoicepoints and
         * setPurchaseInvoicepoints, and any code that looks up this property by name must use that
         * spelling.
         */
        private double PurchaseInvoicepoints;
        private double TotalFee;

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

        public double getAllMoney() {
            return AllMoney;
        }

        public void setAllMoney(double AllMoney) {
            this.AllMoney = AllMoney;
        }

        public double getPurchaseInvoicepoints() {
            return PurchaseInvoicepoints;
        }

        public void setPurchaseInvoicepoints(double purchaseInvoicepoints) {
            PurchaseInvoicepoints = purchaseInvoicepoints;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }
    }
}
