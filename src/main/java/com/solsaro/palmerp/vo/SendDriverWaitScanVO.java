/*
 * Returns the scan outcome in Content: an int Result, an int ParentMerchantId and the long
 * PackageId of the package.
 */
package com.solsaro.palmerp.vo;

/**
 * Package found by a scanned QR code; Result 1 means found.
 */
public class SendDriverWaitScanVO extends BaseVO {
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    public static class Content {
        /**
         * Reads 0 when never set, which is not 1 and so counts as not found; Content itself is
         * null until set and needs a null check before reading.
         */
        private int Result;
        private int ParentMerchantId;
        private long PackageId;

        public int getResult() {
            return Result;
        }

        public void setResult(int result) {
            this.Result = result;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            this.ParentMerchantId = parentMerchantId;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long packageId) {
            this.PackageId = packageId;
        }

    }
}
