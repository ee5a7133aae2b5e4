/*
 * Describes parts and their components as a tree. Each ContentBean holds the ids, brand, cost and
 * counts for one part, and its childList holds more ContentBean rows of the same type, which can
 * have children of their own. The outer Content list is the top of the tree; it is null until
 * setContent is called, and lists at every level are returned by reference. Nothing here builds,
 * orders or walks the tree, so code that walks it must handle a null childList at any node.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DismantleCarPartSourceListVO extends BaseVO {

    /**
     * The top level of the tree. It starts null, and the returned list is the stored one, so
     * adding to it adds roots to this object.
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
         * ComponentAmount, BomItemCount and Level are plain ints set from outside. None is
         * computed from childList, so BomItemCount can differ from childList.size() unless the
         * code filling the tree keeps them equal.
         */
        private int ComponentAmount;
        private int BomItemCount;
        private int Level;
        private long MerchantId;
        private long BrandId;
        /**
         * OriginalBrandId and OriginalPartId are kept beside BrandId and PartId as separate
         * values. Setting one pair leaves the other untouched.
         */
        private long OriginalBrandId;
        private String PartRemark;
        private String OeNumber;
        private long ParentBrandId;
        private String BrandName;
        private long OriginalPartId;
        private double CostFee;
        private String Spec;
        private long PartId;
        private String PartNumber;
        private boolean HasImage;
        private String PartAliase;
        /**
         * A stored value only. It is not checked against the node whose childList holds this row,
         * and it reads 0 unless set.
         */
        private long ParentPartId;
        // Nested BOM components of this part
        private List<ContentBean> childList;

        public int getComponentAmount() {
            return ComponentAmount;
        }

        public void setComponentAmount(int ComponentAmount) {
            this.ComponentAmount = ComponentAmount;
        }

        public int getBomItemCount() {
            return BomItemCount;
        }

        public void setBomItemCount(int BomItemCount) {
            this.BomItemCount = BomItemCount;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getOriginalBrandId() {
            return OriginalBrandId;
        }

        public void setOriginalBrandId(long OriginalBrandId) {
            this.OriginalBrandId = OriginalBrandId;
        }

        public String getPartRemark() {
            return PartRemark;
        }

        public void setPartRemark(String PartRemark) {
            this.PartRemark = PartRemark;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public long getParentBrandId() {
            return ParentBrandId;
        }

        public void setParentBrandId(long ParentBrandId) {
            this.ParentBrandId = ParentBrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getOriginalPartId() {
            return OriginalPartId;
        }

        public void setOriginalPartId(long OriginalPartId) {
            this.OriginalPartId = OriginalPartId;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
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

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getParentPartId() {
            return ParentPartId;
        }

        public void setParentPartId(long ParentPartId) {
            this.ParentPartId = ParentPartId;
        }

        /**
         * Returns the live child list, not a copy, so adding to it grows the tree in place. A
         * recursive walk has to stop when this returns null.
         */
        public List<ContentBean> getChildList() {
            return childList;
        }

        /**
         * Replaces the whole child list with the given reference. Passing null removes every child
         * of this node for any code that walks childList.
         */
        public void setChildList(List<ContentBean> childList) {
            this.childList = childList;
        }
    }
}
