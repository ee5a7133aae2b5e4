/*
 * Shows one supplier group's parts in a confirm dialog and lets the user change the payment
 * method, shipping way and invoice type before submitting. The "type" intent extra picks the mode.
 * With "2", the group comes serialized in the intent bundle, and submit hands the edited choices
 * and part list back as an activity result. With any other value, an existing Go order is loaded
 * by goId, and submit sends a modify request. Each invoice change reprices the parts on the server
 * and refreshes listBeans, the adapter and the price labels. The choice fields and the isMotify
 * and isRequest flags decide what submit does.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmDetailsDialogAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.OrderAffirmPartPariceBean;
import com.solsaro.palmerp.vo.OrderDetailsDelPartBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.permission.DecimalMath;
import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound by ButterKnife in onCreate, so none of these fields may be used before bind
 * runs.
 */
public class OrderAffirmDetailsDialogActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.rb_no_invoice)
    RadioButton rbNoInvoice;
    @BindView(R.id.rb_pu_invoice)
    RadioButton rbPuInvoice;
    @BindView(R.id.rb_zhuan_invoice)
    RadioButton rbZhuanInvoice;
    @BindView(R.id.ll_no_invoice)
    LinearLayout llNoInvoice;
    @BindView(R.id.ll_pu_invoice)
    LinearLayout llPuInvoice;
    @BindView(R.id.ll_zhuan_invoice)
    LinearLayout llZhuanInvoice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_over_due)
    TextView tvOverDue;
    @BindView(R.id.ll_over_due)
    LinearLayout llOverDue;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;


    /**
     * The adapter holds listBeans by reference. Every refresh therefore edits that list in place
     * and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private OrderAffirmDetailsDialogAdapter adapter;
    private String type;
    /**
     * Rows shown in the dialog. In Go mode, each entry's cartItemId holds the order item id and
     * brandId/partId hold the ERP ids. updateGoInvoice and updateGoDetails read them back from
     * there.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> listBeans = new ArrayList<>();
    /**
     * Set to null before every showPopuWindow call, so a new window is built around the freshly
     * inflated menu each time.
     */
    private PopupWindow popupWindow;
    /**
     * Menu labels for the popup. The same object is passed to LitviewAdapter, so the click
     * handlers must clear and refill it before showing the popup.
     */
    private List<String> list = new ArrayList<>();
    private OrderApi orderGoodsApi;
    //0为支付方式
    //1为送货方式
    private int popType = 0;

    /**
     * Only filled in mode "2", and only returned to the caller in the result intent.
     */
    private int supplierId;
    /**
     * Item id string taken from the group in mode "2". orderAffirm sends it as cartItemIds.
     */
    private String ids;
    /**
     * Holds the formatted text of tvPrice at submit, not a number.
     */
    private String totalPrice;
    //当前订单的支付类型
    //CashOnDelivery  货到付款
    //HangupAccount  挂账
    private String payMethod = "";
    //当前订单的配送方式
    //自提
    //D009001
    //物流
    //D009002
    //送货
    //D009003
    private String sendMethod = "";
    //发票类型
    // none 不开票
    // simple 普票
    // particular 专票
    private String invoiceType = "";
    /**
     * Comes from the server's modifyFlag. When false, the invoice rows and payment picker are
     * disabled, and submit in Go mode just finishes.
     */
    private boolean isModifyGo;
    /**
     * Controls whether "物流代收" is offered in the payment menu.
     */
    private boolean isCashOnDelivery;
    /**
     * In both modes, submit with HangupAccount is blocked when this is false.
     */
    private boolean isCanHangupPay;
    /**
     * Only stored so it can be returned in the result intent.
     */
    private double onlinePayDiscount;
    /**
     * Overdue amount from the group. When above zero with HangupAccount, the overdue row is shown
     * and submit may be blocked.
     */
    private double OverdueCredit;
    /**
     * Ids of cancelled Go items, each followed by a comma. For example, items 12 and 15 give
     * "12,15,", and updateGoDetails trims the result to "12,15".
     */
    private StringBuffer delStringBuffer = new StringBuffer("");

    //未修改的状态为false 反之
    private boolean isMotify;

    //请求过为true
    private boolean isRequest;
    /**
     * Defaults to true so that the overdue block at submit only applies when a mode "2" group
     * explicitly reports false.
     */
    private boolean isCustomerOverdueOrder = true;
    //Go单id，用于请求Go单信息
    private int goId;

    //获取Go单的一些信息
    GoDetailsBean.DataBean data;

    /**
     * Binding must come before initUI because initUI writes into the bound views straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_affirm_details_dialog);
        ButterKnife.bind(this);

        initUI();

    }

    /**
     * 获取Go单信息
     */
    private void getGoDetails() {
        // Loads the Go order named by goId and fills every label, flag and row from it. The result
        // is also kept in data so later payment switches and repricing can read the subtotal and
        // discount rate.
        requestEnqueue(true, orderGoodsApi.getOrderDetail(goId), new Callback<GoDetailsBean>() {
            @Override
            public void onResponse(Call<GoDetailsBean> call, Response<GoDetailsBean> response) {
                if (response.isSuccessful()) {
                    data = response.body().getData();
                    // All three online methods show the discount row, and the amount to pay is
                    // subtotal minus the server's discount. For example, 100.00 − 3.00 gives
                    // 97.00.
                    if (TextUtils.equals(data.getPaymentMethod(), "OnlinePay") || TextUtils.equals("Alipay", data.getPaymentMethod()) || TextUtils.equals("Weixinpay", data.getPaymentMethod())) {
                        llDiscountPrice.setVisibility(View.VISIBLE);
                        tvTotalPay.setText(MoneyFormatter.formatAmountSpan(DecimalMath.subtract2(	data.getSubTotalPrice(), data.getOnlinePayDiscount())));
                        tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                        tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(data.getOnlinePayDiscount()));
                    } else {
                        tvTotalPay.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                        llDiscountPrice.setVisibility(View.GONE);
                    }

                    // Both flags are read later by the submit button and the payment menu.
                    isModifyGo = data.isModifyFlag();
                    isCashOnDelivery = data.isIsCashOnDelivery();

                    // Hangup pay needs the server flag, plus either an order already on
                    // HangupAccount or a subtotal within the hangup balance. For example, a
                    // subtotal of 500 against a balance of 300 on CashOnDelivery gives false.
                    if (data.isIsCanHangupPay()) {
                        if (TextUtils.equals(data.getPaymentMethod(), "HangupAccount") || data.getSubTotalPrice() <= data.getHangupBalance()) {
                            isCanHangupPay = true;
                        } else {
                            isCanHangupPay = false;
                        }
                    } else {
                        isCanHangupPay = false;
                    }

                    // The shipping picker stays enabled either way. Only the invoice rows and the
                    // payment picker are locked.
                    if (!isModifyGo) {
                        llNoInvoice.setEnabled(false);
                        llPuInvoice.setEnabled(false);
                        llZhuanInvoice.setEnabled(false);
                        tvGuazhangType.setEnabled(false);
                    }

                    // A second, independent lock. The payment picker is disabled if either this
                    // flag or isModifyGo forbids changes.
                    if (!data.isCanModifyPaymentMethod()) {
                        tvGuazhangType.setEnabled(false);
                    }

                    // The Go order keeps the supplier name inside a nested supplier info object.
                    // The group in mode "2" exposes it directly.
                    tvSupplier.setText(data.getSupplierInfo().getSupplierName());
                    payMethod = data.getPaymentMethod();
                    // Maps the stored code to the picker label. Any code not listed leaves the
                    // label as it was in the layout.
                    switch (payMethod) {
                        case "HangupAccount":
                            tvGuazhangType.setText("挂账支付");
                            break;
                        case "CashOnDelivery":
                            tvGuazhangType.setText("物流代收");
                            break;
                        case "OnlinePay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "Weixinpay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        case "Alipay":
                            tvGuazhangType.setText("在线支付");
                            break;
                    }

                    // shipWay is stored as "code,label". For example, "D009002,物流" sets sendMethod
                    // to D009002 and shows 物流. Any other number of parts is ignored, and
                    // sendMethod stays empty.
                    if (!TextUtils.isEmpty(data.getShipWay())) {
                        String s = data.getShipWay();
                        String[] split = s.split(",");
                        if (split.length == 2) {
                            sendMethod = split[0];
                            tvSendType.setText(split[1]);
                        }
                    }

                    // Checks the matching radio button. Unknown values leave all three unchecked.
                    invoiceType = data.getInvoiceType();
                    switch (invoiceType) {
                        case "none":
                            rbNoInvoice.setChecked(true);
                            break;
                        case "simple":
                            rbPuInvoice.setChecked(true);
                            break;
                        case "particular":
                            rbZhuanInvoice.setChecked(true);
                            break;
                    }

                    // Converts each live Go item into the part-row type the adapter expects. The
                    // order item id goes into cartItemId and the ERP ids go into brandId/partId,
                    // which later repricing and modify requests depend on.
                    for (int i = 0; i < data.getItemInfoList().size(); i++) {
                        GoDetailsBean.DataBean.ItemInfoListBean bean = data.getItemInfoList().get(i);
                        // Cancelled items are kept out of the list and remembered in
                        // delStringBuffer so the modify request can send them as delIds.
                        if (!bean.getOrderItemStatus().equals("cancelled")) {
                            OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean partListBean = new OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean();
                            partListBean.setBrandName(bean.getBrandName());
                            partListBean.setName(bean.getName());
                            partListBean.setPartNo(bean.getPartNo());
                            partListBean.setCartItemId(bean.getOrderItemId());
                            partListBean.setPrice(bean.getPrice());
                            partListBean.setQuality(bean.getQuality());
                            partListBean.setSubTotal(bean.getSubTotal());
                            partListBean.setVehicleName(bean.getVehicleName());
                            partListBean.setQuantity(bean.getQuantity());
                            partListBean.setBrandId(bean.getErpBrandId());
                            partListBean.setPartId(bean.getErpPartId());
                            listBeans.add(partListBean);
                        } else {
                            delStringBuffer.append(bean.getOrderItemId() + ",");
                        }
                    }

                    // Rows were added to the adapter's own list, so a single notify shows them
                    // all.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<GoDetailsBean> call, Throwable t) {

            }
        });
    }

    /**
     * 清空RadioButton
     */
    private void initRadioButton() {
        // Clears all three buttons so that exactly one ends up checked once the caller checks its
        // own.
        rbNoInvoice.setChecked(false);
        rbPuInvoice.setChecked(false);
        rbZhuanInvoice.setChecked(false);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // The API must be created first, since the Go branch below starts a request straight away.
        orderGoodsApi = initApi1(OrderApi.class);

        // Decides the mode for the whole activity. Both the refresh path and the submit path
        // compare it to "2" again.
        type = getIntent().getStringExtra("type");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter is built on listBeans before any data arrives. Both modes then fill that
        // same list.
        adapter = new OrderAffirmDetailsDialogAdapter(this, listBeans, 0);
        recyclerview.setAdapter(adapter);
        // The list is a fixed snapshot, so paging and pull-to-refresh are turned off.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        // Mode "2" reads everything from the serialized group. Any other mode fetches the Go order
        // from the server.
        if (type.equals("2")) {
            if (bundle != null) {
                // The caller must put a GroupListBean under "bean" in the bundle.
                OrderOrderDetailsAffirmBean.DataBean.GroupListBean group = (OrderOrderDetailsAffirmBean.DataBean.GroupListBean) bundle.getSerializable("bean");

                List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> partList = group.getPartList();
                listBeans.addAll(partList);
                adapter.notifyDataSetChanged();
                // These copies drive the payment menu options and the checks done at submit.
                isCanHangupPay = group.isIsCanHangupPay();
                isCashOnDelivery = group.isIsCashOnDelivery();
                supplierId = group.getSupplierId();
                ids = group.getItemIds();
                // tvPrice shows the goods total. It is updated later by either repricing path and
                // copied out as totalPrice at submit.
                tvPrice.setText(MoneyFormatter.formatAmountSpan(group.getTotalPrice()));

                payMethod = group.getPaymentMethod();
                onlinePayDiscount = group.getOnlinePayDiscount();
                switch (payMethod) {
                    case "HangupAccount":
                        tvGuazhangType.setText("挂账支付");
                        break;
                    case "CashOnDelivery":
                        tvGuazhangType.setText("物流代收");
                        break;
                    case "OnlinePay":
                        tvGuazhangType.setText("在线支付");
                        break;
                    case "Weixinpay":
                        tvGuazhangType.setText("在线支付");
                        break;
                    case "Alipay":
                        tvGuazhangType.setText("在线支付");
                        break;
                }
                // Kept so the overdue row can be recomputed when the payment method changes.
                OverdueCredit = group.getOverdueCredit();
                isCustomerOverdueOrder = group.isCustomerOverdueOrder();
                tvOverDue.setText(MoneyFormatter.twoDecimalFormat.format(OverdueCredit));

                // The overdue row only matters for hangup pay. For example, OverdueCredit 50.00
                // with HangupAccount shows it, while 0 or any other method hides it.
                if (TextUtils.equals("HangupAccount", payMethod) && OverdueCredit > 0) {
                    llOverDue.setVisibility(View.VISIBLE);
                } else {
                    llOverDue.setVisibility(View.GONE);
                }

                // Same "code,label" parsing as in getGoDetails.
                if (!TextUtils.isEmpty(group.getShipWay())) {
                    String s = group.getShipWay();
                    String[] split = s.split(",");
                    if (split.length == 2) {
                        sendMethod = split[0];
                        tvSendType.setText(split[1]);
                    }
                }

                invoiceType = group.getInvoiceType();
                switch (invoiceType) {
                    case "none":
                        rbNoInvoice.setChecked(true);
                        break;
                    case "simple":
                        rbPuInvoice.setChecked(true);
                        break;
                    case "particular":
                        rbZhuanInvoice.setChecked(true);
                        break;
                }
                tvSupplier.setText(group.getSupplierName());

                // Same discount display as in the Go path, but using the group's totalPrice and
                // onlinePayDiscount.
                if (TextUtils.equals(group.getPaymentMethod(), "OnlinePay") || TextUtils.equals("Alipay", group.getPaymentMethod()) || TextUtils.equals("Weixinpay", group.getPaymentMethod())) {
                    llDiscountPrice.setVisibility(View.VISIBLE);
                    tvTotalPay.setText(MoneyFormatter.formatAmountSpan(DecimalMath.subtract2(group.getTotalPrice(), group.getOnlinePayDiscount())));
                    tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(group.getTotalPrice()));
                    tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(group.getOnlinePayDiscount()));
                } else {
                    tvTotalPay.setText(MoneyFormatter.formatAmountSpan(group.getTotalPrice()));
                    llDiscountPrice.setVisibility(View.GONE);
                }
            }
        } else {
            // Defaults to 0 if the caller passed no goId.
            goId = getIntent().getIntExtra("goId", 0);
            getGoDetails();
        }
    }

    /**
     * 确认订单请求，修改发票类型弹框
     *
     * @param type
     */
    private void orderAffirm(String type) {
        // Marks that a repricing happened. Without it, mode "2" submit would finish without
        // setting a result.
        isRequest = true;
        // Reprices the cart items with the chosen invoice type and the current payment method,
        // which may just have been changed in the popup.
        Map<String, Object> map = new HashMap<>();
        map.put("cartItemIds", ids);
        map.put("invoiceType", type);
        map.put("paymentMethod", payMethod);
        requestEnqueue(true, orderGoodsApi.getOrderDetailsAffirm(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderOrderDetailsAffirmBean>() {
            @Override
            public void onResponse(Call<OrderOrderDetailsAffirmBean> call, Response<OrderOrderDetailsAffirmBean> response) {
                if (response.isSuccessful()) {
                    // HTTP success is not enough here; the body status must also be 200 before the
                    // list is replaced.
                    if (response.body().getStatus() == 200) {
                        OrderOrderDetailsAffirmBean.DataBean data = response.body().getData();
                        if (data != null) {
                            // Rows are cleared first and refilled from the first group only. If
                            // the server returns no groups, the list is left empty.
                            listBeans.clear();
                            List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean> groupList = data.getGroupList();
                            if (groupList != null && groupList.size() > 0) {
                                listBeans.addAll(groupList.get(0).getPartList());
                                adapter.notifyDataSetChanged();
                                tvPrice.setText(MoneyFormatter.formatAmountSpan(groupList.get(0).getTotalPrice()));
                                onlinePayDiscount = groupList.get(0).getOnlinePayDiscount();
                            }
                            if (groupList != null && groupList.size() > 0) {
                                // The discount row is shown here only when the first group's
                                // method is "OnlinePay". It uses the server's discount figure.
                                if (TextUtils.equals(groupList.get(0).getPaymentMethod(), "OnlinePay")) {
                                    llDiscountPrice.setVisibility(View.VISIBLE);
                                    tvTotalPay.setText(MoneyFormatter.formatAmountSpan(DecimalMath.subtract2(groupList.get(0).getTotalPrice(), groupList.get(0).getOnlinePayDiscount())));
                                    tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(groupList.get(0).getTotalPrice()));
                                    tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan(groupList.get(0).getOnlinePayDiscount()));
                                } else {
                                    tvTotalPay.setText(MoneyFormatter.formatAmountSpan(groupList.get(0).getTotalPrice()));
                                    llDiscountPrice.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    isRequest = false;
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderOrderDetailsAffirmBean> call, Throwable t) {
                isRequest = false;
                showToast("网络请求失败", false);

            }
        });
    }

    /**
     * 修改发票类型后重新获取价格
     */
    private void setInvoiceUpdate() {
        // The caller has already stored the new invoiceType, and this routes it to the repricing
        // call for the current mode.
        isMotify = true;
        if (type.equals("2")) {
            orderAffirm(invoiceType);
        } else {
            updateGoInvoice(invoiceType);
        }
    }

    /**
     * 填充PopupWindows
     *
     * @param view
     */
    private void showPopuWindow(View view) {
        //Inflate布局
        View popview = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        // A new menu view is inflated each time, and the item listener below is attached to this
        // new list.
        ListView listView = popview.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listView.setAdapter(litviewAdapter);
        //创建Popupwindows
        if (popupWindow == null) {
            // Focusable window as wide as the anchor view. The outside-touch setting plus a
            // background drawable let a tap outside dismiss it.
            popupWindow = new PopupWindow(popview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // While the popup is open, the anchor shows the expand arrow. onDismiss switches it back
        // to the collapse arrow.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        //调用setBounds方法为Drawable设置位置和大小
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        // popType, set by the click handler before this call, picks which label gets the arrow.
        if (popType == 0) {
            tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            tvSendType.setCompoundDrawables(null, null, drawable, null);
        }
        //弹框选中事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Payment selection: maps the label back to a code. The WeChat and Alipay codes
                // can arrive from the server but are never produced here.
                if (popType == 0) {
                    isMotify = true;
                    tvGuazhangType.setText(list.get(position));
                    switch (list.get(position)) {
                        case "挂账支付":
                            payMethod = "HangupAccount";
                            break;
                        case "物流代收":
                            payMethod = "CashOnDelivery";
                            break;
                        case "在线支付":
                            payMethod = "OnlinePay";
                            break;
                    }

                    // Mode "2" shows the overdue row for the new method and asks the server to
                    // reprice with it. The Go path instead recomputes the discount locally from
                    // data.
                    if (type.equals("2")) {
                        tvOverDue.setText(MoneyFormatter.twoDecimalFormat.format(OverdueCredit));

                        if (TextUtils.equals("HangupAccount", payMethod) && OverdueCredit > 0) {
                            llOverDue.setVisibility(View.VISIBLE);
                        } else {
                            llOverDue.setVisibility(View.GONE);
                        }

                        orderAffirm(invoiceType);
                    } else {

                        // The local discount is subtotal × rate. For example, 200.00 × 0.02 =
                        // 4.00, so the total to pay is 196.00. This needs data to be loaded
                        // already.
                        if (TextUtils.equals(payMethod, "OnlinePay") || TextUtils.equals("Alipay", payMethod) || TextUtils.equals("Weixinpay", payMethod)) {
                            llDiscountPrice.setVisibility(View.VISIBLE);
                            tvTotalPay.setText(MoneyFormatter.formatAmountSpan(DecimalMath.subtract2(data.getSubTotalPrice(), DecimalMath.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));
                            tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                            tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan((DecimalMath.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));

                        } else {
                            tvTotalPay.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                            llDiscountPrice.setVisibility(View.GONE);
                        }
                    }

                    // Cash on delivery always forces logistics shipping. Other methods fill in
                    // pickup only when no shipping way is chosen yet, so an existing choice is
                    // kept.
                    if (TextUtils.equals(payMethod, "CashOnDelivery")) {
                        tvSendType.setText("物流");
                        sendMethod = "D009002";
                    } else {
                        if (TextUtils.isEmpty(sendMethod)) {
                            tvSendType.setText("自提");
                            sendMethod = "D009001";
                        }
                    }
                } else if (popType == 1) {
                    // Shipping selection: stores the matching code. The label itself is later sent
                    // back together with the code.
                    isMotify = true;
                    tvSendType.setText(list.get(position));
                    switch (list.get(position)) {
                        case "自提":
                            //自提
                            sendMethod = "D009001";
                            break;
                        case "送货":
                            //送货
                            sendMethod = "D009003";
                            break;
                        case "物流":
                            //物流
                            sendMethod = "D009002";
                            break;
                    }

                    // Set so that mode "2" submit returns the new shipWay even though no repricing
                    // request was made.
                    isRequest = true;
                }
                // Dismissing fires the listener below, which restores the collapse arrow.
                popupWindow.dismiss();
            }
        });
        //弹框取消监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow on whichever label opened the popup.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                //调用setBounds方法为Drawable设置位置和大小
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                if (popType == 0) {
                    tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    tvSendType.setCompoundDrawables(null, null, drawable, null);
                }

            }
        });
    }

    /**
     * 修改Go单发票类型并重新计算价格
     *
     * @param type
     */
    private void updateGoInvoice(String type) {
        // Asks the server to reprice the Go items for the chosen invoice type. Each item is
        // identified by its ERP brand id, part id and order item id.
        Map<String, Object> map = new HashMap<>();
        map.put("goId", goId);
        map.put("invoiceType", type);

        List<Map<String, Object>> itemList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
            Map<String, Object> map1 = new HashMap<>();
            map1.put("erpBrandId", bean.getBrandId());
            map1.put("erpPartId", bean.getPartId());
            map1.put("orderItemId", bean.getCartItemId());
            itemList.add(map1);
        }
        map.put("itemList", itemList);
        requestEnqueue(true, orderGoodsApi.calculateGoModifyPrice(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderAffirmPartPariceBean>() {
            @Override
            public void onResponse(Call<OrderAffirmPartPariceBean> call, Response<OrderAffirmPartPariceBean> response) {
                if (response.isSuccessful()) {
                    double price = 0;
                    // Prices come back as a map keyed by the string "brandId-partId", for example
                    // "12-345".
                    Map<String, Double> priceMap = response.body().getData();
                    for (int i = 0; i < listBeans.size(); i++) {
                        OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
                        // Rows are matched to prices by building the same key from their own ids.
                        Double aDouble = priceMap.get(bean.getBrandId() + "-" + bean.getPartId());

                        // Each row gets its new unit price and a subtotal of price × quantity, and
                        // the total is their sum. For example, 2 × 15.5 plus 1 × 40 gives 71.
                        bean.setPrice(aDouble);
                        bean.setSubTotal(aDouble * bean.getQuantity());

                        price = price + aDouble * bean.getQuantity();
                    }

                    tvPrice.setText(MoneyFormatter.formatAmountSpan(price));
                    adapter.notifyDataSetChanged();

                    // The parameter shadows the field, hence the qualified name. The new total is
                    // written into data so later payment switches discount the repriced subtotal.
                    if (!OrderAffirmDetailsDialogActivity.this.type.equals("2")) {
                        data.setSubTotalPrice(price);
                        if (TextUtils.equals(payMethod, "OnlinePay") || TextUtils.equals("Alipay", payMethod) || TextUtils.equals("Weixinpay", payMethod)) {
                            llDiscountPrice.setVisibility(View.VISIBLE);
                            tvTotalPay.setText(MoneyFormatter.formatAmountSpan(DecimalMath.subtract2(data.getSubTotalPrice(), DecimalMath.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));
                            tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                            tvDiscountPrice.setText(MoneyFormatter.formatAmountSpan((DecimalMath.multiply2(data.getSubTotalPrice(), data.getOnlinePayDiscountRate()))));

                        } else {
                            tvTotalPay.setText(MoneyFormatter.formatAmountSpan(data.getSubTotalPrice()));
                            llDiscountPrice.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderAffirmPartPariceBean> call, Throwable t) {

            }
        });
    }

    /**
     * 修改Go单的接口
     */
    private void updateGoDetails() {
        // Sends the edited Go order: invoice, payment, shipping, deleted item ids and the
        // remaining items with quantities.
        Map<String, Object> map = new HashMap<>();
        map.put("goId", goId);
        map.put("invoiceType", invoiceType);
        map.put("paymentMethod", payMethod);

        // shipWay is rebuilt as "code,label" from the visible text, the same format getGoDetails
        // parses.
        if (!TextUtils.isEmpty(sendMethod)) {
            map.put("shipWay", sendMethod + "," + tvSendType.getText().toString());
        }

        // With no cancelled items, an empty delIds string is sent. Otherwise the trailing comma is
        // dropped.
        if (TextUtils.isEmpty(delStringBuffer)) {
            map.put("delIds", "");
        } else {
            map.put("delIds", delStringBuffer.subSequence(0, delStringBuffer.length() - 1));
        }

        // Quantities come from listBeans, so only items not cancelled are sent as kept.
        List<Map<String, Object>> itemList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean bean = listBeans.get(i);
            Map<String, Object> map1 = new HashMap<>();
            map1.put("orderItemId", bean.getCartItemId());
            map1.put("quantity", bean.getQuantity());
            map1.put("erpBrandId", bean.getBrandId());
            map1.put("erpPartId", bean.getPartId());
            itemList.add(map1);
        }
        map.put("itemList", itemList);
        requestEnqueue(true, orderGoodsApi.modifyGoOrder(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderDetailsDelPartBean>() {
            @Override
            public void onResponse(Call<OrderDetailsDelPartBean> call, Response<OrderDetailsDelPartBean> response) {
                if (response.isSuccessful()) {
                    showToast("修改成功", true);
                    // RESULT_OK without data tells the caller the Go order changed on the server.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsDelPartBean> call, Throwable t) {

            }
        });
    }

    /**
     * The click order on submit matters. The fast-click guard comes first, then the modified
     * check, then the mode-specific checks.
     */
    @OnClick({R.id.tv_clear, R.id.tv_pay, R.id.tv_guazhang_type, R.id.tv_send_type, R.id.ll_no_invoice, R.id.ll_pu_invoice, R.id.ll_zhuan_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_pay:
                // Submit continues only when FastClickUtil.isNotFastClick() returns true. Otherwise
                // the tap is dropped.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }

                // isMotify is set by any menu choice or invoice change. Without one, submit only
                // shows a toast.
                if (isMotify) {
                    // The result is built only if a repricing or shipping change set isRequest.
                    // Either way the activity finishes.
                    if (type.equals("2")) {
                        if (isRequest) {
                            // The overdue block is checked before hangup availability. With
                            // HangupAccount, OverdueCredit above zero and isCustomerOverdueOrder
                            // false, submit stops here.
                            if (TextUtils.equals(payMethod, "HangupAccount") && OverdueCredit > 0 && !isCustomerOverdueOrder) {
                                showToast("逾期不可下单", false);
                                return;
                            }

                            if (TextUtils.equals(payMethod, "HangupAccount") && !isCanHangupPay) {
                                showToast("挂账支付不可用", false);
                                return;
                            }

                            // The result carries everything the caller needs to rebuild its group:
                            // supplier, invoice, payment, optional shipWay, discount, total text
                            // and the edited rows.
                            Intent intent = new Intent();
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("invoice", invoiceType);
                            intent.putExtra("payMethod", payMethod);
                            if (!TextUtils.isEmpty(sendMethod)) {
                                intent.putExtra("shipWay", sendMethod + "," + tvSendType.getText().toString());
                            }
                            intent.putExtra("onlinePayDiscount", onlinePayDiscount);
                            // totalPrice is the formatted label text, not a raw number.
                            totalPrice = tvPrice.getText().toString();
                            intent.putExtra("totalPrice", totalPrice);
                            Bundle bundle = new Bundle();
                            // listBeans is an ArrayList, which is Serializable, so the cast holds.
                            bundle.putSerializable("list", (Serializable) listBeans);
                            intent.putExtra("bundle", bundle);
                            setResult(RESULT_OK, intent);
                        }

                        // Also reached when isRequest is false, in which case no result data is
                        // set.
                        finish();

                    } else {
                        // Only Go orders the server marked as modifiable send the modify request.
                        // Others just close.
                        if (isModifyGo) {
                            if (TextUtils.equals(payMethod, "HangupAccount") && !isCanHangupPay) {
                                showToast("挂账支付不可用", false);
                                return;
                            }
                            updateGoDetails();
                        } else {
                            finish();
                        }
                    }
                } else {
                    showToast("订单未做任何修改无需提交", false);
                }
                break;
            case R.id.tv_guazhang_type:
                // Payment menu: online and hangup are always offered. Logistics collection is
                // offered only when cash on delivery is allowed.
                popType = 0;
                popupWindow = null;
                list.clear();
                list.add("在线支付");
                if (isCashOnDelivery) {
                    list.add("物流代收");
                }
                list.add("挂账支付");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_send_type:
                // Cash on delivery limits shipping to logistics, matching the forced choice in the
                // payment handler.
                popType = 1;
                if (TextUtils.equals(payMethod, "CashOnDelivery")) {
                    popupWindow = null;
                    list.clear();
                    list.add("物流");
                    showPopuWindow(tvSendType);
                } else {
                    popupWindow = null;
                    list.clear();
                    list.add("自提");
                    list.add("物流");
                    list.add("送货");
                    showPopuWindow(tvSendType);
                }
                break;
            case R.id.ll_no_invoice:
                // Every invoice row follows the same order: uncheck all, check one, store the
                // code, then reprice.
                initRadioButton();
                rbNoInvoice.setChecked(true);
                invoiceType = "none";
                setInvoiceUpdate();
                break;
            case R.id.ll_pu_invoice:
                initRadioButton();
                rbPuInvoice.setChecked(true);
                invoiceType = "simple";
                setInvoiceUpdate();
                break;
            case R.id.ll_zhuan_invoice:
                initRadioButton();
                rbZhuanInvoice.setChecked(true);
                invoiceType = "particular";
                setInvoiceUpdate();
                break;
        }
    }

    /**
     * Rebuilt on every popup with the shared list object.
     */
    private LitviewAdapter litviewAdapter;

    /**
     * Renders the popup menu labels, one text row per string.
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
            // Reads the activity's list through its own reference, so clearing and refilling that
            // list changes what is shown.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            //创建视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = convertView.findViewById(R.id.tv_ware_house_name);

            // Each row shows the label that the item click handler later maps back to a code.
            tv.setText(list.get(position));

            return convertView;
        }
    }

}
