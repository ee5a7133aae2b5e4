/*
 * Carries a list of warehouse rows, each with merchant and warehouse ids, name, type, share and
 * delivery flags, and a position count. Each row also has three default-warehouse flags and a
 * local isChecked flag. Every method is a plain getter or setter, so nothing here picks a default
 * warehouse or filters the list. Callers do that from the flags.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class UserWareHouseVO extends BaseVO{

    /**
     * Id : 1
     * ParentMerchantId : 5204
     * MerchantId : 5204
     * WarehouseId : 527081
     * WarehouseName : 333J仓库
     * WarehousePy : 333K
     * WarehouseType : 所内商户
     * IsShared : true
     * IsDelivery : false
     * PartPositionCount : 3
     */

    private List<ContentBean> Content;

    /**
     * Returned as stored and null until set.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * Ids here are int, narrower than the long ids in TransferWarehousePartListVO, so a value
         * above 2147483647 cannot be held. Comparing WarehouseId with a long InWarehouseId widens
         * the int first.
         */
        private int Id;
        private int ParentMerchantId;
        private int MerchantId;
        private int WarehouseId;
        private String WarehouseName;
        private String WarehousePy;
        private String WarehouseType;
        /**
         * IsShared and IsDelivery get accessors isShared/setShared and isDelivery/setDelivery,
         * which drop the Is prefix. Bean-style names are therefore shared and delivery, while the
         * field names keep Is.
         */
        private boolean IsShared;
        private boolean IsDelivery;
        private int PartPositionCount;
        /**
         * The three default flags are absent from the sample above and start false. Each row
         * carries its own flags, and nothing stops several rows from all being marked true, or
         * none. Choosing one default from the list is up to the caller.
         */
        private boolean DefaultInstoreWarehouse;
        private boolean DefaultSendWarehouse;
        private boolean DefaultReturnWarehouse;

        /**
         * isChecked is declared between its getter and setter and is also missing from the sample.
         * It starts false on each row and changes only through setChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        private boolean isChecked;

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
        public boolean isDefaultInstoreWarehouse() {
            return DefaultInstoreWarehouse ;
        }

        public void setDefaultInstoreWarehouse(boolean defaultInstoreWarehouse) {
            DefaultInstoreWarehouse = defaultInstoreWarehouse;
        }

        public boolean isDefaultSendWarehouse() {
            return DefaultSendWarehouse;
        }

        public void setDefaultSendWarehouse(boolean defaultSendWarehouse) {
            DefaultSendWarehouse = defaultSendWarehouse;
        }

        public boolean isDefaultReturnWarehouse() {
            return DefaultReturnWarehouse;
        }

        public void setDefaultReturnWarehouse(boolean defaultReturnWarehouse) {
            DefaultReturnWarehouse = defaultReturnWarehouse;
        }



        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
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

        public String getWarehousePy() {
            return WarehousePy;
        }

        public void setWarehousePy(String WarehousePy) {
            this.WarehousePy = WarehousePy;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public boolean isShared() {
            return IsShared;
        }

        public void setShared(boolean Shared) {
            IsShared = Shared;
        }

        public boolean isDelivery() {
            return IsDelivery;
        }

        public void setDelivery(boolean Delivery) {
            IsDelivery = Delivery;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }
    }
}
