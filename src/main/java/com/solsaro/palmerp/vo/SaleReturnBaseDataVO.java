/*
 * Holds a list of per-supplier rows with warehouse, type, stock, return, contract, urgent and
 * buy-urgent quantities plus a purchase price. Its rows have the same fields as the urgent variant
 * except for cost price and settlement type. Their natural order is by Amount, largest first,
 * instead of by UrgentAmount. Sorting Content with Collections.sort therefore ranks suppliers by
 * that quantity.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleReturnBaseDataVO extends BaseVO {

    /**
     * Null until set. The getter hands out the stored list itself, so sorting it reorders this
     * object's rows.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * This nested type shares its simple name with the one in SaleReturnBaseDataUrgentVO, but it
     * is a separate class. Rows of one type cannot be placed in the other's list.
     */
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

        // Sorts by amount, largest first
        @Override
        public int compareTo(ContentBean other) {
            // Worked example: if this row's Amount is 10 and the other's is 4, the result is 4 -
            // 10 = -6. A negative result places this row first, giving descending order. Rows with
            // equal amounts compare as 0.
            return other.getAmount() - this.getAmount();
        }
    }
}
