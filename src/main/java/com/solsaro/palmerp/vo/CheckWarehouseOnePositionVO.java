/*
 * Carries a list of per-part storage-position records wrapped in a BaseVO subclass. Each
 * ContentBean ties a part and brand to a warehouse and a position, keeps both a current and an old
 * position id, and adds an int Result plus the warehouse and position names. The list and its
 * records are plain mutable holders with no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckWarehouseOnePositionVO extends BaseVO {

    /**
     * Null until set; setContent keeps the caller's list reference, so later changes to that list
     * show through getContent.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long BrandId;
        /**
         * Stored apart from PositionId, so one record can carry both the earlier and the current
         * position id; nothing here compares or updates them.
         */
        private long OldPositionId;
        private long PartId;
        private long PositionId;
        private String PositionName;
        /**
         * Raw int with no meaning fixed in this class; it reads 0 when never set.
         */
        private int Result;
        /**
         * Names are Strings and may be null, while their matching ids are primitive longs that
         * default to 0, so a record can carry an id with no name or a name with id 0.
         */
        private String WareHouseName;
        private long WarehouseId;

        public long getBrandId() {
            return BrandId;
        }

        public long getOldPositionId() {
            return OldPositionId;
        }

        public long getPartId() {
            return PartId;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getResult() {
            return Result;
        }

        public String getWareHouseName() {
            return WareHouseName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setOldPositionId(long OldPositionId) {
            this.OldPositionId = OldPositionId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public void setWareHouseName(String WareHouseName) {
            this.WareHouseName = WareHouseName;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
