/*
 * Carries the result of a part search: a list of ContentBean rows and a separate OrderCount. Each
 * row mixes stock figures, brand, part and quality identifiers, warehouse and position data, and
 * print settings with six lower-case fields (canNum, zhengNum and four flags). All values are only
 * stored and returned, and nothing here derives one field from another. Four String getters
 * replace null with "", and the rest return their field as is. Rows are Serializable on their own,
 * so a single row can be written out without the enclosing list object.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SiloPartSearchListVO  extends BaseVO{

    /**
     * Null until setContent runs, and held by reference rather than copied.
     */
    private List<ContentBean> Content;    //数据结构
    /**
     * Stored separately from Content, so OrderCount can differ from getContent().size(), for
     * example a total across all pages against the rows of one page.
     */
    private int OrderCount;                //总数量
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
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field changes it, and rows serialized before the change then fail to
     * deserialize with InvalidClassException.
     */
    public static class ContentBean implements Serializable {
        /**
         * Amount, DefectiveAmount and BoxQuantity are independent ints; no code here subtracts
         * defective stock or rounds to whole boxes.
         */
        private int Amount;             //商品剩余数量
        private int BoxQuantity;        //箱规
        /**
         * BrandId, BrandPartId, PartId and PrintBrandId are longs, while the other identifiers are
         * ints, so values beyond the int range fit only in these four.
         */
        private long BrandId;           //部件FQCode
        private String BrandName;       //品牌名称
        private long BrandPartId;       //品牌FQCode
        private String BrandPartRemark; //品牌件备注
        private int CarSeriesId;        //车型ID
        private String CarSeriesName;   //车型名称
        private int DefectiveAmount;    //次品数量
        private String IdentificationNum;  //防伪码
        private int InventoryItemId;        //商品编码
        private boolean IsAssociated;      //是否关联
        private boolean IsSamePart;        //获取或设置一个值，该值指示当前价格是否为相同配件
        private boolean IsSubPart;        //是否配套件
        /**
         * LastPutonDate is kept as text, and its getter returns "" when it is unset, so an empty
         * string stands for no date.
         */
        private String LastPutonDate;      //最后一次使用日期
        private int LastSupplierId;         //最后一次供应商ID
        private String LastSupplierName; //最后一次供应商名称
        private String ManufacturerId;  //产品编码
        private String ManufacturerNumber; //OEM码
        private int MerchantId;          //商户ID
        private String MergeBrandNames; //合并品牌的名称
        private String OENumber;  //原厂码
        private int ParentMerchantId; //上级商户ID
        private String PartAliase;  //配件别名
        private String PartAliaseEx; //配件别名，第二个
        private long PartId;    //部件FQCode
        private String PartNumber; //部件编码
        private int PartQualityId; //配件质量
        private String PartQualityName; //配件质量名称
        private String PartStandard; //部件规格
        private int PositionId;   //仓库货位ID
        private String PositionName;  //仓库货位名称
        /**
         * Unlike its neighbours this field starts lower-case, so its field name and its
         * accessor-based property name are both printAmount.
         */
        private int printAmount;     //商品数量，用于订单、出库单、入库单打印时使用，普通（考虑附加单位）
        /**
         * The defaults described for the print brand are not applied in this class: PrintBrandId
         * reads 0 and PrintBrandName null until a setter runs.
         */
        private long PrintBrandId; //打印的品牌ID，列表默认为找到的品牌ID，选择多品牌列表默认为用户的单据设置值
        private String PrintBrandName; //打印的品牌名称，列表默认为找到的品牌名称，选择多品牌列表默认为用户的单据设置值
        private int QualityPolicyId; //配件质量设置
        private String QualityPolicyName; //配件质量设置名称
        private String Spec;  //商品规格
        private String Unit; // 单位
        private int WarehouseId; //仓库ID
        private String WarehouseName; //仓库名称

        /**
         * canNum and zhengNum are not computed from Amount or DefectiveAmount here; both stay 0
         * until set.
         */
        private int canNum;//可出数量
        private int zhengNum;//正品数量
        /**
         * Four flags, all false on a new row. Each has an accessor pair without the is prefix,
         * such as isChecked/setChecked, so the bean-style property names are checked, silo, print
         * and select.
         */
        private boolean isChecked;
        private boolean isSilo;
        private boolean isPrint;
        private boolean isSelect;

        /**
         * These setters assign without this because the parameter names differ from the field
         * names, so nothing is shadowed.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSilo() {
            return isSilo;
        }

        public void setSilo(boolean silo) {
            isSilo = silo;
        }

        public boolean isPrint() {
            return isPrint;
        }

        public void setPrint(boolean print) {
            isPrint = print;
        }

        public int getZhengNum() {
            return zhengNum;
        }

        public void setZhengNum(int zhengNum) {
            this.zhengNum = zhengNum;
        }

        public int getCanNum() {
            return canNum;
        }

        public void setCanNum(int canNum) {
            this.canNum = canNum;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getAmount() {
            return Amount;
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

        public long getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartRemark() {
            return BrandPartRemark;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        /**
         * One of only four String getters with a null guard, along with LastPutonDate,
         * LastSupplierName and MergeBrandNames. For those four an unset value reads as ""; every
         * other String getter in this class can return null.
         */
        public String getIdentificationNum() {
            return IdentificationNum==null?"":IdentificationNum;
        }

        public int getInventoryItemId() {
            return InventoryItemId;
        }

        public String getLastPutonDate() {
            return LastPutonDate==null?"":LastPutonDate;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName==null?"":LastSupplierName;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames==null?"":MergeBrandNames;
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
            return printAmount;
        }

        public long getPrintBrandId() {
            return PrintBrandId;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Accessors for IsAssociated, IsSamePart and IsSubPart drop the Is prefix. The bean-style
         * properties are therefore associated, samePart and subPart, while the fields keep the
         * capitalised Is names.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        /**
         * Parameters here share the capitalised field names, so the this. prefix is what stores
         * the value. Without it, the parameter would be assigned to itself and the field would
         * keep its default.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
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

        public void setBrandPartRemark(String BrandPartRemark) {
            this.BrandPartRemark = BrandPartRemark;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public void setInventoryItemId(int InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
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

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        /**
         * Stores the value as given; no unit conversion is done here, so any additional-unit
         * handling happens wherever the value is computed.
         */
        public void setPrintAmount(int printAmount) {
            this.printAmount = printAmount;
        }

        public void setPrintBrandId(long PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        /**
         * Like setAssociated and setSubPart, this is named without the Is prefix, so it pairs with
         * isSamePart rather than with the field name.
         */
        public void setSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
