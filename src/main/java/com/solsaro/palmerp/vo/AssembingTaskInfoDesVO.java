/*
 * Carries a list of ContentBean records, each a mutable holder of part, brand, warehouse and
 * position fields plus amounts and cost figures, read and written only through paired getters and
 * setters. No method computes or checks anything: values come out exactly as they went in. The
 * list is handed over by reference, so whoever sets it and whoever reads it share one list object.
 * Until a setter runs, the list is null, numbers are 0, flags are false and text fields are null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssembingTaskInfoDesVO extends BaseVO {

    /**
     * Null until setContent is called; getContent then returns that same list object, so adding or
     * removing rows through either reference changes what the other sees.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so a row needs no outer instance and can be built as new
     * AssembingTaskInfoDesVO.ContentBean().
     */
    public static class ContentBean {

        /**
         * Amounts are int, so they wrap rather than fail past 2,147,483,647; adding 1 to that
         * value gives -2,147,483,648.
         */
        private int AssignAmount;
        private String BrandName;
        private long ComboBrandId;
        /**
         * Costs are binary doubles, so they hold most decimals only approximately; for example 0.1
         * + 0.2 gives 0.30000000000000004, not 0.3.
         */
        private double ComboCostFee;
        private double ComboCostPrice;
        private long ComboPartId;
        private long Id;
        private boolean IsOtherCombo;
        private String PartAliase;
        private String PartNumber;
        private long PositionId;
        private String PositionName;
        private int PrimaryAmount;
        private String Spec;
        private long WarehouseId;
        private String WarehouseName;
        private int hasCheckNum;

        public int getAssignAmount() {
            return AssignAmount;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getComboBrandId() {
            return ComboBrandId;
        }

        public double getComboCostFee() {
            return ComboCostFee;
        }

        public double getComboCostPrice() {
            return ComboCostPrice;
        }

        public long getComboPartId() {
            return ComboPartId;
        }

        public int getHasCheckNum() {
            return hasCheckNum;
        }

        public long getId() {
            return Id;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public long getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrimaryAmount() {
            return PrimaryAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * The flag's getter and setter drop the Is prefix, so bean-style introspection sees a
         * property named otherCombo rather than IsOtherCombo.
         */
        public boolean isOtherCombo() {
            return IsOtherCombo;
        }

        /**
         * Every setter in this class needs the this. prefix because each parameter has exactly its
         * field's name; without it the assignment would write the parameter to itself and leave
         * the field unchanged.
         */
        public void setAssignAmount(int AssignAmount) {
            this.AssignAmount = AssignAmount;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setComboBrandId(long ComboBrandId) {
            this.ComboBrandId = ComboBrandId;
        }

        public void setComboCostFee(double ComboCostFee) {
            this.ComboCostFee = ComboCostFee;
        }

        public void setComboCostPrice(double ComboCostPrice) {
            this.ComboCostPrice = ComboCostPrice;
        }

        public void setComboPartId(long ComboPartId) {
            this.ComboPartId = ComboPartId;
        }

        public void setHasCheckNum(int hasCheckNum) {
            this.hasCheckNum = hasCheckNum;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public void setOtherCombo(boolean IsOtherCombo) {
            this.IsOtherCombo = IsOtherCombo;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrimaryAmount(int PrimaryAmount) {
            this.PrimaryAmount = PrimaryAmount;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
