/*
 * Carries a count and a list of grouped rows, each group pairing company and shelf details with
 * its own list of OffShelfDaibeihuoListNewVO.ContentBean rows. Groups implement Letter, and the
 * index letter they report passes through getAlpha, which turns anything not starting with a Latin
 * letter into "#". A group owns its row list: setList copies entries into it rather than keeping
 * the caller's list.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: OffShelfDaiBeiHuoListGroupVO
 */

public class OffShelfDaiBeiHuoListGroupVO extends BaseVO {
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * One group. The flags isSelect and isExpand are plain stored values, and nothing in this
     * class reads them.
     */
    public static class ContentBean implements Letter {
        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private String IdentificationNum;
        private String InternalCode;

        private String PinYin;
        private boolean HasPressing;
        private int PrepareProgressRate;
        /**
         * Created once and never replaced, since setList refills it in place; a reference taken
         * from getList stays valid and sees each refill.
         */
        private List<OffShelfDaibeihuoListNewVO.ContentBean> list = new ArrayList<>();
        private String letter;
        private String pinyin;
        /**
         * Returns "#" for null or empty input. Otherwise it uppercases the first character, and
         * when that single character is A to Z it returns the whole string uppercased. For example
         * "ab" gives "AB", "1a" gives "#", and "#" gives "#" again.
         */
        private String getAlpha(String str){
            if(str  == null || str .equals("")){
                return "#";
            }
            String c  = (String.valueOf(str.charAt(0))).toUpperCase();
            if(c.matches("[A-Z]")){
                return (str).toUpperCase();
            }else{
                return "#";
            }
        }

        public void setList(List<OffShelfDaibeihuoListNewVO.ContentBean> list) {
            // A null argument leaves the current entries untouched. A non-null one replaces them
            // all, and later adds or removes on the caller's list do not reach this copy.
            if (list != null){
                this.list.clear();
                this.list.addAll(list);
            }

        }

        private boolean isSelect;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        @Override
        public String getLetter() {
            // Writes the normalized value back into letter, so a value set by setLetter is
            // rewritten on the first read and later reads return the same result; a null letter
            // becomes "#".
            return letter = getAlpha(letter);
        }

        public List<OffShelfDaibeihuoListNewVO.ContentBean> getList() {
            return list;
        }

        @Override
        public String getPartAliase() {
            // Always null for a group.
            return null;
        }

        public String getPinYin() {
            // Maps a null PinYin to "" so callers can compare or sort without a null check; the
            // separate pinyin field has no such default.
            return PinYin == null ? "" :PinYin;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasPressing() {
            return HasPressing;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHasPressing(boolean hasPressing) {
            HasPressing = hasPressing;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setInternalCode(String internalCode) {
            InternalCode = internalCode;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setPinYin(String pinYin) {
            PinYin = pinYin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPrepareProgressRate(int prepareProgressRate) {
            PrepareProgressRate = prepareProgressRate;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isExpand;



    }
}
