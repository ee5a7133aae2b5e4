/*
 * Shows one online order's header and line items, and lets the user accept the order into sale
 * contracts, attach selected items to an open contract, cancel items or edit quantities. The
 * header bean comes in the launching intent; each pull-to-refresh then reloads the line items
 * (initData) and a fresh header (initDataHead), which fill the totals and decide whether the
 * bottom action bar shows. Accepting runs as a chain of network callbacks: optional company
 * binding (getMerchantInfo, showAssDialog, submitAssJoin, initDataHead), then warehouse and
 * print-template lookup, the acceptance dialog, an optional collection check, createOrder, and
 * finally checkHasOrder to add the selected items to an open contract. Child screens are started
 * with request codes 100 to 106, 200 and 300, and onActivityResult sends each result back to the
 * dialog or step that asked for it. hasChange records any change made on the server, so that
 * leaving the screen reports RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import event.BusProvider;
import retrofit2.Callback;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.RecycleRefreshEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.FastClickUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;
import app.permission.WarehouseFilter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderOnlineCreateOrderVO;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;
import com.solsaro.palmerp.vo.OrderOnlineGetMerchatInfoVO;
import com.solsaro.palmerp.vo.OrderOnlineHeadVO;
import com.solsaro.palmerp.vo.OrderOnlineListVO;
import com.solsaro.palmerp.vo.OrderOnlineOrderListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowBlueBtnDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.OrderOnlineAcceptanceDialog;
import com.solsaro.palmerp.widget.OrderOnlineBindAsscompanyDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its working state in fields shared by the click listeners and the network callbacks.
 * Nearly every flow ends by calling recyclerView.refresh(), which reloads the data through the
 * refresh listener set in initUI.
 */
