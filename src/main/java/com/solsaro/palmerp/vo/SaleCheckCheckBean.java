/*
 * Wraps a single check result, a check time and a checker name held as Strings, inside BaseVO.
 */
package com.solsaro.palmerp.vo;

public class SaleCheckCheckBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Unlike the list records, this ContentBean does not implement Serializable; both fields read
     * null until set.
     */
    public static class ContentBean {
        private String CheckTime;
        private String CheckUserName;

        public String getCheckTime() {
            return CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }
    }
}
