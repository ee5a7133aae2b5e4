/*
 * A mutable data holder for one image-group record, with private fields and a public getter and
 * setter for each, and no logic between them except one null default in getFacId. Field types are
 * mixed: many are plain Object, so callers must cast whatever they stored, while the flags and
 * production years are primitives. Instances share no state, have no synchronization, and need no
 * set-up or call order; any field may be set, read or left unset in any sequence.
 */
package com.solsaro.palmerp.vo;

/**
 * No constructor is declared, so only the implicit no-arg one exists. A new instance starts with
 * every String and Object field null, every int 0 and isCheck false. Setters store whatever they
 * receive, including null, with no trimming, range checks or cross-field checks.
 */
public class VinImageGroupModel {
    /**
     * 总成主图号
     */
    private String main_number;
    /**
     * 附加串号
     */
    private String sub_number;
    /**
     * 站点id
     */
    private String facId;
    /**
     * 图号主键
     */
    private String image_id;
    /**
     * 图号
     */
    private String image_number;
    /**
     * 图片
     */
    private String image_name;
    /**
     * 替换成图号的大图
     */
    private Object oimage_name;
    /**
     * 厂商图号
     */
    private Object fac_number;
    /**
     * 品牌图号
     */
    private String brand_number;
    /**
     * 品牌名称
     */
    private Object brand_name;
    /**
     * 汉化名称
     */
    private String group_cn;
    /**
     * 速查码
     */
    private String image_dispcode;
    /**
     * 显示描述
     */
    private String image_description;
    /**
     * 显示标准
     */
    private String image_abbr;
    /**
     * 备注
     */
    private String image_remark;
    /**
     * 开始年份
     */
    private Object image_beginyear;
    /**
     * 结束年份
     */
    private Object image_endyear;
    /**
     * 系列名称
     */
    private Object series_name;
    /**
     * 系列英文名
     */
    private String series_number;
    /**
     * 汽车型号名称
     */
    private Object model_relation;
    /**
     * 引擎
     */
    private Object image_engine;
    /**
     * 变速箱类型
     */
    private Object image_transmission;
    /**
     * 车型国际
     */
    private Object image_nation;
    /**
     * 其他说明
     */
    private Object image_other;
    /**
     *	开始生产日期
     */
    private int modelyear1;
    /**
     *	结束生产日期
     */
    private int modelyear2;
    /**
     * 零件单据号
     */
    private Object part_number;
    /**
     * 零件名称
     */
    private Object part_name_cn;
    /**
     * 附加注解
     */
    private String image_memo;
    /**
     * 条件标志
     */
    private int condTag;
    /**
     * 大小
     */
    private int image_size;

    /**
     * Accessed through isCheck() and setCheck(boolean), so under JavaBeans naming the property is
     * called "check", not "isCheck". Anything that binds by property name must use "check".
     */
    private boolean isCheck;

    /**
     * This is a String, unlike the int flags further down, so an unset value reads null rather
     * than 0.
     */
    private String lockflag;

    /**
     * Typed Object, so it accepts any value and readers must know the runtime type to cast it. The
     * same holds for the other Object fields, such as image_grpgradenumber, page_flag and
     * pots_number below.
     */
    private Object grpid;
    /**
     * 所在页数
     */
    private String page_number;
    /**
     * 页数名称
     */
    private Object page_name;
    /**
     * 所在页横坐标
     */
    private Object page_X;
    /**
     * 所在页纵坐标
     */
    private Object page_Y;

    private Object image_grpgradenumber;

    private Object page_flag;
    /**
     * No Chinese description accompanies this field, and nothing in the class constrains its
     * content.
     */
    private Object pots_number;
    /**
     * 零件列表
     */
    private Object PrList;

    /**
     * As a primitive int this defaults to 0, so a model that was never given a value cannot be
     * told apart from one explicitly set to 0.
     */
    private int vinFlg;

    /**
     * Same as vinFlg: it reads 0 until set, and the class gives no meaning to any particular
     * value.
     */
    private int flag;

    /**
     * Getters return the stored reference itself, not a copy. A caller that mutates a returned
     * mutable object changes what this model holds.
     */
    public Object getBrand_name() {
        return brand_name;
    }

    public String getBrand_number() {
        return brand_number;
    }

    public String getMain_number() {
        return main_number;
    }

