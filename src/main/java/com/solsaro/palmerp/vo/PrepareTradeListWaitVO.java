/*
 * Extends BaseVO with Content as a list of waiting contracts, one row per contract. Each row holds
 * the contract number and times, creator, salesman, associated company, claim user and package
 * point, plus reserve totals and display data such as a color type and shelf number. Rows only
 * store and return values: ids and names are set separately, the reserve figures are independent
 * ints, and times stay as text. getContent returns the stored list itself, so changes to it show
 * up in this object.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PrepareTradeListWaitVO extends BaseVO {

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * The field and the nested type share the name Content; List<Content> names the nested class,
     * since field and type names live in separate namespaces.
     */
    private List<Content> Content;

    public static class Content {

        /**
         * ContractId is the numeric key and ContractNo the text number; neither is derived from
         * the other.
         */
        private long ContractId;
        private String ContractNo;
        private long CreateUser;
        /**
         * CreateTime and ContractTime are both kept as unparsed strings, so any date ordering has
         * to parse them first.
         */
        private String CreateTime;
        private String Remark;
        /**
         * A long id whose display text is in SalesManName, which is set by its own call.
         */
        private long SalesMan;
        private String SalesManName;
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * ApplyReserveAmount, ReserveAmount and EffectiveReserveAmount are three separate ints
         * with no enforced relation; EffectiveReserveAmount is not computed from the other two
         * here.
         */
        private int ApplyReserveAmount;
        private int ReserveAmount;
        private int EffectiveReserveAmount;
        /**
         * An int kept apart from the amount fields that reads 0 when unset.
         */
        private int ApplyReserveKinds;
        private String ContractTime;
        /**
         * Unlike SalesMan, ClaimUser has no paired name field in this row, so a display name for
         * it has to come from somewhere else.
         */
        private long ClaimUser;
        private long PackagePointId;
        private String PackagePointName;
        /**
         * ColorType is a String and ShelfNumber an int; nothing here maps one to the other or
         * checks their range.
         */
        private String ColorType;
        private int ShelfNumber;

        public long getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getRemark() {
            return Remark;
        }

        public long getSalesMan() {
            return SalesMan;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public int getApplyReserveAmount() {
            return ApplyReserveAmount;
        }

        public int getReserveAmount() {
            return ReserveAmount;
        }

        public int getEffectiveReserveAmount() {
            return EffectiveReserveAmount;
        }

        public int getApplyReserveKinds() {
            return ApplyReserveKinds;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getColorType() {
            return ColorType;
        }

        public int getShelfNumber() {
            return ShelfNumber;
        }

        public void setContractId(long ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSalesMan(long SalesMan) {
            this.SalesMan = SalesMan;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public void setApplyReserveAmount(int ApplyReserveAmount) {
            this.ApplyReserveAmount = ApplyReserveAmount;
        }

        public void setReserveAmount(int ReserveAmount) {
            this.ReserveAmount = ReserveAmount;
        }

        public void setEffectiveReserveAmount(int EffectiveReserveAmount) {
            this.EffectiveReserveAmount = EffectiveReserveAmount;
        }

        public void setApplyReserveKinds(int ApplyReserveKinds) {
            this.ApplyReserveKinds = ApplyReserveKinds;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public void setClaimUser(long ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setColorType(String ColorType) {
            this.ColorType = ColorType;
        }

        public void setShelfNumber(int ShelfNumber) {
            this.ShelfNumber = ShelfNumber;
        }
    }
}
