/*
 * Holds a list of item rows, each a flat record of part, brand, contract, price, warehouse and
 * audit fields with no logic of its own. The outer class adds only the Content list to BaseVO, and
 * its getter and setter store and hand back the same list reference. Each row accessor reads or
 * writes exactly one field, so a row holds what was last set and derives nothing. Field names are
 * spelled like the keys in the sample JSON in the comments, capitals included, so a renamed field
 * no longer matches its sample key.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 入货退货待审核详情
 */

public class CheckPurchaseReturnDetailVO extends BaseVO {

    /**
     * Content : [{"BoxQuantity":0,"BrandId":0,"BrandName":"","BrandPartId":0,"BusinessCategoryId":0,"BuyContractId":0,"BuyContractItemId":0,"BuyContractNo":"","BuyContractTime":"","BuyFee":0,"BuySalesMan":0,"ContractAmount":0,"ContractFee":0,"ContractId":0,"ContractItemName":"","ContractItemType":"","ContractPrice":0,"CostFee":0,"CostPrice":0,"CreateMerchantId":0,"CreateTime":"","CreateUser":0,"Id":0,"IsComboPart":false,"IsDefective":false,"IsMultiSpec":false,"IsOnlineSale":false,"IsReplaceNumber":false,"IsUrgent":false,"IsUsed":false,"ManufacturerId":"","ManufacturerNumber":"","ManufacturerNumberSearch":"","MerchantId":0,"OENumber":"","OriginalBuyPrice":0,"OriginalPartNumber":"","ParentMerchantId":0,"PartAliase":"","PartAliaseEx":"","PartAliasePy":"","PartAttribute":"","PartId":0,"PartNumber":"","PartQualityId":0,"PartQualityName":"","PartStandard":"","PerformanceWeight":0,"PositionId":0,"PositionName":"","PrintBrandName":"","PrintSpec":"","RelationCode":"","RelationCodeSearch":"","Remark":"","ReturnReason":"","ReturnReasonName":"","ReturnType":"","Spec":"","SpecPy":"","Unit":"","UpdateTime":"","UpdateUser":0,"WarehouseId":0,"WarehouseName":""}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
     * this object. It is null until setContent has been called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given. Passing null clears the rows, and later edits to
     * the passed list show through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One item row. Unlike the ContentBean of CheckPurchaseReturnListVO it does not implement
     * Serializable, so writing a row with ObjectOutputStream throws NotSerializableException.
     */
    public static class ContentBean {
        /**
         * BoxQuantity : 0
         * BrandId : 0
         * BrandName :
         * BrandPartId : 0
         * BusinessCategoryId : 0
         * BuyContractId : 0
         * BuyContractItemId : 0
         * BuyContractNo :
         * BuyContractTime :
         * BuyFee : 0.0
         * BuySalesMan : 0
         * ContractAmount : 0
         * ContractFee : 0.0
         * ContractId : 0
         * ContractItemName :
         * ContractItemType :
         * ContractPrice : 0.0
         * CostFee : 0.0
         * CostPrice : 0.0
         * CreateMerchantId : 0
         * CreateTime :
         * CreateUser : 0
         * Id : 0
         * IsComboPart : false
         * IsDefective : false
         * IsMultiSpec : false
         * IsOnlineSale : false
         * IsReplaceNumber : false
         * IsUrgent : false
         * IsUsed : false
         * ManufacturerId :
         * ManufacturerNumber :
         * ManufacturerNumberSearch :
         * MerchantId : 0
         * OENumber :
         * OriginalBuyPrice : 0.0
         * OriginalPartNumber :
         * ParentMerchantId : 0
         * PartAliase :
         * PartAliaseEx :
         * PartAliasePy :
         * PartAttribute :
         * PartId : 0
         * PartNumber :
         * PartQualityId : 0
         * PartQualityName :
         * PartStandard :
         * PerformanceWeight : 0
         * PositionId : 0
         * PositionName :
         * PrintBrandName :
         * PrintSpec :
         * RelationCode :
         * RelationCodeSearch :
         * Remark :
         * ReturnReason :
         * ReturnReasonName :
         * ReturnType :
         * Spec :
         * SpecPy :
         * Unit :
         * UpdateTime :
         * UpdateUser : 0
         * WarehouseId : 0
         * WarehouseName :
         */

