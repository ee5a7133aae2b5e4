/*
 * Holds a status envelope (data, msg, status, success) whose Data carries a list of AssList
 * records. Each AssList is a flat set of identifiers, names, permission flags, credit and price
 * values, region codes and contact values. Members are plain fields with getters and setters and
 * no validation, defaults or derived values, so what a caller or mapping tool writes is exactly
 * what it reads back. A reader goes from the outer object to getData(), then to getAssList(), then
 * to each element. Either of the first two steps yields null when that level was never set, so
 * each level needs its own null check.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and each field starts as
 * null, 0 or false until its setter runs.
 */
public class WechatManagerJoinAssVO {
    /**
     * Null until setData is called; getData hands back this same instance, so changes made through
     * it are seen by every holder of this object.
     */
    private Data data;
    private String msg;
    /**
     * status is a primitive int and success a primitive boolean, so when never set they read 0 and
     * false, which cannot be told apart from an explicit 0 or false.
     */
    private int status;
    private boolean success;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The reader is named isSuccess rather than getSuccess because the field is a primitive
     * boolean; by the JavaBeans rule it pairs with setSuccess as property success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it needs no enclosing instance and can be built on its own with new
     * WechatManagerJoinAssVO.Data() and filled through setAssList.
     */
    public static class Data {
        /**
         * Null until set, and both accessors pass the list reference through unchanged, so adding
         * or removing through getAssList alters the list held here; an empty list and a null one
         * are distinct states.
         */
        private List<AssList> assList;

        public List<AssList> getAssList() {
            return assList;
        }

        public void setAssList(List<AssList> assList) {
            this.assList = assList;
        }

        /**
         * Implements Serializable, unlike Data and the outer class, so an AssList can be written
         * by Java object serialization on its own; that works only if the values held in its
         * Object-typed fields are serializable at that moment, otherwise NotSerializableException
         * is thrown.
         */
        public static class AssList implements Serializable {
            /**
             * Field names start with a capital letter, but accessor-derived bean property names
             * start lower case, so getAddress gives property address. Code that maps by field sees
             * Address while code that maps by accessor sees address, so renaming either side
             * changes the external name.
             */
            private String Address;
            private String Address1;
            /**
             * Identifier fields are primitive long, so a record whose id was never set reports 0
             * rather than null.
             */
            private long AssId;
            private String AssName;
            private String AssShortname;
            /**
             * Typed Object, so any kind of value can be stored here and the getter carries no
             * type; callers must check with instanceof before casting, or a wrong cast fails with
             * ClassCastException at run time.
             */
            private Object AssShortnamePy;
            private String AssType;
            private String AssTypeName;
            private long AuthMerchantId;
            private String AuthMerchantName;
            private long AuthParentMerchantId;
            private long BuyMerchantId;
            /**
             * The Can* and Is* flags are primitive booleans defaulting to false, so a flag never
             * set reads the same as one set to false.
             */
            private boolean CanAddAss;
            private boolean CanModifyAss;
            private boolean CanModifyAssFinanceInfo;
            private boolean CanModifyAssInfo;
            private boolean CanModifyAssName;
            /**
             * City, District and Province are int codes, while CityName, DistrictName and
             * ProvinceName are separate Object fields; nothing here keeps a code and its name in
             * step, so setting one leaves the other unchanged.
             */
            private int City;
            private Object CityName;
            private Object ContractList;
            private String Contractor;
            private Object CreateTime;
            /**
             * Credit, uprate and invoice rate values are double and carry binary floating-point
             * rounding (0.1 + 0.2 gives 0.30000000000000004), so compare results with a tolerance
             * rather than ==.
             */
            private double CusCredit;
            /**
             * CusGuidePrice and CusPricePro are held as String, not numbers, so numeric use needs
             * parsing by the caller. Double.parseDouble, for example, throws NumberFormatException
             * on non-numeric text and NullPointerException on null.
             */
            private String CusGuidePrice;
            private String CusPricePro;
            private double CusPriceUprate;
            private int District;
            private Object DistrictName;
            /**
             * Handphone is a String while Telephone is an Object, so the two contact values differ
             * in type and need different handling on read.
             */
            private String Handphone;
            private boolean IsAutoAuth;
            private boolean IsOrderSettlementCredit;
            private boolean IsOrderSettlementLogitics;
            private long MerchantId;
            private String MerchantName;
            private long ParentMerchantId;
            private int Province;
            private Object ProvinceName;
            private Object Remark;
            private Object SourceType;
            private double SupplierCredit;
            private String SupplierDistribution;
            private double SupplierInvoiceRate;
            private String SupplierInvoiceType;
            private String SupplierSettlementType;
            private Object Telephone;
            private long UserId;
            private Object UserName;

