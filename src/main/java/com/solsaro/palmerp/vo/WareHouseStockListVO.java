/*
 * Lists warehouse position entries under Content, with an int OrderCount beside the BaseVO fields.
 * Each entry implements Letter and answers getPartAliase with PositionName, so code that reads the
 * alias sees the position name.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.model.Letter;

import java.util.List;

public class WareHouseStockListVO extends BaseVO {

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
        private int PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;

        private String letter;

        /**
         * Stored and returned unchanged; unlike letter, it is never normalized.
         */
        private String pinyin;

        /**
         * Unlike the first-character test in WareHousePartListVO, the whole upper-cased string
         * must be one letter A-Z. For example, "a" gives "A", while "ab", "1", null and "" all
         * give "#".
         */
        private String getAlpha(String str) {
            if (str == null || str.equals("")) {
                return "#";
            }

            //  正则表达式，判断是否为单个字母
            String upper = str.toUpperCase();
            if (upper.matches("[A-Z]")) {
                return upper;
            } else {
                return "#";
            }
        }

        @Override
        public String getLetter() {
            // Stores the normalized value back, so a letter set as "ab" reads as "#" from then on,
            // however many times getLetter is called.
            letter = getAlpha(letter);
            return letter;
        }

        /**
         * There is no separate alias field; the position name serves the Letter contract.
         */
        @Override
        public String getPartAliase() {
            return PositionName;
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
    }
}
