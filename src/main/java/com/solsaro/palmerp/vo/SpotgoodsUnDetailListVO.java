/*
 * Describes a detail-list response: OrderCount plus Content, a list of ContentBean rows, each of
 * which also carries a list of InventoryItemListData stock entries. Besides the received fields,
 * each row keeps client-side state for expansion, a quality-check object, a pending count, scan
 * progress and a checked flag, and no method here derives any of these from the others. Every
 * accessor is a plain read or write except getMergeBrandNames, which turns null into "".
 * SpotgoodsUnDetailListScanVO reuses the same ContentBean type, so a change to it affects both
 * responses.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

import entity.QualityCheckPartEntity;

/**
 * 现货
 * 未发货列表--明细列表 VO
 */

public class SpotgoodsUnDetailListVO extends BaseVO {

    /**
     * OrderCount is stored independently of Content and is not checked against its size; unset, it
     * reads 0.
     */
    private int OrderCount;
    /**
     * Content has no initializer and stays null until setContent runs.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One stock entry of a row: warehouse and position names with two counts, StockAmount and
     * DefectiveAmount, kept as separate ints with no sum or check between them.
     */
    public static class InventoryItemListData {
        private int DefectiveAmount;
        private String PositionName;
        private int StockAmount;
        private String WarehouseName;

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

    }

    /**
     * One row of the detail list. Primitive fields read 0 or false until set, object fields read
     * null, and the setters store whatever they get, with no range or consistency checks.
     */
    public static class ContentBean {

        /**
         * CheckedAmount, AssignedAmount and PreparedAmount below are independent ints; nothing
         * here keeps one within another, so any limit between them must be enforced by the caller.
         */
        private int CheckedAmount;
        private int AssignedAmount;
        private boolean IsUrgent;
        private String OENumber;
        /**
         * Id fields mix widths: PartId, BrandId, DeliveryId, BusinessId, BrandPartId and
         * DeliveryItemId are long, while MerchantId, ParentMerchantId, WarehouseId, CarSeriesId
         * and others are int. Copying DeliveryId into an int field such as the one in
         * SpotgoodsUnListVO's DeliveryHeaderListBean therefore needs a narrowing cast.
         */
        private long PartId;
        private int ParentMerchantId;
        private int QualityPolicyId;
        private int MerchantId;
        /**
         * Time values such as PrepareTime, DispatchTime and CheckTime are kept as text and never
         * parsed here, so ordering or comparing them is up to the caller.
         */
        private String PrepareTime;
        private int UrgentItemId;
        private String SaleRemark;
        private String Unit;
        private String WarehouseType;
        private String WarehouseName;
        private String PositionName;
        private boolean IsAssociated;
        private String BusinessNo;
        private long BrandId;
        private long DeliveryId;
        private String PackagePointName;
        private long BusinessId;
        private int CarSeriesId;
        private String SaleItemRemark;
        private String DispatchTime;
        private String Spec;
        /**
         * HasChanged and IsHandledChanged are independent flags, and no rule here ties one to the
         * other.
         */
        private boolean HasChanged;
        private boolean IsHandledChanged;
        private String PartAliase;
        private boolean IsDefective;
        private String ManufacturerNumber;
        private int PackingQuantity;
        /**
         * Stored as a raw int; no named constants or checks here say which values it may take.
         */
        private int WarehouseFlowConfigValue;
        private long DeliveryItemId;
        private String CheckTime;
        private String CheckUserName;
        private String QualityPolicyName;
        private String ContractType;
        private String UrgentSupplierName;
        /**
         * The price is a double, so a sum of several prices can pick up binary rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double ContractPrice;
        private String PrepareUserName;
        private String CarSeriesName;
        private String PartStandard;
        private int PartQualityId;
        private boolean HasImage;
        private String StatementRemark;
        private int PreparedAmount;
        private String BrandName;
        private int WarehouseId;
        private String MergeBrandNames;
        /**
         * ManufacturerId is text, unlike the numeric id fields around it.
         */
        private String ManufacturerId;
        private long BrandPartId;
        private String PartNumber;
        private String PartQualityName;
        private boolean IsSupplierSend;
        /**
         * No initializer, so getInventoryItemList returns null until set, not an empty list.
         */
        private List<InventoryItemListData> InventoryItemList;
        private boolean isExpand;//本地添加字段 是否展开显示与隐藏
        private boolean isExpandArrow;//本地添加字段 是否展开箭头
        /**
         * The setter stores the given object reference itself, so later changes made through the
         * caller's reference show up here too.
         */
        private QualityCheckPartEntity qualityCheckPartEntity;//本地添加字段 保存质检数据
        /**
         * Nothing in this class computes it from the amounts above; it stays 0 until a caller sets
         * it.
         */
        private int waitCheckAmount;//本地添加字段 待质检数
        private boolean isOnScan;//本地添加字段 是否在扫描中状态
        /**
         * As with waitCheckAmount, nothing here bounds it, so keeping it within a row's amounts is
         * the caller's job.
         */
        private int scanNum;//本地添加字段 扫描到的数量
        private boolean isChecked;//本地添加字段 选中判断数据

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int checkedAmount) {
            CheckedAmount = checkedAmount;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int assignedAmount) {
            AssignedAmount = assignedAmount;
        }

