/*
 * Holds a list of per-position stock rows, each a ContentBean with amounts, lock counts, position
 * and warehouse data, plus three lowercase fields, isNews, isSelect and inAmount, kept next to the
 * capitalized ones. Getters and setters only store and return values; no amount is derived or
 * checked. A caller gets the list through getContent, walks it, and can mark rows with setSelect
 * or set inAmount on each row.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class MorePositionInfoVO extends BaseVO {

    
    /**
     * Null until set, so getContent can return null as well as an empty list.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Only this nested class declares Serializable, so a row can be written with standard Java
     * serialization; every field is a primitive or a String, which serialize as well.
     */
    public static class ContentBean implements Serializable{

        /**
         * Amounts and lock counts are ints with no bounds check, and nothing ties AmountLock to
         * Amount or DefectiveAmountLock to DefectiveAmount, so values are kept exactly as given.
         */
        private int Amount;
        private int AmountLock;
        private int DefectiveAmount;
        /**
         * The explicit 0 matches the int default, so it changes nothing; the other amounts also
         * start at 0.
         */
        private int DefectiveAmountLock=0;
        private long InventoryItemId;
        private String LastChangeDate;
        private String LastChangeType;
        private String LastChangeTypeName;
        private String LastPutonDate;
        private int PositionId;
        private String PositionName;
        private String PositionType;
        private int WarehouseFlowConfigValue;
        private int WarehouseId;
        private String WarehouseName;

        /**
         * The boolean getters are isNews and isSelect and the setters setNews and setSelect, so
         * JavaBeans introspection names these properties news and select; both start false.
         */
        private boolean isNews;
        private boolean isSelect;
        private int inAmount;   //入库数量

        public int getAmount() {
            return Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public int getInAmount() {
            return inAmount;
        }

        public long getInventoryItemId() {
            return InventoryItemId;
        }

        public String getLastChangeDate() {
            return LastChangeDate;
        }

        public String getLastChangeType() {
            return LastChangeType;
        }

        public String getLastChangeTypeName() {
            return LastChangeTypeName;
        }

        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isNews() {
            return isNews;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setAmountLock(int amountLock) {
            AmountLock = amountLock;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public void setDefectiveAmountLock(int defectiveAmountLock) {
            DefectiveAmountLock = defectiveAmountLock;
        }

        /**
         * Stores the value directly; nothing compares it with Amount or AmountLock.
         */
        public void setInAmount(int inAmount) {
            this.inAmount = inAmount;
        }

        public void setInventoryItemId(long inventoryItemId) {
            InventoryItemId = inventoryItemId;
        }

        public void setLastChangeDate(String lastChangeDate) {
            LastChangeDate = lastChangeDate;
        }

        public void setLastChangeType(String lastChangeType) {
            LastChangeType = lastChangeType;
        }

        public void setLastChangeTypeName(String lastChangeTypeName) {
            LastChangeTypeName = lastChangeTypeName;
        }

        public void setLastPutonDate(String lastPutonDate) {
            LastPutonDate = lastPutonDate;
        }

        public void setNews(boolean news) {
            isNews = news;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPositionType(String positionType) {
            PositionType = positionType;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setWarehouseFlowConfigValue(int warehouseFlowConfigValue) {
            WarehouseFlowConfigValue = warehouseFlowConfigValue;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
