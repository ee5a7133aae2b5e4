/*
 * Carries one page of rows: a top-level count, a PageContentBean with order and client counts, and
 * a list of ContentBean rows. Each row describes a prepare order with claim, company, salesman,
 * warehouse and packaging details. OffShelfDaiBeiHuoListGroupVO.ContentBean keeps lists of these
 * rows. All three types are plain holders, and no code here keeps the two order counts or the list
 * size in agreement.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * @ClassName: OffShelfDaibeihuoListNewVO
 */

public class OffShelfDaibeihuoListNewVO extends BaseVO {

    /**
     * Null when never set, so counts read through it need a null check first.
     */
    private PageContentBean PageContent;
    private int OrderCount;
    /**
     * Stored and returned as given, without a copy.
     */
    private List<ContentBean> Content;

    public PageContentBean getPageContent() {
        return PageContent;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setPageContent(PageContentBean PageContent) {
        this.PageContent = PageContent;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Two int counts that read as 0 when unset; nothing ties OrderCount here to the OrderCount
     * field of the outer class.
     */
    public static class PageContentBean {
        private int OrderCount;
        private int ClientCount;

        public int getOrderCount() {
            return OrderCount;
        }

        public int getClientCount() {
            return ClientCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public void setClientCount(int ClientCount) {
            this.ClientCount = ClientCount;
        }
    }

    /**
     * The lower-case flags isShowRemark and isSelect have the accessors isShowRemark/setShowRemark
     * and isSelect/setSelect, giving the properties showRemark and select. The other fields keep
     * their leading capitals.
     */
    public static class ContentBean {
        private boolean isShowRemark;
        private boolean isSelect;
        /**
         * An int stored with no range check; nothing here bounds it.
         */
        private int PrepareProgressRate;
        /**
         * MerchantId is long here while ParentMerchantId is int. Rows in OffShelfDaibeihuoListEdVO
         * hold MerchantId as int, so copying from this row to those needs a narrowing conversion.
         */
        private long PrepareId;
        private long MerchantId;
        private int ParentMerchantId;
        private long BusinessId;
        private String BusinessNo;
        private String PrepareUserName;
        private boolean IsHandledChanged;
        /**
         * IsClaim, IsClaimByPrepare and IsCashLock drop the Is prefix in their accessors (isClaim,
         * setClaim), so their properties are claim, claimByPrepare and cashLock. IsHandledChanged
         * and IsReturn keep it and become isHandledChanged and isReturn.
         */
        private boolean IsClaim;
        /**
         * An int id kept beside ClaimUserName and ClaimTime; it reads 0 when unset.
         */
        private int ClaimUser;
        private String ClaimUserName;
        /**
         * Times in this row are kept as text with no parsing or format check.
         */
        private String ClaimTime;
        private boolean IsClaimByPrepare;
        private int DeliveryShelfId;
        private int AssCompanyId;
        private String AssCompanyName;
        /**
         * A long id paired with SalesmanName, whereas rows in OffShelfDaibeihuoListEdVO keep
         * Salesman as text.
         */
        private long Salesman;
        private String SalesmanName;
        private String SaleRemark;
        private String CreateTime;
        private String DispatchTime;
        private String DistributionTime;
        private boolean IsCashLock;
        private String InnerRemark;
        /**
         * Long here, while OffShelfDaibeihuoListEdVO rows hold WarehouseId as int.
         */
        private long WarehouseId;
        private String WarehouseName;
        /**
         * An int passed through with no interpretation here.
         */
        private int WarehouseFlowConfigValue;
        /**
         * Capitalized, unlike colorType in OffShelfDaibeihuoListEdVO.ContentBean, so the two rows
         * expose it under different field names.
         */
        private String ColorType;
        private String DistributionType;
        private boolean HasChanged;
        private boolean IsReturn;
        private String BusinessTag;
        private long PackagePointId;
        private String PackagePointName;
        private String DistributionLevel;
        private String MerchantName;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isShowRemark() {
            return isShowRemark;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setShowRemark(boolean showRemark) {
            isShowRemark = showRemark;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public void setPrepareProgressRate(int prepareProgressRate) {
            PrepareProgressRate = prepareProgressRate;
        }

        public long getPrepareId() {
            return PrepareId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public int getClaimUser() {
            return ClaimUser;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public long getSalesman() {
            return Salesman;
        }

        public String getSalesmanName() {
            return SalesmanName;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getInnerRemark() {
            return InnerRemark;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public int getWarehouseFlowConfigValue() {
            return WarehouseFlowConfigValue;
        }

        public String getColorType() {
            return ColorType;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isIsReturn() {
            return IsReturn;
        }

        public String getBusinessTag() {
            return BusinessTag;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public boolean isClaim() {
            return IsClaim;
        }

        public boolean isClaimByPrepare() {
            return IsClaimByPrepare;
        }

        public boolean isCashLock() {
            return IsCashLock;
        }

        public void setPrepareId(long PrepareId) {
            this.PrepareId = PrepareId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        /**
         * The accessor pair setClaim and isClaim together form the claim property, so renaming one
         * without the other breaks that pairing.
         */
        public void setClaim(boolean IsClaim) {
            this.IsClaim = IsClaim;
        }

        public void setClaimUser(int ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public void setClaimUserName(String ClaimUserName) {
            this.ClaimUserName = ClaimUserName;
        }

        public void setClaimTime(String ClaimTime) {
            this.ClaimTime = ClaimTime;
        }

        public void setClaimByPrepare(boolean IsClaimByPrepare) {
            this.IsClaimByPrepare = IsClaimByPrepare;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        /**
         * Takes a long id; text salesman values from other rows do not fit here without
         * conversion.
         */
        public void setSalesman(long Salesman) {
            this.Salesman = Salesman;
        }

        public void setSalesmanName(String SalesmanName) {
            this.SalesmanName = SalesmanName;
        }

        public void setSaleRemark(String SaleRemark) {
            this.SaleRemark = SaleRemark;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setCashLock(boolean IsCashLock) {
            this.IsCashLock = IsCashLock;
        }

        public void setInnerRemark(String InnerRemark) {
            this.InnerRemark = InnerRemark;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public void setWarehouseFlowConfigValue(int WarehouseFlowConfigValue) {
            this.WarehouseFlowConfigValue = WarehouseFlowConfigValue;
        }

        public void setColorType(String ColorType) {
            this.ColorType = ColorType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setIsReturn(boolean IsReturn) {
            this.IsReturn = IsReturn;
        }

        public void setBusinessTag(String BusinessTag) {
            this.BusinessTag = BusinessTag;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        /**
         * Like every setter in this row, it stores the value as given, with no null or range
         * checks.
         */
        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }
    }
}
