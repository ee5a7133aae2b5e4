/*
 * Carries the header of one contract's schedule. It holds a single Content object, in addition to
 * what BaseVO supplies, with these fields: the associated company name, contract number, contract
 * time and salesman name; a long contract id; seven quantity counters; and three lists of strings
 * for brands, specs and part aliases. Each accessor reads or writes one field with no conversion.
 * Amounts therefore default to 0, and Strings and lists to null, when never set. The Javadoc
 * sample sits on the outer class but lists the keys of Content.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TradeScheduleDetailHeadVO  extends BaseVO {

    /**
     * AssociatecompanyName : 测试333
     * ContractNo : DD20171116152629013397
     * ContractTime : 2017-11-16 15:26:29
     * SalesManName :
     * BrandList : ["东机工 3431A-500","安驰 5277A-500"]
     * SpecList : []
     * PartAliaseList : ["东机工牌 规格：3431A-500 防尘罩总成_右前 高置","安驰SV01 规格：5277A-500 下护板可调节"]
     * ContractId : 436541
     * ContractAmount : 2
     * SendAmount : 0
     * ApplyReserveAmount : 2
     * DeliveryAmount : 0
     * PreparedAmount : 0
     * PartReserveAmount : 0
     * PackageAmount : 0
     */

    private Content Content;

    /**
     * Returns null until setContent is called, and otherwise returns the stored object itself.
     */
    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    /**
     * Field spellings match the sample keys on the outer class, including the lower-case c in
     * AssociatecompanyName.
     */
    public static class Content {
        private String AssociatecompanyName;
        private String ContractNo;
        private String ContractTime;
        /**
         * Can be an empty string, as in the sample, as well as null when never set.
         */
        private String SalesManName;
        /**
         * A long. The sample value 436541 also appears as the ContractId of the part rows in the
         * TradeScheduleDetailPartListVO sample.
         */
        private long ContractId;
        /**
         * The seven counters are independent ints with no method relating them. In the sample,
         * ContractAmount and ApplyReserveAmount are 2 and the other five are 0.
         */
        private int ContractAmount;
        private int SendAmount;
        private int ApplyReserveAmount;
        private int DeliveryAmount;
        private int PreparedAmount;
        private int PartReserveAmount;
        private int PackageAmount;
        /**
         * The lists are kept exactly as given. In the sample, SpecList is empty while BrandList
         * and PartAliaseList hold two entries each. A list that is never set reads as null, not as
         * empty.
         */
        private List<String> BrandList;
        private List<String> SpecList;
        private List<String> PartAliaseList;

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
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

        public int getApplyReserveAmount() {
            return ApplyReserveAmount;
        }

        public void setApplyReserveAmount(int ApplyReserveAmount) {
            this.ApplyReserveAmount = ApplyReserveAmount;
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

        public int getPartReserveAmount() {
            return PartReserveAmount;
        }

        public void setPartReserveAmount(int PartReserveAmount) {
            this.PartReserveAmount = PartReserveAmount;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        /**
         * Returns the stored list object itself rather than a copy.
         */
        public List<String> getBrandList() {
            return BrandList;
        }

        public void setBrandList(List<String> BrandList) {
            this.BrandList = BrandList;
        }

        public List<String> getSpecList() {
            return SpecList;
        }

        public void setSpecList(List<String> SpecList) {
            this.SpecList = SpecList;
        }

        public List<String> getPartAliaseList() {
            return PartAliaseList;
        }

        public void setPartAliaseList(List<String> PartAliaseList) {
            this.PartAliaseList = PartAliaseList;
        }
    }
}
