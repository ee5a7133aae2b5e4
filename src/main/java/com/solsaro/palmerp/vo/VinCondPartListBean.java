/*
 * Describes a list of parts. Each ContentBean carries identifiers, image and page data, model
 * years, a price and a nested list of VinImageGroupPartListBean.ContentBean entries. Most String
 * getters turn null into an empty string, so callers can compare or concatenate without null
 * checks. fac_number, disp_number and every Object field come back raw. The nested list belongs to
 * the bean: it is created once, and only its contents are replaced. Two booleans, isShowAmount and
 * isUnfold, are per-entry flags that nothing else in this file reads.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class VinCondPartListBean extends BaseVO {

    /**
     * Follows the same capitalised-field pattern as the other list beans. A null Content is
     * returned as null, not as an empty list.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Setters store values as given, and the null-to-empty conversion happens only when reading,
     * so the stored String field can still be null.
     */
    public static class ContentBean {
        /**
         * Created eagerly and never reassigned in this class. getPartList therefore normally hands
         * back this same instance, and setPartList fills it in place.
         */
        private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<VinImageGroupPartListBean.ContentBean>();
        /**
         * Typed Object, so any structure can be stored here; this class never inspects it.
         */
        private Object PrList;
        /**
         * Primitive numbers and booleans default to 0, 0.0 or false when never set, so an unset
         * Amount cannot be told apart from an explicit zero.
         */
        private int Amount;
        private String multi_flag;
        private int flag;
        private String brand_name;
        private String part_number;
        private String fac_number;
        private String image_remark;
        private String disp_number;
        private String series_name;
        private String part_name_cn;
        private String sub_number;
        private String brand_number;
        private String page_number;
        private String group_cn;
        private String partgroup_name;
        private String series_number;
        private String func_position_id;
        private String func_id;
        private int modelyear1;
        private int image_size;
        private String main_number;
        private String image_abbr;
        private String image_dispcode;
        private String pots_number;
        private String grpid;
        private String image_memo;
        private String image_number;
        private String image_id;
        private int modelyear2;
        private Object image_beginyear;
        private Object lockflag;
        private String image_description;
        private Object image_transmission;
        private Object page_name;
        private Object oimage_name;
        private Object image_other;
        private Object page_flag;
        private Object image_nation;
        private Object image_engine;
        private Object image_endyear;
        private Object model_relation;
        private Object page_X;
        private Object page_Y;
        private String image_name;
        private String image_grpgradenumber;
        /**
         * sale_price is a double, so amounts go through binary floating point. For example,
         * summing 0.1 and 0.2 directly yields 0.30000000000000004.
         */
        private double sale_price;
        private String part_description;
        /**
         * vinFlg is separate from flag; the two are stored and read independently.
         */
        private int vinFlg;
        /**
         * The fields are named isShowAmount and isUnfold, but the accessors are
         * isShowAmount/setShowAmount and isUnfold/setUnfold. By JavaBeans naming the properties
         * are therefore showAmount and unfold.
         */
        private boolean isShowAmount;
        private boolean isUnfold;

        public boolean isShowAmount() {
            return isShowAmount;
        }

        /**
         * Only this setter and isShowAmount touch the field.
         */
        public void setShowAmount(boolean showAmount) {
            isShowAmount = showAmount;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean unfold) {
            isUnfold = unfold;
        }

        public int getVinFlg() {
            return vinFlg;
        }

        public void setVinFlg(int vinFlg) {
            this.vinFlg = vinFlg;
        }

        /**
         * Returns the live list, so add or remove on the result changes the bean. The null
         * fallback builds a new list that is not stored. Since the field is never reassigned here,
         * that branch only matters if the field is nulled by other means, and any changes made to
         * that fresh list would be lost.
         */
        public List<VinImageGroupPartListBean.ContentBean> getPartList() {
            return partList==null?new ArrayList<VinImageGroupPartListBean.ContentBean>():partList;
        }

        /**
         * Copies into the existing list instead of replacing it, so references obtained earlier
         * from getPartList see the new contents.
         */
        public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList) {
            // A null argument is ignored and leaves the previous parts in place rather than
            // clearing them.
            if(partList!=null && partList!=this.partList) {
                // clear runs before addAll reads the argument, so the list that getPartList returns
                // is skipped here; it already holds its own contents.
                this.partList.clear();
                this.partList.addAll(partList);
            }
        }

        public Object getPrList() {
            return PrList;
        }

        /**
         * Returns 0 when Amount was never set.
         */
        public int getAmount() {
            return Amount;
        }

        /**
         * Null becomes "": an entry with no multi_flag returns "", so "".equals(getMulti_flag())
         * is true. An explicit empty string reads the same way, so the two cases cannot be told
         * apart here.
         */
        public String getMulti_flag() {
            return multi_flag==null?"":multi_flag;
        }

        /**
         * Returns 0 when flag was never set.
         */
        public int getFlag() {
            return flag;
        }

        public String getBrand_name() {
            return brand_name==null?"":brand_name;
        }

        public String getPart_number() {
            return part_number==null?"":part_number;
        }

        /**
         * Unlike most String getters here, this one has no fallback and returns null when
         * fac_number is unset.
         */
        public String getFac_number() {
            return fac_number;
        }

        public String getImage_remark() {
            return image_remark==null?"":image_remark;
        }

        /**
         * Also returns null when unset, so callers must check before dereferencing.
         */
        public String getDisp_number() {
            return disp_number;
        }

        public String getSeries_name() {
            return series_name==null?"":series_name;
        }

        public String getPart_name_cn() {
            return part_name_cn==null?"":part_name_cn;
        }

        public String getSub_number() {
            return sub_number==null?"":sub_number;
        }

        public String getBrand_number() {
            return brand_number==null?"":brand_number;
        }

        public String getPage_number() {
            return page_number==null?"":page_number;
        }

        public String getGroup_cn() {
            return group_cn==null?"":group_cn;
        }

        public String getPartgroup_name() {
            return partgroup_name==null?"":partgroup_name;
        }

        public String getSeries_number() {
            return series_number==null?"":series_number;
        }

        public String getFunc_position_id() {
            return func_position_id==null?"":func_position_id;
        }

        public String getFunc_id() {
            return func_id==null?"":func_id;
        }

        /**
         * modelyear1 and modelyear2 are plain ints with no range check, and both read 0 if unset.
         */
        public int getModelyear1() {
            return modelyear1;
        }

        public int getImage_size() {
            return image_size;
        }

        public String getMain_number() {
            return main_number==null?"":main_number;
        }

        public String getImage_abbr() {
            return image_abbr==null?"":image_abbr;
        }

        public String getImage_dispcode() {
            return image_dispcode==null?"":image_dispcode;
        }

        public String getPots_number() {
            return pots_number==null?"":pots_number;
        }

        public String getGrpid() {
            return grpid==null?"":grpid;
        }

        public String getImage_memo() {
            return image_memo==null?"":image_memo;
        }

        public String getImage_number() {
            return image_number==null?"":image_number;
        }

        public String getImage_id() {
            return image_id==null?"":image_id;
        }

        public int getModelyear2() {
            return modelyear2;
        }

        /**
         * Object-typed getters return the stored value as is, including null.
         */
        public Object getImage_beginyear() {
            return image_beginyear;
        }

        public Object getLockflag() {
            return lockflag;
        }

        public String getImage_description() {
            return image_description==null?"":image_description;
        }

        public Object getImage_transmission() {
            return image_transmission;
        }

        public Object getPage_name() {
            return page_name;
        }

        public Object getOimage_name() {
            return oimage_name;
        }

        public Object getImage_other() {
            return image_other;
        }

        public Object getPage_flag() {
            return page_flag;
        }

        public Object getImage_nation() {
            return image_nation;
        }

        public Object getImage_engine() {
            return image_engine;
        }

        public Object getImage_endyear() {
            return image_endyear;
        }

        public Object getModel_relation() {
            return model_relation;
        }

        public Object getPage_X() {
            return page_X;
        }

        public Object getPage_Y() {
            return page_Y;
        }

        /**
         * Uses the same empty-string fallback as the other defaulting String getters.
         */
        public String getImage_name() {
            return image_name==null?"":image_name;
        }

        public String getImage_grpgradenumber() {
            return image_grpgradenumber==null?"":image_grpgradenumber;
        }

        /**
         * Returns 0.0 when the price was never set.
         */
        public double getSale_price() {
            return sale_price;
        }

        public String getPart_description() {
            return part_description==null?"":part_description;
        }

        /**
         * All setters store the argument unchanged, including null. For a String field read
         * through a defaulting getter, a null set here later reads back as "".
         */
        public void setPrList(Object prList) {
            PrList = prList;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setMulti_flag(String multi_flag) {
            this.multi_flag = multi_flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setPart_number(String part_number) {
            this.part_number = part_number;
        }

        /**
         * fac_number and disp_number keep null through both setter and getter.
         */
        public void setFac_number(String fac_number) {
            this.fac_number = fac_number;
        }

        public void setImage_remark(String image_remark) {
            this.image_remark = image_remark;
        }

        public void setDisp_number(String disp_number) {
            this.disp_number = disp_number;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public void setPart_name_cn(String part_name_cn) {
            this.part_name_cn = part_name_cn;
        }

        public void setSub_number(String sub_number) {
            this.sub_number = sub_number;
        }

        public void setBrand_number(String brand_number) {
            this.brand_number = brand_number;
        }

        public void setPage_number(String page_number) {
            this.page_number = page_number;
        }

        public void setGroup_cn(String group_cn) {
            this.group_cn = group_cn;
        }

        public void setPartgroup_name(String partgroup_name) {
            this.partgroup_name = partgroup_name;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }

        public void setFunc_position_id(String func_position_id) {
            this.func_position_id = func_position_id;
        }

        public void setFunc_id(String func_id) {
            this.func_id = func_id;
        }

        public void setModelyear1(int modelyear1) {
            this.modelyear1 = modelyear1;
        }

        public void setImage_size(int image_size) {
            this.image_size = image_size;
        }

        public void setMain_number(String main_number) {
            this.main_number = main_number;
        }

        public void setImage_abbr(String image_abbr) {
            this.image_abbr = image_abbr;
        }

        public void setImage_dispcode(String image_dispcode) {
            this.image_dispcode = image_dispcode;
        }

        public void setPots_number(String pots_number) {
            this.pots_number = pots_number;
        }

        public void setGrpid(String grpid) {
            this.grpid = grpid;
        }

        public void setImage_memo(String image_memo) {
            this.image_memo = image_memo;
        }

        public void setImage_number(String image_number) {
            this.image_number = image_number;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public void setModelyear2(int modelyear2) {
            this.modelyear2 = modelyear2;
        }

        public void setImage_beginyear(Object image_beginyear) {
            this.image_beginyear = image_beginyear;
        }

        public void setLockflag(Object lockflag) {
            this.lockflag = lockflag;
        }

        public void setImage_description(String image_description) {
            this.image_description = image_description;
        }

        public void setImage_transmission(Object image_transmission) {
            this.image_transmission = image_transmission;
        }

        public void setPage_name(Object page_name) {
            this.page_name = page_name;
        }

        public void setOimage_name(Object oimage_name) {
            this.oimage_name = oimage_name;
        }

        public void setImage_other(Object image_other) {
            this.image_other = image_other;
        }

        public void setPage_flag(Object page_flag) {
            this.page_flag = page_flag;
        }

        public void setImage_nation(Object image_nation) {
            this.image_nation = image_nation;
        }

        public void setImage_engine(Object image_engine) {
            this.image_engine = image_engine;
        }

        public void setImage_endyear(Object image_endyear) {
            this.image_endyear = image_endyear;
        }

        public void setModel_relation(Object model_relation) {
            this.model_relation = model_relation;
        }

        public void setPage_X(Object page_X) {
            this.page_X = page_X;
        }

        public void setPage_Y(Object page_Y) {
            this.page_Y = page_Y;
        }

        public void setImage_name(String image_name) {
            this.image_name = image_name;
        }

        public void setImage_grpgradenumber(String image_grpgradenumber) {
            this.image_grpgradenumber = image_grpgradenumber;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public void setPart_description(String part_description) {
            this.part_description = part_description;
        }
    }
}
