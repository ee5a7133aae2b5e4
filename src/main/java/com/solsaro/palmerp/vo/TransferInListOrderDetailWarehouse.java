/*
 * Holds a list of warehouse and position allocation rows as plain data: the outer object wraps a
 * Content list, and each ContentBean row pairs a business id and item id with an amount, a
 * warehouse and a position, each through a getter and setter that copy values unchanged. Unset
 * fields keep Java defaults (0 or null), and Content is null until setContent runs.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInListOrderDetailWarehouse extends BaseVO {

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Static nested row type; equals and hashCode come from Object, so rows compare by identity
     * only.
     */
    public static class ContentBean {
        private int Amount;
        private long BusinessId;
        private long BusinessItemId;
        /**
         * Free text; nothing here restricts the allowed values.
         */
        private String BusinessType;
        private long Id;
        /**
         * Merchant ids are long here but int in the other row types, so moving a value from this
         * row into those needs a narrowing cast.
         */
        private long MerchantId;
        private long ParentMerchantId;
        private int PositionId;
        private String PositionName;
        /**
         * An unset warehouse id reads as 0, and the name beside it is not derived from the id.
         */
        private int WarehouseId;
        private String WarehouseName;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
