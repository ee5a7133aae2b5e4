/*
 * Holds a paged result of position rows plus a summary: an order count, a list of ContentBean rows
 * and a PageContentBean of totals. Each ContentBean keeps its row data next to two boolean flags,
 * expand and select, and two lists of rows typed from other VO classes, so one position row can
 * carry its detail lines. Every member is a plain field with accessors, and no method computes or
 * checks anything. Unset lists and strings stay null, while numbers and flags stay 0 or false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfUnTaskWarehouseListVO extends BaseVO {

    /**
     * Starts at 0 and changes only through setOrderCount; nothing here ties it to the size of
     * Content.
     */
    private int OrderCount;
    /**
     * Null until setContent is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getContent.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One row of Content, with position, warehouse and merchant fields next to two flags and two
     * nested lists.
     */
    public static class ContentBean {
        /**
         * The accessor pair isExpand/setExpand exposes the field isExpand as the bean property
         * expand; the field is declared below its accessors.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        private boolean isExpand;

        /**
         * Read and written through isSelect and setSelect; a new row holds false.
         */
        private boolean isSelect;
        private int AssignedAmount;
        private String ColorType;
        private boolean IsExigence;
        private int MerchantId;
        private String MerchantName;
        /**
         * Declared long while MerchantId is int, so a value above Integer.MAX_VALUE fits here but
         * not in MerchantId.
         */
        private long ParentMerchantId;
        private int PartCount;
        private long PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Rows typed from OffShelfDaibeihuoListVO, held apart from contentBeanPartList; each list
         * is null until its own setter runs.
         */
        private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans;

        /**
         * Returns the reference stored by setContentBeanPartList, or null if it was never set.
         */
        public List<LowerShelfUnPositionDetailListVO.ContentBean> getContentBeanPartList() {
            return contentBeanPartList;
        }

        public void setContentBeanPartList(List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeanPartList) {
            this.contentBeanPartList = contentBeanPartList;
        }

        private List<LowerShelfUnPositionDetailListVO.ContentBean> contentBeanPartList;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public String getColorType() {
            return ColorType;
        }

        public void setColorType(String ColorType) {
            this.ColorType = ColorType;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean IsExigence) {
            this.IsExigence = IsExigence;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartCount() {
            return PartCount;
        }

        public void setPartCount(int PartCount) {
            this.PartCount = PartCount;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public List<OffShelfDaibeihuoListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<OffShelfDaibeihuoListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

    }

    /**
     * Totals for the page, held apart from the per-row Content list; null until setPageContent is
     * called.
     */
    private PageContentBean PageContent;

    public PageContentBean getPageContent() {
        return PageContent;
    }

    public void setPageContent(PageContentBean pageContent) {
        PageContent = pageContent;
    }

    public static class PageContentBean {
        private int PartAmount;
        private int PartCount;
        private int PositionCount;

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public int getPartCount() {
            return PartCount;
        }

        public void setPartCount(int partCount) {
            PartCount = partCount;
        }

        public int getPositionCount() {
            return PositionCount;
        }

        public void setPositionCount(int positionCount) {
            PositionCount = positionCount;
        }
    }
}
