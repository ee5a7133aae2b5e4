/*
 * Holds a list of per-part rows on top of whatever BaseVO supplies. Each ContentBean is a flat
 * record of ids, names, quantities, a fee and print flags for one part. Every accessor reads or
 * writes its field directly, with no validation, conversion or copying, and no method depends on
 * another having been called first. A field never set keeps the Java default: references are null,
 * numbers 0 and booleans false. A zero id or a false flag therefore looks the same whether it was
 * set or not.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 采购单配件明细
 */

public class PurchaseHistoryDetailVO extends BaseVO {

    /**
     * Null until setContent is called; an empty list and null are different states, so code that
     * iterates it has to check for null first.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        // Returns the stored list itself, so adding or removing elements through the result
        // changes this object too.
        return Content;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list are
     * seen here; the this qualifier is required because the parameter has the same name as the
     * field.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so rows can be created without an enclosing PurchaseHistoryDetailVO instance;
     * its fields are reached only through the accessors below.
     */
    public static class ContentBean {

        /**
         * The id fields mix long (CountingId, ContractId, PartId, ContractItemId, BrandId,
         * CountingItemId, PrintBrandId) and int (PositionId, PartQualityId, WarehouseId,
         * MerchantId, ParentMerchantId, BrandPartId). Moving a long into an int field needs a cast
         * that keeps only the low 32 bits, so 2147483648L becomes -2147483648.
         */
        private long CountingId;

        private long ContractId;

        private long PartId;

        private String Spec;

        private String OENumber;

        private String PartNumber;

        private String PartStandard;

        private long ContractItemId;

        private long BrandId;

        /**
         * ContractAmount is an int, while the counting, check, purchase and arrival quantities
         * below are double, so a value such as 2.5 fits those fields but not this one.
         */
        private int ContractAmount;

        /**
         * Stored as binary floating point, so sums drift: adding 0.1 and 0.2 gives
         * 0.30000000000000004, and totals built from this value need rounding before display or
         * equality checks.
         */
        private double ContractFee;

        /**
         * PositionId and WarehouseId are int here, but PurchaseLastWarehouseVO.Content holds both
         * as long, so copying from there into this row requires an explicit narrowing cast.
         */
        private int PositionId;

        /**
         * Read through isHasImage, following the JavaBeans rule that boolean getters start with
         * is.
         */
        private boolean HasImage;

        private String ManufacturerNumber;

        private long CountingItemId;

        private String BrandName;

        private double CountingAmount;

        private double CheckAmount;

        /**
         * TobeAmount is stored, not derived: no method here computes it from ContractAmount,
         * CountingAmount or CheckAmount, so it holds whatever was last set even if it disagrees
         * with them.
         */
        private double TobeAmount;

        private String BusinessNo;

        private int PartQualityId;

        private String PartQualityName;

        private String PartAliase;

        private int WarehouseId;

        private String WarehouseName;

        private double PurchaseAmount;

        private String ContractItemName;

        /**
         * PrintAmount, BoxQuantity and BarcodePrintCount are int counts; nothing here stops them
         * from going negative or checks them against each other.
         */
        private int PrintAmount;

        private double ArriveAmount;

        private double ScrapCheckAmount;

        private double DefectiverCheckAmount;

        /**
         * PrintBrandId and PrintBrandName are separate from BrandId and BrandName, and no method
         * keeps either id/name pair in step, so setting an id leaves the matching name unchanged.
         */
        private long PrintBrandId;

        private String PrintBrandName;

        private int MerchantId;

        private int ParentMerchantId;

        private boolean SelectPrint;

        private String BrandPartRemark;

        private int BrandPartId;

        private int BoxQuantity;

        private int BarcodePrintCount;

        private String PartAliaseEn;
        private String PartAliaseEx;

        private String ContractItemType;

        private String PositionName;
        /**
         * Unlike every other field in this class, its name starts with a lowercase letter; its
         * accessors are isPrintDefectivePart and setPrintDefectivePart.
         */
        private boolean printDefectivePart;

        public double getArriveAmount() {
            return ArriveAmount;
        }

        public int getBarcodePrintCount() {
            return BarcodePrintCount;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public double getCheckAmount() {
            return CheckAmount;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public long getContractId() {
            return ContractId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public double getCountingAmount() {
            return CountingAmount;
        }

        public long getCountingId() {
            return CountingId;
        }

        public long getCountingItemId() {
            return CountingItemId;
        }

        public double getDefectiverCheckAmount() {
            return DefectiverCheckAmount;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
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

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public double getPurchaseAmount() {
            return PurchaseAmount;
        }

        public double getScrapCheckAmount() {
            return ScrapCheckAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public double getTobeAmount() {
            return TobeAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isPrintDefectivePart() {
            return printDefectivePart;
        }

        public boolean isSelectPrint() {
            return SelectPrint;
        }

        /**
         * Each setter below is a bare assignment: negative, zero or NaN values and null strings
         * are all accepted unchanged.
         */
        public void setArriveAmount(double arriveAmount) {
            ArriveAmount = arriveAmount;
        }

        public void setBarcodePrintCount(int barcodePrintCount) {
            BarcodePrintCount = barcodePrintCount;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setBrandPartRemark(String brandPartRemark) {
            BrandPartRemark = brandPartRemark;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public void setCheckAmount(double checkAmount) {
            CheckAmount = checkAmount;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        public void setContractItemId(long contractItemId) {
            ContractItemId = contractItemId;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setContractItemType(String contractItemType) {
            ContractItemType = contractItemType;
        }

        public void setCountingAmount(double countingAmount) {
            CountingAmount = countingAmount;
        }

        public void setCountingId(long countingId) {
            CountingId = countingId;
        }

        public void setCountingItemId(long countingItemId) {
            CountingItemId = countingItemId;
        }

        /**
         * The parameter spelling differs from the field's, but the value is assigned unchanged to
         * DefectiverCheckAmount, the field getDefectiverCheckAmount returns.
         */
        public void setDefectiverCheckAmount(double defectiveCheckAmount) {
            DefectiverCheckAmount = defectiveCheckAmount;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        /**
         * Needs the this qualifier because the parameter shares the field's name; the unqualified
         * form would assign the parameter to itself and leave the field null.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartAliaseEn(String partAliaseEn) {
            PartAliaseEn = partAliaseEn;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPrintAmount(int printAmount) {
            PrintAmount = printAmount;
        }

        public void setPrintBrandId(long printBrandId) {
            PrintBrandId = printBrandId;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        /**
         * Same shadowing as setOENumber: without this the assignment would leave
         * printDefectivePart false.
         */
        public void setPrintDefectivePart(boolean printDefectivePart) {
            this.printDefectivePart = printDefectivePart;
        }

        public void setPurchaseAmount(double purchaseAmount) {
            PurchaseAmount = purchaseAmount;
        }

        public void setScrapCheckAmount(double scrapCheckAmount) {
            ScrapCheckAmount = scrapCheckAmount;
        }

        public void setSelectPrint(boolean selectPrint) {
            SelectPrint = selectPrint;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setTobeAmount(double tobeAmount) {
            TobeAmount = tobeAmount;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        /**
         * WarehouseName is set independently of WarehouseId, so the two can describe different
         * warehouses if only one is updated.
         */
        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }

}
