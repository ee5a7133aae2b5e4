/*
 * Holds a response whose Content is one summary object of sales figures: contract money, cost
 * money, outbound and settlement money, gross profit and its rate, and an order count. It has the
 * shape of a SaleAmountListVO row but without a company, OutOrderCount or queryType. It also names
 * its cost CostMoney instead of ContractCostMoney, so code copying between the two must map that
 * field by hand.
 */
package com.solsaro.palmerp.vo;

public class SaleAmountVO extends BaseVO {

    /**
     * A single summary object, not a list. It is null until setContent.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private double ContractMoney;
        private double CostMoney;
        private double GrossProfitMoney;
        /**
         * Stored as given, not derived from GrossProfitMoney and ContractMoney or CostMoney here.
         */
        private double GrossProfitRate;
        private int OrderCount;
        private double OutStorageMoney;
        private double SettlementMoney;

        public double getContractMoney() {
            return ContractMoney;
        }

        public void setContractMoney(double ContractMoney) {
            this.ContractMoney = ContractMoney;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double CostMoney) {
            this.CostMoney = CostMoney;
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
    }
}
