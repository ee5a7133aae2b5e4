/*
 * Wraps one ContentBean under Content beside the BaseVO fields, holding CheckTime and
 * StockTaskingStatus as strings and Result as an int.
 */
package com.solsaro.palmerp.vo;

public class WareHouseCheckStockTaskVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Stored as text, with no parsing.
         */
        private String CheckTime;
        /**
         * An int that defaults to 0, so an unset Result cannot be told apart from an explicit 0.
         */
        private int Result;
        private String StockTaskingStatus;

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getStockTaskingStatus() {
            return StockTaskingStatus;
        }

        public void setStockTaskingStatus(String StockTaskingStatus) {
            this.StockTaskingStatus = StockTaskingStatus;
        }
    }
}
