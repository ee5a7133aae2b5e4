/*
 * Extends BaseVO with one Content object carrying a message, an int result code and the long id of
 * a contract item. Every accessor only stores or returns a field, so nothing here interprets the
 * result code.
 */
package com.solsaro.palmerp.vo;

public class PcResultNormalOrderVO extends BaseVO {

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;

    public static class ContentBean {

        private String Msg;
        private int Result;
        /**
         * Stays 0 when never set, so a 0 here cannot be told apart from an absent item id.
         */
        private long ContractItemId;

        public String getMsg() {
            return Msg;
        }

        public int getResult() {
            return Result;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long contractItemId) {
            ContractItemId = contractItemId;
        }
    }
}
