/*
 * Holds a list of sale-form part rows as plain mutable data, with no behaviour beyond reading and
 * writing fields. The outer object carries only the row list, plus whatever it inherits from
 * BaseVO. Each nested Content row stores identifiers, display names, contract figures and part
 * flags, and each has its own getter and setter. Nothing is computed, validated or cross-checked:
 * a value that is set comes back unchanged. Any agreement between related fields, such as an id
 * and its matching name, depends on the code that fills the row.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @Description: 销售单渠道配件列表
 */

public class SaleFormDetailsListVO extends BaseVO {

    /**
     * The list is kept exactly as it is handed in, never copied or defaulted, so it stays null
     * until setContent is called. Callers must check for null before iterating, because a null
     * list and an empty list are distinct states here.
     */
    private List<Content> Content;

    /**
     * The qualified return type names the nested row class. A field and a type may share the name
     * Content because Java keeps field names and type names in separate namespaces, so this
     * accessor and the field of the same name do not clash.
     */
    public List<SaleFormDetailsListVO.Content> getContent() {
        return Content;
    }

    /**
     * The caller's reference is stored directly. Any later change the caller makes to that list
     * shows up through getContent, and any change made through getContent shows up in the caller's
     * list.
     */
    public void setContent(List<SaleFormDetailsListVO.Content> content) {
        Content = content; }

    /**
     * Being a static nested class, a row can be created without an enclosing list object, for
     * example new SaleFormDetailsListVO.Content(). Every field starts at its Java default: 0 for
     * numbers, false for flags and null for text.
     */
    public static class Content {


        /**
         * The numeric ids in this row are long and read 0 when never set. An id of 0 therefore
         * cannot be told apart from one that was never filled in.
         */
        private long AssCompanyId;

        /**
         * Text fields such as this one default to null rather than to an empty string. Code that
         * concatenates or compares them must handle null.
         */
        private String AssCompanyName;

        /**
         * Counts and type codes are plain int with no range check, so negative values are stored
         * as given. The largest value an int can hold is 2,147,483,647.
         */
        private int BoxQuantity;

        private long BrandId;

        private String BrandName;

        private long BrandPartId;

        private long BrandPartMerchantId;

        private String BrandPartRemark;

        private long BusinessCategoryId;

        /**
         * BusinessType is an int code that is stored without checking it against any set of
         * allowed values.
         */
        private int BusinessType;

        private long CarSeriesId;

        private String CarSeriesName;

        /**
         * The amount is an int while the fee and price are double, and the three are independent.
         * With an amount of 3 and a price of 2.5, nothing here sets the fee to 7.5; whoever fills
         * the row must keep them consistent.
         */
        private int ContractAmount;

        /**
         * Money is held as double, which stores binary approximations. For example, 0.1 + 0.2
         * evaluates to 0.30000000000000004, so round such values before displaying them or
         * comparing them for equality.
         */
        private double ContractFee;

        private long ContractId;

        private long ContractItemId;

        private String ContractNo;

        private double ContractPrice;

        private String ContractStatus;

        /**
         * The contract time is held as text with no parsing or format check. Any string, including
         * an empty one, is accepted and returned unchanged.
         */
        private String ContractTime;

        private String CustomClass;

        private String DisplayName;

        private String Engine;

        private String GoodsClass;

        /**
         * Every boolean flag defaults to false, so a flag that was never set reads the same as one
         * explicitly set to false.
         */
        private boolean HasBomItem;

        private boolean HasImage;

        private String InvoiceType;

        private boolean IsAssociated;

        private boolean IsComboPart;

        private boolean IsEntrustPart;

        private boolean IsMultiSpec;

        private boolean IsReplaceNumber;

        private boolean IsSaleStatement;

        private boolean IsSamePart;

        private boolean IsSubPart;

        private boolean IsUsed;

        private long MainBrandId;

        private long MainPartId;

        /**
         * ManufacturerId is a String, unlike the other ids, which are long. Compare it with equals
         * rather than ==, and expect null when it is unset.
         */
        private String ManufacturerId;

        private String ManufacturerNumber;

        private long MerchantId;

        private String MergeBrandNames;

        private String OENumber;

        private long ParentMerchantId;

        private String PartAliase;

        private String PartAliaseEn;

        private String PartAliaseEx;

        private String PartAttribute;

        private String PartClassCode;

        private long PartId;

        private String PartNumber;

        private long PartQualityId;

