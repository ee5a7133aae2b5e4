/*
 * Wraps a single ContentBean holding only an UpdateTime string; Content stays null until set, so
 * getContent().getUpdateTime() throws NullPointerException on a fresh instance.
 */
package com.solsaro.palmerp.vo;

public class OnShelfBean extends BaseVO {
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {
        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        private String UpdateTime;

    }

}
