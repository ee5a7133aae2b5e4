/*
 * Runs the pay-by-wallet-balance screen for a scanned collection order: it checks the user's
 * balance-payment permission, resolves the scanned text into order info, loads the order and shows
 * its amount, items and the buyer's wallets, then submits payment from the chosen wallet. onCreate
 * binds views, initUI reads the scanned text and wires the controls, and initUserFunction starts
 * the network chain. When the text already contains "key=" the chain goes straight to initData,
 * otherwise getShortData first swaps it for a resolved payment URL. Loading the order sets the
 * shared dataBean and prefills the supplier through getAssJoinCompany. The pay button reads
 * dataBean, bagId, canUseBalance and supplierId, and submitData posts them.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.PayScanByBalanceOrderChildVO;
import com.solsaro.palmerp.vo.PayScanByBalanceOrderVO;
import com.solsaro.palmerp.vo.PayScanByTurnShortVO;
import com.solsaro.palmerp.vo.PayScanGetJoinAsscompanyVO;
import com.solsaro.palmerp.vo.UserFunctionExVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.OrderApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.Logger;
import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.CodecUtil;
import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;

public class PayScanByBalanceActivity extends BaseActivity {

    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_price_bottom)
    TextView tvOrderPriceBottom;
    @BindView(R.id.tv_personal_balance_money_show)
    TextView tvPersonalBalanceMoneyShow;
    @BindView(R.id.tv_personal_balance_money)
    TextView tvPersonalBalanceMoney;
    @BindView(R.id.check_personal)
    CheckBox checkPersonal;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.view_personal)
    View viewPersonal;
    @BindView(R.id.tv_business_balance_money_show)
    TextView tvBusinessBalanceMoneyShow;
    @BindView(R.id.tv_business_balance_money)
    TextView tvBusinessBalanceMoney;
    @BindView(R.id.check_business)
    CheckBox checkBusiness;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.view_business)
    View viewBusiness;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.recycleView)
    NoSRecycleView recycleView;
    @BindView(R.id.cv_part_info)
    CardView cvPartInfo;
    @BindView(R.id.tv_order_collect)
    TextView tvOrderCollect;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private PayScanByBalanceAdapter payScanByBalanceAdapter;
    /**
     * Backing list shared with the adapter; initData appends parsed order lines and then notifies
     * the adapter.
     */
    private List<PayScanByBalanceOrderChildVO> contentBeans = new ArrayList<>();
    /**
     * Holds the scanned text from the launching intent, and is replaced by the resolved mobile
     * payment URL when getShortData succeeds.
     */
    private String resultStr;
    /**
     * Currency prefix read from resources and put before every amount shown.
     */
    private String priceStr;
    private OrderApi orderGoodsApi;
    /**
     * Stays null until the order detail loads; the pay handler relies on this to leave bagId at 0
     * and stop early.
     */
    private PayScanByBalanceOrderVO.DataBean dataBean;
    /**
     * 0 means no supplier chosen; set by the picker result or the prefill in getAssJoinCompany,
     * and reset to 0 by the delete icon.
     */
    private long supplierId;
    /**
     * Chosen wallet id, recomputed on every pay tap; 0 means no wallet selected.
     */
    private long bagId;
    /**
     * Balance of the chosen wallet, recomputed with bagId and compared with the trade amount
     * before paying.
     */
    private double canUseBalance;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 101 belongs to the supplier picker opened from tvSupplierName; the
            // picked client arrives as the Serializable "client" inside the "bundle" extra.
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean typeBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                supplierId = typeBean.getAssCompanyId();
                tvSupplierName.setText(typeBean.getAssCompanyName());
                ivDelSupplierName.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scan_by_balance);
        // Views must be bound before initUI and initUserFunction touch any of them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs last because its callbacks read resultStr and the adapter, both set up in initUI.
        initUserFunction();
    }

    private void initUI() {
        priceStr = getResources().getString(R.string.price_str);
        titleNameText.setText("订单支付");
        // OrderApi is served by the mall host.
        ProgressHelper.useApi1();
        orderGoodsApi = RetrofitClient.getInstance().getService(OrderApi.class);
        // May be null, in which case initUserFunction never starts loading the order.
        resultStr = getIntent().getStringExtra("resultStr");
        // Item clicks are ignored; the list only displays the order lines.
        payScanByBalanceAdapter = new PayScanByBalanceAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int type, int position) {

            }
        });
        LinearLayoutManager orderchildrenLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(orderchildrenLayoutManager);
        recycleView.setAdapter(payScanByBalanceAdapter);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        // Selection is driven by click listeners rather than checked-change listeners, so a
        // programmatic setChecked in initData does not clear the other box.
        checkPersonal.setOnCheckedChangeListener(null);
        // Checking one wallet unchecks the other, so at most one is checked; unchecking the
        // checked box leaves neither selected, which the pay handler reports as no account chosen.
        checkPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPersonal.isChecked()) {
                    checkBusiness.setChecked(false);
                }
            }
        });
        checkBusiness.setOnCheckedChangeListener(null);
        checkBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBusiness.isChecked()) {
                    checkPersonal.setChecked(false);
                }
            }
        });
        tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayScanByBalanceActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("ChainFuncType", 2);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
            }
        });

        // Clearing the supplier resets supplierId to 0 so the pay handler will ask for a supplier
        // again.
        ivDelSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierId = 0;
                tvSupplierName.setText("");
                ivDelSupplierName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Prefills the supplier with the company that the shown code looks up by the order's seller
     * id.
     */
    private void getAssJoinCompany(long saleErpId) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("AuthorizeMerchantId", saleErpId);
        requestEnqueue(false, erpApi.getAssByAuthMchId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PayScanGetJoinAsscompanyVO>() {
            @Override
            public void onResponse(Call<PayScanGetJoinAsscompanyVO> apiCall, Response<PayScanGetJoinAsscompanyVO> apiResponse) {
                // Only status "1" with non-null content fills the supplier, and it replaces
                // whatever supplier is on screen when the response arrives.
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1") && apiResponse.body().getContent() != null) {
                    tvSupplierName.setText(apiResponse.body().getContent().getAssShortName());
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    supplierId = apiResponse.body().getContent().getId();
                }
            }

            @Override
            public void onFailure(Call<PayScanGetJoinAsscompanyVO> apiCall, Throwable t) {

            }
        });
    }

    /**
     * Turns a short scanned link into the full mobile payment URL before loading the order; isAuth
     * is only carried through to initData.
     */
    private void getShortData(boolean isAuth) {
        Map<String, Object> map = new HashMap<>();
        map.put("shortUrl", resultStr);
        Map<String, Object> maps = new HashMap<>();
        // The request body is the JSON {"shortUrl": ...}, passed through CodecUtil.gzipString and
        // sent under the "data" key without the header wrapper used for ErpApi calls.
        String enc = new Gson().toJson(map);
        maps.put("data", CodecUtil.gzipString(enc));
        requestEnqueue(true, orderGoodsApi.getPayUrl(RequestBodyBuilder.toRequestBody(maps)), new Callback<PayScanByTurnShortVO>() {
            @Override
            public void onResponse(Call<PayScanByTurnShortVO> apiCall, Response<PayScanByTurnShortVO> apiResponse) {
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().isSuccess()) {
                        // Overwriting resultStr means initData parses the resolved URL instead of
                        // the scanned text.
                        resultStr = apiResponse.body().getData().getMobilePayUrl();
                        initData(isAuth);
                    }
                }
            }

            @Override
            public void onFailure(Call<PayScanByTurnShortVO> apiCall, Throwable t) {

            }
        });
    }

    private void initData(boolean isAuth) {
        // the order info is the value after the first '='
        String[] data = resultStr.split("=", 2);
        if (data != null && data.length >= 2) {
            String data2 = data[1];
            Map<String, Object> map = new HashMap<>();
            map.put("orderInfo", data2);
            requestEnqueue(true, orderGoodsApi.getCollectOrderDetail(RequestBodyBuilder.toRequestBody(map)), new Callback<PayScanByBalanceOrderVO>() {
                @Override
                public void onResponse(Call<PayScanByBalanceOrderVO> apiCall, Response<PayScanByBalanceOrderVO> apiResponse) {
                    if (apiResponse.isSuccessful() && apiResponse.body().isSuccess()) {
                        // dataBean is set before any check below, so the pay handler can read it
                        // even when payment gets blocked.
                        dataBean = apiResponse.body().getData();
                        getAssJoinCompany(dataBean.getSaleErpId());
                        tvOrderPrice.setText(priceStr + MoneyFormatter.formatAmountSpan(dataBean.getTradeAmount()));
                        tvOrderPriceBottom.setText(MoneyFormatter.formatAmountSpan(dataBean.getTradeAmount()));
                        tvOrderRemark.setText(dataBean.getRemark());
                        tvOrderCollect.setText(dataBean.getCollectName());

                        // The order lines come as a JSON array string; when it is empty the items
                        // card is hidden.
                        if (!TextUtils.isEmpty(dataBean.getOrderDetailJson())) {
                            Gson gson = new Gson();
                            List<PayScanByBalanceOrderChildVO> itemContentBeanList = gson.fromJson(dataBean.getOrderDetailJson(), new TypeToken<List<PayScanByBalanceOrderChildVO>>() {
                            }.getType());
                            // Lines are appended without clearing, so the list holds every batch
                            // loaded so far.
                            contentBeans.addAll(itemContentBeanList);
                            payScanByBalanceAdapter.notifyDataSetChanged();
                            cvPartInfo.setVisibility(View.VISIBLE);
                        } else {
                            cvPartInfo.setVisibility(View.GONE);
                        }

                        // Paid and cancelled states are checked before the permission, so those
                        // orders show their status stamp even for users without the permission.
                        if (TextUtils.equals("paid", dataBean.getStatus())) {
                            //该订单已支付
                            showErrorTip("该订单已支付");
                            ivOrderStatus.setVisibility(View.VISIBLE);
                            ivOrderStatus.setImageResource(R.mipmap.pic_yizhifu);
                        } else if (TextUtils.equals("cancelled", dataBean.getStatus())) {
                            //该订单已取消
                            showErrorTip("该订单已取消");
                            ivOrderStatus.setVisibility(View.VISIBLE);
                            ivOrderStatus.setImageResource(R.mipmap.pic_yiquxiao);
                        } else {
                            //判断功能是否有权限
                            if (!isAuth) {
                                showErrorTip("您当前没有余额支付权限");
                                return;
                            }
                            //判断登录的店铺和卖家店铺是否一致
                            if (dataBean.getBuyErpId() == dataBean.getSaleErpId()) {
                                showErrorTip("不可支付本店铺订单");
                                return;
                            }
                            // Payment needs the open flag equal to 1 and a non-empty wallet list;
                            // a null list is tested before size so it cannot throw.
                            if (dataBean.getOpenBagFlag() != 1 || dataBean.getMoneyBagList() == null || dataBean.getMoneyBagList().size() <= 0) {
                                showErrorTip("当前店铺未开通余额支付功能");
                                return;
                            }
                            //有一个余额包，显示对私钱包
                            if (dataBean.getMoneyBagList().size() == 1) {
                                llPersonal.setVisibility(View.VISIBLE);
                                viewPersonal.setVisibility(View.VISIBLE);
                                llBusiness.setVisibility(View.GONE);
                                viewBusiness.setVisibility(View.GONE);

                                tvPersonalBalanceMoneyShow.setText(dataBean.getMoneyBagList().get(0).getBagType());
                                tvPersonalBalanceMoney.setText(priceStr+MoneyFormatter.twoDecimalFormat.format(dataBean.getMoneyBagList().get(0).getBalance()));
                                // With one wallet it is preselected without comparing its balance;
                                // the pay handler checks the balance later.
                                checkPersonal.setChecked(true);
                                //有两个余额包，显示对私和对公钱包
                            } else if (dataBean.getMoneyBagList().size() == 2) {
                                llBusiness.setVisibility(View.VISIBLE);
                                llPersonal.setVisibility(View.VISIBLE);
                                viewBusiness.setVisibility(View.VISIBLE);
                                viewPersonal.setVisibility(View.VISIBLE);

                                tvPersonalBalanceMoneyShow.setText(dataBean.getMoneyBagList().get(0).getBagType());
                                tvPersonalBalanceMoney.setText(priceStr+MoneyFormatter.twoDecimalFormat.format(dataBean.getMoneyBagList().get(0).getBalance()));
                                tvBusinessBalanceMoneyShow.setText(dataBean.getMoneyBagList().get(1).getBagType());
                                tvBusinessBalanceMoney.setText(priceStr+MoneyFormatter.twoDecimalFormat.format(dataBean.getMoneyBagList().get(1).getBalance()));

                                //判断余额是否足够，优先对私
                                boolean isShow = false;
                                if (dataBean.getMoneyBagList().get(0).getBalance() >= dataBean.getTradeAmount()) {
                                    isShow = true;
                                    checkPersonal.setChecked(true);
                                }
                                if (dataBean.getMoneyBagList().get(1).getBalance() >= dataBean.getTradeAmount() && !isShow) {
                                    checkBusiness.setChecked(true);
                                }
                            }
                        }
                    } else {
                        // A failed business result shows the server message; an unsuccessful HTTP
                        // response with no body shows nothing.
                        if (apiResponse.body() != null)
                            showToast(apiResponse.body().getMsg(), false);
                    }
                }

                @Override
                public void onFailure(Call<PayScanByBalanceOrderVO> apiCall, Throwable t) {

                }
            });
        }
    }

    /**
     * Puts the page in the blocked state: wallet rows hidden, message shown, pay button greyed and
     * disabled, so its click handler cannot run.
     */
    private void showErrorTip(String tip) {
        llBusiness.setVisibility(View.GONE);
        llPersonal.setVisibility(View.GONE);
        viewBusiness.setVisibility(View.GONE);
        viewPersonal.setVisibility(View.GONE);
        tvErrorTip.setVisibility(View.VISIBLE);
        tvErrorTip.setText(tip);
        tvPay.setBackground(getResources().getDrawable(R.drawable.bg_grey_radius_22dp));
        tvPay.setEnabled(false);
    }

    /**
     * Asks whether the logged-in user holds the balance-payment function for the current merchant,
     * then loads the order with that answer, and also wires the pay button.
     */
    private void initUserFunction() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> dataMap = new HashMap<>();
        List<Integer> merchantIds = new ArrayList<>();
        // The query takes a list of merchant ids; only the logged-in merchant is sent.
        merchantIds.add(LoginUtil.getMchId(this));
        dataMap.put("MerchantIds", merchantIds);
        dataMap.put("UserId", LoginUtil.getUserId(this));
        dataMap.put("FunctionKey", "finance.onlinewallet.balancepaid");
        requestEnqueue(true, erpApi.existUserFunction(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataMap))), new Callback<UserFunctionExVO>() {
            @Override
            public void onResponse(Call<UserFunctionExVO> apiCall, Response<UserFunctionExVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals("1", apiResponse.body().getStatus())) {
                    // Text containing "key=" is treated as a full payment URL; any other non-null
                    // text is treated as a short link needing resolution.
                    if (resultStr != null && resultStr.contains("key=")) {
                        initData(apiResponse.body().isContent());
                    } else if (resultStr != null) {
                        getShortData(apiResponse.body().isContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserFunctionExVO> apiCall, Throwable t) {

            }
        });

        // The listener is attached right away, before the permission answer; until the order
        // loads, dataBean is null and a tap stops at the wallet check.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil rejects are dropped, so rapid taps cannot open several
                // confirmation dialogs.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }
                // Reset on each tap so a wallet chosen on an earlier tap cannot leak into this
                // one.
                bagId = 0;
                canUseBalance = 0;
                if (checkPersonal.isChecked()) {
                    // Each lookup checks the list size for its index, so a business selection with
                    // only one wallet leaves bagId at 0.
                    if (dataBean != null && dataBean.getMoneyBagList() != null && dataBean.getMoneyBagList().size() > 0) {
                        bagId = dataBean.getMoneyBagList().get(0).getBagId();
                        canUseBalance = dataBean.getMoneyBagList().get(0).getBalance();
                    }
                } else if (checkBusiness.isChecked()) {
                    if (dataBean != null && dataBean.getMoneyBagList() != null && dataBean.getMoneyBagList().size() > 1) {
                        bagId = dataBean.getMoneyBagList().get(1).getBagId();
                        canUseBalance = dataBean.getMoneyBagList().get(1).getBalance();
                    }
                } else {
                    bagId = 0;
                    canUseBalance = 0;
                }
                // This check must stay before the trade-amount access below, because a null
                // dataBean always leaves bagId at 0; a wallet whose id is 0 also counts as
                // unselected.
                if (bagId == 0) {
                    showToast("请选择付款账户", false);
                    return;
                }
                // Equal amounts pass: a trade of 50.00 against a balance of 50.00 is allowed,
                // while 50.01 is refused.
                if (dataBean.getTradeAmount() > canUseBalance) {
                    showToast("所选账户余额不足", false);
                    return;
                }
                if (supplierId == 0) {
                    showToast("请选择关联供应商", false);
                    return;
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder("确定要支付吗？");
                // Only the confirm button submits; the cancel callback does nothing and the page
                // stays as it is.
                NormalShowDialog.DialogCallBack callBack = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {
                        submitData();
                    }
                };
                NormalShowDialog.DialogCallBack callBackNo = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {
                    }
                };
                NormalShowDialog sureDialog = new NormalShowDialog(PayScanByBalanceActivity.this, spannableString, "提示", "确定", "取消", false, callBack, callBackNo);
                sureDialog.show();
            }
        });
    }

    /**
     * Posts the payment using the state gathered by the pay handler: supplierId, bagId and the
     * loaded order's id.
     */
    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("supplierId", supplierId);
        // The supplier name is taken from the text shown, which the picker, the prefill or the
        // delete icon last set.
        map.put("supplierName", tvSupplierName.getText().toString());
        map.put("bagId", bagId);
        map.put("orderId", dataBean.getId());
        Logger.info(map.toString());
        requestEnqueue(true, orderGoodsApi.payByBalance(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseOrderVO>() {
            @Override
            public void onResponse(Call<BaseOrderVO> apiCall, Response<BaseOrderVO> apiResponse) {
                // On success the screen closes after the toast; a business failure shows the
                // server message and keeps the screen open so the user can try again.
                if (apiResponse.isSuccessful()) {
                    if (apiResponse.body().isSuccess()) {
                        showToast("支付成功", true);
                        finish();
                    } else {
                        showToast(apiResponse.body().getMsg(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseOrderVO> apiCall, Throwable t) {

            }
        });
    }

}