public class OrderOnlineDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_name_show)
    TextView tvCustomerNameShow;
    @BindView(R.id.tv_order_invoice)
    TextView tvOrderInvoice;
    @BindView(R.id.tv_order_invoice_show)
    TextView tvOrderInvoiceShow;
    @BindView(R.id.tv_order_settlement)
    TextView tvOrderSettlement;
    @BindView(R.id.tv_order_settlement_show)
    TextView tvOrderSettlementShow;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.tv_order_price_show)
    TextView tvOrderPriceShow;
    @BindView(R.id.ll_head_layout)
    LinearLayout llHeadLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_price_actual)
    TextView tvPriceActual;
    @BindView(R.id.tv_price_discount)
    TextView tvPriceDiscount;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.ll_info_order)
    LinearLayout llInfoOrder;
    @BindView(R.id.tv_info_order)
    TextView tvInfoOrder;
    /**
     * Its pull-to-refresh is the single reload entry point: refresh() fires onRefresh, which calls
     * initData and initDataHead.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * The select-all box. It is checked only when every line item is selected, and it is reset to
     * unchecked whenever initData reloads the list.
     */
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    /**
     * Its background shows whether at least one line item is selected: the active drawable when
     * any item is selected, the grey one when none is.
     */
    @BindView(R.id.dctv_add_part)
    DrawableCenterTextView dctvAddPart;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Holds the action buttons. updateUI hides it for orders in status D086015 or D086020.
     */
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;

    /**
     * Id of the contract the add-item screen was opened for. Set in addPartInfo and read in
     * onActivityResult for request 100, which opens that contract's detail page and resets the id
     * to 0. Zero means no contract is pending.
     */
    private long selectOrderId;

    private OrderOnlineDetailAdapter orderOnlineDetailAdapter;
    /**
     * Line items of the order. The adapter holds this same list, so it must be cleared and
     * refilled in place, never replaced. Each item's expand flag is used as its selection flag for
     * add, accept and cancel.
     */
    private List<OrderOnlineDetailVO.Content> contentBeanList = new ArrayList<>();
    /**
     * The acceptance dialog currently built by getAllPrintModel. Results for requests 102 and 103
     * are passed to it only while it is still showing, and createOrder dismisses it on success.
     */
    private OrderOnlineAcceptanceDialog orderOnlineAcceptanceDialog;
    /**
     * Set after any successful server change. onFinishPage returns RESULT_OK only when it is true.
     */
    private boolean hasChange;
    /**
     * The order header. It is first read from the intent and later replaced by initDataHead with
     * the server's copy. Every order-level status, id and charge-mode check reads it, so updateUI
     * must run again after each replacement.
     */
    private OrderOnlineListVO.Content contentBean;
    /**
     * The binding dialog opened by showAssDialog. Results for requests 105 and 106 fill in its
     * company only while it is showing.
     */
    private OrderOnlineBindAsscompanyDialog orderOnlineBindAsscompanyDialog;
    /**
     * The temporary line item chosen for "add new part". It is held across the trip to the
     * add-part screen (request 200) so that joinData knows which item to update, and it is cleared
     * to null after a successful update.
     */
    OrderOnlineDetailVO.Content contentBeanSelectAddPart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: views must be bound before initUI uses them, and initUI must read
        // the header bean from the intent before updateUI reads its status.
        setContentView(R.layout.activity_order_online_detail);
        // Registers with the event bus so that recycleRefresh can receive RecycleRefreshEvent.
        // onDestroy unregisters.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
        updateUI();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Hides the action bar for order status D086015 or D086020 and shows it for any other status,
     * including null. It reads contentBean, so contentBean must be set before this runs.
     */
    private void updateUI() {
        if (TextUtils.equals("D086015", contentBean.getOrderStatus()) || TextUtils.equals("D086020", contentBean.getOrderStatus())) {
            llBottomLayout.setVisibility(View.GONE);
        } else {
            llBottomLayout.setVisibility(View.VISIBLE);
        }

    }

    private void initUI() {
        // The title-bar back button and the hardware back key both go through onFinishPage, so the
        // result flag is reported the same way on both paths.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderOnlineDetailActivity.this.onFinishPage();
            }
        });
        titleNameText.setText("订单详情");

        tvCustomerNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("数量", 4));
        tvOrderPriceShow.setText(PartNumberFormatter.spreadCharacters("金额", 4));

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The caller must pass a Bundle extra "bundle" that holds an OrderOnlineListVO.Content
        // under "bean". Every later method expects contentBean to be non-null.
        contentBean = (OrderOnlineListVO.Content) bundle.getSerializable("bean");
        tvCustomerName.setText(contentBean.getAssociatecompanyName());
        String typeText = "";
        // Each of the three invoice codes D021002, D021001 and D021003 maps to its own label. An
        // empty or unknown code leaves the invoice text blank.
        if (!TextUtils.isEmpty(contentBean.getInvoiceType())) {
            switch (contentBean.getInvoiceType()) {
                case "D021002":
                    typeText += "专票";
                    break;
                case "D021001":
                    typeText += "普票";
                    break;
                case "D021003":
                    typeText += "无票";
                    break;
            }
        }

        tvOrderSettlement.setText(contentBean.getPaymentTypeName());

        // Shows 0 until initData sums the contract amounts of the loaded items.
        tvOrderNum.setText(String.valueOf(0));
        tvOrderInvoice.setText(typeText);
        tvOrderDate.setText(contentBean.getOrderTime());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshProgressStyle(12);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setArrowImageView(R.drawable.loading_drop_down);
        // The item list arrives in a single request, so only pull-to-refresh is used.
        recyclerView.setLoadingMoreEnabled(false);

        // The adapter reports type 0 for a selection toggle and type 1 for a request to view the
        // contracts behind an item.
        orderOnlineDetailAdapter = new OrderOnlineDetailAdapter(this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // Flips the item's selection and redraws the whole list.
                    contentBeanList.get(position).setExpand(!contentBeanList.get(position).isExpand());
                    orderOnlineDetailAdapter.notifyDataSetChanged();
                    // isSelect stays true only if every item is selected, and hasSelect becomes
                    // true if any item is. For three items with two selected: isSelect is false
                    // and hasSelect is true, so the box is unchecked and the add-part button is
                    // active.
                    boolean isSelect = true;
                    boolean hasSelect = false;
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (!contentBeanList.get(i).isExpand()) {
                            isSelect = false;
                        } else {
                            hasSelect = true;
                        }
                    }
                    // setChecked from code does not fire the box's click listener, so this updates
                    // the box without selecting or clearing every item.
                    cbSelect.setChecked(isSelect);
                    if (hasSelect) {
                        dctvAddPart.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_15);
                    } else {
                        dctvAddPart.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_15_999999);
                    }
                } else if (type == 1) {
                    // Contracts are only looked up for items in status D088006, D088002, D088007
                    // or D088004. Taps on items in any other status do nothing.
                    if (TextUtils.equals(contentBeanList.get(position).getOrderItemStatus(), "D088006")
                            || TextUtils.equals(contentBeanList.get(position).getOrderItemStatus(), "D088002")
                            || TextUtils.equals(contentBeanList.get(position).getOrderItemStatus(), "D088007")
                            || TextUtils.equals(contentBeanList.get(position).getOrderItemStatus(), "D088004")) {
                        getPartOrderList(contentBeanList.get(position));
                    }
                }
            }
        });
        recyclerView.setAdapter(orderOnlineDetailAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reloads the items and the header together, so totals and the action bar stay in
                // step after each refresh. The null list is never read, because isFrom is false.
                initData();
                initDataHead(false,null);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Uses a click listener instead of a checked-change listener, so the setChecked calls made
        // from code (selection toggles and reloads) do not also select or clear every item.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs the box has already toggled, so isChecked()
                // is the new state that is applied to every item.
                editAllList(cbSelect.isChecked());
                if (cbSelect.isChecked()) {
                    dctvAddPart.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_15);
                } else {
                    dctvAddPart.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_15_999999);
                }
            }
        });

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated taps that come too quickly, so the network chain is not started
                // twice.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }
                // canCreate stays true only when every item that is not in status D088003 has
                // handleAmount equal to contractAmount, so nothing is left to accept. An empty
                // list also leaves it true and shows the "all accepted" toast.
                boolean canCreate = true;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (!TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                        if (contentBeanList.get(i).getHandleAmount() != contentBeanList.get(i).getContractAmount()) {
                            canCreate = false;
                        }
                    }
                }
                if (canCreate) {
                    showToast("订单已全部受理", false);
                    return;
                }
                // Holds the selected items that still have unhandled quantity. After acceptance,
                // createOrder adds them to the new contract.
                final List<OrderOnlineDetailVO.Content> addpartList = new ArrayList<>();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    // Only selected items with handleAmount below contractAmount count. Fully
                    // handled items are skipped without a message.
                    if (contentBeanList.get(i).isExpand() && contentBeanList.get(i).getHandleAmount() < contentBeanList.get(i).getContractAmount()) {
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                            showToast("已取消配件不可添加明细", false);
                            return;
                        }
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088005")) {
                            showToast("待支付配件不可添加明细", false);
                            return;
                        }
                        // Added before the temp-part check. If a temp part is found, the method
                        // returns and this list is dropped.
                        addpartList.add(contentBeanList.get(i));
                        // A temp part must first be linked to an existing part or created as a new
                        // one. The first selected temp part stops the flow and shows this choice.
                        // Inside this block the local contentBean is the line item and hides the
                        // order-header field of the same name.
                        if (contentBeanList.get(i).isIsTempPart()) {
                            // 临时配件
                            OrderOnlineDetailVO.Content contentBean = contentBeanList.get(i);
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("临时配件[" + contentBean.getTempPartNumber() + "/" + contentBean.getTempPartAliase() + "]需新增或关联已有配件");
                            // The first callback is for "link part" and the second is for "add new
                            // part". Both start a child screen whose result triggers a refresh.
                            NormalShowBlueBtnDialog normalShowBlueBtnDialog = new NormalShowBlueBtnDialog(OrderOnlineDetailActivity.this, stringBuilder, "提示", "关联配件", "新增配件", false, new NormalShowBlueBtnDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    // 关联
                                    Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineJoinPartActivity.class);
                                    // The linking screen receives the whole line item. A RESULT_OK
                                    // with data for request 300 refreshes the list.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentBean", contentBean);
                                    intent.putExtra("bundle", bundle);
                                    startActivityForResult(intent, 300);

                                }
                            }, new NormalShowBlueBtnDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    // 新增
                                    contentBeanSelectAddPart = contentBean;
                                    // The add-part screen is prefilled from the temp part's
                                    // number, alias, brand and quality. Its result (request 200)
                                    // is sent on to joinData.
                                    Intent intent = new Intent(OrderOnlineDetailActivity.this, PartMaintainAddPartActivity.class);
                                    intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_SALE);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("partNumber", contentBean.getTempPartNumber());
                                    intent.putExtra("partAliase", contentBean.getTempPartAliase());
                                    intent.putExtra("brandName", contentBean.getTempBrandName());
                                    intent.putExtra("qualityName", contentBean.getTempPartQualityName());
                                    intent.putExtra("brandId", contentBean.getTempBrandId());
                                    intent.putExtra("qualityId", contentBean.getTempPartQualityId());
                                    startActivityForResult(intent, 200);
                                }
                            });
                            normalShowBlueBtnDialog.show();
                            // Acceptance resumes only when the user taps the accept button again
                            // after the temp part has been handled.
                            return;
                        }
                    }
                }
                // Order-level status checks run after the item checks, so an item error is shown
                // first when both apply.
                if (TextUtils.equals("D086002", contentBean.getOrderStatus())) {
                    showToast("待支付订单不可受理", false);
                    return;
                }
                if (TextUtils.equals("D086015", contentBean.getOrderStatus())) {
                    showToast("已完成订单不可受理", false);
                    return;
                }
                if (TextUtils.equals("D086020", contentBean.getOrderStatus())) {
                    showToast("已取消", false);
                    return;
                }
                // A company id of 0 means no customer company is linked to the order yet. The
                // prompt text depends on charge mode: mode "2" asks to link, any other mode asks
                // to authorize.
                if (contentBean.getAssociatecompanyId() == 0) {
                    String title = "授权绑定";
                    String texst = "往来单位未授权，是否授权绑定?";
                    if (TextUtils.equals(contentBean.getChargeMode(), "2")) {
                        title = "关联往来单位";
                        texst = "往来单位未关联，是否关联?";
                    }
                    SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(texst);
                    // A copy that never changes is needed because the anonymous callback cannot
                    // capture title, which is reassigned above.
                    String titleEnd = title;
                    NormalShowDialog normalShowDialog = new NormalShowDialog(OrderOnlineDetailActivity.this, stringBuilder1, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            // With a company id of 0, getMerchantInfo goes straight to the binding
                            // dialog with no preset company.
                            getMerchantInfo(titleEnd, addpartList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    normalShowDialog.show();
                    return;
                }
                // Only charge mode "1" needs authorization. The order has a company here, but its
                // authorize status is not D125002, so binding is offered again and getMerchantInfo
                // first looks up the existing company.
                if (!TextUtils.equals(contentBean.getAuthorizeStatus(), "D125002") && TextUtils.equals(contentBean.getChargeMode(), "1")) {
                    SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder("往来单位未授权，是否授权绑定?");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(OrderOnlineDetailActivity.this, stringBuilder1, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            getMerchantInfo("授权绑定", addpartList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    normalShowDialog.show();
                    return;
                }
                // from = 0 marks a plain acceptance that was not started by checkHasOrder.
                // getAllPrintModel does not read this value.
                getAllWarehouseList(0, addpartList);
            }
        });

        // Adds the selected items to an open contract. It uses the same selection and temp-part
        // checks as the accept button, but does not check order status or company binding.
        dctvAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<OrderOnlineDetailVO.Content> addpartList = new ArrayList<>();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).isExpand() && contentBeanList.get(i).getHandleAmount() < contentBeanList.get(i).getContractAmount()) {
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                            showToast("已取消配件不可添加明细", false);
                            return;
                        }
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088005")) {
                            showToast("待支付配件不可添加明细", false);
                            return;
                        }
                        addpartList.add(contentBeanList.get(i));
                        if (contentBeanList.get(i).isIsTempPart()) {
                            // 临时配件
                            OrderOnlineDetailVO.Content contentBean = contentBeanList.get(i);
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("临时配件[" + contentBean.getTempPartNumber() + "/" + contentBean.getTempPartAliase() + "]需新增或关联已有配件");
                            NormalShowBlueBtnDialog normalShowBlueBtnDialog = new NormalShowBlueBtnDialog(OrderOnlineDetailActivity.this, stringBuilder, "提示", "关联配件", "新增配件", false, new NormalShowBlueBtnDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    // 关联
                                    Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineJoinPartActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentBean", contentBean);
                                    intent.putExtra("bundle", bundle);
                                    startActivityForResult(intent, 300);

                                }
                            }, new NormalShowBlueBtnDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    // 新增
                                    contentBeanSelectAddPart = contentBean;
                                    Intent intent = new Intent(OrderOnlineDetailActivity.this, PartMaintainAddPartActivity.class);
                                    intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_QUICK_SALE);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("partNumber", contentBean.getTempPartNumber());
                                    intent.putExtra("partAliase", contentBean.getTempPartAliase());
                                    intent.putExtra("brandName", contentBean.getTempBrandName());
                                    intent.putExtra("qualityName", contentBean.getTempPartQualityName());
                                    intent.putExtra("brandId", contentBean.getTempBrandId());
                                    // This path also passes the temp part's OE number, which the
                                    // accept-button path does not.
                                    intent.putExtra("oeNumber", contentBean.getTempOENumber());
                                    intent.putExtra("qualityId", contentBean.getTempPartQualityId());
                                    startActivityForResult(intent, 200);
                                }
                            });
                            normalShowBlueBtnDialog.show();
                            return;
                        }
                    }
                }
                if (addpartList.size() > 0) {
                    // An id of 0 tells checkHasOrder that no contract is preselected, so when
                    // several are open the user is asked to choose one.
                    checkHasOrder(addpartList, 0);
                } else {
                    showToast("请选择含有未处理数的配件", false);
                }
            }
        });

        // Cancels the selected items in one request after a confirmation dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<Long> selectIds = new ArrayList<>();
                // Stops at the first selected item that has any handled quantity, is already in
                // status D088003, or is in status D088005. The ids collected before that point are
                // dropped with it.
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).isExpand()) {
                        if (contentBeanList.get(i).getHandleAmount() != 0) {
                            showToast("配件[" + contentBeanList.get(i).getPartAliase() + "]已受理，不可取消", false);
                            return;
                        } else {
                            selectIds.add(contentBeanList.get(i).getId());
                        }
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                            showToast("已取消配件不可取消", false);
                            return;
                        }
                        if (TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088005")) {
                            showToast("待支付配件不可取消", false);
                            return;
                        }
                    }
                }
                // An empty selection only shows a toast. No request is sent.
                if (selectIds.size() > 0) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("是否取消配件");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(OrderOnlineDetailActivity.this, stringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            cancelPart(selectIds);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    normalShowDialog.show();
                } else {
                    showToast("请先勾选配件", false);
                }
            }
        });

        // Opens the quantity editor. Orders in status D086015 or D086020 are refused, and so are
        // online-pay orders unless they are still in status D086002.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("D086015", contentBean.getOrderStatus()) || TextUtils.equals("D086020", contentBean.getOrderStatus())) {
                    showToast("已发货或已取消不可改订货", false);
                    return;
                }
                if (TextUtils.equals("OnlinePay", contentBean.getPaymentType()) && !TextUtils.equals("D086002", contentBean.getOrderStatus())) {
                    showToast("在线支付订单已支付不可改订货", false);
                    return;
                }
                // Items in status D088003 or D088004 are left out of the editor. If no items
                // remain, the tap does nothing.
                List<OrderOnlineDetailVO.Content> addpartList = new ArrayList<>();
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (!TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                        if (!TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088004")) {
                            addpartList.add(contentBeanList.get(i));
                        }
                    }
                }
                if (addpartList.size() > 0) {
                    Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineDetailEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("beans", (Serializable) addpartList);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("orderNo", contentBean.getOrderNumber());
                    intent.putExtra("orderCustomer", contentBean.getAssociatecompanyName());
                    // Only an online-pay order in status D086002 gets IsCanEditOrder. For every
                    // other order the extra is absent.
                    if (TextUtils.equals("OnlinePay", contentBean.getPaymentType()) && TextUtils.equals("D086002", contentBean.getOrderStatus())) {
                        intent.putExtra("IsCanEditOrder", true);
                    }
                    // A RESULT_OK with data for request 101 refreshes the list.
                    startActivityForResult(intent, 101);
                }
            }
        });

        llInfoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that at least one contract exists before opening the list screen, which
                // is given only the header id and loads the contracts itself.
                getAllOrderList();
            }
        });

        // Underlines the link-style text by setting the paint flag directly.
        tvInfoOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvInfoOrder.getPaint().setAntiAlias(true);

        // Starts the first load. Nothing is shown until this refresh completes.
        recyclerView.refresh();
    }

    /**
     * Replaces a temp part on the line item held in contentBeanSelectAddPart with the part just
     * created. Callers must set that field first, as the "add new part" callback does.
     */
    private void joinData(long brandId, long partId, long QualityId, String brandName, String partQualityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderDetailId", contentBeanSelectAddPart.getId());
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PartQualityId", QualityId);
        map.put("PartQualityName", partQualityName);
        // No quality policy is sent: id 0 and a null name.
        map.put("QualityPolicyId", 0);
        map.put("QualityPolicyName", null);
        map.put("IsTempPart", contentBeanSelectAddPart.isIsTempPart());
        map.put("TempPartId", contentBeanSelectAddPart.getTempPartId());
        map.put("TempBrandId", contentBeanSelectAddPart.getTempBrandId());
        requestEnqueue(true, initApiPc(ErpApi.class).updateOnlineOrderTempPart(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the held item is cleared so that a later request 200 cannot reuse it,
                // and the list reloads to show the real part.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeanSelectAddPart = null;
                    recyclerView.refresh();
                    hasChange = true;
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Looks up the order's linked company (SearchType 3 with the header's company id) and opens
     * the binding dialog with the first match, plus the merchant contact and phone found earlier.
     * An empty result shows a toast and no dialog.
     */
    private void getAssInfo(String contract, String phone, String tip, List<OrderOnlineDetailVO.Content> addpartList) {
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", "");
        map.put("SearchType", 3);
        map.put("AssCompanyId", contentBean.getAssociatecompanyId());
        requestEnqueue(false, initApi(ErpApi.class).getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                // Only the first match is used.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        ClientListBean.ContentBean content = response.body().getContent().get(0);
                        showAssDialog(contract, phone, content, tip, addpartList);
                    } else {
                        showToast("未查询到往来单位信息", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable exception) {

            }
        });
    }

    /**
     * After the company editor returns, reloads the edited company by id and puts it into the
     * binding dialog if that dialog is still showing. An id of 0 from a result without that extra
     * is still sent as is.
     */
    private void getAssInfoOnEdit(int assCompanyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", "");
        map.put("SearchType", 3);
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(false, initApi(ErpApi.class).getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        ClientListBean.ContentBean content = response.body().getContent().get(0);
                        if (orderOnlineBindAsscompanyDialog != null && orderOnlineBindAsscompanyDialog.isShowing()) {
                            orderOnlineBindAsscompanyDialog.setAssInfo(content);
                        }
                    } else {
                        showToast("未查询到往来单位信息", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable exception) {

            }
        });
    }

    /**
     * Gets the ordering merchant's contact and phone by merchant id, then either looks up the
     * linked company (non-zero company id) or opens the binding dialog directly with no company
     * (id 0). tip is the dialog title and is also used in the success toast of submitAssJoin.
     */
    private void getMerchantInfo(String tip, final List<OrderOnlineDetailVO.Content> addpartList) {
        requestEnqueue(true, initApiPc(ErpApi.class).getMerchantInfoById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getOrderMerchantId()))), new Callback<OrderOnlineGetMerchatInfoVO>() {
            @Override
            public void onResponse(Call<OrderOnlineGetMerchatInfoVO> call, Response<OrderOnlineGetMerchatInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (contentBean.getAssociatecompanyId() != 0) {
                            getAssInfo(response.body().getContent().getContact(), response.body().getContent().getPhone(), tip, addpartList);
                        } else {
                            showAssDialog(response.body().getContent().getContact(), response.body().getContent().getPhone(), null, tip, addpartList);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineGetMerchatInfoVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Sets every item's selection to the same value and redraws the list once. The add-part button
     * color is set by the caller.
     */
    private void editAllList(boolean check) {
        for (int i = 0; i < contentBeanList.size(); i++) {
            contentBeanList.get(i).setExpand(check);
        }
        orderOnlineDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the order's open sale contracts and sends the selected items to one of them. id is a
     * contract to prefer: createOrder passes the contract it just made, and the add-part button
     * passes 0. With no open contract it starts acceptance again, so that a contract is created
     * first.
     */
    private void checkHasOrder(final List<OrderOnlineDetailVO.Content> addpartList, final long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderHeadId", contentBean.getId());
        map.put("PageIndex", 1);
        // One page of up to 1000 contracts is taken as the full list.
        map.put("PageSize", 1000);
        requestEnqueue(true, initApiPc(ErpApi.class).getOnlineOrderSaleContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineOrderListVO>() {
            @Override
            public void onResponse(Call<OrderOnlineOrderListVO> call, Response<OrderOnlineOrderListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<OrderOnlineOrderListVO.Content> content = response.body().getContent();
                    if (content != null && content.size() > 0) {
                        // Keeps only contracts in status D057001. It walks backwards so that
                        // remove(i) does not shift items that have not been checked yet.
                        for (int i = content.size() - 1; i >= 0; i--) {
                            if (!TextUtils.equals(content.get(i).getContractStatus(), "D057001")) {
                                content.remove(i);
                            }
                        }
                    }
                    if (content != null && content.size() > 0) {
                        // With exactly one open contract it is used without asking, whatever id
                        // was passed.
                        if (content.size() == 1) {
                            addPartInfo(addpartList, content.get(0).isQuicksaleManger(), content.get(0).getId(), content.get(0).getInvoiceType(), content.get(0).isMulPackagePoint());
                        } else {
                            // With several open contracts and a non-zero id, only the matching
                            // contract is used. If none matches, nothing further happens.
                            if (id != 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    if (content.get(i).getId() == id) {
                                        addPartInfo(addpartList, content.get(i).isQuicksaleManger(), content.get(i).getId(), content.get(i).getInvoiceType(), content.get(i).isMulPackagePoint());
                                        return;
                                    }
                                }
                            } else {
                                // With several contracts and no preferred id, the user chooses
                                // one. The choice returns as request 104, which rebuilds the
                                // selection and calls addPartInfo.
                                Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineOrderListActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderList", (Serializable) content);
                                intent.putExtra("bundle", bundle);
                                intent.putExtra("isCheck", true);
                                startActivityForResult(intent, 104);
                            }
                        }
                    } else {
                        // from = 1 marks acceptance started by this path. The acceptance dialog
                        // then opens again so that a contract can be created.
                        getAllWarehouseList(1, addpartList);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineOrderListVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Opens the add-item screen for the chosen contract, passing the selected items and that
     * contract's quicksale, invoice-type and multi-package flags. The id is kept so that request
     * 100 can open the contract after items are added.
     */
    private void addPartInfo(List<OrderOnlineDetailVO.Content> addpartList, boolean isQuicksaleManger, long id, String invoiceType, boolean isMulPackagePoint) {
        Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineAddItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) addpartList);
        intent.putExtra("bundle", bundle);
        intent.putExtra("IsQuicksaleManger", isQuicksaleManger);
        intent.putExtra("orderId", id);
        intent.putExtra("InvoiceType", invoiceType);
        intent.putExtra("isMulPackagePoint", isMulPackagePoint);
        startActivityForResult(intent, 100);
        // Set after the screen is started. The result only comes back later through
        // onActivityResult, which reads this field.
        selectOrderId = id;
    }

    /**
     * Shows the order's contract list only when the server reports at least one contract.
     * Otherwise it asks the user to accept the order first.
     */
    private void getAllOrderList() {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderHeadId", contentBean.getId());
        map.put("PageIndex", 1);
        map.put("PageSize", 1000);
        requestEnqueue(true, initApiPc(ErpApi.class).getOnlineOrderSaleContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineOrderListVO>() {
            @Override
            public void onResponse(Call<OrderOnlineOrderListVO> call, Response<OrderOnlineOrderListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineOrderListActivity.class);
                        intent.putExtra("OnlineOrderHeadId", contentBean.getId());
                        startActivity(intent);
                    } else {
                        showToast("请先进行订单受理", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineOrderListVO> call, Throwable exception) {
                // Also stops any running refresh animation on a failed call.
                if (recyclerView != null) {
                    recyclerView.loadMoreComplete();
                    recyclerView.refreshComplete();
                }
            }
        });
    }

    /**
     * Lists the sale contracts made from a single line item. The parameter hides the header field
     * of the same name, so every id here belongs to the line item.
     */
    private void getPartOrderList(OrderOnlineDetailVO.Content contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderDetailId", contentBean.getId());
        map.put("PageIndex", 1);
        map.put("PageSize", 1000);
        requestEnqueue(true, initApiPc(ErpApi.class).getOnlineOrderSaleContractByPoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineOrderListVO>() {
            @Override
            public void onResponse(Call<OrderOnlineOrderListVO> call, Response<OrderOnlineOrderListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<OrderOnlineOrderListVO.Content> content1 = response.body().getContent();
                    if (content1 != null && content1.size() > 0) {
                        // A single contract opens its detail page directly. Several contracts open
                        // a list marked as the child view for this item.
                        if (content1.size() == 1) {
                            Intent intent = new Intent(OrderOnlineDetailActivity.this, SpeedySaleDetailsNewActivity.class);
                            intent.putExtra("contractId", content1.get(0).getId());
                            intent.putExtra("hasConract", "1");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(OrderOnlineDetailActivity.this, OrderOnlineOrderListActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderList", (Serializable) content1);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isChild", true);
                            intent.putExtra("OnlineOrderDetailId", contentBean.getId());
                            startActivity(intent);
                        }
                    } else {
                        showToast("未查询到销售单", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineOrderListVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Loads the merchant's warehouses and keeps only those that ship goods and are not shared. If
     * none remain the flow stops with a toast; otherwise the print templates are loaded next.
     */
    private void getAllWarehouseList(final int from, final List<OrderOnlineDetailVO.Content> addpartList) {
        Map<String, Object> map = new HashMap<String, Object>();
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // The utility first drops the excluded warehouse types. The loop then walks
                    // backwards, so removals do not skip entries. From warehouses A (delivery), B
                    // (no delivery) and C (delivery, shared), only A stays.
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (!content.get(i).isDelivery()) {
                            content.remove(i);
                        } else if (content.get(i).isShared()) {
                            content.remove(i);
                        }
                    }

                    if (content.size() > 0) {
                        getAllPrintModel(content, from, addpartList);
                    } else {
                        showToast("您没有发货点权限", false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Loads the print templates of type D076019 for this merchant, company and user, then opens
     * the acceptance dialog with the warehouses, the templates and the remaining quantity and
     * amount. A failed call or a status other than "1" shows nothing.
     */
    private void getAllPrintModel(final List<UserWareHouseVO.ContentBean> content, int from, final List<OrderOnlineDetailVO.Content> addpartList) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("AssCompanyId", contentBean.getAssociatecompanyId());
        map.put("UserId", LoginUtil.getUserId(this));
        map.put("PrintType", "D076019");
        requestEnqueue(true, initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> content1 = response.body().getContent();
                    int num = 0;
                    double price = 0;
                    // Adds up what is still unaccepted across all items not in status D088003,
                    // selected or not. An item with contract 5, handled 2 and price 10.5 adds 3 to
                    // num and 31.5 to price.
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (!TextUtils.equals(contentBeanList.get(i).getOrderItemStatus(), "D088003")) {
                            num += contentBeanList.get(i).getContractAmount() - contentBeanList.get(i).getHandleAmount();
                            price += (contentBeanList.get(i).getContractAmount() - contentBeanList.get(i).getHandleAmount()) * contentBeanList.get(i).getContractPrice();
                        }
                    }
                    // The dialog builds the request map itself. This screen only supplies the
                    // pickers and the submit step.
                    orderOnlineAcceptanceDialog = new OrderOnlineAcceptanceDialog(OrderOnlineDetailActivity.this, contentBean, content, content1, num, price, new OrderOnlineAcceptanceDialog.CallBack() {
                        @Override
                        public void onSelectSaleMan() {
                            Intent intent = new Intent(OrderOnlineDetailActivity.this, DelivergoodsUserListActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("IsUsed", true);
                            // A RESULT_OK with data for request 102 passes the chosen salesman's
                            // name and id to the dialog.
                            startActivityForResult(intent, 102);
                        }

                        @Override
                        public void onSelectLogistics() {
                            Intent intent = new Intent(OrderOnlineDetailActivity.this, DelivergoodsLogicListActivity.class);
                            intent.putExtra("IsOnlineOrder", 1);
                            // IsOnlineOrder = 1 is passed to the logistics picker. Its result
                            // (request 103) is passed back to the dialog.
                            startActivityForResult(intent, 103);
                        }

                        @Override
                        public void onclick(Map<String, Object> map) {
                            // A collection check is needed only when all three hold: settlement
                            // type D019003, merchant setting D080072 equal to "1", and a non-zero
                            // logistics id. In every other case the contract is created directly.
                            // The map must hold LogisticsId as an Integer for the cast to work.
                            if (TextUtils.equals((String) map.get("SettlementType"), "D019003")
                                    && TextUtils.equals("1", LoginUtil.getMchConfig("D080072"))
                                    && (Integer) map.get("LogisticsId") != 0) {
                                checkLogisticsTuo(map, addpartList);
                            } else {
                                createOrder(map, addpartList);
                            }
                        }

                        @Override
                        public void onclickSupplier() {

                        }
                    });
                    orderOnlineAcceptanceDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Asks the server whether the chosen logistics company allows collection. The contract is
     * created only if it does. A null content body stops the flow with no message.
     */
    private void checkLogisticsTuo(final Map<String, Object> map, final List<OrderOnlineDetailVO.Content> addpartList) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map1 = new HashMap<>();
        // The logistics id is read from the dialog's map, so this check and createOrder use the
        // same company.
        map1.put("EntityId", (Integer) map.get("LogisticsId"));
        requestEnqueue(true, erpApi.logisticsIsAllowCollection(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map1))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().isAllowCollection()) {
                            createOrder(map, addpartList);
                        } else {
                            showToast("不支持该物流公司托收", false);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Creates the sale contract from the dialog's map. On success it hands the selected items to
     * checkHasOrder with the new contract's id, so they are added to that contract.
     */
    private void createOrder(Map<String, Object> map, final List<OrderOnlineDetailVO.Content> addpartList) {
        requestEnqueue(true, initApiPc(ErpApi.class).addSaleContractFromOrder(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineCreateOrderVO>() {
            @Override
            public void onResponse(Call<OrderOnlineCreateOrderVO> call, Response<OrderOnlineCreateOrderVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("受理成功", true);
                    // When no items were selected, acceptance ends here and no add-item screen is
                    // opened.
                    if (addpartList.size() > 0) {
                        checkHasOrder(addpartList, response.body().getContent().getId());
                    }
                    hasChange = true;
                    // Dismisses the dialog only after success, so a failed attempt keeps the
                    // user's entries.
                    if (orderOnlineAcceptanceDialog != null && orderOnlineAcceptanceDialog.isShowing()) {
                        orderOnlineAcceptanceDialog.dismiss();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineCreateOrderVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Loads all line items, rebuilds the selection state and recomputes the totals. It always ends
     * the refresh animation, on success or failure, but not when the server returns an error
     * status.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderHeadId", contentBean.getId());
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getOnlineOrderDetailList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineDetailVO>() {
            @Override
            public void onResponse(Call<OrderOnlineDetailVO> call, Response<OrderOnlineDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Reloaded items arrive unselected, so the select-all box and the add-part
                    // button are reset to match.
                    cbSelect.setChecked(false);
                    dctvAddPart.setBackgroundResource(R.drawable.shape_draw_kufang_check_btn_15_999999);
                    // Clears and refills the shared list in place, because the adapter holds the
                    // same instance.
                    contentBeanList.clear();
                    if (response.body().getContent() != null) {
                        contentBeanList.addAll(response.body().getContent());
                    }
                    // Totals come from every item returned, whatever its status. total = actual +
                    // discount.
                    double actual = 0;
                    double total = 0;
                    double discount = 0;
                    int orderNumTotal = 0;
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        orderNumTotal = orderNumTotal + contentBeanList.get(i).getContractAmount();
                        actual = actual + contentBeanList.get(i).getContractFee();
                        // The discount is the sum of the ERP, online, coupon and integral amounts.
                        // An item with fee 80, ERP 5, online 10, coupon 3 and integral 2 adds 80
                        // to actual, 20 to discount and 100 to total.
                        discount = discount + contentBeanList.get(i).getErpDiscountFee() + contentBeanList.get(i).getOnlineDiscountFee() + contentBeanList.get(i).getCouponDiscountFee() + contentBeanList.get(i).getIntegralFee();
                        total = total + contentBeanList.get(i).getErpDiscountFee() + contentBeanList.get(i).getContractFee() + contentBeanList.get(i).getOnlineDiscountFee() + contentBeanList.get(i).getCouponDiscountFee() + contentBeanList.get(i).getIntegralFee();
                    }
                    tvPriceActual.setText(MoneyFormatter.formatAmountSpan(actual));
                    tvPriceTotal.setText(MoneyFormatter.formatAmountSpan(total));
                    tvPriceDiscount.setText(MoneyFormatter.formatAmountSpan(discount));
                    tvOrderNum.setText(String.valueOf(orderNumTotal));
                    orderOnlineDetailAdapter.notifyDataSetChanged();
                    if (recyclerView != null) {
                        recyclerView.loadMoreComplete();
                        recyclerView.refreshComplete();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineDetailVO> call, Throwable exception) {
                if (recyclerView != null) {
                    recyclerView.loadMoreComplete();
                    recyclerView.refreshComplete();
                }
            }
        });
    }

    /**
     * Cancels the given line items of this order in one request. Success needs both status "1" and
     * a content result of 1; otherwise the content message explains the refusal.
     */
    private void cancelPart(List<Long> selectIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderHeadId", contentBean.getId());
        map.put("OnlineOrderDetailIds", selectIds);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelOnlineOrderPo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("取消成功", true);
                        // Reloads both items and header, because a cancel can change the order
                        // status and so the visibility of the action bar.
                        recyclerView.refresh();
                        initDataHead(false,null);
                        hasChange = true;
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Fetches the latest order header and replaces contentBean with it. When isFrom is true (after
     * a binding succeeds) it goes on to acceptance with addpartList, so the warehouse step sees
     * the updated company and authorization.
     */
    private void initDataHead(final boolean isFrom, final List<OrderOnlineDetailVO.Content> addpartList) {
        Map<String, Object> map = new HashMap<>();
        map.put("OnlineOrderHeadId", contentBean.getId());
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getOnlineOrderHeader(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderOnlineHeadVO>() {
            @Override
            public void onResponse(Call<OrderOnlineHeadVO> call, Response<OrderOnlineHeadVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Later status, company and charge-mode checks use this new header instead
                        // of the bean from the intent.
                        contentBean = response.body().getContent();
                        updateUI();
                        if (isFrom) {
                            getAllWarehouseList(0, addpartList);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderOnlineHeadVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Opens the dialog for binding or authorizing the customer company. content may be null when
     * no company is linked yet. The dialog's confirm callback sends the chosen pricing, credit and
     * settlement options to submitAssJoin.
     */
    private void showAssDialog(String contract, String phone, ClientListBean.ContentBean content, String tip, final List<OrderOnlineDetailVO.Content> addpartList) {
        orderOnlineBindAsscompanyDialog = new OrderOnlineBindAsscompanyDialog(this, tip, contract, phone, content, contentBean, new OrderOnlineBindAsscompanyDialog.CallBack() {
            @Override
            public void onclickSupplier() {
                Intent intent = new Intent(OrderOnlineDetailActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("IsUsed", true);
                // Picks an existing company. Request 105 places it into this dialog.
                startActivityForResult(intent, 105);
            }

            @Override
            public void onEditSupplier(long assId) {
                Intent intent = new Intent(OrderOnlineDetailActivity.this, CreatClientActivity.class);
                intent.putExtra("clientType", 1);
                // assId 0 opens the company editor in create mode (isModify 1). Any other id opens
                // edit mode (isModify 2) for that company. Request 106 reloads the saved company
                // into the dialog.
                if (assId == 0) {
                    intent.putExtra("isModify", 1);
                } else {
                    intent.putExtra("isModify", 2);
                    intent.putExtra("mchId", LoginUtil.getMchId(OrderOnlineDetailActivity.this));
                    intent.putExtra("parentMchId", PreferenceBindShopUtil.getParentMchId());
                    intent.putExtra("assCompanyId", (int) assId);
                }

                startActivityForResult(intent, 106);
            }

            @Override
            public void onclick(int clientId, String cusPrice, double cusPriceUpRate, boolean isOrderSettlementLogitics, boolean isOrderSettlementCredit, double cusCredit, String cusLevel, String cusGuidPrice) {
                // The company is bound to the ordering merchant and its parent merchant from the
                // current header, keeping the header's charge mode and source type.
                Map<String, Object> map = new HashMap<>();
                map.put("AssCompanyId", clientId);
                map.put("AuthorizeParentMerchantId", contentBean.getOrderParentMerchantId());
                map.put("AuthorizeMerchantId", contentBean.getOrderMerchantId());
                map.put("CusPricePro", cusPrice);
                map.put("CusGuidPrice", cusGuidPrice);
                map.put("CusPriceUpRate", cusPriceUpRate);
                map.put("IsOrderSettlementLogitics", isOrderSettlementLogitics);
                map.put("IsOrderSettlementCredit", isOrderSettlementCredit);
                map.put("CusCredit", cusCredit);
                map.put("CusLevel", cusLevel);
                map.put("IsOrderCustomer", true);
                map.put("ChargeMode", contentBean.getChargeMode());
                map.put("SourceType", contentBean.getSourceType());
                submitAssJoin(map, tip, addpartList);

            }
        });
        orderOnlineBindAsscompanyDialog.show();
    }

    /**
     * Saves the company binding or authorization. On success it reloads the header with isFrom =
     * true, so acceptance continues with the same selected items without another tap.
     */
    private void submitAssJoin(Map<String, Object> map, final String tip, final List<OrderOnlineDetailVO.Content> addpartList) {
        requestEnqueue(true, initApiPc(ErpApi.class).addAssOrderAuth(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(tip + "成功", true);
                    initDataHead(true, addpartList);
                    hasChange = true;
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable exception) {

            }
        });
    }

    /**
     * Results are handled only when resultCode is RESULT_OK and, for every request code, only when
     * data is non-null, even where the extras are not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    recyclerView.refresh();
                    // Opens the contract the items were just added to, then resets the id so that
                    // a later result does not open it again.
                    if (selectOrderId != 0) {
                        Intent intent = new Intent(OrderOnlineDetailActivity.this, SpeedySaleDetailsNewActivity.class);
                        intent.putExtra("contractId", selectOrderId);
                        intent.putExtra("hasConract", "1");
                        startActivity(intent);
                        selectOrderId = 0;
                    }
                    hasChange = true;
                }
            } else if (requestCode == 101) {
                if (data != null) {
                    // The editor's changes are shown by reloading. This result does not set
                    // hasChange.
                    recyclerView.refresh();
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    // Hides the keyboard before passing the salesman back to the acceptance
                    // dialog.
                    InputUtil.hideSoftKeyboard();
                    String createMan = data.getStringExtra("name");
                    int drawManId = data.getIntExtra("id", 0);
                    if (orderOnlineAcceptanceDialog != null && orderOnlineAcceptanceDialog.isShowing()) {
                        orderOnlineAcceptanceDialog.onSelectCreateMan(createMan, drawManId);
                    }
                }
            } else if (requestCode == 103) {
                if (data != null) {
                    String logic = data.getStringExtra("name");
                    int logicId = data.getIntExtra("id", 0);
                    if (orderOnlineAcceptanceDialog != null && orderOnlineAcceptanceDialog.isShowing()) {
                        orderOnlineAcceptanceDialog.onSelectLogistics(logic, logicId);
                    }
                }
            } else if (requestCode == 104) {
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    if (bundle != null) {
                        OrderOnlineOrderListVO.Content orderBean = (OrderOnlineOrderListVO.Content) bundle.getSerializable("orderBean");
                        if (orderBean != null) {
                            // Rebuilds the selection from the current list, using the same rule as
                            // the add-part button (selected and not fully handled), then adds
                            // those items to the contract the user chose.
                            final List<OrderOnlineDetailVO.Content> addpartList = new ArrayList<>();
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                if (contentBeanList.get(i).isExpand() && contentBeanList.get(i).getHandleAmount() < contentBeanList.get(i).getContractAmount()) {
                                    addpartList.add(contentBeanList.get(i));
                                }
                            }
                            addPartInfo(addpartList, orderBean.isQuicksaleManger(), orderBean.getId(), orderBean.getInvoiceType(), orderBean.isMulPackagePoint());
                        }
                    }
                }
            } else if (requestCode == 105) {
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The picker must return a "bundle" extra holding a "client" bean.
                    ClientListBean.ContentBean content = (ClientListBean.ContentBean) bundle.getSerializable("client");

                    if (orderOnlineBindAsscompanyDialog != null && orderOnlineBindAsscompanyDialog.isShowing()) {
                        orderOnlineBindAsscompanyDialog.setAssInfo(content);
                    }
                }
            } else if (requestCode == 106) {
                if (data != null) {
                    // Defaults to 0 when the editor returns no company id.
                    int assCompanyId = data.getIntExtra("assCompanyId", 0);
                    getAssInfoOnEdit(assCompanyId);
                }
            } else if (requestCode == 300) {
                if (data != null) {
                    // A linked temp part changes the item on the server, so the list reloads and
                    // the caller is told of a change.
                    recyclerView.refresh();
                    hasChange = true;
                }
            } else if (requestCode == 200) {
                if (data != null) {
                    // Runs only when a temp item is held; joinData needs it to know which line
                    // item to update.
                    if (contentBeanSelectAddPart != null) {
                        data.getLongExtra("brandPartId", 0);
                        //品牌id
                        long brandId = data.getLongExtra("brandId", 0);
                        //配件id
                        long PartId = data.getLongExtra("partId", 0);
                        //品质id
                        long QualityId = data.getLongExtra("partQualityId", 0);
                        String brandName = data.getStringExtra("brandName");
                        String partQuality = data.getStringExtra("partQuality");

                        joinData(brandId, PartId, QualityId, brandName, partQuality);
                    }
                }
            }
        }
    }

    /**
     * Set by the event bus and used once on the next onResume, so a change made elsewhere reloads
     * this screen when it becomes visible again.
     */
    private boolean needRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // Clears the flag after reloading, so later resumes do not reload again.
            recyclerView.refresh();
            needRefresh = false;
        }
    }

    /**
     * The caller only sees RESULT_OK when something changed on the server, with an empty intent.
     */
    private void onFinishPage() {
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through onFinishPage, so the result is set before the activity
        // finishes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinishPage();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void recycleRefresh(RecycleRefreshEvent event) {
        needRefresh = true;
    }
}
