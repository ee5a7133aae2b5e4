/*
 * Stores a list of stock rows, one per warehouse position. Each ContentBean carries warehouse and
 * position ids and names, the position type, an inventory item id, a stocktaking flag and three
 * counts. ContentBean implements Comparable using only StockAllAmount, so Collections.sort or
 * List.sort with no comparator puts rows with a larger StockAllAmount first. Rows with equal
 * totals compare as 0, and because that sort is stable they keep their relative order.
 */
package com.solsaro.palmerp.vo;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * @dc 描述:仓库货位库存查询
 */
public class PartDetailStoreInfoVO extends BaseVO {

    /**
     * DefectiveAmount : 19
     * InventoryItemId : 1165536
     * IsStocktaking : false
     * PositionId : 1022504
     * PositionName : w10
     * PositionType : Normal
     * StockAllAmount : 56
     * StockAmount : 37
     * WarehouseId : 1013919
     * WarehouseName : w
     */

    private List<ContentBean> Content;

    /**
     * Returns the list itself, so sorting the returned list in place reorders what later calls to
     * getContent see.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * The natural order uses StockAllAmount alone. Two rows from different positions with the same
     * total compare as equal even though their other fields differ.
     */
    public static class ContentBean implements Comparable<ContentBean> {
        private int DefectiveAmount;
        private long InventoryItemId;
        private boolean IsStocktaking;
        private long PositionId;
        private String PositionName;
        private String PositionType;
        /**
         * The three counts are independent ints. Each setter changes only its own field, so
         * nothing here keeps StockAllAmount in step with StockAmount or DefectiveAmount.
         */
        private int StockAllAmount;
        private int StockAmount;
        private long WarehouseId;
        private String WarehouseName;

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public long getInventoryItemId() {
            return InventoryItemId;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public int getStockAllAmount() {
            return StockAllAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * The getter is isIsStocktaking and the setter is setIsStocktaking, so bean tools see a
         * property called isStocktaking.
         */
        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setInventoryItemId(long InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        public void setIsStocktaking(boolean IsStocktaking) {
            this.IsStocktaking = IsStocktaking;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public void setStockAllAmount(int StockAllAmount) {
            this.StockAllAmount = StockAllAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        // Sorts by total stock, largest first
        @Override
        public int compareTo(@NonNull ContentBean o) {
            // The other row's total minus this row's total. With this at 37 and o at 56 it returns
            // 19, a positive number, so this row sorts after o. Two rows that both hold 56 return
            // 0 and count as tied.
            return (o.getStockAllAmount() - getStockAllAmount());
        }
    }
}
