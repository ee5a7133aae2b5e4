/*
 * Holds a list of logistics companies in a BaseVO subclass, nested two levels deep: Content lists
 * ContentBean companies, and each company lists its SiteModelListBean sites. A company carries a
 * code, a full name, a short name and a numeric id; a site carries only a code and a name. Either
 * list stays null until it is set, so walking the nesting needs a null check at each level.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheguohuiLogisticsNameListVO extends BaseVO {

    /**
     * Null until setContent is called; the list is kept by reference, not copied.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String CompanyCode;
        private String CompanyName;
        private String CompanyShortName;
        /**
         * A primitive long, so an unset id reads as 0 rather than null.
         */
        private long LogisticsId;
        /**
         * Null unless set, even when the company has no sites; callers iterating it must check for
         * null first.
         */
        private List<SiteModelListBean> SiteModelList;

        public String getCompanyCode() {
            return CompanyCode;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCompanyShortName() {
            return CompanyShortName;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public List<SiteModelListBean> getSiteModelList() {
            return SiteModelList;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setCompanyShortName(String CompanyShortName) {
            this.CompanyShortName = CompanyShortName;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setSiteModelList(List<SiteModelListBean> SiteModelList) {
            this.SiteModelList = SiteModelList;
        }

        /**
         * Nested inside ContentBean, so outside code names it as ContentBean.SiteModelListBean.
         */
        public static class SiteModelListBean {

            private String SiteCode;
            private String SiteName;

            public String getSiteCode() {
                return SiteCode;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteCode(String SiteCode) {
                this.SiteCode = SiteCode;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }
        }
    }
}
