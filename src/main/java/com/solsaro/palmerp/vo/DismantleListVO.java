/*
 * Carries a list of summary rows, each combining identifiers, status text, cost figures, counts
 * and display names, through plain getters and setters. The outer object stores one list field and
 * returns the very reference it was handed. No setter checks or derives anything, so the cost,
 * progress and count fields hold only what was put into them. Unset numbers read 0 and unset
 * strings and the list read null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds one property, the Content list, to whatever BaseVO provides.
 */
public class DismantleListVO extends BaseVO {

    /**
     * Null until setContent runs; getContent returns the stored reference, so edits to the
     * returned list change this object too.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Unlike the detail record's ContentBean, this one does not implement Serializable. Java
     * serialization of an instance, or of a serializable list holding one, throws
     * NotSerializableException.
     */
    public static class ContentBean {

        private long MerchantId;
        /**
         * Free text; no set of allowed status values is enforced here.
         */
        private String ContractStatus;
        private String Remark;
        private long ParentMerchantId;
        private long CreateUser;
        private String CreateTime;
        private long UpdateUser;
        private String UpdateTime;
        private long WarehouseId;
        /**
         * Primitive long id, so an unset id and an id of 0 are indistinguishable.
         */
        private long Id;
        private long PositionId;
        /**
         * CostFee, DismantledCostFee and DifCostFee are stored independently, and nothing
         * recomputes DifCostFee from the other two. If callers set them separately they can
         * disagree, for example 100.0 and 40.0 alongside a DifCostFee left at 0.0.
         */
        private double CostFee;
        /**
         * A double with no range check; its scale is whatever the setter received.
         */
        private double DismantledProgress;
        private double DismantledCostFee;
        private double DifCostFee;
        private String CreateUserName;
        private String UpdateUserName;
        private String ContractNo;
        private String PartNumber;
        private String PartAliase;
        private long PartId;
        private String WarehouseName;
        private String PositionName;
        /**
         * PartKinds, PartAmount and ContractAmount are separate ints, and none is derived from
         * another here.
         */
        private int PartKinds;
        private int PartAmount;
        private int ContractAmount;
        private long BrandId;
        private String BrandName;
        private int PrintCount;
        /**
         * The only lowercase field; its accessors isExpand and setExpand give the bean property
         * expand.
         */
        private boolean isExpand;

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getDismantledProgress() {
            return DismantledProgress;
        }

        /**
         * Accepts any double, including negative values, NaN or infinity, without complaint.
         */
        public void setDismantledProgress(double DismantledProgress) {
            this.DismantledProgress = DismantledProgress;
        }

        public double getDismantledCostFee() {
            return DismantledCostFee;
        }

        public void setDismantledCostFee(double DismantledCostFee) {
            this.DismantledCostFee = DismantledCostFee;
        }

        public double getDifCostFee() {
            return DifCostFee;
        }

        /**
         * Overwrites DifCostFee only; CostFee and DismantledCostFee stay as they were.
         */
        public void setDifCostFee(double DifCostFee) {
            this.DifCostFee = DifCostFee;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        /**
         * Stores any int; nothing here increments it or bounds it by PartAmount.
         */
        public void setPrintCount(int PrintCount) {
            this.PrintCount = PrintCount;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * The parameter name differs from the field, so the plain assignment reaches the field
         * without this.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
