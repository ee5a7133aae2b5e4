/*
 * Holds the result of looking up one part for a purchase return. The outer object, a BaseVO
 * subclass, carries one nested Content record, and every value in it is set and read through plain
 * getter and setter pairs. Content stores identifiers as long, quantities as int, prices and rates
 * as double, and names, codes and times as String, plus twelve boolean flags. No method computes
 * or checks anything, so each value is whatever was last stored, or the Java default (0, false,
 * null) if nothing was.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * 退货查找配件
 */
public class PurchaseReturnSearchPartSingleVO extends BaseVO {

    /**
     * The field has the same name as the nested type Content. Java keeps field names and type
     * names apart, so Content means this field in expressions and the type in declarations. It
     * stays null until setContent runs, and getContent returns that same reference, so changes
     * made through it show up in this object.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    /**
     * Stores the reference as given, with no copy and no null check, so passing null clears the
     * record.
     */
    public void setContent(Content Content) {
        this.Content = Content;
    }

    /**
     * Is the one record this response carries. It implements Serializable and all its fields are
     * primitives or String, so Java object serialization can write it without further work. The
     * Javadoc below gives a sample value for each listed field, every one 0 or empty.
     */
    public static class Content implements Serializable {
        /**
         * Amount : 0
         * AmountLock : 0
         * AssociatecompanyId : 0
         * AssociatecompanyName :
         * AssociatecompanySaleNo :
         * AverageCostPrice : 0
         * BoxQuantity : 0
         * BrandId : 0
         * BrandName :
         * BrandPartId : 0
         * BrandPartMerchantId : 0
         * BrandPartRemark :
         * BrandPrintName :
         * BrandType :
         * BusinessCategoryId : 0
         * CarSeriesId : 0
         * CarSeriesName :
         * CheckAmount : 0
         * ContractAmount : 0
         * ContractId : 0
         * ContractItemId : 0
         * ContractNo :
         * ContractPrice : 0
         * ContractTime :
         * CostPrice : 0
         * CreateMerchantId : 0
         * CustomClass :
         * DefectiveAmount : 0
         * DefectiveAmountLock : 0
         * DefectiveCheckAmount : 0
         * DepartmentId : 0
         * GoodsClass :
         * InvoiceCostRate : 0
         * InvoiceType :
         * InvoicepointsFee : 0
         * InvoicepointsPrice : 0
         * MainBrandId : 0
         * MainPartId : 0
         * ManufacturerId :
         * ManufacturerNumber :
         * ManufacturerNumberSearch :
         * MerchantId : 0
         * OENumber :
         * OriginalPartNumber :
         * ParentMerchantId : 0
         * PartAliase :
         * PartAliaseEn :
         * PartAliaseEx :
         * PartAliasePy :
         * PartAttribute :
         * PartId : 0
         * PartNumber :
         * PartQualityId : 0
         * PartQualityName :
         * PartStandard :
         * PerformanceWeight : 0
         * PrintBrandId : 0
         * PurchaseUser : 0
         * QualityPolicyId : 0
         * RelationCode :
         * RelationCodeSearch :
         * ReturnAmount : 0
         * ReturnCheckAmount : 0
         * ReturnDefectiveCheckAmount : 0
         * SaleHot :
         * SalesMan : 0
         * SalesManName :
         * Spec :
         * SpecPy :
         * TotalAmount : 0
         * Unit :
         */

        private int Amount;
        /**
         * Quantity fields are int, so they hold whole counts only and read 0 when nothing set
         * them. No check ties a lock count to its base count: setting AmountLock to 10 while
         * Amount is 3 is accepted as is.
         */
        private int AmountLock;
        /**
         * Identifiers are long, so they can exceed the int range. The one exception is
         * ManufacturerId, which is a String and cannot be compared numerically with the others.
         */
        private long AssociatecompanyId;
        /**
         * String fields start as null, not as the empty strings the sample listing shows. A getter
         * on a record that never had the value set returns null, so callers need a null check
         * before calling methods on the result.
         */
        private String AssociatecompanyName;
        private String AssociatecompanySaleNo;
        /**
         * Price, cost and rate fields are double, binary floating point, so a decimal such as 0.1
         * is stored only approximately, and sums of several prices can differ slightly from the
         * exact decimal total.
         */
        private double AverageCostPrice;
        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        private String BrandPartRemark;
        private String BrandPrintName;
        private String BrandType;
        private long BusinessCategoryId;
        private long CarSeriesId;
        private String CarSeriesName;
        /**
         * The check counts, CheckAmount, DefectiveCheckAmount, ReturnCheckAmount and
         * ReturnDefectiveCheckAmount, are separate fields. None is computed from another, so
         * updating one leaves the rest unchanged.
         */
        private int CheckAmount;
        private int ContractAmount;
        private long ContractId;
        private long ContractItemId;
        private String ContractNo;
        private double ContractPrice;
        /**
         * The contract time is kept as raw text and never parsed here, so its format is whatever
         * the source supplied, and ordering by it is string ordering.
         */
        private String ContractTime;
        private double CostPrice;
        private long CreateMerchantId;
        private String CustomClass;
        /**
         * The defective counts sit beside the ordinary Amount fields, not inside them. Nothing
         * here adds or subtracts between DefectiveAmount and Amount.
         */
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private int DefectiveCheckAmount;
        private long DepartmentId;
        private String GoodsClass;
        /**
         * InvoiceCostRate is stored as given with no range check, so a value such as 1.13 and one
         * such as 13 are both accepted without scaling.
         */
        private double InvoiceCostRate;
        private String InvoiceType;
        private double InvoicepointsFee;
        private double InvoicepointsPrice;
        private long MainBrandId;
        private long MainPartId;
        /**
         * Unlike every other identifier field, this one is a String, so it can be null and can
         * hold non-numeric text.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * ManufacturerNumberSearch is stored next to ManufacturerNumber, and RelationCodeSearch
         * next to RelationCode. Nothing in this class derives the search form from the plain one,
         * so each must be set on its own or the two drift apart.
         */
        private String ManufacturerNumberSearch;
        private long MerchantId;
        private String OENumber;
        private String OriginalPartNumber;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEn;
        private String PartAliaseEx;
        /**
         * PartAliasePy and SpecPy pair with PartAliase and Spec in the same way: they are
         * independent fields with no conversion between them here.
         */
        private String PartAliasePy;
        private String PartAttribute;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        /**
         * PerformanceWeight is an int, so fractional weights cannot be held. The sample listing
         * shows 0.
         */
        private int PerformanceWeight;
        private long PrintBrandId;
        private long PurchaseUser;
        private long QualityPolicyId;
        private String RelationCode;
        private String RelationCodeSearch;
        private int ReturnAmount;
        private int ReturnCheckAmount;
        private int ReturnDefectiveCheckAmount;
        private String SaleHot;
        /**
         * SalesMan holds a long id, while SalesManName holds the matching text. Setting one does
         * not update the other.
         */
        private long SalesMan;
        private String SalesManName;
        private String Spec;
        private String SpecPy;
        private int TotalAmount;
        private String Unit;
        /**
         * The twelve boolean flags from here down are missing from the sample listing above and
         * default to false. A record filled without them reads as false for every flag, which
         * cannot be told apart from an explicit false.
         */
        private boolean CanReturnGoods;
        private boolean IsDefective;
        private boolean HasImage;
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsMultiSpec;
        private boolean IsOnlineSale;
        private boolean IsReplaceNumber;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUrgent;
        private boolean IsUsed;

