/*
 * Wraps one contact record under Content, with Status and Message from BaseVO. The nested class
 * and the field share the name Content; inside getContent and setContent the bare name in an
 * expression refers to the field, because Java resolves a simple name to a variable before a type
 * there. Contact fields are plain stored values with no checks or defaults beyond Java's own.
 */
package com.solsaro.palmerp.vo;

public class BindWxUserVO extends BaseVO{

    /**
     * Null until setContent is called; the getter hands back this same object, not a copy.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    /**
     * Fields mix long identifiers, Strings, booleans and several Object fields; none is computed
     * from another.
     */
    public static class Content {

        /**
         * Id, MerchantId, CreateUser and AssId are long and read 0 when never set.
         */
        private long Id;
        private long MerchantId;
        private String Contactor;
        /**
         * Title, Telephone, CreateUserName, Wetchar, QQ and Remark are typed Object, so readers
         * get no compile-time type and must check with instanceof before casting; a wrong cast
         * fails at run time with ClassCastException.
         */
        private Object Title;
        private String Handphone;
        private Object Telephone;
        /**
         * SelOpenIds and OpenId are separate Strings; this class neither splits nor compares them.
         */
        private String SelOpenIds;
        private String OpenId;
        private long CreateUser;
        /**
         * CreateTime is kept as a raw String; no date parsing happens here.
         */
        private String CreateTime;
        private Object CreateUserName;
        private long AssId;
        /**
         * IsMain, IsBindingWx and IsDefault start false, so an unset flag cannot be told apart
         * from an explicit false.
         */
        private boolean IsMain;
        private boolean IsBindingWx;
        private boolean IsDefault;
        private Object Wetchar;
        private Object QQ;
        private Object Remark;


        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getContactor() {
            return Contactor;
        }

        public void setContactor(String Contactor) {
            this.Contactor = Contactor;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public String getHandphone() {
            return Handphone;
        }

        public void setHandphone(String Handphone) {
            this.Handphone = Handphone;
        }

        public Object getTelephone() {
            return Telephone;
        }

        public void setTelephone(Object Telephone) {
            this.Telephone = Telephone;
        }

        public String getSelOpenIds() {
            return SelOpenIds;
        }

        public void setSelOpenIds(String SelOpenIds) {
            this.SelOpenIds = SelOpenIds;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(Object CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public long getAssId() {
            return AssId;
        }

        public void setAssId(long AssId) {
            this.AssId = AssId;
        }

        public boolean isIsMain() {
            return IsMain;
        }

        public void setIsMain(boolean IsMain) {
            this.IsMain = IsMain;
        }

        public boolean isIsBindingWx() {
            return IsBindingWx;
        }

        public void setIsBindingWx(boolean IsBindingWx) {
            this.IsBindingWx = IsBindingWx;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public Object getWetchar() {
            return Wetchar;
        }

        public void setWetchar(Object Wetchar) {
            this.Wetchar = Wetchar;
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
    }
}
