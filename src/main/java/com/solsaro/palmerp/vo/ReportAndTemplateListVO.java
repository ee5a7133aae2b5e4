/*
 * Holds a response whose Content is a list of report-and-template rows. Each row pairs a
 * department, a report head and a print template by id and name, with a default-report flag and a
 * template file string. The nested class is itself named Content, the same as the list field. The
 * field type List<Content> therefore refers to the nested class, and the accessors spell it
 * ReportAndTemplateListVO.Content. Values are stored and returned as set, with no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class ReportAndTemplateListVO extends BaseVO {

    /**
     * Java keeps field names and type names in separate namespaces, so this field named Content
     * and the nested class Content coexist. It is null until setContent.
     */
    private List<Content> Content;

    public List<ReportAndTemplateListVO.Content> getContent() {
        return Content;
    }

    /**
     * The parameter is lower-case content, so the bare Content on the left resolves to the field.
     * If the parameter were renamed to Content, this line would assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setContent(List<ReportAndTemplateListVO.Content> content) {
        Content = content;
    }

    public static class Content {
        private long DepartmentId;
        private String DepartmentName;
        /**
         * DisplayTemplateName is held beside PrintTemplateName. Neither is derived from the other
         * here.
         */
        private String DisplayTemplateName;
        /**
         * Its accessors are isIsDefaultReport and setIsDefaultReport, keeping the doubled Is.
         */
        private boolean IsDefaultReport;
        private String PrintTemplateFile;
        private long PrintTemplateId;
        private String PrintTemplateName;
        private long ReportHeadId;
        private String ReportHeadName;

        public long getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(long DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getDisplayTemplateName() {
            return DisplayTemplateName;
        }

        public void setDisplayTemplateName(String DisplayTemplateName) {
            this.DisplayTemplateName = DisplayTemplateName;
        }

        public boolean isIsDefaultReport() {
            return IsDefaultReport;
        }

        public void setIsDefaultReport(boolean IsDefaultReport) {
            this.IsDefaultReport = IsDefaultReport;
        }

        public String getPrintTemplateFile() {
            return PrintTemplateFile;
        }

        public void setPrintTemplateFile(String PrintTemplateFile) {
            this.PrintTemplateFile = PrintTemplateFile;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long PrintTemplateId) {
            this.PrintTemplateId = PrintTemplateId;
        }

        public String getPrintTemplateName() {
            return PrintTemplateName;
        }

        public void setPrintTemplateName(String PrintTemplateName) {
            this.PrintTemplateName = PrintTemplateName;
        }

        public long getReportHeadId() {
            return ReportHeadId;
        }

        public void setReportHeadId(long ReportHeadId) {
            this.ReportHeadId = ReportHeadId;
        }

        public String getReportHeadName() {
            return ReportHeadName;
        }

        public void setReportHeadName(String ReportHeadName) {
            this.ReportHeadName = ReportHeadName;
        }
    }
}
