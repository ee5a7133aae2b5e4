/*
 * Holds one page of part lines for a sales return: a list of ContentBean records plus a separate
 * OrderCount. Both are read and written only through plain accessors, and nothing is derived
 * between them. Each ContentBean carries one line's ids, quantities, prices and fees, warehouse
 * location, return details and a selection flag, filled by its setters and read back by its
 * getters. No method ties one field to another, so return amounts, prices and fees are stored
 * exactly as given. Unset numbers read as 0, unset flags as false and unset strings as null,
 * except the contract salesman, which reads as an empty string.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseVO, so any shared response fields and behaviour come from that class; only the part
 * list and OrderCount are added here. The outer class does not itself declare Serializable,
 * whereas ContentBean does.
 */
public class SaleBackOutPartListBean extends BaseVO {

    /**
     * Content
     * OrderCount 数量
     */

    private List<ContentBean> Content;
    /**
     * OrderCount is a separate int and is not derived from Content; nothing here keeps it equal to
     * the list size, so the two may differ. It reads 0 when never set.
     */
    private int OrderCount;


    /**
     * Returns the stored list reference itself, which is null until setContent is called or the
     * field is otherwise filled, so callers iterating it should check for null first. Changes made
     * through the returned list are seen by every holder of this bean.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given list as-is, including null or an empty list; no copy is taken, so later
     * changes to the caller's list show through getContent().
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Returns 0 both when the count was set to 0 and when it was never set, since an int field
     * cannot record absence.
     */
    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Accepts any int, including negative values; no check against the list is made.
     */
    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One part line of the return list. It implements Serializable and holds only primitives and
     * Strings, so standard Java serialization can write it as is. No serialVersionUID is declared,
     * so Java derives one from the class shape, and adding or removing a field changes that value.
     */
    public static class ContentBean implements Serializable {
        /**
         * AverageCostPrice 平均成本价
         * BrandId
         * BrandName
         * BrandPartId 品牌配件id
         * BrandPartMerchantId
         * BuyContractSettlementType
         * CarSeriesId
         * CarSeriesName
         * CcArriveAmount
         * CheckStatus
         * ContractAmount 合同数量
         * ContractFee 订购采购金额
         * ContractId 合同id
         * ContractItemName
         * ContractItemType 是否订购配件
         * ContractPrice 合同价
         * ContractSalesman 合同销售员
         * CostFee 采购成交金额
         * CostPrice 采购成交价
         * HasUrgent 是否有加急标识
         * Id 合同配件id
         * InvoicepointsFee 采购开票金额
         * InvoicepointsPrice 采购开票价
         * IsAssociated
         * IsDefective
         * IsDirectSupplier
         * IsWarehouseShared
         * ItemSaleClass
         * ItemSourceType
         * ManufacturerId
         * MerchantId
         * MergeBrandNames
         * OENumber OE号码
         * OrgContractPrice
         * ParentMerchantId
         * PartAliase
         * PartId
         * PartNumber 原厂编号
         * PartQualityId 品质id
         * PartQualityName 品质
         * PartStandard
         * PositionId
         * PositionName 库位
         * PrintSpec
         * QualityPolicyId 政策id
         * QualityPolicyName 质保政策
         * ReimbursementPrice 调拨金额
         * Remark 备注
         * ReturnAmount 退货数量
         * ReturnReason 销退原因
         * ReturnReasonName 销退原因名称
         * SaleCanReturnAmount 可退货数量
         * SaleContractAmount 销售合同数量
         * SaleContractCost 销售合同成交价
         * SaleContractId 销售合同 id
         * SaleContractItemId 销售合同配件 Id
         * SaleContractNo 单号
         * SaleContractPrice
         * SaleContractTime 出库时间
         * SaleReturnAmount 销售退货数量
         * SaleSalesMan 销售员 id
         * SaleSalesManName 销售员名称
         * ScrapAmount 报损数量
         * Spec 规格
         * Unit 单位
         * UpdateTime
         * WarehouseId
         * WarehouseName 仓库
         * WarehouseType
         * ZpArriveAmount
         */

