/*
 * Holds a response's content object with an int VersionCode, a VersionName, several strings and
 * two flags, IsUsed and IsForce, all returned as stored.
 */
package com.solsaro.palmerp.vo;

public class AppVersionVO extends BaseVO{

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Every string getter here returns null when unset, with no "" substitution.
     */
    public static class ContentBean {
        private String VersionContent;
        private String DownloadUrl;
        private boolean IsUsed;
        private String CreateTime;
        private String Platform;
        private boolean IsForce;
        /**
         * An int defaulting to 0, so an unset code compares below any positive code.
         */
        private int VersionCode;
        private String VersionName;
        private String CreateUser;

        public String getVersionContent() {
            return VersionContent;
        }

        public void setVersionContent(String VersionContent) {
            this.VersionContent = VersionContent;
        }

        /**
         * DownloadUrl is returned as stored; nothing here checks its form.
         */
        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        /**
         * Bean naming gives the properties isUsed and isForce, from the isIsUsed and isIsForce
         * accessors.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPlatform() {
            return Platform;
        }

        public void setPlatform(String Platform) {
            this.Platform = Platform;
        }

        /**
         * IsForce reads false when never set.
         */
        public boolean isIsForce() {
            return IsForce;
        }

        public void setIsForce(boolean IsForce) {
            this.IsForce = IsForce;
        }

        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        /**
         * CreateUser is a string here, while AddCompanyBean and AssCheckIdentificationVO keep it
         * as an int.
         */
        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }
    }
}
