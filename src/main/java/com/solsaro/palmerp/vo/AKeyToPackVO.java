/*
 * Holds the content of a packing result as plain fields with getters and setters, extending
 * BaseVO. getPackageNo and getPackagePointName return "" in place of null, while the other string
 * getters pass null through.
 */
package com.solsaro.palmerp.vo;

public class AKeyToPackVO extends BaseVO{

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Every field starts at its Java default, so an unset id or box count reads 0 and
     * IsOnlineOrder reads false.
     */
    public static class ContentBean {

        private String OutWarehouseNo;
        private int PackageBoxCount;
        /**
         * PackageId is a long here, unlike the int PackageId in AddNewPackageVO.
         */
        private long PackageId;
        private boolean IsOnlineOrder;
        private String PackageNo;
        private String PackageTime;
        private int PackagePointId;
        private String PackagePointName;

        public String getOutWarehouseNo() {
            return OutWarehouseNo;
        }

        public void setOutWarehouseNo(String OutWarehouseNo) {
            this.OutWarehouseNo = OutWarehouseNo;
        }

        public int getPackageBoxCount() {
            return PackageBoxCount;
        }

        public void setPackageBoxCount(int PackageBoxCount) {
            this.PackageBoxCount = PackageBoxCount;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        /**
         * The accessors are named isOnlineOrder and setOnlineOrder, so by bean naming the property
         * is onlineOrder rather than the field name IsOnlineOrder.
         */
        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public String getPackageNo() {
            if (PackageNo == null) {
                return "";
            }
            return PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        /**
         * Returns null when unset, unlike getPackageNo.
         */
        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            if (PackagePointName == null) {
                return "";
            }
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

    }
}
