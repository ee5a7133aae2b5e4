/*
 * Holds one part-group entry: string ids and names, three boolean flags, and a list of entries of
 * the same type, which together form a tree. All members are plain accessors. Unlike the
 * BaseVO-derived beans nearby, it extends nothing and is not Serializable.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinQueryByImgAllDataModel {
    private String PartGroupId;
    private String PartGroupName;
    private String PartGroupType;
    private String GridId;
    private String oem;
    private String imageShowName;
    /**
     * Holds entries of this same type, so nesting can go to any depth. It is null until set, and
     * its setter keeps the caller's list reference.
     */
    private List<VinQueryByImgAllDataModel> aroundPartList;

    /**
     * The flags default to false. Their setters setSelect, setShowAround and setTouch drop the is
     * prefix, so bean tools see properties select, showAround and touch, while field-based mappers
     * see isSelect, isShowAround and isTouch.
     */
    private boolean isSelect;
    private boolean isShowAround;
    private boolean isTouch;

    /**
     * These two use snake_case while the other fields use leading capitals, so any name-based
     * mapping must match each spelling as written.
     */
    private String neighbor_id;
    private String neighbor_name;

    public List<VinQueryByImgAllDataModel> getAroundPartList() {
        return aroundPartList;
    }

    public String getGridId() {
        return GridId;
    }

    public String getImageShowName() {
        return imageShowName;
    }

    public String getNeighbor_id() {
        return neighbor_id;
    }

    public String getNeighbor_name() {
        return neighbor_name;
    }

    public String getOem() {
        return oem;
    }

    public String getPartGroupId() {
        return PartGroupId;
    }

    public String getPartGroupName() {
        return PartGroupName;
    }

    public String getPartGroupType() {
        return PartGroupType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowAround() {
        return isShowAround;
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setAroundPartList(List<VinQueryByImgAllDataModel> aroundPartList) {
        this.aroundPartList = aroundPartList;
    }

    /**
     * Capitalized fields such as GridId are assigned without this. because the lowercase parameter
     * name differs from the field.
     */
    public void setGridId(String gridId) {
        GridId = gridId;
    }

    public void setImageShowName(String imageShowName) {
        this.imageShowName = imageShowName;
    }

    public void setNeighbor_id(String neighbor_id) {
        this.neighbor_id = neighbor_id;
    }

    public void setNeighbor_name(String neighbor_name) {
        this.neighbor_name = neighbor_name;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public void setPartGroupId(String partGroupId) {
        PartGroupId = partGroupId;
    }

    public void setPartGroupName(String partGroupName) {
        PartGroupName = partGroupName;
    }

    public void setPartGroupType(String partGroupType) {
        PartGroupType = partGroupType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowAround(boolean showAround) {
        isShowAround = showAround;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }
}
