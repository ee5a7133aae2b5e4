/*
 * Holds a purchase order status record as a plain data holder. The outer object carries one nested
 * ContentBean in Content, and ContentBean stores the order's merchant, warehouse, logistics,
 * currency, audit, counting, contract and fee values. No method computes, validates or converts
 * anything: each setter stores its argument and each getter returns the stored value, so the
 * object's state is exactly what callers assign. Content starts as null and stays null until
 * setContent is called, so readers must check it before calling into the bean.
 */
package com.solsaro.palmerp.vo;

public class PurchaseOrderStatusVO extends BaseVO{

    /**
     * Null on a new instance, so getContent returns null until setContent runs, and
     * setContent(null) puts the object back in that state.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    /**
     * Stores the given bean reference itself. Later changes made through that reference show up
     * through getContent, and a second call replaces the first bean entirely.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so a ContentBean can be created with new
     * PurchaseOrderStatusVO.ContentBean() without an outer instance. The outer class reaches it
     * only through the Content field.
     */
    public static class ContentBean {

        /**
         * Every primitive field starts at 0, 0.0 or false, so an unset value cannot be told apart
         * from a real zero or false. The String and Object fields start as null instead. Id is the
         * only long field; the other identifiers are int.
         */
        private long Id;
        /**
         * Each id is stored separately from its matching name field, here MerchantId and
         * MerchantName. Setting one never updates the other, so callers must set both to keep them
         * in step.
         */
        private int MerchantId;
        private int ParentMerchantId;
        private String MerchantName;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * The accessors for this field are isIsOwnWarehouse and setIsOwnWarehouse. Under JavaBeans
         * naming, that makes the property isOwnWarehouse rather than the field name.
         */
        private boolean IsOwnWarehouse;
        private int InMerchantId;
        private String InMerchantName;
        private int InWarehouseId;
        private String InWarehouseName;
        private int LogisticsId;
        private String LogisticsName;
        private String TrackingNumber;
        private String LogisticsFeePaymentType;
        private String LogisticsSettlementType;
        /**
         * Fee and rate fields are doubles stored exactly as given. Nothing in this class rounds
         * them or combines LogisticsCostFee with ExchangeRate or with the totals.
         */
        private double LogisticsCostFee;
        private boolean LogisticsShare;
        private String CurrencyType;
        private double ExchangeRate;
        private int DepartmentId;
        private String Remark;
        /**
         * Times are kept as text with no parsing or format check. Any string, including an empty
         * one, is accepted and returned unchanged.
         */
        private String CreateTime;
        private int CreateUser;
        private String UpdateTime;
        private int UpdateUser;
        private int AssociatecompanyId;
        private String AssociatecompanyName;
        private String AssociatecompanySaleNo;
        /**
         * Its accessor pair is isShared and setShared, which drops the Is prefix, unlike the pair
         * used for IsOwnWarehouse.
         */
        private boolean IsShared;
        private String SettlementType;
        /**
         * DistributionType, ContractTime and ContractType are typed as Object. Their getters
         * return whatever was stored, so callers must check the runtime type before casting.
         */
        private Object DistributionType;
        private int CountingUser;
        private String CountingUserName;
        private String CountingNo;
        private String CountingTime;
        private Object ContractTime;
        private int ContractId;
        private String ContractNo;
        private Object ContractType;
        private double TotalFee;
        private double TotalCostFee;
        private double ContractCostFee;
        private int ConsigneeUser;
        private String ConsigneeUserName;
        private String ContractStatus;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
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

        /**
         * The doubled Is comes from adding the boolean getter prefix to a field that already
         * starts with Is. Renaming this method changes the derived property name for any code that
         * finds accessors by reflection.
         */
        public boolean isIsOwnWarehouse() {
            return IsOwnWarehouse;
        }

        public void setIsOwnWarehouse(boolean IsOwnWarehouse) {
            this.IsOwnWarehouse = IsOwnWarehouse;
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

        public int getInWarehouseId() {
            return InWarehouseId;
        }

        public void setInWarehouseId(int InWarehouseId) {
            this.InWarehouseId = InWarehouseId;
        }

        public String getInWarehouseName() {
            return InWarehouseName;
        }

        public void setInWarehouseName(String InWarehouseName) {
            this.InWarehouseName = InWarehouseName;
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

        /**
         * Stored as a String, so any leading zeros or letters in a tracking value are kept as
         * given.
         */
        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public void setLogisticsShare(boolean LogisticsShare) {
            this.LogisticsShare = LogisticsShare;
        }

        public String getCurrencyType() {
            return CurrencyType;
        }

        public void setCurrencyType(String CurrencyType) {
            this.CurrencyType = CurrencyType;
        }

        /**
         * Defaults to 0.0 when never set. Any caller that multiplies or divides by it gets zero or
         * an infinite result unless a real rate has been assigned.
         */
        public double getExchangeRate() {
            return ExchangeRate;
        }

        public void setExchangeRate(double ExchangeRate) {
            this.ExchangeRate = ExchangeRate;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        public int getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(int AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public void setAssociatecompanySaleNo(String AssociatecompanySaleNo) {
            this.AssociatecompanySaleNo = AssociatecompanySaleNo;
        }

        /**
         * Reads the IsShared field, but under JavaBeans naming the property is shared, so
         * reflective tools see it under that name.
         */
        public boolean isShared() {
            return IsShared;
        }

        /**
         * Writes IsShared. It pairs with isShared to form the shared property, so renaming only
         * one of the two breaks that pairing.
         */
        public void setShared(boolean IsShared) {
            this.IsShared = IsShared;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        /**
         * Returns the stored reference itself, not a copy, so mutations through it affect this
         * bean.
         */
        public Object getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(Object DistributionType) {
            this.DistributionType = DistributionType;
        }

        public int getCountingUser() {
            return CountingUser;
        }

        public void setCountingUser(int CountingUser) {
            this.CountingUser = CountingUser;
        }

        public String getCountingUserName() {
            return CountingUserName;
        }

        public void setCountingUserName(String CountingUserName) {
            this.CountingUserName = CountingUserName;
        }

        public String getCountingNo() {
            return CountingNo;
        }

        public void setCountingNo(String CountingNo) {
            this.CountingNo = CountingNo;
        }

        public String getCountingTime() {
            return CountingTime;
        }

        public void setCountingTime(String CountingTime) {
            this.CountingTime = CountingTime;
        }

        public Object getContractTime() {
            return ContractTime;
        }

        public void setContractTime(Object ContractTime) {
            this.ContractTime = ContractTime;
        }

        /**
         * ContractId and ContractNo are independent fields. Changing the id does not update the
         * number, and neither is checked against ContractStatus.
         */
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

        public Object getContractType() {
            return ContractType;
        }

        public void setContractType(Object ContractType) {
            this.ContractType = ContractType;
        }

        /**
         * TotalFee, TotalCostFee and ContractCostFee are kept separately, and setting one never
         * recomputes the others. Callers that need them consistent must set all three themselves.
         */
        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double TotalCostFee) {
            this.TotalCostFee = TotalCostFee;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        /**
         * ConsigneeUser keeps an int id beside the separate ConsigneeUserName. Unset, the id reads
         * 0 while the name reads null.
         */
        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public void setConsigneeUser(int ConsigneeUser) {
            this.ConsigneeUser = ConsigneeUser;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName;
        }

        public void setConsigneeUserName(String ConsigneeUserName) {
            this.ConsigneeUserName = ConsigneeUserName;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        /**
         * ContractStatus is free text. No check limits it to a fixed set of values, and null is
         * stored as is.
         */
        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }
    }
}
