/*
 * Carries one login result as a single ContentBean: session tokens, user and role identity,
 * merchant and parent merchant, licence and version data, a set of boolean feature switches, and
 * two nested lists of department and oem_info entries. The outer class only wraps Content, and
 * nearly every member is a plain getter or setter. The exceptions are getLsToken, which turns null
 * into an empty string, and the two setSalePerformance overloads, which write different fields.
 * Unset int, long, double and boolean fields read as 0, 0.0 or false, so those values cannot be
 * told apart from data that was never supplied.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LoginInfoVO extends BaseVO {

    /**
     * Null until setContent runs; getContent returns this same object, so callers that change it
     * change the stored login data in place.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * String fields start as null, and their getters, apart from getLsToken, return null
         * unchanged when nothing was set.
         */
        private String AdminLoginId;
        private String AreaCode;
        private String AreaName;
        /**
         * Kept as an int rather than a boolean; the code attaches no meaning to particular values
         * and stores whatever the setter receives.
         */
        private int CancelOtherBusiness;
        /**
         * Separate from the boolean IsSalePerformance declared further down: this int is read by
         * getSalePerformance and written only by setSalePerformance(int).
         */
        private int SalePerformance;
        /**
         * Stored as a double with no range check; it reads as 0.0 when never set.
         */
        private double Discount;
        private String LicenseCode;
        /**
         * Read only through getLsToken, which never hands out null even when this field is null.
         */
        private String LsToken;
        private String ServerVersion;
        private String Token;
        private String UserName;
        private String UserRole;
        private String UserRoleName;
        private String UserRoleType;
        private String MchName;
        private String ParentMchName;
        private String IdentifierCode;
        private String UserSig;
        private String UserKey;
        private String UserTimId;//用于登录TIM
        private String UserDepartmentName;
        private int MchId;
        private int ParentMchId;
        private int UserId;
        private int UserDepartment;
        private int VersionLevel;
        private int ValidDate;//授权有效天数
        /**
         * The only long among the numeric fields here, so it can hold values past the int range
         * that the other ids cannot.
         */
        private long ReportHeaderId;
        private boolean IsAuthorizeDevice;//判断配置开关，是否支持设备授权
        private boolean IsSaleUrgent;//判断配置开关，是否支持开启紧急单
        private boolean IsWarehouseShared;//判断配置开关，是否支持共享仓库功能
        private boolean IsKickUserOffline;//判断配置开关，是否KICKUserOffLine
        private boolean IsSalePerformance;//判断配置开关，是否可设置跟单人
        private boolean IsCanOnlinePayment;//判断配置开关，是否支持线上支付业务
        /**
         * A plain int with no check; any value passed to setTimSendMode is kept as is.
         */
        private int TimSendMode;
        /**
         * Written by setAllianceServer and read by isAllianceServer; like the other flags, its
         * accessors drop the Is prefix of the field name.
         */
        private boolean IsAllianceServer;
        /**
         * Null until setDepartList runs; the list and its DepartListBean entries are held by
         * reference, not copied.
         */
        private List<DepartListBean> DepartList;
        /**
         * Spelled in lower-case snake form unlike its siblings, so its accessors are getOem_info
         * and setOem_info.
         */
        private List<OemInfoListBean> oem_info;
        private boolean IsOpenOrder;//开单开关

        /**
         * Reads the boolean IsSalePerformance, whereas getSalePerformance reads the int
         * SalePerformance; both fields are written through methods named setSalePerformance.
         */
        public boolean isSalePerformance() {
            return IsSalePerformance;
        }

        public int getSalePerformance() {
            return SalePerformance;
        }

        /**
         * The int overload writes SalePerformance only and leaves IsSalePerformance untouched.
         */
        public void setSalePerformance(int salePerformance) {
            this.SalePerformance = salePerformance;
        }

        /**
         * The boolean overload writes IsSalePerformance, not SalePerformance; Java chooses the
         * overload by argument type, so setSalePerformance(true) changes the flag while
         * setSalePerformance(1) changes the int.
         */
        public void setSalePerformance(boolean isSalePerformance) {
            this.IsSalePerformance = isSalePerformance;
        }

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public String getAreaName() {
            return AreaName;
        }

        public int getCancelOtherBusiness() {
            return CancelOtherBusiness;
        }

        public double getDiscount() {
            return Discount;
        }

        public String getLicenseCode() {
            return LicenseCode;
        }

        /**
         * Returns an empty string when LsToken is null, so callers can call String methods on the
         * result without a null check; a missing token and a stored empty one therefore look the
         * same here.
         */
        public String getLsToken() {
            return LsToken == null ? "" : LsToken;
        }

        public String getServerVersion() {
            return ServerVersion;
        }

        /**
         * Unlike getLsToken, this returns null when Token was never set.
         */
        public String getToken() {
            return Token;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserRole() {
            return UserRole;
        }

        public String getUserRoleName() {
            return UserRoleName;
        }

        public String getUserRoleType() {
            return UserRoleType;
        }

        public String getMchName() {
            return MchName;
        }

        public String getIdentifierCode() {
            return IdentifierCode;
        }

        public int getMchId() {
            return MchId;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public String getParentMchName() {
            return ParentMchName;
        }

        public int getUserDepartment() {
            return UserDepartment;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserKey() {
            return UserKey;
        }

        public String getUserSig() {
            return UserSig;
        }

        public int getVersionLevel() {
            return VersionLevel;
        }

        /**
         * Returns 0 both when ValidDate was never set and when 0 was set explicitly.
         */
        public int getValidDate() {
            return ValidDate;
        }

        public long getReportHeaderId() {
            return ReportHeaderId;
        }

        /**
         * Flag accessors drop the field's Is prefix: isAuthorizeDevice and setAuthorizeDevice both
         * work on IsAuthorizeDevice.
         */
        public boolean isAuthorizeDevice() {
            return IsAuthorizeDevice;
        }

        public int getTimSendMode() {
            return TimSendMode;
        }

        public List<DepartListBean> getDepartList() {
            return DepartList;
        }

        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public void setAllianceServer(boolean allianceServer) {
            IsAllianceServer = allianceServer;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public void setAuthorizeDevice(boolean authorizeDevice) {
            IsAuthorizeDevice = authorizeDevice;
        }

        public boolean isCanOnlinePayment() {
            return IsCanOnlinePayment;
        }

        public void setCanOnlinePayment(boolean canOnlinePayment) {
            IsCanOnlinePayment = canOnlinePayment;
        }

        public void setCancelOtherBusiness(int CancelOtherBusiness) {
            this.CancelOtherBusiness = CancelOtherBusiness;
        }

        public void setDepartList(List<DepartListBean> DepartList) {
            this.DepartList = DepartList;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setIdentifierCode(String IdentifierCode) {
            this.IdentifierCode = IdentifierCode;
        }

        /**
         * Reads IsKickUserOffline, which stays false unless setKickUserOffline(true) was called.
         */
        public boolean isKickUserOffline() {
            return IsKickUserOffline;
        }

        public void setKickUserOffline(boolean kickUserOffline) {
            IsKickUserOffline = kickUserOffline;
        }

        public void setLicenseCode(String LicenseCode) {
            this.LicenseCode = LicenseCode;
        }

        /**
         * Stores null as given; the null-to-empty mapping happens only when reading through
         * getLsToken.
         */
        public void setLsToken(String LsToken) {
            this.LsToken = LsToken;
        }

        /**
         * This MchId is a separate field from the MchId inside each DepartListBean entry; setting
         * one does not change the others.
         */
        public void setMchId(int MchId) {
            this.MchId = MchId;
        }

        public void setMchName(String MchName) {
            this.MchName = MchName;
        }

        public boolean isOpenOrder() {
            return IsOpenOrder;
        }

        public void setOpenOrder(boolean isOpenOrder) {
            this.IsOpenOrder = isOpenOrder;
        }

        /**
         * ParentMchId and ParentMchName are set independently, and nothing here checks that they
         * describe the same merchant.
         */
        public void setParentMchId(int parentMchId) {
            ParentMchId = parentMchId;
        }

        public void setParentMchName(String parentMchName) {
            ParentMchName = parentMchName;
        }

        public void setReportHeaderId(long ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public boolean isSaleUrgent() {
            return IsSaleUrgent;
        }

        public void setSaleUrgent(boolean saleUrgent) {
            IsSaleUrgent = saleUrgent;
        }

        public boolean isWarehouseShared() {
            return IsWarehouseShared;
        }

        public void setWarehouseShared(boolean warehouseShared) {
            IsWarehouseShared = warehouseShared;
        }

        public void setServerVersion(String ServerVersion) {
            this.ServerVersion = ServerVersion;
        }

        public void setTimSendMode(int timSendMode) {
            TimSendMode = timSendMode;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        /**
         * UserDepartment, UserDepartmentName and DepartList are three independent fields; nothing
         * in this class keeps them consistent with one another.
         */
        public void setUserDepartment(int UserDepartment) {
            this.UserDepartment = UserDepartment;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            UserDepartmentName = userDepartmentName;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public String getUserDepartmentName() {
            return UserDepartmentName;
        }


        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setUserRole(String UserRole) {
            this.UserRole = UserRole;
        }

        public void setUserRoleName(String UserRoleName) {
            this.UserRoleName = UserRoleName;
        }

        public void setUserRoleType(String UserRoleType) {
            this.UserRoleType = UserRoleType;
        }

        public void setUserSig(String UserSig) {
            this.UserSig = UserSig;
        }

        public String getUserTimId() {
            return UserTimId;
        }

        public void setUserTimId(String userTimId) {
            UserTimId = userTimId;
        }

        public void setValidDate(int validDate) {
            ValidDate = validDate;
        }

        public void setVersionLevel(int VersionLevel) {
            this.VersionLevel = VersionLevel;
        }

        public boolean isAllianceServer() {
            return IsAllianceServer;
        }

        public List<OemInfoListBean> getOem_info() {
            return oem_info;
        }

        public void setOem_info(List<OemInfoListBean> oem_info) {
            this.oem_info = oem_info;
        }

        /**
         * One department entry of DepartList, with its own id, owning merchant id, parent
         * department id, level, two flags and a selection mark; isSelect is the only field whose
         * name starts lower-case.
         */
        public static class DepartListBean {

            private String CreateTime;
            private int CreateUser;
            private String DepartmentName;
            /**
             * Typed Object, so its runtime type depends on whatever sets it; callers must check or
             * cast before using it, and GoodsClass below works the same way.
             */
            private Object DepartmentNamePy;
            private Object GoodsClass;
            private int Id;
            private boolean IsActive;
            private boolean IsOwn;
            private int LevelType;
            private int MchId;
            /**
             * Holds another department's id as a plain int; resolving it to an entry of DepartList
             * is left to callers.
             */
            private int ParentDepartmentId;
            /**
             * Lower-case unlike its siblings; its accessors are isSelect and setSelect, and
             * nothing else in this class reads or writes it.
             */
            private boolean isSelect;

            public String getCreateTime() {
                return CreateTime;
            }

            public int getCreateUser() {
                return CreateUser;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public Object getDepartmentNamePy() {
                return DepartmentNamePy;
            }

            public Object getGoodsClass() {
                return GoodsClass;
            }

            public int getId() {
                return Id;
            }

            /**
             * Named isIsActive because the field itself already starts with Is; the matching
             * setter is setIsActive.
             */
            public boolean isIsActive() {
                return IsActive;
            }

            /**
             * Same naming pattern as isIsActive: getter isIsOwn, setter setIsOwn.
             */
            public boolean isIsOwn() {
                return IsOwn;
            }

            public int getLevelType() {
                return LevelType;
            }

            public int getMchId() {
                return MchId;
            }

            public int getParentDepartmentId() {
                return ParentDepartmentId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUser(int CreateUser) {
                this.CreateUser = CreateUser;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public void setDepartmentNamePy(Object DepartmentNamePy) {
                this.DepartmentNamePy = DepartmentNamePy;
            }

            public void setGoodsClass(Object GoodsClass) {
                this.GoodsClass = GoodsClass;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setIsActive(boolean IsActive) {
                this.IsActive = IsActive;
            }

            public void setIsOwn(boolean IsOwn) {
                this.IsOwn = IsOwn;
            }

            public void setLevelType(int LevelType) {
                this.LevelType = LevelType;
            }

            public void setMchId(int MchId) {
                this.MchId = MchId;
            }

            public void setParentDepartmentId(int ParentDepartmentId) {
                this.ParentDepartmentId = ParentDepartmentId;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * One oem_info entry: a long id, item_class and terminal_type codes with their display
         * names, an int item_seq, an item_url and two time strings.
         */
        public static class OemInfoListBean {

            /**
             * Times are kept as strings with no parsing or format check, as is update_times.
             */
            private String create_times;
            private long id;
            private String item_class;
            private String item_class_name;
            /**
             * Only stored here; nothing in this class sorts oem_info by it, so the list keeps
             * whatever order it was given.
             */
            private int item_seq;
            private String item_url;
            private String terminal_type;
            private String terminal_type_name;
            private String update_times;

            public String getCreate_times() {
                return create_times;
            }

            public long getId() {
                return id;
            }

            public String getItem_class() {
                return item_class;
            }

            public String getItem_class_name() {
                return item_class_name;
            }

            public int getItem_seq() {
                return item_seq;
            }

            public String getItem_url() {
                return item_url;
            }

            public String getTerminal_type() {
                return terminal_type;
            }

            public String getTerminal_type_name() {
                return terminal_type_name;
            }

            public String getUpdate_times() {
                return update_times;
            }

            public void setCreate_times(String create_times) {
                this.create_times = create_times;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setItem_class(String item_class) {
                this.item_class = item_class;
            }

            public void setItem_class_name(String item_class_name) {
                this.item_class_name = item_class_name;
            }

            public void setItem_seq(int item_seq) {
                this.item_seq = item_seq;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public void setTerminal_type(String terminal_type) {
                this.terminal_type = terminal_type;
            }

            public void setTerminal_type_name(String terminal_type_name) {
                this.terminal_type_name = terminal_type_name;
            }

            public void setUpdate_times(String update_times) {
                this.update_times = update_times;
            }
        }
    }
}
