/*
 * Carries a list of order rows together with two separate counts, as plain data with no logic
 * beyond one null fallback. Callers fill it through the setters and read it back through the
 * getters. The outer class holds the row list and an OrderCount, and PageContentBean holds a
 * second OrderCount beside ClientCount. Each ContentBean keeps order, payment and delivery fields
 * plus two local flags, isTurn and isSelect. No method reads one field to work out another, so
 * every value is exactly what was last set.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Fields inherited from BaseVO sit beside Content, OrderCount and PageContent; nothing in this
 * class reads or overrides them.
 */
public class DiapatchWaitWarehousChildVO extends BaseVO{

    /**
     * Null until setContent is called. getContent hands back this same list object, so a caller
     * that adds or removes rows through it changes this VO.
     */
    private List<ContentBean> Content;
    /**
     * Independent of PageContentBean.OrderCount: setting one never updates the other, and a count
     * that was never set reads as 0.
     */
    private int OrderCount; //收货物流地总数
    /**
     * Null until setPageContent is called, so callers must check it before reading its counts.
     */
    private PageContentBean PageContent;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public PageContentBean getPageContent() {
        return PageContent;
    }

    /**
     * Stores the reference as given, null included, with no copy made.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public void setPageContent(PageContentBean pageContent) {
        PageContent = pageContent;
    }

    /**
     * Holds two counters and nothing else. Unlike ContentBean it does not implement Serializable.
     */
    public static class PageContentBean {
        /**
         * Both counts default to 0 when never set, so a 0 cannot be told apart from a value that
         * was never supplied.
         */
        private int ClientCount;
        private int OrderCount;

        public int getClientCount() {
            return ClientCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setClientCount(int clientCount) {
            ClientCount = clientCount;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }
    }

    /**
     * One order row. It implements Serializable, and every field it declares is a primitive or a
     * String, so Java serialization of a row needs nothing beyond this class.
     */
    public static class ContentBean implements Serializable {
        private boolean IsCanOnlinePayment;// 是否可在线支付 true：是 false：否
        private boolean IsCashLock;// 是否现款锁单  true 现款锁单 false 非现款锁单
        private boolean HasChanged;// 数据是否有变更（单据金额或订单状态发生变更）若未接收变更将无法查看详情或进行修改 true：有变更 false： 无变更
        private boolean IsHandledChanged;// 若User一端主动确认变更且User与Merchant一端数据提交前锁定人一致 则该属性为true
        private boolean IsOweMoney;// 是否为欠款单  true：是 false：否
        private boolean IsToSend;// 是否为寄件 true: 是 false： 否
        /**
         * Ids here mix int and long, and each setter takes its field's type. A value wider than
         * int therefore cannot pass through setAssCompanyId, setDeliveryShelfId, setMerchantId or
         * setParentMerchantId without a cast.
         */
        private int AssCompanyId;
        /**
         * The only String field whose getter has a null fallback; see getAssCompanyName.
         */
        private String AssCompanyName;
        private long BusinessDispatchId; // 订单ID
        private long BusinessId;
        private String BusinessInnerRemark; // 内部备注
        private String BusinessNo; // 订单号
        private int BusinessPrintCount;
        private String BusinessRemark;
        private String BusinessTag;
        /**
         * The setter stores any string unchecked, so a value outside the listed colours is kept as
         * is. A caller testing for a colour must match the exact spelling and case.
         */
        private String ColorType; // red：红色 orange：橙色 green：绿色 blue：蓝色 gray：灰色
        /**
         * Money values are doubles, so summing many rows can add binary rounding; for example 0.1
         * + 0.2 gives 0.30000000000000004. Round before showing or comparing totals.
         */
        private double ContractFee; // 订单金额
        /**
         * Nothing here compares or validates the status. As with OnlinePaymentStatus, code that
         * branches on it must use the exact strings listed, case included.
         */
        private String ContractStatus; // WaitDispatch：待配货 WaitStock：待备货 WaitOperate：待客户操作 HasCancelled：已作废 HasDelivery：已提货
        private String ContractType; // 合同类型
        /**
         * Times are kept as the strings set; nothing here parses them, so any sorting on these
         * fields is by text, not by time.
         */
        private String CreateTime;
        private long DeliveryId;
        /**
         * No range is enforced on either progress rate; whatever int is set comes back unchanged,
         * and 0 when never set.
         */
        private int DeliveryProgressRate;
        private int DeliveryShelfId;
        private String DeliveryTime;
        private String DispatchTime;
        private String DistributionLevel; // 分销等级
        private String DistributionTime;
        private String DistributionType;
        private String DistributionTypeName;
        private String LogisticsName; // 物流名称
        private String LogisticsScheduleName;
        private int MerchantId;
        private String MerchantName;
        private int NeedCheckedAmount; // 待验商品数
        private int NeedCheckedItemCount; // 待验商品SKU
        /**
         * Stored on its own; nothing here subtracts it from ContractFee or TotalFee, so a net
         * amount must be computed by the caller.
         */
        private double OnlinePaymentDiscount;// 支付优惠
        private long OnlinePaymentId;
        private String OnlinePaymentStatus; // WaitPay：待支付 PayProcessing：支付进行中 PayFailure：支付失败 HasPaid：已支付
        private String OrderSourceType; // SalesOrder：销售单
        private long PackagePointId;//  订单打印
        private String PackagePointName;//  订单打印
        private int ParentMerchantId;
        private int PrepareProgressRate;
        private long PrintTemplateId;//  订单打印
        private long ReportHeaderId; //    订单打印
        private String SaleRemark;
        private String Salesman;
        private String SettlementType;//  结算
        private String SourceType;
        private double TotalFee;// 总账
        private String TransportName;
        private long WarehouseId;
        private String WarehouseName;// 仓库
        /**
         * Local flag with no capitalised counterpart. It is initialised to false so each new row
         * starts unturned, and only setTurn changes it.
         */
        private boolean isTurn = false;
        /**
         * Same pattern as isTurn: starts false and changes only through setSelect.
         */
        private boolean isSelect = false;


