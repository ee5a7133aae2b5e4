/*
 * Adds a Content list of ContentBean entries to BaseVO. Each entry holds fac_number, filter_code,
 * remark, seq and vin_id through plain accessors that store and return values unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinFacMapListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        private String fac_number;

        public String getFac_number() {
            return fac_number;
        }

        public void setFac_number(String fac_number) {
            this.fac_number = fac_number;
        }

        public String getFilter_code() {
            return filter_code;
        }

        public void setFilter_code(String filter_code) {
            this.filter_code = filter_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getVin_id() {
            return vin_id;
        }

        public void setVin_id(String vin_id) {
            this.vin_id = vin_id;
        }

        /**
         * These fields are declared after the accessors that use them. Java allows this because a
         * field declared anywhere in a class is visible to all of its methods.
         */
        private String filter_code;
        private String remark;
        /**
         * seq is a primitive int, so an entry that never had it set reports 0 rather than null.
         */
        private int seq;
        private String vin_id;
    }
}
