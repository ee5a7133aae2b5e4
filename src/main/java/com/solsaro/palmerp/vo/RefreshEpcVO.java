/*
 * Carries one ContentBean holding an error message, two int values and three boolean flags, all
 * stored as given with no checks. Content is null until setContent runs.
 */
package com.solsaro.palmerp.vo;

public class RefreshEpcVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * ErrorMsg is null until set; the flags default to false and the ints to 0, so an unset
         * bean reads as all flags off.
         */
        private String ErrorMsg;
        /**
         * A raw int with no meaning attached here. UKeyValidDays likewise accepts 0 or negatives
         * as readily as positive counts.
         */
        private int UKeyStatus;
        private int UKeyValidDays;
        private boolean VinUse;
        private boolean EpcUse;
        private boolean DBConnectStatus;

        public String getErrorMsg() {
            return ErrorMsg;
        }

        public void setErrorMsg(String ErrorMsg) {
            this.ErrorMsg = ErrorMsg;
        }

        public int getUKeyStatus() {
            return UKeyStatus;
        }

        public void setUKeyStatus(int UKeyStatus) {
            this.UKeyStatus = UKeyStatus;
        }

        public int getUKeyValidDays() {
            return UKeyValidDays;
        }

        public void setUKeyValidDays(int UKeyValidDays) {
            this.UKeyValidDays = UKeyValidDays;
        }

        public boolean isVinUse() {
            return VinUse;
        }

        public void setVinUse(boolean VinUse) {
            this.VinUse = VinUse;
        }

        public boolean isEpcUse() {
            return EpcUse;
        }

        public void setEpcUse(boolean EpcUse) {
            this.EpcUse = EpcUse;
        }

        /**
         * Introspection leaves a name whose first two letters are capitals unchanged, so the
         * property is DBConnectStatus; UKeyStatus and UKeyValidDays keep their capitals the same
         * way.
         */
        public boolean isDBConnectStatus() {
            return DBConnectStatus;
        }

        public void setDBConnectStatus(boolean DBConnectStatus) {
            this.DBConnectStatus = DBConnectStatus;
        }
    }
}
