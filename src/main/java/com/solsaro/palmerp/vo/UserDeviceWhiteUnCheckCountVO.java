/*
 * Wraps a count and a result code under Content, both plain ints with trivial accessors.
 */
package com.solsaro.palmerp.vo;

/**
 * 功能描述：获取当前设备是否在设备白名单验证
 */
public class UserDeviceWhiteUnCheckCountVO extends BaseVO {

    /**
     * UnCheckCount : 5
     * Result : 0成功，1验证失败
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private int UnCheckCount;
        /**
         * An unset Result reads 0, which is the success code named in the comment above. A row
         * with Result missing therefore looks like success.
         */
        private int Result;

        public int getUnCheckCount() {
            return UnCheckCount;
        }

        public void setUnCheckCount(int UnCheckCount) {
            this.UnCheckCount = UnCheckCount;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
