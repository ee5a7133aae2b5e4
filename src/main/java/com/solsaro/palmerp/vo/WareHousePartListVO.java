/*
 * Lists part entries under Content, with an int OrderCount beside the BaseVO fields. Each entry
 * implements Letter: getPinyin returns the stored pinyin and getPartAliase returns PartAliase.
 * getLetter passes the stored letter through getAlpha before returning it.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

public class WareHousePartListVO extends BaseVO {

    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean implements Letter{
        private int PartId;
        private String PartNum;
        private String PartAliase;
        private String Spec;

        private String letter;

        private String pinyin;

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        @Override
        public String getPinyin() {
            return pinyin;
        }

        /**
         * Null or empty gives "#". Otherwise, when the first character upper-cases to A-Z, the
         * whole string is returned upper-cased; any other first character gives "#". For example,
         * "abc" gives "ABC", "b2" gives "B2" and "3a" gives "#".
         */
        private String getAlpha(String str) {
            if (str == null || str.equals("")) {
                return "#";
            }

            //  正则表达式，判断首字母是字母还是字符
            if (String.valueOf(str.charAt(0)).toUpperCase().matches("[A-Z]")) {
                return str.toUpperCase();
            } else {
                return "#";
            }
        }

        /**
         * Declared after the helper, but these are ordinary stored values with plain accessors.
         */
        private int BrandId;
        private String BrandName;

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        @Override
        public String getLetter() {
            // Writes the normalized value back into the field, so each call changes state.
            // Repeating the call does no harm, since "ABC" and "#" map to themselves.
            letter = getAlpha(letter);
            return letter;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getPartNum() {
            return PartNum;
        }

        public void setPartNum(String PartNum) {
            this.PartNum = PartNum;
        }

        @Override
        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }
    }
}
