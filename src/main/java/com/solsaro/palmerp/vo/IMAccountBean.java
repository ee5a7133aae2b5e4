/*
 * Holds five account Strings, each stored and returned unchanged and null until set.
 */
package com.solsaro.palmerp.vo;

public class IMAccountBean {

    /**
     * Field and accessor names keep their underscores (getHead_url), so the JavaBeans property
     * derived from each accessor is the field name itself, such as head_url.
     */
    private String head_url;
    private String mobile;
    private String nick_name;
    private String tim_appid;
    private String tim_id;

    public String getHead_url() {
        return head_url;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTim_appid() {
        return tim_appid;
    }

    public String getTim_id() {
        return tim_id;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setTim_appid(String tim_appid) {
        this.tim_appid = tim_appid;
    }

    public void setTim_id(String tim_id) {
        this.tim_id = tim_id;
    }
}
