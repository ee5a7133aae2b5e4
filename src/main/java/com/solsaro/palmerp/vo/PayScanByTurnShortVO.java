/*
 * Carries one URL string, data.mobilePayUrl, next to BaseOrderVO's fields; the class only stores
 * it.
 */
package com.solsaro.palmerp.vo;

/**
 * Mobile pay URL of a short pay link.
 */
public class PayScanByTurnShortVO extends BaseOrderVO {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Stored as given with no check of its form; null until set.
         */
        private String mobilePayUrl;

        public String getMobilePayUrl() {
            return mobilePayUrl;
        }

        public void setMobilePayUrl(String mobilePayUrl) {
            this.mobilePayUrl = mobilePayUrl;
        }

    }
}
