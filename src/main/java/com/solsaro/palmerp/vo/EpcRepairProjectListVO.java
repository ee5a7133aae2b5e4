/*
 * Holds a two-level list: each ContentBean is a category string with its own list of ItemListBean
 * entries, and each entry has an id, a name and an int type. Both lists start null and are
 * replaced whole by their setters. Nothing groups or sorts entries by category.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class EpcRepairProjectListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String Category;
        private List<ItemListBean> ItemList;

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        public static class ItemListBean {

            private long Id;
            private String ItemName;
            /**
             * The class gives Type no meaning of its own, and an entry that was never given a type
             * reads 0.
             */
            private int Type;

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }
    }
}
