/*
 * Holds one part line packed into a box as a plain serializable record: each field is private and
 * is only written by its setter and read by its getter, with no logic tying fields together or
 * checking values. Most String getters turn a null field into an empty string so callers can print
 * or join them without null checks, while several others return the stored value as is, so a null
 * set there comes back as null. The urgent and defective flags each have two getter names and two
 * setter names that read and write the same field.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; every field is a
 * primitive or a String, and both are serializable.
 */
public class PackageBoxPartListVO implements Serializable {

    /**
     * PackageItemId is an int while MainBoxId is a long, so only MainBoxId can hold an id beyond
     * the int range of about 2.1 billion.
     */
    private int PackageItemId;
    private long MainBoxId;
    private boolean IsMainBox;
    /**
     * BoxIndex and BoxIndexEx are stored independently; nothing here keeps them in any order or
     * range, and both read 0 until set.
     */
    private int BoxIndex;
    private int BoxIndexEx;
    /**
     * Numeric ids such as PartId and BrandId are primitives, so an id that was never set reads as
     * 0 and cannot be told apart from a real 0.
     */
    private int PartId;
    private String PartNumber;
    private int BrandId;
    private String BrandName;
    private int BrandPartId; //配件明细ID
    private String PartStandard;//英标
    private String PartAliase;//厂标
    private boolean HasImage;
    private String OENumber;
    private String PositionName;//库位
    private boolean IsAssociated;
    private int CarSeriesId;
    private String CarSeriesName;
    private String Unit;//单位
    private String Spec;//规格
    private int PartQualityId;
    private String PartQualityName;
    /**
     * PackingQuantity, DeliveryPackingQuantity and CheckedAmount are separate ints with no check
     * between them, so a checked amount larger than the packed quantity is accepted as is.
     */
    private int PackingQuantity;//装箱数量
    private String WarehouseName;//库房
    private boolean IsUrgent;
    private String UrgentSupplierName;
    private String Remark; //备注
    private String InnerRemark; //内部备注
    private int DeliveryPackingQuantity;
    private int QualityPolicyId;//质量分类政策
    private String QualityPolicyName;
    private boolean IsDropShipping;//是否代发货
    private boolean IsDefective;//是否次品
    private int MerchantId;
    private String ManufacturerId;
    private String ManufacturerNumber;//厂商号
    private String BusinessType;//业务类型
    private String BusinessNo;//业务单号
    private boolean IsCashLock;//先款锁定
    private String DistributionLevel;//配货等级
    private String DistributionTime;//理单时效
    private String PackageUser;//装箱员
    private String CreateUser;
    private String SourceType;
    private String SourceTypeName;
    /**
     * ContractPrice and ContractFee are binary doubles, so decimal amounts are approximate; for
     * example 0.1 plus 0.2 gives 0.30000000000000004, not exactly 0.3.
     */
    private double ContractPrice;
    private double ContractFee;
    private String ContractItemName;
    private String ContractItemType;
    private String BusinessRemark;
    private String MergeBrandNames;
    private boolean IsSupplierSend;
    private int CheckedAmount;
    /**
     * Unlike the other fields this one starts lowercase; it is read by isExpand() and written by
     * setExpand(), and defaults to false.
     */
    private boolean isExpand;
    /**
     * Reads 0 when no parent merchant was set, the same value as an explicit 0.
     */
    private int ParentMerchantId;//上级ID


    public int getBoxIndex() {
        return BoxIndex;
    }

    public int getBoxIndexEx() {
        return BoxIndexEx;
    }

    public int getBrandId() {
        return BrandId;
    }

    public String getBrandName() {
        // Returns an empty string when BrandName is null, so display code needs no null check; the
        // same substitution is used by most String getters below.
        return null == BrandName ? "" : BrandName;
    }

    public int getBrandPartId() {
        return BrandPartId;
    }

    public String getBusinessNo() {
        return null == BusinessNo ? "" : BusinessNo;
    }

    public String getBusinessRemark() {
        // Returns the field unchanged, so unlike getBusinessType and getBusinessNo this can give
        // null to the caller.
        return BusinessRemark;
    }

    public String getBusinessType() {
        return null == BusinessType ? "" : BusinessType;
    }

    public int getCarSeriesId() {
        return CarSeriesId;
    }

    public String getCarSeriesName() {
        return null == CarSeriesName ? "" : CarSeriesName;
    }

    public int getCheckedAmount() {
        return CheckedAmount;
    }

    public double getContractFee() {
        return ContractFee;
    }

    public String getContractItemName() {
        return null == ContractItemName ? "" : ContractItemName;
    }

