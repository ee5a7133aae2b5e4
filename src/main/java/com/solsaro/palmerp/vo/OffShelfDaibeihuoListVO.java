/*
 * Holds one page of an off-shelf list: an order count plus a list of ContentBean rows. Each row
 * carries identifiers, part, brand, warehouse, quantity, time and remark values, plus a few flags
 * and objects that hold extra per-row state. Every member is a plain field with a getter and a
 * setter. Only getMergeBrandNames changes what it returns, turning null into an empty string. No
 * setter validates or copies its argument, and OrderCount is kept apart from the size of Content.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

import entity.LowerCheckPartEntity;

/**
 * 下架模块 待备货列表
 */
public class OffShelfDaibeihuoListVO extends BaseVO {

    /**
     * Reads 0 until setOrderCount runs. It is never derived from Content, so a count of 5 stored
     * beside a list of 3 rows is accepted as it is.
     */
    private int OrderCount;
    /**
     * Stays null, not an empty list, until setContent runs, so code that iterates getContent()
     * must check for null first.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list reference itself, so rows the caller adds to that list afterwards
     * also appear through getContent.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * Implements Serializable, and every field is non-transient, including the flags and
     * lowerCheckPartEntity. Java serialization of a row whose lowerCheckPartEntity is non-null
     * therefore needs that object to be Serializable too, or a NotSerializableException is thrown.
     */
    public static class ContentBean implements Serializable {

        /**
         * The primitive ids and amounts start at 0 on a new row, which cannot be told apart from a
         * real value of 0. These three ids are long while MerchantId and ParentMerchantId are int,
         * so moving a long id into an int field needs a narrowing cast that drops the high bits:
         * 4294967297L becomes 1.
         */
        private long BusinessId;
        private long PrepareId;
        private long PrepareItemId;
        private int ParentMerchantId;
        private String BusinessNo;
        private int MerchantId;
        private String MerchantName;
        private String OENumber;
        private String AssCompanyName;
        private String Spec;
        private String Unit;
        private long BrandId;
        private String BrandName;
        private long PartId;
        private String PartNumber;
        private boolean IsCashLock;
        private String ContractType;
        /**
         * Held as a binary double, so decimal prices are approximate; adding 0.1 and 0.2 gives
         * 0.30000000000000004, and totals over many rows can drift in the last digits.
         */
        private double ContractPrice;
        private boolean IsUrgent;
        private String InnerRemark;
        /**
         * The quantity fields are plain ints with no checks. Nothing here keeps PreparedAmount at
         * or below PrepareAmount or rejects negative values.
         */
        private int PrepareAmount;
        private int PreparedAmount;
        private int UnputonAmount;
        private long ClaimUser;
        private String ClaimUserName;
        /**
         * ClaimTime and the other time fields are text kept exactly as set, with no parsing or
         * format check. Sorting them as strings matches time order only when every value uses the
         * same zero-padded layout.
         */
        private String ClaimTime;
        private String PrepareUserName;
        private String PrepareTime;
        private String CreateTime;
        private int AssignedAmount;
        private int InvItemAmount;
        private long BrandPartId;
        private int PartQualityId;
        private String PartQualityName;
        private String WarehouseName;
        private int WarehouseId;
        private boolean IsHandledChanged;
        private String DistributionTime;
        private String DispatchTime;
        private String PartAliase;
        private String ManufacturerNumber;
        /**
         * Unlike the numeric ids, ManufacturerId is a String, so it can be null and must be
         * compared with equals rather than ==.
         */
        private String ManufacturerId;
        private String PartStandard;
        private String QualityPolicyName;
        private int QualityPolicyId;
        private String CarSeriesName;
        private int CarSeriesId;
        private int StockAmount;//授权资金库存
        private boolean IsInclude;//是否纳入权责范围
        private String DistributionLevel;//分销等级
        private String PositionName;//库位
        private int PositionId;//库位id
        private int DeliveryShelfId;//提货架Id
        private String SaleRemark;//销售备注
        private String Salesman;//销售人员
        private String SaleItemRemark;//配件销售明细备注
        private String PackagePointName;
        private String MergeBrandNames;
        private boolean IsTakeOver;
        private boolean IsDefective;

        private LowerCheckPartEntity lowerCheckPartEntity; //仓管员复核装箱
        private String colorType;

