/*
 * Wraps a list of history entries under Content, beside the BaseVO fields; each entry pairs long
 * identifiers with VinCode, VinDetails and VinTime strings.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinSearchListHistoryVO extends BaseVO {
    /**
     * Null until set; the getter does not substitute an empty list.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * The three identifiers are long, so values beyond the int range are held without
         * overflow.
         */
        private long Id;
        private long ParentMerchantId;
        private long UserId;
        private String VinCode;
        private String VinDetails;
        /**
         * Kept as a String, so any date format is stored as received, and no parsing or ordering
         * happens here.
         */
        private String VinTime;

        public long getId() {
            return Id;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public long getUserId() {
            return UserId;
        }

        public String getVinCode() {
            return VinCode;
        }

        public String getVinDetails() {
            return VinDetails;
        }

        public String getVinTime() {
            return VinTime;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setUserId(long userId) {
            UserId = userId;
        }

        public void setVinCode(String vinCode) {
            VinCode = vinCode;
        }

        public void setVinDetails(String vinDetails) {
            VinDetails = vinDetails;
        }

        public void setVinTime(String vinTime) {
            VinTime = vinTime;
        }
    }

}
