/*
 * Carries the per-part rows of a contract schedule as a list of Content objects, in addition to
 * what BaseVO supplies. Each row names a part by number, alias, brand and spec, and carries long
 * contract and contract-item ids and eight int quantity counters. No accessor computes or checks
 * anything. Each getter returns exactly what was set, or 0 or null for a field never set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TradeScheduleDetailPartListVO extends BaseVO {



    /**
     * Null until setContent is called. The field and its nested element type are both named
     * Content, and the field holds a List of that type.
     */
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * In the sample, ContractId 436541 matches the head sample, and ContractItemId is a separate
     * long field holding 948581.
     */
    public static class Content {
        /**
         * PartNumber : 207500000
         * PartAliase : 玖森牌 规格：207500000 变速箱油滤清器 联能
         * BrandName : 玖森
         * Spec : 207500000
         * ApplyReserveAmount : -2
         * ContractId : 436541
         * ContractItemId : 948581
         * ContractAmount : 1
         * SendAmount : 0
         * DeliveryAmount : 0
         * PreparedAmount : 0
         * PackageAmount : 0
         * ReserveAmount : 1
         * AssignedAmount : 0
         */

        private String PartNumber;
        private String PartAliase;
        private String BrandName;
        /**
         * Spec and PartNumber are Strings even when they contain only digits, as in the sample
         * (207500000). Leading zeros or letters in other values therefore pass through unchanged.
         */
        private String Spec;
        /**
         * A signed int with no check, and the sample holds -2. Code that sums, compares or
         * displays it must allow negative values.
         */
        private int ApplyReserveAmount;
        /**
         * Both ids are long, wider than the int amounts below.
         */
        private long ContractId;
        private long ContractItemId;
        private int ContractAmount;
        private int SendAmount;
        private int DeliveryAmount;
        private int PreparedAmount;
        private int PackageAmount;
        /**
         * In the sample, ReserveAmount is 1 next to ApplyReserveAmount -2. The class keeps them as
         * separate values, and no rule links them.
         */
        private int ReserveAmount;
        private int AssignedAmount;

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        /**
         * Returns the raw value, which may be negative as in the sample.
         */
        public int getApplyReserveAmount() {
            return ApplyReserveAmount;
        }

        public void setApplyReserveAmount(int ApplyReserveAmount) {
            this.ApplyReserveAmount = ApplyReserveAmount;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getSendAmount() {
            return SendAmount;
        }

        public void setSendAmount(int SendAmount) {
            this.SendAmount = SendAmount;
        }

        public int getDeliveryAmount() {
            return DeliveryAmount;
        }

        public void setDeliveryAmount(int DeliveryAmount) {
            this.DeliveryAmount = DeliveryAmount;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public int getReserveAmount() {
            return ReserveAmount;
        }

        public void setReserveAmount(int ReserveAmount) {
            this.ReserveAmount = ReserveAmount;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }
    }
}
