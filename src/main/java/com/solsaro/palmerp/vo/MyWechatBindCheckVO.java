/*
 * Holds one binding record as a ContentBean: long Id and UserId plus open id, union id and user
 * info strings under Wx and Qq prefixes. Accessors only store and return values, and each String
 * field reads null until set.
 */
package com.solsaro.palmerp.vo;

public class MyWechatBindCheckVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String QqOpenId;
        /**
         * User info is held as a single String, so any structure inside it must be parsed by the
         * caller.
         */
        private String QqUserInfo;
        /**
         * Primitive longs read 0 when unset, so a 0 Id cannot be told apart from an absent one.
         */
        private long Id;
        private long UserId;
        private String WxUnionId;
        private String QqUnionId;
        private String WxOpenId;
        private String WxUserInfo;
        private String Remark;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getUserId() {
            return UserId;
        }

        public void setUserId(long UserId) {
            this.UserId = UserId;
        }

        public String getWxOpenId() {
            return WxOpenId;
        }

        public void setWxOpenId(String WxOpenId) {
            this.WxOpenId = WxOpenId;
        }

        public String getWxUserInfo() {
            return WxUserInfo;
        }

        public void setWxUserInfo(String WxUserInfo) {
            this.WxUserInfo = WxUserInfo;
        }

        public String getQqOpenId() {
            return QqOpenId;
        }

        /**
         * Setters for the Qq, union id and Remark fields take a lowercase parameter and assign the
         * bare field, while the others use this with a same-named parameter; both forms store the
         * value identically.
         */
        public void setQqOpenId(String qqOpenId) {
            QqOpenId = qqOpenId;
        }

        public String getQqUserInfo() {
            return QqUserInfo;
        }

        public void setQqUserInfo(String qqUserInfo) {
            QqUserInfo = qqUserInfo;
        }

        public String getWxUnionId() {
            return WxUnionId;
        }

        public void setWxUnionId(String wxUnionId) {
            WxUnionId = wxUnionId;
        }

        public String getQqUnionId() {
            return QqUnionId;
        }

        public void setQqUnionId(String qqUnionId) {
            QqUnionId = qqUnionId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
