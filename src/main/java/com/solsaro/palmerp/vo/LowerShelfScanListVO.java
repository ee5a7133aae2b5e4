/*
 * Holds one list of ContentBean rows, each a flat record of part, brand, merchant, warehouse,
 * position, prepare and amount values, with one getter and one setter per field. No member checks,
 * converts or relates values. Any agreement between fields, such as StockAmount against
 * PreparedAmount, or AssignedAmount against PrepareAmount, depends entirely on the code that fills
 * the row. The outer class only stores and returns the list reference; it extends BaseVO, and none
 * of BaseVO's members are used here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Content is the only field declared here. A new instance starts with Content null, so readers
 * must handle a null list as well as an empty one.
 */
public class LowerShelfScanListVO extends BaseVO {

    /**
     * Field names start with a capital letter and match the accessor suffixes. Any tool that maps
     * data by field name sees these exact spellings, so renaming a field changes that mapping even
     * if the accessors stay the same.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy. Adding or removing rows through the returned
     * list changes what this object holds.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as given and accepts null. Later changes the caller makes
     * to that list are visible through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so rows can be created without an enclosing LowerShelfScanListVO and hold no
     * reference to one. Every primitive field starts at 0 or false and every reference field at
     * null until set. A zero id or a false flag therefore looks the same as a value that was never
     * supplied.
     */
    public static class ContentBean {

        /**
         * AssCompanyId and the other int ids can hold at most 2147483647. The seven ids declared
         * long (BrandId, BrandPartId, BrandPartMerchantId, PackagePointId, PartId, PrepareId,
         * PrepareItemId) need a cast before they can go into an int elsewhere.
         */
        private int AssCompanyId;
        private String AssCompanyName;
        /**
         * AssignedAmount, ContractPrice, PrepareAmount, PreparedAmount, StockAmount and
         * UnputonAmount are double. They can hold fractions, but sums of them carry binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004. Compare such values with a tolerance, not
         * ==.
         */
        private double AssignedAmount;
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private int BusinessCategoryId;
        private String BusinessNo;
        private int CarSeriesId;
        /**
         * CarSeriesName, CustomClass, DistributionTime, GoodsClass, MergeBrandNames, PartStandard,
         * PrepareTime, QualityPolicyName, RelationCode and Remark are typed Object, so they accept
         * any value. A caller must check the runtime type before casting, because a wrong cast
         * throws ClassCastException.
         */
        private Object CarSeriesName;
        private double ContractPrice;
        /**
         * CreateTime and DispatchTime are kept as text. Nothing here parses or checks their
         * format, so ordering them compares strings, not times.
         */
        private String CreateTime;
        private Object CustomClass;
        private int DeliveryShelfId;
        private String DispatchTime;
        private String DistributionLevel;
        private Object DistributionTime;
        private String DistributionType;
        private Object GoodsClass;
        /**
         * The boolean flags default to false. A row whose flag was never set reads the same as one
         * explicitly set false.
         */
        private boolean HasChanged;
        private String InnerRemark;
        private boolean IsAssociated;
        private boolean IsCashLock;
        private boolean IsClaimByPrepare;
        private boolean IsDefective;
        private boolean IsHandledChanged;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUrgent;
        private int MainBrandId;
        private int MainPartId;
        /**
         * ManufacturerId is a String, unlike the numeric ids. Compare it with equals rather than
         * ==.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String MerchantName;
        private Object MergeBrandNames;
        private String OENumber;
        private long PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private Object PartStandard;
        private int PositionId;
        private String PositionName;
        private double PrepareAmount;
        private long PrepareId;
        private long PrepareItemId;
        private Object PrepareTime;
        private double PreparedAmount;
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private Object RelationCode;
        private Object Remark;
        private String SaleRemark;
        private String Salesman;
        private String Spec;
        private double StockAmount;
        private String Unit;
        private double UnputonAmount;
        private int WarehouseFlowConfigValue;
        private int WarehouseId;
        private String WarehouseName;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        /**
         * Returns the stored double unchanged. No rounding is applied on read or on write.
         */
        public double getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(double AssignedAmount) {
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

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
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

        /**
         * Returns whatever object was stored, possibly null. This class does not fix its type.
         */
        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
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

        public Object getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(Object DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        /**
         * The is-prefixed accessor pair gives the JavaBeans property name hasChanged for this
         * field.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        /**
         * This accessor keeps the field's Is prefix, so JavaBeans introspection names the property
         * isAssociated. isCashLock and isClaimByPrepare below drop the prefix instead.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        /**
         * The accessors here drop the field's Is prefix, so a bean-based mapper sees property
         * cashLock rather than isCashLock. Renaming the getter or setter alone would split the
         * pair into two properties.
         */
        public boolean isCashLock() {
            return IsCashLock;
        }

        /**
         * The bare assignment works because the parameter CashLock differs from the field name
         * IsCashLock, so IsCashLock can only mean the field.
         */
        public void setCashLock(boolean CashLock) {
            IsCashLock = CashLock;
        }

        public boolean isClaimByPrepare() {
            return IsClaimByPrepare;
        }

        /**
         * Same pattern as setCashLock: the parameter ClaimByPrepare cannot shadow the field
         * IsClaimByPrepare.
         */
        public void setClaimByPrepare(boolean ClaimByPrepare) {
            IsClaimByPrepare = ClaimByPrepare;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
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

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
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

        /**
         * The first two letters after get are both capitals, so JavaBeans introspection keeps the
         * property name as OENumber instead of lower-casing it to oENumber.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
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

        /**
         * Like the other Object-typed getters, this returns the stored reference with no
         * conversion, and null until set.
         */
        public Object getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(Object PartStandard) {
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

        public double getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(double PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        /**
         * The parameter is named prepareId in lower case, so the bare name PrepareId on the left
         * resolves to the field. If the parameter were renamed PrepareId, this line would assign
         * the parameter to itself and leave the field at 0.
         */
        public void setPrepareId(long prepareId) {
            PrepareId = prepareId;
        }

        public long getPrepareItemId() {
            return PrepareItemId;
        }

        /**
         * Same reasoning as setPrepareId: the lower-case parameter keeps the bare PrepareItemId
         * pointing at the field.
         */
        public void setPrepareItemId(long prepareItemId) {
            PrepareItemId = prepareItemId;
        }

        public Object getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(Object PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public double getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(double PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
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

        public double getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(double StockAmount) {
            this.StockAmount = StockAmount;
        }

        /**
         * Returns the unit text as stored. Nothing here converts amounts between units.
         */
        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public double getUnputonAmount() {
            return UnputonAmount;
        }

        public void setUnputonAmount(double UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        /**
         * Returns the int as stored. This class gives no meaning to its values and does not
         * restrict their range.
         */
        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public void setWarehouseFlowConfigValue(int WarehouseFlowConfigValue) {
            this.WarehouseFlowConfigValue = WarehouseFlowConfigValue;
        }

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
         * Stores the value as given, with no trimming or null check, like every other setter in
         * this class.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
