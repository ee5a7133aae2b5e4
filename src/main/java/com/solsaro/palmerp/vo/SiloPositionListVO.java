/*
 * Holds a list of storage-position rows and a separate order count; each row pairs a position with
 * its warehouse, purpose text, shelf capacity and stock amount. The outer object only stores the
 * list reference and the count, and callers read each row through the ContentBean getters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SiloPositionListVO extends BaseVO {

    /**
     * getContent hands back this same list reference rather than a copy, so a caller that adds or
     * removes rows changes what every later call sees; it stays null until setContent is called.
     */
    private List<ContentBean> Content;
    /**
     * Stored on its own, with nothing here keeping it equal to the size of Content, so a list of 3
     * rows may arrive with any count.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return this.Content;
    }

    public int getOrderCount() {
        return this.OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean {
        /**
         * PositionId : 0
         * PositionName : string
         * Purpose : string
         * ShelfCapacity : 0
         * StockAmount : 0
         * WarehouseId : 0
         * WarehouseName : string
         */

        private int PositionId;
        private String PositionName;
        private String Purpose;
        /**
         * Both are plain ints with no check between them, so StockAmount may exceed ShelfCapacity,
         * and either reads 0 when never set, the same as a real zero.
         */
        private int ShelfCapacity;
        private int StockAmount;
        private int WarehouseId;
        private String WarehouseName;

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPurpose() {
            // Only Purpose is null-guarded: a null field reads as "", while getPositionName and
            // getWarehouseName can still return null.
            String value = Purpose;
            return value == null ? "" : value;
        }

        public int getShelfCapacity() {
            return ShelfCapacity;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPurpose(String Purpose) {
            this.Purpose = Purpose;
        }

        public void setShelfCapacity(int ShelfCapacity) {
            this.ShelfCapacity = ShelfCapacity;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }

}
