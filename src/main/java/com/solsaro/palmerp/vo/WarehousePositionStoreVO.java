/*
 * Carries a list of per-position stock rows under Content, each naming a warehouse and a position
 * by id and name, with three int quantities. There are only plain accessors, so nothing sums the
 * rows or checks that ids and names agree.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehousePositionStoreVO extends BaseVO
{

    /**
     * Content : [{"WarehouseId":50216,"WarehouseName":"示例仓库","PositionId":14473,"PositionName":"A-11102","Amount":4,"DefectiveAmount":0,"ScrapAmount":0}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this object; it is
     * null until set.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Quantities are int and read 0 when never set; the sample row's DefectiveAmount 0 and
     * ScrapAmount 0 look the same as absent values.
     */
    public static class ContentBean {
        /**
         * WarehouseId : 50216
         * WarehouseName : 示例仓库
         * PositionId : 14473
         * PositionName : A-11102
         * Amount : 4
         * DefectiveAmount : 0
         * ScrapAmount : 0
         */

        private int WarehouseId;
        private String WarehouseName;
        private int PositionId;
        private String PositionName;
        /**
         * Amount, DefectiveAmount and ScrapAmount are stored independently, and no total across
         * them is kept or enforced.
         */
        private int Amount;
        private int DefectiveAmount;
        private int ScrapAmount;

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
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

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getScrapAmount() {
            return ScrapAmount;
        }

        public void setScrapAmount(int ScrapAmount) {
            this.ScrapAmount = ScrapAmount;
        }
    }
}
