/*
 * Holds a list of past sale records plus a separate OrderCount. Each record has a company id and
 * name, a unit price, a quantity and two times kept as strings. Unlike SaleSupplierListVO, these
 * getters return fields as stored, so CreateTime, ContractTime and AssCompanyName may be null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SalesHistory extends BaseVO {

    /**
     * Independent of Content, so it need not equal the number of records in the list.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean {

        private String CreateTime;
        /**
         * Only the unit price and quantity are kept, with no line total. A total has to be
         * computed from them: for example, Price 12.5 and Amount 4 give 12.5 * 4 = 50.0.
         */
        private double Price;
        private int Amount;
        private int AssCompanyId;
        private String ContractTime;
        private String AssCompanyName;

        public String getCreateTime() {
            return CreateTime;
        }

        public double getPrice() {
            return Price;
        }

        public int getAmount() {
            return Amount;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }
    }
}
