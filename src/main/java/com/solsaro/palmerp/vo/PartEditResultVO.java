/*
 * Carries the reply to a part edit: a BaseVO envelope whose ContentBean holds the saved record's
 * ids, a status, flags, an update time, a list of KsListBean entries and the part's images as
 * PartImagesVO image items. Gson's SerializedName annotation binds the JSON key Status to the
 * field StatusX, so the Java name differs from the wire name while getStatusX and setStatusX
 * expose it. KsListBean is nested directly in the outer class rather than inside ContentBean, so
 * its entries can be built or read on their own.
 */
package com.solsaro.palmerp.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartEditResultVO extends BaseVO {


    private ContentBean Content;
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        /**
         * Gson reads and writes this field under the key Status, not StatusX. Without the
         * annotation Gson would look for a StatusX key and the value would stay 0.
         */
        @SerializedName("Status")
        private int StatusX;
        /**
         * IsReplaceNumber and IsMultiSpec are Strings rather than booleans, so callers must
         * compare text values and handle null instead of testing a flag.
         */
        private String IsReplaceNumber;
        private String IsMultiSpec;
        private String UpdateTime;
        /**
         * PartId is a long while Id is an int. A value above 2147483647 fits PartId but cannot be
         * held in Id.
         */
        private long PartId;
        private boolean IsChangePrice;
        /**
         * KsList and ImageList stay null when never set, and their getters return the stored list
         * itself rather than a copy.
         */
        private List<KsListBean> KsList;
        private List<PartImagesVO.ContentBean.ImageListBean> ImageList;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getStatusX() {
            return StatusX;
        }

        public void setStatusX(int StatusX) {
            this.StatusX = StatusX;
        }

        public String getIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(String IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public String getIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(String IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public boolean isIsChangePrice() {
            return IsChangePrice;
        }

        public void setIsChangePrice(boolean IsChangePrice) {
            this.IsChangePrice = IsChangePrice;
        }

        public List<KsListBean> getKsList() {
            return KsList;
        }

        public void setKsList(List<KsListBean> KsList) {
            this.KsList = KsList;
        }

        public List<PartImagesVO.ContentBean.ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<PartImagesVO.ContentBean.ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }


    }

    /**
     * The setters assign fields directly from parameters with lower-case names. setOENumber is the
     * only one that uses this, because its parameter has the same name as the field.
     */
    public static class KsListBean {
        private String PartNumber;
        private String PartAliase;
        private String OENumber;
        /**
         * The ids in this class are longs, unlike ContentBean's int Id.
         */
        private long BrandId;
        private long MerchantId;
        private String BrandName;

        private String MerchantName;
        private long PartId;


        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }


        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }




        public String getOENumber() {
            return OENumber;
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



        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }



        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

    }
}
