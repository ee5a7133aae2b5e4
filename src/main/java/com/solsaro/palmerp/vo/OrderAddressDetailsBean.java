/*
 * Models a response envelope (msg, status, success) around one delivery address. The address in
 * turn holds an ErpAreaInfoBean describing its area. All members are plain accessors that store
 * and return values unchanged. Unset objects read as null and unset numbers as 0 or 0.0, so a
 * caller cannot tell a missing number from a real zero.
 */
package com.solsaro.palmerp.vo;

public class OrderAddressDetailsBean {

    private String msg;
    /**
     * Null until setData is called; nested reads must check it first.
     */
    private DataBean data;
    private int status;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String receiverName;
        private String address;
        /**
         * Stored independently of erpAreaInfo; nothing here checks that areaId matches
         * erpAreaInfo.getId().
         */
        private int areaId;
        /**
         * Kept as one raw String; nothing here splits the path into its parts, and the same holds
         * for pathList in ErpAreaInfoBean.
         */
        private String areaTreePath;
        private String areaName;
        /**
         * Typed Object, so it holds a value of any runtime type. Callers must check that type
         * before casting.
         */
        private Object chainShopId;
        private boolean isDefault;
        private String mobile;
        private int id;
        private ErpAreaInfoBean erpAreaInfo;

        public String getReceiverName() {
            return receiverName;
        }

        public String getAddress() {
            return address;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaTreePath() {
            return areaTreePath;
        }

        public String getAreaName() {
            return areaName;
        }

        public Object getChainShopId() {
            return chainShopId;
        }

        /**
         * The accessor pair isIsDefault and setIsDefault is built from the full field name
         * isDefault, so callers must use these exact names. Unset, the flag reads false.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public String getMobile() {
            return mobile;
        }

        public int getId() {
            return id;
        }

        public ErpAreaInfoBean getErpAreaInfo() {
            return erpAreaInfo;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaTreePath(String areaTreePath) {
            this.areaTreePath = areaTreePath;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChainShopId(Object chainShopId) {
            this.chainShopId = chainShopId;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setErpAreaInfo(ErpAreaInfoBean erpAreaInfo) {
            this.erpAreaInfo = erpAreaInfo;
        }

        /**
         * Area details stored under snake_case field names, apart from pathList. The names are
         * used as they stand, and every accessor copies its field straight through.
         */
        public static class ErpAreaInfoBean {

            private String pathList;
            private String merger_name;
            private String area_name_py;
            /**
             * lng and lat are primitive doubles that default to 0.0. A missing coordinate
             * therefore reads as the point 0.0, 0.0, and callers cannot tell it from a real
             * location.
             */
            private double lng;
            private String area_name;
            private int id;
            private double lat;
            /**
             * parent_id and level_type are ints that read 0 when unset, with no range checks.
             */
            private int parent_id;
            private String short_name;
            private String short_hand;
            /**
             * zip_code and city_code are Strings, so leading zeros survive: "010" stays "010",
             * where an int field would hold 10.
             */
            private String zip_code;
            private int level_type;
            private String city_code;
            private String first_char;

            public String getPathList() {
                return pathList;
            }

            public String getMerger_name() {
                return merger_name;
            }

            public String getArea_name_py() {
                return area_name_py;
            }

            public double getLng() {
                return lng;
            }

            public String getArea_name() {
                return area_name;
            }

            public int getId() {
                return id;
            }

            public double getLat() {
                return lat;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getShort_hand() {
                return short_hand;
            }

            public String getZip_code() {
                return zip_code;
            }

            public int getLevel_type() {
                return level_type;
            }

            public String getCity_code() {
                return city_code;
            }

            public String getFirst_char() {
                return first_char;
            }

            public void setPathList(String pathList) {
                this.pathList = pathList;
            }

            public void setMerger_name(String merger_name) {
                this.merger_name = merger_name;
            }

            public void setArea_name_py(String area_name_py) {
                this.area_name_py = area_name_py;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public void setShort_hand(String short_hand) {
                this.short_hand = short_hand;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public void setLevel_type(int level_type) {
                this.level_type = level_type;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public void setFirst_char(String first_char) {
                this.first_char = first_char;
            }
        }
    }
}
