/*
 * Holds a list of areas as a BaseVO subtype, each area with an int id, a name and a short name.
 * The list is stored and returned as the same reference. The nested bean's name getters turn null
 * into an empty string.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class RegionListVO extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private int AreaId;
        private String AreaName;
        private String  AreaShortName;

        public int getAreaId() {
            return AreaId;
        }

        public String getAreaName() {
            // A null name comes back as "", so callers can call string methods on the result
            // without a null check.
            return AreaName==null?"":AreaName;
        }

        public String getAreaShortName() {
            return AreaShortName==null?"":AreaShortName;
        }

        public void setAreaId(int areaId) {
            this.AreaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.AreaName = areaName;
        }

        public void setAreaShortName(String areaShortName) {
            this.AreaShortName = areaShortName;
        }
    }
}
