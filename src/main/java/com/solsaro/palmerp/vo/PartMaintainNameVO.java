/*
 * Holds a count and a list of name entries, each pairing a Name with its PinYin text and a select
 * flag; every member is a plain getter or setter with no derived values.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainNameVO extends BaseVO {

    /**
     * Stored apart from Content, never computed from it.
     */
    private int OrderCount;
    private List<ContentBean> Content;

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
     * Unlike PartMaintainListVO.ContentBean, this row does not implement Serializable; select
     * starts false.
     */
    public static class ContentBean {
        private boolean select;
        private String Name;
        private String PinYin;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
