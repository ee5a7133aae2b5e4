/*
 * Holds the reply to a check request as a single ContentBean with check ids, state codes, status
 * texts, an error message and update details. Values pass through setters and getters unchanged,
 * and nothing here interprets the numeric codes.
 */
package com.solsaro.palmerp.vo;

public class SpeedySaleBackToCheckBean extends BaseVO {

    /**
     * Content : {"CheckId":0,"CheckState":0,"CheckStatus":"string","CheckTime":"string","ContractStatus":"string","ErrMsg":"string","Result":0,"Status":0,"UpdateTime":"string","UpdateUser":0}
     */

    private ContentBean Content;

    /**
     * Content is a single object here, not a list as in the purchase classes; it is null until
     * set, so callers must check it before reading fields.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * CheckId : 0
         * CheckState : 0
         * CheckStatus : string
         * CheckTime : string
         * ContractStatus : string
         * ErrMsg : string
         * Result : 0
         * Status : 0
         * UpdateTime : string
         * UpdateUser : 0
         */

        private int CheckId;
        /**
         * CheckState (int) and CheckStatus (String) are separate fields with no link kept between
         * them, and the same holds for Result and Status.
         */
        private int CheckState;
        private String CheckStatus;
        private String CheckTime;
        private String ContractStatus;
        /**
         * May be null, because no getter in this class substitutes a default the way getPurpose in
         * SiloPositionListVO does.
         */
        private String ErrMsg;
        private int Result;
        private int Status;
        private String UpdateTime;
        /**
         * UpdateUser is an int here but a long in the purchase rows, so copying one of those
         * values needs a cast that keeps only the low 32 bits; 2,147,483,648 becomes
         * -2,147,483,648.
         */
        private int UpdateUser;

        public int getCheckId() {
            return CheckId;
        }

        public int getCheckState() {
            return CheckState;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getErrMsg() {
            return ErrMsg;
        }

        public int getResult() {
            return Result;
        }

        public int getStatus() {
            return Status;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setCheckId(int CheckId) {
            this.CheckId = CheckId;
        }

        public void setCheckState(int CheckState) {
            this.CheckState = CheckState;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setErrMsg(String ErrMsg) {
            this.ErrMsg = ErrMsg;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