            /**
             * Getters return the field as stored, with no copy or fallback, so a String field that
             * was never set comes back null.
             */
            public String getAddress() {
                return Address;
            }

            public String getAddress1() {
                return Address1;
            }

            public long getAssId() {
                return AssId;
            }

            public String getAssName() {
                return AssName;
            }

            public String getAssShortname() {
                return AssShortname;
            }

            public Object getAssShortnamePy() {
                return AssShortnamePy;
            }

            public String getAssType() {
                return AssType;
            }

            public String getAssTypeName() {
                return AssTypeName;
            }

            public long getAuthMerchantId() {
                return AuthMerchantId;
            }

            public String getAuthMerchantName() {
                return AuthMerchantName;
            }

            public long getAuthParentMerchantId() {
                return AuthParentMerchantId;
            }

            public long getBuyMerchantId() {
                return BuyMerchantId;
            }

            public int getCity() {
                return City;
            }

            public Object getCityName() {
                return CityName;
            }

            /**
             * Returns the stored object itself, with no copy and no static type, so a caller
             * expecting a particular collection type must check it first.
             */
            public Object getContractList() {
                return ContractList;
            }

            public String getContractor() {
                return Contractor;
            }

            public Object getCreateTime() {
                return CreateTime;
            }

            public double getCusCredit() {
                return CusCredit;
            }

            public String getCusGuidePrice() {
                return CusGuidePrice;
            }

            public String getCusPricePro() {
                return CusPricePro;
            }

            public double getCusPriceUprate() {
                return CusPriceUprate;
            }

            public int getDistrict() {
                return District;
            }

            public Object getDistrictName() {
                return DistrictName;
            }

