/*
 * Holds a list of user entries under the key Content. Each entry is a flat bean of ids, contact
 * text, OpenId, Remark, SelOpenIds and creation data, plus a local isSelect flag. All members are
 * plain get/set pairs with no checks, and unset strings and the list read null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssUserListVO extends BaseVO {
    /**
     * The element type is the nested class Content, which has the same simple name as this field.
     * Java keeps type and field names apart, so List<Content> names the class and Content alone in
     * expressions names the field.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    public static class Content {
        /**
         * Id : 0
         * AssId : 0
         * Contactor :
         * Handphone :
         * OpenId :
         * Title :
         * Remark :
         * IsDefault : false
         * CreateTime :
         * CreateUser : 0
         * SelOpenIds :
         */

        private long Id;
        /**
         * A long here, whereas AssContactorListVO declares the same key as int.
         */
        private long AssId;
        private String Contactor;
        private String Handphone;
        private String OpenId;
        private String Title;
        private String Remark;
        private boolean IsDefault;
        private String CreateTime;
        private long CreateUser;
        /**
         * Kept as a single String, and no code here splits or parses it.
         */
        private String SelOpenIds;
        /**
         * The only field not listed among the sample keys above and the only one starting
         * lowercase. It reads false until setSelect is called.
         */
        private boolean isSelect;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getAssId() {
            return AssId;
        }

        public void setAssId(long assId) {
            AssId = assId;
        }

        public String getContactor() {
            return Contactor;
        }

        public void setContactor(String contactor) {
            Contactor = contactor;
        }

        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String handphone) {
            Handphone = handphone;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String openId) {
            OpenId = openId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Named isIsDefault and setIsDefault, whereas AssContactorListVO reads the same key
         * through isDefault and setDefault, so code moved between the two must switch accessor
         * names.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean isDefault) {
            IsDefault = isDefault;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public String getSelOpenIds() {
            return SelOpenIds;
        }

        public void setSelOpenIds(String selOpenIds) {
            SelOpenIds = selOpenIds;
        }

        /**
         * Shares its name with the field. Method and field names live in separate namespaces in
         * Java, so this compiles and returns the field.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
