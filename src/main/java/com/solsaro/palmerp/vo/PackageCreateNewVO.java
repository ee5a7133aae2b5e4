/*
 * A data holder for one content object carrying a package id, a package number, two counts and a
 * money value. Its accessors only read or write fields, and nothing is computed or checked.
 */
package com.solsaro.palmerp.vo;

public class PackageCreateNewVO extends BaseVO {

    /**
     * A single ContentBean, not a list; null until setContent runs.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {

        private int PackageAmount;
        /**
         * A long id stored next to the text PackageNo; the two identifiers are kept independently
         * and never cross-checked.
         */
        private long PackageId;
        private String PackageNo;
        private int PrintPackageAmount;
        /**
         * Kept as a double, so it holds a binary approximation and no rounding happens here.
         */
        private double UseSpecialMoney;

        public int getPackageAmount() {
            return PackageAmount;
        }

        public long getPackageId() {
            return PackageId;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public int getPrintPackageAmount() {
            return PrintPackageAmount;
        }

        public double getUseSpecialMoney() {
            return UseSpecialMoney;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public void setPrintPackageAmount(int PrintPackageAmount) {
            this.PrintPackageAmount = PrintPackageAmount;
        }

        public void setUseSpecialMoney(double UseSpecialMoney) {
            this.UseSpecialMoney = UseSpecialMoney;
        }
    }
}
