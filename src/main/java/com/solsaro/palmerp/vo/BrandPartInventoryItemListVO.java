/*
 * Holds a list of stock records that share the twelve amount counters and the brand, part,
 * merchant, position and warehouse fields with BrandPartInventoryItemListTransferVO.Content. It
 * lacks that class's two price fields and adds a record Id, changed amounts, a fixed package
 * point, merchant name and parent merchant. It also adds delivery and sharing flags, last-event
 * dates kept as Strings, and OutOrder. Each field is written and read through plain accessors with
 * no checks or derived values. Most ids are int, so moving a record into the transfer class widens
 * them and needs no cast.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BrandPartInventoryItemListVO extends BaseVO {

    /**
     * Null until setContent runs; the setter keeps the caller's list reference rather than a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The parameter shadows the field, so this.Content is required; without it the field would
     * stay null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One stock record; unlike the transfer record it has no price fields, and its int counts and
     * ids read 0 until set.
     */
    public static class ContentBean {

        private int Amount;
        private int AmountInPosition;
        private int AmountInWarehouse;
        private int AmountLock;
        private int AmountLockInPosition;
        private int AmountLockInWarehouse;
        /**
         * BrandId, PartId, PositionId and WarehouseId are int here but long in the transfer
         * record. A value above Integer.MAX_VALUE from there can only come back through a
         * narrowing cast, which changes it.
         */
        private int BrandId;
        /**
         * ChangedAmount and DefectiveChangedAmount are held apart from the amount fields; nothing
         * here applies them to Amount or DefectiveAmount.
         */
        private int ChangedAmount;
        private int DefectiveAmount;
        private int DefectiveAmountInPosition;
        private int DefectiveAmountInWarehouse;
        private int DefectiveAmountLock;
        private int DefectiveAmountLockInPosition;
        private int DefectiveAmountLockInWarehouse;
        private int DefectiveChangedAmount;
        /**
         * FixedPackagePointId, MerchantId and ParentMerchantId are the long fields.
         * ParentMerchantId is an int in BoxSecondVO.ContentBean, so copying it there needs a
         * narrowing cast.
         */
        private long FixedPackagePointId;
        private String FixedPackagePointName;
        /**
         * An int that defaults to 0, so by this field alone an unset record cannot be told from
         * one whose Id is 0.
         */
        private int Id;
        /**
         * Both flags read false until set; their accessors are isDelivery/setDelivery and
         * isWarehouseShared/setWarehouseShared, without the field's Is prefix.
         */
        private boolean IsDelivery;
        private boolean IsWarehouseShared;
        /**
         * The date fields are plain Strings with no parsing, format or ordering check here, and
         * their getters return null when unset.
         */
        private String LastChangeDate;
        private String LastChangeType;
        private String LastInStoreDate;
        private String LastOutStoreDate;
        private String LastPutdownDate;
        private String LastPutonDate;
        private String LastStocktakingDate;
        private long MerchantId;
        private String MerchantName;
        /**
         * Within this class it is read only by getOutOrder and written only by setOutOrder.
         */
        private int OutOrder;
        private long ParentMerchantId;
        private int PartId;
        private int PartPositionCount;
        private int PositionId;
        private String PositionName;
        private String PositionType;
        private int WarehouseId;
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

        public int getBrandId() {
            return BrandId;
        }

        public int getChangedAmount() {
            return ChangedAmount;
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

        public int getDefectiveChangedAmount() {
            return DefectiveChangedAmount;
        }

        public long getFixedPackagePointId() {
            return FixedPackagePointId;
        }

        public String getFixedPackagePointName() {
            return FixedPackagePointName;
        }

        public int getId() {
            return Id;
        }

        public String getLastChangeDate() {
            return LastChangeDate;
        }

        public String getLastChangeType() {
            return LastChangeType;
        }

        public String getLastInStoreDate() {
            return LastInStoreDate;
        }

        public String getLastOutStoreDate() {
            return LastOutStoreDate;
        }

        public String getLastPutdownDate() {
            return LastPutdownDate;
        }

        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public String getLastStocktakingDate() {
            return LastStocktakingDate;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getOutOrder() {
            return OutOrder;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartId() {
            return PartId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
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

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public boolean isDelivery() {
            return IsDelivery;
        }

        public boolean isWarehouseShared() {
            return IsWarehouseShared;
        }

        /**
         * As in the other setters with a same-named parameter, this. selects the field; without it
         * the parameter would be assigned to itself.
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

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setChangedAmount(int ChangedAmount) {
            this.ChangedAmount = ChangedAmount;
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

        public void setDefectiveChangedAmount(int DefectiveChangedAmount) {
            this.DefectiveChangedAmount = DefectiveChangedAmount;
        }

        /**
         * The parameter name differs from IsDelivery, so no this. prefix is needed;
         * setWarehouseShared works the same way.
         */
        public void setDelivery(boolean Delivery) {
            IsDelivery = Delivery;
        }

        public void setFixedPackagePointId(long FixedPackagePointId) {
            this.FixedPackagePointId = FixedPackagePointId;
        }

        public void setFixedPackagePointName(String FixedPackagePointName) {
            this.FixedPackagePointName = FixedPackagePointName;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setLastChangeDate(String LastChangeDate) {
            this.LastChangeDate = LastChangeDate;
        }

        public void setLastChangeType(String LastChangeType) {
            this.LastChangeType = LastChangeType;
        }

        public void setLastInStoreDate(String LastInStoreDate) {
            this.LastInStoreDate = LastInStoreDate;
        }

        public void setLastOutStoreDate(String LastOutStoreDate) {
            this.LastOutStoreDate = LastOutStoreDate;
        }

        public void setLastPutdownDate(String LastPutdownDate) {
            this.LastPutdownDate = LastPutdownDate;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public void setLastStocktakingDate(String LastStocktakingDate) {
            this.LastStocktakingDate = LastStocktakingDate;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setOutOrder(int OutOrder) {
            this.OutOrder = OutOrder;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public void setWarehouseShared(boolean WarehouseShared) {
            IsWarehouseShared = WarehouseShared;
        }

        /**
         * Stored as given; no setter in this class rejects null, empty or negative values.
         */
        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }
    }
}
