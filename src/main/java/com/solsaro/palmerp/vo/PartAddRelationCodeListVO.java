/*
 * Holds a list of ContentBean records, each pairing a part with one relation code plus its type,
 * search text, remark and creator details. The outer class stores and returns the list reference
 * unchanged, and each bean only reads and writes its own fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 配件新增关联码Model
 */

public class PartAddRelationCodeListVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Id is long, while BrandId, CreateUser, MerchantId, ParentMerchantId and PartId are int. The
     * int fields hold at most 2,147,483,647 and read as 0 when unset.
     */
    public static class ContentBean {
        private int BrandId;
        /**
         * Kept as text with no parsing or format check.
         */
        private String CreateTime;
        private int CreateUser;
        private long Id;
        private int MerchantId;
        private int ParentMerchantId;
        private int PartId;
        private String RelationCode;
        /**
         * Set separately from RelationCode. Nothing here derives one from the other, so both must
         * be set to keep them in step.
         */
        private String RelationCodeSearch;
        private String RelationCodeType;
        private String Remark;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getCreateTime() {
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

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public String getRelationCodeType() {
            return RelationCodeType;
        }

        public void setRelationCodeType(String RelationCodeType) {
            this.RelationCodeType = RelationCodeType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
