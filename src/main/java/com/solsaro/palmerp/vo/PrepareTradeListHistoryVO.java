/*
 * Extends BaseVO with Content as a list of history records. Each record names a position, a
 * warehouse and the preparing user by both id and name, and also holds a new amount and a time
 * string. The records only store and return values, and no method checks that an id matches its
 * name.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PrepareTradeListHistoryVO extends BaseVO {

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * The field and the nested type share the name Content; Java keeps field and type names in
     * separate namespaces, so List<Content> here refers to the nested class.
     */
    private List<Content> Content;

    public static class Content {

        private long Id;
        private int NewAmount;
        private long PositionId;
        private String PositionName;
        /**
         * Kept as text with no parsing, so sorting records by it sorts strings.
         */
        private String PrepareTime;
        /**
         * PrepareUser is the long id and PrepareUserName the display text; setting one does not
         * update the other.
         */
        private long PrepareUser;
        private String PrepareUserName;
        private long WarehouseId;
        private String WarehouseName;

        public long getId() {
            return Id;
        }

        public int getNewAmount() {
            return NewAmount;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public long getPrepareUser() {
            return PrepareUser;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setNewAmount(int NewAmount) {
            this.NewAmount = NewAmount;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUser(long PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
