/*
 * Holds one aggregate of sales figures: total money, total cost, gross profit and gross profit
 * rate. These are the same four values as a SaleStatisticsListBean row, but held as a single
 * object with no date.
 */
package com.solsaro.palmerp.vo;

public class SalesTotalBean extends BaseVO {

    /**
     * Null until setContent is called, so callers must check it before reading the totals.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private double TotalCostMoney;
        private double TotalMoney;
        private double GrossProfitMoney;
        /**
         * Stored as received, with no check against GrossProfitMoney and TotalMoney. The class
         * does not fix whether the rate is a fraction or a percentage.
         */
        private double GrossProfitRate;

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public void setTotalCostMoney(double TotalCostMoney) {
            this.TotalCostMoney = TotalCostMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }
    }
}
