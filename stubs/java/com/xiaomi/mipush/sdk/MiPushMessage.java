// Stand-in for Xiaomi MiPush (vendor jar, not on Maven Central):
// a pushed message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
