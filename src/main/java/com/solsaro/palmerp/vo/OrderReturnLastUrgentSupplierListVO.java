/*
 * Holds a list of supplier records under one Content field and extends BaseVO. Each Content record
 * stores name, short-name and type strings, contact and identification strings, an internal code,
 * a source type and a long Id. All of these are read and written directly with no checks, so unset
 * strings are null and Id is 0.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderReturnLastUrgentSupplierListVO extends BaseVO{
    /**
     * The field and the nested class share the name Content. Java keeps type names and variable
     * names apart, so List<Content> here refers to the nested class.
     */
    private List<Content> Content;

    /**
     * The qualified return type names the nested class explicitly. The returned list is the stored
     * one itself and is null until setContent runs.
     */
    public List<OrderReturnLastUrgentSupplierListVO.Content> getContent() {
        return Content;
    }

    public static class Content{

        private String AssName;
        private String AssNamePy;
        private String AssShortName;
        private String AssType;
        private String Contractor;
        private String Handphone;
        private String IdentificationNum;
        private String InternalCode;
        private String SourceType;
        /**
         * Declared long, unlike the int ids in the other order beans of this package, so values
         * beyond the int range fit; 0 when unset.
         */
        private long Id;

        public String getAssName() {
            return AssName;
        }

        public String getAssNamePy() {
            return AssNamePy;
        }

        public String getAssShortName() {
            return AssShortName;
        }

        public String getAssType() {
            return AssType;
        }

        public String getContractor() {
            return Contractor;
        }

        public long getId() {
            return Id;
        }

        public String getHandphone() {
            return Handphone;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setAssName(String assName) {
            AssName = assName;
        }

        public void setAssNamePy(String assNamePy) {
            AssNamePy = assNamePy;
        }

        public void setAssShortName(String assShortName) {
            AssShortName = assShortName;
        }

        public void setAssType(String assType) {
            AssType = assType;
        }

        public void setContractor(String contractor) {
            Contractor = contractor;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setHandphone(String handphone) {
            Handphone = handphone;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public void setInternalCode(String internalCode) {
            InternalCode = internalCode;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getContent().
     */
    public void setContent(List<OrderReturnLastUrgentSupplierListVO.Content> content) {
        Content = content;
    }


}