            public String getHandphone() {
                return Handphone;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public long getParentMerchantId() {
                return ParentMerchantId;
            }

            public int getProvince() {
                return Province;
            }

            public Object getProvinceName() {
                return ProvinceName;
            }

            public Object getRemark() {
                return Remark;
            }

            public Object getSourceType() {
                return SourceType;
            }

            public double getSupplierCredit() {
                return SupplierCredit;
            }

            public String getSupplierDistribution() {
                return SupplierDistribution;
            }

            public double getSupplierInvoiceRate() {
                return SupplierInvoiceRate;
            }

            public String getSupplierInvoiceType() {
                return SupplierInvoiceType;
            }

            public String getSupplierSettlementType() {
                return SupplierSettlementType;
            }

            public Object getTelephone() {
                return Telephone;
            }

            public long getUserId() {
                return UserId;
            }

            public Object getUserName() {
                return UserName;
            }

            public boolean isCanAddAss() {
                return CanAddAss;
            }

            public boolean isCanModifyAss() {
                return CanModifyAss;
            }

            public boolean isCanModifyAssFinanceInfo() {
                return CanModifyAssFinanceInfo;
            }

            public boolean isCanModifyAssInfo() {
                return CanModifyAssInfo;
            }

            public boolean isCanModifyAssName() {
                return CanModifyAssName;
            }

            /**
             * The getter is isIsAutoAuth and the setter setIsAutoAuth; by the JavaBeans naming
             * rule both map to a property named isAutoAuth, while the field itself is IsAutoAuth.
             */
            public boolean isIsAutoAuth() {
                return IsAutoAuth;
            }

            public boolean isIsOrderSettlementCredit() {
                return IsOrderSettlementCredit;
            }

            /**
             * Getter, setter and field share the exact spelling IsOrderSettlementLogitics;
             * renaming one without the others splits it into separate bean properties.
             */
            public boolean isIsOrderSettlementLogitics() {
                return IsOrderSettlementLogitics;
            }

            /**
             * Setters assign the parameter straight to the field with no checks, so null, empty or
             * out-of-range values are stored as given.
             */
            public void setAddress(String address) {
                Address = address;
            }

            public void setAddress1(String address1) {
                Address1 = address1;
            }

            public void setAssId(long assId) {
                AssId = assId;
            }

            public void setAssName(String assName) {
                AssName = assName;
            }

            public void setAssShortname(String assShortname) {
                AssShortname = assShortname;
            }

            public void setAssShortnamePy(Object assShortnamePy) {
                AssShortnamePy = assShortnamePy;
            }

            public void setAssType(String assType) {
                AssType = assType;
            }

            public void setAssTypeName(String assTypeName) {
                AssTypeName = assTypeName;
            }

            public void setAuthMerchantId(long authMerchantId) {
                AuthMerchantId = authMerchantId;
            }

            public void setAuthMerchantName(String authMerchantName) {
                AuthMerchantName = authMerchantName;
            }

            public void setAuthParentMerchantId(long authParentMerchantId) {
                AuthParentMerchantId = authParentMerchantId;
            }

            public void setBuyMerchantId(long buyMerchantId) {
                BuyMerchantId = buyMerchantId;
            }

            public void setCanAddAss(boolean canAddAss) {
                CanAddAss = canAddAss;
            }

            public void setCanModifyAss(boolean canModifyAss) {
                CanModifyAss = canModifyAss;
            }

            public void setCanModifyAssFinanceInfo(boolean canModifyAssFinanceInfo) {
                CanModifyAssFinanceInfo = canModifyAssFinanceInfo;
            }

            public void setCanModifyAssInfo(boolean canModifyAssInfo) {
                CanModifyAssInfo = canModifyAssInfo;
            }

            public void setCanModifyAssName(boolean canModifyAssName) {
                CanModifyAssName = canModifyAssName;
            }

            public void setCity(int city) {
                City = city;
            }

            public void setCityName(Object cityName) {
                CityName = cityName;
            }

            /**
             * Stores the reference as passed, so later changes the caller makes to that object
             * show up through getContractList.
             */
            public void setContractList(Object contractList) {
                ContractList = contractList;
            }

            public void setContractor(String contractor) {
                Contractor = contractor;
            }

            public void setCreateTime(Object createTime) {
                CreateTime = createTime;
            }

            /**
             * Accepts any double, including negatives, NaN and infinities, since nothing here
             * checks a range.
             */
            public void setCusCredit(double cusCredit) {
                CusCredit = cusCredit;
            }

            public void setCusGuidePrice(String cusGuidePrice) {
                CusGuidePrice = cusGuidePrice;
            }

            public void setCusPricePro(String cusPricePro) {
                CusPricePro = cusPricePro;
            }

            public void setCusPriceUprate(double cusPriceUprate) {
                CusPriceUprate = cusPriceUprate;
            }

            public void setDistrict(int district) {
                District = district;
            }

            public void setDistrictName(Object districtName) {
                DistrictName = districtName;
            }

            public void setHandphone(String handphone) {
                Handphone = handphone;
            }

            public void setIsAutoAuth(boolean isAutoAuth) {
                IsAutoAuth = isAutoAuth;
            }

            public void setIsOrderSettlementCredit(boolean isOrderSettlementCredit) {
                IsOrderSettlementCredit = isOrderSettlementCredit;
            }

            public void setIsOrderSettlementLogitics(boolean isOrderSettlementLogitics) {
                IsOrderSettlementLogitics = isOrderSettlementLogitics;
            }

            public void setMerchantId(long merchantId) {
                MerchantId = merchantId;
            }

            public void setMerchantName(String merchantName) {
                MerchantName = merchantName;
            }

            public void setParentMerchantId(long parentMerchantId) {
                ParentMerchantId = parentMerchantId;
            }

            public void setProvince(int province) {
                Province = province;
            }

            public void setProvinceName(Object provinceName) {
                ProvinceName = provinceName;
            }

            public void setRemark(Object remark) {
                Remark = remark;
            }

            public void setSourceType(Object sourceType) {
                SourceType = sourceType;
            }

            public void setSupplierCredit(double supplierCredit) {
                SupplierCredit = supplierCredit;
            }

            public void setSupplierDistribution(String supplierDistribution) {
                SupplierDistribution = supplierDistribution;
            }

            public void setSupplierInvoiceRate(double supplierInvoiceRate) {
                SupplierInvoiceRate = supplierInvoiceRate;
            }

            public void setSupplierInvoiceType(String supplierInvoiceType) {
                SupplierInvoiceType = supplierInvoiceType;
            }

            public void setSupplierSettlementType(String supplierSettlementType) {
                SupplierSettlementType = supplierSettlementType;
            }

            public void setTelephone(Object telephone) {
                Telephone = telephone;
            }

            /**
             * UserId is a long and UserName an Object, so when neither was set the id reads 0 and
             * the name null.
             */
            public void setUserId(long userId) {
                UserId = userId;
            }

            public void setUserName(Object userName) {
                UserName = userName;
            }
        }
    }
}
