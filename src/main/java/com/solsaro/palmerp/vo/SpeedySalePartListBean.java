/*
 * Defines a plain data holder for a paged list of sale line items: an order count plus a list of
 * nested content rows, each row carrying part, warehouse, contract, pricing, urgent-purchase and
 * display-state values. Nothing here computes or validates anything. Callers fill the objects
 * through setters and read them back through getters. Most text getters return "" in place of
 * null, while a handful pass null through. The nested row also keeps a few lower-case flags and an
 * optional list of urgent offset results beside the capitalised fields.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO, so whatever that base declares is inherited, and adds only the count and the row
 * list. No constructor is declared, so the implicit no-argument one leaves OrderCount at 0 and
 * Content at null until the setters run.
 */
public class SpeedySalePartListBean extends BaseVO{

    /**
     * Stored independently of Content. No code here keeps it equal to Content.size(), so a holder
     * can report OrderCount 25 while carrying a list of 10 rows, for example one page of a larger
     * result.
     */
    private int OrderCount;
    /**
     * Null until setContent is called. Any caller iterating getContent() must handle a null list
     * as well as an empty one, because neither case is replaced with an empty list here.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list reference itself. Adding or removing rows through the returned list
     * changes this holder's contents directly, and a null result means the list was never set or
     * was set to null.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's reference as given, with no copy and no null check. Later changes the
     * caller makes to that same list object stay visible through getContent().
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested row type, so rows can be created and passed around without an outer
     * SpeedySalePartListBean instance. It implements Serializable, so Java serialization of a row
     * also walks every non-transient field, including the urgentList elements. No constructor is
     * declared, so a new row has numeric fields at 0, booleans false and references null.
     */
    public static class ContentBean implements Serializable {

