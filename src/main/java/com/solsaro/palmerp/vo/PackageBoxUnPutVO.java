/*
 * A data holder that nests three levels deep: this object holds a list of ContentBean entries, and
 * each entry holds order-level amounts, text and flags plus its own list of PartListBean part
 * lines. None of the classes computes or checks anything. Every accessor reads or writes exactly
 * one field, and every field keeps its Java default (0, false or null) until its setter runs. No
 * value at one level is derived from another, so totals or agreement between an entry and its
 * parts must come from the caller.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxUnPutVO extends BaseVO {

    /**
     * Null until setContent runs. The getter returns this same list object, so adding or removing
     * entries through it changes what every holder of this PackageBoxUnPutVO sees.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given reference with no copy and no null check; passing null makes getContent
     * return null again.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Static nested class, so a ContentBean is created without an enclosing PackageBoxUnPutVO and
     * can be built or moved between lists on its own.
     */
    public static class ContentBean {

        /**
         * The amount fields at this level are plain ints with no range or sign check. Nothing here
         * sums PartList values into them, so an entry's amounts can differ from the totals of its
         * parts.
         */
        private int AssignedAmount;
        private String BusinessNo;
        private String BusinessType;
        private int CheckedAmount;
        /**
         * Kept as text; no parsing or format check happens here, so its form is whatever string
         * was last set.
         */
        private String DistributionTime;
        /**
         * These Is-prefixed booleans use accessors without the prefix (isDropShipping and
         * setDropShipping, isOnlineOrder, isOweMoney). Java Beans introspection therefore reports
         * properties dropShipping, onlineOrder and oweMoney, while the field names stay
         * IsDropShipping and so on. Code that binds by field name and code that binds by accessor
         * name see different keys.
         */
        private boolean IsDropShipping;
        private boolean IsOnlineOrder;
        private boolean IsOweMoney;
        private String SalesManName;
        private String SourceType;

        /**
         * These two lowercase-named counts sit beside the capitalized amounts but have their own
         * setters. No method keeps them in step with AssignedAmount or CheckedAmount, so each
         * holds only what was last set.
         */
        private int canPackageAmount;
        private int unPackageAmount;

        /**
         * The field and its getter share the name isSelect. By the Java Beans rule, the pair
         * isSelect and setSelect describes a property named select.
         */
        private boolean isSelect;

        /**
         * Two independent flags; setting one never changes the other, and both start false.
         */
        private boolean HasChanged;
        private boolean IsHandledChanged;
        /**
         * Null until setPartList runs, with the same shared-reference behaviour as Content on the
         * outer class.
         */
        private List<PartListBean> PartList;
        /**
         * Follows the isSelect pattern: the field is isExpand, and the accessors isExpand and
         * setExpand give a property named expand.
         */
        private boolean isExpand;

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public int getCanPackageAmount() {
            return canPackageAmount;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        /**
         * Returns the live list, not a copy, so a caller that adds or removes parts through it
         * changes this entry directly.
         */
        public List<PartListBean> getPartList() {
            return PartList;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public String getSourceType() {
            return SourceType;
        }

        public int getUnPackageAmount() {
            return unPackageAmount;
        }

        /**
         * Reads IsDropShipping under an accessor that drops the Is prefix.
         */
        public boolean isDropShipping() {
            return IsDropShipping;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Maps the field IsHandledChanged to a property named handledChanged.
         */
        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        /**
         * Uses is plus the field name, giving a property named hasChanged.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isOweMoney() {
            return IsOweMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setCanPackageAmount(int canPackageAmount) {
            this.canPackageAmount = canPackageAmount;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        /**
         * Writes IsDropShipping. Its parameter name differs from the field, so no this qualifier
         * is needed.
         */
        public void setDropShipping(boolean dropShipping) {
            IsDropShipping = dropShipping;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHandledChanged(boolean handledChanged) {
            IsHandledChanged = handledChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setOweMoney(boolean oweMoney) {
            IsOweMoney = oweMoney;
        }

        /**
         * Stores the caller's list reference, so later edits to that list show through
         * getPartList.
         */
        public void setPartList(List<PartListBean> partList) {
            PartList = partList;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        /**
         * Paired with isSelect; the stored value is returned unchanged.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public void setUnPackageAmount(int unPackageAmount) {
            this.unPackageAmount = unPackageAmount;
        }

        /**
         * Static nested class of ContentBean, referred to from outside as
         * PackageBoxUnPutVO.ContentBean.PartListBean. It holds one part line of identifiers,
         * amounts, text and flags, and like its parent it does no computation.
         */
        public static class PartListBean {
            /**
             * Several names repeat ones on ContentBean: AssignedAmount, CheckedAmount, BusinessNo,
             * SourceType, IsOweMoney, IsDropShipping, and UnPackageAmount against unPackageAmount.
             * Each level stores its own value, and neither reads from the other.
             */
            private int BoxQuantity;
            /**
             * Typed int, while PackageItemId, PartId and the other ids below are long. A long
             * value above Integer.MAX_VALUE fits those fields but not this one, and a narrowing
             * cast before setDeliveryItemId wraps without error.
             */
            private int DeliveryItemId;
            private int AssignedAmount;
            private String BrandName;
            private String BusinessNo;
            private int CarSeriesId;
            /**
             * These Object-typed fields (CarSeriesName, CustomClass, Engine, GoodsClass,
             * RelationCode) accept any value. A caller must check the runtime type before casting,
             * and a wrong cast throws ClassCastException in the caller, not here.
             */
            private Object CarSeriesName;
            private String CheckTime;
            private String CheckUserName;
            private int CheckedAmount;
            /**
             * Stored as a double, so the value is a binary approximation. Nothing here rounds, and
             * adding several fees can give a result that differs from the decimal total in the
             * last digits.
             */
            private double CollectionFee;
            private String ContractItemName;
            private String ContractItemType;
            private String ContractType;
            private Object CustomClass;
            private Object Engine;
            private Object GoodsClass;
            private String MergeBrandNames;
            /**
             * Its getter and setter keep both leading capitals, so introspection reports the
             * property as OENumber rather than oENumber.
             */
            private String OENumber;
            private String OnlineOrderNumber;
            /**
             * Stored as text, unlike the numeric id fields below. Comparisons therefore need
             * equals rather than ==.
             */
            private String ManufacturerId;
            private String PartAliase;
            private String PartNumber;
            private int PartQualityId;
            private String PartQualityName;
            private String PartStandard;
            private String PrepareTime;
            private String PrepareUserName;
            private int PreparedAmount;
            private String Remark;
            private String SourceType;
            private String Spec;
            private String Unit;
            /**
             * Accessor names in this group differ. IsAssociated, IsComboPart, IsDefective,
             * IsEntrustPart, IsSamePart, IsSettled, IsSubPart and IsUrgent use isIs and setIs
             * names, giving properties such as isAssociated. IsOweMoney, IsSupplierSend,
             * IsCanPackage and IsDropShipping drop the prefix, giving oweMoney, supplierSend,
             * canPackage and dropShipping.
             */
            private boolean IsAssociated;
            private boolean IsDefective;
            private boolean IsEntrustPart;
            private boolean IsSettled;
            private boolean IsSubPart;
            private boolean IsUrgent;
            private boolean IsSamePart;
            private boolean IsComboPart;
            private boolean IsOweMoney;
            private boolean IsSupplierSend;
            /**
             * The long ids default to 0 until set, so a 0 read back cannot be told apart from a
             * value that was never assigned.
             */
            private long PackageItemId;
            private int PackingQuantity;
            private long PartId;
            private long BrandId;
            private long MainBrandId;
            private long MainPartId;
            private int BusinessCategoryId;
            private String PrintAssociateCompanyName;
            private long ReceiveAssociatecompanyId;
            private Object RelationCode;
            private long MerchantId;
            private long ParentMerchantId;
            private String QualityPolicyName;
            private int QualityPolicyId;
            private long BrandPartId;
            private int BrandPartMerchantId;
            private boolean HasImage;
            /**
             * Held separately from BoxQuantity and PackingQuantity; no method relates the three.
             */
            private int ZhuangXiangNum;
            private long ShippingDefaultBuyerSalesMan;
            /**
             * The lowercase select and isExpandArrow differ from the capitalized fields around
             * them. setSelect and isSelect give a property named select, and setExpandArrow and
             * isExpandArrow give expandArrow.
             */
            private boolean select;
            private boolean isExpandArrow;
            /**
             * Capitalized here but lowercase unPackageAmount on ContentBean. Both classes use the
             * accessor names getUnPackageAmount and setUnPackageAmount, so a call written for one
             * level compiles against the other, while each reads its own field.
             */
            private int UnPackageAmount;

            /**
             * No logic ties IsCanPackage to any amount; it holds whatever was last set, false by
             * default.
             */
            private boolean IsCanPackage;
            private boolean IsDropShipping;

            public int getAssignedAmount() {
                return AssignedAmount;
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

            public int getBrandPartMerchantId() {
                return BrandPartMerchantId;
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

            /**
             * Returns the stored Object as is, null until set.
             */
            public Object getCarSeriesName() {
                return CarSeriesName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public String getCheckUserName() {
                return CheckUserName;
            }

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public double getCollectionFee() {
                return CollectionFee;
            }

            public String getContractItemName() {
                return ContractItemName;
            }

            public String getContractItemType() {
                return ContractItemType;
            }

            public String getContractType() {
                return ContractType;
            }

            public Object getCustomClass() {
                return CustomClass;
            }

            public int getDeliveryItemId() {
                return DeliveryItemId;
            }

            public Object getEngine() {
                return Engine;
            }

            public Object getGoodsClass() {
                return GoodsClass;
            }

            public long getMainBrandId() {
                return MainBrandId;
            }

            public long getMainPartId() {
                return MainPartId;
            }

            public String getManufacturerId() {
                return ManufacturerId;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public String getMergeBrandNames() {
                return MergeBrandNames;
            }

            /**
             * Property name stays OENumber because its first two letters are capitals.
             */
            public String getOENumber() {
                return OENumber;
            }

            public String getOnlineOrderNumber() {
                return OnlineOrderNumber;
            }

            public long getPackageItemId() {
                return PackageItemId;
            }

            public int getPackingQuantity() {
                return PackingQuantity;
            }

            public long getParentMerchantId() {
                return ParentMerchantId;
            }

            public String getPartAliase() {
                return PartAliase;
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

            public String getPrepareTime() {
                return PrepareTime;
            }

            public String getPrepareUserName() {
                return PrepareUserName;
            }

            public int getPreparedAmount() {
                return PreparedAmount;
            }

            public String getPrintAssociateCompanyName() {
                return PrintAssociateCompanyName;
            }

            public int getQualityPolicyId() {
                return QualityPolicyId;
            }

            public String getQualityPolicyName() {
                return QualityPolicyName;
            }

            public long getReceiveAssociatecompanyId() {
                return ReceiveAssociatecompanyId;
            }

            public Object getRelationCode() {
                return RelationCode;
            }

            public String getRemark() {
                return Remark;
            }

            public long getShippingDefaultBuyerSalesMan() {
                return ShippingDefaultBuyerSalesMan;
            }

            public String getSourceType() {
                return SourceType;
            }

            public String getSpec() {
                return Spec;
            }

            public int getUnPackageAmount() {
                return UnPackageAmount;
            }

            public String getUnit() {
                return Unit;
            }

            public int getZhuangXiangNum() {
                return ZhuangXiangNum;
            }

            /**
             * Exposes IsCanPackage under the property name canPackage.
             */
            public boolean isCanPackage() {
                return IsCanPackage;
            }

            public boolean isDropShipping() {
                return IsDropShipping;
            }

            public boolean isExpandArrow() {
                return isExpandArrow;
            }

            public boolean isHasImage() {
                return HasImage;
            }

            /**
             * The isIs prefix makes the bean property isAssociated, unlike the prefix-dropping
             * accessors such as isOweMoney.
             */
            public boolean isIsAssociated() {
                return IsAssociated;
            }

            public boolean isIsComboPart() {
                return IsComboPart;
            }

            public boolean isIsDefective() {
                return IsDefective;
            }

            public boolean isIsEntrustPart() {
                return IsEntrustPart;
            }

            public boolean isIsSamePart() {
                return IsSamePart;
            }

            public boolean isIsSettled() {
                return IsSettled;
            }

            public boolean isIsSubPart() {
                return IsSubPart;
            }

            public boolean isIsUrgent() {
                return IsUrgent;
            }

            public boolean isOweMoney() {
                return IsOweMoney;
            }

            public boolean isSelect() {
                return select;
            }

            public boolean isSupplierSend() {
                return IsSupplierSend;
            }

            public void setAssignedAmount(int AssignedAmount) {
                this.AssignedAmount = AssignedAmount;
            }

            public void setBoxQuantity(int boxQuantity) {
                BoxQuantity = boxQuantity;
            }

            public void setBrandId(long brandId) {
                BrandId = brandId;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public void setBrandPartId(long brandPartId) {
                BrandPartId = brandPartId;
            }

            public void setBrandPartMerchantId(int brandPartMerchantId) {
                BrandPartMerchantId = brandPartMerchantId;
            }

            public void setBusinessCategoryId(int businessCategoryId) {
                BusinessCategoryId = businessCategoryId;
            }

            public void setBusinessNo(String BusinessNo) {
                this.BusinessNo = BusinessNo;
            }

            /**
             * Writes IsCanPackage. Only this call changes the flag; nothing derives it from
             * amounts.
             */
            public void setCanPackage(boolean canPackage) {
                IsCanPackage = canPackage;
            }

            public void setCarSeriesId(int CarSeriesId) {
                this.CarSeriesId = CarSeriesId;
            }

            public void setCarSeriesName(Object CarSeriesName) {
                this.CarSeriesName = CarSeriesName;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public void setCheckUserName(String CheckUserName) {
                this.CheckUserName = CheckUserName;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public void setCollectionFee(double collectionFee) {
                CollectionFee = collectionFee;
            }

            public void setContractItemName(String ContractItemName) {
                this.ContractItemName = ContractItemName;
            }

            public void setContractItemType(String ContractItemType) {
                this.ContractItemType = ContractItemType;
            }

            public void setContractType(String ContractType) {
                this.ContractType = ContractType;
            }

            public void setCustomClass(Object CustomClass) {
                this.CustomClass = CustomClass;
            }

            /**
             * Takes an int, so a caller holding a long id has to narrow it first.
             */
            public void setDeliveryItemId(int deliveryItemId) {
                DeliveryItemId = deliveryItemId;
            }

            public void setDropShipping(boolean dropShipping) {
                IsDropShipping = dropShipping;
            }

            public void setEngine(Object Engine) {
                this.Engine = Engine;
            }

            public void setExpandArrow(boolean expandArrow) {
                isExpandArrow = expandArrow;
            }

            public void setGoodsClass(Object GoodsClass) {
                this.GoodsClass = GoodsClass;
            }

            public void setHasImage(boolean hasImage) {
                HasImage = hasImage;
            }

            /**
             * Pairs with isIsAssociated for the isAssociated property.
             */
            public void setIsAssociated(boolean IsAssociated) {
                this.IsAssociated = IsAssociated;
            }

            public void setIsComboPart(boolean isComboPart) {
                IsComboPart = isComboPart;
            }

            public void setIsDefective(boolean IsDefective) {
                this.IsDefective = IsDefective;
            }

            public void setIsEntrustPart(boolean IsEntrustPart) {
                this.IsEntrustPart = IsEntrustPart;
            }

            public void setIsSamePart(boolean isSamePart) {
                IsSamePart = isSamePart;
            }

            public void setIsSettled(boolean IsSettled) {
                this.IsSettled = IsSettled;
            }

            public void setIsSubPart(boolean IsSubPart) {
                this.IsSubPart = IsSubPart;
            }

            public void setIsUrgent(boolean IsUrgent) {
                this.IsUrgent = IsUrgent;
            }

            public void setMainBrandId(long mainBrandId) {
                MainBrandId = mainBrandId;
            }

            public void setMainPartId(long mainPartId) {
                MainPartId = mainPartId;
            }

            public void setManufacturerId(String ManufacturerId) {
                this.ManufacturerId = ManufacturerId;
            }

            public void setMerchantId(long merchantId) {
                MerchantId = merchantId;
            }

            public void setMergeBrandNames(String MergeBrandNames) {
                this.MergeBrandNames = MergeBrandNames;
            }

            /**
             * Pairs with getOENumber for the property OENumber.
             */
            public void setOENumber(String OENumber) {
                this.OENumber = OENumber;
            }

            public void setOnlineOrderNumber(String onlineOrderNumber) {
                OnlineOrderNumber = onlineOrderNumber;
            }

            public void setOweMoney(boolean oweMoney) {
                IsOweMoney = oweMoney;
            }

            public void setPackageItemId(long PackageItemId) {
                this.PackageItemId = PackageItemId;
            }

            public void setPackingQuantity(int PackingQuantity) {
                this.PackingQuantity = PackingQuantity;
            }

            public void setParentMerchantId(long parentMerchantId) {
                ParentMerchantId = parentMerchantId;
            }

            public void setPartAliase(String PartAliase) {
                this.PartAliase = PartAliase;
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

            public void setPrepareTime(String PrepareTime) {
                this.PrepareTime = PrepareTime;
            }

            public void setPrepareUserName(String PrepareUserName) {
                this.PrepareUserName = PrepareUserName;
            }

            public void setPreparedAmount(int PreparedAmount) {
                this.PreparedAmount = PreparedAmount;
            }

            public void setPrintAssociateCompanyName(String printAssociateCompanyName) {
                PrintAssociateCompanyName = printAssociateCompanyName;
            }

            public void setQualityPolicyId(int qualityPolicyId) {
                QualityPolicyId = qualityPolicyId;
            }

            public void setQualityPolicyName(String qualityPolicyName) {
                QualityPolicyName = qualityPolicyName;
            }

            public void setReceiveAssociatecompanyId(long receiveAssociatecompanyId) {
                ReceiveAssociatecompanyId = receiveAssociatecompanyId;
            }

            public void setRelationCode(Object relationCode) {
                RelationCode = relationCode;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            /**
             * Writes the lowercase select field; the parameter shadows it, hence this.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setShippingDefaultBuyerSalesMan(long shippingDefaultBuyerSalesMan) {
                ShippingDefaultBuyerSalesMan = shippingDefaultBuyerSalesMan;
            }

            public void setSourceType(String SourceType) {
                this.SourceType = SourceType;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public void setSupplierSend(boolean supplierSend) {
                IsSupplierSend = supplierSend;
            }

            /**
             * Writes this class's capitalized field. The same-named setter on ContentBean writes
             * that class's own unPackageAmount.
             */
            public void setUnPackageAmount(int unPackageAmount) {
                UnPackageAmount = unPackageAmount;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            /**
             * Stores the count as given, with no check against BoxQuantity or PackingQuantity.
             */
            public void setZhuangXiangNum(int zhuangXiangNum) {
                ZhuangXiangNum = zhuangXiangNum;
            }
        }
    }
}
