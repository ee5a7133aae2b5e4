/*
 * Holds a list under Content of per-record score rows: an id, a name and type, section begin and
 * end dates as strings, three text labels, and seven double scores. Every value is only stored.
 * Nothing computes RFMScore from its parts, compares the dates or checks a label. Field names
 * match the sample keys above exactly, capitals included.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AsscomponyLoyaltyListDetailVO extends BaseVO {


    /**
     * Null until setContent runs, and the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AssId : 0
         * AssName :
         * AssType :
         * SectionBeginDate :
         * SectionEndDate :
         * RFMType :
         * RFMPolicy :
         * RFMTrendType :
         * FBaseScore : 0
         * MBaseScore : 0
         * RBaseScore : 0
         * FScore : 0
         * MScore : 0
         * RScore : 0
         * RFMScore : 0
         */

        private long AssId;
        private String AssName;
        private String AssType;
        /**
         * Dates stay as strings, and nothing checks that begin comes before end. Ordering them as
         * text only works if both share one fixed-width format.
         */
        private String SectionBeginDate;
        private String SectionEndDate;
        /**
         * The type, policy and trend labels are free text to this class; no allowed values are
         * enforced.
         */
        private String RFMType;
        private String RFMPolicy;
        private String RFMTrendType;
        /**
         * Base and final scores are separate fields, and nothing here derives the F, M or R score
         * from its base. Unset scores read 0.0.
         */
        private double FBaseScore;
        private double MBaseScore;
        private double RBaseScore;
        private double FScore;
        private double MScore;
        private double RScore;
        /**
         * Stored as given, not computed from FScore, MScore and RScore. If a caller changes one
         * part, this total stays as it was.
         */
        private double RFMScore;

        public long getAssId() {
            return AssId;
        }

        public void setAssId(long AssId) {
            this.AssId = AssId;
        }

        public String getAssName() {
            return AssName;
        }

        public void setAssName(String AssName) {
            this.AssName = AssName;
        }

        public String getAssType() {
            return AssType;
        }

        public void setAssType(String AssType) {
            this.AssType = AssType;
        }

        public String getSectionBeginDate() {
            return SectionBeginDate;
        }

        public void setSectionBeginDate(String SectionBeginDate) {
            this.SectionBeginDate = SectionBeginDate;
        }

        public String getSectionEndDate() {
            return SectionEndDate;
        }

        public void setSectionEndDate(String SectionEndDate) {
            this.SectionEndDate = SectionEndDate;
        }

        public String getRFMType() {
            return RFMType;
        }

        public void setRFMType(String RFMType) {
            this.RFMType = RFMType;
        }

        public String getRFMPolicy() {
            return RFMPolicy;
        }

        public void setRFMPolicy(String RFMPolicy) {
            this.RFMPolicy = RFMPolicy;
        }

        public String getRFMTrendType() {
            return RFMTrendType;
        }

        public void setRFMTrendType(String RFMTrendType) {
            this.RFMTrendType = RFMTrendType;
        }

        public double getFBaseScore() {
            return FBaseScore;
        }

        public void setFBaseScore(double FBaseScore) {
            this.FBaseScore = FBaseScore;
        }

        public double getMBaseScore() {
            return MBaseScore;
        }

        public void setMBaseScore(double MBaseScore) {
            this.MBaseScore = MBaseScore;
        }

        public double getRBaseScore() {
            return RBaseScore;
        }

        public void setRBaseScore(double RBaseScore) {
            this.RBaseScore = RBaseScore;
        }

        public double getFScore() {
            return FScore;
        }

        public void setFScore(double FScore) {
            this.FScore = FScore;
        }

        public double getMScore() {
            return MScore;
        }

        public void setMScore(double MScore) {
            this.MScore = MScore;
        }

        public double getRScore() {
            return RScore;
        }

        public void setRScore(double RScore) {
            this.RScore = RScore;
        }

        /**
         * Returns 0.0 for a row whose score was never set, the same as a genuine zero score.
         */
        public double getRFMScore() {
            return RFMScore;
        }

        public void setRFMScore(double RFMScore) {
            this.RFMScore = RFMScore;
        }
    }
}
