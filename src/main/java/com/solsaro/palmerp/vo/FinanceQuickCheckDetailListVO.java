/*
 * Holds a list of line rows for a detail query. Each ContentBean records a part line: brand and
 * part identifiers, printed names, a contract quantity and fees, settled and unsettled fee
 * amounts, a discount, and warehouse-release state. Every member is a plain field with a getter
 * and a setter, so list order and values stay exactly as the caller supplied them. Nothing sums,
 * rounds or cross-checks the fee fields. Bean introspection derives lowercase-first property names
 * from most accessors, for example getBrandName gives brandName, while the fields themselves keep
 * their capitalized names.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FinanceQuickCheckDetailListVO extends BaseVO {

    /**
     * Null until setContent is called. The setter stores the given list itself, so an empty list
     * and a null list are two separate states that readers must both handle.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private long BillItemBusinessBillId;
        private long BrandId;
        private String BrandName;
        private long BusinessBillId;
        /**
         * An int quantity, unlike the double fee fields around it; defaults to 0.
         */
        private int ContractAmount;
        /**
         * Fees are doubles and carry binary rounding, so summing 0.1 and 0.2 gives
         * 0.30000000000000004. This matters when a caller compares or totals these values.
         */
        private double ContractFee;
        private String ContractItemType;
        private double DisCount;
        /**
         * Defaults to false when never set.
         */
        private boolean IsOutWarehouse;
        private String OutWarehouseBatch;
        private String PackagePointName;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private String PrintBrandName;
        private String PrintPartAliase;
        /**
         * SettledContractFee and UnSettledContractFee are stored independently. No code here keeps
         * them adding up to ContractFee: 30.0 and 50.0 against a ContractFee of 100.0 are kept
         * exactly as set.
         */
        private double SettledContractFee;
        private double UnSettledContractFee;
        private String Unit;

        public long getBillItemBusinessBillId() {
            return BillItemBusinessBillId;
        }

        public void setBillItemBusinessBillId(long BillItemBusinessBillId) {
            this.BillItemBusinessBillId = BillItemBusinessBillId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBusinessBillId() {
            return BusinessBillId;
        }

        public void setBusinessBillId(long BusinessBillId) {
            this.BusinessBillId = BusinessBillId;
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

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getDisCount() {
            return DisCount;
        }

        public void setDisCount(double DisCount) {
            this.DisCount = DisCount;
        }

        /**
         * The accessor pair isIsOutWarehouse/setIsOutWarehouse gives the bean property name
         * IsOutWarehouse. Because its first two letters are capitals, the name is not lowercased,
         * so here the property name and the field name are the same.
         */
        public boolean isIsOutWarehouse() {
            return IsOutWarehouse;
        }

        public void setIsOutWarehouse(boolean IsOutWarehouse) {
            this.IsOutWarehouse = IsOutWarehouse;
        }

        public String getOutWarehouseBatch() {
            return OutWarehouseBatch;
        }

        public void setOutWarehouseBatch(String OutWarehouseBatch) {
            this.OutWarehouseBatch = OutWarehouseBatch;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(String PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public double getSettledContractFee() {
            return SettledContractFee;
        }

        public void setSettledContractFee(double SettledContractFee) {
            this.SettledContractFee = SettledContractFee;
        }

        public double getUnSettledContractFee() {
            return UnSettledContractFee;
        }

        public void setUnSettledContractFee(double UnSettledContractFee) {
            this.UnSettledContractFee = UnSettledContractFee;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }
    }
}
