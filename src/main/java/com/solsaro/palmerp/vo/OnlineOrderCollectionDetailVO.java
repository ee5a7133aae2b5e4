/*
 * Extends BaseVO with a single Content object describing one collection: its id, a payment URL,
 * the traded and discounted amounts, who created and paid it and when, a remark and a status.
 * Content has only fields with plain getters and setters. The outer object holds it by reference,
 * so changes made through either are seen by both.
 */
package com.solsaro.palmerp.vo;

/**
 * An online collection (payment request) and its state.
 */
public class OnlineOrderCollectionDetailVO extends BaseVO {
    /**
     * The field shares its name with the nested type; Java tells them apart by context, and the
     * field stays null until set.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    public static class Content {
        private long Id;
        private String PayUrl;
        /**
         * Both amounts are doubles and read 0 when unset, so zero and missing look the same.
         */
        private double TradeAmount;
        private double DiscountAmount;
        private String CollectName;
        /**
         * Times are kept as strings and never parsed here; any formatting or comparison is up to
         * the reader.
         */
        private String CreateTime;
        private String OptName;
        private String PayName;
        private String PayTime;
        private String Remark;
        /**
         * Status is free text, unlike the int status of BaseOrderVO.
         */
        private String Status;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public String getPayUrl() {
            return PayUrl;
        }

        public void setPayUrl(String payUrl) {
            this.PayUrl = payUrl;
        }

        public double getTradeAmount() {
            return TradeAmount;
        }

        public void setTradeAmount(double tradeAmount) {
            this.TradeAmount = tradeAmount;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.DiscountAmount = discountAmount;
        }

        public String getCollectName() {
            return CollectName;
        }

        public void setCollectName(String collectName) {
            this.CollectName = collectName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public String getOptName() {
            return OptName;
        }

        public void setOptName(String optName) {
            this.OptName = optName;
        }

        public String getPayName() {
            return PayName;
        }

        public void setPayName(String payName) {
            this.PayName = payName;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            this.PayTime = payTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

    }
}
