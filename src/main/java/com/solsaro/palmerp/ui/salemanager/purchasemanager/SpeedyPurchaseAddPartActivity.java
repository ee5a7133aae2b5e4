/*
 * Lets the user pick parts and fees to append to an existing purchase contract. The user filters a
 * paged part search and taps a result to open a quantity dialog. Each row the dialog returns is
 * collected in the local cart shopList, next to fee rows typed into a small form. The contract's
 * existing items arrive either in the launching intent's bundle or from a one-off fetch, and they
 * are forwarded to the dialog. The search filters are mirrored into string fields by text watchers
 * and by the search button, and those fields, not the views, drive initData and the refresh
 * guards. Confirming checks every cart row, posts them all in one request through setMap, and then
 * finishes with RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedyPurchaseAddPartAdapter;
import com.solsaro.palmerp.adapter.SpeedyPurchaseShopCarAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;

import retrofit2.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.PermissionChecker;

/**
 * Child screens are started with request codes 100 (new part), 102 (quantity dialog), 200 (brand
 * list) and 300 (spec list), and onActivityResult dispatches on the same numbers, so the two
 * places must stay in step.
 */
public class SpeedyPurchaseAddPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rll_append)
    RelativeLayout rllAppend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.dctv_append_money)
    DrawableCenterTextView dctvAppendMoney;
    @BindView(R.id.edit_part_full_name)
    EditText editPartFullName;
    @BindView(R.id.iv_del_part_full_name)
    ImageView ivDelPartFullName;
    @BindView(R.id.ll_full_search)
    RelativeLayout llFullSearch;
    @BindView(R.id.lly_part_brand)
    RelativeLayout llyPartBrand;
    @BindView(R.id.edit_part_man)
    EditText editPartMan;
    @BindView(R.id.iv_del_part_man)
    ImageView ivDelPartMan;
    @BindView(R.id.edit_part_standard)
    EditText editPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    /**
     * Replaced on every showPopuwindow call; the item and dismiss listeners read this field, so
     * they always act on the newest popup.
     */
    private PopupWindow popupWindow;


    private String partName = "";//输入的配件名称
    private String partFullNumber = "";//输入的配件全码
    private String partNumber = "";//输入的配件编码
    private String ManufacturerNumber = "";//输入的厂商编号
    private String PartStandard = "";//输入的配件规格
    /**
     * Zero means no brand filter. The refresh and load-more guards treat 0 as empty, and the brand
     * clear button and tv_clear reset it to 0.
     */
    private long BrandId;//输入的品牌id
    private String partCarType = "";//输入的配件车型
    /**
     * Set only from the new-part result (request 100), reset to 0 by tv_clear, and sent as PartId
     * with every search.
     */
    private long partId = 0;//选择的配件id
    /**
     * One-based page index. initData replaces the adapter list when it is 1 and appends otherwise,
     * so a fresh search must set it to 1 before calling.
     */
    private int pageNum = 1;//初始页
    private SpeedyPurchaseAddPartAdapter addPartPartListAdapter;

    /**
     * Flipped by the cart button and mirrored in ivShopCar's selected state.
     */
    private boolean isShowShopCar = false;//是否显示购物车
    private SpeedyPurchaseShopCarAdapter shopAdapter;
    /**
     * This screen owns the list. The cart adapter is refreshed from it after every change, it goes
     * to the quantity dialogs as shopList, and setMap submits exactly its rows.
     */
    private List<PurchasePartListBean.ContentBean> shopList = new ArrayList<>();//购物车列表
    /**
     * Replaced by the bundle's list, or filled later by getOrderPartList; until that request
     * returns it is empty, so a dialog opened earlier receives an empty list.
     */
    private List<PurchasePartListBean.ContentBean> list = new ArrayList<>();//合同明细列表

    private long contractId;//合同id
    /**
     * Holds the latest fee row built by the confirm-fee button; that same object is also added to
     * shopList.
     */
    private PurchasePartListBean.ContentBean beanFu;//费用明细
    private int assCompanyId;//供应商id
    private ErpApi warehouseApi;
    /**
     * saleRate, saleConfig and minSaleRate are read once from merchant config in getPriceConfig
     * and only forwarded to the quantity dialogs.
     */
    private String saleRate;//配置费率
    private String saleConfig;
    private String minSaleRate;//最低加价率
    /**
     * Comes from the intent (default 0) and is forwarded only to the multi-position dialog.
     */
    private double costInvoice;//采购发票
    /**
     * Copied unchanged into the UpdateTime key of every submitted row.
     */
    private String updateTime;//传update time
    /**
     * Chooses which quantity dialog a tapped search result opens.
     */
    private boolean hasMorePostion;//是否有多个库位

    /**
     * Starts at D069002, but initUI replaces it with the first code FeeCodeUtil returns, if there
     * is one.
     */
    private String contractItemType = "D069002";//费用类型
    private String contractItemName = "";//费用名称
    /**
     * Fee type codes offered in the type popup; index i here lines up with index i of
     * listPopwindow, and the popup's click handler relies on that.
     */
    private List<String> contractItemTypeCodeList = new ArrayList<>();
    /**
     * Display names rebuilt from contractItemTypeCodeList each time the type field is tapped.
     */
    private List<String> listPopwindow = new ArrayList<>();
    private LitviewAdapter adapterPopwindow;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seppdy_purchase_add_item);
        ButterKnife.bind(this);
        // initUI may start getOrderPartList, which needs warehouseApi and contractId; both are
        // assigned inside initUI before that call.
        initUI();
        // The search item-click handler set here reads shopAdapter, which is created only in
        // initShopRecycle; this works because the handler runs on a tap, after both setups are
        // done.
        initRecycle();
        initShopRecycle();
        // Runs last because the rates are read only when a dialog is opened, never during setup.
        getPriceConfig();
    }

    //配置金额
    private void getPriceConfig(){
        saleRate = LoginUtil.getMchConfig("D080025");
        minSaleRate = LoginUtil.getMchConfig("D080026");
        saleConfig = LoginUtil.getMchConfig("D080078");
        if (TextUtils.isEmpty(saleConfig)){
            saleConfig = "0";
        }
    }
    /**
     * 初始化页面及请求
     */
    private void initUI() {

        // If FeeCodeUtil.getFeeCodes(1) returns no codes, the default D069002 is kept as the fee
        // type.
        contractItemTypeCodeList.addAll(FeeCodeUtil.getFeeCodes(1));
        if (contractItemTypeCodeList.size() > 0) {
            contractItemType = contractItemTypeCodeList.get(0);
        }

        contractItemName = FeeCodeUtil.getFeeName(contractItemType);

        // Must be assigned before getOrderPartList further down, which builds its request with
        // warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("添加配件");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));
        // Missing extras fall back to defaults: assCompanyId and contractId become 0, costInvoice
        // 0.0 and hasMorePostion false, while updateTime may be null.
        assCompanyId = getIntent().getIntExtra("assCompanyId",0);
        contractId = getIntent().getLongExtra("contractId",0);
        costInvoice = getIntent().getDoubleExtra("costInvoice",0);
        updateTime = getIntent().getStringExtra("updateTime");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        hasMorePostion = getIntent().getBooleanExtra("hasMorePostion",false);
        // When the caller passes the existing contract items, they are used directly and no
        // request is made; otherwise they are fetched by contractId.
        if (bundle != null){
            list = (List<PurchasePartListBean.ContentBean>)bundle.getSerializable("list");
        }else {
            getOrderPartList();
        }

        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps partName in step with every keystroke. The clear icon is shown here but
                // hidden only by the clear buttons, not when the text becomes empty.
                partName = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same mirroring for partNumber, with the same show-only icon handling.
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //服务请求添加费用
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether any amount text is present, so it hides again
                // when the amount is erased by hand or by the icon.
                if (tvAppendMoney.length() > 0) {
                    ivDelAppendMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendMoney.setVisibility(View.GONE);
                }
            }
        });
        ivDelAppendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendMoney.setText("");
            }
        });

        tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvAppendCost.length() > 0) {
                    ivDelAppendCost.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendCost.setVisibility(View.GONE);
                }
            }
        });
        ivDelAppendCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendCost.setText("");
            }
        });

        editPartMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // ManufacturerNumber is updated only here; the search button reads the view again,
                // but the refresh guards use this field.
                ManufacturerNumber = s.toString();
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
                editPartMan.setText("");
            }
        });

        editPartStandard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // PartStandard is updated only by this watcher; the search button uses the field
                // and never reads editPartStandard itself.
                PartStandard = s.toString();
                if (s.length() == 0) {
                    ivDelPartStandard.setVisibility(View.GONE);
                } else {
                    ivDelPartStandard.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelPartStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPartStandard.setText("");
            }
        });

        editPartFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the name and number watchers, this one also hides the clear icon when the
                // full code becomes empty.
                partFullNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartFullName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartFullName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelPartFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is reset directly, and setText also fires the watcher, which sets it
                // to the empty text again, so either way the value is empty.
                partFullNumber = "";
                editPartFullName.setText("");
            }
        });

        // The full-code row is shown only when login settings enable it; partFullNumber is still
        // sent with every search even when the row is hidden.
        if (LoginUtil.getIsFullSearch()) {
            llFullSearch.setVisibility(View.VISIBLE);
            editPartFullName.setHint(LoginUtil.gethintFullStr(this));
        } else {
            llFullSearch.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化配件搜索列表
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        addPartPartListAdapter = new SpeedyPurchaseAddPartAdapter(this);
        recyclerview.setAdapter(addPartPartListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh guard: when every filter is empty and BrandId is 0, the list is emptied
                // locally instead of requesting an unfiltered page from the server.
                if (partFullNumber.equals("")
                        && partName.equals("")
                        && partNumber.equals("")
                        && BrandId == 0
                        && partCarType.equals("")
                        && ManufacturerNumber.equals("")
                        && PartStandard.equals("")) {
                    addPartPartListAdapter.getList().clear();
                    addPartPartListAdapter.notifyDataSetChanged();
                    // Same two calls that initData makes after each response, made here because no
                    // request is sent.
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                // With no filters, load-more sends nothing and leaves pageNum unchanged; otherwise
                // pageNum goes up and initData appends the next page.
                if (partFullNumber.equals("")
                        && partName.equals("")
                        && partNumber.equals("")
                        && BrandId == 0
                        && partCarType.equals("")
                        && ManufacturerNumber.equals("")
                        && PartStandard.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });
        addPartPartListAdapter.setOnItemClick(new SpeedyPurchaseAddPartAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchasePartListBean.ContentBean bean,int position) {//弹出添加计数dialog

                // Multi-position branch: opens SpeedyPurchaseDialogPositionActivity and tells it
                // whether this brand part already has an urgent offset in the cart or on the
                // contract.
                if (hasMorePostion){
                    boolean hasSelectUrgent = false;//是否已确定紧急调货

                    // Cart rows match on brand part id, and any match with a nonzero selected
                    // urgent amount sets the flag. Example: two cart rows of the same brand part
                    // with urgent amounts 0 and 3 give true.
                    for (int i = 0; i < shopAdapter.getList().size(); i++){
                        if (shopAdapter.getList().get(i).getBrandPartId() == bean.getBrandPartId()){
                            if (shopAdapter.getList().get(i).getSelectUrgentAmount() != 0){
                                hasSelectUrgent = true;
                            }
                        }
                    }

                    // Existing contract items are checked the same way, using their saved urgent
                    // offset amount instead.
                    if (list.size() != 0){
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getBrandPartId() == bean.getBrandPartId()) {
                                if (list.get(j).getUrgentOffsetAmount() != 0) {
                                    hasSelectUrgent = true;
                                }
                            }
                        }
                    }

                    Intent intent = new Intent(SpeedyPurchaseAddPartActivity.this,SpeedyPurchaseDialogPositionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",bean);
                    bundle.putSerializable("shopList",(Serializable) shopList);
                    // The contract list is put in the bundle only when it has at most 100 rows;
                    // with 101 or more, the dialog receives no "list" key.
                    if (list.size() <= 100){
                        bundle.putSerializable("list",(Serializable)list);
                    }

                    intent.putExtra("bundle",bundle);
                    intent.putExtra("type",0);
                    intent.putExtra("saleRate",saleRate);
                    intent.putExtra("assCompanyId",assCompanyId);
                    intent.putExtra("minSaleRate",minSaleRate);
                    intent.putExtra("saleConfig",saleConfig);
                    intent.putExtra("costInvoice",costInvoice);
                    intent.putExtra("contractId",contractId);
                    intent.putExtra("hasSelectUrgent",hasSelectUrgent);
                    // The dialog's result comes back as request 102, and onActivityResult appends
                    // it to the cart.
                    startActivityForResult(intent, 102);
                }else {
                    // Single-position branch: always sends the full list, and leaves out
                    // assCompanyId, costInvoice, contractId and hasSelectUrgent.
                    Intent intent = new Intent(SpeedyPurchaseAddPartActivity.this, SpeedyPurchaseDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("type", 0);
                    intent.putExtra("saleRate", saleRate);
                    intent.putExtra("minSaleRate", minSaleRate);
                    intent.putExtra("saleConfig", saleConfig);
                    startActivityForResult(intent, 102);
                }
            }

            @Override
            public void gotoInfo(PurchasePartListBean.ContentBean bean,int position) {
                // Opens the part detail screen for the tapped row; no result is expected.
                Intent intent = new Intent(SpeedyPurchaseAddPartActivity.this, PartDetailActivity.class);
                intent.putExtra("PartId", bean.getPartId());
                intent.putExtra("BrandId", bean.getBrandId());
                intent.putExtra("WarehouseId", bean.getWarehouseId());
                startActivity(intent);
            }

            @Override
            public void lookImg(PurchasePartListBean.ContentBean bean) {
                // The image viewer opens only after this request succeeds, inside getImageList's
                // callback.
                getImageList(bean.getPartId(),bean.getBrandId());
            }
        });
    }

    /**
     * 初始化购物车列表
     */
    private void initShopRecycle() {
        // The cart list has pull-refresh and load-more turned off; its rows come only from
        // shopList.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(manager);

        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);

        shopAdapter = new SpeedyPurchaseShopCarAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        shopAdapter.setOnItemClick(new SpeedyPurchaseShopCarAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                // The position is checked against shopList before removal, so an index that is no
                // longer valid is ignored. Example: with 2 rows, delete(2) changes nothing.
                if (position >= 0 && position < shopList.size()) {
                    shopList.remove(position);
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
            }
        });
    }

    //获取完整图片集合
    private void getImageList(long partId,long brandId){
        // Uses the PC-side API and wraps the body with a header, unlike the other requests in this
        // screen.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String,Object> map = new HashMap<>();
        map.put("PartId",partId);
        map.put("BrandId",brandId);
        map.put("ImageType",1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // Only status "1" counts as success; error statuses and network failures do
                // nothing visible.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Only the image URLs are passed on, and the viewer starts at the first
                        // one.
                        ArrayList<String> picList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            picList.add(response.body().getContent().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(SpeedyPurchaseAddPartActivity.this, ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", picList);
                        intent.putExtra("position", 0);
                        // The shop-name extra is added only when config D080201 equals "1", and it
                        // carries the value of D080202.
                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }
    /**
     * 获取合同明细列表
     */
    private void getOrderPartList(){
        // Asks for one page of up to 10000 rows, so the whole contract is expected in one
        // response; the rows are appended to list, which is empty at this point.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", 1);
        map.put("PageSize", 10000);
        requestEnqueue(true, warehouseApi.getBuyContractItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchasePartListBean>() {
            @Override
            public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    list.addAll(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<PurchasePartListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the quick-buy search from the mirrored fields, not from the views. Warehouse and
     * position are always 0 and pages hold 20 rows; for example, pageNum 3 asks for rows 41 to 60.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // The department is looked up through the logged-in phone number, on every search.
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("PartAliase", partName);//配件名称
        map.put("FullSearchText", partFullNumber);//配件全码
        map.put("PartNumber", partNumber);//配件编码
        map.put("Spec", partCarType);//输入的配件车型
        map.put("ManufacturerNumber", ManufacturerNumber);//输入的厂商编号
        map.put("PartStandard", PartStandard);//输入的配件规格
        map.put("BrandId", BrandId);//品牌id
        map.put("PartId", partId);  //配件id
        map.put("WarehouseId", 0);
        map.put("PositionId", 0);
        //页码和单页数量
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getQuickBuyBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchasePartListBean>() {
            @Override
            public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and later pages append, which is why every new
                    // search resets pageNum to 1 first.
                    if (pageNum == 1) {
                        addPartPartListAdapter.refreshList(response.body().getContent());
                    } else {
                        addPartPartListAdapter.addList(response.body().getContent());
                    }
                    // The empty image stands in for the list whenever the adapter ends up with no
                    // rows.
                    if (addPartPartListAdapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The server message is shown only when a body came back.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Runs after both success and error responses; onFailure repeats the same calls.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PurchasePartListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    //返回回调更新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data is handled; a cancelled child screen changes nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    // A part just created in PartMaintainAddPartActivity becomes the filter: its
                    // id, brand, name, number and spec are copied in, and a search runs at once.
                    partId = data.getLongExtra("partId", 0);
                    BrandId = data.getLongExtra("brandId", 0);
                    partName = data.getStringExtra("partName");
                    partNumber = data.getStringExtra("partNum");
                    tvPartBrand.setText(data.getStringExtra("brandName"));
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    // setText fires the watchers, which set partName and partNumber to the same
                    // values again.
                    editPartName.setText(partName);
                    editPartNum.setText(partNumber);
                    partCarType = data.getStringExtra("spec");
                    editSpec.setText(partCarType);
                    initData();
                    break;
                case 102:
                    // The dialog returns the configured row in its bundle, and it is appended
                    // without any merging, so choosing the same part twice gives two cart rows.
                    Bundle bundle = data.getBundleExtra("bundle");
                    final PurchasePartListBean.ContentBean bean = (PurchasePartListBean.ContentBean) bundle.getSerializable("bean");
                    shopList.add(bean);
                    shopAdapter.refreshList(shopList);
                    showShopCarPartNum();
                    break;
                case 200:
                    String name = data.getStringExtra("name");
                    long id = data.getLongExtra("id", 0);
                    // The brand is taken only when both a non-empty name and a nonzero id come
                    // back.
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = id;
                    }
                    break;
                case 300:
                    String specTxt = data.getStringExtra("name");
                    // Only the spec text view changes here; partCarType picks the value up from it
                    // when search is pressed.
                    if (specTxt != null) {
                        editSpec.setText(specTxt);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                    InputUtil.hideSoftKeyboard();
                    break;
            }
        }
    }

    /**
     * 显示购物车配件种类
     */
    private void showShopCarPartNum() {
        // The badge counts cart rows, parts and fees together. Example: two parts and one fee show
        // 3, and an empty cart hides the badge.
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
        } else {
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }
    @OnClick({2131232976, 2131230788, 2131235836, 2131233526, 2131231853, 2131231855, 2131231843, 2131231969,
            2131233968, 2131235194, 2131233415, 2131231040, 2131234772, 2131233672, 2131233886, 2131233400, 2131234012,
            2131231043, 2131231339})
    public void onViewClicked(View view) {
        // Each case handles one of the views bound through the annotation above.
        switch (view.getId()) {
            case R.id.backBtn:
                InputUtil.hideSoftKeyboard();
                finish();
                break;
            case R.id.shdz_add:
                // Without this permission the new-part screen is never opened.
                if (!PermissionChecker.hasPermission10010802(this)) {
                    showToast("无添加配件权限",false);
                    return;
                }
                Intent intent1 = new Intent(this, PartMaintainAddPartActivity.class);
                intent1.putExtra("type", 0);
                intent1.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_PURCHASE);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_part_brand:
                Intent intentpp = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intentpp, 200);
                break;
            // Each clear button resets the view, its mirrored field and its icon together.
            case R.id.iv_del_part_name:
                editPartName.setText("");
                partName = "";
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                partNumber = "";
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.edit_spec:
                Intent intent = new Intent(this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                partCarType = "";
                ivDelSpec.setVisibility(View.GONE);
                break;
            // Clears the name, number, full code, brand, spec and standard views. The standard and
            // full-code fields are reset through their watchers, and the others directly.
            case R.id.tv_clear:
                editPartStandard.setText("");
                editPartFullName.setText("");
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                BrandId = 0;
                partName = "";
                partFullNumber = "";
                partNumber = "";
                partCarType = "";
                partId = 0;
                break;
            case R.id.tv_search:
                // Search reads the text views into the fields again, trimmed. The brand check uses
                // the displayed brand text, not BrandId.
                partFullNumber = editPartFullName.getText().toString().trim();
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                ManufacturerNumber = editPartMan.getText().toString().trim();
                String textBrand = tvPartBrand.getText().toString().trim();
                // Refuses a search with no condition at all, so the server is never asked for
                // everything.
                if (partFullNumber.equals("")
                        && partName.equals("")
                        && partNumber.equals("")
                        && textBrand.equals("")
                        && partCarType.equals("")
                        && ManufacturerNumber.equals("")
                        && PartStandard.equals("")) {
                    showToast("请先输入查询条件", false);
                    return;
                }
                pageNum = 1;
                initData();
                break;

            // Cancel, or a tap on the overlay, hides the fee form without adding anything.
            case R.id.tv_cancel:
            case R.id.rll_append:
                rllAppend.setVisibility(View.GONE);
                break;
            case R.id.dctv_affirm:
                // Every row is checked before any request is sent, and the first failing row stops
                // the whole submit.
                if (shopList.size() <= 0) {
                    showToast("无合同明细，不能添加", false);
                    return;
                }
                for (int i = 0; i < shopList.size(); i++) {
                    PurchasePartListBean.ContentBean bean = shopList.get(i);
                    // Rows whose type is not D069001 need a nonzero price and a remark. D069001
                    // rows need good plus defective quantity to be nonzero. Example: 0 good and 2
                    // defective passes, while 0 and 0 on the third row reports row 【3】.
                    if (!bean.getContractItemType().equals("D069001")) {
                        if (bean.getSalePrice() == 0){
                            showToast("费用金额不能为0元",false);
                            return;
                        }
                        if (bean.getRemark().isEmpty()){
                            showToast("费用描述不能为空",false);
                            return;
                        }
                    }else {
                        if ((bean.getTotalAmount() + bean.getTotalDefAmount()) == 0){
                            showToast("添加失败: 第【" + (i + 1) + "】行采购数量为0",false);
                            return;
                        }
                    }
                }
                // All checks passed, so setMap sends the whole cart in one request.
                setMap();
                break;
            case R.id.tv_confire:
                // A lone "." is refused before Double.parseDouble would throw on it. Then empty,
                // zero (for example "0.00") and amounts at or above 9999999999.99 are refused, so
                // "12.5" passes.
                final String money = tvAppendMoney.getText().toString().trim();
                if (money.equals(".")){
                    showToast("费用金额请输入小数或整数",false);
                    return;
                }
                if(TextUtils.isEmpty(money)){
                    showToast("请输入费用金额", false);
                    return;
                }
                if (Double.parseDouble(money) == 0) {
                    showToast("费用金额必须大于0", false);
                    return;
                }
                if (Double.parseDouble(money) >= 9999999999.99) {
                    showToast("费用金额过大",false);
                    return;
                }
                // The description is required; it becomes both the row's name and its remark.
                String cost = tvAppendCost.getText().toString().trim();
                if (cost.isEmpty()) {
                    showToast("请输入费用描述",false);
                    return;
                }
                // A fee row: its price is the typed amount and its quantity is fixed at 1, and it
                // carries no part or warehouse ids.
                beanFu = new PurchasePartListBean.ContentBean();
                beanFu.setContractItemName(cost);
                beanFu.setContractItemType(contractItemType);
                beanFu.setSalePrice(Double.parseDouble(money));
                beanFu.setRemark(cost);
                beanFu.setTotalAmount(1);
                shopList.add(beanFu);
                shopAdapter.refreshList(shopList);
                if (shopAdapter.getItemCount() > 0) {
                    recyclerviewShop.setVisibility(View.VISIBLE);
                    ivEmptyShopCar.setVisibility(View.GONE);
                }
                showShopCarPartNum();
                // After adding, the form resets to type D069002 and that type's configured
                // description, while opening the form selects the first code from FeeCodeUtil
                // instead.
                contractItemType = "D069002";
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                tvAppendType.setText(contractItemName);
                tvAppendMoney.setText("");
                tvAppendCost.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                rllAppend.setVisibility(View.GONE);
                InputUtil.hideSoftKeyboard();
                break;

            // Opening the cart picks the list or the empty image from shopList's size and
            // refreshes the adapter each time; closing only hides it.
            case R.id.rll_shop_car://购物车是否显示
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
            case R.id.dctv_append_money:
                // Opening the fee form resets the type to the first available code and pre-fills
                // the description from config.
                if (contractItemTypeCodeList.size() > 0){
                    contractItemType = contractItemTypeCodeList.get(0);
                }
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(FeeCodeUtil.getConfigFeeName(contractItemType));

                rllAppend.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_append_type:
                // Starts at 0, so the names are rebuilt in code order and popup position i maps to
                // contractItemTypeCodeList.get(i).
                int num = 0;
                listPopwindow.clear();
                for (int i = num;i < contractItemTypeCodeList.size();i++){
                    listPopwindow.add(FeeCodeUtil.getFeeName(contractItemTypeCodeList.get(i)));
                }
                showPopuwindow(tvAppendType);
                break;

        }
    }

    //提交合同明细
    private void setMap() {
        // One map per cart row, all sent together. Fee rows send whatever part fields their bean
        // holds, which the fee form never sets.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            PurchasePartListBean.ContentBean bean = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("ContractId", contractId);//合同主表Id
            map.put("ContractItemType", bean.getContractItemType());//合同明细类型
            map.put("ContractItemName", bean.getContractItemName());//合同明细名称
            // Every row is submitted with the same check status, D027001.
            map.put("CheckStatus", "D027001");//明细状态
            map.put("ContractAmount", bean.getTotalAmount());//合同采购数量
            map.put("DefectiveAmount", bean.getTotalDefAmount());//合同次品数量
            map.put("ContractPrice", bean.getSalePrice());//合同采购/其他/运费单价
            map.put("WoodenBoxCostFee", bean.getWoodenBoxCostFee());//木箱费用成本
            map.put("LogisticsCostFee", bean.getLogisticsCostFee());//物流费用成本
            map.put("OtherCostFee", bean.getOtherCostFee());//其他费用成本
            // The SalePrice key takes the default retail price, while ContractPrice above takes
            // the bean's sale price.
            map.put("SalePrice", bean.getDefaultRetailPrice());//零售价
            map.put("MinSalePrice", bean.getMinSalePrice());//最低销售价
            map.put("WarehouseId", bean.getWarehouseId());//仓库id
            map.put("PositionId", bean.getPositionId());//库位id
            map.put("PartId", bean.getPartId());//配件id
            map.put("BrandId", bean.getBrandId());//品牌Id
            map.put("BrandPartId", bean.getBrandPartId());//品牌配件Id
            map.put("PartQualityId", bean.getPartQualityId());//配件品质id
            map.put("ItemRemark", bean.getRemark());//备注
            map.put("UrgentOffsetAmount", bean.getSelectUrgentAmount());//紧急调货抵消数量
            map.put("SalePriceCalcRule", bean.getSalePriceCalcRule());//加价规则
            map.put("SalePriceCalcBase", bean.getSalePriceCalcBase());//加价基准
            map.put("SalePriceCalcPrecision", bean.getSalePriceCalcPrecision());//加价精度
            map.put("UpdateTime", updateTime);//更新时间
            // Discount is always sent as 100.
            map.put("Discount",100);//默认折扣
            // The urgent offset list, together with its changed flag, is sent only when the row
            // has a non-empty list.
            if (bean.getUrgentList() != null && bean.getUrgentList().size() != 0) {
                map.put("RegisterUrgentOffsetList", bean.getUrgentList());
                map.put("IsUrgentOffsetChanged", true);
            }
            mapList.add(map);
        }

        requestEnqueue(true, warehouseApi.addBuyContractItems(RequestBodyBuilder.toRequestBody(mapList)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the caller gets RESULT_OK and this screen closes; on an error status
                // the cart stays as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * 服务请求添加费用列表
     * @param v
     */
    private void showPopuwindow(View v){

        // A new popup is built on every tap, as wide as the anchor and focusable. The transparent
        // background, together with outside-touchable, lets a tap outside dismiss it.
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract,null,false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapterPopwindow = new LitviewAdapter(this,listPopwindow);
        listView.setAdapter(adapterPopwindow);
        popupWindow = new PopupWindow(popuView,v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.showAsDropDown(v);

        // icon_pandian_zhankai is shown while the popup is open, and the dismiss listener puts
        // back icon_pandian_shouqi.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a code changes contractItemType, resets the description and closes the
                // popup.
                contractItemType = contractItemTypeCodeList.get(i);
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                popupWindow.dismiss();
            }
        });

        //popwindow消失监听，恢复箭头图标
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Plain string adapter for the type popup. It holds the same listPopwindow instance, so it
     * shows whatever that list contains when it is drawn.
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
        public Object getItem(int i) {
            // Returns the position rather than the string; the click handler reads listPopwindow
            // directly instead.
            return i;
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view passed in is not reused.
            View popView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvname = popView.findViewById(R.id.tv_ware_house_name);
            tvname.setText(list.get(i));
            return popView;
        }
    }
}
