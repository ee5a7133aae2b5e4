/*
 * Wraps one record's id, contract status and update time. Content stays null until setContent
 * runs; Id reads 0 if never set, and both strings stay null.
 */
package com.solsaro.palmerp.vo;

public class DisOrderChangeingVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {
        private String ContractStatus;
        private long Id;
        /**
         * Kept as a string; nothing here parses or compares it.
         */
        private String UpdateTime;

        public String getContractStatus() {
            return ContractStatus;
        }

        public long getId() {
            return Id;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }
}
