/*
 * Extends BaseVO with one Content object that gathers many optional result fields in a single
 * shape: codes, counts, texts, ids and status values. Each accessor only stores or returns its
 * field, so a caller reads whichever fields a given reply filled and sees null, 0 or false for the
 * rest. Nothing links the fields, so Msg, Message, ErrMsg, ErrorMessage and MsgInfo are kept apart
 * and each must be read on its own.
 */
package com.solsaro.palmerp.vo;

public class PcResultNormalVO extends BaseVO {

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private ContentBean Content;

    public static class ContentBean {

        private String Msg;
        /**
         * Result is an int, as is Status further down, while CheckStatus and ContractStatus are
         * Strings; none is derived from another.
         */
        private int Result;
        private String CheckStatus;
        /**
         * Counts are ints that read 0 when unset, so a 0 cannot tell an absent count from an empty
         * one.
         */
        private int CountingCount;
        private int UnClaimAmount;
        private String ImageUrl;

        /**
         * Long id, so values beyond the int range fit.
         */
        private long Id;
        private String OeNumber;
        private String PositionName;
        private String ContractStatus;
        /**
         * Under JavaBeans naming, isAllowCollection and setAllowCollection expose this as a
         * property called allowCollection, not IsAllowCollection, so any tool that binds by
         * property name sees that name.
         */
        private boolean IsAllowCollection;
        private int Status;
        private String ErrorMessage;
        private int SuccessCount;
        private String WarehouseName;
        private String Message;

        private String ErrMsg;
        private String MsgInfo;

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

        public String getCheckStatus() {
            return CheckStatus;
        }

        public int getCountingCount() {
            return CountingCount;
        }

        public int getUnClaimAmount() {
            return UnClaimAmount;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setCountingCount(int CountingCount) {
            this.CountingCount = CountingCount;
        }

        public void setUnClaimAmount(int UnClaimAmount) {
            this.UnClaimAmount = UnClaimAmount;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public long getId() {
            return Id;
        }

        /**
         * Setters in this lower group assign the capitalized field from a lowercase parameter
         * without this., which works only because the two names differ in case.
         */
        public void setId(long id) {
            Id = id;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String oeNumber) {
            OeNumber = oeNumber;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public boolean isAllowCollection() {
            return IsAllowCollection;
        }

        public void setAllowCollection(boolean allowCollection) {
            IsAllowCollection = allowCollection;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getErrorMessage() {
            return ErrorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            ErrorMessage = errorMessage;
        }

        public int getSuccessCount() {
            return SuccessCount;
        }

        public void setSuccessCount(int successCount) {
            SuccessCount = successCount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getErrMsg() {
            return ErrMsg;
        }

        public void setErrMsg(String errMsg) {
            ErrMsg = errMsg;
        }

        public String getMsgInfo() {
            return MsgInfo;
        }

        public void setMsgInfo(String msgInfo) {
            MsgInfo = msgInfo;
        }
    }
}
