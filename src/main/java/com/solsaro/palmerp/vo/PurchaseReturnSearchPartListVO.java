/*
 * Holds a list of part rows, where each row is a Content object made only of private fields, each
 * with a plain getter and setter. Nothing in the file computes, checks or converts a value. Every
 * accessor reads or writes exactly one field, so a row holds whatever a caller or mapper last set.
 * The outer class adds only the list to what BaseVO supplies. Content is a static nested class, so
 * rows can be built and filled without an outer instance.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no equals, hashCode or toString of its own, so any such behaviour comes from the
 * superclass chain.
 */
public class PurchaseReturnSearchPartListVO extends BaseVO {

    /**
     * The element type resolves to the nested Content class, and the field is also named Content.
     * Inside expressions the simple name Content means this field, which is why the accessors
     * write the type as PurchaseReturnSearchPartListVO.Content. Until set, the field is null
     * rather than an empty list, so a caller that loops over getContent() must check for null
     * first.
     */
    private List<Content> Content;

    /**
     * Hands back the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this object holds.
     */
    public List<PurchaseReturnSearchPartListVO.Content> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's reference as is. Later edits the caller makes to that list show through
     * getContent(), and passing null puts the field back in its unset state.
     */
    public void setContent(List<PurchaseReturnSearchPartListVO.Content> content) {
        // Here Content means the field, not the nested type, because Java reads an ambiguous
        // simple name as a variable before a type. No this. is needed because the parameter is
        // spelled content.
        Content = content;
    }

    /**
     * Being static, a row keeps no reference to an outer object. Being Serializable, it can go
     * through Java serialization on its own. Its serial version is derived from the class's
     * members, so adding, removing or retyping a field makes rows serialized before the change
     * fail to read back.
     */
    public static class Content implements Serializable {

        /**
         * Quantities are primitive int, so a count that was never set reads 0 and looks the same
         * as a real zero. No setter rejects negative values or keeps AmountLock within Amount.
         */
        private int Amount;
        private int AmountLock;
        /**
         * Identifier fields are primitive long and read 0 until set. Their paired text fields,
         * such as AssociatecompanyName, are String and read null instead, so the two kinds need
         * different "missing" checks.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        private String AssociatecompanySaleNo;
        /**
         * Prices, fees and rates are double and are kept exactly as passed. No rounding or scale
         * is applied anywhere in this class.
         */
        private double AverageCostPrice;
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandPartRemark;
        private String BrandPrintName;
        private String BrandType;
        private long BusinessCategoryId;
        private String BuySalesManName;
        /**
         * Boolean flags start as false, so a row whose flag was never set reports false from
         * isCanReturnGoods() just as if false had been set on purpose.
         */
        private boolean CanReturnGoods;
        private long CarSeriesId;
        private String CarSeriesName;
        private int CheckAmount;
        private int ContractAmount;
        private long ContractId;
        private long ContractItemId;
        private String ContractNo;
        private double ContractPrice;
        /**
         * The contract time is kept as raw text, with no parsing or format check. Comparing two
         * values here compares strings, not instants.
         */
        private String ContractTime;
        private double CostPrice;
        private long CreateMerchantId;
        private String CustomClass;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private int DefectiveCheckAmount;
        private long DepartmentId;
        private String GoodsClass;
        private boolean HasImage;
        private double InvoiceCostRate;
        private String InvoiceType;
        private double InvoicepointsFee;
        private double InvoicepointsPrice;
        private boolean IsAssociated;
        private boolean IsComboPart;
        /**
         * The accessors for this flag are named isDefective and setDefective, unlike the
         * isIs/setIs pairs around them. Under JavaBeans naming, it shows up as a property called
         * defective, while its neighbours appear as isAssociated, isComboPart and so on.
         */
        private boolean IsDefective;
        private boolean IsMultiSpec;
        private boolean IsOnlineSale;
        private boolean IsReplaceNumber;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUrgent;
        private boolean IsUsed;
        private long MainBrandId;
        private long MainPartId;
        /**
         * Unlike the other identifiers, this one is text. It reads null rather than 0 when unset,
         * and no numeric conversion happens here.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * The Search variants are separate fields, and nothing in the class derives one from the
         * other. Setting ManufacturerNumber leaves ManufacturerNumberSearch unchanged, and the
         * same holds for RelationCode and RelationCodeSearch.
         */
        private String ManufacturerNumberSearch;
        private long MerchantId;
        /**
         * Two leading capitals matter for bean-style tools. The accessor name getOENumber yields
         * the property name OENumber unchanged, not oENumber, because the decapitalize rule skips
         * names whose first two letters are both uppercase.
         */
        private String OENumber;
        private String OriginalPartNumber;
        private long ParentMerchantId;
        /**
         * The four alias fields are independent. Filling PartAliase does not fill the En, Ex or Py
         * variants, so each must be set explicitly when needed.
         */
        private String PartAliase;
        private String PartAliaseEn;
        private String PartAliaseEx;
        private String PartAliasePy;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PerformanceWeight;
        private long PrintBrandId;
        private long PurchaseUser;
        private long QualityPolicyId;
        private String RelationCode;
        private String RelationCodeSearch;
        /**
         * Return quantities are stored apart from Amount and CheckAmount. No field here is kept in
         * step with another.
         */
        private int ReturnAmount;
        private int ReturnCheckAmount;
        private int ReturnDefectiveCheckAmount;
        private String SaleHot;
        private long SalesMan;
        private String SalesManName;
        /**
         * Spec and SpecPy are stored separately, and setting Spec does not update SpecPy.
         */
        private String Spec;
        private String SpecPy;
        /**
         * TotalAmount is not computed from the other counts. For example, calling setAmount(5) and
         * setDefectiveAmount(2) leaves getTotalAmount() at 0 until setTotalAmount is called.
         */
        private int TotalAmount;
        private String Unit;