        /**
         * The getter and the field share the name isTurn. Java allows this because fields and
         * methods live in separate namespaces.
         */
        public boolean isTurn() {
            return isTurn;
        }

        public void setTurn(boolean turn) {
            isTurn = turn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        /**
         * Returns an empty string instead of null, so callers can display or concatenate it
         * without a check. After setAssCompanyName(null) this returns an empty string while the
         * field itself stays null.
         */
        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public long getBusinessDispatchId() {
            return BusinessDispatchId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        /**
         * Like every String getter in this row except getAssCompanyName, this returns null when
         * nothing was set.
         */
        public String getBusinessInnerRemark() {
            return BusinessInnerRemark;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getBusinessPrintCount() {
            return BusinessPrintCount;
        }

        public String getBusinessRemark() {
            return BusinessRemark;
        }

        public String getBusinessTag() {
            return BusinessTag;
        }

        public String getColorType() {
            return ColorType;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public int getDeliveryProgressRate() {
            return DeliveryProgressRate;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDeliveryTime() {
            return DeliveryTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public String getDistributionTypeName() {
            return DistributionTypeName;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getNeedCheckedAmount() {
            return NeedCheckedAmount;
        }

        public int getNeedCheckedItemCount() {
            return NeedCheckedItemCount;
        }

        public double getOnlinePaymentDiscount() {
            return OnlinePaymentDiscount;
        }

        public long getOnlinePaymentId() {
            return OnlinePaymentId;
        }

        public String getOnlinePaymentStatus() {
            return OnlinePaymentStatus;
        }

        public String getOrderSourceType() {
            return OrderSourceType;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public long getPrintTemplateId() {
            return PrintTemplateId;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        public String getSaleRemark() {
            return SaleRemark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getSourceType() {
            return SourceType;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public String getTransportName() {
            return TransportName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Boolean getters come in two styles. isCanOnlinePayment and isCashLock drop the Is
         * prefix, while isIsHandledChanged, isIsOweMoney and isIsToSend keep it. Under JavaBeans
         * naming the properties are therefore canOnlinePayment but isHandledChanged, so
         * accessor-based tools see names that differ from the field names.
         */
        public boolean isCanOnlinePayment() {
            return IsCanOnlinePayment;
        }

        public boolean isCashLock() {
            return IsCashLock;
        }

        /**
         * Reads HasChanged; its bean property name is hasChanged, since the getter adds is in
         * front of the whole field name.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsOweMoney() {
            return IsOweMoney;
        }

        public boolean isIsToSend() {
            return IsToSend;
        }

        /**
         * Reads IsSettled, which is declared just below. Where a field appears in the class body
         * does not affect its default of false or its availability here.
         */
        public boolean isSettled() {
            return IsSettled;
        }

        /**
         * Defaults to false and is changed only through setSettled.
         */
        private boolean IsSettled;


        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setBusinessDispatchId(long businessDispatchId) {
            BusinessDispatchId = businessDispatchId;
        }

        public void setBusinessId(long businessId) {
            BusinessId = businessId;
        }

        public void setBusinessInnerRemark(String businessInnerRemark) {
            BusinessInnerRemark = businessInnerRemark;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public void setBusinessPrintCount(int businessPrintCount) {
            BusinessPrintCount = businessPrintCount;
        }

        public void setBusinessRemark(String businessRemark) {
            BusinessRemark = businessRemark;
        }

        public void setBusinessTag(String businessTag) {
            BusinessTag = businessTag;
        }

        /**
         * Setter names split the same way as the getters: setCanOnlinePayment and setCashLock
         * leave out Is, while setIsHandledChanged, setIsOweMoney and setIsToSend keep it.
         */
        public void setCanOnlinePayment(boolean canOnlinePayment) {
            IsCanOnlinePayment = canOnlinePayment;
        }

        public void setCashLock(boolean cashLock) {
            IsCashLock = cashLock;
        }

        public void setColorType(String colorType) {
            ColorType = colorType;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setDeliveryId(long deliveryId) {
            DeliveryId = deliveryId;
        }

        public void setDeliveryProgressRate(int deliveryProgressRate) {
            DeliveryProgressRate = deliveryProgressRate;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setDeliveryTime(String deliveryTime) {
            DeliveryTime = deliveryTime;
        }

        public void setDispatchTime(String dispatchTime) {
            DispatchTime = dispatchTime;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setDistributionTime(String distributionTime) {
            DistributionTime = distributionTime;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setDistributionTypeName(String distributionTypeName) {
            DistributionTypeName = distributionTypeName;
        }


        /**
         * Nothing here ties HasChanged to IsHandledChanged; each is set on its own. A caller that
         * updates one must update the other itself if the two should agree.
         */
        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public void setIsHandledChanged(boolean isHandledChanged) {
            IsHandledChanged = isHandledChanged;
        }

        public void setIsOweMoney(boolean isOweMoney) {
            IsOweMoney = isOweMoney;
        }

        public void setIsToSend(boolean isToSend) {
            IsToSend = isToSend;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            LogisticsScheduleName = logisticsScheduleName;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setNeedCheckedAmount(int needCheckedAmount) {
            NeedCheckedAmount = needCheckedAmount;
        }

        public void setNeedCheckedItemCount(int needCheckedItemCount) {
            NeedCheckedItemCount = needCheckedItemCount;
        }

        public void setOnlinePaymentDiscount(double onlinePaymentDiscount) {
            OnlinePaymentDiscount = onlinePaymentDiscount;
        }

        public void setOnlinePaymentId(long onlinePaymentId) {
            OnlinePaymentId = onlinePaymentId;
        }

        public void setOnlinePaymentStatus(String onlinePaymentStatus) {
            OnlinePaymentStatus = onlinePaymentStatus;
        }

        public void setOrderSourceType(String orderSourceType) {
            OrderSourceType = orderSourceType;
        }

        public void setPackagePointId(long packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPrepareProgressRate(int prepareProgressRate) {
            PrepareProgressRate = prepareProgressRate;
        }

        public void setPrintTemplateId(long printTemplateId) {
            PrintTemplateId = printTemplateId;
        }

        public void setReportHeaderId(long reportHeaderId) {
            ReportHeaderId = reportHeaderId;
        }

        public void setSaleRemark(String saleRemark) {
            SaleRemark = saleRemark;
        }

        public void setSalesman(String salesman) {
            Salesman = salesman;
        }

        /**
         * Writes IsSettled; the name drops the Is prefix, matching isSettled.
         */
        public void setSettled(boolean settled) {
            IsSettled = settled;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public void setTransportName(String transportName) {
            TransportName = transportName;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
