/*
 * Wraps a single ContentBean on a BaseVO subtype, holding a map of String keys to Long ids, an int
 * id, a register flow number and a register time string.
 */
package com.solsaro.palmerp.vo;

import java.util.Map;

public class ReimbursementCreateSubmitVO extends BaseVO {
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Map values are boxed Long, so an entry can hold null; the map itself is stored and
         * returned by reference.
         */
        private Map<String,Long> DicId;
        private int Id;
        private String RegisterFlowNo;
        private String RegisterTime;

        public Map<String, Long> getDicId() {
            return DicId;
        }

        public void setDicId(Map<String, Long> dicId) {
            DicId = dicId;
        }

        /**
         * This Id is an int, like AreaId in RegionListVO but unlike the long Id in
         * ReimbursementChildListVO.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getRegisterFlowNo() {
            return RegisterFlowNo;
        }

        public void setRegisterFlowNo(String RegisterFlowNo) {
            this.RegisterFlowNo = RegisterFlowNo;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String RegisterTime) {
            this.RegisterTime = RegisterTime;
        }
    }
}
