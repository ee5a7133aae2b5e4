/*
 * Holds the rows of a sale contract listing plus a separate OrderCount. Each row describes one
 * contract with its amounts, settlement, delivery, logistics, warehouse-out and profit details.
 * Every String getter in a row turns a null field into an empty string. Numeric fields are
 * primitives that default to 0, so no row getter returns null. Rows implement Serializable so they
 * can pass through Java object serialization; the outer VO adds no such declaration of its own
 * here.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SaleSupplierListVO extends BaseVO {

    /**
     * Set independently of Content, so this count can differ from the number of rows actually held
     * in the list.
     */
    private int OrderCount;
    /**
     * Null until set. getContent returns the stored list reference, not a copy.
     */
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

    /**
     * Java serialization needs every non-transient field to be serializable. All fields here are
     * primitives or String. A field of any other type added later must itself implement
     * Serializable.
     */
    public static class ContentBean implements Serializable{

        private int OutOrderCount;
        private String SendTime;
        private String SendUser;
        private String Salesman;
        private String ReceiveUser;
        private String ReceiveUserPhone;
        private String ReceiveAddress;
        /**
         * PackageId and ContractId are longs, unlike the int AssCompanyId. Ids above
         * Integer.MAX_VALUE (2147483647) therefore fit in these two fields but not in
         * AssCompanyId.
         */
        private long PackageId;
        private String LogisticsName;
        private String SettlementStatus;
        /**
         * Money values are doubles, so sums carry binary rounding; for example, 0.1 + 0.2 yields
         * 0.30000000000000004. Format or round them before showing them.
         */
        private double ContractFee;
        private double GrossProfitMoney;
        /**
         * Stored exactly as received. It is not recomputed from GrossProfitMoney and ContractFee,
         * so the two can disagree if they are set separately.
         */
        private double GrossProfitRate;
        private long ContractId;
        private String ContractNo;
        private int ItemCount;
        private String SettlementType;
        private double SettlementMoney;
        private String ContractTime;
        private int AssCompanyId;
        private String AssCompanyName;
        private String DistributionType;
        private String LogisticsSettlementType;
        private double LogisticsCostFee;
        private String OutWarehouseNo;
        private double ContractCostFee;
        private int ContractAmount;
        private String ContractStatus;
        private String ContractType;
        /**
         * The only field here in lower camel case. Anything that maps fields by name sees the key
         * queryType instead of a capitalized one.
         */
        private String queryType;

        public int getOutOrderCount() {
            return OutOrderCount;
        }

        public String getSendTime() {
            // The null-to-empty mapping is done on read only: the field itself keeps null. Callers
            // can call isEmpty or concatenate without a null check, but they cannot tell an absent
            // value from an empty one.
            return SendTime == null ? "" : SendTime;
        }

        public String getSendUser() {
            return SendUser == null ? "" : SendUser;
        }

        public String getSalesman() {
            return Salesman == null ? "" : Salesman;
        }

        public String getReceiveUser() {
            return ReceiveUser == null ? "" : ReceiveUser;
        }

        public String getReceiveUserPhone() {
            return ReceiveUserPhone == null ? "" : ReceiveUserPhone;
        }

        public String getReceiveAddress() {
            return ReceiveAddress == null ? "" : ReceiveAddress;
        }

        public long getPackageId() {
            return PackageId;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public String getSettlementStatus() {
            return SettlementStatus == null ? "" : SettlementStatus;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public long getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo == null ? "" : ContractNo;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public String getSettlementType() {
            return SettlementType == null ? "" : SettlementType;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public String getContractTime() {
            return ContractTime == null ? "" : ContractTime;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public String getDistributionType() {
            return DistributionType == null ? "" : DistributionType;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public String getOutWarehouseNo() {
            return OutWarehouseNo == null ? "" : OutWarehouseNo;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public String getContractStatus() {
            return ContractStatus == null ? "" : ContractStatus;
        }

        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public String getQueryType() {
            return queryType == null ? "" : queryType;
        }

        /**
         * Setters store the value unchanged, including null. For String fields, the matching
         * getter then reports null as an empty string.
         */
        public void setOutOrderCount(int OutOrderCount) {
            this.OutOrderCount = OutOrderCount;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public void setSendUser(String SendUser) {
            this.SendUser = SendUser;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public void setReceiveUser(String ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public void setReceiveUserPhone(String ReceiveUserPhone) {
            this.ReceiveUserPhone = ReceiveUserPhone;
        }

        public void setReceiveAddress(String ReceiveAddress) {
            this.ReceiveAddress = ReceiveAddress;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setSettlementStatus(String SettlementStatus) {
            this.SettlementStatus = SettlementStatus;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public void setOutWarehouseNo(String OutWarehouseNo) {
            this.OutWarehouseNo = OutWarehouseNo;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }
    }
}
