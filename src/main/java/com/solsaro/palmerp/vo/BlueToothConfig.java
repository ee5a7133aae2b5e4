/*
 * Holds a named configuration: a ConfigName String and a list of ConfigValueBean entries. Each
 * entry pairs a Code and Name with integer X, Y and FontSize values and an IsDisplay flag. Unlike
 * the response classes it does not extend BaseVO, so it has no Status or Message.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BlueToothConfig {

    private String ConfigName;
    /**
     * Null until set; the getter returns this same list, so a caller's edits change this object's
     * entries.
     */
    private List<ConfigValueBean> ConfigValue;

    public String getConfigName() {
        return ConfigName;
    }

    public void setConfigName(String ConfigName) {
        this.ConfigName = ConfigName;
    }

    public List<ConfigValueBean> getConfigValue() {
        return ConfigValue;
    }

    public void setConfigValue(List<ConfigValueBean> ConfigValue) {
        this.ConfigValue = ConfigValue;
    }

    public static class ConfigValueBean {

        private int X;
        private int Y;
        private int FontSize;
        /**
         * Starts false and is read through isIsDisplay; X, Y and FontSize read 0 when never set.
         */
        private boolean IsDisplay;
        private String Code;
        private String Name;

        public int getX() {
            return X;
        }

        public void setX(int X) {
            this.X = X;
        }

        public int getY() {
            return Y;
        }

        public void setY(int Y) {
            this.Y = Y;
        }

        public int getFontSize() {
            return FontSize;
        }

        public void setFontSize(int FontSize) {
            this.FontSize = FontSize;
        }

        public boolean isIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(boolean IsDisplay) {
            this.IsDisplay = IsDisplay;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
