/*
 * Carries a reply whose Content is a list of user rows holding identity, contact, registration and
 * state fields, stored exactly as given. Each row also has an isSelect flag whose accessors drop
 * the is prefix. The outer class only wraps the list, and each ContentBean is a plain holder whose
 * getters return the last value set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInDetailAdminListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String IdentifierCode;
        private boolean IsKickUserOffline;
        /**
         * IsValidate and UserState are Strings, not booleans or enums, so comparisons must use
         * equals on the exact stored text. Nothing here normalizes case or blank values.
         */
        private String IsValidate;
        private String NickName;
        private String NickNamePy;
        private int ParentMchId;
        private String PhoneNo;
        private String QQ;
        /**
         * RegisterTime is kept as raw text. Sorting rows by it compares strings, which follows
         * time order only when every value uses the same fixed-width, year-first format.
         */
        private String RegisterTime;
        private int UserId;
        private String UserState;
        /**
         * Lowercase isSelect has accessors isSelect and setSelect, so its bean property name is
         * select. IsKickUserOffline differs, because its accessors keep the Is prefix. isSelect
         * starts false for every new row.
         */
        private boolean isSelect;

        public String getIdentifierCode() {
            return IdentifierCode;
        }

        public void setIdentifierCode(String IdentifierCode) {
            this.IdentifierCode = IdentifierCode;
        }

        public boolean isIsKickUserOffline() {
            return IsKickUserOffline;
        }

        public void setIsKickUserOffline(boolean IsKickUserOffline) {
            this.IsKickUserOffline = IsKickUserOffline;
        }

        public String getIsValidate() {
            return IsValidate;
        }

        public void setIsValidate(String IsValidate) {
            this.IsValidate = IsValidate;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getNickNamePy() {
            return NickNamePy;
        }

        public void setNickNamePy(String NickNamePy) {
            this.NickNamePy = NickNamePy;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(int ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserState() {
            return UserState;
        }

        public void setUserState(String UserState) {
            this.UserState = UserState;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
