/*
 * Holds a single header record: Content is one ContentBean rather than a list, covering contract,
 * merchant, warehouse, logistics, confirmation, creation and shipping fields. Every accessor reads
 * or overwrites one field, with no checks or derived values. Display names sit beside their ids
 * and status codes beside their names, each pair set independently, so a caller filling one must
 * fill the other itself. Flags use Is-prefixed fields with accessors that drop the prefix.
 */
package com.solsaro.palmerp.vo;

public class TransferOutHeadVO extends BaseVO {

    /**
     * Null until setContent is called, so reading any header field through getContent() on a new
     * object needs a null check first.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * The header body. Ints and longs start at 0, the four flags at false, and every String at
     * null until set.
     */
    public static class ContentBean {

        /**
         * AllotAmount and CanAllotAmount are separate ints with no check between them. For
         * example, AllotAmount 10 with CanAllotAmount 4 is stored as given.
         */
        private int AllotAmount;
        /**
         * Contract-related ids are long, while merchant, warehouse, point and user ids are int,
         * whose maximum is 2,147,483,647.
         */
        private long BuyContractId;
        private long BuyReturnContractId;
        private int CanAllotAmount;
        /**
         * A plain double, not computed from any amount or price field in this class.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * ConfirmTime and CreateTime are kept as raw strings, with no parsing, format check or
         * ordering enforced between them.
         */
        private String ConfirmTime;
        /**
         * Each user id is stored apart from its name field, and setting ConfirmUser or CreateUser
         * leaves the matching ...UserName field unchanged.
         */
        private int ConfirmUser;
        private String ConfirmUserName;
        private long ContractId;
        private String ContractNo;
        /**
         * ContractStatus, ContractType, DistributionType and LogisticsFeePaymentType accept any
         * string, because no fixed set of values is checked here.
         */
        private String ContractStatus;
        private String ContractType;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;
        /**
         * Merchant, InMerchant, OutMerchant and ParentMerchant are four independent ids, each with
         * its own name field where one exists.
         */
        private int InMerchantId;
        private String InMerchantName;
        /**
         * All four Is-prefixed flags default to false, so a value that was never set reads the
         * same as an explicit false. Their accessors drop the prefix, for example
         * isNotEnoughStock/setNotEnoughStock for the property "notEnoughStock".
         */
        private boolean IsNotEnoughStock;
        private boolean IsOutWarehouseShared;
        private boolean IsQuicksaleManage;
        private boolean IsSupportTracking;
        private String LogisticsFeePaymentType;
        /**
         * LogisticsId is an int while LogisticsTrackingOrderId is a long, so the two cannot be
         * interchanged without a cast.
         */
        private int LogisticsId;
        private String LogisticsName;
        private long LogisticsTrackingOrderId;
        private int MerchantId;
        private String MerchantName;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * PackagePoint and ReceivePoint each pair an int id with a name string, and the two pairs
         * are set independently.
         */
        private int PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        private int ReceivePointId;
        private String ReceivePointName;
        private String Remark;
        /**
         * SaleContractId and SaleContractStatus are stored separately from the ContractId and
         * ContractStatus fields above, with nothing here keeping them in step.
         */
        private long SaleContractId;
        private String SaleContractStatus;
        /**
         * ShippingStatus and ShippingStatusName are separate strings, so changing one leaves the
         * other as it was.
         */
        private String ShippingStatus;
        private String ShippingStatusName;
        /**
         * Null unless set, and not tied to IsSupportTracking: a true flag does not guarantee any
         * text here.
         */
        private String TrackingInfo;
        /**
         * WarehouseId and WarehouseName are held apart from the OutWarehouse pair, and neither
         * pair is derived from the other.
         */
        private int WarehouseId;
        private String WarehouseName;

        public int getAllotAmount() {
            return AllotAmount;
        }

        public void setAllotAmount(int AllotAmount) {
            this.AllotAmount = AllotAmount;
        }

        public long getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(long BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public long getBuyReturnContractId() {
            return BuyReturnContractId;
        }

        public void setBuyReturnContractId(long BuyReturnContractId) {
            this.BuyReturnContractId = BuyReturnContractId;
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

        public String getConfirmUserName() {
            return ConfirmUserName;
        }

        public void setConfirmUserName(String ConfirmUserName) {
            this.ConfirmUserName = ConfirmUserName;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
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

        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        public void setNotEnoughStock(boolean NotEnoughStock) {
            IsNotEnoughStock = NotEnoughStock;
        }

        public boolean isOutWarehouseShared() {
            return IsOutWarehouseShared;
        }

        public void setOutWarehouseShared(boolean OutWarehouseShared) {
            IsOutWarehouseShared = OutWarehouseShared;
        }

        public boolean isQuicksaleManage() {
            return IsQuicksaleManage;
        }

        public void setQuicksaleManage(boolean QuicksaleManage) {
            IsQuicksaleManage = QuicksaleManage;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        public void setSupportTracking(boolean SupportTracking) {
            IsSupportTracking = SupportTracking;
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

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public void setLogisticsTrackingOrderId(long LogisticsTrackingOrderId) {
            this.LogisticsTrackingOrderId = LogisticsTrackingOrderId;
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

        public long getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(long SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public String getSaleContractStatus() {
            return SaleContractStatus;
        }

        public void setSaleContractStatus(String SaleContractStatus) {
            this.SaleContractStatus = SaleContractStatus;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public void setShippingStatus(String ShippingStatus) {
            this.ShippingStatus = ShippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public void setShippingStatusName(String ShippingStatusName) {
            this.ShippingStatusName = ShippingStatusName;
        }

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public void setTrackingInfo(String TrackingInfo) {
            this.TrackingInfo = TrackingInfo;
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
