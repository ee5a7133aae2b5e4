/*
 * Describes one filter option with a numeric Id, a Name and a Code, plus isSelect and isExpand
 * flags that start false. Unlike the other classes here it does not extend BaseVO, and its setters
 * store values without checks.
 */
package com.solsaro.palmerp.vo;

public class OnShelfFilterVO {
    private boolean isSelect;
    /**
     * A long that reads 0 when never set, so an unset option cannot be told apart from one whose
     * Id is 0.
     */
    private long  Id;
    private String Name;
    private String Code;
    private boolean isExpand;

    public String getCode() {
        return Code;
    }

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
