/*
 * Holds one part record as a Serializable bean made of private fields behind getters and setters,
 * with logic only in getPartList, setPartList and getSale_price. The nested Pots type carries four
 * float coordinates, and PotsImageBean pairs an image string with a list of Pots. The model keeps
 * both a flat partImage plus potsList and a list of PotsImageBean, and nothing syncs the two.
 * Entries of the same type can nest under contentChildBeans to form a tree of any depth. partList
 * is the only list the model owns and copies into; every other list setter keeps the caller's
 * reference.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VIN零件
 */
public class VinPartModel implements Serializable {
    /**
     * None of these fields is validated or derived from another field. An unset reference reads as
     * null, a number as 0 and a boolean as false, except where getPartList or getSale_price
     * substitutes an empty value.
     */
    private String descflag;
    private String page_number;
    private String image_number;
    private String brand_number;
    private String part_grpnumber;
    private String series_number;
    private String main_number;
    /**
     * The twenty Exattr fields, 1 to 20, are declared in text order (1, 10 to 19, 2, 20, 3 to 9)
     * and start with a capital. Their accessors use the getExattr1 form, so bean introspection
     * sees properties like exattr1 while field-based mappers see Exattr1.
     */
    private String Exattr1;
    private String Exattr10;
    private String Exattr11;
    private String Exattr12;
    private String Exattr13;
    private String Exattr14;
    private String Exattr15;
    private String Exattr16;
    private String Exattr17;
    private String Exattr18;
    private String Exattr19;
    private String Exattr2;
    private String Exattr20;
    private String Exattr3;
    private String Exattr4;
    private String Exattr5;
    private String Exattr6;
    private String Exattr7;
    private String Exattr8;
    private String Exattr9;
    private String image_id;
    private String part_memo;
    /**
     * part_qty is text while amount further down is an int; no method in this class converts one
     * into the other or keeps them equal.
     */
    private String part_qty;
    private String part_grpgrade;
    private String part_name;
    private String part_number;
    private String detailid;
    private String disp_number;
    private String part_flag;
    private String lockflag;
    private String image_grpgradenumber;
    /**
     * model_beginyear and model_endyear are stored as strings while modelyear1 and modelyear2 are
     * ints. The class never converts between these fields or checks any order among them.
     */
    private String model_beginyear;
    private String model_endyear;
    /**
     * Both prices are primitive doubles, so an unset price reads as 0.0, the same as a real zero.
     * sale_price below is separate text, and no method derives it from part_salprice.
     */
    private double part_purprice;
    private double part_salprice;
    private int modelyear1;
    private int modelyear2;
    /**
     * amount and the isShowAmount flag further down are independent; setting one never changes the
     * other.
     */
    private int amount;
    private String pots_number;
    /**
     * These four coordinates repeat the fields of the nested Pots type, but they are stored
     * directly on the model and are never filled from or copied into potsList.
     */
    private float pots_X1;
    private float pots_Y1;
    private float pots_X2;
    private float pots_Y2;
    private String jump_flag;
    private int flag;
    private String reflg;
    private String partgroup_id;
    private String partgroup_name;
    private String part_name_cn;
    private String image_dispcode;
    private boolean isCheck;
    private String pnc_flag;
    private String sub_number;
    private String part_remark;
    /**
     * Fields typed Object accept any value, and their getters return it uncast, so callers must
     * check or cast the runtime type. For Java serialization of the model to succeed, whatever
     * these fields hold at that moment must itself be serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object series_name;
    private String sale_price;
    private Object part_vid;
    private Object part_engine;
    private Object part_transmission;
    private Object func_id;
    private Object part_nation;
    private Object part_photo;
    private Object part_other;
    private Object main_name;
    private Object func_name;
    private Object sub_name;
    private Object func_position_id;

    private Object model_transmission;
    private Object model_displacement;
    private Object model_engine;
    private Object model_body;

    /**
     * Created once here and never replaced by any method of this class. setPartList only clears
     * and refills this same list, so a reference obtained from getPartList stays tied to this
     * model.
     */
    private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<>();

