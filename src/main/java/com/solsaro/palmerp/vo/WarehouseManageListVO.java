/*
 * Holds a list of warehouse records as plain data. The outer class keeps one Content list, and
 * each ContentBean carries one warehouse's fields behind matching get/set or is/set pairs. Nothing
 * here validates, converts or derives a value: each getter returns exactly what its setter last
 * stored, or the Java default (null, 0 or false) when the setter was never called. Anything else
 * the class carries is inherited from BaseVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseManageListVO extends BaseVO {

    /**
     * Null until setContent is called, so callers that iterate it must check for null first; a
     * missing list and an empty list are different states.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        // Returns the stored list itself, not a copy, so adding or removing elements through the
        // returned reference changes this object's content.
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One instance per warehouse. It is static, so it can be created without an outer instance.
     */
    public static class ContentBean {

        /**
         * Address, CheckStatus and MerchantName are typed Object, so they hold whatever was
         * assigned and callers must test the runtime type before casting.
         */
        private Object Address;
        private Object CheckStatus;
        /**
         * City and District are long while Province is int, so copying a province value from a
         * long source needs an explicit narrowing cast.
         */
        private long City;
        /**
         * Timestamps are raw Strings with no parsing or format check here, so comparing or sorting
         * on them is textual.
         */
        private String CreateTime;
        private int CreateUser;
        /**
         * Primitive flags default to false when never set, so an unset flag cannot be told apart
         * from an explicit false.
         */
        private boolean DefaultReturnWarehouse;
        private boolean DefaultSendWarehouse;
        private long District;
        private int Id;
        /**
         * Fields that start with Is get accessors named isIsX/setIsX, so code that finds
         * properties by accessor name sees a different spelling from code that uses the field
         * names.
         */
        private boolean IsDelivery;
        private boolean IsOwn;
        private boolean IsReceive;
        private boolean IsUsed;
        private int MerchantId;
        private Object MerchantName;
        private int ParentMerchantId;
        /**
         * Stored as given; nothing here recounts it from any list of positions, and it reads 0
         * when never set.
         */
        private int PartPositionCount;
        private int Province;
        private String Remark;
        private String UpdateTime;
        private int UpdateUser;
        private String WarehouseName;
        private String WarehousePy;
        private String WarehouseType;
        /**
         * The only field with a lower-case initial. Its accessors are isChecked/setChecked, so the
         * accessor-derived property name is checked while the field is named isChecked.
         */
        private boolean isChecked;

        public Object getAddress() {
            return Address;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public Object getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(Object CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public long getCity() {
            return City;
        }

        public void setCity(long City) {
            this.City = City;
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

        public boolean isDefaultReturnWarehouse() {
            return DefaultReturnWarehouse;
        }

        public void setDefaultReturnWarehouse(boolean DefaultReturnWarehouse) {
            this.DefaultReturnWarehouse = DefaultReturnWarehouse;
        }

        public boolean isDefaultSendWarehouse() {
            return DefaultSendWarehouse;
        }

        public void setDefaultSendWarehouse(boolean DefaultSendWarehouse) {
            this.DefaultSendWarehouse = DefaultSendWarehouse;
        }

        public long getDistrict() {
            return District;
        }

        public void setDistrict(long District) {
            this.District = District;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public boolean isIsOwn() {
            return IsOwn;
        }

        public void setIsOwn(boolean IsOwn) {
            this.IsOwn = IsOwn;
        }

        public boolean isIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(boolean IsReceive) {
            this.IsReceive = IsReceive;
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

        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getWarehousePy() {
            return WarehousePy;
        }

        public void setWarehousePy(String WarehousePy) {
            this.WarehousePy = WarehousePy;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setWarehouseType(String WarehouseType) {
            this.WarehouseType = WarehouseType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
