/*
 * Extends BaseVO with a single Content object holding a short name and a long id. The getter
 * returns the stored reference, which reads null until setContent runs.
 */
package com.solsaro.palmerp.vo;

public class PayScanGetJoinAsscompanyVO extends BaseVO {

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;

    public static class ContentBean {

        private String AssShortName;
        /**
         * Reads 0 when never set.
         */
        private long Id;

        public String getAssShortName() {
            return AssShortName;
        }

        public long getId() {
            return Id;
        }

        public void setAssShortName(String AssShortName) {
            this.AssShortName = AssShortName;
        }

        public void setId(long Id) {
            this.Id = Id;
        }
    }
}
