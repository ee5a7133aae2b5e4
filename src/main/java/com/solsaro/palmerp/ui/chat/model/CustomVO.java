/*
 * Plain data holder for a product card with the fields name, price, prName, prIMG, productid,
 * supplieruserid and producLink. Each field is a String with a getter and setter, and no values
 * are checked or converted.
 */
package com.solsaro.palmerp.ui.chat.model;

/**
 * 自定义对象
 */
public class CustomVO {

    private String name;
    /**
     * The price is kept as text, so no numeric parsing or rounding happens here; callers must
     * convert it before calculating with it.
     */
    private String price;
    private String prName;
    private String prIMG;
    private String productid;
    private String supplieruserid;
    private String producLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public String getPrIMG() {
        return prIMG;
    }

    public void setPrIMG(String prIMG) {
        this.prIMG = prIMG;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getSupplieruserid() {
        return supplieruserid;
    }

    public void setSupplieruserid(String supplieruserid) {
        this.supplieruserid = supplieruserid;
    }

    public String getProducLink() {
        return producLink;
    }

    public void setProducLink(String producLink) {
        this.producLink = producLink;
    }
}
