/*
 * Holds the result of a part search: a status, a message, a count and a list of part rows. Each
 * row is a ContentBean carrying brand, merchant, quality, price, stock and warehouse details. The
 * object does no work itself. It is filled through its setters and read back through its getters,
 * and no method checks or links one value to another. The response beans beside it extend BaseVO,
 * but this one does not, so it declares Message and Status itself.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Only the rows implement Serializable; this outer object does not. A single ContentBean can go
 * through Java serialization on its own, but the whole response cannot.
 */
public class OrderSearchPartListBean {

    /**
     * Field names start with a capital letter. A mapper that binds by field name expects the keys
     * Message, OrderCount, Status and Content exactly as written. One that binds through the
     * accessors derives lower-case property names such as message and orderCount.
     */
    private String Message;
    /**
     * A primitive int, so it reads 0 when never set, and that zero looks the same as a real empty
     * result. Nothing ties it to the size of Content, so code should not assume OrderCount equals
     * getContent().size().
     */
    private int OrderCount;
    private String Status;
    /**
     * Null until setContent is called. Callers must check for null before iterating, since here an
     * absent list and an empty list are different states.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the returned
     * list changes this bean.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public String getMessage() {
        return Message;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getContent.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * A static nested class, so a row holds no reference to the enclosing response and can be
     * created, kept or serialized without it.
     */
    public static class ContentBean implements Serializable {

        /**
         * BoxQuantity, MinOrderAmount and StockAmount are ints and read 0 when absent. No method
         * here checks an order amount against them or against IsControlOrderAmount.
         */
        private int BoxQuantity;
        /**
         * BrandId, BrandPartId, ParentMerchantId and PartId are long, while MerchantId,
         * PartQualityId and QualityPolicyId are int. A value above 2147483647 fits the first group
         * but cannot be passed to the int setters.
         */
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        /**
         * Stored as one unparsed String, as WarehouseNames is too; any splitting into separate
         * entries is left to callers.
         */
        private String BrandPartImages;
        private String DisplayBrandName;
        /**
         * The boolean fields carry an Is prefix, but their accessors drop it
         * (isControlOrderAmount, setControlOrderAmount), and HasImage uses isHasImage. A
         * field-bound mapper therefore sees IsControlOrderAmount, while an accessor-bound one sees
         * controlOrderAmount and hasImage. All of them start false.
         */
        private boolean HasImage;
        private boolean IsControlOrderAmount;
        private boolean IsNoStockOrder;
        private boolean IsRealStock;
        private boolean IsWarehouseMode;
        private String MchArea;
        private String MchCode;
        private int MerchantId;
        private String MerchantName;
        private int MinOrderAmount;
        /**
         * The accessors keep both leading capitals. Under bean naming a name whose first two
         * letters are upper case is left unchanged, so the derived property is OENumber, not
         * oENumber.
         */
        private String OENumber;
        private long ParentMerchantId;
        /**
         * ParticularPrice, SalePrice and SimpleInvoicePrice are separate doubles, each set on its
         * own. No method here derives one from another or rounds them, so a row may carry 12.5,
         * 10.0 and 11.3 with no relation enforced.
         */
        private double ParticularPrice;
        private long PartId;
        private String PartNumber;
        private String PartAliase;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private String ProjectCode;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String Remark;
        private double SalePrice;
        private double SimpleInvoicePrice;
        private String Spec;
        private int StockAmount;
        private String UnitName;
        private String WarehouseNames;

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            return BrandPartImages;
        }

        public String getDisplayBrandName() {
            return DisplayBrandName;
        }

        public String getMchArea() {
            return MchArea;
        }

        public String getMchCode() {
            return MchCode;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getMinOrderAmount() {
            return MinOrderAmount;
        }

        public String getOENumber() {
            return OENumber;
        }

        public long getParentMerchantId() {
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

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public double getParticularPrice() {
            return ParticularPrice;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getRemark() {
            return Remark;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public double getSimpleInvoicePrice() {
            return SimpleInvoicePrice;
        }

        public String getSpec() {
            return Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public String getUnitName() {
            return UnitName;
        }

        public String getWarehouseNames() {
            return WarehouseNames;
        }

        public boolean isControlOrderAmount() {
            return IsControlOrderAmount;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isNoStockOrder() {
            return IsNoStockOrder;
        }

        public boolean isRealStock() {
            return IsRealStock;
        }

        public boolean isWarehouseMode() {
            return IsWarehouseMode;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        /**
         * Writes the IsControlOrderAmount field. The name drops the Is prefix so it pairs with
         * isControlOrderAmount as a single bean property; the setters for NoStockOrder, RealStock
         * and WarehouseMode follow the same pattern.
         */
        public void setControlOrderAmount(boolean ControlOrderAmount) {
            IsControlOrderAmount = ControlOrderAmount;
        }

        public void setDisplayBrandName(String DisplayBrandName) {
            this.DisplayBrandName = DisplayBrandName;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public void setMchArea(String MchArea) {
            this.MchArea = MchArea;
        }

        public void setMchCode(String MchCode) {
            this.MchCode = MchCode;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setMinOrderAmount(int MinOrderAmount) {
            this.MinOrderAmount = MinOrderAmount;
        }

        public void setNoStockOrder(boolean noStockOrder) {
            IsNoStockOrder = noStockOrder;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setParticularPrice(double ParticularPrice) {
            this.ParticularPrice = ParticularPrice;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRealStock(boolean RealStock) {
            IsRealStock = RealStock;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public void setSimpleInvoicePrice(double SimpleInvoicePrice) {
            this.SimpleInvoicePrice = SimpleInvoicePrice;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public void setWarehouseMode(boolean warehouseMode) {
            IsWarehouseMode = warehouseMode;
        }

        public void setWarehouseNames(String WarehouseNames) {
            this.WarehouseNames = WarehouseNames;
        }
    }
}
