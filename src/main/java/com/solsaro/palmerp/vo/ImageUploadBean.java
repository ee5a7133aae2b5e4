/*
 * Two string fields, each with a getter and setter that store the value unchecked; null or empty
 * strings pass through, and unset fields read null.
 */
package com.solsaro.palmerp.vo;

/**
 * An uploaded image: its name and URL.
 */
public class ImageUploadBean {
    private String imageName;
    private String imageUrl;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
