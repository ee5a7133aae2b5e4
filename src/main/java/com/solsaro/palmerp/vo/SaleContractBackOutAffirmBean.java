/*
 * Holds a single ContentBean rather than a list: contract and line ids, contract number, update
 * time and user, status, and two integer codes. Each field goes through a plain accessor with no
 * null mapping or checks.
 */
package com.solsaro.palmerp.vo;

public class SaleContractBackOutAffirmBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Unlike the add-part row type, this does not implement Serializable, and each string getter
     * returns null when unset.
     */
    public static class ContentBean {

        /**
         * An int here, while the add-part row stores ContractId as a long. Moving an id above
         * 2147483647 from that row into this one needs a narrowing cast that changes the value.
         */
        private int ContractId;
        private long ContractItemId;
        private String ContractNo;
        private String UpdateTime;
        private int UpdateUser;
        private String ContractStatus;
        /**
         * Result and ErrorType default to 0 when never set, so a 0 here also covers the unset
         * case.
         */
        private int Result;
        private int ErrorType;

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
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

        public int getErrorType() {
            return ErrorType;
        }

        public void setErrorType(int ErrorType) {
            this.ErrorType = ErrorType;
        }
    }
}
