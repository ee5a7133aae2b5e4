/*
 * Holds the screen state for adding or editing a part record. ButterKnife binds each annotated
 * field to a view in the layout: part number, names, packaging, size and weight, many sale and
 * purchase price tiers, OE codes, relation codes, spec codes and images. Plain fields keep the
 * values the form works with, such as ids, unit, goods type, brand, and the old part and brand
 * ids. Lists keep the rows that back the code lists and pickers. A small inner adapter turns a
 * list of strings into rows for a list view.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartDetailsBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditOeCodeNewDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;
import api.CurrencyApi;
import app.api.UserAuthApi;
import api.WarehouseApi;
import java.util.ArrayList;
import java.util.List;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;//配件编号
    @BindView(R.id.tv_part_number_auto)
    TextView tvPartNumberAuto;
    @BindView(R.id.ed_relevance)
    EditText edRelevance;//关联
    @BindView(R.id.ed_part_aliase_ex)
    EditText edPartAliaseEx;//扩展别名
    /**
     * Declared as a TextView even though its name and id start with "ed", so EditText-only methods
     * need a cast; the same holds for edCarSeries and edPartClassType.
     */
    @BindView(R.id.ed_part_name_eng)
    TextView edPartNameEng;//英文名称
    @BindView(R.id.ed_part_name)
    EditText edPartName;//配件名称
    @BindView(R.id.ed_part_standard)
    EditText edPartStandard;//配件型号
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;//适用车系
    @BindView(R.id.ed_fac_number)
    EditText edFacNumber;//生产厂号
    @BindView(R.id.ed_package_num)
    EditText edPackageNum;//单位包装数量
    /**
     * Sits beside edPackageNum as a second package-count input; the two are separate views, and
     * nothing shown links their values.
     */
    @BindView(R.id.ed_part_package_num)
    EditText edPartPackageNum;
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;//配件分类
    @BindView(R.id.tv_part_unit)
    TextView tvPartUnit;//配件单位
    @BindView(R.id.ed_part_oe)
    EditText edPartOe;//原厂编码
    @BindView(R.id.ed_part_performance)
    EditText edPartPerformance;//性能参数
    @BindView(R.id.iv_part_performance_tip)
    ImageView ivPartPerformanceTip;
    @BindView(R.id.ed_remark)
    EditText edRemark;//备注
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;//销售价
    @BindView(R.id.ed_transfer_price)
    EditText edTransferPrice;//调拨价
    @BindView(R.id.ed_part_height)
    EditText edPartHeight;//高
    @BindView(R.id.ed_part_width)
    EditText edPartWidth;//宽
    @BindView(R.id.ed_part_length)
    EditText edPartLength;//长
    /**
     * Shows the volume unit for the single-part size inputs, while tvPartUnitVolumePackage below
     * does the same for the package size inputs.
     */
    @BindView(R.id.tv_part_unit_volume)
    TextView tvPartUnitVolume;
    @BindView(R.id.ed_part_weight_single)
    EditText edPartWeightSingle;//重量1
    @BindView(R.id.tv_part_unit_volume_package)
    TextView tvPartUnitVolumePackage;
    @BindView(R.id.ed_part_height_package)
    EditText edPartHeightPackage;//高
    @BindView(R.id.ed_part_width_package)
    EditText edPartWidthPackage;//宽
    @BindView(R.id.ed_part_length_package)
    EditText edPartLengthPackage;//长
    @BindView(R.id.ed_part_weight_all)
    EditText edPartWeightAll;//重量2

    /**
     * Batch and single purchase price inputs live inside this row, so hiding the row hides both.
     */
    @BindView(R.id.ll_buy_price)
    LinearLayout llBuyPrice;
    @BindView(R.id.ed_batch_buy_price)
    EditText edBatchBuyPrice;
    @BindView(R.id.ed_buy_price)
    EditText edBuyPrice;

    /**
     * Sale price tiers follow one pattern for ids 1 to 12 and "yx": an outer LinearLayout row, a
     * TextView label and an EditText input; a change to one tier usually needs the same change to
     * every tier.
     */
    @BindView(R.id.ll_sale_price_show)
    LinearLayout llSalePriceShow;
    @BindView(R.id.tv_sale_price_show)
    TextView tvSalePriceShow;
    @BindView(R.id.ed_sale_price_1)
    EditText edSalePrice1;
    @BindView(R.id.ll_sale_price_show_1)
    LinearLayout llSalePriceShow1;
    @BindView(R.id.tv_sale_price_show_1)
    TextView tvSalePriceShow1;
    @BindView(R.id.ed_sale_price_2)
    EditText edSalePrice2;
    @BindView(R.id.ll_sale_price_show_2)
    LinearLayout llSalePriceShow2;
    @BindView(R.id.tv_sale_price_show_2)
    TextView tvSalePriceShow2;
    @BindView(R.id.ed_sale_price_3)
    EditText edSalePrice3;
    @BindView(R.id.ll_sale_price_show_3)
    LinearLayout llSalePriceShow3;
    @BindView(R.id.tv_sale_price_show_3)
    TextView tvSalePriceShow3;
    @BindView(R.id.ed_sale_price_4)
    EditText edSalePrice4;
    @BindView(R.id.ll_sale_price_show_4)
    LinearLayout llSalePriceShow4;
    @BindView(R.id.tv_sale_price_show_4)
    TextView tvSalePriceShow4;
    @BindView(R.id.ed_sale_price_5)
    EditText edSalePrice5;
    @BindView(R.id.ll_sale_price_show_5)
    LinearLayout llSalePriceShow5;
    @BindView(R.id.tv_sale_price_show_5)
    TextView tvSalePriceShow5;
    @BindView(R.id.ed_sale_price_6)
    EditText edSalePrice6;
    @BindView(R.id.ll_sale_price_show_6)
    LinearLayout llSalePriceShow6;
    @BindView(R.id.tv_sale_price_show_6)
    TextView tvSalePriceShow6;
    @BindView(R.id.ed_sale_price_7)
    EditText edSalePrice7;
    @BindView(R.id.ll_sale_price_show_7)
    LinearLayout llSalePriceShow7;
    @BindView(R.id.tv_sale_price_show_7)
    TextView tvSalePriceShow7;
    @BindView(R.id.ed_sale_price_8)
    EditText edSalePrice8;
    @BindView(R.id.ll_sale_price_show_8)
    LinearLayout llSalePriceShow8;
    @BindView(R.id.tv_sale_price_show_8)
    TextView tvSalePriceShow8;
    @BindView(R.id.ed_sale_price_9)
    EditText edSalePrice9;
    @BindView(R.id.ll_sale_price_show_9)
    LinearLayout llSalePriceShow9;
    @BindView(R.id.tv_sale_price_show_9)
    TextView tvSalePriceShow9;
    @BindView(R.id.ed_sale_price_10)
    EditText edSalePrice10;
    @BindView(R.id.ll_sale_price_show_10)
    LinearLayout llSalePriceShow10;
    @BindView(R.id.tv_sale_price_show_10)
    TextView tvSalePriceShow10;
    @BindView(R.id.ed_sale_price_11)
    EditText edSalePrice11;
    @BindView(R.id.ll_sale_price_show_11)
    LinearLayout llSalePriceShow11;
    @BindView(R.id.tv_sale_price_show_11)
    TextView tvSalePriceShow11;
    @BindView(R.id.ed_sale_price_12)
    EditText edSalePrice12;
    @BindView(R.id.ll_sale_price_show_12)
    LinearLayout llSalePriceShow12;
    @BindView(R.id.tv_sale_price_show_12)
    TextView tvSalePriceShow12;
    @BindView(R.id.ed_sale_price_yx)
    EditText edSalePriceYx;
    @BindView(R.id.ll_sale_price_show_yx)
    LinearLayout llSalePriceShowYx;
    @BindView(R.id.tv_sale_price_show_yx)
    TextView tvSalePriceShowYx;
    /**
     * Bound separately from the tier rows, so it is not part of any tier's row layout.
     */
    @BindView(R.id.tv_new_add_price)
    TextView tvNewAddPrice;

    @BindView(R.id.tv_business_part_type)
    TextView tvBusinessPartType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_sale_quality)
    TextView tvSaleQuality;
    @BindView(R.id.tv_goods_type_tip)
    TextView tvGoodsTypeTip;
    @BindView(R.id.tv_part_volume_show)
    TextView tvPartVolumeShow;
    @BindView(R.id.tv_part_volume_show_package)
    TextView tvPartVolumeShowPackage;

    /**
     * The OE code section: a container, add and delete actions and the RecyclerView that lists the
     * codes, backed by contentBeanOems and partMaintainOeCodeAdapter.
     */
    @BindView(R.id.ll_oe_code)
    LinearLayout llOeCode;
    @BindView(R.id.tv_oe_code_add)
    TextView tvOeCodeAdd;// 原厂编码添加

    /**
     * Three separate add icons with ids numbered by suffix; each is bound on its own.
     */
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    @BindView(R.id.tv_oe_code_delete)
    TextView tvOeCodeDelete;// 原厂编码删除
    @BindView(R.id.rv_part_oe_code)
    RecyclerView rvPartOeCode;// 原厂编码

    /**
     * The relation code section follows the same shape as the OE section, plus a bind action, with
     * rows kept in contentBeanRelations.
     */
    @BindView(R.id.ll_relation_code)
    LinearLayout llRelationCode;
    @BindView(R.id.tv_relation_code_add)
    TextView tvRelationCodeAdd; //关联码添加
    @BindView(R.id.tv_relation_code_bind)
    TextView tvRelationCodeBind;
    @BindView(R.id.tv_relation_code_delete)
    TextView tvRelationCodeDelete;//关联码删除
    @BindView(R.id.rv_part_relation_code)
    RecyclerView rvPartRelationCode;// 关联码

    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;// 适用车系添加
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;//添加适用车系

    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;// 发动机型号添加
    @BindView(R.id.iv_del_engine_model)
    ImageView ivDelEngineModel;

    @BindView(R.id.iv_fac_number)
    ImageView ivFacNumber;
    @BindView(R.id.tv_part_attribute)
    TextView tvPartAttribute;//配件属性
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;//品牌
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;//配件质量
    /**
     * Lowest and highest sale price inputs; each has its own row container and delete icon further
     * down.
     */
    @BindView(R.id.ed_sale_price_min)
    EditText edSalePriceMin;//最低售价
    @BindView(R.id.ed_sale_price_max)
    EditText edSalePriceMax;//最高销售价
    @BindView(R.id.ll_sale_price_min)
    LinearLayout llSalePriceMin;
    @BindView(R.id.ll_sale_price_max)
    LinearLayout llSalePriceMax;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.ll_more_attr)
    LinearLayout llMoreAttr;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;// 取消
    @BindView(R.id.tv_more_attr_submit)
    TextView tvMoreAttrSubmit;// 保存
    @BindView(R.id.tv_more_attr_cancel)
    TextView tvMoreAttrCancel;// 取消
    @BindView(R.id.iv_del_package_num)
    ImageView ivDelPackageNum;
    @BindView(R.id.iv_del_car_series)
    ImageView ivDelCarSeries;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;
    @BindView(R.id.iv_del_fac_number)
    ImageView ivDelFacNumber;

    /**
     * Delete icons are bound one per input, so adding a new input field also needs a matching icon
     * id in the layout.
     */
    @BindView(R.id.iv_del_sale_price_max)
    ImageView ivDelSalePriceMax;

    @BindView(R.id.iv_del_sale_price_min)
    ImageView ivDelSalePriceMin;

    /**
     * The "ssss" sale price group has its own row, label, input and delete icon, separate from the
     * numbered tiers.
     */
    @BindView(R.id.ll_ssss_sale_price_show)
    LinearLayout llSsssSalePriceShow;
    @BindView(R.id.tv_ssss_sale_price_show)
    TextView tvSsssSalePriceShow;
    @BindView(R.id.ed_sale_price_ssss)
    EditText edSalePriceSsss;
    @BindView(R.id.iv_del_sale_price_ssss)
    ImageView ivDelSalePriceSsss;


    @BindView(R.id.ll_transfer_price)
    LinearLayout llTransferPrice;//调拨价
    @BindView(R.id.iv_del_transfer_price)
    ImageView ivDelTransferPrice;


    /**
     * The "ssss" purchase price group mirrors the sale price group above: row, input and delete
     * icon.
     */
    @BindView(R.id.ll_buy_price_ssss)
    LinearLayout llBuyPriceSsss;
    @BindView(R.id.ed_buy_price_ssss)
    EditText edBuyPriceSsss;
    @BindView(R.id.iv_del_buy_price_ssss)
    ImageView ivDelBuyPriceSsss;


    @BindView(R.id.ll_batch_buy_price_show)
    LinearLayout llBatchBuyPriceShow;
    @BindView(R.id.tv_batch_buy_price_show)
    TextView tvBatchBuyPriceShow;
    @BindView(R.id.iv_del_batch_buy_price)
    ImageView ivDelBatchBuyPrice;

    @BindView(R.id.iv_del_buy_price)
    ImageView ivDelBuyPrice;


    /**
     * One delete icon per numbered sale price tier 1 to 12; the index in each field name matches
     * the tier index of its EditText.
     */
    @BindView(R.id.iv_del_sale_price_1)
    ImageView ivDelSalePrice1;
    @BindView(R.id.iv_del_sale_price_2)
    ImageView ivDelSalePrice2;
    @BindView(R.id.iv_del_sale_price_3)
    ImageView ivDelSalePrice3;
    @BindView(R.id.iv_del_sale_price_4)
    ImageView ivDelSalePrice4;
    @BindView(R.id.iv_del_sale_price_5)
    ImageView ivDelSalePrice5;
    @BindView(R.id.iv_del_sale_price_6)
    ImageView ivDelSalePrice6;
    @BindView(R.id.iv_del_sale_price_7)
    ImageView ivDelSalePrice7;
    @BindView(R.id.iv_del_sale_price_8)
    ImageView ivDelSalePrice8;
    @BindView(R.id.iv_del_sale_price_9)
    ImageView ivDelSalePrice9;
    @BindView(R.id.iv_del_sale_price_10)
    ImageView ivDelSalePrice10;
    @BindView(R.id.iv_del_sale_price_11)
    ImageView ivDelSalePrice11;
    @BindView(R.id.iv_del_sale_price_12)
    ImageView ivDelSalePrice12;

    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_sale_price_yx)
    ImageView ivDelSalePriceYx;


    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.iv_del_part_aliase_ex)
    ImageView ivDelPartAliaseEx;
    @BindView(R.id.iv_del_part_oe)
    ImageView ivDelPartOe;
    @BindView(R.id.iv_del_part_name_eng)
    ImageView ivDelPartNameEng;
    @BindView(R.id.iv_del_part_package_num)
    ImageView ivDelPartPackageNum;
    @BindView(R.id.iv_del_part_performance)
    ImageView ivDelPartPerformance;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.iv_del_part_weight_all)
    ImageView ivDelPartWeightAll;
    @BindView(R.id.iv_del_part_weight_single)
    ImageView ivDelPartWeightSingle;
    @BindView(R.id.iv_del_relevance)
    ImageView ivDelRelevance;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;

    /**
     * Part info and price sections are separate containers, so each can be shown or hidden on its
     * own.
     */
    @BindView(R.id.rl_part_info)
    RelativeLayout rlPartInfo;
    @BindView(R.id.rl_price_layout)
    LinearLayout rlPriceLayout;
    /**
     * The image list, backed by mediaAdapter and BrandPartImageList.
     */
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;


    /**
     * Price actions bound as TextViews: more, history, hide and cancel.
     */
    @BindView(R.id.tv_price_more)
    TextView tvPriceMore;
    @BindView(R.id.tv_price_history)
    TextView tvPriceHistory;
    @BindView(R.id.tv_price_hidden)
    TextView tvPriceHidden;
    @BindView(R.id.tv_cancel_price)
    TextView tvCancelPrice;

    /**
     * The spec code section has the same add, delete and list shape as the OE and relation
     * sections, plus a tip label and a delete icon for the spec value.
     */
    @BindView(R.id.ll_spec_code)
    LinearLayout llSpecCode;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_spec_tip)
    TextView tvSpecTip;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_spec_code_add)
    TextView tvSpecCodeAdd;
    @BindView(R.id.tv_spec_code_delete)
    TextView tvSpecCodeDelete;
    @BindView(R.id.rv_part_spec_code)
    RecyclerView rvPartSpecCode;// 规格码
    /**
     * One adapter per code list: spec, OE and relation; each is paired with its contentBean list
     * field at the end of the class.
     */
    private PartMaintainSpecCodeAdapter partMaintainSpecCodeAdapter;
    private PartMaintainOeCodeAdapter partMaintainOeCodeAdapter;
    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;

    /**
     * Ids and codes kept as Strings here, while QualityPolicyId, brandId, brandPartId and partId
     * are longs and seriesId and mchId are ints.
     */
    private String unitId;
    private String goodsType;
    private String partClass;
    private String partAttribute;
    private String partAliase;
    private String oeNum;
    private String manufacturerNumber;
    private String PartAliaseEx;
    private String PartClassCode;
    private String PriceSetSource;
    /**
     * Defaults to 0 like every other long field until assigned.
     */
    private long QualityPolicyId;
    private String SaleWarranty;
    private int boxQuantity;
    private long brandId;
    /**
     * Holds a second brand id beside brandId, so the current and previous values can be compared.
     */
    private long brandIdOld;
    private String brandName;
    private long brandPartId;
    /**
     * Detail content for the part; it stays null until assigned.
     */
    private PartDetailsBean.ContentBean contentBean;
    private CurrencyApi currencyEditPartApi;
    private CurrencyApi currencyPCApi;
    private UserAuthApi loginApi;
    private String engine;
    private IntentFilter intentFilter;
    private boolean isCopy;
    private boolean isSamePart;
    private boolean isSpecIsMust;
    private boolean isSubPart;
    private int mchId;
    private NormalShowNoneButtonDialog normalShowDialog;
    private long partId;
    /**
     * Holds a second part id beside partId, in the same way brandIdOld pairs with brandId.
     */
    private long partIdOld;
    private String partStandard;
    private PopupWindow popupWindow;
    private String relationCode;
    /**
     * The scan broadcast receiver is paired with intentFilter and scanner; a receiver that was
     * registered has to be unregistered with the same object reference.
     */
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    private int seriesId;
    private String spec;
    /**
     * Defaults to false like the other boolean flags in this group.
     */
    private boolean tempFocus;
    private WareHouseEditOeCodeNewDialog wareHouseEditOeCodeNewDialog;
    /**
     * Has no access modifier, so it is package-private and other classes in this package can reach
     * it, unlike the OE code dialog above.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;

    private LitviewAdapter adapter;

    /**
     * An inner class, not static, so every instance keeps a reference to the enclosing activity;
     * its own list field hides the activity's list field inside this class.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;


        /**
         * Stores the given list by reference, so later changes to that list show up in getCount
         * and getView; the list must not be null, because getCount calls size() on it.
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public int getCount() {
            // The row count is the current list size; an empty list gives 0 rows and getView is
            // not asked for any row.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the string at that position, so callers that need
            // the text must read it from the list themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            // A new row is inflated on every call and convertView is not reused; with a null root,
            // layout parameters on the row's root element are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            // Valid positions run from 0 to getCount() minus 1, so the list must not shrink
            // between the count and this call, or get throws IndexOutOfBoundsException.
            tvName.setText(list.get(position));
            return view;

        }

    }

    /**
     * The activity's own string list, separate from the adapter's field of the same name.
     */
    private List<String> list = new ArrayList<>();
    private WarehouseApi warehouseApi;
    /**
     * An int field that starts at 1; it is neither final nor static, so each activity instance has
     * its own copy that can be changed.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * These option lists start empty, not null, so size() returns 0 and loops run zero times until
     * data is added.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> unitList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> saleQualityTypeList = new ArrayList<>(); // 配件质量
    /**
     * Starts at 0 and is read as an int tag.
     */
    private int popuTag = 0;
    private int bussinessTypeId = 0;
    /**
     * Kept apart from bussinessTypeId, so a value being edited can differ from the chosen one
     * until it is copied over.
     */
    private int bussinessTypeEditTempId = 0;
    /**
     * Starts at -1, unlike the int ids above that start at 0, so its first value differs from
     * theirs.
     */
    private int qualityId = -1;//配件质量id


    private MediaMoveAdapter mediaAdapter;
    /**
     * Starts as an empty list; only mediaAdapter is declared beside it, and it is the field named
     * here for the image list.
     */
    private List<PartImageListBean.ContentBean> BrandPartImageList = new ArrayList<>();
    /**
     * Starts false, like the flags isCopy, isSamePart, isSpecIsMust and isSubPart above.
     */
    private boolean initBussinessType = false;
    private int type = 0;

    /**
     * These temp strings start non-null, so calling equals or length on them needs no null check
     * before they are assigned.
     */
    private String tempPartNum = "";
    private String tempPartAliaseEx = "";
    private String tempPartAliase = "";

    /**
     * Starts at 0 and is read as an int counter or state value.
     */
    private int tempSubmit = 0;

    /**
     * Holds six labels, so any index lookup into it must stay between 0 and 5.
     */
    private String[] titles = {"基础信息", "价格信息", "OE-替换码", "更多车型", "关联码", "更多属性"};
    /**
     * A string flag, not a boolean; it must be compared with equals, since == compares references.
     */
    private String isNewGoodsOpen = "0";
    private String salePriceShowConfig = "";

    /**
     * Has the same name as the activity lifecycle method onResume(); Java keeps fields and methods
     * apart, so a plain onResume refers to this boolean and onResume() calls the method.
     */
    private boolean onResume = false;
    /**
     * Starts at -1 while the other int fields start at 0.
     */
    private int selectSpec = -1;

    /**
     * Rows for the relation code list; the list starts empty, not null.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();

    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();
    /**
     * Starts false, like the other boolean flags of this class.
     */
    private boolean isFromOe = false;

    /**
     * Rows for the spec code list; it starts empty, like the OE and relation row lists.
     */
    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();

}
