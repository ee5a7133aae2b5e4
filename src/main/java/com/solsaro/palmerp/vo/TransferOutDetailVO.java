/*
 * Holds a flat list of detail rows. Each ContentBean carries part, brand, contract, merchant,
 * warehouse and position fields, plus one selection flag. Every accessor simply reads or
 * overwrites its field: nothing is validated, derived or copied. The three quantity fields and the
 * two price fields are stored side by side with no relation enforced between them. Ids are spread
 * across long and int fields, which matters when values are moved to classes whose matching field
 * uses a narrower type.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferOutDetailVO extends BaseVO {

    /**
     * Null until setContent runs, so callers must handle a null list before looping over rows.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The given list reference is stored directly, not copied, so later changes to that list show
     * through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One detail row. Number fields start at 0, booleans at false and references at null until
     * their setters run.
     */
    public static class ContentBean {

        private long BrandId;
        private String BrandName;
        /**
         * The contract and item ids here are long, so values above the int limit of 2,147,483,647
         * are held without loss.
         */
        private long BusinessUrgentItemId;
        private long BuyContractId;
        private long BuyContractItemId;
        /**
         * Three independent quantities with no check between them. A ConfirmAmount of 5 is
         * accepted alongside a CanAllotOutAmt of 3, so any limit has to be enforced by the caller.
         */
        private int CanAllotOutAmt;
        private int ConfirmAmount;
        /**
         * ConfirmPrice and ContractPrice are separate doubles, and neither is copied into the
         * other when one is set.
         */
        private double ConfirmPrice;
        private int ContractAmount;
        private long ContractId;
        /**
         * Long here, but int in TransferOutDetailSubmitVO.ContentBean. Moving a value above
         * 2,147,483,647 into that int needs a narrowing cast, which changes the number.
         */
        private long ContractItemId;
        private double ContractPrice;
        private String ContractStatus;
        private long Id;
        /**
         * Capitalized like the other data fields, but its accessors are isMore/setMore, so bean
         * tools see a property named "more". It defaults to false.
         */
        private boolean IsMore;
        private String ManufacturerNumber;
        private int MerchantId;
        private String MerchantName;
        private String OENumber;
        /**
         * The Out position and warehouse pair is held apart from PositionId and WarehouseId.
         * Setting one pair never updates the other, and names are not looked up from ids.
         */
        private int OutPositionId;
        private String OutPositionName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private long SaleContractId;
        private long SaleContractItemId;
        /**
         * Typed as Object, so whatever value is stored comes back unchanged as Object. Callers
         * must test its runtime type before using it, and it is null by default.
         */
        private Object SaleContractNo;
        private String Spec;
        private int WarehouseId;

        /**
         * The only lowercase field in the row. It is false until setSelect is called and is not
         * tied to any of the data fields.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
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

        public long getBusinessUrgentItemId() {
            return BusinessUrgentItemId;
        }

        public void setBusinessUrgentItemId(long BusinessUrgentItemId) {
            this.BusinessUrgentItemId = BusinessUrgentItemId;
        }

        public long getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(long BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public long getBuyContractItemId() {
            return BuyContractItemId;
        }

        public void setBuyContractItemId(long BuyContractItemId) {
            this.BuyContractItemId = BuyContractItemId;
        }

        public int getCanAllotOutAmt() {
            return CanAllotOutAmt;
        }

        public void setCanAllotOutAmt(int CanAllotOutAmt) {
            this.CanAllotOutAmt = CanAllotOutAmt;
        }

        public int getConfirmAmount() {
            return ConfirmAmount;
        }

        public void setConfirmAmount(int ConfirmAmount) {
            this.ConfirmAmount = ConfirmAmount;
        }

        public double getConfirmPrice() {
            return ConfirmPrice;
        }

        public void setConfirmPrice(double ConfirmPrice) {
            this.ConfirmPrice = ConfirmPrice;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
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

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public boolean isMore() {
            return IsMore;
        }

        public void setMore(boolean More) {
            IsMore = More;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getOutPositionId() {
            return OutPositionId;
        }

        public void setOutPositionId(int OutPositionId) {
            this.OutPositionId = OutPositionId;
        }

        public String getOutPositionName() {
            return OutPositionName;
        }

        public void setOutPositionName(String OutPositionName) {
            this.OutPositionName = OutPositionName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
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

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(long SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public long getSaleContractItemId() {
            return SaleContractItemId;
        }

        public void setSaleContractItemId(long SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public Object getSaleContractNo() {
            return SaleContractNo;
        }

        public void setSaleContractNo(Object SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
