/*
 * Wraps one ContentBean carrying a long Id, a String CountingNo and an int Result. Every accessor
 * assigns or returns its field directly, and each setter needs the this qualifier because its
 * parameter shadows the field. While unset, Content is null and Result reads 0.
 */
package com.solsaro.palmerp.vo;

/**
 * 采购单创建收货单返回信息
 */

public class PurchaseOrderCreateVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long Id;

        private String CountingNo;

        private int Result;

        public String getCountingNo() {
            return CountingNo;
        }

        public long getId() {
            return Id;
        }

        public int getResult() {
            return Result;
        }

        public void setCountingNo(String CountingNo) {
            this.CountingNo = CountingNo;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }

}
