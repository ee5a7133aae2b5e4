/*
 * Holds one object of eight integer client counts under the key Content. Unlike its sibling
 * classes, its fields use lower camel case, and Gson's @SerializedName annotations bind each one
 * to its capitalised key. Fields can therefore be renamed freely as long as each annotation value
 * stays the same. Nothing here sums, compares or checks the counts.
 */
package com.solsaro.palmerp.vo;

import com.google.gson.annotations.SerializedName;

public class AsscomponyLopaltyPieVO extends BaseVO {

    /**
     * A single object, not a list. It is null when no value was set, including when Gson finds no
     * Content key.
     */
    @SerializedName("Content")
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Eight independent int counters. An absent key leaves its counter at 0, which is
     * indistinguishable from a real zero, and no total is kept. A share such as 3 of 12 clients
     * must be worked out by the caller (3 / 12 = 25%).
     */
    public static class Content {
        /**
         * The annotation value, not the field name, is the JSON key, so editing this string
         * changes which key feeds the field.
         */
        @SerializedName("CoreClientCount")
        private int coreClientCount;
        @SerializedName("DeepClientCount")
        private int deepClientCount;
        @SerializedName("RetainClientCount")
        private int retainClientCount;
        @SerializedName("KeepClientCount")
        private int keepClientCount;
        @SerializedName("NewClientCount")
        private int newClientCount;
        @SerializedName("ActiveClientCount")
        private int activeClientCount;
        @SerializedName("BackClientCount")
        private int backClientCount;
        @SerializedName("LossClientCount")
        private int lossClientCount;

        public int getCoreClientCount() {
            return coreClientCount;
        }

        public void setCoreClientCount(int coreClientCount) {
            this.coreClientCount = coreClientCount;
        }

        public int getDeepClientCount() {
            return deepClientCount;
        }

        public void setDeepClientCount(int deepClientCount) {
            this.deepClientCount = deepClientCount;
        }

        public int getRetainClientCount() {
            return retainClientCount;
        }

        public void setRetainClientCount(int retainClientCount) {
            this.retainClientCount = retainClientCount;
        }

        public int getKeepClientCount() {
            return keepClientCount;
        }

        public void setKeepClientCount(int keepClientCount) {
            this.keepClientCount = keepClientCount;
        }

        public int getNewClientCount() {
            return newClientCount;
        }

        public void setNewClientCount(int newClientCount) {
            this.newClientCount = newClientCount;
        }

        public int getActiveClientCount() {
            return activeClientCount;
        }

        public void setActiveClientCount(int activeClientCount) {
            this.activeClientCount = activeClientCount;
        }

        public int getBackClientCount() {
            return backClientCount;
        }

        public void setBackClientCount(int backClientCount) {
            this.backClientCount = backClientCount;
        }

        public int getLossClientCount() {
            return lossClientCount;
        }

        public void setLossClientCount(int lossClientCount) {
            this.lossClientCount = lossClientCount;
        }
    }
}
