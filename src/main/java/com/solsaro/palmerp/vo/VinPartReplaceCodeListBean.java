/*
 * Holds a list of ContentBean rows on top of BaseVO, each row five strings with plain accessors.
 * The list is stored by reference and stays null until setContent is called.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartReplaceCodeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String facbrand;
        private String part_memo;
        /**
         * Both prices are kept as text and never parsed. Unlike VinPartModel.getSale_price, the
         * getter here returns null rather than "" when sale_price is unset.
         */
        private String purchase_price;
        private String replace_number;
        private String sale_price;

        public String getFacbrand() {
            return facbrand;
        }

        public void setFacbrand(String facbrand) {
            this.facbrand = facbrand;
        }

        public String getPart_memo() {
            return part_memo;
        }

        public void setPart_memo(String part_memo) {
            this.part_memo = part_memo;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getReplace_number() {
            return replace_number;
        }

        public void setReplace_number(String replace_number) {
            this.replace_number = replace_number;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }
    }
}
