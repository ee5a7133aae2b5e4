/*
 * Holds one Content block of values on top of the common BaseVO fields: an int Result, package
 * volume and weight as doubles, and two int amounts, ClaimAmount and PackgeAmount.
 */
package com.solsaro.palmerp.vo;

public class PackageBoxEditVO extends BaseVO {

    /**
     * The field and the nested type are both named Content. Java resolves the type in the
     * declaration and the field in expressions, so the getter returns the nested class. Null until
     * set.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {

        /**
         * All values read 0 when absent, and Result's codes are not defined here. Unlike
         * PackageBoxDetailVO, the weight and volume carry no unit field.
         */
        private int Result;
        private double PackageVolume;
        private int ClaimAmount;
        private int PackgeAmount;
        private double PackageWeight;

        public int getClaimAmount() {
            return ClaimAmount;
        }

        public double getPackageVolume() {
            return PackageVolume;
        }

        public double getPackageWeight() {
            return PackageWeight;
        }

        public int getPackgeAmount() {
            return PackgeAmount;
        }

        public int getResult() {
            return Result;
        }

        public void setClaimAmount(int ClaimAmount) {
            this.ClaimAmount = ClaimAmount;
        }

        public void setPackageVolume(double PackageVolume) {
            this.PackageVolume = PackageVolume;
        }

        public void setPackageWeight(double PackageWeight) {
            this.PackageWeight = PackageWeight;
        }

        public void setPackgeAmount(int PackgeAmount) {
            this.PackgeAmount = PackgeAmount;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
