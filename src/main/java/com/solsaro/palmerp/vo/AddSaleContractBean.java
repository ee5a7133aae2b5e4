/*
 * Holds a response's content object with a long ContractId, a ContractStatus string, an UpdateTime
 * string and an int UpdateUser.
 */
package com.solsaro.palmerp.vo;

public class AddSaleContractBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * ContractId is a long, so it can hold ids past the int range that UpdateUser cannot.
         */
        private long ContractId;
        private String UpdateTime;
        private String ContractStatus;
        private int UpdateUser;

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        /**
         * There is no null substitution here: an unset UpdateTime or ContractStatus reads as null.
         */
        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        /**
         * ContractStatus is kept as a string, so it is compared as text rather than as a number.
         */
        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
