/*
 * Holds a response with a top-level OrderCount and a list of per-company sales rows. Each row has
 * contract, cost, outbound, settlement and gross-profit figures, plus its own OrderCount and
 * OutOrderCount. The only logic is in getQueryType, which turns a null queryType into an empty
 * string so callers can compare or show it without a null check. Everything else is stored and
 * returned as set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleAmountListVO extends BaseVO {

    /**
     * Kept apart from each row's OrderCount. Nothing here sums the rows into it, so the two can
     * disagree.
     */
    private int OrderCount;
    /**
     * Null until setContent. getContent returns this same list.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private double ContractCostMoney;
        private double ContractMoney;
        private double GrossProfitMoney;
        /**
         * Stored as given, not computed from GrossProfitMoney. Its scale, such as fraction or
         * percent, is whatever value the setter received.
         */
        private double GrossProfitRate;
        private int OrderCount;
        private int OutOrderCount;
        private double OutStorageMoney;
        private double SettlementMoney;
        /**
         * Lower-case, unlike the other fields. Its getter substitutes an empty string for null.
         */
        private String queryType;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public double getContractCostMoney() {
            return ContractCostMoney;
        }

        public void setContractCostMoney(double ContractCostMoney) {
            this.ContractCostMoney = ContractCostMoney;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public void setContractMoney(double ContractMoney) {
            this.ContractMoney = ContractMoney;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public int getOutOrderCount() {
            return OutOrderCount;
        }

        public void setOutOrderCount(int OutOrderCount) {
            this.OutOrderCount = OutOrderCount;
        }

        public double getOutStorageMoney() {
            return OutStorageMoney;
        }

        public void setOutStorageMoney(double OutStorageMoney) {
            this.OutStorageMoney = OutStorageMoney;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public String getQueryType() {
            // With no set, or after setQueryType(null), this returns "", and after
            // setQueryType("x") it returns "x". The field itself stays null, so only the getter
            // hides it.
            return queryType == null ? "" : queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }
    }
}
