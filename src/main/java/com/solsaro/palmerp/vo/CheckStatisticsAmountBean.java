/*
 * Holds a set of order-count statistics: a BaseVO subclass whose only state is one nested
 * ContentBean with nine int counters. Content stays null until setContent is called, and every
 * counter reads 0 until set, so a count that was never filled looks the same as a real zero. All
 * accessors store or return values directly and check nothing.
 */
package com.solsaro.palmerp.vo;

/*
订单统计
 */
public class CheckStatisticsAmountBean extends BaseVO {

    /**
     * Null until setContent is called, so callers must check it before reading any counter through
     * getContent().
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so it can be built and filled on its own and then attached to the outer bean
     * with setContent.
     */
    public static class ContentBean {

        /**
         * Every counter is a primitive int, so it can never be null and starts at 0; a reader
         * cannot tell "not reported" from "zero orders".
         */
        private int AllotOutCancelOrderCount;//调拨出库取消单数量
        private int FtSaleOrderCount;//经销商销售单
        private int PurchaseReturnOrderCount;//采购退货单
        private int QuickPurchaseCancelOrderCount;//采购入库取消单
        private int QuickPurchaseReturnCancelOrderCount;//采购退货取消单
        private int QuickSaleReturnCancelOrderCount;//销售退货取消单数量
        private int SaleCancelOrderCount;//零售出库取消单
        /**
         * SaleOrderCount and SaleCancelOrderCount are separate fields, and nothing here derives
         * one from the other or keeps them in step.
         */
        private int SaleOrderCount;//零售出库数量
        private int SaleReturnOrderCount;//销售退货单数量

        public int getAllotOutCancelOrderCount() {
            return AllotOutCancelOrderCount;
        }

        public int getFtSaleOrderCount() {
            return FtSaleOrderCount;
        }

        public int getPurchaseReturnOrderCount() {
            return PurchaseReturnOrderCount;
        }

        public int getQuickPurchaseCancelOrderCount() {
            return QuickPurchaseCancelOrderCount;
        }

        public int getQuickPurchaseReturnCancelOrderCount() {
            return QuickPurchaseReturnCancelOrderCount;
        }

        public int getQuickSaleReturnCancelOrderCount() {
            return QuickSaleReturnCancelOrderCount;
        }

        public int getSaleCancelOrderCount() {
            return SaleCancelOrderCount;
        }

        public int getSaleOrderCount() {
            return SaleOrderCount;
        }

        public int getSaleReturnOrderCount() {
            return SaleReturnOrderCount;
        }

        /**
         * Setters take any int as given, with no range check, so negative values are stored
         * unchanged.
         */
        public void setAllotOutCancelOrderCount(int AllotOutCancelOrderCount) {
            this.AllotOutCancelOrderCount = AllotOutCancelOrderCount;
        }

        public void setFtSaleOrderCount(int FtSaleOrderCount) {
            this.FtSaleOrderCount = FtSaleOrderCount;
        }

        public void setPurchaseReturnOrderCount(int PurchaseReturnOrderCount) {
            this.PurchaseReturnOrderCount = PurchaseReturnOrderCount;
        }

        public void setQuickPurchaseCancelOrderCount(int QuickPurchaseCancelOrderCount) {
            this.QuickPurchaseCancelOrderCount = QuickPurchaseCancelOrderCount;
        }

        public void setQuickPurchaseReturnCancelOrderCount(int QuickPurchaseReturnCancelOrderCount) {
            this.QuickPurchaseReturnCancelOrderCount = QuickPurchaseReturnCancelOrderCount;
        }

        public void setQuickSaleReturnCancelOrderCount(int QuickSaleReturnCancelOrderCount) {
            this.QuickSaleReturnCancelOrderCount = QuickSaleReturnCancelOrderCount;
        }

        public void setSaleCancelOrderCount(int SaleCancelOrderCount) {
            this.SaleCancelOrderCount = SaleCancelOrderCount;
        }

        public void setSaleOrderCount(int SaleOrderCount) {
            this.SaleOrderCount = SaleOrderCount;
        }

        public void setSaleReturnOrderCount(int SaleReturnOrderCount) {
            this.SaleReturnOrderCount = SaleReturnOrderCount;
        }
    }
}
