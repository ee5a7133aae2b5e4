/*
 * Holds the data for one package print: Content is a single ContentBean with contact, logistics,
 * report-header and fee fields, plus a list of PackageBoxListBean entries giving each box's number
 * and package id. Every member is a plain accessor with no parsing, formatting or checks. Several
 * fields that look numeric or temporal (CollectionFee, PackageAmount, PackageTime) are stored as
 * strings, while TotalFee is a double. Callers therefore parse or format those strings themselves,
 * and any field that is never set stays at its Java default.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackagePrintInfoVO extends BaseVO {

    /**
     * A single object, not a list, unlike the box-list class, so one print carries one package
     * header.
     */
    private ContentBean Content;

    /**
     * Returns the stored bean itself, which is null until setContent is called.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * Header data for the printed package. Because the class is static, it can be created without
     * an enclosing PackagePrintInfoVO.
     */
    public static class ContentBean {
        private String AssCompanyName;
        private String BusinessRemark;
        /**
         * Kept as text, so arithmetic on it needs parsing first, and an empty or non-numeric
         * string will fail to parse. Compare TotalFee, which is already a double.
         */
        private String CollectionFee;
        private String ContactName;
        private String ContactPhone;
        private String ContractNo;
        /**
         * The boolean accessors drop the Is prefix, so bean introspection sees the properties
         * dropShipping and haveLogisticsTrackingOrder.
         */
        private boolean IsDropShipping;
        private boolean IsHaveLogisticsTrackingOrder;
        private String LogisticsContact;
        private String LogisticsFeePaymentType;
        /**
         * Typed as Object with no fixed shape. Callers must check the runtime type before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object LogisticsLine;
        private String LogisticsName;
        private String LogisticsPhone;
        private String LogisticsReceive;
        private String LogisticsSend;
        /**
         * A count held as a string; parse it before comparing it with the size of PackageBoxList,
         * since nothing ties the two together.
         */
        private String PackageAmount;
        /**
         * Entries are instances of the inner PackageBoxListBean class below.
         */
        private List<PackageBoxListBean> PackageBoxList;
        private String PackageNo;
        private String PackageRemark;
        /**
         * Stored as raw text with no date parsing or time-zone handling in this class.
         */
        private String PackageTime;
        private String PackageUser;
        private String PackageUserPhone;
        private String ReportAddress;
        private String ReportFaxnum;
        private String ReportOperatingrange;
        private String ReportPhone;
        private String ReportPrintName;
        private String ReportQQ;
        private String ReportRemark;
        private String ReportWechat;
        private String SalesMan;
        /**
         * The only monetary field typed as a number here. It is subject to binary rounding, for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double TotalFee;
        private String TrackingNumber;
        private String TransportName;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getBusinessRemark() {
            return BusinessRemark;
        }

        public void setBusinessRemark(String BusinessRemark) {
            this.BusinessRemark = BusinessRemark;
        }

        public String getCollectionFee() {
            return CollectionFee;
        }

        public void setCollectionFee(String CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String ContactName) {
            this.ContactName = ContactName;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        /**
         * Reads the IsDropShipping field despite the shorter method name.
         */
        public boolean isDropShipping() {
            return IsDropShipping;
        }

        public void setDropShipping(boolean DropShipping) {
            IsDropShipping = DropShipping;
        }

        public boolean isHaveLogisticsTrackingOrder() {
            return IsHaveLogisticsTrackingOrder;
        }

        public void setHaveLogisticsTrackingOrder(boolean HaveLogisticsTrackingOrder) {
            IsHaveLogisticsTrackingOrder = HaveLogisticsTrackingOrder;
        }

        public String getLogisticsContact() {
            return LogisticsContact;
        }

        public void setLogisticsContact(String LogisticsContact) {
            this.LogisticsContact = LogisticsContact;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        /**
         * Returns whatever object was stored, possibly null; this class applies no type guarantee.
         */
        public Object getLogisticsLine() {
            return LogisticsLine;
        }

        public void setLogisticsLine(Object LogisticsLine) {
            this.LogisticsLine = LogisticsLine;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsPhone() {
            return LogisticsPhone;
        }

        public void setLogisticsPhone(String LogisticsPhone) {
            this.LogisticsPhone = LogisticsPhone;
        }

        public String getLogisticsReceive() {
            return LogisticsReceive;
        }

        public void setLogisticsReceive(String LogisticsReceive) {
            this.LogisticsReceive = LogisticsReceive;
        }

        public String getLogisticsSend() {
            return LogisticsSend;
        }

        public void setLogisticsSend(String LogisticsSend) {
            this.LogisticsSend = LogisticsSend;
        }

        public String getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(String PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        /**
         * Returns the stored list reference, so edits through the result change this bean, and the
         * result is null if the list was never set.
         */
        public List<PackageBoxListBean> getPackageBoxList() {
            return PackageBoxList;
        }

        public void setPackageBoxList(List<PackageBoxListBean> PackageBoxList) {
            this.PackageBoxList = PackageBoxList;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public String getPackageRemark() {
            return PackageRemark;
        }

        public void setPackageRemark(String PackageRemark) {
            this.PackageRemark = PackageRemark;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        public String getPackageUser() {
            return PackageUser;
        }

        public void setPackageUser(String PackageUser) {
            this.PackageUser = PackageUser;
        }

        public String getPackageUserPhone() {
            return PackageUserPhone;
        }

        public void setPackageUserPhone(String PackageUserPhone) {
            this.PackageUserPhone = PackageUserPhone;
        }

        public String getReportAddress() {
            return ReportAddress;
        }

        public void setReportAddress(String ReportAddress) {
            this.ReportAddress = ReportAddress;
        }

        public String getReportFaxnum() {
            return ReportFaxnum;
        }

        public void setReportFaxnum(String ReportFaxnum) {
            this.ReportFaxnum = ReportFaxnum;
        }

        public String getReportOperatingrange() {
            return ReportOperatingrange;
        }

        public void setReportOperatingrange(String ReportOperatingrange) {
            this.ReportOperatingrange = ReportOperatingrange;
        }

        public String getReportPhone() {
            return ReportPhone;
        }

        public void setReportPhone(String ReportPhone) {
            this.ReportPhone = ReportPhone;
        }

        public String getReportPrintName() {
            return ReportPrintName;
        }

        public void setReportPrintName(String ReportPrintName) {
            this.ReportPrintName = ReportPrintName;
        }

        public String getReportQQ() {
            return ReportQQ;
        }

        public void setReportQQ(String ReportQQ) {
            this.ReportQQ = ReportQQ;
        }

        public String getReportRemark() {
            return ReportRemark;
        }

        public void setReportRemark(String ReportRemark) {
            this.ReportRemark = ReportRemark;
        }

        public String getReportWechat() {
            return ReportWechat;
        }

        public void setReportWechat(String ReportWechat) {
            this.ReportWechat = ReportWechat;
        }

        public String getSalesMan() {
            return SalesMan;
        }

        public void setSalesMan(String SalesMan) {
            this.SalesMan = SalesMan;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

    }

    /**
     * Declared without static, so every instance keeps a hidden reference to an enclosing
     * PackagePrintInfoVO. Plain code can only build one as outer.new PackageBoxListBean(), not on
     * its own.
     */
    public class PackageBoxListBean {
        /**
         * BoxNumber : 2
         * PackageId : 82
         */

        private int BoxNumber;
        /**
         * A long id paired with an int box number. In the sample, box 2 belongs to package 82.
         */
        private long PackageId;

        public int getBoxNumber() {
            return BoxNumber;
        }

        public void setBoxNumber(int BoxNumber) {
            this.BoxNumber = BoxNumber;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }
    }
}
