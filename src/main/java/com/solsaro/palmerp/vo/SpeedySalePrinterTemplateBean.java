/*
 * Holds a list of printer template entries, each carrying a template's id, print name, size,
 * default flag, department and a set of contact fields such as phone, address, fax and operating
 * range. The outer object only wraps the list, and each entry is a flat record read and written
 * through plain accessors with no checks or derived values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Extends BaseVO, whose members are not repeated here; this class adds only the Content list.
 */
public class SpeedySalePrinterTemplateBean extends BaseVO {

    /**
     * Null until setContent runs, and getContent returns the same list reference that was stored,
     * so edits made through either reference show up in both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so entries can be built without an outer instance. Unset ints read as 0, the
     * boolean as false and object fields as null, because no getter here substitutes a default.
     */
    public static class ContentBean {

        private int ReportId;
        private String ReportPrintName;
        /**
         * Typed as Object, so any value can be stored and the getter hands it back uncast; a
         * caller must check its runtime type before treating it as text.
         */
        private Object ReportRemark;
        private String TemplateName;
        private String ReportSize;
        private boolean IsDefault;
        private int DepartmentId;
        private String DepartmentName;
        private String ReportPhone;
        private String ReportQQ;
        private String ReportWechat;
        private String ReportAddress;
        private String ReportFaxNum;
        private String ReportOperatingRange;

        public int getReportId() {
            return ReportId;
        }

        public void setReportId(int ReportId) {
            this.ReportId = ReportId;
        }

        public String getReportPrintName() {
            return ReportPrintName;
        }

        public void setReportPrintName(String ReportPrintName) {
            this.ReportPrintName = ReportPrintName;
        }

        public Object getReportRemark() {
            return ReportRemark;
        }

        public void setReportRemark(Object ReportRemark) {
            this.ReportRemark = ReportRemark;
        }

        public String getTemplateName() {
            return TemplateName;
        }

        public void setTemplateName(String TemplateName) {
            this.TemplateName = TemplateName;
        }

        public String getReportSize() {
            return ReportSize;
        }

        public void setReportSize(String ReportSize) {
            this.ReportSize = ReportSize;
        }

        /**
         * Named isIsDefault because the field starts with Is; under JavaBeans naming this and
         * setIsDefault expose a boolean property called isDefault.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getReportPhone() {
            return ReportPhone;
        }

        public void setReportPhone(String ReportPhone) {
            this.ReportPhone = ReportPhone;
        }

        public String getReportQQ() {
            return ReportQQ;
        }

        public void setReportQQ(String ReportQQ) {
            this.ReportQQ = ReportQQ;
        }

        public String getReportWechat() {
            return ReportWechat;
        }

        public void setReportWechat(String ReportWechat) {
            this.ReportWechat = ReportWechat;
        }

        public String getReportAddress() {
            return ReportAddress;
        }

        public void setReportAddress(String ReportAddress) {
            this.ReportAddress = ReportAddress;
        }

        public String getReportFaxNum() {
            return ReportFaxNum;
        }

        public void setReportFaxNum(String ReportFaxNum) {
            this.ReportFaxNum = ReportFaxNum;
        }

        public String getReportOperatingRange() {
            return ReportOperatingRange;
        }

        public void setReportOperatingRange(String ReportOperatingRange) {
            this.ReportOperatingRange = ReportOperatingRange;
        }
    }
}
