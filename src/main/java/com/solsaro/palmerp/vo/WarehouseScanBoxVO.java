/*
 * Holds one record under Content made of long identifiers, int identifiers, one boolean flag and
 * an int Result. The class only stores and returns these values through accessors and attaches no
 * meaning to Result or to any id.
 */
package com.solsaro.palmerp.vo;

public class WarehouseScanBoxVO extends BaseVO {


    /**
     * Content : {"AssociatecompanyId":69357,"DeliveryShelfId":0,"IsDropshipping":true,"MerchantId":73214,"PackageId":28904103,"PackagePointId":5936956,"ParentMerchantId":56028,"ReceiveAssociatecompanyId":4512886,"Result":0,"WarehouseId":65787}
     */

    private ContentBean Content;

    /**
     * Returns the stored bean, which is null until setContent is called.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Most identifiers are long, but DeliveryShelfId and ParentMerchantId are int, so those two
     * cannot hold values above 2,147,483,647; the sample values 0 and 56028 fit either way.
     */
    public static class ContentBean {
        /**
         * AssociatecompanyId : 69357
         * DeliveryShelfId : 0
         * IsDropshipping : true
         * MerchantId : 73214
         * PackageId : 28904103
         * PackagePointId : 5936956
         * ParentMerchantId : 56028
         * ReceiveAssociatecompanyId : 4512886
         * Result : 0
         * WarehouseId : 65787
         */

        private long AssociatecompanyId;
        private int DeliveryShelfId;
        private boolean IsDropshipping;
        private long MerchantId;
        private long PackageId;
        private long PackagePointId;
        private int ParentMerchantId;
        private long ReceiveAssociatecompanyId;
        /**
         * A plain int with no meaning attached here; an unset value reads 0, the same as the
         * sample, so the two cannot be told apart.
         */
        private int Result;
        private long WarehouseId;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        /**
         * The accessor pair drops the Is prefix, so under JavaBeans rules the property is named
         * dropshipping while the field stays IsDropshipping. Code that matches accessors to keys
         * by name sees the shorter name.
         */
        public boolean isDropshipping() {
            return IsDropshipping;
        }

        /**
         * Assigns without this, which works because the parameter name Dropshipping differs from
         * the field name.
         */
        public void setDropshipping(boolean Dropshipping) {
            IsDropshipping = Dropshipping;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(long ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
