/*
 * Models the reply to a pay-scan balance order call: an outer envelope with status, success flag
 * and message that wraps one DataBean, which carries the order and a list of BagBean entries. The
 * three types only store and return values, and nothing checks that success, status and data
 * agree, so a caller reads each one for itself. Reading runs from the envelope to getData and then
 * to getMoneyBagList, and each step can yield null because object fields start null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PayScanByBalanceOrderVO {

    /**
     * Null until setData is called, so callers reaching into the order must test for that before
     * calling its getters.
     */
    private DataBean data;
    private String msg;
    /**
     * Stored separately from success with no link between them; before being set they read 0 and
     * false.
     */
    private int status;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One entry of DataBean.moneyBagList: an identifier, a type label and a balance, stored as
     * given with no range check, so a negative balance is kept as it is.
     */
    public static class BagBean {

        private long bagId;
        private String bagType;
        private double balance;

        public long getBagId() {
            return bagId;
        }

        public String getBagType() {
            return bagType;
        }

        public double getBalance() {
            return balance;
        }

        public void setBagId(long bagId) {
            this.bagId = bagId;
        }

        public void setBagType(String bagType) {
            this.bagType = bagType;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }

    public static class DataBean {

        /**
         * Identifiers here and in BagBean are long, so values past the int range fit without
         * overflow.
         */
        private long buyErpId;
        private String collectName;
        /**
         * extraJson and orderDetailJson are kept as unparsed strings, so reading their contents
         * needs a separate parse by the caller.
         */
        private String extraJson;
        private long id;
        /**
         * getMoneyBagList hands back this same list object and setMoneyBagList stores the caller's
         * list without copying, so a change made through either reference shows up in the bean.
         */
        private List<BagBean> moneyBagList;
        /**
         * openBagFlag and payFlag are plain ints with no accepted range enforced, so any int that
         * is set is returned.
         */
        private int openBagFlag;
        private String orderDetailJson;
        private int payFlag;
        private String payName;
        private String payTime;
        private String remark;
        private long saleErpId;
        private String sn;
        /**
         * Unlike the envelope's int status, this order status is a String.
         */
        private String status;
        private double tradeAmount;

        public long getBuyErpId() {
            return buyErpId;
        }

        public String getCollectName() {
            return collectName;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public long getId() {
            return id;
        }

        public List<BagBean> getMoneyBagList() {
            return moneyBagList;
        }

        public int getOpenBagFlag() {
            return openBagFlag;
        }

        public String getOrderDetailJson() {
            return orderDetailJson;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getRemark() {
            return remark;
        }

        public long getSaleErpId() {
            return saleErpId;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public double getTradeAmount() {
            return tradeAmount;
        }

        public void setBuyErpId(long buyErpId) {
            this.buyErpId = buyErpId;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMoneyBagList(List<BagBean> moneyBagList) {
            this.moneyBagList = moneyBagList;
        }

        public void setOpenBagFlag(int openBagFlag) {
            this.openBagFlag = openBagFlag;
        }

        public void setOrderDetailJson(String orderDetailJson) {
            this.orderDetailJson = orderDetailJson;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSaleErpId(long saleErpId) {
            this.saleErpId = saleErpId;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradeAmount(double tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }
}
