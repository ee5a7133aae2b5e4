/*
 * Holds one page of purchase part rows: an order count plus a list of ContentBean rows. Each row
 * carries ids, names, prices, fees, quantities and a few flags that change only through setters.
 * Nothing here computes or checks a value; data goes in and out through plain getters and setters.
 * Most String getters turn a null field into "", but nine return the field as stored, so callers
 * must know which getter they are using. Lists are kept by reference, and ContentBean is marked
 * Serializable on its own.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Anything BaseVO declares comes along with this class; this class adds only OrderCount and the
 * Content rows.
 */
public class PurchasePartListBean extends BaseVO {

    /**
     * OrderCount is not tied to Content: no code keeps it equal to Content.size(), so a count of 5
     * next to 3 rows is stored and returned unchanged.
     */
    private int OrderCount;
    /**
     * Starts null, not empty, and stays null until setContent runs, so check it for null before
     * looping over the rows.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean's rows too.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's reference without copying, so later edits to that list show up here;
     * passing null clears the rows back to the unset state.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so a row can be built without an outer PurchasePartListBean. It declares no
     * serialVersionUID, so Java derives one from the class's members; adding, removing or retyping
     * a member changes that value, and rows serialized before the change no longer read back.
     * Writing a row also writes urgentList, so that list and its elements must be serializable
     * too, or writeObject throws NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        /**
         * Id, ContractId, BrandId and the other part ids are long, while ids such as CarSeriesId,
         * PositionId and MerchantId are int; copying a long id into an int field cuts off any
         * value above 2147483647.
         */
        private long Id;
        private long ContractId;
        /**
         * Default Java serialization records each field by its own name, here capitalized, such as
         * GoodsClass. Renaming a field therefore changes the stored form even if its getter and
         * setter keep their names.
         */
        private String GoodsClass;
        private String CustomClass;
        private int CarSeriesId;
        private String CarSeriesName;
        private String Engine;
        /**
         * The Is-prefixed booleans drop the prefix in their accessors, so IsSubPart is reached
         * through isSubPart and setSubPart, and its bean property is subPart.
         */
        private boolean IsSubPart;
        private boolean IsSamePart;
        private String MergeBrandNames;
        private int PositionId;
        private String PositionName;
        private String OENumber;
        private String PartAliase;
        private int BoxQuantity;
        private String BrandName;
        private long BrandId;
        private String PartNumber;
        /**
         * Prices and fees are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004. Round before
         * showing, summing or comparing them for equality.
         */
        private double SalePrice;
        private double MaxSalePrice;
        private double MinSalePrice;
        private String ManufacturerNumber;
        /**
         * ManufacturerId is a String, unlike the numeric ids, so compare it with equals rather
         * than ==.
         */
        private String ManufacturerId;
        private String RelationCode;
        private String Spec;
        private String Remark;
        private int BarcodePrintCount;
        private long MainBrandId;
        private long PartId;
        private long BrandPartId;
        private long MainPartId;
        private long BrandPartMerchantId;
        private String BrandPartImages;
        private String BrandPartRemark;
        private int MerchantId;
        private int ParentMerchantId;
        private int BusinessCategoryId;
        private boolean IsComboPart;
        private double CostPrice;
        private double AverageCostPrice;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int QualityPolicyId;
        private String QualityPolicyName;
        /**
         * Quantities are int and start at 0. Nothing here keeps them non-negative or ties one to
         * another, so TotalAmount 10 stored beside DefectiveAmount 12 is kept as given.
         */
        private int TotalAmount;
        private String ContractItemName;
        private String ContractItemType;
        private double LastPurchasePrice;
        private String LastSupplierName;
        private int TotalDefAmount;
        private double Discount;
        /**
         * Kept as text and never parsed in this class, so no format is checked when it is set.
         */
        private String UpdateTime;
        private boolean HasImage;
        private String PartAliaseEn;
        private String PartAliaseEx;
        private boolean IsAssociated;
        private int WarehouseId;
        private String WarehouseName;
        private double CostFee;
        private String UnitName;
        private double DefaultRetailPrice;
        private double ContractPrice;
        private double ReimbursementPrice;
        private double ReimbursementFee;
        private double ContractFee;
        private double OtherCostFee;
        private double WoodenBoxCostFee;
        private double OrgContractPrice;
        private double LogisticsCostFee;
        private String Unit;
        private String ItemRemark;
        private String PrintBrandName;
        private String PrintPartNumber;
        private String PrintSpec;
        private long PrintBrandId;
        private int TransitAmount;
        private double UrgentPurchasePrice;
        private int UrgentSupplierId;
        private String UrgentSupplierName;
        private boolean HasUrgent;
        private int UrgentAmount;
        private int UrgentOffsetAmount;
        private int SelectUrgentAmount;
        private int UrgentPreparedAmount;
        private int PrintAmount;
        private int CheckAmount;
        private int ContractAmount;
        /**
         * These three ints are stored and returned exactly as given. This class applies none of
         * them to SalePrice or to any other price.
         */
        private int SalePriceCalcRule;
        private int SalePriceCalcBase;
        private int SalePriceCalcPrecision;
        private String CheckStatus;
        private int DefectiveAmount;
        private int DefectiveCheckAmount;
        private boolean IsDefective;
        private boolean CanReturnGoods;
        /**
         * These five members, lower-case unlike the fields above, start as false or null and are
         * changed only by their setters within this class.
         */
        private boolean isExpand;
        /**
         * Starts null; getUrgentList returns the same list reference that setUrgentList stored,
         * with no copy made either way.
         */
        private List<SpeedyPurchaseOffsetResultVO> urgentList;

