/*
 * Holds one list of records from a response under the key Content, where each record bundles three
 * independent groups of values, AuthModel, BaseModel and PriModel, each a flat bean of private
 * fields with plain getters and setters. Nothing in these classes parses, converts, validates or
 * cross-checks a value. Ids and flags are primitives that read 0 or false when never set, while
 * strings, sub-objects and the list read null. Field names are capitalised and spelled character
 * for character like the keys in the sample JSON above each bean, so a rename changes the key a
 * name-based mapper would look for.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the Content list and its accessors to whatever BaseVO declares. No constructor is
 * declared, so the default one leaves Content null.
 */
public class AssCompanyListVO extends BaseVO {

    /**
     * Stays null until setContent runs, so callers must check for null as well as for an empty
     * list before iterating.
     */
    private List<ContentBean> Content;

    /**
     * Hands back the stored list itself, not a copy, so adding or removing entries through the
     * result changes this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's list reference directly. Later edits to that list show up here, and
     * passing null returns the field to its unset state.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One record. The three sub-objects sit in separate fields with no link between them, so any
     * of them can be null on its own and setting one never touches the others.
     */
    public static class ContentBean {
        /**
         * AuthModel : {"AuthorizeMerchantId":0,"AuthorizeParentMerchantId":0,"AuthorizeStatus":"","CreateTime":"","CreateUser":0,"CancelTime":"","CancelUser":0,"MerchantId":0,"IsDisplayOe":false,"IsQueryClass":false}
         * BaseModel : {"Id":0,"AssName":"","AssShortName":"","InternalCode":"","AssNamePy":"","Address":"","City":0,"Province":0,"District":0,"Contractor":"","Handphone":"","IdentificationNum":"","AssType":"","IsOrderAuthorize":false,"IsOpenOrder":false,"AuthorizeMerchantId":0,"AuthorizeParentMerchantId":0,"AuthorizeMerchantName":"","MchId":0,"CreateTime":"","UpdateTime":"","CreateUser":0,"UpdateUser":0,"SourceType":"","IsUsed":false,"CountryName":"","ProvinceName":"","CityName":"","DistrictName":"","MchName":""}
         * PriModel : {"AssId":0,"CustomerSettlementType":"","CustomerCheckSettlementType":"","IsOrderSettlementLogitics":false,"CusPricePro":"","CusInvType":"","CusInvRate":0,"CusLevel":"","CusGuidePrice":"","SupInvType":"","LogDistribution":"","SupplierDistribution":"","SupplierSettlementType":"","SupAdvantage":""}
         */

        private AuthModelBean AuthModel;
        /**
         * Identity, naming, location, merchant and audit values for the record; null until set.
         */
        private BaseModelBean BaseModel;
        /**
         * Its AssId is a field of its own, and nothing here checks that it equals BaseModel's Id.
         */
        private PriModelBean PriModel;

        /**
         * Returns the live sub-object or null. Chaining a getter onto a null result throws
         * NullPointerException, so check records that may lack this group.
         */
        public AuthModelBean getAuthModel() {
            return AuthModel;
        }

        /**
         * Replaces the sub-object reference, and the previous AuthModelBean is no longer reachable
         * through this record.
         */
        public void setAuthModel(AuthModelBean AuthModel) {
            this.AuthModel = AuthModel;
        }

        /**
         * Same null rule as getAuthModel: a record whose BaseModel was never set returns null
         * here.
         */
        public BaseModelBean getBaseModel() {
            return BaseModel;
        }

        public void setBaseModel(BaseModelBean BaseModel) {
            this.BaseModel = BaseModel;
        }

        /**
         * Returns null if no PriModel was set, whether or not the other two groups are present.
         */
        public PriModelBean getPriModel() {
            return PriModel;
        }

        public void setPriModel(PriModelBean PriModel) {
            this.PriModel = PriModel;
        }

        /**
         * Ids as long, status and times as raw strings, and two boolean flags.
         * AuthorizeMerchantId, AuthorizeParentMerchantId, CreateTime and CreateUser also exist in
         * BaseModelBean. Each bean keeps its own copy, so changing one leaves the other as it was.
         */
        public static class AuthModelBean {
            /**
             * AuthorizeMerchantId : 0
             * AuthorizeParentMerchantId : 0
             * AuthorizeStatus :
             * CreateTime :
             * CreateUser : 0
             * CancelTime :
             * CancelUser : 0
             * MerchantId : 0
             * IsDisplayOe : false
             * IsQueryClass : false
             */

