/*
 * Wraps a list of ContentBean records, each with string id, name, pinyin, type, auth code and
 * visibility fields plus a double image scale and int discount and self-binding values. A record
 * is either created empty and filled through setters or built in one call with the nine-argument
 * constructor.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class FacListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private String Id;
        private String Name;
        private String PinYin;
        private String Type;
        private String AuthCode;
        /**
         * Discount is an int, so a fractional value such as 8.5 must be rounded before it is
         * passed to setDiscount or the constructor.
         */
        private double ImageScale;
        private int Discount;
        private String VinInfoVisible;
        private int SelfBinding;

        /**
         * Declaring the nine-argument constructor removes Java's implicit no-argument one. This
         * empty constructor keeps it possible to create a record with no arguments, including from
         * reflection-based tools that call a no-argument constructor.
         */
        public ContentBean() {
        }

        /**
         * Assigns each parameter to the field of the matching name, in the order id, name, pinYin,
         * type, authCode, imageScale, discount, vinInfoVisible, selfBinding. The first five are
         * all Strings, so swapping two of them still compiles and silently stores the values in
         * the wrong fields.
         */
        public ContentBean(String id, String name, String pinYin, String type, String authCode, double imageScale, int discount, String vinInfoVisible, int selfBinding) {
            Id = id;
            Name = name;
            PinYin = pinYin;
            Type = type;
            AuthCode = authCode;
            ImageScale = imageScale;
            Discount = discount;
            VinInfoVisible = vinInfoVisible;
            SelfBinding = selfBinding;
        }

        public String getAuthCode() {
            return AuthCode;
        }

        public void setAuthCode(String AuthCode) {
            this.AuthCode = AuthCode;
        }

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int Discount) {
            this.Discount = Discount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public double getImageScale() {
            return ImageScale;
        }

        public void setImageScale(double ImageScale) {
            this.ImageScale = ImageScale;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPinYin() {
            return PinYin;
        }

        public void setPinYin(String PinYin) {
            this.PinYin = PinYin;
        }

        public int getSelfBinding() {
            return SelfBinding;
        }

        public void setSelfBinding(int SelfBinding) {
            this.SelfBinding = SelfBinding;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getVinInfoVisible() {
            return VinInfoVisible;
        }

        public void setVinInfoVisible(String VinInfoVisible) {
            this.VinInfoVisible = VinInfoVisible;
        }
    }
}
