/*
 * Carries a count and a list of ContentBean entries. Each entry holds delivery, logistics and
 * order attributes, plus two child lists built from PartPackageThirdVO.ContentBean and
 * PartPackageThirdDaiVO.ContentBean. The outer object only stores references, while each entry
 * owns its child lists: they are created once with the entry and refilled in place by the setters,
 * so a reference taken from a child-list getter keeps seeing later updates. Some string getters
 * turn null into an empty string and others pass null through, so callers must check which kind
 * they call.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartPackageSecondVO extends BaseVO {

    /**
     * OrderCount is stored apart from Content and is never computed from the list, so setting one
     * leaves the other unchanged; after setContent with three entries the count still reads
     * whatever setOrderCount last stored, or 0 by default.
     */
    private int OrderCount;
    /**
     * Null until setContent is called; the setter keeps the caller's list itself, so later changes
     * the caller makes to that list show through getContent.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Serializable without a declared serialVersionUID, so the JVM derives the ID from the class
     * shape, and adding, removing or retyping a member makes earlier serialized entries
     * unreadable; both child element types are Serializable too, so serializing an entry also
     * writes its nested lists.
     */
    public static class ContentBean implements Serializable {

        private int AssignedAmount;
        private String BusinessNo;
        private String BusinessType;
        private int CheckedAmount;
        private long DeliveryId;
        private String DeliveryStatus;
        private String DistributionLevel;
        private String DistributionTime;
        /**
         * These booleans are read through is accessors: HasChanged through isHasChanged, and the
         * Is-prefixed ones through accessors with the prefix dropped (IsOweMoney through
         * isOweMoney and setOweMoney). JavaBeans introspection therefore sees properties such as
         * hasChanged and oweMoney rather than the field names.
         */
        private boolean HasChanged;
        private boolean IsChangeSettlementType;
        private boolean IsDropShipping;
        private boolean IsExigence;
        private boolean IsHandledChanged;
        private boolean IsOnlineOrder;
        private boolean IsOweMoney;
        private String LogisticsContact;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsPhone;
        private String OnlineOrderNumber;
        private String PrintAssociateCompanyName;
        /**
         * ReceiveAssociatecompanyId is int here but long in PartPackageThirdVO.ContentBean, so
         * copying a child item's value into this field needs an explicit narrowing cast, which
         * keeps only the low 32 bits.
         */
        private int ReceiveAssociatecompanyId;
        private int ReceiveUserId;
        private int ReportHeaderId;
        private String SalesManName;
        private long ShippingDefaultBuyerSalesMan;
        private String SourceType;
        /**
         * Both child lists start as empty ArrayLists and the setters never reassign them, so
         * getContent and getThirdDai do not return null and the list objects stay the same for the
         * entry's life.
         */
        private List<PartPackageThirdVO.ContentBean> Content = new ArrayList<>();
        private List<PartPackageThirdDaiVO.ContentBean> thirdDai = new ArrayList<>();

        /**
         * Both flags default to false and are not derived from any other field, so they change
         * only through setExpand and setSelect.
         */
        private boolean isExpand;
        private boolean isSelect;

        /**
         * Refills the existing list instead of replacing it. A null argument is ignored and leaves
         * the old items in place, an empty list clears it, and a list of two items leaves exactly
         * those two. Passing the list returned by getContent back in empties it: clear runs first,
         * and addAll then copies from the same, now empty, list.
         */
        public void setContent(List<PartPackageThirdVO.ContentBean> content) {
            if (content != null) {
                Content.clear();
                Content.addAll(content);
            }
        }

        /**
         * Follows the same rules as setContent, applied to thirdDai: null keeps the current items,
         * any other list replaces them by copying, and passing getThirdDai's own list back in
         * clears it.
         */
        public void setThirdDai(List<PartPackageThirdDaiVO.ContentBean> thirdDai) {
            if (thirdDai != null) {
                this.thirdDai.clear();
                this.thirdDai.addAll(thirdDai);
            }
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        /**
         * Returns an empty string when BusinessNo is null, so callers can concatenate or compare
         * without a null check; getDeliveryStatus and getDistributionTime below return null as
         * stored.
         */
        public String getBusinessNo() {
            if (BusinessNo == null) {
                return "";
            }
            return BusinessNo;
        }

        public String getBusinessType() {
            if (BusinessType == null) {
                return "";
            }
            return BusinessType;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        /**
         * Returns the live list, not a copy, so adding or removing through the result changes this
         * entry directly.
         */
        public List<PartPackageThirdVO.ContentBean> getContent() {
            return Content;
        }

        public long getDeliveryId() {
            return DeliveryId;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public String getDistributionLevel() {
            if (DistributionLevel == null) {
                return "";
            }
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            if (LogisticsName == null) {
                return "";
            }
            return LogisticsName;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public String getOnlineOrderNumber() {
            if (OnlineOrderNumber == null) {
                return "";
            }
            return OnlineOrderNumber;
        }

        public String getPrintAssociateCompanyName() {
            return PrintAssociateCompanyName;
        }

        public int getReceiveAssociatecompanyId() {
            return ReceiveAssociatecompanyId;
        }

        public int getReceiveUserId() {
            return ReceiveUserId;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public long getShippingDefaultBuyerSalesMan() {
            return ShippingDefaultBuyerSalesMan;
        }

        public String getSourceType() {
            if (SourceType == null) {
                return "";
            }
            return SourceType;
        }

        public List<PartPackageThirdDaiVO.ContentBean> getThirdDai() {
            return thirdDai;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public boolean isDropShipping() {
            return IsDropShipping;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isOweMoney() {
            return IsOweMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setChangeSettlementType(boolean IsChangeSettlementType) {
            this.IsChangeSettlementType = IsChangeSettlementType;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setDeliveryId(long DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public void setDeliveryStatus(String DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setDropShipping(boolean DropShipping) {
            IsDropShipping = DropShipping;
        }

        public void setExigence(boolean IsExigence) {
            this.IsExigence = IsExigence;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHandledChanged(boolean HandledChanged) {
            IsHandledChanged = HandledChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsPhone(String LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public void setOweMoney(boolean OweMoney) {
            IsOweMoney = OweMoney;
        }

        public void setPrintAssociateCompanyName(String PrintAssociateCompanyName) {
            this.PrintAssociateCompanyName = PrintAssociateCompanyName;
        }

        public void setReceiveAssociatecompanyId(int ReceiveAssociatecompanyId) {
            this.ReceiveAssociatecompanyId = ReceiveAssociatecompanyId;
        }

        public void setReceiveUserId(int ReceiveUserId) {
            this.ReceiveUserId = ReceiveUserId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShippingDefaultBuyerSalesMan(long ShippingDefaultBuyerSalesMan) {
            this.ShippingDefaultBuyerSalesMan = ShippingDefaultBuyerSalesMan;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }
    }


}
