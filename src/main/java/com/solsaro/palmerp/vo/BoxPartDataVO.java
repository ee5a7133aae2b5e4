/*
 * Response whose Content is a list of part records, with Status and Message from BaseVO. Each
 * ContentBean stores part, brand, quality, contract and distribution details as int, String or
 * boolean values that are set one at a time. Every String getter turns null into "", while setters
 * store what they receive, so reading after setX(null) yields "" rather than null. The urgent and
 * defective flags can be read and written through two name forms that share one field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxPartDataVO extends BaseVO {

    /**
     * Null until setContent runs; getContent returns this same list, so callers must check for
     * null, and their edits affect this response.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * No field is derived from another; int fields read 0 and booleans false when never set, so a
     * missing id looks the same as id 0.
     */
    public static class ContentBean {

        /**
         * MerchantId, ParentMerchantId and the other ids are int, so each holds values only up to
         * 2147483647.
         */
        private int MerchantId;
        private String ContractItemType;
        /**
         * PackingQuantity is a plain int with no range check; a zero or negative count is stored
         * as given.
         */
        private int PackingQuantity;
        private int ParentMerchantId;
        private String PartAliase;
        private String DistributionLevel;
        /**
         * ManufacturerId is a String, unlike the int ids, so compare it with equals; its getter
         * returns "" for null.
         */
        private String ManufacturerId;
        private String DistributionTime;
        private String Unit;
        private int PackageItemId;
        /**
         * PartNumber and OENumber are separate Strings with no format check; both getters return
         * "" for null.
         */
        private String PartNumber;
        private String ContractItemName;
        /**
         * CarSeriesId and CarSeriesName are stored apart; setCarSeriesId leaves the name
         * unchanged.
         */
        private int CarSeriesId;
        private int PartQualityId;
        private String BusinessType;
        private String PartQualityName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        /**
         * CreateUser is a String here, and DistributionTime is likewise an unparsed String.
         */
        private String CreateUser;
        private int PartId;

        /**
         * BrandId and BrandPartId are separate ints; setting one does not change the other.
         */
        private int BrandId;
        private int BrandPartId;
        private String CarSeriesName;
        private String BrandName;
        private String PartStandard;
        /**
         * MergeBrandNames is a single String; this class does not split it into separate brand
         * names.
         */
        private String MergeBrandNames;
        private String Spec;
        private String OENumber;
        private String BusinessNo;
        private boolean IsUrgent;
        private boolean IsDefective;
        private boolean IsAssociated;
        /**
         * Starts false; its getter is isExpand, unlike the isIsUrgent form used for IsUrgent.
         */
        private boolean isExpand;


        public int getBrandId() {
            return BrandId;
        }

        /**
         * The parameter name is lowercase here, so the bare field name on the left reaches the
         * capitalized field without this.
         */
        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }

        /**
         * Example: after setCarSeriesName(null), getCarSeriesName returns "", so an empty name and
         * a missing name read the same.
         */
        public String getCarSeriesName() {
            return CarSeriesName==null?"":CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public String getBrandName() {
            return BrandName==null?"":BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getPartStandard() {
            return PartStandard==null?"":PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames==null?"":MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        public String getSpec() {
            return Spec==null?"":Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public String getOENumber() {
            return OENumber==null?"":OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getContractItemType() {
            return ContractItemType==null?"":ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public void setPackingQuantity(int PackingQuantity) {
            this.PackingQuantity = PackingQuantity;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase==null?"":PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getDistributionLevel() {
            return DistributionLevel==null?"":DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getManufacturerId() {
            return ManufacturerId==null?"":ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getDistributionTime() {
            return DistributionTime==null?"":DistributionTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public String getUnit() {
            return Unit==null?"":Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getPackageItemId() {
            return PackageItemId;
        }

        public void setPackageItemId(int PackageItemId) {
            this.PackageItemId = PackageItemId;
        }

        public String getPartNumber() {
            return PartNumber==null?"":PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getContractItemName() {
            return ContractItemName==null?"":ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        /**
         * PartQualityId and PartQualityName are stored separately; nothing keeps the name in step
         * with the id.
         */
        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getBusinessType() {
            return BusinessType==null?"":BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getPartQualityName() {
            return PartQualityName==null?"":PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        /**
         * QualityPolicyId and QualityPolicyName work the same way, and each setter changes only
         * its own field.
         */
        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName==null?"":QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public String getCreateUser() {
            return CreateUser==null?"":CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getBusinessNo() {
            return BusinessNo==null?"":BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        /**
         * isIsUrgent and isUrgent both return IsUrgent, so either getter name sees the same value.
         */
        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        /**
         * setIsUrgent and setUrgent both write IsUrgent; after setUrgent(true), isIsUrgent also
         * returns true.
         */
        public void setIsUrgent(boolean isUrgent) {
            IsUrgent = isUrgent;
        }

        public void setUrgent(boolean urgent) {
            IsUrgent = urgent;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        /**
         * The defective flag follows the same pairing: setIsDefective and setDefective both write
         * IsDefective, and isIsDefective and isDefective both read it.
         */
        public void setIsDefective(boolean isDefective) {
            IsDefective = isDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        /**
         * IsAssociated has only this single getter and setter pair, named without the Is prefix.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
