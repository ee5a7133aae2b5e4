/*
 * Holds a list response whose Content entries each carry contact, identity and logistics text for
 * one company record, plus a client-side selection flag. Each entry implements Letter by answering
 * with its Name, a normalized index letter and a separately stored pinyin string. The letter is
 * normalized lazily: getLetter passes the stored value through getAlpha and writes the result back
 * into the field. Nothing here sorts or groups entries, and the caller must supply letter and
 * pinyin through setLetter and setPinyin before reading them.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

/**
 * 现货
 * 查询自定义快递公司列表 VO
 */

public class SpotgoodsCustomListVO extends BaseVO {

    /**
     * OrderCount is a separate number from Content; nothing here keeps it equal to Content's size,
     * and it reads 0 when never set.
     */
    private int OrderCount;
    /**
     * Content has no initializer, so it stays null until setContent runs and callers must check
     * before iterating.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Letter through getPartAliase, getLetter and getPinyin; the other accessors are
     * plain field reads and writes, apart from getPinYin's null-to-empty rule.
     */
    public static class ContentBean implements Letter {

        private int Id;
        private String Name;
        /**
         * PinYin and pinyin below are two different fields: getPinYin reads this one and turns
         * null into "", while getPinyin returns the other one as stored, null included.
         */
        private String PinYin;
        /**
         * The accessor pair isLogistics and setLogistics exposes this under the JavaBeans property
         * name logistics, not isLogistics.
         */
        private boolean IsLogistics;
        private String Contact;
        private String Phone;
        private String PhoneNo;
        private String IdCard;
        private String IdCardName;
        private String IdentificationNum;
        private String InternalCode;
        private String DefaultSettlementType;
        private String LogisticsCompanyName;
        /**
         * SharedUserId is a long while Id is an int, so moving values between them needs a cast in
         * one direction.
         */
        private long SharedUserId;
        /**
         * Reads false on every new entry and changes only through setSelect.
         */
        private boolean isSelect;//本地添加字段
        /**
         * Holds raw caller input until the first getLetter call, after which it holds the
         * normalized value, either one uppercase letter or "#".
         */
        private String letter;
        private String pinyin;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPinYin() {
            if (PinYin == null)
                return "";
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public boolean isLogistics() {
            return IsLogistics;
        }

        public void setLogistics(boolean IsLogistics) {
            this.IsLogistics = IsLogistics;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getIdCardName() {
            return IdCardName;
        }

        public void setIdCardName(String IdCardName) {
            this.IdCardName = IdCardName;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        public String getDefaultSettlementType() {
            return DefaultSettlementType;
        }

        public void setDefaultSettlementType(String DefaultSettlementType) {
            this.DefaultSettlementType = DefaultSettlementType;
        }

        public String getLogisticsCompanyName() {
            return LogisticsCompanyName;
        }

        public void setLogisticsCompanyName(String LogisticsCompanyName) {
            this.LogisticsCompanyName = LogisticsCompanyName;
        }

        public long getSharedUserId() {
            return SharedUserId;
        }

        public void setSharedUserId(long SharedUserId) {
            this.SharedUserId = SharedUserId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public String getPartAliase() {
            // The Letter alias for this entry is the company Name itself, so an entry with a null
            // Name gives a null alias.
            return Name;
        }

        @Override
        public String getLetter() {
            // The field is overwritten with its normalized form, so later calls see an already
            // clean value and return it unchanged: setLetter("b") then getLetter() gives and
            // stores "B", while setLetter("ab") gives and stores "#", and the "ab" is gone.
            letter = getAlpha(letter);
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        // 单个字母 A-Z 返回大写形式, 其余返回 "#"
        private String getAlpha(String str) {
            // null and "" both end up as "#", so getLetter never returns null.
            if (str == null) {
                return "#";
            }

            if (str.equals("")) {
                return "#";
            }

            // Uppercasing first makes "q" and "Q" give the same result, "Q".
            String c = str.toUpperCase();

            // matches must cover the whole string, so only one character can pass: "Z" returns
            // "Z", while "ZA", "1" or "中" return "#".
            if (c.matches("[A-Z]")) {
                return c;
            }
            return "#";
        }
    }
}
