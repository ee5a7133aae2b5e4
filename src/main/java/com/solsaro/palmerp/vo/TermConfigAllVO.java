/*
 * Carries a merchant-level configuration reply: one Content object, in addition to what BaseVO
 * supplies, holding a long ParentMerchantId and six IsFull* boolean flags. Each accessor reads or
 * writes a single field with no conversion. A flag that is never set therefore reads as false, and
 * the id as 0.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>Title: TermConfigAllVO</p>
 * <p>Description: 获取商家账期模式配置返回类</p>
 */
public class TermConfigAllVO extends BaseVO {
    /**
     * Content : {"ParentMerchantId":10100,"IsFullBrand":true,"IsFullPartAliase":true,"IsFullPartNumber":true,"IsFullPartStandard":true,"IsFullSearch":true,"IsFullSpec":true}
     */

    private Content Content;

    /**
     * The field and its nested type are both named Content; Java tells them apart by position.
     * This getter returns the field, which is null until setContent runs.
     */
    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {
        /**
         * ParentMerchantId : 10100
         * IsFullBrand : true
         * IsFullPartAliase : true
         * IsFullPartNumber : true
         * IsFullPartStandard : true
         * IsFullSearch : true
         * IsFullSpec : true
         */

        private long ParentMerchantId;
        /**
         * The six flags are independent of one another. Nothing here derives IsFullSearch from the
         * others, and in the sample all six are true.
         */
        private boolean IsFullBrand;
        private boolean IsFullPartAliase;
        private boolean IsFullPartNumber;
        private boolean IsFullPartStandard;
        private boolean IsFullSearch;
        private boolean IsFullSpec;

        /**
         * A long here, while StockReturnListVO stores a field of the same name as an int.
         */
        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        /**
         * Accessors keep the Is prefix after is/set, so the bean property names are isFullBrand,
         * isFullPartAliase and so on.
         */
        public boolean isIsFullBrand() {
            return IsFullBrand;
        }

        public void setIsFullBrand(boolean IsFullBrand) {
            this.IsFullBrand = IsFullBrand;
        }

        public boolean isIsFullPartAliase() {
            return IsFullPartAliase;
        }

        public void setIsFullPartAliase(boolean IsFullPartAliase) {
            this.IsFullPartAliase = IsFullPartAliase;
        }

        public boolean isIsFullPartNumber() {
            return IsFullPartNumber;
        }

        public void setIsFullPartNumber(boolean IsFullPartNumber) {
            this.IsFullPartNumber = IsFullPartNumber;
        }

        public boolean isIsFullPartStandard() {
            return IsFullPartStandard;
        }

        public void setIsFullPartStandard(boolean IsFullPartStandard) {
            this.IsFullPartStandard = IsFullPartStandard;
        }

        public boolean isIsFullSearch() {
            return IsFullSearch;
        }

        public void setIsFullSearch(boolean IsFullSearch) {
            this.IsFullSearch = IsFullSearch;
        }

        public boolean isIsFullSpec() {
            return IsFullSpec;
        }

        public void setIsFullSpec(boolean IsFullSpec) {
            this.IsFullSpec = IsFullSpec;
        }
    }
}