    public String getContractItemType() {
        return null == ContractItemType ? "" : ContractItemType;
    }

    public double getContractPrice() {
        return ContractPrice;
    }

    public String getCreateUser() {
        return null == CreateUser ? "" : CreateUser;
    }

    public int getDeliveryPackingQuantity() {
        return DeliveryPackingQuantity;
    }

    public String getDistributionLevel() {
        return null == DistributionLevel ? "" : DistributionLevel;
    }

    public String getDistributionTime() {
        return null == DistributionTime ? "" : DistributionTime;
    }

    public String getInnerRemark() {
        // InnerRemark is returned unchanged and may be null, while its setter also stores null as
        // is.
        return InnerRemark;
    }

    public long getMainBoxId() {
        return MainBoxId;
    }

    public String getManufacturerId() {
        return null == ManufacturerId ? "" : ManufacturerId;
    }

    public String getManufacturerNumber() {
        // Unlike getManufacturerId, which substitutes an empty string, ManufacturerNumber is
        // returned raw and may be null.
        return ManufacturerNumber;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public String getMergeBrandNames() {
        // Same null-to-empty substitution as the other names, so a joined brand list reads as an
        // empty string when never set.
        return null == MergeBrandNames ? "" :MergeBrandNames;
    }

    public String getOENumber() {
        return null == OENumber ? "" : OENumber;
    }

    public int getPackageItemId() {
        return PackageItemId;
    }

    public String getPackageUser() {
        // PackageUser is returned unchanged; a null stored here reaches the caller, unlike
        // getCreateUser.
        return PackageUser;
    }

    public int getPackingQuantity() {
        return PackingQuantity;
    }

    public int getParentMerchantId() {
        return ParentMerchantId;
    }

    public String getPartAliase() {
        return null == PartAliase ? "" : PartAliase;
    }

    public int getPartId() {
        return PartId;
    }

    public String getPartNumber() {
        return null == PartNumber ? "" : PartNumber;
    }

    public int getPartQualityId() {
        return PartQualityId;
    }

    public String getPartQualityName() {
        return null == PartQualityName ? "" : PartQualityName;
    }

    public String getPartStandard() {
        return null == PartStandard ? "" : PartStandard;
    }

    public String getPositionName() {
        // PositionName is returned raw, so callers showing the storage location must handle null
        // themselves.
        return PositionName;
    }

    public int getQualityPolicyId() {
        return QualityPolicyId;
    }

    public String getQualityPolicyName() {
        return null == QualityPolicyName ? "" : QualityPolicyName;
    }

    public String getRemark() {
        // Remark comes back as stored, null included, matching getInnerRemark and
        // getBusinessRemark.
        return Remark;
    }

    public String getSourceType() {
        // SourceType and SourceTypeName are both returned without null substitution.
        return SourceType;
    }

    public String getSourceTypeName() {
        return SourceTypeName;
    }

    public String getSpec() {
        return null == Spec ? "" : Spec;
    }

    public String getUnit() {
        return null == Unit ? "" : Unit;
    }

    public String getUrgentSupplierName() {
        // UrgentSupplierName is returned raw even when IsUrgent is true, since nothing links the
        // two fields.
        return UrgentSupplierName;
    }

    public String getWarehouseName() {
        // WarehouseName is returned unchanged and may be null.
        return WarehouseName;
    }

    public boolean isAssociated() {
        return IsAssociated;
    }

    public boolean isCashLock() {
        return IsCashLock;
    }

    public boolean isDefective() {
        return IsDefective;
    }

    public boolean isDropShipping() {
        return IsDropShipping;
    }

    public boolean isExpand() {
        // The method shares its name with the boolean field it returns, which Java allows because
        // methods and fields live in separate namespaces.
        return isExpand;
    }

    public boolean isHasImage() {
        return HasImage;
    }

    /**
     * Reads the same IsDefective field as isDefective(), so both always agree.
     */
    public boolean isIsDefective() {
        return IsDefective;
    }

    /**
     * Reads the same IsUrgent field as isUrgent(); either name gives the same value.
     */
    public boolean isIsUrgent() {
        return IsUrgent;
    }

    public boolean isMainBox() {
        return IsMainBox;
    }

    public boolean isSupplierSend() {
        return IsSupplierSend;
    }

    public boolean isUrgent() {
        return IsUrgent;
    }

    public void setAssociated(boolean associated) {
        IsAssociated = associated;
    }

    public void setBoxIndex(int boxIndex) {
        BoxIndex = boxIndex;
    }

    public void setBoxIndexEx(int boxIndexEx) {
        BoxIndexEx = boxIndexEx;
    }

    public void setBrandId(int brandId) {
        BrandId = brandId;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setBrandPartId(int brandPartId) {
        BrandPartId = brandPartId;
    }

    public void setBusinessNo(String businessNo) {
        BusinessNo = businessNo;
    }

    public void setBusinessRemark(String businessRemark) {
        BusinessRemark = businessRemark;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setCarSeriesId(int carSeriesId) {
        CarSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        CarSeriesName = carSeriesName;
    }

    public void setCashLock(boolean cashLock) {
        IsCashLock = cashLock;
    }

    public void setCheckedAmount(int checkedAmount) {
        CheckedAmount = checkedAmount;
    }

    public void setContractFee(double contractFee) {
        ContractFee = contractFee;
    }

    public void setContractItemName(String contractItemName) {
        ContractItemName = contractItemName;
    }

    public void setContractItemType(String contractItemType) {
        ContractItemType = contractItemType;
    }

    public void setContractPrice(double contractPrice) {
        ContractPrice = contractPrice;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * setDefective and setIsDefective both write IsDefective, so whichever runs last decides the
     * value.
     */
    public void setDefective(boolean defective) {
        IsDefective = defective;
    }

    public void setDeliveryPackingQuantity(int deliveryPackingQuantity) {
        DeliveryPackingQuantity = deliveryPackingQuantity;
    }

    public void setDistributionLevel(String distributionLevel) {
        DistributionLevel = distributionLevel;
    }

    public void setDistributionTime(String distributionTime) {
        DistributionTime = distributionTime;
    }

    public void setDropShipping(boolean dropShipping) {
        IsDropShipping = dropShipping;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setHasImage(boolean hasImage) {
        HasImage = hasImage;
    }

    public void setInnerRemark(String innerRemark) {
        InnerRemark = innerRemark;
    }

    /**
     * Second setter for IsDefective, paired with isIsDefective; calling it with true makes
     * isDefective() return true as well.
     */
    public void setIsDefective(boolean isDefective) {
        IsDefective = isDefective;
    }

    /**
     * Writes the same IsUrgent field as setUrgent, so the two setters overwrite each other.
     */
    public void setIsUrgent(boolean isUrgent) {
        IsUrgent = isUrgent;
    }

    public void setMainBox(boolean mainBox) {
        IsMainBox = mainBox;
    }

    public void setMainBoxId(long mainBoxId) {
        MainBoxId = mainBoxId;
    }

    public void setManufacturerId(String manufacturerId) {
        ManufacturerId = manufacturerId;
    }

    public void setManufacturerNumber(String manufacturerNumber) {
        ManufacturerNumber = manufacturerNumber;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public void setMergeBrandNames(String mergeBrandNames) {
        MergeBrandNames = mergeBrandNames;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field instead
     * of the parameter to itself.
     */
    public void setOENumber(String OENumber) {
        this.OENumber = OENumber;
    }

    public void setPackageItemId(int packageItemId) {
        PackageItemId = packageItemId;
    }

    public void setPackageUser(String packageUser) {
        PackageUser = packageUser;
    }

    public void setPackingQuantity(int packingQuantity) {
        PackingQuantity = packingQuantity;
    }

    public void setParentMerchantId(int parentMerchantId) {
        ParentMerchantId = parentMerchantId;
    }

    public void setPartAliase(String partAliase) {
        PartAliase = partAliase;
    }

    public void setPartId(int partId) {
        PartId = partId;
    }

    public void setPartNumber(String partNumber) {
        PartNumber = partNumber;
    }

    public void setPartQualityId(int partQualityId) {
        PartQualityId = partQualityId;
    }

    public void setPartQualityName(String partQualityName) {
        PartQualityName = partQualityName;
    }

    public void setPartStandard(String partStandard) {
        PartStandard = partStandard;
    }

    public void setPositionName(String positionName) {
        PositionName = positionName;
    }

    public void setQualityPolicyId(int qualityPolicyId) {
        QualityPolicyId = qualityPolicyId;
    }

    public void setQualityPolicyName(String qualityPolicyName) {
        QualityPolicyName = qualityPolicyName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public void setSourceTypeName(String sourceTypeName) {
        SourceTypeName = sourceTypeName;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public void setSupplierSend(boolean supplierSend) {
        IsSupplierSend = supplierSend;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * Same effect as setIsUrgent; after setUrgent(false), both isUrgent() and isIsUrgent() return
     * false.
     */
    public void setUrgent(boolean urgent) {
        IsUrgent = urgent;
    }

    public void setUrgentSupplierName(String urgentSupplierName) {
        UrgentSupplierName = urgentSupplierName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }
}
