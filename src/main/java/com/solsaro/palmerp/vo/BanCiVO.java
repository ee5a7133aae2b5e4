/*
 * Holds a list of rows in the Content field of a BaseVO subclass. Each row has logistics, line and
 * schedule ids and names, arrival and departure times as Strings, and an interval in days. Every
 * String getter replaces a null field with "", so readers never get null from these getters. The
 * setters still store null as given.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BanCiVO extends BaseVO {

    /**
     * Stored by reference and null until setContent is called. Unlike the String getters in
     * ContentBean, getContent can return null.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Not Serializable, and it holds only Strings and ints.
     */
    public static class ContentBean {

        private String LogisticsScheduleName;
        private String ArrivalTime;
        private String DepartureTime;
        private String LogisticsLineScheduleName;
        /**
         * The int fields (LogisticsId, IntervalDays, LogisticsScheduleId, LogisticsLineId) have no
         * null case and default to 0 when never set.
         */
        private int LogisticsId;
        private String LogisticsName;
        private int IntervalDays;
        private int LogisticsScheduleId;
        private int LogisticsLineId;
        private String LogisticsLineName;

        /**
         * Returns "" instead of null. For example, after setLogisticsScheduleName(null) this
         * returns "", while the field itself stays null.
         */
        public String getLogisticsScheduleName() {
            return LogisticsScheduleName == null ? "" : LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        /**
         * Same null-to-"" rule. The time is returned as stored text with no parsing, so a missing
         * time reads as "".
         */
        public String getArrivalTime() {
            return ArrivalTime == null ? "" : ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getDepartureTime() {
            return DepartureTime == null ? "" : DepartureTime;
        }

        public void setDepartureTime(String DepartureTime) {
            this.DepartureTime = DepartureTime;
        }

        /**
         * Applies the same null-to-"" substitution as the other String getters.
         */
        public String getLogisticsLineScheduleName() {
            return LogisticsLineScheduleName == null ? "" : LogisticsLineScheduleName;
        }

        public void setLogisticsLineScheduleName(String LogisticsLineScheduleName) {
            this.LogisticsLineScheduleName = LogisticsLineScheduleName;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        /**
         * Returns "" when the name was never set or was set to null.
         */
        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public int getIntervalDays() {
            return IntervalDays;
        }

        public void setIntervalDays(int IntervalDays) {
            this.IntervalDays = IntervalDays;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        /**
         * Returns "" for a null name, consistent with every other String getter in this row.
         */
        public String getLogisticsLineName() {
            return LogisticsLineName == null ? "" : LogisticsLineName;
        }

        public void setLogisticsLineName(String LogisticsLineName) {
            this.LogisticsLineName = LogisticsLineName;
        }
    }
}
