/*
 * Describes one package box: its id, number, packing quantity, count of part kinds, contract fee,
 * weight and volume with their units, three dimensions and an image flag. Beside the box data it
 * holds four flags and a list of part rows. It implements Serializable, so Java serialization
 * writes it together with its part list. Values are only stored; nothing computes volume from the
 * dimensions or converts units.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PackageBoxDetailVO implements Serializable {

    private long BusinessBoxId;
    private int BoxNumber;
    private int PackingQuantity;
    private int PartKinds;
    /**
     * Measures and the fee are doubles, with units kept as separate Strings. BoxVolume is stored,
     * not derived, so a 2 by 3 by 4 box may carry any BoxVolume rather than 24.
     */
    private double ContractFee;
    private double BoxWeight;
    private String BoxWeightUnit;
    private double BoxVolume;
    private String BoxVolumeUnit;
    private double BoxLength;
    private double BoxWidth;
    private double BoxHeight;
    private boolean BoxHasImage;
    /**
     * isSwipeEnable and isSelect are set to false explicitly, and isChecked and isCheckJoin get
     * false from the Java default, so all four start false. Their getters keep the is prefix and
     * the setters drop it, giving the bean properties swipeEnable, select, checked and checkJoin.
     */
    private boolean isSwipeEnable = false;
    private boolean isSelect = false;
    private boolean isChecked;
    private boolean isCheckJoin;

    /**
     * Lower-case, unlike the box fields, so a field-bound mapper expects the key boxPartDataList.
     * Null until set. Serializing this object also writes the list, which succeeds only if the
     * list and each PackageBoxPartListVO in it are serializable.
     */
    private List<PackageBoxPartListVO> boxPartDataList;

    public double getBoxHeight() {
        return BoxHeight;
    }

    public double getBoxLength() {
        return BoxLength;
    }

    public int getBoxNumber() {
        return BoxNumber;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this box.
     */
    public List<PackageBoxPartListVO> getBoxPartDataList() {
        return boxPartDataList;
    }

    public double getBoxVolume() {
        return BoxVolume;
    }

    public String getBoxVolumeUnit() {
        return BoxVolumeUnit;
    }

    public double getBoxWeight() {
        return BoxWeight;
    }

    public String getBoxWeightUnit() {
        return BoxWeightUnit;
    }

    public double getBoxWidth() {
        return BoxWidth;
    }

    public long getBusinessBoxId() {
        return BusinessBoxId;
    }

    public double getContractFee() {
        return ContractFee;
    }

    public int getPackingQuantity() {
        return PackingQuantity;
    }

    public int getPartKinds() {
        return PartKinds;
    }

    public boolean isBoxHasImage() {
        return BoxHasImage;
    }

    public boolean isCheckJoin() {
        return isCheckJoin;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    public void setBoxHasImage(boolean BoxHasImage) {
        this.BoxHasImage = BoxHasImage;
    }

    /**
     * Assigns without this. because the lower-case parameter does not shadow the capitalised
     * field; the effect is the same as in the this.-style setters.
     */
    public void setBoxHeight(double boxHeight) {
        BoxHeight = boxHeight;
    }

    public void setBoxLength(double boxLength) {
        BoxLength = boxLength;
    }

    public void setBoxNumber(int BoxNumber) {
        this.BoxNumber = BoxNumber;
    }

    public void setBoxPartDataList(List<PackageBoxPartListVO> boxPartDataList) {
        this.boxPartDataList = boxPartDataList;
    }

    public void setBoxVolume(double BoxVolume) {
        this.BoxVolume = BoxVolume;
    }

    public void setBoxVolumeUnit(String BoxVolumeUnit) {
        this.BoxVolumeUnit = BoxVolumeUnit;
    }

    public void setBoxWeight(double boxWeight) {
        BoxWeight = boxWeight;
    }

    public void setBoxWeightUnit(String boxWeightUnit) {
        BoxWeightUnit = boxWeightUnit;
    }

    public void setBoxWidth(double boxWidth) {
        BoxWidth = boxWidth;
    }

    public void setBusinessBoxId(long BusinessBoxId) {
        this.BusinessBoxId = BusinessBoxId;
    }

    public void setCheckJoin(boolean checkJoin) {
        isCheckJoin = checkJoin;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContractFee(double ContractFee) {
        this.ContractFee = ContractFee;
    }

    public void setPackingQuantity(int PackingQuantity) {
        this.PackingQuantity = PackingQuantity;
    }

    public void setPartKinds(int PartKinds) {
        this.PartKinds = PartKinds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }
}
