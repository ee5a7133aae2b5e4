/*
 * Wraps a response whose Content is a list of item records, each a mutable bean with one private
 * field and one accessor pair per value. The outer class stores and returns the list reference as
 * given, and it is null until set. Nothing computes one field from another, so Amount, SalePrice
 * and TotalPrice stay independent.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the item list to what BaseVO provides.
 */
public class LicenseServerItemListVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * The parameter shares the field's name, so this is required; without it the parameter would
     * be assigned to itself and the field would stay null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static, so items can be created without an outer list instance.
     */
    public static class ContentBean {
        private int Amount;
        private String AuthCode;
        private boolean CanSetUser;
        /**
         * StartDate and EndDate are free text, and nothing checks that EndDate falls after
         * StartDate.
         */
        private String EndDate;
        private String Guid;
        private String ItemName;
        private String ItemUnitName;
        /**
         * Prices are doubles, so a value such as 0.1 is held as the nearest binary fraction, and
         * sums of such values can show rounding error; no rounding is applied here.
         */
        private double SalePrice;
        private String StartDate;
        /**
         * Not derived from the other fields. For example, setting Amount to 3 and SalePrice to
         * 10.0 leaves TotalPrice at whatever was last set, which is 0.0 by default.
         */
        private double TotalPrice;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getAuthCode() {
            return AuthCode;
        }

        public void setAuthCode(String AuthCode) {
            this.AuthCode = AuthCode;
        }

        public boolean isCanSetUser() {
            return CanSetUser;
        }

        public void setCanSetUser(boolean CanSetUser) {
            this.CanSetUser = CanSetUser;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getItemUnitName() {
            return ItemUnitName;
        }

        public void setItemUnitName(String ItemUnitName) {
            this.ItemUnitName = ItemUnitName;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }
    }
}
