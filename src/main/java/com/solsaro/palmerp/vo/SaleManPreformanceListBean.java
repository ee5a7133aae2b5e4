/*
 * Holds a list of per-salesman performance rows as plain mutable data. Each row stores a name, a
 * goal, money totals, counts and a completion-rate string. Only the name getter alters what it
 * returns: it turns a null name into an empty string. All other values pass through unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @Description: 销售员业绩记录
 */

public class SaleManPreformanceListBean extends BaseVO {

    /** Content */
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference, which is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /** CompletionRate */
        private String CompletionRate;
        /** ContractAmount */
        private int ContractAmount;
        /** Goal */
        private double Goal;
        /** GrossProfitMoney */
        private double GrossProfitMoney;
        /** OrderCount */
        private int OrderCount;
        /** SalesmanName */
        private String SalesmanName;
        /** TotalCostMoney */
        private double TotalCostMoney;
        /** TotalMoney */
        private double TotalMoney;

        public String getCompletionRate() {
            return CompletionRate;
        }

        public int getContractAmount() {
            return ContractAmount;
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
         * This is the only getter here that replaces null: a name that was never set reads as "".
         * As a result, a row whose name was set to "" cannot be told apart from one with no name.
         * CompletionRate and the other text fields can still return null.
         */
        public String getSalesmanName() {
            return SalesmanName==null?"":SalesmanName;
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

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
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

        /**
         * Stores null as it is. The substitution happens on read, so the field itself can stay
         * null.
         */
        public void setSalesmanName(String salesmanName) {
            SalesmanName = salesmanName;
        }

        public void setTotalCostMoney(double totalCostMoney) {
            TotalCostMoney = totalCostMoney;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }
    }
}
