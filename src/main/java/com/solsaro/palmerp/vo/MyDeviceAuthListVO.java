/*
 * Describes device entries and the users they belong to. The outer Content is typed as a flat list
 * of UserDeviceWhiteListJsonModelsBean, so getContent yields entries directly; ContentBean, which
 * groups one user's entries under UserId, UserName and IsSuperAdmin, is not referenced by Content
 * and exists only where a caller builds or fills one itself. Every accessor stores or returns its
 * field with no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MyDeviceAuthListVO extends BaseVO {

    /**
     * The element type is the innermost bean, so each list item carries its own UserId and
     * UserName instead of taking them from a ContentBean.
     */
    private List<ContentBean.UserDeviceWhiteListJsonModelsBean> Content;

    public List<ContentBean.UserDeviceWhiteListJsonModelsBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean.UserDeviceWhiteListJsonModelsBean> content) {
        Content = content;
    }

    public static class ContentBean {

        /**
         * UserId is a primitive long that reads 0 when unset, while IsSuperAdmin reads false when
         * unset.
         */
        private long UserId;
        private String UserName;
        private boolean IsSuperAdmin;
        /**
         * Lowercase first letter, unlike its sibling fields, so anything mapping by field name
         * sees userDeviceWhiteListJsonModels; it is null until set.
         */
        private List<UserDeviceWhiteListJsonModelsBean> userDeviceWhiteListJsonModels;

        public List<UserDeviceWhiteListJsonModelsBean> getUserDeviceWhiteListJsonModels() {
            return userDeviceWhiteListJsonModels;
        }

        public long getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isIsSuperAdmin() {
            return IsSuperAdmin;
        }

        public void setIsSuperAdmin(boolean isSuperAdmin) {
            IsSuperAdmin = isSuperAdmin;
        }

        public void setUserDeviceWhiteListJsonModels(List<UserDeviceWhiteListJsonModelsBean> userDeviceWhiteListJsonModels) {
            this.userDeviceWhiteListJsonModels = userDeviceWhiteListJsonModels;
        }

        public void setUserId(long userId) {
            UserId = userId;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * Static and nested inside ContentBean, so code outside must write
         * ContentBean.UserDeviceWhiteListJsonModelsBean, as the outer Content field does.
         */
        public static class UserDeviceWhiteListJsonModelsBean {

            private String AdminRemark;
            private String ApplyRemark;
            private String ApplyTime;
            /**
             * CheckStatus is a free String while IsAgree is a separate boolean; nothing here keeps
             * the two consistent.
             */
            private String CheckStatus;
            private String DeviceHost;
            private String DeviceId;
            private String DeviceSource;
            /**
             * ApplyTime and EffectiveDate are raw strings, never parsed or compared here.
             */
            private String EffectiveDate;
            private long Id;
            private boolean IsAgree;
            private long UserId;
            private String UserName;
            private String UserPhone;

            public String getAdminRemark() {
                return AdminRemark;
            }

            public String getApplyRemark() {
                return ApplyRemark;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public String getCheckStatus() {
                return CheckStatus;
            }

            public String getDeviceHost() {
                return DeviceHost;
            }

            public String getDeviceId() {
                return DeviceId;
            }

            public String getDeviceSource() {
                return DeviceSource;
            }

            public String getEffectiveDate() {
                return EffectiveDate;
            }

            public long getId() {
                return Id;
            }

            public long getUserId() {
                return UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public String getUserPhone() {
                return UserPhone;
            }

            /**
             * The getter isIsAgree gives the JavaBeans property name isAgree, which matches
             * setIsAgree.
             */
            public boolean isIsAgree() {
                return IsAgree;
            }

            public void setAdminRemark(String adminRemark) {
                AdminRemark = adminRemark;
            }

            public void setApplyRemark(String applyRemark) {
                ApplyRemark = applyRemark;
            }

            public void setApplyTime(String applyTime) {
                ApplyTime = applyTime;
            }

            public void setCheckStatus(String checkStatus) {
                CheckStatus = checkStatus;
            }

            public void setDeviceHost(String deviceHost) {
                DeviceHost = deviceHost;
            }

            public void setDeviceId(String deviceId) {
                DeviceId = deviceId;
            }

            public void setDeviceSource(String deviceSource) {
                DeviceSource = deviceSource;
            }

            public void setEffectiveDate(String effectiveDate) {
                EffectiveDate = effectiveDate;
            }

            public void setId(long id) {
                Id = id;
            }

            public void setIsAgree(boolean isAgree) {
                IsAgree = isAgree;
            }

            public void setUserId(long userId) {
                UserId = userId;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public void setUserPhone(String userPhone) {
                UserPhone = userPhone;
            }
        }
    }
}