    private Object model_relation;
    /**
     * Children are VinPartModel too, so the tree can nest to any depth. Unlike partList, this list
     * stays null until setContentChildBeans is called.
     */
    private List<VinPartModel> contentChildBeans;
    private boolean isUnfold;// 展开收起
    private int vinFlg;// 标志位

    /**
     * partImage and potsList mirror the two fields of PotsImageBean but live on the model itself,
     * separate from potsImageBeans; no method builds one form from the other.
     */
    private String partImage;
    private List<Pots> potsList;
    private List<PotsImageBean> potsImageBeans;

    private boolean isShowAmount;

    /**
     * The field starts with a capital P while its accessors are getPrList and setPrList, so bean
     * tools see a property named prList and field-based mappers see PrList.
     */
    private Object PrList;

    private Object model_exattr1;

    /**
     * Returns the owned list itself, not a copy, so adding to it changes this model. If the field
     * were ever null, each call returns a fresh empty list instead, and changes made to that list
     * are not kept.
     */
    public List<VinImageGroupPartListBean.ContentBean> getPartList() {
        if (partList == null) {
            return new ArrayList<>();
        }
        return partList;
    }

    /**
     * Copies the given elements into the owned list rather than storing the caller's list, so
     * later changes to the argument do not reach this model, though the element objects themselves
     * are shared. A null argument leaves the current contents untouched, so null cannot be used to
     * empty the list. Because clear runs before addAll, passing back the list returned by
     * getPartList ends with an empty list.
     */
    public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList1) {
        if (null != partList1) {
            partList.clear();
            partList.addAll(partList1);
        }
    }

    /**
     * Implements Serializable, which Java serialization of potsImageBeans inside the enclosing
     * model requires. The pots list is stored exactly as passed and stays null until set.
     */
    public static class PotsImageBean implements Serializable{
        private String partImage;
        private List<Pots> pots;

        public String getPartImage() {
            return partImage;
        }

        public List<Pots> getPots() {
            return pots;
        }

        public void setPartImage(String partImage) {
            this.partImage = partImage;
        }

        public void setPots(List<Pots> pots) {
            this.pots = pots;
        }
    }

    /**
     * Holds four float coordinates, each 0.0 until set, with no check on their order or range. It
     * implements Serializable because both potsList and PotsImageBean hold Pots instances that
     * travel with the model.
     */
    public static class Pots implements Serializable {
        private float pots_X1;
        private float pots_Y1;
        private float pots_X2;
        private float pots_Y2;

        public float getPots_X1() {
            return pots_X1;
        }

        public float getPots_Y1() {
            return pots_Y1;
        }

        public float getPots_X2() {
            return pots_X2;
        }

        public float getPots_Y2() {
            return pots_Y2;
        }

        public void setPots_X1(float pots_X1) {
            this.pots_X1 = pots_X1;
        }

        public void setPots_Y1(float pots_Y1) {
            this.pots_Y1 = pots_Y1;
        }

        public void setPots_X2(float pots_X2) {
            this.pots_X2 = pots_X2;
        }

        public void setPots_Y2(float pots_Y2) {
            this.pots_Y2 = pots_Y2;
        }
    }


    public List<PotsImageBean> getPotsImageBeans() {
        return potsImageBeans;
    }

    /**
     * Keeps the caller's list reference rather than copying it, unlike setPartList, so later edits
     * through either reference are shared.
     */
    public void setPotsImageBeans(List<PotsImageBean> potsImageBeans) {
        this.potsImageBeans = potsImageBeans;
    }

    public int getAmount() {
        return amount;
    }

    public String getBrand_number() {
        return brand_number;
    }

    /**
     * Returns null when no children were set, so callers walking the tree must check before
     * iterating.
     */
    public List<VinPartModel> getContentChildBeans() {
        return contentChildBeans;
    }


    public String getDescflag() {
        return descflag;
    }

    public String getDetailid() {
        return detailid;
    }

    public String getDisp_number() {
        return disp_number;
    }

    public String getExattr1() {
        return Exattr1;
    }

    public String getExattr10() {
        return Exattr10;
    }

    public String getExattr11() {
        return Exattr11;
    }

    public String getExattr12() {
        return Exattr12;
    }

    public String getExattr13() {
        return Exattr13;
    }

    public String getExattr14() {
        return Exattr14;
    }

    public String getExattr15() {
        return Exattr15;
    }

    public String getExattr16() {
        return Exattr16;
    }

    public String getExattr17() {
        return Exattr17;
    }

    public String getExattr18() {
        return Exattr18;
    }

    public String getExattr19() {
        return Exattr19;
    }

    public String getExattr2() {
        return Exattr2;
    }

    public String getExattr20() {
        return Exattr20;
    }

    public String getExattr3() {
        return Exattr3;
    }

    public String getExattr4() {
        return Exattr4;
    }

    public String getExattr5() {
        return Exattr5;
    }

    public String getExattr6() {
        return Exattr6;
    }

    public String getExattr7() {
        return Exattr7;
    }

    public String getExattr8() {
        return Exattr8;
    }

    public String getExattr9() {
        return Exattr9;
    }

    public int getFlag() {
        return flag;
    }

    public Object getFunc_id() {
        return func_id;
    }

    public Object getFunc_name() {
        return func_name;
    }

    public Object getFunc_position_id() {
        return func_position_id;
    }

    public String getImage_dispcode() {
        return image_dispcode;
    }

    public String getImage_grpgradenumber() {
        return image_grpgradenumber;
    }

    public String getImage_id() {
        return image_id;
    }


    public String getImage_number() {
        return image_number;
    }

    public String getJump_flag() {
        return jump_flag;
    }

    public String getLockflag() {
        return lockflag;
    }

    public Object getMain_name() {
        return main_name;
    }

    public String getMain_number() {
        return main_number;
    }

    public String getModel_beginyear() {
        return model_beginyear;
    }

    public String getModel_endyear() {
        return model_endyear;
    }

    public Object getModel_exattr1() {
        return model_exattr1;
    }

    public int getModelyear1() {
        return modelyear1;
    }

    public int getModelyear2() {
        return modelyear2;
    }

    public String getPage_number() {
        return page_number;
    }

    public String getPart_flag() {
        return part_flag;
    }

    public String getPart_grpgrade() {
        return part_grpgrade;
    }

    public String getPart_grpnumber() {
        return part_grpnumber;
    }

    public String getPart_memo() {
        return part_memo;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getPart_name_cn() {
        return part_name_cn;
    }

    public String getPart_number() {
        return part_number;
    }

    public String getPart_qty() {
        return part_qty;
    }

    public String getPart_remark() {
        return part_remark;
    }

    public double getPart_salprice() {
        return part_salprice;
    }

    public String getPartgroup_id() {
        return partgroup_id;
    }

    public String getPartgroup_name() {
        return partgroup_name;
    }

    public String getPnc_flag() {
        return pnc_flag;
    }

    public String getPots_number() {
        return pots_number;
    }

    public float getPots_X1() {
        return pots_X1;
    }

    public float getPots_X2() {
        return pots_X2;
    }

    public float getPots_Y1() {
        return pots_Y1;
    }

    public float getPots_Y2() {
        return pots_Y2;
    }

    public double getPart_purprice() {
        return part_purprice;
    }

    public String getReflg() {
        return reflg;
    }

    /**
     * The only getter that maps null to a default. An unset or null sale_price returns "", while
     * any other text comes back unchanged; for example, "12.50" returns "12.50".
     */
    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public String getSeries_number() {
        return series_number;
    }

    public String getSub_number() {
        return sub_number;
    }

    public int getVinFlg() {
        return vinFlg;
    }

    /**
     * The field is isCheck but the accessors are isCheck and setCheck, so bean introspection sees
     * a boolean property named check while field-based mappers see isCheck. isShowAmount and
     * isUnfold follow the same pattern.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShowAmount() {
        return isShowAmount;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContentChildBeans(List<VinPartModel> contentChildBeans) {
        this.contentChildBeans = contentChildBeans;
    }

    public void setDescflag(String descflag) {
        this.descflag = descflag;
    }

    public void setDetailid(String detailid) {
        this.detailid = detailid;
    }

    public void setDisp_number(String disp_number) {
        this.disp_number = disp_number;
    }

    /**
     * Exattr setters assign without this. because the lowercase parameter does not shadow the
     * capitalized field.
     */
    public void setExattr1(String exattr1) {
        Exattr1 = exattr1;
    }

    public void setExattr10(String exattr10) {
        Exattr10 = exattr10;
    }

    public void setExattr11(String exattr11) {
        Exattr11 = exattr11;
    }

    public void setExattr12(String exattr12) {
        Exattr12 = exattr12;
    }

    public void setExattr13(String exattr13) {
        Exattr13 = exattr13;
    }

    public void setExattr14(String exattr14) {
        Exattr14 = exattr14;
    }

    public void setExattr15(String exattr15) {
        Exattr15 = exattr15;
    }

    public void setExattr16(String exattr16) {
        Exattr16 = exattr16;
    }

    public void setExattr17(String exattr17) {
        Exattr17 = exattr17;
    }

    public void setExattr18(String exattr18) {
        Exattr18 = exattr18;
    }

    public void setExattr19(String exattr19) {
        Exattr19 = exattr19;
    }

    public void setExattr2(String exattr2) {
        Exattr2 = exattr2;
    }

    public void setExattr20(String exattr20) {
        Exattr20 = exattr20;
    }

    public void setExattr3(String exattr3) {
        Exattr3 = exattr3;
    }

    public void setExattr4(String exattr4) {
        Exattr4 = exattr4;
    }

    public void setExattr5(String exattr5) {
        Exattr5 = exattr5;
    }

    public void setExattr6(String exattr6) {
        Exattr6 = exattr6;
    }

    public void setExattr7(String exattr7) {
        Exattr7 = exattr7;
    }

    public void setExattr8(String exattr8) {
        Exattr8 = exattr8;
    }

    public void setExattr9(String exattr9) {
        Exattr9 = exattr9;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFunc_id(Object func_id) {
        this.func_id = func_id;
    }

    public void setFunc_name(Object func_name) {
        this.func_name = func_name;
    }

    public void setFunc_position_id(Object func_position_id) {
        this.func_position_id = func_position_id;
    }

    public void setImage_dispcode(String image_dispcode) {
        this.image_dispcode = image_dispcode;
    }

    public void setImage_grpgradenumber(String image_grpgradenumber) {
        this.image_grpgradenumber = image_grpgradenumber;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setImage_number(String image_number) {
        this.image_number = image_number;
    }

    public void setJump_flag(String jump_flag) {
        this.jump_flag = jump_flag;
    }

    public void setLockflag(String lockflag) {
        this.lockflag = lockflag;
    }

    public void setMain_name(Object main_name) {
        this.main_name = main_name;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public void setModel_beginyear(String model_beginyear) {
        this.model_beginyear = model_beginyear;
    }

    public void setModel_endyear(String model_endyear) {
        this.model_endyear = model_endyear;
    }

    public void setModel_exattr1(Object model_exattr1) {
        this.model_exattr1 = model_exattr1;
    }

    public void setModelyear1(int modelyear1) {
        this.modelyear1 = modelyear1;
    }

    public void setModelyear2(int modelyear2) {
        this.modelyear2 = modelyear2;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPart_flag(String part_flag) {
        this.part_flag = part_flag;
    }

    public void setPart_grpgrade(String part_grpgrade) {
        this.part_grpgrade = part_grpgrade;
    }

    public void setPart_grpnumber(String part_grpnumber) {
        this.part_grpnumber = part_grpnumber;
    }

    public void setPart_memo(String part_memo) {
        this.part_memo = part_memo;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public void setPart_name_cn(String part_name_cn) {
        this.part_name_cn = part_name_cn;
    }

    public void setPart_number(String part_number) {
        this.part_number = part_number;
    }

    public void setPart_qty(String part_qty) {
        this.part_qty = part_qty;
    }

    public void setPart_remark(String part_remark) {
        this.part_remark = part_remark;
    }

    public void setPart_salprice(double part_salprice) {
        this.part_salprice = part_salprice;
    }

    public void setPartgroup_id(String partgroup_id) {
        this.partgroup_id = partgroup_id;
    }

    public void setPartgroup_name(String partgroup_name) {
        this.partgroup_name = partgroup_name;
    }

    public void setPnc_flag(String pnc_flag) {
        this.pnc_flag = pnc_flag;
    }

    public void setPots_number(String pots_number) {
        this.pots_number = pots_number;
    }

    public void setPots_X1(float pots_X1) {
        this.pots_X1 = pots_X1;
    }

    public void setPots_X2(float pots_X2) {
        this.pots_X2 = pots_X2;
    }

    public void setPots_Y1(float pots_Y1) {
        this.pots_Y1 = pots_Y1;
    }

    public void setPots_Y2(float pots_Y2) {
        this.pots_Y2 = pots_Y2;
    }

    public void setPart_purprice(double part_purprice) {
        this.part_purprice = part_purprice;
    }

    public void setReflg(String reflg) {
        this.reflg = reflg;
    }

    /**
     * Stores the value as given, null included; the empty-string default is applied only on read,
     * by getSale_price.
     */
    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public void setShowAmount(boolean showAmount) {
        isShowAmount = showAmount;
    }

    public void setSub_number(String sub_number) {
        this.sub_number = sub_number;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public void setVinFlg(int vinFlg) {
        this.vinFlg = vinFlg;
    }

    public Object getSeries_name() {
        return series_name;
    }

    public void setSeries_name(Object series_name) {
        this.series_name = series_name;
    }


    public Object getPart_vid() {
        return part_vid;
    }

    public void setPart_vid(Object part_vid) {
        this.part_vid = part_vid;
    }

    public Object getPart_engine() {
        return part_engine;
    }

    public void setPart_engine(Object part_engine) {
        this.part_engine = part_engine;
    }

    public Object getPart_transmission() {
        return part_transmission;
    }

    public void setPart_transmission(Object part_transmission) {
        this.part_transmission = part_transmission;
    }

    public Object getPart_nation() {
        return part_nation;
    }

    public void setPart_nation(Object part_nation) {
        this.part_nation = part_nation;
    }

    public Object getPart_photo() {
        return part_photo;
    }

    public void setPart_photo(Object part_photo) {
        this.part_photo = part_photo;
    }

    public String getPartImage() {
        return partImage;
    }

    public void setPartImage(String partImage) {
        this.partImage = partImage;
    }

    public List<Pots> getPotsList() {
        return potsList;
    }

    /**
     * Like the other list setters apart from setPartList, this keeps the caller's list itself.
     */
    public void setPotsList(List<Pots> potsList) {
        this.potsList = potsList;
    }

    public Object getPrList() {
        return PrList;
    }

    /**
     * Assigns the capitalized field directly; the parameter name differs in case, so no this. is
     * needed.
     */
    public void setPrList(Object prList) {
        PrList = prList;
    }

    public Object getModel_engine() {
        return model_engine;
    }

    public void setModel_engine(Object model_engine) {
        this.model_engine = model_engine;
    }

    public Object getModel_body() {
        return model_body;
    }

    public void setModel_body(Object model_body) {
        this.model_body = model_body;
    }

    public Object getModel_displacement() {
        return model_displacement;
    }

    public void setModel_displacement(Object model_displacement) {
        this.model_displacement = model_displacement;
    }

    public Object getModel_transmission() {
        return model_transmission;
    }

    public void setModel_transmission(Object model_transmission) {
        this.model_transmission = model_transmission;
    }

    public Object getPart_other() {
        return part_other;
    }

    public void setPart_other(Object part_other) {
        this.part_other = part_other;
    }


    public Object getSub_name() {
        return sub_name;
    }

    public void setSub_name(Object sub_name) {
        this.sub_name = sub_name;
    }

    public Object getModel_relation() {
        return model_relation;
    }

    /**
     * Like the other Object setters, this keeps the reference as given, and getModel_relation
     * returns that same object uncast.
     */
    public void setModel_relation(Object model_relation) {
        this.model_relation = model_relation;
    }

}
