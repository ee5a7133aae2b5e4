/*
 * Wraps a single business reference, a numeric id and a string type, in Content with plain
 * accessors and nothing computed. A new ContentBean reports id 0 and a null type until its setters
 * are called.
 */
package com.solsaro.palmerp.vo;

public class FinanceRegisterCheckBusinessVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long BusinessId;
        private String BusinessType;

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }
    }
}
