/*
 * Holds a list of transfer-order header rows as plain data: the outer object wraps a Content list,
 * and each ContentBean row is a flat record of ids, names, amounts, a fee, status strings and
 * timestamps reached through getters and setters with no logic. Values are stored as given: no
 * parsing of the time strings, no check between the amount fields, and no link between an id and
 * the name stored beside it. Unset fields keep Java defaults (0, false or null), and Content is
 * null until setContent runs.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the Content list; all other members come from BaseVO.
 */
public class TransferInListOrderVO extends BaseVO {
    /**
     * Null until set, so code that iterates over getContent() must check for null first.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are visible through this
     * object.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Static, so rows need no outer instance; equals and hashCode are not overridden, so matching
     * rows are distinct objects under equals.
     */
    public static class ContentBean {
        /**
         * AllotAmount and CanAllotAmount are stored independently; the setters do not compare
         * them, so an allot amount of 10 against a can-allot amount of 4 is kept as is.
         */
        private int AllotAmount;
        private long BuyContractId;
        private String BuyContractNo;
        private int CanAllotAmount;
        /**
         * A binary double, so adding fees can drift, e.g. 0.1 + 0.2 yields 0.30000000000000004;
         * round before display or equality checks.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        private String ConfirmTime;
        private int ConfirmUser;
        /**
         * ContractNo and BuyContractNo are text numbers kept apart from the numeric BuyContractId
         * and SaleContractId; nothing keeps them matched.
         */
        private String ContractNo;
        private String ContractStatus;
        private String ContractType;
        /**
         * Time fields stay as strings with no parsing here; unset ones are null.
         */
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;
        private long Id;
        private String InDistributionType;
        private String InLogisticsName;
        private String InStoreTime;
        private int InStoreUser;
        private String InWarehouseName;
        /**
         * Field starts with Is, but the accessors are isNotEnoughStock and setNotEnoughStock, so
         * the JavaBeans property is notEnoughStock.
         */
        private boolean IsNotEnoughStock;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private int MerchantId;
        /**
         * The out-merchant id and name are separate fields; setting the id does not fill in the
         * name.
         */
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
        /**
         * A long, while most other ids in this row are int.
         */
        private long SaleContractId;
        private String UpdateTime;
        private int UpdateUser;
        /**
         * Only an id is held here; the warehouse names in this row belong to the in and out sides
         * and are set separately.
         */
        private int WarehouseId;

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

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getInDistributionType() {
            return InDistributionType;
        }

        public void setInDistributionType(String InDistributionType) {
            this.InDistributionType = InDistributionType;
        }

        public String getInLogisticsName() {
            return InLogisticsName;
        }

        public void setInLogisticsName(String InLogisticsName) {
            this.InLogisticsName = InLogisticsName;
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

        /**
         * Reads IsNotEnoughStock; the default of false means an unset row reports enough stock.
         */
        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        /**
         * Stores the flag unchanged; it is not computed from any amount field.
         */
        public void setNotEnoughStock(boolean IsNotEnoughStock) {
            this.IsNotEnoughStock = IsNotEnoughStock;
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

        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
