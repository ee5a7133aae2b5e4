/*
 * Wraps a single ContentBean object, not a list, under Content beside the BaseVO fields; the
 * object pairs a position id and name with a warehouse id and name.
 */
package com.solsaro.palmerp.vo;

public class WareHouseBean extends BaseVO {

    /**
     * Null until set; the getter returns it as is.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * The ids are int and read as 0 when never set, while the names stay null.
         */
        private int PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;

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
