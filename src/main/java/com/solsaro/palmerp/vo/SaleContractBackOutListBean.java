/*
 * Holds a count plus a list of contract records, all kept in plain fields that are set and read
 * through accessors, with no checks and no derived values. The outer object carries OrderCount and
 * the Content list of ContentBean rows. Each row groups contract, party, logistics, printing and
 * audit fields. Most getters return the stored value as it is, but six String getters turn a null
 * field into an empty string, so only those can be used without a null check. Nothing ties
 * OrderCount to the size of the list: each is set on its own.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Extends BaseVO, so any fields declared there belong to the same object as OrderCount and
 * Content.
 */
public class SaleContractBackOutListBean extends BaseVO {

    /**
     * Stays 0 until setOrderCount is called. Nothing here compares it with the size of Content, so
     * a count of 25 beside a list of 10 rows is accepted as it is.
     */
    private int OrderCount;
    /**
     * Null until setContent runs, so callers must check for null before iterating. The setter
     * keeps the caller's list reference and getContent returns that same list, so a change made
     * through either side is seen by both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One record in Content. Every field starts at its Java default (0, 0.0, false or null) and
     * changes only through its setter, with no check on range or format.
     */
    public static class ContentBean {

        private int AccountObjectId;
        private String AccountObjectType;
        private int AssCompanyId;
        private String AssCompanyName;
        private String AssCompanySaleNo;
        /**
         * Status and type fields such as this one are free text: no set of allowed values limits
         * them here.
         */
        private String CheckStatus;
        private int ConsigneeUser;
        private String ConsigneeUserName;
        /**
         * Money amounts such as this, TotalFee and the logistics fees are binary doubles, so sums
         * can carry small errors. For example, 0.1 + 0.2 gives 0.30000000000000004, and an exact
         * equality check on such a sum fails.
         */
        private double ContractFee;
        /**
         * ContractId, MerchantId, ParentMerchantId and PrintTemplateId are long, while the other
         * ids are int. So a value above 2147483647 fits only in these four.
         */
        private long ContractId;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Times are kept as raw Strings and not parsed here. Their format is whatever the setter
         * received, and sorting them compares text, not instants.
         */
        private String ContractTime;
        private String ContractType;
        private String Contractor;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;
        private String Handphone;
        /**
         * Read through isHasImage, the is-prefixed boolean form, whereas ReturnOriginalWarehouse
         * is read through a get-prefixed accessor.
         */
        private boolean HasImage;
        private String InnerRemark;
        private String InvoiceType;
        /**
         * Held as a String, not a boolean, so its getter returns text or null that callers must
         * interpret themselves.
         */
        private String IsAbnormalArrival;
        /**
         * The field keeps the Is prefix, but its accessors are isOnlinePaymentReturn and
         * setOnlinePaymentReturn, so the property name seen through them drops that prefix.
         */
        private boolean IsOnlinePaymentReturn;
        /**
         * Same naming pattern as IsOnlinePaymentReturn: the accessors are isShared and setShared.
         */
        private boolean IsShared;
        private double LogisticsCostFee;
        private double LogisticsCostFeeCt;
        private int LogisticsFeeAccountObjectId;
        private String LogisticsFeeAccountObjectName;
        private String LogisticsFeeAccountObjectType;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsSettlementType;
        private boolean LogisticsShare;
        /**
         * Nothing here checks that ParentMerchantId relates to this id; both are set on their own.
         */
        private long MerchantId;
        private String MerchantName;
        private int PackagePointId;
        private String PackagePointName;
        private String PackagePointType;
        private long ParentMerchantId;
        /**
         * PartAmount and PartCount are separate ints. Neither is derived from the other or from
         * any fee.
         */
        private int PartAmount;
        private int PartCount;
        private int PrintCount;
        /**
         * Stored beside PrintTemplateId and PrintTemplateName, with nothing keeping the three
         * consistent.
         */
        private String PrintTemplateFile;
        private long PrintTemplateId;
        private String PrintTemplateName;
        private double Rate;
        private double RegisterLogisticsFee;
        private String Remark;
        private int ReportHeaderId;
        private boolean ReturnOriginalWarehouse;
        private String ReturnType;
        private int SalesMan;
        private String SalesManName;
        private String SettlementType;
        private String SourceType;
        private String Telephone;
        private double TotalFee;
        private String TrackingNumber;
        private String UpdateTime;
        private int UpdateUser;

        /**
         * Returns 0 when never set, which callers cannot tell apart from a real id of 0.
         */
        public int getAccountObjectId() {
            return AccountObjectId;
        }

