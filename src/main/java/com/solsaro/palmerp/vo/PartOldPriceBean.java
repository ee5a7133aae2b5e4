/*
 * Holds a single ContentBean, not a list, with price values as doubles, sale times as Strings and
 * totals as ints. Every member is a plain getter or setter, so values come back exactly as set,
 * and unset numbers read as 0.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class PartOldPriceBean extends BaseVO {

    /**
     * Null until setContent; getContent then returns the same object, so changes made through it
     * alter this bean.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Serializable, and all of its fields are primitives or Strings, so Java serialization writes
     * the whole row.
     */
    public static class ContentBean implements Serializable{

        /**
         * The prices are binary doubles: 0.1 + 0.2 gives 0.30000000000000004, so round them or
         * convert to BigDecimal before showing totals or comparing for equality.
         */
        private double CurLastReimbursementPrice;
        private double CurLastSalePrice;
        /**
         * Times are Strings in whatever format they were set with; comparing two of them as text
         * orders them correctly only if they share one fixed-width format.
         */
        private String CurLastSaleTime;
        private double LastReimbursementPrice;
        /**
         * An int id that reads 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int LastSaleAssCompanyId;
        private double LastSalePrice;
        private String LastSaleTime;
        private double OtherLastReimbursementPrice;
        /**
         * Held apart from the Last and CurLast prices and never derived from them here.
         */
        private double SalePrice;
        /**
         * The four totals are ints with no overflow check, so a value above 2147483647 cannot be
         * held.
         */
        private int TotalAmount;
        private int TotalAmountInWarehouse;
        private int TotalDefAmount;
        private int TotalDefAmountInWarehouse;

        public double getCurLastReimbursementPrice() {
            return CurLastReimbursementPrice;
        }

        public void setCurLastReimbursementPrice(double CurLastReimbursementPrice) {
            this.CurLastReimbursementPrice = CurLastReimbursementPrice;
        }

        public double getCurLastSalePrice() {
            return CurLastSalePrice;
        }

        public void setCurLastSalePrice(double CurLastSalePrice) {
            this.CurLastSalePrice = CurLastSalePrice;
        }

        public String getCurLastSaleTime() {
            return CurLastSaleTime;
        }

        public void setCurLastSaleTime(String CurLastSaleTime) {
            this.CurLastSaleTime = CurLastSaleTime;
        }

        public double getLastReimbursementPrice() {
            return LastReimbursementPrice;
        }

        public void setLastReimbursementPrice(double LastReimbursementPrice) {
            this.LastReimbursementPrice = LastReimbursementPrice;
        }

        public int getLastSaleAssCompanyId() {
            return LastSaleAssCompanyId;
        }

        public void setLastSaleAssCompanyId(int LastSaleAssCompanyId) {
            this.LastSaleAssCompanyId = LastSaleAssCompanyId;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public void setLastSalePrice(double LastSalePrice) {
            this.LastSalePrice = LastSalePrice;
        }

        public String getLastSaleTime() {
            return LastSaleTime;
        }

        public void setLastSaleTime(String LastSaleTime) {
            this.LastSaleTime = LastSaleTime;
        }

        public double getOtherLastReimbursementPrice() {
            return OtherLastReimbursementPrice;
        }

        public void setOtherLastReimbursementPrice(double OtherLastReimbursementPrice) {
            this.OtherLastReimbursementPrice = OtherLastReimbursementPrice;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public void setTotalAmountInWarehouse(int TotalAmountInWarehouse) {
            this.TotalAmountInWarehouse = TotalAmountInWarehouse;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public void setTotalDefAmountInWarehouse(int TotalDefAmountInWarehouse) {
            this.TotalDefAmountInWarehouse = TotalDefAmountInWarehouse;
        }
    }
}
