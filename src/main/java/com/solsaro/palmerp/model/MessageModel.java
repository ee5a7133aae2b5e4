/*
 * Mutable holder that pairs a business id and name with two int image values and a Class value.
 * Plain setters store each field, and the matching getters return it unchanged.
 */
package com.solsaro.palmerp.model;

public class MessageModel {
    /**
     * Both image and smallImage are plain ints that hold whatever value the caller stores, and
     * both read 0 until they are set.
     */
    private int image;
    private int smallImage;
    private String businessId;
    private String businessName;
    /**
     * The raw Class type accepts any class object; the field stays null until setSkipActivity is
     * called.
     */
    private Class skipActivity;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getImage() {
        return image;
    }

    public Class getSkipActivity() {
        return skipActivity;
    }

    public int getSmallImage() {
        return smallImage;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSkipActivity(Class skipActivity) {
        this.skipActivity = skipActivity;
    }

    public void setSmallImage(int smallImage) {
        this.smallImage = smallImage;
    }
}
