/*
 * Carries a list of part records whose fields, prices included, are all strings. Unlike the other
 * list beans, every getter of the nested record turns a null field into the empty string. Code
 * reading a record can therefore call string methods or concatenate without null checks, while the
 * setters still store null as given.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartChildPartListBean extends BaseVO {

    /**
     * The list itself has no null guard: getContent returns null until setContent is called, even
     * though the record getters never return null.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * All thirteen fields follow one pattern: the setter keeps the value as passed, null included,
     * and the getter substitutes "". For example, after setPart_name(null), getPart_name() returns
     * "" while part_name still holds null.
     */
    public static class ContentBean {
        private String part_number;
        private String fac_number;
        private String fac_type;
        private String real_flag;
        private String image_flag;
        private String part_name;
        private String part_memo;
        /**
         * Prices stay as text and nothing here parses them. A caller doing arithmetic must parse
         * them itself and handle the "" returned for a price that was never set.
         */
        private String purchase_price;
        private String sale_price;
        private String brand_partnumber;
        private String facbrand;
        /**
         * The second purchase and sale prices are separate fields with their own accessors, so
         * setting one pair leaves the other pair unchanged.
         */
        private String purchase_price2;
        private String sale_price2;

        public String getBrand_partnumber() {
            return brand_partnumber == null ? "" : brand_partnumber;
        }

        public void setBrand_partnumber(String brand_partnumber) {
            this.brand_partnumber = brand_partnumber;
        }

        public String getFac_number() {
            return fac_number == null ? "" : fac_number;
        }

        public void setFac_number(String fac_number) {
            this.fac_number = fac_number;
        }

        public String getFac_type() {
            return fac_type == null ? "" : fac_type;
        }

        public void setFac_type(String fac_type) {
            this.fac_type = fac_type;
        }

        public String getFacbrand() {
            return facbrand == null ? "" : facbrand;
        }

        public void setFacbrand(String facbrand) {
            this.facbrand = facbrand;
        }

        public String getImage_flag() {
            return image_flag == null ? "" : image_flag;
        }

        public void setImage_flag(String image_flag) {
            this.image_flag = image_flag;
        }

        public String getPart_memo() {
            return part_memo == null ? "" : part_memo;
        }

        public void setPart_memo(String part_memo) {
            this.part_memo = part_memo;
        }

        public String getPart_name() {
            return part_name == null ? "" : part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_number() {
            return part_number == null ? "" : part_number;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        public String getPurchase_price() {
            return purchase_price == null ? "" : purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getReal_flag() {
            return real_flag == null ? "" : real_flag;
        }

        public void setReal_flag(String real_flag) {
            this.real_flag = real_flag;
        }

        public String getSale_price() {
            return sale_price == null ? "" : sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getPurchase_price2() {
            return purchase_price2 == null ? "" : purchase_price2;
        }

        public void setPurchase_price2(String purchase_price2) {
            this.purchase_price2 = purchase_price2;
        }

        public String getSale_price2() {
            return sale_price2 == null ? "" : sale_price2;
        }

        public void setSale_price2(String sale_price2) {
            this.sale_price2 = sale_price2;
        }
    }

}
