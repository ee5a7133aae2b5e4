/*
 * Wraps one ContentBean whose single int Status is stored and returned unchanged.
 */
package com.solsaro.palmerp.vo;

public class OeAddBatchSuccessBean extends BaseVO {


    /**
     * Content : {"Status":0}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Status has no access modifier, so code in the same package can read or write it directly,
     * bypassing getStatus and setStatus.
     */
    public static class ContentBean {
        /**
         * Status : 0
         */

        int Status;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
