/*
 * Holds a list of stock records, each with available, locked and defective amounts, the ids that
 * place it in a warehouse and position, and an IsStocktaking flag. Values go in through the
 * setters and come out unchanged through the getters. The list is null until set, and its
 * reference is returned exactly as stored.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class KufangCheckOtherPositionVO extends BaseVO {

    /**
     * Content : [{"Amount":"可用库存数量","AmountLock":"冻结库存数量","BrandId":"品牌Id","BrandPartId":"配件品牌id的标识","DefectiveAmount":"不良品可用库存数量","DefectiveAmountLock":"不良品冻结库存数量","InventoryItemId":"库存详情id的标识","IsStocktaking":"是否正在盘点（同一仓位下的盘点）会存在多个","PartId":"商品id的标识","PositionId":"仓位id的标识","WarehouseId":"仓库id的标识"}]
     */

    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * The field and its element type are both named Content. Inside this class the simple name in
     * an expression means the field, so the type must be qualified as
     * KufangCheckOtherPositionVO.Content there.
     */
    public static class Content {
        /**
         * Amount : 可用库存数量
         * AmountLock : 冻结库存数量
         * BrandId : 品牌Id
         * BrandPartId : 配件品牌id的标识
         * DefectiveAmount : 不良品可用库存数量
         * DefectiveAmountLock : 不良品冻结库存数量
         * InventoryItemId : 库存详情id的标识
         * IsStocktaking : 是否正在盘点（同一仓位下的盘点）会存在多个
         * PartId : 商品id的标识
         * PositionId : 仓位id的标识
         * WarehouseId : 仓库id的标识
         */

        private int Amount;
        /**
         * The sample shows every value as descriptive text, yet the amounts here are int and the
         * ids long, so only numeric values fit these fields.
         */
        private int AmountLock;
        /**
         * Every id here is long, whereas InventoryBrandPartVO.ContentBean holds the same ids as
         * int. Copying from this class to that one needs a narrowing cast that drops bits above
         * 32.
         */
        private long BrandId;
        private long BrandPartId;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private long InventoryItemId;
        private boolean IsStocktaking;
        private long PartId;
        private long PositionId;
        private long WarehouseId;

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

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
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

        public long getInventoryItemId() {
            return InventoryItemId;
        }

        public void setInventoryItemId(long InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        /**
         * The getter keeps the field's own Is prefix, giving isIsStocktaking. It returns false for
         * any record where the value was not set.
         */
        public boolean isIsStocktaking() {
            return IsStocktaking;
        }

        public void setIsStocktaking(boolean IsStocktaking) {
            this.IsStocktaking = IsStocktaking;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
