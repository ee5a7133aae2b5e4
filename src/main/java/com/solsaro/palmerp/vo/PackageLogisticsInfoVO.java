/*
 * Holds a two-level record for one package: an outer object whose only own field is a ContentBean,
 * which carries company, bank, fee, logistics, packing point and transport values plus one nested
 * BusinessPackageBean. All three types are mutable beans with no logic: each getter returns its
 * field as stored and each setter overwrites it, so nested data is reached as
 * getContent().getBusinessPackage(). Nothing is computed, validated or converted here. The only
 * order that matters is to set a level before reading into it, because unset reference fields read
 * back as null.
 */
package com.solsaro.palmerp.vo;

/**
 * Adds a single ContentBean reference to whatever BaseVO supplies. This class declares no equals
 * or hashCode, so unless BaseVO defines them, two instances with the same content compare by
 * identity.
 */
public class PackageLogisticsInfoVO extends BaseVO {

    /**
     * The field name starts with a capital letter while its accessors follow JavaBeans naming.
     * java.beans.Introspector lowers the first letter of "Content" and reports the property as
     * "content", so tools working through accessors see a different name from tools that read the
     * field directly. The field is null until setContent runs.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        // Returns the stored reference itself, so changing the returned ContentBean changes this
        // object's state. Callers must handle null when nothing was set.
        return Content;
    }

    /**
     * The parameter shadows the field, which is why this. is needed. Without it the parameter
     * would be assigned to itself and the field would stay unchanged. The caller's reference is
     * stored without copying, so later changes made through it show up here.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Declared static, so it can be built with new PackageLogisticsInfoVO.ContentBean() without an
     * outer instance and holds no hidden reference to one. Primitive fields start at 0, 0.0 or
     * false and reference fields start at null. A value that was never set therefore reads back
     * the same as an explicit zero or false.
     */
    public static class ContentBean {
        /**
         * Identifier-like values are long, so numbers above Integer.MAX_VALUE (2147483647) fit.
         * For example, 3000000000 is stored intact, whereas an int field could not hold it.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Kept as a String, so a value such as "0012" keeps its leading zeros, which a numeric
         * type would drop. No format or length check is made on any of the three bank strings.
         */
        private String BankCardNo;
        private String BankName;
        private String BankUser;
        /**
         * Amounts are plain double, with no unit or scale recorded and no check on sign. Negative
         * values and NaN are stored exactly as given.
         */
        private double CollectionFee;
        private double CollectionReceiveFee;
        private double HungupBalance;
        /**
         * The only boolean in ContentBean. Under JavaBeans rules its getter isIsAllowCollection
         * maps to the property "isAllowCollection", not "allowCollection": "is" is stripped once
         * and the rest is decapitalized.
         */
        private boolean IsAllowCollection;
        /**
         * Unlike IsAllowCollection, this flag is a String, so it can hold any text or null.
         * Nothing here maps it to true or false.
         */
        private String IsSupportTracking;
        private String LogisticsCompanyName;
        private double LogisticsCostfee;
        private String LogisticsFeePaymentType;
        private long LogisticsId;
        private String LogisticsName;
        private double OverdueCredit;
        /**
         * PackageAmount is an int while PackageId and the other identifiers are long. Arithmetic
         * that mixes them widens to long, so nothing is lost in that direction.
         */
        private int PackageAmount;
        private long PackageId;
        private long PackagePointId;
        private String PackagePointName;
        private double ReceiveFee;
        private long ReceiveUser;
        private String TransportName;
        private String TransportType;
        /**
         * DisplayText holds an int, not a String, and defaults to 0.
         */
        private int DisplayText;
        /**
         * The only ContentBean field with a lowercase name. Its accessors yield the JavaBeans
         * property "businessPackage", which matches the field exactly, unlike the capitalized
         * fields whose field and property names differ in the first letter.
         */
        private BusinessPackageBean businessPackage;

