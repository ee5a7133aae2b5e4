/*
 * Holds a list of prepare entries. Each entry gives a position, a warehouse, a prepare amount,
 * prepare and item ids, the preparing user and time, and a remark. The outer object stores and
 * returns the list as given. Each ContentBean field keeps the last value set, defaulting to 0 for
 * ints and null for strings.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfPrepareItemInfoVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * Every id here is an int. Long ids, such as PrepareId from LowerShelfOrderScanVO or
         * PositionId from LowerShelfOperateHistoryListVO, must be cast down before they are set,
         * which keeps only their low 32 bits.
         */
        private int PositionId;
        private String PositionName;
        /**
         * No bound is applied, so zero or negative amounts are stored as given.
         */
        private int PrepareAmount;
        private int PrepareId;
        private int PrepareItemId;
        /**
         * Stored as raw text, so ordering entries by time requires parsing it outside this class.
         */
        private String PrepareTime;
        private int PrepareUser;
        private String PrepareUserName;
        private String Remark;
        private int WarehouseId;
        private String WarehouseName;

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

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(int prepareAmount) {
            PrepareAmount = prepareAmount;
        }

        public int getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(int prepareId) {
            PrepareId = prepareId;
        }

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public void setPrepareItemId(int prepareItemId) {
            PrepareItemId = prepareItemId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public int getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(int prepareUser) {
            PrepareUser = prepareUser;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String prepareUserName) {
            PrepareUserName = prepareUserName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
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
    }
}
