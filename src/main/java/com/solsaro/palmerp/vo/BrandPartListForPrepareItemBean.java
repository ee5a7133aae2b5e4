/*
 * Carries a list of stock rows for a part. Each row is tied to a brand, warehouse and position and
 * has fields a screen can fill in: a selection flag, a counted amount, an inbound amount and a
 * linked LowerCheckPartEntity. The outer class only wraps the list in Content, alongside whatever
 * BaseVO adds. All per-row data lives in ContentBean, which is plain get/set state with no checks,
 * so any amount, including zero or a negative number, is stored as given.
 */
package com.solsaro.palmerp.vo;

import entity.LowerCheckPartEntity;
import java.io.Serializable;
import java.util.List;

public class BrandPartListForPrepareItemBean extends BaseVO {

    /**
     * Content is null until setContent runs, so callers that iterate it must handle null as well
     * as an empty list.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Rows are Serializable so they can be written with java.io serialization. Every non-transient
     * field is written, so a non-null lowerCheckPartEntity must itself be serializable, or writing
     * fails with NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        /**
         * Amount and DefectiveAmount are separate counts with no relation enforced here. Neither
         * setter checks the other or clamps the value to zero.
         */
        private int Amount;
        private String AssociatecompanyName;
        /**
         * BrandId and PartId are long, while MerchantId, PositionId, WarehouseId and the stock
         * source ids are int. Copying PartId into the int PartId of the prepare-delivery record
         * therefore narrows the value and drops any bits above the int range.
         */
        private long BrandId;
        private String BusinessNo;
        private String BusinessTime;
        private String BusinessType;
        private String BusinessTypeName;
        private int DefectiveAmount;
        private boolean IsDefective;
        private boolean IsStocktaking;
        private int MerchantId;
        private long PartId;
        private int PositionId;
        private String PositionName;
        private String PositionType;
        private String PutonTaskSource;
        private String Remark;
        private int StockSource;
        private int StockSourceId;
        private int WarehouseId;

        /**
         * Unlike the capitalized fields, these four lower-case fields start at false, 0, 0 and
         * null and change only through their own setters. Nothing in the class derives checkAmount
         * or inAmount from Amount.
         */
        private boolean isSelect;//是否选择
        private int checkAmount;//盘点数量
        private int inAmount;//入库数量
        private LowerCheckPartEntity lowerCheckPartEntity;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public String getBusinessTime() {
            return BusinessTime;
        }

        public void setBusinessTime(String BusinessTime) {
            this.BusinessTime = BusinessTime;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        /**
         * Only this String getter turns null into an empty string, so callers can compare or
         * append BusinessTypeName without a null check. The other String getters here may return
         * null.
         */
        public String getBusinessTypeName() {
            return BusinessTypeName == null ? "" : BusinessTypeName;
        }

        public void setBusinessTypeName(String BusinessTypeName) {
            this.BusinessTypeName = BusinessTypeName;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        /**
         * The two flags have differently shaped accessors: isIsDefective/setIsDefective keep the
         * Is prefix of the field, while isStocktaking/setStocktaking drop it. Bean-style property
         * names therefore differ between the two.
         */
        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isStocktaking() {
            return IsStocktaking;
        }

        public void setStocktaking(boolean Stocktaking) {
            IsStocktaking = Stocktaking;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public String getPutonTaskSource() {
            return PutonTaskSource;
        }

        public void setPutonTaskSource(String PutonTaskSource) {
            this.PutonTaskSource = PutonTaskSource;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getStockSource() {
            return StockSource;
        }

        public void setStockSource(int StockSource) {
            this.StockSource = StockSource;
        }

        public int getStockSourceId() {
            return StockSourceId;
        }

        public void setStockSourceId(int StockSourceId) {
            this.StockSourceId = StockSourceId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        /**
         * The field and this accessor share the name isSelect, which Java allows because it keeps
         * method and field names apart. The bean property exposed by isSelect/setSelect is select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getCheckAmount() {
            return checkAmount;
        }

        public void setCheckAmount(int checkAmount) {
            this.checkAmount = checkAmount;
        }

        public int getInAmount() {
            return inAmount;
        }

        public void setInAmount(int inAmount) {
            this.inAmount = inAmount;
        }

        public LowerCheckPartEntity getLowerCheckPartEntity() {
            return lowerCheckPartEntity;
        }

        /**
         * The entity is stored by reference, so changes made to that object after this call show
         * through getLowerCheckPartEntity.
         */
        public void setLowerCheckPartEntity(LowerCheckPartEntity lowerCheckPartEntity) {
            this.lowerCheckPartEntity = lowerCheckPartEntity;
        }
    }
}
