/*
 * Holds a single ContentBean in Content, carrying two display names (a position and a warehouse)
 * behind plain accessors. The sample shows Content as one JSON object, not an array.
 */
package com.solsaro.palmerp.vo;

public class PackagePartOperateVO extends BaseVO {

    /**
     * Content : {"PositionName":"前架","WarehouseName":"北京"}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Both names are free-form strings; no lookup or validation happens here, and either one is
     * null if it was never set.
     */
    public static class ContentBean {
        /**
         * PositionName : 前架
         * WarehouseName : 北京
         */

        private String PositionName;
        private String WarehouseName;

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
