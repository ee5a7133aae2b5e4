/*
 * Wraps one stock record as the Content of a BaseVO response, and callers reach its values through
 * getContent() and then the ContentBean getters. Content stays null until setContent is called, so
 * a response without it gives null, not an empty bean. The bean has no logic: each getter returns
 * exactly what its setter stored. Unset numbers read as 0, and IsStocktaking reads as false.
 */
package com.solsaro.palmerp.vo;

public class InventoryBrandPartVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * These are the same stock fields as KufangCheckOtherPositionVO.Content, without BrandPartId.
     * Every id here is an int, so an id above 2147483647 cannot be held, and copying from the long
     * ids there needs a narrowing cast.
     */
    public static class ContentBean {

        private int Amount;
        private int AmountLock;
        private int BrandId;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private int InventoryItemId;
        private boolean IsStocktaking;
        private int PartId;
        private int PositionId;
        private int WarehouseId;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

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

        public int getInventoryItemId() {
            return InventoryItemId;
        }

        public void setInventoryItemId(int InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        /**
         * The name is isIsStocktaking because the boolean is-prefix is added to a field already
         * called IsStocktaking.
         */
        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public void setIsStocktaking(boolean IsStocktaking) {
            this.IsStocktaking = IsStocktaking;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
