/*
 * Holds a set of price change records: a count plus a list of rows. Each row carries the old and
 * new value of eleven price kinds for one part, along with brand and merchant ids, the part's
 * names, and who changed it, when and with what remark. Callers fill it through setters and read
 * it through getters. The class does no computation, checking or conversion, so every value comes
 * back exactly as it was set. It extends BaseVO and adds only these fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PriceHistoryListVO extends BaseVO {

    /**
     * Kept apart from Content, and nothing here derives it from the list size, so it may differ
     * from getContent().size(). An unset count reads 0.
     */
    private int OrderCount;
    /**
     * Null until setContent is called. getContent hands back this same list reference, so changes
     * made through that list show up in this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the reference as given, with no copy and no null check. Passing null makes getContent
     * return null again.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * One price change row. Prices come in Old/New pairs with matching suffixes, such as
     * OldBuyPrice and NewBuyPrice. The class never compares or subtracts them, so a change amount
     * must be worked out by the caller. For example, NewBuyPrice 12.5 minus OldBuyPrice 10.0 gives
     * 2.5.
     */
    public static class ContentBean {

        /**
         * Prices are double, so arithmetic on them carries binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before display or before an equality test.
         */
        private double NewAllocationPrice;
        private double NewBuyPrice;
        private double NewEntrustedPrice;
        private double NewMaxSalePrice;
        private double NewMinSalePrice;
        private double NewPrice4s;
        private double NewRetailPrice;
        private double NewSalePrice1;
        private double NewSalePrice2;
        private double NewSalePrice4s;
        private double NewWholesalePrice;
        /**
         * The Old block mirrors the New block field for field. Adding a price kind means adding
         * both fields and their four accessors.
         */
        private double OldAllocationPrice;
        private double OldBuyPrice;
        private double OldEntrustedPrice;
        private double OldMaxSalePrice;
        private double OldMinSalePrice;
        private double OldPrice4s;
        private double OldRetailPrice;
        private double OldSalePrice1;
        private double OldSalePrice2;
        private double OldSalePrice4s;
        private double OldWholesalePrice;
        /**
         * Brand, brand-part and part ids are long, while the two merchant ids and UpdateUser are
         * int. The setters for the int fields accept only values in int range.
         */
        private long BrandId;
        private long BrandpartId;
        private int MerchantId;
        private int ParentMerchantId;
        private long PartId;
        /**
         * Update details are plain strings. UpdateTime is not parsed here, so its format is
         * whatever the setter received.
         */
        private String UpdateRemark;
        private String UpdateTime;
        /**
         * UpdateType and UpdateTypeName are separate fields, and this class keeps no link between
         * them.
         */
        private String UpdateType;
        private String UpdateTypeName;
        private int UpdateUser;
        private String UpdateUserName;
        /**
         * BrandName, PartAliase and PartNumber read null until set. Their getters do not replace
         * null with an empty string.
         */
        private String BrandName;
        private String PartAliase;
        private String PartNumber;

        /**
         * Getters return fields unchanged. Unset numbers read 0 and unset strings read null.
         */
        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandpartId() {
            return BrandpartId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public double getNewAllocationPrice() {
            return NewAllocationPrice;
        }

        public double getNewBuyPrice() {
            return NewBuyPrice;
        }

        public double getNewEntrustedPrice() {
            return NewEntrustedPrice;
        }

        public double getNewMaxSalePrice() {
            return NewMaxSalePrice;
        }

        public double getNewMinSalePrice() {
            return NewMinSalePrice;
        }

        public double getNewPrice4s() {
            return NewPrice4s;
        }

        public double getNewRetailPrice() {
            return NewRetailPrice;
        }

        public double getNewSalePrice1() {
            return NewSalePrice1;
        }

        public double getNewSalePrice2() {
            return NewSalePrice2;
        }

        public double getNewSalePrice4s() {
            return NewSalePrice4s;
        }

        public double getNewWholesalePrice() {
            return NewWholesalePrice;
        }

        public double getOldAllocationPrice() {
            return OldAllocationPrice;
        }

        public double getOldBuyPrice() {
            return OldBuyPrice;
        }

        public double getOldEntrustedPrice() {
            return OldEntrustedPrice;
        }

        public double getOldMaxSalePrice() {
            return OldMaxSalePrice;
        }

        public double getOldMinSalePrice() {
            return OldMinSalePrice;
        }

        public double getOldPrice4s() {
            return OldPrice4s;
        }

        public double getOldRetailPrice() {
            return OldRetailPrice;
        }

        public double getOldSalePrice1() {
            return OldSalePrice1;
        }

        public double getOldSalePrice2() {
            return OldSalePrice2;
        }

        public double getOldSalePrice4s() {
            return OldSalePrice4s;
        }

        public double getOldWholesalePrice() {
            return OldWholesalePrice;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getUpdateRemark() {
            return UpdateRemark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateType() {
            return UpdateType;
        }

        public String getUpdateTypeName() {
            return UpdateTypeName;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        /**
         * Assigns without "this." because the parameter's lower-case name differs from the field.
         * The effect is the same as in the other setters.
         */
        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandpartId(long BrandpartId) {
            this.BrandpartId = BrandpartId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * Setters take any double, including negative values, NaN or infinity. Nothing checks a
         * New value against its Old counterpart.
         */
        public void setNewAllocationPrice(double NewAllocationPrice) {
            this.NewAllocationPrice = NewAllocationPrice;
        }

        public void setNewBuyPrice(double NewBuyPrice) {
            this.NewBuyPrice = NewBuyPrice;
        }

        public void setNewEntrustedPrice(double NewEntrustedPrice) {
            this.NewEntrustedPrice = NewEntrustedPrice;
        }

        public void setNewMaxSalePrice(double NewMaxSalePrice) {
            this.NewMaxSalePrice = NewMaxSalePrice;
        }

        public void setNewMinSalePrice(double NewMinSalePrice) {
            this.NewMinSalePrice = NewMinSalePrice;
        }

        public void setNewPrice4s(double NewPrice4s) {
            this.NewPrice4s = NewPrice4s;
        }

        public void setNewRetailPrice(double NewRetailPrice) {
            this.NewRetailPrice = NewRetailPrice;
        }

        public void setNewSalePrice1(double NewSalePrice1) {
            this.NewSalePrice1 = NewSalePrice1;
        }

        public void setNewSalePrice2(double NewSalePrice2) {
            this.NewSalePrice2 = NewSalePrice2;
        }

        public void setNewSalePrice4s(double NewSalePrice4s) {
            this.NewSalePrice4s = NewSalePrice4s;
        }

        public void setNewWholesalePrice(double NewWholesalePrice) {
            this.NewWholesalePrice = NewWholesalePrice;
        }

        public void setOldAllocationPrice(double OldAllocationPrice) {
            this.OldAllocationPrice = OldAllocationPrice;
        }

        public void setOldBuyPrice(double OldBuyPrice) {
            this.OldBuyPrice = OldBuyPrice;
        }

        public void setOldEntrustedPrice(double OldEntrustedPrice) {
            this.OldEntrustedPrice = OldEntrustedPrice;
        }

        public void setOldMaxSalePrice(double OldMaxSalePrice) {
            this.OldMaxSalePrice = OldMaxSalePrice;
        }

        public void setOldMinSalePrice(double OldMinSalePrice) {
            this.OldMinSalePrice = OldMinSalePrice;
        }

        public void setOldPrice4s(double OldPrice4s) {
            this.OldPrice4s = OldPrice4s;
        }

        public void setOldRetailPrice(double OldRetailPrice) {
            this.OldRetailPrice = OldRetailPrice;
        }

        public void setOldSalePrice1(double OldSalePrice1) {
            this.OldSalePrice1 = OldSalePrice1;
        }

        public void setOldSalePrice2(double OldSalePrice2) {
            this.OldSalePrice2 = OldSalePrice2;
        }

        public void setOldSalePrice4s(double OldSalePrice4s) {
            this.OldSalePrice4s = OldSalePrice4s;
        }

        public void setOldWholesalePrice(double OldWholesalePrice) {
            this.OldWholesalePrice = OldWholesalePrice;
        }

        /**
         * Takes an int, while the row's part and brand ids are long. The two id families cannot be
         * mixed without a cast.
         */
        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setUpdateRemark(String UpdateRemark) {
            this.UpdateRemark = UpdateRemark;
        }

        /**
         * Accepts any string, including null or empty, with no format check.
         */
        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateType(String UpdateType) {
            this.UpdateType = UpdateType;
        }

        public void setUpdateTypeName(String UpdateTypeName) {
            this.UpdateTypeName = UpdateTypeName;
        }

        /**
         * UpdateUser is a numeric id and UpdateUserName is separate text. Setting one leaves the
         * other unchanged.
         */
        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }
    }
}
