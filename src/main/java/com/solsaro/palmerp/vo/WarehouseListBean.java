/*
 * Lists warehouse position entries under Content, beside the BaseVO fields. Each entry has counts
 * and ids as ints, position and warehouse names as strings, and one boolean, IsShared.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseListBean extends BaseVO {

    /**
     * Null until set; the getter applies no empty-list default.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private int PartPositionCount;//库位商品SKU数
        private int PositionId;//库位ID
        private String PositionName;//库位名称
        private int WarehouseId;//仓库ID
        /**
         * Strings default to null and ints to 0 when never set.
         */
        private String WarehouseName;
        private boolean IsShared;//是否共享仓库

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int partPositionCount) {
            PartPositionCount = partPositionCount;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Bean-style introspection sees this pair as a property named shared, while the field is
         * IsShared, so any name-based mapping must use the accessor name.
         */
        public boolean isShared() {
            return IsShared;
        }

        public void setShared(boolean shared) {
            IsShared = shared;
        }
    }
}
