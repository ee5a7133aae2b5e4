/*
 * Carries the detail of one warehouse transfer order: a single ContentBean in Content, on top of
 * BaseVO, rather than a list. ContentBean is a flat record of ids, names, type and status texts,
 * part counts, flags and a list of Long CheckItems. Each field has a plain getter and setter and
 * no logic. Reference fields, including Content and CheckItems, are null until set, and primitive
 * fields start at 0 or false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferWarehouseDetailVO extends BaseVO {

    /**
     * A single object rather than a list. It is null until setContent runs, so callers that read
     * nested fields must handle a missing detail.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * Detail record of one transfer. All ids here are long, unlike the int merchant and user ids
     * in the transfer-out rows, so values above 2147483647 fit.
     */
    public static class ContentBean {

        /**
         * AcceptTime, CreateTime and UpdateTime are kept as strings exactly as assigned; nothing
         * here parses or compares them.
         */
        private String AcceptTime;
        private long AcceptUser;
        private String AcceptUserName;
        /**
         * A list of boxed Long, so elements can be null, and unboxing a null element into a long
         * throws NullPointerException.
         */
        private List<Long> CheckItems;
        private String ContractNo;
        /**
         * ContractStatus, InWarehouseType, OutWarehouseType and OrderSourceType are free text with
         * no checked set of values.
         */
        private String ContractStatus;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private long Id;
        private long InWarehouseId;
        private String InWarehouseName;
        private String InWarehouseType;
        /**
         * IsAbnormalArrival, IsInWarehouseShared and IsOutWarehouseShared are read through
         * is-named getters and written through setters that drop the Is prefix, such as
         * setAbnormalArrival.
         */
        private boolean IsAbnormalArrival;
        private boolean IsInWarehouseShared;
        private boolean IsOutWarehouseShared;
        private long MerchantId;
        private String MerchantName;
        private String OrderSourceType;
        private long OutWarehouseId;
        private String OutWarehouseName;
        private String OutWarehouseType;
        private long ParentMerchantId;
        /**
         * The three part counts are independent. No setter checks that PartTotalAmount is at least
         * PartKinds, so PartKinds 3 with PartTotalAmount 0 is stored as is.
         */
        private int PartKinds;
        private int PartPositionCount;
        private int PartTotalAmount;
        /**
         * RefuseRemark and Remark are separate texts; setting one leaves the other unchanged.
         */
        private String RefuseRemark;
        private String Remark;
        private String UpdateTime;
        private long UpdateUser;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public long getAcceptUser() {
            return AcceptUser;
        }

        public String getAcceptUserName() {
            return AcceptUserName;
        }

        /**
         * Hands out the stored list, not a copy, so adding to the result changes this bean's
         * CheckItems.
         */
        public List<Long> getCheckItems() {
            return CheckItems;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public long getId() {
            return Id;
        }

        public long getInWarehouseId() {
            return InWarehouseId;
        }

        public String getInWarehouseName() {
            return InWarehouseName;
        }

        public String getInWarehouseType() {
            return InWarehouseType;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public long getOutWarehouseId() {
            return OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public String getOutWarehouseType() {
            return OutWarehouseType;
        }

        /**
         * Returns 0 when the value was never set, which cannot be told apart from an explicit 0.
         */
        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public int getPartTotalAmount() {
            return PartTotalAmount;
        }

        public String getRefuseRemark() {
            return RefuseRemark;
        }

        public String getRemark() {
            return Remark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public boolean isAbnormalArrival() {
            return IsAbnormalArrival;
        }

        public boolean isInWarehouseShared() {
            return IsInWarehouseShared;
        }

        public boolean isOutWarehouseShared() {
            return IsOutWarehouseShared;
        }

        /**
         * Writes IsAbnormalArrival. The setter uses the bean property name abnormalArrival, not
         * the field name.
         */
        public void setAbnormalArrival(boolean abnormalArrival) {
            IsAbnormalArrival = abnormalArrival;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }

        public void setAcceptUser(long acceptUser) {
            AcceptUser = acceptUser;
        }

        public void setAcceptUserName(String acceptUserName) {
            AcceptUserName = acceptUserName;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through getCheckItems.
         */
        public void setCheckItems(List<Long> checkItems) {
            CheckItems = checkItems;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(long createUser) {
            CreateUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setInWarehouseId(long inWarehouseId) {
            InWarehouseId = inWarehouseId;
        }

        public void setInWarehouseName(String inWarehouseName) {
            InWarehouseName = inWarehouseName;
        }

        public void setInWarehouseShared(boolean inWarehouseShared) {
            IsInWarehouseShared = inWarehouseShared;
        }

        public void setInWarehouseType(String inWarehouseType) {
            InWarehouseType = inWarehouseType;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setOrderSourceType(String orderSourceType) {
            OrderSourceType = orderSourceType;
        }

        public void setOutWarehouseId(long outWarehouseId) {
            OutWarehouseId = outWarehouseId;
        }

        public void setOutWarehouseName(String outWarehouseName) {
            OutWarehouseName = outWarehouseName;
        }

        public void setOutWarehouseShared(boolean outWarehouseShared) {
            IsOutWarehouseShared = outWarehouseShared;
        }

        public void setOutWarehouseType(String outWarehouseType) {
            OutWarehouseType = outWarehouseType;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setPartPositionCount(int partPositionCount) {
            PartPositionCount = partPositionCount;
        }

        public void setPartTotalAmount(int partTotalAmount) {
            PartTotalAmount = partTotalAmount;
        }

        public void setRefuseRemark(String refuseRemark) {
            RefuseRemark = refuseRemark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(long updateUser) {
            UpdateUser = updateUser;
        }
    }
}
