/*
 * Holds one ContentBean of five shelf counts behind plain accessors. Each count is a primitive
 * int, so a count that is never set reads as 0, the same as a real zero. Nothing here derives one
 * count from another or checks that they agree.
 */
package com.solsaro.palmerp.vo;

public class PackageShelfSummaryVO extends BaseVO {

    /**
     * Content : {"AllPackageShelfCount":50,"CanNotPackageShelfCount":10,"CanPackageShelfCount":20,"PackageShelfCount":30,"PartPackageShelfCount":40}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * The sample shows these counts as a single JSON object, not a list.
     */
    public static class ContentBean {
        /**
         * AllPackageShelfCount : 50
         * CanNotPackageShelfCount : 10
         * CanPackageShelfCount : 20
         * PackageShelfCount : 30
         * PartPackageShelfCount : 40
         */

        private int AllPackageShelfCount;
        /**
         * No relation between the counts is enforced. In the sample, 10 + 20 + 30 + 40 = 100 while
         * AllPackageShelfCount is 50, so the sample itself shows the parts not adding up to the
         * total. Any total a caller needs must be computed by the caller.
         */
        private int CanNotPackageShelfCount;
        private int CanPackageShelfCount;
        private int PackageShelfCount;
        private int PartPackageShelfCount;

        public int getAllPackageShelfCount() {
            return AllPackageShelfCount;
        }

        public void setAllPackageShelfCount(int AllPackageShelfCount) {
            this.AllPackageShelfCount = AllPackageShelfCount;
        }

        public int getCanNotPackageShelfCount() {
            return CanNotPackageShelfCount;
        }

        public void setCanNotPackageShelfCount(int CanNotPackageShelfCount) {
            this.CanNotPackageShelfCount = CanNotPackageShelfCount;
        }

        public int getCanPackageShelfCount() {
            return CanPackageShelfCount;
        }

        public void setCanPackageShelfCount(int CanPackageShelfCount) {
            this.CanPackageShelfCount = CanPackageShelfCount;
        }

        public int getPackageShelfCount() {
            return PackageShelfCount;
        }

        public void setPackageShelfCount(int PackageShelfCount) {
            this.PackageShelfCount = PackageShelfCount;
        }

        public int getPartPackageShelfCount() {
            return PartPackageShelfCount;
        }

        public void setPartPackageShelfCount(int PartPackageShelfCount) {
            this.PartPackageShelfCount = PartPackageShelfCount;
        }
    }
}
