/*
 * Holds a report with two lists. SaleList rows pair a header label with total, sale and
 * sale-return counts, and SettleList rows pair a settlement type with an amount. The outer Content
 * and both lists stay null until their setters run. Every value is stored and returned as given,
 * with no totals and no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleFormBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Both lists are stored by reference, so edits made to a list after setSaleList or
     * setSettleList show through the getters.
     */
    public static class ContentBean {
        private List<SaleListBean> SaleList;
        private List<SettleListBean> SettleList;

        public List<SaleListBean> getSaleList() {
            return SaleList;
        }

        public void setSaleList(List<SaleListBean> SaleList) {
            this.SaleList = SaleList;
        }

        public List<SettleListBean> getSettleList() {
            return SettleList;
        }

        public void setSettleList(List<SettleListBean> SettleList) {
            this.SettleList = SettleList;
        }

        public static class SaleListBean {

            /**
             * AllCount is not computed from SaleCount and SaleReturnCount here; all three are
             * independent doubles. A row with 10 sales and 2 returns holds whatever AllCount was
             * set, not 8 or 12.
             */
            private double AllCount;
            private String HeaderContent;
            private double SaleCount;
            private double SaleReturnCount;

            public double getAllCount() {
                return AllCount;
            }

            public void setAllCount(double AllCount) {
                this.AllCount = AllCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
            }

            public void setHeaderContent(String HeaderContent) {
                this.HeaderContent = HeaderContent;
            }

            public double getSaleCount() {
                return SaleCount;
            }

            public void setSaleCount(double SaleCount) {
                this.SaleCount = SaleCount;
            }

            public double getSaleReturnCount() {
                return SaleReturnCount;
            }

            public void setSaleReturnCount(double SaleReturnCount) {
                this.SaleReturnCount = SaleReturnCount;
            }
        }

        public static class SettleListBean {

            /**
             * The amount is a double, so summing many settlement rows can build up small rounding
             * errors.
             */
            private double SettlementMoney;
            private String SettlementType;

            public double getSettlementMoney() {
                return SettlementMoney;
            }

            public void setSettlementMoney(double SettlementMoney) {
                this.SettlementMoney = SettlementMoney;
            }

            public String getSettlementType() {
                return SettlementType;
            }

            public void setSettlementType(String SettlementType) {
                this.SettlementType = SettlementType;
            }
        }
    }
}
