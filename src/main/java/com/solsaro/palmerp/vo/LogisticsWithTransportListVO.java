/*
 * Holds a list of logistics entries in a container that extends BaseVO, each entry pairing carrier
 * contact details with a transport name and type, merchant data and usage flags. Callers fill the
 * list through setContent and read each Content through plain getters. No method checks, copies or
 * derives anything, so every field holds exactly what was last set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LogisticsWithTransportListVO extends BaseVO {

    /**
     * Stays null until setContent is called. getContent then returns that same list object, so a
     * change made through either reference is seen through both.
     */
    private List<Content> Content;

    public List<LogisticsWithTransportListVO.Content> getContent() {
        return Content;
    }

    public void setContent(List<LogisticsWithTransportListVO.Content> content) {
        Content = content;
    }

    /**
     * Static nested, so entries can be built without an outer LogisticsWithTransportListVO. A new
     * entry starts with Id and ParentMerchantId at 0, both boolean flags false and every String
     * null.
     */
    public static class Content {
        private String Contact;
        private long Id;
        private boolean IsAllowCollection;
        /**
         * Stored as a String despite the Is prefix, so it cannot be used in place of the boolean
         * flags beside it, and any text or null is kept as given.
         */
        private String IsSupportTracking;
        private boolean IsUsed;
        private String LogisticType;
        private String LogisticsCompanyName;
        private String LogisticsName;
        private String LogisticsNamePy;
        /**
         * A long here, while LowerShelfOrderScanVO keeps its ParentMerchantId as an int. Moving a
         * value from this class into that one needs an explicit narrowing cast, which keeps only
         * the low 32 bits.
         */
        private long ParentMerchantId;
        private String Phone;
        private String SourceType;
        private String Tel;
        private String TransportName;
        private String TransportType;

        public String getContact() {
            return Contact;
        }

        public void setContact(String contact) {
            Contact = contact;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        /**
         * Under the JavaBeans rule for boolean getters, tools that infer properties from method
         * names read this one as property isAllowCollection, not by the field's own spelling.
         */
        public boolean isIsAllowCollection() {
            return IsAllowCollection;
        }

        public void setIsAllowCollection(boolean isAllowCollection) {
            IsAllowCollection = isAllowCollection;
        }

        public String getIsSupportTracking() {
            return IsSupportTracking;
        }

        public void setIsSupportTracking(String isSupportTracking) {
            IsSupportTracking = isSupportTracking;
        }

        /**
         * Bean tooling reads this getter as property isUsed, for the same reason as
         * isIsAllowCollection.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean isUsed) {
            IsUsed = isUsed;
        }

        public String getLogisticType() {
            return LogisticType;
        }

        public void setLogisticType(String logisticType) {
            LogisticType = logisticType;
        }

        public String getLogisticsCompanyName() {
            return LogisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            LogisticsCompanyName = logisticsCompanyName;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public String getLogisticsNamePy() {
            return LogisticsNamePy;
        }

        public void setLogisticsNamePy(String logisticsNamePy) {
            LogisticsNamePy = logisticsNamePy;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String transportType) {
            TransportType = transportType;
        }
    }
}
