/*
 * Holds a two-level list: Content is a list of groups, and each group carries out-merchant and
 * out-warehouse fields, a PartKinds count and its own ItemList of item rows. Every getter returns
 * its field and every setter overwrites it, with no checks, copies or derived values. Data fields
 * use capitalized names, so anything that reads or writes these objects by field name depends on
 * that exact spelling, while the accessors follow ordinary get/set naming. Besides the data,
 * groups carry two flags and items carry one, all false until a setter changes them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInListVO extends BaseVO {

    /**
     * Null until setContent is called, so a caller that iterates getContent() on a freshly built
     * object must handle null first.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as-is, so later additions or removals through either
     * reference are seen by both.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One group of the list; being static, it can be created without a TransferInListVO instance.
     * Number fields default to 0 and reference fields to null until set.
     */
    public static class ContentBean {

        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * Stored as given and never computed from ItemList, so a group with PartKinds 3 may hold
         * an ItemList of any size, or none.
         */
        private int PartKinds;
        /**
         * Null until set; setItemList keeps the given reference in the same way setContent does.
         */
        private List<ItemListBean> ItemList;

        /**
         * These two flags are the only lowercase fields in the group and are not part of the
         * capitalized data. Both start false and change only through their setters.
         */
        private boolean isSelect;
        private boolean isExpand;

        /**
         * The isSelect/setSelect pair names a bean property "select", not "isSelect", for tools
         * that go by accessor names; isExpand/setExpand likewise names "expand".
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

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        /**
         * One item row inside a group. It repeats the group's OutMerchantId, OutMerchantName,
         * OutWarehouseId and OutWarehouseName as its own fields, and nothing here keeps the two
         * levels equal.
         */
        public static class ItemListBean {

            /**
             * BrandId, Id and PartId are long while the other ids are int. An int holds at most
             * 2,147,483,647, so larger id values fit only in the long fields.
             */
            private long BrandId;
            private String BrandName;
            /**
             * The three contract values are stored independently, and none is derived from the
             * others. For example, an amount of 3 and a price of 2.5 do not set the fee to 7.5
             * here.
             */
            private int ContractAmount;
            private double ContractFee;
            private double ContractPrice;
            /**
             * Kept as the given text with no parsing or format check, so any string, including
             * null, is accepted.
             */
            private String CreateTime;
            private int CreateUser;
            private long Id;
            private String ManufacturerNumber;
            private int MerchantId;
            private String OENumber;
            /**
             * The same four names as in ContentBean, held separately per item; setting the group's
             * values leaves these unchanged.
             */
            private int OutMerchantId;
            private String OutMerchantName;
            private int OutWarehouseId;
            private String OutWarehouseName;
            private int ParentMerchantId;
            private String PartAliase;
            private long PartId;
            private String PartNumber;
            private int PartQualityId;
            private String PartQualityName;
            private String PartStandard;
            private String Spec;
            private String Unit;
            private String UnitName;
            /**
             * Independent of the enclosing group's isSelect: marking a group selected changes no
             * item flag, and the reverse holds as well.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes only this item's flag; to select a whole group, a caller has to set each
             * item in ItemList one by one.
             */
            public void setSelect(boolean select) {
                isSelect = select;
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

            public int getContractAmount() {
                return ContractAmount;
            }

            public void setContractAmount(int ContractAmount) {
                this.ContractAmount = ContractAmount;
            }

            public double getContractFee() {
                return ContractFee;
            }

            public void setContractFee(double ContractFee) {
                this.ContractFee = ContractFee;
            }

            public double getContractPrice() {
                return ContractPrice;
            }

            public void setContractPrice(double ContractPrice) {
                this.ContractPrice = ContractPrice;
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

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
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

            public String getOENumber() {
                return OENumber;
            }

            public void setOENumber(String OENumber) {
                this.OENumber = OENumber;
            }

            public int getOutMerchantId() {
                return OutMerchantId;
            }

            public void setOutMerchantId(int OutMerchantId) {
                this.OutMerchantId = OutMerchantId;
            }

            public String getOutMerchantName() {
                return OutMerchantName;
            }

            public void setOutMerchantName(String OutMerchantName) {
                this.OutMerchantName = OutMerchantName;
            }

            public int getOutWarehouseId() {
                return OutWarehouseId;
            }

            public void setOutWarehouseId(int OutWarehouseId) {
                this.OutWarehouseId = OutWarehouseId;
            }

            public String getOutWarehouseName() {
                return OutWarehouseName;
            }

            public void setOutWarehouseName(String OutWarehouseName) {
                this.OutWarehouseName = OutWarehouseName;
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

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String UnitName) {
                this.UnitName = UnitName;
            }
        }
    }
}
