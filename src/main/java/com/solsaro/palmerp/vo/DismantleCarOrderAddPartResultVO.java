/*
 * Carries a single ContentBean holding a record id, a part id, a brand-part id and a progress
 * value. Content is null until setContent runs, and each id reads 0 if never set.
 */
package com.solsaro.palmerp.vo;

public class DismantleCarOrderAddPartResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {

        private long Id;
        private long PartId;
        private long BrandPartId;
        /**
         * A double with no range check. The same field name and type also appear on
         * DismantleCarOrderListVO rows.
         */
        private double DismantledProgress;

        public long getId() {
            return Id;
        }

        public long getPartId() {
            return PartId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public double getDismantledProgress() {
            return DismantledProgress;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setDismantledProgress(double dismantledProgress) {
            DismantledProgress = dismantledProgress;
        }
    }
}
