/*
 * Holds one image for a local operation: a remote URL and name, an Android Uri and a share flag.
 * Unlike the neighbouring beans it does not extend BaseVO, and every field stays null or false
 * until it is set.
 */
package com.solsaro.palmerp.vo;

import android.net.Uri;

public class PartImageOperationVO {

    private String imageUrl;
    private String imageName;
    private Uri uri;
    private boolean IsShare;

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isShare() {
        return IsShare;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShare(boolean share) {
        IsShare = share;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
