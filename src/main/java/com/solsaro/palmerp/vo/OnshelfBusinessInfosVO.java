/*
 * Wraps a single ContentBean record beneath the BaseVO base type. Values go in through the setters
 * and come back out unchanged through the getters, with no validation or conversion between them.
 */
package com.solsaro.palmerp.vo;

public class OnshelfBusinessInfosVO extends BaseVO {

    /**
     * Stays null until setContent is called, so callers must check it before reading any nested
     * field.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * The id fields are primitive longs, so an unset id reads as 0 and cannot be told apart from a
     * real 0. The String fields stay null when unset.
     */
    public static class ContentBean {

        private long AssCompanyId;
        private String AssCompanyName;
        private long BusinessId;
        private String BusinessNo;
        /**
         * Kept as raw text; nothing here parses or checks the format of the time.
         */
        private String CreateTime;
        private String CreateUserName;

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }
    }
}
