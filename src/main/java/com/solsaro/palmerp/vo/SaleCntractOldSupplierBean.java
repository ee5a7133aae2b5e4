/*
 * Wraps one ContentBean under BaseVO that holds a contract price, an associated company id and
 * name, and a flag. All of these are set and read through plain accessors with no logic between
 * them.
 */
package com.solsaro.palmerp.vo;

public class SaleCntractOldSupplierBean extends BaseVO{

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private double ContractPrice;
        /**
         * AssCompanyId is an int here but a long in the ContentBean of SaleCheckInfoVO.
         */
        private int AssCompanyId;
        private String AssCompanyName;
        private boolean IsSupplierMust;

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        /**
         * The getter and setter drop Is, so the bean property is supplierMust. It reads false
         * until set.
         */
        public boolean isSupplierMust() {
            return IsSupplierMust;
        }

        public void setSupplierMust(boolean IsSupplierMust) {
            this.IsSupplierMust = IsSupplierMust;
        }
    }
}