        /**
         * From here, each getter returns its field unchanged and each setter overwrites it with no
         * range or null check, so a negative count or a null string is stored exactly as passed.
         */
        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * AmountLock is read and written independently of Amount. Callers that need the unlocked
         * part must subtract it themselves, for example Amount 8 and AmountLock 3 leave 5.
         */
        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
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

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public long getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(long BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public long getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(long CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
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

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public int getDefectiveCheckAmount() {
            return DefectiveCheckAmount;
        }

        public void setDefectiveCheckAmount(int DefectiveCheckAmount) {
            this.DefectiveCheckAmount = DefectiveCheckAmount;
        }

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public double getInvoiceCostRate() {
            return InvoiceCostRate;
        }

        public void setInvoiceCostRate(double InvoiceCostRate) {
            this.InvoiceCostRate = InvoiceCostRate;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        /**
         * InvoicepointsPrice is stored, not derived from CostPrice, InvoiceCostRate or
         * InvoicepointsFee. Changing any of those leaves this value as it was.
         */
        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        public long getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(long MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public long getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(long MainPartId) {
            this.MainPartId = MainPartId;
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

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(String ManufacturerNumberSearch) {
            this.ManufacturerNumberSearch = ManufacturerNumberSearch;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * The accessor keeps the field's capitals as getOENumber. Under bean rules the property
         * name stays OENumber, because a name whose first two letters are capitals is not
         * lowercased.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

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

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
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

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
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

        public int getPerformanceWeight() {
            return PerformanceWeight;
        }

        public void setPerformanceWeight(int PerformanceWeight) {
            this.PerformanceWeight = PerformanceWeight;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public long getPurchaseUser() {
            return PurchaseUser;
        }

        public void setPurchaseUser(long PurchaseUser) {
            this.PurchaseUser = PurchaseUser;
        }

        public long getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(long QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        /**
         * ReturnAmount is a stored count. It is not reduced when Amount changes, and no check
         * keeps it at or below Amount.
         */
        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public int getReturnCheckAmount() {
            return ReturnCheckAmount;
        }

        public void setReturnCheckAmount(int ReturnCheckAmount) {
            this.ReturnCheckAmount = ReturnCheckAmount;
        }

        public int getReturnDefectiveCheckAmount() {
            return ReturnDefectiveCheckAmount;
        }

        public void setReturnDefectiveCheckAmount(int ReturnDefectiveCheckAmount) {
            this.ReturnDefectiveCheckAmount = ReturnDefectiveCheckAmount;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot;
        }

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

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
        }

        /**
         * TotalAmount is stored, not summed from the other amounts. If Amount is set to 5 and
         * ReturnAmount to 2, TotalAmount still reads whatever was last set, or 0.
         */
        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * isCanReturnGoods follows bean naming for a boolean, so tools that read accessors see a
         * property named canReturnGoods.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        /**
         * Unlike the other flags, these accessors drop the Is prefix. Bean tooling that reads
         * accessors therefore sees a property named defective, while matching by field name uses
         * IsDefective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        /**
         * The parameter is named defective but writes the field IsDefective. After
         * setDefective(true), isDefective() returns true.
         */
        public void setDefective(boolean defective) {
            this.IsDefective = defective;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * The remaining flags keep the Is prefix in both the field and the accessor, as in
         * isIsAssociated and setIsAssociated. Under bean rules the property is then isAssociated,
         * which differs from the defective flag above.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        /**
         * This is the last accessor pair. A new field needs its own getter and setter, because
         * nothing here reads fields by any other path.
         */
        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