        /**
         * Substitutes an empty string for null, so a row whose value was never set yields a string
         * that callers can concatenate or measure without a null check. A value set to an empty
         * string and one never set look the same to callers.
         */
        public String getMergeBrandNames() {
            if(MergeBrandNames == null){
                return "";
            }
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        /**
         * Starts false. Its accessors are isShowRemark and setShowRemark, so bean introspection
         * names the property showRemark.
         */
        private boolean isShowRemark;

        private boolean isExpand; //是否展开
        private boolean isChecked;//是否选中

        /**
         * This getter keeps the Is of the field name, giving the bean property isHandledChanged,
         * as isIsUrgent and isIsDefective do. isCashLock, isInclude and isTakeOver drop it, giving
         * cashLock, include and takeOver, so anything that maps by getter name sees those
         * spellings rather than the field names.
         */
        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean isHandledChanged) {
            IsHandledChanged = isHandledChanged;
        }

        public boolean isShowRemark() {
            return isShowRemark;
        }

        public void setShowRemark(boolean showRemark) {
            isShowRemark = showRemark;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public LowerCheckPartEntity getLowerCheckPartEntity() {
            return lowerCheckPartEntity;
        }

        public void setLowerCheckPartEntity(LowerCheckPartEntity lowerCheckPartEntity) {
            this.lowerCheckPartEntity = lowerCheckPartEntity;
        }

        /**
         * Declared after their accessors above. Field order in a class body does not matter to
         * methods, which read these fields directly. Both start false.
         */
        private boolean HasImage;
        private boolean HasChanged;

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean isUrgent) {
            IsUrgent = isUrgent;
        }

        /**
         * These flags sit beside the data fields and are set only through their setters, so a row
         * read from any source starts with both false.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        /**
         * Placed between getPrepareId and setPrepareId. The accessor pair isTakeOver/setTakeOver
         * maps to the bean property takeOver.
         */
        public boolean isTakeOver() {
            return IsTakeOver;
        }

        public void setTakeOver(boolean takeOver) {
            IsTakeOver = takeOver;
        }

        public void setPrepareId(long prepareId) {
            PrepareId = prepareId;
        }

        public long getPrepareItemId() {
            return PrepareItemId;
        }

        public void setPrepareItemId(long prepareItemId) {
            PrepareItemId = prepareItemId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            // The parameter has the same name as the field, so this. is required; a bare OENumber
            // = OENumber would assign the parameter to itself and leave the field unchanged.
            this.OENumber = OENumber;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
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

        /**
         * Maps to bean property cashLock, without the Is prefix that the field carries.
         */
        public boolean isCashLock() {
            return IsCashLock;
        }

        public void setCashLock(boolean cashLock) {
            IsCashLock = cashLock;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String innerRemark) {
            InnerRemark = innerRemark;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(int prepareAmount) {
            PrepareAmount = prepareAmount;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int preparedAmount) {
            PreparedAmount = preparedAmount;
        }

        public int getUnputonAmount() {
            return UnputonAmount;
        }

        public void setUnputonAmount(int unputonAmount) {
            UnputonAmount = unputonAmount;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(long claimUser) {
            ClaimUser = claimUser;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String claimUserName) {
            ClaimUserName = claimUserName;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public void setClaimTime(String claimTime) {
            ClaimTime = claimTime;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String prepareUserName) {
            PrepareUserName = prepareUserName;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int assignedAmount) {
            AssignedAmount = assignedAmount;
        }

        public int getInvItemAmount() {
            return InvItemAmount;
        }

        public void setInvItemAmount(int invItemAmount) {
            InvItemAmount = invItemAmount;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Names and ids are set separately throughout the row, for example WarehouseName and
         * WarehouseId or PositionName and PositionId. Nothing checks that a name matches its id,
         * so changing one leaves the other as it was.
         */
        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String distributionTime) {
            DistributionTime = distributionTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            DispatchTime = dispatchTime;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int stockAmount) {
            StockAmount = stockAmount;
        }

        /**
         * Maps to bean property include. The setter takes a parameter named include, with no Is
         * prefix.
         */
        public boolean isInclude() {
            return IsInclude;
        }

        public void setInclude(boolean include) {
            IsInclude = include;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }


        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }


        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }


        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String saleRemark) {
            SaleRemark = saleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String salesman) {
            Salesman = salesman;
        }

        public String getSaleItemRemark() {
            return SaleItemRemark;
        }

        public void setSaleItemRemark(String saleItemRemark) {
            SaleItemRemark = saleItemRemark;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        /**
         * The getter keeps the Is prefix, giving the property isDefective. Its setter's parameter
         * is named defective, and the setter assigns the field directly.
         */
        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean defective) {
            IsDefective = defective;
        }

    }
}