        private int BoxQuantity;
        /**
         * Ids here are long rather than int, so a value such as 3000000000, above
         * Integer.MAX_VALUE of 2147483647, still fits. A row built without setting an id holds 0.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BusinessCategoryId;
        private long BuyContractId;
        private long BuyContractItemId;
        private String BuyContractNo;
        /**
         * Times such as BuyContractTime are kept as raw Strings with no parsing or format check,
         * so any date handling is left to the caller.
         */
        private String BuyContractTime;
        /**
         * Money values such as BuyFee are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and a total shown to users needs rounding, for example to two
         * decimals.
         */
        private double BuyFee;
        private long BuySalesMan;
        /**
         * The quantity is an int here, while CheckQuickPurchaseCancelDetailVO keeps its
         * ContractAmount as a String. A whole count like 5 fits directly, but a fractional
         * quantity cannot be held.
         */
        private int ContractAmount;
        private double ContractFee;
        private long ContractId;
        private String ContractItemName;
        private String ContractItemType;
        private double ContractPrice;
        private double CostFee;
        private double CostPrice;
        private long CreateMerchantId;
        private String CreateTime;
        private long CreateUser;
        private long Id;
        /**
         * The flags are primitive booleans, so each is false on a row where it was never set, and
         * an unset flag cannot be told apart from an explicit false.
         */
        private boolean IsComboPart;
        private boolean IsDefective;
        private boolean IsMultiSpec;
        private boolean IsOnlineSale;
        private boolean IsReplaceNumber;
        private boolean IsUrgent;
        private boolean IsUsed;
        /**
         * ManufacturerId is a String, while the other ids are long, matching the string value
         * shown for it in the sample.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private String ManufacturerNumberSearch;
        private long MerchantId;
        /**
         * Spelled OENumber here, while the quick-purchase detail row uses OeNumber. Each class
         * matches the key in its own sample, so the two fields are not interchangeable.
         */
        private String OENumber;
        private double OriginalBuyPrice;
        private String OriginalPartNumber;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PerformanceWeight;
        private long PositionId;
        private String PositionName;
        private String PrintBrandName;
        private String PrintSpec;
        private String RelationCode;
        private String RelationCodeSearch;
        private String Remark;
        private String ReturnReason;
        private String ReturnReasonName;
        private String ReturnType;
        private String Spec;
        private String SpecPy;
        private String Unit;
        private String UpdateTime;
        private long UpdateUser;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * HasImage has no key in the sample above. It stays false until setHasImage is called.
         */
        private boolean HasImage;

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

        /**
         * String fields such as BrandName are null, not empty, on a row where they were never set,
         * so callers that concatenate or compare them should expect null.
         */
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

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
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

        public String getBuyContractNo() {
            return BuyContractNo;
        }

        public void setBuyContractNo(String BuyContractNo) {
            this.BuyContractNo = BuyContractNo;
        }

        public String getBuyContractTime() {
            return BuyContractTime;
        }

        public void setBuyContractTime(String BuyContractTime) {
            this.BuyContractTime = BuyContractTime;
        }

        public double getBuyFee() {
            return BuyFee;
        }

        public void setBuyFee(double BuyFee) {
            this.BuyFee = BuyFee;
        }

        public long getBuySalesMan() {
            return BuySalesMan;
        }

        public void setBuySalesMan(long BuySalesMan) {
            this.BuySalesMan = BuySalesMan;
        }

        /**
         * Returns the raw count. Nothing in the row derives ContractFee from ContractAmount and
         * ContractPrice, so changing one leaves the others as they were.
         */
        public int getContractAmount() {
            return ContractAmount;
        }

        /**
         * Setting a new count does not touch ContractFee or CostFee. A caller that changes the
         * quantity must update those fees itself if they are to stay in step.
         */
        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        /**
         * Stored as given with no check on sign or range, so a negative price is kept as is.
         */
        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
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

        /**
         * Returns 0 for a row built without setId, since long fields start at zero. A real id of 0
         * would look the same.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        /**
         * The boolean getters keep the Is prefix, which gives isIsComboPart. Under JavaBeans
         * naming the property is therefore isComboPart.
         */
        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        /**
         * This pair drops the Is prefix, so under JavaBeans naming the property is defective, not
         * isDefective like its neighbours. Tools that match properties by name see the two
         * spellings differently.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        /**
         * Writes the IsDefective field even though the method name omits Is.
         */
        public void setDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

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

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(String ManufacturerNumberSearch) {
            this.ManufacturerNumberSearch = ManufacturerNumberSearch;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public double getOriginalBuyPrice() {
            return OriginalBuyPrice;
        }

        public void setOriginalBuyPrice(double OriginalBuyPrice) {
            this.OriginalBuyPrice = OriginalBuyPrice;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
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

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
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

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int PerformanceWeight) {
            this.PerformanceWeight = PerformanceWeight;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getReturnReason() {
            return ReturnReason;
        }

        /**
         * Setting ReturnReason leaves ReturnReasonName unchanged. The two are stored separately,
         * and nothing here maps one to the other.
         */
        public void setReturnReason(String ReturnReason) {
            this.ReturnReason = ReturnReason;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public void setReturnReasonName(String ReturnReasonName) {
            this.ReturnReasonName = ReturnReasonName;
        }

        public String getReturnType() {
            return ReturnType;
        }

        public void setReturnType(String ReturnType) {
            this.ReturnType = ReturnType;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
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

        /**
         * User fields such as UpdateUser and CreateUser hold a long id, while the list views carry
         * people as name Strings such as CheckUserName.
         */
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
         * WarehouseId and WarehouseName are independent fields, so setting the id does not refresh
         * the name. The same holds for PositionId with PositionName and BrandId with BrandName.
         */
        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            this.HasImage = hasImage;
        }
    }
}
