/*
 * Holds nested data: a QuickCheckPartListVO wraps one ContentBean, which pairs a single HeaderBean
 * with a list of DetailsBean rows, so a reader goes through getContent().getHeader() or
 * getContent().getDetails(). Every member is a private field with a public getter and setter that
 * store or return the value or reference as given, with no validation, defaulting, copying or
 * derived values. Header counts and fees are never computed from the rows, so each level holds
 * only what was set on it. The capitalized field spellings matter to anything that binds by field
 * name, while accessor-based tools see the property names JavaBeans derives from the getter and
 * setter names.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds a single Content object on top of whatever BaseVO declares. Content starts null and stays
 * null until setContent is called, so callers must check it before reaching Header or Details.
 */
public class QuickCheckPartListVO extends BaseVO {

    /**
     * The field keeps its capital C. Binding by field name reads it as Content, while bean
     * introspection of getContent and setContent reports the property content.
     */
    private ContentBean Content;

    /**
     * Returns the stored reference itself, so changes made through it alter this object's state.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Accepts null, which clears the content, and keeps the caller's object without taking a copy.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so it can be built without an outer instance, as new
     * QuickCheckPartListVO.ContentBean().
     */
    public static class ContentBean {

        private HeaderBean Header;
        /**
         * Null until set, which is not the same as an empty list, so code that loops over
         * getDetails() has to guard against null first.
         */
        private List<DetailsBean> Details;

        /**
         * May return null when no header was set; no default HeaderBean is created.
         */
        public HeaderBean getHeader() {
            return Header;
        }

        public void setHeader(HeaderBean Header) {
            this.Header = Header;
        }

        /**
         * Hands out the live list. Adding or removing rows through it changes this bean, and so
         * does any later change the caller makes to a list it passed to setDetails.
         */
        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * A flat record of header values. Primitive fields default to 0, 0.0 or false when never
         * set, so a missing value reads the same as a real zero or false, while String and Object
         * fields default to null.
         */
        public static class HeaderBean {

