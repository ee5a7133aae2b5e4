/*
 * Holds a response's content object with an int PackageId, an IsOnlineOrder flag and two strings,
 * OutWarehouseNo and PackageTime. Both string getters give "" in place of null.
 */
package com.solsaro.palmerp.vo;

public class AddNewPackageVO extends BaseVO{

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * An int, so an id above Integer.MAX_VALUE cannot be held here, unlike the long in
         * AKeyToPackVO.
         */
        private int PackageId;
        private boolean IsOnlineOrder;
        private String OutWarehouseNo;
        private String PackageTime;

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        /**
         * Bean naming makes the property onlineOrder, not IsOnlineOrder.
         */
        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        /**
         * Returns "" for null without changing the field.
         */
        public String getOutWarehouseNo() {
            if (OutWarehouseNo == null) {
                return "";
            }
            return OutWarehouseNo;
        }

        public void setOutWarehouseNo(String OutWarehouseNo) {
            this.OutWarehouseNo = OutWarehouseNo;
        }

        public String getPackageTime() {
            if (PackageTime == null) {
                return "";
            }
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }
    }
}
