/*
 * Holds a list of entries, each carrying four int amounts, four boolean flags, merchant ids, a
 * position count and name strings. Getters return fields as stored with no null handling, and
 * getContent hands back the stored list itself.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AdjustmentWarehouseDataVO extends BaseVO {

    /**
     * Null unless set, so callers must check it before iterating. getContent returns this same
     * list, so edits made through it change this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Each entry starts with 0 amounts and false flags until set, so a missing value and a real 0
     * look the same.
     */
    public static class ContentBean {
        /**
         * Four separate int counts, plain and defective, each kept as given; none is derived from
         * another here.
         */
        private int CanSaleAllAmount;
        private int CanSaleAllDefectiveAmount;
        private int CanSaleAmount;
        private int CanSaleDefectiveAmount;
        /**
         * These are two separate default flags, and nothing here limits a list to a single entry
         * marked default.
         */
        private boolean DefaultReturnWarehouse;
        private boolean DefaultSendWarehouse;
        private int Id;
        /**
         * The accessors for IsDelivery and IsReceive are isIsDelivery and isIsReceive, so by bean
         * naming the properties are isDelivery and isReceive.
         */
        private boolean IsDelivery;
        private boolean IsReceive;
        private int MerchantId;
        /**
         * Typed Object, so it takes any value; callers must check its type before casting.
         */
        private Object MerchantName;
        private int ParentMerchantId;
        private int PartPositionCount;
        private String WarehouseName;
        private String WarehousePy;
        /**
         * Also typed Object, so its type must likewise be checked before use.
         */
        private Object WarehouseType;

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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public boolean isIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(boolean IsReceive) {
            this.IsReceive = IsReceive;
        }

        /**
         * MerchantId and ParentMerchantId are separate ints, and no link between them is checked.
         */
        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        /**
         * Returns null when unset, unlike the string getters in AddNewPackageVO.
         */
        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * WarehousePy is a separate string, not computed from WarehouseName.
         */
        public String getWarehousePy() {
            return WarehousePy;
        }

        public void setWarehousePy(String WarehousePy) {
            this.WarehousePy = WarehousePy;
        }

        public Object getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(Object WarehouseType) {
            this.WarehouseType = WarehouseType;
        }
    }
}
