/*
 * Holds one robot account record as a plain mutable bean: each private field has a getter and
 * setter that store or return the value unchanged, with no checks, defaults or cross-field rules.
 * It implements Serializable, so its fields take part in standard Java serialization, and the two
 * Object-typed fields must hold serializable values for that to succeed. The block comment above
 * lists sample keys and values; timId is declared here but has no key in that block, while ttId
 * does.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * <p>
 * <b>WechatRobotList</b> 微信机器人
 * </p>
 *
 */
public class WechatRobotList implements Serializable {

    /**
     * id : 752783
     * modifyDate : 1583566443000
     * modifyDateStr :
     * createDate : 1571384017000
     * createDateStr :
     * erpId : 0
     * parentErpId : 0
     * wId : 4354982c-8ea0-49f9-b971-81bfa8e95f78
     * ttId : 2c07e9c28bf81fe726204e33ad406cc2
     * robotId : 2000004534
     * robotIndex : 10004534
     * exprieFlag : false
     * exprieTime : 0
     * wxImage :
     * wxId :
     * wxNumber :
     * wxName :
     * userId : 52045
     * userName :
     * userMobile :
     * authUserIds :
     * bandFlag : 1
     * startTime : 1583566570711
     * busiType : 2
     * wxFlag : 1
     * guid :
     * wxCodeUrl :
     */

    private long id;
    /**
     * Primitive long, int and boolean fields start at 0 or false, so a record never filled from
     * input reads the same as one explicitly set to zero; String and Object fields start as null.
     */
    private long modifyDate;
    /**
     * The String date fields sit beside the long ones with no code deriving one from the other, so
     * each pair can disagree if set separately.
     */
    private String modifyDateStr;
    private long createDate;
    private String createDateStr;
    private long erpId;
    private long parentErpId;
    /**
     * Under JavaBeans naming the accessors getWId and setWId define a property called WId, because
     * both letters after get or set are upper case; tools matching accessors look for WId, while
     * tools reading fields see wId.
     */
    private String wId;
    private String ttId;
    private long robotId;
    private int robotIndex;
    /**
     * exprieFlag and exprieTime are set independently; nothing here derives one from the other or
     * compares either with the current time.
     */
    private boolean exprieFlag;
    private long exprieTime;
    private String wxImage;
    private String wxId;
    private String wxNumber;
    private String wxName;
    private long userId;
    private String userName;
    private String userMobile;
    /**
     * Typed as Object, so whatever value a caller or binder supplies is stored as is; readers must
     * check the runtime type before casting, and get null when it was never set.
     */
    private Object authUserIds;
    private int bandFlag;
    private long startTime;
    private String timId;
    private int busiType;
    private int wxFlag;
    private String guid;
    /**
     * Also typed as Object, with the same rule: check the runtime type before casting and expect
     * null when unset.
     */
    private Object wxCodeUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getModifyDateStr() {
        return modifyDateStr;
    }

    public void setModifyDateStr(String modifyDateStr) {
        this.modifyDateStr = modifyDateStr;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public long getErpId() {
        return erpId;
    }

    public void setErpId(long erpId) {
        this.erpId = erpId;
    }

    public long getParentErpId() {
        return parentErpId;
    }

    public void setParentErpId(long parentErpId) {
        this.parentErpId = parentErpId;
    }

    public String getWId() {
        return wId;
    }

    public void setWId(String wId) {
        this.wId = wId;
    }

    public String getTtId() {
        return ttId;
    }

    public void setTtId(String ttId) {
        this.ttId = ttId;
    }

    public long getRobotId() {
        return robotId;
    }

    public void setRobotId(long robotId) {
        this.robotId = robotId;
    }

    public int getRobotIndex() {
        return robotIndex;
    }

    public void setRobotIndex(int robotIndex) {
        this.robotIndex = robotIndex;
    }

    /**
     * The is prefix makes this the boolean read accessor, so bean tools name the property
     * exprieFlag.
     */
    public boolean isExprieFlag() {
        return exprieFlag;
    }

    public void setExprieFlag(boolean exprieFlag) {
        this.exprieFlag = exprieFlag;
    }

    public long getExprieTime() {
        return exprieTime;
    }

    public void setExprieTime(long exprieTime) {
        this.exprieTime = exprieTime;
    }

    public String getWxImage() {
        return wxImage;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Object getAuthUserIds() {
        return authUserIds;
    }

    public void setAuthUserIds(Object authUserIds) {
        this.authUserIds = authUserIds;
    }

    public int getBandFlag() {
        return bandFlag;
    }

    public void setBandFlag(int bandFlag) {
        this.bandFlag = bandFlag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns null until setTimId is called, since timId has no initializer.
     */
    public String getTimId() {
        return timId;
    }

    public void setTimId(String timId) {
        this.timId = timId;
    }

    public int getBusiType() {
        return busiType;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public int getWxFlag() {
        return wxFlag;
    }

    public void setWxFlag(int wxFlag) {
        this.wxFlag = wxFlag;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Object getWxCodeUrl() {
        return wxCodeUrl;
    }

    public void setWxCodeUrl(Object wxCodeUrl) {
        this.wxCodeUrl = wxCodeUrl;
    }
}
