/*
 * Stores a list of per-merchant stock rows. Each ContentBean gives a brand id and name, a merchant
 * id and name, a part id and a stock amount. MerchantName is not among the sample keys and stays
 * null unless it is set. No method sums, filters or sorts the rows, so the list comes back in the
 * order it was stored.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @dc 描述:获取商品在各个商品在各个商家的库存
 */
public class PartDetailMechantVO extends BaseVO {


    /**
     * BrandId : 96
     * BrandName : 鄂中
     * MerchantId : 41
     * PartId : 1038097
     * StockAmount : 5
     */

    private List<ContentBean> Content;

    /**
     * Returns the list itself rather than a copy, or null before setContent has run.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private long BrandId;
        private String BrandName;
        private long MerchantId;
        private String MerchantName;
        private long PartId;
        /**
         * An int that reads back as 0 when never set, so a missing value looks the same as zero
         * stock.
         */
        private int StockAmount;

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public long getPartId() {
            return PartId;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }
    }
}
