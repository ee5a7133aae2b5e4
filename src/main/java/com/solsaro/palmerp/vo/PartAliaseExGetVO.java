/*
 * Stores one part-alias record that arrives under a single Content entry. The outer class holds
 * exactly one nested Content object. That object carries record, merchant and part ids, the alias
 * text, a short letter form of it, an extra alias string, and create and update stamps. Values go
 * in only through the setters and come out through the getters, with no checks or derived values,
 * so no call order is needed. Field names match the sample keys letter for letter, including their
 * leading capitals, so keep that spelling when editing them.
 */
package com.solsaro.palmerp.vo;

public class PartAliaseExGetVO extends BaseVO {


    /**
     * Content : {"Id":12213,"MerchantId":0,"ParentMerchantId":0,"PartId":4721245,"PartAliase":"轴瓦","PartAliasePy":"ZW","PartAliaseEx":"￥affYZbCUuAK￥分析的撒，简历内容  //T☆￥","CreateTime":"2018-06-29T14:51:31.473","CreateUser":1,"UpdateTime":"2018-06-29T14:53:58.613","UpdateUser":1}
     */

    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    /**
     * A plain holder with no logic. Ids and user stamps are long, while CreateTime and UpdateTime
     * stay as the raw text shown in the sample, so any date parsing is up to the caller.
     */
    public static class Content {
        /**
         * Id : 12213
         * MerchantId : 0
         * ParentMerchantId : 0
         * PartId : 4721245
         * PartAliase : 轴瓦
         * PartAliasePy : ZW
         * PartAliaseEx : ￥affYZbCUuAK￥分析的撒，简历内容  //T☆￥
         * CreateTime : 2018-06-29T14:51:31.473
         * CreateUser : 1
         * UpdateTime : 2018-06-29T14:53:58.613
         * UpdateUser : 1
         */

        private String CreateTime;
        /**
         * A long field that was never set reads back as 0 and a String reads back as null, so a
         * caller cannot tell a missing value from a real 0 here.
         */
        private long CreateUser;
        private long Id;
        private long MerchantId;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private String PartAliasePy;
        private long PartId;
        private String UpdateTime;
        private long UpdateUser;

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

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        /**
         * Returns the extra alias string exactly as stored. The sample shows it can mix symbols,
         * punctuation and spaces, so display or search code should not assume it is a single plain
         * word.
         */
        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public long getPartId() {
            return PartId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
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

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
