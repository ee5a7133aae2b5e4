/*
 * Holds a list of shelf preparation history records. Each record ties a prepare id and a prepare
 * item id to a position, a warehouse, the preparing and checking users, their times and the
 * amounts. The outer object only stores and returns the list. Each ContentBean getter returns
 * exactly what was last set, with no parsing of the time strings and no link enforced between
 * CheckedAmount and NewAmount.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfOperateHistoryListVO extends BaseVO {

    /**
     * Null until setContent runs. The list passed in is stored as the same reference, not copied.
     */
    private List<LowerShelfOperateHistoryListVO.ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private long BusinessPrepareId;
        private long BusinessPrepareItemId;
        /**
         * Times are kept as raw strings, so the caller must parse them to order or compare
         * records. Null means the time was never set.
         */
        private String CheckTime;
        private String CheckUserName;
        /**
         * CheckedAmount and NewAmount are independent ints, and neither setter reads the other, so
         * a caller who needs their difference must compute it.
         */
        private int CheckedAmount;
        private long Id;
        private boolean IsDelivery;
        private int NewAmount;
        private long PositionId;
        private String PositionName;
        private String PrepareTime;
        /**
         * A numeric id held next to PrepareUserName. The two are set separately and nothing keeps
         * them in step.
         */
        private long PrepareUser;
        private String PrepareUserName;
        private String Remark;
        private long WarehouseId;

        public long getBusinessPrepareId() {
            return BusinessPrepareId;
        }

        public void setBusinessPrepareId(long businessPrepareId) {
            BusinessPrepareId = businessPrepareId;
        }

        public long getBusinessPrepareItemId() {
            return BusinessPrepareItemId;
        }

        public void setBusinessPrepareItemId(long businessPrepareItemId) {
            BusinessPrepareItemId = businessPrepareItemId;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int checkedAmount) {
            CheckedAmount = checkedAmount;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        /**
         * Named isDelivery rather than isIsDelivery, so bean tooling reads the property as
         * delivery, with setDelivery as its writer.
         */
        public boolean isDelivery() {
            return IsDelivery;
        }

        public void setDelivery(boolean delivery) {
            IsDelivery = delivery;
        }

        public int getNewAmount() {
            return NewAmount;
        }

        public void setNewAmount(int newAmount) {
            NewAmount = newAmount;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public long getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(long prepareUser) {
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

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
