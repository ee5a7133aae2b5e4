/*
 * Holds, beyond BaseVO, a list of ContentBean entries, each describing a warehouse with its id,
 * name, type, position count, merchant ids, receive and delivery flags, several sale amounts, and
 * default return and send flags. Every accessor only stores or returns its field, with no
 * validation and no derived value. Int fields start at 0 and boolean flags at false when never
 * set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartWarehouseListVO extends BaseVO {

    /**
     * The getter returns the same list the setter received, so it is null until set and is not a
     * copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private String WarehouseName;
        /**
         * Typed as Object, like MerchantName below, so the getter hands back whatever was stored
         * and callers must check its runtime type before using it as a string or number.
         */
        private Object WarehouseType;
        private int PartPositionCount;
        private int MerchantId;
        private int ParentMerchantId;
        /**
         * The accessors for IsReceive and IsDelivery are named isReceive/setReceive and
         * isDelivery/setDelivery, dropping the Is prefix of the field.
         */
        private boolean IsReceive;
        private boolean IsDelivery;
        /**
         * The four sale amounts are independent ints; nothing here keeps CanSaleAllAmount equal to
         * or above CanSaleAmount, so each must be set on its own.
         */
        private int CanSaleAmount;
        private int CanSaleDefectiveAmount;
        private Object MerchantName;
        private int CanSaleAllAmount;
        private int CanSaleAllDefectiveAmount;
        private String WarehousePy;
        /**
         * Two independent flags; no check stops several entries in the same list from each being
         * true.
         */
        private boolean DefaultReturnWarehouse;
        private boolean DefaultSendWarehouse;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public Object getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(Object WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public boolean isReceive() {
            return IsReceive;
        }

        public void setReceive(boolean receive) {
            IsReceive = receive;
        }

        public boolean isDelivery() {
            return IsDelivery;
        }

        public void setDelivery(boolean delivery) {
            IsDelivery = delivery;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        public void setCanSaleAmount(int CanSaleAmount) {
            this.CanSaleAmount = CanSaleAmount;
        }

        public int getCanSaleDefectiveAmount() {
            return CanSaleDefectiveAmount;
        }

        public void setCanSaleDefectiveAmount(int CanSaleDefectiveAmount) {
            this.CanSaleDefectiveAmount = CanSaleDefectiveAmount;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getCanSaleAllAmount() {
            return CanSaleAllAmount;
        }

        public void setCanSaleAllAmount(int CanSaleAllAmount) {
            this.CanSaleAllAmount = CanSaleAllAmount;
        }

        public int getCanSaleAllDefectiveAmount() {
            return CanSaleAllDefectiveAmount;
        }

        public void setCanSaleAllDefectiveAmount(int CanSaleAllDefectiveAmount) {
            this.CanSaleAllDefectiveAmount = CanSaleAllDefectiveAmount;
        }

        public String getWarehousePy() {
            return WarehousePy;
        }

        public void setWarehousePy(String WarehousePy) {
            this.WarehousePy = WarehousePy;
        }

        public boolean isDefaultReturnWarehouse() {
            return DefaultReturnWarehouse;
        }

        public void setDefaultReturnWarehouse(boolean DefaultReturnWarehouse) {
            this.DefaultReturnWarehouse = DefaultReturnWarehouse;
        }

        public boolean isDefaultSendWarehouse() {
            return DefaultSendWarehouse;
        }

        public void setDefaultSendWarehouse(boolean DefaultSendWarehouse) {
            this.DefaultSendWarehouse = DefaultSendWarehouse;
        }
    }
}
