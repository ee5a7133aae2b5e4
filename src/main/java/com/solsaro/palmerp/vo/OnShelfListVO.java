/*
 * Holds one list of shelving rows as plain data: the outer object carries an order count and a
 * list of ContentBean rows. Each row carries part, brand, supplier, warehouse, position and
 * quantity values, and may carry its own list of BrandPartImageListBean image entries. Nothing
 * here computes or validates. Every accessor reads or writes one field, except four string getters
 * that turn null into an empty string. A row also keeps screen state (selection, expansion, print
 * counts) next to its data, so one instance carries both.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * OrderCount and Content are set independently, and nothing here ties OrderCount to
 * Content.size(), so a count of 5 can sit beside a list of 2 rows or a null list.
 */
public class OnShelfListVO extends BaseVO {
    private int OrderCount;
    /**
     * Null until setContent is called. The getter hands back the stored list itself, so adding or
     * removing rows through it changes this object's list.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One row. Primitive fields read 0 or false and object fields read null until set, except
     * where a getter substitutes an empty string. Field names keep a leading capital (PartId)
     * while the accessor-derived property names start lower-case (partId), so keep both spellings
     * in mind when renaming.
     */
    public static class ContentBean {
        /**
         * Id, PartId, BrandId, BusinessId, CountingItemId, CountingId and BrandPartId are long,
         * while SupplierId, WarehouseId, PositionId, MerchantId and the other ids are int, capped
         * at 2147483647; changing a type means changing the field and both accessors.
         */
        private long Id;
        private long PartId;
        private String PartNumber;
        private String OENumber;
        /**
         * Held as text, unlike the numeric ids, so a value such as "0012" keeps its leading zeros.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private long BrandId;
        private String BrandName;
        private String PartAliase;
        private long BusinessId;
        private String BusinessType;
        private String BusinessNo;
        private String Unit;
        private int SupplierId;
        private String SupplierName;
        /**
         * Each entered quantity has a Need counterpart: PutonAmount/NeedPutonAmount,
         * PutonDefectiveAmount/NeedPutonDefectiveAmount and PutonScrapAmount/NeedPutonScrapAmount.
         * The setters store any int, so nothing here keeps an entered amount between zero and its
         * needed amount.
         */
        private int PutonAmount;
        private int NeedPutonAmount;
        private int WarehouseId;
        private String WarehouseName;
        private int PositionId;
        private String PositionName;
        private String CreateUser;
        /**
         * CreateTime, UpdateTime and CountingTime are strings that are never parsed here, so their
         * format is whatever the setter was given.
         */
        private String CreateTime;
        private String UpdateTime;
        /**
         * AmountLock and DefectiveAmountLock are plain ints with no link in this class to
         * PutonAmount or PutonDefectiveAmount.
         */
        private int AmountLock;
        private String PartStandard;
        private int PutonDefectiveAmount;   // 录入的次品数,页面的输入框的值
        private int NeedPutonDefectiveAmount;
        private int DefectiveAmountLock;
        private int PartQualityId;
        private String PartQualityName;
        private String Spec;
        private int NeedPutonScrapAmount;
        private int PutonScrapAmount;
        /**
         * The accessors are isSaleStatement/setSaleStatement, dropping the Is prefix of the field
         * name, and IsPrepare follows the same pattern; the int flags IsTakeOver and IsInclude
         * keep it (getIsTakeOver).
         */
        private boolean IsSaleStatement;
        private String CountingNo;
        /**
         * No setter updates another field, so HasImage, BrandPartImageList and BrandPartImages can
         * disagree, for example HasImage false beside a two-entry image list.
         */
        private boolean HasImage;
        private List<BrandPartImageListBean> BrandPartImageList;
        private String BrandPartImages;
        private int MerchantId;
        /**
         * The only data field in lower camel case; it holds a reference that stays null until
         * setOnshelfBusinessInfosVO is called.
         */
        private OnshelfBusinessInfosVO onshelfBusinessInfosVO;
        // UI
        private boolean isExpand; //是否展开了多行
        private boolean isExpandArrow; //右侧的箭头是否选中了
        /**
         * Two separate selection flags, isSelect and isSelectPrint, both false on a new row;
         * setting one never changes the other.
         */
        private boolean isSelect;
        /**
         * PrintCount and PrintCountShow are separate ints; setting one leaves the other unchanged,
         * so code that needs them equal must set both.
         */
        private int PrintCount;
        private int PrintCountShow;
        private boolean isSelectPrint;
        private String CountingTime;
        private long CountingItemId;
        private long CountingId;
        private String MergeBrandNames;
        /**
         * Stored as a double, so a fractional value such as 2.5 is kept, while the quantity fields
         * above hold whole ints.
         */
        private double DaySaleAmount;
        private boolean IsPrepare;
        private String ContractStatus;
        private long BrandPartId;
        private String colorType;
        private String PutonTaskSource;
        /**
         * IsTakeOver and IsInclude are ints rather than booleans, so any value can be stored, not
         * just 0 and 1.
         */
        private int IsTakeOver;
        private int IsInclude;
        private int CarSeriesId;
        private String CarSeriesName;
        private int ParentMerchantId;
        private int QualityPolicyId;
        private String QualityPolicyName;

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        /**
         * Reads IsPrepare. Because of the is/set naming, the bean property is named prepare, not
         * isPrepare.
         */
        public boolean isPrepare() {
            return IsPrepare;
        }

