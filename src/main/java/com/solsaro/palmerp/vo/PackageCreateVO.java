/*
 * Holds one content object with an outbound number, a package id and a time string, each read and
 * written directly with no conversion.
 */
package com.solsaro.palmerp.vo;

public class PackageCreateVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {

        private String OutWarehouseNo;
        private long PackageId;
        /**
         * The time is text and is neither parsed nor format-checked here.
         */
        private String PackageTime;

        public String getOutWarehouseNo() {
            return OutWarehouseNo;
        }

        public long getPackageId() {
            return PackageId;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setOutWarehouseNo(String outWarehouseNo) {
            OutWarehouseNo = outWarehouseNo;
        }

        public void setPackageId(long packageId) {
            PackageId = packageId;
        }

        public void setPackageTime(String packageTime) {
            PackageTime = packageTime;
        }
    }
}
