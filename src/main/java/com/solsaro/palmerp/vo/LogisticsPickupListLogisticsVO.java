/*
 * Extends BaseVO with a list of Content entries, each a long id and a name. The setter stores the
 * given list itself and the getter returns it, so callers share one list.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Logistics companies to filter the pickup list by.
 */
public class LogisticsPickupListLogisticsVO extends BaseVO {
    private List<Content> Content;

    public List<Content> getContent() {
        return Content;
    }

    public void setContent(List<Content> content) {
        this.Content = content;
    }

    public static class Content {
        /**
         * Id is a long, so ids beyond the int range fit.
         */
        private long Id;
        private String Name;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }
}
