/*
 * Wraps a list of per-warehouse stock rows under the common BaseVO fields. Each Content row names
 * a warehouse and gives its id, the brand part, merchant and parent merchant it belongs to, the
 * stock held there, and a caller-settable selectAmount.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderWarehouseListVO extends BaseVO {

    /**
     * The field and the nested type share the name Content. Java keeps field names and type names
     * apart, so List<Content> refers to the nested class. The field is null until set, and the
     * getter returns the stored list, not a copy.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        this.Content = content;
    }

    public static class Content {

        private long BrandPartId;
        private long MerchantId;
        private long ParentMerchantId;
        private int StockAmount;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Lower-case, unlike the fields around it, so a field-bound mapper looks for the key
         * selectAmount. It starts at 0, and no method checks it against StockAmount.
         */
        private int selectAmount;

        public long getBrandPartId() {
            return BrandPartId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getSelectAmount() {
            return selectAmount;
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

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setSelectAmount(int selectAmount) {
            this.selectAmount = selectAmount;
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
