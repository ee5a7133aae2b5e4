/*
 * Carries one summary of sales performance: goal, revenue, cost, gross profit, counts and a
 * completion rate, all as plain stored values. No field is derived from another. Content is null
 * until it is set.
 */
package com.solsaro.palmerp.vo;

/**
 * @Description: 销售人员业绩
 */

public class SaleManPreformance extends BaseVO
{

    /** Content */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * None of these figures is derived from another. With TotalMoney 1000 and TotalCostMoney 800,
     * GrossProfitMoney stays whatever was set rather than becoming 200. CompletionRate is likewise
     * not computed from Goal.
     */
    public static class ContentBean {

        /** CompletionRate */
        private String CompletionRate;
        /** Goal */
        private double Goal;
        /** GrossProfitMoney */
        private double GrossProfitMoney;
        /** OrderCount */
        private int OrderCount;
        /** SalesmanCount */
        private int SalesmanCount;
        /** TotalCostMoney */
        private double TotalCostMoney;
        /** TotalMoney */
        private double TotalMoney;

        /**
         * The completion rate is held as text, so no number is parsed from it here. It returns
         * null when it was never set.
         */
        public String getCompletionRate() {
            return CompletionRate;
        }

        public double getGoal() {
            return Goal;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        /**
         * The salesman count is a stored int, independent of any list of salesmen.
         */
        public int getSalesmanCount() {
            return SalesmanCount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setCompletionRate(String completionRate) {
            CompletionRate = completionRate;
        }

        public void setGoal(double goal) {
            Goal = goal;
        }

        public void setGrossProfitMoney(double grossProfitMoney) {
            GrossProfitMoney = grossProfitMoney;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }

        public void setSalesmanCount(int salesmanCount) {
            SalesmanCount = salesmanCount;
        }

        public void setTotalCostMoney(double totalCostMoney) {
            TotalCostMoney = totalCostMoney;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }
    }
}