        private String PartQualityName;

        private String PartStandard;

        private long PrintBrandId;

        private String PrintBrandName;

        private String PrintPartNumber;

        private long QualityPolicyId;

        private String QualityPolicyName;

        private String RelationCode;

        private String Remark;

        private String SaleHot;

        private String SaleHotSeason;

        /**
         * The salesman id and the salesman name are separate fields. Setting one does not update
         * the other.
         */
        private long SalesMan;

        private String SalesManName;

        /**
         * This is the only field whose name starts in lower case. Its accessors isSelect and
         * setSelect make the JavaBeans property name "select", not "isSelect".
         */
        private boolean isSelect;

        private String SettlementType;

        private String Spec;

        private String Unit;


        /**
         * Every accessor in this row follows one pattern: the getter returns the field and the
         * setter overwrites it with no validation, so out-of-range or empty values are kept as
         * given.
         */
        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId; }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName; }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity; }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId; }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName; }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId; }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId; }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark; }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId; }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType; }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(long CarSeriesId) {
            this.CarSeriesId = CarSeriesId; }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName; }

        /**
         * Returns the stored int unchanged. A value that was never set reads 0, the same as an
         * explicit zero quantity.
         */
        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount; }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee; }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId; }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId; }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo; }

        /**
         * Returns the stored price unchanged. It is never recalculated from the fee or the amount.
         */
        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice; }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus; }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime; }

        public String getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass; }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName; }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine; }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass; }

        /**
         * For a boolean getter, JavaBeans strips "is" and lowercases the first letter, so
         * isHasBomItem maps to the property "hasBomItem". The field itself is named HasBomItem, so
         * renaming either one changes what name-based tools see.
         */
        public boolean isHasBomItem() {
            return HasBomItem;
        }

        public void setHasBomItem(boolean HasBomItem) {
            this.HasBomItem = HasBomItem; }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage; }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType; }

        /**
         * The doubled prefix follows the same rule: isIsAssociated becomes the property
         * "isAssociated", while the field is IsAssociated. The other isIs… getters below behave
         * the same way.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated; }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart; }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public void setIsEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart; }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec; }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber; }

        public boolean isIsSaleStatement() {
            return IsSaleStatement;
        }

        public void setIsSaleStatement(boolean IsSaleStatement) {
            this.IsSaleStatement = IsSaleStatement; }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart; }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart; }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed; }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId; }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId; }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId; }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber; }

        /**
         * MerchantId and ParentMerchantId are separate long values. Nothing here links a row's
         * merchant to its parent merchant.
         */
        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId; }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames; }

        /**
         * JavaBeans leaves a name unchanged when its first two letters are both capitals, so
         * getOENumber maps to the property "OENumber" rather than "oENumber".
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber; }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId; }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase; }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public void setPartAliaseEn(String PartAliaseEn) {
            this.PartAliaseEn = PartAliaseEn; }

        /**
         * The three alias fields are independent strings. Setting one never fills or clears the
         * others.
         */
        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx; }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute; }

        public String getPartClassCode() {
            return PartClassCode;
        }

        public void setPartClassCode(String PartClassCode) {
            this.PartClassCode = PartClassCode; }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId; }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber; }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId; }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName; }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard; }

        /**
         * The print brand id, name and part number are kept separately from BrandId, BrandName and
         * PartNumber. Either set may be filled without the other.
         */
        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId; }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName; }

        public String getPrintPartNumber() {
            return PrintPartNumber;
        }

        public void setPrintPartNumber(String PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber; }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(long QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId; }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName; }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode; }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark; }

        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot; }

        public String getSaleHotSeason() {
            return SaleHotSeason;
        }

        public void setSaleHotSeason(String SaleHotSeason) {
            this.SaleHotSeason = SaleHotSeason; }

        /**
         * Returns the salesman id as a long. It reads 0 when unset, just like the other ids.
         */
        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan; }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName; }

        /**
         * The getter shares its name with the field it returns. This works because Java resolves
         * methods and fields separately.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, so the assignment needs no this qualifier to reach the
         * field isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType; }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec; }

        public String getUnit() {
            return Unit;
        }

        /**
         * The last setter stores the unit text unchanged, null included.
         */
        public void setUnit(String Unit) {
            this.Unit = Unit; }
    }
}
