/*
 * Carries a single ContentBean with a record's id, contract number, status and creation time.
 * Content stays null until setContent runs, so readers must check it first.
 */
package com.solsaro.palmerp.vo;

public class DismantleCarOrderCreateVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {

        /**
         * Reads 0 if never set, which cannot be told apart from a real id of zero.
         */
        private long Id;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Creation time stays a string; no parsing or time-zone handling happens here.
         */
        private String CreateTime;

        public long getId() {
            return Id;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
