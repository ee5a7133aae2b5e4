/*
 * Holds a list of position records, one ContentBean per position, behind plain accessors that
 * store and return values unchanged. Each bean links to its warehouse only through the WarehouseId
 * number, and to merchants through MerchantId and UsedMerchantId; no lookup happens here. Besides
 * the loaded data, each bean carries an isSelect flag that a caller can flip without affecting any
 * other field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseManagePositionListVO extends BaseVO {

    /**
     * Null until setContent is called. The getter returns the same list object the setter
     * received, so changes made through either are visible through both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Shares most fields with WarehousePositionInfoVO.ContentBean but differs in several. This
     * bean adds Flexible, UsedMerchantName and isSelect, types Purpose and PurposeName as String,
     * and types UsedMerchantId as long, so copying between the two beans needs per-field handling.
     */
    public static class ContentBean {

        /**
         * Amount and DefectiveAmount are separate ints; nothing here relates one to the other or
         * bounds either one.
         */
        private int Amount;
        private Object CheckStatus;
        private String CreateTime;
        private int CreateUser;
        private int DefectiveAmount;
        private boolean Flexible;
        private int Id;
        private boolean IsPrintPart;
        private boolean IsPrintPosition;
        private boolean IsUsed;
        private int MerchantId;
        /**
         * The three PositionHead fields are stored independently of PositionName; setting a head
         * value leaves PositionName unchanged, because nothing here builds one from the others.
         */
        private String PositionHead;
        private String PositionHead1;
        private String PositionHead2;
        private String PositionName;
        private String PositionPy;
        private String PositionType;
        /**
         * Print times are Object while CreateTime is String, so callers must check the runtime
         * type. The matching user fields are int and read 0 when unset.
         */
        private Object PrintPartTime;
        private int PrintPartUser;
        private Object PrintPositionTime;
        private int PrintPositionUser;
        private String Purpose;
        private String PurposeName;
        private Object RelationCode;
        /**
         * Remark is Object here but String in WarehouseManageListVO.ContentBean, so moving it
         * between the two beans needs a type check.
         */
        private Object Remark;
        /**
         * ShelfCapacity is held as given; nothing compares it with Amount.
         */
        private int ShelfCapacity;
        private String ShelfName;
        /**
         * Long here but int in WarehousePositionInfoVO. Narrowing with an int cast changes large
         * values: 3000000000L becomes -1294967296, so a range check is needed before copying.
         */
        private long UsedMerchantId;
        private String UsedMerchantName;
        private int WarehouseId;
        /**
         * Lower-case field with accessors isSelect/setSelect, so the accessor-derived property
         * name is select. It is false on every new bean until setSelect(true) is called.
         */
        private boolean isSelect;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public Object getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(Object CheckStatus) {
            this.CheckStatus = CheckStatus;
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

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public boolean isFlexible() {
            return Flexible;
        }

        public void setFlexible(boolean Flexible) {
            this.Flexible = Flexible;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isIsPrintPart() {
            return IsPrintPart;
        }

        public void setIsPrintPart(boolean IsPrintPart) {
            this.IsPrintPart = IsPrintPart;
        }

        public boolean isIsPrintPosition() {
            return IsPrintPosition;
        }

        public void setIsPrintPosition(boolean IsPrintPosition) {
            this.IsPrintPosition = IsPrintPosition;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getPositionHead() {
            return PositionHead;
        }

        public void setPositionHead(String PositionHead) {
            this.PositionHead = PositionHead;
        }

        public String getPositionHead1() {
            return PositionHead1;
        }

        public void setPositionHead1(String PositionHead1) {
            this.PositionHead1 = PositionHead1;
        }

        public String getPositionHead2() {
            return PositionHead2;
        }

        public void setPositionHead2(String PositionHead2) {
            this.PositionHead2 = PositionHead2;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPositionPy() {
            return PositionPy;
        }

        public void setPositionPy(String PositionPy) {
            this.PositionPy = PositionPy;
        }

        public String getPositionType() {
            return PositionType;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public Object getPrintPartTime() {
            return PrintPartTime;
        }

        public void setPrintPartTime(Object PrintPartTime) {
            this.PrintPartTime = PrintPartTime;
        }

        public int getPrintPartUser() {
            return PrintPartUser;
        }

        public void setPrintPartUser(int PrintPartUser) {
            this.PrintPartUser = PrintPartUser;
        }

        public Object getPrintPositionTime() {
            return PrintPositionTime;
        }

        public void setPrintPositionTime(Object PrintPositionTime) {
            this.PrintPositionTime = PrintPositionTime;
        }

        public int getPrintPositionUser() {
            return PrintPositionUser;
        }

        public void setPrintPositionUser(int PrintPositionUser) {
            this.PrintPositionUser = PrintPositionUser;
        }

        public String getPurpose() {
            return Purpose;
        }

        public void setPurpose(String Purpose) {
            this.Purpose = Purpose;
        }

        public String getPurposeName() {
            return PurposeName;
        }

        public void setPurposeName(String PurposeName) {
            this.PurposeName = PurposeName;
        }

        public Object getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getShelfCapacity() {
            return ShelfCapacity;
        }

        public void setShelfCapacity(int ShelfCapacity) {
            this.ShelfCapacity = ShelfCapacity;
        }

        public String getShelfName() {
            return ShelfName;
        }

        public void setShelfName(String ShelfName) {
            this.ShelfName = ShelfName;
        }

        public long getUsedMerchantId() {
            return UsedMerchantId;
        }

        public void setUsedMerchantId(long UsedMerchantId) {
            this.UsedMerchantId = UsedMerchantId;
        }

        public String getUsedMerchantName() {
            return UsedMerchantName;
        }

        public void setUsedMerchantName(String UsedMerchantName) {
            this.UsedMerchantName = UsedMerchantName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
