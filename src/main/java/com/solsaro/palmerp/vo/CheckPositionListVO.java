/*
 * Holds a list of positions, each with an id, a name and a selection flag that starts as false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CheckPositionListVO extends BaseVO {

    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> Content) {
        this.Content = Content;
    }

    /**
     * Unlike the other nested row types, this is an inner class rather than a static one. Each
     * instance keeps a reference to its CheckPositionListVO and can only be created through an
     * enclosing instance, as in outer.new Content().
     */
    public class Content {

        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private long Id;
        private String PositionName;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }
    }
}
