/*
 * Holds a list under Content of entries pairing a long Id and a MerchantName with an IsChecked
 * flag, through plain getters and setters only.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AsscompanyCreditShopVO extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {
        /**
         * Primitive, so an entry reads unchecked until setChecked(true). The accessors are
         * isChecked and setChecked.
         */
        private boolean IsChecked;
        private String MerchantName;
        private long Id;

        public boolean isChecked() {
            return IsChecked;
        }

        public void setChecked(boolean checked) {
            IsChecked = checked;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }
    }
}
