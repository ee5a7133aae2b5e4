/*
 * Holds a count and a list of ContentBean rows, each with company, shelf, package-point, part and
 * result fields plus its own list of PartPackageSecondVO.ContentBean rows. The nested list is the
 * only managed state: it is created empty with the row, setSecondContent copies into it rather
 * than replacing it, and getSecondContent returns that same instance, so it is never null. The
 * isSelect and isExpand flags sit beside the data fields and start false. Two String getters
 * replace null with an empty string.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartPackageFirstVO extends BaseVO {


    /**
     * Stored independently of Content; nothing keeps it equal to Content.size().
     */
    private int OrderCount;
    /**
     * Null until setContent, which stores the caller's list without copying.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable; secondContent is an ArrayList, which is Serializable itself, but writing a row
     * also needs its PartPackageSecondVO.ContentBean elements to be serializable.
     */
    public static class ContentBean implements Serializable{

        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        private String DeliveryStatus;
        private boolean IsDropshipping;
        private boolean IsExigence;
        private long MerchantId;
        private long PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartNumber;
        /**
         * ReceiveAssCompanyId and ReceiveAssociatecompanyId are separate fields with separate
         * accessors; setting one leaves the other unchanged.
         */
        private long ReceiveAssCompanyId;
        private long ReceiveAssociatecompanyId;
        private String ResultCode;
        private String ResultInfo;
        private int UnFinishedPackageCount;
        private long WarehouseId;

        /**
         * Created once per row and never reassigned, so getSecondContent can return this instance
         * without a null check.
         */
        private List<PartPackageSecondVO.ContentBean> secondContent = new ArrayList<>();

        /**
         * Copies the given rows into the existing list: passing [a, b] after [c] leaves [a, b], an
         * empty list clears it, and null leaves the old rows. Later edits to the caller's list do
         * not reach this row.
         */
        public void setSecondContent(List<PartPackageSecondVO.ContentBean> secondContent) {
            if (secondContent != null) {
                // Clearing first makes this a replace rather than an append; without it, two calls
                // with [a] would leave [a, a].
                this.secondContent.clear();
                this.secondContent.addAll(secondContent);
            }
        }
        /**
         * Ordinary fields, though declared after setSecondContent; both start false.
         */
        private boolean isSelect;
        private boolean isExpand;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        /**
         * A null field reads as "", as in getDeliveryShelfName; getPackagePointName and the other
         * String getters return null as stored.
         */
        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName == null ? "" : DeliveryShelfName;
        }

        public void setDeliveryShelfName(String DeliveryShelfName) {
            this.DeliveryShelfName = DeliveryShelfName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public void setDeliveryStatus(String DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public boolean isDropshipping() {
            return IsDropshipping;
        }

        public void setDropshipping(boolean Dropshipping) {
            IsDropshipping = Dropshipping;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean Exigence) {
            IsExigence = Exigence;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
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

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public long getReceiveAssCompanyId() {
            return ReceiveAssCompanyId;
        }

        public void setReceiveAssCompanyId(long ReceiveAssCompanyId) {
            this.ReceiveAssCompanyId = ReceiveAssCompanyId;
        }

        public long getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public void setReceiveAssociatecompanyId(long ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public void setResultCode(String ResultCode) {
            this.ResultCode = ResultCode;
        }

        public String getResultInfo() {
            return ResultInfo;
        }

        public void setResultInfo(String ResultInfo) {
            this.ResultInfo = ResultInfo;
        }

        /**
         * An int returned as set; it is not computed from the size of secondContent.
         */
        public int getUnFinishedPackageCount() {
            return UnFinishedPackageCount;
        }

        public void setUnFinishedPackageCount(int UnFinishedPackageCount) {
            this.UnFinishedPackageCount = UnFinishedPackageCount;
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

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Has no link to secondContent here; setting it neither loads nor clears the nested rows.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Returns the live list, never null; adding to it changes this row directly, whereas
         * setSecondContent copies.
         */
        public List<PartPackageSecondVO.ContentBean> getSecondContent() {
            return secondContent;
        }
    }
}
