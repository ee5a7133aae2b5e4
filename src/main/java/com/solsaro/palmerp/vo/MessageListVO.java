/*
 * Holds a list of message entries on top of BaseVO. Each ContentBean pairs message fields with a
 * business reference (BusinessId, BusinessType and its name) and a read flag. All getters return
 * fields as stored, so unset Strings come back null and numbers read 0.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MessageListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Id and BusinessId are longs while WarehouseId is an int, so a value above 2147483647
         * fits the first two but cannot be passed to setWarehouseId.
         */
        private long Id;
        /**
         * Starts false; the getter isIsRead and the setter setIsRead make the JavaBeans property
         * "isRead".
         */
        private boolean IsRead;
        private int WarehouseId;
        private String MessageType;
        private String MessageTypeName;
        /**
         * Kept as one raw String; this class neither parses nor validates its content.
         */
        private String MessageExt;
        private long BusinessId;
        private String BusinessType;
        private String BusinessTypeName;
        private String MessageContent;
        /**
         * A String, so ordering messages by it compares text rather than times.
         */
        private String CreateTime;

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public String getBusinessTypeName() {
            return BusinessTypeName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getId() {
            return Id;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public String getMessageExt() {
            return MessageExt;
        }

        public String getMessageType() {
            return MessageType;
        }

        public String getMessageTypeName() {
            return MessageTypeName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setBusinessTypeName(String BusinessTypeName) {
            this.BusinessTypeName = BusinessTypeName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }

        public void setMessageContent(String MessageContent) {
            this.MessageContent = MessageContent;
        }

        public void setMessageExt(String MessageExt) {
            this.MessageExt = MessageExt;
        }

        public void setMessageType(String MessageType) {
            this.MessageType = MessageType;
        }

        public void setMessageTypeName(String MessageTypeName) {
            this.MessageTypeName = MessageTypeName;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }


    }
}
