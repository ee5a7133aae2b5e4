/*
 * Holds a response's content of an int id, a creation time, an int creating user and an
 * identification number, extending BaseVO.
 */
package com.solsaro.palmerp.vo;

public class AddCompanyBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private int AssCompanyId;
        private String CreateTime;
        private int CreateUser;
        private String IdentificationNum;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        /**
         * Null is replaced by "", so callers can use the result without a null check; the field
         * itself stays null.
         */
        public String getCreateTime() {
            if (CreateTime == null) {
                return "";
            }
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        /**
         * Same null-to-"" rule as getCreateTime, so an empty stored string and an unset one look
         * alike to callers.
         */
        public String getIdentificationNum() {
            if (IdentificationNum == null) {
                return "";
            }
            return IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }
    }
}
