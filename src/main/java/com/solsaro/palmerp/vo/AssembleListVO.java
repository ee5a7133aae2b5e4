/*
 * Holds a list of rows, one ContentBean each, in the Content field of a BaseVO subclass. Nothing
 * here is computed: each row only stores what its setters receive and returns it through its
 * getters. A row carries part, brand, quality, warehouse and position ids and names, plus amount
 * and price figures. It also carries fields such as isSelect, type, positionList, maxPosition,
 * beiAmount and contentBeans, which attach flags or other lists to the same row. No method checks
 * ranges or nulls, or keeps any two fields consistent with each other.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class AssembleListVO extends BaseVO {

    /**
     * The list is stored and handed back as the same reference, with no copy. A caller that
     * changes the returned list therefore changes it for every holder of this object. The field is
     * null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable, so Java serialization of a row also writes positionList and
     * contentBeans. That only succeeds if the elements of those lists are serializable too;
     * otherwise writing the row throws NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        private double AverageCostPrice;
        /**
         * Held as an int, so it can hold at most 2,147,483,647. AssemblingListNormalVO.ContentBean
         * keeps its ComboAmount as a long, so copying a value from there into this field needs a
         * cast that drops the high bits.
         */
        private int ComboAmount;
        private String BrandName;
        private String PartAliase;
        private String PartStandard;
        private int InventoryAmount;
        private long BrandPartId;
        private String OENumber;
        private String ManufacturerNumber;
        private String PartAliaseEx;
        /**
         * Its accessors are named isIsUsed and setIsUsed. JavaBeans introspection therefore
         * reports the property as "isUsed" rather than "used".
         */
        private boolean IsUsed;
        private long Id;
        private int PrintAmount;
        /**
         * WarehouseId and PositionId are ints here, while AssemblingListNormalVO.ContentBean
         * declares both as longs. Moving ids between the two row types needs a narrowing cast in
         * this direction.
         */
        private int WarehouseId;
        private int PositionId;
        private long BrandId;
        private long PartQualityId;
        private String PositionName;
        private long PartId;
        private String WarehouseName;
        private long PrintBrandId;
        private String PartQualityName;
        private int BoxQuantity;
        private String Remark;
        private String PartNumber;
        private String PrintBrandName;
        /**
         * Stored exactly as given. Nothing in this class multiplies AverageCostPrice by an amount
         * to fill it, so it stays 0.0 until setTotalCosePrice is called.
         */
        private double totalCosePrice;
        /**
         * Exposed through isSelect() and setSelect(), so bean introspection sees a property named
         * "select". A new row starts unselected because boolean fields default to false.
         */
        private boolean isSelect;
        private int type;
        /**
         * Holds rows of MorePositionInfoVO.ContentBean by reference, with no copy. It is null
         * until setPositionList is called.
         */
        private List<MorePositionInfoVO.ContentBean> positionList;
        /**
         * Both ints default to 0 on a new row. Nothing here limits or compares them against
         * InventoryAmount or ComboAmount.
         */
        private int maxPosition;
        private int beiAmount;
        /**
         * Holds rows of AssembleDetailStockListVO.ContentBean by reference. It is null until
         * setContentBeans is called.
         */
        private List<AssembleDetailStockListVO.ContentBean> contentBeans;
        /**
         * The field name is capitalized, but setSpec takes a lowercase parameter. The setter can
         * therefore assign it without "this.".
         */
        private String Spec;

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public List<AssembleDetailStockListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public void setContentBeans(List<AssembleDetailStockListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public int getBeiAmount() {
            return beiAmount;
        }

        public void setBeiAmount(int beiAmount) {
            this.beiAmount = beiAmount;
        }

        public int getMaxPosition() {
            return maxPosition;
        }

        public void setMaxPosition(int maxPosition) {
            this.maxPosition = maxPosition;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<MorePositionInfoVO.ContentBean> positionList) {
            this.positionList = positionList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getTotalCosePrice() {
            return totalCosePrice;
        }

        public void setTotalCosePrice(double totalCosePrice) {
            this.totalCosePrice = totalCosePrice;
        }

        /**
         * Returns the isSelect flag. The getter drops the "get" prefix because the field is
         * boolean.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public int getComboAmount() {
            return ComboAmount;
        }

        public void setComboAmount(int ComboAmount) {
            this.ComboAmount = ComboAmount;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getInventoryAmount() {
            return InventoryAmount;
        }

        public void setInventoryAmount(int InventoryAmount) {
            this.InventoryAmount = InventoryAmount;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        /**
         * The doubled "Is" comes from the "is" getter prefix being added to a field already named
         * IsUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public void setPrintAmount(int PrintAmount) {
            this.PrintAmount = PrintAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }
    }
}