        public void setPrepare(boolean prepare) {
            IsPrepare = prepare;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public void setDaySaleAmount(double daySaleAmount) {
            DaySaleAmount = daySaleAmount;
        }

        public String getMergeBrandNames() {
            // Null becomes "", so callers can concatenate or call length() without a null check.
            // setMergeBrandNames(null) still stores null; only this getter hides it.
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        public OnshelfBusinessInfosVO getOnshelfBusinessInfosVO() {
            return onshelfBusinessInfosVO;
        }

        public void setOnshelfBusinessInfosVO(OnshelfBusinessInfosVO onshelfBusinessInfosVO) {
            this.onshelfBusinessInfosVO = onshelfBusinessInfosVO;
        }

        public long getCountingItemId() {
            return CountingItemId;
        }

        public void setCountingItemId(long countingItemId) {
            CountingItemId = countingItemId;
        }

        public String getCountingNo() {
            return CountingNo;
        }

        public void setCountingNo(String countingNo) {
            CountingNo = countingNo;
        }

        public boolean isSelectPrint() {
            return isSelectPrint;
        }

        public void setSelectPrint(boolean selectPrint) {
            isSelectPrint = selectPrint;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        /**
         * Its setter, setPrintCountShow, sits below the colorType accessors rather than next to
         * this getter.
         */
        public int getPrintCountShow() {
            return PrintCountShow;
        }

        public String getColorType() {
            // Same null-to-empty substitution as getMergeBrandNames; the field itself may still
            // hold null.
            if (colorType == null) {
                return "";
            }
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public void setPrintCountShow(int printCountShow) {
            PrintCountShow = printCountShow;
        }

        public String getCountingTime() {
            return CountingTime;
        }

        public void setCountingTime(String countingTime) {
            CountingTime = countingTime;
        }

        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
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

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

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

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(int supplierId) {
            SupplierId = supplierId;
        }

        public String getSupplierName() {
            // SupplierName is one of the four strings whose getter returns "" for null. SupplierId
            // has no such guard and reads 0 when unset.
            if (SupplierName == null) {
                return "";
            }
            return SupplierName;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        public int getPutonAmount() {
            return PutonAmount;
        }

        public void setPutonAmount(int putonAmount) {
            PutonAmount = putonAmount;
        }

        public int getNeedPutonAmount() {
            return NeedPutonAmount;
        }

        public void setNeedPutonAmount(int needPutonAmount) {
            NeedPutonAmount = needPutonAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String createUser) {
            CreateUser = createUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int amountLock) {
            AmountLock = amountLock;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public int getPutonDefectiveAmount() {
            return PutonDefectiveAmount;
        }

        public void setPutonDefectiveAmount(int putonDefectiveAmount) {
            PutonDefectiveAmount = putonDefectiveAmount;
        }

        public int getNeedPutonDefectiveAmount() {
            return NeedPutonDefectiveAmount;
        }

        public void setNeedPutonDefectiveAmount(int needPutonDefectiveAmount) {
            NeedPutonDefectiveAmount = needPutonDefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int defectiveAmountLock) {
            DefectiveAmountLock = defectiveAmountLock;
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

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public int getNeedPutonScrapAmount() {
            return NeedPutonScrapAmount;
        }

        public void setNeedPutonScrapAmount(int needPutonScrapAmount) {
            NeedPutonScrapAmount = needPutonScrapAmount;
        }

        public int getPutonScrapAmount() {
            return PutonScrapAmount;
        }

        public void setPutonScrapAmount(int putonScrapAmount) {
            PutonScrapAmount = putonScrapAmount;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public boolean isSaleStatement() {
            return IsSaleStatement;
        }

        public void setSaleStatement(boolean saleStatement) {
            IsSaleStatement = saleStatement;
        }

        /**
         * Unlike getBrandPartImages, this returns null when no list was set, and it returns the
         * stored list itself rather than a copy.
         */
        public List<BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList;
        }

        public void setBrandPartImageList(List<BrandPartImageListBean> brandPartImageList) {
            BrandPartImageList = brandPartImageList;
        }

        public String getBrandPartImages() {
            // Returns "" for null, so a row with no images yields an empty string here while
            // getBrandPartImageList still yields null.
            if (BrandPartImages == null) {
                return "";
            }
            return BrandPartImages;
        }

        public void setBrandPartImages(String brandPartImages) {
            BrandPartImages = brandPartImages;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public long getCountingId() {
            return CountingId;
        }

        public void setCountingId(long countingId) {
            CountingId = countingId;
        }

        public int getIsTakeOver() {
            return IsTakeOver;
        }

        public void setIsTakeOver(int isTakeOver) {
            IsTakeOver = isTakeOver;
        }

        public int getIsInclude() {
            return IsInclude;
        }

        public void setIsInclude(int isInclude) {
            IsInclude = isInclude;
        }

        public String getPutonTaskSource() {
            return PutonTaskSource;
        }

        public void setPutonTaskSource(String putonTaskSource) {
            PutonTaskSource = putonTaskSource;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        /**
         * The setter precedes its getter here, unlike the other pairs in this class.
         */
        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        /**
         * One image entry of a row: three strings stored as given and null until set. It is nested
         * inside ContentBean, so outside code names it
         * OnShelfListVO.ContentBean.BrandPartImageListBean.
         */
        public static class BrandPartImageListBean {
            private String ImageName;
            private String ImageUrl;
            private String ImageHandle;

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

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }
        }



    }
}
