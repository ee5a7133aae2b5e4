/*
 * Holds a list of alliance-membership rows as the Content of a BaseVO response. Each row pairs an
 * alliance (its id, name, merchant and parent merchant) with a merchant and that merchant's
 * parent, plus creation and update fields. Values go in through the setters and come out through
 * the matching getters with no conversion or checks. The list reference is stored and returned as
 * given, so every holder of it sees the same list.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Use: 加入的联盟列表
 **/

public class JoinAllianceListVO extends BaseVO {


    /**
     * The field and its element type are both called Content. In an expression inside this class
     * the simple name Content means the field, so the nested type has to be written as
     * JoinAllianceListVO.Content there.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        Content = content;
    }

    public static class Content {

        private long AllianceId;
        private long AllianceMerchantId;
        private String AllianceName;
        private long AllianceParentMerchantId;
        /**
         * CreateTime and UpdateTime are kept as raw strings and nothing here parses or checks
         * their format. Sorting rows by them orders the rows by text, which matches time order
         * only if every value uses the same fixed-width format.
         */
        private String CreateTime;
        private long CreateUser;
        private long Id;
        /**
         * This reads false when unset. The getter is isIsAllianceUsed because the field name
         * already begins with Is.
         */
        private boolean IsAllianceUsed;
        private long MerchantId;
        private long ParentMerchantId;
        private String UpdateTime;
        private long UpdateUser;

        public long getAllianceId() {
            return AllianceId;
        }

        public void setAllianceId(long allianceId) {
            AllianceId = allianceId;
        }

        public long getAllianceMerchantId() {
            return AllianceMerchantId;
        }

        public void setAllianceMerchantId(long allianceMerchantId) {
            AllianceMerchantId = allianceMerchantId;
        }

        public String getAllianceName() {
            return AllianceName;
        }

        public void setAllianceName(String allianceName) {
            AllianceName = allianceName;
        }

        public long getAllianceParentMerchantId() {
            return AllianceParentMerchantId;
        }

        public void setAllianceParentMerchantId(long allianceParentMerchantId) {
            AllianceParentMerchantId = allianceParentMerchantId;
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

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public boolean isIsAllianceUsed() {
            return IsAllianceUsed;
        }

        public void setIsAllianceUsed(boolean isAllianceUsed) {
            IsAllianceUsed = isAllianceUsed;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }
    }
}
