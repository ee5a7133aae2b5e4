/*
 * Carries a list of detail rows. Each ContentBean combines warehouse and position, brand and part
 * identity, quantity counters, contract and counting references, and printing and selection flags.
 * Unlike the part-list beans in this package, its getters do no null handling: every String, the
 * Object-typed ContractItemName and the Content list come back exactly as stored, so unset values
 * return null. Primitive fields fall back to 0 or false. There is no OrderCount, and no logic ties
 * fields together; each setter writes only its own field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseDetailVO extends BaseVO{

    /**
     * Null until set. The getter hands back the stored reference, so edits to the returned list
     * change this object's content.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One row. Unlike PurchaseCarPartListBean.ContentBean, it does not implement Serializable.
     */
    public static class ContentBean {

        /**
         * The location names are Strings that may be null, while WarehouseId and PositionId are
         * int and read 0 when unset.
         */
        private String WarehouseName;
        private int WarehouseId;
        private String PositionName;
        private int PositionId;
        private String BrandName;
        /**
         * BrandId, PartId, ContractItemId, ContractId, BrandPartId, PrintBrandId, CountingItemId
         * and CountingId are long. WarehouseId, PositionId, PartQualityId, MerchantId and
         * ParentMerchantId are int.
         */
        private long BrandId;
        private String PartNumber;
        private String Spec;
        private String OENumber;
        private String PartAliase;
        private int PartQualityId;
        private String PartQualityName;
        /**
         * The amount counters are separate int fields, and no relation between them is enforced.
         * For example, setting CheckAmount to 5 leaves PurchaseAmount, ArriveAmount and TobeAmount
         * unchanged, so any totals must be kept consistent by the code that fills this row.
         */
        private int PurchaseAmount;
        private int TobeAmount;
        private int CheckAmount;
        /**
         * The DefectiverCheckAmount spelling is used in the field, getter and setter alike.
         */
        private int DefectiverCheckAmount;
        private int ScrapCheckAmount;
        private int ArriveAmount;
        private long PartId;
        /**
         * ContractItemId and ContractId are stored independently; nothing checks that the item
         * belongs to that contract.
         */
        private long ContractItemId;
        private long ContractId;
        /**
         * A double stored as set; it is not computed from ContractAmount or any price here.
         */
        private double ContractFee;
        /**
         * Typed as Object, so callers must check the runtime type before casting. The getter
         * returns it as is, including null.
         */
        private Object ContractItemName;
        private String BusinessNo;
        /**
         * PrintAmount and BarcodePrintCount are independent ints, and neither getter derives one
         * from the other.
         */
        private int PrintAmount;
        private int BarcodePrintCount;
        private String RelationCode;
        private int ContractAmount;
        private String PartStandard;
        /**
         * An int that reads 0 when unset. Nothing here divides by it or relates it to the amount
         * fields.
         */
        private int BoxQuantity;
        private long BrandPartId;
        private String BrandPartRemark;
        /**
         * Its getter is isHasImage, which gives the JavaBeans property name hasImage.
         */
        private boolean HasImage;
        private String ManufacturerNumber;
        /**
         * PrintBrandId and PrintBrandName are separate from BrandId and BrandName; setting one
         * pair does not copy into the other.
         */
        private long PrintBrandId;
        private String PrintBrandName;
        /**
         * The lower-case flags selectBgShow, selectPrint, isSelect and printDefectivePart all
         * start false and change only through their own setters.
         */
        private boolean selectBgShow;
        private boolean selectPrint;
        /**
         * May be null; nothing trims or defaults it.
         */
        private String Remark;
        private long CountingItemId;
        private long CountingId;
        /**
         * PartAliaseEx and PartAliaseEn are separate Strings next to PartAliase, and none of them
         * falls back to another when null.
         */
        private String PartAliaseEx;
        private String PartAliaseEn;
        /**
         * A free String; no set of allowed values is checked here.
         */
        private String ContractItemType;
        private int CountingAmount;
        private int MerchantId;
        private int ParentMerchantId;
        private boolean isSelect;
        private boolean printDefectivePart;

        /**
         * Returns null when no warehouse name was set, unlike the String getters of
         * PurchaseCarPartListBean.ContentBean, which substitute an empty string.
         */
        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getPurchaseAmount() {
            return PurchaseAmount;
        }

        public void setPurchaseAmount(int PurchaseAmount) {
            this.PurchaseAmount = PurchaseAmount;
        }

        public int getTobeAmount() {
            return TobeAmount;
        }

        public void setTobeAmount(int TobeAmount) {
            this.TobeAmount = TobeAmount;
        }

        public int getCheckAmount() {
            return CheckAmount;
        }

        public void setCheckAmount(int CheckAmount) {
            this.CheckAmount = CheckAmount;
        }

        public int getDefectiverCheckAmount() {
            return DefectiverCheckAmount;
        }

        public void setDefectiverCheckAmount(int DefectiverCheckAmount) {
            this.DefectiverCheckAmount = DefectiverCheckAmount;
        }

        public int getScrapCheckAmount() {
            return ScrapCheckAmount;
        }

        public void setScrapCheckAmount(int ScrapCheckAmount) {
            this.ScrapCheckAmount = ScrapCheckAmount;
        }

        public int getArriveAmount() {
            return ArriveAmount;
        }

        public void setArriveAmount(int ArriveAmount) {
            this.ArriveAmount = ArriveAmount;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public long getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        /**
         * Returns Object rather than String because of the field's declared type.
         */
        public Object getContractItemName() {
            return ContractItemName;
        }

        public void setContractItemName(Object ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public void setPrintAmount(int PrintAmount) {
            this.PrintAmount = PrintAmount;
        }

        public int getBarcodePrintCount() {
            return BarcodePrintCount;
        }

        public void setBarcodePrintCount(int BarcodePrintCount) {
            this.BarcodePrintCount = BarcodePrintCount;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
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

        public boolean isSelectBgShow() {
            return selectBgShow;
        }

        public void setSelectBgShow(boolean selectBgShow) {
            this.selectBgShow = selectBgShow;
        }

        public boolean isSelectPrint() {
            return selectPrint;
        }

        public void setSelectPrint(boolean selectPrint) {
            this.selectPrint = selectPrint;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getCountingItemId() {
            return CountingItemId;
        }

        public void setCountingItemId(long CountingItemId) {
            this.CountingItemId = CountingItemId;
        }

        public long getCountingId() {
            return CountingId;
        }

        public void setCountingId(long CountingId) {
            this.CountingId = CountingId;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public String getPartAliaseEn() {
            return PartAliaseEn;
        }

        public void setPartAliaseEn(String PartAliaseEn) {
            this.PartAliaseEn = PartAliaseEn;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public int getCountingAmount() {
            return CountingAmount;
        }

        public void setCountingAmount(int CountingAmount) {
            this.CountingAmount = CountingAmount;
        }

        /**
         * Paired with setSelect, so the bean property is select even though the field is isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isPrintDefectivePart() {
            return printDefectivePart;
        }

        public void setPrintDefectivePart(boolean printDefectivePart) {
            this.printDefectivePart = printDefectivePart;
        }

    }
}
