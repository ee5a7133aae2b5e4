/*
 * Holds a response made of a numeric status, a message, a success flag and one nested payload,
 * with each value kept in a mutable field behind a getter and a setter and no other logic. The
 * payload type nests further: a Data record holds ids, names, flags and strings, one record with
 * its own list of contact entries, one pair of counters, and a list of robot items. Values go in
 * only through setters and come out only through getters. No method reads another field,
 * validates, copies or converts, so each value comes back exactly as it was stored.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * None of the types here declares a constructor, so each has Java's implicit public no-argument
 * one. A fresh instance therefore starts with zero, false or null in every field until setters
 * run.
 */
public class WechatManagerDetailVO {

    /**
     * The payload stays null until setData is called, so callers that chain getData().getX() must
     * first check it, or they hit a NullPointerException on a response built without one.
     */
    private Data data;
    private String msg;
    /**
     * Nothing here ties status to success: both are set and read separately, so the object can
     * hold, for example, status 0 with success true, and any agreement between them is up to the
     * code that fills it.
     */
    private int status;
    /**
     * Being a primitive, success defaults to false, so a response whose flag was never set reads
     * the same as one explicitly marked unsuccessful.
     */
    private boolean success;

    /**
     * Returns the stored Data reference itself, so changes made through it show up in this
     * response too.
     */
    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the given reference as is. Passing null clears the payload, and later changes to the
     * passed object stay visible here because nothing is copied.
     */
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
     * Declared static, so a Data can be created on its own with new WechatManagerDetailVO.Data(),
     * with no enclosing response instance needed.
     */
    public static class Data {

        /**
         * The long, int and boolean fields in Data are primitives, so a value that was never set
         * reads as 0 or false and cannot be told apart from one set to 0 or false.
         */
        private long assId;
        private String assName;
        private long mchId;
        private String mchName;
        /**
         * The lowercase p followed by capitals matters for accessor naming. Its getter and setter
         * are getPMchId and setPMchId, and under JavaBeans decapitalization rules a name whose
         * first two letters are capitals keeps them, so the property derived from these accessors
         * is PMchId rather than pMchId.
         */
        private long pMchId;
        private long parentGroupId;
        private String parentGroupName;
        private String wxName;
        private String wxImage;
        /**
         * Held as a plain int with no bounds check, so any value, including negatives, is
         * accepted. Nothing in this class relates it to a position in robotList.
         */
        private int robotIndex;
        /**
         * Stays null until set. Its nested class carries the widest set of fields in the file and
         * its own contact list.
         */
        private BindErpAssInfo bindErpAssInfo;
        /**
         * Stays null until set, and it is separate from robotList. The counts inside it are not
         * compared with the list's size anywhere in this class.
         */
        private MultiRobotInfo multiRobotInfo;
        private boolean buyFlag;
        private boolean relationFlag;
        private String roomType;
        private long templateId;
        private String templateName;
        private String appletQuoteInfo;
        private String defaultPriceCfg;
        /**
         * Named a flag but typed int, so it can hold any integer, not only 0 and 1. Unlike the
         * boolean flags above, it keeps whatever number is stored.
         */
        private int groupAutoBidFlag;
        private String groupName;
        private String groupRemark;
        private String mpQuoteInfo;
        private String msgRemind;
        /**
         * Like groupAutoBidFlag, an int rather than a boolean, so readers should compare it
         * against the numbers the rest of the program uses and not treat it as true or false.
         */
        private int busiCollectFlag;
        /**
         * Kept as a single String with no splitting or parsing here. Any structure inside it must
         * be handled by the caller.
         */
        private String noCollectUsers;
        /**
         * A single robot id stored next to robotList. This class does not check that the id
         * appears in that list.
         */
        private long robotId;
        /**
         * Null until setRobotList is called, and an empty list is a different state from null.
         * Callers iterating it must handle both.
         */
        private List<WechatRobotList> robotList;


        public long getAssId() {
            return assId;
        }

