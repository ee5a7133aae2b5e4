/*
 * Holds a list of stock records, each with twelve amount counters plus cost figures and brand,
 * part, merchant, position and warehouse fields. Nothing is derived or checked: each value goes in
 * through a setter and comes back unchanged from its getter.
 * BrandPartInventoryItemListVO.ContentBean declares BrandId, PartId, PositionId and WarehouseId as
 * int, while this record uses long. Copying into this record therefore widens without loss, but
 * copying back needs a narrowing cast.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BrandPartInventoryItemListTransferVO extends BaseVO{

    /**
     * The field and the nested class share the name Content. Java keeps type and variable names
     * apart, so List<Content> names the nested class while the bare Content in the accessors is
     * this field.
     */
    private List<Content> Content;

    /**
     * Returns the stored list reference, or null if setContent was never called.
     */
    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    /**
     * A record with no list and no derived value; its int counts read 0 when unset, which looks
     * the same as a real zero.
     */
    public static class Content {

        /**
         * The amount fields cover four kinds (Amount, AmountLock, DefectiveAmount,
         * DefectiveAmountLock), each in a plain, InPosition and InWarehouse form, twelve ints in
         * all. Nothing here keeps one form consistent with another.
         */
        private int Amount;
        private int AmountInPosition;
        private int AmountInWarehouse;
        private int AmountLock;
        private int AmountLockInPosition;
        private int AmountLockInWarehouse;
        /**
         * AverageCostPrice and InvoicePointsPrice are the only doubles here and are stored exactly
         * as given.
         */
        private double AverageCostPrice;
        private long BrandId;
        private int DefectiveAmount;
        private int DefectiveAmountInPosition;
        private int DefectiveAmountInWarehouse;
        private int DefectiveAmountLock;
        private int DefectiveAmountLockInPosition;
        private int DefectiveAmountLockInWarehouse;
        private double InvoicePointsPrice;
        private long MerchantId;
        private long PartId;
        /**
         * Stored as supplied; it is not the size of any list in this class.
         */
        private int PartPositionCount;
        private long PositionId;
        private String PositionName;
        private String PositionType;
        private long WarehouseId;
        private String WarehouseName;
        private String WarehouseType;

        public int getAmount() {
            return Amount;
        }

        public int getAmountInPosition() {
            return AmountInPosition;
        }

        public int getAmountInWarehouse() {
            return AmountInWarehouse;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getAmountLockInPosition() {
            return AmountLockInPosition;
        }

        public int getAmountLockInWarehouse() {
            return AmountLockInWarehouse;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public long getBrandId() {
            return BrandId;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountInPosition() {
            return DefectiveAmountInPosition;
        }

        public int getDefectiveAmountInWarehouse() {
            return DefectiveAmountInWarehouse;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public int getDefectiveAmountLockInPosition() {
            return DefectiveAmountLockInPosition;
        }

        public int getDefectiveAmountLockInWarehouse() {
            return DefectiveAmountLockInWarehouse;
        }

        public double getInvoicePointsPrice() {
            return InvoicePointsPrice;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getPartId() {
            return PartId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public long getPositionId() {
            return PositionId;
        }

        /**
         * The String getters in this class return null when unset, with no empty-string guard like
         * the one in BoxSecondVO.
         */
        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        /**
         * The parameter shares the field's name, so the this. prefix is what writes the field.
         * Without it the parameter would be assigned to itself and the field left unchanged.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setAmountInPosition(int AmountInPosition) {
            this.AmountInPosition = AmountInPosition;
        }

        public void setAmountInWarehouse(int AmountInWarehouse) {
            this.AmountInWarehouse = AmountInWarehouse;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public void setAmountLockInPosition(int AmountLockInPosition) {
            this.AmountLockInPosition = AmountLockInPosition;
        }

        public void setAmountLockInWarehouse(int AmountLockInWarehouse) {
            this.AmountLockInWarehouse = AmountLockInWarehouse;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setDefectiveAmountInPosition(int DefectiveAmountInPosition) {
            this.DefectiveAmountInPosition = DefectiveAmountInPosition;
        }

        public void setDefectiveAmountInWarehouse(int DefectiveAmountInWarehouse) {
            this.DefectiveAmountInWarehouse = DefectiveAmountInWarehouse;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public void setDefectiveAmountLockInPosition(int DefectiveAmountLockInPosition) {
            this.DefectiveAmountLockInPosition = DefectiveAmountLockInPosition;
        }

        public void setDefectiveAmountLockInWarehouse(int DefectiveAmountLockInWarehouse) {
            this.DefectiveAmountLockInWarehouse = DefectiveAmountLockInWarehouse;
        }

        public void setInvoicePointsPrice(double InvoicePointsPrice) {
            this.InvoicePointsPrice = InvoicePointsPrice;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * No setter here checks its input; negative amounts or empty names are kept as given.
         */
        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }
    }
}