        /**
         * Accessor names follow the field name literally, giving isIsUrgent and setIsUrgent, so
         * JavaBeans-style lookups see a property named isUrgent; IsSupplierSend further down is
         * exposed as supplierSend instead.
         */
        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean isUrgent) {
            IsUrgent = isUrgent;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public int getUrgentItemId() {
            return UrgentItemId;
        }

        public void setUrgentItemId(int UrgentItemId) {
            this.UrgentItemId = UrgentItemId;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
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

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean isAssociated) {
            IsAssociated = isAssociated;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public void setDeliveryId(long DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getSaleItemRemark() {
            return SaleItemRemark;
        }

        public void setSaleItemRemark(String SaleItemRemark) {
            this.SaleItemRemark = SaleItemRemark;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public void setPackingQuantity(int PackingQuantity) {
            this.PackingQuantity = PackingQuantity;
        }

        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public void setWarehouseFlowConfigValue(int WarehouseFlowConfigValue) {
            this.WarehouseFlowConfigValue = WarehouseFlowConfigValue;
        }

        public long getDeliveryItemId() {
            return DeliveryItemId;
        }

        public void setDeliveryItemId(long DeliveryItemId) {
            this.DeliveryItemId = DeliveryItemId;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public void setUrgentSupplierName(String UrgentSupplierName) {
            this.UrgentSupplierName = UrgentSupplierName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getStatementRemark() {
            return StatementRemark;
        }

        public void setStatementRemark(String StatementRemark) {
            this.StatementRemark = StatementRemark;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getMergeBrandNames() {
            // This is the only getter in the row that replaces null. A missing MergeBrandNames
            // reads as "", so callers can show or concatenate it without a check, while BrandName
            // still returns null when unset.
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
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

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public void setSupplierSend(boolean IsSupplierSend) {
            this.IsSupplierSend = IsSupplierSend;
        }

        public List<InventoryItemListData> getInventoryItemList() {
            return InventoryItemList;
        }

        /**
         * Keeps the caller's list object rather than a copy, unlike setChildVOList in
         * SpotgoodsUnListGroupVO, so later edits to that list show up in this row.
         */
        public void setInventoryItemList(List<InventoryItemListData> InventoryItemList) {
            this.InventoryItemList = InventoryItemList;
        }

        /**
         * isExpand and isExpandArrow are separate flags; setting one leaves the other unchanged.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public QualityCheckPartEntity getQualityCheckPartEntity() {
            return qualityCheckPartEntity;
        }

        public void setQualityCheckPartEntity(QualityCheckPartEntity qualityCheckPartEntity) {
            this.qualityCheckPartEntity = qualityCheckPartEntity;
        }

        public int getWaitCheckAmount() {
            return waitCheckAmount;
        }

        public void setWaitCheckAmount(int waitCheckAmount) {
            this.waitCheckAmount = waitCheckAmount;
        }

        public boolean isOnScan() {
            return isOnScan;
        }

        public void setOnScan(boolean onScan) {
            isOnScan = onScan;
        }

        public int getScanNum() {
            return scanNum;
        }

        public void setScanNum(int setScanNum) {
            scanNum = setScanNum;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
