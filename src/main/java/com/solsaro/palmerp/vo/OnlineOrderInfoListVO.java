package com.solsaro.palmerp.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tracking steps of an online logistics order.
 */
public class OnlineOrderInfoListVO extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public static class ContentBean {
        /**
         * The step's "Status" and "Message" keys are held as StatusX and MessageX, apart from the
         * envelope's Status and Message.
         */
        @SerializedName("Status")
        private String StatusX;
        @SerializedName("Message")
        private String MessageX;
        private String Time;

        public String getStatusX() {
            return StatusX;
        }

        public void setStatusX(String statusX) {
            this.StatusX = statusX;
        }

        public String getMessageX() {
            return MessageX;
        }

        public void setMessageX(String messageX) {
            this.MessageX = messageX;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            this.Time = time;
        }
    }
}
