/*
 * Carries one page of transfer-out records: the Content list of ContentBean rows plus an
 * OrderCount, on top of whatever BaseVO supplies. Each ContentBean is a flat record of ids, names,
 * status texts, amounts and flags, with a plain getter and setter per field and no logic, so
 * values come back exactly as they were assigned. Reference fields start null and primitive fields
 * start at 0 or false until a setter runs. The one extra field, isSelect, sits beside the record
 * data, and setSelect is the only method that changes it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferOutListVO extends BaseVO {

    /**
     * Null until setContent runs. getContent returns the stored list itself, so changes made
     * through either the caller's reference or the returned one show up in both.
     */
    private List<ContentBean> Content;
    /**
     * Stored separately from Content, and nothing here keeps the two in step. A Content of 20 rows
     * can sit beside an OrderCount of 135, so Content.size() and OrderCount can differ.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * One transfer-out row. The fields keep capitalized names while the accessors follow bean
     * naming. A mapper that works through accessors sees allotAmount or notEnoughStock, where one
     * that reads fields sees AllotAmount or IsNotEnoughStock.
     */
    public static class ContentBean {

        /**
         * No relation to CanAllotAmount is checked: setAllotAmount(8) stores 8 even when
         * CanAllotAmount holds 5.
         */
        private int AllotAmount;
        /**
         * The contract ids, Id and LogisticsTrackingOrderId are long, while the merchant, user,
         * warehouse, package point and logistics ids in this class are int, which caps those at
         * 2147483647.
         */
        private long BuyContractId;
        private int CanAllotAmount;
        /**
         * A double, so a fee such as 0.1 is held only approximately, and sums of several fees can
         * show rounding residue.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * Typed Object rather than String, so it holds whatever was assigned, including null.
         * Callers must check the runtime type before treating it as a time or as text.
         */
        private Object ConfirmTime;
        private int ConfirmUser;
        /**
         * Typed Object like ConfirmTime, unlike the String CreateUserName. getConfirmUserName
         * hands the value back unconverted.
         */
        private Object ConfirmUserName;
        private long ContractId;
        private String ContractNo;
        /**
         * ContractStatus, ContractType, DistributionType and ShippingStatus are free text. No set
         * of allowed values is checked here, so a String equals comparison must match the stored
         * spelling and case exactly.
         */
        private String ContractStatus;
        private String ContractType;
        /**
         * Kept as the text it was given. Nothing here parses it, so any date handling is left to
         * callers.
         */
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;
        private long Id;
        private int InMerchantId;
        private String InMerchantName;
        /**
         * The Is-prefixed flags turn that prefix into the boolean getter's is and drop it in the
         * setter: IsNotEnoughStock is read by isNotEnoughStock and written by setNotEnoughStock.
         */
        private boolean IsNotEnoughStock;
        private boolean IsOutWarehouseShared;
        private boolean IsQuicksaleManage;
        private boolean IsSupportTracking;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private long LogisticsTrackingOrderId;
        private int MerchantId;
        private String MerchantName;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int PackagePointId;
        private int ParentMerchantId;
        private String Remark;
        private long SaleContractId;
        private String ShippingStatus;
        /**
         * Set independently of ShippingStatus; neither setter updates the other field.
         */
        private String ShippingStatusName;
        private String TrackingInfo;
        private String TrackingNumber;
        private int WarehouseId;

        /**
         * Lowercase, unlike the record fields, and starts false. setSelect is the only writer and
         * isSelect() the reader.
         */
        private boolean isSelect;

        public int getAllotAmount() {
            return AllotAmount;
        }

        public long getBuyContractId() {
            return BuyContractId;
        }

        /**
         * Returns 0 both when CanAllotAmount was set to 0 and when it was never set, since a
         * primitive field has no null state.
         */
        public int getCanAllotAmount() {
            return CanAllotAmount;
        }

        public double getConfirmFee() {
            return ConfirmFee;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public Object getConfirmUserName() {
            return ConfirmUserName;
        }

        public long getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public long getId() {
            return Id;
        }

        public int getInMerchantId() {
            return InMerchantId;
        }

        public String getInMerchantName() {
            return InMerchantName;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public long getLogisticsTrackingOrderId() {
            return LogisticsTrackingOrderId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getRemark() {
            return Remark;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public String getShippingStatus() {
            return ShippingStatus;
        }

        public String getShippingStatusName() {
            return ShippingStatusName;
        }

        public String getTrackingInfo() {
            return TrackingInfo;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        /**
         * Returns IsNotEnoughStock. The name comes from the is-prefix boolean getter convention,
         * not from a separate NotEnoughStock field.
         */
        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        public boolean isOutWarehouseShared() {
            return IsOutWarehouseShared;
        }

        public boolean isQuicksaleManage() {
            return IsQuicksaleManage;
        }

        /**
         * Reads the lowercase isSelect field. The method and the field share a name, which Java
         * allows because methods and fields live in separate namespaces.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSupportTracking() {
            return IsSupportTracking;
        }

        /**
         * Stores the value as given with no range check, so a negative amount is kept too.
         */
        public void setAllotAmount(int allotAmount) {
            AllotAmount = allotAmount;
        }

        public void setBuyContractId(long buyContractId) {
            BuyContractId = buyContractId;
        }

        public void setCanAllotAmount(int canAllotAmount) {
            CanAllotAmount = canAllotAmount;
        }

        public void setConfirmFee(double confirmFee) {
            ConfirmFee = confirmFee;
        }

        public void setConfirmRemark(String confirmRemark) {
            ConfirmRemark = confirmRemark;
        }

        /**
         * Accepts any object, for example a String or a number, and stores it without conversion.
         */
        public void setConfirmTime(Object confirmTime) {
            ConfirmTime = confirmTime;
        }

        public void setConfirmUser(int confirmUser) {
            ConfirmUser = confirmUser;
        }

        public void setConfirmUserName(Object confirmUserName) {
            ConfirmUserName = confirmUserName;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(int createUser) {
            CreateUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setInMerchantId(int inMerchantId) {
            InMerchantId = inMerchantId;
        }

        public void setInMerchantName(String inMerchantName) {
            InMerchantName = inMerchantName;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsTrackingOrderId(long logisticsTrackingOrderId) {
            LogisticsTrackingOrderId = logisticsTrackingOrderId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        /**
         * Writes IsNotEnoughStock. The setter is named after the bean property notEnoughStock, not
         * after the field.
         */
        public void setNotEnoughStock(boolean notEnoughStock) {
            IsNotEnoughStock = notEnoughStock;
        }

        public void setOutMerchantId(int outMerchantId) {
            OutMerchantId = outMerchantId;
        }

        public void setOutMerchantName(String outMerchantName) {
            OutMerchantName = outMerchantName;
        }

        public void setOutWarehouseId(int outWarehouseId) {
            OutWarehouseId = outWarehouseId;
        }

        public void setOutWarehouseName(String outWarehouseName) {
            OutWarehouseName = outWarehouseName;
        }

        public void setOutWarehouseShared(boolean outWarehouseShared) {
            IsOutWarehouseShared = outWarehouseShared;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setQuicksaleManage(boolean quicksaleManage) {
            IsQuicksaleManage = quicksaleManage;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSaleContractId(long saleContractId) {
            SaleContractId = saleContractId;
        }

        /**
         * Only writer of isSelect. The parameter is named select, so the assignment needs no this
         * qualifier.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShippingStatus(String shippingStatus) {
            ShippingStatus = shippingStatus;
        }

        public void setShippingStatusName(String shippingStatusName) {
            ShippingStatusName = shippingStatusName;
        }

        public void setSupportTracking(boolean supportTracking) {
            IsSupportTracking = supportTracking;
        }

        public void setTrackingInfo(String trackingInfo) {
            TrackingInfo = trackingInfo;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
