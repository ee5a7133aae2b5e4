/*
 * Holds the reply to a batch submission as one ContentBean inside a BaseVO response, and callers
 * read getContent() and branch on its fields. The bean only stores values, so any meaning given to
 * Result, CheckStatus and RemoveList comes from the caller.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class KufangCheckBatchSubmitVO extends BaseVO {

    /**
     * Content : {"CheckStatus":"0","Id":0,"ImageUrl":"非第一次盘点出现,参考此URL","Message":"提示文本的索引，显示请查看说明","Msg":"非第一次盘点","RemoveList":[],"Result":"200 为提交成功,301 非第一次盘点出现"}
     */

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * CheckStatus : 0
         * Id : 0
         * ImageUrl : 非第一次盘点出现,参考此URL
         * Message : 提示文本的索引，显示请查看说明
         * Msg : 非第一次盘点
         * RemoveList : []
         * Result : 200 为提交成功,301 非第一次盘点出现
         */

        private String CheckStatus;
        private long Id;
        private String ImageUrl;
        private String Message;
        private String Msg;
        /**
         * The elements are boxed Long, so unboxing a null element to long throws
         * NullPointerException. The list itself is null when unset.
         */
        private List<Long> RemoveList;
        /**
         * Result is an int and reads 0 when the reply lacks it, which is none of the codes listed
         * in the sample.
         */
        private int Result;

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public List<Long> getRemoveList() {
            return RemoveList;
        }

        public void setRemoveList(List<Long> RemoveList) {
            this.RemoveList = RemoveList;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
