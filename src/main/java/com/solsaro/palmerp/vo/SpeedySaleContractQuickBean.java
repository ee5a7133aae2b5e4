/*
 * Carries a single ContentBean holding a contract item id, an updating user id and time, a
 * contract number and status, a numeric result and an error message, all stored and returned
 * exactly as given.
 */
package com.solsaro.palmerp.vo;

/**
 * 快销执行各类审核后数据
 */
public class SpeedySaleContractQuickBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Unlike the row types in the other beans, this ContentBean does not implement Serializable.
     * None of its getters map null to an empty string, so ContractNo or ErrorMsg come back null
     * when unset.
     */
    public static class ContentBean {

        private int ContractItemId;
        private int UpdateUser;
        private String UpdateTime;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Result is a plain int with no meaning assigned in this class. It is independent of
         * ErrorMsg, so a caller must read both rather than infer one from the other.
         */
        private int Result;
        private String ErrorMsg;

        public int getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(int ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String ErrorMsg) {
            this.ErrorMsg = ErrorMsg;
        }
    }
}
