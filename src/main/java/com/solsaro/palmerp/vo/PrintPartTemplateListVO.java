/*
 * Holds a list of print template rows, each with ids, names, a remark, a path and two flags. It
 * only stores and returns what it is given, with no checks. The list passed to setContent is the
 * same reference getContent returns.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PrintPartTemplateListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One template row. Nothing here ensures that at most one row in the list is default or
     * selected; each row keeps its own flags.
     */
    public static class ContentBean {

        private long Id;
        private long MerchantId;
        private String PrintTemplateName;
        private long ParentMerchantId;
        private String Remark;
        /**
         * Both boolean fields read false until set.
         */
        private boolean IsDefault;
        private String TemplateName;
        private String TemplatePath;
        /**
         * Lower-case, unlike the other fields. With its accessors isSelect and setSelect, the bean
         * property is named select.
         */
        private boolean isSelect;

        public long getId() {
            return Id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPrintTemplateName() {
            return PrintTemplateName;
        }

        public String getRemark() {
            return Remark;
        }

        public String getTemplateName() {
            return TemplateName;
        }

        /**
         * Returned as stored. This class does not resolve or check the path.
         */
        public String getTemplatePath() {
            return TemplatePath;
        }

        /**
         * Reads IsDefault. Together with setDefault this forms a bean property named default, not
         * isDefault.
         */
        public boolean isDefault() {
            return IsDefault;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPrintTemplateName(String printTemplateName) {
            PrintTemplateName = printTemplateName;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTemplateName(String templateName) {
            TemplateName = templateName;
        }

        public void setTemplatePath(String templatePath) {
            TemplatePath = templatePath;
        }
    }
}
