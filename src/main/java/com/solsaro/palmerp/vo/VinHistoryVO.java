/*
 * Adds a Content list of ContentBean entries to BaseVO. Each entry holds CarInfo, QueryTime and
 * VinCode strings exactly as given.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinHistoryVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private String CarInfo;
        /**
         * QueryTime is kept as a String, so no date parsing or format checking happens here, and
         * any ordering by it would be textual.
         */
        private String QueryTime;
        private String VinCode;

        public String getCarInfo() {
            return CarInfo;
        }

        public String getQueryTime() {
            return QueryTime;
        }

        public String getVinCode() {
            return VinCode;
        }

        public void setCarInfo(String carInfo) {
            CarInfo = carInfo;
        }

        public void setQueryTime(String queryTime) {
            QueryTime = queryTime;
        }

        public void setVinCode(String vinCode) {
            VinCode = vinCode;
        }
    }
}
