/*
 * Holds a list of member groups, each a numeric id and a name, on top of the fields inherited from
 * BaseOrderVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Member groups of the shop's WeChat mini program.
 */
public class WechatLpParentmemberGroupListVO extends BaseOrderVO {
    /**
     * Null until setData is called, so readers must handle null as well as an empty list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private long id;
        private String groupName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

    }
}
