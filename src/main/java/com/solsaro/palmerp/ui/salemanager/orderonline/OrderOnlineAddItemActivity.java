/*
 * Turns the open lines of an online order into sale contract items: each line passed in the intent
 * bundle becomes an editable row, and confirming posts the rows to the ERP service and finishes
 * with RESULT_OK. onlineDetailEditBeans pairs each line with its views and the choices made for
 * it. Loading runs in order: with several send points the send point list comes first, then stock
 * positions load row by row, and the loading dialog closes after the last row. One popup, steered
 * by the shared fields popuTag, selectDetailBean and list, serves four kinds of choice and writes
 * the pick back into the row that opened it.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartInventoryItemListVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CountChangeCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

/**
 * Network calls go through requestEnqueue, initApi and initApiPcNormal, and messages through
 * showToast; none of these is declared here, so they come from BaseActivity or its ancestors. All
 * state below is shared between the click handlers, the popup and the asynchronous callbacks,
 * which run on the main thread one at a time.
 */
public class OrderOnlineAddItemActivity extends BaseActivity {

    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.ll_data_layout)
    LinearLayout llDataLayout;
    /**
     * One entry per row, in the same order as the row views added to llDataLayout. The stock
     * loading chain walks this list by index, and the delete button removes the entry together
     * with its view, so the list and the layout keep matching.
     */
    private List<OnlineDetailEditBean> onlineDetailEditBeans = new ArrayList<>();
    private long orderId;
    /**
     * Read from the intent in initUI. When true, position labels also show the free amount of the
     * whole warehouse in front of the position's own free amount.
     */
    private boolean IsQuicksaleManger;
    /**
     * Filled by getAllPackagePointList with every non-shared warehouse that passes the warehouse
     * filter; it backs the popup opened from tvOutPoint (popuTag 2), and a pick's index maps
     * straight back into this list.
     */
    private List<UserWareHouseVO.ContentBean> packagePointListSupplier = new ArrayList<>();
    /**
     * Holds only delivery warehouses that are not shared, as loaded by getPackagepointList. It
     * backs the popups for tags 3 and 4 and is searched when a stock position's fixed send point
     * has to be resolved to a name, so it must be loaded before stock positions are applied.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    ListView listView;
    /**
     * Each of the four popup openers sets this to null before showing, so every opening builds a
     * new popup from the current contents of list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Selects what the shared popup is for: 1 stock position, 2 send point from the full warehouse
     * list, 3 send point, 4 urgent send point. It decides which row field an item click writes and
     * which arrow icon is swapped on open and on dismiss.
     */
    private int popuTag;
    /**
     * The row whose control was tapped last. Popup item clicks and the supplier picker result
     * write into this row, so it must be set before the popup or the picker opens.
     */
    private OnlineDetailEditBean selectDetailBean;
    private String InvoiceType;
    private List<OrderOnlineDetailVO.Content> contentBeanList;
    /**
     * Read from the intent. When true, the send point list is loaded before stock and each row
     * shows its send point fields; when false, those fields are hidden and stock loading starts at
     * once.
     */
    private boolean isMulPackagePoint;
    private String defaultConfig = "0";
    private long detaultPackagePointId;
    double ratio = 0;
    private boolean isOnlySaleDefaultWarehousePart;

    private String positionSortRule;

    private boolean canGetUrgentPrice;

    /**
     * Views must be bound before initUI uses them. initUI builds the rows and starts the stock
     * chain, while getAllPackagePointList runs alongside it, since its result is needed only when
     * a tvOutPoint popup is opened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_add_item);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        getAllPackagePointList();
        getDefaultConfig();
    }

    /**
     * Reads merchant settings by key through LoginUtil. The two flags become true only when their
     * value equals the string 1, so a null, empty or any other value leaves them false.
     */
    private void getDefaultConfig() {
        defaultConfig = LoginUtil.getMchConfig("D080066");
        positionSortRule = LoginUtil.getMchConfig("D080148");
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080178"))) {
            isOnlySaleDefaultWarehousePart = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080185"))) {
            canGetUrgentPrice = true;
        }
        // ratio stays 0 when the setting is empty or cannot be parsed, because the parse exception
        // is swallowed before the assignment.
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080249"))) {
            try {
                double ratio = Double.parseDouble(LoginUtil.getMchConfig("D080249"));
                this.ratio = ratio;
            } catch (Exception e) {
            }
        }
    }

    private void initUI() {
        titleNameText.setText("添加明细");
        // The caller supplies these extras; orderId falls back to 0 and the two flags to false
        // when absent.
        IsQuicksaleManger = getIntent().getBooleanExtra("IsQuicksaleManger", false);
        isMulPackagePoint = getIntent().getBooleanExtra("isMulPackagePoint", false);
        orderId = getIntent().getLongExtra("orderId", 0L);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        InvoiceType = getIntent().getStringExtra("InvoiceType");
        // The caller must put the order lines into the "bundle" extra under "beans"; the rows are
        // built from that list in its order.
        contentBeanList = (List<OrderOnlineDetailVO.Content>) bundle.getSerializable("beans");
        // Rows are created before any request starts, so the stock chain and the default send
        // point step find their entries in onlineDetailEditBeans.
        for (int i = 0; i < contentBeanList.size(); i++) {
            addView(contentBeanList.get(i));
        }
        // The dialog is shown here and dismissed by loadNextRowOrFinish once the last row's stock
        // request has answered.
        dialogInner = new BlackLoadingDialog(this, false);
        dialogInner.show();
        // getPackagepointList starts the stock chain itself when it finishes, so packagePointList
        // is ready before stock positions try to match a fixed send point against it.
        if (isMulPackagePoint)
            getPackagepointList();
        else
            getPartWarehouseList(0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addParams();
            }
        });

    }

    /**
     * Builds one request map per row, or two when part of the row goes to urgent purchase, then
     * submits all of them together. A row whose stock quantity is larger than the free amount at
     * its position stops the whole step with a toast naming the row by its 1-based number, and
     * nothing is sent.
     */
    private void addParams() {
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < onlineDetailEditBeans.size(); i++) {
            final OnlineDetailEditBean onlineDetailEditBean = onlineDetailEditBeans.get(i);
            // The split applies only when the urgent box is ticked and the total is larger than
            // the urgent count. Example: total 10 with urgent 4 gives two lines; total 4 with
            // urgent 4 falls to the single line below, which is then marked urgent.
            if (onlineDetailEditBean.getViewHolder().cbUrgent.isChecked() &&
                    onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue() >
                            onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue()) {
                // First map of the split: the part taken from stock at the chosen position, with
                // ContractAmount equal to total minus urgent.
                Map<String, Object> map2 = new HashMap<>();
                map2.put("BrandId", onlineDetailEditBean.getContentBean().getBrandId());
                map2.put("PartId", onlineDetailEditBean.getContentBean().getPartId());
                map2.put("CanReturnGoods", true);
                map2.put("CheckStatus", "D027000");
                map2.put("ContractAmount", onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue() -
                        onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                // The urgent box is always ticked in this branch, so num ends up as total minus
                // urgent.
                int num = onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue();
                if (onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                    num = onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue() -
                            onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue();
                }
                // instoreNum is the free amount at the chosen position, set by the stock chain or
                // the position popup; it stays 0 for a row whose stock request failed. Example:
                // free 5, total 10, urgent 4 gives num 6, so the toast fires.
                if (num > onlineDetailEditBean.getInstoreNum()) {
                    showToast("第" + (i + 1) + "项销售数不可大于库存数", false);
                    return;
                }
                // Fee uses the split stock count. Example: price 20, total 10,
                // urgent 4 gives ContractFee 120 while ContractAmount is 6.
                map2.put("ContractFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                        num);
                map2.put("ContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("OrgContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("ContractId", orderId);
                map2.put("ContractItemType", "D069001");
                map2.put("ContractStatus", "D057001");
                map2.put("CreateUser", LoginUtil.getUserId(this));
                // A discount of 100 with the fee equal to price times count means the line is
                // priced at the full contract price.
                map2.put("Discount", 100);
                map2.put("OnlineOrderItemNumber", onlineDetailEditBean.getContentBean().getOrderItemNumber());
                map2.put("PartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                map2.put("PrintBrandId", onlineDetailEditBean.getContentBean().getBrandId());
                map2.put("PrintBrandName", onlineDetailEditBean.getContentBean().getBrandName());
                map2.put("ContractItemName", onlineDetailEditBean.getContentBean().getPartAliase());
                map2.put("PrintPartAliase", onlineDetailEditBean.getContentBean().getPartAliase());
                map2.put("PrintPartNumber", onlineDetailEditBean.getContentBean().getPartNumber());
                map2.put("PrintPartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                map2.put("PrintPartQualityName", onlineDetailEditBean.getContentBean().getPartQualityName());
                map2.put("PrintSpec", onlineDetailEditBean.getContentBean().getSpec());
                map2.put("ReimbursementPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("ReimbursementFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                        num);
                map2.put("Spec", onlineDetailEditBean.getContentBean().getSpec());
                map2.put("UpdateUser", LoginUtil.getUserId(this));
                // The stock line always carries the chosen position and warehouse; both are 0 if
                // no position was ever chosen.
                map2.put("PositionId", onlineDetailEditBean.getPositionId());
                map2.put("WarehouseId", onlineDetailEditBean.getWarehouseId());
                map2.put("CanSaleAmount", onlineDetailEditBean.getContentBean().getCanSaleAmount());
                // Cost uses the line's average cost price times the stock count. Example: average
                // cost 12 with num 6 gives CostFee 72.
                map2.put("CostPrice", onlineDetailEditBean.getContentBean().getAverageCostPrice());
                map2.put("CostFee", onlineDetailEditBean.getContentBean().getAverageCostPrice() * num);
                map2.put("BuyInvoicepointsPrice", onlineDetailEditBean.getContentBean().getAverageInvoicepointsPrice());
                map2.put("Remark", onlineDetailEditBean.getViewHolder().etRemark.getText().toString());
                // The stock line ships from the normal send point, not the urgent one.
                map2.put("FixedPackagePointId", onlineDetailEditBean.getPackagepointId());
                mapList.add(map2);

                // Second map of the split: the urgent part, added only when the urgent count is
                // positive, with amount and fees based on that count.
                if (onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue() > 0) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("BrandId", onlineDetailEditBean.getContentBean().getBrandId());
                    map1.put("PartId", onlineDetailEditBean.getContentBean().getPartId());
                    map1.put("CanReturnGoods", true);
                    map1.put("CheckStatus", "D027000");
                    // Example: price 20 and urgent 4 give ContractAmount 4 and ContractFee 80.
                    map1.put("ContractAmount", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    map1.put("ContractFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                            onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    map1.put("ContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                    map1.put("OrgContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                    map1.put("ContractId", orderId);
                    map1.put("ContractItemType", "D069001");
                    map1.put("ContractStatus", "D057001");
                    map1.put("CreateUser", LoginUtil.getUserId(this));
                    map1.put("Discount", 100);
                    map1.put("OnlineOrderItemNumber", onlineDetailEditBean.getContentBean().getOrderItemNumber());
                    map1.put("PartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                    map1.put("PrintBrandId", onlineDetailEditBean.getContentBean().getBrandId());
                    map1.put("PrintBrandName", onlineDetailEditBean.getContentBean().getBrandName());
                    map1.put("ContractItemName", onlineDetailEditBean.getContentBean().getPartAliase());
                    map1.put("PrintPartAliase", onlineDetailEditBean.getContentBean().getPartAliase());
                    map1.put("PrintPartNumber", onlineDetailEditBean.getContentBean().getPartNumber());
                    map1.put("PrintPartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                    map1.put("PrintPartQualityName", onlineDetailEditBean.getContentBean().getPartQualityName());
                    map1.put("PrintSpec", onlineDetailEditBean.getContentBean().getSpec());
                    map1.put("ReimbursementPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                    map1.put("ReimbursementFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                            onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    map1.put("Spec", onlineDetailEditBean.getContentBean().getSpec());
                    // Inside this branch the urgent box is ticked, so this line carries no
                    // PositionId or WarehouseId, and its send point comes from the urgent send
                    // point field.
                    map1.put("UpdateUser", LoginUtil.getUserId(this));
                    //加急项 PositionId 和  WarehouseId 都为0
                    if (!onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                        map1.put("PositionId", onlineDetailEditBean.getPositionId());
                        map1.put("WarehouseId", onlineDetailEditBean.getWarehouseId());
                    }
                    map1.put("CanSaleAmount", onlineDetailEditBean.getContentBean().getCanSaleAmount());
                    map1.put("BuyInvoicepointsPrice", onlineDetailEditBean.getContentBean().getAverageInvoicepointsPrice());
                    map1.put("Remark", onlineDetailEditBean.getViewHolder().etRemark.getText().toString());
                    map1.put("HasUrgent", onlineDetailEditBean.getViewHolder().cbUrgent.isChecked());
                    map1.put("PlanUrgentAmount", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    map1.put("UrgentAmount", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    map1.put("UrgentSupplierId", onlineDetailEditBean.getUrgentSupplierId());
                    if (onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                        map1.put("FixedPackagePointId", onlineDetailEditBean.getPackagepointIdUrgent());
                    } else
                        map1.put("FixedPackagePointId", onlineDetailEditBean.getPackagepointId());

                    // Empty or non-numeric text leaves the urgent quote at 0, which is then
                    // treated as not given.
                    double urgentPrice = 0;
                    try {
                        urgentPrice = Double.parseDouble(onlineDetailEditBean.getViewHolder().etUrgentPrice.getText().toString());
                    } catch (Exception ignored) {
                    }

                    // Example: price 20 and urgent 4 with no quote give CostPrice 20 and CostFee
                    // 80; a quote of 15 gives CostPrice 15 and CostFee 60.
                    if (urgentPrice == 0.0) {
                        //加急采购成本不填，默认为销售价
                        map1.put("CostPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                        map1.put("CostFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                                onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                    } else {
                        map1.put("CostPrice", urgentPrice);
                        map1.put("CostFee", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue() * urgentPrice);
                    }

                    // The urgent quote is sent as entered, or 0 when none was given, even when the
                    // cost fell back to the sale price.
                    map1.put("UrgentPurchasePrice", urgentPrice);
                    mapList.add(map1);
                }
            } else {
                //正常添加一条数据
                Map<String, Object> map2 = new HashMap<>();
                map2.put("BrandId", onlineDetailEditBean.getContentBean().getBrandId());
                map2.put("PartId", onlineDetailEditBean.getContentBean().getPartId());
                map2.put("CanReturnGoods", true);
                map2.put("CheckStatus", "D027000");
                map2.put("ContractAmount", onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue());
                int num = onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue();
                if (onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                    num = onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue() -
                            onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue();
                }
                if (num > onlineDetailEditBean.getInstoreNum()) {
                    showToast("第" + (i + 1) + "项销售数不可大于库存数", false);
                    return;
                }
                // Example: price 20 and total 4 give ContractFee 80, the same value sent as
                // ReimbursementFee.
                map2.put("ContractFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                        onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue());
                map2.put("ContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("OrgContractPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("ContractId", orderId);
                map2.put("ContractItemType", "D069001");
                map2.put("ContractStatus", "D057001");
                map2.put("CreateUser", LoginUtil.getUserId(this));
                map2.put("Discount", 100);
                map2.put("OnlineOrderItemNumber", onlineDetailEditBean.getContentBean().getOrderItemNumber());
                map2.put("PartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                map2.put("PrintBrandId", onlineDetailEditBean.getContentBean().getBrandId());
                map2.put("PrintBrandName", onlineDetailEditBean.getContentBean().getBrandName());
                map2.put("ContractItemName", onlineDetailEditBean.getContentBean().getPartAliase());
                map2.put("PrintPartAliase", onlineDetailEditBean.getContentBean().getPartAliase());
                map2.put("PrintPartNumber", onlineDetailEditBean.getContentBean().getPartNumber());
                map2.put("PrintPartQualityId", onlineDetailEditBean.getContentBean().getPartQualityId());
                map2.put("PrintPartQualityName", onlineDetailEditBean.getContentBean().getPartQualityName());
                map2.put("PrintSpec", onlineDetailEditBean.getContentBean().getSpec());
                map2.put("ReimbursementPrice", onlineDetailEditBean.getContentBean().getContractPrice());
                map2.put("ReimbursementFee", onlineDetailEditBean.getContentBean().getContractPrice() *
                        onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue());
                map2.put("Spec", onlineDetailEditBean.getContentBean().getSpec());
                map2.put("UpdateUser", LoginUtil.getUserId(this));
                //加急项 PositionId 和  WarehouseId 都为0
                if (!onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                    map2.put("PositionId", onlineDetailEditBean.getPositionId());
                    map2.put("WarehouseId", onlineDetailEditBean.getWarehouseId());
                }
                map2.put("CanSaleAmount", onlineDetailEditBean.getContentBean().getCanSaleAmount());
                // Example: average cost 12 and total 4 give CostFee 48.
                map2.put("CostPrice", onlineDetailEditBean.getContentBean().getAverageCostPrice());
                map2.put("CostFee", onlineDetailEditBean.getContentBean().getAverageCostPrice() *
                        onlineDetailEditBean.getViewHolder().cclPartNum.getCountValue());
                map2.put("BuyInvoicepointsPrice", onlineDetailEditBean.getContentBean().getAverageInvoicepointsPrice());
                map2.put("Remark", onlineDetailEditBean.getViewHolder().etRemark.getText().toString());
                // The urgent fields are sent in every single-line map, using whatever the urgent
                // counter holds, including when the box is not ticked.
                map2.put("HasUrgent", onlineDetailEditBean.getViewHolder().cbUrgent.isChecked());
                map2.put("PlanUrgentAmount", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                map2.put("UrgentAmount", onlineDetailEditBean.getViewHolder().cclPartNumUrgent.getCountValue());
                map2.put("UrgentSupplierId", onlineDetailEditBean.getUrgentSupplierId());
                // A ticked row ships from the urgent send point; otherwise from the normal one.
                if (onlineDetailEditBean.getViewHolder().cbUrgent.isChecked()) {
                    map2.put("FixedPackagePointId", onlineDetailEditBean.getPackagepointIdUrgent());
                } else
                    map2.put("FixedPackagePointId", onlineDetailEditBean.getPackagepointId());

                double urgentPrice = 0;
                try {
                    urgentPrice = Double.parseDouble(onlineDetailEditBean.getViewHolder().etUrgentPrice.getText().toString());
                } catch (Exception ignored) {
                }
                // Unlike the split case, no cost fallback is applied here; the quote only fills
                // UrgentPurchasePrice.
                map2.put("UrgentPurchasePrice", urgentPrice);
                mapList.add(map2);
            }
        }
        // Reached only after every row has passed the stock check, so the list holds all rows.
        submitData(mapList);
    }

    /**
     * Posts the maps wrapped with the request header. Only a successful response whose status is
     * the string 1 sets RESULT_OK and closes the screen; any other status shows the server's
     * message and keeps the rows for editing.
     */
    private void submitData(List<Map<String, Object>> mapList) {
        requestEnqueue(true, initApiPcNormal(ErpApi.class).addSaleContractItemList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("明细添加成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (response.body() != null)
                                showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Inflates one row, fills it from the order line, adds its state object to
     * onlineDetailEditBeans and wires every control of the row. The listeners capture this row's
     * viewHolder and state object, so each row's controls act only on that row.
     */
    private void addView(final OrderOnlineDetailVO.Content content) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_order_online_add_item, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The urgent count starts at 0 and the counter stays disabled until the box is ticked by
        // the user or by the stock chain.
        viewHolder.cclPartNumUrgent.setCountValue(0);
        viewHolder.tvOutWarehouseShow.setText(PartNumberFormatter.spreadCharacters("出库仓", 4));
        viewHolder.tvRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));
        viewHolder.tvSupplierShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        viewHolder.tvUrgentPriceShow.setText(PartNumberFormatter.spreadCharacters("报价", 4));
        viewHolder.tvPackagePointNameShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        viewHolder.tvPartNum.setText(content.getPartNumber());
        viewHolder.tvPartName.setText(content.getPartAliase());
        // Example: brand "B" with quality "Q" shows "B/Q"; an empty quality name shows just "B".
        String brandName = content.getBrandName();
        if (!TextUtils.isEmpty(content.getPartQualityName())) {
            brandName += "/" + content.getPartQualityName();
        }
        viewHolder.tvPartBrand.setText(brandName);
        viewHolder.tvPartSpec.setText(content.getSpec());
        viewHolder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(content.getContractPrice()));
        viewHolder.tvPartOrderNumber.setText(String.valueOf(content.getOrgContractAmount()));
        viewHolder.tvPartSubmitNumber.setText(String.valueOf(content.getContractAmount()));
        // The open quantity is contract amount minus handled amount. Example: 10 and 3 give 7,
        // which becomes the unsubmitted text, the start value of the total counter and the upper
        // limit of both counters.
        viewHolder.tvPartUnSubmitNumber.setText(String.valueOf((content.getContractAmount() - content.getHandleAmount())));
        viewHolder.cclPartNum.setCountValue((content.getContractAmount() - content.getHandleAmount()));
        viewHolder.cclPartNum.setMaxValue((content.getContractAmount() - content.getHandleAmount()));
        viewHolder.cclPartNumUrgent.setMaxValue((content.getContractAmount() - content.getHandleAmount()));
        viewHolder.cclPartNumUrgent.setEnabled(false);

        // Enabling the urgent counter hangs on clicks, not on check changes, so setChecked calls
        // made by the stock chain or the popup do not fire it; those callers set the counter's
        // enabled state themselves.
        viewHolder.cbUrgent.setOnCheckedChangeListener(null);
        viewHolder.cbUrgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticking disables the urgent counter but leaves its value as it was.
                viewHolder.cclPartNumUrgent.setEnabled(viewHolder.cbUrgent.isChecked());
            }
        });

        if (isMulPackagePoint) {
            viewHolder.llUrgentWarehouseSend.setVisibility(View.VISIBLE);
        } else
            viewHolder.llUrgentWarehouseSend.setVisibility(View.GONE);

        // The state object is linked to both the view holder and the order line, so later steps
        // read counts from the views and prices from the line.
        final OnlineDetailEditBean onlineDetailEditBean = new OnlineDetailEditBean();
        onlineDetailEditBean.setViewHolder(viewHolder);
        onlineDetailEditBean.setContentBean(content);
        onlineDetailEditBeans.add(onlineDetailEditBean);

        llDataLayout.addView(view);

        // Removing both the view and the state object keeps a deleted row out of the submitted
        // maps.
        viewHolder.ivDelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDataLayout.removeView(view);
                onlineDetailEditBeans.remove(onlineDetailEditBean);
            }
        });

        if (isMulPackagePoint)
            viewHolder.llPackagePointName.setVisibility(View.VISIBLE);
        else
            viewHolder.llPackagePointName.setVisibility(View.GONE);
        // Opens the send point popup (tag 3) for this row, refilling the shared list with the
        // names from packagePointList in the same order, so a picked index maps back to that list.
        viewHolder.tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDetailBean = onlineDetailEditBean;
                popuTag = 3;
                popupWindow = null;
                list.clear();
                for (int j = 0; j < packagePointList.size(); j++) {
                    list.add(packagePointList.get(j).getWarehouseName());
                }
                showPopuWindowNew(viewHolder.tvPackagePointName);
            }
        });

        // Same as the send point popup, but tag 4 writes the urgent send point field.
        viewHolder.tvWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDetailBean = onlineDetailEditBean;
                popuTag = 4;
                popupWindow = null;
                list.clear();
                for (int j = 0; j < packagePointList.size(); j++) {
                    list.add(packagePointList.get(j).getWarehouseName());
                }
                showPopuWindowNew(viewHolder.tvWarehouseSend);
            }
        });

        // Lists this row's stock positions in the order stored by the stock chain, largest free
        // amount first, so a picked index maps back to getPositionNewsList. Free means stored
        // minus locked; example: 8 in position with 2 locked shows 6.
        viewHolder.tvOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDetailBean = onlineDetailEditBean;
                popuTag = 1;
                // 销售出库
                popupWindow = null;
                list.clear();
                for (int j = 0; j < onlineDetailEditBean.getPositionNewsList().size(); j++) {
                    int amountInPosition = onlineDetailEditBean.getPositionNewsList().get(j).getAmountInPosition() -
                            onlineDetailEditBean.getPositionNewsList().get(j).getAmountLockInPosition();
                    int warehouseAvailable = onlineDetailEditBean.getPositionNewsList().get(j).getAmountInWarehouse() -
                            onlineDetailEditBean.getPositionNewsList().get(j).getAmountLockInWarehouse();
                    if (IsQuicksaleManger) {
                        list.add(onlineDetailEditBean.getPositionNewsList().get(j).getWarehouseName()
                                + "(可售:" + warehouseAvailable + ")>>" +
                                onlineDetailEditBean.getPositionNewsList().get(j).getPositionName()
                                + "(可售:" + amountInPosition + ")");
                    } else {
                        list.add(onlineDetailEditBean.getPositionNewsList().get(j).getWarehouseName()
                                + ">>" + onlineDetailEditBean.getPositionNewsList().get(j).getPositionName()
                                + "(可售:" + amountInPosition + ")");
                    }
                }
                showPopuWindowNew(viewHolder.tvOutWarehouse);
            }
        });

        // Tag 2 fills the popup from packagePointListSupplier; a pick stores the warehouse id as
        // selectPointId.
        viewHolder.tvOutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDetailBean = onlineDetailEditBean;
                popuTag = 2;
                popupWindow = null;
                list.clear();
                for (int j = 0; j < packagePointListSupplier.size(); j++) {
                    list.add(packagePointListSupplier.get(j).getWarehouseName());
                }
                showPopuWindowNew(viewHolder.tvOutPoint);
            }
        });

        // Opens the client list with these extras and request code 100; onActivityResult writes
        // the chosen company into selectDetailBean, which is why it is set first.
        viewHolder.tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDetailBean = onlineDetailEditBean;
                Intent intent = new Intent(OrderOnlineAddItemActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 100);
            }
        });

        // Clearing the supplier resets its id to 0, the value sent as UrgentSupplierId when none
        // is chosen.
        viewHolder.ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.ivDelSupplier.setVisibility(View.GONE);
                viewHolder.tvSupplier.setText("");
                onlineDetailEditBean.setUrgentSupplierId(0);
            }
        });

        // Shows the clear icon only while the remark has text.
        viewHolder.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etRemark.length() == 0) {
                    viewHolder.ivDeleteRemark.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDeleteRemark.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.ivDeleteRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etRemark.setText("");
            }
        });

        viewHolder.etUrgentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolder.etUrgentPrice.length() == 0) {
                    viewHolder.ivUrgentPrice.setVisibility(View.GONE);
                } else {
                    viewHolder.ivUrgentPrice.setVisibility(View.VISIBLE);
                }
            }
        });

        viewHolder.ivUrgentPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.etUrgentPrice.setText("");
            }
        });

        // While the urgent box is ticked, changing the total moves the urgent count to the amount
        // not covered by free stock, never below 0. Example: free 5 with total 8 gives urgent 3;
        // total 4 gives 0. An unticked row is left alone.
        viewHolder.cclPartNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int k) {
                if (viewHolder.cbUrgent.isChecked()) {
                    if (countValue - onlineDetailEditBean.getInstoreNum() >= 0)
                        viewHolder.cclPartNumUrgent.setCountValue(countValue - onlineDetailEditBean.getInstoreNum());
                    else
                        viewHolder.cclPartNumUrgent.setCountValue(0);
                }
            }
        });
    }

    /**
     * Loads all merchant warehouses for the tvOutPoint popup. Items are appended without clearing,
     * and only after a status of 1; otherwise the server message is shown. This request is not
     * part of the stock chain and does not touch the loading dialog.
     */
    private void getAllPackagePointList() {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(false, initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> tmpList = response.body().getContent();
                    WarehouseFilter.removeType157002Warehouses(tmpList);
                    // Removing by index from the end keeps the indices still to be visited valid.
                    for (int i = tmpList.size() - 1; i >= 0; i--) {
                        if (tmpList.get(i).isShared()) {
                            tmpList.remove(i);
                        }
                    }
                    //所有发货点
                    if (tmpList.size() > 0) {
                        packagePointListSupplier.addAll(tmpList);
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads delivery send points that are not shared, and applies the default send point to every
     * row. It then starts the stock chain whatever the result, including on network failure.
     */
    private void getPackagepointList() {
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> tmpList = response.body().getContent();
                    WarehouseFilter.removeType157002Warehouses(tmpList);
                    // Walks backwards so removals do not shift unvisited items; only delivery
                    // warehouses that are not shared remain.
                    for (int i = tmpList.size() - 1; i >= 0; i--) {
                        if (!tmpList.get(i).isDelivery()) {
                            tmpList.remove(i);
                        } else {
                            if (tmpList.get(i).isShared()) //共享仓分开处理  不处理共享仓发货点
                                tmpList.remove(i);
                        }
                    }
                    //所有发货点
                    if (tmpList.size() > 0) {
                        // The list is replaced only when the result is not empty, so an empty
                        // answer keeps whatever it held before.
                        packagePointList.clear();
                        packagePointList.addAll(tmpList);
                        // Only the first default send warehouse is used; it becomes the send point
                        // of every row already built, before the stock chain may replace it per
                        // row.
                        for (int i = 0; i < packagePointList.size(); i++) {
                            if (packagePointList.get(i).isDefaultSendWarehouse()) {
                                detaultPackagePointId = packagePointList.get(i).getId();
                                for (int j = 0; j < onlineDetailEditBeans.size(); j++) {
                                    onlineDetailEditBeans.get(j).setPackagepointId(packagePointList.get(i).getId());
                                    onlineDetailEditBeans.get(j).getViewHolder().tvPackagePointName.setText(packagePointList.get(i).getWarehouseName());
                                }
                                break;
                            }
                        }
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
                //获取默认仓库
                getPartWarehouseList(0);
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                getPartWarehouseList(0);
            }
        });
    }

    public BlackLoadingDialog dialogInner;

    /**
     * Loads stock positions for one row, then calls itself for the next row, so rows load strictly
     * one after another; the loading dialog is dismissed only after the last row answers. On
     * failure the chain moves on to the next row.
     */
    private void getPartWarehouseList(final int num) {
        Map<String, Object> map = new HashMap<>();
        // Stock is asked for one part and brand at a time, for the logged-in merchant and user.
        map.put("PartId", onlineDetailEditBeans.get(num).getContentBean().getPartId());
        map.put("BrandId", onlineDetailEditBeans.get(num).getContentBean().getBrandId());
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("UserId", LoginUtil.getUserId(this));
        requestEnqueue(false, initApiPcNormal(ErpApi.class).getBrandPartInventoryItemList(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(map))), new Callback<BrandPartInventoryItemListVO>() {
            @Override
            public void onResponse(Call<BrandPartInventoryItemListVO> call, Response<BrandPartInventoryItemListVO> response) {
                // Starts empty so a row whose response is unusable still gets an empty, non-null
                // position list.
                List<BrandPartInventoryItemListVO.ContentBean> positionNewsList = new ArrayList<>();
                int amountInPosition = 0;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null) {
                    positionNewsList.addAll(response.body().getContent());
                    // Drops positions whose free amount is exactly zero and positions in shared
                    // warehouses. Walking backwards keeps the remaining indices valid while
                    // removing.
                    for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                        if (positionNewsList.get(i).getAmountInPosition() -
                                positionNewsList.get(i).getAmountLockInPosition() == 0) {
                            positionNewsList.remove(i);
                        } else {
                            if (positionNewsList.get(i).isWarehouseShared()) //共享仓配件不允许销售
                                positionNewsList.remove(i);
                        }
                    }

                    //库位排序
                    Collections.sort(positionNewsList, new Comparator<BrandPartInventoryItemListVO.ContentBean>() {
                        @Override
                        public int compare(BrandPartInventoryItemListVO.ContentBean o1, BrandPartInventoryItemListVO.ContentBean o2) {
                            int o1Value = o1.getAmountInPosition() - o1.getAmountLockInPosition();
                            int o2Value = o2.getAmountInPosition() - o2.getAmountLockInPosition();
                            //逆序排序：
                            return o2Value - o1Value;
                        }
                    });

                    BrandPartInventoryItemListVO.ContentBean contentBean = null;
                    if (positionNewsList.size() != 0) {
                        //找默认仓库 如果没有 则默认第一条
                        if (onlineDetailEditBeans.get(num).getContentBean().getWarehouseId() != 0) {
                            for (int i = 0; i < positionNewsList.size(); i++) {
                                if (positionNewsList.get(i).getWarehouseId() == onlineDetailEditBeans.get(num).getContentBean().getWarehouseId()) {
                                    contentBean = positionNewsList.get(i);
                                    break;
                                }
                            }
                        }
                        if (contentBean == null)
                            contentBean = positionNewsList.get(0);
                        // amountInPosition is the free amount at the chosen position; it stays 0
                        // when no position is left.
                        amountInPosition = contentBean.getAmountInPosition() - contentBean.getAmountLockInPosition();
                        int warehouseAvailable = contentBean.getAmountInWarehouse() - contentBean.getAmountLockInWarehouse();
                        if (IsQuicksaleManger) {
                            onlineDetailEditBeans.get(num).getViewHolder().tvOutWarehouse.setText(contentBean.getWarehouseName() +
                                    "(可售:" + warehouseAvailable + ")>>" + contentBean.getPositionName() + "(可售:" + amountInPosition + ")");
                        } else {
                            onlineDetailEditBeans.get(num).getViewHolder().tvOutWarehouse.setText(contentBean.getWarehouseName() +
                                    ">>" + contentBean.getPositionName() + "(可售:" + amountInPosition + ")");
                        }
                        // 获取仓库Id（传给后台的）
                        onlineDetailEditBeans.get(num).setWarehouseId(contentBean.getWarehouseId());
                        // 获取库位ID（传给后台的）
                        onlineDetailEditBeans.get(num).setPositionId(contentBean.getPositionId());

                        // With several send points, a warehouse that is not itself a delivery
                        // point ships from its fixed send point, looked up by id in
                        // packagePointList; if no id matches, the send point set earlier stays. A
                        // delivery warehouse ships from itself. Both the normal and the urgent
                        // send point get the same value here.
                        if (isMulPackagePoint) {
                            if (!contentBean.isDelivery()) {
                                //该仓库不是发货点
                                for (int i = 0; i < packagePointList.size(); i++) {
                                    if (contentBean.getFixedPackagePointId() == packagePointList.get(i).getId()) {
                                        onlineDetailEditBeans.get(num).setPackagepointId(packagePointList.get(i).getId());
                                        onlineDetailEditBeans.get(num).getViewHolder().tvPackagePointName.setText(packagePointList.get(i).getWarehouseName());

                                        onlineDetailEditBeans.get(num).setPackagepointIdUrgent(packagePointList.get(i).getId());
                                        onlineDetailEditBeans.get(num).getViewHolder().tvWarehouseSend.setText(packagePointList.get(i).getWarehouseName());
                                        break;
                                    }
                                }
                            } else {
                                onlineDetailEditBeans.get(num).setPackagepointId(contentBean.getWarehouseId());
                                onlineDetailEditBeans.get(num).getViewHolder().tvPackagePointName.setText(contentBean.getWarehouseName());

                                onlineDetailEditBeans.get(num).setPackagepointIdUrgent(contentBean.getWarehouseId());
                                onlineDetailEditBeans.get(num).getViewHolder().tvWarehouseSend.setText(contentBean.getWarehouseName());
                            }
                        }
                    }

                    //加急：将该配件在库数和销售数对比
                    if (amountInPosition >= onlineDetailEditBeans.get(num).getContentBean().getContractAmount() -
                            onlineDetailEditBeans.get(num).getContentBean().getHandleAmount()) {
                        onlineDetailEditBeans.get(num).getViewHolder().cbUrgent.setChecked(false);
                    } else {
                        onlineDetailEditBeans.get(num).getViewHolder().cbUrgent.setChecked(true);
                        onlineDetailEditBeans.get(num).getViewHolder().cclPartNumUrgent.setEnabled(true);
                        onlineDetailEditBeans.get(num).getViewHolder().cclPartNumUrgent.setCountValue(onlineDetailEditBeans.get(num).getContentBean().getContractAmount() -
                                onlineDetailEditBeans.get(num).getContentBean().getHandleAmount() - amountInPosition);
                    }
                    // Stored so addParams and the total counter's callback can compare counts
                    // against this position's free amount.
                    onlineDetailEditBeans.get(num).setInstoreNum(amountInPosition);


                } else {
                    //获取不到库存
                    onlineDetailEditBeans.get(num).getViewHolder().cbUrgent.setChecked(true);
                    onlineDetailEditBeans.get(num).getViewHolder().cclPartNumUrgent.setEnabled(true);
                    onlineDetailEditBeans.get(num).getViewHolder().cclPartNumUrgent.setCountValue(onlineDetailEditBeans.get(num).getContentBean().getContractAmount() -
                            onlineDetailEditBeans.get(num).getContentBean().getHandleAmount());
                }
                // Stored on every response, so the position popup lists what this response
                // returned.
                onlineDetailEditBeans.get(num).setPositionNewsList(positionNewsList);
                loadNextRowOrFinish(num);
            }

            @Override
            public void onFailure(Call<BrandPartInventoryItemListVO> call, Throwable t) {
                loadNextRowOrFinish(num);
            }
        });
    }

    /**
     * Starts the stock request for the row after num, or, after the last row, closes the loading
     * dialog.
     */
    private void loadNextRowOrFinish(int num) {
        // Example with three rows: num 0 starts row 1, num 1 starts row 2, and num 2 closes the
        // dialog.
        if (onlineDetailEditBeans.size() - 1 > num) {
            getPartWarehouseList(num + 1);
        } else
            dialogInner.dismiss();
    }

    /**
     * Holds the bound views of one inflated row; each row gets its own instance, kept by its
     * OnlineDetailEditBean.
     */
    static class ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_out_warehouse_show)
        TextView tvOutWarehouseShow;
        @BindView(R.id.tv_out_warehouse)
        TextView tvOutWarehouse;
        @BindView(R.id.iv_del_out_warehouse)
        ImageView ivDelOutWarehouse;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_part_order_number)
        TextView tvPartOrderNumber;
        @BindView(R.id.tv_part_submit_number)
        TextView tvPartSubmitNumber;
        @BindView(R.id.tv_part_un_submit_number)
        TextView tvPartUnSubmitNumber;
        @BindView(R.id.ccl_part_num)
        CarCountLayout cclPartNum;
        @BindView(R.id.tv_urgent_price_show)
        TextView tvUrgentPriceShow;
        @BindView(R.id.et_urgent_price)
        EditText etUrgentPrice;
        @BindView(R.id.iv_urgent_price)
        ImageView ivUrgentPrice;
        @BindView(R.id.cb_urgent)
        CheckBox cbUrgent;
        @BindView(R.id.ccl_part_num_urgent)
        CarCountLayout cclPartNumUrgent;
        @BindView(R.id.ll_urgent_layout)
        LinearLayout llUrgentLayout;
        @BindView(R.id.tv_remark_show)
        TextView tvRemarkShow;
        @BindView(R.id.et_remark)
        EditText etRemark;
        @BindView(R.id.iv_delete_remark)
        ImageView ivDeleteRemark;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.iv_del_supplier)
        ImageView ivDelSupplier;
        @BindView(R.id.iv_del_item)
        ImageView ivDelItem;
        @BindView(R.id.tv_supplier_show)
        TextView tvSupplierShow;
        @BindView(R.id.tv_out_point)
        TextView tvOutPoint;
        @BindView(R.id.iv_del_out_point)
        ImageView ivDelOutPoint;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;

        @BindView(R.id.tv_package_point_name_show)
        TextView tvPackagePointNameShow;
        @BindView(R.id.ll_package_point_name)
        LinearLayout llPackagePointName;
        @BindView(R.id.tv_package_point_name)
        TextView tvPackagePointName;
        @BindView(R.id.iv_del_package_point_name)
        ImageView ivDelPackagePointName;

        @BindView(R.id.tv_warehouse_send)
        TextView tvWarehouseSend;
        @BindView(R.id.iv_del_warehouse_send)
        ImageView ivDelWarehouseSend;
        @BindView(R.id.ll_urgent_warehouse_send)
        LinearLayout llUrgentWarehouseSend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Per-row state: the order line, the row's views, and the ids chosen for it. The id fields
     * stay 0 until the stock chain, a popup or the supplier picker sets them, and 0 is what
     * addParams sends for anything not chosen.
     */
    class OnlineDetailEditBean {
        private OrderOnlineDetailVO.Content contentBean;
        private ViewHolder viewHolder;
        private long warehouseId;
        private long positionId;
        private List<BrandPartInventoryItemListVO.ContentBean> positionNewsList;
        /**
         * Free amount at the chosen position; the upper bound for the stock part of the row.
         */
        private int instoreNum;
        private long selectPointId;
        /**
         * Company id from the supplier picker; 0 when none is chosen or after clearing.
         */
        private long urgentSupplierId;
        /**
         * Normal send point, set from the default send warehouse, the chosen position, or the tag
         * 3 popup.
         */
        private long packagepointId;//发货仓标识（由库位选择得来）
        /**
         * Urgent send point, set by the stock chain or the tag 4 popup; used for the urgent line.
         */
        private long packagepointIdUrgent;//发货仓标识（由库位选择得来）


        public OrderOnlineDetailVO.Content getContentBean() {
            return contentBean;
        }

        public ViewHolder getViewHolder() {
            return viewHolder;
        }

        public void setSelectPointId(long selectPointId) {
            this.selectPointId = selectPointId;
        }

        public long getSelectPointId() {
            return selectPointId;
        }

        public long getUrgentSupplierId() {
            return urgentSupplierId;
        }

        public void setUrgentSupplierId(long urgentSupplierId) {
            this.urgentSupplierId = urgentSupplierId;
        }

        public int getInstoreNum() {
            return instoreNum;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionNewsList() {
            return positionNewsList;
        }

        public void setInstoreNum(int instoreNum) {
            this.instoreNum = instoreNum;
        }

        public void setPositionNewsList(List<BrandPartInventoryItemListVO.ContentBean> positionNewsList) {
            this.positionNewsList = positionNewsList;
        }

        public long getPositionId() {
            return positionId;
        }

        public void setContentBean(OrderOnlineDetailVO.Content contentBean) {
            this.contentBean = contentBean;
        }

        public void setViewHolder(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setPositionId(long positionId) {
            this.positionId = positionId;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public long getPackagepointId() {
            return packagepointId;
        }

        public void setPackagepointId(long packagepointId) {
            this.packagepointId = packagepointId;
        }

        public long getPackagepointIdUrgent() {
            return packagepointIdUrgent;
        }

        public void setPackagepointIdUrgent(long packagepointIdUrgent) {
            this.packagepointIdUrgent = packagepointIdUrgent;
        }
    }

    /**
     * Shared item texts for the popup. The adapter keeps a reference to this same list, so each
     * opener clears and refills it just before showing.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Shows the shared popup under the anchor view with the anchor's width. With more than five
     * items, the height is capped at five times the measured height of the first item so the list
     * scrolls. The item click and dismiss listeners are set anew on each call, and both read
     * popuTag and selectDetailBean when they run.
     */
    private void showPopuWindowNew(View view) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int singleListItemHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(singleListItemHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // The arrow of the field that opened the popup switches to its expanded icon; the dismiss
        // listener below switches it back.
        if (popuTag == 1) {
            selectDetailBean.getViewHolder().ivDelOutWarehouse.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 2) {
            selectDetailBean.getViewHolder().ivDelOutPoint.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 3) {
            selectDetailBean.getViewHolder().ivDelPackagePointName.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 4) {
            selectDetailBean.getViewHolder().ivDelWarehouseSend.setImageResource(R.mipmap.icon_zhankai_hei);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a position updates the label, ids and normal send point, then redoes
                // the urgent split against the row's current total rather than its open quantity.
                // Example: open 7, total 6, free 4 ticks urgent with 2; free 6 unticks with urgent
                // 0; free 7 unticks.
                if (popuTag == 1) {


                    // 销售出库
                    BrandPartInventoryItemListVO.ContentBean warehousePositionBean = selectDetailBean.getPositionNewsList().get(i);
                    int amountInPosition = warehousePositionBean.getAmountInPosition() - warehousePositionBean.getAmountLockInPosition();
                    int warehouseAvailable = warehousePositionBean.getAmountInWarehouse() - warehousePositionBean.getAmountLockInWarehouse();
                    if (IsQuicksaleManger) {
                        selectDetailBean.getViewHolder().tvOutWarehouse.setText(warehousePositionBean.getWarehouseName()
                                + "(可售:" + warehouseAvailable + ")>>" +
                                warehousePositionBean.getPositionName() + "(可售:" + amountInPosition + ")");
                    } else {
                        selectDetailBean.getViewHolder().tvOutWarehouse.setText(warehousePositionBean.getWarehouseName()
                                + ">>" + warehousePositionBean.getPositionName() + "(可售:" + amountInPosition + ")");
                    }
                    // 获取仓库Id（传给后台的）
                    selectDetailBean.setWarehouseId(warehousePositionBean.getWarehouseId());
                    // 获取库位ID（传给后台的）
                    selectDetailBean.setPositionId(warehousePositionBean.getPositionId());

                    // Unlike the stock chain, a pick here changes only the normal send point; the
                    // urgent send point keeps its value.
                    if (isMulPackagePoint) {
                        if (!warehousePositionBean.isDelivery()) {
                            //该仓库不是发货点
                            for (int j = 0; j < packagePointList.size(); j++) {
                                if (warehousePositionBean.getFixedPackagePointId() == packagePointList.get(j).getId()) {
                                    selectDetailBean.setPackagepointId(packagePointList.get(j).getId());
                                    selectDetailBean.getViewHolder().tvPackagePointName.setText(packagePointList.get(j).getWarehouseName());
                                    break;
                                }
                            }
                        } else {
                            selectDetailBean.setPackagepointId(warehousePositionBean.getWarehouseId());
                            selectDetailBean.getViewHolder().tvPackagePointName.setText(warehousePositionBean.getWarehouseName());
                        }
                    }

                    if (amountInPosition >= selectDetailBean.getContentBean().getContractAmount() -
                            selectDetailBean.getContentBean().getHandleAmount()) {
                        selectDetailBean.getViewHolder().cbUrgent.setChecked(false);
                        selectDetailBean.getViewHolder().cclPartNumUrgent.setEnabled(false);
                        selectDetailBean.getViewHolder().cclPartNumUrgent.setCountValue(0);
                    } else {
                        if (selectDetailBean.getViewHolder().cclPartNum.getCountValue() - amountInPosition > 0) {
                            selectDetailBean.getViewHolder().cbUrgent.setChecked(true);
                            selectDetailBean.getViewHolder().cclPartNumUrgent.setEnabled(true);
                            selectDetailBean.getViewHolder().cclPartNumUrgent.setCountValue(selectDetailBean.getViewHolder().cclPartNum.getCountValue()
                                    - amountInPosition);
                        } else {
                            selectDetailBean.getViewHolder().cbUrgent.setChecked(false);
                            selectDetailBean.getViewHolder().cclPartNumUrgent.setEnabled(false);
                            selectDetailBean.getViewHolder().cclPartNumUrgent.setCountValue(0);
                        }
                    }
                    selectDetailBean.setInstoreNum(amountInPosition);
                    popupWindow.dismiss();
                } else if (popuTag == 2) {
                    // The list was filled from packagePointListSupplier in order, so index i gives
                    // the matching id.
                    selectDetailBean.getViewHolder().tvOutPoint.setText(list.get(i));
                    selectDetailBean.setSelectPointId(packagePointListSupplier.get(i).getId());
                    popupWindow.dismiss();
                } else if (popuTag == 3) {

                    // Index i points into packagePointList because tags 3 and 4 fill list from it
                    // in the same order.
                    selectDetailBean.getViewHolder().tvPackagePointName.setText(list.get(i));
                    selectDetailBean.setPackagepointId(packagePointList.get(i).getId());
                    popupWindow.dismiss();
                } else if (popuTag == 4) {

                    selectDetailBean.getViewHolder().tvWarehouseSend.setText(list.get(i));
                    selectDetailBean.setPackagepointIdUrgent(packagePointList.get(i).getId());
                    popupWindow.dismiss();

                }
            }
        });

        // Restores the collapsed arrow of whichever field popuTag names at the time the popup
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    selectDetailBean.getViewHolder().ivDelOutWarehouse.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 2) {
                    selectDetailBean.getViewHolder().ivDelOutPoint.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 3) {
                    selectDetailBean.getViewHolder().ivDelPackagePointName.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 4) {
                    selectDetailBean.getViewHolder().ivDelWarehouseSend.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Serves the shared text list to the popup. getItem and getItemId both return the position,
     * and every getView call inflates a fresh view without reusing convertView.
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
            View viewCache = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_gridView_product = viewCache.findViewById(R.id.tv_ware_house_name);
            // Each text goes through Html.fromHtml, so tags in a warehouse or position name are
            // rendered as markup.
            tv_gridView_product.setText(Html.fromHtml(list.get(position)));
            return viewCache;
        }
    }

    /**
     * Only the supplier picker's result (request 100) is handled, and only on RESULT_OK with data.
     * The "client" entry inside the "bundle" extra must hold the chosen company, whose id and name
     * go to the row that opened the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                selectDetailBean.setUrgentSupplierId(bean.getAssCompanyId());
                selectDetailBean.getViewHolder().tvSupplier.setText(bean.getAssCompanyName());
                selectDetailBean.getViewHolder().ivDelSupplier.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pairs a label with a price, as returned by getMaxPrice.
     */
    private class PriceBean {
        private String name;
        private double price;

        public PriceBean(String name, double price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Returns the largest of the three prices with its label; on ties the later argument wins.
     * Example: 12, 8, 10 gives the first price 12; 8, 8, 5 gives the second price 8; 10, 8, 10
     * gives the third price 10.
     */
    private PriceBean getMaxPrice(double costPriceInvoice, double costPriceNoInvoice, double salePriceNoInvoice) {
        if (costPriceInvoice > costPriceNoInvoice) {
            if (costPriceInvoice > salePriceNoInvoice) {
                return new PriceBean("最低售价", costPriceInvoice);
            } else {
                return new PriceBean("含税限价", salePriceNoInvoice);
            }
        } else {
            if (costPriceNoInvoice > salePriceNoInvoice) {
                return new PriceBean("成本价", costPriceNoInvoice);
            } else {
                return new PriceBean("含税限价", salePriceNoInvoice);
            }
        }
    }

    /**
     * Pairs a row index with that row's list of stock positions.
     */
    class PartWarehouseBean {
        private int num;
        private List<BrandPartInventoryItemListVO.ContentBean> positionList;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<BrandPartInventoryItemListVO.ContentBean> getPositionList() {
            return positionList;
        }

        public void setPositionList(List<BrandPartInventoryItemListVO.ContentBean> positionList) {
            this.positionList = positionList;
        }
    }
}
