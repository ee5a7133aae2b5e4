/*
 * Carries a count and a list of part rows. Each row holds part ids, quality and quality-policy
 * fields, contract price, amount and fee, plus a nested list of image records. The outer class
 * stores OrderCount and Content side by side without deriving one from the other. In ContentBean,
 * the getters for MergeBrandNames, CarSeriesName, OENumber, QualityPolicyName and PartStandard
 * replace null with an empty string. The other getters, and both lists, return the field as
 * stored.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseDetailsPartListVO extends BaseVO{

    /**
     * Set independently of Content. It reads 0 when never set and is not checked against the list
     * size.
     */
    private int OrderCount;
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
     * Ids in this row, including PartId, BrandId and BrandPartId, are int, while
     * PurchaseDetailVO.ContentBean uses long for the same names. Moving a value from there into
     * these setters needs a narrowing cast, which drops the high bits of ids above
     * Integer.MAX_VALUE.
     */
    public static class ContentBean {

        private String MergeBrandNames;
        private int CarSeriesId;
        private String CarSeriesName;
        private String BrandName;
        private int MerchantId;
        private String OENumber;
        private int PartId;
        private String QualityPolicyName;
        private boolean IsAssociated;
        private String PartNumber;
        private int BrandId;
        private String Spec;
        private int PartQualityId;
        /**
         * A String although named like the int ids; it is stored and returned without conversion.
         */
        private String ManufacturerId;
        private int QualityPolicyId;
        private int BrandPartComId;
        private int BrandPartId;
        /**
         * ContractPrice, ContractAmount and ContractFee are independent. No code here multiplies
         * price by amount, so a fee of 0.0 can sit beside a nonzero price and amount.
         */
        private double ContractPrice;
        private String Unit;
        private String PartQualityName;
        private String PartAliase;
        private String PartStandard;
        private int ParentMerchantId;
        /**
         * Null until set, and the getter returns the stored list itself, so callers should check
         * for null before iterating.
         */
        private List<BrandPartImageListBean> BrandPartImageList;
        private int ContractAmount;
        private double ContractFee;

        public String getMergeBrandNames() {
            // For example, a row built without MergeBrandNames returns "" here, so string joins
            // produce no literal null text.
            if (MergeBrandNames==null){
                return "";
            }else {
                return MergeBrandNames;
            }
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            if (CarSeriesName==null){
                return "";
            }else {
                return CarSeriesName;
            }
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        /**
         * No null substitution here, unlike getCarSeriesName and getMergeBrandNames, so this may
         * return null.
         */
        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            if (OENumber==null){
                return "";
            }else {
                return OENumber;
            }
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getQualityPolicyName() {
            if (QualityPolicyName==null){
                return "";
            }else {
                return QualityPolicyName;
            }
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        /**
         * The doubled Is in isIsAssociated makes the bean property name isAssociated.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public int getBrandPartComId() {
            return BrandPartComId;
        }

        public void setBrandPartComId(int BrandPartComId) {
            this.BrandPartComId = BrandPartComId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartStandard() {
            if (PartStandard==null){
                return "";
            }else {
                return PartStandard;
            }
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        /**
         * Assigns the field without this. This works because the lower-case parameter name does
         * not shadow ParentMerchantId.
         */
        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public List<BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList;
        }

        public void setBrandPartImageList(List<BrandPartImageListBean> brandPartImageList) {
            BrandPartImageList = brandPartImageList;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        /**
         * One image record with three Strings, all returned as stored and null when unset. No URL
         * checking or loading happens here.
         */
        public static class BrandPartImageListBean {

            private String ImageName;
            private String ImageHandle;
            private String ImageUrl;

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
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
