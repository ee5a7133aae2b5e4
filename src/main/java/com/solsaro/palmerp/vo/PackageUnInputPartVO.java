/*
 * Carries a list of ContentBean rows. Each row is a flat record of identifiers, names, quantities,
 * fees, flags and time strings for one part line. The outer class adds only the Content list to
 * what it inherits from BaseVO. It keeps the exact list reference given to setContent and hands
 * that same reference back from getContent, with no copying, filtering or validation. Each
 * ContentBean is a mutable bean: every getter returns one field and every setter overwrites one
 * field, with no logic between them, so any value set is exactly the value later read.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 待制单明细Model
 */

public class PackageUnInputPartVO extends BaseVO {


    /**
     * Starts as null and stays null until setContent is called, so code that iterates getContent()
     * must check for null first. A null list and an empty list are different states here.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing rows through the
     * returned list changes this object's contents directly.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list as given, null included. Later changes the caller makes to that list
     * show up through getContent, because no copy is taken.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so instances need no enclosing PackageUnInputPartVO and can be created
     * on their own. Fields that were never set keep Java defaults: 0 for int and long, 0.0 for
     * double, false for boolean, and null for String and Object.
     */
    public static class ContentBean {
        /**
         * AssignedAmount, BoxIndex, CheckAmount, PackingQuantity, PreparedAmount and UnPackageCnt
         * are plain ints that are never compared or summed in this class. Relations between them,
         * such as a prepared amount not exceeding an assigned amount, are not enforced here, and
         * negative values are stored as given.
         */
        private int AssignedAmount;
        private int BoxIndex;
        private int BoxIndexEx;
        /**
         * Identifier fields are long and hold values up to 9,223,372,036,854,775,807. An id that
         * was never set reads as 0, which cannot be told apart here from an id actually set to 0.
         */
        private long BrandId;
        private String BrandName;
        /**
         * BusinessBoxId, BusinessBoxItemId, BusinessDeliveryId, BusinessDeliveryItemId, BusinessId
         * and BusinessItemId are independent longs. Nothing in the class ties an item id to its
         * parent id, so a row can carry any combination of them.
         */
        private long BusinessBoxId;
        private long BusinessBoxItemId;
        private long BusinessDeliveryId;
        private long BusinessDeliveryItemId;
        private long BusinessId;
        private long BusinessItemId;
        private String BusinessType;
        private int CheckAmount;
        /**
         * Time fields such as CheckTime, ContractTime, CreateTime, DispatchTime and PrepareTime
         * are plain strings, so no parsing or format check happens on set. Comparing two of them
         * compares text, not instants: "9:00" sorts after "10:00" as text.
         */
        private String CheckTime;
        private long CheckUser;
        private String CheckUserName;
        /**
         * Money fields are double, so a decimal amount such as 0.1 is stored as the nearest binary
         * value. For example, adding 0.1 and 0.2 yields 0.30000000000000004, so totals built from
         * these fields need rounding before display or equality checks.
         */
        private double ConfirmCollectionFee;
        private double ContractFee;
        private String ContractItemName;
        private String ContractItemType;
        private String ContractNo;
        private double ContractPrice;
        private String ContractTime;
        private String ContractType;
        private String CreateTime;
        private long CreateUser;
        private String CreateUserName;
        private String DispatchTime;
        private long DispatchUser;
        /**
         * Typed Object rather than String, as are DistributionTime, LogisticsContact and
         * LogisticsPhone. Whatever runtime value was set comes back unchanged, so callers must
         * check its type before casting. String.valueOf on one that was never set gives the
         * four-letter text null.
         */
        private Object DispatchUserName;
        private String DistributionLevel;
        private Object DistributionTime;
        private String DistributionType;
        /**
         * Boolean flags default to false, so a flag that was never set cannot be told apart from
         * one explicitly set to false.
         */
        private boolean HasChanged;
        private boolean HasImage;
        private String InnerRemark;
        private boolean IsBackCheck;
        private boolean IsBusinessModify;
        private boolean IsDefective;
        private boolean IsDropShipping;
        private boolean IsHandledChanged;
        private boolean IsLockByDispatch;
        private boolean IsMainBox;
        /**
         * Unlike the other Is-prefixed members, this one is a String. Its accessors are therefore
         * getIsSettled and setIsSettled, and it can hold null or any text rather than only true or
         * false.
         */
        private String IsSettled;
        private boolean IsSupplierSend;
        private boolean IsUrgent;
        private Object LogisticsContact;
        private String LogisticsFeePaymentType;
        private long LogisticsId;
        private String LogisticsName;
        private Object LogisticsPhone;
        private String LogisticsScheduleName;
        /**
         * MainBoxId and the IsMainBox flag are stored separately, so setting one never updates or
         * checks the other.
         */
        private long MainBoxId;
        private String ManufacturerNumber;
        private long MerchantId;
        private String OENumber;
        private String OnlineOrderNumber;
        private String OnlineSettlementType;
        private String OrderSourceType;
        private int PackingQuantity;
        private long ParentMerchantId;
        /**
         * The spelling PartAliase carries through to getPartAliase and setPartAliase, so bean
         * introspection sees a property named partAliase.
         */
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private String PartQualityName;
        private String PartStandard;
        private String PrepareTime;
        private long PrepareUser;
        private String PrepareUserName;
        private int PreparedAmount;
        private String PrintAssociateCompanyName;
        private String PrintBrandName;
        private long ReceiveAssociatecompanyId;
        private long ReceiveUser;
        private String Remark;
        private long ReportHeaderId;
        private String SaleItemRemark;
        private String SaleRemark;
        private long Salesman;
        private String SalesmanName;
        private String SettlementType;
        private long ShippingDefaultBuyerSalesMan;
        private String SourceType;
        private String SourceTypeName;
        private String Spec;
        private String TransportName;
        private int UnPackageCnt;
        private String Unit;
        private long UrgentSupplierId;
        private String UrgentSupplierName;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * These two lower-case flags sit alongside the capitalized fields. Bean introspection maps
         * isEdit and setEdit to a property named edit, and isSelect and setSelect to one named
         * select.
         */
        private boolean isEdit;
        private boolean isSelect;

