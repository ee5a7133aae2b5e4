/*
 * Wraps a single set of purchase totals: order, item and contract counts, and contract, in-storage
 * and settlement money, with no company fields. Content is null until set, so calling
 * getContent().getOrderCount() on a fresh object throws a NullPointerException.
 */
package com.solsaro.palmerp.vo;

public class PurchaseAmountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Same six fields and types as the row in PurchaseAmountListVO, minus the company id and name.
     * The two are separate classes, so changing one shape does not change the other.
     */
    public static class ContentBean {

        private int OrderCount;
        private int ItemCount;
        private int ContractAmount;
        private double ContractMoney;
        private double InStorageMoney;
        /**
         * Money values are double and read 0.0 until set, which is indistinguishable from an
         * explicit zero.
         */
        private double SettlementMoney;

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public double getInStorageMoney() {
            return InStorageMoney;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractMoney(double ContractMoney) {
            this.ContractMoney = ContractMoney;
        }

        public void setInStorageMoney(double InStorageMoney) {
            this.InStorageMoney = InStorageMoney;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }
    }
}
