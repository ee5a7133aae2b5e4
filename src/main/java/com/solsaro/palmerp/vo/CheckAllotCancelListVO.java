/*
 * Carries a list of summary rows, each combining contract, check, distribution and audit details
 * as strings, plus a few numeric ids and one expand flag. Only the row type implements
 * Serializable, so a row can be serialized or passed where a Serializable is required without its
 * wrapper. No parsing or validation happens here: each getter returns exactly what was last set.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class CheckAllotCancelListVO extends BaseVO {

    /**
     * Stays null until setContent is called. The getter exposes the stored list itself rather than
     * a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Every field is a primitive or a String, so default Java serialization of a row works without
     * extra code. No serialVersionUID is declared, so the JVM derives one from the class shape.
     * Adding or removing a field therefore makes rows serialized earlier fail to read back with
     * InvalidClassException.
     */
    public static class ContentBean implements Serializable {

        private String AllotInMerchantName;
        private String CheckRemark;
        private String CheckStatus;
        private String CheckTime;
        /**
         * User ids are long and read as 0 when unset, while the matching user names are strings
         * and read as null. Each id and its name are stored independently and never cross-checked.
         */
        private long CheckUser;
        private String CheckUserName;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Status and type values are free strings, and no set of allowed values is enforced here.
         * Compare them with equals and allow for null.
         */
        private String ContractType;
        private String CreateMerchantName;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private String DistributionType;
        private long Id;
        private String LogisticsName;
        private String PackagePointName;
        private String ReturnSaleType;
        /**
         * ReturnSaleType and ReturnSaleTypeName are set through separate setters, so updating one
         * leaves the other as it was.
         */
        private String ReturnSaleTypeName;
        private String SaleContractNo;
        private String UpdateTime;
        private long UpdateUser;
        private String UpdateUserName;
        private String WarehouseName;
        /**
         * The accessors are isExpend and setExpend, so bean tools see a property named "expend".
         * The flag defaults to false and is not transient, so its current value is written along
         * with the row when the row is serialized.
         */
        private boolean isExpend;

        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        public String getAllotInMerchantName() {
            return AllotInMerchantName;
        }

        public void setAllotInMerchantName(String AllotInMerchantName) {
            this.AllotInMerchantName = AllotInMerchantName;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public long getCheckUser() {
            return CheckUser;
        }

        public void setCheckUser(long CheckUser) {
            this.CheckUser = CheckUser;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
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

        public String getCreateMerchantName() {
            return CreateMerchantName;
        }

        public void setCreateMerchantName(String CreateMerchantName) {
            this.CreateMerchantName = CreateMerchantName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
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

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getReturnSaleType() {
            return ReturnSaleType;
        }

        public void setReturnSaleType(String ReturnSaleType) {
            this.ReturnSaleType = ReturnSaleType;
        }

        public String getReturnSaleTypeName() {
            return ReturnSaleTypeName;
        }

        public void setReturnSaleTypeName(String ReturnSaleTypeName) {
            this.ReturnSaleTypeName = ReturnSaleTypeName;
        }

        public String getSaleContractNo() {
            return SaleContractNo;
        }

        public void setSaleContractNo(String SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
