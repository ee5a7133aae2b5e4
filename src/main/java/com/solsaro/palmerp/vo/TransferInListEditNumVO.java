/*
 * Wraps a list of rows, each giving an Amount for one brand and part in one named warehouse, with
 * int ids throughout. The accessors store and return values as given, so a null Content just means
 * no rows were set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInListEditNumVO extends BaseVO {


    private List<ContentBean> Content;


    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * Amount has no sign or range check. Nothing here merges or rejects rows that repeat the
         * same BrandId, PartId and WarehouseId.
         */
        private int Amount;
        private int BrandId;
        private int PartId;
        private int WarehouseId;
        private String WarehouseName;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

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
    }
}
