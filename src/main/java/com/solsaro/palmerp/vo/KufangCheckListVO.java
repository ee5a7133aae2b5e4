/*
 * Models a stocktaking list response: an int OrderCount beside a list of ContentBean rows. Each
 * row describes one stock item at a warehouse position, with brand, part, quality and car-series
 * details plus stock, inventory, checked, profit and scrap amounts. Rows also carry the flags
 * isSelect, isSelectPrint and isExpand and the value printSelectAmount, none of which is in the
 * sample response. Apart from getMergeBrandNames, which turns null into an empty string, every
 * accessor stores or returns its field unchanged.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class KufangCheckListVO extends BaseVO {


    /**
     * Content : [{"AuditRemark":"参数的审核备注","AuditTime":"参数的审核时间","AuditUser":0,"BoxQuantity":0,"BrandId":0,"BrandName":"参数的品牌名称","BrandPartId":0,"CarSeriesId":0,"CarSeriesName":"参数的适用车型名称","CheckRemark":"参数的盘点更改的备注","CheckTime":"参数的盘点数量更改时间","CheckUser":0,"CheckedAmount":0,"CreateTime":"参数的商品入库时间","CreateUser":0,"DaySaleAmount":0,"DefectiveCheckedAmount":0,"DefectiveProfitAmount":0,"DefectiveStockAmount":0,"DefectiveStockChangedAmount":0,"Id":0,"InventoryAmount":0,"InventoryAmountLock":0,"InventoryDefAmount":0,"InventoryDefAmountLock":0,"InventoryItemId":0,"IsRecheck":true,"IsSecondCheck":false,"LastStocktakingDate":"参数的最后盘点时间","ManufacturerId":"参数的厂商供货号","ManufacturerNumber":"参数的厂商供货号编码","MerchantId":0,"MergeBrandNames":"参数的合并品牌名称","OENumber":"参数的品牌名称","ParentMerchantId":0,"PartAliase":"参数的商品名称","PartId":0,"PartNumber":"参数的零件部件编号","PartQualityId":0,"PartQualityName":"参数的商品产地名称","PartStandard":"参数的商品规格名称","PlanCheckTime":"参数的新增时间的临时字段","PositionId":0,"PositionName":"参数的仓库名称","ProfitAmount":0,"QualityPolicyId":0,"QualityPolicyName":"参数的产地名称","Remark":"参数的商品更改的备注","ScrapCheckedAmount":0,"ScrapProfitAmount":0,"Spec":"参数的零件部件备注","StockAmount":0,"StockChangedAmount":0,"StocktakingStatus":"0","StocktakingTime":"参数的最后盘点时间","Unit":"参数的商品单位","WarehouseId":0,"WarehouseName":"参数的仓库名称"}]
     * OrderCount : 4
     */

    private int OrderCount;
    /**
     * This is null until setContent is called. The list reference is stored and returned as given,
     * so every holder shares the same list.
     */
    private List<ContentBean> Content;

    /**
     * OrderCount is stored apart from Content and never derived from it, so nothing keeps it equal
     * to Content.size(). The sample pairs a single row with an OrderCount of 4.
     */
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
     * ContentBean implements Serializable so rows can go wherever a Serializable is required.
     * Serialization succeeds only if every Object-typed field holds null or a serializable value;
     * otherwise writeObject throws NotSerializableException.
     */
    public static class ContentBean implements Serializable {
        /**
         * AuditRemark : 参数的审核备注
         * AuditTime : 参数的审核时间
         * AuditUser : 0
         * BoxQuantity : 0
         * BrandId : 0
         * BrandName : 参数的品牌名称
         * BrandPartId : 0
         * CarSeriesId : 0
         * CarSeriesName : 参数的适用车型名称
         * CheckRemark : 参数的盘点更改的备注
         * CheckTime : 参数的盘点数量更改时间
         * CheckUser : 0
         * CheckedAmount : 0
         * CreateTime : 参数的商品入库时间
         * CreateUser : 0
         * DaySaleAmount : 0.0
         * DefectiveCheckedAmount : 0
         * DefectiveProfitAmount : 0
         * DefectiveStockAmount : 0
         * DefectiveStockChangedAmount : 0
         * Id : 0
         * InventoryAmount : 0
         * InventoryAmountLock : 0
         * InventoryDefAmount : 0
         * InventoryDefAmountLock : 0
         * InventoryItemId : 0
         * IsRecheck : true
         * IsSecondCheck : false
         * LastStocktakingDate : 参数的最后盘点时间
         * ManufacturerId : 参数的厂商供货号
         * ManufacturerNumber : 参数的厂商供货号编码
         * MerchantId : 0
         * MergeBrandNames : 参数的合并品牌名称
         * OENumber : 参数的品牌名称
         * ParentMerchantId : 0
         * PartAliase : 参数的商品名称
         * PartId : 0
         * PartNumber : 参数的零件部件编号
         * PartQualityId : 0
         * PartQualityName : 参数的商品产地名称
         * PartStandard : 参数的商品规格名称
         * PlanCheckTime : 参数的新增时间的临时字段
         * PositionId : 0
         * PositionName : 参数的仓库名称
         * ProfitAmount : 0
         * QualityPolicyId : 0
         * QualityPolicyName : 参数的产地名称
         * Remark : 参数的商品更改的备注
         * ScrapCheckedAmount : 0
         * ScrapProfitAmount : 0
         * Spec : 参数的零件部件备注
         * StockAmount : 0
         * StockChangedAmount : 0
         * StocktakingStatus : 0
         * StocktakingTime : 参数的最后盘点时间
         * Unit : 参数的商品单位
         * WarehouseId : 0
         * WarehouseName : 参数的仓库名称
         * isSelect : false 控制复选框 额外自定义
         * isExpand : false 控制item扩展信息任务
         */
        private int printSelectAmount;
        /**
         * BrandPartId, BrandId, Id, InventoryItemId and PartId are long, while the other ids such
         * as MerchantId, PositionId, WarehouseId and QualityPolicyId are int. An id over
         * 2147483647 fits only in the long ones.
         */
        private long BrandPartId;
        /**
         * AuditRemark and the other Object-typed fields (AuditTime, CarSeriesName, CheckRemark,
         * PlanCheckTime, QualityPolicyName, Remark) have no fixed type, so callers must check
         * instanceof or convert. For example, String.valueOf on a null value yields the text
         * "null", not an empty string.
         */
        private Object AuditRemark;
        private Object AuditTime;
        private int AuditUser;
        private int BoxQuantity;
        private long BrandId;
        /**
         * BrandName has no null fallback, unlike MergeBrandNames, so getBrandName can return null
         * while getMergeBrandNames never does.
         */
        private String BrandName;
        private int CarSeriesId;
        private Object CarSeriesName;
        private Object CheckRemark;
        /**
         * CheckTime is a String while AuditTime is Object. No time field here is parsed, so each
         * format comes through exactly as received.
         */
        private String CheckTime;
        private int CheckUser;
        /**
         * The checked counts are three separate ints: CheckedAmount, DefectiveCheckedAmount and
         * ScrapCheckedAmount. Each has a matching profit field (ProfitAmount,
         * DefectiveProfitAmount, ScrapProfitAmount), and the class stores all of them
         * independently and computes none from another.
         */
        private int CheckedAmount;
        private String CreateTime;
        private int CreateUser;
        /**
         * DaySaleAmount is the only floating-point amount (sample 0.0). Every other amount is an
         * int, so mixing them in arithmetic promotes the result to double.
         */
        private double DaySaleAmount;
        /**
         * The defective amounts parallel the normal ones: DefectiveStockAmount beside StockAmount,
         * DefectiveStockChangedAmount beside StockChangedAmount. Nothing in the class relates or
         * sums the pairs.
         */
        private int DefectiveCheckedAmount;
        private int DefectiveProfitAmount;
        private int DefectiveStockAmount;
        private int DefectiveStockChangedAmount;
        private long Id;
        /**
         * Inventory amounts come as four ints: normal and defective, each with a Lock variant. The
         * same split appears as Amount/AmountLock and DefectiveAmount/DefectiveAmountLock in
         * KufangCheckOtherPositionVO.Content.
         */
        private int InventoryAmount;
        private int InventoryAmountLock;
        private int InventoryDefAmount;
        private int InventoryDefAmountLock;
        private long InventoryItemId;
        /**
         * Both flags read false when absent; the sample shows IsRecheck true and IsSecondCheck
         * false. Their getters are isIsRecheck and isIsSecondCheck because the field names already
         * start with Is.
         */
        private boolean IsRecheck;
        private boolean IsSecondCheck;
        private String LastStocktakingDate;
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * MerchantId and ParentMerchantId are int here but long in JoinAllianceListVO.Content.
         * Passing one from here to there widens safely, but the other way needs a narrowing cast
         * that drops bits above 32.
         */
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private long PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private Object PlanCheckTime;
        /**
         * PositionId and WarehouseId are int here but long in KufangCheckOtherPositionVO.Content,
         * so values copied from there need a narrowing cast.
         */
        private int PositionId;
        private String PositionName;
        private int ProfitAmount;
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private Object Remark;
        private int ScrapCheckedAmount;
        private int ScrapProfitAmount;
        private String Spec;
        private int StockAmount;
        private int StockChangedAmount;
        /**
         * StocktakingStatus is a String (sample "0"), so status checks must compare text with
         * equals, not numbers.
         */
        private String StocktakingStatus;
        private String StocktakingTime;
        private String Unit;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * This reads 0 when the response lacks it, a value outside the two listed beside it. The
         * getter returns it unchanged, without limiting it to those values.
         */
        private int WarehouseFlowConfigValue;// 是否不允许负库存，即商品库存不足不允许出库：1=超卖（允许负库存） 2=不允许负库存（库存不足不允许出库）
        /**
         * The field isSelect is exposed as isSelect()/setSelect(), so bean-style tools see a
         * property named select, not isSelect. The same pattern holds for isSelectPrint and
         * isExpand.
         */
        private boolean isSelect;
        private boolean isSelectPrint;
        private boolean isExpand;

        /**
         * Returns Object, so a caller wanting text must cast or convert. The result is null when
         * the value was absent.
         */
        public Object getAuditRemark() {
            return AuditRemark;
        }

        public void setAuditRemark(Object AuditRemark) {
            this.AuditRemark = AuditRemark;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public int getAuditUser() {
            return AuditUser;
        }

        public void setAuditUser(int AuditUser) {
            this.AuditUser = AuditUser;
        }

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

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public Object getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(Object CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public int getCheckUser() {
            return CheckUser;
        }

        public void setCheckUser(int CheckUser) {
            this.CheckUser = CheckUser;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public int getDefectiveCheckedAmount() {
            return DefectiveCheckedAmount;
        }

        public void setDefectiveCheckedAmount(int DefectiveCheckedAmount) {
            this.DefectiveCheckedAmount = DefectiveCheckedAmount;
        }

        public int getDefectiveProfitAmount() {
            return DefectiveProfitAmount;
        }

        public void setDefectiveProfitAmount(int DefectiveProfitAmount) {
            this.DefectiveProfitAmount = DefectiveProfitAmount;
        }

        public int getDefectiveStockAmount() {
            return DefectiveStockAmount;
        }

        public void setDefectiveStockAmount(int DefectiveStockAmount) {
            this.DefectiveStockAmount = DefectiveStockAmount;
        }

        public int getDefectiveStockChangedAmount() {
            return DefectiveStockChangedAmount;
        }

        public void setDefectiveStockChangedAmount(int DefectiveStockChangedAmount) {
            this.DefectiveStockChangedAmount = DefectiveStockChangedAmount;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getInventoryAmount() {
            return InventoryAmount;
        }

        public void setInventoryAmount(int InventoryAmount) {
            this.InventoryAmount = InventoryAmount;
        }

        public int getInventoryAmountLock() {
            return InventoryAmountLock;
        }

        public void setInventoryAmountLock(int InventoryAmountLock) {
            this.InventoryAmountLock = InventoryAmountLock;
        }

        public int getInventoryDefAmount() {
            return InventoryDefAmount;
        }

        public void setInventoryDefAmount(int InventoryDefAmount) {
            this.InventoryDefAmount = InventoryDefAmount;
        }

        public int getInventoryDefAmountLock() {
            return InventoryDefAmountLock;
        }

        public void setInventoryDefAmountLock(int InventoryDefAmountLock) {
            this.InventoryDefAmountLock = InventoryDefAmountLock;
        }

        public long getInventoryItemId() {
            return InventoryItemId;
        }

        public void setInventoryItemId(long InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        public boolean isIsRecheck() {
            return IsRecheck;
        }

        public void setIsRecheck(boolean IsRecheck) {
            this.IsRecheck = IsRecheck;
        }

        public boolean isIsSecondCheck() {
            return IsSecondCheck;
        }

        public void setIsSecondCheck(boolean IsSecondCheck) {
            this.IsSecondCheck = IsSecondCheck;
        }

        public String getLastStocktakingDate() {
            return LastStocktakingDate;
        }

        public void setLastStocktakingDate(String LastStocktakingDate) {
            this.LastStocktakingDate = LastStocktakingDate;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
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

        /**
         * Returns an empty string instead of null, so callers can concatenate or call length()
         * without a null check. A value set to null reads back as "", not null.
         */
        public String getMergeBrandNames() {
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public Object getPlanCheckTime() {
            return PlanCheckTime;
        }

        public void setPlanCheckTime(Object PlanCheckTime) {
            this.PlanCheckTime = PlanCheckTime;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getProfitAmount() {
            return ProfitAmount;
        }

        public void setProfitAmount(int ProfitAmount) {
            this.ProfitAmount = ProfitAmount;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getScrapCheckedAmount() {
            return ScrapCheckedAmount;
        }

        public void setScrapCheckedAmount(int ScrapCheckedAmount) {
            this.ScrapCheckedAmount = ScrapCheckedAmount;
        }

        public int getScrapProfitAmount() {
            return ScrapProfitAmount;
        }

        public void setScrapProfitAmount(int ScrapProfitAmount) {
            this.ScrapProfitAmount = ScrapProfitAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public int getStockChangedAmount() {
            return StockChangedAmount;
        }

        public void setStockChangedAmount(int StockChangedAmount) {
            this.StockChangedAmount = StockChangedAmount;
        }

        public String getStocktakingStatus() {
            return StocktakingStatus;
        }

        public void setStocktakingStatus(String StocktakingStatus) {
            this.StocktakingStatus = StocktakingStatus;
        }

        public String getStocktakingTime() {
            return StocktakingTime;
        }

        public void setStocktakingTime(String StocktakingTime) {
            this.StocktakingTime = StocktakingTime;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * isSelect and isExpand start false and are not in the sample response, so they hold only
         * what callers set.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public long getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(long brandPartId) {
            BrandPartId = brandPartId;
        }

        /**
         * Returns the raw stored int, with no check against the values described beside the field.
         */
        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public void setWarehouseFlowConfigValue(int warehouseFlowConfigValue) {
            WarehouseFlowConfigValue = warehouseFlowConfigValue;
        }

        /**
         * printSelectAmount is not in the sample response, so it reads 0 until
         * setPrintSelectAmount is called. It is independent of every amount field above.
         */
        public int getPrintSelectAmount() {
            return printSelectAmount;
        }

        public void setPrintSelectAmount(int printSelectAmount) {
            this.printSelectAmount = printSelectAmount;
        }

        /**
         * isSelectPrint is separate from isSelect: setting one leaves the other unchanged, so a
         * row can carry either flag alone.
         */
        public boolean isSelectPrint() {
            return isSelectPrint;
        }

        public void setSelectPrint(boolean selectPrint) {
            isSelectPrint = selectPrint;
        }


    }
}
