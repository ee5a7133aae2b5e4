/*
 * Carries a list of box rows. Each row holds int ids, a box number, a claim time and a claiming
 * user, plus a per-row selection flag. The rows are filled through setters and read back
 * unchanged, and the flag is held only in memory alongside the other values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DeliverGoodsClaimBoxListVO extends BaseVO {


    /**
     * Null until setContent is called, and returned by reference, so edits through the getter
     * change this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private int MerchantId;
        private int ParentMerchantId;
        private int PackageId;
        private int BoxNumber;
        /**
         * Kept as a String; nothing in this class parses or validates the time format.
         */
        private String ClaimTime;
        /**
         * This is a long, while the row's other ids are int, so copying it into an int field needs
         * a narrowing cast.
         */
        private long ClaimUser;
        /**
         * Defaults to false and is stored per row, so toggling one row's selection leaves the
         * others unchanged.
         */
        private boolean isSelect;

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPackageId() {
            return PackageId;
        }

        public int getBoxNumber() {
            return BoxNumber;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public long getClaimUser() {
            return ClaimUser;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public void setBoxNumber(int BoxNumber) {
            this.BoxNumber = BoxNumber;
        }

        public void setClaimTime(String ClaimTime) {
            this.ClaimTime = ClaimTime;
        }

        public void setClaimUser(long ClaimUser) {
            this.ClaimUser = ClaimUser;
        }
        /**
         * The parameter name select differs from the field isSelect, so this. is not needed; the
         * JavaBeans property name is select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
        public boolean isSelect() {
            return isSelect;
        }
    }
}
