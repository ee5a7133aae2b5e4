/*
 * Holds a list of supplier or customer records, each a ContentBean that carries one record's
 * attributes in private fields with a getter and setter per field. There is no logic beyond
 * storing and returning values, except that some String getters turn a null field into an empty
 * string and others return whatever was stored, null included. Numeric and boolean fields read 0,
 * 0.0 or false until set, so an unset value cannot be told apart from a real zero or false. No
 * call order is needed: a record can be filled through its setters in any order and read at any
 * time.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 供应商/客户列表item
 */
public class ClientListBean extends BaseVO{


    /**
     * Holds the records in the order they were set; stays null until setContent is called, so
     * callers that iterate it must check for null first.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this bean's contents; returns null if nothing was ever set.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check, so later changes the
     * caller makes to that list show through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so a record can be created without an enclosing ClientListBean;
     * implementing Serializable means Java serialization of a record also needs every
     * non-transient field value to be serializable, including the List passed to
     * setAssCreditModelList.
     */
    public static class ContentBean implements Serializable {
        /**
         * Field names keep their leading capital letter, and the boolean flags keep an Is prefix
         * that their accessors drop, for example IsChain is read by isChain and written by
         * setChain.
         */
        private String Address;
        private long AllianceId;
        private long AllianceMerchantId;
        private String AllianceName;
        private long AllianceParentMerchantId;
        private String AssCompanyFullName;
        /**
         * An int, while AllianceId and AllianceMerchantId are long; a long id passed to
         * setAssCompanyId needs an explicit cast, and values above 2147483647 do not fit.
         */
        private int AssCompanyId;
        private String AssCompanyLabel;
        private String AssCompanyName;
        private String AssCompanyType;
        /**
         * Elements are instances of the inner class declared at the end of ContentBean, each of
         * which keeps a reference to the ContentBean it was created from.
         */
        private List<AssCreditModelList> AssCreditModelList;
        private double AssDebt;
        private String BusinessNature;
        /**
         * These two flags default to false when never set, so a record built without them reads as
         * not modifiable.
         */
        private boolean CanModifyInfo;
        private boolean CanModifyName;
        private int City;
        private String CityName;
        private String Contractor;
        private String CurrencyType;
        private String CustomerActivity;
        private double CustomerCredit;
        private double CustomerDiscount;
        private String CustomerGuidePrice;
        private double CustomerInvoiceRate;
        private String CustomerInvoiceType;
        private String CustomerLevel;
        private double CustomerNormalInvoiceRate;
        private String CustomerPayment;
        private String CustomerPricePro;
        private double CustomerPriceUpRate;
        private double CustomerRebateRate;
        private String CustomerReputation;
        private long CustomerResponsible;
        private String CustomerResponsibleName;
        private long CustomerSaleman;
        private String CustomerSalemanName;
        private String CustomerSettlementType;
        private String CustomerSource;
        private double CustomerSpecialInvoiceRate;
        private int District;
        private String DistrictName;
        private String GroupPropery;
        private String Handphone;
        private String IdentificationNum;
        private String InternalCode;
        private boolean IsAllianceClient;
        private boolean IsChain;
        private boolean IsCustomerInvoiceRate;
        private boolean IsMultiRebateRate;
        private boolean IsOrderSettlementCredit;
        private boolean IsOrderSettlementLogitics;
        private boolean IsPeer;
        private boolean IsSupplierInvoiceRate;
        private boolean IsTempHangup;
        /**
         * Latitude and Longitude default to 0.0, so a record whose location was never set reads as
         * the point 0, 0 rather than as missing.
         */
        private double Latitude;
        private String LineName;
        private String LogisticsDistribution;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private double Longitude;
        /**
         * MerchantId and ParentMerchantId are int, unlike the long AllianceParentMerchantId, so
         * the two kinds of merchant id cannot be assigned to each other without a cast.
         */
        private int MerchantId;
        private long OldAssociateCompanyId;
        private String OldAssociateCompanyName;
        private int ParentMerchantId;
        private int Province;
        private String ProvinceName;
        private String Remark;
        private int ReportHeaderId;
        private String SiteName;
        private String SupplierAdvantage;
        private double SupplierCredit;
        private String SupplierDistribution;
        private double SupplierInvoiceRate;
        private String SupplierInvoiceType;
        private String SupplierLogisticsFeePaymentType;
        private String SupplierLogisticsFeePaymentTypeName;
        private int SupplierLogisticsId;
        private String SupplierLogisticsName;
        private double SupplierNormalInvoiceRate;
        private String SupplierPayment;
        private String SupplierSettlementType;
        private double SupplierSpecialInvoiceRate;
        private String SupplierType;
        private String SupplierVariety;
        private String Telephone;
        private double TotalCredit;
        private String TransportName;
        private String TransportType;

