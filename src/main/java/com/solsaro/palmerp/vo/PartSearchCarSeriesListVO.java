/*
 * Holds, beyond what BaseVO carries, a list of ContentBean entries, each giving a series with its
 * id, level, merchant and parent merchant ids, series codes, display and series names with their
 * Py variants, and a select flag. Every accessor only stores or returns its field. The select flag
 * has no link to the other fields, so it starts false for every new entry and keeps whatever a
 * caller sets.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartSearchCarSeriesListVO extends BaseVO {

    /**
     * Stored and returned as the same reference, not copied; null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private String DisplayName;
        private String DisplayNamePy;
        private long Id;
        private int Level;
        private long MerchantId;
        private long ParentMerchantId;
        /**
         * ParentSeriesCode and SeriesCode are plain strings, and nothing in this class looks up or
         * checks the parent code against another entry's SeriesCode.
         */
        private String ParentSeriesCode;
        private String SeriesCode;
        private String SeriesName;
        private String SeriesNamePy;
        /**
         * Lower-case, unlike the other fields; it defaults to false and changes only through
         * setSelect.
         */
        private boolean select;

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public String getDisplayNamePy() {
            return DisplayNamePy;
        }

        public void setDisplayNamePy(String DisplayNamePy) {
            this.DisplayNamePy = DisplayNamePy;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getParentSeriesCode() {
            return ParentSeriesCode;
        }

        public void setParentSeriesCode(String ParentSeriesCode) {
            this.ParentSeriesCode = ParentSeriesCode;
        }

        public String getSeriesCode() {
            return SeriesCode;
        }

        public void setSeriesCode(String SeriesCode) {
            this.SeriesCode = SeriesCode;
        }

        public String getSeriesName() {
            return SeriesName;
        }

        public void setSeriesName(String SeriesName) {
            this.SeriesName = SeriesName;
        }

        public String getSeriesNamePy() {
            return SeriesNamePy;
        }

        public void setSeriesNamePy(String SeriesNamePy) {
            this.SeriesNamePy = SeriesNamePy;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