        private double AverageCostPrice;
        /**
         * Identifier fields use mixed types: brand, brand-part, contract, part, line and
         * sale-contract ids are long; car series, merchant, position, quality, policy, warehouse,
         * supplier, logistics and salesperson ids are int; ManufacturerId is a String. Values must
         * fit the declared type when set.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private long BrandPartMerchantId;
        /**
         * Type, status and class fields such as this one, CheckStatus, ContractItemType,
         * ItemSaleClass, ItemSourceType and WarehouseType are free-form Strings. No set of allowed
         * values is checked here, so comparisons elsewhere must use the exact text that was
         * supplied.
         */
        private String BuyContractSettlementType;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * CcArriveAmount and ZpArriveAmount are plain int counts; no relation to ContractAmount or
         * to each other is enforced.
         */
        private int CcArriveAmount;
        private String CheckStatus;
        /**
         * Quantities such as ContractAmount, ReturnAmount, SaleCanReturnAmount,
         * SaleContractAmount, SaleReturnAmount, ScrapAmount and DefectiveAmount are whole-number
         * ints. Fractional quantities cannot be held, and each defaults to 0.
         */
        private int ContractAmount;
        /**
         * Prices and fees are doubles stored exactly as given, and no fee is recomputed from a
         * price and a quantity here. ContractFee therefore need not equal ContractPrice times
         * ContractAmount. Binary floating point also means sums can carry rounding error: 0.1 +
         * 0.2 evaluates to 0.30000000000000004, so totals need rounding before display.
         */
        private double ContractFee;
        private long ContractId;
        private String ContractItemName;
        private String ContractItemType;
        private double ContractPrice;
        /**
         * The only field whose getter substitutes a value for null: getContractSalesman returns an
         * empty string instead.
         */
        private String ContractSalesman;
        private double CostFee;
        private double CostPrice;
        private int DefectiveAmount;
        private String DirectDistributionType;
        private int DirectLogisticsId;
        private String DirectLogisticsName;
        private String DirectSendUserName;
        private String DirectSettlementType;
        private double DirectSupplierCostPrice;
        private int DirectSupplierId;
        private String DirectSupplierName;
        private double DirectSupplierPrice;
        /**
         * Discount is a double with no scale shown in this class; nothing here applies it to any
         * price or fee.
         */
        private double Discount;
        private boolean HasImage;
        private boolean HasUrgent;
        /**
         * Id and SaleContractItemId are separate long fields with no link kept between them;
         * either stays 0 if never set.
         */
        private long Id;
        private double InvoicepointsFee;
        private double InvoicepointsPrice;
        private boolean IsAssociated;
        private boolean IsDefective;
        private boolean IsDirectSupplier;
        private boolean IsWarehouseShared;
        private String ItemSaleClass;
        private String ItemSourceType;
        private String ManufacturerId;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private double OrgContractPrice;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private String PrintSpec;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private double ReimbursementPrice;
        private String Remark;
        /**
         * ReturnAmount sits beside SaleCanReturnAmount and SaleReturnAmount, but no setter
         * compares them. A value above the returnable amount, or below zero, is stored unchanged.
         */
        private int ReturnAmount;
        private String ReturnReason;
        private String ReturnReasonName;
        private int SaleCanReturnAmount;
        private int SaleContractAmount;
        private double SaleContractCost;
        private long SaleContractId;
        private long SaleContractItemId;
        private String SaleContractNo;
        private double SaleContractPrice;
        /**
         * Time fields such as SaleContractTime and UpdateTime are raw Strings, with no parsing or
         * time-zone handling here. Sorting them as text only matches time order when every value
         * shares one fixed-width format.
         */
        private String SaleContractTime;
        private int SaleReturnAmount;
        private int SaleSalesMan;
        private String SaleSalesManName;
        private int ScrapAmount;
        private String Spec;
        private String Unit;
        private String UpdateTime;
        private int WarehouseId;
        private String WarehouseName;
        private String WarehouseType;
        private int ZpArriveAmount;
        /**
         * isSelect is a selection flag with its own isSelect/setSelect pair. By JavaBeans naming
         * that pair exposes a property called select, not isSelect, which matters to any tool
         * mapping properties by accessor name.
         */
        private boolean isSelect;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public long getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getBuyContractSettlementType() {
            return BuyContractSettlementType;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public int getCcArriveAmount() {
            return CcArriveAmount;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        /**
         * Turns a null salesman into an empty string so callers can concatenate or compare without
         * a null check. With the field unset, "Sales: " + getContractSalesman() yields "Sales: "
         * rather than "Sales: null". An empty name and an unset one therefore read the same.
         */
        public String getContractSalesman() {
            if (ContractSalesman == null) {
                return "";
            }
            return ContractSalesman;
        }

        public double getCostFee() {
            return CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public String getDirectDistributionType() {
            return DirectDistributionType;
        }

        public int getDirectLogisticsId() {
            return DirectLogisticsId;
        }

        public String getDirectLogisticsName() {
            return DirectLogisticsName;
        }

        public String getDirectSendUserName() {
            return DirectSendUserName;
        }

        public String getDirectSettlementType() {
            return DirectSettlementType;
        }

        public double getDirectSupplierCostPrice() {
            return DirectSupplierCostPrice;
        }

        public int getDirectSupplierId() {
            return DirectSupplierId;
        }

        public String getDirectSupplierName() {
            return DirectSupplierName;
        }

        public double getDirectSupplierPrice() {
            return DirectSupplierPrice;
        }

        public double getDiscount() {
            return Discount;
        }

        public long getId() {
            return Id;
        }

        public double getInvoicepointsFee() {
            return InvoicepointsFee;
        }

        public double getInvoicepointsPrice() {
            return InvoicepointsPrice;
        }

        public String getItemSaleClass() {
            return ItemSaleClass;
        }

        public String getItemSourceType() {
            return ItemSourceType;
        }

        /**
         * ManufacturerId is a String, unlike the numeric ids, so numeric use needs an explicit
         * parse, which fails on non-digit text.
         */
        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        public String getRemark() {
            return Remark;
        }

        public int getReturnAmount() {
            return ReturnAmount;
        }

        public String getReturnReason() {
            return ReturnReason;
        }

        public String getReturnReasonName() {
            return ReturnReasonName;
        }

        public int getSaleCanReturnAmount() {
            return SaleCanReturnAmount;
        }

        public int getSaleContractAmount() {
            return SaleContractAmount;
        }

        public double getSaleContractCost() {
            return SaleContractCost;
        }

        public long getSaleContractId() {
            return SaleContractId;
        }

        public long getSaleContractItemId() {
            return SaleContractItemId;
        }

        public String getSaleContractNo() {
            return SaleContractNo;
        }

        public double getSaleContractPrice() {
            return SaleContractPrice;
        }

        public String getSaleContractTime() {
            return SaleContractTime;
        }

        public int getSaleReturnAmount() {
            return SaleReturnAmount;
        }

        public int getSaleSalesMan() {
            return SaleSalesMan;
        }

        public String getSaleSalesManName() {
            return SaleSalesManName;
        }

        public int getScrapAmount() {
            return ScrapAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public int getZpArriveAmount() {
            return ZpArriveAmount;
        }

        /**
         * Boolean flags default to false, so an unset flag and an explicit false cannot be told
         * apart.
         */
        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        /**
         * Named isIsAssociated to pair with setIsAssociated, which by JavaBeans rules makes the
         * property name isAssociated; IsDefective and IsDirectSupplier follow the same pattern.
         */
        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsDirectSupplier() {
            return IsDirectSupplier;
        }

        /**
         * Shares its name with the field it returns; Java keeps method and field names in separate
         * namespaces, so this compiles and simply reads the flag.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Unlike the other Is-flags, this pair is isWarehouseShared/setWarehouseShared, so the
         * JavaBeans property name is warehouseShared. Renaming either half breaks the pairing for
         * tools that introspect accessors.
         */
        public boolean isWarehouseShared() {
            return IsWarehouseShared;
        }

        /**
         * Setters assign directly with no validation, trimming or copying: null Strings are stored
         * as null and any numeric value is accepted.
         */
        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBrandPartMerchantId(long BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setBuyContractSettlementType(String BuyContractSettlementType) {
            this.BuyContractSettlementType = BuyContractSettlementType;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCcArriveAmount(int CcArriveAmount) {
            this.CcArriveAmount = CcArriveAmount;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        /**
         * Stores null unchanged; the substitution with an empty string happens only on read, in
         * getContractSalesman.
         */
        public void setContractSalesman(String ContractSalesman) {
            this.ContractSalesman = ContractSalesman;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setDirectDistributionType(String DirectDistributionType) {
            this.DirectDistributionType = DirectDistributionType;
        }

        public void setDirectLogisticsId(int DirectLogisticsId) {
            this.DirectLogisticsId = DirectLogisticsId;
        }

        public void setDirectLogisticsName(String DirectLogisticsName) {
            this.DirectLogisticsName = DirectLogisticsName;
        }

        public void setDirectSendUserName(String DirectSendUserName) {
            this.DirectSendUserName = DirectSendUserName;
        }

        public void setDirectSettlementType(String DirectSettlementType) {
            this.DirectSettlementType = DirectSettlementType;
        }

        public void setDirectSupplierCostPrice(double DirectSupplierCostPrice) {
            this.DirectSupplierCostPrice = DirectSupplierCostPrice;
        }

        public void setDirectSupplierId(int DirectSupplierId) {
            this.DirectSupplierId = DirectSupplierId;
        }

        public void setDirectSupplierName(String DirectSupplierName) {
            this.DirectSupplierName = DirectSupplierName;
        }

        public void setDirectSupplierPrice(double DirectSupplierPrice) {
            this.DirectSupplierPrice = DirectSupplierPrice;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setInvoicepointsFee(double InvoicepointsFee) {
            this.InvoicepointsFee = InvoicepointsFee;
        }

        public void setInvoicepointsPrice(double InvoicepointsPrice) {
            this.InvoicepointsPrice = InvoicepointsPrice;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public void setIsDirectSupplier(boolean IsDirectSupplier) {
            this.IsDirectSupplier = IsDirectSupplier;
        }

        public void setItemSaleClass(String ItemSaleClass) {
            this.ItemSaleClass = ItemSaleClass;
        }

        public void setItemSourceType(String ItemSourceType) {
            this.ItemSourceType = ItemSourceType;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOrgContractPrice(double OrgContractPrice) {
            this.OrgContractPrice = OrgContractPrice;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrintSpec(String PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setReimbursementPrice(double ReimbursementPrice) {
            this.ReimbursementPrice = ReimbursementPrice;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        public void setReturnReason(String ReturnReason) {
            this.ReturnReason = ReturnReason;
        }

        public void setReturnReasonName(String ReturnReasonName) {
            this.ReturnReasonName = ReturnReasonName;
        }

        public void setSaleCanReturnAmount(int SaleCanReturnAmount) {
            this.SaleCanReturnAmount = SaleCanReturnAmount;
        }

        public void setSaleContractAmount(int SaleContractAmount) {
            this.SaleContractAmount = SaleContractAmount;
        }

        public void setSaleContractCost(double SaleContractCost) {
            this.SaleContractCost = SaleContractCost;
        }

        public void setSaleContractId(long SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public void setSaleContractItemId(long SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public void setSaleContractNo(String SaleContractNo) {
            this.SaleContractNo = SaleContractNo;
        }

        public void setSaleContractPrice(double SaleContractPrice) {
            this.SaleContractPrice = SaleContractPrice;
        }

        public void setSaleContractTime(String SaleContractTime) {
            this.SaleContractTime = SaleContractTime;
        }

        public void setSaleReturnAmount(int SaleReturnAmount) {
            this.SaleReturnAmount = SaleReturnAmount;
        }

        /**
         * SaleSalesMan holds the salesperson id as an int and SaleSalesManName holds the name;
         * setting one does not update the other.
         */
        public void setSaleSalesMan(int SaleSalesMan) {
            this.SaleSalesMan = SaleSalesMan;
        }

        public void setSaleSalesManName(String SaleSalesManName) {
            this.SaleSalesManName = SaleSalesManName;
        }

        public void setScrapAmount(int ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }

        /**
         * Writes the flag read by isSelect(); the parameter name select differs from the field, so
         * the assignment needs no this qualifier.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Assigns the IsWarehouseShared field; the parameter is lower-case, so no this qualifier
         * is needed, and the property this pair exposes is warehouseShared.
         */
        public void setWarehouseShared(boolean warehouseShared) {
            IsWarehouseShared = warehouseShared;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        /**
         * The last setter; like the rest, it stores negative counts unchanged.
         */
        public void setZpArriveAmount(int ZpArriveAmount) {
            this.ZpArriveAmount = ZpArriveAmount;
        }
    }
}