        /**
         * One of two setCustomerInvoiceRate overloads; this one takes a boolean and writes the
         * IsCustomerInvoiceRate flag, which isCustomerInvoiceRate reads back. A call with true or
         * false picks this overload.
         */
        public void setCustomerInvoiceRate(boolean customerInvoiceRate) {
            IsCustomerInvoiceRate = customerInvoiceRate;
        }

        /**
         * Boolean overload of setSupplierInvoiceRate: it sets the IsSupplierInvoiceRate flag read
         * by isSupplierInvoiceRate, not the numeric rate.
         */
        public void setSupplierInvoiceRate(boolean supplierInvoiceRate) {
            IsSupplierInvoiceRate = supplierInvoiceRate;
        }

        /**
         * Double overload: writes the numeric CustomerInvoiceRate read by getCustomerInvoiceRate.
         * An int argument such as 1 widens to double and lands here, because Java never converts
         * an int to boolean.
         */
        public void setCustomerInvoiceRate(double customerInvoiceRate) {
            CustomerInvoiceRate = customerInvoiceRate;
        }

        /**
         * Double overload of setSupplierInvoiceRate: it stores the numeric rate returned by
         * getSupplierInvoiceRate, leaving the IsSupplierInvoiceRate flag untouched.
         */
        public void setSupplierInvoiceRate(double supplierInvoiceRate) {
            SupplierInvoiceRate = supplierInvoiceRate;
        }

        /**
         * Returns an empty string instead of null, so after setAddress(null) this yields "" and
         * callers can use the result without a null check; a stored "" and a stored null therefore
         * look the same here.
         */
        public String getAddress() {
            return Address==null?"":Address;
        }

        public long getAllianceId() {
            return AllianceId;
        }

        public long getAllianceMerchantId() {
            return AllianceMerchantId;
        }

        /**
         * Unlike getAddress, returns the stored value unchanged, so it can be null when the name
         * was never set.
         */
        public String getAllianceName() {
            return AllianceName;
        }

        public long getAllianceParentMerchantId() {
            return AllianceParentMerchantId;
        }

