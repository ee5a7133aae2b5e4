/*
 * Holds a single summary object of order counts: finished, not finished, partial and all orders.
 * The four counts are independent ints. Nothing here checks that the partial counts add up to
 * AllOrderCount.
 */
package com.solsaro.palmerp.vo;

public class SaleSupplierListTopVO extends BaseVO {

    /**
     * This Content is a single object, not a list as in most neighbouring sale VOs. It is null
     * until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int FinishedOrderCount;
        private int NoFinishedOrderCount;
        private int AllOrderCount;
        private int PartOrderCount;

        public int getFinishedOrderCount() {
            return FinishedOrderCount;
        }

        public void setFinishedOrderCount(int FinishedOrderCount) {
            this.FinishedOrderCount = FinishedOrderCount;
        }

        public int getNoFinishedOrderCount() {
            return NoFinishedOrderCount;
        }

        public void setNoFinishedOrderCount(int NoFinishedOrderCount) {
            this.NoFinishedOrderCount = NoFinishedOrderCount;
        }

        public int getAllOrderCount() {
            return AllOrderCount;
        }

        public void setAllOrderCount(int AllOrderCount) {
            this.AllOrderCount = AllOrderCount;
        }

        public int getPartOrderCount() {
            return PartOrderCount;
        }

        public void setPartOrderCount(int PartOrderCount) {
            this.PartOrderCount = PartOrderCount;
        }
    }
}
