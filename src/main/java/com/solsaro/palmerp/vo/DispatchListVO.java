/*
 * Holds one page of dispatch line items as a plain data object: the outer object carries an order
 * count, a PageContent block of page-wide totals and a list of ContentBean rows, each a flat
 * record of contract, part, brand, logistics and urgent-quantity fields. Each field has a matching
 * getter and setter, and no method computes one field from another. The only logic is in three
 * string getters that turn a null field into an empty string. Each row also has six boolean flags
 * that start false and change only when their setters are called.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO, so whatever BaseVO declares sits alongside these three fields. PageContent and
 * ContentBean are static nested types, so their instances can be created without an enclosing
 * DispatchListVO.
 */
public class DispatchListVO extends BaseVO {

    /**
     * Stored apart from Content and never computed from it, so OrderCount and the size of the
     * Content list can disagree. On a fresh object it reads 0 while Content reads null.
     */
    private int OrderCount;
    /**
     * The field has the same name as its own nested type PageContent. Java keeps field names and
     * type names apart, so this compiles, and in the accessors below the name in type position
     * resolves to the nested class.
     */
    private PageContent PageContent;
    /**
     * Starts null rather than as an empty list, so callers must check for null before iterating.
     * The setter stores the list reference it is given, so later changes made through that
     * reference show up here.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public PageContent getPageContent() {
        return PageContent;
    }

    public void setPageContent(PageContent PageContent) {
        this.PageContent = PageContent;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Page-wide totals kept as six int fields with no logic; nothing here sums them from the rows
     * in Content. Unlike ContentBean, this class does not implement Serializable, so writing a
     * PageContent instance to an ObjectOutputStream throws NotSerializableException.
     */
    public static class PageContent {

        private int AssociateCompanyCount;
        private int BrandPartCount;
        private int ContractAmount;
        private int SaleContractCount;
        /**
         * TotalAmount is an int while the row-level ContractPrice and ContractFee are doubles. Any
         * total built from those prices must therefore be rounded or cast before it is stored
         * here; casting 12.7 to int stores 12.
         */
        private int TotalAmount;
        private int TotalCount;

        public int getAssociateCompanyCount() {
            return AssociateCompanyCount;
        }

        public void setAssociateCompanyCount(int AssociateCompanyCount) {
            this.AssociateCompanyCount = AssociateCompanyCount;
        }

        public int getBrandPartCount() {
            return BrandPartCount;
        }