        /**
         * getAssociatecompanyId maps to the JavaBeans property "associatecompanyId". Introspector
         * strips "get" and lowers the first letter because the second letter is lowercase. A name
         * whose first two letters were both capitals would be left as is.
         */
        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        /**
         * Like every setter in this file, this stores the argument unchanged, and passing null
         * clears the value.
         */
        public void setBankCardNo(String BankCardNo) {
            this.BankCardNo = BankCardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankUser() {
            return BankUser;
        }

        public void setBankUser(String BankUser) {
            this.BankUser = BankUser;
        }

        public double getCollectionFee() {
            return CollectionFee;
        }

        public void setCollectionFee(double CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public double getCollectionReceiveFee() {
            return CollectionReceiveFee;
        }

        public void setCollectionReceiveFee(double CollectionReceiveFee) {
            this.CollectionReceiveFee = CollectionReceiveFee;
        }

        /**
         * Returns 0.0 both when the value was never set and when it was set to zero. The class
         * keeps no separate flag that tells these cases apart.
         */
        public double getHungupBalance() {
            return HungupBalance;
        }

        public void setHungupBalance(double HungupBalance) {
            this.HungupBalance = HungupBalance;
        }

        /**
         * The is prefix is allowed by JavaBeans only for a primitive boolean. Every other getter
         * in ContentBean uses get.
         */
        public boolean isIsAllowCollection() {
            return IsAllowCollection;
        }

        public void setIsAllowCollection(boolean IsAllowCollection) {
            this.IsAllowCollection = IsAllowCollection;
        }

        public String getIsSupportTracking() {
            return IsSupportTracking;
        }

        public void setIsSupportTracking(String IsSupportTracking) {
            this.IsSupportTracking = IsSupportTracking;
        }

        public String getLogisticsCompanyName() {
            return LogisticsCompanyName;
        }

        public void setLogisticsCompanyName(String LogisticsCompanyName) {
            this.LogisticsCompanyName = LogisticsCompanyName;
        }

        public double getLogisticsCostfee() {
            return LogisticsCostfee;
        }

        public void setLogisticsCostfee(double LogisticsCostfee) {
            this.LogisticsCostfee = LogisticsCostfee;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public double getOverdueCredit() {
            return OverdueCredit;
        }

        public void setOverdueCredit(double OverdueCredit) {
            this.OverdueCredit = OverdueCredit;
        }

        /**
         * Returns the int as stored. A value set near the int limit is kept as is, because no
         * arithmetic happens in this class.
         */
        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public long getPackageId() {
            return PackageId;
        }

        public void setPackageId(long PackageId) {
            this.PackageId = PackageId;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public double getReceiveFee() {
            return ReceiveFee;
        }

        public void setReceiveFee(double ReceiveFee) {
            this.ReceiveFee = ReceiveFee;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getTransportName() {
            return TransportName;
        }

        public void setTransportName(String TransportName) {
            this.TransportName = TransportName;
        }

        public String getTransportType() {
            return TransportType;
        }

        public void setTransportType(String TransportType) {
            this.TransportType = TransportType;
        }

        /**
         * Returns the nested bean reference held here, or null if it was never set. A chain such
         * as getBusinessPackage().getId() therefore throws NullPointerException at the caller when
         * it is unset.
         */
        public BusinessPackageBean getBusinessPackage() {
            return businessPackage;
        }

        public void setBusinessPackage(BusinessPackageBean businessPackage) {
            this.businessPackage = businessPackage;
        }

        public int getDisplayText() {
            return DisplayText;
        }

        /**
         * The parameter displayText differs from the field DisplayText only in case, so the bare
         * assignment reaches the field without this. Naming the parameter DisplayText would shadow
         * the field and turn the line into a self-assignment that leaves the field at its old
         * value.
         */
        public void setDisplayText(int displayText) {
            DisplayText = displayText;
        }

        /**
         * Also static and nested inside ContentBean, so its full name is
         * PackageLogisticsInfoVO.ContentBean.BusinessPackageBean. Its fields use lowercase
         * snake_case, which JavaBeans decapitalize leaves untouched: getAgent_collection_fee maps
         * to the property "agent_collection_fee", so field and property names match in this class.
         */
        public static class BusinessPackageBean {
            private double agent_collection_fee;
            private long associatecompany_id;
            private int claim_amount;
            /**
             * Fields typed Object, like this one, accept any value. Their getters return Object,
             * so callers must check with instanceof or cast, and a wrong cast throws
             * ClassCastException at the caller rather than here.
             */
            private Object claim_time;
            private long claim_user;
            private double confirm_collection_fee;
            private Object confirm_remark;
            private Object confirm_time;
            private long confirm_user;
            private int contract_count;
            private String contract_no;
            /**
             * Many values here, including every is_ flag except is_db_exist, are Strings rather
             * than booleans. No set of allowed values is enforced, and null is kept as null.
             */
            private String distribution_level;
            private String distribution_type;
            private String has_image;
            private long id;
            private Object image_proof_url;
            private String is_advanced;
            private String is_advanced_from_ass;
            private String is_auto_package;
            private String is_change_settlement_type;
            /**
             * The only primitive boolean in BusinessPackageBean, defaulting to false. Its getter
             * isIs_db_exist yields the JavaBeans property "is_db_exist": "is" is stripped, then
             * "Is_db_exist" has its first letter lowered.
             */
            private boolean is_db_exist;
            private String is_from_fast_sale;
            private String is_included_agent;
            private String is_need_package;
            private String is_online_order;
            private String is_packaged;
            private String is_register;
            private String is_send_confirmed;
            private String is_tag_printed;
            /**
             * ContentBean has its own LogisticsCostfee, LogisticsId, PackageAmount and
             * PackagePointId alongside these lowercase counterparts. Nothing copies values between
             * them, so the two can differ, and each setter updates only its own field.
             */
            private double logistics_cost_fee;
            /**
             * This is an Object, while ContentBean's LogisticsFeePaymentType is a String. Moving a
             * value across needs a conversion; for example, String.valueOf turns a null here into
             * the four-letter text "null".
             */
            private Object logistics_fee_payment_type;
            private Object logistics_fee_settlement_type;
            private long logistics_id;
            private long logistics_line_id;
            private Object logistics_name;
            private long logistics_schedule_id;
            private Object logistics_settlement_type;
            private long merchant_id;
            private String online_order_number;
            private Object online_package_no;
            private String out_warehouse_no;
            private int package_amount;
            /**
             * package_time and package_end_time are Strings, while claim_time, confirm_time,
             * send_time and update_time are Objects. Nothing parses them, so comparing the Strings
             * with compareTo orders them by characters: "10" sorts before "9".
             */
            private String package_end_time;
            private String package_no;
            private long package_point_id;
            private String package_source_type;
            private String package_status;
            private String package_time;
            private double package_total_fee;
            private long package_user;
            private long parent_merchant_id;
            private double part_amount;
            private int part_kinds;
            private int print_package_amount;
            private long print_template_id;
            /**
             * Like claim_user, confirm_user, package_user, send_user, receive_user and
             * update_user, each of these is a long that defaults to 0. A user that was never set
             * therefore looks the same as user id 0.
             */
            private long qzc_claim_user;
            private long qzc_confirm_user;
            private long qzc_package_user;
            private long qzc_send_user;
            private long receive_user;
            private String remark;
            private long reportheader_id;
            private Object send_time;
            private long send_user;
            private Object tracking_number;
            private Object update_time;
            private long update_user;

            /**
             * Each accessor in this class reads or writes only its own field and never touches
             * another field or ContentBean. Setting values in any order gives the same final
             * state.
             */
            public double getAgent_collection_fee() {
                return agent_collection_fee;
            }

            public void setAgent_collection_fee(double agent_collection_fee) {
                this.agent_collection_fee = agent_collection_fee;
            }

            public long getAssociatecompany_id() {
                return associatecompany_id;
            }

            public void setAssociatecompany_id(long associatecompany_id) {
                this.associatecompany_id = associatecompany_id;
            }

            public int getClaim_amount() {
                return claim_amount;
            }

            public void setClaim_amount(int claim_amount) {
                this.claim_amount = claim_amount;
            }

            /**
             * Returns whatever was stored, with its runtime type unchanged. If a String was set,
             * the result is that String typed as Object, and reading it back needs a cast.
             */
            public Object getClaim_time() {
                return claim_time;
            }

            public void setClaim_time(Object claim_time) {
                this.claim_time = claim_time;
            }

            public long getClaim_user() {
                return claim_user;
            }

            public void setClaim_user(long claim_user) {
                this.claim_user = claim_user;
            }

            public double getConfirm_collection_fee() {
                return confirm_collection_fee;
            }

            public void setConfirm_collection_fee(double confirm_collection_fee) {
                this.confirm_collection_fee = confirm_collection_fee;
            }

            public Object getConfirm_remark() {
                return confirm_remark;
            }

            public void setConfirm_remark(Object confirm_remark) {
                this.confirm_remark = confirm_remark;
            }

            public Object getConfirm_time() {
                return confirm_time;
            }

            public void setConfirm_time(Object confirm_time) {
                this.confirm_time = confirm_time;
            }

            public long getConfirm_user() {
                return confirm_user;
            }

            public void setConfirm_user(long confirm_user) {
                this.confirm_user = confirm_user;
            }

            public int getContract_count() {
                return contract_count;
            }

            public void setContract_count(int contract_count) {
                this.contract_count = contract_count;
            }

            public String getContract_no() {
                return contract_no;
            }

            public void setContract_no(String contract_no) {
                this.contract_no = contract_no;
            }

            public String getDistribution_level() {
                return distribution_level;
            }

            public void setDistribution_level(String distribution_level) {
                this.distribution_level = distribution_level;
            }

            public String getDistribution_type() {
                return distribution_type;
            }

            public void setDistribution_type(String distribution_type) {
                this.distribution_type = distribution_type;
            }

            public String getHas_image() {
                return has_image;
            }

            public void setHas_image(String has_image) {
                this.has_image = has_image;
            }

            /**
             * id is a long that the code does not relate to ContentBean's PackageId. Nothing
             * checks that the two agree.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public Object getImage_proof_url() {
                return image_proof_url;
            }

            public void setImage_proof_url(Object image_proof_url) {
                this.image_proof_url = image_proof_url;
            }

            public String getIs_advanced() {
                return is_advanced;
            }

            public void setIs_advanced(String is_advanced) {
                this.is_advanced = is_advanced;
            }

            public String getIs_advanced_from_ass() {
                return is_advanced_from_ass;
            }

            public void setIs_advanced_from_ass(String is_advanced_from_ass) {
                this.is_advanced_from_ass = is_advanced_from_ass;
            }

            public String getIs_auto_package() {
                return is_auto_package;
            }

            public void setIs_auto_package(String is_auto_package) {
                this.is_auto_package = is_auto_package;
            }

            public String getIs_change_settlement_type() {
                return is_change_settlement_type;
            }

            public void setIs_change_settlement_type(String is_change_settlement_type) {
                this.is_change_settlement_type = is_change_settlement_type;
            }

            /**
             * Returns false both for an explicit false and for a bean whose flag was never set.
             */
            public boolean isIs_db_exist() {
                return is_db_exist;
            }

            public void setIs_db_exist(boolean is_db_exist) {
                this.is_db_exist = is_db_exist;
            }

            public String getIs_from_fast_sale() {
                return is_from_fast_sale;
            }

            public void setIs_from_fast_sale(String is_from_fast_sale) {
                this.is_from_fast_sale = is_from_fast_sale;
            }

            public String getIs_included_agent() {
                return is_included_agent;
            }

            public void setIs_included_agent(String is_included_agent) {
                this.is_included_agent = is_included_agent;
            }

            public String getIs_need_package() {
                return is_need_package;
            }

            public void setIs_need_package(String is_need_package) {
                this.is_need_package = is_need_package;
            }

            public String getIs_online_order() {
                return is_online_order;
            }

            public void setIs_online_order(String is_online_order) {
                this.is_online_order = is_online_order;
            }

            public String getIs_packaged() {
                return is_packaged;
            }

            public void setIs_packaged(String is_packaged) {
                this.is_packaged = is_packaged;
            }

            public String getIs_register() {
                return is_register;
            }

            public void setIs_register(String is_register) {
                this.is_register = is_register;
            }

            public String getIs_send_confirmed() {
                return is_send_confirmed;
            }

            public void setIs_send_confirmed(String is_send_confirmed) {
                this.is_send_confirmed = is_send_confirmed;
            }

            public String getIs_tag_printed() {
                return is_tag_printed;
            }

            public void setIs_tag_printed(String is_tag_printed) {
                this.is_tag_printed = is_tag_printed;
            }

            public double getLogistics_cost_fee() {
                return logistics_cost_fee;
            }

            public void setLogistics_cost_fee(double logistics_cost_fee) {
                this.logistics_cost_fee = logistics_cost_fee;
            }

            /**
             * Paired with getLogistics_fee_settlement_type and getLogistics_settlement_type, all
             * three return Object. Callers must test the runtime type of each separately.
             */
            public Object getLogistics_fee_payment_type() {
                return logistics_fee_payment_type;
            }

            public void setLogistics_fee_payment_type(Object logistics_fee_payment_type) {
                this.logistics_fee_payment_type = logistics_fee_payment_type;
            }

            public Object getLogistics_fee_settlement_type() {
                return logistics_fee_settlement_type;
            }

            public void setLogistics_fee_settlement_type(Object logistics_fee_settlement_type) {
                this.logistics_fee_settlement_type = logistics_fee_settlement_type;
            }

            public long getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(long logistics_id) {
                this.logistics_id = logistics_id;
            }

            public long getLogistics_line_id() {
                return logistics_line_id;
            }

            public void setLogistics_line_id(long logistics_line_id) {
                this.logistics_line_id = logistics_line_id;
            }

            public Object getLogistics_name() {
                return logistics_name;
            }

            public void setLogistics_name(Object logistics_name) {
                this.logistics_name = logistics_name;
            }

            public long getLogistics_schedule_id() {
                return logistics_schedule_id;
            }

            public void setLogistics_schedule_id(long logistics_schedule_id) {
                this.logistics_schedule_id = logistics_schedule_id;
            }

            public Object getLogistics_settlement_type() {
                return logistics_settlement_type;
            }

            public void setLogistics_settlement_type(Object logistics_settlement_type) {
                this.logistics_settlement_type = logistics_settlement_type;
            }

            public long getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(long merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getOnline_order_number() {
                return online_order_number;
            }

            public void setOnline_order_number(String online_order_number) {
                this.online_order_number = online_order_number;
            }

            public Object getOnline_package_no() {
                return online_package_no;
            }

            public void setOnline_package_no(Object online_package_no) {
                this.online_package_no = online_package_no;
            }

            public String getOut_warehouse_no() {
                return out_warehouse_no;
            }

            public void setOut_warehouse_no(String out_warehouse_no) {
                this.out_warehouse_no = out_warehouse_no;
            }

            /**
             * package_amount and print_package_amount are separate int fields. Setting one leaves
             * the other at its previous value or at 0.
             */
            public int getPackage_amount() {
                return package_amount;
            }

            public void setPackage_amount(int package_amount) {
                this.package_amount = package_amount;
            }

            public String getPackage_end_time() {
                return package_end_time;
            }

            public void setPackage_end_time(String package_end_time) {
                this.package_end_time = package_end_time;
            }

            public String getPackage_no() {
                return package_no;
            }

            public void setPackage_no(String package_no) {
                this.package_no = package_no;
            }

            public long getPackage_point_id() {
                return package_point_id;
            }

            public void setPackage_point_id(long package_point_id) {
                this.package_point_id = package_point_id;
            }

            public String getPackage_source_type() {
                return package_source_type;
            }

            public void setPackage_source_type(String package_source_type) {
                this.package_source_type = package_source_type;
            }

            /**
             * The status is free text. The class does not enforce transitions between statuses or
             * any set of allowed values.
             */
            public String getPackage_status() {
                return package_status;
            }

            public void setPackage_status(String package_status) {
                this.package_status = package_status;
            }

            public String getPackage_time() {
                return package_time;
            }

            public void setPackage_time(String package_time) {
                this.package_time = package_time;
            }

            /**
             * Stored rather than derived. Setting logistics_cost_fee, agent_collection_fee or
             * confirm_collection_fee leaves this total unchanged, so a caller that changes those
             * must update the total too.
             */
            public double getPackage_total_fee() {
                return package_total_fee;
            }

            public void setPackage_total_fee(double package_total_fee) {
                this.package_total_fee = package_total_fee;
            }

            public long getPackage_user() {
                return package_user;
            }

            public void setPackage_user(long package_user) {
                this.package_user = package_user;
            }

            public long getParent_merchant_id() {
                return parent_merchant_id;
            }

            public void setParent_merchant_id(long parent_merchant_id) {
                this.parent_merchant_id = parent_merchant_id;
            }

            /**
             * part_amount is a double while part_kinds is an int. A fractional part_amount such as
             * 2.5 is kept as is, while part_kinds holds whole counts only.
             */
            public double getPart_amount() {
                return part_amount;
            }

            public void setPart_amount(double part_amount) {
                this.part_amount = part_amount;
            }

            public int getPart_kinds() {
                return part_kinds;
            }

            public void setPart_kinds(int part_kinds) {
                this.part_kinds = part_kinds;
            }

            public int getPrint_package_amount() {
                return print_package_amount;
            }

            public void setPrint_package_amount(int print_package_amount) {
                this.print_package_amount = print_package_amount;
            }

            public long getPrint_template_id() {
                return print_template_id;
            }

            public void setPrint_template_id(long print_template_id) {
                this.print_template_id = print_template_id;
            }

            public long getQzc_claim_user() {
                return qzc_claim_user;
            }

            public void setQzc_claim_user(long qzc_claim_user) {
                this.qzc_claim_user = qzc_claim_user;
            }

            public long getQzc_confirm_user() {
                return qzc_confirm_user;
            }

            public void setQzc_confirm_user(long qzc_confirm_user) {
                this.qzc_confirm_user = qzc_confirm_user;
            }

            public long getQzc_package_user() {
                return qzc_package_user;
            }

            public void setQzc_package_user(long qzc_package_user) {
                this.qzc_package_user = qzc_package_user;
            }

            public long getQzc_send_user() {
                return qzc_send_user;
            }

            public void setQzc_send_user(long qzc_send_user) {
                this.qzc_send_user = qzc_send_user;
            }

            public long getReceive_user() {
                return receive_user;
            }

            public void setReceive_user(long receive_user) {
                this.receive_user = receive_user;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getReportheader_id() {
                return reportheader_id;
            }

            public void setReportheader_id(long reportheader_id) {
                this.reportheader_id = reportheader_id;
            }

            public Object getSend_time() {
                return send_time;
            }

            public void setSend_time(Object send_time) {
                this.send_time = send_time;
            }

            public long getSend_user() {
                return send_user;
            }

            public void setSend_user(long send_user) {
                this.send_user = send_user;
            }

            /**
             * Returns an Object that is null until set. Calling toString on the result without a
             * null check throws NullPointerException.
             */
            public Object getTracking_number() {
                return tracking_number;
            }

            public void setTracking_number(Object tracking_number) {
                this.tracking_number = tracking_number;
            }

            public Object getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }

            public long getUpdate_user() {
                return update_user;
            }

            /**
             * Every setter returns void, so calls cannot be chained. Each assignment needs its own
             * statement on the bean reference.
             */
            public void setUpdate_user(long update_user) {
                this.update_user = update_user;
            }
        }
    }
}