        public String getAssName() {
            return assName;
        }

        public long getMchId() {
            return mchId;
        }

        public String getMchName() {
            return mchName;
        }

        /**
         * Returns the field that carries the lowercase-p name. See that field for how the
         * accessor's capital P affects the derived property name.
         */
        public long getPMchId() {
            return pMchId;
        }

        public long getParentGroupId() {
            return parentGroupId;
        }

        public String getParentGroupName() {
            return parentGroupName;
        }

        public String getWxName() {
            return wxName;
        }

        public String getWxImage() {
            return wxImage;
        }

        public int getRobotIndex() {
            return robotIndex;
        }

        public BindErpAssInfo getBindErpAssInfo() {
            return bindErpAssInfo;
        }

        public MultiRobotInfo getMultiRobotInfo() {
            return multiRobotInfo;
        }

        public boolean isBuyFlag() {
            return buyFlag;
        }

        public boolean isRelationFlag() {
            return relationFlag;
        }

        public String getRoomType() {
            return roomType;
        }

        public long getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getAppletQuoteInfo() {
            return appletQuoteInfo;
        }

        public String getDefaultPriceCfg() {
            return defaultPriceCfg;
        }

        public int getGroupAutoBidFlag() {
            return groupAutoBidFlag;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupRemark() {
            return groupRemark;
        }

        public String getMpQuoteInfo() {
            return mpQuoteInfo;
        }

        public String getMsgRemind() {
            return msgRemind;
        }

        public int getBusiCollectFlag() {
            return busiCollectFlag;
        }

        public String getNoCollectUsers() {
            return noCollectUsers;
        }

        public long getRobotId() {
            return robotId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this object's robotList.
         */
        public List<WechatRobotList> getRobotList() {
            return robotList;
        }

        public void setAssId(long assId) {
            this.assId = assId;
        }

        public void setAssName(String assName) {
            this.assName = assName;
        }

        public void setMchId(long mchId) {
            this.mchId = mchId;
        }

        public void setMchName(String mchName) {
            this.mchName = mchName;
        }

        /**
         * Assigns through this because the parameter has the same name as the field and would
         * otherwise shadow it.
         */
        public void setPMchId(long pMchId) {
            this.pMchId = pMchId;
        }

        public void setParentGroupId(long parentGroupId) {
            this.parentGroupId = parentGroupId;
        }

        public void setParentGroupName(String parentGroupName) {
            this.parentGroupName = parentGroupName;
        }

        public void setWxName(String wxName) {
            this.wxName = wxName;
        }

        public void setWxImage(String wxImage) {
            this.wxImage = wxImage;
        }

        public void setRobotIndex(int robotIndex) {
            this.robotIndex = robotIndex;
        }

        public void setBindErpAssInfo(BindErpAssInfo bindErpAssInfo) {
            this.bindErpAssInfo = bindErpAssInfo;
        }

        public void setMultiRobotInfo(MultiRobotInfo multiRobotInfo) {
            this.multiRobotInfo = multiRobotInfo;
        }

        public void setBuyFlag(boolean buyFlag) {
            this.buyFlag = buyFlag;
        }

        public void setRelationFlag(boolean relationFlag) {
            this.relationFlag = relationFlag;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public void setTemplateId(long templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setAppletQuoteInfo(String appletQuoteInfo) {
            this.appletQuoteInfo = appletQuoteInfo;
        }

        public void setDefaultPriceCfg(String defaultPriceCfg) {
            this.defaultPriceCfg = defaultPriceCfg;
        }

        public void setGroupAutoBidFlag(int groupAutoBidFlag) {
            this.groupAutoBidFlag = groupAutoBidFlag;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupRemark(String groupRemark) {
            this.groupRemark = groupRemark;
        }

        public void setMpQuoteInfo(String mpQuoteInfo) {
            this.mpQuoteInfo = mpQuoteInfo;
        }

        public void setMsgRemind(String msgRemind) {
            this.msgRemind = msgRemind;
        }

        public void setBusiCollectFlag(int busiCollectFlag) {
            this.busiCollectFlag = busiCollectFlag;
        }

        public void setNoCollectUsers(String noCollectUsers) {
            this.noCollectUsers = noCollectUsers;
        }

        public void setRobotId(long robotId) {
            this.robotId = robotId;
        }

        /**
         * Keeps the caller's list reference, so any later change the caller makes to that list
         * shows through getRobotList.
         */
        public void setRobotList(List<WechatRobotList> robotList) {
            this.robotList = robotList;
        }

        /**
         * Static nested class whose fields are named with a leading capital. Its setters take
         * lowercase parameters, so a plain assignment such as Address = address reaches the field
         * without this, because the names differ in case.
         */
        public static class BindErpAssInfo {

            /**
             * Fields typed Object accept any value, so nothing checks their type, and callers must
             * use instanceof or a cast before treating the content as a String or number.
             */
            private Object Address1;
            private Object UserName;
            private String Address;
            private String Contractor;
            private String Handphone;
            private Object Telephone;
            private Object Remark;
            /**
             * Province, City and District are stored as numeric ids next to the Object-typed name
             * fields. No method keeps an id and its name in step, so each pair can disagree or be
             * half empty.
             */
            private long Province;
            private long City;
            private long District;
            private Object ProvinceName;
            private Object CityName;
            private Object DistrictName;
            /**
             * AssId here is kept apart from the outer Data.assId. Neither setter updates the
             * other, so the two can hold different values.
             */
            private long AssId;
            /**
             * The several merchant ids are independent longs, each defaulting to 0 when unset. No
             * method links them to one another or to the outer mchId and pMchId.
             */
            private long MerchantId;
            private long UserId;
            private long BuyMerchantId;
            private long AuthMerchantId;
            private long ParentMerchantId;
            private long AuthParentMerchantId;
            private String AssType;
            private String AssTypeName;
            private String AssName;
            private String AssShortname;
            private Object AssShortnamePy;
            private String MerchantName;
            private Object AuthMerchantName;
            /**
             * The field is named exactly like its element type, ContractList. Inside this class
             * the simple name ContractList still resolves as a type in List<ContractList>, because
             * Java keeps type names and field names in separate namespaces.
             */
            private List<ContractList> ContractList;
            private String CusPricePro;
            /**
             * Stored as a binary double, so a decimal such as 0.1 is held only approximately. Sums
             * and comparisons over these values carry floating-point rounding.
             */
            private double CusPriceUprate;
            private String CusGuidePrice;
            /**
             * CusCredit and the two supplier doubles below default to 0.0 when unset. A zero
             * therefore cannot show whether a value was given.
             */
            private double CusCredit;
            private boolean IsAutoAuth;
            private boolean IsOrderSettlementLogitics;
            private boolean IsOrderSettlementCredit;
            private Object SupplierDistribution;
            private Object SupplierSettlementType;
            private Object SupplierInvoiceType;
            /**
             * Like the other doubles, SupplierInvoiceRate is set and returned with no range check,
             * so negative or very large rates are stored unchanged.
             */
            private double SupplierInvoiceRate;
            private double SupplierCredit;
            private Object SourceType;
            /**
             * The Can flags below are independent booleans. This class does not derive
             * CanModifyAss from the finer-grained ones or force any combination, so each reads
             * false until set.
             */
            private boolean CanModifyAssName;
            private boolean CanModifyAssInfo;
            private boolean CanModifyAssFinanceInfo;
            private boolean CanModifyAss;
            private boolean CanAddAss;
            /**
             * Kept as a String with no parsing, so its format is whatever the filling code
             * supplies. Ordering by it compares text, not time.
             */
            private String CreateTime;

            public Object getAddress1() {
                return Address1;
            }

            public Object getUserName() {
                return UserName;
            }

            public String getAddress() {
                return Address;
            }

            public String getContractor() {
                return Contractor;
            }

            public String getHandphone() {
                return Handphone;
            }

            public Object getTelephone() {
                return Telephone;
            }

            public Object getRemark() {
                return Remark;
            }

            public long getProvince() {
                return Province;
            }

            public long getCity() {
                return City;
            }

            public long getDistrict() {
                return District;
            }

            public Object getProvinceName() {
                return ProvinceName;
            }

            public Object getCityName() {
                return CityName;
            }

            public Object getDistrictName() {
                return DistrictName;
            }

            public long getAssId() {
                return AssId;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public long getUserId() {
                return UserId;
            }

            public long getBuyMerchantId() {
                return BuyMerchantId;
            }

            public long getAuthMerchantId() {
                return AuthMerchantId;
            }

            public long getParentMerchantId() {
                return ParentMerchantId;
            }

            public long getAuthParentMerchantId() {
                return AuthParentMerchantId;
            }

            public String getAssType() {
                return AssType;
            }

            public String getAssTypeName() {
                return AssTypeName;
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

            public String getMerchantName() {
                return MerchantName;
            }

            public Object getAuthMerchantName() {
                return AuthMerchantName;
            }

            public List<ContractList> getContractList() {
                return ContractList;
            }

            public String getCusPricePro() {
                return CusPricePro;
            }

            public double getCusPriceUprate() {
                return CusPriceUprate;
            }

            public String getCusGuidePrice() {
                return CusGuidePrice;
            }

            public double getCusCredit() {
                return CusCredit;
            }

            /**
             * The doubled prefix comes from the field name IsAutoAuth. Under JavaBeans rules a
             * boolean getter isX names property x, so this method yields a property called
             * isAutoAuth rather than autoAuth. The same applies to the other isIs methods.
             */
            public boolean isIsAutoAuth() {
                return IsAutoAuth;
            }

            public boolean isIsOrderSettlementLogitics() {
                return IsOrderSettlementLogitics;
            }

            public boolean isIsOrderSettlementCredit() {
                return IsOrderSettlementCredit;
            }

            public Object getSupplierDistribution() {
                return SupplierDistribution;
            }

            public Object getSupplierSettlementType() {
                return SupplierSettlementType;
            }

            public Object getSupplierInvoiceType() {
                return SupplierInvoiceType;
            }

            public double getSupplierInvoiceRate() {
                return SupplierInvoiceRate;
            }

            public double getSupplierCredit() {
                return SupplierCredit;
            }

            public Object getSourceType() {
                return SourceType;
            }

            public boolean isCanModifyAssName() {
                return CanModifyAssName;
            }

            public boolean isCanModifyAssInfo() {
                return CanModifyAssInfo;
            }

            public boolean isCanModifyAssFinanceInfo() {
                return CanModifyAssFinanceInfo;
            }

            public boolean isCanModifyAss() {
                return CanModifyAss;
            }

            public boolean isCanAddAss() {
                return CanAddAss;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            /**
             * Stores the raw Object with no conversion, so getAddress1 returns the same instance,
             * of whatever type was passed in.
             */
            public void setAddress1(Object address1) {
                Address1 = address1;
            }

            public void setUserName(Object userName) {
                UserName = userName;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public void setContractor(String contractor) {
                Contractor = contractor;
            }

            public void setHandphone(String handphone) {
                Handphone = handphone;
            }

            public void setTelephone(Object telephone) {
                Telephone = telephone;
            }

            public void setRemark(Object remark) {
                Remark = remark;
            }

            public void setProvince(long province) {
                Province = province;
            }

            public void setCity(long city) {
                City = city;
            }

            public void setDistrict(long district) {
                District = district;
            }

            public void setProvinceName(Object provinceName) {
                ProvinceName = provinceName;
            }

            public void setCityName(Object cityName) {
                CityName = cityName;
            }

            public void setDistrictName(Object districtName) {
                DistrictName = districtName;
            }

            public void setAssId(long assId) {
                AssId = assId;
            }

            public void setMerchantId(long merchantId) {
                MerchantId = merchantId;
            }

            public void setUserId(long userId) {
                UserId = userId;
            }

            public void setBuyMerchantId(long buyMerchantId) {
                BuyMerchantId = buyMerchantId;
            }

            public void setAuthMerchantId(long authMerchantId) {
                AuthMerchantId = authMerchantId;
            }

            public void setParentMerchantId(long parentMerchantId) {
                ParentMerchantId = parentMerchantId;
            }

            public void setAuthParentMerchantId(long authParentMerchantId) {
                AuthParentMerchantId = authParentMerchantId;
            }

            public void setAssType(String assType) {
                AssType = assType;
            }

            public void setAssTypeName(String assTypeName) {
                AssTypeName = assTypeName;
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

            public void setMerchantName(String merchantName) {
                MerchantName = merchantName;
            }

            public void setAuthMerchantName(Object authMerchantName) {
                AuthMerchantName = authMerchantName;
            }

            /**
             * Keeps the given list reference, not a copy. A null argument leaves getContractList
             * returning null.
             */
            public void setContractList(List<ContractList> contractList) {
                ContractList = contractList;
            }

            public void setCusPricePro(String cusPricePro) {
                CusPricePro = cusPricePro;
            }

            public void setCusPriceUprate(double cusPriceUprate) {
                CusPriceUprate = cusPriceUprate;
            }

            public void setCusGuidePrice(String cusGuidePrice) {
                CusGuidePrice = cusGuidePrice;
            }

            public void setCusCredit(double cusCredit) {
                CusCredit = cusCredit;
            }

            /**
             * Setter name mirrors the isIs getter so that both accessors agree on the property
             * name isAutoAuth.
             */
            public void setIsAutoAuth(boolean isAutoAuth) {
                IsAutoAuth = isAutoAuth;
            }

            public void setIsOrderSettlementLogitics(boolean isOrderSettlementLogitics) {
                IsOrderSettlementLogitics = isOrderSettlementLogitics;
            }

            public void setIsOrderSettlementCredit(boolean isOrderSettlementCredit) {
                IsOrderSettlementCredit = isOrderSettlementCredit;
            }

            public void setSupplierDistribution(Object supplierDistribution) {
                SupplierDistribution = supplierDistribution;
            }

            public void setSupplierSettlementType(Object supplierSettlementType) {
                SupplierSettlementType = supplierSettlementType;
            }

            public void setSupplierInvoiceType(Object supplierInvoiceType) {
                SupplierInvoiceType = supplierInvoiceType;
            }

            public void setSupplierInvoiceRate(double supplierInvoiceRate) {
                SupplierInvoiceRate = supplierInvoiceRate;
            }

            public void setSupplierCredit(double supplierCredit) {
                SupplierCredit = supplierCredit;
            }

            public void setSourceType(Object sourceType) {
                SourceType = sourceType;
            }

            public void setCanModifyAssName(boolean canModifyAssName) {
                CanModifyAssName = canModifyAssName;
            }

            public void setCanModifyAssInfo(boolean canModifyAssInfo) {
                CanModifyAssInfo = canModifyAssInfo;
            }

            public void setCanModifyAssFinanceInfo(boolean canModifyAssFinanceInfo) {
                CanModifyAssFinanceInfo = canModifyAssFinanceInfo;
            }

            public void setCanModifyAss(boolean canModifyAss) {
                CanModifyAss = canModifyAss;
            }

            public void setCanAddAss(boolean canAddAss) {
                CanAddAss = canAddAss;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            /**
             * Static nested class for one contact entry, shaped like its enclosing class with
             * capitalized fields, plain accessors and Object fields for values whose type is left
             * open.
             */
            public static class ContractList {

                /**
                 * Separate from the outer AssId fields. Nothing links an entry's AssId back to the
                 * record that holds it in its list.
                 */
                private long AssId;
                private String Contactor;
                private String CreateTime;
                private long CreateUser;
                private String CreateUserName;
                private String Handphone;
                /**
                 * A primitive long, so an entry whose Id was never set reads 0. Code that finds
                 * entries by Id must not treat 0 as a real key without checking.
                 */
                private long Id;
                private boolean IsBindingWx;
                /**
                 * IsDefault and IsMain are stored per entry with no check across the list, so any
                 * number of entries, including none or several, can have either flag true.
                 */
                private boolean IsDefault;
                private boolean IsMain;
                private long MerchantId;
                /**
                 * QQ, Telephone and Wetchar are Object-typed, so any value is accepted and callers
                 * must check its type before use.
                 */
                private Object QQ;
                private String Remark;
                private Object Telephone;
                private String Title;
                private Object Wetchar;

                public long getAssId() {
                    return AssId;
                }

                public String getContactor() {
                    return Contactor;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public long getCreateUser() {
                    return CreateUser;
                }

                public String getCreateUserName() {
                    return CreateUserName;
                }

                public String getHandphone() {
                    return Handphone;
                }

                public long getId() {
                    return Id;
                }

                /**
                 * Like the enclosing class, a boolean field beginning with Is gets an isIs getter,
                 * which gives the derived property names isBindingWx, isDefault and isMain.
                 */
                public boolean isIsBindingWx() {
                    return IsBindingWx;
                }

                public boolean isIsDefault() {
                    return IsDefault;
                }

                public boolean isIsMain() {
                    return IsMain;
                }

                public long getMerchantId() {
                    return MerchantId;
                }

                public Object getQQ() {
                    return QQ;
                }

                public String getRemark() {
                    return Remark;
                }

                public Object getTelephone() {
                    return Telephone;
                }

                public String getTitle() {
                    return Title;
                }

                public Object getWetchar() {
                    return Wetchar;
                }

                public void setAssId(long assId) {
                    AssId = assId;
                }

                public void setContactor(String contactor) {
                    Contactor = contactor;
                }

                public void setCreateTime(String createTime) {
                    CreateTime = createTime;
                }

                public void setCreateUser(long createUser) {
                    CreateUser = createUser;
                }

                public void setCreateUserName(String createUserName) {
                    CreateUserName = createUserName;
                }

                public void setHandphone(String handphone) {
                    Handphone = handphone;
                }

                public void setId(long id) {
                    Id = id;
                }

                public void setIsBindingWx(boolean isBindingWx) {
                    IsBindingWx = isBindingWx;
                }

                public void setIsDefault(boolean isDefault) {
                    IsDefault = isDefault;
                }

                public void setIsMain(boolean isMain) {
                    IsMain = isMain;
                }

                public void setMerchantId(long merchantId) {
                    MerchantId = merchantId;
                }

                /**
                 * The only setter in this nested class that needs this. Its parameter is spelled
                 * QQ like the field, so a bare QQ = QQ would assign the parameter to itself and
                 * leave the field unchanged.
                 */
                public void setQQ(Object QQ) {
                    this.QQ = QQ;
                }

                public void setRemark(String remark) {
                    Remark = remark;
                }

                public void setTelephone(Object telephone) {
                    Telephone = telephone;
                }

                public void setTitle(String title) {
                    Title = title;
                }

                public void setWetchar(Object wetchar) {
                    Wetchar = wetchar;
                }
            }
        }

        /**
         * Static nested class holding two counters. As ints they default to 0, and nothing checks
         * them against each other or against the size of robotList.
         */
        public static class MultiRobotInfo {

            /**
             * Any int is accepted, including negatives. No method bounds it or derives it from the
             * robot list.
             */
            private int buyRobotNum;
            private int buyAutoBidNum;

            public int getBuyRobotNum() {
                return buyRobotNum;
            }

            public int getBuyAutoBidNum() {
                return buyAutoBidNum;
            }

            public void setBuyRobotNum(int buyRobotNum) {
                this.buyRobotNum = buyRobotNum;
            }

            public void setBuyAutoBidNum(int buyAutoBidNum) {
                this.buyAutoBidNum = buyAutoBidNum;
            }
        }
    }
}
