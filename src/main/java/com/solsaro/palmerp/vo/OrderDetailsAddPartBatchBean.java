/*
 * Wraps a list of long cart item ids in a Data object next to BaseOrderVO's fields.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Cart items added in one batch.
 */
public class OrderDetailsAddPartBatchBean extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Holds boxed Long values; the list is null until set, and unboxing a null element throws
         * NullPointerException.
         */
        private List<Long> cartItemIdList;

        public List<Long> getCartItemIdList() {
            return cartItemIdList;
        }

        public void setCartItemIdList(List<Long> cartItemIdList) {
            this.cartItemIdList = cartItemIdList;
        }

    }
}