            private long AuthorizeMerchantId;
            private long AuthorizeParentMerchantId;
            /**
             * Held as free text with no set of allowed values enforced, so comparisons must match
             * the exact string.
             */
            private String AuthorizeStatus;
            /**
             * Times are unparsed strings. Sorting them as text only orders correctly when every
             * value shares one fixed-width format; otherwise they must be parsed first.
             */
            private String CreateTime;
            /**
             * An unset user id reads 0, which a caller cannot tell apart from a stored 0.
             */
            private long CreateUser;
            private String CancelTime;
            private long CancelUser;
            /**
             * MerchantId appears only in this bean, while BaseModelBean has MchId instead; nothing
             * here relates the two.
             */
            private long MerchantId;
            /**
             * Primitive booleans, so an absent flag reads false and never null.
             */
            private boolean IsDisplayOe;
            private boolean IsQueryClass;

            public long getAuthorizeMerchantId() {
                return AuthorizeMerchantId;
            }

            public void setAuthorizeMerchantId(long authorizeMerchantId) {
                AuthorizeMerchantId = authorizeMerchantId;
            }

            public long getAuthorizeParentMerchantId() {
                return AuthorizeParentMerchantId;
            }

            public void setAuthorizeParentMerchantId(long authorizeParentMerchantId) {
                AuthorizeParentMerchantId = authorizeParentMerchantId;
            }

            public String getAuthorizeStatus() {
                return AuthorizeStatus;
            }

