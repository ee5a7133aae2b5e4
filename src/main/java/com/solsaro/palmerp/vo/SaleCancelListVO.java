/*
 * Holds a list of sales-return order summaries. Each summary is a ContentBean with order numbers,
 * parties, users, times, amounts and status strings, read and written only through plain
 * accessors. Content is the sole field added to BaseVO, and nothing is computed, validated or
 * cross-checked, so counts, fees and ids are exactly what was set. Unset numbers read as 0, flags
 * as false and strings as null; no getter here replaces null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the Content list to BaseVO; no count field sits beside it, so the number of rows is
 * the list size when the list is non-null.
 */
public class SaleCancelListVO extends BaseVO {

    /**
     * Content
     *      AssCompanyName
     *      AssignedItemCount 返回配件数量（全部配件）
     *      AssociatecompanyId
     *      BusinessId SaleId 返回单号的唯一编号
     *      BusinessType
     *      CheckRemark 审核备注
     *      CheckStatus
     *      CheckTime
     *      CheckUser
     *      CheckUserName 审核人
     *      ContractNo 单号
     *      ContractTime 出库时间
     *      Contractfee 金额
     *      CreateTime
     *      CreateUser
     *      CreateUserName 创建人
     *      DepartmentId
     *      DepartmentName 部门名称
     *      DispatchTime
     *      DispatchUser 配货人
     *      DistributionType 物流方式
     *      Id
     *      InvoiceType 发票类型
     *      IsQuicksaleManger
     *      LogisticsId 物流公司
     *      MerchantId
     *      NeedAssignedItemCount 返回需配货的配件数量
     *      ParentMerchantId
     *      Reimbursementfee 调拨金额
     *      ReturnSaleTypeName 退货单类型
     *      SaleCreateTime
     *      SaleCreateUser
     *      SalesMan 销售员
     *      SalesManName 销售员名称
     *      SettlementType 结算类型
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored reference directly, which is null until set; changes made through it are
     * seen by every holder of this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the list as given, null and empty included, without copying.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One order row. It implements Serializable with only primitive and String fields and declares
     * no serialVersionUID, so Java derives one from the class shape, and field changes alter it.
     */
    public static class ContentBean implements Serializable {
        private String AssCompanyName ;
        /**
         * AssignedItemCount and NeedAssignedItemCount are independent ints. Nothing keeps the
         * second at or below the first, so callers comparing them must not assume that order.
         */
        private int AssignedItemCount ;
        private long AssociatecompanyId ;
        /**
         * BusinessId and Id are separate long keys with no link enforced; either reads 0 if never
         * set, which cannot be told apart from a real 0.
         */
        private long BusinessId ;
        private String BusinessType ;
        private String CheckRemark ;
        private String CheckStatus ;
        /**
         * CheckTime, ContractTime, CreateTime, DispatchTime and SaleCreateTime are raw Strings
         * with no parsing here, so any date arithmetic needs an explicit parse that may fail on
         * unexpected text.
         */
        private String CheckTime ;
        /**
         * User fields come in pairs, such as CheckUser with CheckUserName and CreateUser with
         * CreateUserName: a long id and a String name set separately, so one can change without
         * the other.
         */
        private long CheckUser ;
        private String CheckUserName ;
        private String ContractNo ;
        private String ContractTime ;
        /**
         * Contractfee and Reimbursementfee are doubles stored as given. Neither is derived from
         * the other or from item counts, and binary rounding applies to any sum of them.
         */
        private double Contractfee ;
        private String CreateTime ;
        private long CreateUser ;
        private String CreateUserName ;
        private long DepartmentId ;
        private String DepartmentName ;
        private String DispatchTime ;
        private long DispatchUser ;
        /**
         * DistributionType, InvoiceType, BusinessType, CheckStatus and SettlementType are
         * free-form Strings; no allowed values are checked here.
         */
        private String DistributionType ;
        private long Id ;
        private String InvoiceType ;
        /**
         * A boolean defaulting to false, so a row where it was never set reads the same as an
         * explicit false.
         */
        private boolean IsQuicksaleManger ;
        private long LogisticsId ;
        /**
         * MerchantId and ParentMerchantId are long here, while SaleBackOutPartListBean's part line
         * holds them as int. Passing values from here to there needs a narrowing cast, which loses
         * digits above Integer.MAX_VALUE.
         */
        private long MerchantId ;
        private int NeedAssignedItemCount ;
        private long ParentMerchantId ;
        private double Reimbursementfee ;
        private String ReturnSaleTypeName ;
        private String SaleCreateTime ;
        private long SaleCreateUser ;
        private long SalesMan ;
        private String SalesManName ;
        private String SettlementType ;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getAssignedItemCount() {
            return AssignedItemCount;
        }

        public void setAssignedItemCount(int AssignedItemCount) {
            this.AssignedItemCount = AssignedItemCount;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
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

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public double getContractfee() {
            return Contractfee;
        }

        public void setContractfee(double Contractfee) {
            this.Contractfee = Contractfee;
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

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public long getDispatchUser() {
            return DispatchUser;
        }

        public void setDispatchUser(long DispatchUser) {
            this.DispatchUser = DispatchUser;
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

        /**
         * The parameter is lower-case id, so the field is assigned without this; any long is
         * accepted.
         */
        public void setId(long id) {
            Id = id;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        /**
         * Named isIsQuicksaleManger to pair with setIsQuicksaleManger, so by JavaBeans rules the
         * property is isQuicksaleManger for tools mapping by accessor name.
         */
        public boolean isIsQuicksaleManger() {
            return IsQuicksaleManger;
        }

        public void setIsQuicksaleManger(boolean IsQuicksaleManger) {
            this.IsQuicksaleManger = IsQuicksaleManger;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getNeedAssignedItemCount() {
            return NeedAssignedItemCount;
        }

        public void setNeedAssignedItemCount(int NeedAssignedItemCount) {
            this.NeedAssignedItemCount = NeedAssignedItemCount;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public double getReimbursementfee() {
            return Reimbursementfee;
        }

        public void setReimbursementfee(double Reimbursementfee) {
            this.Reimbursementfee = Reimbursementfee;
        }

        public String getReturnSaleTypeName() {
            return ReturnSaleTypeName;
        }

        public void setReturnSaleTypeName(String ReturnSaleTypeName) {
            this.ReturnSaleTypeName = ReturnSaleTypeName;
        }

        public String getSaleCreateTime() {
            return SaleCreateTime;
        }

        public void setSaleCreateTime(String SaleCreateTime) {
            this.SaleCreateTime = SaleCreateTime;
        }

        public long getSaleCreateUser() {
            return SaleCreateUser;
        }

        public void setSaleCreateUser(long SaleCreateUser) {
            this.SaleCreateUser = SaleCreateUser;
        }

        /**
         * SalesMan is the long salesperson id; SalesManName is set separately and is not looked up
         * from it.
         */
        public long getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        /**
         * The last setter; like the others, it stores the value unchanged, null included.
         */
        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }
    }
}
