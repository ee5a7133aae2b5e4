/*
 * Lets the user pick parts to add to a sale-return contract, in one of two modes taken from the
 * launching intent. "D043001" searches parts on earlier sale orders and "D043005" searches parts
 * with no order. On search, the typed filters are copied into fields and sent with a page index to
 * the request for the current mode; page 1 replaces the adapter's rows and later pages are
 * appended. Tapping a row checks it against the contract items passed in the intent bundle, then
 * opens a normal or quick quantity screen carrying the contract id, updateTime and package-point
 * data. A fee panel posts a standalone fee line to the same contract and keeps the returned
 * updateTime. The screen closes whenever an AddPartSuccessEvent reaches it on the bus, and it
 * posts one itself when the user goes back.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.solsaro.palmerp.adapter.SaleContractBackOutAddPartAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartDetailActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.AddPartSuccessEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.PartNumberFormatter;

/**
 * Most state here is filled once in initUI from the launching intent and then read by the row
 * callbacks, the list requests and the fee panel.
 */
public class SaleContractBackOutAddPartActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.edit_sale_num)
    EditText editSaleNum;
    @BindView(R.id.iv_del_sale_num)
    ImageView ivDelSaleNum;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.rll_append)
    RelativeLayout rllAppend;
    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    @BindView(R.id.tv_append_btn)
    TextView tvAppendBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_append_desc)
    EditText tvAppendDesc;
    @BindView(R.id.iv_del_append_desc)
    ImageView ivDelAppendDesc;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.lly_sale_date)
    LinearLayout llySaleDate;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    @BindView(R.id.edit_part_full_name)
    EditText editPartFullName;
    @BindView(R.id.iv_del_part_full_name)
    ImageView ivDelPartFullName;
    @BindView(R.id.ll_full_search)
    LinearLayout llFullSearch;
    @BindView(R.id.edit_manufacturer_num)
    EditText editManufacturerNum;
    @BindView(R.id.iv_del_manufacturer_num)
    ImageView ivDelManufacturerNum;
    @BindView(R.id.edit_part_standard)
    EditText editPartStandard;
    @BindView(R.id.iv_del_part_standard)
    ImageView ivDelPartStandard;
    @BindView(R.id.tv_manufacturer_num_show)
    TextView tvManufacturerNumShow;
    @BindView(R.id.tv_part_standard_show)
    TextView tvPartStandardShow;
    private ErpApi warehouseApi;
    private Intent intent;
    private String returnType = "";
    /**
     * Contract items that already exist, taken from the intent bundle under "list". It is only
     * read, by the duplicate checks for parts and fee lines, and is never sent back from this
     * screen.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private SaleContractBackOutAddPartAdapter adapter;
    /**
     * Page index for the list requests, starting at 1. Refresh and search reset it to 1 and
     * load-more increments it before requesting. The response handlers treat 1 as "replace the
     * rows" and anything higher as "append".
     */
    private int pageNum = 1;
    private String partName;
    private String partNumber;
    private String partCarType;
    /**
     * Salesman id sent with a new fee line. It starts as the logged-in user's id and is replaced
     * by the id returned from the picker for request 102.
     */
    private int SaleSalesman;
    private String saleNum;
    private Bundle bundle;
    private long contractId;
    private int assCompanyId;
    /**
     * Date filters for the with-order search. They are null until a date is picked and "" after
     * clearing. The start gets " 00:00:00" and the end " 23:59:59" appended, so both chosen days
     * lie fully inside the range.
     */
    private String saleStartDate;
    private String saleEndDate;
    /**
     * Full-search text, copied from its field when the user searches. The field's clear icon also
     * empties it, so later page loads drop it without a new search.
     */
    private String partFullNumber;

    /**
     * Fee type code used by the fee panel. initUI overwrites this default with the first
     * configured fee code when any exist, and the popup and the panel button change it later.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "";
    /**
     * Amount and cost parsed in the confirm branch. addExtra sends each one as both unit price and
     * line total, because the line amount is always 1.
     */
    private double contractPrice = 0;
    private double costPrice = 0;
    /**
     * Contract update timestamp from the intent. It is forwarded to every part screen opened from
     * here and to addExtra, and is replaced by the server's value after a fee line is added.
     */
    private String updateTime = "";
    /**
     * Created once with the activity, so both date pickers always open on the day the screen was
     * created, not on the last picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Fee codes in display order. listPopwindow holds their names at the same positions, so a
     * popup row index maps straight back to a code.
     */
    private List<String> contractItemTypeCodeList = new ArrayList<>();
    private List<String> listPopwindow = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter adapterPopwindow;
    /**
     * Quick-return flag from the intent. It selects the quick part screen, is passed to the
     * adapter, and is sent as IsQuickSaleReturn in the with-order search.
     */
    private boolean isSpeedBackOut;
    private boolean IsShared;
    private int PackagePointId;
    private String packagePointType;
    private String packagePointName;
    private String InvoiceType;
    private boolean ReturnOriginalWarehouse;

    /**
     * Views must be bound before initUI runs, because initUI reads them and wires their listeners.
     * The bus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backout_add_part);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops a later AddPartSuccessEvent from reaching a destroyed screen.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Builds the paged list and its callbacks. It has to run after returnType and isSpeedBackOut
     * are read from the intent, because the adapter is constructed with those values.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        // 自定义下拉刷新箭头
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter gets the mode and the quick flag here, so changing either one later would
        // not reach the rows already built.
        adapter = new SaleContractBackOutAddPartAdapter(this, returnType, isSpeedBackOut);

        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Only the two known modes send a request. Any other returnType still advances the
                // page index but loads nothing.
                pageNum++;
                if (returnType.equals("D043001")) {
                    getPartListHasOrder();
                } else if (returnType.equals("D043005")) {
                    getPartListNoOrder();
                }

            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 with the filters saved at the last search,
                // not with whatever is currently typed in most fields.
                pageNum = 1;
                if (returnType.equals("D043001")) {
                    getPartListHasOrder();
                } else if (returnType.equals("D043005")) {
                    getPartListNoOrder();
                }
            }
        });

        // Row callbacks. gotoInfo opens part detail, onItemClick checks the row and opens a
        // quantity screen, and lookImg fetches and shows the part's images.
        adapter.setOnItemClick(new SaleContractBackOutAddPartAdapter.OnItemClick() {
            @Override
            public void gotoInfo(SaleContractBackOutAddPartPartBean.ContentBean bean, int position) {
                Intent intent = new Intent(SaleContractBackOutAddPartActivity.this, PartDetailActivity.class);
                intent.putExtra("PartId", bean.getPartId());
                intent.putExtra("BrandId", bean.getBrandId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(SaleContractBackOutAddPartPartBean.ContentBean bean, int position) {
                // With-order rules, checked in this order: the sale must be in status "D057015",
                // the sale item must not already be a contract line, urgent stock must be fully
                // prepared, and the invoice type may be checked too. The first rule that fails
                // shows a toast and stops.
                if (returnType.equals("D043001")) {
                    if (!TextUtils.equals(bean.getContractStatus(), "D057015")) {
                        showToast("销售单未完成，不允许退货", false);
                        return;
                    }
                    // Duplicates are matched on the sale contract item id. The same part taken
                    // from two different sale items can therefore both be added.
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getSaleContractItemId() == bean.getContractItemId()) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                        }
                    }
                    // A row with an urgent part is rejected while the prepared quantity is below
                    // the urgent quantity. For example, urgentAmount 5 with urgentPreparedAmount 3
                    // is rejected, and 5 with 5 passes.
                    if (bean.isHasUrgent() && bean.getUrgentAmount() > bean.getUrgentPreparedAmount()) {
                        showToast("该配件还未做急件入库，不可退货", false);
                        return;
                    }
                    // This check runs only when merchant config "D080353" is "1". The row's
                    // invoice type must then equal the InvoiceType passed in, so one return never
                    // combines sales with different invoice types.
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080353"))) {
                        if (!TextUtils.equals(InvoiceType, bean.getInvoiceType())) {
                            showToast("同一客户不同发票类型的销售单，不能合并退货", false);
                            return;
                        }
                    }
                } else if (returnType.equals("D043005")) {
                    // No-order rules. A row that is both a same-kind part and a sub-part is
                    // refused, so the user has to pick its main part instead.
                    if (bean.isSamePart() && bean.isSubPart()) {
                        showToast("该配件为同类配件的子配件，请选择其主配件退货", false);
                        return;
                    }
                    // Duplicates are matched on part id and brand id together. The same part id
                    // under another brand can still be added.
                    for (int j = 0; j < list.size(); j++) {
                        SaleBackOutPartListBean.ContentBean partBean = list.get(j);
                        if (partBean.getPartId() == bean.getPartId() && partBean.getBrandId() == bean.getBrandId()) {
                            showToast("该配件已经在合同列表中", false);
                            return;
                        }
                    }
                }
                // Urgent rows in quick mode go through getDefaultConfig. All other rows use the
                // branch below, which picks the quick or the normal screen.
                if (bean.isHasUrgent() && isSpeedBackOut) {
                    getDefaultConfig(bean);
                } else {
                    Intent intent;
                    // The quick screen receives only packagePointType. The normal screen also gets
                    // packagePointId and packagePointName, although PackagePointId is added again
                    // below for both screens.
                    if (isSpeedBackOut) {
                        intent = new Intent(SaleContractBackOutAddPartActivity.this, SaleContractBackOutPartSetQuickActivity.class);
                        intent.putExtra("packagePointType", packagePointType);
                    } else {
                        intent = new Intent(SaleContractBackOutAddPartActivity.this, SaleContractBackOutPartSetActivity.class);
                        intent.putExtra("packagePointType", packagePointType);
                        intent.putExtra("packagePointId", PackagePointId);
                        intent.putExtra("packagePointName", packagePointName);
                    }
                    // The row bean travels serialized inside "bundle1". The original bundle, which
                    // holds the existing contract list, is passed on unchanged as "bundle".
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("saleBean", bean);
                    intent.putExtra("IsShared", IsShared);
                    intent.putExtra("bundle1", bundle1);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("returnType", returnType);
                    intent.putExtra("assCompanyId", assCompanyId);
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("updateTime", updateTime);
                    intent.putExtra("urgentContractId", bean.getContractId());
                    intent.putExtra("ContractItemId", bean.getContractItemId());
                    // Every quantity screen opened from here gets "type" set to "0".
                    intent.putExtra("type", "0");
                    intent.putExtra("PackagePointId", PackagePointId);
                    intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                    startActivity(intent);
                }
            }

            @Override
            public void lookImg(SaleContractBackOutAddPartPartBean.ContentBean bean) {
                getImageList(bean.getPartId(),bean.getBrandId());
            }
        });
    }

    /**
     * 查看配件图片
     */
    private void getImageList(long partId, long brandId) {
        // Image lookup goes through the PartWarehouseApi client from initApiPc, not the ErpApi
        // client used by the other requests, and the map is wrapped with a header before it is
        // serialized.
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)))
                , new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        // The viewer opens only when the status is "1" and the content is not
                        // null. In every other case, including network failure, the tap has no
                        // visible effect.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() == null) {
                                return;
                            }
                            // URLs keep the order the server returned them in, and the viewer
                            // starts at the first one.
                            ArrayList<String> imgList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                imgList.add(response.body().getContent().get(i).getImageUrl());
                            }
                            Intent showBigImageIntent = new Intent(SaleContractBackOutAddPartActivity.this, ShowBigImageByUrlActivity.class);
                            showBigImageIntent.putExtra("imgList", imgList);
                            showBigImageIntent.putExtra("position", 0);
                            // When merchant config "D080201" is "1", the value of config "D080202"
                            // is passed on as image_is_show_shop_name. Otherwise that extra is
                            // left out.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                showBigImageIntent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(showBigImageIntent);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Path for urgent rows in quick mode. Unlike the regular quick path, it reads merchant config
     * "D080135" on each call and passes it as isReturnSupplier, and it does not pass IsShared.
     */
    private void getDefaultConfig(SaleContractBackOutAddPartPartBean.ContentBean bean) {
        boolean isReSupplier = TextUtils.equals("1", LoginUtil.getMchConfig("D080135"));
        Intent intent = new Intent(this, SaleContractBackOutPartSetQuickActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("saleBean", bean);
        intent.putExtra("bundle1", bundle1);
        intent.putExtra("bundle", bundle);
        intent.putExtra("isReturnSupplier", isReSupplier);
        intent.putExtra("returnType", returnType);
        intent.putExtra("assCompanyId", assCompanyId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("updateTime", updateTime);
        intent.putExtra("urgentContractId", bean.getContractId());
        intent.putExtra("ContractItemId", bean.getContractItemId());
        intent.putExtra("type", "0");
        intent.putExtra("PackagePointId", PackagePointId);
        intent.putExtra("packagePointType", packagePointType);
        intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
        startActivity(intent);
    }

    /**
     * Sets the fee defaults first, then reads the launch extras, then builds the list, then wires
     * every field. initRecycle depends on returnType and isSpeedBackOut having been read above it.
     */
    private void initUI() {
        // Codes are appended to the list declared on the field, so the first configured code
        // becomes the default fee type. An empty result keeps "D069002".
        contractItemTypeCodeList.addAll(FeeCodeUtil.getFeeCodes(0));
        if (contractItemTypeCodeList.size() > 0) {
            contractItemType = contractItemTypeCodeList.get(0);
        }
        contractItemName = FeeCodeUtil.getFeeName(contractItemType);
        tvManufacturerNumShow.setText(PartNumberFormatter.spreadCharacters("工厂码", 4));
        tvPartStandardShow.setText(PartNumberFormatter.spreadCharacters("规格", 4));
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // Every later request and every quantity screen opened from here reuses these launch
        // values. Missing int and long extras fall back to 0, and missing booleans fall back to
        // false.
        InvoiceType = intent.getStringExtra("InvoiceType");
        IsShared = intent.getBooleanExtra("IsShared",false);
        returnType = intent.getStringExtra("returnType");
        contractId = intent.getLongExtra("contractId", 0);
        assCompanyId = intent.getIntExtra("assCompanyId", 0);
        updateTime = intent.getStringExtra("updateTime");
        packagePointType = intent.getStringExtra("packagePointType");
        packagePointName = intent.getStringExtra("packagePointName");
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        bundle = intent.getBundleExtra("bundle");
        isSpeedBackOut = intent.getBooleanExtra("isSpeedBackOut", false);
        ReturnOriginalWarehouse = intent.getBooleanExtra("ReturnOriginalWarehouse", false);
        // Without a bundle, the list stays the empty one created on the field, so every duplicate
        // check passes.
        if (bundle != null) {
            list = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
        }

        // With-order mode shows the returned-over checkbox and the date filters. No-order mode
        // hides the sale number, the checkbox and the dates, since its request sends none of them.
        if (returnType.equals("D043001")) {
            titleNameText.setText("添加配件(有单)");
            selectCheckBox.setVisibility(View.VISIBLE);
            llySaleDate.setVisibility(View.VISIBLE);
        } else if (returnType.equals("D043005")) {
            titleNameText.setText("添加配件(无单)");
            llySaleNum.setVisibility(View.GONE);
            selectCheckBox.setVisibility(View.GONE);
            llySaleDate.setVisibility(View.GONE);
        }

        initRecycle();

        // The part name, part number and sale number watchers only ever show their clear icon. The
        // icon is hidden again by its own click handler or by the clear-all button.
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editSaleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelSaleNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // These fee panel watchers use afterTextChanged and toggle the icon both ways. Any way of
        // emptying the field, including a successful add, hides the icon.
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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

        tvAppendDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvAppendDesc.length() > 0) {
                    ivDelAppendDesc.setVisibility(View.VISIBLE);
                } else {
                    ivDelAppendDesc.setVisibility(View.GONE);
                }
            }
        });

        ivDelAppendDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendDesc.setText("");
            }
        });
        // The salesman row starts with the logged-in user's name. Tapping it opens the user picker
        // as request 102 with "type" "2" and IsUsed true, and the picked name and id come back in
        // onActivityResult.
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        tvSaleMan.setText(LoginUtil.getUserName(this));
        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SaleContractBackOutAddPartActivity.this, DelivergoodsUserListActivity.class);
                intent1.putExtra("type", "2");
                intent1.putExtra("IsUsed", true);
                startActivityForResult(intent1, 102);
            }
        });
        SaleSalesman = LoginUtil.getUserId(this);

        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker reports months counting from 0, so the month is raised by one. Month
                // and day values below 10 get a leading zero: month index 2 with day 7 becomes
                // "03" and "07", joined after the year with dashes.
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleContractBackOutAddPartActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                monthOfYear += 1;
                                String strDate = year + "-" + (monthOfYear < 10 ? ("0" + monthOfYear) : monthOfYear)
                                        + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvSaleStartDate.setText(strDate);
                                saleStartDate = strDate + " 00:00:00";
                                ivDelSaleStartDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing stores "" rather than null, so the next with-order request sends an
                // empty value for the start time.
                tvSaleStartDate.setText("");
                saleStartDate = "";
            }
        });
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker uses the same formatting but appends 23:59:59, so the chosen end
                // day is included in the search.
                DatePickerDialog datePickerDialog = new DatePickerDialog(SaleContractBackOutAddPartActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                monthOfYear += 1;
                                String strDate = year + "-" + (monthOfYear < 10 ? ("0" + monthOfYear) : monthOfYear)
                                        + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvSaleEndDate.setText(strDate);
                                saleEndDate = strDate + " 23:59:59";
                                ivDelSaleEndDate.setVisibility(View.VISIBLE);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                saleEndDate = "";
            }
        });

        // The manufacturer number and standard fields toggle their icon both ways. Their text is
        // never copied into a field; the list requests read it live, so edits apply to the next
        // page load even without pressing search.
        editManufacturerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelManufacturerNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelManufacturerNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivDelManufacturerNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editManufacturerNum.setText("");
            }
        });

        editPartStandard.addTextChangedListener(new TextWatcher() {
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
                editPartStandard.setText("");
            }
        });
        editPartFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        // This clear icon also resets partFullNumber at once. The saved full-search filter is
        // therefore dropped from later page loads without another search.
        ivDelPartFullName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partFullNumber = "";
                editPartFullName.setText("");
            }
        });
        // The full-search row appears only when LoginUtil reports that full search is enabled, and
        // its hint text also comes from LoginUtil.
        if (LoginUtil.getIsFullSearch()) {
            llFullSearch.setVisibility(View.VISIBLE);
            editPartFullName.setHint(LoginUtil.gethintFullStr(this));
        } else {
            llFullSearch.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.backBtn, R.id.iv_del_part_num, R.id.iv_del_sale_num, R.id.tv_append_type
            , R.id.iv_del_part_name, R.id.tv_search, R.id.tv_clear, R.id.tv_append_btn
            , R.id.tv_cancel, R.id.tv_confire, R.id.rll_append
            , R.id.edit_spec, R.id.iv_del_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the spec picker as request 300. The chosen spec arrives in onActivityResult
            // and is copied into partCarType on the next search.
            case R.id.edit_spec:
                Intent intent = new Intent(SaleContractBackOutAddPartActivity.this,PartSpecListActivity.class);
                startActivityForResult(intent,300);
                break;
            // Going back posts AddPartSuccessEvent before finishing. This screen is itself a
            // subscriber, so refreshActivity also receives the event and calls finish.
            case R.id.backBtn:
                BusProvider.getInstance().post(new AddPartSuccessEvent());
                finish();
                break;
            // Each clear icon empties the field and its saved search copy, so later page loads
            // stop using the old value even before the next search.
            case R.id.iv_del_part_num:
                ivDelPartNum.setVisibility(View.GONE);
                editPartNum.setText("");
                partNumber = "";
                break;
            case R.id.iv_del_sale_num:
                ivDelSaleNum.setVisibility(View.GONE);
                editSaleNum.setText("");
                saleNum = "";
                break;
            case R.id.iv_del_part_name:
                ivDelPartName.setVisibility(View.GONE);
                editPartName.setText("");
                partName = "";
                break;
            case R.id.iv_del_spec:
                ivDelSpec.setVisibility(View.GONE);
                editSpec.setText("");
                partCarType = "";
                break;
            // The fee names are rebuilt from the codes each time the popup opens, so popup
            // positions line up with contractItemTypeCodeList.
            case R.id.tv_append_type:
                listPopwindow.clear();
                for (int i = 0; i < contractItemTypeCodeList.size(); i++) {
                    listPopwindow.add(FeeCodeUtil.getFeeName(contractItemTypeCodeList.get(i)));
                }
                showPopuwindow(tvAppendType);
                break;
            // Opening the panel resets it to the first configured fee with amount "0" and the
            // configured fee name as description. Any earlier choice in the panel is discarded.
            case R.id.tv_append_btn:
                if (contractItemTypeCodeList.size() > 0) {
                    contractItemType = contractItemTypeCodeList.get(0);
                }
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                tvAppendMoney.setText("0");
                tvAppendType.setText(contractItemName);
                tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                rllAppend.setVisibility(View.VISIBLE);
                break;
            // Tapping the backdrop or cancel only hides the panel. The amount, cost and
            // description typed so far are kept.
            case R.id.rll_append:
            case R.id.tv_cancel:
                rllAppend.setVisibility(View.GONE);
                break;
            // Clears every filter field and saved copy but does not reload the list. The cleared
            // values take effect on the next search, refresh or page load.
            case R.id.tv_clear:
                editPartStandard.setText("");
                editPartFullName.setText("");
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                editSaleNum.setText("");
                editManufacturerNum.setText("");
                ivDelSaleNum.setVisibility(View.GONE);
                partName = "";
                partNumber = "";
                partFullNumber = "";
                partCarType = "";
                saleNum = "";
                tvSaleStartDate.setText("");
                saleStartDate = "";
                tvSaleEndDate.setText("");
                saleEndDate = "";
                break;
            case R.id.tv_confire:

                // A fee line is refused when the contract already has a line of the same type and
                // that type is one of "D069002", "D069003", "D069100" or "D069010". Any other fee
                // code can be added more than once.
                for (int i = 0; i < list.size(); i++) {
                    SaleBackOutPartListBean.ContentBean saleBean = list.get(i);
                    if (saleBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        showToast("合同列表中已存在包装费", false);
                        return;
                    }
                    if (saleBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        showToast("合同列表中已存在物流费", false);
                        return;
                    }
                    if (saleBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        showToast("合同列表中已存在其他费", false);
                        return;
                    }
                    if (saleBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069010")) {
                        showToast("合同列表中已存在整单减免", false);
                        return;
                    }
                }
                // A lone "." is rejected up front because parseDouble cannot read it. Other text
                // that fails to parse is caught, logged and rejected. An empty field means 0.
                String moneyStr = tvAppendMoney.getText().toString().trim();
                if (moneyStr.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                contractPrice = 0;
                if (!TextUtils.isEmpty(moneyStr)) {
                    try {
                        contractPrice = Double.parseDouble(moneyStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("费用金额请输入小数或整数", false);
                        return;
                    }
                }
                // A whole-order discount ("D069010") must be negative. An amount of "-10" passes,
                // while "0" or "5" is rejected.
                if (contractPrice >= 0 && TextUtils.equals("D069010", contractItemType)) {
                    showToast("费用金额不能大于等于0", false);
                    return;
                }
                String costPriceStr = tvAppendCost.getText().toString().trim();
                if (costPriceStr.equals(".")) {
                    showToast("成本金额请输入小数或整数", false);
                    return;
                }
                // An empty cost field means a cost of 0.
                if (TextUtils.isEmpty(costPriceStr)) {
                    costPrice = 0;
                } else {
                    costPrice = Double.parseDouble(costPriceStr);
                }
                addExtra();
                break;
            case R.id.tv_search:
                // Search copies the typed filters into fields and resets the page to 1 before the
                // list reloads. The manufacturer number and standard are not copied because the
                // requests read them live.
                partFullNumber = editPartFullName.getText().toString().trim();
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                saleNum = editSaleNum.getText().toString().trim();
                pageNum = 1;

                recyclerview.refresh();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Salesman picker result. The name and id are applied only with RESULT_OK and non-null
        // data, and a missing id becomes 0.
        if (requestCode == 102) {//判断request码
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleMan.setText(name);
                    SaleSalesman = data.getIntExtra("id", 0);
                }
            }
        } else if (requestCode == 300) {
            if (data != null) {
                String spec = data.getStringExtra("name");
                if (spec != null) {
                    editSpec.setText(spec);
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }
            InputUtil.hideSoftKeyboard();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the event and finishes, then still passes the key on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BusProvider.getInstance().post(new AddPartSuccessEvent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any AddPartSuccessEvent posted on the bus while this screen is registered, between onCreate
     * and onDestroy, closes it.
     */
    @Subscribe
    public void refreshActivity(final AddPartSuccessEvent event1) {
        finish();
    }

    /**
     * 有单的配件获取方式
     */
    private void getPartListHasOrder() {
        // Builds the with-order query. The department is looked up from the logged-in phone, the
        // page size is fixed at 20, and IsRetunOver comes from the checkbox at request time.
        Map<String, Object> map = new HashMap<>();
        int department = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        map.put("BeginContractTime", saleStartDate);
        map.put("EndContractTime", saleEndDate);
        map.put("AssCompanyId", assCompanyId);
        map.put("PartNumber", partNumber);
        map.put("FullSearchText", partFullNumber);
        map.put("PartAliase", partName);
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", partCarType);
        map.put("ContractNo", saleNum);
        map.put("DepartmentId", department);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsQuickSaleReturn", isSpeedBackOut);
        map.put("IsRetunOver", selectCheckBox.isChecked());
        requestEnqueue(true, warehouseApi.getSaleReturnBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractBackOutAddPartPartBean>() {
            @Override
            public void onResponse(Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
                // On status "1", page 1 shows the server's order count in tvCost and replaces the
                // rows, and later pages append. The empty image is chosen from the adapter's row
                // count after that merge.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }

                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            // On network failure the page index is stepped back, loading is completed, and the
            // list and the empty image are switched based on the rows already present, so a failed
            // load-more keeps the earlier rows on screen.
            @Override
            public void onFailure(Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 无单的配件获取方式
     */
    private void getPartListNoOrder() {
        // Same paging and response handling as the with-order query, but this one sends no date,
        // contract number, company, quick-return or checkbox filters.
        Map<String, Object> map = new HashMap<>();
        int department = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        map.put("DepartmentId", department);
        map.put("PartNumber", partNumber);
        map.put("FullSearchText", partFullNumber);
        map.put("PartAliase", partName);
        map.put("ManufacturerNumber", editManufacturerNum.getText().toString());
        map.put("PartStandard", editPartStandard.getText().toString());
        map.put("Spec", partCarType);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getSaleReturnNoBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractBackOutAddPartPartBean>() {
            @Override
            public void onResponse(Call<SaleContractBackOutAddPartPartBean> call, Response<SaleContractBackOutAddPartPartBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    if (pageNum == 1) {
                        // The counter and the replace-or-append rule follow the same pageNum logic
                        // as the with-order handler.
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else {
                        adapter.addList(response.body().getContent());
                    }

                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleContractBackOutAddPartPartBean> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 上传附加信息
     */
    private void addExtra() {
        // Builds one fee line with no part (all ids 0), amount 1 and discount 100. The same price
        // fills the price, fee and reimbursement fields. The description text is sent as remark,
        // item name and part alias.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PartId", 0);
        map.put("BrandId", 0);
        map.put("PartQualityId", 0);
        map.put("ContractItemType", contractItemType);
        map.put("ContractAmount", 1);
        map.put("DefectiveAmount", 0);
        map.put("ScrapAmount", 0);
        map.put("ContractPrice", contractPrice);
        map.put("ContractFee", contractPrice);
        map.put("CostPrice", costPrice);
        map.put("CostFee", costPrice);
        map.put("ReimbursementFee", contractPrice);
        map.put("ReimbursementPrice", contractPrice);
        map.put("HasUrgent", false);
        map.put("IsDefective", false);
        map.put("Discount", 100);
        map.put("WarehouseId", 0);
        map.put("PositionId", 0);
        map.put("ReturnReason", "");
        map.put("SaleContractId", 0);
        map.put("SaleContractNo", "");
        map.put("SaleContractItemId", 0);
        // The salesman is the logged-in user unless one was picked through request 102.
        map.put("SaleSalesman", SaleSalesman);
        map.put("IsDirectSupplier", false);
        map.put("DirectSupplierId", 0);
        map.put("DirectSupplierPrice", 0);
        map.put("Remark", tvAppendDesc.getText().toString());
        map.put("ContractItemName", tvAppendDesc.getText().toString());
        map.put("PartAliase", tvAppendDesc.getText().toString());
        // The timestamp sent is the latest known one, which is replaced after each successful add.
        map.put("UpdateTime", updateTime);
        list.add(map);
        // The request body is a list holding this single line.
        requestEnqueue(true, warehouseApi.addSaleReturnItems(RequestBodyBuilder.toRequestBody(list)), new Callback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // On status "1", the message is shown, the new updateTime is stored for later
                // calls and screens, and the panel is hidden with amount and cost cleared. The fee
                // type and description stay as they were.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    updateTime = response.body().getContent().getUpdateTime();
                    rllAppend.setVisibility(View.GONE);
                    tvAppendMoney.setText("");
                    tvAppendCost.setText("");
                } else {
                    // On any other status, the panel stays open with its values so the user can
                    // correct them.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the fee names as a focusable drop-down under the anchor view, matching the anchor's
     * width. The transparent background lets taps outside dismiss it. The expand icon is shown
     * while the drop-down is open, and the collapse icon returns on dismiss.
     */
    private void showPopuwindow(View v) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = popupView.findViewById(R.id.listview_popuwindow);
        adapterPopwindow = new LitviewAdapter(this, listPopwindow);
        listview.setAdapter(adapterPopwindow);
        popupWindow = new PopupWindow(popupView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(v);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable1, null);

        // The row position indexes both listPopwindow and contractItemTypeCodeList. Every code
        // updates the selection and closes the popup.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contractItemType = contractItemTypeCodeList.get(position);
                contractItemName = FeeCodeUtil.getFeeName(contractItemType);
                tvAppendType.setText(contractItemName);
                tvAppendDesc.setText(FeeCodeUtil.getConfigFeeName(contractItemType));
                popupWindow.dismiss();
            }
        });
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
     * A plain list adapter over the fee names. getItem and getItemId both return the position.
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
            // A new row view is inflated on every call and convertView is not reused, which suits
            // the short list of fee names.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }
}
