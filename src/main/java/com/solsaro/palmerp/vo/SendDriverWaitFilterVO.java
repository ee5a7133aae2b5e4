/*
 * Models a three-level structure: a Data object holds a list of lines, and each line holds its id,
 * its name and a list of stations. Each station carries ids, audit users, three long timestamps
 * with matching string forms, a status and an empty Extend object. Lines and stations each have
 * their own select flag, set in place through setSelect. Setting it on a line does not change its
 * stations' flags, and the reverse is also true. It extends BaseOrderVO instead of BaseVO and uses
 * lower camel case names.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SendDriverWaitFilterVO extends BaseOrderVO {

    /**
     * Null until setData is called. A station is reached through
     * getData().getDataList().get(i).getStationList().get(j). No getter on that path substitutes a
     * default, so each step may return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        /**
         * Each DataList instance is one line, as the List<DataList> above shows. Likewise, each
         * StationList instance is one station.
         */
        public static class DataList {

            private long lineId;
            private String lineName;
            private List<StationList> stationList;
            /**
             * The getter is isSelect() and the setter is setSelect(boolean). JavaBeans
             * introspection therefore names this property select, while code that maps by field
             * name uses isSelect. It starts as false.
             */
            private boolean isSelect;

            public long getLineId() {
                return lineId;
            }

            public void setLineId(long lineId) {
                this.lineId = lineId;
            }

            public String getLineName() {
                return lineName;
            }

            public void setLineName(String lineName) {
                this.lineName = lineName;
            }

            public List<StationList> getStationList() {
                return stationList;
            }

            public void setStationList(List<StationList> stationList) {
                this.stationList = stationList;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public static class StationList {

                private long id;
                private String name;
                /**
                 * An int here, while DataList.lineId is a long. Matching a station to its line
                 * widens this value. A line id above Integer.MAX_VALUE cannot be held in this
                 * field.
                 */
                private int lineId;
                private int parentMchId;
                private String contactInfo;
                private String createUser;
                /**
                 * createDate, modifyDate and lastUpdateDate each have a String twin ending in Str.
                 * The class converts neither way, so each pair is filled separately and can
                 * disagree.
                 */
                private long createDate;
                private long modifyDate;
                private String updateUser;
                private long lastUpdateDate;
                /**
                 * Package-private, unlike its private neighbours. Other classes in
                 * com.solsaro.palmerp.vo can read or write it directly without going through the
                 * accessors.
                 */
                String status;
                private Extend extend;
                private String createDateStr;
                private String lastUpdateDateStr;
                private String modifyDateStr;
                /**
                 * This flag belongs to the station alone, with the same isSelect/setSelect naming
                 * as the line's flag, and it starts as false.
                 */
                private boolean isSelect;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getLineId() {
                    return lineId;
                }

                public void setLineId(int lineId) {
                    this.lineId = lineId;
                }

                public int getParentMchId() {
                    return parentMchId;
                }

                public void setParentMchId(int parentMchId) {
                    this.parentMchId = parentMchId;
                }

                public String getContactInfo() {
                    return contactInfo;
                }

                public void setContactInfo(String contactInfo) {
                    this.contactInfo = contactInfo;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public long getModifyDate() {
                    return modifyDate;
                }

                public void setModifyDate(long modifyDate) {
                    this.modifyDate = modifyDate;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public long getLastUpdateDate() {
                    return lastUpdateDate;
                }

                public void setLastUpdateDate(long lastUpdateDate) {
                    this.lastUpdateDate = lastUpdateDate;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Extend getExtend() {
                    return extend;
                }

                public void setExtend(Extend extend) {
                    this.extend = extend;
                }

                public String getCreateDateStr() {
                    return createDateStr;
                }

                public void setCreateDateStr(String createDateStr) {
                    this.createDateStr = createDateStr;
                }

                public String getLastUpdateDateStr() {
                    return lastUpdateDateStr;
                }

                public void setLastUpdateDateStr(String lastUpdateDateStr) {
                    this.lastUpdateDateStr = lastUpdateDateStr;
                }

                public String getModifyDateStr() {
                    return modifyDateStr;
                }

                public void setModifyDateStr(String modifyDateStr) {
                    this.modifyDateStr = modifyDateStr;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                /**
                 * Declares no fields or methods, so an Extend object holds nothing readable
                 * through this class.
                 */
                public static class Extend {
                }
            }
        }
    }
}
