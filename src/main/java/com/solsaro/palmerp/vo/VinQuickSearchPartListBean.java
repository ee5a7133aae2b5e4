/*
 * Models a list of part entries under Content, beside the BaseVO fields, where each entry carries
 * catalogue strings, integer flags, two price fields and three UI-state booleans. Each entry also
 * owns a nested list of VinImageGroupPartListBean.ContentBean items and keeps that list as a
 * single instance. setPartList copies elements into it rather than swapping it, and getPartList
 * hands out that same instance. Callers therefore change an entry's sub-list directly through the
 * getter, while the setter replaces its contents in place.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class VinQuickSearchPartListBean extends BaseVO {

    /**
     * May be null when never set; the getter returns it as is, with no empty-list default.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One part entry; most fields are plain getter and setter pairs with no conversion or checks.
     */
    public static class ContentBean {
        /**
         * Integer Amount, 0 until set; the setter stores any value, negative included, without
         * bounds.
         */
        private int Amount;
        private String detail_id;
        private String disp_number;
        private String fac_name;
        private String fac_number;
        private int fac_type;
        private int flag;
        private int image_flag;
        private String image_number;
        private String page_number;
        private String part_name;
        private String part_number;
        private String part_remark_1;
        private String part_remark_2;
        private String partgroup_id;
        private String partgroup_name;
        private String pots_number;
        /**
         * Held as a double, while salePrice below is a String, so the two prices are not
         * interchangeable without parsing.
         */
        private double price_4s;
        private int real_flag;
        private String salePrice;
        private String series_number;
        /**
         * These three flags start false and change only through their own setters; nothing else in
         * the class reads or writes them.
         */
        private boolean isSelect;
        private boolean isUnfold;
        private boolean isShowAmount;
        /**
         * Created once at construction and never reassigned by this class, so the same list
         * instance lasts as long as the entry.
         */
        private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<>();

        /**
         * A null field yields a fresh empty list that is not stored, so anything added to it is
         * lost. Otherwise the internal list itself is returned, and changes to it change this
         * entry.
         */
        public List<VinImageGroupPartListBean.ContentBean> getPartList() {
            if (partList == null) {
                return new ArrayList<>();
            }
            return partList;
        }

        /**
         * Clears the existing list and copies the given elements into it, so later changes to the
         * caller's list do not reach this entry. A null argument is ignored and leaves the current
         * contents untouched; an empty list clears them.
         */
        public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList) {
            if (partList != null) {
                this.partList.clear();
                this.partList.addAll(partList);
            }
        }

        public boolean isShowAmount() {
            return isShowAmount;
        }

        public void setShowAmount(boolean showAmount) {
            isShowAmount = showAmount;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean unfold) {
            isUnfold = unfold;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public String getDisp_number() {
            return disp_number;
        }

        public void setDisp_number(String disp_number) {
            this.disp_number = disp_number;
        }

        public String getFac_name() {
            return fac_name;
        }

        public void setFac_name(String fac_name) {
            this.fac_name = fac_name;
        }

        public String getFac_number() {
            return fac_number;
        }

        public void setFac_number(String fac_number) {
            this.fac_number = fac_number;
        }

        public int getFac_type() {
            return fac_type;
        }

        public void setFac_type(int fac_type) {
            this.fac_type = fac_type;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getImage_flag() {
            return image_flag;
        }

        public void setImage_flag(int image_flag) {
            this.image_flag = image_flag;
        }

        public String getImage_number() {
            return image_number;
        }

        public void setImage_number(String image_number) {
            this.image_number = image_number;
        }

        public String getPage_number() {
            return page_number;
        }

        public void setPage_number(String page_number) {
            this.page_number = page_number;
        }

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_number() {
            return part_number;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        public String getPart_remark_1() {
            return part_remark_1;
        }

        public void setPart_remark_1(String part_remark_1) {
            this.part_remark_1 = part_remark_1;
        }

        public String getPart_remark_2() {
            return part_remark_2;
        }

        public void setPart_remark_2(String part_remark_2) {
            this.part_remark_2 = part_remark_2;
        }

        public String getPartgroup_id() {
            return partgroup_id;
        }

        public void setPartgroup_id(String partgroup_id) {
            this.partgroup_id = partgroup_id;
        }

        public String getPartgroup_name() {
            return partgroup_name;
        }

        public void setPartgroup_name(String partgroup_name) {
            this.partgroup_name = partgroup_name;
        }

        public String getPots_number() {
            return pots_number;
        }

        public void setPots_number(String pots_number) {
            this.pots_number = pots_number;
        }

        public double getPrice_4s() {
            return price_4s;
        }

        public void setPrice_4s(double price_4s) {
            this.price_4s = price_4s;
        }

        public int getReal_flag() {
            return real_flag;
        }

        public void setReal_flag(int real_flag) {
            this.real_flag = real_flag;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSeries_number() {
            return series_number;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }
    }
}
