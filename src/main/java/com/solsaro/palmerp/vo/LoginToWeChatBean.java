/*
 * Wraps one ContentBean of sign-in identity data: an OpenId, paired Qq and Wx open ids, union ids
 * and user-info strings, plus a phone number and a password. Three getters, for OpenId,
 * UserPassword and UserPhone, turn null into an empty string, while the other six return null when
 * unset.
 */
package com.solsaro.palmerp.vo;

public class LoginToWeChatBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String OpenId;
        private String QqOpenId;
        private String QqUnionId;
        /**
         * User info is held as a single string; nothing in this class parses it, and WxUserInfo is
         * treated the same way.
         */
        private String QqUserInfo;
        private String UserPassword;
        private String UserPhone;
        private String WxOpenId;
        private String WxUnionId;
        private String WxUserInfo;

        /**
         * Mapping null to an empty string lets callers compare or test length without a null
         * check; the stored field itself stays null.
         */
        public String getOpenId() {
            return OpenId == null ? "" : OpenId;
        }

        public String getQqOpenId() {
            return QqOpenId;
        }

        public String getQqUnionId() {
            return QqUnionId;
        }

        public String getQqUserInfo() {
            return QqUserInfo;
        }

        /**
         * Same null-to-empty rule as getOpenId; setUserPassword(null) still stores null.
         */
        public String getUserPassword() {
            return UserPassword == null ? "" : UserPassword;
        }

        public String getUserPhone() {
            return UserPhone == null ? "" : UserPhone;
        }

        /**
         * Returns null when unset, unlike getOpenId, so callers must check these Qq and Wx values
         * before use.
         */
        public String getWxOpenId() {
            return WxOpenId;
        }

        public String getWxUnionId() {
            return WxUnionId;
        }

        public String getWxUserInfo() {
            return WxUserInfo;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public void setQqOpenId(String QqOpenId) {
            this.QqOpenId = QqOpenId;
        }

        public void setQqUnionId(String QqUnionId) {
            this.QqUnionId = QqUnionId;
        }

        public void setQqUserInfo(String QqUserInfo) {
            this.QqUserInfo = QqUserInfo;
        }

        public void setUserPassword(String UserPassword) {
            this.UserPassword = UserPassword;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public void setWxOpenId(String WxOpenId) {
            this.WxOpenId = WxOpenId;
        }

        public void setWxUnionId(String WxUnionId) {
            this.WxUnionId = WxUnionId;
        }

        public void setWxUserInfo(String WxUserInfo) {
            this.WxUserInfo = WxUserInfo;
        }
    }
}
