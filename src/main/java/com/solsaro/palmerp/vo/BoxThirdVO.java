/*
 * Holds a list of box entries, each with counts, a fee, its own list of BoxPartDataVO.ContentBean
 * parts and two flags. BoxSecondVO.ContentBean keeps such entries in its thirdContent list. Values
 * pass through plain getters and setters with no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxThirdVO extends BaseVO{

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private int BoxNumber;
        private double ContractFee;
        private int PackingQuantity;
        private int PartKinds;
        /**
         * Null until setBoxPartDataList runs, and that setter keeps the caller's list reference.
         * This differs from BoxSecondVO.ContentBean.setThirdContent, which copies.
         */
        private List<BoxPartDataVO.ContentBean> boxPartDataList;
        /**
         * Both flags start false explicitly, the same value Java would give by default.
         */
        private boolean isSwipeEnable = false;
        private boolean isSelect = false;

        public int getBoxNumber() {
            return BoxNumber;
        }

        public List<BoxPartDataVO.ContentBean> getBoxPartDataList() {
            return boxPartDataList;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSwipeEnable() {
            return isSwipeEnable;
        }

        public void setBoxNumber(int boxNumber) {
            BoxNumber = boxNumber;
        }

        public void setBoxPartDataList(List<BoxPartDataVO.ContentBean> boxPartDataList) {
            this.boxPartDataList = boxPartDataList;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setPackingQuantity(int packingQuantity) {
            PackingQuantity = packingQuantity;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSwipeEnable(boolean swipeEnable) {
            isSwipeEnable = swipeEnable;
        }
    }
}
