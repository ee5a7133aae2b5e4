/*
 * Holds a list under Content of score rows. Each row has the same id, name, type, label and seven
 * score fields as the detail rows but no section dates. It adds GroupPropery, AssNature, AssCale,
 * CustomerLevel, CustomerSaleMan, merchant, province, city and AssLabel fields. Each field is a
 * plain get/set pair written in the same capitalised style, and the rows carry no logic and no
 * consistency rule between fields. Primitives read 0 or 0.0 when unset, while strings and the list
 * read null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AsscomponyLoyaltyListVO extends BaseVO {

    /**
     * Null until setContent runs. The setter stores the caller's list reference, so later edits to
     * that list show up here.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private long AssId;
        private String AssName;
        /**
         * Spelled as it stands, like AssCale below. The name is what any name-based mapping would
         * match, so a rename changes which key fills it.
         */
        private String GroupPropery;
        private String AssNature;
        /**
         * Seven doubles kept side by side. No score is derived from another, and each reads 0.0
         * when unset.
         */
        private double FBaseScore;
        private double MBaseScore;
        private double RBaseScore;
        private double FScore;
        private double MScore;
        private double RScore;
        /**
         * The total is stored, not recomputed. Setting FScore, MScore or RScore leaves it
         * unchanged.
         */
        private double RFMScore;
        private String RFMType;
        private String RFMPolicy;
        private String RFMTrendType;
        private String AssCale;
        private String AssType;
        private String CustomerLevel;
        /**
         * Held as a long, not text; an unset value reads 0.
         */
        private long CustomerSaleMan;
        /**
         * MerchantId and MerchantName are independent fields, so setting one leaves the other as
         * it was.
         */
        private long MerchantId;
        private String MerchantName;
        /**
         * Province and City each come as an int code plus a separate name string, as in
         * BaseModelBean of AssCompanyListVO. Unset codes read 0, unset names read null, and no
         * code here fills a name from its code.
         */
        private int Province;
        private String ProvinceName;
        private int City;
        private String CityName;
        /**
         * A single String that no code here splits into parts.
         */
        private String AssLabel;

        /**
         * Returns 0 for a row never given an id, so 0 does not by itself identify a real record.
         */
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

        public String getGroupPropery() {
            return GroupPropery;
        }

        public void setGroupPropery(String GroupPropery) {
            this.GroupPropery = GroupPropery;
        }

        public String getAssNature() {
            return AssNature;
        }

        public void setAssNature(String AssNature) {
            this.AssNature = AssNature;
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

        public double getRFMScore() {
            return RFMScore;
        }

        public void setRFMScore(double RFMScore) {
            this.RFMScore = RFMScore;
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

        public String getAssCale() {
            return AssCale;
        }

        public void setAssCale(String AssCale) {
            this.AssCale = AssCale;
        }

        public String getAssType() {
            return AssType;
        }

        public void setAssType(String AssType) {
            this.AssType = AssType;
        }

        public String getCustomerLevel() {
            return CustomerLevel;
        }

        public void setCustomerLevel(String CustomerLevel) {
            this.CustomerLevel = CustomerLevel;
        }

        public long getCustomerSaleMan() {
            return CustomerSaleMan;
        }

        public void setCustomerSaleMan(long CustomerSaleMan) {
            this.CustomerSaleMan = CustomerSaleMan;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public int getCity() {
            return City;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAssLabel() {
            return AssLabel;
        }

        public void setAssLabel(String AssLabel) {
            this.AssLabel = AssLabel;
        }
    }
}
