/*
 * Carries a list of ContentBean records, each holding a task id, a fee, amount values, several
 * strings and one selection flag. The outer object keeps whatever list reference it is given. Each
 * record is a plain holder whose string getters return an empty string for null.
 * PartPackageSecondVO.ContentBean keeps lists of these records in its thirdDai field.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartPackageThirdDaiVO extends BaseVO {

    /**
     * Null until setContent runs; the caller's list is stored as is, not copied.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable without a declared serialVersionUID, so changing its members changes the
     * computed ID and breaks reading of earlier serialized records, including records nested
     * inside PartPackageSecondVO entries.
     */
    public static class ContentBean implements Serializable{

        private int AgentDeliveryTaskId;
        /**
         * CollectionFee is the only floating value; the amounts below are ints and carry no
         * fractional part.
         */
        private double CollectionFee;
        private String ContractNo;
        private int FromAssociatecompanyId;
        private String FromAssociatecompanyName;
        private int ReceivedAmount;
        private String ReceivedUser;
        private int RegisterAmount;
        private String RegisterRemark;

        /**
         * Defaults to false and changes only through setSelect; no other field sets it.
         */
        private boolean isSelect;

        public int getAgentDeliveryTaskId() {
            return AgentDeliveryTaskId;
        }

        public double getCollectionFee() {
            return CollectionFee;
        }

        /**
         * Every string getter in this class turns null into an empty string, so none of them
         * returns null, and a null field cannot be told apart from an empty one through the
         * getter.
         */
        public String getContractNo() {
            if (ContractNo == null) {
                return "";
            }
            return ContractNo;
        }

        public int getFromAssociatecompanyId() {
            return FromAssociatecompanyId;
        }

        public String getFromAssociatecompanyName() {
            if (FromAssociatecompanyName == null) {
                return "";
            }
            return FromAssociatecompanyName;
        }

        public int getReceivedAmount() {
            return ReceivedAmount;
        }

        public String getReceivedUser() {
            if (ReceivedUser == null) {
                return "";
            }
            return ReceivedUser;
        }

        public int getRegisterAmount() {
            return RegisterAmount;
        }

        public String getRegisterRemark() {
            if (RegisterRemark == null) {
                return "";
            }
            return RegisterRemark;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAgentDeliveryTaskId(int AgentDeliveryTaskId) {
            this.AgentDeliveryTaskId = AgentDeliveryTaskId;
        }

        public void setCollectionFee(double CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setFromAssociatecompanyId(int FromAssociatecompanyId) {
            this.FromAssociatecompanyId = FromAssociatecompanyId;
        }

        public void setFromAssociatecompanyName(String FromAssociatecompanyName) {
            this.FromAssociatecompanyName = FromAssociatecompanyName;
        }

        public void setReceivedAmount(int ReceivedAmount) {
            this.ReceivedAmount = ReceivedAmount;
        }

        public void setReceivedUser(String ReceivedUser) {
            this.ReceivedUser = ReceivedUser;
        }

        public void setRegisterAmount(int RegisterAmount) {
            this.RegisterAmount = RegisterAmount;
        }

        public void setRegisterRemark(String RegisterRemark) {
            this.RegisterRemark = RegisterRemark;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
