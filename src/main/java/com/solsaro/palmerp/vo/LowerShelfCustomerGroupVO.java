/*
 * Carries a list of customer groups, each an Id and a Name with a mutable isSelect flag that
 * callers can toggle per entry. The list and the flag are only stored and returned, never checked.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfCustomerGroupVO extends BaseVO {
    private List<LowerShelfCustomerGroupVO.Content> Content;

    public List<LowerShelfCustomerGroupVO.Content> getContent() {
        return Content;
    }

    public void setContent(List<LowerShelfCustomerGroupVO.Content> content) {
        Content = content;
    }

    public static class Content {
        private long Id;
        private String Name;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Unlike the other fields, its name starts lowercase. It starts false, and bean tooling
         * reads it as property select through isSelect and setSelect.
         */
        private boolean isSelect;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