        /**
         * Every accessor from here on touches exactly one field and has no side effects, so
         * setters can be called in any order and reads never change state.
         */
        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        /**
         * The lock count is read back exactly as last set. No getter combines it with Amount into
         * an available quantity.
         */
        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int amountLock) {
            AmountLock = amountLock;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public void setAssociatecompanySaleNo(String associatecompanySaleNo) {
            AssociatecompanySaleNo = associatecompanySaleNo;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        /**
         * Returns the stored box quantity as is, 0 when unset. Nothing here divides or multiplies
         * Amount by it.
         */
        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long brandPartMerchantId) {
            BrandPartMerchantId = brandPartMerchantId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String brandPartRemark) {
            BrandPartRemark = brandPartRemark;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String brandPrintName) {
            BrandPrintName = brandPrintName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public String getBuySalesManName() {
            return BuySalesManName;
        }

        public void setBuySalesManName(String buySalesManName) {
            BuySalesManName = buySalesManName;
        }

        /**
         * Under JavaBeans naming, this getter exposes a property called canReturnGoods. Renaming
         * it changes that key for any bean-based mapper.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(long carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        /**
         * The checked count is independent of Amount and ReturnCheckAmount, and no setter adjusts
         * the others.
         */
        public int getCheckAmount() {
            return CheckAmount;
        }

        public void setCheckAmount(int checkAmount) {
            CheckAmount = checkAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long contractItemId) {
            ContractItemId = contractItemId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        /**
         * Returns the stored text or null, never a parsed date.
         */
        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double costPrice) {
            CostPrice = costPrice;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long createMerchantId) {
            CreateMerchantId = createMerchantId;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(String customClass) {
            CustomClass = customClass;
        }

        /**
         * The defective count and its lock are separate fields, unrelated to Amount and AmountLock
         * in this class.
         */
        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int defectiveAmountLock) {
            DefectiveAmountLock = defectiveAmountLock;
        }

        public int getDefectiveCheckAmount() {
            return DefectiveCheckAmount;
        }

        public void setDefectiveCheckAmount(int defectiveCheckAmount) {
            DefectiveCheckAmount = defectiveCheckAmount;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long departmentId) {
            DepartmentId = departmentId;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public double getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public void setInvoiceCostRate(double invoiceCostRate) {
            InvoiceCostRate = invoiceCostRate;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double invoicepointsFee) {
            InvoicepointsFee = invoicepointsFee;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double invoicepointsPrice) {
            InvoicepointsPrice = invoicepointsPrice;
        }

        /**
         * The getter and setter drop the Is prefix that the field carries. A tool that binds by
         * field name sees IsDefective, while one that binds by accessors sees defective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        /**
         * The doubled Is comes from the field name. Bean introspection reads this pair as a
         * property named isAssociated, and the same pattern holds for the flags that follow.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean isAssociated) {
            IsAssociated = isAssociated;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean isComboPart) {
            IsComboPart = isComboPart;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean isMultiSpec) {
            IsMultiSpec = isMultiSpec;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean isSubPart) {
            IsSubPart = isSubPart;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean isOnlineSale) {
            IsOnlineSale = isOnlineSale;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean isReplaceNumber) {
            IsReplaceNumber = isReplaceNumber;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean isSamePart) {
            IsSamePart = isSamePart;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean isUrgent) {
            IsUrgent = isUrgent;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean isUsed) {
            IsUsed = isUsed;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long mainBrandId) {
            MainBrandId = mainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long mainPartId) {
            MainPartId = mainPartId;
        }

        /**
         * Can return null, unlike the long identifier getters, which return 0 when unset.
         */
        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(String manufacturerNumberSearch) {
            ManufacturerNumberSearch = manufacturerNumberSearch;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        /**
         * Returns null when unset. The property name this yields is shown at the field
         * declaration.
         */
        public String getOENumber() {
            return OENumber;
        }

        /**
         * Here the parameter carries the same name as the field.
         */
        public void setOENumber(String OENumber) {
            // The this. prefix is required because the parameter OENumber hides the field. Without
            // it, the line would assign the parameter to itself and leave the field null.
            this.OENumber = OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String originalPartNumber) {
            OriginalPartNumber = originalPartNumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public void setPartAliaseEn(String partAliaseEn) {
            PartAliaseEn = partAliaseEn;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String partAliasePy) {
            PartAliasePy = partAliasePy;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String partAttribute) {
            PartAttribute = partAttribute;
        }

        /**
         * PartId is independent of MainPartId and BrandPartId, and no setter links or copies one
         * into another.
         */
        public long getPartId() {
            return PartId;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int performanceWeight) {
            PerformanceWeight = performanceWeight;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long printBrandId) {
            PrintBrandId = printBrandId;
        }

        public long getPurchaseUser() {
            return PurchaseUser;
        }

        public void setPurchaseUser(long purchaseUser) {
            PurchaseUser = purchaseUser;
        }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(long qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String relationCodeSearch) {
            RelationCodeSearch = relationCodeSearch;
        }

        /**
         * Stores the return quantity as given, with no check against Amount. Setting 10 while
         * Amount is 3 is accepted unchanged.
         */
        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int returnAmount) {
            ReturnAmount = returnAmount;
        }

        public int getReturnCheckAmount() {
            return ReturnCheckAmount;
        }

        public void setReturnCheckAmount(int returnCheckAmount) {
            ReturnCheckAmount = returnCheckAmount;
        }

        public int getReturnDefectiveCheckAmount() {
            return ReturnDefectiveCheckAmount;
        }

        public void setReturnDefectiveCheckAmount(int returnDefectiveCheckAmount) {
            ReturnDefectiveCheckAmount = returnDefectiveCheckAmount;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String saleHot) {
            SaleHot = saleHot;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long salesMan) {
            SalesMan = salesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String salesManName) {
            SalesManName = salesManName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        /**
         * Reads the stored total, not a sum, so it can disagree with Amount plus DefectiveAmount
         * if they are set separately.
         */
        public int getTotalAmount() {
            return TotalAmount;
        }

        /**
         * Overwrites the total without touching any other count, so callers must keep related
         * fields consistent themselves.
         */
        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }

        /**
         * Returns null when no unit was ever set, so callers that print or compare it should
         * handle that case.
         */
        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }
    }
}
