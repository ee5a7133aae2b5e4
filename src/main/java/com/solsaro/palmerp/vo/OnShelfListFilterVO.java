/*
 * Groups six lists of OnShelfFilterVO options, one per filter kind, inside a nested Content
 * object. Reading goes through getContent() and then one of the list getters. Both levels start as
 * null, so a fresh instance needs a null check at each step before iterating. Each list is stored
 * as passed, so the caller's list and the stored list are the same object.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnShelfListFilterVO  extends BaseVO{
    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        Content = content;
    }

    /**
     * The field shares the name Content with its nested type. Java resolves the name by context,
     * as a type in declarations and as the field in expressions, so the accessors above compile.
     */
    private Content Content;

    public static class Content {



        /**
         * The six lists are independent, and nothing requires them to be non-empty or of matching
         * length.
         */
        private List<OnShelfFilterVO> DateList;
        private List<OnShelfFilterVO> PositionList;
        private List<OnShelfFilterVO> BrandList;
        private List<OnShelfFilterVO> AssCompanyList;
        private List<OnShelfFilterVO> SpecList;
        private List<OnShelfFilterVO> PartAliaseList;

        public List<OnShelfFilterVO> getDateList() {
            return DateList;
        }

        public void setDateList(List<OnShelfFilterVO> dateList) {
            DateList = dateList;
        }

        public List<OnShelfFilterVO> getPositionList() {
            return PositionList;
        }

        public void setPositionList(List<OnShelfFilterVO> positionList) {
            PositionList = positionList;
        }

        public List<OnShelfFilterVO> getBrandList() {
            return BrandList;
        }

        public void setBrandList(List<OnShelfFilterVO> brandList) {
            BrandList = brandList;
        }

        public List<OnShelfFilterVO> getAssCompanyList() {
            return AssCompanyList;
        }

        public void setAssCompanyList(List<OnShelfFilterVO> assCompanyList) {
            AssCompanyList = assCompanyList;
        }

        public List<OnShelfFilterVO> getSpecList() {
            return SpecList;
        }

        public void setSpecList(List<OnShelfFilterVO> specList) {
            SpecList = specList;
        }

        public List<OnShelfFilterVO> getPartAliaseList() {
            return PartAliaseList;
        }

        public void setPartAliaseList(List<OnShelfFilterVO> partAliaseList) {
            PartAliaseList = partAliaseList;
        }
    }
}
