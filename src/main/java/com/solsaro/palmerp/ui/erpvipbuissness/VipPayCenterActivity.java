/*
 * Pay screen for a sale order: it fetches the order details by order number, lets the user choose
 * Alipay or WeChat, and hands the order to the chosen payment SDK. Each details load stores
 * subject and price, which the later payment requests read. Pressing buy fetches the details
 * again, and that callback calls createOrder, which goes on to aliPay or wxPay depending on the
 * type. Alipay results return through a worker thread and the main-thread handler. WeChat
 * completion arrives as a PaySuccessEvent on the bus. Both success paths post RefreshEvent5 and
 * close the screen, and any RefreshEvent5 also closes it.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.WXOrderBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.solsaro.palmerp.vo.YearpackagePayOrderDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import event.BusProvider;
import event.PaySuccessEvent;
import event.RefreshEvent5;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.FastClickUtil;

/**
 * 支付中心
 */
public class VipPayCenterActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wxpay_select)
    ImageView ivWxpaySelect;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;


    private CarPackageApi vipApi;
    /**
     * Read from the "orderNo" intent extra in initUI; it is sent as sale_no for details and as
     * SaleNo for order creation.
     */
    private String orderNo;
    /**
     * Set again from the server on every details load; stays 0.0 until the first load completes,
     * which is what the buy label shows if the user switches method before then.
     */
    private double price;
    private String subject;
    /**
     * Makes only the first details load set the buy label, which starts as Alipay to match the
     * default selection.
     */
    private boolean init = true;
    /**
     * Lets the first details request only fill the screen; every later request, each one
     * triggered from the buy button, goes on to create an order.
     */
    private boolean isInit = true;
    private IWXAPI api;

    /**
     * The result content is gzip-compressed and is unzipped before parsing. Unlike the other
     * requests, this one checks only that the content is non-null and does not check the result
     * code.
     */
    private void getPayOrderDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("sale_no", orderNo);
        final boolean first = isInit;
        isInit = false;
        requestEnqueue(true, vipApi.querySaleOrderInfo(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultContent() != null) {
                        String s = CodecUtil.gunzipBase64(response.body().getResultContent());
                        YearpackagePayOrderDetailsBean detailsBean = new Gson().fromJson(s, new TypeToken<YearpackagePayOrderDetailsBean>() {
                        }.getType());


                        subject = detailsBean.getFac_brand_name();
                        tvSpec.setText(subject);
                        tvOrderType.setText(detailsBean.getPackage_name());
                        tvGoodsNum.setText(detailsBean.getAmount());
                        // Slashes in the creation time become dots, e.g. "a/b/c" shows as "a.b.c".
                        tvCreateTime.setText(detailsBean.getCreate_times().replace("/", "."));
                        // Double.parseDouble throws if the price string is not numeric.
                        price = Double.parseDouble(detailsBean.getPrices());
                        tvMoney.setText("￥" + MoneyFormatter.formatAmountSpan(price));
                        if (init) {
                            init = false;
                            tvBuy.setText("支付宝支付￥" +MoneyFormatter.formatAmountSpan(price));
                        }

                        // the first load only shows details; later loads (buy click) create the order
                        if (first){
                        }else {
                            // The click handlers always keep exactly one method selected, so one
                            // branch runs: Alipay maps to tag 2 and WeChat to tag 1.
                            if (ivAlipaySelect.isSelected()) {
                                createOrder(orderNo, 2);
                            } else if (ivWxpaySelect.isSelected()) {
                                createOrder(orderNo, 1);
                            }
                        }
                    }
                } else {
                    VipPayCenterActivity.this.showToast("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                VipPayCenterActivity.this.showToast("网络请求失败");
            }
        });
    }


    /**
     * tag picks the PaymentType code to send and also how the response content is used: 1 means
     * WeChat and 2 means Alipay. Any other tag sends no PaymentType and ignores the response.
     */
    private void createOrder(String saleNo, int tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("SaleNo", saleNo);
        map.put("Remark", "");
        if (tag == 1) {
            map.put("PaymentType", "PIC00020002");
        } else if (tag == 2) {
            map.put("PaymentType", "PIC00020003");
        }
        requestEnqueue(true, vipApi.createPurchaseOrder(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();

                        if (tag == 1) {
                            WXOrderBean wxOrderBean = new Gson().fromJson(resultContent, new TypeToken<WXOrderBean>() {
                            }.getType());
                            wxPay(wxOrderBean.getPayNo(), wxOrderBean.getPayQRcodeUrl());
                        } else if (tag == 2) {
                            // Drops the first and last character of the content and passes the
                            // rest on as the Alipay trade number.
                            String orderStr = resultContent.substring(1, resultContent.length() - 1);
                            aliPay(orderStr);
                        }
                    } else {
                        VipPayCenterActivity.this.showToast("创建订单失败");
                    }
                } else {
                    VipPayCenterActivity.this.showToast("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
                VipPayCenterActivity.this.showToast("网络请求失败");
            }
        });
    }

    /**
     * The saleNo argument is the string taken from createOrder's response; it is sent with the
     * stored subject and price.
     */
    private void aliPay(String saleNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", saleNo);
        map.put("subject", subject);
        map.put("total_amout", price);
        map.put("body", "");
        map.put("ReturnUrl", "");
        map.put("NotifyUrl", "");
        requestEnqueue(true, vipApi.alipayAppPayment(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread and its result is handed back through the handler.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(VipPayCenterActivity.this);
                                Map<String, String> result = alipay.payV2(response.body().getResultContent(), true);

                                // Messages go to the handler created with the activity, so
                                // handleMessage, and with it the Toast and finish calls, run on
                                // the main thread.
                                Message msg = handler.obtainMessage();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
            }
        });
    }

    /**
     * Tag that marks Alipay result messages so that handleMessage can recognise them.
     */
    private int SDK_PAY_FLAG = 1;
    /**
     * Created during activity construction on the main thread, so it uses that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        @SuppressWarnings({"unused", "unchecked"})
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                // 支付宝返回支付结果
                String resultInfo = payResult.get("result");
                String resultStatus = payResult.get("resultStatus");
                String memo = payResult.get("memo");

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // This activity is itself subscribed to RefreshEvent5, so updateView also
                    // calls finish in response to this post.
                    BusProvider.getInstance().post(new RefreshEvent5());
                    Toast.makeText(VipPayCenterActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    };

    /**
     * total_fee is the price in the smallest currency unit: price times 100, rounded to the
     * nearest unit, e.g. 12.5 becomes 1250.
     */
    private void wxPay(String orderNo, String codeUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", orderNo);
        map.put("body", subject);
        map.put("detail", "");
        map.put("attach", "");
        map.put("total_fee", (int) Math.round(price * 100));
        map.put("notify_url", "");
        requestEnqueue(true, vipApi.wechatAppPayment(
                RequestBodyBuilder.toRequestBody(map)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResultCode().equals("10001")) {
                        String resultContent = response.body().getResultContent();
                        // The content is a flat JSON object of strings whose keys supply each
                        // PayReq field.
                        Map<String, String> payMap = new Gson().fromJson(resultContent, new TypeToken<Map<String, String>>() {
                        }.getType());
                        PayReq request = new PayReq();
                        request.appId = payMap.get("appid");
                        request.partnerId = payMap.get("partnerid");
                        request.prepayId = payMap.get("prepayid");
                        request.nonceStr = payMap.get("noncestr");
                        request.timeStamp = payMap.get("timestamp");
                        request.packageValue = payMap.get("package");
                        request.sign = payMap.get("sign");
                        request.extData = "app data";

                        // Without WeChat installed, only a toast appears and no request is sent.
                        boolean installed = LabelPrintHelper.isWxAppInstalled();
                        if (!installed) {
                            VipPayCenterActivity.this.showToast("请安装微信", false);
                        } else {
                            // The outcome is not returned here; this screen reacts only when a
                            // PaySuccessEvent reaches payStatus.
                            api.sendReq(request);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {
            }
        });
    }

    /**
     * Creates both clients used by later requests and preselects Alipay to match the first buy
     * label set after the details load.
     */
    private void initUI() {
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("按次消费套餐年包购买");

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");

        orderNo = getIntent().getStringExtra("orderNo");
        tvOrderNo.setText(orderNo);
        ivAlipaySelect.setSelected(true);
        ivWxpaySelect.setSelected(false);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_pay_center);
        ButterKnife.bind(this);
        // Registration must come before any event can arrive; onDestroy undoes it.
        BusProvider.getInstance().register(this);
        initBackBtn();
        initUI();
        // This first call only fills the screen, because isInit is still true.
        getPayOrderDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The two method icons act as a pair: selecting one deselects the other and relabels the buy
     * button with the current price.
     */
    @OnClick({R.id.iv_wxpay_select, R.id.iv_alipay_select, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wxpay_select:
                ivAlipaySelect.setSelected(false);
                ivWxpaySelect.setSelected(true);
                tvBuy.setText("微信支付￥"+MoneyFormatter.formatAmountSpan(price));
                break;
            case R.id.iv_alipay_select:
                ivAlipaySelect.setSelected(true);
                ivWxpaySelect.setSelected(false);
                tvBuy.setText("支付宝支付￥"+MoneyFormatter.formatAmountSpan(price));
                break;
            case R.id.tv_buy:
                // Buying does not create the order directly; it reloads the details, and that
                // response then creates the order with the method selected at that moment.
                if (FastClickUtil.isNotFastClick())getPayOrderDetails();
                break;
        }
    }

    /**
     * Handles WeChat completion with the same steps as the Alipay success path.
     */
    @Subscribe
    public void payStatus(PaySuccessEvent event) {
        BusProvider.getInstance().post(new RefreshEvent5());
        this.showToast("支付成功");
        finish();
    }

    /**
     * Any RefreshEvent5, including one posted by this activity itself, closes the screen.
     */
    @Subscribe
    public void updateView(RefreshEvent5 event) {
        if (event != null) {
            finish();
        }
    }
}
