/*
 * Plain data holder for one ChangyongyuModel entry: id, flag, content and tim_id as strings, plus
 * a selection flag, each with a getter and setter. ChangyongyuListAdapter shows getContent in each
 * row.
 */
package com.solsaro.palmerp.ui.chat.model;

/**
 * 常用语
 */
public class ChangyongyuModel {
    private String id;
    private String flag;
    private String content;
    private String tim_id;
    /**
     * Selection state kept with the item; it stays false until setSelect is called.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTim_id() {
        return tim_id;
    }

    public void setTim_id(String tim_id) {
        this.tim_id = tim_id;
    }
}
