/*
 * Holds a list of car series entries in which each entry can carry child entries of its own type,
 * so the data forms a tree of any depth. Each entry pairs descriptive fields with two boolean
 * flags, isSelect and expand, that start as false. Nothing here builds, sorts or walks the tree:
 * every getter hands back the stored value or reference, and every setter replaces it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CarSeriesListVO extends BaseVO {

    /**
     * Stays null until setContent is called. getContent returns this same list object, so changes
     * made through it alter this instance.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so an entry can be created without a CarSeriesListVO to belong to.
     */
    public static class ContentBean {

        private String DisplayName;
        private String DisplayNamePy;
        private int DisplayOrder;
        private int Id;
        /**
         * Id, Level and the merchant ids are int and read as 0 when never set, so a real 0 cannot
         * be told apart from an absent value.
         */
        private int Level;
        private int MerchantId;
        private int ParentMerchantId;
        private String ParentSeriesCode;
        private String SeriesCode;
        private String SeriesName;
        private String SeriesNamePy;
        /**
         * The accessors are isSelect and setSelect, so bean property tools see this flag as
         * "select" rather than "isSelect".
         */
        private boolean isSelect;
        /**
         * Refers back to the same type, which lets one entry hold a whole subtree. It stays null
         * unless a list is set, so code walking the tree must handle both null and an empty list.
         */
        private List<ContentBean> childLevelList;
        /**
         * Defaults to false and is a separate flag from isSelect, so expanding an entry does not
         * change whether it is selected.
         */
        private boolean expand;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<ContentBean> getChildLevelList() {
            return childLevelList;
        }

        public void setChildLevelList(List<ContentBean> childLevelList) {
            this.childLevelList = childLevelList;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public String getDisplayNamePy() {
            return DisplayNamePy;
        }

        public void setDisplayNamePy(String DisplayNamePy) {
            this.DisplayNamePy = DisplayNamePy;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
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

        public String getParentSeriesCode() {
            return ParentSeriesCode;
        }

        public void setParentSeriesCode(String ParentSeriesCode) {
            this.ParentSeriesCode = ParentSeriesCode;
        }

        public String getSeriesCode() {
            return SeriesCode;
        }

        public void setSeriesCode(String SeriesCode) {
            this.SeriesCode = SeriesCode;
        }

        public String getSeriesName() {
            return SeriesName;
        }

        public void setSeriesName(String SeriesName) {
            this.SeriesName = SeriesName;
        }

        public String getSeriesNamePy() {
            return SeriesNamePy;
        }

        public void setSeriesNamePy(String SeriesNamePy) {
            this.SeriesNamePy = SeriesNamePy;
        }
    }
}
