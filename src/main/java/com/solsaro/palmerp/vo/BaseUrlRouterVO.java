/*
 * Wraps a single ContentBean routing record under Content, alongside the Status and Message
 * inherited from BaseVO; Content is null until set.
 */
package com.solsaro.palmerp.vo;

public class BaseUrlRouterVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Holds Url and AppUrl as separate Strings, a long ParentMchId and an IsGray flag read through
     * isIsGray; values come back unchanged, so unset Strings are null.
     */
    public static class ContentBean {

        private String Url;
        private String AppUrl;
        private long ParentMchId;
        private boolean IsGray;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }

        public long getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(long ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public boolean isIsGray() {
            return IsGray;
        }

        public void setIsGray(boolean IsGray) {
            this.IsGray = IsGray;
        }
    }
}