            public void setAuthorizeStatus(String authorizeStatus) {
                AuthorizeStatus = authorizeStatus;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public long getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(long createUser) {
                CreateUser = createUser;
            }

            public String getCancelTime() {
                return CancelTime;
            }

            public void setCancelTime(String cancelTime) {
                CancelTime = cancelTime;
            }

            public long getCancelUser() {
                return CancelUser;
            }

            public void setCancelUser(long cancelUser) {
                CancelUser = cancelUser;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(long merchantId) {
                MerchantId = merchantId;
            }

            /**
             * Getter and setter keep the field's Is prefix, giving isIsDisplayOe and
             * setIsDisplayOe. By JavaBeans naming, the property they expose is isDisplayOe.
             */
            public boolean isIsDisplayOe() {
                return IsDisplayOe;
            }

            public void setIsDisplayOe(boolean isDisplayOe) {
                IsDisplayOe = isDisplayOe;
            }

            public boolean isIsQueryClass() {
                return IsQueryClass;
            }

            public void setIsQueryClass(boolean isQueryClass) {
                IsQueryClass = isQueryClass;
            }
        }

        /**
         * The largest group: a long Id, naming strings, and a location stored twice, as int codes
         * (Province, City, District) and as names (ProvinceName, CityName, DistrictName, plus
         * CountryName with no code). It also holds merchant ids and names, audit times and users,
         * a SourceType string and three boolean flags. Code and name are separate fields, and
         * setting one never updates its partner.
         */
        public static class BaseModelBean {
            /**
             * Id : 0
             * AssName :
             * AssShortName :
             * InternalCode :
             * AssNamePy :
             * Address :
             * City : 0
             * Province : 0
             * District : 0
             * Contractor :
             * Handphone :
             * IdentificationNum :
             * AssType :
             * IsOrderAuthorize : false
             * IsOpenOrder : false
             * AuthorizeMerchantId : 0
             * AuthorizeParentMerchantId : 0
             * AuthorizeMerchantName :
             * MchId : 0
             * CreateTime :
             * UpdateTime :
             * CreateUser : 0
             * UpdateUser : 0
             * SourceType :
             * IsUsed : false
             * CountryName :
             * ProvinceName :
             * CityName :
             * DistrictName :
             * MchName :
             */

            private long Id;
            private String AssName;
            private String AssShortName;
            private String InternalCode;
            private String AssNamePy;
            private String Address;
            /**
             * Location codes are int, so an unset one reads 0. CityName is not derived from this
             * value.
             */
            private int City;
            private int Province;
            private int District;
            private String Contractor;
            /**
             * The phone number is kept as a String, which preserves leading zeros, a leading plus
             * and separators that a numeric type would drop.
             */
            private String Handphone;
            /**
             * A String for the same reason: leading zeros and letters survive as given.
             */
            private String IdentificationNum;
            private String AssType;
            /**
             * IsOrderAuthorize and IsOpenOrder are independent flags, and nothing here stops both
             * from being true or both false.
             */
            private boolean IsOrderAuthorize;
            private boolean IsOpenOrder;
            private long AuthorizeMerchantId;
            private long AuthorizeParentMerchantId;
            /**
             * Only BaseModelBean carries a name beside the authorize ids, and it is not looked up
             * from them.
             */
            private String AuthorizeMerchantName;
            /**
             * MchId and MchName below form another id and name pair, with no code keeping them in
             * step.
             */
            private long MchId;
            private String CreateTime;
            /**
             * UpdateTime is as unparsed as CreateTime, and nothing checks that it is not earlier.
             */
            private String UpdateTime;
            private long CreateUser;
            private long UpdateUser;
            /**
             * Free text with no allowed values enforced.
             */
            private String SourceType;
            private boolean IsUsed;
            private String CountryName;
            private String ProvinceName;
            private String CityName;
            private String DistrictName;
            private String MchName;

            /**
             * Returns 0 when Id was never set, the same as a freshly constructed bean, so 0 alone
             * does not prove a stored record.
             */
            public long getId() {
                return Id;
            }

            public void setId(long id) {
                Id = id;
            }

            public String getAssName() {
                return AssName;
            }

            public void setAssName(String AssName) {
                this.AssName = AssName;
            }

            public String getAssShortName() {
                return AssShortName;
            }

            public void setAssShortName(String AssShortName) {
                this.AssShortName = AssShortName;
            }

            public String getInternalCode() {
                return InternalCode;
            }

            public void setInternalCode(String InternalCode) {
                this.InternalCode = InternalCode;
            }

            public String getAssNamePy() {
                return AssNamePy;
            }

            public void setAssNamePy(String AssNamePy) {
                this.AssNamePy = AssNamePy;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            /**
             * Returns the numeric code, or 0 if unset. The matching name comes from getCityName,
             * not from this value, since the class does no lookup.
             */
            public int getCity() {
                return City;
            }

            public void setCity(int City) {
                this.City = City;
            }

            public int getProvince() {
                return Province;
            }

            public void setProvince(int Province) {
                this.Province = Province;
            }

            public int getDistrict() {
                return District;
            }

            public void setDistrict(int District) {
                this.District = District;
            }

            public String getContractor() {
                return Contractor;
            }

            public void setContractor(String Contractor) {
                this.Contractor = Contractor;
            }

            public String getHandphone() {
                return Handphone;
            }

            public void setHandphone(String Handphone) {
                this.Handphone = Handphone;
            }

            public String getIdentificationNum() {
                return IdentificationNum;
            }

            public void setIdentificationNum(String IdentificationNum) {
                this.IdentificationNum = IdentificationNum;
            }

            public String getAssType() {
                return AssType;
            }

            public void setAssType(String AssType) {
                this.AssType = AssType;
            }

            /**
             * Getter names repeat the Is prefix (isIsOrderAuthorize, isIsOpenOrder, isIsUsed), so
             * bean introspection reports properties named isOrderAuthorize, isOpenOrder and
             * isUsed.
             */
            public boolean isIsOrderAuthorize() {
                return IsOrderAuthorize;
            }

            public void setIsOrderAuthorize(boolean IsOrderAuthorize) {
                this.IsOrderAuthorize = IsOrderAuthorize;
            }

            public boolean isIsOpenOrder() {
                return IsOpenOrder;
            }

            public void setIsOpenOrder(boolean IsOpenOrder) {
                this.IsOpenOrder = IsOpenOrder;
            }

            public long getAuthorizeMerchantId() {
                return AuthorizeMerchantId;
            }

            public void setAuthorizeMerchantId(long AuthorizeMerchantId) {
                this.AuthorizeMerchantId = AuthorizeMerchantId;
            }

            public long getAuthorizeParentMerchantId() {
                return AuthorizeParentMerchantId;
            }

            public void setAuthorizeParentMerchantId(long AuthorizeParentMerchantId) {
                this.AuthorizeParentMerchantId = AuthorizeParentMerchantId;
            }

            public String getAuthorizeMerchantName() {
                return AuthorizeMerchantName;
            }

            public void setAuthorizeMerchantName(String AuthorizeMerchantName) {
                this.AuthorizeMerchantName = AuthorizeMerchantName;
            }

            public long getMchId() {
                return MchId;
            }

            public void setMchId(long MchId) {
                this.MchId = MchId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public long getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(long CreateUser) {
                this.CreateUser = CreateUser;
            }

            public long getUpdateUser() {
                return UpdateUser;
            }

            public void setUpdateUser(long UpdateUser) {
                this.UpdateUser = UpdateUser;
            }

            public String getSourceType() {
                return SourceType;
            }

            public void setSourceType(String SourceType) {
                this.SourceType = SourceType;
            }

            public boolean isIsUsed() {
                return IsUsed;
            }

            public void setIsUsed(boolean IsUsed) {
                this.IsUsed = IsUsed;
            }

            public String getCountryName() {
                return CountryName;
            }

            public void setCountryName(String CountryName) {
                this.CountryName = CountryName;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getDistrictName() {
                return DistrictName;
            }

            public void setDistrictName(String DistrictName) {
                this.DistrictName = DistrictName;
            }

            public String getMchName() {
                return MchName;
            }

            public void setMchName(String MchName) {
                this.MchName = MchName;
            }
        }

        /**
         * Settlement, invoice, price and distribution settings, nearly all as raw strings, plus
         * one boolean and one double rate. No field is parsed, so string settings must be compared
         * by exact text and converted by the caller.
         */
        public static class PriModelBean {
            /**
             * AssId : 0
             * CustomerSettlementType :
             * CustomerCheckSettlementType :
             * IsOrderSettlementLogitics : false
             * CusPricePro :
             * CusInvType :
             * CusInvRate : 0
             * CusLevel :
             * CusGuidePrice :
             * SupInvType :
             * LogDistribution :
             * SupplierDistribution :
             * SupplierSettlementType :
             * SupAdvantage :
             */

            private long AssId;
            private String CustomerSettlementType;
            private String CustomerCheckSettlementType;
            /**
             * Spelled exactly as the sample key, so any rename here breaks that match.
             */
            private boolean IsOrderSettlementLogitics;
            private String CusPricePro;
            private String CusInvType;
            /**
             * The only double in the bean; an unset rate reads 0.0. Binary floating point cannot
             * hold a value such as 0.13 exactly, so compare rates with a tolerance rather than ==.
             */
            private double CusInvRate;
            private String CusLevel;
            /**
             * A price held as text. A caller needing a number must parse it, and an empty or
             * non-numeric value fails in that parse, not here.
             */
            private String CusGuidePrice;
            private String SupInvType;
            private String LogDistribution;
            private String SupplierDistribution;
            private String SupplierSettlementType;
            private String SupAdvantage;

            public long getAssId() {
                return AssId;
            }

            public void setAssId(long AssId) {
                this.AssId = AssId;
            }

            public String getCustomerSettlementType() {
                return CustomerSettlementType;
            }

            public void setCustomerSettlementType(String CustomerSettlementType) {
                this.CustomerSettlementType = CustomerSettlementType;
            }

            public String getCustomerCheckSettlementType() {
                return CustomerCheckSettlementType;
            }

            public void setCustomerCheckSettlementType(String CustomerCheckSettlementType) {
                this.CustomerCheckSettlementType = CustomerCheckSettlementType;
            }

            public boolean isIsOrderSettlementLogitics() {
                return IsOrderSettlementLogitics;
            }

            public void setIsOrderSettlementLogitics(boolean IsOrderSettlementLogitics) {
                this.IsOrderSettlementLogitics = IsOrderSettlementLogitics;
            }

            public String getCusPricePro() {
                return CusPricePro;
            }

            public void setCusPricePro(String CusPricePro) {
                this.CusPricePro = CusPricePro;
            }

            public String getCusInvType() {
                return CusInvType;
            }

            public void setCusInvType(String CusInvType) {
                this.CusInvType = CusInvType;
            }

            /**
             * Returns the raw double with no rounding or scaling. This class does not fix whether
             * it is a fraction or a percentage.
             */
            public double getCusInvRate() {
                return CusInvRate;
            }

            public void setCusInvRate(double CusInvRate) {
                this.CusInvRate = CusInvRate;
            }

            public String getCusLevel() {
                return CusLevel;
            }

            public void setCusLevel(String CusLevel) {
                this.CusLevel = CusLevel;
            }

            public String getCusGuidePrice() {
                return CusGuidePrice;
            }

            public void setCusGuidePrice(String CusGuidePrice) {
                this.CusGuidePrice = CusGuidePrice;
            }

            public String getSupInvType() {
                return SupInvType;
            }

            public void setSupInvType(String SupInvType) {
                this.SupInvType = SupInvType;
            }

            public String getLogDistribution() {
                return LogDistribution;
            }

            public void setLogDistribution(String LogDistribution) {
                this.LogDistribution = LogDistribution;
            }

            public String getSupplierDistribution() {
                return SupplierDistribution;
            }

            public void setSupplierDistribution(String SupplierDistribution) {
                this.SupplierDistribution = SupplierDistribution;
            }

            public String getSupplierSettlementType() {
                return SupplierSettlementType;
            }

            public void setSupplierSettlementType(String SupplierSettlementType) {
                this.SupplierSettlementType = SupplierSettlementType;
            }

            public String getSupAdvantage() {
                return SupAdvantage;
            }

            public void setSupAdvantage(String SupAdvantage) {
                this.SupAdvantage = SupAdvantage;
            }
        }
    }
}
