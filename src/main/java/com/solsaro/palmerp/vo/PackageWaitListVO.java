/*
 * Carries a list of ContentBean rows, each a flat summary of part counts, ids and names grouped
 * under one merchant or associated company. The outer class stores the list reference given to
 * setContent and returns that same reference. Each ContentBean is a mutable bean whose accessors
 * read and write one field each, with no checks. Unset numbers read as 0, booleans as false, and
 * strings and Objects as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 制单配件列表Model
 */

public class PackageWaitListVO extends BaseVO {

    /**
     * Null until setContent runs. getContent returns this same reference, so changes made through
     * it alter this object's rows.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested bean with one getter and one setter per field and no derived values.
     * AllPartAmount, AllPartKinds, CanPackagePartAmount and CanPackagePartKinds are stored
     * independently, so nothing here keeps a packable count at or below its total.
     */
    public static class ContentBean {
        private int AllPartAmount;
        private int AllPartKinds;
        private long AllianceId;
        private long AllianceMerchantId;
        private long AllianceParentMerchantId;
        private long AssCompanyId;
        private String AssCompanyName;
        private int CanPackagePartAmount;
        private int CanPackagePartKinds;
        /**
         * DeliveryShelfId and ParentMerchantId are int, while the other ids are long, so these two
         * hold at most 2,147,483,647. Assigning a long id to them requires an explicit cast, which
         * keeps only the low 32 bits.
         */
        private int DeliveryShelfId;
        /**
         * Typed Object, so the value comes back exactly as set and must be type-checked before it
         * is used as text.
         */
        private Object DeliveryShelfName;
        private String DisplayAssCompanyName;
        private String IdentificationNum;
        private String InternalCode;
        private boolean IsDropshipping;
        private long MerchantId;
        private String MerchantName;
        private long PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        /**
         * Stored as plain text. This class does not derive it from MerchantName or any other name
         * field, so it stays null unless set.
         */
        private String PinYin;
        private long ReceiveAssCompanyId;
        private String ReceiveAssCompanyName;
        /**
         * UnDeliveryItemAmount, UnPackageItemAmount and UnPrepareItemAmount are separate ints,
         * with no sum or ordering enforced between them.
         */
        private int UnDeliveryItemAmount;
        private int UnPackageItemAmount;
        private int UnPrepareItemAmount;
        private long WarehouseId;
        /**
         * Lower-case flag that defaults to false. isSelect and setSelect map it to the bean
         * property select.
         */
        private boolean isSelect;

        public int getAllPartAmount() {
            return AllPartAmount;
        }

        public void setAllPartAmount(int AllPartAmount) {
            this.AllPartAmount = AllPartAmount;
        }

        public int getAllPartKinds() {
            return AllPartKinds;
        }

        public void setAllPartKinds(int AllPartKinds) {
            this.AllPartKinds = AllPartKinds;
        }

        public long getAllianceId() {
            return AllianceId;
        }

        public void setAllianceId(long AllianceId) {
            this.AllianceId = AllianceId;
        }

        public long getAllianceMerchantId() {
            return AllianceMerchantId;
        }

        public void setAllianceMerchantId(long AllianceMerchantId) {
            this.AllianceMerchantId = AllianceMerchantId;
        }

        public long getAllianceParentMerchantId() {
            return AllianceParentMerchantId;
        }

        public void setAllianceParentMerchantId(long AllianceParentMerchantId) {
            this.AllianceParentMerchantId = AllianceParentMerchantId;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getCanPackagePartAmount() {
            return CanPackagePartAmount;
        }

        public void setCanPackagePartAmount(int CanPackagePartAmount) {
            this.CanPackagePartAmount = CanPackagePartAmount;
        }

        public int getCanPackagePartKinds() {
            return CanPackagePartKinds;
        }

        public void setCanPackagePartKinds(int CanPackagePartKinds) {
            this.CanPackagePartKinds = CanPackagePartKinds;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public Object getDeliveryShelfName() {
            return DeliveryShelfName;
        }

        public void setDeliveryShelfName(Object DeliveryShelfName) {
            this.DeliveryShelfName = DeliveryShelfName;
        }

        public String getDisplayAssCompanyName() {
            return DisplayAssCompanyName;
        }

        public void setDisplayAssCompanyName(String DisplayAssCompanyName) {
            this.DisplayAssCompanyName = DisplayAssCompanyName;
        }

        public String getIdentificationNum() {
            return IdentificationNum;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public String getInternalCode() {
            return InternalCode;
        }

        public void setInternalCode(String InternalCode) {
            this.InternalCode = InternalCode;
        }

        /**
         * The field IsDropshipping is exposed through isDropshipping and setDropshipping as the
         * bean property dropshipping, not through a doubled isIs getter.
         */
        public boolean isDropshipping() {
            return IsDropshipping;
        }

        public void setDropshipping(boolean Dropshipping) {
            IsDropshipping = Dropshipping;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public long getReceiveAssCompanyId() {
            return ReceiveAssCompanyId;
        }

        public void setReceiveAssCompanyId(long ReceiveAssCompanyId) {
            this.ReceiveAssCompanyId = ReceiveAssCompanyId;
        }

        public String getReceiveAssCompanyName() {
            return ReceiveAssCompanyName;
        }

        public void setReceiveAssCompanyName(String ReceiveAssCompanyName) {
            this.ReceiveAssCompanyName = ReceiveAssCompanyName;
        }

        public int getUnDeliveryItemAmount() {
            return UnDeliveryItemAmount;
        }

        public void setUnDeliveryItemAmount(int UnDeliveryItemAmount) {
            this.UnDeliveryItemAmount = UnDeliveryItemAmount;
        }

        public int getUnPackageItemAmount() {
            return UnPackageItemAmount;
        }

        public void setUnPackageItemAmount(int UnPackageItemAmount) {
            this.UnPackageItemAmount = UnPackageItemAmount;
        }

        public int getUnPrepareItemAmount() {
            return UnPrepareItemAmount;
        }

        public void setUnPrepareItemAmount(int UnPrepareItemAmount) {
            this.UnPrepareItemAmount = UnPrepareItemAmount;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter select has a different name from the field isSelect, so the plain
         * assignment updates the field.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
