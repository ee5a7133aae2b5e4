/*
 * Holds a list of detail rows as plain data: the outer object carries a Content list of
 * ContentBean rows, and each row is a flat set of private fields reached through get/set or is/set
 * pairs with no logic between them. Nothing validates, converts or links values, so each field
 * keeps its Java default (0, false or null) until its setter runs, and Content stays null until
 * setContent is called. Besides the capitalised fields, each row has two lowercase fields, a
 * selection flag and a print count, that are read and written the same way.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the Content list on top of whatever BaseVO declares, so any shared fields and
 * behaviour come from the parent unchanged.
 */
public class TransferInListOrderDetailListVO extends BaseVO {
    /**
     * Null until setContent runs; callers that loop over getContent() must handle that case.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so adding, removing or editing rows through the
     * result changes this object's rows.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's reference as given, including null, so later changes the caller makes to
     * that list also show up here.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Static, so rows can be created without an outer instance; it overrides neither equals nor
     * hashCode, so two rows with identical values are unequal under equals and count as distinct
     * in a HashSet.
     */
    public static class ContentBean {
        /**
         * An int left unset reads as 0, so a row whose box quantity was never set looks the same
         * as one set to 0.
         */
        private int BoxQuantity;
        /**
         * Identifier fields mix long (this one, BrandPartId, the contract ids, PartId) and int
         * (BusinessCategoryId, the merchant and warehouse ids); copying a long id into an int
         * needs an explicit cast that drops high bits.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private String BrandPartRemark;
        private int BusinessCategoryId;
        private long BuyContractId;
        private long BuyContractItemId;
        /**
         * CanAllotOutAmt, ConfirmAmount, ContractAmount and ReturnAmount are separate ints; the
         * setters never compare them, so for example ReturnAmount 5 with ConfirmAmount 3 is stored
         * as given.
         */
        private int CanAllotOutAmt;
        private boolean CanReturnGoods;
        private int ConfirmAmount;
        /**
         * Prices are binary doubles, so sums pick up rounding error, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round before showing or comparing totals.
         */
        private double ConfirmPrice;
        /**
         * Timestamps are kept as text; nothing here parses or checks their format, and an unset
         * one is null rather than empty.
         */
        private String ConfirmTime;
        private int ConfirmUser;
        private int ContractAmount;
        private long ContractId;
        private double ContractPrice;
        private String ContractStatus;
        private int CreateMerchantId;
        private String CreateTime;
        private int CreateUser;
        /**
         * The row's own id, separate from the part, brand and contract ids it points to; with a
         * default of 0, an unset id reads as 0.
         */
        private long Id;
        private int InMerchantId;
        private String InWarehouseName;
        /**
         * Named with an Is prefix, so its getter becomes isIsUsed and, under JavaBeans naming, the
         * bean property is isUsed.
         */
        private boolean IsUsed;
        /**
         * Unlike the numeric ids, this one is a String, so compare it with equals, not ==.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private int MerchantId;
        private String OENumber;
        private String OriginalPartNumber;
        /**
         * Out-warehouse fields sit beside WarehouseId and InWarehouseName, and the setters keep
         * none of them in step; changing one id leaves the matching name untouched.
         */
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        /**
         * Kept apart from BrandId and BrandName; setting one pair does not change the other.
         */
        private long PrintBrandId;
        private String PrintBrandName;
        private int ReturnAmount;
        private long SaleContractId;
        private long SaleContractItemId;
        private String Spec;
        private String Unit;
        private String UpdateTime;
        private int UpdateUser;
        private int WarehouseId;
        private String WarehouseName;

        // 是否选择
        private boolean isSelect;
        // 打印数量
        private int printNum;

        /**
         * Because the field already starts with "is", the accessor pair isSelect/setSelect maps
         * under JavaBeans rules to a property named select, not isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public int getPrintNum() {
            return printNum;
        }

        /**
         * No clamping against BoxQuantity or any amount field; the value is stored exactly as
         * passed.
         */
        public void setPrintNum(int printNum) {
            this.printNum = printNum;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public long getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(long BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public long getBuyContractItemId() {
            return BuyContractItemId;
        }

        public void setBuyContractItemId(long BuyContractItemId) {
            this.BuyContractItemId = BuyContractItemId;
        }

        public int getCanAllotOutAmt() {
            return CanAllotOutAmt;
        }

        public void setCanAllotOutAmt(int CanAllotOutAmt) {
            this.CanAllotOutAmt = CanAllotOutAmt;
        }

        /**
         * Boolean getter uses the is prefix, so the bean property is canReturnGoods.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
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

        public void setConfirmPrice(double ConfirmPrice) {
            this.ConfirmPrice = ConfirmPrice;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(int ConfirmUser) {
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

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(int CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getInMerchantId() {
            return InMerchantId;
        }

        public void setInMerchantId(int InMerchantId) {
            this.InMerchantId = InMerchantId;
        }

        public String getInWarehouseName() {
            return InWarehouseName;
        }

        public void setInWarehouseName(String InWarehouseName) {
            this.InWarehouseName = InWarehouseName;
        }

        /**
         * The doubled prefix follows from the field name IsUsed; renaming either the field or this
         * method changes the derived property name.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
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

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(long SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        /**
         * SaleContractItemId pairs with SaleContractId, as BuyContractItemId pairs with
         * BuyContractId; the setters do not check that an item id belongs to its contract id.
         */
        public long getSaleContractItemId() {
            return SaleContractItemId;
        }

        public void setSaleContractItemId(long SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        /**
         * WarehouseId and PositionId are ints defaulting to 0, so an unset location reads as id 0
         * and is indistinguishable from a real id 0.
         */
        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Stores the name as given; it is not looked up from WarehouseId, so the two can disagree.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
