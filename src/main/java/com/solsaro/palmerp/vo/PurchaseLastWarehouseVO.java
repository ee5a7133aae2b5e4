/*
 * Wraps one Content object that carries a warehouse id and a position id, both long. Each accessor
 * assigns or returns its field directly, so Content stays null until setContent is called and
 * unset ids read as 0.
 */
package com.solsaro.palmerp.vo;

/**
 * 采购单点击上次入库返回信息
 */

public class PurchaseLastWarehouseVO extends BaseVO {

    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content Content) {
        this.Content = Content;
    }

    public static class Content {
        private long WarehouseId;

        private long PositionId;

        public long getPositionId() {
            return PositionId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setPositionId(long positionId) {
            PositionId = positionId;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }
    }

}
