/*
 * Wraps a list of dated sales rows, each holding total money, total cost, gross profit and gross
 * profit rate for one SaleDate. The class stores the figures as given and does not derive profit
 * or rate from the totals.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleStatisticsListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private double TotalCostMoney;
        private double TotalMoney;
        private double GrossProfitMoney;
        private double GrossProfitRate;
        private String SaleDate;

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public String getSaleDate() {
            // A missing date comes back as an empty string, so display code never receives null
            // here. The numeric getters return primitives that default to 0.0 when never set.
            return SaleDate == null ? "" : SaleDate;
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

        public void setSaleDate(String SaleDate) {
            this.SaleDate = SaleDate;
        }

        public void setTotalCostMoney(double TotalCostMoney) {
            this.TotalCostMoney = TotalCostMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }
    }
}
