/*
 * Extends BaseVO with a Content list of DataBean records, each holding five long ids and an int
 * PrintPackageAmount. The getter returns the stored list reference and the setter keeps the
 * caller's list, so changes through either are shared; Content is null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderNormalPrintGetPackagesVO extends BaseVO {

    /**
     * The field name starts with an uppercase letter, so the setter's lowercase parameter content
     * does not shadow it, and Content = content needs no this.
     */
    private List<DataBean> Content;
    public List<DataBean> getContent() {
        return Content;
    }

    public void setContent(List<DataBean> content) {
        Content = content;
    }

    public static class DataBean {
        /**
         * Id : 12
         * MerchantId : 12
         * ParentMerchantId : 12
         * PrintPackageAmount : 12
         * PrintTemplateId : 12
         * ReportHeaderId : 12
         */

        private long Id;
        /**
         * The ids are longs that default to 0 when unset, so an unset id reads the same as id 0;
         * PrintPackageAmount is an int.
         */
        private long MerchantId;
        private long ParentMerchantId;
        private int PrintPackageAmount;
        private long PrintTemplateId;
        private long ReportHeaderId;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public int getPrintPackageAmount() {
            return PrintPackageAmount;
        }

        public void setPrintPackageAmount(int printPackageAmount) {
            PrintPackageAmount = printPackageAmount;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public void setPrintTemplateId(long printTemplateId) {
            PrintTemplateId = printTemplateId;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(long reportHeaderId) {
            ReportHeaderId = reportHeaderId;
        }
    }
}
