/*
 * Carries order totals for a supplier list header. The outer BaseVO subclass holds one nested
 * ContentBean, whose three int counters are set and read through plain accessors.
 */
package com.solsaro.palmerp.vo;

public class PurchaseSupplierListTopVO extends BaseVO {

    /**
     * Content : {"AllOrderCount":7,"FinishedOrderCount":4,"NoFinishedOrderCount":3}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Unlike the nested records in the other two classes, this one does not implement
     * Serializable.
     */
    public static class ContentBean {
        /**
         * AllOrderCount : 7
         * FinishedOrderCount : 4
         * NoFinishedOrderCount : 3
         */

        private int AllOrderCount;
        private int FinishedOrderCount;
        /**
         * Each counter is stored independently. The sample values 7, 4 and 3 add up, but nothing
         * here computes or checks that AllOrderCount equals the other two combined.
         */
        private int NoFinishedOrderCount;

        public int getAllOrderCount() {
            return AllOrderCount;
        }

        public void setAllOrderCount(int AllOrderCount) {
            this.AllOrderCount = AllOrderCount;
        }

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
    }
}
