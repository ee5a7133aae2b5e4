/*
 * Holds a list of printer groups and extends BaseVO. Each ContentBean pairs a PrinterType string
 * with a list of PrinterListBean entries. Each printer entry stores identity strings, merchant
 * ids, several boolean flags, a merchant selection and a selection state. Several string getters
 * turn a null field into an empty string, while the setters still store null, so the field and its
 * getter can differ. Lists are stored and returned by reference and are null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderPrinterListBean extends BaseVO{

    /**
     * Field name kept capitalised as declared; null until setContent runs, so callers must check
     * it before iterating.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String PrinterType;
        private List<PrinterListBean> PrinterList;

        public List<PrinterListBean> getPrinterList() {
            return PrinterList;
        }

        public String getPrinterType() {
            return PrinterType;
        }

        public void setPrinterList(List<PrinterListBean> PrinterList) {
            this.PrinterList = PrinterList;
        }

        public void setPrinterType(String PrinterType) {
            this.PrinterType = PrinterType;
        }

        /**
         * One printer. Its Is-prefixed flags use accessors such as isIsBarcode() and
         * setIsBarcode(), while isSelect uses isSelect() and setSelect(); every flag starts false.
         */
        public static class PrinterListBean {

            private String Address;
            private int Id;
            private boolean IsBarcode;
            private boolean IsBusiness;
            private boolean IsLogisticsTag;
            private boolean IsLogisticsXCRTag;
            private String LastOnlineTime;
            private String MacAddress;
            private int MerchantId;
            private int ParentMerchantId;
            private String PrinterName;
            private String PrinterNamePy;
            private String SelectMerchantName;
            /**
             * False by default and changed only through setSelect; it has no link to the other
             * flags.
             */
            private boolean isSelect;
            /**
             * MerchantId and ParentMerchantId are int, but this list holds Long. Searching it
             * needs a long value: contains(5) boxes to Integer and never matches a Long 5, while
             * contains(5L) does.
             */
            private List<Long> SelectMerchantIdList;

            /**
             * Returns "" for a null field, so callers can call length() or equals() without a null
             * check. For example, after setAddress(null), getAddress() gives "" while the field
             * stays null. The last-online, MAC and name getters below follow the same rule.
             */
            public String getAddress() {
                return Address == null ? "" : Address;
            }

            public int getId() {
                return Id;
            }

            public String getLastOnlineTime() {
                return LastOnlineTime == null ? "" : LastOnlineTime;
            }

            public String getMacAddress() {
                return MacAddress == null ? "" : MacAddress;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
            }

            public String getPrinterName() {
                return PrinterName == null ? "" : PrinterName;
            }

            public String getPrinterNamePy() {
                return PrinterNamePy == null ? "" : PrinterNamePy;
            }

            /**
             * Unlike the name getters above, this returns the raw field, so it gives null when
             * unset.
             */
            public String getSelectMerchantName() {
                return SelectMerchantName;
            }

            public boolean isIsBarcode() {
                return IsBarcode;
            }

            public boolean isIsBusiness() {
                return IsBusiness;
            }

            public boolean isIsLogisticsTag() {
                return IsLogisticsTag;
            }

            public boolean isIsLogisticsXCRTag() {
                return IsLogisticsXCRTag;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public List<Long> getSelectMerchantIdList() {
                return SelectMerchantIdList;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setIsBarcode(boolean IsBarcode) {
                this.IsBarcode = IsBarcode;
            }

            public void setIsBusiness(boolean IsBusiness) {
                this.IsBusiness = IsBusiness;
            }

            public void setIsLogisticsTag(boolean IsLogisticsTag) {
                this.IsLogisticsTag = IsLogisticsTag;
            }

            public void setIsLogisticsXCRTag(boolean IsLogisticsXCRTag) {
                this.IsLogisticsXCRTag = IsLogisticsXCRTag;
            }

            public void setLastOnlineTime(String LastOnlineTime) {
                this.LastOnlineTime = LastOnlineTime;
            }

            public void setMacAddress(String MacAddress) {
                this.MacAddress = MacAddress;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public void setPrinterName(String PrinterName) {
                this.PrinterName = PrinterName;
            }

            public void setPrinterNamePy(String PrinterNamePy) {
                this.PrinterNamePy = PrinterNamePy;
            }

            public void setSelectMerchantName(String SelectMerchantName) {
                this.SelectMerchantName = SelectMerchantName;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSelectMerchantIdList(List<Long> SelectMerchantIdList) {
                this.SelectMerchantIdList = SelectMerchantIdList;
            }
        }
    }
}
