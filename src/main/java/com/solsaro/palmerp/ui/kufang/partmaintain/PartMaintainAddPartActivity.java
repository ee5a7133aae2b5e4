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
import app.api.PartWarehouseApi;
import app.api.UserAuthApi;
import app.api.ErpApi;
import java.util.ArrayList;
import java.util.List;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.network.Logger;
import app.permission.CodeValidator;
import app.permission.CodecUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.PermissionChecker;
import app.permission.ScanResultReader;
import butterknife.ButterKnife;
import butterknife.OnClick;
import callback.CheckDialogCallBack;
import callback.DragItemCallback;
import callback.ItemClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solsaro.palmerp.adapter.NumberTypeAdapter;
import com.solsaro.palmerp.ui.basemore.PartEngNameSelectActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AddPartCallBackBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OeAddBatchSuccessBean;
import com.solsaro.palmerp.vo.PartAliaseExGetVO;
import com.solsaro.palmerp.vo.PartBrandInfoVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartEditResultVO;
import com.solsaro.palmerp.vo.PartImageOperationVO;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainAddOeReplaceVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartNumberAutoVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.PartMaintainOeTipDialog;
import com.solsaro.palmerp.widget.WareHouseAddPartKsListDialog;
import com.solsaro.palmerp.widget.WareHousePartNumberAutoDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.listener.CompressListener;
import event.BusProvider;
import event.CloseActivityEvent;
import app.compress.ImageCompressor;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;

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
    private PartWarehouseApi currencyEditPartApi;
    private PartWarehouseApi currencyPCApi;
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
    private ErpApi warehouseApi;
    /**
     * An int field that starts at 1; it is neither final nor static, so each activity instance has
     * its own copy that can be changed.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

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

    /**
     * Sends one entry per code to batchAddPartNumber, and sends nothing when the list is empty.
     * Each code is upper-cased for both PartNumber and PartNumberEx, so "ab12" goes out as "AB12"
     * twice. Each entry also carries its own PartId and the flags.
     */
    private void addOeCode(List<String> addStringList) {
        if (addStringList.size() != 0) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("IsCustom", true);
                map.put("IsUsed", true);
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                map.put("PartNumberEx", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new Callback<RegistSuccessBean>() {
                        @Override
                        public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                            // This endpoint reports success as content equal to 1. A transport
                            // failure, a status other than "1" or any other content value shows
                            // the server message when there is a body, and stops there.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            // With type other than 1 a successful add changes nothing on screen.
                            // With type 1 the dialog is closed and the cached OE list is emptied
                            // before getPartNumberList(true, true) is asked to reload it.
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RegistSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Uses the other batch endpoint, batchAddPartNumbers. PartId and IsSync=true are sent once in
     * an envelope, and the codes go in NewPartNumberList as type-and-number pairs only. An empty
     * list sends nothing.
     */
    private void addOeCodeReplaceAll(List<String> addStringList) {
        if (addStringList.size() != 0) {

            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            Map<String, Object> mapTotal = new HashMap<>();
            mapTotal.put("PartId", partId);
            mapTotal.put("IsSync", true);
            mapTotal.put("NewPartNumberList", listMap);

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapTotal))),
                    new Callback<OeAddBatchSuccessBean>() {
                        @Override
                        public void onResponse(Call<OeAddBatchSuccessBean> call, Response<OeAddBatchSuccessBean> response) {
                            // Success here is read from content.getStatus() rather than from
                            // content itself, because this response type wraps its result in an
                            // object.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getStatus() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            // Same refresh rule as addOeCode: only with type 1 and only while the
                            // OE dialog is still showing.
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<OeAddBatchSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Chooses the endpoint by isSingleAdd. True builds the envelope request used by
     * addOeCodeReplaceAll, and false builds the per-entry request used by addOeCode. Unlike those
     * two methods, neither branch checks for an empty list, so an empty list is still sent.
     */
    private void addOeCodeSingle(List<String> addStringList, boolean isSingleAdd) {
        if (isSingleAdd) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            Map<String, Object> mapTotal = new HashMap<>();
            mapTotal.put("PartId", partId);
            mapTotal.put("IsSync", true);
            mapTotal.put("NewPartNumberList", listMap);

            // Logs the NewPartNumberList entries before they are sent, not the whole envelope.
            Logger.info(listMap.toString());

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapTotal))),
                    new Callback<OeAddBatchSuccessBean>() {
                        @Override
                        public void onResponse(Call<OeAddBatchSuccessBean> call, Response<OeAddBatchSuccessBean> response) {
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getStatus() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<OeAddBatchSuccessBean> call, Throwable throwable) {

                        }
                    });
        } else {
            // Each entry repeats partId and the IsCustom/IsUsed flags because this endpoint takes
            // a bare array without an envelope.
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < addStringList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("IsCustom", true);
                map.put("IsUsed", true);
                map.put("PartNumberType", "D147003");
                map.put("PartNumber", addStringList.get(i).toUpperCase());
                map.put("PartNumberEx", addStringList.get(i).toUpperCase());
                listMap.add(map);
            }

            requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new Callback<RegistSuccessBean>() {
                        @Override
                        public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                            // Content must be exactly 1, as in addOeCode.
                            if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() != 1) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                            if (type == 1) {
                                if (wareHouseEditOeCodeNewDialog != null && wareHouseEditOeCodeNewDialog.isShowing()) {
                                    wareHouseEditOeCodeNewDialog.dismiss();
                                    contentBeanOems.clear();
                                    getPartNumberList(true, true);
                                    isFromOe = true;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RegistSuccessBean> call, Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * The trimmed text is only used to reject blank input; the untrimmed relationCode is what gets
     * sent. The dialog passed in is the one closed on success.
     */
    private void addRelationCode(int position, String relationCode, WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog) {
        //添加关联码
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", relationCode);
        //是否APL码
        if (CodeValidator.isAplCode(relationCode)) {
            map.put("RelationCodeType", "D154002");
        } else {
            //是否二维码
            if (CodeValidator.isQrParam(relationCode)) {
                map.put("RelationCodeType", "D154003");
            } else {
                map.put("RelationCodeType", "D154001");
            }
        }

        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        // Unlike the OE handlers, success is judged by status "1" alone. The
                        // relation list is cleared and reloaded through getRelationCode only when
                        // a dialog was passed in to close.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            Dialog dialog = wareHouseEditRelationCodeDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                                contentBeanRelations.clear();
                                getRelationCode();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Sends the factory-number field as a relation code of a fixed type, without the
     * classification used in addRelationCode. The text goes out as typed, and empty text is sent
     * as well.
     */
    private void addRelationFacCode() {
        //添加厂方编号
        String facNumber = edFacNumber.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", facNumber);
        map.put("RelationCodeType", "D154004");

        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * The parameters shadow the fields, so the ids written into every entry are the ones passed by
     * the caller, not partId and brandId. An empty contentBeanRelations sends nothing.
     */
    private void addRelationList(long partId, long brandId) {
        if (contentBeanRelations.size() != 0) {
            List<Map<String, Object>> listMap = new ArrayList<>();
            for (int i = 0; i < contentBeanRelations.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("PartId", partId);
                map.put("BrandId", brandId);
                map.put("RelationCode", contentBeanRelations.get(i).getRelationCode());
                //是否APL码
                if (CodeValidator.isAplCode(contentBeanRelations.get(i).getRelationCode())) {
                    map.put("RelationCodeType", "D154002");
                } else {
                    //是否二维码
                    if (CodeValidator.isQrParam(contentBeanRelations.get(i).getRelationCode())) {
                        map.put("RelationCodeType", "D154003");
                    } else {
                        map.put("RelationCodeType", "D154001");
                    }
                }
                listMap.add(map);
            }

            requestEnqueue(true, currencyPCApi.batchAddBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listMap))),
                    new Callback<PcResultNormalVO>() {
                        @Override
                        public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                            // Failure covers a transport error, a status other than "1", missing
                            // content or a result other than 1. Only that case is acted on, by
                            // showing the message. On success the cached list is kept as it is.
                            if ((!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")|| response.body().getContent()==null||response.body().getContent().getResult()!=1)) {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

                        }
                    });
        }

    }

    /**
     * Sends the full spec set rather than only the new entries. For example, 2 cached specs plus 1
     * new one go out as 3 entries, with the cached ones first. An empty addSpecList still sends
     * the cached specs.
     */
    private void addSpecCode(List<PartMaintainSpecListVO.ContentBean> addSpecList) {

        List<PartMaintainSpecListVO.ContentBean> listAdd = new ArrayList<>();
        listAdd.addAll(contentBeanSpecs);
        listAdd.addAll(addSpecList);

        requestEnqueue(true, initApiPc(ErpApi.class).batchAddPartSpec(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(listAdd))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent().getResult() != 1) {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            return;
                        }
                        // With type 1 the cached specs are emptied and reloaded through
                        // getSpecList(true). A PartMaintainListEventBean is then posted on the bus
                        // so that subscribers to that event are told a spec changed.
                        if (type == 1) {
                            contentBeanSpecs.clear();
                            getSpecList(true);

                            BusProvider.getBus().post(new PartMaintainListEventBean());
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {

                    }
                });
    }

    /**
     * The local String type shadows the int field, and this.type is used where the field is meant.
     * With isGet true, a number is fetched only when the field is 0 and isOpen is "1". With isGet
     * false, either the prefix dialog is shown (isTips "1"), or the part-number box is filled when
     * empty and cleared when not.
     */
    private void analysisPartNumberAoto(boolean isGet) {
        if (!TextUtils.isEmpty(isNewGoodsOpen)) {
            String type = "0";
            String isOpen = "0";
            String isTips = "0";
            String givenPrefix = LoginUtil.getPartPrefix();

            // Example: "2,AB,5,1,0" gives type "2", prefix "AB", isOpen "1" and isTips "0". A
            // value with 1 field sets only type, and every other field count keeps the defaults.
            String[] isNew = isNewGoodsOpen.split(",");
            if (isNew.length == 1) {
                type = isNew[0];
            } else if (isNew.length == 5) {
                type = isNew[0];
                givenPrefix = isNew[1];
                // the interval is only checked to be a number
                Integer.parseInt(isNew[2]);
                isOpen = isNew[3];
                isTips = isNew[4];
            }

            // The saved prefix takes priority over the one in the setting. "XY" is used as is.
            // "XY--2" is used only when type is "2"; with any other type the saved prefix is
            // erased and the earlier choice stays. A value with three or more parts is ignored.
            String savedPrefix = LoginUtil.getPartPrefix();

            if (!TextUtils.isEmpty(savedPrefix)) {
                String[] givenPrefixes = savedPrefix.split("--");
                if (givenPrefixes.length == 1) {
                    givenPrefix = givenPrefixes[0];
                } else if (givenPrefixes.length == 2) {
                    if (TextUtils.equals(givenPrefixes[1], type)) {
                        givenPrefix = givenPrefixes[0];
                    } else {
                        LoginUtil.savePartPrefix("");
                    }
                }
            }

            if (isGet) {
                if (this.type == 0 && TextUtils.equals("1", isOpen)) {
                    // Type "1" selects getAutoPartNumberCreateGood, type "2" selects
                    // getAutoPartNumberNoDate, and every other value, "0" included, falls back to
                    // getAutoPartNumber.
                    if (TextUtils.equals("1", type)) {
                        getAutoPartNumberCreateGood(givenPrefix);
                    } else if (TextUtils.equals("2", type)) {
                        getAutoPartNumberNoDate(givenPrefix);
                    } else {
                        getAutoPartNumber(givenPrefix);
                    }
                }
            } else {
                if (TextUtils.equals("1", isTips)) {//showxuma弹框
                    // The anonymous callback can only capture an effectively final variable, and
                    // type is reassigned above, so a copy is taken here.
                    String finalType = type;
                    new WareHousePartNumberAutoDialog(PartMaintainAddPartActivity.this, type, givenPrefix, new CheckDialogCallBack() {
                        @Override
                        public void onScan() {

                        }

                        @Override
                        public void onBtnConfire(int position, int id, long type1, String value, String time) {
                            if (TextUtils.equals("1", finalType)) {
                                getAutoPartNumberCreateGood(value);
                            } else if (TextUtils.equals("2", finalType)) {
                                getAutoPartNumberNoDate(value);
                            } else {
                                getAutoPartNumber(value);
                            }
                        }
                    }).show();
                } else {
                    // Acts as a toggle: an empty part-number box is filled from the generator, and
                    // a filled box is cleared without any request.
                    if (edPartNumber.length() == 0) {
                        if (TextUtils.equals("1", type)) {
                            getAutoPartNumberCreateGood(givenPrefix);
                        } else if (TextUtils.equals("2", type)) {
                            getAutoPartNumberNoDate(givenPrefix);
                        } else {
                            getAutoPartNumber(givenPrefix);
                        }
                    } else {
                        edPartNumber.setText("");
                    }
                }
            }
        }
    }


    /**
     * Parses the config as a long and sets each price row to VISIBLE when its bit is set, and to
     * GONE otherwise. For example, a value of 37 (32 + 4 + 1) shows llSalePriceShow,
     * llSalePriceShow2 and llSalePriceMax and hides every other masked row.
     */
    private void configPrice() {
        // each bit of salePriceShowConfig toggles one price row
        long sum = Long.parseLong(salePriceShowConfig);
        // Each mask is a single power of two, so the AND equals the mask exactly when that bit is
        // set, whatever the other bits hold.
        if ((sum & 1L) == 1L) {
            llSalePriceShow.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow.setVisibility(View.GONE);
        }
        if ((sum & 2L) == 2L) {
            llSalePriceShow1.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow1.setVisibility(View.GONE);
        }
        if ((sum & 4L) == 4L) {
            llSalePriceShow2.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow2.setVisibility(View.GONE);
        }
        if ((sum & 8L) == 8L) {
            llBatchBuyPriceShow.setVisibility(View.VISIBLE);
        } else {
            llBatchBuyPriceShow.setVisibility(View.GONE);
        }
        if ((sum & 16L) == 16L) {
            llTransferPrice.setVisibility(View.VISIBLE);
        } else {
            llTransferPrice.setVisibility(View.GONE);
        }
        if ((sum & 32L) == 32L) {
            llSalePriceMax.setVisibility(View.VISIBLE);
        } else {
            llSalePriceMax.setVisibility(View.GONE);
        }
        if ((sum & 64L) == 64L) {
            llSalePriceMin.setVisibility(View.VISIBLE);
        } else {
            llSalePriceMin.setVisibility(View.GONE);
        }
        if ((sum & 128L) == 128L) {
            llSsssSalePriceShow.setVisibility(View.VISIBLE);
        } else {
            llSsssSalePriceShow.setVisibility(View.GONE);
        }
        if ((sum & 256L) == 256L) {
            llBuyPrice.setVisibility(View.VISIBLE);
        } else {
            llBuyPrice.setVisibility(View.GONE);
        }
        if ((sum & 512L) == 512L) {
            llBuyPriceSsss.setVisibility(View.VISIBLE);
        } else {
            llBuyPriceSsss.setVisibility(View.GONE);
        }
        // The bits for 1024, 2048 and 4096 are never read; the row tests continue at 8192 and go
        // up to 4194304.
        if ((sum & 8192L) == 8192L) {
            llSalePriceShow3.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow3.setVisibility(View.GONE);
        }
        if ((sum & 16384L) == 16384L) {
            llSalePriceShow4.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow4.setVisibility(View.GONE);
        }
        if ((sum & 32768L) == 32768L) {
            llSalePriceShow5.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow5.setVisibility(View.GONE);
        }
        if ((sum & 65536L) == 65536L) {
            llSalePriceShow6.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow6.setVisibility(View.GONE);
        }
        if ((sum & 131072L) == 131072L) {
            llSalePriceShow7.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow7.setVisibility(View.GONE);
        }
        if ((sum & 262144L) == 262144L) {
            llSalePriceShow8.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow8.setVisibility(View.GONE);
        }
        if ((sum & 524288L) == 524288L) {
            llSalePriceShow9.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow9.setVisibility(View.GONE);
        }
        if ((sum & 1048576L) == 1048576L) {
            llSalePriceShow10.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow10.setVisibility(View.GONE);
        }
        if ((sum & 2097152L) == 2097152L) {
            llSalePriceShow11.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow11.setVisibility(View.GONE);
        }
        if ((sum & 4194304L) == 4194304L) {
            llSalePriceShow12.setVisibility(View.VISIBLE);
        } else {
            llSalePriceShow12.setVisibility(View.GONE);
        }

        // These two views ignore the mask: the Yx row is always hidden and the "more" text is
        // always shown.
        llSalePriceShowYx.setVisibility(View.GONE);
        tvPriceMore.setVisibility(View.VISIBLE);
    }

    /**
     * 删除OE码
     */
    private void deleteOeNumber(List<PartMaintainNumberListVO.ContentBean> contentBeans, final int position) {
        // Every bean passed in is deleted in one call, and the bare list of ids, in list order, is
        // the payload.
        List<Long> longList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            longList.add(contentBeans.get(i).getId());
        }
        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).batchDeletePartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(longList)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                // Success needs HTTP success, status "1" and a result of 1. Status "1" with any
                // other result does nothing at all, and other statuses show the server message
                // when there is a body.
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    if (res.body().getContent().getResult() == 1) {
                            // Reloads the OE list, tells listening screens to refresh, and marks
                            // the part as changed through OE so that editPart will post the event
                            // too.
                            getPartNumberList(true, true);
                            BusProvider.getInstance().post(new PartMaintainListEventBean());
                            isFromOe = true;
                            // The reply carries the part's current OE number after the delete, and
                            // the input mirrors it or is emptied.
                            if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                                edPartOe.setText(res.body().getContent().getOeNumber());
                            }else {
                                edPartOe.setText("");
                            }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            // A network failure is ignored: nothing is reloaded and no message is shown.
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 删除OE码(批量)
     */
    private void deleteOeNumberBatch(List<PartMaintainNumberListVO.ContentBean> contentBeans) {

        Map<String, Object> params = new HashMap<>();
        List<Long> idLists = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            idLists.add(contentBeans.get(i).getId());
        }
        // Unlike deleteOeNumber, the ids go under the key "PartNumberIds" in a map sent to the
        // AndSync endpoint. The success handling is the same.
        params.put("PartNumberIds", idLists);

        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).batchDeletePartNumberAndIsSync(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    if (res.body().getContent().getResult() == 1) {
                        getPartNumberList(true, true);
                        BusProvider.getInstance().post(new PartMaintainListEventBean());
                        isFromOe = true;
                        if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                            edPartOe.setText(res.body().getContent().getOeNumber());
                        }else {
                            edPartOe.setText("");
                        }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 编辑关联码
     *
     * @param postion
     * @param relationCode
     */
    private void editRelationCode(int postion, String relationCode) {
        // Emptiness is checked on the trimmed text, but the untrimmed text is what gets stored and
        // sent, so " X " passes and is sent as " X ".
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        // The bean in the local list is changed in place and then sent whole as the request body.
        PartAddRelationCodeListVO.ContentBean contentBean = contentBeanRelations.get(postion);
        contentBean.setRelationCode(relationCode);
        Call<PcResultNormalVO> call = currencyPCApi.updateBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent() != null && res.body().getContent().getResult() == 1) {
                    // On success the edit dialog closes, the list is emptied and getRelationCode
                    // is called to reload it.
                    wareHouseEditRelationCodeDialog.dismiss();
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * 删除关联码
     *
     * @param contentBean
     */
    private void deleteRelationCode(List<PartAddRelationCodeListVO.ContentBean> contentBean) {
        // The whole list of beans is the request body. Success requires status "1", a non-null
        // content and a result of 1, and then the list is emptied and reloaded.
        Call<PcResultNormalVO> call = currencyPCApi.deleteBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent() != null && res.body().getContent().getResult() == 1) {
                    contentBeanRelations.clear();
                    getRelationCode();
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });


    }

    /**
     * 编辑OE码
     *
     * @param postion
     * @param oe
     */
    private void editOeCode(int postion, String oe, boolean syncOE) {
        // Uses the same trimmed emptiness check as relation codes, and the raw text is still what
        // gets sent.
        if (TextUtils.isEmpty(oe.trim())) {
            showToast("OE码不能为空", false);
            return;
        }
        PartMaintainNumberListVO.ContentBean contentBean = contentBeanOems.get(postion);
        // The old number is saved before the bean is overwritten, so that after success the loop
        // can find every other entry that still carries it.
        String partNumber = contentBean.getPartNumber();
        contentBean.setPartNumber(oe);
        contentBean.setSyncOE(syncOE);
        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).updatePartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")
                        && res.body().getContent().getResult() == 1) {
                    // The local rename, the adapter refresh and the OE field update happen only
                    // when the edit dialog exists; otherwise a success changes nothing on screen.
                    if (wareHouseEditOeCodeNewDialog != null) {
                        wareHouseEditOeCodeNewDialog.dismiss();
                        isFromOe = true;
                        // For example, editing "A1" to "B2" renames every entry whose number is
                        // still "A1", and the edited bean already holds "B2".
                        for (int i = 0; i < contentBeanOems.size(); i++) {
                            if (TextUtils.equals(partNumber, contentBeanOems.get(i).getPartNumber())) {
                                contentBeanOems.get(i).setPartNumber(oe);
                            }
                        }
                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(res.body().getContent().getOeNumber())) {
                            edPartOe.setText(res.body().getContent().getOeNumber());
                        }else {
                            edPartOe.setText("");
                        }
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑OE是否为替换件
     *
     * @param contentBean
     * @param isStatus
     */
    private void editOeReplace(PartMaintainNumberListVO.ContentBean contentBean, boolean isStatus) {
        // Only the row id and the replace flag are sent, not the whole bean.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", contentBean.getId());
        params.put("IsReplace", isStatus);
        Call<PartMaintainAddOeReplaceVO> call = initApiPc(ErpApi.class).updateBrandPartNumberReplaceRelation(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<PartMaintainAddOeReplaceVO>() {
            @Override
            public void onResponse(Call<PartMaintainAddOeReplaceVO> call, Response<PartMaintainAddOeReplaceVO> res) {
                if (res.isSuccessful() && TextUtils.equals("1", res.body().getStatus())) {
                    // Success is judged by a non-null content with a nonzero returned id, and only
                    // then is the OE list reloaded.
                    if (res.body().getContent() != null && res.body().getContent().getId() != 0) {
                        getPartNumberList(true, true);
                    }
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainAddOeReplaceVO> call, Throwable t) {
            }
        });
    }

    /**
     * 删除规格(逐条)
     *
     * @param contentBeans
     * @param position
     */
    private void deleteSpec(final List<PartMaintainSpecListVO.ContentBean> contentBeans, final int position) {
        // Deletes one spec per request, starting at the given position. The list must be non-empty
        // and the position must be in range, or get throws before any request is made.
        Call<PcResultNormalVO> call = initApiPc(ErpApi.class).deletePartSpec(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBeans.get(position).getId())));
        requestEnqueue(true, call, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> res) {
                // The next deletion starts from each response, whatever its status. With three
                // specs, positions 0, 1 and 2 are deleted in turn, and only after the reply for 2
                // does the list reload and the event get posted.
                if (contentBeans.size() == position + 1) {
                    getSpecList(true);
                    BusProvider.getInstance().post(new PartMaintainListEventBean());
                } else {
                    deleteSpec(contentBeans, position + 1);
                }
            }

            // A network failure ends the chain, so the remaining specs stay undeleted and no
            // reload or event follows.
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑规格
     *
     * @param postion
     * @param spec
     */
    private void editSpecCode(int postion, String spec, String specSimple) {
        // Both the spec text and its short form are written into the local bean before the
        // request. The position must be valid for contentBeanSpecs.
        PartMaintainSpecListVO.ContentBean contentBean = contentBeanSpecs.get(postion);
        contentBean.setSpec(spec);
        contentBean.setSpecPy(specSimple);
        Call<BaseVO> call = initApiPc(ErpApi.class).updatePartSpec(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> res) {
                // Only the status is checked here, with no result code, before the list is emptied
                // and reloaded.
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {

                    contentBeanSpecs.clear();
                    getSpecList(true);
                } else {
                    if (res.body() != null) {
                        showToast(res.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * 编辑配件
     *
     * @param partId
     */
    private void editPart(long partId) {
        // Unlike the other requests, this map is sent without wrapWithHeader. The parent merchant
        // id comes from PreferenceBindShopUtil and syncTypeEM is fixed at 0.
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("syncTypeEM", 0);
        // The single part id is sent as a one-element string array, so 123 becomes ["123"].
        String[] partIds = {partId + ""};
        params.put("PartIds", partIds);
        Call<BaseVO> call = currencyEditPartApi.syncPartEpc(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> res) {
                // The event is posted on any response, without checking its status, but only when
                // an OE delete or edit earlier set isFromOe.
                if (isFromOe) {
                    BusProvider.getInstance().post(new PartMaintainListEventBean());
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Asks the server for a generated part number for the given id and writes it into
     * edPartNumber. The two methods below differ only in the endpoint they call.
     */
    private void getAutoPartNumber(String id) {
        Call<PartNumberAutoVO> call = currencyPCApi.createPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        // The first argument is true only when type is 0.
        requestEnqueue((type == 0), call, new Callback<PartNumberAutoVO>() {
            @Override
            public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> res) {
                // A reply with status "1" but null content leaves the field as it was. Otherwise
                // the text is replaced and the cursor goes after its last character.
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as getAutoPartNumber, but through the createPartNumberNoDate endpoint.
     */
    private void getAutoPartNumberNoDate(String id) {
        Call<PartNumberAutoVO> call = currencyPCApi.createPartNumberNoDate(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        requestEnqueue((type == 0), call, new Callback<PartNumberAutoVO>() {
            @Override
            public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as getAutoPartNumber, but through the createReconstitutedPartNumber endpoint.
     */
    private void getAutoPartNumberCreateGood(String id) {
        Call<PartNumberAutoVO> call = currencyPCApi.createReconstitutedPartNumber(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        requestEnqueue((type == 0), call, new Callback<PartNumberAutoVO>() {
            @Override
            public void onResponse(Call<PartNumberAutoVO> call, Response<PartNumberAutoVO> res) {
                if (res.isSuccessful() && TextUtils.equals(res.body().getStatus(), "1")) {
                    if (res.body().getContent() != null) {
                        edPartNumber.setText(res.body().getContent());
                        edPartNumber.setSelection(res.body().getContent().length());
                    }
                }
            }

            @Override
            public void onFailure(Call<PartNumberAutoVO> call, Throwable t) {
            }
        });
    }

    /**
     * Reads merchant config switches and applies them to the form, finishing with
     * analysisPartNumberAoto(true) once the flags and labels are set.
     */
    private void getDefaultConfigFrist() {
        // Only the exact value "1" enables the flag; any other value, including empty, leaves it
        // as it was.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080182"))) {
            isSpecIsMust = true;
        }
        isNewGoodsOpen = LoginUtil.getMchConfig("D080271");
        if (TextUtils.isEmpty(isNewGoodsOpen)) {
            isNewGoodsOpen = "0";
        }

        // Without price permission no labels or hints are changed, so the layout's own texts stay.
        if (PermissionChecker.hasFunction10011002(this)) {
            if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080055"))) {
                String configPriceDesc = LoginUtil.getMchConfig("D080055");
                // Labels are comma-separated; fewer than 16 items relabels nothing, and items past
                // index 15 are ignored. String.split drops trailing empty items, so trailing
                // commas reduce the count.
                String[] configPriceDes = configPriceDesc.split(",");
                if (configPriceDes.length >= 16) {
                    // Indexes do not follow the field suffixes: 0 is sale price, 1 batch buy
                    // price, 2 and 3 are suffixes 1 and 2, 4 is Ssss, 5 to 14 are suffixes 3 to
                    // 12, and 15 is Yx. For example, the label at index 5 goes to tvSalePriceShow3
                    // with hint "请输入" plus that label.
                    tvSalePriceShow.setText(configPriceDes[0]);
                    edSalePrice.setHint("请输入" + configPriceDes[0]);
                    tvBatchBuyPriceShow.setText(configPriceDes[1]);
                    edBatchBuyPrice.setHint("请输入" + configPriceDes[1]);
                    tvSalePriceShow1.setText(configPriceDes[2]);
                    edSalePrice1.setHint("请输入" + configPriceDes[2]);
                    tvSalePriceShow2.setText(configPriceDes[3]);
                    edSalePrice2.setHint("请输入" + configPriceDes[3]);
                    tvSsssSalePriceShow.setText(configPriceDes[4]);
                    edSalePriceSsss.setHint("请输入" + configPriceDes[4]);
                    tvSalePriceShow3.setText(configPriceDes[5]);
                    edSalePrice3.setHint("请输入" + configPriceDes[5]);
                    tvSalePriceShow4.setText(configPriceDes[6]);
                    edSalePrice4.setHint("请输入" + configPriceDes[6]);
                    tvSalePriceShow5.setText(configPriceDes[7]);
                    edSalePrice5.setHint("请输入" + configPriceDes[7]);
                    tvSalePriceShow6.setText(configPriceDes[8]);
                    edSalePrice6.setHint("请输入" + configPriceDes[8]);
                    tvSalePriceShow7.setText(configPriceDes[9]);
                    edSalePrice7.setHint("请输入" + configPriceDes[9]);
                    tvSalePriceShow8.setText(configPriceDes[10]);
                    edSalePrice8.setHint("请输入" + configPriceDes[10]);
                    tvSalePriceShow9.setText(configPriceDes[11]);
                    edSalePrice9.setHint("请输入" + configPriceDes[11]);
                    tvSalePriceShow10.setText(configPriceDes[12]);
                    edSalePrice10.setHint("请输入" + configPriceDes[12]);
                    tvSalePriceShow11.setText(configPriceDes[13]);
                    edSalePrice11.setHint("请输入" + configPriceDes[13]);
                    tvSalePriceShow12.setText(configPriceDes[14]);
                    edSalePrice12.setHint("请输入" + configPriceDes[14]);
                    tvSalePriceShowYx.setText(configPriceDes[15]);
                    edSalePriceYx.setHint("请输入" + configPriceDes[15]);
                }
            }
            if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080252"))) {
                // Any exception while storing or applying this config is discarded, so the screen
                // still opens with the labels set above.
                try {
                    salePriceShowConfig = LoginUtil.getMchConfig("D080252");
                    configPrice();
                } catch (Exception e) {
                }
            }
        }

        // INVISIBLE rather than GONE keeps the tip's space in the layout in both states.
        if (isSpecIsMust) {
            tvSpecTip.setVisibility(View.VISIBLE);
        } else {
            tvSpecTip.setVisibility(View.INVISIBLE);
        }
        analysisPartNumberAoto(true);
    }

    /**
     * Sends the user's department, wrapped with the request header, to fetch goods classes. Unlike
     * the other requests here, it passes type == 0 as the first argument to requestEnqueue.
     */
    private void getGoodsClassList() {
        Call apiCall = initApiPc(ErpApi.class).getMerchantGoodsClassList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(LoginUtil.getUserDepartment(LoginUtil.getPhone(this)))));
        requestEnqueue(type == 0, apiCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // A successful HTTP reply still counts as failure unless the body status is "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    // 首项为空白选项
                    BackOutCauseBean.ContentBean contentBean = new BackOutCauseBean.ContentBean();
                    contentBean.setDictName("");
                    contentBean.setDictCode("");
                    contentBean.setDictValue("");
                    // The blank item goes first, so clearing the selection is always the top
                    // choice.
                    goodsTypeList.add(contentBean);
                    goodsTypeList.addAll(contentBeanList);
                    if (type == 0) {
                        // A size of 2 means the server sent exactly one class. For example, a
                        // reply of [Oil] gives [blank, Oil], so Oil's code and name are selected.
                        if (goodsTypeList.size() == 2) {
                            goodsType = goodsTypeList.get(1).getDictCode();  //只有一条数据，进行默认选中
                            tvGoodsType.setText(goodsTypeList.get(1).getDictName());
                        }
                        //新增进来，判断是否又默认商品类型数据
                        if (TextUtils.isEmpty(goodsType)) {
                            // Runs only when nothing was auto-selected above. There is no break,
                            // so if several items are flagged default the last one wins.
                            for (int i = 0; i < goodsTypeList.size(); i++) {
                                BackOutCauseBean.ContentBean item = goodsTypeList.get(i);
                                if (item.isDefault()) {
                                    goodsType = goodsTypeList.get(i).getDictCode();
                                    tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                                }
                            }
                        }
                    } else if (type == 1) {
                        // In edit mode only the name is looked up; if no code matches, goodsType
                        // keeps its value and the text view is left unchanged.
                        if (!TextUtils.isEmpty(goodsType)) {
                            for (int i = 0; i < goodsTypeList.size(); i++) {
                                BackOutCauseBean.ContentBean item = goodsTypeList.get(i);
                                if (goodsType.equals(item.getDictCode())) {
                                    tvGoodsType.setText(goodsTypeList.get(i).getDictName());
                                }
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for the unit dictionary, sending an empty DictCode when adding and the current unitId
     * when editing.
     */
    private void getMchUnitList() {
        Map<String, Object> map = new HashMap<>();
        if (type == 0) {
            map.put("DictCode", "");
        } else if (type == 1) {
            map.put("DictCode", unitId);
        }

        Call apiCall = loginApi.getMerchantDictUnitList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    unitList.addAll(response.body().getContent());
                    if (type == 0) {
                        // The first default item wins because return leaves onResponse at once.
                        // For example, units [Box, Piece(default)] select Piece, and [Box, Piece]
                        // with no default select Box.
                        for (int i = 0; i < unitList.size(); i++) {
                            BackOutCauseBean.ContentBean item = unitList.get(i);
                            if (item.isDefault()) {
                                unitId = unitList.get(i).getDictCode();
                                tvPartUnit.setText(unitList.get(i).getDictName());
                                return;
                            }
                        }
                        // An empty reply leaves unitId and tvPartUnit untouched.
                        if (unitList.size() > 0) {
                            unitId = unitList.get(0).getDictCode();
                            tvPartUnit.setText(unitList.get(0).getDictName());
                        }
                    } else if (type == 1) {
                        // If unitId is empty or absent from the reply, it is cleared to "" so no
                        // unlisted code is kept. The text view is not cleared, though.
                        boolean itemSelect = false;
                        if (!TextUtils.isEmpty(unitId)) {
                            for (int i = 0; i < unitList.size(); i++) {
                                BackOutCauseBean.ContentBean contentBean = unitList.get(i);
                                if (unitId.equals(contentBean.getDictCode())) {
                                    tvPartUnit.setText(unitList.get(i).getDictName());
                                    itemSelect = true;
                                }
                            }
                        }
                        if (!itemSelect) {
                            unitId = "";
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches images of ImageType 1 for the current partId and brandId, so both must be set first.
     */
    private void getImageList() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);

        Call apiCall = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, apiCall, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<PartImageListBean.ContentBean> list = response.body().getContent();
                        // BrandPartImageList is cleared and refilled, so it mirrors the latest
                        // reply only.
                        BrandPartImageList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            BrandPartImageList.add(list.get(i));
                        }
                        if (BrandPartImageList.size() > 0) {
                            for (int i = 0; i < BrandPartImageList.size(); i++) {
                                String imagePath = BrandPartImageList.get(i).getImageUrl();
                                // Each server image becomes an operation item carrying its URL,
                                // name and share flag, and is added after whatever the adapter's
                                // list already holds.
                                PartImageOperationVO imagePathVO = new PartImageOperationVO();
                                imagePathVO.setImageUrl(imagePath);
                                imagePathVO.setImageName(BrandPartImageList.get(i).getImageName());
                                imagePathVO.setShare(BrandPartImageList.get(i).isShare());
                                mediaAdapter.getList().add(imagePathVO);
                            }
                            // The adapter is only notified when at least one image was added.
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts an empty body. The handler either resolves the initial selection or, after the first
     * reply, rebuilds and opens the picker.
     */
    private void getBussinessTypeList() {
        Map<String, Object> map = new HashMap<>();
        Call apiCall = warehouseApi.getMyBusinessCategoryList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, apiCall, new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (initBussinessType) {
                        bussinessTypeList.clear();
                        list.clear();
                        popuTag = 1;
                        // Dropping the old popup means showPopuWindow builds a fresh one from the
                        // rebuilt list, anchored on tvBusinessPartType.
                        popupWindow = null;
                        bussinessTypeList.addAll(response.body().getContent());
                        for (int i = 0; i < bussinessTypeList.size(); i++) {
                            list.add(bussinessTypeList.get(i).getName());
                        }
                        showPopuWindow(tvBusinessPartType);
                    } else {
                        // The flag is set before the mode branch, so in both modes the next call
                        // takes the picker path.
                        initBussinessType = true;
                        List<BussinssTypeListBean.ContentBean> contentBeanList = response.body().getContent();
                        if (type == 0) {
                            bussinessTypeList.clear();
                            bussinessTypeList.addAll(response.body().getContent());
                            // In add mode the list is stored first, because
                            // getBusinessTypeInitConfig runs right after and can read it.
                            getBusinessTypeInitConfig();
                        } else {
                            // In edit mode only the label is set, and bussinessTypeList stays as
                            // it was until the picker path fills it.
                            if (bussinessTypeId != 0) {
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    BussinssTypeListBean.ContentBean contentBean = contentBeanList.get(i);
                                    if (contentBean.getId() == bussinessTypeId) {
                                        tvBusinessPartType.setText(contentBeanList.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up a part number and branches on the result. An existing part whose category matches,
     * or any part when bussinessTypeId is 0, gets dialog mode 2 with yes and no choices. A part in
     * another category gets mode 1 with a single confirm button, unless that category equals
     * bussinessTypeEditTempId. No part at all lets a deferred submit go ahead.
     */
    private void getPartDetails(String PartNumber) {
        Map<String, Object> call = new HashMap<>();
        call.put("partNumber", PartNumber);
        Call<PartDetailsBean> mainPartClassDCall = warehouseApi.getPartByNumber(RequestBodyBuilder.toRequestBody(call));
        requestEnqueue(false, mainPartClassDCall, new Callback<PartDetailsBean>() {
            // A failed call changes nothing, so tempSubmit keeps its value and no submit happens.
            @Override
            public void onFailure(Call<PartDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartDetailsBean> call, Response<PartDetailsBean> response) {
                if (response.isSuccessful()) {
                    // Only status "1" is treated as an answer; any other status leaves contentBean
                    // and the flags as they were.
                    if (response.body().getStatus().equals("1")) {
                        contentBean = response.body().getContent();
                        if (contentBean != null) {
                            // A part with category 0 clears tempPartNum before the category
                            // comparison below runs.
                            if (contentBean.getBusinessCategoryId() == 0) {
                                tempPartNum = "";
                            }
                            // Example: bussinessTypeId 5 and an existing part in category 5 show
                            // dialog mode 2. The same part in category 7 goes to the else branch.
                            // With bussinessTypeId 0, every existing part takes this branch.
                            if (contentBean.getBusinessCategoryId() == bussinessTypeId || bussinessTypeId == 0) {
                                BusProvider.getInstance().post(new CloseActivityEvent());

                                // Any open popup is dismissed and the reference dropped before the
                                // dialog appears.
                                if (popupWindow != null && popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                                // The final argument selects mode 2, paired with yes and no
                                // labels, unlike mode 1 below, which passes an empty first label.
                                showPartDetailsDialog(contentBean, "配件[" + contentBean.getPartNumber() + "]已经存在,\r\n是否获取配件信息？\r\n不获取将会使用新的配件信息", false, "是", "否", 2);
                            } else {
                                // the part already belongs to another business category
                                if (bussinessTypeEditTempId == contentBean.getBusinessCategoryId()) {

                                } else {
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    // In this branch the popup is closed before CloseActivityEvent
                                    // is posted, the reverse of the order in the matching branch
                                    // above.
                                    BusProvider.getInstance().post(new CloseActivityEvent());
                                    showPartDetailsDialog(contentBean, "配件编码已经归属的经营品类为"+contentBean.getBusinessCategoryName() +"，本店不能再使用", true, "", "确认", 1);
                                }
                            }
                        } else {
                            // Content is null only when the number is unknown. If a submit was
                            // deferred, it runs now, and the flag is cleared so later lookups do
                            // not submit again.
                            if (tempSubmit == 1) {
                                submitData();
                                tempSubmit = 0;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the extended alias for one alias through a fresh ErpApi from initApiPc, with the map
     * wrapped in the request header. Unlike getPartDetails, it does not use the warehouseApi
     * field.
     */
    private void getPartExDetails(String partAliaseEx){
        Map<String, Object> call = new HashMap<>();
        call.put("PartAliase", partAliaseEx);
        ErpApi api = initApiPc(ErpApi.class);
        Call<PartAliaseExGetVO> mainPartClassDCall = api.getPartAliaseEx(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(call)
        ));
        requestEnqueue(false, mainPartClassDCall, new Callback<PartAliaseExGetVO>() {
            @Override
            public void onFailure(Call<PartAliaseExGetVO> call, Throwable t) {
            }
            @Override
            public void onResponse(Call<PartAliaseExGetVO> call, Response<PartAliaseExGetVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A success with no content clears the field, so text from an earlier part
                        // does not remain.
                        if (response.body().getContent() != null){
                            edPartAliaseEx.setText(response.body().getContent().getPartAliaseEx());
                        }else {
                            edPartAliaseEx.setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then requests the brand-part record for partId and brandId with
     * MerchantId fixed at 0. The dialog is dismissed on failure and after any response, whether or
     * not it succeeded.
     */
    private void getPartInfo() {
        BlackLoadingDialog dialogPart = new BlackLoadingDialog(this, false);
        dialogPart.show();
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> call = new HashMap<>();
        call.put("MerchantId", 0);
        call.put("PartId", partId);
        call.put("BrandId", brandId);
        Call<PartBrandInfoVO> mainPartClassDCall = api.getBrandPartByPartAndBrand(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(
                        call
                )
        ));
        requestEnqueue(false, mainPartClassDCall, new Callback<PartBrandInfoVO>() {
            @Override
            public void onFailure(Call<PartBrandInfoVO> call, Throwable t) {

                // The isDestroyed check keeps the callback from touching a dialog whose activity
                // has already been destroyed.
                if (!isDestroyed()) {
                    if (dialogPart != null && dialogPart.isShowing()) {
                        dialogPart.dismiss();
                    }
                }
            }

            @Override
            public void onResponse(Call<PartBrandInfoVO> call, Response<PartBrandInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Car series, part class and PartClassCode are filled on every successful
                        // load, whether or not isCopy is set.
                        seriesId = response.body().getContent().getCarSeriesId();
                        edCarSeries.setText(response.body().getContent().getCarSeriesName());
                        edPartClassType.setText(response.body().getContent().getDisplayName());
                        PartClassCode = response.body().getContent().getPartClassCode();
                        // The clear icon is only made visible here, never hidden, so it keeps
                        // whatever state it had when the display name is empty.
                        if (!TextUtils.isEmpty(response.body().getContent().getDisplayName())) {
                            ivDelPartClassType.setVisibility(View.VISIBLE);
                        }

                        // Each price is formatted with MoneyFormatter.twoDecimalFormat before it
                        // is shown. The whole block is skipped when copying.
                        if (!isCopy) {
                            edSalePrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultRetailPrice()));
                            edSalePrice1.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice1()));
                            edSalePrice2.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice2()));

                            edBatchBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultWholesalePrice()));
                            edSalePriceMax.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMaxSalePrice()));
                            edSalePriceMin.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMinSalePrice()));
                            edTransferPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultAllocationPrice()));

                            edBuyPriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getPrice4S()));
                            edBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultBuyPrice()));
                            edSalePriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getSalePrice4S()));

                            edSalePrice3.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice3()));
                            edSalePrice4.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice4()));
                            edSalePrice5.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice5()));
                            edSalePrice6.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice6()));
                            edSalePrice7.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice7()));
                            edSalePrice8.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice8()));
                            edSalePrice9.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice9()));
                            edSalePrice10.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice10()));
                            edSalePrice11.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice11()));
                            edSalePrice12.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getDefaultSalePrice12()));
                            edSalePriceYx.setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent().getMarketingPrice()));
                        }

                        oeNum = response.body().getContent().getOENumber();
                        PartAliaseEx = response.body().getContent().getPartAliaseEx();
                        // QualityPolicyId and PartAliaseEx are kept in fields and also shown,
                        // unlike most values, which go straight to the views.
                        QualityPolicyId = response.body().getContent().getQualityPolicyId();
                        edPartOe.setText(oeNum);
                        partAttribute = response.body().getContent().getPartAttribute();
                        // Codes other than these three leave tvPartAttribute showing its previous
                        // text.
                        if (TextUtils.equals(partAttribute, "D167001")) {
                            tvPartAttribute.setText("正常件");
                        } else if (TextUtils.equals(partAttribute, "D167002")) {
                            tvPartAttribute.setText("拆车原件");
                        } else if (TextUtils.equals(partAttribute, "D167003")) {
                            tvPartAttribute.setText("拆车子件");
                        }
                        // Like the prices, the manufacturer number is kept as it is in copy mode;
                        // its clear icon appears only for a non-empty number.
                        if (!isCopy) {
                            edFacNumber.setText(response.body().getContent().getManufacturerNumber());
                            if (!TextUtils.isEmpty(response.body().getContent().getManufacturerNumber())) {
                                ivFacNumber.setVisibility(View.VISIBLE);
                            }
                        }


                        edPartAliaseEx.setText(PartAliaseEx);
                        edPartNameEng.setText(response.body().getContent().getPartAliaseEn());
                        if (!TextUtils.isEmpty(response.body().getContent().getPartAliaseEn())) {
                            ivDelPartNameEng.setVisibility(View.VISIBLE);
                        }
                        // A stored performance weight of 0 is shown as "1". Any other value is
                        // shown as it is.
                        if (response.body().getContent().getPerformanceWeight() == 0) {
                            edPartPerformance.setText("1");
                        } else {
                            edPartPerformance.setText(String.valueOf(response.body().getContent().getPerformanceWeight()));
                        }
                        edPartPackageNum.setText(String.valueOf(response.body().getContent().getBoxQuantity()));
                        // Weights pass through BigDecimal so the text has no needless zeros. For
                        // example, 2.50 becomes "2.5" and 3.0 becomes "3". toPlainString keeps
                        // 100.0 as "100" instead of the exponent form that stripTrailingZeros
                        // alone would give.
                        edPartWeightSingle.setText((new BigDecimal(String.valueOf(response.body().getContent().getWeight()))).stripTrailingZeros().toPlainString());
                        edPartWeightAll.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageWeight()))).stripTrailingZeros().toPlainString());

                        // A dimension of 0 is not written, so the field keeps its current text
                        // instead of showing "0". The same rule holds for the package dimensions
                        // below.
                        if (response.body().getContent().getHeight() != 0) {
                            edPartHeight.setText((new BigDecimal(String.valueOf(response.body().getContent().getHeight()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getWidth() != 0) {
                            edPartWidth.setText((new BigDecimal(String.valueOf(response.body().getContent().getWidth()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getLength() != 0) {
                            edPartLength.setText((new BigDecimal(String.valueOf(response.body().getContent().getLength()))).stripTrailingZeros().toPlainString());
                        }

                        if (response.body().getContent().getPackageHeight() != 0) {
                            edPartHeightPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageHeight()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getPackageWidth() != 0) {
                            edPartWidthPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageWidth()))).stripTrailingZeros().toPlainString());
                        }
                        if (response.body().getContent().getPackageLength() != 0) {
                            edPartLengthPackage.setText((new BigDecimal(String.valueOf(response.body().getContent().getPackageLength()))).stripTrailingZeros().toPlainString());
                        }


                        // An empty volume unit falls back to "m", for both the part and its
                        // package.
                        if (!TextUtils.isEmpty(response.body().getContent().getVolumeUnit())) {
                            tvPartUnitVolume.setText(response.body().getContent().getVolumeUnit());
                        } else {
                            tvPartUnitVolume.setText("m");
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().getPackageVolumeUnit())) {
                            tvPartUnitVolumePackage.setText(response.body().getContent().getPackageVolumeUnit());
                        } else {
                            tvPartUnitVolumePackage.setText("m");
                        }
                        // Both volume sums run only after the dimension and unit fields for the
                        // part and its package have been filled from this response.
                        sumPartVolume();
                        sumPartVolumePackage();
                        SaleWarranty = response.body().getContent().getSaleWarranty();
                        // Called after SaleWarranty is stored from this response.
                        getTypeList(183, true);
                        // Replaces the initial -1 with the quality id from the record and shows
                        // the matching quality name.
                        qualityId = response.body().getContent().getPartQualityId();
                        tvPartQuality.setText(response.body().getContent().getPartQualityName());
                    }
                }
                // Reached after every response, successful or not, so the loading dialog never
                // stays up once an answer arrives.
                if (!isDestroyed()) {
                    if (dialogPart != null && dialogPart.isShowing()) {
                        dialogPart.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Posts the brand name and handles the quality list in one of two ways. With tag 1 it rebuilds
     * the popup choices and opens the popup on tvPartQuality. With any other tag it picks an entry
     * itself: the last entry flagged default, or the first entry when none is flagged. Example:
     * entries A, B(default), C(default) give qualityId and the label of C, because the loop does
     * not stop at the first match.
     */
    private void getPartQualityList(String brandName, int tag) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("BrandName", brandName);
        requestEnqueue(false, warehouseApi.getBrandQualityByBrandName(RequestBodyBuilder.toRequestBody(stringObjectMap)),
                new Callback<BussinssTypeListBean>() {
                    @Override
                    public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                        // Only status "1" counts as success. Other statuses and transport failures
                        // leave the lists and labels unchanged, because onFailure is empty.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<BussinssTypeListBean.ContentBean> contentBeans = response.body().getContent();
                            if (tag == 1) {
                                bussinessTypeList.clear();
                                list.clear();
                                // popuTag is set to 5 and the previous popupWindow is dropped
                                // before showPopuWindow runs, so that call starts with no earlier
                                // window and with the freshly built list.
                                popuTag = 5;
                                popupWindow = null;
                                bussinessTypeList.addAll(contentBeans);
                                for (int i = 0; i < bussinessTypeList.size(); i++) {
                                    list.add(bussinessTypeList.get(i).getName());
                                }
                                showPopuWindow(tvPartQuality);
                            } else {//其他的查询走的是默认查询（接口决定）
                                if (type == 1 && qualityId != 0) {
                                    // flag counts the entries flagged default; if it is still zero
                                    // after the loop, the first entry is taken instead.
                                    int flag = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).isDefault()) {
                                            qualityId = contentBeans.get(i).getId();
                                            tvPartQuality.setText(contentBeans.get(i).getName());
                                            flag++;
                                        }
                                    }
                                    if(flag==0 && contentBeans.size() > 0){
                                        qualityId = contentBeans.get(0).getId();
                                        tvPartQuality.setText(contentBeans.get(0).getName());
                                    }

                                } else {
                                    int flag = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).isDefault()) {
                                            qualityId = contentBeans.get(i).getId();
                                            tvPartQuality.setText(contentBeans.get(i).getName());
                                            flag++;
                                        }
                                    }
                                    if(flag==0 && contentBeans.size() > 0){
                                        qualityId = contentBeans.get(0).getId();
                                        tvPartQuality.setText(contentBeans.get(0).getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Sent when either id is non-zero; the id that is zero is still sent as 0. The body goes
     * through wrapWithHeader before it is serialised.
     */
    private void getRelationCode() {
        if (partId != 0 || brandId != 0) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartId", partId);
            stringObjectMap.put("BrandId", brandId);
            requestEnqueue(false, currencyPCApi.queryBrandPartRelationCodeList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new Callback<PartAddRelationCodeListVO>() {
                        @Override
                        public void onResponse(Call<PartAddRelationCodeListVO> call, Response<PartAddRelationCodeListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // Results are appended to contentBeanRelations, which is not
                                    // cleared here. The adapter below is notified whenever any
                                    // response arrives, whether or not it succeeded.
                                    contentBeanRelations.addAll(response.body().getContent());
                                }

                            }
                            partMaintainRelationCodeAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Replaces contentBeanOems with the part's numbers when the status is "1" and the content is
     * non-null; otherwise the old list and the adapter are left as they were. isInitView is passed
     * on as requestEnqueue's first argument.
     */
    private void getPartNumberList(boolean isInitView, boolean isParams) {
        if (partId != 0 || brandId != 0) {
            // A fresh ErpApi is built through initApiPc on every call instead of reusing
            // warehouseApi.
            ErpApi currencyApi = initApiPc(ErpApi.class);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartId", partId);
            requestEnqueue(isInitView, currencyApi.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new Callback<PartMaintainNumberListVO>() {
                        @Override
                        public void onResponse(Call<PartMaintainNumberListVO> call, Response<PartMaintainNumberListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                    && response.body().getContent() != null) {
                                contentBeanOems.clear();
                                contentBeanOems.addAll(response.body().getContent());
                                // Collects custom numbers of type "D147002", upper-cased and
                                // without duplicates. Example: "ab1", "AB1" and "c2" give ["AB1",
                                // "C2"], which the next loop joins into "AB1,C2," with a trailing
                                // comma.
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < contentBeanOems.size(); i++) {
                                    if (TextUtils.equals("D147002", contentBeanOems.get(i).getPartNumberType()) && contentBeanOems.get(i).isIsCustom()
                                            && !strings.contains(contentBeanOems.get(i).getPartNumber().toUpperCase())) {
                                        strings.add(contentBeanOems.get(i).getPartNumber().toUpperCase());
                                    }
                                }
                                String customPartNumber = "";
                                for (int j = 0; j < strings.size(); j++) {
                                    customPartNumber = customPartNumber + strings.get(j) + ",";
                                }
                                partMaintainOeCodeAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<PartMaintainNumberListVO> call, Throwable t) {

                        }
                    });
        }

    }

    /**
     * Asks for specs by a one-element PartIds list holding partId. On success the list is cleared
     * first, so null content leaves the spec adapter empty rather than stale.
     */
    private void getSpecList(boolean isInitView) {
        if (partId != 0 || brandId != 0) {
            ErpApi currencyApi = initApiPc(ErpApi.class);
            List<Long> partIds = new ArrayList<>();
            partIds.add(partId);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartIds", partIds);
            requestEnqueue(isInitView, currencyApi.getPartSpecListByPartId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new Callback<PartMaintainSpecListVO>() {
                        @Override
                        public void onResponse(Call<PartMaintainSpecListVO> call, Response<PartMaintainSpecListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                contentBeanSpecs.clear();
                                if (response.body().getContent() != null) {
                                    contentBeanSpecs.addAll(response.body().getContent());
                                }
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<PartMaintainSpecListVO> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * groupId both chooses the dictionary to fetch and, in the callback, which list and label
     * receive it; groups other than 107 and 183 are fetched but ignored. On a non-success status
     * the server message is shown as a toast when a body is present.
     */
    private void getTypeList(final int groupId, boolean isInitView) {
        requestEnqueue(isInitView, loginApi.getMerchantDictByGroupId(groupId), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    if (null != contentBeanList) {
                        switch (groupId) {
                            case 107:
                                // A blank entry with empty name, code and value is placed before
                                // the fetched entries, so index 0 of partTypeList is always this
                                // empty choice.
                                BackOutCauseBean.ContentBean contentBean = new BackOutCauseBean.ContentBean();
                                contentBean.setDictName("");
                                contentBean.setDictCode("");
                                contentBean.setDictValue("");
                                partTypeList.add(contentBean);
                                partTypeList.addAll(contentBeanList);
                                // First the label is set from the entry whose code equals
                                // partClass. When type is 0, any default-flagged entry then
                                // overwrites both partClass and the label. Example: partClass "X"
                                // first shows X's name, but a default entry "Y" then switches both
                                // to Y; if several are flagged default, the last one wins.
                                if (!TextUtils.isEmpty(partClass)) {
                                    for (int i = 0; i < partTypeList.size(); i++) {
                                        if (partClass.equals(partTypeList.get(i).getDictCode())) {
                                            tvPartType.setText(partTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                if (type == 0) {
                                    for (int i = 0; i < partTypeList.size(); i++) {
                                        if (partTypeList.get(i).isDefault()) {
                                            partClass = partTypeList.get(i).getDictCode();
                                            tvPartType.setText(partTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            case 183:
                                // Same layout as the part-type case: a blank first entry, then the
                                // fetched ones. TextUtils.equals is used here, so a null
                                // SaleWarranty would not throw, although the isEmpty check already
                                // skips that case.
                                BackOutCauseBean.ContentBean contentBean1 = new BackOutCauseBean.ContentBean();
                                contentBean1.setDictName("");
                                contentBean1.setDictCode("");
                                contentBean1.setDictValue("");
                                saleQualityTypeList.add(contentBean1);
                                saleQualityTypeList.addAll(contentBeanList);
                                if (!TextUtils.isEmpty(SaleWarranty)) {
                                    for (int i = 0; i < saleQualityTypeList.size(); i++) {
                                        if (TextUtils.equals(SaleWarranty, saleQualityTypeList.get(i).getDictCode())) {
                                            tvSaleQuality.setText(saleQualityTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the image grid: three columns, nested scrolling turned off so the outer layout
     * scrolls it, and a drag helper attached before the adapter is created, because the adapter is
     * given that helper.
     */
    private void initMediaRececle() {
        imageRecycleview.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycleview.setLayoutManager(gridLayoutManager);

        DragItemCallback dragItemCallback = new DragItemCallback();
        ItemTouchHelper dragHelper = new ItemTouchHelper(dragItemCallback);
        dragHelper.attachToRecyclerView(imageRecycleview);

        mediaAdapter = new MediaMoveAdapter(this, dragHelper, 4);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaMoveAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Refuses to add anything once 20 images are held, before any permission is
                // requested.
                if(mediaAdapter.getList().size()>=20){
                    showToast("最多上传20张",false);
                    return;
                }
                // Camera is checked first, then storage. When a check fails, that permission is
                // requested and a buttonless dialog explains why; the picker opens only when
                // neither check fails, so a user may have to tap add more than once.
                if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来拍照上传配件实物图");

                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, stringBuilder);
                    normalShowDialog.show();
                } else {
                    if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSIONS_REQUEST_CODE);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append("需要获取相册权限，来上传配件实物图");

                        normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, stringBuilder);
                        normalShowDialog.show();
                    } else {
                        // Opens the Matisse image picker with room for only the remaining slots,
                        // e.g. 14 images held gives maxSelectable 6. The chosen images come back
                        // to onActivityResult under request code 400.
                        Matisse.from(PartMaintainAddPartActivity.this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)//显示选中的数据个数true则为“1，2，3....”否则为“对号”
                                .capture(false)//选择照片时，是否显示拍照
                                .spanCount(3)
                                .maxSelectable(20-mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true) // 是否显示预览图
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(
                                        new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                .forResult(400);
                    }
                }
            }
        });

        // Click handlers for the grid: tapping an image opens a full-screen viewer over all
        // images, and tapping an item's share control toggles that item's share flag.
        mediaAdapter.setOnItemClickListener(new MediaMoveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, View v) {
                if(mediaAdapter.getList().size()>0) {
                    List<PartImageOperationVO> list = mediaAdapter.getList();
                    // The image URLs are copied into an ArrayList<CharSequence> because the intent
                    // extra takes that list type. The clicked position is passed along so the
                    // viewer opens on that image.
                    List<String> stringList = new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                        stringList.add(list.get(i).getImageUrl());
                    }
                    try{
                        if (stringList.size() > 0) {
                            ArrayList<CharSequence> imageUrls = new ArrayList<>();
                            for (int i = 0; i < stringList.size(); i++) {
                                imageUrls.add(stringList.get(i));
                            }
                            Intent intent = new Intent(PartMaintainAddPartActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imageUrls);
                            intent.putExtra("position", postion);
                            // The shop-name extra is added only when merchant config "D080201"
                            // equals "1", and its value is read from "D080202". Any exception
                            // while building the intent is printed, and no viewer is opened.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onItemShareClick(int postion, View v) {
                // Flips the share flag on the item in place and then redraws the whole grid rather
                // than one row.
                mediaAdapter.getList().get(postion).setShare(!mediaAdapter.getList().get(postion).isShare());
                mediaAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles scanner broadcasts only while the base class's onResume flag is true, so scans
     * arriving while the screen is paused are dropped. Empty results are ignored; non-empty ones
     * go to onScan.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    onScan(result);
                }
            }
        }
    }

    /**
     * The scanner is configured and the filter is filled with the scan actions before registering,
     * because the receiver only hears the actions in the filter at registration time. The receiver
     * stays registered until unregisterReceiver is called with this same scanReceiver instance.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Builds the screen from the launching intent and wires every listener. It must run once,
     * after view binding. Network helpers are only called after the API clients at the top of the
     * method are created, and text watchers are attached only after the mode branches fill the
     * fields, so the prefill code sets clear-icon visibility by hand.
     */
    private void initUI() {
        // On back, when isFromOe is set, editPart(partId) is called first; finish() follows in
        // both cases.
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromOe)
                    editPart(partId);
                finish();
            }
        });
        // The clients must exist before getPartQualityList, getImageList and getPartInfo, which
        // the mode branches below may call.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        currencyEditPartApi = initApiEditPart(PartWarehouseApi.class);
        // Any value other than 0 or 1 skips both setup branches, yet all listeners below are still
        // attached.
        type = getIntent().getIntExtra("type", 0); //0:新增配件 1：修改配件
        isCopy = getIntent().getBooleanExtra("isCopy", false);
        PriceSetSource = getIntent().getStringExtra("PriceSetSource");
        // Keeps an mchId that is already set and only fetches it from LoginUtil when it is 0.
        if (mchId == 0) {
            mchId = LoginUtil.getMchId(this);
        }
        // Both fields read the same "bussinessId" extra, so they start equal (0 when missing).
        bussinessTypeId = getIntent().getIntExtra("bussinessId", 0);
        bussinessTypeEditTempId = getIntent().getIntExtra("bussinessId", 0);

        // Add mode: only a few extras are read, and the rest of the form keeps its defaults.
        if (type == 0) { //新增配件
            titleNameText.setText("新增配件");
            tvNewAdd.setText("新增");
            tvMoreAttrSubmit.setText("新增");
            tvNewAddPrice.setText("新增");

            String partNumber = getIntent().getStringExtra("partNumber");
            String partAliase = getIntent().getStringExtra("partAliase");
            String oeNumber = getIntent().getStringExtra("oeNumber");
            brandName = getIntent().getStringExtra("brandName");
            String qualityName = getIntent().getStringExtra("qualityName");

            // Written directly without a clear-icon update: edPartOe's watcher is attached later,
            // so this setText does not fire it.
            edPartOe.setText(oeNumber);
            brandId = getIntent().getLongExtra("brandId", 0);
            // Read as a long and narrowed to int, so a value above the int range wraps. Edit mode
            // instead reads "partQualityId" as an int.
            qualityId = (int) getIntent().getLongExtra("qualityId", 0);
            tvPartBrand.setText(brandName);
            tvPartQuality.setText(qualityName);
            // A brand that arrives without a quality triggers getPartQualityList(brandName, 2). A
            // quality that arrives with brand 0 triggers nothing.
            if (brandId != 0 && qualityId == 0) {
                getPartQualityList(brandName, 2);
            }
            // The clear icon is shown by hand because the edPartNumber watcher is not yet attached
            // when setText runs here.
            if (!TextUtils.isEmpty(partNumber)) {
                edPartNumber.setText(partNumber);
                ivDelPartNumber.setVisibility(View.VISIBLE);
            }
            // Focus goes to the name field and the cursor moves to its end, e.g. a 6-character
            // alias gives selection 6.
            if (!TextUtils.isEmpty(partAliase)) {
                edPartName.setText(partAliase);
                edPartName.setFocusable(true);
                edPartName.requestFocus();
                edPartName.setSelection(partAliase.length());
                ivDelPartName.setVisibility(View.VISIBLE);
            }
            String bussinessName = getIntent().getStringExtra("bussinessName");
            if (!TextUtils.isEmpty(bussinessName)) {
                tvBusinessPartType.setText(bussinessName);
            }
            // New parts show the relation-code bind action and never offer price history, whatever
            // the permissions.
            tvRelationCodeBind.setVisibility(View.VISIBLE);
            tvPriceHistory.setVisibility(View.GONE);

            // The label and the fixed code stored in partAttribute are set together, so a new part
            // submits that code unless the user changes the attribute.
            tvPartAttribute.setText("正常件");
            partAttribute = "D167001";
            // Both volume units start at "m"; the unit popups (popuTag 6 and 7) offer cm, dm and
            // m.
            tvPartUnitVolume.setText("m");
            tvPartUnitVolumePackage.setText("m");

            edPartPerformance.setText("1");
            
        } else if (type == 1) { //0:新增配件 1：修改配件
            // Copy mode reuses the edit data but labels the screen and all submit buttons as add;
            // plain edit uses confirm labels.
            if (isCopy) {
                titleNameText.setText("复制新增");
                tvMoreAttrSubmit.setText("新增");
                tvNewAdd.setText("新增");
                tvNewAddPrice.setText("新增");
            } else {
                titleNameText.setText("修改配件");
                tvMoreAttrSubmit.setText("确认");
                tvNewAdd.setText("确认");
                tvNewAddPrice.setText("确认");
            }

            // partId and partIdOld get the same extra, so they start equal.
            partId = getIntent().getLongExtra("partId", 0);
            partIdOld = getIntent().getLongExtra("partId", 0);
            brandId = getIntent().getLongExtra("brandId", 0);
            brandIdOld = getIntent().getLongExtra("brandId", 0);
            brandPartId = getIntent().getLongExtra("brandPartId", 0);
            String partNumber = getIntent().getStringExtra("partNumber");
            String partAliase = getIntent().getStringExtra("partAliase");
            brandName = getIntent().getStringExtra("brandName");
            spec = getIntent().getStringExtra("spec");
            isSamePart = getIntent().getBooleanExtra("isSamePart", false);
            isSubPart = getIntent().getBooleanExtra("isSubPart", false);
            partClass = getIntent().getStringExtra("customClass");
            String remark = getIntent().getStringExtra("remark");
            relationCode = getIntent().getStringExtra("relationCode");
            goodsType = getIntent().getStringExtra("goodsClass");
            unitId = getIntent().getStringExtra("unit");
            boxQuantity = getIntent().getIntExtra("packageNum", 0);
            // Quality is read from "partQualityId" as an int, unlike add mode, which uses
            // "qualityId" as a long.
            qualityId = getIntent().getIntExtra("partQualityId", 0);
            tvPartQuality.setText(getIntent().getStringExtra("partQualityName"));
            oeNum = getIntent().getStringExtra("oeNum");
            engine = getIntent().getStringExtra("engine");
            manufacturerNumber = getIntent().getStringExtra("manufacturerNumber");
            partStandard = getIntent().getStringExtra("PartStandard");

            tvEngineModel.setText(engine);
            edPartOe.setText(oeNum);
            // boxQuantity is always shown, even as "0", which is why ivDelPackageNum is made
            // visible without any check below.
            edPackageNum.setText(String.valueOf(boxQuantity));
            edPartName.setText(partAliase);
            edPartNumber.setText(partNumber);
            // Seeds tempPartNum and tempPartAliase with the opening values, so leaving the number
            // field unchanged does not start a getPartDetails lookup.
            tempPartNum = partNumber;
            tempPartAliase = partAliase;
            tvRelationCodeBind.setVisibility(View.VISIBLE);

            // The clear icons below are set by hand for the same reason as in add mode: no watcher
            // exists yet.
            edPartStandard.setText(partStandard);
            if (!TextUtils.isEmpty(partStandard)) {
                ivDelPartStandard.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(partNumber)) {
                edPartNumber.setSelection(partNumber.length());
                ivDelPartNumber.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(partAliase)) {
                ivDelPartName.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(remark)) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(relationCode)) {
                ivDelRelevance.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(spec)) {
                ivDelSpec.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(oeNum)) {
                ivDelPartOe.setVisibility(View.VISIBLE);
            }
            ivDelPackageNum.setVisibility(View.VISIBLE);
            tvPartBrand.setText(brandName);
            tvSpec.setText(spec);
            edRelevance.setText(relationCode);
            edRemark.setText(remark);

            // Images are fetched only for a true edit. A copy starts without the source part's
            // image list.
            if (!isCopy)
                getImageList();

            // Locks the part number: TYPE_NULL stops the soft keyboard, the text turns grey, the
            // clear icon is hidden and the auto-number button is greyed and disabled.
            if (isSamePart && isSubPart) {
                edPartNumber.setInputType(InputType.TYPE_NULL);
                edPartNumber.setTextColor(getResources().getColor(R.color.color999));
                ivDelPartNumber.setVisibility(View.GONE);
                tvPartNumberAuto.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_grey_btn));
                tvPartNumberAuto.setEnabled(false);
            }
            // Price history needs either permission check to pass, and is still hidden when
            // copying.
            if (PermissionChecker.hasCode10010810(this) || PermissionChecker.hasFunction10010809(this)) {
                if (!isCopy)
                    tvPriceHistory.setVisibility(View.VISIBLE);
                else
                    tvPriceHistory.setVisibility(View.GONE);
            } else {
                tvPriceHistory.setVisibility(View.GONE);
            }
            // Loads the full part record last, after the extras have filled the form, so the
            // server data can overwrite those values.
            getPartInfo();
        }

        // Opens the history screen for the current partId and brandId; the values are read at
        // click time, not when the listener is attached.
        tvPriceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartHistoryListActivity.class);
                intent.putExtra("partId", partId);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
            }
        });
        
        // Clear-icon watcher. The same visible-when-non-empty pattern repeats for most text fields
        // below.
        edPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartStandard.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartStandard.setText("");
            }
        });
        
        // onTextChanged fires on every edit, including the programmatic setText(""), so the clear
        // buttons also hide their own icon through this path.
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Lookup runs on focus loss rather than on each keystroke. tempFocus records the current
        // focus state for use outside this listener.
        edPartNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                tempFocus = hasFocus;
                if (!hasFocus) {
                    // The number is trimmed before comparison, so " A1 " against a stored "A1"
                    // counts as unchanged and returns early.
                    String partNum = edPartNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(partNum)) {
                        if (tempPartNum.equals(partNum)) {
                            return;
                        }
                        // tempPartNum is updated before the lookup, so refocusing and leaving with
                        // the same number does not query again. Example: stored "A1", user types
                        // "A2" and leaves, so tempPartNum becomes "A2" and getPartDetails("A2")
                        // runs.
                        tempPartNum = partNum;
                        // Only edit mode with both isSamePart and isSubPart true skips the lookup;
                        // add mode always looks up.
                        if (type == 1) {
                            if (isSamePart) {
                                if (!isSubPart) {
                                    getPartDetails(partNum);
                                }
                            } else {
                                getPartDetails(partNum);
                            }
                        } else {
                            getPartDetails(partNum);
                        }
                    }
                }
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses afterTextChanged instead of onTextChanged, but the visibility result is the same.
        edPartAliaseEx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivDelPartAliaseEx.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartAliaseEx.setVisibility(View.GONE);
                }
            }
        });

        edRelevance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRelevance.setVisibility(View.VISIBLE);
                } else {
                    ivDelRelevance.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartOe.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartOe.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Once the user clears the package count, the icon that edit mode forced visible is
        // hidden.
        edPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Six tabs are always added, and permissions below only hide tabs 1 and 2. The tab
        // positions therefore stay 0–5 and keep matching the panel switch in onTabSelected.
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        tablayout.addTab(tablayout.newTab().setText(titles[1]));
        tablayout.addTab(tablayout.newTab().setText(titles[2]));
        tablayout.addTab(tablayout.newTab().setText(titles[3]));
        tablayout.addTab(tablayout.newTab().setText(titles[4]));
        tablayout.addTab(tablayout.newTab().setText(titles[5]));

        if (PermissionChecker.hasFunction10011002(this)) {
            // Child 0 of the TabLayout is taken as the tab strip, and each of its children is one
            // tab view. Setting a tab view GONE hides it without removing the tab.
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(1).setVisibility(View.GONE);
        }
        // Tab 2 (OE codes) is shown or hidden by hasPcFunctionA0, in the same way as tab 1 above.
        if (PermissionChecker.hasPcLogisticsOrderFunction(this)) {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
        } else {
            ViewGroup tabStrip = (ViewGroup) tablayout.getChildAt(0);
            tabStrip.getChildAt(2).setVisibility(View.GONE);
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each position shows exactly one panel and hides the other five; only position 4
                // also shows the shdzAdd scan button. Adding a panel means updating every branch.
                if (tab.getPosition() == 0) {
                    rlPartInfo.setVisibility(View.VISIBLE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.VISIBLE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 2) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.VISIBLE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.VISIBLE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 4) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.VISIBLE);
                    shdzAdd.setVisibility(View.VISIBLE);
                    llMoreAttr.setVisibility(View.GONE);
                } else if (tab.getPosition() == 5) {
                    rlPartInfo.setVisibility(View.GONE);
                    rlPriceLayout.setVisibility(View.GONE);
                    llOeCode.setVisibility(View.GONE);
                    llSpecCode.setVisibility(View.GONE);
                    llRelationCode.setVisibility(View.GONE);
                    shdzAdd.setVisibility(View.GONE);
                    llMoreAttr.setVisibility(View.VISIBLE);
                }
            }
        });
        // Scrollable mode lets all six tabs fit; setTabWidth is then called with 25 for this
        // layout.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setTabWidth(tablayout, 25);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPartRelationCode.setLayoutManager(layoutManager);
        // Relation-code rows report an index: 0 opens the edit dialog for that row, 1 asks to
        // delete it.
        partMaintainRelationCodeAdapter = new PartMaintainRelationCodeAdapter(PartMaintainAddPartActivity.this, contentBeanRelations, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    showEditRelationDialog(position, false, null);
                } else if (index == 1) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // In edit mode the row is sent to deleteRelationCode and the local
                            // list is left alone here. For a new part nothing is saved yet, so the
                            // row is removed locally and later rows shift up one position.
                            if (type == 1) {
                                List<PartAddRelationCodeListVO.ContentBean> deleteList = new ArrayList<>();
                                deleteList.add(contentBeanRelations.get(position));
                                deleteRelationCode(deleteList);
                            } else {
                                contentBeanRelations.remove(position);
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                }
            }
        });
        rvPartRelationCode.setAdapter(partMaintainRelationCodeAdapter);

        tvRelationCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add passes position 0 with the add flag true and no preset data.
                showEditRelationDialog(0, true, null);
            }
        });

        tvRelationCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bulk delete shows a toast instead of a dialog when the list is empty.
                if (contentBeanRelations.size() > 0) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            if (type == 1) {
                                List<PartAddRelationCodeListVO.ContentBean> deleteList = new ArrayList<>();
                                for (int i = 0; i < contentBeanRelations.size(); i++) {
                                    // In edit mode, entries whose relation code type equals
                                    // "D154004" are left out of the request. If every entry has
                                    // that type, nothing is sent and no message appears.
                                    if (!TextUtils.equals("D154004", contentBeanRelations.get(i).getRelationCodeType())) {
                                        deleteList.add(contentBeanRelations.get(i));
                                    }
                                }
                                if (deleteList.size() > 0) {deleteRelationCode(deleteList);}
                            } else {
                                // For a new part the whole list is cleared, including any
                                // "D154004" entries.
                                contentBeanRelations.clear();
                                partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                } else {
                    showToast("暂无可删除关联码", false);
                }
            }
        });

        // The scan button starts hidden and becomes visible only when tab 4 is selected.
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A result of 0 opens the scanner right away. Any other result requests CAMERA
                // permission and shows a buttonless explanation dialog, but does not open the
                // scanner, so the user must tap again after granting.
                int hasCameraPermission = ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != 0) { //有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    content.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, content);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    // Scan results come back under request code 402, the same code the
                    // factory-number scan button uses.
                    startActivityForResult(intent, 402);
                }
            }
        });

        // The label and the edCarSeries field both start the same picker with request code 1001.
        tvCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        edCarSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartCarSeriesListActivity.class);
                startActivityForResult(intent, 1001);
            }
        });

        edPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartClassTypeActivity.class);
                startActivityForResult(intent, 1002);
            }
        });

        // edPartClassType has no watcher, so the clear handler hides its own icon and also nulls
        // PartClassCode.
        ivDelPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivDelPartClassType.setVisibility(View.GONE);
                edPartClassType.setText(null);
                PartClassCode = null;
            }
        });

        // Same permission check and capture launch as shdzAdd. Because both use 402, a scan result
        // arrives the same way whichever button was tapped.
        ivFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hasCameraPermission = ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this,
                        Manifest.permission.CAMERA);
                if (hasCameraPermission != 0) { //有权限没有通过，需要申请
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    content.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, content);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 402);
                }
            }
        });

        ivDelFacNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edFacNumber.setText("");
            }
        });

        edFacNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's length rather than s, which gives the same value inside
                // afterTextChanged.
                if (edFacNumber.length() == 0) {
                    ivDelFacNumber.setVisibility(View.GONE);
                } else {
                    ivDelFacNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        // Price field listeners are attached here, between the relation-code and OE-code list
        // setup.
        setPriceChange();

        LinearLayoutManager layoutManagerOe = new LinearLayoutManager(this);
        rvPartOeCode.setLayoutManager(layoutManagerOe);
        // OE rows report an index: 0 edits, 1 deletes through the same dialog with its delete flag
        // set, and 2 toggles the replacement relation.
        partMaintainOeCodeAdapter = new PartMaintainOeCodeAdapter(PartMaintainAddPartActivity.this, contentBeanOems, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    showEditOeDialog(position, false, false, false);
                } else if (index == 1) { // 删除
                    showEditOeDialog(position, false, true, false);
                } else if (index == 2) { // 替换
                    // The prompt depends on the current isReplace: true asks to cancel the
                    // relation, false asks to restore it. A null original number shows as empty
                    // brackets.
                    if (contentBeanOems.get(position).isReplace()) {
                        SpannableStringBuilder content = new SpannableStringBuilder("是否确认取消当前选择的替换码与原始码【" + (contentBeanOems.get(position).getOriginalPartNumber() != null ? contentBeanOems.get(position).getOriginalPartNumber() : "")
                                + "】的替换关系？");
                        NormalShowDialog normalDialog = new NormalShowDialog(
                                PartMaintainAddPartActivity.this, content, "提示",
                                "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {
                                // Sends the negated flag, so confirming always flips the row's
                                // current replacement state.
                                editOeReplace(contentBeanOems.get(position), !contentBeanOems.get(position).isReplace());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {

                            }
                        });
                        normalDialog.show();
                    } else {
                        SpannableStringBuilder content = new SpannableStringBuilder("当前替换码与原始码【" + (contentBeanOems.get(position).getOriginalPartNumber() != null ? contentBeanOems.get(position).getOriginalPartNumber() : "") + "】"
                                + "的替换关系已停用，是否确认恢复替换关系？");
                        NormalShowDialog normalDialog = new NormalShowDialog(
                                PartMaintainAddPartActivity.this, content, "提示",
                                "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {
                                editOeReplace(contentBeanOems.get(position), !contentBeanOems.get(position).isReplace());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int anInt, int message) {

                            }
                        });
                        normalDialog.show();
                    }
                }
            }
        });
        rvPartOeCode.setAdapter(partMaintainOeCodeAdapter);

        LinearLayoutManager layoutManagerSpec = new LinearLayoutManager(this);
        rvPartSpecCode.setLayoutManager(layoutManagerSpec);
        // Spec rows: edit stores the row index in selectSpec and opens PartSpecListActivity with
        // that row's spec (request 2000); delete asks for confirmation first.
        partMaintainSpecCodeAdapter = new PartMaintainSpecCodeAdapter(PartMaintainAddPartActivity.this, contentBeanSpecs, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int index) {
                if (index == 0) { // 编辑
                    selectSpec = position;
                    Intent intent = new Intent(PartMaintainAddPartActivity.this, PartSpecListActivity.class);
                    intent.putExtra("spec", contentBeanSpecs.get(position).getSpec());
                    startActivityForResult(intent, 2000);
                } else if (index == 1) { // 删除
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // Edit mode sends the row to deleteSpec with 0 as its second argument;
                            // a new part only drops the row locally.
                            if (type == 1) {
                                List<PartMaintainSpecListVO.ContentBean> deleteList = new ArrayList<>();
                                deleteList.add(contentBeanSpecs.get(position));
                                deleteSpec(deleteList, 0);
                            } else {
                                contentBeanSpecs.remove(position);
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                }
            }
        });
        rvPartSpecCode.setAdapter(partMaintainSpecCodeAdapter);

        tvOeCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add opens the OE dialog with position 0 and the add flag true.
                showEditOeDialog(0, true, false, false);
            }
        });

        tvOeCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeanOems.size() > 0) {
                    // Bulk OE delete reuses the same dialog, with both the delete flag and the
                    // bulk flag set.
                    showEditOeDialog(0, false, true, true);
                } else {
                    showToast("暂无可删除OE码", false);
                }
            }
        });

        tvSpecCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectSpec is set to -1 before launching, so the 2000 request from this button
                // is told apart from an edit, which stores a row index.
                selectSpec = -1;
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 2000);
            }
        });

        tvSpecCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeanSpecs.size() > 0) {
                    SpannableStringBuilder content = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalDialog = new NormalShowDialog(
                            PartMaintainAddPartActivity.this, content, "提示",
                            "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {
                            // Edit mode copies every spec row into the delete request, with no
                            // type filter unlike relation codes. A new part clears the list
                            // locally.
                            if (type == 1) {
                                List<PartMaintainSpecListVO.ContentBean> deleteList = new ArrayList<>();
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    deleteList.add(contentBeanSpecs.get(i));
                                }
                                if (deleteList.size() > 0) {
                                    deleteSpec(deleteList, 0);
                                } else {
                                    showToast("暂无可删除适用车型", false);
                                }
                            } else {
                                contentBeanSpecs.clear();
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int anInt, int message) {

                        }
                    });
                    normalDialog.show();
                } else {
                    showToast("暂无可删除适用车型", false);
                }
            }
        });

        edPartNameEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The English name is chosen only through the picker (request 501).
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartEngNameSelectActivity.class);
                startActivityForResult(intent, 501);
            }
        });

        // edPartNameEng has no watcher, so the clear handler hides its icon itself.
        ivDelPartNameEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNameEng.setText("");
                ivDelPartNameEng.setVisibility(View.GONE);
            }
        });

        edPartPerformance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPerformance.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPerformance.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartPerformance.setText("");
            }
        });
        
        // The tip is static text shown as a long toast.
        ivPartPerformanceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("可以用来定义配件的体积、重量大小的一个分值，用于报表统计里面给仓库人员统计业绩", true);
            }
        });

        // Clear-icon watcher for the per-package quantity field.
        edPartPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPackageNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartPackageNum.setText("");
            }
        });

        // A second watcher with the same logic on edPartPackageNum; both run on every change and
        // set the same visibility.
        edPartPackageNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartPackageNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartPackageNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartPackageNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartPackageNum.setText("");
            }
        });

        // Single and total weight fields follow the same clear-icon pattern.
        edPartWeightSingle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartWeightSingle.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartWeightSingle.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartWeightSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartWeightSingle.setText("");
            }
        });

        edPartWeightAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelPartWeightAll.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartWeightAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelPartWeightAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartWeightAll.setText("");
            }
        });

        // Each dimension edit recomputes the part volume in afterTextChanged, after the text is
        // final.
        edPartLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        edPartWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        edPartHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolume();
            }
        });

        // Packaging dimensions recompute the package volume separately from the part volume.
        edPartLengthPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        edPartWidthPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        edPartHeightPackage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sumPartVolumePackage();
            }
        });

        // Cancel closes the screen without submitting; entered data is discarded.
        tvMoreAttrCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvMoreAttrSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All submit buttons share the label set in initUI (add or confirm), and this one
                // routes to submitData.
                submitData();
            }
        });

        tvPartUnitVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared list is cleared and popupWindow nulled so showPopuWindow builds a
                // fresh popup with only these options. popuTag 6 marks which field a pick belongs
                // to.
                list.clear();
                popuTag = 6;
                popupWindow = null;
                list.add("cm");
                list.add("dm");
                list.add("m");
                showPopuWindow(tvPartUnitVolume);
            }
        });

        tvPartUnitVolumePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                // Same unit options, but tag 7 directs the pick to the package volume unit.
                popuTag = 7;
                popupWindow = null;
                list.add("cm");
                list.add("dm");
                list.add("m");
                showPopuWindow(tvPartUnitVolumePackage);
            }
        });

        tvSaleQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.clear();
                popuTag = 8;
                popupWindow = null;
                // Options come from the dictionary names in saleQualityTypeList at click time. If
                // it is still empty, the popup opens with no entries.
                for (int i = 0; i < saleQualityTypeList.size(); i++) {
                    list.add(saleQualityTypeList.get(i).getDictName());
                }
                showPopuWindow(tvSaleQuality);
            }
        });

        tvPriceMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows every optional price row at once and swaps the more/hide buttons.
                tvPriceMore.setVisibility(View.GONE);
                tvPriceHidden.setVisibility(View.VISIBLE);
                llSalePriceShow.setVisibility(View.VISIBLE);
                llSalePriceShow1.setVisibility(View.VISIBLE);
                llSalePriceShow2.setVisibility(View.VISIBLE);
                llBatchBuyPriceShow.setVisibility(View.VISIBLE);
                llTransferPrice.setVisibility(View.VISIBLE);

                llSalePriceMax.setVisibility(View.VISIBLE);
                llSalePriceMin.setVisibility(View.VISIBLE);
                llSsssSalePriceShow.setVisibility(View.VISIBLE);
                llBuyPrice.setVisibility(View.VISIBLE);
                llBuyPriceSsss.setVisibility(View.VISIBLE);
                llSalePriceShow3.setVisibility(View.VISIBLE);
                llSalePriceShow4.setVisibility(View.VISIBLE);
                llSalePriceShow5.setVisibility(View.VISIBLE);
                llSalePriceShow6.setVisibility(View.VISIBLE);
                llSalePriceShow7.setVisibility(View.VISIBLE);
                llSalePriceShow8.setVisibility(View.VISIBLE);
                llSalePriceShow9.setVisibility(View.VISIBLE);
                llSalePriceShow10.setVisibility(View.VISIBLE);
                llSalePriceShow11.setVisibility(View.VISIBLE);
                llSalePriceShow12.setVisibility(View.VISIBLE);
                llSalePriceShowYx.setVisibility(View.VISIBLE);
            }
        });

        tvPriceHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPriceMore.setVisibility(View.VISIBLE);
                tvPriceHidden.setVisibility(View.GONE);
                // Hiding does not turn the rows off one by one; configPrice decides which price
                // rows stay visible.
                configPrice();
            }
        });
        
    }

    /**
     * Compresses the image at index i and passes the same list and index, plus the compressed
     * file's Uri, to the upload step. A null Uri shows a toast and stops the chain. i must be a
     * valid index, or get throws.
     */
    private void luban(List<Uri> uriUploadsss, int i) {
        Uri uriUpload = uriUploadsss.get(i);
        if (uriUpload == null) {
            showToast("\u56fe\u7247\u83b7\u53d6\u5931\u8d25", false);
            return;
        }
        // ImageCompressor works on a File, so the content Uri is first resolved to a filesystem
        // path.
        String filePath = CodecUtil.resolveUriPath(PartMaintainAddPartActivity.this, uriUpload);
        Logger.info("\u56fe\u7247\u8def\u5f84---" + filePath);
        ImageCompressor
                .with(PartMaintainAddPartActivity.this, new File(filePath))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed output, not the original, is what gets uploaded, wrapped
                        // as a file Uri.
                        uploadImgTencent(uriUploadsss, i, Uri.fromFile(file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        PartMaintainAddPartActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                if (i + 1 < uriUploadsss.size()) {
                                    luban(uriUploadsss, i + 1);
                                } else if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640)
                .setMaxHeight(640)
                .setMode(1)
                .launch();
    }

    /**
     * Treats the soft keyboard as shown when the visible frame ends above two thirds of the decor
     * view height.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可视区域的高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Multiplying before dividing keeps integer precision (2 / 3 alone would be 0). Example:
        // height 1800 gives a threshold of 1200; rect.bottom 1000 returns true, while 1800 returns
        // false.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Empty codes are ignored. Tabs other than 0, 2 and 4 do nothing with a scan.
     */
    private void onScan(String code) {
        if (TextUtils.isEmpty(code)) return;
        if (tablayout.getSelectedTabPosition() == 0) {
            edFacNumber.setText(code);
            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
        } else if (tablayout.getSelectedTabPosition() == 2) {
            if (wareHouseEditOeCodeNewDialog != null &&
                    wareHouseEditOeCodeNewDialog.isShowing()) {
                wareHouseEditOeCodeNewDialog.onscanRelationCode(code);
                LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
            }
        } else if (tablayout.getSelectedTabPosition() == 4) {
            if (wareHouseEditRelationCodeDialog != null &&
                    wareHouseEditRelationCodeDialog.isShowing()) {
                // 正在编辑关联码，按扫码类型处理
                if (CodeValidator.isAplCode(code) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    checkSuCodeIsBind(code, -1, false);
                } else if (CodeValidator.isQrCode(code) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    // Every occurrence of qrUrlPrefix is removed, so prefix + "ABC" is stored as
                    // "ABC".
                    wareHouseEditRelationCodeDialog.onscanRelationCode(code.replace(CodeValidator.qrUrlPrefix, ""));
                } else {
                    // 关联码不能修改为溯源码或拾车道码，阻止并提示用户
                    if (CodeValidator.isAplCode(code)) {
                        showToast("\u5173\u8054\u7801\u4e0d\u80fd\u4fee\u6539\u4e3a\u6eaf\u6e90\u7801", false);
                        LabelPrintHelper.playScanFail(this);
                        return;
                    }
                    if (CodeValidator.isQrCode(code)) {
                        showToast("\u5173\u8054\u7801\u4e0d\u80fd\u4fee\u6539\u4e3a\u62fe\u8f66\u9053\u7801", false);
                        LabelPrintHelper.playScanFail(this);
                        return;
                    }
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(code);
                }
            } else {
                // 查找是否已有相同关联码（D154004类型除外）
                int relationIndex = 0;
                boolean isAdd = true;
                if (contentBeanRelations.size() > 0) {
                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                        // The first match wins, and entries of type D154004 are skipped. For
                        // example, with [{X, D154004}, {X, other}], a scan of X matches index 1;
                        // with only the first entry it counts as new.
                        if (TextUtils.equals(code, contentBeanRelations.get(i).getRelationCode())
                                && !TextUtils.equals(contentBeanRelations.get(i).getRelationCodeType(), "D154004")) {//查看有无关联码重复则修改
                            isAdd = false;
                            relationIndex = i;
                            break;
                        }
                    }
                }
                // A new APL code goes to the bind check. One already on the part is refused with a
                // toast and the fail sound, and no dialog opens.
                if (CodeValidator.isAplCode(code)) {
                    if (isAdd) {
                        checkSuCodeIsBind(code, relationIndex, isAdd);
                    } else {
                        showToast("\u8be5\u6eaf\u6e90\u7801\u5df2\u5173\u8054\u5f53\u524d\u914d\u4ef6", false);
                        LabelPrintHelper.playScanFail(this);
                    }
                } else if (CodeValidator.isQrCode(code)) {
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    // An existing match opens the dialog at its index with an empty code, while a
                    // new code opens it with the prefix-stripped value.
                    showEditRelationDialog(relationIndex, isAdd, isAdd ? code.replace(CodeValidator.qrUrlPrefix, "") : "");
                } else {
                    // 其他码直接作为关联码
                    LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                    showEditRelationDialog(relationIndex, isAdd, isAdd ? code : "");
                }
            }
        }
    }

    /**
     * Stores the whole map as a JSON string under config type 51 with Flg 0. Both callbacks are
     * empty, so the screen neither waits on nor reports the result.
     */
    private void saveUserconfig(Map<String, Object> bodyMap) {
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType", 51);
        // Callers pass the loaded config map with one key changed, so the other keys are sent back
        // along with it.
        params.put("ConfigValue", new Gson().toJson(bodyMap));
        params.put("Flg", 0);
        initApi(UserAuthApi.class).insertUserConfig(RequestBodyBuilder.toRequestBody(params))
                .enqueue(new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Rebuilds list from the chosen source and clears popupWindow before showing the popup at the
     * matching TextView. An unknown tag still empties list and nulls the popup but shows nothing.
     */
    private void setPopupWindowTag(int popuTag) {
        list.clear();
        this.popuTag = popuTag;
        popupWindow = null;
        switch (popuTag) {
            case 2:
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindow(tvPartUnit);
                break;
            case 3:
                for (int i = 0; i < partTypeList.size(); i++) {
                    list.add(partTypeList.get(i).getDictName());
                }
                showPopuWindow(tvPartType);
                break;
            case 4:
                for (int i = 0; i < goodsTypeList.size(); i++) {
                    list.add(goodsTypeList.get(i).getDictName());
                }
                showPopuWindow(tvGoodsType);
                break;
            default:
                break;
        }
    }

    /**
     * Each price field must be paired with its own clear icon; a mismatched pair would clear one
     * field while toggling another field's icon.
     */
    private void setPriceChange() {
        setPriceChangeListener(edSalePrice, ivDelSalePrice);
        setPriceChangeListener(edSalePrice1, ivDelSalePrice1);
        setPriceChangeListener(edSalePrice2, ivDelSalePrice2);
        setPriceChangeListener(edBatchBuyPrice, ivDelBatchBuyPrice);
        setPriceChangeListener(edSalePriceMax, ivDelSalePriceMax);
        setPriceChangeListener(edSalePriceMin, ivDelSalePriceMin);
        setPriceChangeListener(edTransferPrice, ivDelTransferPrice);
        setPriceChangeListener(edBuyPriceSsss, ivDelBuyPriceSsss);
        setPriceChangeListener(edBuyPrice, ivDelBuyPrice);
        setPriceChangeListener(edSalePriceSsss, ivDelSalePriceSsss);
        setPriceChangeListener(edSalePriceYx, ivDelSalePriceYx);
        setPriceChangeListener(edSalePrice3, ivDelSalePrice3);
        setPriceChangeListener(edSalePrice4, ivDelSalePrice4);
        setPriceChangeListener(edSalePrice5, ivDelSalePrice5);
        setPriceChangeListener(edSalePrice6, ivDelSalePrice6);
        setPriceChangeListener(edSalePrice7, ivDelSalePrice7);
        setPriceChangeListener(edSalePrice8, ivDelSalePrice8);
        setPriceChangeListener(edSalePrice9, ivDelSalePrice9);
        setPriceChangeListener(edSalePrice10, ivDelSalePrice10);
        setPriceChangeListener(edSalePrice11, ivDelSalePrice11);
        setPriceChangeListener(edSalePrice12, ivDelSalePrice12);
    }

    /**
     * Visibility changes only after the text changes, so the icon's starting state comes from the
     * layout.
     */
    private void setPriceChangeListener(EditText edSalePrice, ImageView delBuyPrice) {
        edSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the icon, so it only appears when there is something to
                // clear.
                if (edSalePrice.length() == 0) {
                    delBuyPrice.setVisibility(View.GONE);
                } else {
                    delBuyPrice.setVisibility(View.VISIBLE);
                }
            }
        });
        delBuyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides the icon again.
                edSalePrice.setText("");
            }
        });
    }

    /**
     * Always fetches user config type 51 before acting. A failed call or a status other than "1"
     * leaves the screen unchanged, and a network failure is ignored.
     */
    private void showEditOeDialog(int position, boolean isAdd, boolean isDel, boolean isAllDel) {
        UserAuthApi api = initApi(UserAuthApi.class);
        Map<String, Object> params1 = new HashMap<>();
        params1.put("ConfigType", 51);
        requestEnqueue(true, api.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(params1)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    String configValue = null;
                    if (response.body().getContent() != null &&
                            !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        configValue = response.body().getContent().getConfigValue();
                    }
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(
                                    new TypeToken<Map<String, Object>>() {
                                    }.getType(), new NumberTypeAdapter())
                            .serializeNulls()
                            .create();
                    // A null or missing ConfigValue stays null, and Gson returns null for a null
                    // string, so bodyMap can be null below.
                    Map<String, Object> bodyMap = gson.fromJson(configValue, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    // Deletion shows a confirmation with the loaded config; any other request
                    // opens the edit dialog with that config.
                    if (isDel) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        if (isAllDel) {
                            builder = new SpannableStringBuilder("\u786e\u5b9a\u8981\u4e00\u952e\u5220\u9664\u5417\uff1f");
                        } else {
                            builder = new SpannableStringBuilder("\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f");
                        }
                        PartMaintainOeTipDialog warehouseEditOeTipDialog = new PartMaintainOeTipDialog(PartMaintainAddPartActivity.this, bodyMap, builder, new PartMaintainOeTipDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int itemPosition, int flg, boolean isAllDelete) {
                                // Bulk delete via the server collects entries of type D147002,
                                // plus custom entries of type D147003. Because && binds tighter
                                // than ||, D147002 entries qualify whether or not they are custom.
                                if (isAllDel) {
                                    if (type == 1 && !isCopy) {
                                        List<PartMaintainNumberListVO.ContentBean> listPartNumbers = new ArrayList<>();
                                        for (int i = 0; i < contentBeanOems.size(); i++) {
                                            if (TextUtils.equals(contentBeanOems.get(i).getPartNumberType(), "D147002") || TextUtils.equals("D147003", contentBeanOems.get(i).getPartNumberType()) && contentBeanOems.get(i).isIsCustom()) {
                                                listPartNumbers.add(contentBeanOems.get(i));
                                            }
                                        }
                                        if (listPartNumbers.size() > 0) {
                                            // The dialog's isAllDelete choice picks the batch
                                            // endpoint; otherwise deletion runs item by item from
                                            // index 0.
                                            if (isAllDelete) {//一键删除相同编码,接口
                                                deleteOeNumberBatch(listPartNumbers);
                                            } else {
                                                deleteOeNumber(listPartNumbers, 0);
                                            }
                                        } else {
                                            showToast("\u6682\u65e0\u53ef\u5220\u9664OE\u7801", false);
                                        }
                                    } else {
                                        // In local mode a bulk delete simply empties the list and
                                        // refreshes the adapter.
                                        contentBeanOems.clear();
                                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (type == 1 && !isCopy) {
                                        List<PartMaintainNumberListVO.ContentBean> listPartNumbers = new ArrayList<>();
                                        for (int i = 0; i < contentBeanOems.size(); i++) {
                                            // Gathers every entry sharing the part number at
                                            // position, including that entry itself.
                                            if (TextUtils.equals(contentBeanOems.get(position).getPartNumber(), contentBeanOems.get(i).getPartNumber())) {
                                                listPartNumbers.add(contentBeanOems.get(i));
                                            }
                                        }
                                        if (isAllDelete) {//一键删除相同编码,接口
                                            deleteOeNumberBatch(listPartNumbers);
                                        } else {
                                            deleteOeNumber(listPartNumbers, 0);
                                        }
                                        // Writes isAllDelete back only when it differs from the
                                        // stored flag; a missing flag counts as false. Example:
                                        // stored true and the user picks false, so false is saved;
                                        // flag absent and false picked, so nothing is saved. With
                                        // no config at all, a new map holding only the flag is
                                        // saved when it is true.
                                        if (bodyMap != null) {//更新保存配置信息
                                            if (bodyMap.get("IsSyncSamePartNumbOrOE_Oprate") != null) {
                                                // The stored value must be a Boolean for this
                                                // unboxing cast to succeed.
                                                if ((boolean) bodyMap.get("IsSyncSamePartNumbOrOE_Oprate") != isAllDelete) {
                                                    bodyMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                    saveUserconfig(bodyMap);
                                                }
                                            } else {
                                                if (isAllDelete) {
                                                    bodyMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                    saveUserconfig(bodyMap);
                                                }
                                            }
                                        } else {
                                            if (isAllDelete) {
                                                Map<String, Object> bodyOMap = new HashMap<>();
                                                bodyOMap.put("IsSyncSamePartNumbOrOE_Oprate", isAllDelete);
                                                saveUserconfig(bodyOMap);
                                            }
                                        }
                                    } else {
                                        // Local mode removes just the chosen row, so position must
                                        // still be valid in contentBeanOems.
                                        contentBeanOems.remove(position);
                                        partMaintainOeCodeAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        warehouseEditOeTipDialog.show();
                    } else {
                        showEditOeDialogWithConfig(position, isAdd, bodyMap);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a new OE dialog on every call and keeps it in the field so the type 0 path can
     * dismiss it; the dialog starts with the existing part number when editing, or an empty string
     * when adding. configMap is read and may be changed to remember the sync checkbox.
     */
    private void showEditOeDialogWithConfig(final int position, final boolean isNew, final Map<String, Object> configMap) {
        wareHouseEditOeCodeNewDialog = new
                WareHouseEditOeCodeNewDialog(PartMaintainAddPartActivity.this, configMap, new
                WareHouseEditOeCodeNewDialog.KufangCheckNewDialogCallBack() {
                    @Override
                    public void onBtnConfire(int key, int ids, long ctime, final String s, String relationCode, boolean isSync) {
                        if (type == 1) {
                            if (isNew) {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        // The input is upper-cased before the comparison, but
                                        // stored numbers are compared as they are, so entering abc
                                        // is rejected when ABC is already stored.
                                        if (TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i).getPartNumber())) {
                                            showToast("添加失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // Wrapped as a one-element list for addOeCodeSingle.
                                List<String> searchList = new ArrayList<>();
                                searchList.add(s);
                                addOeCodeSingle(searchList,isSync);
                            } else {
                                for (int i = 0; i < contentBeanOems.size(); i++) {
                                    // Skipping index position lets an edit keep its own current
                                    // value without tripping the duplicate check.
                                    if (position != i && TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i)
                                            .getPartNumber())) {
                                        showToast("修改失败：当前配件已存在该OE码", false);
                                        return;
                                    }
                                }
                                editOeCode(position, s,isSync);
                            }
                        } else if (type == 0) {
                            if (isNew) {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        if (TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i).getPartNumber())) {
                                            showToast("添加失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // New local entries are marked custom, carry the sync choice and
                                // get a fixed number type code.
                                PartMaintainNumberListVO.ContentBean contentBean = new PartMaintainNumberListVO.ContentBean();
                                contentBean.setPartNumber(s);
                                contentBean.setIsCustom(true);
                                contentBean.setReplaceAll(isSync);
                                contentBean.setPartNumberType("D147003");
                                contentBeanOems.add(contentBean);
                            } else {
                                if (contentBeanOems.size() > 0) {
                                    for (int i = 0; i < contentBeanOems.size(); i++) {
                                        if (position != i && TextUtils.equals(s.toUpperCase(), contentBeanOems.get(i)
                                                .getPartNumber())) {
                                            showToast("修改失败：当前配件已存在该OE码", false);
                                            return;
                                        }
                                    }
                                }
                                // Only the number is replaced; the existing entry's custom and
                                // sync flags stay as they were.
                                contentBeanOems.get(position).setPartNumber(s);
                            }
                            // Refresh and dismiss happen only on the type 0 path; the type 1
                            // branch leaves the dialog open here.
                            partMaintainOeCodeAdapter.notifyDataSetChanged();
                            if (wareHouseEditOeCodeNewDialog!= null && wareHouseEditOeCodeNewDialog.isShowing()){
                                wareHouseEditOeCodeNewDialog.dismiss();
                            }
                        }
                        // Saves the sync choice only when it changes: an existing key is rewritten
                        // when it differs, a missing key is written only for true, and with no map
                        // a new map holding just that key is saved for true. Duplicates return
                        // earlier, so a rejected entry never saves the setting.
                        if(configMap!=null) {
                            if (configMap.get("IsSyncSamePartNumbOrOE_Oprate") != null) {
                                if (((boolean) configMap.get("IsSyncSamePartNumbOrOE_Oprate")) != isSync) {
                                    configMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                    saveUserconfig(configMap);
                                }
                            }else{
                                if(isSync){
                                    configMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                    saveUserconfig(configMap);
                                }
                            }
                        }else{
                            if(isSync) {
                                Map<String, Object> tempconfigMap = new HashMap<>();
                                tempconfigMap.put("IsSyncSamePartNumbOrOE_Oprate", isSync);
                                saveUserconfig(tempconfigMap);
                            }
                        }
                    }

                    @Override
                    public void onScan() {
                        // Without camera permission, this requests it and shows an explanatory
                        // dialog instead of starting the scan.
                        if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(PartMaintainAddPartActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            PERMISSIONS_REQUEST_CODE);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                            normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, builder);
                            normalShowDialog.show();
                        } else {
                            Intent intent1 = new Intent(PartMaintainAddPartActivity.this
                                    , CaptureActivity.class);
                            // 403 marks the scan as coming from the OE dialog; the relation dialog
                            // uses 402.
                            startActivityForResult(intent1, 403);
                        }
                    }

                }, isNew ? "" : contentBeanOems.get(position).getPartNumber(), 0, isNew);
        wareHouseEditOeCodeNewDialog.show();
    }

    /**
     * code is passed to the dialog unchanged; when editing, the dialog also receives the entry's
     * current code and code type.
     */
    private void showEditRelationDialog(final int position, final boolean isNew, String code) {
        wareHouseEditRelationCodeDialog = new
                WareHouseEditRelationCodeNewDialog(PartMaintainAddPartActivity.this, new
                CheckDialogCallBack() {
                    @Override
                    public void onBtnConfire(int key, int ids, long ctime, String s, String relationCodeType) {
                        // Goes through the add/edit methods only when type is 1 and not copying; a
                        // copy keeps relation codes in the local list, as type 0 does.
                        if (type == 1 && !isCopy) {
                            if (isNew) {
                                // The dialog instance is passed along; this path does not dismiss
                                // it itself.
                                addRelationCode(key, s, wareHouseEditRelationCodeDialog);
                            } else {
                                editRelationCode(position, s);
                            }
                        } else {
                            if (isNew) {
                                if (contentBeanRelations.size()>0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        // An exact, case-sensitive comparison, unlike the OE
                                        // check, which upper-cases the input.
                                        if (TextUtils.equals(s, contentBeanRelations.get(i).getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                PartAddRelationCodeListVO.ContentBean contentBean = new
                                        PartAddRelationCodeListVO.ContentBean();
                                contentBean.setRelationCode(s);
                                // The type is decided in order: a string passing isAplCode gets
                                // the first code even if it would also pass isQrParam, and one
                                // matching neither gets the default code.
                                if (CodeValidator.isAplCode(s)) {
                                    contentBean.setRelationCodeType("D154002");
                                } else if(CodeValidator.isQrParam(s)){
                                    contentBean.setRelationCodeType("D154003");
                                }else{
                                    contentBean.setRelationCodeType("D154001");
                                }
                                contentBeanRelations.add(contentBean);
                            } else {
                                if (contentBeanRelations.size()>0) {
                                    for (int i = 0; i < contentBeanRelations.size(); i++) {
                                        if (position != i && TextUtils.equals(s, contentBeanRelations.get(i)
                                                .getRelationCode())) {
                                            showToast("修改失败：当前配件已存在该关联码", false);
                                            return;
                                        }
                                    }
                                }
                                // Editing keeps the entry's earlier relationCodeType even if the
                                // new text would be classified differently.
                                contentBeanRelations.get(position).setRelationCode(s);
                            }
                            partMaintainRelationCodeAdapter.notifyDataSetChanged();
                            if (wareHouseEditRelationCodeDialog!= null && wareHouseEditRelationCodeDialog.isShowing()){
                                wareHouseEditRelationCodeDialog.dismiss();
                            }
                        }
                    }


                    @Override
                    public void onScan() {
                        if (ContextCompat.checkSelfPermission(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(PartMaintainAddPartActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            PERMISSIONS_REQUEST_CODE);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("需要获取相机权限，来扫描配件/仓位二维码");
                            normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, builder);
                            normalShowDialog.show();
                        } else {
                            Intent intent1 = new Intent(PartMaintainAddPartActivity.this
                                    , CaptureActivity.class);
                            startActivityForResult(intent1, 402);
                        }
                    }

                }, isNew ? "" : contentBeanRelations.get(position).getRelationCode(), 0, isNew, code, isNew ?
                "" : contentBeanRelations.get(position).getRelationCodeType());
        wareHouseEditRelationCodeDialog.show();
    }

    /**
     * tag decides the negative button's action: 2 fills the form from the given details, anything
     * else clears the part number. The positive button clears the part number only for tag 1.
     * isVisble is passed straight to setVisible.
     */
    private void showPartDetailsDialog(final PartDetailsBean.ContentBean contentBean, String message, boolean isVisble, String nagetive, String posive, final int tag) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setVisible(isVisble);
        builder.setNegativeButton(nagetive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消
                if (tag == 2) {
                    // Reads the activity's own contentBean field, not the parameter of the same
                    // name, so that field must be set before this runs.
                    if(PartMaintainAddPartActivity.this.contentBean.getBusinessCategoryId()==0){
                        tempPartNum = "";
                    }
                    tvSpec.setText(contentBean.getSpec());
                    edPartName.setText(contentBean.getPartAliase());
                    edPartOe.setText(contentBean.getOeNumber());
                    // The loop does not stop at a match, so if several entries share the code the
                    // last one sets unitId and the label; with no match both stay as before.
                    for (int i = 0; i < unitList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBean1 = unitList.get(i);
                        if (contentBean1.getDictCode().equals(contentBean.getUnit())) {
                            unitId = contentBean1.getDictCode();
                            tvPartUnit.setText(contentBean1.getDictName());
                        }

                    }
                    // Same matching as for the unit: the last matching class entry wins, and no
                    // match leaves partClass and its label unchanged.
                    for (int i = 0; i < partTypeList.size(); i++) {
                        BackOutCauseBean.ContentBean contentBeanpartclass = partTypeList.get(i);
                        if (contentBeanpartclass.getDictCode().equals(contentBean.getCustomClass())) {
                            partClass = contentBeanpartclass.getDictCode();
                            tvPartType.setText(contentBeanpartclass.getDictName());
                        }
                    }
                } else {
                    // For any tag other than 2, cancelling clears the entered part number.
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(posive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming clears the part number only for tag 1; for tag 2 it just closes the
                // dialog and leaves the form as it was.
                if (tag == 1) {
                    edPartNumber.setText("");
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the shared picker under the anchor view v; popuTag and list must already describe the
     * picker being opened.
     */
    private void showPopuWindow(View v){
        //关闭软键盘
        hideSoftKeyboard();
        // A fresh content view and adapter are built on every call.
        final View vPpopuWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = vPpopuWindowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);

        // The window is created only when none exists; its width follows the anchor's current
        // width.
        if(popupWindow == null) {
            //创建弹窗体
            popupWindow = new PopupWindow(vPpopuWindowView, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT,true);
            // Caps the height at five rows: the first row is measured with unspecified specs and
            // multiplied by 5, e.g. a 40 px row with 12 items gives 200 px. With five or fewer
            // items the height stays wrap-content. The cap is applied only when the window is
            // first created.
            if (adapter.getCount() > 5) {
                View view = adapter.getView(0, null, listView);
                view.measure(0, 0);
                int count = view.getMeasuredHeight();
                popupWindow.setHeight(count * 5);
            }

            // A background drawable is set along with outside touch so that taps outside the
            // window dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            //背景色
            ColorDrawable dw = new ColorDrawable(0x00000000);//背景透明
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.showAsDropDown(v);
        }else {
            popupWindow.showAsDropDown(v);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the clicked position to the backing list selected by popuTag at click time.
                switch (popuTag) {
                    case 1:
                        // Changing the business type re-runs getPartDetails with the entered part
                        // number, but only when that field is not empty.
                        bussinessTypeId = bussinessTypeList.get(position).getId();
                        tvBusinessPartType.setText(bussinessTypeList.get(position).getName());

                        //如果填写了编号 进行重新编号获取
                        if (!TextUtils.isEmpty(edPartNumber.getText().toString())) {
                            getPartDetails(edPartNumber.getText().toString());
                        }
                        break;
                    case 2:
                        unitId = unitList.get(position).getDictCode();
                        tvPartUnit.setText(unitList.get(position).getDictName());
                        break;
                    case 3:
                        // A blank display string clears the field instead of reading partTypeList,
                        // so the two lists must still line up index by index.
                        if (!list.get(position).equals("")) {
                            partClass = partTypeList.get(position).getDictCode();
                            tvPartType.setText(partTypeList.get(position).getDictName());
                        } else {
                            partClass = "";
                            tvPartType.setText("");
                        }
                        break;
                    case 4:
                        if (!list.get(position).equals("")) {
                            goodsType = goodsTypeList.get(position).getDictCode();
                            tvGoodsType.setText(goodsTypeList.get(position).getDictName());
                        } else {
                            goodsType = "";
                            tvGoodsType.setText("");
                        }
                        break;
                    case 5:
                        //质量
                        qualityId = bussinessTypeList.get(position).getId();
                        tvPartQuality.setText(bussinessTypeList.get(position).getName());
                        break;
                    case 6:
                        // The chosen unit text is shown first, then sumPartVolume recalculates
                        // using it.
                        tvPartUnitVolume.setText(list.get(position));
                        sumPartVolume();
                        break;
                    case 7:
                        // Same as tag 6, but sumPartVolumePackage is run for the package volume.
                        tvPartUnitVolumePackage.setText(list.get(position));
                        sumPartVolumePackage();
                        break;
                    case 8:
                        SaleWarranty=saleQualityTypeList.get(position).getDictCode();
                        tvSaleQuality.setText(saleQualityTypeList.get(position).getDictName());
                        break;
                }
                // Dismissing here also fires the dismiss listener, which restores the collapsed
                // arrow.
                popupWindow.dismiss();
            }
        });

        // 改变下箭头样式
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
        // setBounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Shows the expanded arrow on the field that belongs to the current tag.
        switch (popuTag){
            case 1:
                tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                tvPartUnitVolume.setCompoundDrawables(null, null, drawable, null);
                break;
            case 7:
                tvPartUnitVolumePackage.setCompoundDrawables(null, null, drawable, null);
                break;
            case 8:
                tvSaleQuality.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        // popuTag is read when the popup closes, so the collapsed arrow goes to whichever field
        // the tag names at that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag){
                    case 1:
                        tvBusinessPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvPartUnit.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvPartQuality.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        tvPartUnitVolume.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 7:
                        tvPartUnitVolumePackage.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8:
                        tvSaleQuality.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Unit-only picker: no height cap and no tag switch, and the unit is read straight from
     * unitList.
     */
    private void showPopuWindowUnit(View v){
        //关闭软键盘
        hideSoftKeyboard();
        final View vPpopuWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = vPpopuWindowView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this,list);
        listView.setAdapter(adapter);

        if(popupWindow == null) {
            //创建弹窗体
            popupWindow = new PopupWindow(vPpopuWindowView, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT,true);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            //背景色
            ColorDrawable dw = new ColorDrawable(0x00000000);//背景透明
            popupWindow.setBackgroundDrawable(dw);

            popupWindow.showAsDropDown(v);
        }else {
            popupWindow.showAsDropDown(v);
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unitId = unitList.get(position).getDictCode();
                tvPartUnit.setText(unitList.get(position).getDictName());

                popupWindow.dismiss();
                // Dropping the window after a pick makes the next show of either picker build a
                // new window with fresh content; closing with an outside tap keeps the old one.
                popupWindow = null;
            }
        });

        // 改变下箭头样式
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // setBounds above is required for this call to draw the arrow.
        tvPartUnit.setCompoundDrawables(null, null, drawable, null);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartUnit.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Wraps param with the request header, turns it into a request body and posts it through
     * addBrandPart.
     */
    private void submit(Map<String,Object> param) {

        requestEnqueue(true, currencyPCApi.addBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<AddPartCallBackBean>() {
            @Override
            public void onFailure(Call<AddPartCallBackBean> call, Throwable e) {
                // Re-enables both add buttons so the user can send again after a network failure.
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }
            @Override
            public void onResponse(Call<AddPartCallBackBean> call, Response<AddPartCallBackBean> response) {
                // Success needs all four checks: HTTP success, top-level status "1", non-null
                // content and content status 1; anything else goes to the else branch.
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null && response.body().getContent().getStatus() == 1) {

                    showToast(response.body().getMessage(),true);

                    AddPartCallBackBean.ContentBean content = response.body().getContent();

                    // Every follow-up call uses the id the server just assigned.
                    editPart(content.getPartId());
                    //更新零件关系人
                    addRelationList(content.getPartId(),content.getBrandId());

                    // Stored in fields before the OE, spec and manufacturer code steps run.
                    partId = content.getPartId();
                    brandId = content.getBrandId();
                    //处理OE号
                    List<String> listOe = new ArrayList<>();
                    List<String> listReplaceAllOe = new ArrayList<>();
                    // Example: with isCopy set and rows [D147003 replace-all, D147003 normal,
                    // another type], one number goes to each list and the third row is dropped.
                    // Without isCopy, every row goes to one of the two lists.
                    for (int i = 0; i < contentBeanOems.size(); i++) {
                        if (isCopy){ // 复制添加
                            if (TextUtils.equals(contentBeanOems.get(i).getPartNumberType(),"D147003")){ // 只复制 oe 号
                                if (contentBeanOems.get(i).isReplaceAll()){
                                    listReplaceAllOe.add(contentBeanOems.get(i).getPartNumber());
                                }else {
                                    listOe.add(contentBeanOems.get(i).getPartNumber());
                                }
                            }
                        }else {
                            if (contentBeanOems.get(i).isReplaceAll()){
                                listReplaceAllOe.add(contentBeanOems.get(i).getPartNumber());
                            }else {
                                listOe.add(contentBeanOems.get(i).getPartNumber());
                            }
                        }
                    }
                    // Each OE request is sent only when its list is non-empty.
                    if (listOe.size() != 0) {
                        addOeCode(listOe);
                    }
                    if (listReplaceAllOe.size() != 0){
                        addOeCodeReplaceAll(listReplaceAllOe);
                    }

                    if (contentBeanSpecs.size() != 0) {
                        // Stamps the new partId onto every spec row in place before addSpecCode is
                        // called; the call itself is passed an empty new list.
                        for (int i = 0; i < contentBeanSpecs.size(); i++) {
                            contentBeanSpecs.get(i).setPartId(partId);
                        }
                        addSpecCode(new ArrayList<>());
                    }

                    // Sent on every successful create, whether or not any OE numbers or specs
                    // exist.
                    addRelationFacCode();
                    if (mediaAdapter.getList().size()>0){ // 提交媒体文件
                        // In this branch the activity neither sets a result nor finishes here.
                        submitJoinData(content.getBrandId(),content.getPartId(),content.getBrandPartId());
                    }else {
                        // Without media, the caller receives the server ids plus the values as
                        // currently shown in the form, then the activity closes with RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("brandPartId",content.getBrandPartId()); // 品牌零件id
                        intent.putExtra("brandId",content.getBrandId()); // 品牌id
                        intent.putExtra("partId",content.getPartId()); // 零件id
                        intent.putExtra("brandName",tvPartBrand.getText().toString()); // 品牌
                        intent.putExtra("partNum",edPartNumber.getText().toString()); // 配件编码
                        intent.putExtra("partName",edPartName.getText().toString()); // 配件名称
                        intent.putExtra("spec",tvSpec.getText().toString()); // 规格
                        // partClass and goodsType may be null if never picked, or empty if a blank
                        // row was chosen.
                        intent.putExtra("partClass",partClass); // 零件分类码
                        intent.putExtra("partClassName",tvPartType.getText().toString()); // 零配件类型
                        intent.putExtra("goodsType",goodsType); // 货物分类码
                        intent.putExtra("goodsTypeName",tvGoodsType.getText().toString()); // 货物分类名称
                        intent.putExtra("partQuality",tvPartQuality.getText().toString()); // 零件质量
                        intent.putExtra("partQualityId",qualityId); // 零件质量Id
                        intent.putExtra("manufacturerNumber",edFacNumber.getText().toString()); // 厂商编号
                        intent.putExtra("PartStandard",edPartStandard.getText().toString()); // 零件标准

                        setResult(RESULT_OK,intent);
                        finish();
                    }
                } else {
                    // The server message is shown only when a body exists; the buttons are
                    // re-enabled either way.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(),false);
                    }
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });

    }

    /**
     * Builds the request map from the current form and hands it on; each missing optional value
     * gets an empty string or 0. Both submit views are disabled first, so repeat taps cannot start
     * a second submission while this runs. Nothing in this method enables them again.
     */
    private void submitAddData() {
        tvNewAdd.setEnabled(false);
        tvNewAddPrice.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        if (isCopy) {
            map.put("QualityPolicyId", QualityPolicyId);
        }
                // Aliases may be separated by full-width or ASCII commas. Both are turned into
                // ASCII commas, empty parts are dropped, and the rest are joined again. Example:
                // "A，,B" becomes "A,,B", splits into "A", "", "B", builds "A,B," and ends as
                // "A,B". Spaces are not trimmed, so a part holding only " " is kept.
                if (TextUtils.isEmpty(edPartAliaseEx.getText().toString())) {
            map.put("PartAliaseEx", "");
        } else {
            String partAliaseEx = edPartAliaseEx.getText().toString();
            partAliaseEx = partAliaseEx.replaceAll("，", ",");
            String[] replace = partAliaseEx.split(",");
            String str = "";
            if (replace.length > 0) {
                for (int i = 0; i < replace.length; i++) {
                    if (!TextUtils.isEmpty(replace[i])) {
                        str = str + replace[i] + ",";
                    }
                }
            }
            // Cuts off the trailing comma added after the last kept alias. The length check covers
            // input made only of commas, which leaves str empty.
            if (str.length() > 0) {
                str = str.substring(0, str.length()-1);
            }
            map.put("PartAliaseEx", str);
        }


                // The volume labels are parsed without a catch, so they must hold plain numbers or
                // be empty. An empty label leaves out "Volume" or "PackageVolume" instead of
                // sending 0.
                if (!TextUtils.isEmpty(tvPartVolumeShow.getText().toString())) {
            map.put("Volume", Double.parseDouble(tvPartVolumeShow.getText().toString()));
        }
        if (!TextUtils.isEmpty(tvPartVolumeShowPackage.getText().toString())) {
            map.put("PackageVolume", Double.parseDouble(tvPartVolumeShowPackage.getText().toString()));
        }

        map.put("SaleWarranty", SaleWarranty);
        map.put("PartAliaseEn", edPartNameEng.getText().toString());

                // Parse failure falls back to 0. submitData parses the trimmed text and rejects
                // anything outside 1-100 before this runs.
                int perfor = 0;
        try {
            perfor = Integer.parseInt(edPartPerformance.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("PerformanceWeight", perfor);
        // Each dimension and weight is sent as a parsed number when filled, else as the integer 0.
        // The map values therefore mix Integer and Double. submitData has already required all
        // three of length, width and height, or none of them, for both the part and its package.
        if (!TextUtils.isEmpty(edPartPackageNum.getText().toString())) {
            map.put("BoxQuantity", Integer.parseInt(edPartPackageNum.getText().toString()));
        } else {
            map.put("BoxQuantity", 0);
        }
        if (!TextUtils.isEmpty(edPartWeightSingle.getText().toString())) {
            map.put("Weight", Double.parseDouble(edPartWeightSingle.getText().toString()));
        } else {
            map.put("Weight", 0);
        }
        if (!TextUtils.isEmpty(edPartWeightAll.getText().toString())) {
            map.put("PackageWeight", Double.parseDouble(edPartWeightAll.getText().toString()));
        } else {
            map.put("PackageWeight", 0);
        }
        if (!TextUtils.isEmpty(edPartLength.getText().toString())) {
            map.put("Length", Double.parseDouble(edPartLength.getText().toString()));
        } else {
            map.put("Length", 0);
        }
        if (!TextUtils.isEmpty(edPartWidth.getText().toString())) {
            map.put("Width", Double.parseDouble(edPartWidth.getText().toString()));
        } else {
            map.put("Width", 0);
        }
        if (!TextUtils.isEmpty(edPartHeight.getText().toString())) {
            map.put("Height", Double.parseDouble(edPartHeight.getText().toString()));
        } else {
            map.put("Height", 0);
        }
        if (!TextUtils.isEmpty(edPartLengthPackage.getText().toString())) {
            map.put("PackageLength", Double.parseDouble(edPartLengthPackage.getText().toString()));
        } else {
            map.put("PackageLength", 0);
        }
        if (!TextUtils.isEmpty(edPartWidthPackage.getText().toString())) {
            map.put("PackageWidth", Double.parseDouble(edPartWidthPackage.getText().toString()));
        } else {
            map.put("PackageWidth", 0);
        }
        if (!TextUtils.isEmpty(edPartHeightPackage.getText().toString())) {
            map.put("PackageHeight", Double.parseDouble(edPartHeightPackage.getText().toString()));
        } else {
            map.put("PackageHeight", 0);
        }
        // The volume units are taken from the unit labels, but weights are always labelled "kg" in
        // both keys.
        map.put("VolumeUnit", tvPartUnitVolume.getText().toString());
        map.put("PackageVolumeUnit", tvPartUnitVolumePackage.getText().toString());
        map.put("WeightUnit", "kg");
        map.put("PackageWeightUnit", "kg");

                // OE numbers are upper-cased, split on ASCII commas only, and de-duplicated,
                // keeping the order of first appearance. Example: "ab,AB,c" becomes "AB,AB,C" and
                // is sent as "AB,C". Unlike aliases, full-width commas are not converted, and
                // empty parts between commas are not dropped.
                String oeString = edPartOe.getText().toString().toUpperCase();
        String oeStr = "";
        if (!TextUtils.isEmpty(oeString)) {
            String[] oeNums = oeString.split(",");
            List<String> oeNumList = new ArrayList<>();
            for (int i = 0; i < oeNums.length; i++) {
                // List.contains does the de-duplication. It runs after toUpperCase, so entries
                // differing only in case count as the same.
                if (!oeNumList.contains(oeNums[i])) {
                    oeNumList.add(oeNums[i]);
                }
            }
            for (int i = 0; i < oeNumList.size(); i++) {
                oeStr = oeStr + oeNumList.get(i) + ",";
            }
            // Removes the trailing comma. Input holding only commas splits to no parts, so oeStr
            // stays empty and skips this.
            if (oeStr.length() > 0) {
                oeStr = oeStr.substring(0, oeStr.length()-1);
            }
        }
        map.put("OENumber", oeStr);

        // Plain text fields are sent exactly as typed, untrimmed. unitId, partClass, goodsType,
        // PriceSetSource and partAttribute may be null when nothing was chosen.
        map.put("PartId", partId);
        map.put("PartNumber", edPartNumber.getText().toString());
        map.put("PartAliase", edPartName.getText().toString());
        map.put("Spec", tvSpec.getText().toString());                  map.put("Engine", tvEngineModel.getText().toString());                        map.put("Unit", unitId);
        map.put("CustomClass", partClass);
        map.put("BusinessCategoryId", bussinessTypeId);
        map.put("Remark", edRemark.getText().toString());
        map.put("BrandPartId", brandPartId);
        map.put("BrandId", brandId);
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("PartQualityId", qualityId);
        map.put("GoodsClass", goodsType);
        map.put("ManufacturerNumber", edFacNumber.getText().toString());                map.put("CarSeriesName", edCarSeries.getText().toString());                    map.put("CarSeriesId", seriesId);

        map.put("PriceSetSource", PriceSetSource);                             map.put("PartAttribute", partAttribute);
        map.put("PartStandard", edPartStandard.getText().toString());
                // Each price is sent as the typed string when its view has text, else as the
                // integer 0. EditText.length() is the text length, so this matches the isEmpty
                // checks above. No price is parsed here, apart from the minimum and maximum
                // compared in submitData.
                if (edSalePrice.length() != 0) {
            map.put("DefaultRetailPrice", edSalePrice.getText().toString());        //零售价格 DefaultRetailPrice
        } else {
            map.put("DefaultRetailPrice", 0);
        }

        if (edSalePrice1.length() != 0) {
            map.put("DefaultSalePrice1", edSalePrice1.getText().toString());
        } else {
            map.put("DefaultSalePrice1", 0);
        }

        if (edSalePrice2.length() != 0) {
            map.put("DefaultSalePrice2", edSalePrice2.getText().toString());
        } else {
            map.put("DefaultSalePrice2", 0);
        }

        if (edBatchBuyPrice.length() != 0) {
            map.put("DefaultWholesalePrice", edBatchBuyPrice.getText().toString());    //批发价   DefaultWholesalePrice
        } else {
            map.put("DefaultWholesalePrice", 0);
        }

        if (edSalePriceMax.length() != 0) {
            map.put("MaxSalePrice", edSalePriceMax.getText().toString());    //最高售价   MaxSalePrice
        } else {
            map.put("MaxSalePrice", 0);
        }

        if (edSalePriceMin.length() != 0) {
            map.put("MinSalePrice", edSalePriceMin.getText().toString());    //最低售价   MinSalePrice
        } else {
            map.put("MinSalePrice", 0);
        }

        if (edTransferPrice.length() != 0) {
            map.put("DefaultAllocationPrice", edTransferPrice.getText().toString());    //调拔价   DefaultAllocationPrice
        } else {
            map.put("DefaultAllocationPrice", 0);
        }

        if (edBuyPriceSsss.length() != 0) {
            map.put("Price4S", edBuyPriceSsss.getText().toString());
        } else {
            map.put("Price4S", 0);
        }

        if (edBuyPrice.length() != 0) {
            map.put("DefaultBuyPrice", edBuyPrice.getText().toString());    //采购价   DefaultBuyPrice
        } else {
            map.put("DefaultBuyPrice", 0);
        }

        if (edSalePriceSsss.length() != 0) {
            map.put("SalePrice4S", edSalePriceSsss.getText().toString());    //4s价格   SalePrice4S
        } else {
            map.put("SalePrice4S", 0);
        }

        if (edSalePrice3.length() != 0) {
            map.put("DefaultSalePrice3", edSalePrice3.getText().toString());
        } else {
            map.put("DefaultSalePrice3", 0);
        }

        if (edSalePrice4.length() != 0) {
            map.put("DefaultSalePrice4", edSalePrice4.getText().toString());
        } else {
            map.put("DefaultSalePrice4", 0);
        }

        if (edSalePrice5.length() != 0) {
            map.put("DefaultSalePrice5", edSalePrice5.getText().toString());
        } else {
            map.put("DefaultSalePrice5", 0);
        }

        if (edSalePrice6.length() != 0) {
            map.put("DefaultSalePrice6", edSalePrice6.getText().toString());
        } else {
            map.put("DefaultSalePrice6", 0);
        }

        if (edSalePrice7.length() != 0) {
            map.put("DefaultSalePrice7", edSalePrice7.getText().toString());
        } else {
            map.put("DefaultSalePrice7", 0);
        }

        if (edSalePrice8.length() != 0) {
            map.put("DefaultSalePrice8", edSalePrice8.getText().toString());
        } else {
            map.put("DefaultSalePrice8", 0);
        }

        if (edSalePrice9.length() != 0) {
            map.put("DefaultSalePrice9", edSalePrice9.getText().toString());
        } else {
            map.put("DefaultSalePrice9", 0);
        }

        if (edSalePrice10.length() != 0) {
            map.put("DefaultSalePrice10", edSalePrice10.getText().toString());
        } else {
            map.put("DefaultSalePrice10", 0);
        }

        if (edSalePrice11.length() != 0) {
            map.put("DefaultSalePrice11", edSalePrice11.getText().toString());
        } else {
            map.put("DefaultSalePrice11", 0);
        }

        if (edSalePrice12.length() != 0) {
            map.put("DefaultSalePrice12", edSalePrice12.getText().toString());
        } else {
            map.put("DefaultSalePrice12", 0);
        }


        if (edSalePriceYx.length() != 0) {
            map.put("MarketingPrice", edSalePriceYx.getText().toString());    //营销价   MarketingPrice
        } else {
            map.put("MarketingPrice", 0);
        }

        // PartClassCode comes from the choice field, while DisplayName is the text shown in the
        // class view. The two are not checked against each other here.
        map.put("PartClassCode", PartClassCode);
        map.put("DisplayName", edPartClassType.getText().toString());
        // type 0 and copied type-1 records go to submit; only a non-copied type-1 record goes to
        // tijiao.
        if (type == 0) {
                        submit(map);
        } else if (type == 1) {
            if (isCopy) {
                submit(map);
            } else {
                tijiao(map);
            }
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is:
     * performance weight, matched dimensions, decimal places, price range, required choices and
     * text, then the optional spec and goods-type rules. If everything passes, it calls
     * submitAddData, directly or through the brand-change dialog.
     */
    private void submitData() {
        // Unparseable or empty minimum and maximum prices become 0.0 and are used only in the
        // range check below.
        double minSalePrice = 0.0;
        try {
            minSalePrice = Double.parseDouble(edSalePriceMin.getText().toString());
        } catch (Exception e) {

        }
        double maxSalePrice = 0.0;
        try {
            maxSalePrice = Double.parseDouble(edSalePriceMax.getText().toString());
        } catch (Exception e) {

        }

        // The text is trimmed before parsing. Empty or non-numeric input gives 0, so the range
        // check below also makes this field required.
        int perfor = 0;
        try {
            perfor = Integer.parseInt(edPartPerformance.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Accepts only 1 through 100. Example: 0 from an empty field and 101 are both rejected; 1
        // and 100 pass.
        if (perfor > 100 || perfor < 1) {
            showToast("绩效权值请输入1-100的整数", false);
            return;
        }
        // Length, width and height must be either all empty or all filled in
        if ((!TextUtils.isEmpty(edPartLength.getText().toString())
                || !TextUtils.isEmpty(edPartWidth.getText().toString())
                || !TextUtils.isEmpty(edPartHeight.getText().toString())) &&
                (TextUtils.isEmpty(edPartLength.getText().toString())
                        || TextUtils.isEmpty(edPartWidth.getText().toString())
                        || TextUtils.isEmpty(edPartHeight.getText().toString()))
        ) {
            showToast("长宽高需同时输入", false);
            return;
        }
        // The same all-or-none rule applies to the package dimensions. Example: package length 10
        // with width and height empty is rejected.
        if ((!TextUtils.isEmpty(edPartLengthPackage.getText().toString())
                || !TextUtils.isEmpty(edPartWidthPackage.getText().toString())
                || !TextUtils.isEmpty(edPartHeightPackage.getText().toString()))
                && (TextUtils.isEmpty(edPartLengthPackage.getText().toString())
                || TextUtils.isEmpty(edPartWidthPackage.getText().toString())
                || TextUtils.isEmpty(edPartHeightPackage.getText().toString()))) {
            showToast("长宽高需同时输入", false);
            return;
        }
                        // Each filled weight or dimension must pass MoneyFormatter.isValidAmount;
                        // a failure shows the two-decimal-place message. Empty fields skip the
                        // check and are later sent as 0.
                        if (!TextUtils.isEmpty(edPartWeightSingle.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWeightSingle.getText().toString())) {
                showToast("重量不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWeightAll.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWeightAll.getText().toString())) {
                showToast("重量不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartLength.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartLength.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWidth.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWidth.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartHeight.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartHeight.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartLengthPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartLengthPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartWidthPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartWidthPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }
        if (!TextUtils.isEmpty(edPartHeightPackage.getText().toString())) {
            if (!MoneyFormatter.isValidAmount(edPartHeightPackage.getText().toString())) {
                showToast("长宽高不能超过2位小数", false);
                return;
            }
        }                if (maxSalePrice != 0) {
            // A maximum of 0 (empty or unparseable) means there is no ceiling, so the comparison
            // is skipped. Example: min 50, max 30 is rejected; min 50 with an empty max passes.
            if (maxSalePrice < minSalePrice) {
                showToast("最高售价不能小于最低售价", false);
                return;
            }
        }
        // The required choices are checked against their sentinels: 0 for business category, any
        // value up to 0 for brand, -1 for quality, and an empty or null unitId.
        if (bussinessTypeId == 0) {
            showToast("请选择经营品类", false);
            return;
        }
        if (TextUtils.isEmpty(edPartNumber.getText().toString())) {
            showToast("请输入配件编码", false);
            return;
        }
        if (TextUtils.isEmpty(edPartName.getText().toString())) {
            showToast("请输入配件名称", false);
            return;
        }
        if (brandId <= 0) {
            showToast("请选择品牌", false);
            return;
        }
        if (qualityId == -1) {
            showToast("请选择品质", false);
            return;
        }
        if (TextUtils.isEmpty(unitId)) {
            showToast("请选择单位", false);
            return;
        }
        // The spec is required only when isSpecIsMust is set.
        if (isSpecIsMust) {
            if (TextUtils.isEmpty(tvSpec.getText().toString())) {
                showToast("请输入适用车型", false);
                return;
            }
        }
        // goodsType is required only while its tip view is shown, so the visibility of that view
        // decides the rule.
        if (tvGoodsTypeTip.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(goodsType)) {
                showToast("请选择配件类别", false);
                return;
            }
        }
        // In edit mode a changed brand needs confirmation. The first dialog callback runs
        // submitAddData; the second is empty, so that choice sends nothing. The submit views stay
        // enabled because submitAddData never ran.
        if (type == 1) {
            if (brandId != brandIdOld) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要修改品牌吗");
                new NormalShowDialog(this, spannableStringBuilder, "提示", "确定", "取消",
                        false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int j) {
                        submitAddData();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int i, int j) {

                    }
                }).show();
            } else {
                submitAddData();
            }
        } else {
            // Any type other than 1 skips the brand comparison and builds the map at once.
            submitAddData();
        }
    }


    /**
     * Builds the image request for the saved part. brandPartId is not put in the request; it is
     * only passed through to updatePartImage for the type 0 result intent.
     */
    private void submitJoinData(long brandId, long partId, long brandPartId) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);

        if (partIdOld != 0) {
            map.put("OldPartId", partIdOld);
        }
        if (brandIdOld != 0) {
            map.put("OldBrandId", brandIdOld);
        }

        List<Map<String, Object>> list = new ArrayList<>();
        String imageName2 = null;
        // Images keep adapter order and get a 1-based ImageSort, so three images get 1, 2 and 3.
        // With an empty list, UploadImageList is empty and imageName2 stays null, which makes
        // updatePartImage skip setting a main image.
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            Map<String, Object> upInfoMap = new HashMap<>();
            upInfoMap.put("ImageName", mediaAdapter.getList().get(i).getImageName());
            upInfoMap.put("ImageUrl", mediaAdapter.getList().get(i).getImageUrl());
            upInfoMap.put("ImageContent", "");
            upInfoMap.put("ImageHandle", "ANDROID");
            upInfoMap.put("ImageSort", i + 1);
            upInfoMap.put("IsShare", mediaAdapter.getList().get(i).isShare());
            list.add(upInfoMap);

            if (i == 0) {
                imageName2 = mediaAdapter.getList().get(i).getImageName();
            }
        }

        map.put("UploadImageList", list);
        // ImageType 1 matches the ImageType that updateImgFrist sends, so the main image is chosen
        // within the same image set.
        map.put("ImageType", 1);

        updatePartImage(map, brandId, partId, brandPartId, imageName2);

    }

    /**
     * If any dimension fails to parse (empty text, "-", "1.2.3"), the method returns and the
     * previously shown volume stays. Each dimension is scaled to metres, so 10 cm × 20 cm × 30 cm
     * gives 6000 × 0.000001 = 0.006. The factors are built from Double.toString so that 0.01 is
     * the exact decimal and not the binary expansion of the double.
     */
    private void sumPartVolume() {
        BigDecimal lengthDecimal;
        BigDecimal widthDecimal;
        BigDecimal heightDecimal;
        try {
            lengthDecimal = new BigDecimal(edPartLength.getText().toString());
            widthDecimal = new BigDecimal(edPartWidth.getText().toString());
            heightDecimal = new BigDecimal(edPartHeight.getText().toString());
        } catch (Exception e) {
            return;
        }
        // Unit text other than cm, dm or m matches no branch and leaves the display unchanged.
        if (TextUtils.equals("cm", tvPartUnitVolume.getText().toString())) {
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("dm", tvPartUnitVolume.getText().toString())) {
            // Each dimension is multiplied by 0.1, so 5 × 4 × 3 dm gives 60 × 0.001 = 0.06.
            // stripTrailingZeros drops the "000" that the multiplication would otherwise leave in
            // the scale.
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("m", tvPartUnitVolume.getText().toString())) {
            // Metres need no scaling, so the product is shown as is, e.g. 0.5 × 0.4 × 0.3 = 0.06.
            tvPartVolumeShow.setText(lengthDecimal.multiply(widthDecimal)
                    .multiply(heightDecimal)
                    .stripTrailingZeros()
                    .toPlainString());
        }
    }

    /**
     * Same rules and unit factors as sumPartVolume, but it reads the package dimension fields and
     * the package unit and writes the package volume display.
     */
    private void sumPartVolumePackage() {
        BigDecimal lengthDecimalPackage;
        BigDecimal widthDecimalPackage;
        BigDecimal heightDecimalPackage;
        try {
            lengthDecimalPackage = new BigDecimal(edPartLengthPackage.getText().toString());
            widthDecimalPackage = new BigDecimal(edPartWidthPackage.getText().toString());
            heightDecimalPackage = new BigDecimal(edPartHeightPackage.getText().toString());
        } catch (Exception e) {
            return;
        }

        // toPlainString avoids exponent notation for very small results, e.g. 1 × 1 × 1 cm shows
        // 0.000001 and not 1E-6.
        if (TextUtils.equals("cm", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .multiply(new BigDecimal(Double.toString(0.01)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("dm", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .multiply(new BigDecimal(Double.toString(0.1)))
                    .stripTrailingZeros()
                    .toPlainString());
        } else if (TextUtils.equals("m", tvPartUnitVolumePackage.getText().toString())) {
            tvPartVolumeShowPackage.setText(lengthDecimalPackage.multiply(widthDecimalPackage)
                    .multiply(heightDecimalPackage)
                    .stripTrailingZeros()
                    .toPlainString());
        }
    }

    /**
     * dataMap is reused and mutated by the StatusX 2 and 3 branches before the call is sent again.
     * Flags added in one round, such as IsIgnoreKs, therefore stay in later resubmissions of the
     * same map.
     */
    private void tijiao(Map<String, Object> dataMap) {
        requestEnqueue(true, currencyPCApi.updateBrandPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataMap))), new Callback<PartEditResultVO>() {
            @Override
            public void onFailure(Call<PartEditResultVO> call, Throwable cause) {
                dialog.dismiss();
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }

            @Override
            public void onResponse(Call<PartEditResultVO> call, Response<PartEditResultVO> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // StatusX 1 means the part was saved. editPart gets the activity's own
                        // partId, while the image step uses the partId returned by the server
                        // together with the brandId field.
                        if (response.body().getContent().getStatusX() == 1) {
                            editPart(partId);
                            submitJoinData(brandId, response.body().getContent().getPartId(), 0);
                            // 添加是否为关联厂商编码
                            addRelationFacCode();
                        } else if (response.body().getContent().getStatusX() == 2) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("当前配件信息被多个配件使用，请选择修改类型");

                            NormalShowDialog.DialogCallBack allPartsCallBack = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int position2) {
                                    dataMap.put("UpdatePartFlg", 2);
                                    tijiao(dataMap);
                                }
                            };

                            NormalShowDialog.DialogCallBack currentPartCallBack = new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position1, int position2) {
                                    dataMap.put("UpdatePartFlg", 1);
                                    tijiao(dataMap);
                                }
                            };

                            new NormalShowDialog(PartMaintainAddPartActivity.this, builder, "提示", "修改所有配件", "修改当前配件", false, allPartsCallBack, currentPartCallBack).show();
                        } else if (response.body().getContent().getStatusX() == 3) {
                            // StatusX 3 with a non-empty KsList shows that list. position2 of 2
                            // resubmits with IsIgnoreKs true; position2 of 1 cancels and
                            // re-enables the buttons.
                            if (response.body().getContent().getKsList() != null && response.body().getContent().getKsList().size() != 0) {
                                new WareHouseAddPartKsListDialog(PartMaintainAddPartActivity.this, response.body().getContent().getKsList(), new ItemClickListener() {
                                    @Override
                                    public void onitemclick(int position1, int position2) {
                                        if (position2 == 2) {
                                            dataMap.put("IsIgnoreKs", true);
                                            tijiao(dataMap);
                                        } else if (position2 == 1) {
                                            tvNewAdd.setEnabled(true);
                                            tvNewAddPrice.setEnabled(true);
                                        }
                                    }
                                }).show();
                            } else {
                                tvNewAdd.setEnabled(true);
                                tvNewAddPrice.setEnabled(true);
                            }
                        } else {
                            tvNewAdd.setEnabled(true);
                            tvNewAddPrice.setEnabled(true);
                        }
                    } else {
                        // The HTTP call succeeded but the status was not "1", so the server
                        // message is shown and the user may try again.
                        showToast(response.body().getMessage(), false);
                        tvNewAdd.setEnabled(true);
                        tvNewAddPrice.setEnabled(true);
                    }
                } else {
                    // Non-successful HTTP response: a fixed "submit failed" toast is shown and the
                    // buttons are re-enabled.
                    showToast("提交失败", false);
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });
    }

    /**
     * Marks the named image as the part's main image. Both callbacks are empty, so a failure here
     * never blocks the return to the caller. It uses its own ErpApi instance rather than
     * currencyPCApi.
     */
    private void updateImgFrist(long partId, long brandId, String string) {
        ErpApi kufangApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId()); // 父帐号ID
        map.put("MerchantId", LoginUtil.getMchId(PartMaintainAddPartActivity.this));
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        map.put("ImageName", string);
        requestEnqueue(false, kufangApi.setMainBusinessImage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable cause) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }
        });
    }


    /**
     * The brandId and partId parameters shadow the fields. The type 0 result uses the parameters
     * only, while the type 1 result mixes field values reached through
     * PartMaintainAddPartActivity.this with the partId parameter.
     */
    private void updatePartImage(Map<String, Object> map, long brandId, long partId, long brandPartId, String string) {

        requestEnqueue(true, currencyPCApi.uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartEditImageResultVO>() {
            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable cause) {
                tvNewAdd.setEnabled(true);
                tvNewAddPrice.setEnabled(true);
            }

            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            // Local image files are cleaned only after the server reports Result
                            // 1, so a failed upload keeps them for a retry.
                            FileCleaner.cleanPartImageFiles(mediaAdapter.getList(), PartMaintainAddPartActivity.this);

                            // string is the first image's name, or null when there are no images,
                            // in which case no main image is set.
                            if (!TextUtils.isEmpty(string)) {
                                updateImgFrist(partId, brandId, string);
                            }

                            if (type == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("brandPartId", brandPartId);
                                intent.putExtra("brandId", brandId);
                                intent.putExtra("partId", partId);
                                intent.putExtra("brandName", tvPartBrand.getText().toString());
                                intent.putExtra("partNum", edPartNumber.getText().toString());
                                intent.putExtra("partName", edPartName.getText().toString());
                                intent.putExtra("spec", tvSpec.getText().toString());
                                intent.putExtra("partClass", partClass);
                                intent.putExtra("partClassName", tvPartType.getText().toString());
                                intent.putExtra("goodsType", goodsType);
                                intent.putExtra("goodsTypeName", tvGoodsType.getText().toString());
                                intent.putExtra("partQuality", tvPartQuality.getText().toString());
                                intent.putExtra("partQualityId", qualityId);
                                intent.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                                intent.putExtra("PartStandard", edPartStandard.getText().toString());
                                setResult(Activity.RESULT_OK, intent);
                            } else if (type == 1) {
                                showToast("配件信息修改成功", true);
                                BusProvider.getInstance().post(new PartMaintainListEventBean());

                                Intent intent = new Intent();
                                intent.putExtra("result", "success");
                                // "partIdSelect" carries the id the screen was working on, while
                                // "partId" below carries the id passed in from the update
                                // response; the two can differ.
                                intent.putExtra("partIdSelect", PartMaintainAddPartActivity.this.partId);
                                intent.putExtra("partNum", edPartNumber.getText().toString());
                                intent.putExtra("partNumber", edPartNumber.getText().toString());
                                intent.putExtra("partId", partId);

                                intent.putExtra("partName", edPartName.getText().toString());
                                intent.putExtra("partAliase", edPartName.getText().toString());
                                intent.putExtra("brandId", PartMaintainAddPartActivity.this.brandId);
                                intent.putExtra("brandName", tvPartBrand.getText().toString());
                                intent.putExtra("spec", tvSpec.getText().toString());
                                intent.putExtra("imageSize", mediaAdapter.getList().size());
                                intent.putExtra("customClass", partClass);
                                intent.putExtra("businessCategoryId", bussinessTypeId);
                                intent.putExtra("remark", edRemark.getText().toString().trim());


                                intent.putExtra("goodsClass", goodsType);
                                intent.putExtra("unit", unitId);
                                intent.putExtra("quelityId", qualityId);
                                intent.putExtra("quelityName", tvPartQuality.getText().toString());
                                intent.putExtra("packageNum", edPackageNum.getText().toString());
                                intent.putExtra("brandPartId", PartMaintainAddPartActivity.this.brandPartId);
                                intent.putExtra("oeNum", edPartOe.getText().toString());
                                intent.putExtra("engine", tvEngineModel.getText().toString());
                                intent.putExtra("manufacturerNumber", edFacNumber.getText().toString());
                                intent.putExtra("PartStandard", edPartStandard.getText().toString());
                                // The cast requires the list returned by getImageList to be
                                // Serializable; otherwise it throws ClassCastException before any
                                // result is set.
                                List<PartImagesVO.ContentBean.ImageListBean> imageListFinal = response.body().getContent().getImageList();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", (Serializable) imageListFinal);
                                intent.putExtra("images", bundle);

                                setResult(Activity.RESULT_OK, intent);
                            }
                            // finish runs after any successful upload whatever type is, so the
                            // screen closes even when no result was set.
                            finish();
                        } else {
                            // Reached when content is null or Result is not 1. The buttons are
                            // re-enabled so the user can submit again.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            tvNewAdd.setEnabled(true);
                            tvNewAddPrice.setEnabled(true);
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        tvNewAdd.setEnabled(true);
                        tvNewAddPrice.setEnabled(true);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    tvNewAdd.setEnabled(true);
                    tvNewAddPrice.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void finish() {
        // The keyboard is hidden once finishing has begun, so it does not stay up after this
        // screen closes.
        super.finish();
        InputUtil.hideSoftKeyboard();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_add_part);
        // Views must be bound here before initConfig and the later setup set their text or
        // visibility.
        ButterKnife.bind(this);
        initUI();
        initMediaRececle();
        getMchUnitList();
        getTypeList(107, false);
        // The type field starts at 0, so list 183 is requested unless type was changed by the time
        // this line runs.
        if (type == 0) {
            getTypeList(183, false);
        }
        getGoodsClassList();
        getBussinessTypeList();
        // The relation code is fetched only when isCopy is false.
        if (!isCopy) {
            getRelationCode();
        }
        initConfig();
        initScanPda();
        getPartNumberList(false);
        getSpecList(false);

        getDefaultConfigFrist();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any dialog still on screen is closed before the permission result is passed on.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void getBusinessTypeInitConfig() {
        // Config D080136 is compared both with "0" and with each type id as text. With "0", a type
        // is picked only when the list has exactly one entry. With two or more entries nothing is
        // selected, and bussinessTypeId keeps its value.
        if (TextUtils.equals("0", LoginUtil.getMchConfig("D080136"))) {
            //未配置默认业务类型时，只有一个业务类型则直接选中
            if (bussinessTypeList.size() == 1) {
                bussinessTypeId = bussinessTypeList.get(0).getId();
                tvBusinessPartType.setText(bussinessTypeList.get(0).getName());
            }
        } else {
            //选中与配置值相同的业务类型
            for (int i = 0; i < bussinessTypeList.size(); i++) {
                if (TextUtils.equals(String.valueOf(bussinessTypeList.get(i).getId()),
                        LoginUtil.getMchConfig("D080136"))) {
                    bussinessTypeId = bussinessTypeList.get(i).getId();
                    tvBusinessPartType.setText(bussinessTypeList.get(i).getName());
                }
            }
        }
    }

    public void initConfig() {
        // The add-brand button shows only when D080033 is exactly "1"; any other value, including
        // null, hides it.
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080033"))){
            ivAddBrand.setVisibility(View.VISIBLE);
        }else {
            ivAddBrand.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080305"))){
            tvGoodsTypeTip.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so the views around
            // it do not shift.
            tvGoodsTypeTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches the screen that was started. Results without RESULT_OK or
        // without data are ignored, and the fields stay as they were.
        switch (requestCode) {
            case 501:
                if (resultCode == RESULT_OK && data!=null){
                    // An empty name leaves the current part name and its clear button untouched.
                    String PartNumber = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(PartNumber)){
                        edPartNameEng.setText(PartNumber);
                        ivDelPartNameEng.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 300:
                if (resultCode == RESULT_OK && data!=null){
                    String Spec = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(Spec)){
                        tvSpec.setText(Spec);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                // The keyboard is hidden whether or not a spec came back.
                InputUtil.hideSoftKeyboard();
                break;
            case 2000:
                if (resultCode == RESULT_OK && data!=null){
                    String name = data.getStringExtra("name");
                    String namePy = data.getStringExtra("namePy");
                    if (!TextUtils.isEmpty(name)){
                        if (type==1){
                            // Example: with models A and B, adding A shows the toast and returns,
                            // which also skips hiding the keyboard at the end of this case. Adding
                            // C builds a one-item list tied to partId and passes it to
                            // addSpecCode.
                            if (selectSpec == -1){
                                //如果适用车型为空则新增 如果有数据 先判断是否存在重复的适用车型
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    if (TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                        showToast("当前配件已存在该车型", false);
                                        return;
                                    }
                                }
                                List<PartMaintainSpecListVO.ContentBean> list = new ArrayList<>();
                                PartMaintainSpecListVO.ContentBean contentBean = new PartMaintainSpecListVO.ContentBean();
                                contentBean.setSpec(name);
                                contentBean.setSpecPy(namePy);
                                contentBean.setPartId(partId);
                                list.add(contentBean);
                                addSpecCode(list);
                            }else{
                                //如果适用车型不为空则修改 先判断是否存在重复的适用车型
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    if (selectSpec != i && TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                        showToast("当前配件已存在该车型", false);
                                        return;
                                    }
                                }
                                // editSpecCode receives the index along with the new name and
                                // pinyin.
                                editSpecCode(selectSpec, name, namePy);
                            }
                        }else if (type==0) {
                            if (selectSpec == -1){
                                //如果适用车型为空则新增 如果有数据 先判断是否存在重复的适用车型
                                if (contentBeanSpecs.size()>0){
                                    for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                        if (TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                            showToast("当前配件已存在该车型", false);
                                            return;
                                        }
                                    }
                                }
                                PartMaintainSpecListVO.ContentBean contentBean = new PartMaintainSpecListVO.ContentBean();
                                contentBean.setSpec(name);
                                contentBean.setSpecPy(namePy);
                                // A model added in memory carries no partId, unlike the one built
                                // on the type 1 path.
                                contentBeanSpecs.add(contentBean);
                            }else{
                                //如果适用车型不为空则修改 先判断是否存在重复的适用车型
                                if (contentBeanSpecs.size()>0){
                                    for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                        if (selectSpec != i && TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                            showToast("当前配件已存在该车型", false);
                                            return;
                                        }
                                    }
                                }
                                // selectSpec must be a valid index into contentBeanSpecs here.
                                contentBeanSpecs.get(selectSpec).setSpec(name);
                                contentBeanSpecs.get(selectSpec).setSpecPy(namePy);

                            }
                            // Only the type 0 path redraws the list in this method, since it
                            // changed contentBeanSpecs directly.
                            partMaintainSpecCodeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 200://配件添加修改品牌回调
                if (resultCode == RESULT_OK && data != null) {
                    brandName = data.getStringExtra("name");
                    // brandName is stored before the check, but the label, brandId and the quality
                    // lookup change only when both the name and a nonzero id are present.
                    long id = data.getLongExtra("id", 0);
                    if (!TextUtils.isEmpty(brandName) && id != 0) {
                        tvPartBrand.setText(brandName);
                        brandId = id;
                        //获取品质信息
                        getPartQualityList(brandName, 2);
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 500://配件添加品质回调
                if (resultCode == RESULT_OK && data != null) {
                    // This result carries brand and quality together, so both are overwritten
                    // without checks; missing id extras give 0.
                    brandId=data.getLongExtra("brandId", 0);
                    tvPartBrand.setText(data.getStringExtra("brandName"));
                    qualityId = data.getIntExtra("quelityId", 0);
                    tvPartQuality.setText(data.getStringExtra("quelityName"));
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 1001://选择指定车型
                if (resultCode == RESULT_OK && data != null) {
                    // seriesId becomes 0 if the extra is missing.
                    seriesId = data.getIntExtra("seriesId", 0);
                    edCarSeries.setText(data.getStringExtra("displayName"));
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK && data != null) {
                    PartClassCode=data.getStringExtra("PartClassCode");
                    edPartClassType.setText(data.getStringExtra("displayName"));
                    ivDelPartClassType.setVisibility(View.VISIBLE);
                }
                break;
            case 400://相册选择回调
                if (resultCode == RESULT_OK && data != null) {
                    // Matisse returns the chosen image Uris in order. luban starts at index 0, and
                    // the upload callbacks hand it each next index.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected.size() > 0) {
                        luban(mSelected, 0);
                    }
                }
                break;
            case 600:
                if (resultCode == RESULT_OK && data != null) {
                    String enginModelName = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(enginModelName)) {
                        tvEngineModel.setText(enginModelName);
                        ivDelEngineModel.setVisibility(View.VISIBLE);
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 402:
                // Only result_type 1 passes its string to onScan; other types are ignored.
                if (resultCode == RESULT_OK && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) { // 二维码数据
                        String result_string = data.getStringExtra("result_string");
                        onScan(result_string);
                    }
                }
                break;
            case 403:
                if (resultCode == RESULT_OK && data != null) {
                    // This local type shadows the field, so the field used by request 2000 is not
                    // changed here.
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) { // 二维码数据
                        String result_string = data.getStringExtra("result_string");
                        onScan(result_string);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    public void hideSoftKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requires scanReceiver to be non-null and registered; Android throws for a receiver that
        // is not registered.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed here. When isFromOe is set, editPart is called with partId
            // before the screen closes, and returning true stops the default back handling.
            case KeyEvent.KEYCODE_BACK://退出键
                if (isFromOe){
                    editPart(partId);
                }
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Uploads one file. uriUploads and position serve only to decide what runs after this upload
     * ends.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int position, Uri file){

        try {
            // A destroyed activity skips the whole upload, so no dialog is shown on it.
            if (!isDestroyed()) {


                dialog.show();

                QCloudCredentialProvider credentialProvider =
                        new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300);

                String region = "ap-guangzhou";

                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(region)
                        .isHttps(true) // 使用 HTTPS 请求
                        .builder();

                CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = AppConstants.cosBucketName; //存储桶
                // The name is a random UUID with its hyphens removed, upper-cased, plus .jpg: 32
                // hex characters and the suffix.
                String cosPath = UUID.randomUUID().toString().replaceAll("-","").toUpperCase()+".jpg";
                final String imageName = cosPath;
                // The key has the form mch-<merchant id>/<partImageBucket>/<name>, so each
                // merchant's images sit under their own prefix.
                String mCosPath = "mch-"+ LoginUtil.getMchId(PartMaintainAddPartActivity.this)+"/"+AppConstants.partImageBucket+"/" + cosPath; //对象在存储桶中的位置标识符
                List<PicOperationRule> picOperationRuleList = new LinkedList<>();
                // One rule converts the stored image to jpg; it is wrapped in PicOperations and
                // attached to the put request below.
                String compressKey = "examplepngobject"; // 压缩数据接收时的唯一标识
                String compressFormat = "imageView2/format/jpg"; // 转为目标格式，此处转为 jpg 格式
                PicOperationRule compressRule = new PicOperationRule(compressKey, compressFormat);
                // 设置压缩规则
                picOperationRuleList.add(compressRule);
                // 创建操作对象
                PicOperations picOperations = new PicOperations(true, picOperationRuleList);
                // 上传对象
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, mCosPath, file);
                // 设置数据万象处理操作
                putObjectRequest.setPicOperations(picOperations);
                // A null upload id starts a new upload rather than resuming an earlier one.
                COSXMLUploadTask cosxmlTask = transferManager.upload(putObjectRequest, null);
                //设置进度监听
                cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                    }
                });
                //设置返回结果监听
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        // Callbacks arrive on an SDK thread, so the adapter changes are posted to
                        // the UI thread.
                        final COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        PartMaintainAddPartActivity.this.runOnUiThread(new Runnable() {
                            public void run(){
                                // An empty access URL adds nothing, but the chain still moves on
                                // to the next index.
                                if (!TextUtils.isEmpty(uploadResult.accessUrl)){
                                    PartImageOperationVO contentBean = new PartImageOperationVO();
                                    contentBean.setImageUrl(uploadResult.accessUrl);
                                    contentBean.setImageName(imageName);
                                    contentBean.setShare(true);
                                    mediaAdapter.getList().add(contentBean);
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // Example: with three images, positions 0 and 1 start the next image
                        // through luban; at position 2 the test 3 < 3 fails and the dialog is
                        // dismissed.
                        if (position + 1 < uriUploads.size()) {
                            PartMaintainAddPartActivity.this.runOnUiThread(new Runnable() {
                                public void run(){
                                    luban(uriUploads, position + 1);
                                }
                            });
                        } else{
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {

                        // A failed upload is logged and skipped, and the next index still runs, so
                        // one bad image does not stop the rest.
                        if (exception != null) {
                            exception.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }

                        if (position + 1 < uriUploads.size()) {
                            luban(uriUploads, position + 1);
                        } else{
                            dialog.dismiss();
                        }
                    }
                });

            }
        } catch (Exception ex) {

        }
    }

    /**
     * One handler serves every listed view and chooses the action by view id.
     */
    @OnClick({2131231217, R.id.tv_spec, 2131231857, 2131231839, 2131231533, 2131231969, R.id.tv_business_part_type,
            2131231856, 2131231853, R.id.tv_part_brand, R.id.tv_part_quality, R.id.tv_part_unit, R.id.tv_part_type,
            R.id.tv_goods_type, 2131231905, 2131231906, R.id.tv_cancel, R.id.tv_new_add, R.id.tv_engine_model,
            2131231754, R.id.tv_cancel_price, R.id.tv_new_add_price, R.id.tv_part_number_auto, 2131231200})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each picker activity is started with its own request code: 500 for adding a brand,
            // 200 for the brand list, 300 for specs and 600 for engine models. The result handler
            // can tell them apart by these codes.
            case R.id.iv_add_brand:
                Intent intent = new Intent(PartMaintainAddPartActivity.this, PartAddBrandActivity.class);
                startActivityForResult(intent, 500);
                break;
            case R.id.iv_del_package_num:
                boxQuantity = 0;
                edPackageNum.setText("");
                ivDelPackageNum.setVisibility(View.GONE);
                break;
            case R.id.tv_business_part_type:
                // Before a picker or popup opens, the part-number field is made unfocusable so it
                // gives up focus first. Tapping the field itself makes it focusable again.
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                getBussinessTypeList();
                break;
            case R.id.tv_cancel_price:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_part_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(3);
                break;
            case R.id.tv_part_brand:
                // Returns before touching focus, so for a sub-part the brand list never opens.
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改品牌", false);
                    return;
                }
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent partBrandListActivity = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(partBrandListActivity, 200);
                break;
            case R.id.ed_part_number:
                // Focus is restored and requested even for a sub-part. In that case the code only
                // shows a warning and does not block the edit.
                edPartNumber.setFocusable(true);
                edPartNumber.setFocusableInTouchMode(true);
                edPartNumber.requestFocus();
                if (isSamePart && isSubPart) {
                    showToast("子配件不允许修改配件编码", false);
                }
                break;
            case R.id.tv_part_quality:
                // Quality depends on the brand, so the list is fetched with brandName and never
                // opens until a brand is chosen.
                if (brandId == 0) {
                    showToast("请先选择品牌", false);
                    return;
                }
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                getPartQualityList(brandName, 1);
                break;
            case R.id.tv_new_add_price:
            case R.id.tv_new_add:
                // Submitting takes up to three taps. If the part number is being edited, the first
                // tap releases its focus and sets tempSubmit to 1. If the name field has focus,
                // that tap releases the name instead. Only when neither case applies is submitData
                // called.
                if (tempFocus) {
                    edPartNumber.setFocusable(false);
                    tempSubmit = 1;
                } else if (edPartName.hasFocus()) {
                    edPartName.setFocusable(false);
                } else {
                    submitData();
                }
                break;
            case R.id.tv_goods_type:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                setPopupWindowTag(4);
                break;
            case R.id.tv_spec:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent specActivity = new Intent(this, PartSpecListActivity.class);
                startActivityForResult(specActivity, 300);
                break;
            case R.id.tv_engine_model:
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                Intent engineActivity = new Intent(this, PartEngineModelListActivity.class);
                startActivityForResult(engineActivity, 600);
                break;
            case R.id.tv_part_unit:
                // The popup is set to null so it is rebuilt from the refreshed unit names instead
                // of showing the list from an earlier popup.
                popupWindow = null;
                edPartNumber.setFocusable(false);
                edPartNumber.setFocusableInTouchMode(false);
                popuTag = 2;
                list.clear();
                for (int i = 0; i < unitList.size(); i++) {
                    list.add(unitList.get(i).getDictName());
                }
                showPopuWindowUnit(tvPartUnit);
                break;
            case R.id.tv_part_number_auto:
                analysisPartNumberAoto(false);
                break;
            case R.id.iv_del_part_number:
                edPartNumber.setText("");
                ivDelPartNumber.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_oe:
                oeNum = "";
                edPartOe.setText("");
                ivDelPartOe.setVisibility(View.GONE);
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_relevance:
                edRelevance.setText("");
                ivDelRelevance.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                tvSpec.setText("");
                break;
            case R.id.iv_del_engine_model:
                ivDelEngineModel.setVisibility(View.GONE);
                tvEngineModel.setText("");
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the OE number list for partId, with isFinishResult passed through to requestEnqueue.
     * The early return skips the request only when both partId and brandId are zero, so a call
     * with a brand but no part still posts PartId 0.
     */
    private void getPartNumberList(final boolean isFinishResult) {
        if (partId == 0 && brandId == 0) {
            return;
        }
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        Call<PartMaintainNumberListVO> call = api.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(isFinishResult, call, new Callback<PartMaintainNumberListVO>() {
            @Override
            public void onResponse(Call<PartMaintainNumberListVO> call, Response<PartMaintainNumberListVO> response) {
                if (response.isSuccessful()) {
                    // A status of "1" marks success. The OE list is replaced and the adapter
                    // notified only on success with non-null content, so any other reply leaves
                    // the old rows showing.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            contentBeanOems.clear();
                            contentBeanOems.addAll(response.body().getContent());
                            partMaintainOeCodeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainNumberListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up which parts a scanned trace code already belongs to. With no match, or with a reply
     * that is not a success, the code is free: for listPos -1 it goes to the relation dialog,
     * otherwise showEditRelationDialog opens, prefilled with the code only when isScan is true.
     * Exactly one match is rejected with a message. More than one match only plays the failure
     * sound.
     */
    private void checkSuCodeIsBind(final String result, final int listPos, final boolean isScan) {
        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void success(PartScanVO partScanVO) {
                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    if (partScanVO.getContent().size() == 0) {
                        if (listPos == -1) {
                            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                            wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                        } else {
                            LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                            showEditRelationDialog(listPos, isScan, isScan ? result : "");
                        }
                    } else if (partScanVO.getContent().size() == 1) {
                        // Both brandId and partId must equal the current part for the "already
                        // linked to this part" message. A match on only one of them counts as
                        // another brand's part.
                        if (partScanVO.getContent().get(0).getBrandId() == brandId && partScanVO.getContent().get(0).getPartId() == partId) {
                            showToast("该溯源码已关联当前配件", false);
                            LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                        } else {
                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                            LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                        }
                    } else {
                        LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
                    }
                } else {
                    if (listPos == -1) {
                        LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                        wareHouseEditRelationCodeDialog.onscanRelationCode(result);
                    } else {
                        LabelPrintHelper.playSaomaSuccessThree(PartMaintainAddPartActivity.this);
                        showEditRelationDialog(listPos, isScan, isScan ? result : "");
                    }
                }
            }

            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PartMaintainAddPartActivity.this);
            }
        });
    }

    /**
     * Runs after layout by posting to the TabLayout. Each tab is resized to the width of its text
     * label, which is read through the private mTextView field by reflection. For example, with a
     * 120px label and a padding of 20, the tab becomes 120px wide with a 20px margin on each side,
     * taking 160px in total.
     */
    public void setTabWidth(TabLayout mTabLayout, int padding){
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout)mTabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // 拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0,0,0,0);
                        int width = mTextView.getWidth();
                        // A width of zero means the label has not been laid out yet. Measuring it
                        // with unspecified specs gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0,0);
                            width = mTextView.getMeasuredWidth();
                        }
                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                }catch (NoSuchFieldException e){
                    e.printStackTrace();
                }catch (IllegalAccessException e){
                    e.printStackTrace();
                }
            }
        });
    }

}
