/*
 * Wraps one nested record holding a single long package id, read and written through plain
 * accessors.
 */
package com.solsaro.palmerp.vo;

public class DeliverGoodSendTurnVO extends BaseVO{

    /**
     * Null until set, so getContent().getBusinessPackageId() needs a null check first.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long BusinessPackageId;

        public long getBusinessPackageId() {
            return BusinessPackageId;
        }

        public void setBusinessPackageId(long BusinessPackageId) {
            this.BusinessPackageId = BusinessPackageId;
        }
    }
}
