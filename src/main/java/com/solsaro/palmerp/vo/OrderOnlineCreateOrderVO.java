/*
 * Extends BaseVO with one nested Content object holding account, contract, time, id, receiver and
 * six fee values. All accessors only store or return fields. Fees are doubles and ids are longs,
 * each reading 0 until set. ContractNo and CreateTime are Strings that stay null until set, and
 * CreateTime is never parsed here.
 */
package com.solsaro.palmerp.vo;

public class OrderOnlineCreateOrderVO extends BaseVO {

    /**
     * Content : {"AccountObjectId":0,"BuyInvoicepointsFee":0,"ContractNo":"","CreateTime":"","DifferenceFee":0,"Id":0,"ReceiveUser":0,"ReimbursementFee":0,"SaleInvoicepointsFee":0,"TotalCostFee":0,"TotalFee":0}
     */

    private Content Content;

    /**
     * The field and its type share the name Content. In an expression Java resolves the simple
     * name to the field, so this returns the field, while the declared return type still names the
     * nested class.
     */
    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        Content = content;
    }

    /**
     * Nested static class, so it needs no outer instance and can be built and filled on its own
     * before being passed to setContent.
     */
    public static class Content {
        /**
         * AccountObjectId : 0
         * BuyInvoicepointsFee : 0
         * ContractNo :
         * CreateTime :
         * DifferenceFee : 0
         * Id : 0
         * ReceiveUser : 0
         * ReimbursementFee : 0
         * SaleInvoicepointsFee : 0
         * TotalCostFee : 0
         * TotalFee : 0
         */

        private long AccountObjectId;
        private double BuyInvoicepointsFee;
        private String ContractNo;
        private String CreateTime;
        /**
         * No code here computes any fee from the others. Setting TotalFee to 100 and TotalCostFee
         * to 80 leaves DifferenceFee at whatever it held, or 0 if it was never set.
         */
        private double DifferenceFee;
        private long Id;
        private long ReceiveUser;
        private double ReimbursementFee;
        private double SaleInvoicepointsFee;
        private double TotalCostFee;
        private double TotalFee;

        public long getAccountObjectId() {
            return AccountObjectId;
        }

        public void setAccountObjectId(long accountObjectId) {
            AccountObjectId = accountObjectId;
        }

        public double getBuyInvoicepointsFee() {
            return BuyInvoicepointsFee;
        }

        public void setBuyInvoicepointsFee(double buyInvoicepointsFee) {
            BuyInvoicepointsFee = buyInvoicepointsFee;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getDifferenceFee() {
            return DifferenceFee;
        }

        public void setDifferenceFee(double differenceFee) {
            DifferenceFee = differenceFee;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long receiveUser) {
            ReceiveUser = receiveUser;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public void setReimbursementFee(double reimbursementFee) {
            ReimbursementFee = reimbursementFee;
        }

        public double getSaleInvoicepointsFee() {
            return SaleInvoicepointsFee;
        }

        public void setSaleInvoicepointsFee(double saleInvoicepointsFee) {
            SaleInvoicepointsFee = saleInvoicepointsFee;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double totalCostFee) {
            TotalCostFee = totalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }
    }
}
