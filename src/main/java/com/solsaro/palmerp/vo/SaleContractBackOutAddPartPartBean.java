/*
 * Carries an order count plus a list of sale contract line rows, where each nested ContentBean row
 * holds the per-line ids, names, quantities, prices and flags. Values move in and out only through
 * getters and setters, and no method computes, checks or links one field to another. The fifteen
 * string getters that test for null turn a stored null into an empty string. Every other string
 * getter, and every numeric and boolean getter, returns exactly what was last set, or the Java
 * default of null, 0 or false.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SaleContractBackOutAddPartPartBean extends BaseVO {

    /**
     * Kept apart from Content: neither setter touches the other field, so a count of 3 set next to
     * a two-row list stays 3.
     */
    private int OrderCount;
    /**
     * Null until setContent is called. getContent returns this same reference, so rows added to
     * the returned list change this bean's contents.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable on its own and, being a static nested class, holds no hidden link to
     * the outer bean. Its fields are all primitives or String, so ObjectOutputStream can write a
     * row without the outer object.
     */
    public static class ContentBean implements Serializable {

        /**
         * Lower-case, unlike most fields beside it. Tools that map by field name see id here but
         * ContractItemId next door, while tools that use the accessors see id and contractItemId.
         */
        private long id;
        private long ContractItemId;
        private long ContractId;
        private String ContractNo;
        private long PartId;
        private String PartAliase;
        private long BrandId;
        private String BrandName;
        private int CarSeriesId;
        private String CarSeriesName;
        private int PartQualityId;
        private String PartQualityName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String PartNumber;
        private String ManufacturerNumber;
        private String PartStandard;
        private String Unit;
        private String PartAttribute;
        private int MerchantId;
        private int ParentMerchantId;
        /**
         * Quantity fields below are plain ints with no cross-checks. Nothing stops ReturnAmount
         * from exceeding CanReturnAmount or ContractAmount, or from going negative, and an unset
         * amount reads as 0.
         */
        private int ContractAmount;
        private int CanReturnAmount;
        private int ReturnAmount;
        /**
         * This count is separate from the IsDefective flag: setting defectiveAmount to 5 leaves
         * isDefective() false until setDefective(true) is called.
         */
        private int defectiveAmount;
        /**
         * Prices are binary doubles, so sums carry rounding error; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, not 0.3.
         */
        private double CostPrice;
        private double UrgentCostPrice;
        private double ContractPrice;
        private double DefaultRetailPrice;
        private double InvoicepointsPrice;
        private double InvoicepointsFee;
        private double DirectSupplierCostPrice;
        private String SaleClass;
        /**
         * Kept as the raw string that was set, with no parsing or format check, and returned as
         * null if never set.
         */
        private String ContractTime;
        private String ContractStatus;
        private String Spec;
        private int UrgentAmount;
        private int UrgentPreparedAmount;
        /**
         * With isUrgentUnPrepared and setUrgentUnPrepared, JavaBeans introspection sees a property
         * named urgentUnPrepared, not a name matching the field IsUrgentUnPrepared.
         */
        private boolean IsUrgentUnPrepared;
        private boolean HasUrgent;
        private String DirectDistributionType;
        private String DirectSettlementType;
        private int DirectLogisticsId;
        private String BuyContractSettlementType;
        private String SalesmanName;
        private int Salesman;
        private boolean IsDefective;
        private boolean IsSubPart;
        private boolean IsAssociated;
        private long BrandPartId;
        private boolean IsSamePart;
        private String ManufacturerId;
        private boolean HasImage;
        private double AverageCostPrice;
        private String SourceType;
        private long BrandPartMerchantId;
        private String PrintSpec;
        private String InvoiceType;
        private double AverageInvoicepointsPrice;
        private String MergeBrandNames;
        private String BrandPartImages;
        private String OENumber;
        private int AgencyBuyAmount;
        private double supplierPrice;  // 供应商厂家电议
        /**
         * The field and its getter are both named isSupplier. Introspection reports the property
         * as supplier, and setSupplier writes this field.
         */
        private boolean isSupplier; // 是否是供应商采购
        /**
         * The per-disposition counts from here down are stored independently. A row with
         * normalAmount 2, defectiveAmount 1 and scrapAmount 1 against a ReturnAmount of 3 is held
         * exactly as set.
         */
        private int normalAmount; // 正品
        private int wareHouseId;  //仓库id
        private int positionId;   //货位id
        private int scrapAmount;       //报废数量
        private int supplierAmount;  //供应商件数
        private int supplierId;  //供应商id


        public long getId() {
            return id;
        }

        /**
         * The capitalised parameter Id is written into the lower-case field id.
         */
        public void setId(long Id) {
            this.id = Id;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        /**
         * A stored null comes back as an empty string, so callers can concatenate without a check.
         * The field itself still holds null, because setContractNo stores whatever it is given.
         */
        public String getContractNo() {
            return ContractNo == null ? "" : ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        /**
         * Unlike getPartNumber just above, this returns null when nothing was set, so callers must
         * check before using the value.
         */
        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Passes null through, just like getSaleClass, getContractTime, getContractStatus and the
         * other string getters without a null test.
         */
        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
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

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        /**
         * A stored value only: nothing here lowers it when setReturnAmount is called, so keeping
         * the two consistent is up to the caller.
         */
        public int getCanReturnAmount() {
            return CanReturnAmount;
        }

        public void setCanReturnAmount(int CanReturnAmount) {
            this.CanReturnAmount = CanReturnAmount;
        }

        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public int getDefectiveAmount() {
            return defectiveAmount;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            this.defectiveAmount = defectiveAmount;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public double getUrgentCostPrice() {
            return UrgentCostPrice;
        }

        public void setUrgentCostPrice(double UrgentCostPrice) {
            this.UrgentCostPrice = UrgentCostPrice;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        public double getDirectSupplierCostPrice() {
            return DirectSupplierCostPrice;
        }

        public void setDirectSupplierCostPrice(double DirectSupplierCostPrice) {
            this.DirectSupplierCostPrice = DirectSupplierCostPrice;
        }

        public String getSaleClass() {
            return SaleClass;
        }

        public void setSaleClass(String SaleClass) {
            this.SaleClass = SaleClass;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public int getUrgentPreparedAmount() {
            return UrgentPreparedAmount;
        }

        public void setUrgentPreparedAmount(int UrgentPreparedAmount) {
            this.UrgentPreparedAmount = UrgentPreparedAmount;
        }

        /**
         * The getter uses the is prefix on a primitive boolean, so its false default is returned
         * until setUrgentUnPrepared(true) is called.
         */
        public boolean isUrgentUnPrepared() {
            return IsUrgentUnPrepared;
        }

        public void setUrgentUnPrepared(boolean UrgentUnPrepared) {
            IsUrgentUnPrepared = UrgentUnPrepared;
        }

        /**
         * Named isHasUrgent, so bean introspection finds a property called hasUrgent. Code that
         * maps by field name sees HasUrgent instead.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        /**
         * Independent of UrgentAmount: setting this to false does not clear an urgent quantity of,
         * say, 4.
         */
        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public String getDirectDistributionType() {
            return DirectDistributionType;
        }

        public void setDirectDistributionType(String DirectDistributionType) {
            this.DirectDistributionType = DirectDistributionType;
        }

        public String getDirectSettlementType() {
            return DirectSettlementType;
        }

        public void setDirectSettlementType(String DirectSettlementType) {
            this.DirectSettlementType = DirectSettlementType;
        }

        public int getDirectLogisticsId() {
            return DirectLogisticsId;
        }

        public void setDirectLogisticsId(int DirectLogisticsId) {
            this.DirectLogisticsId = DirectLogisticsId;
        }

        public String getBuyContractSettlementType() {
            return BuyContractSettlementType;
        }

        public void setBuyContractSettlementType(String BuyContractSettlementType) {
            this.BuyContractSettlementType = BuyContractSettlementType;
        }

        public String getSalesmanName() {
            return SalesmanName == null ? "" : SalesmanName;
        }

        public void setSalesmanName(String SalesmanName) {
            this.SalesmanName = SalesmanName;
        }

        public int getSalesman() {
            return Salesman;
        }

        public void setSalesman(int Salesman) {
            this.Salesman = Salesman;
        }

        /**
         * With setDefective, this forms the bean property defective, while the field is named
         * IsDefective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean Defective) {
            IsDefective = Defective;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean SubPart) {
            IsSubPart = SubPart;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean Associated) {
            IsAssociated = Associated;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean SamePart) {
            IsSamePart = SamePart;
        }

        /**
         * Unlike the numeric ids, this is a String, and a stored null reads back as an empty
         * string.
         */
        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        /**
         * A long, like BrandPartId, while MerchantId and ParentMerchantId are ints. Copying one of
         * these into an int field needs a narrowing cast.
         */
        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        /**
         * Returned as one string, with null turned into an empty string. Nothing here splits it
         * into separate entries.
         */
        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public int getAgencyBuyAmount() {
            return AgencyBuyAmount;
        }

        public void setAgencyBuyAmount(int AgencyBuyAmount) {
            this.AgencyBuyAmount = AgencyBuyAmount;
        }

        public double getSupplierPrice() {
            return supplierPrice;
        }

        public void setSupplierPrice(double supplierPrice) {
            this.supplierPrice = supplierPrice;
        }

        /**
         * Returns the field of the same name. Any row that was never passed to setSupplier reads
         * false.
         */
        public boolean isSupplier() {
            return isSupplier;
        }

        public void setSupplier(boolean supplier) {
            isSupplier = supplier;
        }

        public int getNormalAmount() {
            return normalAmount;
        }

        public void setNormalAmount(int normalAmount) {
            this.normalAmount = normalAmount;
        }

        /**
         * An unset warehouse reads 0, the same as a warehouse whose id was set to 0, so the two
         * cases cannot be told apart from this value.
         */
        public int getWareHouseId() {
            return wareHouseId;
        }

        public void setWareHouseId(int wareHouseId) {
            this.wareHouseId = wareHouseId;
        }

        /**
         * Set independently of wareHouseId. Nothing here checks that the position belongs to that
         * warehouse.
         */
        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getScrapAmount() {
            return scrapAmount;
        }

        public void setScrapAmount(int scrapAmount) {
            this.scrapAmount = scrapAmount;
        }

        /**
         * Held apart from supplierId and from the isSupplier flag, so a count can be present while
         * the flag stays false.
         */
        public int getSupplierAmount() {
            return supplierAmount;
        }

        public void setSupplierAmount(int supplierAmount) {
            this.supplierAmount = supplierAmount;
        }

        /**
         * As with the other int ids, 0 means either never set or set to 0.
         */
        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }
    }
}
