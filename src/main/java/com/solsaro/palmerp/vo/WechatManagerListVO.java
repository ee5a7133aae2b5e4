/*
 * Models a paged group listing. The outer object carries data, msg, status and success, and Data
 * carries paging counters plus two lists: groupWxList of GroupWxList summaries and list of
 * BeanList records. Each BeanList holds its own robotList of RobotList entries, so a reader walks
 * getData(), then getList(), then each record's getRobotList(), and any level may be null when it
 * was never set. The classes hold plain fields reached through getters and setters, with no checks
 * or derived values. The counters are stored as given, and nothing here keeps them consistent with
 * the list sizes.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * 微信群管理 - 群列表数据
 */
public class WechatManagerListVO {
    /**
     * Null until setData runs; the getter returns this same Data object, so edits made through it
     * change this response.
     */
    private Data data;
    private String msg;
    /**
     * Primitive status and success read 0 and false when never set, the same as explicit zero and
     * false.
     */
    private int status;
    private boolean success;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class with only the implicit no-argument constructor, so it can be created
     * with new WechatManagerListVO.Data() and filled through setters.
     */
    public static class Data {
        /**
         * allGroupNum, allNum and totalNum are separate ints with no link to each other or to the
         * list sizes, so setting one does not update the rest.
         */
        private int allGroupNum;
        private int allNum;
        private boolean flag;
        /**
         * hasNext is stored, not computed from startNum, stopNum or totalPage, so it reflects only
         * what was last passed to setHasNext.
         */
        private boolean hasNext;
        /**
         * No ordering between startNum and stopNum is enforced; setStartNum(10) followed by
         * setStopNum(5) is stored exactly as given.
         */
        private int startNum;
        private int stopNum;
        private int totalNum;
        /**
         * totalPage is stored rather than derived from totalNum, so the two can disagree if they
         * are set independently.
         */
        private int totalPage;
        /**
         * The two lists are separate: neither is filtered by or linked to the other, and each is
         * null until its setter runs.
         */
        private List<GroupWxList> groupWxList;
        private List<BeanList> list;

        public int getAllGroupNum() {
            return allGroupNum;
        }

