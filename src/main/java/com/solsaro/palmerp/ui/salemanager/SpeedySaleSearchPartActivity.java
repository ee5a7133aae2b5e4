/*
 * Finds stock parts and stages them in a local cart, shopList, before they are written to a sale
 * contract or handed back to the caller. Launch extras pick either an advanced form (searchType
 * "1") or one quick-search box. Every search path ends in initData, which sends one paged request
 * and fills addPartPartListAdapter. A row tap, a camera scan or a PDA scan broadcast opens
 * SpeedySaleAddPartDialogActivity, and onActivityResult turns its answer into one or two cart
 * lines that checkPart tests against shopList and the contract lines in listBeans. Confirming
 * returns the cart when contractId is 0; otherwise setMap posts it.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.AddPartPartListAdapter;
import com.solsaro.palmerp.adapter.AddPartShopAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartClassTypeMoreActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserConfig105VO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.permission.FastClickUtil;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.permission.PermissionChecker;

/**
 * Uses inherited helpers (initApi, initApiPc, requestEnqueue, showToast, initBackBtn and
 * startActivity with a class) for requests and UI. All state below belongs to one screen instance
 * and is rebuilt from the launch intent in initUI.
 */
public class SpeedySaleSearchPartActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.image1)
    ImageView image1;
    /**
     * Badge with the number of cart lines; showShopCarPartNum keeps it and the confirm button's
     * background in step with shopList after every add or delete.
     */
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    /**
     * Confirm button. It does nothing while the cart is empty; otherwise it returns or submits
     * shopList, depending on contractId.
     */
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Only input of quick mode. Its text is sent whole or split by dividingLine in initData, and
     * the keyboard search action starts a search from page 1.
     */
    @BindView(R.id.edit_quick_search)
    EditText editQuickSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    /**
     * Shows the name match mode as 模, 精 or 前. Tapping it fills list and opens showPopuWindowEqual
     * with popuTag 4.
     */
    @BindView(R.id.tv_part_name_equal)
    TextView tvPartNameEqual;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ll_part_name)
    LinearLayout llPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    /**
     * Shows the part number match mode with the same three labels. Tapping it opens
     * showPopuWindowEqual with popuTag 5.
     */
    @BindView(R.id.tv_part_num_equal)
    TextView tvPartNumEqual;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ll_part_num)
    LinearLayout llPartNum;
    /**
     * Filled only from PartBrandListActivity (request 200). When it is empty, a search resets
     * BrandId to 0, and its text is always sent as BrandName.
     */
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    /**
     * A TextView despite the prefix: its text comes from PartSpecListActivity (request 300) and is
     * read into partCarType when a search starts.
     */
    @BindView(R.id.ed_spec)
    TextView edSpec;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    /**
     * Its selected state shows or hides the part type, goods type, checkbox and online rows
     * together.
     */
    @BindView(R.id.iv_precise_contral)
    ImageView ivPreciseContral;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    /**
     * Advanced-mode IsSaleZero flag. Its state is saved through LoginUtil on every change and
     * restored in initUI.
     */
    @BindView(R.id.cbox_online_sale)
    CheckBox cboxOnlineSale;
    @BindView(R.id.cb_layout)
    LinearLayout cbLayout;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.lly_goods)
    LinearLayout llyGoods;
    @BindView(R.id.lly_part_type)
    LinearLayout llyPartType;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    /**
     * The selected state alone carries the exact-brand choice; initData sends IsEqualBrandName 1
     * when selected, else 0.
     */
    @BindView(R.id.iv_part_brand)
    ImageView ivPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.iv_car_menu)
    ImageView ivCarMenu;
    @BindView(R.id.ed_part_man)
    EditText edPartMan;
    @BindView(R.id.iv_del_part_man)
    ImageView ivDelPartMan;
    /**
     * Quick-mode IsSaleZero flag, saved and restored through LoginUtil separately from the
     * advanced one.
     */
    @BindView(R.id.cbox_speedy_online_sale)
    CheckBox cboxSpeedyOnlineSale;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.ed_partstandard)
    EditText edPartstandard;
    @BindView(R.id.iv_del_partstandard)
    ImageView ivDelPartstandard;
    /**
     * Shows the display name returned together with PartClassCodeList from
     * PartClassTypeMoreActivity (request 1002); tapping it opens that picker.
     */
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;

    /**
     * Created in initUI and used for the part search, the warehouse list, the scan lookup and the
     * contract submission.
     */
    private ErpApi warehouseApi;
    /**
     * Brand filter id sent with every search; 0 means none. It is set by the brand picker and by
     * request 101, and reset by clearing the brand or by a search with an empty brand label.
     */
    private long BrandId;
    /**
     * Nonzero only after request 101 pins the search to a newly added part; both search paths
     * reset it to 0 before a new query.
     */
    private long PartId;
    /**
     * Read from the launch intent and passed to the list adapter and to the add dialog.
     */
    private int assCompanyId;

    /**
     * Read once from the intent and compared with "1" throughout; any value other than "1" runs
     * the quick-search paths.
     */
    private String searchType; // 1高级查询 2快捷查询
    /**
     * Launch value copied into every item's UpdateTime when setMap submits the cart.
     */
    private String updateTime;

    /**
     * Page index sent as PageIndex, starting at 1. New searches reset it to 1 so initData replaces
     * the list; load-more increments it so results are appended.
     */
    private int pageNum = 1;
    /**
     * partName and partNumber follow their inputs on every keystroke and are re-read trimmed when
     * a search starts; an empty string means no filter.
     */
    private String partName = "";
    private String partMan = "";
    private String partNumber = "";
    /**
     * Class codes from PartClassTypeMoreActivity, joined with commas into PartClassCode by
     * initData.
     */
    private ArrayList<String> PartClassCodeList = new ArrayList<>();
    private String partCarType = "";
    /**
     * partClass and goodsType hold the dictionary codes picked in the dropdowns; an empty string
     * means no filter.
     */
    private String partClass = "";
    private String goodsType = "";
    /**
     * Launch value forwarded to the list adapter, part details and the add dialog.
     */
    private String executivePriceType;
    private UserAuthApi loginApi;
    /**
     * Contract lines passed in through bundle "list". checkPart tests new lines against them, and
     * they are forwarded to the add dialog.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    /**
     * When true, position ids are ignored when matching lines, and any match is refused rather
     * than offered for confirmation.
     */
    private boolean processManager;
    private boolean isMulPackagePoint;
    /**
     * 0 means no contract. Confirm then hands the cart back to the caller, and the add dialog
     * receives a Discount of 100.
     */
    private long contractId;
    private double Discount;
    private double CustomerRebateRate;

    /**
     * Shared entries for whichever dropdown is open, cleared and refilled by each caller before
     * the popup is shown. The adapter reads this same list, and positions in it map back to the
     * source lists.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Local cart. Lines are added by checkPart or the confirm dialogs and removed by the cart
     * adapter's delete; its size drives the badge.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private AddPartPartListAdapter addPartPartListAdapter;
    private AddPartShopAdapter shopAdapter;

    /**
     * Both dictionary lists start with a blank entry added in getTypeList, so popup position 0
     * means no filter.
     */
    private List<BackOutCauseBean.ContentBean> goodsTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    /**
     * Has no blank entry of its own; the warehouse popup adds one, which shifts positions by one.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * At most one dropdown at a time. It is set to null on dismiss, so the next show builds a new
     * one.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Selects the open dropdown: 1 part type, 2 goods type, 3 warehouse, 4 name match, 5 number
     * match. Both the arrow icons and the click handling switch on it.
     */
    private int popuTag = 0;
    /**
     * -1 marks the scan path, and onActivityResult then uses selectContentBeanScan instead of an
     * adapter row.
     */
    private int selectPosition = -1;//点击那条数据

    /**
     * 0 is sent when no warehouse is chosen, which also counts as "no criterion" in the search
     * checks.
     */
    private int warehouseId;//仓库id

    private CommonAdapter commonAdapter;

    /**
     * Config type 105 object. It is replaced by the saved value in getUserAuth, edited by the
     * match popup and serialised whole in submitDataConfig.
     */
    private UserConfig105VO isPurchaseCheckPrint = new UserConfig105VO();

    /**
     * Name match code, which equals the popup position (0, 1 or 2) and is sent as IsEqualAliase.
     */
    private int IsEqualAliase;
    private int IsEqualPartNumber;//是否精确匹配，0 模糊，1 精确，2前匹配

    /**
     * Set only when merchant config D080164 equals "1".
     */
    private boolean allowSamePart = false;//是否允许相同配件相同仓库仓位 0不允许有相同配件相同仓库仓位，1允许

    /**
     * Request code used when asking for camera permission.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Launch value forwarded to the add dialog on the row-tap path.
     */
    private String InvoiceType;

    /**
     * Tracks whether the cart panel is open, so the cart button toggles it.
     */
    private boolean isShowShopCar = false;

    private ScannerInterface scanner;
    /**
     * The receiver is registered in initScanPda with the actions ScanResultReader adds to
     * intentFilter.
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Separator for quick-search text, read from the quick-sale config, with @ turned into a
     * space; null when no split config is set.
     */
    private String dividingLine;//分割线
    /**
     * Field codes "0" to "4", in the order of the segments of the quick-search text.
     */
    String[] partConfigsSetting;
    /**
     * First row found by initDataScan, used as the source row when selectPosition is -1.
     */
    private ContractCanAddPartListBean.ContentBean selectContentBeanScan;
    private boolean isOnlineSale;

    /**
     * True only between onResume and onPause; ScannerResultReceiver ignores broadcasts while it is
     * false.
     */
    private boolean onResume = false;

    /**
     * 获取匹配方式配置
     */
    private void getUserAuth() {
        // Requests user config type 105, the same type submitDataConfig writes, with
        // requestEnqueue's first flag false, unlike the other requests here. It runs last in
        // onCreate, so its answer overwrites the match modes and labels with the saved values.
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);
        Call<MyConfigScanSettingVO> call = initApi(UserAuthApi.class).getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    // ConfigValue is itself a JSON string that Gson turns into UserConfig105VO.
                    // When the content or value is missing, the defaults of the object built at
                    // field init stay and the labels keep their layout text.
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                        // Any exception from parsing, the getters or the label updates is
                        // swallowed, so whatever was assigned before it stays in effect.
                        try {
                            Gson gson = new Gson();
                            UserConfig105VO userConfig105VO = gson.fromJson(response.body().getContent().getConfigValue(), UserConfig105VO.class);
                            // A null parse result keeps the previous object, yet its values are
                            // still copied into the fields below.
                            if (userConfig105VO != null) {
                                isPurchaseCheckPrint = userConfig105VO;
                            }
                            IsEqualAliase = isPurchaseCheckPrint.getIsEqualAliase();
                            // Codes map 0 to 模, 1 to 精 and 2 to 前. Any other code leaves the label
                            // unchanged, while IsEqualAliase still holds that code and later sends
                            // it.
                            if (isPurchaseCheckPrint.getIsEqualAliase() == 0) {
                                tvPartNameEqual.setText("模");
                            } else if (isPurchaseCheckPrint.getIsEqualAliase() == 1) {
                                tvPartNameEqual.setText("精");
                            } else if (isPurchaseCheckPrint.getIsEqualAliase() == 2) {
                                tvPartNameEqual.setText("前");
                            }

                            // Same mapping for the part number mode, which initData sends as
                            // IsEqualPartNumber.
                            IsEqualPartNumber = isPurchaseCheckPrint.getIsEqualPartNumber();
                            if (isPurchaseCheckPrint.getIsEqualPartNumber() == 0) {
                                tvPartNumEqual.setText("模");
                            } else if (isPurchaseCheckPrint.getIsEqualPartNumber() == 1) {
                                tvPartNumEqual.setText("精");
                            } else if (isPurchaseCheckPrint.getIsEqualPartNumber() == 2) {
                                tvPartNumEqual.setText("前");
                            }
                        } catch (Exception e) {

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });


    }

    /**
     * Shows the three-entry match-mode dropdown under the given label. Callers must fill list and
     * set popuTag to 4 (name) or 5 (number) first, because the icon swap, the click handling and
     * the dismiss handling all switch on popuTag.
     */
    private void showPopuWindowEqual(final View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // The width is a fixed 400 pixels, unlike showPopuWindow, which takes the anchor's
            // width; the last argument makes the popup focusable.
            popupWindow = new PopupWindow(popupView, 400, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // Caps the height at five rows by measuring one row unconstrained; a 48 px row gives
            // 240 px. Both callers add exactly three entries, so this branch is not taken here.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
        // Switches the label's arrow to the expanded icon while open. setBounds is needed because
        // setCompoundDrawables draws with the drawable's own bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());


        switch (popuTag) {
            case 4:
                tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvPartNumEqual.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        // The three entries are added in code order, so the tapped position is stored directly as
        // the match code: position 2 gives the label 前 and the code 2.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 4:
                        IsEqualAliase = position;

                        if (position == 0) {
                            tvPartNameEqual.setText("模");
                        } else if (position == 1) {
                            tvPartNameEqual.setText("精");
                        } else if (position == 2) {
                            tvPartNameEqual.setText("前");
                        }
                        // The change is written into the config object and the whole object is
                        // saved, so the other match mode and any other config values go back
                        // unchanged.
                        isPurchaseCheckPrint.setIsEqualAliase(IsEqualAliase);
                        submitDataConfig();
                        break;

                    case 5:
                        IsEqualPartNumber = position;
                        if (position == 0) {
                            tvPartNumEqual.setText("模");
                        } else if (position == 1) {
                            tvPartNumEqual.setText("精");
                        } else if (position == 2) {
                            tvPartNumEqual.setText("前");
                        }
                        isPurchaseCheckPrint.setIsEqualPartNumber(IsEqualPartNumber);
                        submitDataConfig();
                        break;
                }

                popupWindow.dismiss();
            }
        });
        // Clearing popupWindow on dismiss makes the next call build a fresh popup. The arrow is
        // reset to the collapsed icon on the label named by popuTag, which must not change while
        // the popup is open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 4:
                        tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvPartNumEqual.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Fetches the images for a brand and part id and opens ShowBigImageByUrlActivity at the first
     * one. Nothing opens when no non-blank URL comes back or the status is not "1".
     */
    private void getImageList(long PartId, long BrandId) {
        PartWarehouseApi partImageApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("ImageType", 1);
        // This request is wrapped with RequestBodyBuilder's header and sent through initApiPc,
        // unlike the other calls here.
        Call<PartImageListBean> call = partImageApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // Blank URLs are dropped, so three images with one empty URL open as
                            // two.
                            ArrayList<String> imgList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                    imgList.add(response.body().getContent().get(i).getImageUrl());
                                }
                            }
                            try {
                                if (imgList.size() > 0) {
                                    // The viewer receives the URLs as an ArrayList of CharSequence
                                    // under imgList, starting at position 0.
                                    ArrayList<CharSequence> arrayList = new ArrayList<>();
                                    for (int i = 0; i < imgList.size(); i++) {
                                        arrayList.add(imgList.get(i));
                                    }
                                    Intent intent = new Intent(SpeedySaleSearchPartActivity.this, ShowBigImageByUrlActivity.class);
                                    intent.putExtra("imgList", arrayList);
                                    intent.putExtra("position", 0);
                                    // The shop-name extra is added only when merchant config
                                    // D080201 is "1", and then it carries the value of D080202.
                                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                    }
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * 获取类型
     *
     * @param groupId 字典分组id
     */
    private void getTypeList(final int groupId) {
        // Loads one dictionary group and appends it to the list chosen by groupId: 36 fills
        // goodsTypeList, 107 fills partTypeList, and other ids are ignored. The lists are appended
        // to without clearing; initUI calls this once per group.
        Call<BackOutCauseBean> call = loginApi.getMerchantDictByGroupId(groupId);
        requestEnqueue(true, call, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    if (content != null) {
                        switch (groupId) {
                            // A blank entry goes first, so popup position 0 means no filter and
                            // every later position indexes the same entry here and in list.
                            case 36:
                                BackOutCauseBean.ContentBean contentBean3 = new BackOutCauseBean.ContentBean();
                                contentBean3.setDictName("");
                                contentBean3.setDictCode("");
                                contentBean3.setDictValue("");
                                goodsTypeList.add(contentBean3);
                                goodsTypeList.addAll(content);
                                break;
                            case 107:
                                BackOutCauseBean.ContentBean contentBean2 = new BackOutCauseBean.ContentBean();
                                contentBean2.setDictName("");
                                contentBean2.setDictCode("");
                                contentBean2.setDictValue("");
                                partTypeList.add(contentBean2);
                                partTypeList.addAll(content);
                                break;

                        }
                    }

                } else if (response.body() != null) {
                    // A non-success answer with a body shows the server message; a success with
                    // null content changes nothing.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * 获取仓库表
     */
    private void getWareHouseList() {
        // Loads the user's warehouses with an empty request body and replaces wareHouseList. The
        // warehouse popup lists them after its own blank entry.
        Map<String, Object> map = new HashMap<>();
        Call<UserWareHouseVO> call = warehouseApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    wareHouseList.clear();
                    wareHouseList.addAll(content);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        // Both APIs must exist before the getTypeList and getWareHouseList calls below, which use
        // loginApi and warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));

        // A missing contractId defaults to 0, which makes confirm hand the cart back instead of
        // posting it.
        contractId = getIntent().getLongExtra("contractId", 0L);
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        updateTime = getIntent().getStringExtra("updateTime");

        // searchType must be present: it is compared with "1" here and in later handlers, and any
        // other value means quick mode.
        searchType = getIntent().getStringExtra("searchType");
        InvoiceType = getIntent().getStringExtra("InvoiceType");

        processManager = getIntent().getBooleanExtra("processManager", false);

        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);

        // Both values are forwarded unchanged to the add dialog; Discount is sent only when
        // contractId is nonzero.
        CustomerRebateRate = getIntent().getDoubleExtra("CustomerRebateRate", 0.0);
        Discount = getIntent().getDoubleExtra("Discount", 0.0);

        // Advanced mode hides the quick box and loads part types, goods types and warehouses for
        // its dropdowns.
        if (searchType.equals("1")) {
            titleNameText.setText("库存高级查询");
            llySearchQuick.setVisibility(View.GONE);
            getTypeList(107);
            getTypeList(36);
            getWareHouseList();

            boolean speedySaleIsSalegj = LoginUtil.getSpeedySaleIsSalegj(SpeedySaleSearchPartActivity.this);

            // Restored before the change listener is attached below, so this restore does not
            // write the value back through LoginUtil.
            cboxOnlineSale.setChecked(speedySaleIsSalegj);
        } else {
            // Quick mode restores its own saved flag, again before its listener exists.
            boolean speedySaleIsSale = LoginUtil.getSpeedySaleIsSale(SpeedySaleSearchPartActivity.this);

            cboxSpeedyOnlineSale.setChecked(speedySaleIsSale);

            titleNameText.setText("库存快捷查询");
            llyPrecise.setVisibility(View.GONE);

            //显示并获取焦点 打开键盘
            editQuickSearch.requestFocus();
            // Quick mode focuses the search box and asks for the soft keyboard; a null
            // InputMethodManager just skips the request.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editQuickSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        executivePriceType = getIntent().getStringExtra("executivePriceType");
        // Contract lines arrive in bundle "list". Without the bundle, listBeans stays an empty
        // list, and checkPart then only checks the cart.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }

        // Only toggles the clear icon; the query text is read from the box when a search starts.
        editQuickSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // partName follows every keystroke untrimmed; the search button and the checkbox click
        // re-read it trimmed.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partName = s.toString();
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

        // partNumber is kept in step the same way, and it is also cleared here when clearView or
        // request 101 empties the field.
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard search key runs a quick search from page 1, and FastClickUtil drops rapid
        // repeats. An empty box clears the results and shows the empty image instead. Returning
        // false leaves the action to default handling.
        editQuickSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) // 键盘搜索键触发查询
                {
                    if (FastClickUtil.isNotFastClick()) {
                        // 隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        if (TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                            showToast("请输入查询条件", false);
                            addPartPartListAdapter.refreshList(new ArrayList<ContractCanAddPartListBean.ContentBean>());
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            pageNum = 1;
                            initData();
                        }
                    }

                }
                return false;
            }
        });

        // Saves the advanced checkbox state on every change, including the uncheck done by
        // clearView.
        cboxOnlineSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginUtil.setSpeedySaleIsSalegj(isChecked);
            }
        });

        // A tap reruns the advanced search with the new IsSaleZero value when at least one
        // criterion is set. It uses the same test as the search button, but without a toast.
        cboxOnlineSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchType.equals("1")) {
                    partName = edPartName.getText().toString().trim();
                    partNumber = edPartNum.getText().toString().trim();
                    partCarType = edSpec.getText().toString().trim();
                    partMan = edPartMan.getText().toString().trim();

                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") && warehouseId == 0 && partMan.equals("") && PartClassCodeList.size() == 0 && (TextUtils.isEmpty(edPartstandard.getText().toString()))) {
                    } else {
                        // An empty brand label means no brand filter, so a leftover BrandId is
                        // cleared; PartId is reset so the search is not tied to a part added
                        // through request 101.
                        if (tvPartBrand.length() == 0) {
                            BrandId = 0L;
                        }
                        PartId = 0L;
                        pageNum = 1;
                        initData();
                    }

                }
            }
        });

        // Saves the quick-mode checkbox separately from the advanced one.
        cboxSpeedyOnlineSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LoginUtil.setSpeedySaleIsSale(isChecked);
            }
        });

        // Reruns the quick search from page 1 only when the box has text.
        cboxSpeedyOnlineSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                    pageNum = 1;
                    initData();
                }
            }
        });

        ivCarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PurchaseCarListActivity.class);
            }
        });

        // Toggles the clear icon after each edit; partMan itself is read only when a search
        // starts.
        edPartMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivDelPartMan.setVisibility(View.GONE);
                } else {
                    ivDelPartMan.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartMan.setText("");
            }
        });

        // Sets dividingLine, partConfigsSetting and the hint used by quick searches. It runs here,
        // before any search can start.
        initSearchInput();

        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission, asks for it with request code
                // PERMISSIONS_REQUEST_CODE. With permission, opens CaptureActivity for
                // request 400, which onActivityResult decodes.
                if (ContextCompat.checkSelfPermission(SpeedySaleSearchPartActivity.this, Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(SpeedySaleSearchPartActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(SpeedySaleSearchPartActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        edPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns codes and a display name under request 1002.
                Intent intent = new Intent(SpeedySaleSearchPartActivity.this, PartClassTypeMoreActivity.class);
                intent.putExtra("isFromSearch", true);
                startActivityForResult(intent, 1002);
            }
        });

        ivDelPartClassType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the class hides its icon and empties both the label and
                // PartClassCodeList, which initData joins into PartClassCode.
                ivDelPartClassType.setVisibility(View.GONE);
                edPartClassType.setText(null);
                PartClassCodeList.clear();
            }
        });

        tvPartNameEqual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three entries must stay in this order, because their positions are the codes
                // 0, 1 and 2 stored in IsEqualAliase.
                list.clear();
                popuTag = 4;
                list.add("模:模糊匹配");
                list.add("精:精确匹配");
                list.add("前:前匹配");
                showPopuWindowEqual(tvPartNameEqual);
            }
        });

        tvPartNumEqual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three entries in the same order; the position becomes IsEqualPartNumber.
                list.clear();
                popuTag = 5;
                list.add("模:模糊匹配");
                list.add("精:精确匹配");
                list.add("前:前匹配");
                showPopuWindowEqual(tvPartNumEqual);
            }
        });
    }

    /**
     * 提交匹配方式配置
     */
    private void submitDataConfig() {
        // Saves the whole config 105 object as JSON, sent straight through RetrofitClient rather
        // than requestEnqueue. Answers and failures are ignored, so a failed save shows nothing,
        // while the new mode still applies to this screen's searches.
        ProgressHelper.useDefaultApi();
        UserAuthApi userService = RetrofitClient.getInstance().getService(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 105);
        map.put("ConfigValue", new Gson().toJson(isPurchaseCheckPrint));
        map.put("Flg", 0);
        Call<BaseVO> call = userService.insertUserConfig(RequestBodyBuilder.toRequestBody(map));
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * 接口请求
     */
    private void initData() {
        // Builds the part search for pageNum, then either replaces (page 1) or extends the result
        // list. BrandId and PartId are always sent; 0 means unset.
        Map<String, Object> map = new HashMap<>();
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        // The department is looked up through the logged-in phone number held by LoginUtil.
        int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(SpeedySaleSearchPartActivity.this));

        if (searchType.equals("1")) {
            map.put("PartAliase", partName);
            map.put("PartNumber", partNumber);
            map.put("Spec", partCarType);

            // Joins the class codes with commas and drops the trailing one: [A1, B2] builds
            // "A1,B2," and sends "A1,B2". An empty list sends an empty string.
            String str = "";
            if (PartClassCodeList != null) {
                for (int i = 0; i < PartClassCodeList.size(); i++) {
                    str += PartClassCodeList.get(i) + ",";
                }
            }

            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }

            map.put("PartClassCode", str);

            // The brand label text is sent as BrandName alongside BrandId; after the brand is
            // cleared, these are an empty string and 0.
            map.put("BrandName", tvPartBrand.getText().toString().trim());

            map.put("IsEqualBrandName", ivPartBrand.isSelected() ? 1 : 0);

            // Match modes are sent as their stored codes 0, 1 or 2, whether they were set by the
            // popup or loaded in getUserAuth.
            map.put("IsEqualAliase", IsEqualAliase);

            map.put("IsEqualPartNumber", IsEqualPartNumber);

            map.put("CustomClass", partClass);
            map.put("GoodsClass", goodsType);
            map.put("IsSaleZero", cboxOnlineSale.isChecked() ? 1 : 0);
            // warehouseId 0 is sent when no warehouse is chosen.
            map.put("WarehouseId", warehouseId);
            map.put("ManufacturerNumber", partMan);
            map.put("PartStandard", edPartstandard.getText().toString());
        } else {
            // Quick mode sends the raw text as FullSearchText when LoginUtil's full-search flag is
            // on, as SearchText when no split config exists, and otherwise splits it into fields.
            String searchContent = editQuickSearch.getText().toString();
            if (LoginUtil.getIsFullSearch()) {
                map.put("FullSearchText", searchContent);
            } else {
                if (partConfigsSetting == null || partConfigsSetting.length == 0 || TextUtils.isEmpty(dividingLine)) {
                    map.put("SearchText", searchContent);
                } else {
                    //按照分割线去分割searchContent
                    String[] split = searchContent.split(dividingLine);

                    // With an ASCII comma separator, text that holds a full-width comma is split
                    // on the full-width comma instead, so "12，刹车片" still gives two segments.
                    if(TextUtils.equals(",",dividingLine) && searchContent.contains("，")) {
                        split = searchContent.split("，");
                    }

                    //取分割后数组与partConfigsSetting数组中较小的长度
                    int partConfigsSettingLen = partConfigsSetting.length > split.length ? split.length : partConfigsSetting.length;
                    for (int i = 0; i < partConfigsSettingLen; i++) {
                        // Codes map 0 to PartNumber, 1 to PartAliase, 2 to Spec, 3 to BrandName
                        // and 4 to ManufacturerNumber, matching the hint built in initSearchInput.
                        // Other codes use up a segment without sending it.
                        if (TextUtils.equals(partConfigsSetting[i], "0")) {
                            map.put("PartNumber", split[i]);
                        } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                            map.put("PartAliase", split[i]);
                        } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                            map.put("Spec", split[i]);
                        } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                            map.put("BrandName", split[i]);
                        } else if (TextUtils.equals(partConfigsSetting[i], "4")) {
                            map.put("ManufacturerNumber", split[i]);
                        }
                    }
                }
            }
            // Quick mode takes IsSaleZero from its own checkbox.
            map.put("IsSaleZero", cboxSpeedyOnlineSale.isChecked() ? 1 : 0);
        }

        // The same for both modes: QueryType 1 and a page size of 20.
        map.put("DepartmentId", userDepartment);
        map.put("QueryType", 1);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        Call<ContractCanAddPartListBean> call = warehouseApi.getQuickSaleBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<ContractCanAddPartListBean>() {
            @Override
            public void onResponse(Call<ContractCanAddPartListBean> call, Response<ContractCanAddPartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and scrolls to the top; later pages append. This is
                    // why every new search resets pageNum to 1.
                    if (pageNum == 1) {
                        addPartPartListAdapter.refreshList(response.body().getContent());
                        recyclerview.scrollToPosition(0);
                    } else {
                        addPartPartListAdapter.addList(response.body().getContent());
                    }

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

                // The empty image is chosen from the adapter count after every answer, including
                // errors.
                if (addPartPartListAdapter.getItemCount() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<ContractCanAddPartListBean> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Looks up one part by brand and part id for a scan and opens the add dialog for the first
     * row. An empty result opens nothing, and failures are ignored.
     */
    private void initDataScan(long BrandId, long PartId) {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        map.put("QueryType", 1);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        Call<ContractCanAddPartListBean> call = warehouseApi.getQuickSaleBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<ContractCanAddPartListBean>() {
            @Override
            public void onResponse(Call<ContractCanAddPartListBean> call, Response<ContractCanAddPartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() > 0) {
                            // selectPosition -1 tells onActivityResult to use
                            // selectContentBeanScan instead of an adapter row.
                            selectPosition = -1;
                            selectContentBeanScan = response.body().getContent().get(0);
                            Intent intent = new Intent(SpeedySaleSearchPartActivity.this, SpeedySaleAddPartDialogActivity.class);

                            Bundle bundle = new Bundle();
                            // The bundle carries the chosen row, the contract lines and the
                            // current cart, so the dialog sees what is already staged.
                            bundle.putSerializable("ContractCanAddPartListBean", selectContentBeanScan);
                            bundle.putSerializable("list", (Serializable) listBeans);
                            bundle.putSerializable("shopList", (Serializable) shopList);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("executivePriceType", executivePriceType);
                            intent.putExtra("assCompanyId", assCompanyId);
                            intent.putExtra("processManager", processManager);
                            intent.putExtra("isMulPackagePoint", isMulPackagePoint);
                            intent.putExtra("CustomerRebateRate", CustomerRebateRate);
                            // Without a contract, the dialog gets Discount 100 rather than the
                            // launch value.
                            if(contractId == 0) {
                                intent.putExtra("Discount", 100d);
                            } else {
                                intent.putExtra("Discount", Discount);
                            }
                            // Request 100 brings the chosen quantities back to onActivityResult;
                            // the zero arguments remove the open animation.
                            startActivityForResult(intent, 100);
                            (SpeedySaleSearchPartActivity.this).overridePendingTransition(0, 0);
                        }
                    }

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ContractCanAddPartListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Sets up the result list. It runs after initUI because the adapter takes assCompanyId and
     * executivePriceType, which are read there.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);  //设定下拉刷新Progress的样式
        recyclerview.setLoadingMoreProgressStyle(9); //设定上拉加载Progress的样式
        recyclerview.setArrowImageView(R.drawable.loading_drop_down); //设定Arrow上拉加载的图片样式

        // The last two arguments are permission flags from PermissionChecker, evaluated once when
        // the screen opens.
        addPartPartListAdapter = new AddPartPartListAdapter(this, assCompanyId, executivePriceType, PermissionChecker.hasCode10010807(this),PermissionChecker.hasFunction10010808(this) );
        recyclerview.setAdapter(addPartPartListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh in advanced mode skips the request when none of name, number,
                // brand, spec, part type, goods type, warehouse, partMan, the class codes or the
                // standard field is set.
                if (searchType.equals("1")) {
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") && warehouseId == 0 && partMan.equals("") && PartClassCodeList.size() == 0 && TextUtils.isEmpty(edPartstandard.getText().toString())) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    } else {
                        pageNum = 1;
                        initData();
                    }
                } else {
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                if (searchType.equals("1")) {
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") && warehouseId == 0 && partMan.equals("") && PartClassCodeList.size() == 0 && TextUtils.isEmpty(edPartstandard.getText().toString())) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    } else {
                        // Load-more moves to the next page, and initData appends because pageNum
                        // is then above 1.
                        pageNum++;
                        initData();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });


        addPartPartListAdapter.setOnItemClick(new AddPartPartListAdapter.OnItemClick() {
            @Override
            public void onItemClick(ContractCanAddPartListBean.ContentBean contentBean, int positon) {
                // A row tap opens PartDetailActivity with both the part and main part ids and the
                // same-part flag.
                Intent intent = new Intent(SpeedySaleSearchPartActivity.this, PartDetailActivity.class);
                intent.putExtra("PartId", contentBean.getPartId());
                intent.putExtra("MainPartId", contentBean.getMainPartId());
                intent.putExtra("BrandId", contentBean.getBrandId());
                intent.putExtra("MainBrandId", contentBean.getMainBrandId());
                intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                intent.putExtra("executivePriceType", executivePriceType);
                intent.putExtra("IsSamePart", contentBean.isSamePart());
                startActivity(intent);
            }

            @Override
            public void addpart(ContractCanAddPartListBean.ContentBean contentBean, int positon) {
                // The row index is kept so onActivityResult can read the row back from the
                // adapter. The adapter list must not change before the dialog returns, or the
                // index points at another row.
                selectPosition = positon;

                Intent intent = new Intent(SpeedySaleSearchPartActivity.this, SpeedySaleAddPartDialogActivity.class);


                Bundle bundle = new Bundle();
                bundle.putSerializable("ContractCanAddPartListBean", contentBean);
                bundle.putSerializable("list", (Serializable) listBeans);
                bundle.putSerializable("shopList", (Serializable) shopList);
                intent.putExtra("bundle", bundle);
                intent.putExtra("executivePriceType", executivePriceType);
                intent.putExtra("assCompanyId", assCompanyId);
                intent.putExtra("processManager", processManager);
                intent.putExtra("isMulPackagePoint", isMulPackagePoint);
                intent.putExtra("CustomerRebateRate", CustomerRebateRate);
                // Only this path forwards InvoiceType to the dialog.
                intent.putExtra("InvoiceType", InvoiceType);
                if(contractId == 0) {
                    intent.putExtra("Discount", 100d);
                } else {
                    intent.putExtra("Discount", Discount);
                }
                startActivityForResult(intent, 100);
                (SpeedySaleSearchPartActivity.this).overridePendingTransition(0, 0);
            }

            @Override
            public void addPurchaseCar(ContractCanAddPartListBean.ContentBean contentBean, int positon) {
                // A line flagged both same-part and sub-part is refused for the purchase car. Any
                // other line goes to PurchaseAddPartDialogActivity with its last supplier preset.
                if (contentBean.isSamePart() && contentBean.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    Intent intent = new Intent(SpeedySaleSearchPartActivity.this, PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", contentBean.getPartAliase());
                    intent.putExtra("partNum", contentBean.getPartNumber());
                    intent.putExtra("oeCode", contentBean.getOENumber());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("RegisterType", "D116002");
                    // brandId is sent as a String, while partId and partQualityId keep their own
                    // types.
                    intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
                    intent.putExtra("brandName", contentBean.getBrandName());
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("partQualityId", contentBean.getPartQualityId());

                    intent.putExtra("supplierId", contentBean.getLastSupplierId());
                    intent.putExtra("supplierName", contentBean.getLastSupplierName());

                    intent.putExtra("mchId", LoginUtil.getMchId(SpeedySaleSearchPartActivity.this));
                    startActivity(intent);
                }
            }

            @Override
            public void lookImg(ContractCanAddPartListBean.ContentBean contentBean) {
                // Images open through getImageList, which starts the viewer only when usable URLs
                // come back.
                getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }
        });
    }

    private void initScanPda() {
        // Sets up the PDA scanner and registers ScannerResultReceiver for the actions that
        // ScanResultReader adds to the filter.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        this.registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Turns PDA scan broadcasts into the same lookup that camera scans use.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is not resumed are dropped, so a scan made
            // on another screen does not search here; blank results are ignored too.
            if (onResume) {
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    searchDataByScanStr(barcode);
                }
            }
        }
    }

    //初始化文本框输入提示
    private void initSearchInput() {
        //解析配置
        if (LoginUtil.getIsFullSearch()) {
            //全文匹配
            editQuickSearch.setHint(LoginUtil.gethintFullStr(this));
        } else {
            // The config is two space-separated tokens: the separator first, then dash-separated
            // field codes. Because the config itself is split on spaces, @ stands for a space. "/
            // 0-1-3" gives dividingLine "/", codes [0,1,3] and the hint 编码/名称/品牌.
            String quickSaleConfig = LoginUtil.getQuickSaleConfig();
            if(!TextUtils.isEmpty(quickSaleConfig)) {
                String[] split = quickSaleConfig.split(" ");
                // With fewer than two tokens, dividingLine and partConfigsSetting stay null, and
                // initData sends the whole text as SearchText.
                if (split.length > 1) {
                    //分割线
                    dividingLine = split[0].replaceAll("@"," ");
                    partConfigsSetting = split[1].split("-");
                    String resultStr = "";
                    for (int i = 0; i < partConfigsSetting.length; i++) {
                        if (TextUtils.equals(partConfigsSetting[i], "0")) {
                            resultStr = resultStr + "编码" + dividingLine;
                        } else if (TextUtils.equals(partConfigsSetting[i], "1")) {
                            resultStr = resultStr + "名称" + dividingLine;
                        } else if (TextUtils.equals(partConfigsSetting[i], "2")) {
                            resultStr = resultStr + "适用车型" + dividingLine;
                        } else if (TextUtils.equals(partConfigsSetting[i], "3")) {
                            resultStr = resultStr + "品牌" + dividingLine;
                        } else if (TextUtils.equals(partConfigsSetting[i], "4")) {
                            resultStr = resultStr + "工厂码" + dividingLine;
                        }
                    }
                    // The loop leaves one separator after the last label, so the final character
                    // is cut. With no known codes, no hint is set.
                    if (resultStr.length() > 0) {
                        editQuickSearch.setHint(resultStr.substring(0, resultStr.length() - 1));
                    }
                }
            }

        }
    }

    /**
     * Sets up the cart list, which shows shopList directly and has refresh and load-more turned
     * off.
     */
    private void initShopRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(layoutManager);
        recyclerviewShop.setRefreshProgressStyle(12);  //设定下拉刷新Progress的样式
        recyclerviewShop.setLoadingMoreProgressStyle(9); //设定上拉加载Progress的样式
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down); //设定Arrow上拉加载的图片样式

        shopAdapter = new AddPartShopAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);

        shopAdapter.setOnItemClick(new AddPartShopAdapter.OnItemClick() {
            @Override
            public void delete(int positon) {
                // Out-of-range positions are ignored.
                if (positon < 0 || positon >= shopList.size()) return;

                // The line is removed from shopList itself, and the same list is handed back to
                // the adapter, so the badge, the panel and a later submission all see the change.
                shopList.remove(positon);
                shopAdapter.refreshList(shopList);
                showShopCarPartNum();
                if (shopAdapter.getItemCount() == 0) {
                    recyclerviewShop.setVisibility(View.GONE);
                    ivEmptyShopCar.setVisibility(View.VISIBLE);
                } else {
                    recyclerviewShop.setVisibility(View.VISIBLE);
                    ivEmptyShopCar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are bound before initUI touches them, initUI reads the extras that
        // initRecycle passes to the adapter, and getUserAuth runs last so its answer lands after
        // the labels exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_search_part);
        ButterKnife.bind(SpeedySaleSearchPartActivity.this);
        initBackBtn();
        initUI();
        initRecycle();
        initShopRecycle();
        getDefaultConfig();
        initScanPda();
        getUserAuth();
    }

    private void getDefaultConfig() {
        // Repeat lines are allowed only when merchant config D080164 equals "1"; any other value
        // leaves allowSamePart false.
        String allowSamePartConfig = LoginUtil.getMchConfig("D080164");
        if (TextUtils.equals("1", allowSamePartConfig)) {
            allowSamePart = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers are handled; cancelled pickers and dialogs change nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            // Reads the add dialog's answer. partAmount is the total asked for and
                            // urgentCount is the share of it taken as out of stock. The stock
                            // share and the urgent share each have their own position and package
                            // point.
                            int partAmount = data.getIntExtra("partAmount", 0);//现货数量
                            String salePrice = data.getStringExtra("salePrice");//成交价
                            boolean isUrgent = data.getBooleanExtra("urgent", false);
                            boolean isWarhouseRepair = data.getBooleanExtra("flaw", false);
                            boolean isBackOut = data.getBooleanExtra("backout", false);
                            int urgentCount = data.getIntExtra("urgentAmount", 0);//缺货数量
                            int supplierId = data.getIntExtra("assCompanyId", 0);//供应商id
                            String supplierName = data.getStringExtra("assCompanyName");//供应商名字
                            String dealPrice = data.getStringExtra("offer");//缺货保价
                            String receiverWarehouseName = data.getStringExtra("aswarehouseName");

                            int receiverWarehouseId = data.getIntExtra("aswarehouseId", 0);
                            String warehouseName = data.getStringExtra("warehouseName");
                            int warehouseId = data.getIntExtra("warehouseId", 0);
                            String positionName = data.getStringExtra("positionName");
                            int positionId = data.getIntExtra("positionId", 0);
                            int urgentPositionId = data.getIntExtra("urgentPositionId", 0);
                            String urgentPositionName = data.getStringExtra("urgentPositionName");

                            double Discount = data.getDoubleExtra("Discount", 0.0);
                            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.0);
                            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.0);

                            long printBrandId = data.getLongExtra("PrintBrandId", 0L);//打印品牌id
                            String printBrandName = data.getStringExtra("PrintBrandName");//打印品牌NAME
                            String printSpec = data.getStringExtra("PrintSpec");//打印规格
                            String printPartNumber = data.getStringExtra("PrintPartNumber");//打印配件编码
                            String remark = data.getStringExtra("Remark");//打印备注
                            String rebateObjectName = data.getStringExtra("RebateObjectName");//返点对象名称
                            long rebateObjectId = data.getLongExtra("RebateObjectId", 0L);//返点对象id
                            long packagePointId = data.getLongExtra("packagePointId", 0L);//指定包点id
                            long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0L);//默认指定包点id
                            ContractCanAddPartListBean.ContentBean contentBean;
                            // -1 marks a scan, so the row found by initDataScan is used; otherwise
                            // the row tapped in the list is used.
                            if (selectPosition == -1) {
                                contentBean = selectContentBeanScan;
                            } else {
                                contentBean = (ContractCanAddPartListBean.ContentBean) addPartPartListAdapter.getList().get(selectPosition);
                            }

                            // A flaw answer builds lines from defective stock; otherwise
                            // positionStore from the dialog decides.
                            if (isWarhouseRepair) {
                                // When partAmount equals urgentCount, one urgent line is built.
                                // Otherwise remain = partAmount − urgentCount − defective stock in
                                // the warehouse. For example, 10 asked, 4 urgent and 6 defective
                                // gives 0, so lines of 6 and 4 are built; with 5 defective, the
                                // result is 1 and only the stock warning shows.
                                if (isUrgent) {
                                    //有现货有缺货
                                    if (partAmount == urgentCount) {
                                        //购买数量=现货数量等于缺货数量=维修数量
                                        ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();//缺货

                                        // Every built line copies the stock figures and part
                                        // identity from the source row and the choices from the
                                        // dialog. Urgent lines use urgentPositionId and the
                                        // default package point.
                                        contentBean1.setRebateObjectName(rebateObjectName);
                                        contentBean1.setRebateObjectId(rebateObjectId);

                                        contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                        contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                        contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                        contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                        contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                        contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                        contentBean1.setPartNumber(contentBean.getPartNumber());
                                        contentBean1.setPartAliase(contentBean.getPartAliase());
                                        contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                        contentBean1.setBrandName(contentBean.getBrandName());
                                        contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                        contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                        contentBean1.setPartId(contentBean.getPartId());
                                        contentBean1.setBrandId(contentBean.getBrandId());
                                        contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                        contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                        contentBean1.setContractItemType("D069001");
                                        contentBean1.setContractItemName(contentBean.getPartAliase());
                                        contentBean1.setSaleAmount(urgentCount);
                                        // salePrice, and offer on urgent lines, must be numeric
                                        // strings, since Double.parseDouble throws on null or
                                        // non-numeric text.
                                        contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                        contentBean1.setSupplierId(supplierId);
                                        contentBean1.setSupplierName(supplierName);
                                        contentBean1.setOffer(Double.parseDouble(dealPrice));
                                        contentBean1.setUrgent(true);
                                        contentBean1.setWarehouseId(warehouseId);
                                        contentBean1.setPositionId(urgentPositionId);
                                        contentBean1.setWarehouseName(warehouseName);
                                        contentBean1.setPositionName(urgentPositionName);
                                        contentBean1.setCanReturnGoods(isBackOut);
                                        contentBean1.setDefective(false);
                                        contentBean1.setSpec(contentBean.getSpec());
                                        contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                        contentBean1.setReceiverWarehouseId(receiverWarehouseId);
                                        contentBean1.setReceiverWarehouseName(receiverWarehouseName);
                                        contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                        contentBean1.setUnitName(contentBean.getUnitName());
                                        contentBean1.setDiscount(Discount);
                                        contentBean1.setReimbursementPrice(ReimbursementPrice);
                                        contentBean1.setReimbursementFee(ReimbursementFee);
                                        contentBean1.setPrintBrandId(printBrandId);
                                        contentBean1.setPrintBrandName(printBrandName);
                                        contentBean1.setPrintSpec(printSpec);
                                        contentBean1.setPrintPartNumber(printPartNumber);
                                        contentBean1.setRemark(remark);
                                        contentBean1.setPackagePointId(detaultPackagePointId);//默认指定包点
                                        checkPart(contentBean1);
                                    } else {
                                        int remainAmount = partAmount - urgentCount - contentBean.getTotalDefAmountInWarehouse();
                                        if (remainAmount > 0) {
                                            showToast("可售库存不足", false);
                                        } else if (remainAmount <= 0) {
                                            //购买数量<维修数量
                                            //生成两条数据
                                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();

                                            contentBean1.setRebateObjectName(rebateObjectName);
                                            contentBean1.setRebateObjectId(rebateObjectId);

                                            contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                            contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                            contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                            contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                            contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                            contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                            // The stock line takes what is left after the urgent
                                            // share, at the chosen position and package point; the
                                            // urgent line follows as contentBean2.
                                            contentBean1.setSaleAmount(partAmount - urgentCount);
                                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean1.setUrgent(false);
                                            contentBean1.setPartNumber(contentBean.getPartNumber());
                                            contentBean1.setPartAliase(contentBean.getPartAliase());
                                            contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                            contentBean1.setBrandName(contentBean.getBrandName());
                                            contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                            contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                            contentBean1.setWarehouseId(warehouseId);
                                            contentBean1.setPositionId(positionId);
                                            contentBean1.setWarehouseName(warehouseName);
                                            contentBean1.setPositionName(positionName);
                                            contentBean1.setPartId(contentBean.getPartId());
                                            contentBean1.setBrandId(contentBean.getBrandId());
                                            contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                            contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                            contentBean1.setContractItemType("D069001");
                                            contentBean1.setContractItemName(contentBean.getPartAliase());
                                            contentBean1.setCanReturnGoods(isBackOut);
                                            contentBean1.setDefective(false);
                                            contentBean1.setSpec(contentBean.getSpec());
                                            contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                            contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                            contentBean1.setUnitName(contentBean.getUnitName());
                                            contentBean1.setDiscount(Discount);
                                            contentBean1.setReimbursementPrice(ReimbursementPrice);
                                            contentBean1.setReimbursementFee(ReimbursementFee);
                                            contentBean1.setPrintBrandId(printBrandId);
                                            contentBean1.setPrintBrandName(printBrandName);
                                            contentBean1.setPrintSpec(printSpec);
                                            contentBean1.setPrintPartNumber(printPartNumber);
                                            contentBean1.setRemark(remark);
                                            contentBean1.setPackagePointId(packagePointId);

                                            ContractCanAddPartListBean.ContentBean contentBean2 = new ContractCanAddPartListBean.ContentBean();

                                            contentBean2.setRebateObjectName(rebateObjectName);
                                            contentBean2.setRebateObjectId(rebateObjectId);

                                            contentBean2.setMinSalePrice(contentBean.getMinSalePrice());
                                            contentBean2.setCostPrice(contentBean.getAverageCostPrice());
                                            contentBean2.setTotalAmount(contentBean.getTotalAmount());
                                            contentBean2.setTotalDefAmount(contentBean.getTotalDefAmount());
                                            contentBean2.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                            contentBean2.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                            contentBean2.setPartNumber(contentBean.getPartNumber());
                                            contentBean2.setPartAliase(contentBean.getPartAliase());
                                            contentBean2.setMergeBrandNames(contentBean.getMergeBrandNames());
                                            contentBean2.setBrandName(contentBean.getBrandName());
                                            contentBean2.setPartQualityName(contentBean.getPartQualityName());
                                            contentBean2.setPartQualityId(contentBean.getPartQualityId());
                                            contentBean2.setPartId(contentBean.getPartId());
                                            contentBean2.setBrandId(contentBean.getBrandId());
                                            contentBean2.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                            contentBean2.setAverageCostPrice(contentBean.getAverageCostPrice());
                                            contentBean2.setContractItemType("D069001");
                                            contentBean2.setContractItemName(contentBean.getPartAliase());
                                            contentBean2.setSaleAmount(urgentCount);
                                            contentBean2.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean2.setSupplierId(supplierId);
                                            contentBean2.setSupplierName(supplierName);
                                            contentBean2.setOffer(Double.parseDouble(dealPrice));
                                            contentBean2.setUrgent(true);
                                            contentBean2.setWarehouseId(warehouseId);
                                            contentBean2.setPositionId(urgentPositionId);
                                            contentBean2.setWarehouseName(warehouseName);
                                            contentBean2.setPositionName(urgentPositionName);
                                            contentBean2.setCanReturnGoods(isBackOut);
                                            contentBean2.setSpec(contentBean.getSpec());
                                            contentBean2.setQualityPolicyId(contentBean.getQualityPolicyId());
                                            contentBean2.setReceiverWarehouseId(receiverWarehouseId);
                                            contentBean2.setReceiverWarehouseName(receiverWarehouseName);
                                            contentBean2.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                            contentBean2.setDefective(false);
                                            contentBean2.setUnitName(contentBean.getUnitName());
                                            contentBean2.setDiscount(Discount);
                                            contentBean2.setReimbursementPrice(ReimbursementPrice);
                                            contentBean2.setReimbursementFee(ReimbursementFee);
                                            contentBean2.setPrintBrandId(printBrandId);
                                            contentBean2.setPrintBrandName(printBrandName);
                                            contentBean2.setPrintSpec(printSpec);
                                            contentBean2.setPrintPartNumber(printPartNumber);
                                            contentBean2.setRemark(remark);
                                            contentBean2.setPackagePointId(detaultPackagePointId);

                                            // Both lines are checked and added together or not at
                                            // all.
                                            checkPart(contentBean1, contentBean2);
                                        }
                                    }

                                } else {
                                    // Defective stock without an urgent share gives one line for
                                    // the full amount. Among the lines built here, this is the
                                    // only one marked defective.
                                    ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                                    contentBean1.setRebateObjectName(rebateObjectName);
                                    contentBean1.setRebateObjectId(rebateObjectId);

                                    contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                    contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                    contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                    contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                    contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                    contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                    contentBean1.setSaleAmount(partAmount);
                                    contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                    contentBean1.setUrgent(false);
                                    contentBean1.setPartNumber(contentBean.getPartNumber());
                                    contentBean1.setPartAliase(contentBean.getPartAliase());
                                    contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                    contentBean1.setBrandName(contentBean.getBrandName());
                                    contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                    contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                    contentBean1.setWarehouseId(warehouseId);
                                    contentBean1.setPositionId(positionId);
                                    contentBean1.setWarehouseName(warehouseName);
                                    contentBean1.setPositionName(positionName);
                                    contentBean1.setPartId(contentBean.getPartId());
                                    contentBean1.setBrandId(contentBean.getBrandId());
                                    contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                    contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                    contentBean1.setContractItemType("D069001");
                                    contentBean1.setContractItemName(contentBean.getPartAliase());
                                    contentBean1.setCanReturnGoods(isBackOut);
                                    contentBean1.setDiscount(Discount);
                                    contentBean1.setReimbursementPrice(ReimbursementPrice);
                                    contentBean1.setReimbursementFee(ReimbursementFee);
                                    contentBean1.setPrintBrandId(printBrandId);
                                    contentBean1.setPrintBrandName(printBrandName);
                                    contentBean1.setPrintSpec(printSpec);
                                    contentBean1.setPrintPartNumber(printPartNumber);
                                    contentBean1.setRemark(remark);
                                    contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                    contentBean1.setUnitName(contentBean.getUnitName());
                                    contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                    contentBean1.setSpec(contentBean.getSpec());
                                    contentBean1.setPackagePointId(packagePointId);
                                    contentBean1.setDefective(isWarhouseRepair);
                                    checkPart(contentBean1);
                                }
                            } else {
                                // positionStore is the stock the dialog reports for the chosen
                                // position. 0 makes the whole request one urgent line of
                                // urgentCount.
                                int positionStore = data.getIntExtra("positionStore", 0);
                                if (positionStore == 0) {
                                    //仓位库存为0时按缺货添加
                                    ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();

                                    contentBean1.setRebateObjectName(rebateObjectName);
                                    contentBean1.setRebateObjectId(rebateObjectId);

                                    contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                    contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                    contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                    contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                    contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                    contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                    contentBean1.setPartNumber(contentBean.getPartNumber());
                                    contentBean1.setPartAliase(contentBean.getPartAliase());
                                    contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                    contentBean1.setBrandName(contentBean.getBrandName());
                                    contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                    contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                    contentBean1.setPartId(contentBean.getPartId());
                                    contentBean1.setBrandId(contentBean.getBrandId());
                                    contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                    contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                    contentBean1.setContractItemType("D069001");
                                    contentBean1.setContractItemName(contentBean.getPartAliase());
                                    contentBean1.setSaleAmount(urgentCount);
                                    contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                    contentBean1.setSupplierId(supplierId);
                                    contentBean1.setSupplierName(supplierName);
                                    contentBean1.setOffer(Double.parseDouble(dealPrice));
                                    contentBean1.setUrgent(true);
                                    contentBean1.setWarehouseId(warehouseId);
                                    contentBean1.setPositionId(urgentPositionId);
                                    contentBean1.setWarehouseName(warehouseName);
                                    contentBean1.setPositionName(urgentPositionName);
                                    contentBean1.setCanReturnGoods(isBackOut);
                                    contentBean1.setDefective(false);
                                    contentBean1.setSpec(contentBean.getSpec());
                                    contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                    contentBean1.setReceiverWarehouseId(receiverWarehouseId);
                                    contentBean1.setReceiverWarehouseName(receiverWarehouseName);
                                    contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                    contentBean1.setUnitName(contentBean.getUnitName());
                                    contentBean1.setDiscount(Discount);
                                    contentBean1.setReimbursementPrice(ReimbursementPrice);
                                    contentBean1.setReimbursementFee(ReimbursementFee);
                                    contentBean1.setPrintBrandId(printBrandId);
                                    contentBean1.setPrintBrandName(printBrandName);
                                    contentBean1.setPrintSpec(printSpec);
                                    contentBean1.setPrintPartNumber(printPartNumber);
                                    contentBean1.setRemark(remark);
                                    contentBean1.setPackagePointId(detaultPackagePointId);//默认指定包点
                                    checkPart(contentBean1);
                                } else {
                                    // Normal stock with an urgent share splits the same way as the
                                    // defective case, but remain subtracts
                                    // getTotalAmountInWarehouse. For example, 8 asked, 3 urgent
                                    // and 5 in the warehouse gives 0, so lines of 5 and 3 are
                                    // built.
                                    if (isUrgent) {
                                        //有现货有缺货
                                        if (partAmount == urgentCount) {
                                            //购买数量=现货数量等于缺货数量=可售库存
                                            ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();//缺货

                                            contentBean1.setRebateObjectName(rebateObjectName);
                                            contentBean1.setRebateObjectId(rebateObjectId);

                                            contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                            contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                            contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                            contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                            contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                            contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                            contentBean1.setPartNumber(contentBean.getPartNumber());
                                            contentBean1.setPartAliase(contentBean.getPartAliase());
                                            contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                            contentBean1.setBrandName(contentBean.getBrandName());
                                            contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                            contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                            contentBean1.setPartId(contentBean.getPartId());
                                            contentBean1.setBrandId(contentBean.getBrandId());
                                            contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                            contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                            contentBean1.setContractItemType("D069001");
                                            contentBean1.setContractItemName(contentBean.getPartAliase());
                                            contentBean1.setSaleAmount(urgentCount);
                                            contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                            contentBean1.setSupplierId(supplierId);
                                            contentBean1.setSupplierName(supplierName);
                                            contentBean1.setOffer(Double.parseDouble(dealPrice));
                                            contentBean1.setUrgent(true);
                                            contentBean1.setWarehouseId(warehouseId);
                                            contentBean1.setPositionId(urgentPositionId);
                                            contentBean1.setWarehouseName(warehouseName);
                                            contentBean1.setPositionName(urgentPositionName);
                                            contentBean1.setCanReturnGoods(isBackOut);
                                            contentBean1.setDefective(false);
                                            contentBean1.setSpec(contentBean.getSpec());
                                            contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                            contentBean1.setReceiverWarehouseId(receiverWarehouseId);
                                            contentBean1.setReceiverWarehouseName(receiverWarehouseName);
                                            contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                            contentBean1.setUnitName(contentBean.getUnitName());
                                            contentBean1.setDiscount(Discount);
                                            contentBean1.setReimbursementPrice(ReimbursementPrice);
                                            contentBean1.setReimbursementFee(ReimbursementFee);
                                            contentBean1.setPrintBrandId(printBrandId);
                                            contentBean1.setPrintBrandName(printBrandName);
                                            contentBean1.setPrintSpec(printSpec);
                                            contentBean1.setPrintPartNumber(printPartNumber);
                                            contentBean1.setRemark(remark);
                                            contentBean1.setPackagePointId(detaultPackagePointId);
                                            checkPart(contentBean1);
                                        } else {
                                            int remainAmount = partAmount - urgentCount - contentBean.getTotalAmountInWarehouse();
                                            if (remainAmount > 0) {
                                                showToast("可售库存不足", false);
                                            } else if (remainAmount <= 0) {
                                                //购买数量<可售
                                                //生成两条数据
                                                ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();

                                                contentBean1.setRebateObjectName(rebateObjectName);
                                                contentBean1.setRebateObjectId(rebateObjectId);

                                                contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                                contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                                contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                                contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                                contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                                contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                                contentBean1.setSaleAmount(partAmount - urgentCount);
                                                contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                                contentBean1.setUrgent(false);
                                                contentBean1.setPartNumber(contentBean.getPartNumber());
                                                contentBean1.setPartAliase(contentBean.getPartAliase());
                                                contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                                contentBean1.setBrandName(contentBean.getBrandName());
                                                contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                                contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                                contentBean1.setWarehouseId(warehouseId);
                                                contentBean1.setWarehouseName(warehouseName);
                                                contentBean1.setPositionId(positionId);
                                                contentBean1.setPositionName(positionName);
                                                contentBean1.setPartId(contentBean.getPartId());
                                                contentBean1.setBrandId(contentBean.getBrandId());
                                                contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                                contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                                contentBean1.setContractItemType("D069001");
                                                contentBean1.setContractItemName(contentBean.getPartAliase());
                                                contentBean1.setCanReturnGoods(isBackOut);
                                                contentBean1.setDefective(false);
                                                contentBean1.setSpec(contentBean.getSpec());
                                                contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                                contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                                contentBean1.setUnitName(contentBean.getUnitName());
                                                contentBean1.setDiscount(Discount);
                                                contentBean1.setReimbursementPrice(ReimbursementPrice);
                                                contentBean1.setReimbursementFee(ReimbursementFee);
                                                contentBean1.setPrintBrandId(printBrandId);
                                                contentBean1.setPrintBrandName(printBrandName);
                                                contentBean1.setPrintSpec(printSpec);
                                                contentBean1.setPrintPartNumber(printPartNumber);
                                                contentBean1.setRemark(remark);
                                                contentBean1.setPackagePointId(packagePointId);

                                                ContractCanAddPartListBean.ContentBean contentBean2 = new ContractCanAddPartListBean.ContentBean();

                                                contentBean2.setRebateObjectName(rebateObjectName);
                                                contentBean2.setRebateObjectId(rebateObjectId);

                                                contentBean2.setMinSalePrice(contentBean.getMinSalePrice());
                                                contentBean2.setCostPrice(contentBean.getAverageCostPrice());
                                                contentBean2.setTotalAmount(contentBean.getTotalAmount());
                                                contentBean2.setTotalDefAmount(contentBean.getTotalDefAmount());
                                                contentBean2.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                                contentBean2.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                                contentBean2.setPartNumber(contentBean.getPartNumber());
                                                contentBean2.setPartAliase(contentBean.getPartAliase());
                                                contentBean2.setMergeBrandNames(contentBean.getMergeBrandNames());
                                                contentBean2.setBrandName(contentBean.getBrandName());
                                                contentBean2.setPartQualityName(contentBean.getPartQualityName());
                                                contentBean2.setPartQualityId(contentBean.getPartQualityId());
                                                contentBean2.setPartId(contentBean.getPartId());
                                                contentBean2.setBrandId(contentBean.getBrandId());
                                                contentBean2.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                                contentBean2.setAverageCostPrice(contentBean.getAverageCostPrice());
                                                contentBean2.setContractItemType("D069001");
                                                contentBean2.setContractItemName(contentBean.getPartAliase());
                                                contentBean2.setSaleAmount(urgentCount);
                                                contentBean2.setSalePrice(Double.parseDouble(salePrice));
                                                contentBean2.setSupplierId(supplierId);
                                                contentBean2.setSupplierName(supplierName);
                                                contentBean2.setOffer(Double.parseDouble(dealPrice));
                                                contentBean2.setUrgent(true);
                                                contentBean2.setWarehouseId(warehouseId);
                                                contentBean2.setPositionId(urgentPositionId);
                                                contentBean2.setWarehouseName(warehouseName);
                                                contentBean2.setPositionName(urgentPositionName);
                                                contentBean2.setCanReturnGoods(isBackOut);
                                                contentBean2.setSpec(contentBean.getSpec());
                                                contentBean2.setQualityPolicyId(contentBean.getQualityPolicyId());
                                                contentBean2.setReceiverWarehouseId(receiverWarehouseId);
                                                contentBean2.setReceiverWarehouseName(receiverWarehouseName);
                                                contentBean2.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                                contentBean2.setDefective(false);
                                                contentBean2.setUnitName(contentBean.getUnitName());
                                                contentBean2.setDiscount(Discount);
                                                contentBean2.setReimbursementPrice(ReimbursementPrice);
                                                contentBean2.setReimbursementFee(ReimbursementFee);
                                                contentBean2.setPrintBrandId(printBrandId);
                                                contentBean2.setPrintBrandName(printBrandName);
                                                contentBean2.setPrintSpec(printSpec);
                                                contentBean2.setPrintPartNumber(printPartNumber);
                                                contentBean2.setRemark(remark);
                                                contentBean2.setPackagePointId(detaultPackagePointId);

                                                checkPart(contentBean1, contentBean2);
                                            }
                                        }

                                    } else if (partAmount <= positionStore) {
                                        //可售库存
                                        ContractCanAddPartListBean.ContentBean contentBean1 = new ContractCanAddPartListBean.ContentBean();
                                        // Reached when partAmount fits the position's stock and
                                        // nothing is urgent. When partAmount exceeds positionStore
                                        // without an urgent share, no line is built and no message
                                        // shows.
                                        contentBean1.setRebateObjectName(rebateObjectName);
                                        contentBean1.setRebateObjectId(rebateObjectId);
                                        contentBean1.setMinSalePrice(contentBean.getMinSalePrice());
                                        contentBean1.setCostPrice(contentBean.getAverageCostPrice());
                                        contentBean1.setTotalAmount(contentBean.getTotalAmount());
                                        contentBean1.setTotalDefAmount(contentBean.getTotalDefAmount());
                                        contentBean1.setTotalAmountInWarehouse(contentBean.getTotalAmountInWarehouse());
                                        contentBean1.setTotalDefAmountInWarehouse(contentBean.getTotalDefAmountInWarehouse());

                                        contentBean1.setSaleAmount(partAmount);
                                        contentBean1.setSalePrice(Double.parseDouble(salePrice));
                                        contentBean1.setUrgent(false);
                                        contentBean1.setPartNumber(contentBean.getPartNumber());
                                        contentBean1.setPartAliase(contentBean.getPartAliase());
                                        contentBean1.setMergeBrandNames(contentBean.getMergeBrandNames());
                                        contentBean1.setBrandName(contentBean.getBrandName());
                                        contentBean1.setPartQualityName(contentBean.getPartQualityName());
                                        contentBean1.setPartQualityId(contentBean.getPartQualityId());
                                        contentBean1.setWarehouseId(warehouseId);
                                        contentBean1.setPositionId(positionId);
                                        contentBean1.setWarehouseName(warehouseName);
                                        contentBean1.setPositionName(positionName);
                                        contentBean1.setPartId(contentBean.getPartId());
                                        contentBean1.setBrandId(contentBean.getBrandId());
                                        contentBean1.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                                        contentBean1.setAverageCostPrice(contentBean.getAverageCostPrice());
                                        contentBean1.setContractItemType("D069001");
                                        contentBean1.setContractItemName(contentBean.getPartAliase());
                                        contentBean1.setCanReturnGoods(isBackOut);
                                        contentBean1.setDefective(false);
                                        contentBean1.setSpec(contentBean.getSpec());
                                        contentBean1.setQualityPolicyId(contentBean.getQualityPolicyId());
                                        contentBean1.setAverageInvoicepointsPrice(contentBean.getAverageInvoicepointsPrice());
                                        contentBean1.setUnitName(contentBean.getUnitName());
                                        contentBean1.setDiscount(Discount);
                                        contentBean1.setReimbursementPrice(ReimbursementPrice);
                                        contentBean1.setReimbursementFee(ReimbursementFee);
                                        contentBean1.setPrintBrandId(printBrandId);
                                        contentBean1.setPrintBrandName(printBrandName);
                                        contentBean1.setPrintSpec(printSpec);
                                        contentBean1.setPrintPartNumber(printPartNumber);
                                        contentBean1.setRemark(remark);
                                        contentBean1.setPackagePointId(packagePointId);
                                        checkPart(contentBean1);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // After PartMaintainAddPartActivity adds a part, the search is pinned to its brand
                // and part ids, and the text filters are cleared in the form that matches
                // searchType.
                case 101:
                    if (data != null) {
                        BrandId = data.getLongExtra("brandId", 0);
                        PartId = data.getLongExtra("partId", 0);

                        partName = "";
                        partClass = "";
                        goodsType = "";
                        partNumber = "";

                        if (searchType.equals("1")) {
                            tvPartBrand.setText("");
                            ivDelPartBrand.setVisibility(View.GONE);

                            edPartName.setText("");
                            edPartNum.setText("");
                            partCarType = "";
                            edSpec.setText("");
                            tvPartType.setText("");
                            tvGoodsType.setText("");
                        } else {
                            editQuickSearch.setText("");
                        }

                        initData();
                    }
                    break;

                // The brand is applied only when both a name and a nonzero id come back. BrandId
                // then stays in force until it is cleared.
                case 200://品牌
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        long id = data.getLongExtra("id", 0);
                        if (!TextUtils.isEmpty(name) && id != 0) {
                            tvPartBrand.setText(name);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId = id;
                        }
                    }
                    break;

                case 300://规格
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        if (!TextUtils.isEmpty(name)) {
                            edSpec.setText(name);
                            ivDelSpec.setVisibility(View.VISIBLE);
                        }
                    }
                    // The keyboard is hidden whether or not a spec came back.
                    InputUtil.hideSoftKeyboard();
                    break;
                case 400:
                    if (data != null) {
                        // Only result_type 1 is decoded. A non-blank string goes to
                        // searchDataByScanStr and returns; a blank or failing string falls through
                        // to the error toast and the fail sound.
                        int scanResultType = data.getIntExtra("result_type", 0);
                        if (scanResultType == 1) {
                            //解析二维码/条码
                            String barCodeResultStr = data.getStringExtra("result_string");
                            try {
                                if (!TextUtils.isEmpty(barCodeResultStr)) {
                                    searchDataByScanStr(barCodeResultStr);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(SpeedySaleSearchPartActivity.this);
                        }
                    }
                    break;
                case 1002:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            // Replaces the class codes and label with the picker's answer; the
                            // delete icon shows only when the label has text.
                            PartClassCodeList = data.getStringArrayListExtra("PartClassCode");
                            edPartClassType.setText(data.getStringExtra("displayName"));

                            if (edPartClassType.length() > 0) {
                                ivDelPartClassType.setVisibility(View.VISIBLE);
                            } else {
                                ivDelPartClassType.setVisibility(View.GONE);
                            }
                        }
                    }
                default:
                    break;

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scan broadcasts from starting searches while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scan broadcasts are acted on again once the screen is in front.
        onResume = true;
    }

    /**
     * One handler for all the clicks listed in the annotation, split by view id.
     */
    @OnClick({R.id.ll_right_btn, R.id.rll_shop_car, R.id.iv_shop_car, R.id.shdz_add, R.id.iv_del_search_text, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.tv_part_brand, R.id.ed_spec, R.id.iv_del_spec, R.id.tv_part_type, R.id.tv_goods_type, R.id.iv_part_brand, R.id.tv_clear, R.id.tv_search, R.id.iv_precise_contral, R.id.tv_warehouse, R.id.dctv_affirm, R.id.view_shop_car, R.id.iv_del_partstandard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_affirm:
                // An empty cart makes confirm do nothing.
                if (shopList.size() <= 0)
                    return;
                // Without a contract, the cart goes back to the caller in bundle "shopList". With
                // one, setMap posts it and the screen finishes only on success.
                if (contractId == 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    intent.putExtra("bundle", bundle);
                    setResult(RESULT_OK, intent);
                    this.finish();
                } else {
                    setMap();
                }
                break;
            case R.id.rll_shop_car:
                // Toggles the cart panel. Opening it refreshes the adapter from shopList and shows
                // either the list or the empty image, depending on the cart size.
                if (isShowShopCar) {
                    llyShopCar.setVisibility(View.GONE);
                    isShowShopCar = false;
                    ivShopCar.setSelected(false);
                } else {
                    if (shopList.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    shopAdapter.refreshList(shopList);
                    isShowShopCar = true;
                    ivShopCar.setSelected(true);
                }
                break;
            case R.id.shdz_add:
                // Adding a part needs the permission checked by
                // PermissionChecker.hasPermission10010802; the result comes back as request 101.
                if (!PermissionChecker.hasPermission10010802(SpeedySaleSearchPartActivity.this)) {
                    showToast("无添加配件权限", false);
                    return;
                }
                //添加配件
                Intent intent = new Intent(this, PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_SALE);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_search_text:
                // Clearing the quick text also empties the results.
                editQuickSearch.setText("");
                ivDelSearchText.setVisibility(View.GONE);

                addPartPartListAdapter.refreshList(new ArrayList<ContractCanAddPartListBean.ContentBean>());
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                // BrandId is reset together with the label, so no hidden brand filter remains.
                BrandId = 0L;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_part_brand:
                startActivityForResult(new Intent(this, PartBrandListActivity.class), 200);
                break;
            case R.id.ed_spec:
                startActivityForResult(new Intent(this, PartSpecListActivity.class), 300);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_part_type:
                // The part type popup lists the names from partTypeList with the blank entry
                // first, so list positions index partTypeList directly.
                list.clear();
                popuTag = 1;
                for (int i = 0; i < partTypeList.size(); i++) {
                    list.add(partTypeList.get(i).getDictName());
                }
                showPopuWindow(tvPartType);
                break;
            case R.id.tv_goods_type:
                // The goods type popup works the same way, using goodsTypeList.
                list.clear();
                popuTag = 2;
                for (int i = 0; i < goodsTypeList.size(); i++) {
                    list.add(goodsTypeList.get(i).getDictName());
                }
                showPopuWindow(tvGoodsType);
                break;
            case R.id.tv_warehouse:
                // The warehouse popup adds its own blank entry, so list position p maps to
                // wareHouseList index p − 1.
                list.clear();
                popuTag = 3;
                list.add("");
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
                break;
            case R.id.iv_part_brand:
                // Flips the exact-brand flag, which initData sends as IsEqualBrandName.
                ivPartBrand.setSelected(!ivPartBrand.isSelected());
                break;
            case R.id.iv_precise_contral:
                // Shows or hides the extra filter rows together; hidden rows keep their values,
                // and those values still filter.
                if (ivPreciseContral.isSelected()) {
                    ivPreciseContral.setSelected(false);
                    llyPartType.setVisibility(View.GONE);
                    llyGoods.setVisibility(View.GONE);
                    cbLayout.setVisibility(View.GONE);
                    llOnline.setVisibility(View.GONE);
                } else {
                    ivPreciseContral.setSelected(true);
                    llyPartType.setVisibility(View.VISIBLE);
                    llyGoods.setVisibility(View.VISIBLE);
                    cbLayout.setVisibility(View.VISIBLE);
                    llOnline.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_clear:
                clearView();
                break;
            case R.id.tv_search:
                // An advanced search reads the form trimmed and needs at least one criterion. A
                // quick search always runs and drops any ids set by request 101.
                if (searchType.equals("1")) {
                    partName = edPartName.getText().toString().trim();
                    partNumber = edPartNum.getText().toString().trim();
                    partCarType = edSpec.getText().toString().trim();
                    partMan = edPartMan.getText().toString().trim();

                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("") && partClass.equals("") && goodsType.equals("") && warehouseId == 0 && partMan.equals("") && PartClassCodeList.size() == 0 && (TextUtils.isEmpty(edPartstandard.getText().toString()) || TextUtils.isEmpty(edPartstandard.getText().toString()))) {
                        showToast("请先输入查询条件", false);
                    } else {
                        // An empty brand label clears BrandId, and PartId is reset so the search
                        // is not tied to one part.
                        if (tvPartBrand.length() == 0) {
                            BrandId = 0L;
                        }
                        PartId = 0L;
                        pageNum = 1;
                        initData();
                    }

                } else {
                    PartId = 0L;
                    BrandId = 0L;
                    pageNum = 1;
                    initData();
                }
                break;
            case R.id.iv_del_partstandard:
                // Clears the standard field, which initData sends as PartStandard.
                edPartstandard.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Resets the advanced form and its filter values; emptying the name and number fields also
     * clears partName and partNumber through their watchers. The class codes, the match modes and
     * the exact-brand toggle are left as they are.
     */
    private void clearView() {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        BrandId = 0L;
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        partClass = "";
        tvPartType.setText("");
        tvWarehouse.setText("");
        warehouseId = 0;
        tvGoodsType.setText("");
        goodsType = "";
        // Unchecking fires the change listener, so the saved advanced IsSaleZero choice also
        // becomes false.
        cboxOnlineSale.setChecked(false);
        edPartMan.setText("");
        edPartstandard.setText("");
        partMan = "";
    }

    /**
     * Asks whether to add a line that matched an existing one. 是 adds it and updates the badge; 否
     * only closes. 是 sits on the negative button and 否 on the positive.
     */
    private void showHintDialog(final ContractCanAddPartListBean.ContentBean contentBean, String message) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                shopList.add(contentBean);
                showShopCarPartNum();
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }


    /**
     * When the cart has lines, shows the badge count and the active confirm background; an empty
     * cart hides the badge and greys the button.
     */
    private void showShopCarPartNum() {
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
        } else {
            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    /**
     * Turns each cart line into one contract item and posts them all in one request. Success
     * finishes with RESULT_OK and no data; a failure with a body only shows the message.
     */
    private void setMap() {
        List<Map<String, Object>> listMap = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("InvoicepointsPrice", contentBean.getAverageInvoicepointsPrice());
            map.put("ContractId", contractId);
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            map.put("PartQualityId", contentBean.getPartQualityId());
            map.put("ContractItemType", contentBean.getContractItemType());
            map.put("ContractItemName", contentBean.getPartAliase());
            map.put("ContractAmount", contentBean.getSaleAmount());
            map.put("ContractPrice", contentBean.getSalePrice());
            // Fees are price times amount: 12.5 × 4 gives a ContractFee of 50.0, and CostFee uses
            // the average cost price the same way.
            map.put("ContractFee", contentBean.getSalePrice() * contentBean.getSaleAmount());
            map.put("OrgContractPrice", contentBean.getDefaultRetailPrice());
            map.put("CostPrice", contentBean.getAverageCostPrice());
            map.put("CostFee", contentBean.getAverageCostPrice() * contentBean.getSaleAmount());
            map.put("HasUrgent", contentBean.isUrgent());
            // Urgent lines are booked to the receiving warehouse, other lines to the stock
            // warehouse.
            if (contentBean.isUrgent()) {
                map.put("WarehouseId", contentBean.getReceiverWarehouseId());
            } else {
                map.put("WarehouseId", contentBean.getWarehouseId());
            }
            map.put("IsDefective", contentBean.isDefective());
            map.put("PositionId", contentBean.getPositionId());
            map.put("UrgentSupplierId", contentBean.getSupplierId());
            map.put("UrgentSupplierName", contentBean.getSupplierName());
            map.put("UrgentPurchasePrice", contentBean.getOffer());
            map.put("CanReturnGoods", contentBean.isCanReturnGoods());
            // Every item carries the same updateTime from the launch intent.
            map.put("UpdateTime", updateTime);
            map.put("Spec", contentBean.getSpec());
            map.put("QualityPolicyId", contentBean.getQualityPolicyId());
            map.put("Discount", contentBean.getDiscount());
            map.put("ReimbursementPrice", contentBean.getReimbursementPrice());
            map.put("ReimbursementFee", contentBean.getReimbursementFee());
            map.put("PrintBrandId", contentBean.getPrintBrandId());
            map.put("PrintBrandName", contentBean.getPrintBrandName());
            map.put("PrintSpec", contentBean.getPrintSpec());
            map.put("PrintPartNumber", contentBean.getPrintPartNumber());
            map.put("Remark", contentBean.getRemark());
            map.put("FixedPackagePointId", contentBean.getPackagePointId());
            listMap.add(map);
        }

        Call<BaseVO> call = warehouseApi.addSaleContractItems(RequestBodyBuilder.toRequestBody(listMap));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Tests one new line against the cart, then against the contract lines, and then adds it, asks
     * first or refuses. A match is refused with a toast unless processManager is false and
     * allowSamePart is true; in that case the message from the last match is shown in a confirm
     * dialog.
     */
    private void checkPart(ContractCanAddPartListBean.ContentBean contentBean) {
        boolean isHas = false;
        String message = "";
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean shopPart = shopList.get(i);
            // Two urgent lines match on brand and part alone.
            if (shopPart.isUrgent() && contentBean.isUrgent()) {
                if (shopPart.getBrandId() == contentBean.getBrandId() && shopPart.getPartId() == contentBean.getPartId()) {
                    isHas = true;
                    if (!processManager && allowSamePart) {
                        // shopPart is urgent in this branch, so the first message is the one
                        // chosen.
                        if (shopPart.isUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    }
                }
            } else {
                // Two stock lines match on brand, part, warehouse and defective flag, and also on
                // position unless processManager is set.
                if (!shopPart.isUrgent() && !contentBean.isUrgent() && shopPart.getBrandId() == contentBean.getBrandId() && shopPart.getPartId() == contentBean.getPartId()) {
                    if (contentBean.getWarehouseId() == shopPart.getWarehouseId() &&
                            contentBean.isDefective() == shopPart.isDefective() &&
                            (processManager ? true : contentBean.getPositionId() == shopPart.getPositionId())) {
                        //同仓库同仓位同残次品类型
                        if (contentBean.isDefective() != shopPart.isDefective()) {
                            continue;
                        }
                        // A line with price 0 and a line with a price are kept apart in either
                        // direction: a cart price of 0 and a new price of 15 skip this entry with
                        // no prompt.
                        if (shopPart.getSalePrice() == 0 && contentBean.getSalePrice() != 0) {
                            continue;
                        }

                        if (shopPart.getSalePrice() != 0 && contentBean.getSalePrice() == 0) {
                            continue;
                        }

                        isHas = true;
                        if (!processManager && allowSamePart) {
                            // Even when repeats are allowed, a defective repeat is refused.
                            if (contentBean.isDefective()) {
                                showToast("该配件已经在购物车列表中", false);
                                return;
                            }
                            if (shopPart.isUrgent()) {
                                message = "该配件已存在是否继续添加？";
                            } else {
                                message = "该配件同仓库仓位记录已存在是否继续添加？";
                            }
                        } else {
                            showToast("该配件已经在购物车列表中", false);
                            return;
                        }
                    }
                }
            }

        }

        // Contract lines are matched by the same rules, but use isHasUrgent and getContractPrice
        // in place of the cart's urgent flag and sale price.
        for (int i = 0; i < listBeans.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean1 = listBeans.get(i);
            if (contentBean1.isHasUrgent() && contentBean.isUrgent()) {
                if (contentBean1.getBrandId() == contentBean.getBrandId() && contentBean1.getPartId() == contentBean.getPartId()) {
                    isHas = true;
                    if (!processManager && allowSamePart) {
                        // contentBean1 is urgent in this branch, so the first message is the one
                        // chosen.
                        if (contentBean1.isHasUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在合同列表中", false);
                        return;
                    }
                }
            } else {
                if (!contentBean1.isHasUrgent() && !contentBean.isUrgent() && contentBean1.getBrandId() == contentBean.getBrandId() && contentBean1.getPartId() == contentBean.getPartId()) {
                    if (contentBean.getWarehouseId() == contentBean1.getWarehouseId()) {
                        //同仓库
                        if ((processManager || contentBean.getPositionId() == contentBean1.getPositionId()) &&
                                contentBean.isDefective() == contentBean1.isDefective()) {
                            //同仓位同残次品类型
                            if (contentBean1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) {
                                continue;
                            }

                            if (contentBean1.getContractPrice() != 0 && contentBean.getSalePrice() == 0) {
                                continue;
                            }

                            isHas = true;
                            if (!processManager && allowSamePart) {
                                if (contentBean.isDefective()) {
                                    showToast("该配件已经在合同列表中", false);
                                    return;
                                }
                                if (contentBean1.isHasUrgent()) {
                                    message = "该配件已存在是否继续添加？";
                                } else {
                                    message = "该配件同仓库仓位记录已存在是否继续添加？";
                                }
                            } else {
                                showToast("该配件已经在合同列表中", false);
                                return;
                            }


                        }
                    }
                }
            }


        }

        // With no match, the line is added at once; a match that may be repeated goes through
        // showHintDialog with the last message found.
        if (isHas) {
            showHintDialog(contentBean, message);
        } else {
            shopList.add(contentBean);
            showShopCarPartNum();
        }
    }

    /**
     * Two-line form for a stock line plus its urgent line. Each line is checked against the cart,
     * then against the contract lines, first line first. Any refusal returns before anything is
     * added, so both lines go in together or neither does.
     */
    private void checkPart(ContractCanAddPartListBean.ContentBean contentBean, ContractCanAddPartListBean.ContentBean contentBean2) {
        boolean isHas = false;
        String message = "";
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean shopPart = shopList.get(i);
            // Unlike the single-line form, the cart check here does not compare urgent flags;
            // brand, part, warehouse, defective flag and position (unless processManager is set)
            // decide a match.
            if (shopPart.getBrandId() == contentBean.getBrandId() && shopPart.getPartId() == contentBean.getPartId()) {
                if (contentBean.getWarehouseId() == shopPart.getWarehouseId() && contentBean.isDefective() == shopPart.isDefective() && (processManager || contentBean.getPositionId() == shopPart.getPositionId())) {
                    //同仓库同仓位
                    if (contentBean.isDefective() != shopPart.isDefective()) {
                        continue;
                    }

                    if (shopPart.getSalePrice() == 0 && contentBean.getSalePrice() != 0) {
                        continue;
                    }

                    if (shopPart.getSalePrice() != 0 && contentBean.getSalePrice() == 0) {
                        continue;
                    }

                    isHas = true;
                    if (!processManager && allowSamePart) {
                        if (shopPart.isUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    }
                }
            }
        }

        for (int i = 0; i < listBeans.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean1 = listBeans.get(i);
            if (contentBean1.isHasUrgent() && contentBean.isUrgent()) {
                if (contentBean1.getBrandId() == contentBean.getBrandId() && contentBean1.getPartId() == contentBean.getPartId()) {
                    isHas = true;
                    if (!processManager && allowSamePart) {
                        if (contentBean1.isHasUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在合同列表中", false);
                        return;
                    }
                }
            } else {
                if (!contentBean1.isHasUrgent() && !contentBean.isUrgent() && contentBean1.getBrandId() == contentBean.getBrandId() && contentBean1.getPartId() == contentBean.getPartId()) {
                    if (contentBean.getWarehouseId() == contentBean1.getWarehouseId()) {
                        //同仓库
                        if ((processManager || contentBean.getPositionId() == contentBean1.getPositionId()) &&
                                contentBean.isDefective() == contentBean1.isDefective()) {
                            //同仓位同残次品类型
                            if (contentBean1.getContractPrice() == 0 && contentBean.getSalePrice() != 0) {
                                continue;
                            }

                            if (contentBean1.getContractPrice() != 0 && contentBean.getSalePrice() == 0) {
                                continue;
                            }

                            isHas = true;
                            if (!processManager && allowSamePart) {
                                if (contentBean1.isHasUrgent()) {
                                    message = "该配件已存在是否继续添加？";
                                } else {
                                    message = "该配件同仓库仓位记录已存在是否继续添加？";
                                }
                            } else {
                                showToast("该配件已经在合同列表中", false);
                                return;
                            }
                        }
                    }
                }
            }

        }

        // The urgent second line goes through the same cart and contract checks; a match found for
        // either line sets isHas.
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean shopPart = shopList.get(i);
            if (shopPart.getBrandId() == contentBean2.getBrandId() && shopPart.getPartId() == contentBean2.getPartId()) {
                if (contentBean2.getWarehouseId() == shopPart.getWarehouseId() && contentBean2.isDefective() == shopPart.isDefective() &&
                        (processManager ? true : contentBean2.getPositionId() == shopPart.getPositionId())) {
                    //同仓库同仓位
                    if (contentBean2.isDefective() != shopPart.isDefective()) {
                        continue;
                    }

                    if (shopPart.getSalePrice() == 0 && contentBean2.getSalePrice() != 0) {
                        continue;
                    }

                    if (shopPart.getSalePrice() != 0 && contentBean2.getSalePrice() == 0) {
                        continue;
                    }

                    isHas = true;
                    if (!processManager && allowSamePart) {
                        if (shopPart.isUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在购物车列表中", false);
                        return;
                    }
                }
            }
        }

        for (int i = 0; i < listBeans.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean1 = listBeans.get(i);
            if (contentBean1.isHasUrgent() && contentBean2.isUrgent()) {
                if (contentBean1.getBrandId() == contentBean2.getBrandId() && contentBean1.getPartId() == contentBean2.getPartId()) {
                    isHas = true;
                    if (!processManager && allowSamePart) {
                        if (contentBean1.isHasUrgent()) {
                            message = "该配件已存在是否继续添加？";
                        } else {
                            message = "该配件同仓库仓位记录已存在是否继续添加？";
                        }
                    } else {
                        showToast("该配件已经在合同列表中", false);
                        return;
                    }
                }
            } else {
                if (!contentBean1.isHasUrgent() && !contentBean2.isUrgent() && contentBean1.getBrandId() == contentBean2.getBrandId() && contentBean1.getPartId() == contentBean2.getPartId()) {
                    if (contentBean2.getWarehouseId() == contentBean1.getWarehouseId()) {
                        //同仓库
                        if ((processManager || contentBean2.getPositionId() == contentBean1.getPositionId()) &&
                                contentBean2.isDefective() == contentBean1.isDefective()) {
                            //同仓位同残次品类型
                            if (contentBean1.getContractPrice() == 0 && contentBean2.getSalePrice() != 0) {
                                continue;
                            }

                            if (contentBean1.getContractPrice() != 0 && contentBean2.getSalePrice() == 0) {
                                continue;
                            }

                            isHas = true;
                            if (!processManager && allowSamePart) {
                                if (contentBean1.isHasUrgent()) {
                                    message = "该配件已存在是否继续添加？";
                                } else {
                                    message = "该配件同仓库仓位记录已存在是否继续添加？";
                                }
                            } else {
                                showToast("该配件已经在合同列表中", false);
                                return;
                            }
                        }
                    }
                }
            }

        }

        // One confirmation covers both lines, using the message from the last match.
        if (isHas) {
            showHintDialog(contentBean, contentBean2, message);
        } else {
            shopList.add(contentBean);
            shopList.add(contentBean2);
            showShopCarPartNum();
        }
    }

    /**
     * 是 adds both lines, keeping them together; 否 adds neither.
     */
    private void showHintDialog(final ContractCanAddPartListBean.ContentBean contentBean, final ContractCanAddPartListBean.ContentBean contentBean2, String message) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                shopList.add(contentBean);
                shopList.add(contentBean2);
                showShopCarPartNum();
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * Plain text adapter for the dropdowns. It holds the activity's list itself, so it shows
     * whatever list contains when drawn; getItem returns the position, and each row is inflated
     * anew.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }

    /**
     * Shows the dropdown for part type (1), goods type (2) or warehouse (3) under the anchor.
     * Callers must fill list and set popuTag first; popuTag then decides the icon and how a tapped
     * position becomes a filter value.
     */
    private void showPopuWindow(final View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        if (popupWindow == null) {
            // The width follows the anchor. More than five entries caps the height at five
            // measured rows; for example, nine warehouse entries with 40 px rows give 200 px.
            popupWindow = new PopupWindow(popupView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());


        switch (popuTag) {
            case 1:
                tvPartType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // A blank entry means no filter; otherwise the same position indexes
                        // partTypeList, because both start with the blank entry. A dictionary name
                        // that is itself empty also counts as blank.
                        if (!list.get(position).equals("")) {
                            partClass = partTypeList.get(position).getDictCode();
                            tvPartType.setText(partTypeList.get(position).getDictName());
                        } else {
                            partClass = "";
                            tvPartType.setText("");
                        }
                        break;
                    case 2:
                        // Same rule for goods types, using goodsTypeList.
                        if (!list.get(position).equals("")) {
                            goodsType = goodsTypeList.get(position).getDictCode();
                            tvGoodsType.setText(goodsTypeList.get(position).getDictName());
                        } else {
                            goodsType = "";
                            tvGoodsType.setText("");
                        }
                        break;
                    case 3:
                        // Position 0 is the blank entry, and later positions shift by one into
                        // wareHouseList, so position 3 picks index 2.
                        if (position == 0) {
                            warehouseId = 0;
                            tvWarehouse.setText("");
                        } else {
                            warehouseId = wareHouseList.get(position - 1).getId();
                            tvWarehouse.setText(list.get(position));
                        }

                        break;
                    case 4:
                        if (position == 0) {
                            tvPartNameEqual.setText("模");
                        } else if (position == 1) {
                            tvPartNameEqual.setText("精");
                        } else if (position == 2) {
                            tvPartNameEqual.setText("前");
                        }
                        break;
                }

                popupWindow.dismiss();
            }
        });
        // Clearing popupWindow lets the next call build a new popup, and the arrow on the label
        // named by popuTag returns to the collapsed icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvPartType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGoodsType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvPartNameEqual.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Lets the user pick one of several parts matched by a scan. A tap runs initDataScan for that
     * part and closes the dialog.
     */
    private void showListPartDialog(List<PartScanVO.ContentBean> contentList) {
        final Dialog dialog = new AlertDialog.Builder(SpeedySaleSearchPartActivity.this).create();
        View view = LayoutInflater.from(SpeedySaleSearchPartActivity.this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView lv_list = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each row shows the part number, name and brand name.
        commonAdapter = new CommonAdapter<PartScanVO.ContentBean>(this, contentList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, final PartScanVO.ContentBean partBean) {
                viewholder.setText(R.id.tv_part_number, partBean.getPartNumber());
                viewholder.setText(R.id.tv_part_name, partBean.getPartAliase());
                viewholder.setText(R.id.tv_part_warehouse, partBean.getBrandName());
                viewholder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FastClickUtil drops quick repeat taps, so one pick opens the add dialog
                        // once.
                        if (FastClickUtil.isNotFastClick()) {
                            initDataScan(partBean.getBrandId(), partBean.getPartId());
                            dialog.dismiss();
                        }
                    }
                });
            }
        };

        lv_list.setAdapter(commonAdapter);
        dialog.show();
        // The custom view is set on the dialog's window after show().
        dialog.getWindow().setContentView(view);
    }

    /**
     * 根据条码/二维码 查询配件数据
     */
    private void searchDataByScanStr(String scanStr) {
        // Looks up parts by the raw scan text under the merchant id. One match goes straight to
        // initDataScan; several open showListPartDialog.
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("BrandPartInfo", scanStr);

        Call<PartScanVO> call = warehouseApi.getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PartScanVO>() {
            @Override
            public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The success sound plays as soon as the status is "1", before checking
                    // whether any part came back; an empty list then does nothing more.
                    LabelPrintHelper.playSaomaSuccessThree(SpeedySaleSearchPartActivity.this);
                    List<PartScanVO.ContentBean> contentList = response.body().getContent();
                    if (contentList.size() == 0) return;
                    if (contentList.size() > 1) {
                        showListPartDialog(contentList);
                        return;
                    }

                    // A null first entry is treated as an invalid code, with a toast and the fail
                    // sound.
                    PartScanVO.ContentBean contentBean = contentList.get(0);
                    if (contentBean != null) {
                        initDataScan(contentBean.getBrandId(), contentBean.getPartId());
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(SpeedySaleSearchPartActivity.this);
                    }
                } else {
                    // A failure status shows the server message when there is a body, and always
                    // plays the fail sound.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(SpeedySaleSearchPartActivity.this);
                }
            }

            @Override
            public void onFailure(Call<PartScanVO> call, Throwable throwable) {
                // A network failure gives the same invalid-code toast and fail sound.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SpeedySaleSearchPartActivity.this);
            }
        });
    }
}
