/*
 * Pairs a name with a select flag and has no base class or id; select starts false for each new
 * entry.
 */
package com.solsaro.palmerp.vo;

/**
 * One entry of the package print choice list.
 */
public class PackagePrintListVO {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
