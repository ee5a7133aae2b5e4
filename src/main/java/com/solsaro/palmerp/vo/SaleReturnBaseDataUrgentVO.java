/*
 * Holds a list of per-supplier rows, each carrying stock, return, contract and urgent quantities,
 * a purchase price and a cost price. The rows implement Comparable, so sorting Content with its
 * natural order puts the largest UrgentAmount first. Apart from that comparison, the class only
 * stores and returns what it is given. It computes nothing from the quantities and checks no
 * values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleReturnBaseDataUrgentVO extends BaseVO {

    /**
     * Stays null until setContent is called. getContent returns this same list reference, so a
     * caller that sorts or edits the returned list changes this object's rows.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean implements Comparable<ContentBean> {

        private String SupplierName;
        private int SupplierId;
        private int WarehouseId;
        private int Type;
        private int Amount;
        private double PurchasePrice;
        private int ReturnAmount;
        private int ContractAmount;
        private int UrgentAmount;
        private int BuyUrgentAmount;
        /**
         * Together with BuyContractSettlementType, this is one of the two fields this row has
         * beyond SaleReturnBaseDataVO.ContentBean. Every other field matches that class one for
         * one.
         */
        private double CostPrice;

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double costPrice) {
            CostPrice = costPrice;
        }

        /**
         * Declared between the accessors instead of with the other fields, which has no effect on
         * behaviour. It starts as null, and its getter returns null unchanged.
         */
        private String BuyContractSettlementType;

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public double getPurchasePrice() {
            return PurchasePrice;
        }

        public void setPurchasePrice(double PurchasePrice) {
            this.PurchasePrice = PurchasePrice;
        }

        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public int getBuyUrgentAmount() {
            return BuyUrgentAmount;
        }

        public void setBuyUrgentAmount(int BuyUrgentAmount) {
            this.BuyUrgentAmount = BuyUrgentAmount;
        }

        public String getBuyContractSettlementType() {
            return BuyContractSettlementType;
        }

        public void setBuyContractSettlementType(String BuyContractSettlementType) {
            this.BuyContractSettlementType = BuyContractSettlementType;
        }

        // Sorts by urgent amount, largest first
        @Override
        public int compareTo(ContentBean other) {
            // Worked example: if this row's UrgentAmount is 3 and the other's is 7, the result is
            // 7 - 3 = 4. A positive result places this row after the other. Equal amounts give 0,
            // so a stable sort such as Collections.sort keeps such rows in their incoming order.
            return other.getUrgentAmount() - this.getUrgentAmount();
        }
    }
}
