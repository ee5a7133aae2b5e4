/*
 * Holds a top-level order count and a list of per-company purchase totals. Each row pairs a
 * company id and name with order, item and contract counts and three money sums. Values pass
 * through unchanged, and no totals are computed across rows.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseAmountListVO extends BaseVO {

    /**
     * Set independently of the rows, so it equals the sum of their OrderCount values only if the
     * sender made it so.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the given reference with no copy, so later edits to that list are visible through
     * getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Each row has the same six figures as PurchaseAmountVO.ContentBean, plus AssCompanyId and
     * AssCompanyName.
     */
    public static class ContentBean {

        private int OrderCount;
        private int ItemCount;
        /**
         * ContractAmount is an int count, while the three money fields are double. Any unset field
         * reads 0.
         */
        private int ContractAmount;
        private double ContractMoney;
        private double InStorageMoney;
        private double SettlementMoney;
        private int AssCompanyId;
        private String AssCompanyName;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        /**
         * Returns null when no name was set.
         */
        public String getAssCompanyName() {
            return AssCompanyName;
        }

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

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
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
