/*
 * Carries a block of order counters under Content, on top of the common BaseVO fields. Buy,
 * buy-return, online, sale, sale-return and quick-sale-return orders each keep a New count and an
 * UnFinished count, and there is one unpaired CheaperCheckOrderCount. Values are only stored and
 * read; nothing here adds them up or checks that they agree.
 */
package com.solsaro.palmerp.vo;

public class OrderStatisticsAmountBean extends BaseVO {


    /**
     * Null until setContent is called. A response without the block leaves getContent returning
     * null, so callers must check it before reading any count.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A plain holder of thirteen int counters with one getter and one setter each. Unlike the
     * part-search rows, it is not Serializable.
     */
    public static class ContentBean {

        /**
         * Every counter is a primitive int, so a count missing from the data reads 0 and looks the
         * same as a real zero. None is checked for being negative.
         */
        private int BuyOrderCountNew;
        private int BuyOrderCountUnFinished;
        private int BuyReturnOrderCountNew;
        private int BuyReturnOrderCountUnFinished;
        /**
         * The only counter without a New and UnFinished pair.
         */
        private int CheaperCheckOrderCount;
        private int OnlineOrderCountNew;
        private int OnlineOrderCountUnFinished;
        private int QuickSaleReturnOrderCountNew;
        private int QuickSaleReturnOrderCountUnFinished;
        private int SaleOrderCountNew;
        private int SaleOrderCountUnFinished;
        private int SaleReturnOrderCountNew;
        private int SaleReturnOrderCountUnFinished;

        /**
         * The getters only return the stored field and compute no totals. A combined figure must
         * be summed by the caller: for example, 3 unfinished sale orders plus 2 unfinished buy
         * orders gives 5.
         */
        public int getBuyOrderCountNew() {
            return BuyOrderCountNew;
        }

        public int getBuyOrderCountUnFinished() {
            return BuyOrderCountUnFinished;
        }

        public int getBuyReturnOrderCountNew() {
            return BuyReturnOrderCountNew;
        }

        public int getBuyReturnOrderCountUnFinished() {
            return BuyReturnOrderCountUnFinished;
        }

        public int getCheaperCheckOrderCount() {
            return CheaperCheckOrderCount;
        }

        public int getOnlineOrderCountNew() {
            return OnlineOrderCountNew;
        }

        public int getOnlineOrderCountUnFinished() {
            return OnlineOrderCountUnFinished;
        }

        public int getQuickSaleReturnOrderCountNew() {
            return QuickSaleReturnOrderCountNew;
        }

        public int getQuickSaleReturnOrderCountUnFinished() {
            return QuickSaleReturnOrderCountUnFinished;
        }

        public int getSaleOrderCountNew() {
            return SaleOrderCountNew;
        }

        public int getSaleOrderCountUnFinished() {
            return SaleOrderCountUnFinished;
        }

        public int getSaleReturnOrderCountNew() {
            return SaleReturnOrderCountNew;
        }

        public int getSaleReturnOrderCountUnFinished() {
            return SaleReturnOrderCountUnFinished;
        }

        public void setBuyOrderCountNew(int BuyOrderCountNew) {
            this.BuyOrderCountNew = BuyOrderCountNew;
        }

        public void setBuyOrderCountUnFinished(int BuyOrderCountUnFinished) {
            this.BuyOrderCountUnFinished = BuyOrderCountUnFinished;
        }

        public void setBuyReturnOrderCountNew(int BuyReturnOrderCountNew) {
            this.BuyReturnOrderCountNew = BuyReturnOrderCountNew;
        }

        public void setBuyReturnOrderCountUnFinished(int BuyReturnOrderCountUnFinished) {
            this.BuyReturnOrderCountUnFinished = BuyReturnOrderCountUnFinished;
        }

        public void setCheaperCheckOrderCount(int CheaperCheckOrderCount) {
            this.CheaperCheckOrderCount = CheaperCheckOrderCount;
        }

        public void setOnlineOrderCountNew(int OnlineOrderCountNew) {
            this.OnlineOrderCountNew = OnlineOrderCountNew;
        }

        public void setOnlineOrderCountUnFinished(int OnlineOrderCountUnFinished) {
            this.OnlineOrderCountUnFinished = OnlineOrderCountUnFinished;
        }

        public void setQuickSaleReturnOrderCountNew(int QuickSaleReturnOrderCountNew) {
            this.QuickSaleReturnOrderCountNew = QuickSaleReturnOrderCountNew;
        }

        public void setQuickSaleReturnOrderCountUnFinished(int QuickSaleReturnOrderCountUnFinished) {
            this.QuickSaleReturnOrderCountUnFinished = QuickSaleReturnOrderCountUnFinished;
        }

        public void setSaleOrderCountNew(int SaleOrderCountNew) {
            this.SaleOrderCountNew = SaleOrderCountNew;
        }

        public void setSaleOrderCountUnFinished(int SaleOrderCountUnFinished) {
            this.SaleOrderCountUnFinished = SaleOrderCountUnFinished;
        }

        public void setSaleReturnOrderCountNew(int SaleReturnOrderCountNew) {
            this.SaleReturnOrderCountNew = SaleReturnOrderCountNew;
        }

        public void setSaleReturnOrderCountUnFinished(int SaleReturnOrderCountUnFinished) {
            this.SaleReturnOrderCountUnFinished = SaleReturnOrderCountUnFinished;
        }
    }
}
