/*
 * Holds one summary with two lists. BuyList rows give count figures under a header label, and
 * SettleList rows give a money amount per settlement type. ContentBean only stores the two lists,
 * and neither nested bean computes anything, so any total across rows is left to the caller.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BuyFormBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Each list is null until its setter runs, and the two are independent: nothing links a
         * BuyList row to a SettleList row.
         */
        private List<BuyListBean> BuyList;
        private List<SettleListBean> SettleList;

        public List<BuyListBean> getBuyList() {
            return BuyList;
        }

        public void setBuyList(List<BuyListBean> BuyList) {
            this.BuyList = BuyList;
        }

        public List<SettleListBean> getSettleList() {
            return SettleList;
        }

        public void setSettleList(List<SettleListBean> SettleList) {
            this.SettleList = SettleList;
        }

        public static class SettleListBean {

            /**
             * SettlementMoney is a double, so sums over rows pick up binary rounding. For example,
             * adding 0.1 and 0.2 gives 0.30000000000000004, so totals shown to users need
             * rounding.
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

        public static class BuyListBean {

            /**
             * AllCount is stored, not derived. Nothing here checks it against BuyCount and
             * BuyReturnCount, so AllCount 10 with BuyCount 12 and BuyReturnCount 2 is kept exactly
             * as set.
             */
            private double AllCount;
            private double BuyCount;
            private double BuyReturnCount;
            private String HeaderContent;

            public double getAllCount() {
                return AllCount;
            }

            public void setAllCount(double AllCount) {
                this.AllCount = AllCount;
            }

            public double getBuyCount() {
                return BuyCount;
            }

            public void setBuyCount(double BuyCount) {
                this.BuyCount = BuyCount;
            }

            public double getBuyReturnCount() {
                return BuyReturnCount;
            }

            public void setBuyReturnCount(double BuyReturnCount) {
                this.BuyReturnCount = BuyReturnCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
            }

            public void setHeaderContent(String HeaderContent) {
                this.HeaderContent = HeaderContent;
            }
        }
    }
}
