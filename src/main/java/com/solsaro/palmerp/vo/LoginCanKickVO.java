/*
 * Holds a list of login-session records, one ContentBean per entry, each giving a user id and
 * name, a merchant id and name, a device type, a login time and two boolean flags. The outer class
 * only wraps that list as Content on top of BaseVO, and nothing here sorts, filters or validates
 * the entries.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LoginCanKickVO extends BaseVO {

    /**
     * Null until setContent runs; getContent returns the stored list itself, so edits made through
     * it change this object's data.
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
         * The field is IsAdminUser, but its accessors isAdminUser and setAdminUser describe a bean
         * property named adminUser, so field-based and property-based access see different names.
         */
        private boolean IsAdminUser;
        private String LoginTime;
        private int MerchantId;
        private String MerchantName;
        private String PhoneType;
        private int UserId;
        private String UserName;
        /**
         * Defaults to false when never set, as IsAdminUser does; UserId and MerchantId read as 0
         * and the String fields as null until their setters run.
         */
        private boolean notShowBtn;


        public String getLoginTime() {
            return LoginTime;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getPhoneType() {
            return PhoneType;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isAdminUser() {
            return IsAdminUser;
        }

        public void setAdminUser(boolean isAdminUser) {
            IsAdminUser = isAdminUser;
        }

        public void setLoginTime(String LoginTime) {
            this.LoginTime = LoginTime;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setPhoneType(String PhoneType) {
            this.PhoneType = PhoneType;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public boolean isNotShowBtn() {
            return notShowBtn;
        }

        public void setNotShowBtn(boolean notShowBtn) {
            this.notShowBtn = notShowBtn;
        }
    }
}
