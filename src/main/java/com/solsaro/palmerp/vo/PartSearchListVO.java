/*
 * Holds, beyond BaseVO, an order count and a list of serializable ContentBean entries, each
 * describing one part stock record: brand and part ids, prices, stock and inventory amounts with
 * their locked counterparts, supplier, warehouse and merchant data, image entries and several
 * flags. Accessors only store and return fields, with two kinds of exception: a set of string
 * getters turn null into an empty string, and the image list getter returns a fresh empty list
 * when nothing is stored. The association flag has two accessor pairs that share one field.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartSearchListVO extends BaseVO {
    /**
     * Stored separately from Content and not derived from its size, so an unset count reads as 0
     * even when the list has entries.
     */
    private int OrderCount;
    /**
     * The list reference is stored and returned unchanged, so it is null until setContent is
     * called and is never copied.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements Serializable, as does the nested image bean it holds in a list, so an entry with
     * images can go through Java serialization as long as the stored List implementation is itself
     * serializable.
     */
    public static class ContentBean implements Serializable{

        /**
         * Prices and the stock and defective amounts below are doubles and keep fractional values,
         * while the InventoryItem amounts are ints.
         */
        private double AverageCostPrice;
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        /**
         * May stay null; only its getter guards against that.
         */
        private List<BrandPartImageListBean> BrandPartImageList;
        private String BrandPartRemark;
        private int BusinessCategoryId;
        private String BusinessNo;
        /**
         * CarSeriesId and CarSeriesName are kept side by side with no lookup, so changing one does
         * not update the other.
         */
        private int CarSeriesId;
        private String CarSeriesName;
        private String CustomClass;
        private double DaySaleAmount;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        /**
         * Each of the four default prices is an independent double, with no rule linking it to the
         * others or to AverageCostPrice.
         */
        private double DefaultSalePrice1;
        private double DefaultWholesalePrice;
        private double DefectiveAmount;
        /**
         * Each Lock field is a separate value beside its base amount; the class never subtracts or
         * compares them, so no available quantity is computed here.
         */
        private double DefectiveAmountLock;
        private String Engine;
        private String GoodsClass;
        /**
         * Its own flag, not derived from BrandPartImageList, so it can be true while the image
         * getter returns an empty list.
         */
        private boolean HasImage;
        private String IdentificationNum;
        /**
         * Int counterparts of the amounts above, each with its own lock value; they are not kept
         * in step with StockAmount or DefectiveAmount.
         */
        private int InventoryItemAmount;
        private int InventoryItemAmountLock;
        private int InventoryItemDefectiveAmount;
        private int InventoryItemDefectiveAmountLock;
        private long InventoryItemId;
        private boolean IsComboPart;
        private boolean IsSubPart;
        private boolean IsUsed;
        /**
         * Held as a raw string with no date parsing; its getter yields "" when unset.
         */
        private String LastPutonDate;
        private int LastSupplierId;
        private String LastSupplierName;
        /**
         * A String, unlike the numeric ids around it, so it is never read as a number here.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * Gets the same empty-string fallback on read as the scan result entry's field of the same
         * name.
         */
        private String MergeBrandNames;
        private String OENumber;
        private String PartAliase;
        private String PartAliaseEn;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String PositionName;
        /**
         * PrintBrandId and PrintBrandName are separate from BrandId and BrandName, and nothing
         * copies one brand into the other.
         */
        private long PrintBrandId;
        private String PrintBrandName;
        /**
         * QualityPolicyId and its name are stored separately, like PartQualityId and
         * PartQualityName.
         */
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String RelationCode;
        private String Remark;
        /**
         * SaleHot and SaleHotSeason are plain strings returned as stored, so they may be null.
         */
        private String SaleHot;
        private String SaleHotSeason;
        private double SharePrice;
        private String Spec;
        private double StockAmount;
        private double StockAmountLock;
        private String Unit;
        /**
         * Long here, while MerchantId and ParentMerchantId below are int, so ids beyond the int
         * range fit in this field but not in the merchant ids.
         */
        private long WarehouseId;
        private String WarehouseName;
        private boolean isSelect;//是否已选择
        private boolean isCheck;//是否显示选择框
        private boolean IsAssociated;//是否关联
		private int MerchantId;//当前商家ID
		private int ParentMerchantId;//上级商家ID
        /**
         * Read and written through isSamePart and setSamePart; false unless set.
         */
        private boolean IsSamePart;

        /**
         * PartAliaseEx is returned as stored, with no empty-string fallback, unlike the names
         * whose getters replace null.
         */
        private String PartAliaseEx;
        /**
         * The minimum and maximum thresholds are stored independently, and nothing here keeps the
         * minimum at or below the maximum.
         */
        private int ThresholdMinInWarehouse;
        private int ThresholdMaxInWarehouse;

        /**
         * When the field is null, a new empty ArrayList is built on every call, so items added to
         * that returned list are lost; call setBrandPartImageList first to keep additions. A
         * stored list is returned itself, not copied.
         */
        public List<BrandPartImageListBean> getBrandPartImageList() {
            if (BrandPartImageList == null) {
                return new ArrayList<>();
            }
            return BrandPartImageList;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public String getCustomClass() {
            // Null reads as "". The same rule applies in getGoodsClass, getIdentificationNum,
            // getLastPutonDate, getLastSupplierName, getMergeBrandNames, getRelationCode and
            // getRemark, while the other string getters, such as getBrandName, can return null.
            if (CustomClass == null){
                return "";
            }
            return CustomClass;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public double getDefectiveAmount() {
            return DefectiveAmount;
        }

        public double getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public String getEngine() {
            return Engine;
        }

        public String getGoodsClass() {
            if (GoodsClass == null) {
                return "";
            }
            return GoodsClass;
        }

        public String getIdentificationNum() {
            if (IdentificationNum == null) {
                return "";
            }
            return IdentificationNum;
        }

        public int getInventoryItemAmount() {
            return InventoryItemAmount;
        }

        public int getInventoryItemAmountLock() {
            return InventoryItemAmountLock;
        }

        public int getInventoryItemDefectiveAmount() {
            return InventoryItemDefectiveAmount;
        }

        public int getInventoryItemDefectiveAmountLock() {
            return InventoryItemDefectiveAmountLock;
        }

        public long getInventoryItemId() {
            return InventoryItemId;
        }

        public String getLastPutonDate() {
            if (LastPutonDate == null) {
                return "";
            }
            return LastPutonDate;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            if (LastSupplierName == null) {
                return "";
            }
            return LastSupplierName;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public String getMergeBrandNames() {
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public String getPositionName() {
            return PositionName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getRelationCode() {
            if (RelationCode == null) {
                return "";
            }
            return RelationCode;
        }

        public String getRemark() {
            if (Remark == null) {
                return "";
            }
            return Remark;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public String getSaleHotSeason() {
            return SaleHotSeason;
        }

        public double getSharePrice() {
            return SharePrice;
        }

        public String getSpec() {
            return Spec;
        }

        public double getStockAmount() {
            return StockAmount;
        }

        public double getStockAmountLock() {
            return StockAmountLock;
        }

        public String getUnit() {
            return Unit;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Boolean fields named with an Is or Has prefix get getters that either keep the prefix,
         * as here, or drop it, as isUsed, isComboPart, isSubPart and isSamePart do.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isUsed() {
            return IsUsed;
        }

        /**
         * Reads the lower-case isSelect field, not a field named select; setSelect writes that
         * same field.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * isCheck and setCheck follow the same lower-case pattern as the select pair.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * First of two accessor pairs over IsAssociated; isAssociated and setAssociated further
         * down read and write the same field, so a value set through one pair is seen by the
         * other.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            this.MerchantId = merchantId;
        }

        /**
         * Paired with getParentMerchantId earlier in the class and writes the same int field.
         */
        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }


        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        /**
         * Stores the given reference without copying; passing null brings back the getter's
         * fresh-empty-list behaviour.
         */
        public void setBrandPartImageList(List<BrandPartImageListBean> BrandPartImageList) {
            this.BrandPartImageList = BrandPartImageList;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public void setDefaultSalePrice1(double DefaultSalePrice1) {
            this.DefaultSalePrice1 = DefaultSalePrice1;
        }

        public void setDefaultWholesalePrice(double DefaultWholesalePrice) {
            this.DefaultWholesalePrice = DefaultWholesalePrice;
        }

        public void setDefectiveAmount(double DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setDefectiveAmountLock(double DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public void setInventoryItemAmount(int InventoryItemAmount) {
            this.InventoryItemAmount = InventoryItemAmount;
        }

        public void setInventoryItemAmountLock(int InventoryItemAmountLock) {
            this.InventoryItemAmountLock = InventoryItemAmountLock;
        }

        public void setInventoryItemDefectiveAmount(int InventoryItemDefectiveAmount) {
            this.InventoryItemDefectiveAmount = InventoryItemDefectiveAmount;
        }

        public void setInventoryItemDefectiveAmountLock(int InventoryItemDefectiveAmountLock) {
            this.InventoryItemDefectiveAmountLock = InventoryItemDefectiveAmountLock;
        }

        public void setInventoryItemId(long InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        /**
         * Writes IsUsed; the method name drops the Is prefix that the field keeps.
         */
        public void setUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        /**
         * Second pair over IsAssociated, matching isIsAssociated and setIsAssociated above; for
         * example, setAssociated(true) makes isIsAssociated() return true.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        /**
         * IsComboPart and IsSubPart are separate flags, and nothing stops both from being true at
         * once.
         */
        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartAliaseEn(String PartAliaseEn) {
            this.PartAliaseEn = PartAliaseEn;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot;
        }

        public void setSaleHotSeason(String SaleHotSeason) {
            this.SaleHotSeason = SaleHotSeason;
        }

        public void setSharePrice(double SharePrice) {
            this.SharePrice = SharePrice;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(double StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setStockAmountLock(double StockAmountLock) {
            this.StockAmountLock = StockAmountLock;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        /**
         * One image entry with handle, name and URL strings, all returned as stored and possibly
         * null; it is serializable so it can travel inside a serialized ContentBean.
         */
        public static class BrandPartImageListBean implements Serializable{

            private String ImageHandle;
            private String ImageName;
            private String ImageUrl;

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public int getThresholdMinInWarehouse() {
            return ThresholdMinInWarehouse;
        }

        public void setThresholdMinInWarehouse(int thresholdMinInWarehouse) {
            ThresholdMinInWarehouse = thresholdMinInWarehouse;
        }

        public int getThresholdMaxInWarehouse() {
            return ThresholdMaxInWarehouse;
        }

        public void setThresholdMaxInWarehouse(int thresholdMaxInWarehouse) {
            ThresholdMaxInWarehouse = thresholdMaxInWarehouse;
        }
    }
}