        public int getAllNum() {
            return allNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this Data.
         */
        public List<GroupWxList> getGroupWxList() {
            return groupWxList;
        }

        public List<BeanList> getList() {
            return list;
        }

        public int getStartNum() {
            return startNum;
        }

        public int getStopNum() {
            return stopNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public boolean isFlag() {
            return flag;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setAllGroupNum(int allGroupNum) {
            this.allGroupNum = allGroupNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * Keeps the caller's list reference, so modifications the caller makes afterwards also
         * appear here.
         */
        public void setGroupWxList(List<GroupWxList> groupWxList) {
            this.groupWxList = groupWxList;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<BeanList> list) {
            this.list = list;
        }

        public void setStartNum(int startNum) {
            this.startNum = startNum;
        }

        public void setStopNum(int stopNum) {
            this.stopNum = stopNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * GroupWxList has an int status, unlike BeanList, whose status is a String, so the two
         * cannot be compared directly without conversion.
         */
        public static class GroupWxList {
            private String authType;
            /**
             * robotId appears as a long here, in BeanList and in RobotList; nothing in these
             * classes links the three, so any matching between them is up to the caller.
             */
            private long robotId;
            /**
             * These counts are long and read 0 when never set.
             */
            private long serviceGroupNum;
            private long serviceNum;
            private int status;
            private String wxId;
            private String wxImage;
            private String wxName;

            public String getAuthType() {
                return authType;
            }

            public long getRobotId() {
                return robotId;
            }

            public long getServiceGroupNum() {
                return serviceGroupNum;
            }

            public long getServiceNum() {
                return serviceNum;
            }

            public int getStatus() {
                return status;
            }

            public String getWxId() {
                return wxId;
            }

            public String getWxImage() {
                return wxImage;
            }

            public String getWxName() {
                return wxName;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public void setRobotId(long robotId) {
                this.robotId = robotId;
            }

            public void setServiceGroupNum(long serviceGroupNum) {
                this.serviceGroupNum = serviceGroupNum;
            }

            public void setServiceNum(long serviceNum) {
                this.serviceNum = serviceNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWxId(String wxId) {
                this.wxId = wxId;
            }

            public void setWxImage(String wxImage) {
                this.wxImage = wxImage;
            }

            public void setWxName(String wxName) {
                this.wxName = wxName;
            }
        }

        /**
         * A BeanList record holds its own fields plus a nested robotList, so one record can carry
         * several RobotList entries.
         */
        public static class BeanList {
            private long assId;
            private String assName;
            private String avatar;
            private long chatRoomId;
            /**
             * Dates in this record are held only as Strings, so ordering or comparing them needs
             * parsing by the caller.
             */
            private String createDateStr;
            private long erpId;
            private String groupSn;
            private long id;
            private String modifyDateStr;
            private String name;
            private long parentErpId;
            private long relationId;
            private String remark;
            private long robotId;
            private String roomType;
            /**
             * status and statusName are independent Strings, and nothing keeps them in step.
             */
            private String status;
            private String statusName;
            /**
             * viewFlag is an int that reads 0 when never set.
             */
            private int viewFlag;
            /**
             * Null until setRobotList is called; getter and setter pass the same list reference
             * through.
             */
            private List<RobotList> robotList;

            public long getAssId() {
                return assId;
            }

            public String getAssName() {
                return assName;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getChatRoomId() {
                return chatRoomId;
            }

            public String getCreateDateStr() {
                return createDateStr;
            }

            public long getErpId() {
                return erpId;
            }

            public String getGroupSn() {
                return groupSn;
            }

            public long getId() {
                return id;
            }

            public String getModifyDateStr() {
                return modifyDateStr;
            }

            public String getName() {
                return name;
            }

            public long getParentErpId() {
                return parentErpId;
            }

            public long getRelationId() {
                return relationId;
            }

            public String getRemark() {
                return remark;
            }

            public long getRobotId() {
                return robotId;
            }

            /**
             * Returns the list reference directly, so iterating it while the same list is modified
             * elsewhere can throw ConcurrentModificationException when the list implementation is
             * fail-fast, as ArrayList is.
             */
            public List<RobotList> getRobotList() {
                return robotList;
            }

            public String getRoomType() {
                return roomType;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public int getViewFlag() {
                return viewFlag;
            }

            public void setAssId(long assId) {
                this.assId = assId;
            }

            public void setAssName(String assName) {
                this.assName = assName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setChatRoomId(long chatRoomId) {
                this.chatRoomId = chatRoomId;
            }

            public void setCreateDateStr(String createDateStr) {
                this.createDateStr = createDateStr;
            }

            public void setErpId(long erpId) {
                this.erpId = erpId;
            }

            public void setGroupSn(String groupSn) {
                this.groupSn = groupSn;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setModifyDateStr(String modifyDateStr) {
                this.modifyDateStr = modifyDateStr;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentErpId(long parentErpId) {
                this.parentErpId = parentErpId;
            }

            public void setRelationId(long relationId) {
                this.relationId = relationId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRobotId(long robotId) {
                this.robotId = robotId;
            }

            public void setRobotList(List<RobotList> robotList) {
                this.robotList = robotList;
            }

            public void setRoomType(String roomType) {
                this.roomType = roomType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setViewFlag(int viewFlag) {
                this.viewFlag = viewFlag;
            }

            /**
             * RobotList keeps each date twice: createDate and modifyDate as long values, and
             * createDateStr and modifyDateStr as Strings. These are set independently, so nothing
             * guarantees they describe the same moment.
             */
            public static class RobotList {
                /**
                 * authUserIds is typed Object, so any kind of value fits and callers must check
                 * its runtime type before casting.
                 */
                private Object authUserIds;
                private int bandFlag;
                private int busiType;
                private long createDate;
                private String createDateStr;
                private long erpId;
                /**
                 * exprieFlag (boolean) and exprieTime (long) are stored separately; the flag is
                 * not computed from the time, so either can be set without the other.
                 */
                private boolean exprieFlag;
                private long exprieTime;
                private String guid;
                private long id;
                private long modifyDate;
                private String modifyDateStr;
                private long parentErpId;
                private long robotId;
                private int robotIndex;
                /**
                 * startTime defaults to 0 like the other long fields, and nothing checks that it
                 * comes before exprieTime.
                 */
                private long startTime;
                private String timId;
                private String ttId;
                private long userId;
                private String userMobile;
                private String userName;
                private String wId;
                private Object wxCodeUrl;
                private int wxFlag;
                private String wxId;
                private String wxImage;
                private String wxName;
                private String wxNumber;
                private List<?> authUserIdList;

                public Object getAuthUserIds() {
                    return authUserIds;
                }

                public int getBandFlag() {
                    return bandFlag;
                }

                public int getBusiType() {
                    return busiType;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getCreateDateStr() {
                    return createDateStr;
                }

                public long getErpId() {
                    return erpId;
                }

                public long getExprieTime() {
                    return exprieTime;
                }

                public String getGuid() {
                    return guid;
                }

                public long getId() {
                    return id;
                }

                public long getModifyDate() {
                    return modifyDate;
                }

                public String getModifyDateStr() {
                    return modifyDateStr;
                }

                public long getParentErpId() {
                    return parentErpId;
                }

                public long getRobotId() {
                    return robotId;
                }

                public int getRobotIndex() {
                    return robotIndex;
                }

                public long getStartTime() {
                    return startTime;
                }

                public String getTimId() {
                    return timId;
                }

                public String getTtId() {
                    return ttId;
                }

                public long getUserId() {
                    return userId;
                }

                public String getUserMobile() {
                    return userMobile;
                }

                public String getUserName() {
                    return userName;
                }

                /**
                 * By the JavaBeans rule, getWId and setWId name a property WId, since a name whose
                 * first two letters are capitals is not lowercased, while the field is wId; a
                 * mapper by accessor and one by field therefore see different names.
                 */
                public String getWId() {
                    return wId;
                }

                public Object getWxCodeUrl() {
                    return wxCodeUrl;
                }

                public int getWxFlag() {
                    return wxFlag;
                }

                public String getWxId() {
                    return wxId;
                }

                public String getWxImage() {
                    return wxImage;
                }

                public String getWxName() {
                    return wxName;
                }

                public String getWxNumber() {
                    return wxNumber;
                }

                /**
                 * isExprieFlag reads the boolean exprieFlag, and bean tools pair it with
                 * setExprieFlag as property exprieFlag.
                 */
                public boolean isExprieFlag() {
                    return exprieFlag;
                }

                /**
                 * Setters store the argument unchanged with no validation, so null or negative
                 * values are accepted as given.
                 */
                public void setAuthUserIds(Object authUserIds) {
                    this.authUserIds = authUserIds;
                }

                public void setBandFlag(int bandFlag) {
                    this.bandFlag = bandFlag;
                }

                public void setBusiType(int busiType) {
                    this.busiType = busiType;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setCreateDateStr(String createDateStr) {
                    this.createDateStr = createDateStr;
                }

                public void setErpId(long erpId) {
                    this.erpId = erpId;
                }

                public void setExprieFlag(boolean exprieFlag) {
                    this.exprieFlag = exprieFlag;
                }

                public void setExprieTime(long exprieTime) {
                    this.exprieTime = exprieTime;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setModifyDate(long modifyDate) {
                    this.modifyDate = modifyDate;
                }

                public void setModifyDateStr(String modifyDateStr) {
                    this.modifyDateStr = modifyDateStr;
                }

                public void setParentErpId(long parentErpId) {
                    this.parentErpId = parentErpId;
                }

                public void setRobotId(long robotId) {
                    this.robotId = robotId;
                }

                public void setRobotIndex(int robotIndex) {
                    this.robotIndex = robotIndex;
                }

                /**
                 * Accepts any long, including 0 or negative values; no check relates it to
                 * exprieTime.
                 */
                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public void setTimId(String timId) {
                    this.timId = timId;
                }

                public void setTtId(String ttId) {
                    this.ttId = ttId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                /**
                 * userMobile is stored as given, with no format check.
                 */
                public void setUserMobile(String userMobile) {
                    this.userMobile = userMobile;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setWId(String wId) {
                    this.wId = wId;
                }

                public void setWxCodeUrl(Object wxCodeUrl) {
                    this.wxCodeUrl = wxCodeUrl;
                }

                public void setWxFlag(int wxFlag) {
                    this.wxFlag = wxFlag;
                }

                public void setWxId(String wxId) {
                    this.wxId = wxId;
                }

                public void setWxImage(String wxImage) {
                    this.wxImage = wxImage;
                }

                public void setWxName(String wxName) {
                    this.wxName = wxName;
                }

                public void setWxNumber(String wxNumber) {
                    this.wxNumber = wxNumber;
                }
            }
        }
    }
}
