/*
 * Holds a list of ContentBean rows, each describing stock at one warehouse position: ids and names
 * for warehouse, position and inventory item, the stock, all-stock and defective amounts, a
 * stocktaking flag, and two more fields, selectAmount and isSelect, that change only through their
 * setters. Getters return stored values unchanged, and the list is shared by reference, not
 * copied.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class AssembleDetailStockListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable, and every field is a primitive or String, so rows serialize without extra
     * code; no serialVersionUID is declared, so Java derives one from the class shape, and adding,
     * removing or retyping a field makes earlier serialized rows fail to read with
     * InvalidClassException.
     */
    public static class ContentBean implements Serializable {

        private int DefectiveAmount;
        private long InventoryItemId;
        private boolean IsStocktaking;
        private long PositionId;
        private String PositionName;
        private String PositionType;
        private int StockAllAmount;
        private int StockAmount;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Starts at 0 and is never checked against StockAmount; a caller can set 10 on a row whose
         * StockAmount is 3, so any limit must be applied before calling setSelectAmount.
         */
        private int selectAmount;
        private boolean isSelect;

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

        public int getSelectAmount() {
            return selectAmount;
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
         * The getter keeps the Is in its name, so the bean property here is isStocktaking, unlike
         * the other flag accessors, which drop it.
         */
        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public boolean isSelect() {
            return isSelect;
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

        /**
         * No this. is needed because the parameter select differs from the field name isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectAmount(int selectAmount) {
            this.selectAmount = selectAmount;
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
    }
}
