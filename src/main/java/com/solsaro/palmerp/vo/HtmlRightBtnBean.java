package com.solsaro.palmerp.vo;

/**
 * Right title button asked for by the H5 page: type "image" means content is base64 image data.
 */
public class HtmlRightBtnBean {
    private String type;
    private String content;
    private String level;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