        /**
         * Each getter returns its field and each setter overwrites it without validation, and the
         * same pattern repeats for every field below. An out-of-range or negative value passed to
         * any setter is therefore stored as is.
         */
        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public int getBoxIndex() {
            return BoxIndex;
        }

        public void setBoxIndex(int BoxIndex) {
            this.BoxIndex = BoxIndex;
        }

        public int getBoxIndexEx() {
            return BoxIndexEx;
        }

        public void setBoxIndexEx(int BoxIndexEx) {
            this.BoxIndexEx = BoxIndexEx;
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

        public long getBusinessBoxId() {
            return BusinessBoxId;
        }

        public void setBusinessBoxId(long BusinessBoxId) {
            this.BusinessBoxId = BusinessBoxId;
        }

        public long getBusinessBoxItemId() {
            return BusinessBoxItemId;
        }

        public void setBusinessBoxItemId(long BusinessBoxItemId) {
            this.BusinessBoxItemId = BusinessBoxItemId;
        }

        public long getBusinessDeliveryId() {
            return BusinessDeliveryId;
        }

        public void setBusinessDeliveryId(long BusinessDeliveryId) {
            this.BusinessDeliveryId = BusinessDeliveryId;
        }

        public long getBusinessDeliveryItemId() {
            return BusinessDeliveryItemId;
        }

        public void setBusinessDeliveryItemId(long BusinessDeliveryItemId) {
            this.BusinessDeliveryItemId = BusinessDeliveryItemId;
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

        public int getCheckAmount() {
            return CheckAmount;
        }

        public void setCheckAmount(int CheckAmount) {
            this.CheckAmount = CheckAmount;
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

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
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

        public Object getDispatchUserName() {
            return DispatchUserName;
        }

        public void setDispatchUserName(Object DispatchUserName) {
            this.DispatchUserName = DispatchUserName;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public Object getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(Object DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        /**
         * Under JavaBeans naming, isHasChanged and setHasChanged form the property hasChanged,
         * while the field itself is HasChanged. Mapping done by field name and mapping done
         * through accessors therefore see different spellings.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        /**
         * Because the field name already begins with Is, the getter reads isIsBackCheck and the
         * bean property becomes isBackCheck. The same doubled prefix applies to the other isIs
         * getters that follow, except the IsMainBox pair.
         */
        public boolean isIsBackCheck() {
            return IsBackCheck;
        }

        public void setIsBackCheck(boolean IsBackCheck) {
            this.IsBackCheck = IsBackCheck;
        }

        public boolean isIsBusinessModify() {
            return IsBusinessModify;
        }

        public void setIsBusinessModify(boolean IsBusinessModify) {
            this.IsBusinessModify = IsBusinessModify;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsDropShipping() {
            return IsDropShipping;
        }

        public void setIsDropShipping(boolean IsDropShipping) {
            this.IsDropShipping = IsDropShipping;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public boolean isIsLockByDispatch() {
            return IsLockByDispatch;
        }

        public void setIsLockByDispatch(boolean IsLockByDispatch) {
            this.IsLockByDispatch = IsLockByDispatch;
        }

        /**
         * This pair drops the doubled prefix used by its neighbours: isMainBox and setMainBox give
         * the bean property mainBox, while the field stays IsMainBox. Renaming either accessor
         * changes the property name that accessor-based mapping sees.
         */
        public boolean isMainBox() {
            return IsMainBox;
        }

        /**
         * Assigns without a this qualifier because the parameter MainBox has a different name from
         * the field IsMainBox, so it does not shadow the field.
         */
        public void setMainBox(boolean MainBox) {
            IsMainBox = MainBox;
        }

        public String getIsSettled() {
            return IsSettled;
        }

        public void setIsSettled(String IsSettled) {
            this.IsSettled = IsSettled;
        }

        public boolean isIsSupplierSend() {
            return IsSupplierSend;
        }

        public void setIsSupplierSend(boolean IsSupplierSend) {
            this.IsSupplierSend = IsSupplierSend;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public Object getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(Object LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public Object getLogisticsPhone() {
            return LogisticsPhone;
        }

        public void setLogisticsPhone(Object LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public long getMainBoxId() {
            return MainBoxId;
        }

        public void setMainBoxId(long MainBoxId) {
            this.MainBoxId = MainBoxId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * The name starts with two capital letters, so JavaBeans decapitalization leaves it
         * unchanged: getOENumber yields the property OENumber, not oENumber.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public String getOnlineSettlementType() {
            return OnlineSettlementType;
        }

        public void setOnlineSettlementType(String OnlineSettlementType) {
            this.OnlineSettlementType = OnlineSettlementType;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public void setOrderSourceType(String OrderSourceType) {
            this.OrderSourceType = OrderSourceType;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public void setPackingQuantity(int PackingQuantity) {
            this.PackingQuantity = PackingQuantity;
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

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public long getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(long PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
            this.PrintAssociateCompanyName = PrintAssociateCompanyName;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        /**
         * The field spells Associatecompany with a lower-case c, unlike PrintAssociateCompanyName.
         * Any mapping by field name or accessor name must match this exact spelling.
         */
        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(long ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(long ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public String getSaleItemRemark() {
            return SaleItemRemark;
        }

        public void setSaleItemRemark(String SaleItemRemark) {
            this.SaleItemRemark = SaleItemRemark;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public long getSalesman() {
            return Salesman;
        }

        public void setSalesman(long Salesman) {
            this.Salesman = Salesman;
        }

        public String getSalesmanName() {
            return SalesmanName;
        }

        public void setSalesmanName(String SalesmanName) {
            this.SalesmanName = SalesmanName;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public void setShippingDefaultBuyerSalesMan(long ShippingDefaultBuyerSalesMan) {
            this.ShippingDefaultBuyerSalesMan = ShippingDefaultBuyerSalesMan;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getSourceTypeName() {
            return SourceTypeName;
        }

        public void setSourceTypeName(String SourceTypeName) {
            this.SourceTypeName = SourceTypeName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        /**
         * getUnPackageCnt maps to the bean property unPackageCnt. The value is stored as given,
         * with no lower bound and no link to PackingQuantity.
         */
        public int getUnPackageCnt() {
            return UnPackageCnt;
        }

        public void setUnPackageCnt(int UnPackageCnt) {
            this.UnPackageCnt = UnPackageCnt;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public long getUrgentSupplierId() {
            return UrgentSupplierId;
        }

        public void setUrgentSupplierId(long UrgentSupplierId) {
            this.UrgentSupplierId = UrgentSupplierId;
        }

        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public void setUrgentSupplierName(String UrgentSupplierName) {
            this.UrgentSupplierName = UrgentSupplierName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Returns the lower-case field directly. The method and the field can share the name
         * isEdit because Java keeps methods and fields in separate namespaces.
         */
        public boolean isEdit() {
            return isEdit;
        }

        /**
         * The parameter is named edit, so the plain assignment reaches the field isEdit without a
         * this qualifier. The same holds for setSelect below.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
