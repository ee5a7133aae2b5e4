/*
 * Carries a list of detail rows, each describing one part line: brand and part identity,
 * quantities, prices, outbound warehouse and position, contract links, and create, update and
 * confirm audit fields. The class only stores what is set on it and does no validation, conversion
 * or computation. Ids are long, quantities are int and prices are double, while every time field
 * is kept as a raw string that callers must parse themselves.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckAllotCancelDetailVO extends BaseVO {

    /**
     * Stays null until setContent is called. The getter returns this same list reference, so edits
     * through it reach this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so rows can be created and held without an enclosing
     * CheckAllotCancelDetailVO.
     */
    public static class ContentBean {

        /**
         * The identifier fields in this row are long rather than int, so values above 2147483647
         * fit. Each one reads as 0 when it was never set.
         */
        private long BrandId;
        private String BrandName;
        private String BrandType;
        /**
         * CanAllotOutAmt is a double while ConfirmAmount, ContractAmount and PlanUrgentAmount are
         * int. In a comparison between them, the int is widened to double.
         */
        private double CanAllotOutAmt;
        private int ConfirmAmount;
        /**
         * Prices are binary doubles, so a sum such as 0.1 + 0.2 yields 0.30000000000000004. Round
         * the result or move to BigDecimal before showing totals.
         */
        private double ConfirmPrice;
        /**
         * Time fields are plain strings and no format is enforced here. Comparing them as strings
         * orders them correctly only if every value uses the same fixed-width layout.
         */
        private String ConfirmTime;
        private long ConfirmUser;
        private int ContractAmount;
        private long ContractId;
        private double ContractPrice;
        private String ContractStatus;
        private String CreateTime;
        private long CreateUser;
        private long Id;
        private long MerchantId;
        /**
         * OutPositionId and OutPositionName are set separately, so nothing here keeps the id and
         * the name in step.
         */
        private long OutPositionId;
        private String OutPositionName;
        private long OutWarehouseId;
        private String OutWarehouseName;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private String PartQualityName;
        private int PlanUrgentAmount;
        private long SaleContractId;
        private long SaleContractItemId;
        private String UpdateTime;
        private long UpdateUser;
        private long WarehouseId;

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

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public double getCanAllotOutAmt() {
            return CanAllotOutAmt;
        }

        public void setCanAllotOutAmt(double CanAllotOutAmt) {
            this.CanAllotOutAmt = CanAllotOutAmt;
        }

        public int getConfirmAmount() {
            return ConfirmAmount;
        }

        public void setConfirmAmount(int ConfirmAmount) {
            this.ConfirmAmount = ConfirmAmount;
        }

        public double getConfirmPrice() {
            return ConfirmPrice;
        }

        /**
         * This setter, like those for OutPositionId, OutWarehouseId and WarehouseId, takes a
         * lowercase parameter and assigns without "this". That works because the parameter does
         * not shadow the capitalized field. If the parameter were renamed to match the field
         * exactly, the line would assign the parameter to itself and the field would keep its old
         * value.
         */
        public void setConfirmPrice(double confirmPrice) {
            ConfirmPrice = confirmPrice;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public long getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(long ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getOutPositionId() {
            return OutPositionId;
        }

        public void setOutPositionId(long outPositionId) {
            OutPositionId = outPositionId;
        }

        public String getOutPositionName() {
            return OutPositionName;
        }

        public void setOutPositionName(String OutPositionName) {
            this.OutPositionName = OutPositionName;
        }

        public long getOutWarehouseId() {
            return OutWarehouseId;
        }

        /**
         * The same rule applies here: the parameter name must stay different from OutWarehouseId
         * for the bare assignment to reach the field.
         */
        public void setOutWarehouseId(long outWarehouseId) {
            OutWarehouseId = outWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getPlanUrgentAmount() {
            return PlanUrgentAmount;
        }

        public void setPlanUrgentAmount(int PlanUrgentAmount) {
            this.PlanUrgentAmount = PlanUrgentAmount;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(long SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public long getSaleContractItemId() {
            return SaleContractItemId;
        }

        public void setSaleContractItemId(long SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        /**
         * WarehouseId sits beside OutWarehouseId, and the two are stored independently. Setting
         * one never changes the other.
         */
        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
