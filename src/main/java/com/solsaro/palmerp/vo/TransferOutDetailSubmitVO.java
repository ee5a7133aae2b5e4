/*
 * Carries a single ContentBean holding an int ContractItemId and an int Result, both 0 until set,
 * while Content itself stays null until setContent is called.
 */
package com.solsaro.palmerp.vo;

public class TransferOutDetailSubmitVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int ContractItemId;
        private int Result;

        public int getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(int ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
