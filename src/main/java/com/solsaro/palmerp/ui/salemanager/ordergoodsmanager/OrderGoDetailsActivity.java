/*
 * Shows one order, picked by the "goId" intent extra. onCreate binds the views, initUI sets up the
 * API and a list that neither pages nor refreshes, and getGoDetails fetches the order and fills
 * the supplier, payment, invoice and amount labels and the item rows. The item list is shared with
 * the adapter, so every successful response clears and refills it in place. isModifyGo comes from
 * the response and gates the modify button, which opens OrderAffirmDetailsDialogActivity; a
 * RESULT_OK from that screen triggers a reload. Leaving by the back button or the back key always
 * returns RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderAffirmDetailsDialogAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.GoDetailsBean;
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderApi;

import app.permission.MoneyFormatter;
import app.permission.FastClickUtil;

import retrofit2.Response;

import retrofit2.Callback;
import retrofit2.Call;

public class OrderGoDetailsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_discount_price)
    LinearLayout llDiscountPrice;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;


    /**
     * Created in initUI, so initUI must run before getGoDetails, which uses it.
     */
    private OrderApi orderGoodsApi;
    /**
     * Falls back to 0 when the extra is missing; the value is sent as is to getOrderDetail and
     * passed on to the modify screen.
     */
    private int goId;
    private OrderAffirmDetailsDialogAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> listBeans = new ArrayList<>();
    /**
     * Stays false until a successful response sets it, so taps on modify before loading, or after
     * a failed load, do nothing.
     */
    private boolean isModifyGo = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_go_details);
        // Binding must come after setContentView, because the views are looked up in the content
        // layout; before this the view fields are null.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because it needs orderGoodsApi and the adapter.
        getGoDetails();
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订单详情");
        goId = getIntent().getIntExtra("goId", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);//设置进度条的样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);//设置刷新箭头
        adapter = new OrderAffirmDetailsDialogAdapter(this, listBeans, 1);
        recyclerview.setAdapter(adapter);
        // The whole order arrives in one response, so paging and pull-to-refresh are both turned
        // off.
        recyclerview.setLoadingMoreEnabled(false);//不设置加载更多
        recyclerview.setPullRefreshEnabled(false);//不设置刷新
    }

    /**
     * Requests the order for goId and, on a successful response, writes the header labels,
     * rebuilds the item rows and fills the amounts. An unsuccessful response shows a toast and
     * leaves the screen as it was; onFailure does nothing.
     */
    private void getGoDetails() {
        Call<GoDetailsBean> getDataCall = orderGoodsApi.getOrderDetail(goId);
        requestEnqueue(true, getDataCall, new Callback<GoDetailsBean>() {
            @Override
            public void onFailure(Call<GoDetailsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<GoDetailsBean> call, Response<GoDetailsBean> response) {
                if (response.isSuccessful()) {
                    GoDetailsBean.DataBean data = response.body().getData();
                    // The same flag sets the button colour here and decides in onViewClicked
                    // whether a tap opens the modify screen.
                    isModifyGo = data.isModifyFlag();
                    if (isModifyGo) {
                        tvModify.setBackground(getResources().getDrawable(R.drawable.bg_blue_fill_radius_5dp));
                    } else {
                        tvModify.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
                    }
                    tvSupplier.setText(data.getSupplierInfo().getSupplierName());
                    String paymentMethod = data.getPaymentMethod();
                    // Maps the server's payment code to a label, e.g. "Alipay" shows 支付宝支付. An
                    // unknown code hits default and leaves the label's previous text.
                    switch (paymentMethod) {
                        case "HangupAccount":
                            tvGuazhangType.setText("挂账支付");
                            break;
                        case "Weixinpay":
                            tvGuazhangType.setText("微信支付");
                            break;
                        case "CashOnDelivery":
                            tvGuazhangType.setText("物流代收");
                            break;
                        case "Alipay":
                            tvGuazhangType.setText("支付宝支付");
                            break;
                        case "OnlinePay":
                            tvGuazhangType.setText("在线支付");
                            break;
                        default:
                            break;
                    }
                    String invoiceType = data.getInvoiceType();
                    // Same mapping for the invoice type, e.g. "none" shows 不开票; unknown values
                    // leave the label unchanged.
                    switch (invoiceType) {
                        case "simple":
                            tvInvoiceType.setText("普票");
                            break;
                        case "particular":
                            tvInvoiceType.setText("专票");
                            break;
                        case "none":
                            tvInvoiceType.setText("不开票");
                            break;
                        default:
                            break;
                    }
                    // Cleared first so that a reload after modifying does not append duplicate
                    // rows.
                    listBeans.clear();
                    // Each server item is copied into the PartListBean type the adapter expects:
                    // orderItemId goes into cartItemId, erpBrandId into brandId, erpPartId into
                    // partId, and the status name into itemStatus. An empty item list leaves zero
                    // rows.
                    for (int i = 0; i < data.getItemInfoList().size(); i++) {
                        GoDetailsBean.DataBean.ItemInfoListBean itemInfoListBean = data.getItemInfoList().get(i);
                        OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean partBean = new OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean();
                        partBean.setBrandName(itemInfoListBean.getBrandName());
                        partBean.setName(itemInfoListBean.getName());
                        partBean.setPartNo(itemInfoListBean.getPartNo());
                        partBean.setCartItemId(itemInfoListBean.getOrderItemId());
                        partBean.setPrice(itemInfoListBean.getPrice());
                        partBean.setQuality(itemInfoListBean.getQuality());
                        partBean.setSubTotal(itemInfoListBean.getSubTotal());
                        partBean.setVehicleName(itemInfoListBean.getVehicleName());
                        partBean.setQuantity(itemInfoListBean.getQuantity());
                        partBean.setBrandId(itemInfoListBean.getErpBrandId());
                        partBean.setWarehouseName(itemInfoListBean.getWarehouseName());
                        partBean.setPartId(itemInfoListBean.getErpPartId());
                        partBean.setItemStatus(itemInfoListBean.getOrderItemStatusName());
                        listBeans.add(partBean);
                    }

                    // One notification after the whole list is rebuilt, instead of one per row.
                    adapter.notifyDataSetChanged();

                    if (TextUtils.equals("OnlinePay", data.getPaymentMethod()) ||
                            TextUtils.equals("Alipay", data.getPaymentMethod()) ||
                            TextUtils.equals("Weixinpay", data.getPaymentMethod())) {
                        // Shows the discount row and formats the total discount, subtotal and
                        // actual paid amount through MoneyFormatter.formatAmountSpan.
                        llDiscountPrice.setVisibility(View.VISIBLE);
                        tvDiscountPrice.setText((MoneyFormatter.formatAmountSpan(data.getTotalDiscount())));
                        tvTotalPrice.setText((MoneyFormatter.formatAmountSpan(data.getSubTotalPrice())));
                        tvPrice.setText((MoneyFormatter.formatAmountSpan(data.getActualPayAmount())));
                    } else {
                        llDiscountPrice.setVisibility(View.GONE);
                        tvDiscountPrice.setText((MoneyFormatter.formatAmountSpan(data.getTotalDiscount())));
                        tvTotalPrice.setText((MoneyFormatter.formatAmountSpan(data.getSubTotalPrice())));
                        tvPrice.setText((MoneyFormatter.formatAmountSpan(data.getActualPayAmount())));
                    }
                } else {
                    // Shown only for an unsuccessful response; the screen keeps whatever it showed
                    // before.
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    @OnClick({R.id.backBtn, R.id.tv_modify})
    public void onViewClicked(View view) {
        // Shared handler for the back button and the modify label, told apart by view id.
        switch (view.getId()) {
            case R.id.backBtn:
                // Returns RESULT_OK on every exit by the back button.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_modify:
                // The short-circuit means FastClickUtil.isNotFastClick is only asked once
                // modifying is allowed.
                if (isModifyGo && FastClickUtil.isNotFastClick()) {
                    Intent intent1 = new Intent(this, OrderAffirmDetailsDialogActivity.class);
                    intent1.putExtra("goId", goId);
                    // The type is passed as the string "1", not as an int.
                    intent1.putExtra("type", "1");
                    // Request code 101 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent1, 101);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the modify screen returns RESULT_OK for request 101; a cancel keeps
        // the current data.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                getGoDetails();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the back button and also finishes with RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }
}
