/*
 * Reply to adding an OE replacement: a BaseVO envelope whose Content holds a long Id and a Remark.
 */
package com.solsaro.palmerp.vo;

public class PartMaintainAddOeReplaceVO extends BaseVO {
    /**
     * The field is named Content and is typed by the nested class Content. In declarations the
     * name resolves to the type; in expressions it resolves to the field.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        Content = content;
    }

    public static class Content {

        private long Id;
        private String Remark;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