        public void setBrandPartCount(int BrandPartCount) {
            this.BrandPartCount = BrandPartCount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getSaleContractCount() {
            return SaleContractCount;
        }

        public void setSaleContractCount(int SaleContractCount) {
            this.SaleContractCount = SaleContractCount;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from
     * the class structure. Adding, removing or retyping a member changes that value, and a stream
     * written under one layout then fails to read under another with InvalidClassException.
     */
    public static class ContentBean implements Serializable {

        /**
         * The id fields below are primitives, so an id that was never set reads as 0 rather than
         * null, and code that treats 0 as absent cannot tell it from a real id of 0. The ids mix
         * long and int widths.
         */
        private long AllotContractId;
        private long AssCompanyId;
        private String AssCompanyName;
        private String AssociatecompanySaleNo;
        private double AverageCostPrice;
        /**
         * BarcodePrintCount and PrintCountShow are separate ints, and neither getter derives one
         * from the other.
         */
        private int BarcodePrintCount;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BusinessId;
        private long BusinessItemId;
        private String BusinessType;
        private long BusinessUrgentItemId;
        /**
         * Declared int here but long in DispatchWaitSubmitVO.ContractBean, so copying from there
         * needs a narrowing cast. For example, (int) 2147483648L wraps to -2147483648.
         */
        private int BuyCountingId;
        private long BuySalesMan;
        private String BuySalesManName;
        private long BuyUrgentId;
        private int CarSeriesId;
        /**
         * Typed Object, so callers must cast the value or call toString(). For Java serialization
         * of the row to succeed, the value held here must itself be Serializable or null.
         */
        private Object CarSeriesName;
        private String ClientName;
        /**
         * ContractAmount is an int count while ContractPrice and ContractFee are doubles. No field
         * stores their product, so a line total such as 3 × 12.5 = 37.5 must be computed by the
         * caller.
         */
        private int ContractAmount;
        private double ContractFee;
        private double ContractPrice;
        /**
         * CreateTime and UpdateTime are raw strings with no parsing or format check. Only the
         * getter for CreateTime replaces null with an empty string.
         */
        private String CreateTime;
        private int DeliveryShelfId;
        private String DistributionType;
        private String ExtraStatus;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private String ManufacturerId;
        private String ManufacturerNumber;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PrintCountShow;
        private String ProcessType;
        private String PurchaseRemark;
        private int QualityPolicyId;
        /**
         * Has the same Object typing and the same serialization precondition as CarSeriesName.
         */
        private Object QualityPolicyName;
        private String SaleContractNo;
        private String SaleDistributionType;
        private String SaleRemark;
        private String Salesman;
        private String SettlementType;
        private String Spec;
        private String SupplierName;
        private int TakeAmount;
        private String Unit;
        private String UpdateTime;
        /**
         * UrgentAmount, UrgentHandledAmount and UrgentOffsetAmount are three independent ints with
         * no relation kept between them. A remaining quantity such as 10 − 4 − 2 = 4 has to be
         * derived by the caller.
         */
        private int UrgentAmount;
        private int UrgentHandledAmount;
        private int UrgentOffsetAmount;
        private String WarehouseName;
        private String colorType;
        /**
         * isSelect, isExpand, isShowRemark and the three flags declared further down all default
         * to false and change only through their setters. Their accessors follow the boolean
         * is-prefix convention, so java.beans introspection sees properties named select, expand,
         * showRemark, handledChanged, hasChanged and supplierSend, which differ from the field
         * names.
         */
        private boolean isSelect;

        private boolean isExpand;

        private boolean isShowRemark;

        /**
         * A plain flag with no link to UrgentHandledAmount: setting that amount does not change
         * this flag, and setting this flag does not change the amount.
         */
        private boolean IsHandledChanged;

        /**
         * A method and a field can both be named isShowRemark because Java keeps method names and
         * field names apart; this getter returns the field of the same name.
         */
        public boolean isShowRemark() {
            return isShowRemark;
        }

        public void setShowRemark(boolean showRemark) {
            isShowRemark = showRemark;
        }

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * These fields come after several accessors but are ordinary instance fields. Their
         * position in the class does not affect their initial value of false.
         */
        private boolean HasChanged;
        private boolean IsSupplierSend;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getAllotContractId() {
            return AllotContractId;
        }

        public void setAllotContractId(long AllotContractId) {
            this.AllotContractId = AllotContractId;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public void setAssociatecompanySaleNo(String AssociatecompanySaleNo) {
            this.AssociatecompanySaleNo = AssociatecompanySaleNo;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public int getBarcodePrintCount() {
            return BarcodePrintCount;
        }

        public void setBarcodePrintCount(int BarcodePrintCount) {
            this.BarcodePrintCount = BarcodePrintCount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public long getBusinessUrgentItemId() {
            return BusinessUrgentItemId;
        }

        public void setBusinessUrgentItemId(long BusinessUrgentItemId) {
            this.BusinessUrgentItemId = BusinessUrgentItemId;
        }

        public int getBuyCountingId() {
            return BuyCountingId;
        }

        public void setBuyCountingId(int BuyCountingId) {
            this.BuyCountingId = BuyCountingId;
        }

        public long getBuySalesMan() {
            return BuySalesMan;
        }

        public void setBuySalesMan(long BuySalesMan) {
            this.BuySalesMan = BuySalesMan;
        }

        public String getBuySalesManName() {
            return BuySalesManName;
        }

        public void setBuySalesManName(String BuySalesManName) {
            this.BuySalesManName = BuySalesManName;
        }

        public long getBuyUrgentId() {
            return BuyUrgentId;
        }

        public void setBuyUrgentId(long BuyUrgentId) {
            this.BuyUrgentId = BuyUrgentId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getClientName() {
            return ClientName;
        }

        public void setClientName(String ClientName) {
            this.ClientName = ClientName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        /**
         * Returns an empty string in place of null, so callers can call string methods on the
         * result without a null check. The field itself stays null, so the substitution happens on
         * each read. For example, after setCreateTime(null), getCreateTime().length() gives 0.
         */
        public String getCreateTime() {
            return null == CreateTime ? "" : CreateTime;
        }

        /**
         * Stores null unchanged; the null check lives only in the getter.
         */
        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public String getExtraStatus() {
            return ExtraStatus;
        }

        public void setExtraStatus(String ExtraStatus) {
            this.ExtraStatus = ExtraStatus;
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

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * Uses the same null-to-empty substitution as getCreateTime, unlike getBrandName, which
         * returns null as stored.
         */
        public String getMergeBrandNames() {
            return null == MergeBrandNames ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getPrintCountShow() {
            return PrintCountShow;
        }

        public void setPrintCountShow(int PrintCountShow) {
            this.PrintCountShow = PrintCountShow;
        }

        public String getProcessType() {
            return ProcessType;
        }

        public void setProcessType(String ProcessType) {
            this.ProcessType = ProcessType;
        }

        public String getPurchaseRemark() {
            return PurchaseRemark;
        }

        public void setPurchaseRemark(String PurchaseRemark) {
            this.PurchaseRemark = PurchaseRemark;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public String getSaleContractNo() {
            return SaleContractNo;
        }

        public void setSaleContractNo(String SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public String getSaleDistributionType() {
            return SaleDistributionType;
        }

        public void setSaleDistributionType(String SaleDistributionType) {
            this.SaleDistributionType = SaleDistributionType;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public int getTakeAmount() {
            return TakeAmount;
        }

        public void setTakeAmount(int TakeAmount) {
            this.TakeAmount = TakeAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public int getUrgentHandledAmount() {
            return UrgentHandledAmount;
        }

        public void setUrgentHandledAmount(int UrgentHandledAmount) {
            this.UrgentHandledAmount = UrgentHandledAmount;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public void setUrgentOffsetAmount(int UrgentOffsetAmount) {
            this.UrgentOffsetAmount = UrgentOffsetAmount;
        }

        /**
         * Substitutes an empty string for null like getCreateTime. The other name getters here,
         * such as getSupplierName and getLogisticsName, return null as stored.
         */
        public String getWarehouseName() {
            return null == WarehouseName ? "" : WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * These accessors drop the Is prefix of the field name, giving the names isHandledChanged
         * and setHandledChanged.
         */
        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public void setHandledChanged(boolean handledChanged) {
            IsHandledChanged = handledChanged;
        }

        /**
         * Named isHasChanged because the field HasChanged has no Is prefix for the getter to drop.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        /**
         * Reads IsSupplierSend, which stays false until setSupplierSend is called.
         */
        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public void setSupplierSend(boolean supplierSend) {
            IsSupplierSend = supplierSend;
        }
    }
}
