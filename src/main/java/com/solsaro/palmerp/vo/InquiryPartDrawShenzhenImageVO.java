/*
 * Holds one image record as twenty-five String fields plus the int image_size, each with a getter
 * and setter that store and return the value unchanged. No field is checked, converted or tied to
 * another. So ids and names that seem to belong together, such as sys_id and sys_name, can
 * disagree if set separately. Every String starts null and image_size starts at 0.
 */
package com.solsaro.palmerp.vo;

public class InquiryPartDrawShenzhenImageVO {

    /**
     * Field, getter and setter names keep the underscore spelling (getImage_id), so the JavaBeans
     * property derived from each accessor equals its field name.
     */
    private String image_id;
    /**
     * Numbers here are Strings, so leading zeros and non-digit characters survive. Sorting them
     * compares text, so "10" comes before "9".
     */
    private String image_number;
    private String series_number;
    private String pots_number;
    private String fac_name;
    /**
     * Ids are Strings, so compare them with equals: == tests reference identity, and two equal id
     * strings may be distinct objects.
     */
    private String partgroup_id;
    private String partgroup_name;
    private String subsys_id;
    private String subsys_name;
    private String sys_id;
    private String sys_name;
    private String part_number;
    private String part_name;
    private String detail_id;
    /**
     * The only camelCase field; its accessors getPartItemName and setPartItemName give the
     * property name partItemName, unlike the underscore names around it.
     */
    private String partItemName;
    private String image_dispcode;
    private String image_name;
    /**
     * The only int field. When never set it reads 0, which cannot be told apart from a real size
     * of 0, and it holds at most 2147483647.
     */
    private int image_size;
    private String brand_number;
    private String fac_number;
    private String fac_type;
    /**
     * A String, not a boolean, so any text can be stored and code testing it must compare the
     * exact value.
     */
    private String kit_flag;
    private String main_number;
    private String page_number;
    private String part_remark_1;
    private String sub_number;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_number() {
        return image_number;
    }

    public void setImage_number(String image_number) {
        this.image_number = image_number;
    }

    public String getSeries_number() {
        return series_number;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public String getPots_number() {
        return pots_number;
    }

    public void setPots_number(String pots_number) {
        this.pots_number = pots_number;
    }

    public String getFac_name() {
        return fac_name;
    }

    public void setFac_name(String fac_name) {
        this.fac_name = fac_name;
    }

    public String getPartgroup_id() {
        return partgroup_id;
    }

    public void setPartgroup_id(String partgroup_id) {
        this.partgroup_id = partgroup_id;
    }

    public String getPartgroup_name() {
        return partgroup_name;
    }

    public void setPartgroup_name(String partgroup_name) {
        this.partgroup_name = partgroup_name;
    }

    public String getSubsys_id() {
        return subsys_id;
    }

    public void setSubsys_id(String subsys_id) {
        this.subsys_id = subsys_id;
    }

    public String getSubsys_name() {
        return subsys_name;
    }

    public void setSubsys_name(String subsys_name) {
        this.subsys_name = subsys_name;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getSys_name() {
        return sys_name;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public String getPart_number() {
        return part_number;
    }

    public void setPart_number(String part_number) {
        this.part_number = part_number;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getPartItemName() {
        return partItemName;
    }

    public void setPartItemName(String partItemName) {
        this.partItemName = partItemName;
    }

    public String getImage_dispcode() {
        return image_dispcode;
    }

    public void setImage_dispcode(String image_dispcode) {
        this.image_dispcode = image_dispcode;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    /**
     * Returns the raw int; no unit or bound is applied here.
     */
    public int getImage_size() {
        return image_size;
    }

    public void setImage_size(int image_size) {
        this.image_size = image_size;
    }
    public String getBrand_number() {
        return brand_number;
    }

    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public String getFac_number() {
        return fac_number;
    }

    public void setFac_number(String fac_number) {
        this.fac_number = fac_number;
    }

    public String getFac_type() {
        return fac_type;
    }

    public void setFac_type(String fac_type) {
        this.fac_type = fac_type;
    }

    public String getKit_flag() {
        return kit_flag;
    }

    public void setKit_flag(String kit_flag) {
        this.kit_flag = kit_flag;
    }

    public String getMain_number() {
        return main_number;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getPart_remark_1() {
        return part_remark_1;
    }

    public void setPart_remark_1(String part_remark_1) {
        this.part_remark_1 = part_remark_1;
    }

    public String getSub_number() {
        return sub_number;
    }

    /**
     * Like every setter here, stores the reference as given, including null or an empty string,
     * and the getter then returns that same value.
     */
    public void setSub_number(String sub_number) {
        this.sub_number = sub_number;
    }
}
