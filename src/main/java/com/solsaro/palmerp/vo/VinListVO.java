/*
 * Holds key–value entries in a two-level list: an outer list of inner lists, each inner list
 * holding ContentBean entries. The getter returns the stored reference, including null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinListVO extends BaseVO {
    /**
     * Two levels of nesting, so callers iterate twice. Either the outer list or any inner list may
     * be null, because nothing here fills them in.
     */
    private List<List<ContentBean>> Content;

    public List<List<ContentBean>> getContent() {
        return Content;
    }

    public void setContent(List<List<ContentBean>> Content) {
        this.Content = Content;
    }

    /**
     * Each entry pairs an int id and group with code, name and value Strings. The String getters
     * return "" for null, while the ints read as 0 when unset.
     */
    public static class ContentBean {
        private String KeyCode;
        private int KeyGroup;
        private int KeyId;
        private String KeyName;
        private String KeyValue;

        public String getKeyCode() {
            return KeyCode == null ? "" : KeyCode;
        }

        public int getKeyGroup() {
            return KeyGroup;
        }

        public int getKeyId() {
            return KeyId;
        }

        public String getKeyName() {
            return KeyName == null ? "" : KeyName;
        }

        public String getKeyValue() {
            return KeyValue == null ? "" : KeyValue;
        }

        public void setKeyCode(String keyCode) {
            KeyCode = keyCode;
        }

        public void setKeyGroup(int keyGroup) {
            KeyGroup = keyGroup;
        }

        public void setKeyId(int keyId) {
            KeyId = keyId;
        }

        public void setKeyName(String keyName) {
            KeyName = keyName;
        }

        public void setKeyValue(String keyValue) {
            KeyValue = keyValue;
        }
    }
}
