/*
 * Wraps a single position record rather than a list. Content is one ContentBean whose fields
 * describe one position and its warehouse link, each behind a get/set pair that stores and returns
 * the value unchanged. Its fields mirror WarehouseManagePositionListVO.ContentBean, with several
 * differences in type and membership, so code that fills one bean from the other must map field by
 * field. Unset reference fields read null, and unset numbers or flags read 0 or false.
 */
package com.solsaro.palmerp.vo;

public class WarehousePositionInfoVO extends BaseVO {

    /**
     * Null until setContent is called, so a reader must null-check it before calling getters on
     * it.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Lacks the Flexible, UsedMerchantName and selection fields that the list bean has, so a list
     * bean filled from this one leaves those at their defaults unless they are set separately.
     */
    public static class ContentBean {

        /**
         * Amount and DefectiveAmount are independent ints with no bound or relation enforced.
         */
        private int Amount;
        /**
         * Typed Object, so its runtime type must be tested before casting.
         */
        private Object CheckStatus;
        private String CreateTime;
        private int CreateUser;
        private int DefectiveAmount;
        /**
         * Id and WarehouseId are int; an unset id reads 0, the same as an explicit zero.
         */
        private int Id;
        private boolean IsPrintPart;
        private boolean IsPrintPosition;
        private boolean IsUsed;
        private int MerchantId;
        /**
         * The three PositionHead fields and PositionName are stored separately; none is derived
         * from the others here.
         */
        private String PositionHead;
        private String PositionHead1;
        private String PositionHead2;
        private String PositionName;
        private String PositionPy;
        private String PositionType;
        /**
         * Print times are Object while CreateTime is String; the matching user fields read 0 when
         * never set.
         */
        private Object PrintPartTime;
        private int PrintPartUser;
        private Object PrintPositionTime;
        private int PrintPositionUser;
        /**
         * Purpose and PurposeName are Object here but String in the list bean. Passing
         * getPurpose() to the list bean's setPurpose needs a type check and cast, or a toString
         * call, and a null value must be handled before toString.
         */
        private Object Purpose;
        private Object PurposeName;
        private Object RelationCode;
        private Object Remark;
        private int ShelfCapacity;
        private String ShelfName;
        /**
         * An int here and a long in the list bean. Widening from int to long is automatic, so
         * copying this value into the list bean needs no cast, but the reverse does.
         */
        private int UsedMerchantId;
        private int WarehouseId;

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

        public Object getPurpose() {
            return Purpose;
        }

        public void setPurpose(Object Purpose) {
            this.Purpose = Purpose;
        }

        public Object getPurposeName() {
            return PurposeName;
        }

        public void setPurposeName(Object PurposeName) {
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

        public int getUsedMerchantId() {
            return UsedMerchantId;
        }

        public void setUsedMerchantId(int UsedMerchantId) {
            this.UsedMerchantId = UsedMerchantId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
