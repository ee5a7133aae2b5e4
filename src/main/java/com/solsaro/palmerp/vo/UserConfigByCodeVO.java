/*
 * Wraps one configuration entry of code, name and value strings under Content, whose getters turn
 * a missing string into an empty one.
 */
package com.solsaro.palmerp.vo;

public class UserConfigByCodeVO extends BaseVO {


    /**
     * ConfigCode : IsEqualPartNumber
     * ConfigName : null
     * ConfigValue : 0
     */

    private ContentBean Content;

    /**
     * Content itself is returned as stored, so it is null until set, and callers must check it
     * before calling its getters.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String ConfigCode;
        private String ConfigName;
        private String ConfigValue;

        /**
         * Null is mapped to "" only on read, because the setter stores null as given. A value
         * never sent reads "", the same as one sent empty, so the two cannot be told apart.
         */
        public String getConfigCode() {
            return ConfigCode==null?"":ConfigCode;
        }

        public void setConfigCode(String ConfigCode) {
            this.ConfigCode = ConfigCode;
        }

        public String getConfigName() {
            return ConfigName==null?"":ConfigName;
        }

        public void setConfigName(String ConfigName) {
            this.ConfigName = ConfigName;
        }

        public String getConfigValue() {
            return ConfigValue==null?"":ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }
    }
}