            /**
             * String fields are kept exactly as given; nothing trims, parses or rejects empty
             * text.
             */
            private String ContractNo;
            private String ContractStatus;
            /**
             * ContractId is a long while LogisticsId and most other ids here are int. An int tops
             * out at 2147483647, so a value such as 3000000000 fits ContractId but could not be
             * stored in an int id field.
             */
            private long ContractId;
            private int LogisticsId;
            private String LogisticsName;
            private String LogisticsPhone;
            private String InnerRemark;
            private String TransportType;
            private String TransportName;
            private int LogisticsLineId;
            private int LogisticsScheduleId;
            private String LogisticsScheduleName;
            private String LogisticsContact;
            /**
             * PackageId is a long while PackagePointId beside it is an int, so the two take
             * different ranges.
             */
            private long PackageId;
            private int PackagePointId;
            private String PackagePointName;
            /**
             * Fees use double, so decimal amounts are binary approximations: 0.1 + 0.2 gives
             * 0.30000000000000004. Sums of fees need rounding before they are shown or compared
             * for equality.
             */
            private double LogisticsCostFee;
            private String LogisticsFeePaymentType;
            /**
             * Object-typed fields accept any value, including null. A reader must test the runtime
             * type with instanceof before casting, or a ClassCastException follows.
             */
            private Object LogisticsFeeSettlementType;
            private Object LogisticsSettlementType;
            /**
             * Header-level counts. Nothing here sums them from the DetailsBean rows, which carry
             * fields of the same names, so the two levels agree only if whoever fills them sets
             * both.
             */
            private int AssignedAmount;
            private int CheckedAmount;
            /**
             * Time is held as plain text with no parsing or format check. Comparing two such
             * strings orders them by character, not by time.
             */
            private String CreateTime;
            private int CreateUser;
            private String CreateUserName;
            /**
             * Status and status name are stored separately; setting one does not update the other.
             */
            private String ShippingStatus;
            private String ShippingStatusName;
            /**
             * Also independent of the Details list: getDetails().size() is never consulted, so
             * PartKinds can differ from the row count.
             */
            private int PartKinds;
            private int PartAmount;
            private String AssCompanyName;
            private int AssCompanyId;
            private String AssCompanyTelephone;
            private String AssCompanyHandphone;
            /**
             * Unlike CreateTime and CreateUserName, SendTime and SendUserName are Object, so code
             * that formats them cannot rely on them being String.
             */
            private Object SendTime;
            private int SendUser;
            private Object SendUserName;
            private int ReceiveAssociatecompanyId;
            private String ReceiveAssociatecompanyName;
            private int ReceiveUser;
            private String ReceiveUserTelephone;
            private String ReceiveUserHandphone;
            private String DistributionLevel;
            private String DistributionType;
            /**
             * Most flags here are named Is... and their getters become isIs.... JavaBeans
             * introspection strips only the first "is", so isIsSettled exposes a property named
             * isSettled.
             */
            private boolean IsSettled;
            private boolean IsTagPrint;
            private boolean IsUrgentPrepare;
            private boolean HasUrgent;
            private boolean IsRegister;
            /**
             * These two flags use accessors without the doubled prefix (isDropShipping,
             * setMulPackagePoint), so introspection names their properties dropShipping and
             * mulPackagePoint, unlike isSettled above.
             */
            private boolean IsDropShipping;
            private boolean IsMulPackagePoint;
            private boolean IsAdvanced;
            private boolean IsNeedRegister;
            /**
             * TotalFee is stored, not computed; nothing adds LogisticsCostFee or any other fee
             * into it.
             */
            private double TotalFee;
            private String SourceType;
            /**
             * TrackingNumber is an Object while TrackingInfo beside it is a String, so the two
             * cannot be assumed to share a type.
             */
            private Object TrackingNumber;
            private String TrackingInfo;
            private boolean IsOnlineOrder;
            private Object ConfirmRemark;
            /**
             * Another double amount with the same rounding caveat as the other fees; 0.0 is also
             * what an unset value reads as.
             */
            private double ConfirmCollectionFee;
            private String ClaimUserName;
            private String MerchantName;
            /**
             * SettlementType is a String, while LogisticsSettlementType and
             * LogisticsFeeSettlementType above are Object; each is set on its own.
             */
            private String SettlementType;
            private String Remark;
            private long LogisticsTrackingOrderId;
            private boolean IsCashSend;
            private int ReportHeaderId;
            /**
             * Its accessors are isSupportTracking and setSupportTracking, so the bean property is
             * supportTracking rather than isSupportTracking.
             */
            private boolean IsSupportTracking;
            private String PrintAssociateCompanyName;
            private long PrintTemplateId;
            /**
             * Kept apart from IsAdvanced; setting either flag leaves the other unchanged.
             */
            private boolean IsAdvancedFromAss;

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

            public long getContractId() {
                return ContractId;
            }

