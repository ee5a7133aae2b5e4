/*
 * Wraps a ContentBean holding one boolean, IsAllowCollection, and one int, Result; they read as
 * false and 0 when never set, and no member checks their values.
 */
package com.solsaro.palmerp.vo;

public class LogistcisCheckIsAllowVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private boolean IsAllowCollection;
        private int Result;

        public int getResult() {
            return Result;
        }

        /**
         * Named isIsAllowCollection because the field already starts with Is.
         */
        public boolean isIsAllowCollection() {
            return IsAllowCollection;
        }

        public void setIsAllowCollection(boolean IsAllowCollection) {
            this.IsAllowCollection = IsAllowCollection;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
