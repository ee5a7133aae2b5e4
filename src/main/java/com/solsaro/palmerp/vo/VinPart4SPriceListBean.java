/*
 * Holds a list of price records whose fields are all Strings, snake_case ones included, and every
 * getter returns its field raw, so it may be null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPart4SPriceListBean extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String brand_partnumber;
        private String facbrand;
        private String part_memo;
        /**
         * Prices are kept as text, so callers must parse them before any arithmetic. Null or
         * non-numeric values pass through here unchecked and will fail only at parse time.
         */
        private String purchase_price;
        private String purchase_price2;
        private String sale_price;
        private String sale_price2;

        /**
         * Unlike the other beans here, these getters do not turn null into the empty string.
         */
        public String getBrand_partnumber() {
            return brand_partnumber;
        }

        public String getFacbrand() {
            return facbrand;
        }

        public String getPart_memo() {
            return part_memo;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public String getPurchase_price2() {
            return purchase_price2;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSale_price2() {
            return sale_price2;
        }

        /**
         * Each setter stores its argument as given, null included. Because the parameter shares
         * the field's name, the this. prefix is what makes the assignment write the field.
         */
        public void setBrand_partnumber(String brand_partnumber) {
            this.brand_partnumber = brand_partnumber;
        }

        public void setFacbrand(String facbrand) {
            this.facbrand = facbrand;
        }

        public void setPart_memo(String part_memo) {
            this.part_memo = part_memo;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public void setPurchase_price2(String purchase_price2) {
            this.purchase_price2 = purchase_price2;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setSale_price2(String sale_price2) {
            this.sale_price2 = sale_price2;
        }
    }
}
