/*
 * Holds a set of package identifiers and a customer name together with a list of
 * BoxSecondVO.ContentBean entries, with one plain getter and setter per field and no other logic.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageListNewBean {
    private long MerchantId;
    private long WarehouseId;
    private long AssCompanyId;//客户ID
    /**
     * Long here, while PackageHeadInfoVO.ContentBean stores both this id and PackagePointId as
     * int.
     */
    private long ReceiveAssociatecompanyId;//发货物流
    private long PackagePointId;//打包员
    private int ParentMerchantId;
    /**
     * PackageNum is stored on its own; nothing ties it to the size of contentBeanList.
     */
    private int PackageNum;
    private String AssCompanyName;//客户
    private int DeliveryShelfId;
    /**
     * Null until set; the getter returns the stored list itself, so adding to the returned list
     * changes this bean.
     */
    private List<BoxSecondVO.ContentBean> contentBeanList;

    public long getAssCompanyId() {
        return AssCompanyId;
    }

    public String getAssCompanyName() {
        return AssCompanyName;
    }

    public List<BoxSecondVO.ContentBean> getContentBeanList() {
        return contentBeanList;
    }

    public int getDeliveryShelfId() {
        return DeliveryShelfId;
    }

    public long getMerchantId() {
        return MerchantId;
    }

    public int getPackageNum() {
        return PackageNum;
    }

    public long getPackagePointId() {
        return PackagePointId;
    }

    public int getParentMerchantId() {
        return ParentMerchantId;
    }

    public long getReceiveAssociatecompanyId() {
        return ReceiveAssociatecompanyId;
    }

    public long getWarehouseId() {
        return WarehouseId;
    }

    /**
     * These setters use lower-case parameters, so the bare assignment reaches the field; renaming
     * a parameter to match the field without adding this. would assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setAssCompanyId(long assCompanyId) {
        AssCompanyId = assCompanyId;
    }

    public void setAssCompanyName(String assCompanyName) {
        AssCompanyName = assCompanyName;
    }

    public void setContentBeanList(List<BoxSecondVO.ContentBean> contentBeanList) {
        this.contentBeanList = contentBeanList;
    }

    public void setDeliveryShelfId(int deliveryShelfId) {
        DeliveryShelfId = deliveryShelfId;
    }

    public void setMerchantId(long merchantId) {
        MerchantId = merchantId;
    }

    public void setPackageNum(int packageNum) {
        PackageNum = packageNum;
    }

    public void setPackagePointId(long packagePointId) {
        PackagePointId = packagePointId;
    }

    public void setParentMerchantId(int parentMerchantId) {
        ParentMerchantId = parentMerchantId;
    }

    public void setReceiveAssociatecompanyId(long receiveAssociatecompanyId) {
        ReceiveAssociatecompanyId = receiveAssociatecompanyId;
    }

    public void setWarehouseId(long warehouseId) {
        WarehouseId = warehouseId;
    }
}
