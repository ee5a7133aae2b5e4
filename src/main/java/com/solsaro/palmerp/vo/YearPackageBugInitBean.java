/*
 * Groups two lists: package_frequency entries, each with its own discount list, and package_info
 * entries that describe single packages. All values except the selection flags are Strings, so any
 * numeric or date meaning is left to callers. PackageFrequencyBean is Comparable, so a list of
 * them can be sorted by the integer value of frequency with Collections.sort or List.sort; the
 * other beans hold only accessors.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class YearPackageBugInitBean {
    /**
     * Both lists are null until set, and the getters return the stored references, so callers that
     * sort or edit the result change this object's lists.
     */
    private List<PackageFrequencyBean> package_frequency;
    private List<PackageInfoBean> package_info;

    public List<PackageFrequencyBean> getPackage_frequency() {
        return package_frequency;
    }

    public List<PackageInfoBean> getPackage_info() {
        return package_info;
    }

    public void setPackage_frequency(List<PackageFrequencyBean> package_frequency) {
        this.package_frequency = package_frequency;
    }

    public void setPackage_info(List<PackageInfoBean> package_info) {
        this.package_info = package_info;
    }

    public static class PackageInfoBean {
        private String package_id;
        private String manufacture_id;
        private String package_name;
        private String prices;
        private String amount;
        private String frequency;
        /**
         * day_prices, month_prices and total_prices are independent Strings; nothing here computes
         * them from prices, amount or frequency.
         */
        private String day_prices;
        private String month_prices;
        private String total_prices;
        private String fac_brand_name;
        private String start_date;
        private String end_date;
        /**
         * The field is named isSelect, but the accessors isSelect() and setSelect() define a bean
         * property named select, so binders working from fields and from accessors use different
         * names; it defaults to false.
         */
        private boolean isSelect;

        public String getAmount() {
            return amount;
        }

        public String getDay_prices() {
            return day_prices;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getFac_brand_name() {
            return fac_brand_name;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getManufacture_id() {
            return manufacture_id;
        }

        public String getMonth_prices() {
            return month_prices;
        }

        public String getPackage_id() {
            return package_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPrices() {
            return prices;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDay_prices(String day_prices) {
            this.day_prices = day_prices;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setFac_brand_name(String fac_brand_name) {
            this.fac_brand_name = fac_brand_name;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setManufacture_id(String manufacture_id) {
            this.manufacture_id = manufacture_id;
        }

        public void setMonth_prices(String month_prices) {
            this.month_prices = month_prices;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setTotal_prices(String total_prices) {
            this.total_prices = total_prices;
        }
    }

    public static class PackageFrequencyBean implements Comparable<PackageFrequencyBean>{
        private String frequency;
        private String package_name;
        private boolean isSelect;
        /**
         * The field name starts with upper case, so setPackageDiscount assigns it without this,
         * because the lower-case parameter name does not shadow it.
         */
        private List<PackageDiscountBean> PackageDiscount;

        /**
         * Orders by frequency parsed as a decimal int: for "3" against "12" it returns 3 - 12 =
         * -9, so "3" sorts first, whereas plain String comparison would put "12" first.
         */
        @Override
        public int compareTo(PackageFrequencyBean o) {
            try {
                int thisFrequency = Integer.parseInt(frequency);
                int otherFrequency = Integer.parseInt(o.getFrequency());
                return thisFrequency - otherFrequency;
            } catch (Exception e) {
                return 0;
            }
        }

        public String getFrequency() {
            return frequency;
        }

        public List<PackageDiscountBean> getPackageDiscount() {
            return PackageDiscount;
        }

        public String getPackage_name() {
            return package_name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setPackageDiscount(List<PackageDiscountBean> packageDiscount) {
            PackageDiscount = packageDiscount;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Its two fields have no access modifier, so code in the same package can read and write them
     * directly without the accessors.
     */
    public static class PackageDiscountBean {
        String discount;
        String purchase_time;

        public String getDiscount() {
            return discount;
        }

        public String getPurchase_time() {
            return purchase_time;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setPurchase_time(String purchase_time) {
            this.purchase_time = purchase_time;
        }
    }
}
