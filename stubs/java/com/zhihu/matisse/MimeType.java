// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// the media types a picker may offer.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