            public void setContractId(long ContractId) {
                this.ContractId = ContractId;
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

            public String getLogisticsPhone() {
                return LogisticsPhone;
            }

            public void setLogisticsPhone(String LogisticsPhone) {
                this.LogisticsPhone = LogisticsPhone;
            }

            public String getInnerRemark() {
                return InnerRemark;
            }

            public void setInnerRemark(String InnerRemark) {
                this.InnerRemark = InnerRemark;
            }

            public String getTransportType() {
                return TransportType;
            }

            public void setTransportType(String TransportType) {
                this.TransportType = TransportType;
            }

            public String getTransportName() {
                return TransportName;
            }

            public void setTransportName(String TransportName) {
                this.TransportName = TransportName;
            }

            public int getLogisticsLineId() {
                return LogisticsLineId;
            }

            public void setLogisticsLineId(int LogisticsLineId) {
                this.LogisticsLineId = LogisticsLineId;
            }

            public int getLogisticsScheduleId() {
                return LogisticsScheduleId;
            }

            public void setLogisticsScheduleId(int LogisticsScheduleId) {
                this.LogisticsScheduleId = LogisticsScheduleId;
            }

            public String getLogisticsScheduleName() {
                return LogisticsScheduleName;
            }

            public void setLogisticsScheduleName(String LogisticsScheduleName) {
                this.LogisticsScheduleName = LogisticsScheduleName;
            }

            public String getLogisticsContact() {
                return LogisticsContact;
            }

            public void setLogisticsContact(String LogisticsContact) {
                this.LogisticsContact = LogisticsContact;
            }

            public long getPackageId() {
                return PackageId;
            }

            public void setPackageId(long PackageId) {
                this.PackageId = PackageId;
            }

            public int getPackagePointId() {
                return PackagePointId;
            }

            public void setPackagePointId(int PackagePointId) {
                this.PackagePointId = PackagePointId;
            }

            public String getPackagePointName() {
                return PackagePointName;
            }

            public void setPackagePointName(String PackagePointName) {
                this.PackagePointName = PackagePointName;
            }

            public double getLogisticsCostFee() {
                return LogisticsCostFee;
            }

            public void setLogisticsCostFee(double LogisticsCostFee) {
                this.LogisticsCostFee = LogisticsCostFee;
            }

            public String getLogisticsFeePaymentType() {
                return LogisticsFeePaymentType;
            }

            public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
                this.LogisticsFeePaymentType = LogisticsFeePaymentType;
            }

            public Object getLogisticsFeeSettlementType() {
                return LogisticsFeeSettlementType;
            }

            public void setLogisticsFeeSettlementType(Object LogisticsFeeSettlementType) {
                this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
            }

            public Object getLogisticsSettlementType() {
                return LogisticsSettlementType;
            }

            public void setLogisticsSettlementType(Object LogisticsSettlementType) {
                this.LogisticsSettlementType = LogisticsSettlementType;
            }

            public int getAssignedAmount() {
                return AssignedAmount;
            }

