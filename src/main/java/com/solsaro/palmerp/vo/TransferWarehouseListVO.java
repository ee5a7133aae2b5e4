/*
 * Carries a list of warehouse transfer orders in Content, on top of BaseVO, with one ContentBean
 * per order. Each ContentBean holds an order's summary fields, much like the detail record but
 * with HasImage and PrintCount and without CheckItems or the warehouse type texts. It also has an
 * isExpand flag that sits beside the order data. There is no logic: each field has a plain getter
 * and setter, reference fields start null, and primitive fields start at 0 or false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferWarehouseListVO extends BaseVO {

    /**
     * Null until setContent runs. The getter returns the stored list, so an empty result (size 0)
     * and a missing one (null) are separate cases for callers.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Summary row for one transfer order, holding the values exactly as assigned.
     */
    public static class ContentBean {

        private String AcceptTime;
        private long AcceptUser;
        private String AcceptUserName;
        private String ContractNo;
        private String ContractStatus;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        /**
         * Read through isHasImage, which keeps the Has prefix after is, and written through
         * setHasImage.
         */
        private boolean HasImage;
        private long Id;
        private long InWarehouseId;
        private String InWarehouseName;
        private boolean IsAbnormalArrival;
        private long MerchantId;
        private String MerchantName;
        private String OrderSourceType;
        private long OutWarehouseId;
        private String OutWarehouseName;
        /**
         * An int here, but long in the detail record and for MerchantId in this row, so this field
         * holds at most 2147483647.
         */
        private int ParentMerchantId;
        private int PartKinds;
        /**
         * No link to PartKinds is checked; each count is stored as given.
         */
        private int PartTotalAmount;
        /**
         * Stored as given. Nothing here increments it, so the count changes only when
         * setPrintCount is called.
         */
        private int PrintCount;
        private String Remark;
        private String UpdateTime;
        private long UpdateUser;

        /**
         * Not part of the order data. It starts false, and setExpand is the only method that
         * changes it.
         */
        private boolean isExpand;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public long getAcceptUser() {
            return AcceptUser;
        }

        public String getAcceptUserName() {
            return AcceptUserName;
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

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public int getPartTotalAmount() {
            return PartTotalAmount;
        }

        public int getPrintCount() {
            return PrintCount;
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

        /**
         * Shares its name with the isExpand field. Java keeps fields and methods in separate
         * namespaces, so both can exist.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasImage() {
            return HasImage;
        }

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

        /**
         * Only writer of isExpand.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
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

        /**
         * Takes an int, so a caller holding a long id must narrow it. Casting 3000000000L to int
         * wraps to -1294967296.
         */
        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setPartTotalAmount(int partTotalAmount) {
            PartTotalAmount = partTotalAmount;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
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
