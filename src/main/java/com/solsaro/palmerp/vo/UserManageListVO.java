/*
 * Carries a list of user rows, each holding PinYin, role code and name, id, name, phone and
 * status. Each row also has a local selection flag with no counterpart in the sample. Every method
 * is a plain getter or setter.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 功能描述：用户管理
 */
public class UserManageListVO extends BaseVO {


    /**
     * Returned as stored and null until set.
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
         * PinYin : F
         * Role : 200002
         * RoleName : 管理员
         * UserId : 92
         * UserStatus : Enable_Status
         */

        private String PinYin;
        /**
         * Role is a String holding a numeric code in the sample, while UserId is an int, so Role
         * is compared with equals, not as a number.
         */
        private String Role;
        private String RoleName;
        private int UserId;
        private String UserName;
        private String UserPhone;
        /**
         * UserStatus is a status token string like the sample's, left for the caller to compare.
         * Nothing here maps it to a boolean.
         */
        private String UserStatus;
        /**
         * isSelect is the only field missing from the sample, and it starts false on each row. Its
         * accessors isSelect and setSelect drop the is prefix, so bean-style tools see a property
         * named select.
         */
        private boolean isSelect;

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public String getRole() {
            return Role;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(String UserStatus) {
            this.UserStatus = UserStatus;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