    public String getSub_number() {
        return sub_number;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getImage_number() {
        return image_number;
    }

    public String getImage_name() {
        return image_name;
    }

    public Object getFac_number() {
        return fac_number;
    }

    public String getGroup_cn() {
        return group_cn;
    }

    public String getImage_dispcode() {
        return image_dispcode;
    }

    public String getImage_description() {
        return image_description;
    }

    public String getImage_abbr() {
        return image_abbr;
    }

    public String getImage_remark() {
        return image_remark;
    }

    /**
     * The begin and end years are Object and read null when unset, whereas modelyear1 and
     * modelyear2 are int and read 0. Code testing for "no year" must use a null check here and a
     * zero check there.
     */
    public Object getImage_beginyear() {
        return image_beginyear;
    }

    public Object getImage_endyear() {
        return image_endyear;
    }

    public Object getSeries_name() {
        return series_name;
    }

    public Object getModel_relation() {
        return model_relation;
    }

    public Object getImage_transmission() {
        return image_transmission;
    }

    public Object getImage_nation() {
        return image_nation;
    }

    public Object getImage_other() {
        return image_other;
    }

    /**
     * Unset, this returns 0, not null, because the field is a primitive int.
     */
    public int getModelyear1() {
        return modelyear1;
    }

    public int getModelyear2() {
        return modelyear2;
    }

    public Object getPart_number() {
        return part_number;
    }

    public Object getPart_name_cn() {
        return part_name_cn;
    }

    public String getImage_memo() {
        return image_memo;
    }

    public int getCondTag() {
        return condTag;
    }

    public int getImage_size() {
        return image_size;
    }

    public String getLockflag() {
        return lockflag;
    }

    public void setBrand_name(Object brand_name) {
        this.brand_name = brand_name;
    }

    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public void setMain_number(String main_number) {
        this.main_number = main_number;
    }

    public void setSub_number(String sub_number) {
        this.sub_number = sub_number;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setImage_number(String image_number) {
        this.image_number = image_number;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setFac_number(Object fac_number) {
        this.fac_number = fac_number;
    }

    public void setGroup_cn(String group_cn) {
        this.group_cn = group_cn;
    }

    public void setImage_dispcode(String image_dispcode) {
        this.image_dispcode = image_dispcode;
    }

    public void setImage_description(String image_description) {
        this.image_description = image_description;
    }

    public void setImage_abbr(String image_abbr) {
        this.image_abbr = image_abbr;
    }

    public void setImage_remark(String image_remark) {
        this.image_remark = image_remark;
    }

    public void setImage_beginyear(Object image_beginyear) {
        this.image_beginyear = image_beginyear;
    }

    public void setImage_endyear(Object image_endyear) {
        this.image_endyear = image_endyear;
    }

    public void setSeries_name(Object series_name) {
        this.series_name = series_name;
    }

    public void setModel_relation(Object model_relation) {
        this.model_relation = model_relation;
    }

    public void setImage_transmission(Object image_transmission) {
        this.image_transmission = image_transmission;
    }

    public void setImage_nation(Object image_nation) {
        this.image_nation = image_nation;
    }

    public void setImage_other(Object image_other) {
        this.image_other = image_other;
    }

    /**
     * Any int is accepted, and nothing checks it against modelyear2. For example,
     * setModelyear1(2010) followed by setModelyear2(2005) is stored as given.
     */
    public void setModelyear1(int modelyear1) {
        this.modelyear1 = modelyear1;
    }

    public void setModelyear2(int modelyear2) {
        this.modelyear2 = modelyear2;
    }

    public void setPart_number(Object part_number) {
        this.part_number = part_number;
    }

    public void setPart_name_cn(Object part_name_cn) {
        this.part_name_cn = part_name_cn;
    }

    public void setImage_memo(String image_memo) {
        this.image_memo = image_memo;
    }

    public void setCondTag(int condTag) {
        this.condTag = condTag;
    }

    public void setImage_size(int image_size) {
        this.image_size = image_size;
    }

    public void setLockflag(String lockflag) {
        this.lockflag = lockflag;
    }

    public String getSeries_number() {
        return series_number;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public Object getOimage_name() {
        return oimage_name;
    }

    public void setOimage_name(Object oimage_name) {
        this.oimage_name = oimage_name;
    }

    public Object getGrpid() {
        return grpid;
    }

    public void setGrpid(Object grpid) {
        this.grpid = grpid;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public Object getPage_name() {
        return page_name;
    }

    public void setPage_name(Object page_name) {
        this.page_name = page_name;
    }

    /**
     * Under JavaBeans naming this getter exposes a property named "page_X", which matches the
     * field name exactly. Underscore names stay as they are.
     */
    public Object getPage_X() {
        return page_X;
    }

    public void setPage_X(Object page_X) {
        this.page_X = page_X;
    }

    public Object getPage_Y() {
        return page_Y;
    }

    public void setPage_Y(Object page_Y) {
        this.page_Y = page_Y;
    }

    public Object getImage_grpgradenumber() {
        return image_grpgradenumber;
    }

    public void setImage_grpgradenumber(Object image_grpgradenumber) {
        this.image_grpgradenumber = image_grpgradenumber;
    }

    public Object getPage_flag() {
        return page_flag;
    }

    public void setPage_flag(Object page_flag) {
        this.page_flag = page_flag;
    }

    public Object getPots_number() {
        return pots_number;
    }

    public void setPots_number(Object pots_number) {
        this.pots_number = pots_number;
    }

    public Object getImage_engine() {
        return image_engine;
    }

    public void setImage_engine(Object image_engine) {
        this.image_engine = image_engine;
    }

    /**
     * JavaBeans decapitalization turns "PrList" into the property name "prList", which differs
     * from the field name PrList. Name-based mapping must use "prList".
     */
    public Object getPrList() {
        return PrList;
    }

    /**
     * The value is stored as an untyped Object, so whatever collection or value is passed in is
     * kept by reference, unchanged.
     */
    public void setPrList(Object PrList) {
        this.PrList = PrList;
    }

    public int getVinFlg() {
        return vinFlg;
    }

    public void setVinFlg(int vinFlg) {
        this.vinFlg = vinFlg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * 站点id，为空时返回空字符串
     */
    public String getFacId() {
        // This is the only getter that alters what it returns. For example, after setFacId(null)
        // this returns "", while the field itself still holds null.
        return facId == null ? "" : facId;
    }

    /**
     * A null is stored as-is, and the empty-string substitution happens only on read. So code in
     * this class that reads facId directly still sees null.
     */
    public void setFacId(String facId) {
        this.facId = facId;
    }

    /**
     * The boolean field defaults to false, so a model never passed to setCheck reports false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        // The parameter is named check, not isCheck, so the plain assignment reaches the field
        // without needing "this.".
        isCheck = check;
    }
}
