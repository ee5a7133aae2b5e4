/*
 * Extends BaseVO with one Content object holding an int result code and an int count of successful
 * entries for a batch submit. Both fields only store and return what was set, and they read 0
 * until then.
 */
package com.solsaro.palmerp.vo;

public class PrepareTradeBatchSubmitVO extends BaseVO {

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;

    public static class ContentBean {

        private int Result;
        private int SuccessCount;

        public int getResult() {
            return Result;
        }

        public int getSuccessCount() {
            return SuccessCount;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public void setSuccessCount(int SuccessCount) {
            this.SuccessCount = SuccessCount;
        }
    }
}
