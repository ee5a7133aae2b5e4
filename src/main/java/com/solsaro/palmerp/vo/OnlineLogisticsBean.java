/*
 * Carries a list of id-and-name entries. The outer object holds the Content list, and each
 * ContentBean holds an int Id and a String Name, stored and returned unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnlineLogisticsBean extends BaseVO {
    /**
     * Null until set; the getter returns the stored list itself.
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
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
