/*
 * Holds a response's content object of three long ids and an int Status, all returned as stored.
 */
package com.solsaro.palmerp.vo;

public class AddPartCallBackBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Unset ids and an unset Status all read 0, so a 0 from these getters does not show whether a
     * value was ever set.
     */
    public static class ContentBean {

        private long BrandId;
        private long BrandPartId;
        private long PartId;
        private int Status;

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        /**
         * Status is stored as an int, with no range check in the setter.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
