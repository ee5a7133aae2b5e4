/*
 * Holds a list of rows, one ContentBean each, in the Content field of a BaseVO subclass. Each row
 * stores part, brand, quality, position and warehouse data, claim and dispatch data, combo data,
 * and create and update data for one entry. Values are set and read through plain accessors with
 * no checks, parsing or derived values. Times stay Strings, and status, type and urgency stay
 * Strings with no allowed set enforced. Unlike AssembleListVO.ContentBean, this row type does not
 * implement Serializable.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AssemblingListNormalVO extends BaseVO {

    /**
     * Stored and returned as the same list reference. It is null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Not Serializable, so a row cannot be written with Java serialization the way
     * AssembleListVO.ContentBean can.
     */
    public static class ContentBean {

        private int BoxQuantity;
        private long BrandId;
        private String BrandName;
        private long BrandPartId;
        private String BrandPartRemark;
        /**
         * Kept as a raw String; no date parsing or format check happens here. CreateTime,
         * DispatchTime and UpdateTime are handled the same way.
         */
        private String ClaimTime;
        /**
         * ClaimUser, CreateUser, DispatchUser and UpdateUser are long ids that default to 0.
         * ClaimUserName is a separate String that is never derived from ClaimUser.
         */
        private long ClaimUser;
        private String ClaimUserName;
        /**
         * A long here, while AssembleListVO.ContentBean keeps ComboAmount as an int. A value above
         * 2,147,483,647 fits here but not there.
         */
        private long ComboAmount;
        /**
         * ComboFee, CostPrice and OtherCostFee are independent doubles. Nothing sums them or ties
         * them to ComboAmount; each stays 0.0 until its setter runs.
         */
        private double ComboFee;
        private String ComboFlowNo;
        /**
         * ComboSourceType, ComboStatus and ComboType are free Strings, so any value, including
         * null, is stored unchanged.
         */
        private String ComboSourceType;
        private String ComboStatus;
        private String ComboType;
        private double CostPrice;
        private String CreateTime;
        private long CreateUser;
        private String DispatchTime;
        private long DispatchUser;
        private long Id;
        /**
         * IsUrgent is a String, while IsClaimed is a boolean. Code reading urgency must compare
         * the text itself; it gets no true/false value from this class.
         */
        private String IsUrgent;
        /**
         * Exposed through isClaimed() and setClaimed(), so bean introspection sees a property
         * named "claimed". It starts false.
         */
        private boolean IsClaimed;
        private String ManufacturerNumber;
        private long MerchantId;
        /**
         * Holds an OE number in a field distinct from OeNumber on the next line; the two names
         * differ only in case. Each has its own getter and setter, and neither value is copied
         * into the other. A reader must call the accessor whose field was filled, and a row can
         * hold different values in both.
         */
        private String OENumber;
        /**
         * The lowercase-e counterpart of OENumber. It is read by getOeNumber and written by
         * setOeNumber.
         */
        private String OeNumber;
        private double OtherCostFee;
        private long ParentMerchantId;
        private String PartAliase;
        private String PartAliaseEx;
        private long PartId;
        private String PartNumber;
        private long PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        /**
         * PositionId and WarehouseId are longs here, wider than the int ids of the same names in
         * AssembleListVO.ContentBean.
         */
        private long PositionId;
        private String PositionName;
        private long PrintBrandId;
        private String PrintBrandName;
        private String Remark;
        private String Spec;
        private String UpdateTime;
        private long UpdateUser;
        private long WarehouseId;
        private String WarehouseName;
        /**
         * Exposed as isExpand()/setExpand(), giving bean property "expand". It starts false on
         * every new row.
         */
        private boolean isExpand;

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public void setClaimTime(String ClaimTime) {
            this.ClaimTime = ClaimTime;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(long ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String ClaimUserName) {
            this.ClaimUserName = ClaimUserName;
        }

        public long getComboAmount() {
            return ComboAmount;
        }

        public void setComboAmount(long ComboAmount) {
            this.ComboAmount = ComboAmount;
        }

        public double getComboFee() {
            return ComboFee;
        }

        public void setComboFee(double ComboFee) {
            this.ComboFee = ComboFee;
        }

        public String getComboFlowNo() {
            return ComboFlowNo;
        }

        public void setComboFlowNo(String ComboFlowNo) {
            this.ComboFlowNo = ComboFlowNo;
        }

        public String getComboSourceType() {
            return ComboSourceType;
        }

        public void setComboSourceType(String ComboSourceType) {
            this.ComboSourceType = ComboSourceType;
        }

        public String getComboStatus() {
            return ComboStatus;
        }

        public void setComboStatus(String ComboStatus) {
            this.ComboStatus = ComboStatus;
        }

        public String getComboType() {
            return ComboType;
        }

        public void setComboType(String ComboType) {
            this.ComboType = ComboType;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public long getDispatchUser() {
            return DispatchUser;
        }

        public void setDispatchUser(long DispatchUser) {
            this.DispatchUser = DispatchUser;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(String IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        /**
         * Returns the IsClaimed field. The getter name drops the field's capital "Is" and uses the
         * boolean "is" prefix.
         */
        public boolean isClaimed() {
            return IsClaimed;
        }

        public void setClaimed(boolean claimed) {
            IsClaimed = claimed;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * Reads only the OENumber field. It never falls back to OeNumber when that field is null.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        /**
         * Reads only the OeNumber field. It is independent of getOENumber.
         */
        public String getOeNumber() {
            return OeNumber;
        }

        public void setOeNumber(String OeNumber) {
            this.OeNumber = OeNumber;
        }

        public double getOtherCostFee() {
            return OtherCostFee;
        }

        public void setOtherCostFee(double OtherCostFee) {
            this.OtherCostFee = OtherCostFee;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public long getPositionId() {
            return PositionId;
        }

        public void setPositionId(long PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Returns the expansion flag. It is false unless setExpand(true) was called.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
