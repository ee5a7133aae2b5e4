/*
 * Lets the user pay the unpaid part of supplier orders. It loads the amounts for one order (by int
 * id) or for a set of orders (by id string), along with the list of payment services. It then
 * builds a payment request from the selected service and either opens a page through the alipays
 * URI scheme, launches a WeChat mini program, or asks the server for a redirect URL and opens it
 * in HtmlActivity. The detail and service-list requests run in parallel, so each callback builds
 * the pay-button label from whatever the other has already loaded. After handing off to an
 * external app, isClickPay makes onResume poll the server's payment status once per second and
 * open PaySuccessActivity on a hit.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderPayCenterAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OrderPayDetailsBean;
import com.solsaro.palmerp.vo.OrderPayMethodBean;
import com.solsaro.palmerp.vo.OrderRquestParamBean;
import com.solsaro.palmerp.vo.PayCenterCheckVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paycallback.IpaynowResultListener;
import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import event.PaySuccessEvent;
import event.RefreshEvent5;
import loading.LoadingDialog;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.CodecUtil;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import payplugin.IpaynowPluginManager;
import payresult.IpaynowTransResult;

/**
 * Implements IpaynowResultListener so that GetMessage can register this activity as the plugin's
 * result receiver; the outcome arrives in onIpaynowTransResult.
 */
public class PayCenterActivity extends BaseActivity implements IpaynowResultListener {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    private OrderApi orderGoodsApi;
    /**
     * Order id string from the "ids" extra, used only when type is not "1".
     */
    private String ids;
    /**
     * Value of the "type" extra: "1" selects the single-order path through soId, and any other
     * value selects the id-string path. It must be present, because initUI calls equals on it.
     */
    private String type;
    private int soId;
    /**
     * Payment services shown by the adapter. The adapter holds this same list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<OrderPayMethodBean.DataBean.ServicesBean> list = new ArrayList<>();
    private OrderPayCenterAdapter adapter;
    /**
     * Unpaid and total amounts from the detail request. It stays null until that response arrives,
     * and getPay and the item click both read it, so paying relies on the details having loaded.
     */
    private OrderPayDetailsBean.DataBean data;
    /**
     * payerType, paymentConfigId and pluginId always describe the currently selected service; they
     * are set on the first load and on every item click.
     */
    private String payerType;
    private int payerId;
    private int paymentConfigId;
    private String pluginId;
    /**
     * Unpaid order numbers from the detail response. They are sent in the pay request's extraParam
     * and reused as the key for status polling.
     */
    private String orderSns;
    private String orderNo;

    /**
     * Returned unchanged by GetMessage.doInBackground and then passed to the plugin's pay call.
     */
    private String parameterString;
    private LoadingDialog mLoadingDialog; // loading提示框。
    private IpaynowPluginManager mIpaynowplugin; //控件控制器
    private IWXAPI api;
    /**
     * Formatted when the pay button is tapped and forwarded to PaySuccessActivity.
     */
    private String createTime;

