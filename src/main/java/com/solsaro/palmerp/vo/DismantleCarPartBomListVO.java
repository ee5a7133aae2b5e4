/*
 * Holds a list of ContentBean rows, each a flat record of one part's ids, brand, search strings,
 * sale price, remark and update details, plus a selection flag. Every accessor only reads or
 * writes one field, with no checks or conversion. The outer class adds just the Content list to
 * what BaseVO provides; that list stays null until setContent is called and is handed back by
 * reference, so changes made through the returned list change this object.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class DismantleCarPartBomListVO extends BaseVO {

    /**
     * Starts null, so callers must check for null before iterating. An empty list and an unset
     * list are different states here: empty means rows were set but none exist.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable, so every field must be serializable too; the long, double, boolean
     * and String fields here all are, and any new field of another type would have to be as well.
     */
    public static class ContentBean implements Serializable {

        /**
         * Ids are primitive long, so an id that was never set reads as 0 and looks the same as a
         * real id of 0.
         */
        private long Id;
        private long MerchantId;
        private String BrandName;
        private long BrandId;
        private String PartNumberSearch;
        private String OeNumber;
        private String PartAliase;
        /**
         * A double, so adding several rows can carry binary rounding error; for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double SalePrice4s;
        private String PartAliaseSearch;
        private long PartId;
        private String PartNumber;
        private String Remark;
        private long ParentMerchantId;
        private String DismantledStatus;
        private String PartAliaseEx;
        /**
         * Kept as a String and never parsed here, so its format is whatever the setter was given,
         * and comparing two times means parsing them first.
         */
        private String UpdateTime;
        private long UpdateUser;

        /**
         * Starts false on every new row and is not tied to any other field. Its accessors are
         * isSelect and setSelect, so JavaBeans-style tools see a property named select, not
         * isSelect.
         */
        private boolean isSelect;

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

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getPartNumberSearch() {
            return PartNumberSearch;
        }

        public void setPartNumberSearch(String PartNumberSearch) {
            this.PartNumberSearch = PartNumberSearch;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public double getSalePrice4s() {
            return SalePrice4s;
        }

        public void setSalePrice4s(double SalePrice4s) {
            this.SalePrice4s = SalePrice4s;
        }

        public String getPartAliaseSearch() {
            return PartAliaseSearch;
        }

        public void setPartAliaseSearch(String PartAliaseSearch) {
            this.PartAliaseSearch = PartAliaseSearch;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getDismantledStatus() {
            return DismantledStatus;
        }

        public void setDismantledStatus(String DismantledStatus) {
            this.DismantledStatus = DismantledStatus;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Sets only the flag. The rest of the row stays the same, so toggling it leaves every
         * other value unchanged.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
