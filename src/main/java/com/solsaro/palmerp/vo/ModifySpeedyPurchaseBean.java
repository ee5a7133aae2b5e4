/*
 * Holds the reply to a change request as one ContentBean with update time, update user and
 * contract id; the fields are declared after their accessors, which Java allows.
 */
package com.solsaro.palmerp.vo;

/**
 * @Description: 修改极速采购返回bean
 */

public class ModifySpeedyPurchaseBean extends BaseVO {

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    private  ContentBean Content;


    public static class ContentBean {

        private String UpdateTime;

        public String getUpdateTime() {
            return UpdateTime;
        }

        /**
         * The parameter name is lowercase, so the bare capitalized name on the left resolves to
         * the field and no this prefix is needed.
         */
        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int updateUser) {
            UpdateUser = updateUser;
        }

        public long getContractId() {
            return ContractId;
        }

        public void setContractId(long contractId) {
            ContractId = contractId;
        }

        private int UpdateUser ;
        private long ContractId ;
    }
}