    /**
     * Handles only messages whose what equals SDK_PAY_FLAG (1). msg.obj must then be a Map of
     * strings holding the result, resultStatus and memo keys.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String orderInfo = result.get("result");
                String resultStatus = result.get("resultStatus");//同步返回需要验证的信息
                String memo = result.get("memo");
                // Only resultStatus "9000" opens the success page, with type 2; any other status
                // shows memo as a toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("money", tvPayMoney.getText().toString());
                    intent.putExtra("time", createTime);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                } else {
                    showToast(memo, false);
                }
            }
        }
    };
    private int SDK_PAY_FLAG = 1;

    /**
     * Reports whether any installed activity can handle the alipays URI. resolveActivity returns
     * null when none can, and getPay uses this to ask the user to install the app.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_center);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy keeps updateView and payStatus active
        // for the whole life of the activity.
        BusProvider.getInstance().register(this);
        // initUI starts the order-detail request before getPayMethodList starts the service list.
        // Both are asynchronous, so either one may finish first.
        initUI();
        getPayMethodList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isContinueGetStatus = false;
        handlerPayCheck.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        BusProvider.getInstance().unregister(this);
    }

    private void initUI() {
        titleNameText.setText("支付中心");
        // getPay uses the IWXAPI created here to send the mini program launch request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The plugin manager's loading dialog is reused by showLoading, disLoading and GetMessage.
        mIpaynowplugin = IpaynowPluginManager.getInstance().init(this);
        mLoadingDialog = mIpaynowplugin.getLoadingDialog();

        orderGoodsApi = initApi1(OrderApi.class);
        type = getIntent().getStringExtra("type");
        // With type "1" the "ids" extra is read as an int (default 0); otherwise it is read as a
        // string. The two reads are not interchangeable.
        if (type.equals("1")) {
            soId = getIntent().getIntExtra("ids", 0);
            getPayMoneySo();
        } else {
            ids = getIntent().getStringExtra("ids");
            getPayMoney();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderPayCenterAdapter(this, list);
        recyclerview.setAdapter(adapter);
        // The list loads once, and both the paging and pull-to-refresh gestures are disabled.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // Keeps a single selection. The tapped service is matched by paymentId, marked selected
        // and copied into the payment fields, while every other row is cleared. The label is
        // rebuilt from data's unpaid amount.
        adapter.setOnItemClick(new OrderPayCenterAdapter.OnItemClick() {
            @Override
            public void onItemClick(OrderPayMethodBean.DataBean.ServicesBean id) {
                for (int i = 0; i < list.size(); i++) {
                    OrderPayMethodBean.DataBean.ServicesBean servicesBean = list.get(i);
                    if (id.getPaymentId() == servicesBean.getPaymentId()) {
                        servicesBean.setSelect(true);
                        payerType = servicesBean.getPayerType();
                        paymentConfigId = servicesBean.getPaymentId();
                        pluginId = servicesBean.getPluginId();
                        if (data != null) {
                            tvPayBtn.setText(servicesBean.getPaymentName() + "支付 ￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                        }
                    } else {
                        servicesBean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The title back button goes through the same confirmation as the hardware back key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * 获取付款方式
     */
    private void getPayMethodList() {
        // Requests the services with the fixed "payment" and "supplier" arguments. On success the
        // first service becomes the default selection.
        Call<OrderPayMethodBean> call = orderGoodsApi.getPaymentServices("payment", "supplier");
        requestEnqueue(false, call, new Callback<OrderPayMethodBean>() {
            @Override
            public void onResponse(Call<OrderPayMethodBean> call, Response<OrderPayMethodBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        List<OrderPayMethodBean.DataBean.ServicesBean> services = response.body().getData().getServices();
                        list.clear();
                        list.addAll(services);
                        // With an empty list nothing is selected, and onViewClicked refuses to pay
                        // until a service is selected.
                        if (list.size() > 0) {
                            list.get(0).setSelect(true);
                            payerType = list.get(0).getPayerType();
                            paymentConfigId = list.get(0).getPaymentId();
                            pluginId = list.get(0).getPluginId();
                            adapter.notifyDataSetChanged();
                            // If the details already wrote a label, the service name is put in
                            // front of it. Otherwise the full label is built here from data; for
                            // example, service name N and unpaid amount A give "N支付 ￥" followed by
                            // A formatted by InputUtil.formatTwoDecimals. With neither piece
                            // ready, nothing is written and the details callback writes the label
                            // later.
                            if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                                String s = tvPayBtn.getText().toString();
                                tvPayBtn.setText(list.get(0).getPaymentName() + "支付 " + s);
                            } else {
                                if (data != null) {
                                    tvPayBtn.setText(list.get(0).getPaymentName() + "支付 ￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                                }
                            }
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            // A transport failure is ignored, so the list stays empty and no default is selected.
            @Override
            public void onFailure(Call<OrderPayMethodBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取支付信息 SO
     */
    private void getPayMoneySo() {
        // Loads the unpaid and total amounts for a single order by soId.
        Call<OrderPayDetailsBean> call = orderGoodsApi.getOrderDetailBySoId(soId);
        requestEnqueue(false, call, new Callback<OrderPayDetailsBean>() {
            @Override
            public void onResponse(Call<OrderPayDetailsBean> call, Response<OrderPayDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        data = response.body().getData();
                        // The unpaid order numbers and the supplier id are stored for getPay and
                        // for status polling.
                        orderSns = data.getUnpayGoOrderSns();
                        tvPayMoney.setText(MoneyFormatter.formatAmountSpan(data.getTotalUnpayAmount()));
                        tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(data.getTotalAmount()));
                        payerId = data.getOrderSupplierId();
                        // If the label already holds text, the formatted amount is appended to it.
                        // If no label exists but the services have loaded, the full label is built
                        // from the first service, in the same way as getPayMethodList.
                        if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                            String s = tvPayBtn.getText().toString();
                            tvPayBtn.setText(s + "￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                        } else {
                            if (list.size() > 0) {
                                tvPayBtn.setText(list.get(0).getPaymentName() + "支付 ￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                            }
                        }
                    }
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderPayDetailsBean> call, Throwable t) {
            }
        });
    }

    /**
     * 获取支付信息 go
     */
    private void getPayMoney() {
        // Same flow as getPayMoneySo, but the detail request is keyed by the ids string.
        Call<OrderPayDetailsBean> call = orderGoodsApi.getOrderDetailByGoIds(ids);
        requestEnqueue(false, call, new Callback<OrderPayDetailsBean>() {
            @Override
            public void onResponse(Call<OrderPayDetailsBean> call, Response<OrderPayDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        data = response.body().getData();
                        orderSns = data.getUnpayGoOrderSns();
                        tvPayMoney.setText(MoneyFormatter.formatAmountSpan(data.getTotalUnpayAmount()));
                        tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(data.getTotalAmount()));
                        payerId = data.getOrderSupplierId();
                        if (!TextUtils.isEmpty(tvPayBtn.getText().toString())) {
                            String s = tvPayBtn.getText().toString();
                            tvPayBtn.setText(s + "￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                        } else {
                            if (list.size() > 0) {
                                tvPayBtn.setText(list.get(0).getPaymentName() + "支付 ￥" + InputUtil.formatTwoDecimals(data.getTotalUnpayAmount()));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderPayDetailsBean> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.tv_pay_btn)
    public void onViewClicked() {
        // Counts the selected services. Zero means no payment method was chosen, which also covers
        // an empty list.
        int flag = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                flag++;
            }
        }
        if (flag == 0) {
            showToast("请选择支付方式", false);
            return;
        }
        long dateTime = System.currentTimeMillis();
        // The pattern yields year, month and day with Chinese date markers, followed by hours and
        // minutes, using the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        createTime = format.format(new Date(dateTime));
        //支付
        getPay();
    }

    /**
     * 支付
     */
    private void getPay() {
        // map becomes the orderInfo object. Its amount and extraParam.totalAmount both carry the
        // unpaid total, and balanceDiscount is fixed at 0.
        if (data == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payerType", payerType);
        map.put("payerId", payerId);
        map.put("paymentConfigId", paymentConfigId);
        map.put("orderType", "SupplierOrder");
        map.put("orderSn", "");
        map.put("amount", data.getTotalUnpayAmount());
        Map<String, Object> map1 = new HashMap<>();
        map1.put("sourceType", "fuxing");
        map1.put("orderSns", orderSns);
        map1.put("totalAmount", data.getTotalUnpayAmount());
        map1.put("balanceDiscount", 0);
        map.put("extraParam", map1);
        // param wraps orderInfo with the client type and the login token. The alipays and WeChat
        // paths send param, while the chinaUnionPayPlugin path posts only map.
        Map<String, Object> param = new HashMap<>();
        param.put("orderInfo", map);
        param.put("clienttype", "android");
        param.put("token", LoginUtil.getToken());
        Gson gson = new Gson();
        String s = gson.toJson(param);
        // pluginId picks the channel; any other value does nothing.
        if (TextUtils.equals(pluginId, "alipayMobilePlugin")) {//"alipayMobilePlugin"-支付宝  "weixinpayMobilePlugin"-微信 "chinaUnionPayPlugin"- 银联
            try {
                // Checked first so that a missing app produces a toast instead of startActivity
                // failing with ActivityNotFoundException.
                if(!checkAliPayInstalled(this)){
                    showToast("请安装支付宝",false);
                    return;
                }
                // The whole "canBack=1&key=<json>" text is URL-encoded as one value, so its & and
                // = characters survive inside the page parameter of the outer URI.
                s = URLEncoder.encode("canBack=1&key=" + s, "UTF-8");
                Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/pay/index?" + s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                // isClickPay arms polling for the next onResume, when the user comes back from the
                // external app. isContinueGetStatus is cleared so that a pending status message
                // does nothing until then.
                isClickPay = true;
                isContinueGetStatus = false;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(pluginId, "weixinpayMobilePlugin")) {
            if (!LabelPrintHelper.isWxAppInstalled()) {
                showToast("请安装微信", false);
                return;
            }
            gson = new Gson();
            s = gson.toJson(param);
            // The JSON is gzip-encoded by CodecUtil and its line breaks are removed, so the key
            // fits on one line of the mini program path.
            s = CodecUtil.gzipString(s);
            s=s.replaceAll("\n","");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = "pages/pay/index?canBack=1&key=" + s;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            isClickPay = true;
            isContinueGetStatus = false;
        } else if (TextUtils.equals(pluginId, "chinaUnionPayPlugin")) {
            // Posts the bare orderInfo map to initPaymentOrder. The response's parameterString
            // must be a JSON object with redirect_url, which is opened in HtmlActivity with type
            // "3".
            requestEnqueue(true, orderGoodsApi.initPaymentOrder(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderRquestParamBean>() {
                @Override
                public void onResponse(Call<OrderRquestParamBean> call, Response<OrderRquestParamBean> response) {
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        OrderRquestParamBean.DataBean data = response.body().getData();
                        if (!TextUtils.isEmpty(data.getParameterString())) {
                            JsonObject parse = new JsonParser().parse(data.getParameterString()).getAsJsonObject();
                            // Without redirect_url the callback returns silently and polling is
                            // not armed.
                            if (parse.get("redirect_url") == null) {
                                return;
                            }
                            String string = new JsonParser().parse(data.getParameterString()).getAsJsonObject().get("redirect_url").getAsString();
                            Intent intent = new Intent(PayCenterActivity.this, HtmlActivity.class);
                            intent.putExtra("url", string);
                            intent.putExtra("type", "3");
                            startActivity(intent);
                            isClickPay = true;
                            isContinueGetStatus = false;
                        } else {
                            showToast("支付失败", false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<OrderRquestParamBean> call, Throwable t) {

                }
            });
        }
    }

    /**
     * isClickPay means a payment was handed off and onResume should poll; isContinueGetStatus
     * gates each queued check; checkNum counts the retries.
     */
    private boolean isClickPay = false;
    private boolean isContinueGetStatus = false;
    private int checkNum = 0;
    /**
     * Message 1 runs one status check only while isContinueGetStatus is true, so clearing that
     * flag turns a queued retry into a no-op when it arrives.
     */
    Handler handlerPayCheck = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (isContinueGetStatus) {
                    getOrderPayStatus();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen after a hand-off restarts polling from checkNum 0 with an
        // immediate check.
        if (isClickPay) {
            isContinueGetStatus = true;
            checkNum = 0;
            handlerPayCheck.removeMessages(1);
            Message message = handlerPayCheck.obtainMessage(1);
            handlerPayCheck.sendMessage(message);
        }
    }

    private void getOrderPayStatus() {
        // Any successful response with non-null data counts as paid. Its paymentSn becomes the
        // orderNo shown on the success page.
        Call<PayCenterCheckVO> call = orderGoodsApi.getPaymentStatus(orderSns);
        requestEnqueue(false, call, new Callback<PayCenterCheckVO>() {
            @Override
            public void onResponse(Call<PayCenterCheckVO> call, Response<PayCenterCheckVO> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    isClickPay = false;
                    isContinueGetStatus = false;
                    Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("money", tvPayMoney.getText().toString());
                    intent.putExtra("time", createTime);
                    intent.putExtra("orderNo", response.body().getData().getPaymentSn());
                    startActivity(intent);
                } else {
                    // 最多轮询20次，每次间隔1秒
                    if (checkNum == 20) {
                        // The first check runs at checkNum 0 and each miss schedules another one
                        // 1000 ms later. The check at checkNum 20 is therefore the 21st, and its
                        // miss stops polling and disarms isClickPay.
                        isClickPay = false;
                        isContinueGetStatus = false;
                    } else {
                        checkNum++;
                        isClickPay = true;
                        handlerPayCheck.removeMessages(1);
                        Message message = handlerPayCheck.obtainMessage(1);
                        handlerPayCheck.sendMessageDelayed(message, 1000);
                    }
                }
            }

            // A failed request schedules nothing, so polling stops until the next onResume.
            @Override
            public void onFailure(Call<PayCenterCheckVO> call, Throwable t) {

            }
        });
    }

    /**
     * Runs a plugin payment. doInBackground only returns parameterString; then, on the UI thread,
     * the loading dialog is dismissed before the plugin pays with this activity as the result
     * receiver.
     */
    public class GetMessage extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            return parameterString;
        }

        // onPostExecute方法用于在执行完后台任务后更新UI,显示结果
        @Override
        protected void onPostExecute(String result) {
            mLoadingDialog.dismiss();
            mIpaynowplugin.setLoadingDialog(mLoadingDialog).setResultReceiver(PayCenterActivity.this).pay(result);
        }
    }

    /**
     * Shows the plugin's loading dialog with an order-generation message. It relies on initUI
     * having set mLoadingDialog.
     */
    private void showLoading() {
        mLoadingDialog.setLoadingText("正在生成订单");
        mLoadingDialog.display();
    }

    /**
     * The null check lets this run even before initUI has set the dialog.
     */
    private void disLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 支付结果回调
     *
     * @param ipaynowTransResult
     */
    @Override
    public void onIpaynowTransResult(IpaynowTransResult ipaynowTransResult) {
        //处理交易结果
        String respCode = ipaynowTransResult.respCode;//交易状态码
        String errorCode = ipaynowTransResult.errorCode;//错误码
        String respMsg = ipaynowTransResult.respMsg;//交易信息描述

        StringBuilder message = new StringBuilder();
        // Maps respCode to a status line: 00 is success, 02 is cancel, 01 is failure with error
        // code and message, and 03 is unknown with message. Any other code prints the raw code and
        // message. respCode must be non-null, because equals is called on it.
        if (respCode.equals("00")) {
            message.append("交易状态:成功");
        } else if (respCode.equals("02")) {
            message.append("交易状态:取消");
        } else if (respCode.equals("01")) {
            message.append("交易状态:失败");
            message.append("\n");
            message.append("错误码:");
            message.append(errorCode);
            message.append("原因:" + respMsg);
        } else if (respCode.equals("03")) {
            message.append("交易状态:未知");
            message.append("\n");
            message.append("原因:" + respMsg);
        } else {
            message.append("respCode=").append(respCode).append("\n");
            message.append("respMsg=").append(respMsg);
        }
        // The outcome is only shown as a toast and logged; no navigation happens here.
        Toast.makeText(this, "onIpaynowTransResult:" + message.toString(), Toast.LENGTH_LONG).show();
        Log.i("onIpaynowTransResult:", message.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always opens the confirmation dialog, and the activity finishes only from
        // that dialog's 是 button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
        }
        return false;
    }

    private void showDialog() {
        BinningDialog.Builder builder = new BinningDialog.Builder(PayCenterActivity.this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setTitleStr("提示");
        builder.setMessage("是否放弃支付？");
        builder.setMessage1("");
        // The negative slot holds 是 and closes the screen; the positive slot holds 否 and only
        // dismisses the dialog.
        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PayCenterActivity.this.finish();
            }
        });
        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Subscribe
    public void updateView(RefreshEvent5 event) {
        if (event != null) {
            finish();
        }
    }

    @Subscribe
    public void payStatus(PaySuccessEvent event) {
        if (event != null) {
            Intent intent = new Intent(PayCenterActivity.this, PaySuccessActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("money", tvPayMoney.getText().toString());
            intent.putExtra("time", createTime);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
        }
    }
}
