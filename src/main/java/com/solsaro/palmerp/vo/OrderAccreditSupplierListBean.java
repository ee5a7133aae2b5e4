/*
 * Models a response envelope of msg, status, success and one DataBean. The DataBean holds a buyer
 * id, a String of supplier ids and a list of supplier entries. Every member is a plain accessor,
 * so a read returns exactly what was stored: null for unset objects and 0 or false for unset
 * primitives.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderAccreditSupplierListBean {

    private String msg;
    private DataBean data;
    /**
     * status and success are separate fields; no code here derives one from the other, so both
     * must be checked as the caller needs.
     */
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

        private int buyErpId;
        /**
         * A single String kept beside the myAuthSuppliers list. Nothing here splits it or keeps it
         * in step with the list, so code that changes one must update the other itself.
         */
        private String myAuthSupplierIds;
        private List<MyAuthSuppliersBean> myAuthSuppliers;

        public int getBuyErpId() {
            return buyErpId;
        }

        public String getMyAuthSupplierIds() {
            return myAuthSupplierIds;
        }

        public List<MyAuthSuppliersBean> getMyAuthSuppliers() {
            return myAuthSuppliers;
        }

        public void setBuyErpId(int buyErpId) {
            this.buyErpId = buyErpId;
        }

        public void setMyAuthSupplierIds(String myAuthSupplierIds) {
            this.myAuthSupplierIds = myAuthSupplierIds;
        }

        public void setMyAuthSuppliers(List<MyAuthSuppliersBean> myAuthSuppliers) {
            this.myAuthSuppliers = myAuthSuppliers;
        }

        /**
         * Each supplier entry carries three int ids and a name; unset ids read as 0.
         */
        public static class MyAuthSuppliersBean {

            private int erpClientId;
            private int erpId;
            private int supplierId;
            private String supplierName;

            public int getErpClientId() {
                return erpClientId;
            }

            public int getErpId() {
                return erpId;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setErpClientId(int erpClientId) {
                this.erpClientId = erpClientId;
            }

            public void setErpId(int erpId) {
                this.erpId = erpId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }
    }
}
