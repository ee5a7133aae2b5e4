/*
 * Holds one settings record under Content: a group of int flags, two String timestamps, two long
 * identifiers and two untyped Object values. Nothing here computes or checks anything, so each
 * getter returns exactly what the matching setter, or whatever filled the object, last stored. A
 * caller reads Content first and then the flag it needs, so a null Content has to be handled
 * before any flag is read.
 */
package com.solsaro.palmerp.vo;

public class MessageSettingResultVO extends BaseVO {
    /**
     * Stays null until setContent is called or the object is filled from outside, so getContent
     * can return null.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so an instance needs no enclosing MessageSettingResultVO and can be
     * built or filled on its own.
     */
    public static class ContentBean {
        /**
         * Every field ending in MsgFlag is a plain int with no range check, so any value, not just
         * 0 or 1, is kept and returned as given; an unset flag reads as 0, the int default.
         */
        private int AllotMsgFlag;
        /**
         * CreateTime and UpdateTime are raw strings that are never parsed here, so their format is
         * whatever was stored, and ordering two of them needs parsing by the caller.
         */
        private String CreateTime;
        private int DeliveryMsgFlag;
        private int FtReserveMsgFlag;
        /**
         * Id and UserId are primitive longs, so an absent value reads as 0 rather than null and
         * cannot be told apart from a real 0.
         */
        private long Id;
        private int OrdersysAftersaleMsgFlag;
        private int OrdersysOrderMsgFlag;
        private int PackageMsgFlag;
        private int PrepareMsgFlag;
        private int PutonMsgFlag;
        private int SalecheckMsgFlag;
        private int SendMsgFlag;
        private int StockMsgFlag;
        /**
         * Declared as Object, so the runtime type of the stored value is not fixed here; a caller
         * must check or cast it before using it as a number or string, and it reads null when
         * unset.
         */
        private Object TimUserId;
        private int TranswareMsgFlag;
        private String UpdateTime;
        private int UrgentMsgFlag;
        private long UserId;
        /**
         * Also Object, like TimUserId; getUserName does no conversion, so code that expects a
         * String must test the type first.
         */
        private Object UserName;

        public int getAllotMsgFlag() {
            return AllotMsgFlag;
        }

        public void setAllotMsgFlag(int AllotMsgFlag) {
            this.AllotMsgFlag = AllotMsgFlag;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getDeliveryMsgFlag() {
            return DeliveryMsgFlag;
        }

        public void setDeliveryMsgFlag(int DeliveryMsgFlag) {
            this.DeliveryMsgFlag = DeliveryMsgFlag;
        }

        public int getFtReserveMsgFlag() {
            return FtReserveMsgFlag;
        }

        public void setFtReserveMsgFlag(int FtReserveMsgFlag) {
            this.FtReserveMsgFlag = FtReserveMsgFlag;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getOrdersysAftersaleMsgFlag() {
            return OrdersysAftersaleMsgFlag;
        }

        public void setOrdersysAftersaleMsgFlag(int OrdersysAftersaleMsgFlag) {
            this.OrdersysAftersaleMsgFlag = OrdersysAftersaleMsgFlag;
        }

        public int getOrdersysOrderMsgFlag() {
            return OrdersysOrderMsgFlag;
        }

        public void setOrdersysOrderMsgFlag(int OrdersysOrderMsgFlag) {
            this.OrdersysOrderMsgFlag = OrdersysOrderMsgFlag;
        }

        public int getPackageMsgFlag() {
            return PackageMsgFlag;
        }

        public void setPackageMsgFlag(int PackageMsgFlag) {
            this.PackageMsgFlag = PackageMsgFlag;
        }

        public int getPrepareMsgFlag() {
            return PrepareMsgFlag;
        }

        public void setPrepareMsgFlag(int PrepareMsgFlag) {
            this.PrepareMsgFlag = PrepareMsgFlag;
        }

        public int getPutonMsgFlag() {
            return PutonMsgFlag;
        }

        public void setPutonMsgFlag(int PutonMsgFlag) {
            this.PutonMsgFlag = PutonMsgFlag;
        }

        public int getSalecheckMsgFlag() {
            return SalecheckMsgFlag;
        }

        public void setSalecheckMsgFlag(int SalecheckMsgFlag) {
            this.SalecheckMsgFlag = SalecheckMsgFlag;
        }

        public int getSendMsgFlag() {
            return SendMsgFlag;
        }

        public void setSendMsgFlag(int SendMsgFlag) {
            this.SendMsgFlag = SendMsgFlag;
        }

        public int getStockMsgFlag() {
            return StockMsgFlag;
        }

        public void setStockMsgFlag(int StockMsgFlag) {
            this.StockMsgFlag = StockMsgFlag;
        }

        public Object getTimUserId() {
            return TimUserId;
        }

        public void setTimUserId(Object TimUserId) {
            this.TimUserId = TimUserId;
        }

        public int getTranswareMsgFlag() {
            return TranswareMsgFlag;
        }

        public void setTranswareMsgFlag(int TranswareMsgFlag) {
            this.TranswareMsgFlag = TranswareMsgFlag;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUrgentMsgFlag() {
            return UrgentMsgFlag;
        }

        public void setUrgentMsgFlag(int UrgentMsgFlag) {
            this.UrgentMsgFlag = UrgentMsgFlag;
        }

        public long getUserId() {
            return UserId;
        }

        public void setUserId(long UserId) {
            this.UserId = UserId;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }
    }
}
