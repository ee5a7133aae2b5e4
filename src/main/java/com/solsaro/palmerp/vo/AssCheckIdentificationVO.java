/*
 * Holds a list of entries, each a wide record of strings, ints, a long, booleans and Object-typed
 * fields, with plain getters and setters and no null handling. getContent returns the stored list
 * itself. Many fields are typed Object, so callers must check their types before casting.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssCheckIdentificationVO extends BaseVO {


    /**
     * Null unless set, so callers must check it before iterating or reading the first entry.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Primitive fields start at 0 or false, and String and Object fields start at null.
     */
    public static class ContentBean {

        /**
         * FinanceRemark is typed Object, as are QQ, Remark, GroupRefAssName, Address, Telephone,
         * GroupPropery, MchName, AssLabel, CheckStatus, BusinessNature, Wetchar and BusinesssCale.
         * Each accepts any value and is returned unchanged, so a caller must test its type before
         * casting.
         */
        private Object FinanceRemark;
        /**
         * IsUsed, IsChain, IsOpenOrder and IsOrderAuthorize are booleans that read false until
         * set.
         */
        private boolean IsUsed;
        private String UpdateTime;
        /**
         * GroupRefAssid is an int id, while the matching GroupRefAssName is an Object.
         */
        private int GroupRefAssid;
        private String InternalCode;
        private String Handphone;
        private String AssShortName;
        private Object AuthorizeMerchantName;
        private Object QQ;
        private Object Remark;
        private Object GroupRefAssName;
        private String IdentificationNum;
        private String AssType;
        private int CreateUser;
        private int UpdateUser;
        private String SourceType;
        /**
         * Province, City and District are ints and read 0 when unset.
         */
        private int Province;
        /**
         * AuthorizeParentMerchantId and AuthorizeMerchantId are separate ints, and nothing here
         * checks how they relate.
         */
        private int AuthorizeParentMerchantId;
        private Object Address;
        private String AssNamePy;
        private Object Telephone;
        private String Contractor;
        private Object GroupPropery;
        private int City;
        private String AssName;
        private Object MchName;
        /**
         * MchId is an int, while MchName beside it is an Object.
         */
        private int MchId;
        private boolean IsChain;
        private int AuthorizeMerchantId;
        private int District;
        private Object AssLabel;
        private Object CheckStatus;
        private Object BusinessNature;
        private String CreateTime;
        private Object Wetchar;
        private Object BusinesssCale;
        private boolean IsOpenOrder;
        /**
         * Id is a long, wider than the int ids elsewhere in this class.
         */
        private long Id;
        private boolean IsOrderAuthorize;

        /**
         * Returns the stored Object as it is; no conversion to text happens here.
         */
        public Object getFinanceRemark() {
            return FinanceRemark;
        }

        public void setFinanceRemark(Object FinanceRemark) {
            this.FinanceRemark = FinanceRemark;
        }

        /**
         * Bean naming gives isUsed from isIsUsed; the same pattern holds for isIsChain,
         * isIsOpenOrder and isIsOrderAuthorize.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getGroupRefAssid() {
            return GroupRefAssid;
        }

        public void setGroupRefAssid(int GroupRefAssid) {
            this.GroupRefAssid = GroupRefAssid;
        }

        /**
         * InternalCode, like the other String fields, is returned without null handling.
         */
        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        /**
         * Handphone is a String while Telephone is an Object, so the two must be read differently.
         */
        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public String getAssShortName() {
            return AssShortName;
        }

        public void setAssShortName(String AssShortName) {
            this.AssShortName = AssShortName;
        }

        public Object getAuthorizeMerchantName() {
            return AuthorizeMerchantName;
        }

        public void setAuthorizeMerchantName(Object AuthorizeMerchantName) {
            this.AuthorizeMerchantName = AuthorizeMerchantName;
        }

        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getGroupRefAssName() {
            return GroupRefAssName;
        }

        public void setGroupRefAssName(Object GroupRefAssName) {
            this.GroupRefAssName = GroupRefAssName;
        }

        /**
         * Returns null when unset, unlike AddCompanyBean.getIdentificationNum, which substitutes
         * "".
         */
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
         * CreateUser and UpdateUser are ints here, unlike the String CreateUser in AppVersionVO.
         */
        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        /**
         * SourceType and AssType are kept as strings, with no set of allowed values checked here.
         */
        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public int getAuthorizeParentMerchantId() {
            return AuthorizeParentMerchantId;
        }

        public void setAuthorizeParentMerchantId(int AuthorizeParentMerchantId) {
            this.AuthorizeParentMerchantId = AuthorizeParentMerchantId;
        }

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        /**
         * AssNamePy is kept separately from AssName, and nothing here derives one from the other.
         */
        public String getAssNamePy() {
            return AssNamePy;
        }

        public void setAssNamePy(String AssNamePy) {
            this.AssNamePy = AssNamePy;
        }

        public Object getTelephone() {
            return Telephone;
        }

        public void setTelephone(Object Telephone) {
            this.Telephone = Telephone;
        }

        public String getContractor() {
            return Contractor;
        }

        public void setContractor(String Contractor) {
            this.Contractor = Contractor;
        }

        public Object getGroupPropery() {
            return GroupPropery;
        }

        public void setGroupPropery(Object GroupPropery) {
            this.GroupPropery = GroupPropery;
        }

        /**
         * Returns the int City; a 0 may mean unset or a real 0, and the two cannot be told apart.
         */
        public int getCity() {
            return City;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public String getAssName() {
            return AssName;
        }

        public void setAssName(String AssName) {
            this.AssName = AssName;
        }

        /**
         * The setter accepts any Object, so callers that need MchName as text must check its type
         * first.
         */
        public Object getMchName() {
            return MchName;
        }

        public void setMchName(Object MchName) {
            this.MchName = MchName;
        }

        public int getMchId() {
            return MchId;
        }

        public void setMchId(int MchId) {
            this.MchId = MchId;
        }

        public boolean isIsChain() {
            return IsChain;
        }

        public void setIsChain(boolean IsChain) {
            this.IsChain = IsChain;
        }

        public int getAuthorizeMerchantId() {
            return AuthorizeMerchantId;
        }

        public void setAuthorizeMerchantId(int AuthorizeMerchantId) {
            this.AuthorizeMerchantId = AuthorizeMerchantId;
        }

        public int getDistrict() {
            return District;
        }

        public void setDistrict(int District) {
            this.District = District;
        }

        /**
         * AssLabel is an Object, so data of any shape is returned as stored.
         */
        public Object getAssLabel() {
            return AssLabel;
        }

        public void setAssLabel(Object AssLabel) {
            this.AssLabel = AssLabel;
        }

        public Object getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(Object CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public Object getBusinessNature() {
            return BusinessNature;
        }

        public void setBusinessNature(Object BusinessNature) {
            this.BusinessNature = BusinessNature;
        }

        /**
         * CreateTime and UpdateTime are plain strings; no parsing or format check happens here.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getWetchar() {
            return Wetchar;
        }

        public void setWetchar(Object Wetchar) {
            this.Wetchar = Wetchar;
        }

        public Object getBusinesssCale() {
            return BusinesssCale;
        }

        public void setBusinesssCale(Object BusinesssCale) {
            this.BusinesssCale = BusinesssCale;
        }

        public boolean isIsOpenOrder() {
            return IsOpenOrder;
        }

        public void setIsOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
        }

        /**
         * Returns the long Id, so values beyond the int range are kept whole.
         */
        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        /**
         * IsOrderAuthorize and IsOpenOrder are independent flags; setting one does not change the
         * other.
         */
        public boolean isIsOrderAuthorize() {
            return IsOrderAuthorize;
        }

        public void setIsOrderAuthorize(boolean IsOrderAuthorize) {
            this.IsOrderAuthorize = IsOrderAuthorize;
        }
    }
}
