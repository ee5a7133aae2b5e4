/*
 * Extends BaseVO with Content as a list of waiting contract items. Each item carries part and
 * brand data; requested, reserved and assigned quantities; and its own list of PositionList
 * entries with per-position quantities, warehouse and claim user. A caller walks getContent and
 * then each item's getPositionList. Both levels carry an isSelect flag that starts false and
 * changes only through setSelect, so selection state lives in these objects alongside the other
 * values. No method sums the position quantities into the item quantities, so the two levels can
 * disagree.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PrepareTradeListItemWaitVO extends BaseVO {

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * The field and the nested type share one name; List<Content> resolves to the nested class
     * because Java keeps field and type names apart.
     */
    private List<Content> Content;

    /**
     * Identified by ContractItemId, which each PositionList row also carries, so a row can be
     * matched back to its item by that value.
     */
    public static class Content {

        private long ContractItemId;
        private long PartId;
        private String PartNumber;
        private long BrandId;
        private String BrandName;
        private long MerchantId;  //配件主账户ID
        private String OENumber;
        /**
         * ApplyReserveAmount, ReserveAmount and AssignAmount are separate ints with no enforced
         * order between them, and each reads 0 until set.
         */
        private int ApplyReserveAmount;
        private int ReserveAmount;
        private int AssignAmount;
        private String PartAliase;
        private String Spec;
        /**
         * Not set from any other field. isSelect() and setSelect form a JavaBeans property named
         * select, and a new instance starts with false.
         */
        private boolean isSelect;

        public long getContractItemId() {
            return ContractItemId;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getApplyReserveAmount() {
            return ApplyReserveAmount;
        }

        public int getReserveAmount() {
            return ReserveAmount;
        }

        public int getAssignAmount() {
            return AssignAmount;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getSpec() {
            return Spec;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setContractItemId(long ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public void setPartId(long PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setBrandId(long BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setApplyReserveAmount(int ApplyReserveAmount) {
            this.ApplyReserveAmount = ApplyReserveAmount;
        }

        public void setReserveAmount(int ReserveAmount) {
            this.ReserveAmount = ReserveAmount;
        }

        public void setAssignAmount(int AssignAmount) {
            this.AssignAmount = AssignAmount;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns the stored list itself, so adding, removing or toggling rows through it changes
         * this item; the list is null until setPositionList runs.
         */
        public List<PositionList> getPositionList() {
            return PositionList;
        }

        public void setPositionList(List<PositionList> positionList) {
            PositionList = positionList;
        }

        /**
         * The field PositionList and the nested class PositionList share one name; in
         * List<PositionList> the name is read as the type.
         */
        private List<PositionList> PositionList;

        /**
         * One position row for a contract item: quantities available in total, in receive and in
         * send; reserved amounts; position and warehouse by id and name; and who claimed it.
         */
        public static class PositionList {

            private int ApplyReserveAmount;
            private long AssignedId;
            /**
             * CanAmount, CanAmountInReceive and CanAmountInSend are stored independently; no
             * method adds the last two or compares them with the first.
             */
            private int CanAmount;
            private int CanAmountInReceive;
            private int CanAmountInSend;
            /**
             * ClaimUser holds the long id and ClaimUserName the text; they are set by separate
             * calls and can drift apart.
             */
            private long ClaimUser;
            private String ClaimUserName;
            private long ContractItemId;
            private int PartPositionCount;
            private long PositionId;
            private String PositionName;
            /**
             * A free String with no set of allowed values checked here.
             */
            private String PositionType;
            private int ReserveAmount;
            private long WarehouseId;
            private String WarehouseName;
            /**
             * A row-level selection flag, separate from the item's own isSelect, so selecting
             * every row does not mark the item selected, and the reverse also holds.
             */
            private boolean isSelect;

            public int getApplyReserveAmount() {
                return ApplyReserveAmount;
            }

            public long getAssignedId() {
                return AssignedId;
            }

            public int getCanAmount() {
                return CanAmount;
            }

            public int getCanAmountInReceive() {
                return CanAmountInReceive;
            }

            public int getCanAmountInSend() {
                return CanAmountInSend;
            }

            public long getClaimUser() {
                return ClaimUser;
            }

            public String getClaimUserName() {
                return ClaimUserName;
            }

            public long getContractItemId() {
                return ContractItemId;
            }

            public int getPartPositionCount() {
                return PartPositionCount;
            }

            public long getPositionId() {
                return PositionId;
            }

            public String getPositionName() {
                return PositionName;
            }

            public int getReserveAmount() {
                return ReserveAmount;
            }

            public long getWarehouseId() {
                return WarehouseId;
            }

            public String getWarehouseName() {
                return WarehouseName;
            }

            public void setApplyReserveAmount(int ApplyReserveAmount) {
                this.ApplyReserveAmount = ApplyReserveAmount;
            }

            public void setAssignedId(long AssignedId) {
                this.AssignedId = AssignedId;
            }

            public void setCanAmount(int CanAmount) {
                this.CanAmount = CanAmount;
            }

            public void setCanAmountInReceive(int CanAmountInReceive) {
                this.CanAmountInReceive = CanAmountInReceive;
            }

            public void setCanAmountInSend(int CanAmountInSend) {
                this.CanAmountInSend = CanAmountInSend;
            }

            public void setClaimUser(long ClaimUser) {
                this.ClaimUser = ClaimUser;
            }

            public void setClaimUserName(String ClaimUserName) {
                this.ClaimUserName = ClaimUserName;
            }

            public void setContractItemId(long ContractItemId) {
                this.ContractItemId = ContractItemId;
            }

            public void setPartPositionCount(int PartPositionCount) {
                this.PartPositionCount = PartPositionCount;
            }

            public void setPositionId(long PositionId) {
                this.PositionId = PositionId;
            }

            public void setPositionName(String PositionName) {
                this.PositionName = PositionName;
            }

            public void setReserveAmount(int ReserveAmount) {
                this.ReserveAmount = ReserveAmount;
            }

            public void setWarehouseId(long WarehouseId) {
                this.WarehouseId = WarehouseId;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Assigns to the field without this. because the parameter is named select, which
             * differs from isSelect.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getPositionType() {
                return PositionType;
            }

            public void setPositionType(String positionType) {
                PositionType = positionType;
            }
        }
    }
}
