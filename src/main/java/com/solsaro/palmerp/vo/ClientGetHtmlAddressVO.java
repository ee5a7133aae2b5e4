/*
 * Bundles one current location and one nearby address into a single holder; unlike the other
 * holders here it does not extend BaseVO. CurrentLocationItem breaks a place into nation,
 * province, city, county and town, each with a matching code string, plus coordinates and the
 * nearest road, point of interest and address, each with an int distance and a position string.
 * NearAddressItem describes one candidate place by name, phone, address, coordinate text, two
 * distance fields and a checked flag. Both items are null until set, and nothing links one to the
 * other.
 */
package com.solsaro.palmerp.vo;

public class ClientGetHtmlAddressVO {

    /**
     * Either item may be left null; the two are set independently, so a caller can hold only one
     * of them.
     */
    private CurrentLocationItem currentLocationItem;
    private NearAddressItem nearAddressItem;

    public CurrentLocationItem getCurrentLocationItem() {
        return currentLocationItem;
    }

    public NearAddressItem getNearAddressItem() {
        return nearAddressItem;
    }

    public void setCurrentLocationItem(CurrentLocationItem currentLocationItem) {
        this.currentLocationItem = currentLocationItem;
    }

    public void setNearAddressItem(NearAddressItem nearAddressItem) {
        this.nearAddressItem = nearAddressItem;
    }

    public static class CurrentLocationItem {

        private String address;
        /**
         * The distance fields are ints, so fractional distances cannot be kept, and an unset
         * distance reads 0, the same as zero distance.
         */
        private int address_distance;
        /**
         * Position strings are stored as plain text and are not parsed or checked against lat and
         * lng.
         */
        private String address_position;
        private String city;
        /**
         * Each region name has its own code field; both are set independently, so nothing keeps a
         * name and its code consistent.
         */
        private String city_code;
        private String county;
        private String county_code;
        /**
         * Primitive doubles default to 0.0, so an item whose coordinates were never set reads as
         * latitude 0, longitude 0 rather than as missing.
         */
        private double lat;
        private double lng;
        private String nation;
        private String poi;
        private int poi_distance;
        private String poi_position;
        private String province;
        private String province_code;
        private String road;
        private int road_distance;
        private String town;
        private String town_code;

        public String getAddress() {
            return address;
        }

        /**
         * Getter names keep the underscore from their fields, so JavaBean introspection reports
         * the property as "address_distance", not in camel case.
         */
        public int getAddress_distance() {
            return address_distance;
        }

        public String getAddress_position() {
            return address_position;
        }

        public String getCity() {
            return city;
        }

        public String getCity_code() {
            return city_code;
        }

        public String getCounty() {
            return county;
        }

        public String getCounty_code() {
            return county_code;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getNation() {
            return nation;
        }

        public String getPoi() {
            return poi;
        }

        public int getPoi_distance() {
            return poi_distance;
        }

        public String getPoi_position() {
            return poi_position;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getRoad() {
            return road;
        }

        public int getRoad_distance() {
            return road_distance;
        }

        public String getTown() {
            return town;
        }

        public String getTown_code() {
            return town_code;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_distance(int address_distance) {
            this.address_distance = address_distance;
        }

        public void setAddress_position(String address_position) {
            this.address_position = address_position;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setPoi(String poi) {
            this.poi = poi;
        }

        public void setPoi_distance(int poi_distance) {
            this.poi_distance = poi_distance;
        }

        public void setPoi_position(String poi_position) {
            this.poi_position = poi_position;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setRoad(String road) {
            this.road = road;
        }

        public void setRoad_distance(int road_distance) {
            this.road_distance = road_distance;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTown_code(String town_code) {
            this.town_code = town_code;
        }
    }

    public static class NearAddressItem {

        /**
         * Same field name as in CurrentLocationItem, but the two classes are unrelated, and
         * nothing copies a value between them.
         */
        private String address;
        /**
         * A primitive boolean, so it is false until setChecked(true) is called.
         */
        private boolean checked;
        /**
         * Kept as one String, unlike the separate lat and lng doubles in CurrentLocationItem; this
         * class never splits or parses it.
         */
        private String coordinate;
        private String distance;
        /**
         * distance and distance2 are written by separate setters, and nothing converts one into
         * the other or checks that they agree.
         */
        private double distance2;
        private String name;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getDistance() {
            return distance;
        }

        public double getDistance2() {
            return distance2;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Named isChecked rather than getChecked, following the JavaBean convention for boolean
         * properties, so introspection still reports a "checked" property.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistance2(double distance2) {
            this.distance2 = distance2;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
