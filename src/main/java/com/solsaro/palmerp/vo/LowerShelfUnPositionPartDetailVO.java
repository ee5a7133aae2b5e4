/*
 * Plain mutable data holder: a Content list of flat ContentBean rows, each describing one part
 * entry with brand, quality, merchant, position and warehouse identifiers, business and prepare
 * record identifiers, amounts, a contract price, time values kept as text, and many yes/no flags.
 * Every member is either a field or a one-line accessor, so there is no call order, no derived
 * value and no check: an instance holds exactly what was last set. Unlike the sibling list type,
 * each row here is flat with single PrepareId and PrepareItemId values and no nested detail list.
 * Several loosely known fields are typed as Object, so their shape is set by whoever fills them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Subclass of BaseVO that adds only the Content list; any members inherited from BaseVO are used
 * unchanged.
 */
public class LowerShelfUnPositionPartDetailVO extends BaseVO {
    /**
     * Null until setContent is called, so code that walks the rows must handle null as well as an
     * empty list.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given reference unchanged, null included.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Has the same simple name as the ContentBean in the sibling list type but is a separate
     * class, so code that uses both must qualify one with its outer class name.
     */
    public static class ContentBean {
       private long AssCompanyId;
        private String AssCompanyName;
        private int AssignedAmount;
        /**
         * Kept as a plain int next to the amount fields; no method here relates it to
         * AssignedAmount or PrepareAmount.
         */
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        /**
         * One of many fields typed as Object: it holds whatever value was set, and readers must
         * check the runtime type before casting.
         */
        private Object BrandPartRemark;
        private int BusinessCategoryId;
        private long BusinessId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * Stored as a binary double, so decimal prices such as 0.1 are not exact, and sums of many
         * prices can show small rounding differences unless converted to a decimal type first.
         */
        private double ContractPrice;
        private String ContractType;
        /**
         * Time values in this class are kept as raw Strings with no parsing or format check, so
         * comparing or sorting them depends on the text format that was set.
         */
        private String CreateTime;
        private Object CustomClass;
        private int DeliveryShelfId;
        private String DispatchTime;
        private String DistributionLevel;
        private String DistributionTime;
        private Object Engine;
        private Object GoodsClass;
        /**
         * Every boolean field defaults to false, so a flag that was never set cannot be told apart
         * from one set to false.
         */
        private boolean HasBomItem;
        private boolean HasChanged;
        private boolean HasImage;
        private String InnerRemark;
        /**
         * One of several independent amount fields; the setters accept any int, including
         * negatives, and keep no sum or ordering rule between them.
         */
        private int InvItemAmount;
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsDefective;
        private boolean IsEntrustPart;
        private boolean IsHandledChanged;
        private boolean IsInclude;
        private boolean IsMultiSpec;
        private boolean IsReplaceNumber;
        private boolean IsSaleStatement;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsTakeOver;
        private boolean IsUrgent;
        private boolean IsUsed;
        /**
         * Main brand and main part ids sit beside BrandId and PartId as separate long fields, and
         * nothing here keeps them equal or linked.
         */
        private long MainBrandId;
        private long MainPartId;
        private Object ManufacturerId;
        private String ManufacturerNumber;
        private long MerchantId;
        private String MerchantName;
        private Object MergeBrandNames;
        private String OENumber;
        private String PackagePointName;
        private long ParentMerchantId;
        private String PartAliase;
        private Object PartAliaseEx;
        private Object PartAttribute;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private long PositionId;
        private String PositionName;
        /**
         * PrepareAmount and PreparedAmount are separate fields with separate accessors, so
         * getPrepareAmount and getPreparedAmount must not be swapped when reading them.
         */
        private int PrepareAmount;
        /**
         * A single long id per row, whereas the sibling list type keeps prepare ids together in
         * one String.
         */
        private long PrepareId;
        private long PrepareItemId;
        private String PrepareTime;
        /**
         * Held as a long id, while the matching PrepareUserName is an untyped Object, so the two
         * can be set independently and need not agree.
         */
        private long PrepareUser;
        private Object PrepareUserName;
        private int PreparedAmount;
        private long PrintBrandId;
        private Object PrintBrandName;
        private Object PrintPartNumber;
        private int QualityPolicyId;
        private Object QualityPolicyName;
        /**
         * The Qzc ids are int, while the MerchantId, PositionId and WarehouseId fields are long,
         * so a Qzc id cannot hold values above 2147483647.
         */
        private int QzcMerchantId;
        private int QzcParentMerchantId;
        private int QzcPositionId;
        private Object QzcPositionName;
        private int QzcWarehouseId;
        private Object QzcWarehouseName;
        private Object RelationCode;
        private Object Remark;
        private Object SaleHot;
        private Object SaleHotSeason;
        private String SaleItemRemark;
        private String SaleRemark;
        private String Salesman;
        private String Spec;
        /**
         * StockAmount and UnputonAmount are plain ints with no link to the other amounts; each
         * reads back exactly what its setter last received.
         */
        private int StockAmount;
        private String Unit;
        private int UnputonAmount;
        private long WarehouseId;
        private String WarehouseName;

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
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

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public Object getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(Object BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        /**
         * Returns the stored double as is; there is no rounding or currency handling in this
         * class.
         */
        public double getContractPrice() {
            return ContractPrice;
        }

        /**
         * Accepts any double, including negative values and NaN, with no check.
         */
        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public Object getEngine() {
            return Engine;
        }

        public void setEngine(Object Engine) {
            this.Engine = Engine;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public boolean isHasBomItem() {
            return HasBomItem;
        }

        public void setHasBomItem(boolean HasBomItem) {
            this.HasBomItem = HasBomItem;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public int getInvItemAmount() {
            return InvItemAmount;
        }

        public void setInvItemAmount(int InvItemAmount) {
            this.InvItemAmount = InvItemAmount;
        }

        /**
         * For each IsX boolean field here, the isIsX/setIsX accessor pair gives the bean property
         * name isX, so this one is isAssociated rather than the field name IsAssociated.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public void setIsEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public boolean isIsInclude() {
            return IsInclude;
        }

        public void setIsInclude(boolean IsInclude) {
            this.IsInclude = IsInclude;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public boolean isIsSaleStatement() {
            return IsSaleStatement;
        }

        public void setIsSaleStatement(boolean IsSaleStatement) {
            this.IsSaleStatement = IsSaleStatement;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public boolean isIsTakeOver() {
            return IsTakeOver;
        }

        public void setIsTakeOver(boolean IsTakeOver) {
            this.IsTakeOver = IsTakeOver;
        }

        /**
         * Same isIsX pattern: the bean property is isUrgent, while the field is IsUrgent.
         */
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

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        /**
         * Typed as Object, unlike the long id fields, so it may hold a number, text or null
         * depending on what was set.
         */
        public Object getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(Object ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public Object getMergeBrandNames() {
            return MergeBrandNames;
        }

        public void setMergeBrandNames(Object MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        /**
         * PartAliase is a String, while PartAliaseEx below it is an Object; the two are stored
         * independently and never synchronized.
         */
        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public Object getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(Object PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public Object getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(Object PartAttribute) {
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

        /**
         * Reads PrepareAmount, not PreparedAmount; the two differ by one letter in both field and
         * accessor names.
         */
        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(int PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(long PrepareId) {
            this.PrepareId = PrepareId;
        }

        public long getPrepareItemId() {
            return PrepareItemId;
        }

        public void setPrepareItemId(long PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        /**
         * Returns the numeric user id; the display value, if any, is in getPrepareUserName as an
         * Object.
         */
        public long getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(long PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public Object getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(Object PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public Object getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(Object PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public Object getPrintPartNumber() {
            return PrintPartNumber;
        }

        public void setPrintPartNumber(Object PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        /**
         * Returns an int, so code that mixes this with the long getMerchantId should widen it
         * before comparing.
         */
        public int getQzcMerchantId() {
            return QzcMerchantId;
        }

        public void setQzcMerchantId(int QzcMerchantId) {
            this.QzcMerchantId = QzcMerchantId;
        }

        public int getQzcParentMerchantId() {
            return QzcParentMerchantId;
        }

        public void setQzcParentMerchantId(int QzcParentMerchantId) {
            this.QzcParentMerchantId = QzcParentMerchantId;
        }

        public int getQzcPositionId() {
            return QzcPositionId;
        }

        public void setQzcPositionId(int QzcPositionId) {
            this.QzcPositionId = QzcPositionId;
        }

        public Object getQzcPositionName() {
            return QzcPositionName;
        }

        public void setQzcPositionName(Object QzcPositionName) {
            this.QzcPositionName = QzcPositionName;
        }

        public int getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public void setQzcWarehouseId(int QzcWarehouseId) {
            this.QzcWarehouseId = QzcWarehouseId;
        }

        public Object getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(Object QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public Object getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(Object SaleHot) {
            this.SaleHot = SaleHot;
        }

        public Object getSaleHotSeason() {
            return SaleHotSeason;
        }

        public void setSaleHotSeason(Object SaleHotSeason) {
            this.SaleHotSeason = SaleHotSeason;
        }

        public String getSaleItemRemark() {
            return SaleItemRemark;
        }

        public void setSaleItemRemark(String SaleItemRemark) {
            this.SaleItemRemark = SaleItemRemark;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }
        /**
         * Returns the stored StockAmount; nothing here recomputes it from the other amounts.
         */
        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Returns UnputonAmount unchanged; it is not derived from AssignedAmount, PreparedAmount
         * or StockAmount.
         */
        public int getUnputonAmount() {
            return UnputonAmount;
        }

        public void setUnputonAmount(int UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Stores the name as given; nothing links it to WarehouseId or QzcWarehouseName, so each
         * must be set separately.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }


}