        /**
         * Reads selectPrint, which is declared a few lines below; Java lets methods use fields
         * declared later in the class body.
         */
        public boolean isSelectPrint() {
            return selectPrint;
        }

        public void setSelectPrint(boolean selectPrint) {
            this.selectPrint = selectPrint;
        }

        private boolean selectPrint;
        private boolean select;
        private boolean printDefectivePart;

        public boolean isPrintDefectivePart() {
            return printDefectivePart;
        }

        public void setPrintDefectivePart(boolean printDefectivePart) {
            this.printDefectivePart = printDefectivePart;
        }

        public int getSelectUrgentAmount() {
            return SelectUrgentAmount;
        }

        public void setSelectUrgentAmount(int SelectUrgentAmount) {
            this.SelectUrgentAmount = SelectUrgentAmount;
        }
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * The getter shares its name with the field isExpand, so the bean property is expand.
         * setExpand assigns the field without this. because its parameter is named expand.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public List<SpeedyPurchaseOffsetResultVO> getUrgentList() {
            return urgentList;
        }

        public void setUrgentList(List<SpeedyPurchaseOffsetResultVO> urgentList) {
            this.urgentList = urgentList;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        /**
         * Gives "" for a null field, so callers can call length() or equals on the result without
         * a null check: an unset GoodsClass reads as "", and a set one comes back as is.
         */
        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        /**
         * Stores null as given; the swap to "" happens only on read, so the field itself can still
         * be null when it is serialized or read by reflection.
         */
        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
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

        /**
         * Unlike most String getters here, this returns the field unchanged, so an unset Engine
         * comes back as null and must be checked before use.
         */
        public String getEngine() {
            return Engine;
        }

        public void setEngine(String Engine) {
            this.Engine = Engine;
        }

        /**
         * Getter and setter drop the field's Is prefix, so this is the bean property subPart.
         */
        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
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

        /**
         * java.beans.Introspector keeps a name whose first two letters are capitals, so the
         * property read through getOENumber is OENumber, not oENumber.
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        /**
         * No check ties SalePrice to MinSalePrice or MaxSalePrice; a sale price of 12.5 stored
         * beside a maximum of 10.0 is accepted unchanged.
         */
        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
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

        /**
         * Returns null when unset, unlike getManufacturerId below, which returns "" for the same
         * case.
         */
        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        /**
         * Null becomes "" here, so an unset id and an empty id read back the same.
         */
        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getBarcodePrintCount() {
            return BarcodePrintCount;
        }

        public void setBarcodePrintCount(int BarcodePrintCount) {
            this.BarcodePrintCount = BarcodePrintCount;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        /**
         * Returns the field as stored and may give null, while getRemark and getItemRemark give ""
         * when unset.
         */
        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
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

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        /**
         * Bean property comboPart; the flag is stored only and not compared against any other
         * field in this class.
         */
        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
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

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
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

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getContractItemName() {
            return ContractItemName == null ? "" : ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType == null ? "" : ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public void setLastPurchasePrice(double LastPurchasePrice) {
            this.LastPurchasePrice = LastPurchasePrice;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public String getUpdateTime() {
            return UpdateTime == null ? "" : UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * Named isHasImage, so the bean property is hasImage. Nothing here links it to
         * BrandPartImages, so true can sit beside an empty image string.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * Returns null when unset, while getPartAliase gives "" for the same case; the En and Ex
         * getters both follow this null-returning form.
         */
        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public void setPartAliaseEn(String PartAliaseEn) {
            this.PartAliaseEn = PartAliaseEn;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName == null ? "" : WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        public void setReimbursementPrice(double ReimbursementPrice) {
            this.ReimbursementPrice = ReimbursementPrice;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public void setReimbursementFee(double ReimbursementFee) {
            this.ReimbursementFee = ReimbursementFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getOtherCostFee() {
            return OtherCostFee;
        }

        public void setOtherCostFee(double OtherCostFee) {
            this.OtherCostFee = OtherCostFee;
        }

        public double getWoodenBoxCostFee() {
            return WoodenBoxCostFee;
        }

        public void setWoodenBoxCostFee(double WoodenBoxCostFee) {
            this.WoodenBoxCostFee = WoodenBoxCostFee;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public void setOrgContractPrice(double OrgContractPrice) {
            this.OrgContractPrice = OrgContractPrice;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        /**
         * Unit and UnitName are separate fields with separate setters. Both read back "" when
         * unset, and neither is filled from the other.
         */
        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getItemRemark() {
            return ItemRemark == null ? "" : ItemRemark;
        }

        public void setItemRemark(String ItemRemark) {
            this.ItemRemark = ItemRemark;
        }

        /**
         * The Print* getters return their fields as stored, so any of them may be null, unlike
         * getBrandName and getPartNumber, which give "".
         */
        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getPrintPartNumber() {
            return PrintPartNumber;
        }

        public void setPrintPartNumber(String PrintPartNumber) {
            this.PrintPartNumber = PrintPartNumber;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public int getTransitAmount() {
            return TransitAmount;
        }

        public void setTransitAmount(int TransitAmount) {
            this.TransitAmount = TransitAmount;
        }

        /**
         * The urgent price, supplier and amounts are stored apart from the regular purchase
         * fields; nothing here copies them into SalePrice or LastPurchasePrice.
         */
        public double getUrgentPurchasePrice() {
            return UrgentPurchasePrice;
        }

        public void setUrgentPurchasePrice(double UrgentPurchasePrice) {
            this.UrgentPurchasePrice = UrgentPurchasePrice;
        }

        public int getUrgentSupplierId() {
            return UrgentSupplierId;
        }

        public void setUrgentSupplierId(int UrgentSupplierId) {
            this.UrgentSupplierId = UrgentSupplierId;
        }

        /**
         * Returns null when unset, unlike getLastSupplierName, which gives "".
         */
        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public void setUrgentSupplierName(String UrgentSupplierName) {
            this.UrgentSupplierName = UrgentSupplierName;
        }

        /**
         * Bean property hasUrgent. It is independent of UrgentAmount, so true beside an amount of
         * 0 is stored as given.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public void setUrgentOffsetAmount(int UrgentOffsetAmount) {
            this.UrgentOffsetAmount = UrgentOffsetAmount;
        }

        public int getUrgentPreparedAmount() {
            return UrgentPreparedAmount;
        }

        public void setUrgentPreparedAmount(int UrgentPreparedAmount) {
            this.UrgentPreparedAmount = UrgentPreparedAmount;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public void setPrintAmount(int PrintAmount) {
            this.PrintAmount = PrintAmount;
        }

        public int getCheckAmount() {
            return CheckAmount;
        }

        public void setCheckAmount(int CheckAmount) {
            this.CheckAmount = CheckAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getSalePriceCalcRule() {
            return SalePriceCalcRule;
        }

        public void setSalePriceCalcRule(int SalePriceCalcRule) {
            this.SalePriceCalcRule = SalePriceCalcRule;
        }

        public int getSalePriceCalcBase() {
            return SalePriceCalcBase;
        }

        public void setSalePriceCalcBase(int SalePriceCalcBase) {
            this.SalePriceCalcBase = SalePriceCalcBase;
        }

        public int getSalePriceCalcPrecision() {
            return SalePriceCalcPrecision;
        }

        public void setSalePriceCalcPrecision(int SalePriceCalcPrecision) {
            this.SalePriceCalcPrecision = SalePriceCalcPrecision;
        }

        /**
         * Gives "" for an unset status, so callers can compare it with equals without a null
         * check.
         */
        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveCheckAmount() {
            return DefectiveCheckAmount;
        }

        public void setDefectiveCheckAmount(int DefectiveCheckAmount) {
            this.DefectiveCheckAmount = DefectiveCheckAmount;
        }

        /**
         * Bean property defective. setDefective writes IsDefective without this. because its
         * parameter, isDefective, differs from the field only in case.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean isDefective) {
            IsDefective = isDefective;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        /**
         * Bean property canReturnGoods. The setter assigns the field directly because its
         * parameter name differs from the field in case.
         */
        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }
    }
}
