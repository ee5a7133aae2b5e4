/*
 * Carries a list of stock-return rows and a separate OrderCount, in addition to what BaseVO
 * supplies. Each ContentBean row describes one prepared part with these groups of fields: business
 * number and times; part number, alias, spec, standard, brand and quality; car series; warehouse
 * and position; merchant ids; and three quantities (prepared, needing return, assigned). Accessors
 * only read or write fields. The one exception is getMergeBrandNames, which turns null into an
 * empty string. OrderCount is stored on its own, so nothing here keeps it equal to the size of
 * Content.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class StockReturnListVO extends BaseVO {
    /**
     * Null until setContent runs. An empty list and a missing list are different states, and the
     * getter returns the same list object it was given.
     */
    private List<ContentBean> Content;
    /**
     * Changed only through setOrderCount and never derived from Content; it reads as 0 when never
     * set.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Fields keep the capitalised spellings of the sample keys below. IsDefective and
     * ManufacturerId have no entry in that sample.
     */
    public static class ContentBean {
        /**
         * PrepareItemId : 11
         * DispatchTime : 2017-09-15 16:46:59
         * BusinessNo : JHMind160915154655140361
         * PackagePointName :
         * PartNumber : MIJI11-5523
         * PartAliase : MIJISKLAMI-头倾角传感器
         * BrandName : 三菱
         * Spec : SKLAMI
         * WarehouseId : 1
         * MergeBrandNames : MIN
         * WarehouseName : 佛山总部仓库
         * PartQualityName : 原厂
         * PartQualityId : 4
         * CarSeriesName :
         * CarSeriesId : 11
         * PrepareTime : 2017-09-15 16:46:59
         * PreparedAmount : 1
         * NeedReturnAmount : 1
         * AssignedAmount : 0
         * PartStandard : SKLAMI
         * Unit : 个
         * PartId : 94350
         * BrandId : 1217
         * BrandPartId : 0
         * MerchantId : 3404
         * ParentMerchantId : 3404
         * PositionId : 1148
         * PositionName : ch01
         */

        private int PrepareItemId;
        /**
         * Times are Strings in the sample's "yyyy-MM-dd HH:mm:ss" shape; nothing in this class
         * parses or checks them.
         */
        private String DispatchTime;
        private String BusinessNo;
        private String PackagePointName;
        private String PartNumber;
        private String PartAliase;
        private String BrandName;
        private String Spec;
        private int WarehouseId;
        private String WarehouseName;
        private String PartQualityName;
        private int PartQualityId;
        private String CarSeriesName;
        /**
         * In the sample, CarSeriesName is empty while CarSeriesId is 11, so a name can be blank
         * even when an id is present.
         */
        private int CarSeriesId;
        private String PrepareTime;
        /**
         * PreparedAmount, NeedReturnAmount and AssignedAmount are independent ints with no method
         * relating them. The sample has 1, 1 and 0.
         */
        private int PreparedAmount;
        private int NeedReturnAmount;
        private int AssignedAmount;
        private String PartStandard;
        private int PartId;
        private int BrandId;
        /**
         * BrandPartId is 0 in the sample. As with every int id here, 0 is also what an unset field
         * reads as, so the two cases can't be told apart.
         */
        private int BrandPartId;
        /**
         * The sample has MerchantId and ParentMerchantId both equal to 3404. They are separate
         * fields, and no rule links them.
         */
        private int MerchantId;
        private int ParentMerchantId;
        private String MergeBrandNames;
        private int PositionId;

        private String Unit;
        /**
         * Reads as false when never set.
         */
        private boolean IsDefective;
        private String PositionName;


        /**
         * Returns an empty string in place of null, so callers can append or display it directly.
         * Every other String getter in this class can return null.
         */
        public String getMergeBrandNames() {
            if(MergeBrandNames==null) return "";
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        /**
         * Held as a String, unlike the int ids above, and absent from the sample.
         */
        private String ManufacturerId;

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        /**
         * This accessor pair drops the Is prefix of the field, so the bean property name is
         * defective rather than IsDefective.
         */
        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public void setPrepareItemId(int prepareItemId) {
            PrepareItemId = prepareItemId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String dispatchTime) {
            DispatchTime = dispatchTime;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            PrepareTime = prepareTime;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int preparedAmount) {
            PreparedAmount = preparedAmount;
        }

        public int getNeedReturnAmount() {
            return NeedReturnAmount;
        }

        public void setNeedReturnAmount(int needReturnAmount) {
            NeedReturnAmount = needReturnAmount;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int assignedAmount) {
            AssignedAmount = assignedAmount;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int partId) {
            PartId = partId;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }


        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }



        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }
    }
}
