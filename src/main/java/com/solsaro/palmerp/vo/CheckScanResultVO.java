/*
 * Models a scan-check reply whose Content is a single object rather than an array: a list of
 * matched items plus a numeric Result and a text ResultName. Gson fills Content, then its ItemList
 * array, building each element as a KufangCheckListVO.ContentBean. The accessors only store and
 * return fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckScanResultVO extends BaseVO {

    /**
     * Content : {"ItemList":[{"BrandId":0,"BrandName":null,"BrandPartId":0,"PartAliase":null,"PartId":0,"PartNumber":null,"Spec":null}],"Result":0,"ResultName":null}
     */

    private Content Content;

    /**
     * Returns the nested object, which is null when the reply has no Content key.
     */
    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    /**
     * The outer field has the same name as this class. Java keeps field and type names apart, so
     * Content Content compiles, and Gson uses the field name Content as the JSON key.
     */
    public static class Content {
        /**
         * ItemList : [{"BrandId":0,"BrandName":null,"BrandPartId":0,"PartAliase":null,"PartId":0,"PartNumber":null,"Spec":null}]
         * Result : 0
         * ResultName : null
         */

        private List<KufangCheckListVO.ContentBean> ItemList;
        /**
         * Result is an int code and ResultName its text, both stored as sent; this class does not
         * map between them.
         */
        private int Result;
        private String ResultName;

        /**
         * Elements are typed as KufangCheckListVO.ContentBean, so the fields declared in that
         * class decide which item keys are kept.
         */
        public List<KufangCheckListVO.ContentBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<KufangCheckListVO.ContentBean> ItemList) {
            this.ItemList = ItemList;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getResultName() {
            return ResultName;
        }

        public void setResultName(String ResultName) {
            this.ResultName = ResultName;
        }

        /**
         * Holds the seven item keys shown in the sample, with ids as long and text as String, each
         * filled only from a key of the same spelling.
         */
        public static class ItemList {
            /**
             * BrandId : 0
             * BrandName : null
             * BrandPartId : 0
             * PartAliase : null
             * PartId : 0
             * PartNumber : null
             * Spec : null
             */

            private long BrandId;
            private String BrandName;
            private long BrandPartId;
            private String PartAliase;
            private long PartId;
            private String PartNumber;
            private String Spec;

            public long getBrandId() {
                return BrandId;
            }

            public void setBrandId(long BrandId) {
                this.BrandId = BrandId;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public long getBrandPartId() {
                return BrandPartId;
            }

            public void setBrandPartId(long BrandPartId) {
                this.BrandPartId = BrandPartId;
            }

            public String getPartAliase() {
                return PartAliase;
            }

            public void setPartAliase(String PartAliase) {
                this.PartAliase = PartAliase;
            }

            public long getPartId() {
                return PartId;
            }

            public void setPartId(long PartId) {
                this.PartId = PartId;
            }

            public String getPartNumber() {
                return PartNumber;
            }

            public void setPartNumber(String PartNumber) {
                this.PartNumber = PartNumber;
            }

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }
        }
    }
}
