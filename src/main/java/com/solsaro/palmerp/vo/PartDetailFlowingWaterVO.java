/*
 * Stores a list of inventory change records, one Content entry per change. Each entry carries four
 * groups of values. The first is the business document behind the change: its id, type code and
 * label, a remark and a contract number. The second is the change itself: reason code and label,
 * change type code and label, changed amount and changed defective amount. The third is the before
 * and total counts, and the fourth is where and by whom: merchant, parent merchant, part, brand,
 * warehouse, position, creator and creation time. Values enter only through setters and leave
 * through getters with no checks or derived values, so any arithmetic between the before, changed
 * and total counts is left to the caller. CreateUserName, PositionName, WarehouseName and isExpand
 * are not among the sample keys; isExpand is a display flag that starts false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @dc 描述: 单商品流水记录实体
 */


public class PartDetailFlowingWaterVO extends BaseVO {

    private List<Content> Content;

    /**
     * Returns the stored list itself, or null before setContent has run. Changes made to the
     * returned list are seen by later callers.
     */
    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        this.Content = content;
    }

    /**
     * The nested type has the same name as the field, so List<Content> here names this class while
     * the bare name Content inside the outer methods names the field.
     */
    public static class Content {

        /**
         * AverageCostPrice : 0.0
         * BeforeAmount : 0
         * BeforeTotalAmount : 0
         * BrandId : 0
         * BusinessId : 20843358
         * BusinessRemark : 索赔入库A_JHDD18071800015，货款票据号：ZJ18071800015。
         * BusinessType : CommodityClaimIn_Allocation
         * BusinessTypeName : 货品索赔入库
         * ChangedAmount : 5
         * ChangedDefectiveAmount : 0
         * ChangedReason : ClaimForAllocation
         * ChangedReasonName : 索赔入库
         * ChangedType : InAmount
         * ChangedTypeName : 增加库存
         * ContractNo : JHDD18071800006
         * CreateTime : 2018-07-18T07:01:00.377
         * CreateUser : 61
         * IsDefective : false
         * MerchantId : 11
         * ParentMerchantId : 11
         * PartId : 4709721
         * PositionId : 0
         * TotalAmount : 0
         * WarehouseId : 0
         */

        private double AverageCostPrice;
        /**
         * Counts are int and ids are long. Any field never set reads back as 0 or 0.0, which
         * cannot be told apart from a real zero.
         */
        private int BeforeAmount;
        private int BeforeTotalAmount;
        private long BrandId;
        private long BusinessId;
        private String BusinessRemark;
        /**
         * BusinessType, ChangedReason and ChangedType hold code strings, and the matching *Name
         * fields hold their display labels. Nothing here keeps a code and its label in step, so
         * set both together, and compare codes with equals.
         */
        private String BusinessType;
        private String BusinessTypeName;
        private int ChangedAmount;
        private int ChangedDefectiveAmount;
        private String ChangedReason;
        private String ChangedReasonName;
        private String ChangedType;
        private String ChangedTypeName;
        private String ContractNo;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        /**
         * The accessors for this flag are isDefective and setDefective, without the Is prefix, so
         * bean tools see a property called defective.
         */
        private boolean IsDefective;
        private long MerchantId;
        private long ParentMerchantId;
        private long PartId;
        private long PositionId;
        private String PositionName;
        private int TotalAmount;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Not part of the sample keys. It starts false and changes only through setExpand, which
         * makes it state kept for display rather than data that was received.
         */
        private boolean isExpand;

        /**
         * The price is held as a double, so a value such as 0.1 is not exact in binary. Display
         * code should format or round it rather than print the raw value.
         */
        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public int getBeforeAmount() {
            return BeforeAmount;
        }

        public int getBeforeTotalAmount() {
            return BeforeTotalAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessRemark() {
            return BusinessRemark;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public String getBusinessTypeName() {
            return BusinessTypeName;
        }

        /**
         * Returns the changed amount as stored. Nothing here forces its sign or recomputes
         * BeforeAmount or TotalAmount from it.
         */
        public int getChangedAmount() {
            return ChangedAmount;
        }

        public int getChangedDefectiveAmount() {
            return ChangedDefectiveAmount;
        }

        public String getChangedReason() {
            return ChangedReason;
        }

        public String getChangedReasonName() {
            return ChangedReasonName;
        }

        public String getChangedType() {
            return ChangedType;
        }

        public String getChangedTypeName() {
            return ChangedTypeName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        /**
         * The creation time stays as the raw text from the sample format. Parsing it into a date
         * type is up to the caller.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        /**
         * Reads the IsDefective field. The getter drops the Is prefix, so the getter and field
         * names differ.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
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

        public int getTotalAmount() {
            return TotalAmount;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setBeforeAmount(int BeforeAmount) {
            this.BeforeAmount = BeforeAmount;
        }

        public void setBeforeTotalAmount(int BeforeTotalAmount) {
            this.BeforeTotalAmount = BeforeTotalAmount;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessRemark(String BusinessRemark) {
            this.BusinessRemark = BusinessRemark;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setBusinessTypeName(String BusinessTypeName) {
            this.BusinessTypeName = BusinessTypeName;
        }

        public void setChangedAmount(int ChangedAmount) {
            this.ChangedAmount = ChangedAmount;
        }

        public void setChangedDefectiveAmount(int ChangedDefectiveAmount) {
            this.ChangedDefectiveAmount = ChangedDefectiveAmount;
        }

        public void setChangedReason(String ChangedReason) {
            this.ChangedReason = ChangedReason;
        }

        public void setChangedReasonName(String ChangedReasonName) {
            this.ChangedReasonName = ChangedReasonName;
        }

        public void setChangedType(String ChangedType) {
            this.ChangedType = ChangedType;
        }

        public void setChangedTypeName(String ChangedTypeName) {
            this.ChangedTypeName = ChangedTypeName;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        /**
         * Writes IsDefective. The parameter has the same name as the field, so this. is what
         * selects the field.
         */
        public void setDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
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

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Writes the field isExpand from a parameter named expand. The getter isExpand reads the
         * same field.
         */
        public void setExpand(boolean expand) {
            this.isExpand = expand;
        }
    }
}
