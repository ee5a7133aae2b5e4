/*
 * Carries a list of order rows, each a Serializable ContentBean of ids, counts, cost figures,
 * names and time strings. The outer class only stores the row list and returns it by reference.
 * Each row is filled field by field and read back unchanged. No getter derives one value from
 * another, so related figures such as CostFee, DismantledCostFee, RemainingCostfee and DifCostFee
 * agree only if the caller sets them consistently. The same holds for ContractAmount,
 * DismantledAmount, PartAmount and DismantledProgress.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class DismantleCarOrderListVO extends BaseVO {

    /**
     * Null until setContent is called. getContent returns that same list, so an empty list and
     * null are different states that a caller must handle.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Every field is a primitive or a String, so Java serialization of a row needs nothing beyond
     * this class.
     */
    public static class ContentBean implements Serializable {

        /**
         * Ids here are all long, while MerchantId and ParentMerchantId on
         * DiapatchWaitWarehousChildVO rows are int. Copying values from these rows into those
         * needs a narrowing cast.
         */
        private long BrandId;
        private String BrandName;
        private long BusinessCategoryId;
        /**
         * Counts are int and default to 0 when unset. No relation between ContractAmount,
         * DismantledAmount, PartAmount and PartKinds is enforced.
         */
        private int ContractAmount;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Cost figures are doubles, so sums across rows can pick up binary rounding. Round before
         * comparing a total with a fixed amount.
         */
        private double CostFee;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private double DifCostFee;
        private int DismantledAmount;
        private double DismantledCostFee;
        /**
         * Stored as given, with no range check.
         */
        private double DismantledProgress;
        private long Id;
        /**
         * Its getter is isRemaining and its setter setRemaining, so under JavaBeans naming the
         * property is remaining, not isRemaining.
         */
        private boolean IsRemaining;
        private long MerchantId;
        private String NewOldDegree;
        private String NewOldDegreeName;
        /**
         * Its accessors keep the capital letters, as getOENumber and setOENumber, and its setter
         * parameter has the same name as the field.
         */
        private String OENumber;
        /**
         * Its getter and setter sit at the end of the class; the order of members has no effect.
         */
        private String PartNumber;
        private long ParentMerchantId;
        private String PartAliase;
        private int PartAmount;
        private long PartId;
        private int PartKinds;
        private long PositionId;
        private String PositionName;
        private double RemainingCostfee;
        private String Remark;
        private String Spec;
        /**
         * Update and create times are plain strings, so any ordering by them is textual.
         */
        private String UpdateTime;
        private long UpdateUser;
        private String UpdateUserName;
        private long WarehouseId;
        private String WarehouseName;

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public double getCostFee() {
            return CostFee;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public double getDifCostFee() {
            return DifCostFee;
        }

        public int getDismantledAmount() {
            return DismantledAmount;
        }

        public double getDismantledCostFee() {
            return DismantledCostFee;
        }

        public double getDismantledProgress() {
            return DismantledProgress;
        }

        public long getId() {
            return Id;
        }

        public boolean isRemaining() {
            return IsRemaining;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getNewOldDegree() {
            return NewOldDegree;
        }

        public String getNewOldDegreeName() {
            return NewOldDegreeName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public long getPartId() {
            return PartId;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public double getRemainingCostfee() {
            return RemainingCostfee;
        }

        /**
         * Like every String getter in this row, this returns null when nothing was set.
         */
        public String getRemark() {
            return Remark;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBusinessCategoryId(long businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setCostFee(double costFee) {
            CostFee = costFee;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setDifCostFee(double difCostFee) {
            DifCostFee = difCostFee;
        }

        public void setDismantledAmount(int dismantledAmount) {
            DismantledAmount = dismantledAmount;
        }

        public void setDismantledCostFee(double dismantledCostFee) {
            DismantledCostFee = dismantledCostFee;
        }

        public void setDismantledProgress(double dismantledProgress) {
            DismantledProgress = dismantledProgress;
        }

        public void setId(long id) {
            Id = id;
        }

        /**
         * Writes IsRemaining, the field read by isRemaining.
         */
        public void setRemaining(boolean remaining) {
            IsRemaining = remaining;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setNewOldDegree(String newOldDegree) {
            NewOldDegree = newOldDegree;
        }

        public void setNewOldDegreeName(String newOldDegreeName) {
            NewOldDegreeName = newOldDegreeName;
        }

        /**
         * The parameter has the field's name, so this. is required. Without it the assignment
         * would copy the parameter onto itself and the field would stay null.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setRemainingCostfee(double remainingCostfee) {
            RemainingCostfee = remainingCostfee;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        /**
         * Stores any string as given, null included.
         */
        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }
    }
}
