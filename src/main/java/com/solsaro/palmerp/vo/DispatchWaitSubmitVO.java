/*
 * Carries the reply to a submit step as nested data: the outer object wraps one ContentBean, which
 * pairs a message string and an int result code with a list of ContractBean entries. No method
 * does more than store or return a field, so the meaning of Result, or of an empty Contract list,
 * is left to the caller.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DispatchWaitSubmitVO extends BaseVO {

    /**
     * Holds a single ContentBean rather than a list, unlike the list-valued Content fields of the
     * neighbouring VOs. It is null until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String Msg;
        private int Result;
        /**
         * Stays null unless setContract is called, so check for null before iterating.
         */
        private List<ContractBean> Contract;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public List<ContractBean> getContract() {
            return Contract;
        }

        public void setContract(List<ContractBean> Contract) {
            this.Contract = Contract;
        }

        public static class ContractBean {

            private long BuyContractId;
            private long MerchantId;
            private String BuyContractNo;
            private long BuyCountingId;
            private String CreateTime;

            public long getBuyContractId() {
                return BuyContractId;
            }

            public void setBuyContractId(long BuyContractId) {
                this.BuyContractId = BuyContractId;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(long MerchantId) {
                this.MerchantId = MerchantId;
            }

            public String getBuyContractNo() {
                return BuyContractNo;
            }

            public void setBuyContractNo(String BuyContractNo) {
                this.BuyContractNo = BuyContractNo;
            }

            public long getBuyCountingId() {
                return BuyCountingId;
            }

            public void setBuyCountingId(long BuyCountingId) {
                this.BuyCountingId = BuyCountingId;
            }

            /**
             * Returns the raw field, so unlike getCreateTime in DispatchListVO.ContentBean it can
             * return null.
             */
            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
