/*
 * Stores a list of part-class entries. Each ContentBean can also hold its own childLevelList of
 * the same type, which lets entries be nested into a tree of any depth. Besides the values listed
 * in the sample, each entry keeps two flags, selected and expanded, that are not among the sample
 * keys and start false. No method here links children to parents. childLevelList stays null until
 * setChildLevelList is called, and Level, ParentPartClassCode and PartClassCode are only stored,
 * never checked against each other.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartClassTypeVO extends BaseVO {


    /**
     * DisplayName : 生料
     * DisplayNamePy : SL
     * DisplayOrder : 1
     * Id : 13
     * Level : 2
     * MerchantId : 0
     * ParentMerchantId : 0
     * ParentPartClassCode : 1
     * PartClassCode : 18
     * PartClassName : 生料
     * PartClassNamePy : SL
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every later getContent call. Returns null before setContent has run.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String DisplayName;
        private String DisplayNamePy;
        private int DisplayOrder;
        private long Id;
        private int Level;
        private long MerchantId;
        private long ParentMerchantId;
        /**
         * Both class codes are Strings even though the sample values look numeric. Matching a
         * child's ParentPartClassCode to a parent's PartClassCode must therefore use equals, not
         * ==.
         */
        private String ParentPartClassCode;
        private String PartClassCode;
        private String PartClassName;
        private String PartClassNamePy;

        /**
         * Returns the child list as stored, or null if none was set. Any child can carry its own
         * list, so code that walks the tree has to handle null at every level.
         */
        public List<ContentBean> getChildLevelList() {
            return childLevelList;
        }

        public void setChildLevelList(List<ContentBean> childLevelList) {
            this.childLevelList = childLevelList;
        }

        /**
         * The children have the same type as the entry itself, so one entry can hold a whole
         * subtree. The field is declared after its accessors, which Java allows.
         */
        private List<ContentBean> childLevelList;

        /**
         * Neither flag comes from the sample keys. Both start false and change only through their
         * setters.
         */
        private boolean isSelect;
        private boolean expand; //展开状态

        public String getDisplayName() {
            return DisplayName;
        }

        public String getDisplayNamePy() {
            return DisplayNamePy;
        }

        public int getDisplayOrder() {
            return DisplayOrder;
        }

        public long getId() {
            return Id;
        }

        public int getLevel() {
            return Level;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getParentPartClassCode() {
            return ParentPartClassCode;
        }

        public String getPartClassCode() {
            return PartClassCode;
        }

        public String getPartClassName() {
            return PartClassName;
        }

        public String getPartClassNamePy() {
            return PartClassNamePy;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public void setDisplayNamePy(String DisplayNamePy) {
            this.DisplayNamePy = DisplayNamePy;
        }

        public void setDisplayOrder(int DisplayOrder) {
            this.DisplayOrder = DisplayOrder;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setParentPartClassCode(String ParentPartClassCode) {
            this.ParentPartClassCode = ParentPartClassCode;
        }

        public void setPartClassCode(String PartClassCode) {
            this.PartClassCode = PartClassCode;
        }

        public void setPartClassName(String PartClassName) {
            this.PartClassName = PartClassName;
        }

        public void setPartClassNamePy(String PartClassNamePy) {
            this.PartClassNamePy = PartClassNamePy;
        }

        /**
         * The getter is isSelect and the setter is setSelect. Under bean naming this forms a
         * boolean property called select, not one named after the field isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
