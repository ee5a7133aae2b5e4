/*
 * Carries a warehouse switch payload: a nested Content with an int setting and a boolean, read and
 * written only through plain accessors with no checks.
 */
package com.solsaro.palmerp.vo;

/**
 * Warehouse flow switches: ConfigValue holds bit flags, IsAutoPackage packs automatically.
 */
public class WarehouseSwitchVO extends BaseVO {
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    public static class Content {
        private int ConfigValue;
        private boolean IsAutoPackage;

        public int getConfigValue() {
            return ConfigValue;
        }

        public void setConfigValue(int configValue) {
            this.ConfigValue = configValue;
        }

        /**
         * The getter repeats the Is prefix, so the JavaBeans property it names is isAutoPackage.
         */
        public boolean isIsAutoPackage() {
            return IsAutoPackage;
        }

        public void setIsAutoPackage(boolean isAutoPackage) {
            this.IsAutoPackage = isAutoPackage;
        }

    }
}
