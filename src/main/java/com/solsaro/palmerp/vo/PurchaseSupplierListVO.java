/*
 * Carries a supplier purchase list: an order count plus a list of contract summaries, each a
 * ContentBean. All values are filled and read through plain accessors on this BaseVO subclass.
 * OrderCount and the list are set separately, so nothing makes the count match the list's size.
 * The only accessor with logic is getContractType, which returns an empty string for a null type.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PurchaseSupplierListVO extends BaseVO {

    /**
     * OrderCount : 5
     */

    private int OrderCount;
    /**
     * AssCompanyId : 17
     * AssCompanyName :
     * ContractAmount : 44
     * ContractFee : 19.0
     * ContractId : 89
     * ContractNo :
     * ContractStatus : 审核通过，交货中
     * ContractType : 零售采购
     * CreateTime :
     * DistributionType : 平台物流
     * InStorageMoney : 0.0
     * ItemCount : 3
     * LogisticsName :
     * Salesman :
     * SendUser :
     * SettlementMoney : 0.0
     * SettlementType : 款到发货
     */

    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the list reference itself, or null until setContent runs. Callers that iterate need
     * a null check, and changes made to the returned list show up in this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the list as given, without copying it and without checking for null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * The ids and counts here are int, unlike the long ids in the return search record, so values
     * above 2147483647 cannot be held. All fields are primitives or String, so Serializable needs
     * no extra handling.
     */
    public static class ContentBean implements Serializable {
        private int AssCompanyId;
        private String AssCompanyName;
        private int ContractAmount;
        /**
         * ContractFee, InStorageMoney and SettlementMoney are doubles stored as given. None is
         * computed from ContractAmount or ItemCount here.
         */
        private double ContractFee;
        private int ContractId;
        private String ContractNo;
        /**
         * ContractStatus, ContractType, DistributionType and SettlementType hold display text, as
         * the Chinese sample values show, not codes. Any comparison against them is a plain string
         * comparison.
         */
        private String ContractStatus;
        private String ContractType;
        /**
         * CreateTime stays raw text and is never parsed, so its format is whatever the source
         * sent.
         */
        private String CreateTime;
        private String DistributionType;
        private double InStorageMoney;
        private int ItemCount;
        private String LogisticsName;
        private String Salesman;
        private String SendUser;
        private double SettlementMoney;
        private String SettlementType;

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

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getContractType() {
            // Turns null into an empty string, so callers can compare or show the type without a
            // null check. Every other String getter in this record returns null when its field is
            // unset.
            return ContractType == null ? "" : ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public double getInStorageMoney() {
            return InStorageMoney;
        }

        public void setInStorageMoney(double InStorageMoney) {
            this.InStorageMoney = InStorageMoney;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public String getSendUser() {
            return SendUser;
        }

        public void setSendUser(String SendUser) {
            this.SendUser = SendUser;
        }

        /**
         * SettlementMoney is stored as given and is not reduced by InStorageMoney. The sample
         * shows 0.0 for both.
         */
        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }
    }
}