        /**
         * Null becomes "", the same treatment getAssCompanyName and getAssCompanyType apply to
         * their fields.
         */
        public String getAssCompanyFullName() {
            return AssCompanyFullName==null?"":AssCompanyFullName;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        /**
         * May return null: no empty-string default is applied to this field.
         */
        public String getAssCompanyLabel() {
            return AssCompanyLabel;
        }

        public String getAssCompanyName() {
            return AssCompanyName==null?"":AssCompanyName;
        }

        public String getAssCompanyType() {
            return AssCompanyType==null?"":AssCompanyType;
        }

        /**
         * Returns the stored list reference directly, null until setAssCreditModelList is called.
         */
        public List<AssCreditModelList> getAssCreditModelList() {
            return AssCreditModelList;
        }

        /**
         * Reads 0.0 until set, the same default as the other double credit, rate and debt fields.
         */
        public double getAssDebt() {
            return AssDebt;
        }

        /**
         * Returns null when unset, as do getCurrencyType, getCustomerActivity and the other
         * getters in this class that do not use the ==null check.
         */
        public String getBusinessNature() {
            return BusinessNature;
        }

        /**
         * City, District and Province hold int codes that default to 0, while their *Name getters
         * return "" when the matching name field is null.
         */
        public int getCity() {
            return City;
        }

        /**
         * Null-safe: a record that has the City code but no CityName yields "" here.
         */
        public String getCityName() {
            return CityName==null?"":CityName;
        }

        public String getContractor() {
            return Contractor==null?"":Contractor;
        }

        public String getCurrencyType() {
            return CurrencyType;
        }

        public String getCustomerActivity() {
            return CustomerActivity;
        }

        public double getCustomerCredit() {
            return CustomerCredit;
        }

        public double getCustomerDiscount() {
            return CustomerDiscount;
        }

        public String getCustomerGuidePrice() {
            return CustomerGuidePrice;
        }

        /**
         * Returns the numeric rate; whether that rate applies is tracked separately by the
         * IsCustomerInvoiceRate flag read through isCustomerInvoiceRate.
         */
        public double getCustomerInvoiceRate() {
            return CustomerInvoiceRate;
        }

        /**
         * Null becomes "", so a missing invoice type reads as an empty string.
         */
        public String getCustomerInvoiceType() {
            return CustomerInvoiceType==null?"":CustomerInvoiceType;
        }

        public String getCustomerLevel() {
            return CustomerLevel;
        }

        public double getCustomerNormalInvoiceRate() {
            return CustomerNormalInvoiceRate;
        }

        /**
         * Null-safe like getCustomerSettlementType, so payment and settlement text are never null
         * when read through these getters.
         */
        public String getCustomerPayment() {
            return CustomerPayment==null?"":CustomerPayment;
        }

        public String getCustomerPricePro() {
            return CustomerPricePro==null?"":CustomerPricePro;
        }

        public double getCustomerPriceUpRate() {
            return CustomerPriceUpRate;
        }

        public double getCustomerRebateRate() {
            return CustomerRebateRate;
        }

        public String getCustomerReputation() {
            return CustomerReputation;
        }

        public long getCustomerResponsible() {
            return CustomerResponsible;
        }

        /**
         * Returns null when unset, even though the matching numeric id from getCustomerResponsible
         * defaults to 0.
         */
        public String getCustomerResponsibleName() {
            return CustomerResponsibleName;
        }

        public long getCustomerSaleman() {
            return CustomerSaleman;
        }

        /**
         * May be null; the salesman's id from getCustomerSaleman reads 0 when unset, so a missing
         * salesman shows as id 0 with a null name.
         */
        public String getCustomerSalemanName() {
            return CustomerSalemanName;
        }

        public String getCustomerSettlementType() {
            return CustomerSettlementType==null?"":CustomerSettlementType;
        }

        public String getCustomerSource() {
            return CustomerSource;
        }

        public double getCustomerSpecialInvoiceRate() {
            return CustomerSpecialInvoiceRate;
        }

        public int getDistrict() {
            return District;
        }

        public String getDistrictName() {
            return DistrictName==null?"":DistrictName;
        }

        public String getGroupPropery() {
            return GroupPropery;
        }

        /**
         * Handphone, IdentificationNum and Telephone all go through the ==null check, so contact
         * fields read as "" when absent.
         */
        public String getHandphone() {
            return Handphone==null?"":Handphone;
        }

        public String getIdentificationNum() {
            return IdentificationNum==null?"":IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }
        
        public double getLatitude() {
            return Latitude;
        }

        public String getLineName() {
            return LineName;
        }

        /**
         * Null-safe, while getLogisticsFeePaymentType next to it is not, so the two logistics text
         * fields differ in what they return when unset.
         */
        public String getLogisticsDistribution() {
            return LogisticsDistribution==null?"":LogisticsDistribution;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        /**
         * Returns "" for a null name, whereas getSupplierLogisticsName returns null in the same
         * case.
         */
        public String getLogisticsName() {
            return LogisticsName==null?"":LogisticsName;
        }

        public double getLongitude() {
            return Longitude;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public long getOldAssociateCompanyId() {
            return OldAssociateCompanyId;
        }

        /**
         * May be null; only the name returned by getAssCompanyName gets an empty-string default.
         */
        public String getOldAssociateCompanyName() {
            return OldAssociateCompanyName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getProvince() {
            return Province;
        }

        public String getProvinceName() {
            return ProvinceName==null?"":ProvinceName;
        }

        /**
         * Null becomes "", so a record with no remark yields an empty string.
         */
        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public String getSiteName() {
            return SiteName;
        }

        public String getSupplierAdvantage() {
            return SupplierAdvantage;
        }

        public double getSupplierCredit() {
            return SupplierCredit;
        }

        public String getSupplierDistribution() {
            return SupplierDistribution;
        }

        /**
         * Returns the numeric supplier rate; the boolean set through the other
         * setSupplierInvoiceRate overload is read with isSupplierInvoiceRate instead.
         */
        public double getSupplierInvoiceRate() {
            return SupplierInvoiceRate;
        }

        /**
         * SupplierInvoiceType, SupplierPayment and SupplierSettlementType get the empty-string
         * default, while the supplier logistics and type fields do not.
         */
        public String getSupplierInvoiceType() {
            return SupplierInvoiceType==null?"":SupplierInvoiceType;
        }

        public String getSupplierLogisticsFeePaymentType() {
            return SupplierLogisticsFeePaymentType;
        }

        public String getSupplierLogisticsFeePaymentTypeName() {
            return SupplierLogisticsFeePaymentTypeName;
        }

        public int getSupplierLogisticsId() {
            return SupplierLogisticsId;
        }

        /**
         * No null check: returns null when unset, unlike getLogisticsName.
         */
        public String getSupplierLogisticsName() {
            return SupplierLogisticsName;
        }

        public double getSupplierNormalInvoiceRate() {
            return SupplierNormalInvoiceRate;
        }

        public String getSupplierPayment() {
            return SupplierPayment==null?"":SupplierPayment;
        }

        public String getSupplierSettlementType() {
            return SupplierSettlementType==null?"":SupplierSettlementType;
        }

        public double getSupplierSpecialInvoiceRate() {
            return SupplierSpecialInvoiceRate;
        }

        public String getSupplierType() {
            return SupplierType;
        }

        public String getSupplierVariety() {
            return SupplierVariety;
        }

        /**
         * Null becomes "", matching getHandphone.
         */
        public String getTelephone() {
            return Telephone==null?"":Telephone;
        }

        public double getTotalCredit() {
            return TotalCredit;
        }

        public String getTransportName() {
            return TransportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        /**
         * Boolean accessors use the is prefix and drop the field's own Is, so IsAllianceClient is
         * read here and written by setAllianceClient.
         */
        public boolean isAllianceClient() {
            return IsAllianceClient;
        }

        public boolean isCanModifyInfo() {
            return CanModifyInfo;
        }

        public boolean isCanModifyName() {
            return CanModifyName;
        }

        public boolean isChain() {
            return IsChain;
        }

        /**
         * Reads the flag written by the boolean setCustomerInvoiceRate overload; it is false until
         * that overload is called, whatever value the numeric rate has.
         */
        public boolean isCustomerInvoiceRate() {
            return IsCustomerInvoiceRate;
        }

        public boolean isMultiRebateRate() {
            return IsMultiRebateRate;
        }

        public boolean isOrderSettlementCredit() {
            return IsOrderSettlementCredit;
        }

        /**
         * Reads IsOrderSettlementLogitics, spelled as in the field and in
         * setOrderSettlementLogitics; renaming one of them alone would split the pair.
         */
        public boolean isOrderSettlementLogitics() {
            return IsOrderSettlementLogitics;
        }

        public boolean isPeer() {
            return IsPeer;
        }

        /**
         * False until the boolean setSupplierInvoiceRate overload is called, regardless of the
         * numeric supplier rate.
         */
        public boolean isSupplierInvoiceRate() {
            return IsSupplierInvoiceRate;
        }

        public boolean isTempHangup() {
            return IsTempHangup;
        }

        /**
         * Stores the value unchanged, null included; the empty-string default is applied only when
         * reading through getAddress.
         */
        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * Writes IsAllianceClient; the set prefix replaces the field's Is prefix, as in setChain,
         * setPeer and setTempHangup.
         */
        public void setAllianceClient(boolean allianceClient) {
            this.IsAllianceClient = allianceClient;
        }

        public void setAllianceId(long allianceId) {
            this.AllianceId = allianceId;
        }

        public void setAllianceMerchantId(long allianceMerchantId) {
            this.AllianceMerchantId = allianceMerchantId;
        }

        public void setAllianceName(String allianceName) {
            this.AllianceName = allianceName;
        }

        public void setAllianceParentMerchantId(long allianceParentMerchantId) {
            this.AllianceParentMerchantId = allianceParentMerchantId;
        }

        public void setAssCompanyFullName(String assCompanyFullName) {
            this.AssCompanyFullName = assCompanyFullName;
        }

        /**
         * Takes an int; callers holding a long id must cast, and values above 2147483647 wrap
         * around during the cast.
         */
        public void setAssCompanyId(int assCompanyId) {
            this.AssCompanyId = assCompanyId;
        }

        public void setAssCompanyLabel(String assCompanyLabel) {
            this.AssCompanyLabel = assCompanyLabel;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setAssCompanyType(String AssCompanyType) {
            this.AssCompanyType = AssCompanyType;
        }

        /**
         * Stores the reference as is, without copying or checking for null; its elements must be
         * AssCreditModelList instances created from a ContentBean.
         */
        public void setAssCreditModelList(List<AssCreditModelList> AssCreditModelList) {
            this.AssCreditModelList = AssCreditModelList;
        }

        public void setAssDebt(double AssDebt) {
            this.AssDebt = AssDebt;
        }

        public void setBusinessNature(String BusinessNature) {
            this.BusinessNature = BusinessNature;
        }

        public void setCanModifyInfo(boolean CanModifyInfo) {
            this.CanModifyInfo = CanModifyInfo;
        }

        public void setCanModifyName(boolean CanModifyName) {
            this.CanModifyName = CanModifyName;
        }

        /**
         * Writes the IsChain field that isChain reads back.
         */
        public void setChain(boolean chain) {
            this.IsChain = chain;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public void setCurrencyType(String CurrencyType) {
            this.CurrencyType = CurrencyType;
        }

        public void setCustomerActivity(String CustomerActivity) {
            this.CustomerActivity = CustomerActivity;
        }

        public void setCustomerCredit(double CustomerCredit) {
            this.CustomerCredit = CustomerCredit;
        }

        public void setCustomerDiscount(double CustomerDiscount) {
            this.CustomerDiscount = CustomerDiscount;
        }

        public void setCustomerGuidePrice(String CustomerGuidePrice) {
            this.CustomerGuidePrice = CustomerGuidePrice;
        }

        public void setCustomerInvoiceType(String CustomerInvoiceType) {
            this.CustomerInvoiceType = CustomerInvoiceType;
        }

        public void setCustomerLevel(String CustomerLevel) {
            this.CustomerLevel = CustomerLevel;
        }

        public void setCustomerNormalInvoiceRate(double CustomerNormalInvoiceRate) {
            this.CustomerNormalInvoiceRate = CustomerNormalInvoiceRate;
        }

        public void setCustomerPayment(String CustomerPayment) {
            this.CustomerPayment = CustomerPayment;
        }

        public void setCustomerPricePro(String CustomerPricePro) {
            this.CustomerPricePro = CustomerPricePro;
        }

        public void setCustomerPriceUpRate(double CustomerPriceUpRate) {
            this.CustomerPriceUpRate = CustomerPriceUpRate;
        }

        public void setCustomerRebateRate(double CustomerRebateRate) {
            this.CustomerRebateRate = CustomerRebateRate;
        }

        public void setCustomerReputation(String CustomerReputation) {
            this.CustomerReputation = CustomerReputation;
        }

        public void setCustomerResponsible(long CustomerResponsible) {
            this.CustomerResponsible = CustomerResponsible;
        }

        public void setCustomerResponsibleName(String CustomerResponsibleName) {
            this.CustomerResponsibleName = CustomerResponsibleName;
        }

        public void setCustomerSaleman(long CustomerSaleman) {
            this.CustomerSaleman = CustomerSaleman;
        }

        public void setCustomerSalemanName(String CustomerSalemanName) {
            this.CustomerSalemanName = CustomerSalemanName;
        }

        public void setCustomerSettlementType(String CustomerSettlementType) {
            this.CustomerSettlementType = CustomerSettlementType;
        }

        public void setCustomerSource(String CustomerSource) {
            this.CustomerSource = CustomerSource;
        }

        public void setCustomerSpecialInvoiceRate(double CustomerSpecialInvoiceRate) {
            this.CustomerSpecialInvoiceRate = CustomerSpecialInvoiceRate;
        }

        public void setDistrict(int District) {
            this.District = District;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public void setGroupPropery(String GroupPropery) {
            this.GroupPropery = GroupPropery;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public void setLineName(String LineName) {
            this.LineName = LineName;
        }

        public void setLogisticsDistribution(String LogisticsDistribution) {
            this.LogisticsDistribution = LogisticsDistribution;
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

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        /**
         * Takes an int; see setAllianceMerchantId for the long form of the alliance merchant id.
         */
        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * Assigns the IsMultiRebateRate field directly without this, which works because the
         * parameter name differs from the field name.
         */
        public void setMultiRebateRate(boolean multiRebateRate) {
            IsMultiRebateRate = multiRebateRate;
        }

        public void setOldAssociateCompanyId(long OldAssociateCompanyId) {
            this.OldAssociateCompanyId = OldAssociateCompanyId;
        }

        public void setOldAssociateCompanyName(String OldAssociateCompanyName) {
            this.OldAssociateCompanyName = OldAssociateCompanyName;
        }

        /**
         * Writes IsOrderSettlementCredit; like the other flags it stays false until this is
         * called.
         */
        public void setOrderSettlementCredit(boolean orderSettlementCredit) {
            IsOrderSettlementCredit = orderSettlementCredit;
        }

        public void setOrderSettlementLogitics(boolean orderSettlementLogitics) {
            IsOrderSettlementLogitics = orderSettlementLogitics;
        }

        /**
         * Takes an int, unlike setAllianceParentMerchantId, which takes a long.
         */
        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPeer(boolean peer) {
            this.IsPeer = peer;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        /**
         * Stores null as is; getRemark later turns it into "".
         */
        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public void setSiteName(String SiteName) {
            this.SiteName = SiteName;
        }

        public void setSupplierAdvantage(String SupplierAdvantage) {
            this.SupplierAdvantage = SupplierAdvantage;
        }

        public void setSupplierCredit(double SupplierCredit) {
            this.SupplierCredit = SupplierCredit;
        }

        public void setSupplierDistribution(String SupplierDistribution) {
            this.SupplierDistribution = SupplierDistribution;
        }

        public void setSupplierInvoiceType(String SupplierInvoiceType) {
            this.SupplierInvoiceType = SupplierInvoiceType;
        }

        public void setSupplierLogisticsFeePaymentType(String SupplierLogisticsFeePaymentType) {
            this.SupplierLogisticsFeePaymentType = SupplierLogisticsFeePaymentType;
        }

        public void setSupplierLogisticsFeePaymentTypeName(String SupplierLogisticsFeePaymentTypeName) {
            this.SupplierLogisticsFeePaymentTypeName = SupplierLogisticsFeePaymentTypeName;
        }

        /**
         * Int id, stored separately from the LogisticsId set by setLogisticsId, so the supplier
         * and customer logistics choices do not overwrite each other.
         */
        public void setSupplierLogisticsId(int SupplierLogisticsId) {
            this.SupplierLogisticsId = SupplierLogisticsId;
        }

        public void setSupplierLogisticsName(String SupplierLogisticsName) {
            this.SupplierLogisticsName = SupplierLogisticsName;
        }

        public void setSupplierNormalInvoiceRate(double SupplierNormalInvoiceRate) {
            this.SupplierNormalInvoiceRate = SupplierNormalInvoiceRate;
        }

        public void setSupplierPayment(String SupplierPayment) {
            this.SupplierPayment = SupplierPayment;
        }

        public void setSupplierSettlementType(String SupplierSettlementType) {
            this.SupplierSettlementType = SupplierSettlementType;
        }

        public void setSupplierSpecialInvoiceRate(double SupplierSpecialInvoiceRate) {
            this.SupplierSpecialInvoiceRate = SupplierSpecialInvoiceRate;
        }

        public void setSupplierType(String SupplierType) {
            this.SupplierType = SupplierType;
        }

        public void setSupplierVariety(String SupplierVariety) {
            this.SupplierVariety = SupplierVariety;
        }

        /**
         * Stores null unchanged; getTelephone returns "" for it.
         */
        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        /**
         * Writes IsTempHangup, which isTempHangup returns; false when never set.
         */
        public void setTempHangup(boolean tempHangup) {
            IsTempHangup = tempHangup;
        }

        public void setTotalCredit(double TotalCredit) {
            this.TotalCredit = TotalCredit;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }


        /**
         * A non-static inner class, so an instance can only be created through an existing
         * ContentBean, for example bean.new AssCreditModelList(), and it keeps a reference to that
         * bean, which Java serialization also writes out along with it.
         */
        public class AssCreditModelList implements Serializable{

            /**
             * Reads 0 until setId is called, so an unset entry cannot be told apart from one whose
             * id is 0.
             */
            private long Id;
            private String MerchantName;

            public long getId() {
                return Id;
            }

            /**
             * Returns the stored name with no empty-string default, so it may be null.
             */
            public String getMerchantName() {
                return MerchantName;
            }

            /**
             * Stores the id as given; no range or duplicate check is made across entries in the
             * list.
             */
            public void setId(long Id) {
                this.Id = Id;
            }

            /**
             * Stores the value unchanged, null included.
             */
            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }
        }
    }


}
