/*
 * Carries a list of configuration entries, each a code, name and value, where every string getter
 * returns an empty string instead of null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class UserConfigListVO extends BaseVO {
    private List<ContentBean> Content;

    /**
     * The list itself is returned as stored and may be null. Only the strings inside each entry
     * are guarded against null.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * ConfigCode : IsEqualPartNumber
         * ConfigName : 件号作为关联码
         * ConfigValue : 1
         */

        private String ConfigCode;
        private String ConfigName;
        private String ConfigValue;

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

        /**
         * ConfigValue stays a String even when it holds a number such as the sample's 1, so
         * callers compare or parse it themselves. An absent value reads "", which Integer.parseInt
         * rejects.
         */
        public String getConfigValue() {
            return ConfigValue==null?"":ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }
    }
}
