/*
 * Describes a part's stock per warehouse. Each ContentBean is one warehouse with its stock,
 * defective and locked amounts, thresholds and a count of positions. It also holds a
 * PositionListBean list that breaks the same kinds of amounts down per storage position. The
 * nested beans store values as given and compute nothing, so warehouse totals are never
 * recalculated from the position rows. Position rows also carry a stocktaking flag and a selection
 * flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CangWeiPositionVO extends BaseVO {

    /**
     * Content is null until setContent runs.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Each amount and its Lock counterpart are stored separately and never reconciled here. A
         * lock larger than its amount, such as StockAmount 3 with StockAmountLock 5, is kept as
         * set.
         */
        private int DefectiveAmount;
        private int DefectiveAmountLock;//锁定数量
        /**
         * PartPositionCount is stored, not taken from PositionList.size(), so the two can differ
         * if only one is updated.
         */
        private int PartPositionCount;//仓位数量
        private int StockAmount;//实际库存
        private int StockAmountLock;//锁定数量
        /**
         * ThresholdMin and ThresholdMax are not ordered against each other or compared with
         * StockAmount here. Any check of stock against them is left to the caller.
         */
        private int ThresholdMax;
        private int ThresholdMin;
        private int WarehouseId;//仓库Id
        private String WarehouseName;//仓库名称
        private String WarehouseType;//仓库类型
        private List<PositionListBean> PositionList;

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public int getStockAmountLock() {
            return StockAmountLock;
        }

        public void setStockAmountLock(int StockAmountLock) {
            this.StockAmountLock = StockAmountLock;
        }

        public int getThresholdMax() {
            return ThresholdMax;
        }

        public void setThresholdMax(int ThresholdMax) {
            this.ThresholdMax = ThresholdMax;
        }

        public int getThresholdMin() {
            return ThresholdMin;
        }

        public void setThresholdMin(int ThresholdMin) {
            this.ThresholdMin = ThresholdMin;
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

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public List<PositionListBean> getPositionList() {
            return PositionList;
        }

        /**
         * The list is kept by reference, so later changes to the passed list show through
         * getPositionList.
         */
        public void setPositionList(List<PositionListBean> list) {
            this.PositionList = list;
        }

        /**
         * One row per storage position under the enclosing warehouse. Its amounts have the same
         * names as the warehouse fields but apply to that position only.
         */
        public static class PositionListBean {
            private int DefectiveAmount;
            private int DefectiveAmountLock;
            /**
             * InventoryItemId is long while PositionId is int.
             */
            private long InventoryItemId;
            private int PositionId;
            private String PositionName;
            private String PositionType;
            private int StockAmount;
            private int StockAmountLock;
            private boolean IsStocktaking;
            private boolean isSelect;

            public int getDefectiveAmount() {
                return DefectiveAmount;
            }

            public void setDefectiveAmount(int defectiveAmount) {
                DefectiveAmount = defectiveAmount;
            }

            public int getDefectiveAmountLock() {
                return DefectiveAmountLock;
            }

            public void setDefectiveAmountLock(int defectiveAmountLock) {
                DefectiveAmountLock = defectiveAmountLock;
            }

            public long getInventoryItemId() {
                return InventoryItemId;
            }

            public void setInventoryItemId(long inventoryItemId) {
                InventoryItemId = inventoryItemId;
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

            /**
             * Only PositionType maps null to an empty string; PositionName comes back as null when
             * unset.
             */
            public String getPositionType() {
                return PositionType == null ? "" : PositionType;
            }

            public void setPositionType(String positionType) {
                PositionType = positionType;
            }

            public int getStockAmount() {
                return StockAmount;
            }

            public void setStockAmount(int stockAmount) {
                StockAmount = stockAmount;
            }

            public int getStockAmountLock() {
                return StockAmountLock;
            }

            public void setStockAmountLock(int stockAmountLock) {
                StockAmountLock = stockAmountLock;
            }

            /**
             * isStocktaking/setStocktaking drop the Is prefix of the field, so the bean property
             * is stocktaking, the same as on the brand-part rows.
             */
            public boolean isStocktaking() {
                return IsStocktaking;
            }

            public void setStocktaking(boolean IsStocktaking) {
                this.IsStocktaking = IsStocktaking;
            }

            /**
             * Selection is per position row and starts false. Nothing here clears other rows when
             * one is selected.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

    }
}