        public String getAccountObjectType() {
            return AccountObjectType;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        /**
         * Returns null when unset, unlike getAssCompanySaleNo just below.
         */
        public String getAssCompanyName() {
            return AssCompanyName;
        }

        /**
         * Returns "" when the field is null, so an unset record gives an empty string while a set
         * value such as "S-1" comes back unchanged. Setting "" and leaving it unset therefore look
         * the same to callers.
         */
        public String getAssCompanySaleNo() {
            return AssCompanySaleNo == null ? "" : AssCompanySaleNo;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        /**
         * Same null-to-empty rule as getAssCompanySaleNo, so display code can use it directly.
         */
        public String getConsigneeUserName() {
            return ConsigneeUserName == null ? "" : ConsigneeUserName;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        /**
         * Unlike getContractType, this returns null when unset, so callers that format it need
         * their own null check.
         */
        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        /**
         * Maps null to "", so a comparison such as equals on the result never meets a null here.
         */
        public String getContractType() {
            return ContractType == null ? "" : ContractType;
        }

        public String getContractor() {
            return Contractor;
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

        public String getHandphone() {
            return Handphone;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public String getIsAbnormalArrival() {
            return IsAbnormalArrival;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public double getLogisticsCostFeeCt() {
            return LogisticsCostFeeCt;
        }

        public int getLogisticsFeeAccountObjectId() {
            return LogisticsFeeAccountObjectId;
        }

        public String getLogisticsFeeAccountObjectName() {
            return LogisticsFeeAccountObjectName;
        }

        public String getLogisticsFeeAccountObjectType() {
            return LogisticsFeeAccountObjectType;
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

        /**
         * Null becomes "", so a missing settlement type and an empty one read the same.
         */
        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getPackagePointType() {
            return PackagePointType;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public int getPartCount() {
            return PartCount;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public String getPrintTemplateFile() {
            return PrintTemplateFile;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public String getPrintTemplateName() {
            return PrintTemplateName;
        }

        public double getRate() {
            return Rate;
        }

        public double getRegisterLogisticsFee() {
            return RegisterLogisticsFee;
        }

        public String getRemark() {
            return Remark;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        /**
         * A boolean read through a get-prefixed accessor. It returns false until
         * setReturnOriginalWarehouse(true) is called.
         */
        public boolean getReturnOriginalWarehouse() {
            return ReturnOriginalWarehouse;
        }

        /**
         * Null becomes "", so callers switching on the returned text never receive null.
         */
        public String getReturnType() {
            return ReturnType == null ? "" : ReturnType;
        }

        public int getSalesMan() {
            return SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getSourceType() {
            return SourceType;
        }

        public String getTelephone() {
            return Telephone;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        /**
         * Returns "" when no tracking number was set, so an unset number and an empty one read the
         * same.
         */
        public String getTrackingNumber() {
            return TrackingNumber == null ? "" : TrackingNumber;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        /**
         * Reads the IsOnlinePaymentReturn field and is false by default.
         */
        public boolean isOnlinePaymentReturn() {
            return IsOnlinePaymentReturn;
        }

        public boolean isShared() {
            return IsShared;
        }

        public void setAccountObjectId(int AccountObjectId) {
            this.AccountObjectId = AccountObjectId;
        }

        public void setAccountObjectType(String AccountObjectType) {
            this.AccountObjectType = AccountObjectType;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        /**
         * Stores null as given. The null-to-empty conversion happens only on read, so the field
         * itself can still hold null.
         */
        public void setAssCompanySaleNo(String AssCompanySaleNo) {
            this.AssCompanySaleNo = AssCompanySaleNo;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setConsigneeUser(int ConsigneeUser) {
            this.ConsigneeUser = ConsigneeUser;
        }

        public void setConsigneeUserName(String ConsigneeUserName) {
            this.ConsigneeUserName = ConsigneeUserName;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        /**
         * Accepts any text, including null. No set of allowed values is checked.
         */
        public void setIsAbnormalArrival(String IsAbnormalArrival) {
            this.IsAbnormalArrival = IsAbnormalArrival;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public void setLogisticsCostFeeCt(double LogisticsCostFeeCt) {
            this.LogisticsCostFeeCt = LogisticsCostFeeCt;
        }

        public void setLogisticsFeeAccountObjectId(int LogisticsFeeAccountObjectId) {
            this.LogisticsFeeAccountObjectId = LogisticsFeeAccountObjectId;
        }

        public void setLogisticsFeeAccountObjectName(String LogisticsFeeAccountObjectName) {
            this.LogisticsFeeAccountObjectName = LogisticsFeeAccountObjectName;
        }

        public void setLogisticsFeeAccountObjectType(String LogisticsFeeAccountObjectType) {
            this.LogisticsFeeAccountObjectType = LogisticsFeeAccountObjectType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setLogisticsShare(boolean LogisticsShare) {
            this.LogisticsShare = LogisticsShare;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        /**
         * Assigns IsOnlinePaymentReturn without this., which works because the parameter name
         * differs from the field name.
         */
        public void setOnlinePaymentReturn(boolean OnlinePaymentReturn) {
            IsOnlinePaymentReturn = OnlinePaymentReturn;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setPackagePointType(String PackagePointType) {
            this.PackagePointType = PackagePointType;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public void setPartCount(int PartCount) {
            this.PartCount = PartCount;
        }

        /**
         * Overwrites the count. Nothing here increments it or rejects negative values.
         */
        public void setPrintCount(int PrintCount) {
            this.PrintCount = PrintCount;
        }

        public void setPrintTemplateFile(String PrintTemplateFile) {
            this.PrintTemplateFile = PrintTemplateFile;
        }

        public void setPrintTemplateId(long PrintTemplateId) {
            this.PrintTemplateId = PrintTemplateId;
        }

        public void setPrintTemplateName(String PrintTemplateName) {
            this.PrintTemplateName = PrintTemplateName;
        }

        public void setRate(double Rate) {
            this.Rate = Rate;
        }

        public void setRegisterLogisticsFee(double RegisterLogisticsFee) {
            this.RegisterLogisticsFee = RegisterLogisticsFee;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public void setReturnOriginalWarehouse(boolean ReturnOriginalWarehouse) {
            this.ReturnOriginalWarehouse = ReturnOriginalWarehouse;
        }

        public void setReturnType(String ReturnType) {
            this.ReturnType = ReturnType;
        }

        public void setSalesMan(int SalesMan) {
            this.SalesMan = SalesMan;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        /**
         * Writes IsShared directly; no this. is needed because the parameter is named Shared.
         */
        public void setShared(boolean Shared) {
            IsShared = Shared;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        /**
         * Stored apart from ContractFee and the logistics fees. No total is recomputed when those
         * change.
         */
        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
