/*
 * Wraps a list of box rows under the common BaseVO fields. Each ContentBean row keeps a box Id,
 * the PackageId it belongs to, its BoxNumber, the creating user and time, and the merchant and
 * parent merchant ids.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxListVO extends BaseVO {

    /**
     * Null until set; the getter returns the stored list, not a copy.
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
         * Id and PackageId are separate longs. Nothing here checks that rows in one list share a
         * PackageId or that their BoxNumber values are unique.
         */
        private long Id;
        private long PackageId;
        private int BoxNumber;
        private long CreateUser;
        /**
         * Kept as an unparsed String, so any date handling or ordering is left to callers.
         * Comparing two such values with String methods compares their text, not points in time.
         */
        private String CreateTime;
        private long ParentMerchantId;
        private long MerchantId;

        public int getBoxNumber() {
            return BoxNumber;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public long getId() {
            return Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getPackageId() {
            return PackageId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setBoxNumber(int BoxNumber) {
            this.BoxNumber = BoxNumber;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }
    }
}
