/*
 * Holds one setting record as a ContentBean with an int type, a String value and an int Flg, each
 * stored and returned unchanged.
 */
package com.solsaro.palmerp.vo;

public class MyConfigScanSettingVO extends BaseVO {
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * ConfigType : 1
         * ConfigValue : 0
         * Flg : 1
         */

        private int ConfigType;
        /**
         * Kept as a String even though the sample value is 0, so a numeric check must parse it or
         * compare against the text "0".
         */
        private String ConfigValue;
        private int Flg;

        public int getConfigType() {
            return ConfigType;
        }

        public void setConfigType(int ConfigType) {
            this.ConfigType = ConfigType;
        }

        public String getConfigValue() {
            return ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }

        public int getFlg() {
            return Flg;
        }

        public void setFlg(int Flg) {
            this.Flg = Flg;
        }
    }
}
