/*
 * Holds a list of records inside a BaseVO subclass. Each record is a set of string values naming a
 * brand, series, series year, group and part number. Callers set or read the whole list through
 * one accessor pair, then read each record's fields through its getters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartCarTypeListBean extends BaseVO {

    /**
     * Null until setContent is called. Neither accessor creates or copies a list, so the list
     * object the caller passes in is the one stored and handed back.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so records can be built without an outer instance. Every field is a String,
     * and each getter returns null for a field never set, unlike the empty-string getters in
     * VinPartChildPartListBean.
     */
    public static class ContentBean {
        private String grpid;
        private String brand_number;
        private String group_cn;
        private String series_number;
        private String series_name;
        private String series_year;
        private String part_number;
        private String brand_name;

        public String getGrpid() {
            return grpid;
        }

        public void setGrpid(String grpid) {
            this.grpid = grpid;
        }

        public String getBrand_number() {
            return brand_number;
        }

        public void setBrand_number(String brand_number) {
            this.brand_number = brand_number;
        }

        public String getGroup_cn() {
            return group_cn;
        }

        public void setGroup_cn(String group_cn) {
            this.group_cn = group_cn;
        }

        public String getSeries_number() {
            return series_number;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getSeries_year() {
            return series_year;
        }

        public void setSeries_year(String series_year) {
            this.series_year = series_year;
        }

        public String getPart_number() {
            return part_number;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