            public void setAssignedAmount(int AssignedAmount) {
                this.AssignedAmount = AssignedAmount;
            }

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(int CreateUser) {
                this.CreateUser = CreateUser;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public String getShippingStatus() {
                return ShippingStatus;
            }

            public void setShippingStatus(String ShippingStatus) {
                this.ShippingStatus = ShippingStatus;
            }

            public String getShippingStatusName() {
                return ShippingStatusName;
            }

            public void setShippingStatusName(String ShippingStatusName) {
                this.ShippingStatusName = ShippingStatusName;
            }

            public int getPartKinds() {
                return PartKinds;
            }

            public void setPartKinds(int PartKinds) {
                this.PartKinds = PartKinds;
            }

            public int getPartAmount() {
                return PartAmount;
            }

            public void setPartAmount(int PartAmount) {
                this.PartAmount = PartAmount;
            }

            public String getAssCompanyName() {
                return AssCompanyName;
            }

            public void setAssCompanyName(String AssCompanyName) {
                this.AssCompanyName = AssCompanyName;
            }

            public int getAssCompanyId() {
                return AssCompanyId;
            }

            public void setAssCompanyId(int AssCompanyId) {
                this.AssCompanyId = AssCompanyId;
            }

            public String getAssCompanyTelephone() {
                return AssCompanyTelephone;
            }

            public void setAssCompanyTelephone(String AssCompanyTelephone) {
                this.AssCompanyTelephone = AssCompanyTelephone;
            }

            public String getAssCompanyHandphone() {
                return AssCompanyHandphone;
            }

            public void setAssCompanyHandphone(String AssCompanyHandphone) {
                this.AssCompanyHandphone = AssCompanyHandphone;
            }

            public Object getSendTime() {
                return SendTime;
            }

            public void setSendTime(Object SendTime) {
                this.SendTime = SendTime;
            }

            public int getSendUser() {
                return SendUser;
            }

            public void setSendUser(int SendUser) {
                this.SendUser = SendUser;
            }

            public Object getSendUserName() {
                return SendUserName;
            }

            public void setSendUserName(Object SendUserName) {
                this.SendUserName = SendUserName;
            }

            public int getReceiveAssociatecompanyId() {
                return ReceiveAssociatecompanyId;
            }

            public void setReceiveAssociatecompanyId(int ReceiveAssociatecompanyId) {
                this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
            }

            public String getReceiveAssociatecompanyName() {
                return ReceiveAssociatecompanyName;
            }

            public void setReceiveAssociatecompanyName(String ReceiveAssociatecompanyName) {
                this.ReceiveAssociatecompanyName = ReceiveAssociatecompanyName;
            }

            public int getReceiveUser() {
                return ReceiveUser;
            }

            public void setReceiveUser(int ReceiveUser) {
                this.ReceiveUser = ReceiveUser;
            }

            public String getReceiveUserTelephone() {
                return ReceiveUserTelephone;
            }

            public void setReceiveUserTelephone(String ReceiveUserTelephone) {
                this.ReceiveUserTelephone = ReceiveUserTelephone;
            }

            public String getReceiveUserHandphone() {
                return ReceiveUserHandphone;
            }

            public void setReceiveUserHandphone(String ReceiveUserHandphone) {
                this.ReceiveUserHandphone = ReceiveUserHandphone;
            }

            public String getDistributionLevel() {
                return DistributionLevel;
            }

            public void setDistributionLevel(String DistributionLevel) {
                this.DistributionLevel = DistributionLevel;
            }

            public String getDistributionType() {
                return DistributionType;
            }

            public void setDistributionType(String DistributionType) {
                this.DistributionType = DistributionType;
            }

            /**
             * Named isIsSettled, not isSettled, because the field already starts with Is. Renaming
             * it would change the property that accessor-based tools see.
             */
            public boolean isIsSettled() {
                return IsSettled;
            }

            public void setIsSettled(boolean IsSettled) {
                this.IsSettled = IsSettled;
            }

            public boolean isIsTagPrint() {
                return IsTagPrint;
            }

            public void setIsTagPrint(boolean IsTagPrint) {
                this.IsTagPrint = IsTagPrint;
            }

            public boolean isIsUrgentPrepare() {
                return IsUrgentPrepare;
            }

            public void setIsUrgentPrepare(boolean IsUrgentPrepare) {
                this.IsUrgentPrepare = IsUrgentPrepare;
            }

            public boolean isHasUrgent() {
                return HasUrgent;
            }

            public void setHasUrgent(boolean HasUrgent) {
                this.HasUrgent = HasUrgent;
            }

            public boolean isIsRegister() {
                return IsRegister;
            }

            public void setIsRegister(boolean IsRegister) {
                this.IsRegister = IsRegister;
            }

            public boolean isDropShipping() {
                return IsDropShipping;
            }

            /**
             * The parameter name DropShipping differs from the field IsDropShipping, so the
             * assignment reaches the field without this.
             */
            public void setDropShipping(boolean DropShipping) {
                IsDropShipping = DropShipping;
            }

            public boolean isMulPackagePoint() {
                return IsMulPackagePoint;
            }

            /**
             * The parameter MulPackagePoint does not shadow IsMulPackagePoint, so the plain
             * assignment reaches the field.
             */
            public void setMulPackagePoint(boolean MulPackagePoint) {
                IsMulPackagePoint = MulPackagePoint;
            }

            public boolean isIsAdvanced() {
                return IsAdvanced;
            }

            public void setIsAdvanced(boolean IsAdvanced) {
                this.IsAdvanced = IsAdvanced;
            }

            public boolean isIsNeedRegister() {
                return IsNeedRegister;
            }

            public void setIsNeedRegister(boolean IsNeedRegister) {
                this.IsNeedRegister = IsNeedRegister;
            }

            public double getTotalFee() {
                return TotalFee;
            }

            public void setTotalFee(double TotalFee) {
                this.TotalFee = TotalFee;
            }

            public String getSourceType() {
                return SourceType;
            }

            public void setSourceType(String SourceType) {
                this.SourceType = SourceType;
            }

            public Object getTrackingNumber() {
                return TrackingNumber;
            }

            public void setTrackingNumber(Object TrackingNumber) {
                this.TrackingNumber = TrackingNumber;
            }

            public String getTrackingInfo() {
                return TrackingInfo;
            }

            public void setTrackingInfo(String TrackingInfo) {
                this.TrackingInfo = TrackingInfo;
            }

            public boolean isIsOnlineOrder() {
                return IsOnlineOrder;
            }

            public void setIsOnlineOrder(boolean IsOnlineOrder) {
                this.IsOnlineOrder = IsOnlineOrder;
            }

            public Object getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(Object ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public double getConfirmCollectionFee() {
                return ConfirmCollectionFee;
            }

            public void setConfirmCollectionFee(double ConfirmCollectionFee) {
                this.ConfirmCollectionFee = ConfirmCollectionFee;
            }

            public String getClaimUserName() {
                return ClaimUserName;
            }

            public void setClaimUserName(String ClaimUserName) {
                this.ClaimUserName = ClaimUserName;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public String getSettlementType() {
                return SettlementType;
            }

            public void setSettlementType(String SettlementType) {
                this.SettlementType = SettlementType;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public long getLogisticsTrackingOrderId() {
                return LogisticsTrackingOrderId;
            }

            public void setLogisticsTrackingOrderId(long LogisticsTrackingOrderId) {
                this.LogisticsTrackingOrderId = LogisticsTrackingOrderId;
            }

            public boolean isIsCashSend() {
                return IsCashSend;
            }

            public void setIsCashSend(boolean IsCashSend) {
                this.IsCashSend = IsCashSend;
            }

            public int getReportHeaderId() {
                return ReportHeaderId;
            }

            public void setReportHeaderId(int ReportHeaderId) {
                this.ReportHeaderId = ReportHeaderId;
            }

            public boolean isSupportTracking() {
                return IsSupportTracking;
            }

            /**
             * Same pattern as setDropShipping: the parameter lacks the Is prefix, so this is not
             * needed.
             */
            public void setSupportTracking(boolean SupportTracking) {
                IsSupportTracking = SupportTracking;
            }

            public String getPrintAssociateCompanyName() {
                return PrintAssociateCompanyName;
            }

            public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
                this.PrintAssociateCompanyName = PrintAssociateCompanyName;
            }

            public long getPrintTemplateId() {
                return PrintTemplateId;
            }

            public void setPrintTemplateId(long PrintTemplateId) {
                this.PrintTemplateId = PrintTemplateId;
            }

            /**
             * Doubled prefix again, so introspection reports the property isAdvancedFromAss.
             */
            public boolean isIsAdvancedFromAss() {
                return IsAdvancedFromAss;
            }

            public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
                this.IsAdvancedFromAss = IsAdvancedFromAss;
            }
        }

        /**
         * One row of the Details list. Like HeaderBean it only stores values, and its own
         * ContractId, AssignedAmount and CheckedAmount are never checked against the header's.
         */
        public static class DetailsBean {

            /**
             * Ids are a mix of widths. BrandPartId, PartId, BrandId, ContractItemId, DeliveryId,
             * DeliveryItemId, PrintBrandId and Id are long; PartQualityId, MerchantId,
             * ParentMerchantId, WarehouseId, PositionId and CheckUser are int and cannot hold
             * values above 2147483647.
             */
            private long BrandPartId;
            private String PartNumber;
            private String ManufacturerNumber;
            private boolean IsUrgent;
            private int UrgentPreparedAmount;
            private boolean IsDefective;
            private boolean IsSupplierSend;
            private String PartStandard;
            private int PartQualityId;
            private String PartQualityName;
            private String PartAliaseEx;
            private String PartAliase;
            private String OENumber;
            private long PartId;
            private String Spec;
            /**
             * Defaults to 0 when unset, so any arithmetic that divides by it, as 12 / BoxQuantity,
             * throws ArithmeticException for an unset row.
             */
            private int BoxQuantity;
            private long BrandId;
            private String BrandName;
            private int MerchantId;
            private int ParentMerchantId;
            /**
             * Quantities are int, so they hold whole units only. No relation among ContractAmount,
             * AmountInWarehouse, AmountInPosition and AssignedAmount is enforced: AssignedAmount 5
             * with AmountInPosition 3 is kept as set.
             */
            private int ContractAmount;
            private int AmountInWarehouse;
            private int AmountInPosition;
            private int WarehouseId;
            private String WarehouseName;
            private int PositionId;
            private String PositionName;
            private int AssignedAmount;
            private int CheckUser;
            private String CheckUserName;
            /**
             * Check time is plain text, like the header's CreateTime, and is never parsed here.
             */
            private String CheckTime;
            /**
             * Nothing keeps CheckedAmount within AssignedAmount or non-negative; a value of -1 or
             * 99 is stored as given.
             */
            private int CheckedAmount;
            private long ContractId;
            private String ContractItemName;
            private long ContractItemId;
            private String ContractItemType;
            private long DeliveryId;
            private long DeliveryItemId;
            private String BrandPartRemark;
            private boolean HasImage;
            /**
             * The Print fields are separate values beside Spec, BrandId, BrandName and PartNumber.
             * Nothing copies one into the other, so a Print value stays null or 0 unless it is set
             * itself.
             */
            private String PrintSpec;
            private long PrintBrandId;
            private String PrintBrandName;
            private String PrintPartNumber;
            /**
             * Id is a long kept apart from PartId, BrandPartId, ContractItemId and DeliveryItemId;
             * none of them is derived from another.
             */
            private long Id;
            /**
             * The only field here that starts in lower case and begins with is. Its accessors are
             * isCheck and setCheck, so introspection reports the property check, while binding by
             * field name uses isCheck.
             */
            private boolean isCheck;

            public long getBrandPartId() {
                return BrandPartId;
            }

            public void setBrandPartId(long BrandPartId) {
                this.BrandPartId = BrandPartId;
            }

            public String getPartNumber() {
                return PartNumber;
            }

            public void setPartNumber(String PartNumber) {
                this.PartNumber = PartNumber;
            }

            public String getManufacturerNumber() {
                return ManufacturerNumber;
            }

            public void setManufacturerNumber(String ManufacturerNumber) {
                this.ManufacturerNumber = ManufacturerNumber;
            }

            /**
             * Doubled prefix, so the bean property is isUrgent.
             */
            public boolean isIsUrgent() {
                return IsUrgent;
            }

            public void setIsUrgent(boolean IsUrgent) {
                this.IsUrgent = IsUrgent;
            }

            public int getUrgentPreparedAmount() {
                return UrgentPreparedAmount;
            }

            public void setUrgentPreparedAmount(int UrgentPreparedAmount) {
                this.UrgentPreparedAmount = UrgentPreparedAmount;
            }

            public boolean isIsDefective() {
                return IsDefective;
            }

            public void setIsDefective(boolean IsDefective) {
                this.IsDefective = IsDefective;
            }

            /**
             * Accessors drop the field's Is prefix, giving the bean property supplierSend.
             */
            public boolean isSupplierSend() {
                return IsSupplierSend;
            }

            public void setSupplierSend(boolean SupplierSend) {
                IsSupplierSend = SupplierSend;
            }

            public String getPartStandard() {
                return PartStandard;
            }

            public void setPartStandard(String PartStandard) {
                this.PartStandard = PartStandard;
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

            public String getPartAliaseEx() {
                return PartAliaseEx;
            }

            public void setPartAliaseEx(String PartAliaseEx) {
                this.PartAliaseEx = PartAliaseEx;
            }

            public String getPartAliase() {
                return PartAliase;
            }

            public void setPartAliase(String PartAliase) {
                this.PartAliase = PartAliase;
            }

            public String getOENumber() {
                return OENumber;
            }

            public void setOENumber(String OENumber) {
                this.OENumber = OENumber;
            }

            public long getPartId() {
                return PartId;
            }

            public void setPartId(long PartId) {
                this.PartId = PartId;
            }

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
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

            public int getAmountInWarehouse() {
                return AmountInWarehouse;
            }

            public void setAmountInWarehouse(int AmountInWarehouse) {
                this.AmountInWarehouse = AmountInWarehouse;
            }

            public int getAmountInPosition() {
                return AmountInPosition;
            }

            public void setAmountInPosition(int AmountInPosition) {
                this.AmountInPosition = AmountInPosition;
            }

            public int getWarehouseId() {
                return WarehouseId;
            }

            public void setWarehouseId(int WarehouseId) {
                this.WarehouseId = WarehouseId;
            }

            public String getWarehouseName() {
                return WarehouseName;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public int getPositionId() {
                return PositionId;
            }

            public void setPositionId(int PositionId) {
                this.PositionId = PositionId;
            }

            public String getPositionName() {
                return PositionName;
            }

            public void setPositionName(String PositionName) {
                this.PositionName = PositionName;
            }

            public int getAssignedAmount() {
                return AssignedAmount;
            }

            public void setAssignedAmount(int AssignedAmount) {
                this.AssignedAmount = AssignedAmount;
            }

            public int getCheckUser() {
                return CheckUser;
            }

            public void setCheckUser(int CheckUser) {
                this.CheckUser = CheckUser;
            }

            public String getCheckUserName() {
                return CheckUserName;
            }

            public void setCheckUserName(String CheckUserName) {
                this.CheckUserName = CheckUserName;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public int getCheckedAmount() {
                return CheckedAmount;
            }

            public void setCheckedAmount(int CheckedAmount) {
                this.CheckedAmount = CheckedAmount;
            }

            public long getContractId() {
                return ContractId;
            }

            public void setContractId(long ContractId) {
                this.ContractId = ContractId;
            }

            public String getContractItemName() {
                return ContractItemName;
            }

            public void setContractItemName(String ContractItemName) {
                this.ContractItemName = ContractItemName;
            }

            public long getContractItemId() {
                return ContractItemId;
            }

            public void setContractItemId(long ContractItemId) {
                this.ContractItemId = ContractItemId;
            }

            public String getContractItemType() {
                return ContractItemType;
            }

            public void setContractItemType(String ContractItemType) {
                this.ContractItemType = ContractItemType;
            }

            public long getDeliveryId() {
                return DeliveryId;
            }

            public void setDeliveryId(long DeliveryId) {
                this.DeliveryId = DeliveryId;
            }

            public long getDeliveryItemId() {
                return DeliveryItemId;
            }

            public void setDeliveryItemId(long DeliveryItemId) {
                this.DeliveryItemId = DeliveryItemId;
            }

            public String getBrandPartRemark() {
                return BrandPartRemark;
            }

            public void setBrandPartRemark(String BrandPartRemark) {
                this.BrandPartRemark = BrandPartRemark;
            }

            public boolean isHasImage() {
                return HasImage;
            }

            public void setHasImage(boolean HasImage) {
                this.HasImage = HasImage;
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

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            /**
             * Returns false for a new row until setCheck(true) is called, since boolean fields
             * default to false.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter check differs from the field name isCheck, so the plain assignment
             * reaches the field without this.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
