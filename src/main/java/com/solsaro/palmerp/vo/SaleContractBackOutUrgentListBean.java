/*
 * Holds a list of ContentBean rows, each with a supplier id and name, a contract amount and price,
 * and a creation time, all set and read through plain accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleContractBackOutUrgentListBean extends BaseVO {

    /**
     * Null until setContent is called. The list reference is shared with the caller, not copied.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * ContractAmount is an int and ContractPrice a double. No line total is kept, so a caller
         * computing one from 3 at 2.5 gets 7.5 itself.
         */
        private int ContractAmount;
        private double ContractPrice;
        private String CreateTime;
        private int SupplierId;
        private String SupplierName;

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }
    }
}
