/*
 * Holds the outcome of a sale check as an int flag, a message and an int result inside one
 * ContentBean, read and written through plain accessors.
 */
package com.solsaro.palmerp.vo;

public class SpeedySaleCheckBean extends BaseVO {


    /**
     * Content : {"CheckFlag":0,"CheckMsg":"string","Result":0}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * CheckFlag : 0
         * CheckMsg : string
         * Result : 0
         */

        private int CheckFlag;
        /**
         * The message and the two ints are set independently; nothing here interprets CheckFlag or
         * Result, and an int never set reads 0.
         */
        private String CheckMsg;
        private int Result;

        public int getCheckFlag() {
            return CheckFlag;
        }

        public String getCheckMsg() {
            return CheckMsg;
        }

        public int getResult() {
            return Result;
        }

        public void setCheckFlag(int CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public void setCheckMsg(String CheckMsg) {
            this.CheckMsg = CheckMsg;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
