/*
 * Wraps a list of detailed part records in a BaseVO subclass. Each record gathers a part's number
 * and name, its group, the system and subsystem it sits under, and image fields such as number,
 * displayed code and size. The accessors are plain: unlike VinPartChildPartListBean, the getters
 * return fields untouched. Unset strings therefore come back as null, and callers must check for
 * null before using them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartDetailsListBean extends BaseVO {

    /**
     * Stays null until setContent runs. The list passed in is stored and returned as the same
     * object, so changes made through either reference are seen by both.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Two fields break the all-String pattern: image_size is an int and fac_name is an Object.
     * Reading those two needs different handling from the rest, and every other getter may return
     * null.
     */
    public static class ContentBean {
        private String part_number;
        private String partgroup_id;
        private String partgroup_name;
        private String part_name;
        private String part_remark_1;
        private String fac_number;
        private String brand_number;
        private String series_number;
        private String page_number;
        private String image_id;
        private String image_name;
        /**
         * Stored as a String, not a boolean; nothing here interprets its value, so callers decide
         * what counts as set.
         */
        private String kit_flag;
        private String detail_id;
        /**
         * Shares its name with a field in VinPartChildPartListBean records, but here the getter
         * returns null rather than "" when the value is unset.
         */
        private String fac_type;
        private String main_number;// 	主系统编号
        private String sys_id; 	// 系统编号
        private String sys_name;// 系统名称
        private String subsys_id;// 子系统编号
        private String subsys_name;// 子系统名称
        private String sub_number;
        private String pots_number;

        private String image_number;// 图形编号
        private String image_dispcode;// 标注的零件编号
        /**
         * Primitive, so it defaults to 0 when never set. A value of 0 cannot tell an unset size
         * apart from a real size of zero.
         */
        private int image_size;// 	图形尺寸
        /**
         * Declared as Object, so getFac_name returns whatever was set, with no cast or conversion.
         * A caller wanting text must check its type or call toString, and must allow for null when
         * it was never set.
         */
        private Object fac_name;

        public String getBrand_number() {
            return brand_number;
        }

        public void setBrand_number(String brand_number) {
            this.brand_number = brand_number;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public Object getFac_name() {
            return fac_name;
        }

        public void setFac_name(Object fac_name) {
            this.fac_name = fac_name;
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

        public String getImage_dispcode() {
            return image_dispcode;
        }

        public void setImage_dispcode(String image_dispcode) {
            this.image_dispcode = image_dispcode;
        }

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public String getImage_name() {
            return image_name;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public String getImage_number() {
            return image_number;
        }

        public void setImage_number(String image_number) {
            this.image_number = image_number;
        }

        /**
         * Returns the primitive and never null; a record whose size was never set reports 0.
         */
        public int getImage_size() {
            return image_size;
        }

        public void setImage_size(int image_size) {
            this.image_size = image_size;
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

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_number() {
            return part_number;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        public String getPart_remark_1() {
            return part_remark_1;
        }

        public void setPart_remark_1(String part_remark_1) {
            this.part_remark_1 = part_remark_1;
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

        public String getPots_number() {
            return pots_number;
        }

        public void setPots_number(String pots_number) {
            this.pots_number = pots_number;
        }

        public String getSeries_number() {
            return series_number;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }

        public String getSub_number() {
            return sub_number;
        }

        public void setSub_number(String sub_number) {
            this.sub_number = sub_number;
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
    }
}
