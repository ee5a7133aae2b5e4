/*
 * Holds an int OrderCount next to a list of ContentBean rows. Each row is a flat record of one
 * order's ids, numbers, status strings, times, fees, user references and logistics details. Every
 * accessor assigns or returns its field directly, with no parsing, validation or copying. The
 * fields are independent, so changing one never updates another. Unset references are null,
 * numbers 0 and booleans false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 已完成入库采购单列表
 */

public class PurchaseListHistoryVO extends BaseVO {

    /**
     * OrderCount is stored separately from Content and neither setter touches the other. A list of
     * 20 rows alongside an OrderCount of 57 is a state this class accepts, so code should not
     * assume OrderCount equals Content.size().
     */
    private int OrderCount;

    /**
     * Null until setContent runs; getContent returns this same list and setContent keeps the
     * caller's reference, so edits through either side are shared.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        // The this qualifier is needed since the parameter shadows the field; without it the field
        // stays null.
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        // Same shadowing as setContent; without this the assignment would leave OrderCount at 0.
        this.OrderCount = OrderCount;
    }

    /**
     * Static nested, so rows are created without an enclosing PurchaseListHistoryVO. The simple
     * name ContentBean is also used by nested classes in PurchaseHistoryDetailVO,
     * PurchaseListWaitVO and PurchaseOrderCreateVO, so code referring to more than one of them
     * must qualify it, as in PurchaseListHistoryVO.ContentBean.
     */
    public static class ContentBean {

        /**
         * Id and ContractId are long, while every other id here (WarehouseId, CreateUser,
         * MerchantId, DepartmentId, ParentMerchantId, ConsigneeUser, LogisticsId, CountingUser,
         * AssociatecompanyId, UpdateUser) is int.
         */
        private long Id;

        private String IdentificationNum;

        private String ContractNo;

        private long ContractId;

        /**
         * ContractStatus and ContractType are free strings, not enums, so any value, including
         * null or an unexpected spelling, is accepted as is.
         */
        private String ContractStatus;

        private String ContractType;

        private String CountingNo;

        /**
         * CountingTime, ContractTime, UpdateTime and CreateTime are kept as String with no
         * parsing, so any ordering or arithmetic on them needs the caller to parse them first.
         * Comparing them as strings orders them by characters, which is not necessarily by time.
         */
        private String CountingTime;

        private String ContractTime;

        private int WarehouseId;

        private String WarehouseName;

        private int CreateUser;

        private int MerchantId;

        /**
         * TotalFee, ContractCostFee, TotalCostFee and LogisticsCostFee are separate doubles and
         * none is computed from another here, so nothing keeps them consistent with each other.
         */
        private double TotalFee;

        private double ContractCostFee;

        private double TotalCostFee;

        private int DepartmentId;

        private double LogisticsCostFee;

        private String SettlementType;

        private String DistributionType;

        /**
         * Its boolean getter is isIsOwnWarehouse and its setter setIsOwnWarehouse, because the
         * JavaBeans is prefix is added to a name that already starts with Is.
         */
        private boolean IsOwnWarehouse;

        private int ParentMerchantId;

        /**
         * ConsigneeUser and CountingUser are int ids kept alongside ConsigneeUserName and
         * CountingUserName; setting an id leaves the name as it was, so a pair can name different
         * users.
         */
        private int ConsigneeUser;

        private String ConsigneeUserName;

        private int LogisticsId;

        private boolean LogisticsShare;

        private String TrackingNumber;

        private String Remark;

        private int CountingUser;

        private String CountingUserName;

        /**
         * InStorageAmount is an int, so it holds only whole quantities, unlike the double amounts
         * in PurchaseHistoryDetailVO.ContentBean.
         */
        private int InStorageAmount;

        private String LogisticsSettlementType;

        /**
         * Typed Object, as is LogisticsName, so a reader must test the runtime type before
         * casting; PurchaseListWaitVO.ContentBean holds both as String.
         */
        private Object AssociatecompanySaleNo;

        private int AssociatecompanyId;

        private String AssociatecompanyName;

        private Object LogisticsName;

        private int UpdateUser;

        private String UpdateTime;

        private String CreateTime;

        private String MerchantName;

        /**
         * Getters return fields as stored: the Object-typed ones hand back the same instance, and
         * none substitutes a default for null.
         */
        public int getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public Object getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName;
        }

        public double getContractCostFee() {
            return ContractCostFee;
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

        public String getContractTime() {
            return ContractTime;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getCountingNo() {
            return CountingNo;
        }

        public String getCountingTime() {
            return CountingTime;
        }

        public int getCountingUser() {
            return CountingUser;
        }

        public String getCountingUserName() {
            return CountingUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public long getId() {
            return Id;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public int getInStorageAmount() {
            return InStorageAmount;
        }

        public boolean isIsOwnWarehouse() {
            return IsOwnWarehouse;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public Object getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getRemark() {
            return Remark;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * The setters below are bare assignments with no checks, so negative fees, null names and
         * an id that does not match its name are all stored unchanged.
         */
        public void setAssociatecompanyId(int associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public void setAssociatecompanySaleNo(Object associatecompanySaleNo) {
            AssociatecompanySaleNo = associatecompanySaleNo;
        }

        public void setConsigneeUser(int consigneeUser) {
            ConsigneeUser = consigneeUser;
        }

        public void setConsigneeUserName(String consigneeUserName) {
            ConsigneeUserName = consigneeUserName;
        }

        public void setContractCostFee(double contractCostFee) {
            ContractCostFee = contractCostFee;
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

        public void setContractTime(String contractTime) {
            ContractTime = contractTime;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCountingNo(String countingNo) {
            CountingNo = countingNo;
        }

        public void setCountingTime(String countingTime) {
            CountingTime = countingTime;
        }

        public void setCountingUser(int countingUser) {
            CountingUser = countingUser;
        }

        public void setCountingUserName(String countingUserName) {
            CountingUserName = countingUserName;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(int createUser) {
            CreateUser = createUser;
        }

        public void setDepartmentId(int departmentId) {
            DepartmentId = departmentId;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setInStorageAmount(int inStorageAmount) {
            InStorageAmount = inStorageAmount;
        }

        public void setIsOwnWarehouse(boolean isOwnWarehouse) {
            IsOwnWarehouse = isOwnWarehouse;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(Object logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public void setLogisticsShare(boolean logisticsShare) {
            LogisticsShare = logisticsShare;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setTotalCostFee(double totalCostFee) {
            TotalCostFee = totalCostFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(int updateUser) {
            UpdateUser = updateUser;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        /**
         * As with the other id/name pairs, WarehouseName is independent of WarehouseId.
         */
        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }

}
