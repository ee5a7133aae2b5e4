/*
 * Holds a count plus a list of ContentBean rows, each a flat set of ids, names, flags and text
 * values for one part. Every member is a plain field with a getter and setter, so nothing is
 * computed and no call order is needed. The only logic is in seven String getters, which return an
 * empty string when their field is null. The boolean fields named with an Is prefix are exposed
 * through accessors without it, so bean introspection sees property names such as associated
 * rather than IsAssociated. A nested BrandPartImageListBean describes one image by handle, name
 * and URL.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartMaintainListVO extends BaseVO {


    /**
     * Stored separately from Content and never derived from it, so it can differ from
     * Content.size(); it reads 0 until set.
     */
    private int OrderCount;
    /**
     * Null until setContent is called; nothing in this class creates an empty list.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes this object's
     * data.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's reference without copying; later changes to that list show through
     * getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One part row. It is Serializable, and its fields are all primitives or Strings, so Java
     * serialization writes the whole row as it stands.
     */
    public static class ContentBean implements Serializable{

        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        /**
         * Kept as one String; no method in this class parses it into BrandPartImageListBean
         * entries.
         */
        private String BrandPartImageList;
        private String BrandPartImages;
        /**
         * Id types are mixed: BrandId, BrandPartId and PartId are long, most other ids are int,
         * and ManufacturerId is a String, so copying between them may need a cast or a parse.
         */
        private int BusinessCategoryId;
        private int CarSeriesId;
        private String CarSeriesName;
        private String CustomClass;
        private String Engine;
        private String GoodsClass;
        /**
         * The Is-prefixed booleans below read false until set, and their accessors drop the
         * prefix, for example isAssociated and setAssociated for IsAssociated.
         */
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsMultiSpec;
        private boolean IsReplaceNumber;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUsed;
        private String ManufacturerId;
        private String ManufacturerNumber;
        private String MergeBrandNames;
        private String OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String RelationCode;
        private String Remark;
        private String SaleHot;
        private String SaleHotSeason;
        private String Spec;
        private String Unit;
        private boolean HasBomItem;
        private int MerchantId;
        private boolean HasImage;
        /**
         * Starts lower-case, unlike every other field; it is read and written only through
         * isSelect and setSelect, and is false until set.
         */
        private boolean isSelect;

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

        /**
         * Returns "" instead of null, so callers can call String methods or test isEmpty without a
         * null check; the field itself still holds null.
         */
        public String getBrandPartImageList() {
            return BrandPartImageList == null?"":BrandPartImageList;
        }

        public void setBrandPartImageList(String BrandPartImageList) {
            this.BrandPartImageList = BrandPartImageList;
        }

        /**
         * Same null-to-empty rule as getBrandPartImageList.
         */
        public String getBrandPartImages() {
            return BrandPartImages == null? "" :BrandPartImages;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        /**
         * Returns the raw field, so unlike the empty-string getters this one can return null.
         */
        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        /**
         * A null field reads as an empty string here, whereas getEngine below returns null as
         * stored.
         */
        public String getCustomClass() {
            return CustomClass == null? "" :CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        public String getGoodsClass() {
            return GoodsClass == null? "" :GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        /**
         * Reads IsAssociated; bean introspection names this property associated, not IsAssociated.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean Associated) {
            IsAssociated = Associated;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean ComboPart) {
            IsComboPart = ComboPart;
        }

        public boolean isMultiSpec() {
            return IsMultiSpec;
        }

        public void setMultiSpec(boolean MultiSpec) {
            IsMultiSpec = MultiSpec;
        }

        public boolean isReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setReplaceNumber(boolean ReplaceNumber) {
            IsReplaceNumber = ReplaceNumber;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean SamePart) {
            IsSamePart = SamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean SubPart) {
            IsSubPart = SubPart;
        }

        /**
         * Pairs with setUsed; PartMaintainNumberListVO keeps the prefix for the same kind of flag,
         * as isIsUsed.
         */
        public boolean isUsed() {
            return IsUsed;
        }

        public void setUsed(boolean Used) {
            IsUsed = Used;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        /**
         * A null field reads as ""; through this getter a caller cannot tell an empty value from a
         * missing one.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames == null? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        /**
         * Returns the raw field and may be null.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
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

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        /**
         * RelationCode and Remark both read as "" when null.
         */
        public String getRelationCode() {
            return RelationCode == null? "" :RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRemark() {
            return Remark == null? "" :Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * SaleHot and SaleHotSeason are kept as Strings and returned unchanged, including null.
         */
        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot;
        }

        public String getSaleHotSeason() {
            return SaleHotSeason;
        }

        public void setSaleHotSeason(String SaleHotSeason) {
            this.SaleHotSeason = SaleHotSeason;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * The Has-prefixed flags keep their prefix in their accessor names, unlike the Is-prefixed
         * flags above.
         */
        public boolean isHasBomItem() {
            return HasBomItem;
        }

        public void setHasBomItem(boolean HasBomItem) {
            this.HasBomItem = HasBomItem;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * Reads the lower-case isSelect field; a method and a field may share one name in Java.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * One image entry held as three Strings and, like its enclosing row, Serializable.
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
    }
}
