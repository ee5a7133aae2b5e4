/*
 * Holds a list of records that pair a business and an associated company with a settlement type.
 * Each record also carries merchant, parent merchant, platform object and record-type ids and a
 * temporary-hangup flag. The outer class only wraps the list in Content beside BaseVO's own
 * fields. ContentBean is plain state whose getters return exactly what was set, with no defaults
 * or checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BusinessLastRememberSettlementtypeVO extends BaseVO {


    /**
     * Content stays null until setContent is called, so readers need a null check before
     * iterating.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * All ids here are long, unlike the int MerchantId of the brand-part rows and the
         * prepare-delivery record. Copying MerchantId into either of those narrows the value.
         */
        private long AssociatecompanyId;
        private long BusinessId;
        private String BusinessType;
        private long Id;
        private long MerchantId;
        /**
         * The accessors for IsTempHangup are isTempHangup/setTempHangup, which drop the Is prefix
         * of the field. The flag is false until set.
         */
        private boolean IsTempHangup;
        private long ParentMerchantId;
        private long PlatformObjectId;
        private int RecordsType;
        /**
         * SettlementType is returned as stored, so a null passed to setSettlementType reaches
         * callers unchanged. This differs from the beans here that map null Strings to empty.
         */
        private String SettlementType;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        public void setTempHangup(boolean IsTempHangup) {
            this.IsTempHangup = IsTempHangup;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getPlatformObjectId() {
            return PlatformObjectId;
        }

        public void setPlatformObjectId(long PlatformObjectId) {
            this.PlatformObjectId = PlatformObjectId;
        }

        public int getRecordsType() {
            return RecordsType;
        }

        public void setRecordsType(int RecordsType) {
            this.RecordsType = RecordsType;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }
    }
}
