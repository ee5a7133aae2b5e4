/*
 * Lets the user search parts that other merchants' warehouses can transfer in, gather chosen parts
 * in a cart panel and submit them as one transfer-in request. onCreate sets up the views and API
 * clients, then loads the other merchants, the items already requested and the default of the
 * transfer-amount checkbox. A search sends the filter fields through initData, which pages results
 * 20 at a time into contentBeans using the shared PageIndex. Tapping a result checks it against
 * existing requests and the cart, then opens a quantity dialog whose confirm adds the item to
 * contentBeanSelects, which the cart list shows and submitData posts. The merchant and warehouse
 * pickers share one popup, driven by the list and popType fields.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.TransferSettingSaveVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseTransferInAddDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.MoneyFormatter;
import app.permission.WarehouseFilter;

import retrofit2.Callback;
import callback.OnConfirmListener;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 仓库管理-调拨入库-添加
 */
public class TransferInAddListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_part_mch)
    TextView tvPartMch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_spec)
    TextView edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.lly_part_type)
    LinearLayout llyPartType;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;

    /**
     * Built in initUI, so every request method depends on initUI having run first.
     */
    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    private PartWarehouseApi currencyPCApi;

    /**
     * Warehouse filter for the search; 0 means no warehouse is chosen, and it is reset whenever
     * the merchant changes.
     */
    private int WarehouseId;
    private long BrandId;
    /**
     * PartNumber and PartAliase are not read by the search, which takes the part number and name
     * directly from the two edit texts.
     */
    private String PartNumber;
    private String PartAliase;
    /**
     * Spec name picked on the spec screen; it, not the text of edSpec, is what initData sends and
     * what the search check tests.
     */
    private String Spec;
    /**
     * One-based page number shared by the refresh, load-more and search paths; 1 means the next
     * response replaces the results instead of appending to them.
     */
    private int PageIndex = 1;

    /**
     * Current search results, filled page by page by initData and shown by
     * transferInAddListAdapter.
     */
    private List<TransferInAddListShowVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Merchants that can be picked as the supplier, excluding the user's own merchant.
     */
    private List<BussinssTypeListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Warehouses of the merchant picked in the popup; cleared on every merchant change and
     * refilled by getWareHouseList.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Cart contents, holding the same objects as contentBeans with their apply quantity set; the
     * submit button only acts when this list is not empty.
     */
    private List<TransferInAddListShowVO.ContentBean> contentBeanSelects = new ArrayList<>();

    private TransferInAddListAdapter transferInAddListAdapter;
    private TransferInAddShopListAdapter transferInAddShopListAdapter;

    /**
     * Supplier merchant filter; 0 means none is chosen, and it is what getWareHouseList asks
     * warehouses for.
     */
    private int MerchantId;
    /**
     * The logged-in user's own merchant id, used to drop that merchant from shopList and sent as
     * MerchantId on submit.
     */
    private int mchId;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Transfer-in groups already requested, each carrying an item list; a result matching any of
     * those items cannot be added to the cart.
     */
    private List<TransferInListVO.ContentBean> contentBeansHasAdd = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_add_list);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before the loads below, because it sets mchId and creates the API
        // clients that they call.
        initUI();
        initShopList();
        initDataHasAdd();
        // Runs after initUI, so its choice overrides the checkbox state that initUI read from
        // LoginUtil.
        getDefaultConfig();
    }

    private void getDefaultConfig() {
        // Merchant-level switch read from the login data; only the value "1" turns on the
        // user-facing checkbox.
        String hasCanTransfer = LoginUtil.getMchConfig("D080129");
        //是否打开配置，打开显示复选框，读取服务器上我的配置中，用户设置的默认状态
        if (TextUtils.equals("1", hasCanTransfer)) {
            selectCheckBox.setVisibility(View.VISIBLE);
            // The stored user preference then decides the checkbox state once the response
            // arrives; until then the state set in initUI stays.
            getHasCanTransferConfig();
        } else {
            //不用显示，默认勾选上
            selectCheckBox.setChecked(true);
        }
    }

    /**
     * Reads the user's config of type 22 and applies its HasAllotAmount flag to the checkbox,
     * which initData then sends as a search filter. An empty config value or one that parses to
     * null leaves the box unchecked, while a null content or a failed request leaves it as it was.
     */
    private void getHasCanTransferConfig() {
        Map<String, Object> map = new HashMap<>();
        // Type 22 is the same config type that saveHasCanTransferConfig writes, so the two form a
        // read and write pair.
        map.put("ConfigType", 22);
        requestEnqueue(true, loginApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new Callback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getContent() != null) {
                        if (!TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                            Gson gson = new Gson();
                            // ConfigValue is a JSON string that saveHasCanTransferConfig produced
                            // by serializing TransferSettingSaveVO.
                            TransferSettingSaveVO transferSettingSaveVO = gson.fromJson(response.body().getContent().getConfigValue(), TransferSettingSaveVO.class);
                            if (transferSettingSaveVO != null) {
                                selectCheckBox.setChecked(transferSettingSaveVO.isHasAllotAmount());
                            } else {
                                selectCheckBox.setChecked(false);
                            }
                        } else {
                            selectCheckBox.setChecked(false);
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
     * 获取仓库列表
     */
    private void getWareHouseList() {

        // Loads the warehouses of the chosen MerchantId; the warehouse popup lists whatever this
        // has stored by the time it is opened, so a tap before the response shows only the blank
        // row.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        requestEnqueue(true, initApiPc(UserAuthApi.class).getChainMerchantWarehouseList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // The old list is cleared only on success; a failed request leaves
                    // wareHouseList as the merchant popup left it, which is empty.
                    wareHouseList.clear();
                    // Warehouse types excluded by WarehouseFilter are removed from the response
                    // before it is stored.
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    if (content != null) {
                        wareHouseList.addAll(content);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
            }
        });
    }


    /**
     * Runs one search page request; PageIndex must already hold the page to fetch, and the
     * callback either replaces (page 1) or appends to contentBeans.
     */
    private void initData() {

        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", WarehouseId);
        // Part number and name come straight from the edit texts, but the brand is sent by its
        // displayed name in BrandName and the spec from the Spec field.
        map.put("PartNumber", edPartNum.getText().toString());
        map.put("PartAliase", edPartName.getText().toString());
        map.put("Spec", Spec);
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("PageIndex", PageIndex);
        // The page size is fixed at 20, so page 3 asks for results 41 to 60.
        map.put("PageSize", 20);
        // The checkbox state goes to the server as the HasAllotAmount filter.
        map.put("HasAllotAmount", selectCheckBox.isChecked());
        requestEnqueue(true, currencyPCApi.queryBrandPartListForAllotIn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferInAddListShowVO>() {
            @Override
            public void onResponse(Call<TransferInAddListShowVO> call, Response<TransferInAddListShowVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // A first page replaces the old results; later pages are appended to what is
                    // already shown.
                    if (PageIndex == 1) {
                        contentBeans.clear();

                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    transferInAddListAdapter.notifyDataSetChanged();
                    // The empty image shows only when no results remain at all, so an empty later
                    // page keeps the earlier pages visible.
                    if (contentBeans.size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                } else if (PageIndex > 1) {
                    PageIndex--;
                }
                // Both loading states are ended on every response so the list's pull and load-more
                // indicators never stay spinning.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<TransferInAddListShowVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // A failed page request rolls back the page index and keeps already loaded items.
                if (PageIndex > 1) {
                    PageIndex--;
                }
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Loads the transfer-in groups already requested, with 0 for both supplier ids, into
     * contentBeansHasAdd. It runs once in onCreate; if it fails the list stays empty and the
     * duplicate check in the item click finds no match.
     */
    private void initDataHasAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("OutMerchantId", 0);
        map.put("OutWarehouseId", 0);
        requestEnqueue(true, currencyPCApi.queryAllotItemInGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferInListVO>() {
            @Override
            public void onResponse(Call<TransferInListVO> call, Response<TransferInListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeansHasAdd.clear();
                    if (response.body().getContent() != null) {
                        contentBeansHasAdd.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferInListVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Loads the merchants that can supply parts and keeps all but the user's own; mchId is set in
     * initUI, which runs first.
     */
    private void initShopList() {
        HashMap<String, Object> map = new HashMap<>();
        requestEnqueue(false, warehouseApi.getMerchantListByParent(RequestBodyBuilder.toRequestBody(map)), new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The loop runs backwards so removing an element does not shift the indices
                    // still to be visited.
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (mchId == response.body().getContent().get(i).getId()) {
                            response.body().getContent().remove(i);
                        }
                    }
                    // Entries are appended without clearing, which is safe only because this runs
                    // once from onCreate.
                    shopList.addAll(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable throwable) {

            }
        });
    }

    private void initUI() {
        // The title text reads "Add transfer".
        titleNameText.setText("添加调拨");
        mchId = LoginUtil.getMchId(this);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A result tap runs two checks before the quantity dialog: a match against an existing
        // requested item, then a match against the cart, each showing a toast and stopping.
        transferInAddListAdapter = new TransferInAddListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // The first check matches on brand id, part id, supplier warehouse id and supplier
                // merchant id, all four of which must be equal.
                for (int i = 0; i < contentBeansHasAdd.size(); i++) {
                    for (int j = 0; j < contentBeansHasAdd.get(i).getItemList().size(); j++) {
                        //拿调拨申请的品牌id、配件id、供货商仓库id、供货商店铺id去与调拨申请列表的数据做对比，有一个相同就说明已在调拨申请列表，不可以加入购物车
                        if (contentBeansHasAdd.get(i).getItemList().get(j).getBrandId() == contentBeans.get(position).getBrandId() &&
                                contentBeansHasAdd.get(i).getItemList().get(j).getPartId() == contentBeans.get(position).getPartId() &&
                                contentBeansHasAdd.get(i).getItemList().get(j).getOutWarehouseId() == contentBeans.get(position).getOutWarehouseId() &&
                                contentBeansHasAdd.get(i).getItemList().get(j).getOutMerchantId() == contentBeans.get(position).getOutMerchantId()
                        ) {
                            showToast("该配件已在调拨申请列表", false);
                            return;
                        }
                    }
                }
                //是否在购物车已经存在
                for (int i = 0; i < contentBeanSelects.size(); i++) {
                    //购物车中已有相同品牌配件、供应商仓库和供应商店铺的记录，不可重复加入
                    if (contentBeanSelects.get(i).getBrandPartId() == contentBeans.get(position).getBrandPartId() &&
                            contentBeanSelects.get(i).getOutWarehouseId() == contentBeans.get(position).getOutWarehouseId() &&
                            contentBeanSelects.get(i).getOutMerchantId() == contentBeans.get(position).getOutMerchantId()
                    ) {
                        showToast("该配件已在购物车列表", false);
                        return;
                    }
                }
                // The dialog gets the tapped result object, and its confirm callback is the only
                // way an item enters the cart.
                new WareHouseTransferInAddDialog(TransferInAddListActivity.this, contentBeans.get(position), new OnConfirmListener() {
                    @Override
                    public void onBtnConfire(int applyNum, int amount, long id, String remark, String outBoundJoin) {
                        //记录申请数量，并把选中的配件加入购物车列表
                        contentBeans.get(position).setApplyNum(applyNum);
                        // The cart holds the same object as the result list, so the apply quantity
                        // set above is what submitData later reads.
                        contentBeanSelects.add(contentBeans.get(position));
                        // The badge shows the cart count, and the submit button background
                        // switches to the active style once the cart is not empty.
                        tvBugNum.setText(String.valueOf(contentBeanSelects.size()));
                        if (contentBeanSelects.size() > 0) {
                            tvBugNum.setVisibility(View.VISIBLE);
                            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        } else {
                            tvBugNum.setVisibility(View.GONE);
                            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
                        }
                    }
                }).show();
            }
        });
        recyclerview.setAdapter(transferInAddListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always restarts at page 1 so the response replaces the list.
                PageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // PageIndex is raised before the request and rolled back on failure, so a failed
                // load-more retries the same page the next time.
                PageIndex++;
                initData();
            }
        });

        // Clears every filter field and the merchant, warehouse and spec values, but starts no new
        // search, so the shown results stay until the next search.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartMch.setText("");
                tvWarehouse.setText("");
                edPartNum.setText("");
                edPartName.setText("");
                edSpec.setText("");
                tvPartBrand.setText("");
                // Zero here means no merchant or warehouse filter on the next search.
                MerchantId = 0;
                WarehouseId = 0;
                Spec = "";
                ivDelPartNum.setVisibility(View.GONE);
                ivDelPartName.setVisibility(View.GONE);
                ivDelPartBrand.setVisibility(View.GONE);
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one part filter must be set; a merchant or warehouse alone is not
                // enough to search.
                if (TextUtils.isEmpty(edPartNum.getText().toString()) &&
                        TextUtils.isEmpty(edPartName.getText().toString()) &&
                        TextUtils.isEmpty(Spec) &&
                        TextUtils.isEmpty(tvPartBrand.getText().toString())
                ) {
                    showToast("请输入配件相关查询条件", false);
                    return;
                }
                // A new search restarts at page 1 so old results are replaced instead of appended.
                PageIndex = 1;
                initData();
            }
        });


        // Rebuilds the shared popup list from shopList; popType 0 tells the popup's item listener
        // to treat taps as merchant choices.
        tvPartMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popType = 0;
                list.clear();
                // The leading blank row stands for no filter, so each real entry sits one index
                // after its place in shopList or wareHouseList.
                list.add("");
                for (int i = 0; i < shopList.size(); i++) {
                    list.add(shopList.get(i).getName());
                }
                showPopuWindow(tvPartMch);
            }
        });
        // popType 1 makes popup taps set the warehouse; the rows come from the warehouses loaded
        // for the chosen merchant.
        tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popType = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < wareHouseList.size(); i++) {
                    list.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse);
            }
        });
        tvPartBrand.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferInAddListActivity.this, PartBrandListActivity.class);
                // Request code 200 is handled in onActivityResult as the brand pick.
                startActivityForResult(intent, 200);

            }
        });


        edSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent1 = new Intent(TransferInAddListActivity.this, PartSpecListActivity.class);

                // Request code 500 is handled in onActivityResult as the spec pick.
                startActivityForResult(intent1, 500);
            }
        });



        // Clears the brand both from the display, which is what the search sends, and from
        // BrandId.
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });
        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edSpec.setText("");
                Spec = "";
                ivDelSpec.setVisibility(View.GONE);
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows the field content, so it shows whenever the name field
                // has text, including text set in code.
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher above, which hides this icon.
                edPartName.setText("");
            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPartNum.length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartNum.setText("");
            }
        });

        // The cart list is a plain list with pull refresh and load-more both turned off.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(manager1);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        // A tap on a cart row removes that row, then refreshes the count badge and the submit
        // button the same way adding does.
        transferInAddShopListAdapter = new TransferInAddShopListAdapter(this, contentBeanSelects, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                contentBeanSelects.remove(position);
                transferInAddShopListAdapter.notifyDataSetChanged();

                tvBugNum.setText(String.valueOf(contentBeanSelects.size()));
                if (contentBeanSelects.size() > 0) {
                    tvBugNum.setVisibility(View.VISIBLE);
                    dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                } else {
                    tvBugNum.setVisibility(View.GONE);
                    dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
                }
            }
        });
        recyclerviewShop.setAdapter(transferInAddShopListAdapter);

        // Toggles the cart panel; opening it chooses between the list and the empty image from the
        // cart size and refreshes the list so new items appear.
        rllShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llyShopCar.getVisibility() == View.VISIBLE) {
                    llyShopCar.setVisibility(View.GONE);
                    ivShopCar.setSelected(false);
                } else {
                    if (contentBeanSelects.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    transferInAddShopListAdapter.notifyDataSetChanged();
                    // The selected state of the cart icon tracks whether the panel is open.
                    ivShopCar.setSelected(true);
                }
            }
        });
        // A tap on this view closes an open cart panel and does nothing when it is closed.
        viewShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llyShopCar.getVisibility() == View.VISIBLE) {
                    llyShopCar.setVisibility(View.GONE);
                    ivShopCar.setSelected(false);
                }
            }
        });
        // Submitting an empty cart is ignored; the gray background marks that state.
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeanSelects.size()>0){
                    submitData();
                }
            }
        });
        // Initial checkbox state from the login data; getDefaultConfig may override it right
        // after.
        selectCheckBox.setChecked(LoginUtil.getIsCanTranfer());
        // State changes are saved from the click listener, which fires only on user taps, so the
        // setChecked calls made by the config loaders never write the setting back.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHasCanTransferConfig(selectCheckBox.isChecked());
            }
        });
    }

    /**
     * Stores the checkbox state as the user's config of type 22, with the value as the JSON of
     * TransferSettingSaveVO and Flg 0; the response is not acted on, so a failed save goes
     * unnoticed.
     */
    private void saveHasCanTransferConfig(boolean checked) {
        TransferSettingSaveVO transferSettingSaveVO = new TransferSettingSaveVO();
        transferSettingSaveVO.setHasAllotAmount(checked);
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigType", 22);
        Gson gson = new Gson();
        map.put("ConfigValue", gson.toJson(transferSettingSaveVO));
        map.put("Flg", 0);
        requestEnqueue(true, loginApi.insertUserConfig(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Tells the shared popup which field it is filling: 0 for the merchant, 1 for the warehouse.
     */
    int popType = 0;

    /**
     * Shows the shared dropdown for the merchant or warehouse field. The window is created once
     * and reused. Each call sets its content, width and 5-row height cap from the current view
     * and list.
     */
    private void showPopuWindow(final View view) {
        // Content is inflated anew on every call, so each opening gets a fresh list and adapter
        // over the shared list field.
        View popuview = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuview.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The window is built on the first call. Later calls swap in the newly inflated
            // content and size.
            popupWindow = new PopupWindow(popuview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            popupWindow.setContentView(popuview);
            popupWindow.setWidth(view.getWidth());
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With more than 5 rows the height is capped at five times the first row's measured
        // height, for example 8 entries with a 40 px row give a 200 px window; with 5 or fewer
        // rows it wraps its content.
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        popupWindow.showAsDropDown(view);
        // The field shows the expanded arrow while the popup is open; the dismiss listener below
        // puts the collapsed arrow back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) view).setCompoundDrawables(null, null, drawable, null);

        // The listener is set again on each call and reads popType, so it must match the field
        // that opened the popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    // Row 0 is the blank row, which clears the merchant and with it the warehouse
                    // choice and list.
                    if (position == 0) {
                        MerchantId = 0;
                        tvPartMch.setText("");
                        tvWarehouse.setText("");
                        WarehouseId = 0;
                        wareHouseList.clear();
                    } else {
                        // Position minus one maps the row back into shopList because of the blank
                        // first row.
                        MerchantId = shopList.get(position - 1).getId();
                        tvPartMch.setText(shopList.get(position - 1).getName());
                        tvWarehouse.setText("");
                        WarehouseId = 0;
                        // The warehouse choice is reset and reloaded because warehouses belong to
                        // the picked merchant.
                        wareHouseList.clear();
                        getWareHouseList();
                    }
                    popupWindow.dismiss();
                } else {
                    if (position == 0) {
                        WarehouseId = 0;
                        tvWarehouse.setText("");
                    } else {
                        // Same one-row offset as for merchants, into wareHouseList.
                        WarehouseId = wareHouseList.get(position - 1).getWarehouseId();
                        tvWarehouse.setText(wareHouseList.get(position - 1).getWarehouseName());
                    }
                    popupWindow.dismiss();
                }

            }
        });

        // Captures the field that opened this popup so its arrow is set back to the collapsed icon
        // on dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(null, null, drawable, null);
            }
        });
    }


    /**
     * Rows for the shared popup, rebuilt by the merchant and warehouse click handlers; the adapter
     * holds this same list, so it sees each rebuild.
     */
    List<String> list = new ArrayList<>();

    /**
     * Plain text adapter for the popup rows, showing one string per row.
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
            // Returns the position rather than the string; the popup's listener uses the position
            // to index shopList or wareHouseList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view passed in is not reused.
            View item = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = item.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return item;
        }
    }

    /**
     * 提交调拨申请
     */
    private void submitData() {
        // Builds one request entry per cart item, in cart order.
        List<Map<String, Object>> maps = new ArrayList<>();
        for (int i = 0; i < contentBeanSelects.size(); i++) {
            TransferInAddListShowVO.ContentBean contentBean = contentBeanSelects.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", contentBean.getParentMerchantId());
            // MerchantId is the user's own merchant, the receiving side, while OutMerchantId and
            // OutWarehouseId name the supplier.
            map.put("MerchantId", mchId);
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            map.put("ContractAmount", contentBean.getApplyNum());
            map.put("ContractPrice", contentBean.getDefaultAllocationPrice());
            // The fee is quantity times the default allocation price, formatted by
            // MoneyFormatter.twoDecimalFormat; for example 3 at 12.5 gives 37.5 before formatting.
            map.put("ContractFee", MoneyFormatter.twoDecimalFormat.format(contentBean.getApplyNum() * contentBean.getDefaultAllocationPrice()));
            map.put("OutMerchantId", contentBean.getOutMerchantId());
            map.put("OutWarehouseId", contentBean.getOutWarehouseId());
            maps.add(map);
        }
        requestEnqueue(true, currencyPCApi.addAllotItemIn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the screen returns RESULT_OK to its caller and closes.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The server's message is shown when it has one, otherwise a generic
                    // submit-failed toast.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("提交失败", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
                showToast("提交失败", false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200: {  //配件品牌
                if (resultCode == RESULT_OK) {
                    if (null != data) {
                        String name = data.getStringExtra("name");
                        long id = data.getLongExtra("id", 0);
                        // A brand result is taken only with RESULT_OK, a non-empty name and a
                        // non-zero id; anything else keeps the current brand.
                        if (!TextUtils.isEmpty(name)&&id!=0) {
                            tvPartBrand.setText(name);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId=id;
                        }
                    }
                }
                break;
            }
            case 500: {  //配件规格
                // A spec result is taken whatever the result code, as long as the intent carries a
                // non-null name, which becomes both the shown text and Spec.
                if (null != data) {
                    String name =data.getStringExtra("name");
                    if(name!=null){
                        edSpec.setText(name);
                        Spec=name;
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
