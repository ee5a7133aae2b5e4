/*
 * Carries a list of per-part rows, each row a flat record of part, brand, warehouse and position
 * ids and names, quantity pairs split into good and defective counts, and yes/no flags. The outer
 * object only holds the list, and each ContentBean holds one row. Every method in the file either
 * returns a field unchanged or overwrites it with its argument. No method computes, checks or
 * links one field to another, so any rule between fields, such as checked amounts staying within
 * waiting amounts, has to be kept by the code that fills or reads the rows.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class TransferWarehousePartListVO extends BaseVO {
    /**
     * Stays null until setContent is called. getContent hands back this same list object, so
     * adding or removing rows through the returned list changes what this instance holds.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable while the outer class does not, so single rows can go through Java
     * serialization on their own but the whole result cannot. Every field is a primitive or a
     * String, so no field blocks it. No serialVersionUID is declared, so the runtime derives one
     * from the class shape. Adding, removing or retyping a field then makes rows serialized
     * earlier fail to read back.
     */
    public static class ContentBean implements Serializable {

        /**
         * Ids in this row are primitive long and read 0 when never set, so a row built without an
         * id and a row whose id really is 0 look the same.
         */
        private long BrandPartId;//品牌件Id
        private long PartId;//商品Id
        private String PartAliase;//商品名称
        /**
         * Quantities come in good/defective int pairs, as here and in the InChecked, Accept,
         * Confirm, Counting, Contract and CanSale pairs below. Nothing in the class keeps a pair
         * consistent or non-negative, and a count that was never set reads 0.
         */
        private int WaitCheckAmount;//待验货数量
        private int WaitDefectiveCheckAmount;//待验货次品数量
        private String PartNumber;//商品件号
        private String OriginalPartNumber;//原厂件号
        private String Spec;//规格
        private int BoxQuantity;//箱规数量
        private String RelationCode;//关联码
        /**
         * Stored on its own and never derived from RelationCode, so whoever fills the row must set
         * both if both are needed.
         */
        private String RelationCodeSearch;
        private long OutWarehouseId;//出库仓库id
        private String OutWarehouseName;//出库仓库名称
        private String OutPositionName;//出库仓位
        private long InWarehouseId;//入库仓库Id
        private String InWarehouseName;
        /**
         * InCheckedAmount and AcceptAmount are independent ints, and the class never adds one into
         * the other. Any running total of checked quantity is kept by the caller.
         */
        private int InCheckedAmount;//已验货数量
        private int AcceptAmount;//验货数量
        private String InPositionName;//存放仓位
        /**
         * Kept as a raw String with no parsing or format check, so ordering or comparing these
         * values as dates is left to whoever reads the row.
         */
        private String CreateTime;//制单时间
        private String PartAliaseEx;
        private int PrintCount;
        /**
         * Unlike the capitalized fields around them, expand and select carry no comment. Both
         * start false on each new row and change only through setExpand and setSelect.
         */
        private boolean expand;
        private boolean select;
        private String UpdateTime;
        private long PartQualityId;
        private String PartQualityName;
        /**
         * OutPositionId and OutPositionName are set separately, and nothing keeps them matching.
         * The same holds for the in-position, warehouse, brand and quality id/name pairs.
         */
        private long OutPositionId;

        /**
         * Defined above its field, which Java allows, since the order of field declarations inside
         * the class has no effect on these accessors.
         */
        public int getInDefectiveCheckedAmount() {
            return InDefectiveCheckedAmount;
        }

        public void setInDefectiveCheckedAmount(int inDefectiveCheckedAmount) {
            InDefectiveCheckedAmount = inDefectiveCheckedAmount;
        }

        private int InDefectiveCheckedAmount;//已验货次品数量
        private String Unit;
        private String PartStandard;
        private int AcceptDefectiveAmount;//验货次品数量
        private int ConfirmAmount;//结转数量
        private int ConfirmDefectiveAmount;//结转次品数量
        private String PrintBrandName;
        private long PrintBrandId;
        private long BrandId;
        private String BrandName;
        private String BrandType;
        private String PartAliasePy;
        private String SpecPy;
        private String ManufacturerId;
        private String ManufacturerNumber;

        private long InPositionId;
        /**
         * The field is named isOnScan, but its accessors are isOnScan() and setOnScan().
         * Bean-style tools that go by method names therefore see a property called onScan, while
         * tools that go by field names see isOnScan.
         */
        private boolean isOnScan;//是否在扫码计数中
        private boolean IsMultiSpec;//是否多规格
        private long MerchantId;//所属商户ID
        private long ParentMerchantId;//所属父商户ID
        private long Id;//主键
        /**
         * Only 0 and 1 are named in the comment, but the setter accepts any int, and an unset row
         * reads 0.
         */
        private int BusinessCategoryId;//业务类型0：配件，1耗材
        private int CountingAmount;//盘点数量
        private int CountingDefectiveAmount;//盘点次品数量
        private long DefaultInPositionId;//商品默认入库仓位Id
        private boolean IsUsed;//是否在使用
        private int ContractAmount;//出库数量
        private int ContractDefectiveAmount;//出库次品数量
        private boolean CanReturnGoods;//是否允许退货
        private int CanSaleAmount;//可售数量
        private int CanSaleDefectiveAmount;//可售次品数量
        private boolean IsComboPart;//是否为组合件
        private long CreateUser;//创建人
        private String BrandPartRemark;//品牌件备注
        private String OENumber;//OE件号
        private boolean HasImage;//是否存在图片
        /**
         * A long field starts at 0, so a row whose creator merchant was never filled in looks the
         * same as one carrying the 0 described in the comment. ContractId below has the same
         * problem.
         */
        private long CreateMerchantId;//创建的商户Id，如果是数据中心下发的商品，这里将是0
        private long ContractId;//合同Id，如果手动录入的则为0
        private String PartAttribute;//商品属性
        private boolean IsOnlineSale;//是否在线销售
        private long UpdateUser;//修改人

        /**
         * UpdateTime, like CreateTime, is a raw String, and the setter does not stamp the current
         * time.
         */
        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public long getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(long partQualityId) {
            PartQualityId = partQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public long getOutPositionId() {
            return OutPositionId;
        }

        public void setOutPositionId(long outPositionId) {
            OutPositionId = outPositionId;
        }

        public long getInWarehouseId() {
            return InWarehouseId;
        }

        public void setInWarehouseId(long inWarehouseId) {
            InWarehouseId = inWarehouseId;
        }

        /**
         * printDefectivePart is declared after its accessors and, like printAmount, uses a
         * lowercase name and has no comment. They start at false and 0.
         */
        public boolean isPrintDefectivePart() {
            return printDefectivePart;
        }

        public void setPrintDefectivePart(boolean printDefectivePart) {
            this.printDefectivePart = printDefectivePart;
        }

        private boolean printDefectivePart;

        /**
         * printAmount is a separate field from PrintCount, and setting one leaves the other
         * unchanged.
         */
        public int getPrintAmount() {
            return printAmount;
        }

        public void setPrintAmount(int printAmount) {
            this.printAmount = printAmount;
        }

        private int printAmount;

        public boolean isOnScan() {
            return isOnScan;
        }

        public void setOnScan(boolean onScan) {
            isOnScan = onScan;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(long printBrandId) {
            PrintBrandId = printBrandId;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(String partAliaseEx) {
            PartAliaseEx = partAliaseEx;
        }

        public int getPrintCount() {
            return PrintCount;
        }

        public void setPrintCount(int printCount) {
            PrintCount = printCount;
        }

        public int getInCheckedAmount() {
            return InCheckedAmount;
        }

        public void setInCheckedAmount(int inCheckedAmount) {
            InCheckedAmount = inCheckedAmount;
        }

        public long getInPositionId() {
            return InPositionId;
        }

        public void setInPositionId(long inPositionId) {
            InPositionId = inPositionId;
        }

        public String getInWarehouseName() {
            return InWarehouseName;
        }

        public void setInWarehouseName(String inWarehouseName) {
            InWarehouseName = inWarehouseName;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }
        /**
         * ManufacturerId is a String while the other ids in the row are long. It can therefore be
         * null and needs equals rather than == to compare values.
         */
        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }





        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String specPy) {
            SpecPy = specPy;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String partAliasePy) {
            PartAliasePy = partAliasePy;
        }




        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String brandType) {
            BrandType = brandType;
        }

        public long getBrandId() {
            return BrandId;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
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

        public long getBrandPartId() {
            return BrandPartId;
        }

        /**
         * From here on the setters give their parameter the field's own name and assign through
         * this. Dropping this. would assign the parameter to itself and leave the field unchanged.
         */
        public void setBrandPartId(long BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public long getPartId() {
            return PartId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getWaitCheckAmount() {
            return WaitCheckAmount;
        }

        public void setWaitCheckAmount(int WaitCheckAmount) {
            this.WaitCheckAmount = WaitCheckAmount;
        }

        public int getWaitDefectiveCheckAmount() {
            return WaitDefectiveCheckAmount;
        }

        public void setWaitDefectiveCheckAmount(int WaitDefectiveCheckAmount) {
            this.WaitDefectiveCheckAmount = WaitDefectiveCheckAmount;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public long getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(long OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public String getOutPositionName() {
            return OutPositionName;
        }

        public void setOutPositionName(String OutPositionName) {
            this.OutPositionName = OutPositionName;
        }



        public int getAcceptAmount() {
            return AcceptAmount;
        }

        public void setAcceptAmount(int AcceptAmount) {
            this.AcceptAmount = AcceptAmount;
        }

        public String getInPositionName() {
            return InPositionName;
        }

        public void setInPositionName(String InPositionName) {
            this.InPositionName = InPositionName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }



        public int getAcceptDefectiveAmount() {
            return AcceptDefectiveAmount;
        }

        public void setAcceptDefectiveAmount(int AcceptDefectiveAmount) {
            this.AcceptDefectiveAmount = AcceptDefectiveAmount;
        }

        public int getConfirmAmount() {
            return ConfirmAmount;
        }

        public void setConfirmAmount(int ConfirmAmount) {
            this.ConfirmAmount = ConfirmAmount;
        }

        public int getConfirmDefectiveAmount() {
            return ConfirmDefectiveAmount;
        }

        public void setConfirmDefectiveAmount(int ConfirmDefectiveAmount) {
            this.ConfirmDefectiveAmount = ConfirmDefectiveAmount;
        }


        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public int getCountingAmount() {
            return CountingAmount;
        }

        public void setCountingAmount(int CountingAmount) {
            this.CountingAmount = CountingAmount;
        }

        public int getCountingDefectiveAmount() {
            return CountingDefectiveAmount;
        }

        public void setCountingDefectiveAmount(int CountingDefectiveAmount) {
            this.CountingDefectiveAmount = CountingDefectiveAmount;
        }

        public long getDefaultInPositionId() {
            return DefaultInPositionId;
        }

        public void setDefaultInPositionId(long DefaultInPositionId) {
            this.DefaultInPositionId = DefaultInPositionId;
        }

        /**
         * Boolean fields whose names already start with Is get accessors such as isIsUsed and
         * setIsUsed. Bean-style introspection therefore reports the property as isUsed rather than
         * used, and renaming these methods changes what such tools see.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getContractDefectiveAmount() {
            return ContractDefectiveAmount;
        }

        public void setContractDefectiveAmount(int ContractDefectiveAmount) {
            this.ContractDefectiveAmount = ContractDefectiveAmount;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        public void setCanSaleAmount(int CanSaleAmount) {
            this.CanSaleAmount = CanSaleAmount;
        }

        public int getCanSaleDefectiveAmount() {
            return CanSaleDefectiveAmount;
        }

        public void setCanSaleDefectiveAmount(int CanSaleDefectiveAmount) {
            this.CanSaleDefectiveAmount = CanSaleDefectiveAmount;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }


        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        public long getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(long CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public String getPartAttribute() {
            return PartAttribute;
        }

        public void setPartAttribute(String PartAttribute) {
            this.PartAttribute = PartAttribute;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        /**
         * UpdateUser and CreateUser are plain long ids, and setting one never touches the other or
         * the time fields.
         */
        public long getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(long UpdateUser) {
            this.UpdateUser = UpdateUser;
        }




    }



}
