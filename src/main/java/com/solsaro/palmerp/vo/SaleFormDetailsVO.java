/*
 * Holds one set of sale-form lines together with a separate order count, as plain mutable data.
 * Each ContentBean line carries part, brand, contract and quality fields. A line may also hold a
 * list of BrandPartImageListBean image entries, giving three levels of nesting: outer object,
 * lines, images. Nothing is computed or validated. OrderCount is stored on its own and is never
 * derived from the size of the content list.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @Description: 销售单
 */

public class SaleFormDetailsVO extends BaseVO  {

    /** Content */
    private List<ContentBean> Content;

    /** OrderCount */
    private int OrderCount;

    /**
     * Returns the stored list reference, which is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The count is independent of the list. A list of 20 lines and a count of 57 can coexist, and
     * a count that was never set reads 0.
     */
    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * visible here.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * The numeric ids in this line are int, unlike the long ids in SaleFormDetailsListVO.Content,
     * so values above 2,147,483,647 do not fit. Three fields are typed Object, and the two classes
     * cannot be exchanged without converting field by field.
     */
    public static class ContentBean {
        /** BrandId */
        private int BrandId;
        /** BrandName */
        private String BrandName;
        /** BrandPartId */
        private int BrandPartId;
        /** BrandPartMerchantId */
        private int BrandPartMerchantId;
        /** CarSeriesId */
        private int CarSeriesId;
        /** CarSeriesName */
        private Object CarSeriesName;
        /** ContractAmount */
        private int ContractAmount;
        /** BrandPartImageList */
        private List<BrandPartImageListBean> BrandPartImageList;
        /** ContractFee */
        private double ContractFee;
        /** ContractPrice */
        private double ContractPrice;
        /** IsAssociated */
        private boolean IsAssociated;
        /** ManufacturerId */
        private String ManufacturerId;
        /** MerchantId */
        private int MerchantId;
        /** MergeBrandNames */
        private String MergeBrandNames;
        /** OENumber */
        private Object OENumber;
        /** ParentMerchantId */
        private int ParentMerchantId;
        /** PartAliase */
        private String PartAliase;
        /** PartId */
        private int PartId;
        /** PartNumber */
        private String PartNumber;
        /** PartQualityId */
        private int PartQualityId;
        /** PartQualityName */
        private String PartQualityName;
        /** PartStandard */
        private String PartStandard;
        /** QualityPolicyId */
        private int QualityPolicyId;
        /** QualityPolicyName */
        private Object QualityPolicyName;
        /** Spec */
        private String Spec;
        /** Unit */
        private String Unit;

        /**
         * Returns the stored int id, which is 0 when never set.
         */
        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        /**
         * Returns whatever object was stored, possibly null or of any type. Test it with
         * instanceof before casting. Note that String.valueOf on a null value yields the text
         * "null".
         */
        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        /**
         * Fee and price are doubles that are stored and returned unchanged. Neither is computed
         * from ContractAmount.
         */
        public double getContractFee() {
            return ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        /**
         * Like CarSeriesName, the OE number is an Object and may be null or of any type, so it
         * needs a type check before use as text.
         */
        public Object getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        /**
         * The image list may be null, which is distinct from an empty list. Check for null before
         * iterating the images.
         */
        public List<BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList;
        }

        public int getPartId() {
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

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        /**
         * The quality policy name is typed Object, while PartQualityName is a String, so the two
         * need different handling when they are displayed.
         */
        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Under JavaBeans naming, this getter maps to the property "isAssociated", while the field
         * is IsAssociated.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        /**
         * The parameter starts in lower case and the field in upper case, so the assignment needs
         * no this qualifier. The caller's list reference is kept as it is.
         */
        public void setBrandPartImageList(List<BrandPartImageListBean> brandPartImageList) {
            BrandPartImageList = brandPartImageList;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        /**
         * Accepts any object, including null, with no type check. Whatever is stored here comes
         * back from getCarSeriesName unchanged.
         */
        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(Object OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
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

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Being nested static twice, an image entry can be created without any outer instance, for
         * example new SaleFormDetailsVO.ContentBean.BrandPartImageListBean().
         */
        public static class BrandPartImageListBean{

            /** ImageHandle */
            private String ImageHandle;
            /** ImageName */
            private String  ImageName;
            /** ImageUrl */
            private String ImageUrl;

            /**
             * The handle, name and URL are three independent strings. The URL is never built from
             * the other two.
             */
            public String getImageHandle() {
                return ImageHandle;
            }

            public String getImageName() {
                return ImageName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageHandle(String imageHandle) {
                ImageHandle = imageHandle;
            }

            public void setImageName(String imageName) {
                ImageName = imageName;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }
        }
    }
}