        /**
         * The int fields here hold at most 2147483647. A value above that range cannot be stored
         * in them and would have to be narrowed before the setter call, while the long fields such
         * as BrandPartId and PartId take the wider range.
         */
        private int TransitAmount;
        private String WarehouseName;
        /**
         * Identifiers are split between long (BrandPartId, BrandId, PartId, ContractId, Id and
         * others) and int (CarSeriesId, WarehouseId, PositionId, MerchantId and others). Code that
         * moves an id between rows or into other types must respect the width of the target field.
         */
        private long BrandPartId;
        private int CarSeriesId;
        private long BrandId;
        private long PartId;
        /**
         * Every price, fee and discount in this row is a double, and no setter clamps or rounds
         * it. Negative values, zero and NaN are all stored as given.
         */
        private double AverageCostPrice;
        private String CarSeriesName;
        private String UnitName;
        private int QualityPolicyId;
        /**
         * Stored as a bare number with no range check and no link to SalePrice. Nothing here
         * applies the discount to any price, so any derived price must be computed by the caller.
         */
        private double Discount;
        private double SalePrice;
        private String Spec;
        private boolean IsUrgentAllot;
        private int SelectUrgentAmount;
        private int WarehouseId;
        /**
         * Remark and ItemRemark are two separate fields with separate getters, each mapping null
         * to "". Setting one never affects the other.
         */
        private String Remark;
        private boolean CanReturnGoods;
        private String PartNumber;
        private boolean IsDefective;
        /**
         * TotalAmount, TotalDefAmount, DefectiveAmount, TransitAmount, UrgentAmount,
         * UrgentPreparedAmount, UrgentOffsetAmount and ContractAmount are independent ints. No
         * method here sums or cross-checks them, so any relationship between them must be kept by
         * the code that fills the row.
         */
        private int TotalAmount;
        private double DefaultAllocationPrice;
        private int PositionId;
        private String PositionName;
        private int TotalDefAmount;
        private boolean IsWarehouseShared;
        private double ContractFee;
        private long BrandPartMerchantId;
        private long RebateObjectId;
        private String CustomClass;
        private boolean HasUrgent;
        private long ContractId;
        private String PartAliase;
        private int DefectiveAmount;
        private double ReimbursementFee;
        private int PartQualityId;
        private String ContractItemType;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private double OtherCostFee;
        private double ReimbursementPrice;
        private int BoxQuantity;
        private double LogisticsCostFee;
        private long MainPartId;
        private double LastPurchasePrice;
        private double LastSalePrice;
        private String LastSupplierName;
        private double CostPrice;
        private boolean HasImage;
        private String RebateObjectName;
        private int MerchantId;
        private double SaleInvoicepointsFee;
        private double SaleInvoicepointsPrice;
        private double SalePrice4S;
        private String OnlineOrderItemNumber;
        private double UrgentPurchasePrice;
        private double DefaultWholesalePrice;
        private boolean IsLimitPrice;
        private int UrgentSupplierId;
        private String OENumber;
        private String PrintPartNumber;
        private String PrintSpec;
        private String PartStandard;
        private String MergeBrandNames;
        private int PrintAmount;
        private double BuyInvoicepointsFee;
        private double BuyInvoicepointsPrice;
        private String PrintBrandName;
        /**
         * Twelve numbered default sale prices, 1 through 12, are declared in scattered order
         * rather than by number. There is no indexed accessor, so choosing price n at run time
         * needs an explicit branch over the twelve named getters.
         */
        private double DefaultSalePrice9;
        private String GoodsClass;
        private double DefaultSalePrice4;
        private double DefaultSalePrice12;
        private double DefaultSalePrice3;
        private String CheckStatus;
        private String Unit;
        private double WoodenBoxCostFee;
        private String QualityPolicyName;
        private long MainBrandId;
        private String PartQualityName;
        private double ContractPrice;
        private long PrintBrandId;
        private double DefaultSalePrice10;
        private double DefaultSalePrice11;
        private String RelationCode;
        private String Engine;
        private boolean IsAssociated;
        private double DefaultBuyPrice;
        /**
         * Kept as text rather than a date type. getUpdateTime returns it unparsed, or "" when
         * unset, so any ordering or comparison by time must parse it first.
         */
        private String UpdateTime;
        private long FixedPackagePointId;
        private String PartAliaseEx;
        private double DefaultSalePrice8;
        /**
         * MaxSalePrice and MinSalePrice are stored without any check that min does not exceed max,
         * or that SalePrice lies between them. IsLimitPrice is a separate flag that no code here
         * ties to these bounds.
         */
        private double MaxSalePrice;
        private double MinSalePrice;
        private double Price4S;
        private String BrandPartRemark;
        private double DefaultSalePrice1;
        private int UrgentPreparedAmount;
        private long Id;
        private String ContractItemName;
        private String BrandName;
        private double DefaultSalePrice5;
        private int BusinessCategoryId;
        private double CostFee;
        private String UrgentSupplierName;
        private String BrandPartImages;
        private int UrgentOffsetAmount;
        private double DefaultSalePrice6;
        private String FixedPackagePointName;
        private int ContractAmount;
        private double DefaultSalePrice2;
        /**
         * Held as a String despite the Id suffix, and its getter maps null to "". Code comparing
         * it with the numeric ids elsewhere in the row must convert explicitly.
         */
        private String ManufacturerId;
        private double OrgContractPrice;
        private double DefaultSalePrice7;
        private int UrgentAmount;
        private long AssId;
        private String ItemRemark;
        private int ParentMerchantId;
        private String ManufacturerNumber;
        private double DefaultRetailPrice;
        private boolean IsComboPart;

        public int getTransitAmount() {
            return TransitAmount;
        }

        public void setTransitAmount(int TransitAmount) {
            this.TransitAmount = TransitAmount;
        }

