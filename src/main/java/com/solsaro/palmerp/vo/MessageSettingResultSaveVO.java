/*
 * Wraps a single ContentBean holding only a long Id. Content stays null until set, and Id reads 0
 * until set.
 */
package com.solsaro.palmerp.vo;

public class MessageSettingResultSaveVO extends BaseVO {


    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long Id;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }
    }
}
