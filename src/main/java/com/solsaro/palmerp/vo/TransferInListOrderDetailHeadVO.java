/*
 * Holds a single ContentBean describing one order head rather than a list. The head carries
 * contract numbers and ids, the outgoing and incoming merchant and warehouse, logistics, package
 * and receive points, confirmation details, allot amounts, and audit user ids and times. Every
 * field is private with a direct getter and setter, and no field is derived from another, so
 * values such as CanAllotAmount and AllotAmount stay exactly as set. Times are Strings and user
 * references are int ids; CreateUserName is the only user name carried. Unset ints read 0,
 * ConfirmFee reads 0.0, IsNotEnoughStock reads false and Strings read null.
 */
package com.solsaro.palmerp.vo;

public class TransferInListOrderDetailHeadVO extends BaseVO {

    /**
     * A single object, not a list. getContent returns null until setContent runs, so code reading
     * head fields through it needs a null check first.
     */
    private ContentBean Content;

    /**
     * Returns the same ContentBean instance held here, so setting fields on the result changes
     * this head in place.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Replaces the held head outright. The passed object is kept, not copied, and passing null
     * drops the head.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so a head can be built and filled on its own and attached later through
     * setContent.
     */
    public static class ContentBean {
        /**
         * AllotAmount and CanAllotAmount are independent ints. A head holding AllotAmount 8 with
         * CanAllotAmount 5 is accepted, since no setter compares them.
         */
        private int AllotAmount;
        /**
         * BuyContractId and BuyContractNo are set separately, and nothing here keeps the two
         * consistent with each other.
         */
        private int BuyContractId;
        private String BuyContractNo;
        private int CanAllotAmount;
        /**
         * ConfirmFee is a double, so decimal fees are approximate: 0.1 multiplied by 3 yields
         * 0.30000000000000004, and totals need rounding before display.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * ConfirmTime, CreateTime, InStoreTime and UpdateTime are plain Strings with no parsing
         * here. An unset time is null, and this class does not turn empty text into null or the
         * reverse.
         */
        private String ConfirmTime;
        /**
         * ConfirmUser, CreateUser, InStoreUser and UpdateUser hold int ids only. A value of 0
         * cannot be told apart from a field that was never assigned.
         */
        private int ConfirmUser;
        private String ContractNo;
        private String ContractStatus;
        private String ContractType;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        /**
         * DistributionType, LogisticsFeePaymentType, ContractStatus and ContractType are free
         * Strings. No set of allowed values is enforced, so any branch on them must match the
         * exact stored text.
         */
        private String DistributionType;
        private int Id;
        private int InMerchantId;
        private String InMerchantName;
        private String InStoreTime;
        private int InStoreUser;
        /**
         * InWarehouseName has no matching id field here, unlike the OutWarehouseId and
         * OutWarehouseName pair and the WarehouseId and WarehouseName pair, so the incoming
         * warehouse is carried by name only.
         */
        private String InWarehouseName;
        /**
         * The field keeps the Is prefix, but its accessors are isNotEnoughStock and
         * setNotEnoughStock, so the bean property is notEnoughStock. Code that maps by field name
         * and code that maps by accessors see different names.
         */
        private boolean IsNotEnoughStock;
        private String LogisticsFeePaymentType;
        /**
         * LogisticsId and LogisticsName, PackagePointId and PackagePointName, and ReceivePointId
         * and ReceivePointName are id-plus-name pairs set independently. Updating an id leaves the
         * old name in place until its own setter runs.
         */
        private int LogisticsId;
        private String LogisticsName;
        /**
         * MerchantId and MerchantName sit beside the separate Out and In merchant pairs. The
         * setters never copy one pair into another, so each pair has to be set on its own.
         */
        private int MerchantId;
        private String MerchantName;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        private int ReceivePointId;
        private String ReceivePointName;
        private String Remark;
        private int SaleContractId;
        private String UpdateTime;
        private int UpdateUser;
        private int WarehouseId;
        private String WarehouseName;

        public int getAllotAmount() {
            return AllotAmount;
        }

        public void setAllotAmount(int AllotAmount) {
            this.AllotAmount = AllotAmount;
        }

        public int getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(int BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public String getBuyContractNo() {
            return BuyContractNo;
        }

        public void setBuyContractNo(String BuyContractNo) {
            this.BuyContractNo = BuyContractNo;
        }

        public int getCanAllotAmount() {
            return CanAllotAmount;
        }

        public void setCanAllotAmount(int CanAllotAmount) {
            this.CanAllotAmount = CanAllotAmount;
        }

        public double getConfirmFee() {
            return ConfirmFee;
        }

        public void setConfirmFee(double ConfirmFee) {
            this.ConfirmFee = ConfirmFee;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(int ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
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
            return ContractType;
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

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getInMerchantId() {
            return InMerchantId;
        }

        public void setInMerchantId(int InMerchantId) {
            this.InMerchantId = InMerchantId;
        }

        public String getInMerchantName() {
            return InMerchantName;
        }

        public void setInMerchantName(String InMerchantName) {
            this.InMerchantName = InMerchantName;
        }

        public String getInStoreTime() {
            return InStoreTime;
        }

        public void setInStoreTime(String InStoreTime) {
            this.InStoreTime = InStoreTime;
        }

        public int getInStoreUser() {
            return InStoreUser;
        }

        public void setInStoreUser(int InStoreUser) {
            this.InStoreUser = InStoreUser;
        }

        public String getInWarehouseName() {
            return InWarehouseName;
        }

        public void setInWarehouseName(String InWarehouseName) {
            this.InWarehouseName = InWarehouseName;
        }

        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        /**
         * Assigns the field without this., which works because the parameter name NotEnoughStock
         * differs from the field name IsNotEnoughStock.
         */
        public void setNotEnoughStock(boolean NotEnoughStock) {
            IsNotEnoughStock = NotEnoughStock;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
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

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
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

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getReceivePointId() {
            return ReceivePointId;
        }

        public void setReceivePointId(int ReceivePointId) {
            this.ReceivePointId = ReceivePointId;
        }

        public String getReceivePointName() {
            return ReceivePointName;
        }

        public void setReceivePointName(String ReceivePointName) {
            this.ReceivePointName = ReceivePointName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(int SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
