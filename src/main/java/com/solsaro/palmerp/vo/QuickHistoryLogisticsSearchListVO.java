/*
 * Holds a list of Content entries, each an id, a name and a used flag, on top of whatever BaseVO
 * declares. The list is null until set and is stored and returned by reference.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickHistoryLogisticsSearchListVO extends BaseVO {

    private List<Content> Content;

    /**
     * The qualified name QuickHistoryLogisticsSearchListVO.Content picks out the nested class,
     * which shares its name with the field; the field's List<Content> resolves to the same type.
     */
    public List<QuickHistoryLogisticsSearchListVO.Content> getContent() {
        return Content;
    }

    public void setContent(List<QuickHistoryLogisticsSearchListVO.Content> Content) {
        this.Content = Content;
    }

    static public class Content {

        private long Id;
        private String Name;
        private boolean IsUsed;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Doubled prefix, so introspection reports the property isUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
