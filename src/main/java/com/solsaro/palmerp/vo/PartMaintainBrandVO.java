/*
 * Lists brands together with an OrderCount: a BaseVO envelope holding an int count and a list of
 * ContentBean brand entries. Each entry carries BrandName, BrandNamePy, BrandType, a long Id,
 * PrintName, an Object-typed Remart and a boolean select. The envelope only stores the list it is
 * given and does not sort or filter it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainBrandVO extends BaseVO {

    /**
     * OrderCount sits on the envelope next to Content rather than on each brand, and reads 0 when
     * it is absent.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String BrandName;
        private String BrandNamePy;
        private String BrandType;
        private long Id;
        private String PrintName;
        /**
         * Typed Object, so the held value must be checked with instanceof or cast before use; it
         * is null when unset.
         */
        private Object Remart;
        /**
         * Defaults to false and is set per entry. Nothing here clears the other entries when one
         * is selected, so any single-selection rule has to be enforced outside this class.
         */
        private boolean select;

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandNamePy() {
            return BrandNamePy;
        }

        public void setBrandNamePy(String BrandNamePy) {
            this.BrandNamePy = BrandNamePy;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getPrintName() {
            return PrintName;
        }

        public void setPrintName(String PrintName) {
            this.PrintName = PrintName;
        }

        public Object getRemart() {
            return Remart;
        }

        public void setRemart(Object Remart) {
            this.Remart = Remart;
        }


        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
