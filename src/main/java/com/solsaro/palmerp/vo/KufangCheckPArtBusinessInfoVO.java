/*
 * Holds a list of business records tied to a part. Each record has a company id and name, a
 * business id and type, a contract number, status and creation time, and two locked amounts.
 * Nothing is computed: setters store each value and getters return it unchanged, with unset
 * numbers reading 0 and strings reading null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Use: 商品关联的采购单和销售单列表
 **/

public class KufangCheckPArtBusinessInfoVO extends BaseVO {

    /**
     * Content : [{"AssCompanyId":"往来单位标识","AssCompanyName":"往来单位名称","BusinessId":"配件关联业务的标识","BusinessType":"配件关联业务类型 采购单 采购单","ContractNo":"合同单号","ContractStatus":"合同状态的名称","CreateTime":"创建合同的时间","DefLockAmount":"不良品冻结库存数量","LockAmount":"冻结库存数量"}]
     */

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AssCompanyId : 往来单位标识
         * AssCompanyName : 往来单位名称
         * BusinessId : 配件关联业务的标识
         * BusinessType : 配件关联业务类型 采购单 采购单
         * ContractNo : 合同单号
         * ContractStatus : 合同状态的名称
         * CreateTime : 创建合同的时间
         * DefLockAmount : 不良品冻结库存数量
         * LockAmount : 冻结库存数量
         */

        private long AssCompanyId;
        private String AssCompanyName;
        /**
         * BusinessType and ContractStatus hold names rather than codes, so grouping or filtering
         * rows by them means comparing text exactly, including case and spacing.
         */
        private long BusinessId;
        private String BusinessType;
        private String ContractNo;
        private String ContractStatus;
        /**
         * CreateTime stays a String, so sorting rows by it orders them by text. That matches time
         * order only when every value uses the same fixed-width format.
         */
        private String CreateTime;
        /**
         * DefLockAmount and LockAmount are separate ints, matching InventoryDefAmountLock and
         * InventoryAmountLock in KufangCheckListVO.ContentBean. Nothing here checks that they are
         * non-negative or combines them.
         */
        private int DefLockAmount;
        private int LockAmount;

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getDefLockAmount() {
            return DefLockAmount;
        }

        public void setDefLockAmount(int DefLockAmount) {
            this.DefLockAmount = DefLockAmount;
        }

        public int getLockAmount() {
            return LockAmount;
        }

        public void setLockAmount(int LockAmount) {
            this.LockAmount = LockAmount;
        }
    }
}