        /**
         * Null is turned into "" only on the way out; the field itself stays null. For example,
         * after setWarehouseName(null), getWarehouseName() returns "", and writing that result
         * back with setWarehouseName stores "" instead of null. The same read-side mapping applies
         * to every getter written as a null-to-empty conditional.
         */
        public String getWarehouseName() {
            return WarehouseName == null ? "" : WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        /**
         * The getter and setter drop the field's Is prefix, so under JavaBeans naming the property
         * is urgentAllot while the field is IsUrgentAllot. Any tool that binds by property name
         * and any tool that binds by field name therefore see different keys for the same value.
         */
        public boolean isUrgentAllot() {
            return IsUrgentAllot;
        }

        public void setUrgentAllot(boolean IsUrgentAllot) {
            this.IsUrgentAllot = IsUrgentAllot;
        }

        public int getSelectUrgentAmount() {
            return SelectUrgentAmount;
        }

        public void setSelectUrgentAmount(int SelectUrgentAmount) {
            this.SelectUrgentAmount = SelectUrgentAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        /**
         * Same naming split as urgentAllot: the field IsDefective surfaces as the bean property
         * defective through isDefective and setDefective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName == null ? "" : PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        /**
         * The field IsWarehouseShared becomes the property warehouseShared through these
         * accessors.
         */
        public boolean isWarehouseShared() {
            return IsWarehouseShared;
        }

        public void setWarehouseShared(boolean IsWarehouseShared) {
            this.IsWarehouseShared = IsWarehouseShared;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public long getRebateObjectId() {
            return RebateObjectId;
        }

        public void setRebateObjectId(long RebateObjectId) {
            this.RebateObjectId = RebateObjectId;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        /**
         * Because the field is already named HasUrgent, the getter becomes isHasUrgent and the
         * bean property is hasUrgent. Note that this does not repeat the Is-prefix stripping used
         * for IsUrgentAllot.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public void setReimbursementFee(double ReimbursementFee) {
            this.ReimbursementFee = ReimbursementFee;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getContractItemType() {
            return ContractItemType == null ? "" : ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        /**
         * The IsSamePart and IsSubPart fields appear as the properties samePart and subPart. Both
         * flags are independent, so a row can report both true, both false or either one.
         */
        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public double getOtherCostFee() {
            return OtherCostFee;
        }

        public void setOtherCostFee(double OtherCostFee) {
            this.OtherCostFee = OtherCostFee;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        public void setReimbursementPrice(double ReimbursementPrice) {
            this.ReimbursementPrice = ReimbursementPrice;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public void setLastSalePrice(double LastSalePrice) {
            this.LastSalePrice = LastSalePrice;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        /**
         * The flag is stored separately from BrandPartImages. Nothing here sets HasImage from
         * whether that string is empty, so the two can disagree if the filling code sets only one.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * Unlike the name getters that map null to "", this returns the raw field, so callers may
         * receive null. The same raw pass-through applies to OnlineOrderItemNumber,
         * PrintPartNumber, PrintSpec, PrintBrandName, Engine, PartAliaseEx, BrandPartRemark,
         * UrgentSupplierName, FixedPackagePointName and ManufacturerNumber.
         */
        public String getRebateObjectName() {
            return RebateObjectName;
        }

        public void setRebateObjectName(String RebateObjectName) {
            this.RebateObjectName = RebateObjectName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public double getSaleInvoicepointsFee() {
            return SaleInvoicepointsFee;
        }

        public void setSaleInvoicepointsFee(double SaleInvoicepointsFee) {
            this.SaleInvoicepointsFee = SaleInvoicepointsFee;
        }

        public double getSaleInvoicepointsPrice() {
            return SaleInvoicepointsPrice;
        }

        public void setSaleInvoicepointsPrice(double SaleInvoicepointsPrice) {
            this.SaleInvoicepointsPrice = SaleInvoicepointsPrice;
        }

        public double getSalePrice4S() {
            return SalePrice4S;
        }

        public void setSalePrice4S(double SalePrice4S) {
            this.SalePrice4S = SalePrice4S;
        }

        /**
         * May return null. String concatenation in Java would render a null here as the text
         * "null", while the null-mapped getters elsewhere render nothing.
         */
        public String getOnlineOrderItemNumber() {
            return OnlineOrderItemNumber;
        }

        public void setOnlineOrderItemNumber(String OnlineOrderItemNumber) {
            this.OnlineOrderItemNumber = OnlineOrderItemNumber;
        }

        public double getUrgentPurchasePrice() {
            return UrgentPurchasePrice;
        }

        public void setUrgentPurchasePrice(double UrgentPurchasePrice) {
            this.UrgentPurchasePrice = UrgentPurchasePrice;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public void setDefaultWholesalePrice(double DefaultWholesalePrice) {
            this.DefaultWholesalePrice = DefaultWholesalePrice;
        }

        /**
         * The field IsLimitPrice surfaces as the property limitPrice. The flag alone changes
         * nothing; no method here consults it when reading or writing prices.
         */
        public boolean isLimitPrice() {
            return IsLimitPrice;
        }

        public void setLimitPrice(boolean IsLimitPrice) {
            this.IsLimitPrice = IsLimitPrice;
        }

        public int getUrgentSupplierId() {
            return UrgentSupplierId;
        }

        public void setUrgentSupplierId(int UrgentSupplierId) {
            this.UrgentSupplierId = UrgentSupplierId;
        }

        /**
         * Under the JavaBeans decapitalisation rule, a name whose first two letters are both
         * capitals is left as is, so this getter yields the property OENumber rather than
         * oENumber. Null is mapped to "" on read.
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        /**
         * May return null, and it is independent of PartNumber: setting one never fills the other,
         * and getPartNumber maps null to "" while this does not.
         */
        public String getPrintPartNumber() {
            return PrintPartNumber;
        }

        public void setPrintPartNumber(String PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber;
        }

        /**
         * May return null, and it is kept separately from Spec, whose getter maps null to "". Code
         * that falls back from one to the other must do so explicitly.
         */
        public String getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public void setPrintAmount(int PrintAmount) {
            this.PrintAmount = PrintAmount;
        }

        public double getBuyInvoicepointsFee() {
            return BuyInvoicepointsFee;
        }

        public void setBuyInvoicepointsFee(double BuyInvoicepointsFee) {
            this.BuyInvoicepointsFee = BuyInvoicepointsFee;
        }

        public double getBuyInvoicepointsPrice() {
            return BuyInvoicepointsPrice;
        }

        public void setBuyInvoicepointsPrice(double BuyInvoicepointsPrice) {
            this.BuyInvoicepointsPrice = BuyInvoicepointsPrice;
        }

        /**
         * May return null. This and PrintBrandId are set separately, and nothing here keeps them
         * consistent with BrandName or BrandId.
         */
        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public double getDefaultSalePrice9() {
            return DefaultSalePrice9;
        }

        public void setDefaultSalePrice9(double DefaultSalePrice9) {
            this.DefaultSalePrice9 = DefaultSalePrice9;
        }

        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public double getDefaultSalePrice4() {
            return DefaultSalePrice4;
        }

        public void setDefaultSalePrice4(double DefaultSalePrice4) {
            this.DefaultSalePrice4 = DefaultSalePrice4;
        }

        public double getDefaultSalePrice12() {
            return DefaultSalePrice12;
        }

        public void setDefaultSalePrice12(double DefaultSalePrice12) {
            this.DefaultSalePrice12 = DefaultSalePrice12;
        }

        public double getDefaultSalePrice3() {
            return DefaultSalePrice3;
        }

        public void setDefaultSalePrice3(double DefaultSalePrice3) {
            this.DefaultSalePrice3 = DefaultSalePrice3;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public double getWoodenBoxCostFee() {
            return WoodenBoxCostFee;
        }

        public void setWoodenBoxCostFee(double WoodenBoxCostFee) {
            this.WoodenBoxCostFee = WoodenBoxCostFee;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public double getDefaultSalePrice10() {
            return DefaultSalePrice10;
        }

        public void setDefaultSalePrice10(double DefaultSalePrice10) {
            this.DefaultSalePrice10 = DefaultSalePrice10;
        }

        public double getDefaultSalePrice11() {
            return DefaultSalePrice11;
        }

        public void setDefaultSalePrice11(double DefaultSalePrice11) {
            this.DefaultSalePrice11 = DefaultSalePrice11;
        }

        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        /**
         * Returns the raw field, so null is possible when the row was filled without this value.
         */
        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        /**
         * The field IsAssociated is exposed as the property associated. AssId is a separate long
         * that this flag does not control.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public String getUpdateTime() {
            return UpdateTime == null ? "" : UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getFixedPackagePointId() {
            return FixedPackagePointId;
        }

        public void setFixedPackagePointId(long FixedPackagePointId) {
            this.FixedPackagePointId = FixedPackagePointId;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public double getDefaultSalePrice8() {
            return DefaultSalePrice8;
        }

        public void setDefaultSalePrice8(double DefaultSalePrice8) {
            this.DefaultSalePrice8 = DefaultSalePrice8;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public void setMaxSalePrice(double MaxSalePrice) {
            this.MaxSalePrice = MaxSalePrice;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public void setDefaultSalePrice1(double DefaultSalePrice1) {
            this.DefaultSalePrice1 = DefaultSalePrice1;
        }

        public int getUrgentPreparedAmount() {
            return UrgentPreparedAmount;
        }

        public void setUrgentPreparedAmount(int UrgentPreparedAmount) {
            this.UrgentPreparedAmount = UrgentPreparedAmount;
        }

        /**
         * A long, so it takes values beyond the int range used by WarehouseId, PositionId and the
         * other int ids in this row.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getContractItemName() {
            return ContractItemName == null ? "" : ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public double getDefaultSalePrice5() {
            return DefaultSalePrice5;
        }

        public void setDefaultSalePrice5(double DefaultSalePrice5) {
            this.DefaultSalePrice5 = DefaultSalePrice5;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public void setUrgentSupplierName(String UrgentSupplierName) {
            this.UrgentSupplierName = UrgentSupplierName;
        }

        /**
         * Returns "" when unset. The string is returned as stored, with no splitting or parsing
         * into separate images here.
         */
        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public void setUrgentOffsetAmount(int UrgentOffsetAmount) {
            this.UrgentOffsetAmount = UrgentOffsetAmount;
        }

        public double getDefaultSalePrice6() {
            return DefaultSalePrice6;
        }

        public void setDefaultSalePrice6(double DefaultSalePrice6) {
            this.DefaultSalePrice6 = DefaultSalePrice6;
        }

        public String getFixedPackagePointName() {
            return FixedPackagePointName;
        }

        public void setFixedPackagePointName(String FixedPackagePointName) {
            this.FixedPackagePointName = FixedPackagePointName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getDefaultSalePrice2() {
            return DefaultSalePrice2;
        }

        public void setDefaultSalePrice2(double DefaultSalePrice2) {
            this.DefaultSalePrice2 = DefaultSalePrice2;
        }

        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public void setOrgContractPrice(double OrgContractPrice) {
            this.OrgContractPrice = OrgContractPrice;
        }

        public double getDefaultSalePrice7() {
            return DefaultSalePrice7;
        }

        public void setDefaultSalePrice7(double DefaultSalePrice7) {
            this.DefaultSalePrice7 = DefaultSalePrice7;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        /**
         * Stored as a long independent of IsAssociated. A row can carry a non-zero AssId with
         * IsAssociated false, or the reverse.
         */
        public long getAssId() {
            return AssId;
        }

        public void setAssId(long AssId) {
            this.AssId = AssId;
        }

        public String getItemRemark() {
            return ItemRemark == null ? "" : ItemRemark;
        }

        public void setItemRemark(String ItemRemark) {
            this.ItemRemark = ItemRemark;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        /**
         * The field IsComboPart is exposed as the property comboPart. Like the other flags, it
         * defaults to false on a new row.
         */
        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        /**
         * These fields use lower camel case, unlike the capitalised fields above. A mapper that
         * keys by field name therefore sees select, printDefectivePart, selectPrint, isExpand and
         * urgentList in that form, all false or null on a new row.
         */
        private boolean select;
        private boolean printDefectivePart;
        private boolean selectPrint;
        /**
         * The field shares the name isExpand with its getter, which Java allows because fields and
         * methods live in separate namespaces. The setter parameter is named expand, so the
         * unqualified assignment in setExpand reaches the field without this.
         */
        private boolean isExpand;
        /**
         * Null until setUrgentList is called. It is fully qualified in place although
         * java.util.List is already imported, so it is the same List type as Content.
         */
        private java.util.List<SpeedyPurchaseOffsetResultVO> urgentList;

        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public boolean isPrintDefectivePart() { return printDefectivePart; }
        public void setPrintDefectivePart(boolean printDefectivePart) { this.printDefectivePart = printDefectivePart; }
        public boolean isSelectPrint() { return selectPrint; }
        public void setSelectPrint(boolean selectPrint) { this.selectPrint = selectPrint; }
        /**
         * Under JavaBeans naming this pair defines the property expand, while the field is
         * isExpand. Property-based and field-based binding see different names for the same flag.
         */
        public boolean isExpand() { return isExpand; }
        public void setExpand(boolean expand) { isExpand = expand; }
        /**
         * Returns the stored reference, so changes made through the returned list alter this row.
         * A null result means the list was never set or was set to null.
         */
        public java.util.List<SpeedyPurchaseOffsetResultVO> getUrgentList() { return urgentList; }
        /**
         * Stores the caller's list without copying or checking for null. With Java serialization
         * of the row, each element must itself be serializable for writing to succeed.
         */
        public void setUrgentList(java.util.List<SpeedyPurchaseOffsetResultVO> urgentList) { this.urgentList = urgentList; }
    }
}
