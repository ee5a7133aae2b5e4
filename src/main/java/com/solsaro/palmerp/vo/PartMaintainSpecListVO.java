/*
 * Holds a list of spec entries, each tying a Spec text and its SpecPy text to a PartId, two
 * merchant ids, a creator id and a creation time; every member is a plain getter or setter.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainSpecListVO extends BaseVO {

    /**
     * Null until setContent; with no count field here, the list's own size is the only count
     * available.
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
         * Kept as the String it was set with; nothing here parses or validates it, so ordering
         * entries by time needs parsing first.
         */
        private String CreateTime;
        /**
         * A numeric id; every id in this row is a long.
         */
        private long CreateUser;
        private long Id;
        private long MerchantId;
        private long ParentMerchantId;
        private long PartId;
        private String Spec;
        private String SpecPy;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
        }
    }
}
