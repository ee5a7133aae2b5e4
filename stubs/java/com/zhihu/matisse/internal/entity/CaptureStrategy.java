// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// where photos taken from the picker are stored and which FileProvider authority shares them.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
