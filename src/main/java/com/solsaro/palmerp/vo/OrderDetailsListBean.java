/*
 * Models a cart response: an envelope (msg, status, success) around a DataBean with totals and a
 * list of CartBean groups. Each group holds supplier-level fields and a list of PartListBean line
 * items. Unlike plain beans, many getters here substitute defaults: most String getters return ""
 * for null, and getPartList returns an empty list for null. Selection and mode flags sit beside
 * the data at both group and item level. No method computes a total, so every price, subtotal and
 * count is exactly what was last set.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsListBean {

    private String msg;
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

    /**
     * totalSub, cartItemNum and totalProductNum are stored values. Nothing here recomputes them
     * from cart, so after items change they keep their old values until set again.
     */
    public static class DataBean {

        private double totalSub;
        private int cartItemNum;
        private int totalProductNum;
        private List<CartBean> cart;

        public double getTotalSub() {
            return totalSub;
        }

        public int getCartItemNum() {
            return cartItemNum;
        }

        public int getTotalProductNum() {
            return totalProductNum;
        }

        public List<CartBean> getCart() {
            return cart;
        }

        public void setTotalSub(double totalSub) {
            this.totalSub = totalSub;
        }

        public void setCartItemNum(int cartItemNum) {
            this.cartItemNum = cartItemNum;
        }

        public void setTotalProductNum(int totalProductNum) {
            this.totalProductNum = totalProductNum;
        }

        public void setCart(List<CartBean> cart) {
            this.cart = cart;
        }

        /**
         * One group of cart lines. Its String getters return "" in place of null, and getPartList
         * never returns null.
         */
        public static class CartBean {

            private double totalPrice;
            private boolean isCanNoStockOrder;
            private long parentErpId;
            private String mchCode;
            private int num;
            private int typeNum;
            private String projectCode;
            private String areaCode;
            private String supplierName;
            private long erpId;

            /**
             * When partList is null this returns a new empty ArrayList on every call without
             * storing it, so additions to it are lost. For example, getPartList().add(p) followed
             * by getPartList() still yields an empty list. Call setPartList first to attach a list
             * that can be changed in place; after that the stored list itself is returned.
             */
            public List<PartListBean> getPartList() {
                return partList == null ? new ArrayList<>() : partList;
            }

            private List<PartListBean> partList;
            /**
             * A group's isSelect is independent of each item's isSelect. Nothing here passes
             * selection between the two levels, so callers must keep them in step.
             */
            private boolean isSelect;

            /**
             * A plain flag, false by default. Nothing in this class reads it to change any other
             * value.
             */
            public boolean isWarehouseMode() {
                return isWarehouseMode;
            }

            public void setWarehouseMode(boolean warehouseMode) {
                isWarehouseMode = warehouseMode;
            }

            private boolean isWarehouseMode;

            public double getTotalPrice() {
                return totalPrice;
            }

            public boolean isCanNoStockOrder() {
                return isCanNoStockOrder;
            }

            public long getParentErpId() {
                return parentErpId;
            }

            /**
             * Returns "" instead of null: a null mchCode gives "", while "A1" gives "A1".
             * projectCode, areaCode and supplierName follow the same rule, so callers never see
             * null from these getters.
             */
            public String getMchCode() {
                return mchCode == null ? "" : mchCode;
            }

            public int getNum() {
                return num;
            }

            public int getTypeNum() {
                return typeNum;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getAreaCode() {
                return areaCode == null ? "" : areaCode;
            }

            public String getSupplierName() {
                return supplierName == null ? "" : supplierName;
            }

            /**
             * erpId and parentErpId are longs defaulting to 0; no link between them is checked
             * here.
             */
            public long getErpId() {
                return erpId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * The setter drops the "is" prefix to pair with isCanNoStockOrder(); the flag defaults
             * to false.
             */
            public void setCanNoStockOrder(boolean canNoStockOrder) {
                isCanNoStockOrder = canNoStockOrder;
            }

            public void setParentErpId(long parentErpId) {
                this.parentErpId = parentErpId;
            }

            public void setMchCode(String mchCode) {
                this.mchCode = mchCode;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setTypeNum(int typeNum) {
                this.typeNum = typeNum;
            }

            public void setProjectCode(String projectCode) {
                this.projectCode = projectCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setErpId(long erpId) {
                this.erpId = erpId;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Passing null brings back the empty-list fallback in getPartList. A non-null list is
             * stored as is, and the getter returns that same list.
             */
            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            /**
             * One cart line item. Prices, amounts and flags are stored as set, and most String
             * getters map null to "".
             */
            public static class PartListBean {

                private boolean isControlOrderAmount;
                private String partNo;
                private String brandName;
                private double price;
                private String partQuality;
                private int quantity;
                private int id;
                private boolean isExpired;
                private long erpBrandId;
                /**
                 * minOrderAmount and boxQuantity are stored ints. Nothing here checks quantity
                 * against them or against isControlOrderAmount; any such rule lives with the
                 * caller.
                 */
                private int minOrderAmount;
                private long warehouseId;
                private String warehouseName;
                private int prodId;
                private String productSn;
                private int boxQuantity;
                private long erpBrandPartId;
                /**
                 * Not derived from price and quantity: with price 2.5 and quantity 4, subtotal
                 * stays 0.0 until setSubtotal is called. subtotalParticular and particularPrice
                 * work the same way.
                 */
                private double subtotal;
                private int warehouseNum;
                private long erpPartId;
                private String images;

                /**
                 * Overloaded: the boolean version writes isRealStock, while the int version below
                 * writes the separate realStock field. Java picks the overload by the static
                 * argument type, so setRealStock(true) and setRealStock(1) change different state.
                 */
                public void setRealStock(boolean realStock) {
                    isRealStock = realStock;
                }

                public void setRealStock(int realStock) {
                    this.realStock = realStock;
                }

                private double subtotalParticular;
                private double particularPrice;
                private String prodName;
                private long cartItemId;
                private String supplierName;
                private int supplierId;
                /**
                 * A raw long; nothing here converts it to a date, and it reads 0 when unset.
                 */
                private long createDate;
                private String vehicleName;
                private boolean isRealStock;
                private int realStock;
                private String createUserName;
                private boolean isSelect;
                public boolean isControlOrderAmount() {
                    return isControlOrderAmount;
                }

                public String getPartNo() {
                    // Returns "" for a null partNo, so display code need not check for null; the
                    // stored field itself is left unchanged.
                    return partNo == null ? "" : partNo;
                }

                public String getBrandName() {
                    return brandName == null ? "" : brandName;
                }

                public double getPrice() {
                    return price;
                }

                public String getPartQuality() {
                    return partQuality == null ? "" : partQuality;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getId() {
                    return id;
                }

                public boolean isExpired() {
                    return isExpired;
                }

                public int getMinOrderAmount() {
                    return minOrderAmount;
                }

                public long getWarehouseId() {
                    return warehouseId;
                }

                /**
                 * Unlike the neighbouring String getters, this one returns warehouseName
                 * unchanged, so it can return null.
                 */
                public String getWarehouseName() {
                    return warehouseName;
                }

                public int getProdId() {
                    return prodId;
                }

                public String getProductSn() {
                    return productSn == null ? "" : productSn;
                }

                public int getBoxQuantity() {
                    return boxQuantity;
                }

                public double getSubtotal() {
                    return subtotal;
                }

                public int getWarehouseNum() {
                    return warehouseNum;
                }

                public long getErpPartId() {
                    return erpPartId;
                }

                /**
                 * images is kept as one String, and a null value is returned as "". Nothing here
                 * splits it into separate entries.
                 */
                public String getImages() {
                    return images == null ? "" : images;
                }

                public double getParticularPrice() {
                    return particularPrice;
                }

                public String getProdName() {
                    return prodName == null ? "" : prodName;
                }

                public long getErpBrandPartId() {
                    return erpBrandPartId;
                }

                public long getCartItemId() {
                    return cartItemId;
                }

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public String getVehicleName() {
                    return vehicleName == null ? "" : vehicleName;
                }

                /**
                 * Reads the boolean set by setRealStock(boolean); the int count comes from
                 * getRealStock() below, and the two never affect each other.
                 */
                public boolean isRealStock() {
                    return isRealStock;
                }

                public int getRealStock() {
                    return realStock;
                }

                public String getCreateUserName() {
                    return createUserName == null ? "" : createUserName;
                }

                public void setControlOrderAmount(boolean controlOrderAmount) {
                    isControlOrderAmount = controlOrderAmount;
                }

                public void setPartNo(String partNo) {
                    this.partNo = partNo;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setPartQuality(String partQuality) {
                    this.partQuality = partQuality;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setExpired(boolean expired) {
                    isExpired = expired;
                }

                public void setMinOrderAmount(int minOrderAmount) {
                    this.minOrderAmount = minOrderAmount;
                }

                public void setWarehouseId(long warehouseId) {
                    this.warehouseId = warehouseId;
                }

                public void setWarehouseName(String warehouseName) {
                    this.warehouseName = warehouseName;
                }

                public void setProdId(int prodId) {
                    this.prodId = prodId;
                }

                public void setProductSn(String productSn) {
                    this.productSn = productSn;
                }

                public void setBoxQuantity(int boxQuantity) {
                    this.boxQuantity = boxQuantity;
                }

                public void setSubtotal(double subtotal) {
                    this.subtotal = subtotal;
                }

                public void setWarehouseNum(int warehouseNum) {
                    this.warehouseNum = warehouseNum;
                }

                public void setErpPartId(long erpPartId) {
                    this.erpPartId = erpPartId;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public void setParticularPrice(double particularPrice) {
                    this.particularPrice = particularPrice;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public void setErpBrandPartId(long erpBrandPartId) {
                    this.erpBrandPartId = erpBrandPartId;
                }

                public void setCartItemId(long cartItemId) {
                    this.cartItemId = cartItemId;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setVehicleName(String vehicleName) {
                    this.vehicleName = vehicleName;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                /**
                 * Item-level selection, defaulting to false; separate from the owning CartBean's
                 * isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                /**
                 * A long that reads 0 when unset; it is stored apart from erpBrandPartId and
                 * erpPartId, with no link checked between them.
                 */
                public long getErpBrandId() {
                    return erpBrandId;
                }

                public void setErpBrandId(long erpBrandId) {
                    this.erpBrandId = erpBrandId;
                }

                /**
                 * Returns the stored value as set; nothing computes it from particularPrice and
                 * quantity.
                 */
                public double getSubtotalParticular() {
                    return subtotalParticular;
                }

                public void setSubtotalParticular(double subtotalParticular) {
                    this.subtotalParticular = subtotalParticular;
                }
            }
        }
    }
}
