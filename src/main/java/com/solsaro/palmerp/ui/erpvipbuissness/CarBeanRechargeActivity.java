/*
 * Shows car-bean recharge combos in a three-column grid, lets the user pick one combo and a
 * payment method, and pays for it through WeChat or Alipay. onCreate binds the views, builds the
 * API, adapter and WeChat handle in initUI, then loads the combos with getData, which preselects
 * the first one. The pay button finds the selected combo in the shared list and calls createOrder.
 * Its response feeds either wxPay, which hands a signed request to WeChat, or aliPay, which pays
 * on a worker thread and posts the result back through handler. An Alipay success, or any
 * RefreshEvent5 on the bus, closes the screen.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.solsaro.palmerp.adapter.CarBeanRechargeAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CarBeanComboBean;
import com.solsaro.palmerp.vo.WXOrderBean;
import com.solsaro.palmerp.vo.YearPackageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.CarPackageApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import event.BusProvider;

import event.RefreshEvent5;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;

public class CarBeanRechargeActivity extends BaseActivity {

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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_car_bean)
    TextView tvCarBean;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.iv_wxpay_select)
    ImageView ivWxpaySelect;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;

    /**
     * Created in initUI and used by every request here, so initUI must run before getData.
     */
    private CarPackageApi vipApi;
    private CarBeanRechargeAdapter adapter;
    private IWXAPI api;
    /**
     * The adapter holds this same list, so getData refills it in place with clear and addAll.
     * Selection lives in each bean's select flag, which the item click and the pay button read and
     * write.
     */
    private List<CarBeanComboBean> list = new ArrayList<>();

    /**
     * 处理支付宝返回的数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages tagged with SDK_PAY_FLAG are read; their obj is the map that payV2
            // returned.
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> map = (Map<String, String>) msg.obj;
                //状态码
                String resultStatus = map.get("resultStatus");
                //返回内容
                String memo = map.get("memo");
                String result = map.get("result");

                // Only status "9000" counts as success and closes the screen. Any other status
                // leaves the combo and method selected, so the user can press pay again.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(CarBeanRechargeActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    };
    /**
     * Declared after handler, but handler reads it only when a message arrives, long after both
     * fields are set.
     */
    private int SDK_PAY_FLAG = 1;


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // setContentView must come before ButterKnife.bind, which looks ids up in the inflated
        // layout, and bind must come before initUI, which uses the bound views.
        super.onCreate(bundle);
        setContentView(R.layout.activity_car_bean_recharge_combo);
        ButterKnife.bind(this);
        // Undone in onDestroy; otherwise the bus would keep delivering events to a destroyed
        // activity.
        BusProvider.getBus().register(this);
        initBackBtn();
        initUI();
        getData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Any non-null RefreshEvent5 posted while this screen is registered closes it.
     */
    @Subscribe
    public void updateView(RefreshEvent5 event) {
        if (event != null) {
            finish();
        }
    }


    private void initUI() {
        vipApi = initApi1(CarPackageApi.class);
        titleNameText.setText("车豆充值");
        //创建微信接口实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Three tiles per row; pull refresh and load-more stay off because getData fetches the
        // whole combo list in one request.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);

        adapter = new CarBeanRechargeAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Alipay is the default, so the pay button has a method even if neither image is tapped.
        ivAlipaySelect.setSelected(true);
        ivWxpaySelect.setSelected(false);

        // Keeps a single combo selected by clearing every flag before flagging the tapped bean.
        // For example, with the first of three preselected, tapping the third clears the first,
        // sets the third and redraws all tiles.
        adapter.setOnItemClick(new CarBeanRechargeAdapter.OnItemClick() {
            @Override
            public void onItemClick(CarBeanComboBean carBeanComboBean) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                carBeanComboBean.setSelect(true);
                tvMoney.setText(InputUtil.formatTwoDecimals(carBeanComboBean.getSalePrice()));
                tvCarBean.setText(String.valueOf(carBeanComboBean.getCarBeanAmount()));
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void getData() {
        HashMap<String, Object> bodyParams = new HashMap<>();
        requestEnqueue(true, vipApi.getSaleCarBeanCombo(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                // Only an HTTP success with result code "10001" changes the screen; any other
                // answer or a failed call leaves the list and labels as they were.
                if (response.isSuccessful() && response.body().getResultCode().equals("10001")) {
                    String ResultContent = response.body().getResultContent();
                    // Returns before clearing, so empty content or "[]" keeps any earlier list on
                    // screen.
                    if (TextUtils.isEmpty(ResultContent) || ResultContent.equals("[]")) {
                        return;
                    }
                    List<CarBeanComboBean> listTemp = new Gson().fromJson(ResultContent, new TypeToken<List<CarBeanComboBean>>() {
                    }.getType());
                    list.clear();
                    list.addAll(listTemp);
                    // Preselects the first combo so the labels and the pay button have a default.
                    if (list.size() > 0) {
                        list.get(0).setSelect(true);
                        tvMoney.setText(InputUtil.formatTwoDecimals(list.get(0).getSalePrice()));
                        tvCarBean.setText(String.valueOf(list.get(0).getCarBeanAmount()));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });
    }


    /**
     * The two payment images act as a radio pair: selecting one deselects the other.
     */
    @OnClick({R.id.iv_alipay_select, R.id.iv_wxpay_select, R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alipay_select:
                ivAlipaySelect.setSelected(true);
                ivWxpaySelect.setSelected(false);
                break;
            case R.id.iv_wxpay_select:
                ivAlipaySelect.setSelected(false);
                ivWxpaySelect.setSelected(true);
                break;
            // Pays only for the first selected combo, passing 1 for WeChat or 2 for Alipay; with
            // nothing selected, as before the list loads, nothing happens.
            case R.id.tv_pay_btn:
                for (int i = 0; i < list.size(); i++) {  //获取选中的车豆套餐
                    if (list.get(i).isSelect()) {
                        if (ivWxpaySelect.isSelected()) {
                            createOrder(list.get(i), 1);
                        } else if (ivAlipaySelect.isSelected()) {
                            createOrder(list.get(i), 2);
                        }
                        break;
                    }
                }

                break;
        }
    }

    //创建交易订单
    private void createOrder(CarBeanComboBean carBeanComboBean, final int tag) {
        // The tag chooses both the PaymentType sent and the path taken on the response: 1 leads to
        // wxPay, 2 to aliPay.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("SaleNo", "");
        bodyParams.put("GoodsCode", carBeanComboBean.getComboId());
        bodyParams.put("Remark", "");
        if (tag == 1) {
            bodyParams.put("PaymentType", "PIC00020002");  //PIC00020002：微信支付 ，PIC00020003：支付宝支付
        } else if (tag == 2) {
            bodyParams.put("PaymentType", "PIC00020003");
        }
        requestEnqueue(true, vipApi.createCarBeanComboOrder(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful() && response.body().getResultCode().equals("10001")) {
                    String ResultContent = response.body().getResultContent();
                    if (tag == 1) {
                        WXOrderBean wxOrderBean = new Gson().fromJson(ResultContent, new TypeToken<WXOrderBean>() {
                        }.getType());
                        wxPay(carBeanComboBean, wxOrderBean.getPayNo(), wxOrderBean.getPayQRcodeUrl());

                    } else if (tag == 2) {
                        // Dropping the first and last characters unwraps a quoted string: a
                        // content of "A12", quotes included, becomes A12.
                        aliPay(carBeanComboBean, ResultContent.substring(1, ResultContent.length() - 1));
                    }

                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });
    }

    //获取交易信息
    private void wxPay(CarBeanComboBean carBeanComboBean, String payNo, String payQrcodeUrl) {
        // Asks the server for a signed WeChat app payment for the order's pay number, then copies
        // the returned fields into a PayReq.
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("product_id", payNo);
        bodyParams.put("body", carBeanComboBean.getComboName());
        bodyParams.put("detail", "");
        bodyParams.put("attach", "");
        // The price is sent in cents, rounded to the nearest cent: 12.5 gives 1250 and 0.29 gives
        // 29, even though 0.29 * 100 is slightly below 29 in floating point.
        bodyParams.put("total_fee", (int) Math.round(carBeanComboBean.getSalePrice() * 100));
        bodyParams.put("notify_url", "");
        requestEnqueue(true, vipApi.wechatAppPayment(RequestBodyBuilder.toRequestBody(bodyParams)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful() && response.body().getResultCode().equals("10001")) {
                    String ResultContent = response.body().getResultContent();
                    // The content is a flat JSON object of strings. Each lowercase key fills the
                    // matching PayReq field, and a missing key leaves that field null.
                    Map<String, String> resultunifiedorder = new Gson().fromJson(ResultContent, new TypeToken<Map<String, String>>() {
                    }.getType());

                    PayReq request = new PayReq();
                    request.appId = resultunifiedorder.get("appid");
                    request.partnerId = resultunifiedorder.get("partnerid");
                    request.prepayId = resultunifiedorder.get("prepayid");
                    request.nonceStr = resultunifiedorder.get("noncestr");
                    request.timeStamp = resultunifiedorder.get("timestamp");
                    request.packageValue = resultunifiedorder.get("package");
                    request.sign = resultunifiedorder.get("sign");
                    request.extData = "app data";
                    // Checked after the request is built but before sending, so without WeChat
                    // installed the user only sees a toast.
                    if (!LabelPrintHelper.isWxAppInstalled()) {
                        showToast("请安装微信", false);
                        return;
                    }
                    api.sendReq(request);
                }
            }

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });

    }

    //获取交易信息
    private void aliPay(CarBeanComboBean carBeanComboBean, final String resultContent) {
        // Sends the trade number to the server, whose reply carries the order string that payV2
        // consumes.
        final Map<String, String> params = new HashMap<String, String>();
        //交易号
        params.put("out_trade_no", resultContent);
        //商品说明
        params.put("subject", carBeanComboBean.getComboName());
        //金额
        params.put("total_amout", InputUtil.formatTwoDecimals(carBeanComboBean.getSalePrice()));
        //描述
        params.put("body", "");
        //支付宝回调地址
        params.put("ReturnUrl", "");
        params.put("NotifyUrl", "");
        requestEnqueue(true, vipApi.alipayAppPayment(RequestBodyBuilder.toRequestBody(params)), new Callback<YearPackageBean>() {
            @Override
            public void onResponse(Call<YearPackageBean> call, Response<YearPackageBean> response) {
                if (response.isSuccessful() && response.body().getResultCode().equals("10001")) {
                    // payV2 blocks until the user leaves the Alipay flow, so it runs on a new
                    // thread. Its result map is then posted to handler for the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarBeanRechargeActivity.this);
                            // The second argument asks the SDK to show its own loading view while
                            // paying.
                            Map<String, String> result = alipay.payV2(response.body().getResultContent(), true);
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

            @Override
            public void onFailure(Call<YearPackageBean> call, Throwable t) {

            }
        });


    }
}
