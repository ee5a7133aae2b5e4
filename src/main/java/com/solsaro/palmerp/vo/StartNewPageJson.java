/*
 * Holds navigation settings for opening a page (type, url, pageTag, id, assId and the close,
 * title, full-screen, protocol and modal flags). It also holds payment fields (payNo, payType,
 * payParam, actualPrice, businessType, params, appid, delta) and display values for the next page.
 * There is no logic: each accessor reads or writes exactly one field. Unset Strings therefore come
 * back null, ints 0, booleans false and actualPrice 0.0.
 */
package com.solsaro.palmerp.vo;

/**
 * <p>Title: StartNewPageJson</p>
 * <p>Description: WebView 跳转类</p>
 */
public class StartNewPageJson {
    /**
     * type : 1
     * isClose : true
     * isNotShowTitle : true
     * assId : 1
     * url :
     * isProtocol : false
     * pageTag :
     * id : 1
     * isFullScreen : false
     * modal : false
     */
    private int type;
    private boolean isClose;
    private boolean isNotShowTitle;
    private int assId;
    private String url;
    private boolean isProtocol;
    private String pageTag;
    /**
     * Held as a String even though the sample above shows a bare number, while type and assId are
     * int fields.
     */
    private String id;
    private boolean isFullScreen;
    private boolean modal;
    //支付参数
    private String latitude;//纬度
    /**
     * Both coordinates are kept as Strings, so no numeric parsing or range check happens here.
     */
    private String longitude;//经度
    /**
     * An int that reads as 0 when never set, so an explicit 0 and a missing value look the same.
     */
    private int businessType;//业务类型
    private String params;//第三方生成的业务id
    private String payNo;//支付单号
    /**
     * Stored as a double and returned unchanged; nothing in this class rounds or formats the
     * amount.
     */
    private double actualPrice;//支付金额

    //支付方式
    private String payType;
    //需要转跳的支付方式链接
    private String payParam;
    //扫码支付的二维码图片地址
    private String PayQRcodeUrl;

    private int delta;//H5跳转支付传值

    private String appid;//微信支付APPID

    /**
     * nextPageRightItems is a single String, not a list, so any structure inside it is left to
     * whoever reads the value. viewType is likewise passed through as given.
     */
    private boolean onShowDialog;
    private String nextPageTitle;
    private String nextPageRightItems;
    private String viewType;


    private String address;//app订单页面传值

    private String orderType;

    /**
     * Accessor pairs for fields that start with "is" drop that prefix:
     * isNotShowTitle/setNotShowTitle, isClose/setClose, isFullScreen/setFullScreen and
     * isProtocol/setProtocol. Their bean property names are therefore notShowTitle, close,
     * fullScreen and protocol, not the field names.
     */
    public boolean isNotShowTitle() {
        return isNotShowTitle;
    }

    public void setNotShowTitle(boolean notShowTitle) {
        isNotShowTitle = notShowTitle;
    }

    /**
     * Keeps the field name after is/set, so the bean property is onShowDialog.
     */
    public boolean isOnShowDialog() {
        return onShowDialog;
    }

    public String getNextPageRightItems() {
        return nextPageRightItems;
    }

    public void setNextPageRightItems(String nextPageRightItems) {
        this.nextPageRightItems = nextPageRightItems;
    }

    public String getNextPageTitle() {
        return nextPageTitle;
    }

    public void setNextPageTitle(String nextPageTitle) {
        this.nextPageTitle = nextPageTitle;
    }

    public void setOnShowDialog(boolean onShowDialog) {
        this.onShowDialog = onShowDialog;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Returns the raw double; 0.0 is also what an unset price reads as.
     */
    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public boolean isModal() {
        return modal;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getAssId() {
        return assId;
    }

    public void setAssId(int assId) {
        this.assId = assId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isProtocol() {
        return isProtocol;
    }

    public void setProtocol(boolean protocol) {
        isProtocol = protocol;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
