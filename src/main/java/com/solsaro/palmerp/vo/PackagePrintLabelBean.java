/*
 * A standalone label row: box name, box number and a selection flag, kept apart from BaseVO, with
 * a getter that never returns a null name.
 */
package com.solsaro.palmerp.vo;

public class PackagePrintLabelBean {
    private String boxName;
    private int boxNumber;
    private boolean isSelect;

    public String getBoxName() {
        // Maps a null name to the empty string, so callers can use the result without a null
        // check.
        return boxName == null ? "" : boxName;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
