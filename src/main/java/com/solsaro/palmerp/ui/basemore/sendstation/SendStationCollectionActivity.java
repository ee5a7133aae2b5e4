/*
 * Screen for recording station collections of payment on delivery for one garage. It loads the
 * garage's order detail and lists every order with a positive collect amount. The user can select
 * orders and edit amounts, then register collections or cancel registrations through a batch
 * request, or share a payment QR code image through the WeChat SDK. The list contentBeans is
 * shared with the adapter, and the tagStatus counter is shared with the polling code. Each load
 * runs initData, then updateUI, which starts a chain of getPayStatus and getPayStatusStart calls
 * that repeats every five seconds until a payment is seen or the chain goes stale. Leaving returns
 * RESULT_OK when something changed.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseOrderVO;
import com.solsaro.palmerp.vo.PayStatusCheckBatchVO;
import com.solsaro.palmerp.vo.SendStationPhoneListVO;
import com.solsaro.palmerp.vo.SendStationSendingDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SendStationListSelectPhoneDialog;
import com.solsaro.palmerp.widget.WareHouseEditPriceNormalDialog;
import com.solsaro.palmerp.widget.WarehouseSendCollectionDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.ProgressHelper;
import app.network.Logger;
import app.network.RetrofitClient;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.MoneyFormatter;
import app.permission.QrCodeHelper;

public class SendStationCollectionActivity extends BaseActivity {

    @BindView(R.id.iv_call_btn)
    ImageView ivCallBtn;
    @BindView(R.id.tv_collection_name)
    TextView tvCollectionName;
    @BindView(R.id.tv_wait_pay_money)
    TextView tvWaitPayMoney;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_box_amount)
    TextView tvBoxAmount;
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_collect_money_has)
    TextView tvCollectMoneyHas;
    @BindView(R.id.tv_collect_money_un)
    TextView tvCollectMoneyUn;
    @BindView(R.id.tv_collect_order_amount)
    TextView tvCollectOrderAmount;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_select_ass)
    TextView tvTotalSelectAss;
    @BindView(R.id.tv_total_select_unpay)
    TextView tvTotalSelectUnpay;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_collect)
    DrawableCenterTextView dctvCollect;
    @BindView(R.id.ll_share_content)
    LinearLayout llShareContent;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.ll_collect_money_un)
    LinearLayout llCollectMoneyUn;
    @BindView(R.id.rl_content_view)
    RelativeLayout rlContentView;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * Built in initUI over the same contentBeans instance, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private SendStationCollectionAdapter sendStationCollectionAdapter;

    /**
     * Rebuilt in place by updateUI and never reassigned, because the adapter keeps this exact
     * list; it holds only orders whose collect amount is above zero.
     */
    List<SendStationSendingDetailVO.Data.OrderList> contentBeans = new ArrayList<>();
    /**
     * Set after a cancel succeeds or after polling sees a payment; onBack reads it to decide
     * whether to return RESULT_OK.
     */
    private boolean hasChange;
    /**
     * Read from the intent with a default of 0 and sent unchanged in the detail request.
     */
    private long garageId;
    private String orderIds;
    /**
     * Header of the last successful load; it stays null until then, so the call button does
     * nothing before the first response.
     */
    private SendStationSendingDetailVO.Data headData;
    /**
     * Passed as exact target sizes to createScaledBitmap, so the thumbnail is 400 by 350 whatever
     * the shape of the captured panel.
     */
    private static final int THUMB_SIZE_W = 400;
    private static final int THUMB_SIZE_H = 350;

    /**
     * Generation counter for pay-status polling. A delayed check goes ahead only while its
     * captured value equals this field, so only the newest chain keeps running. For example, the
     * first load sets it to 1 and starts chain 1; a refresh sets it to 2, and chain 1's pending
     * check sees 1 != 2 and stops.
     */
    private int tagStatus = 0;
    /**
     * Created during construction, so it uses that thread's looper; its delayed checks run there.
     */
    private final Handler payStatusHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_station_collection);
        // Binding has to follow setContentView because the bound views come from the inflated
        // layout, and initUI uses them at once.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Bumping the tag first means a pay-status response that arrives after destroy and posts
        // again carries a stale tag, so its check does nothing; removing callbacks then drops any
        // check already waiting.
        tagStatus = tagStatus + 1;
        payStatusHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // onBack calls finish, setting the result first if anything changed, before the
                // default key handling runs.
                onBack();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUI() {
        titleNameText.setText("代收货款");
        // The order id string is passed to the detail request exactly as received.
        orderIds = getIntent().getStringExtra("orderIds");
        garageId = getIntent().getLongExtra("garageId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Loading more is switched off, so only pull-to-refresh (onRefresh) fetches data, and
        // onLoadMore stays empty.
        recyclerview.setLoadingMoreEnabled(false);
        sendStationCollectionAdapter = new SendStationCollectionAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int action) {
                // action selects what to do: 0 shows the pay QR code and shares it, 1 toggles
                // selection, and 2 edits the amount to collect.
                if (action == 0) {
                    // Fills the share panel with the row's supplier and collect amount before
                    // capturing it; the QR code is drawn at 1000 by 1000 pixels and shared only
                    // when the row has a pay URL.
                    tvCollectionName.setText(contentBeans.get(pos).getSupplierName());
                    tvWaitPayMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBeans.get(pos).getCollectAmount()));
                    if (contentBeans.get(pos).getPayUrl() != null) {
                        ivQrcode.setImageBitmap(QrCodeHelper.createQrCodeBitmap(contentBeans.get(pos).getPayUrl(), 1000, 1000));
                        shareWX();
                    }
                } else if (action == 1) {
                    // Totals count only rows whose collect method is not "online". The select-all
                    // box is checked only when every such row is selected. For example, with
                    // offline rows owing 50 and 30 both selected, the totals are 2 and 80 and the
                    // box is checked; deselecting the 30 row gives 1 and 50 and unchecks it.
                    contentBeans.get(pos).setSelect(!contentBeans.get(pos).isSelect());
                    sendStationCollectionAdapter.notifyDataSetChanged();
                    double totalUnPay = 0;
                    int totalAss = 0;
                    boolean isSelectAll = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!TextUtils.equals(contentBeans.get(i).getCollectMethod(), "online")) {
                            if (!contentBeans.get(i).isSelect()) {
                                isSelectAll = false;
                            } else {
                                totalAss++;
                                totalUnPay = totalUnPay + contentBeans.get(i).getUnCollectMoney();
                            }
                        }
                    }
                    selectCheckBox.setChecked(isSelectAll);
                    tvTotalSelectAss.setText(String.valueOf(totalAss));
                    tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalUnPay));
                } else if (action == 2) {
                    // The dialog opens with the row's current input amount. A confirmed 0 is
                    // ignored, and a value above the uncollected amount is rejected with a toast.
                    // For example, with 100 uncollected, 120 is refused, while 60 is stored and
                    // later sent as that order's amount.
                    WareHouseEditPriceNormalDialog wareHouseEditPriceNormalDialog = new WareHouseEditPriceNormalDialog(SendStationCollectionActivity.this, contentBeans.get(pos).getInputMoney(), new WareHouseEditPriceNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(double inputKufangMoney) {
                            if (inputKufangMoney != 0) {
                                if (inputKufangMoney > contentBeans.get(pos).getUnCollectMoney()) {
                                    showToast("输入金额不能大于未收金额", false);
                                    return;
                                }
                                contentBeans.get(pos).setInputMoney(inputKufangMoney);
                                sendStationCollectionAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    wareHouseEditPriceNormalDialog.show();
                }
            }
        });
        recyclerview.setAdapter(sendStationCollectionAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData(true);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Starts the first load: refresh triggers onRefresh, which calls initData with the
        // progress bar shown.
        recyclerview.refresh();
        selectCheckBox.setChecked(true);
        // Clearing the checked listener leaves only the click handler below to react, so
        // setChecked calls made in code (updateUI, row toggles) never re-run the totals.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the box has already flipped, so isChecked is the new
                // state; it is copied to every non-online row, and unchecking leaves both totals
                // at 0.
                int totalSelectOrderNum = 0;
                double totalSelectMoney = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (!TextUtils.equals(contentBeans.get(i).getCollectMethod(), "online")) {
                        contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                        if (selectCheckBox.isChecked()) {
                            totalSelectOrderNum = totalSelectOrderNum + 1;
                            totalSelectMoney = totalSelectMoney + contentBeans.get(i).getUnCollectMoney();
                        }
                    }
                }
                tvTotalSelectAss.setText(String.valueOf(totalSelectOrderNum));
                tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalSelectMoney));
                sendStationCollectionAdapter.notifyDataSetChanged();
            }
        });
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selected, non-online rows that already have collected money can be
                // cancelled, each sent with amount 0; if there are none, a toast is shown and no
                // dialog opens.
                List<Map<String, Object>> batchList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getCollectedMoney() > 0 && !TextUtils.equals(contentBeans.get(i).getCollectMethod(), "online")) {
                        Map<String, Object> itenmMap = new HashMap<>();
                        itenmMap.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                        itenmMap.put("orderId", contentBeans.get(i).getOrderId());
                        itenmMap.put("amount", 0);
                        batchList.add(itenmMap);
                    }
                }
                if (batchList.size() == 0) {
                    showToast("请勾选可取消登记的单据", false);
                    return;
                }
                SpannableStringBuilder sb = new SpannableStringBuilder("确定要取消登记吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(SendStationCollectionActivity.this, sb, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int pos2) {
                        // The list is rebuilt when the user confirms so it matches the rows at
                        // that moment; batchSendData with false marks the request as a cancel.
                        List<Map<String, Object>> batchList = new ArrayList<>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect() && contentBeans.get(i).getCollectedMoney() > 0 && !TextUtils.equals(contentBeans.get(i).getCollectMethod(), "online")) {
                                Map<String, Object> itenmMap = new HashMap<>();
                                itenmMap.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                                itenmMap.put("orderId", contentBeans.get(i).getOrderId());
                                itenmMap.put("amount", 0);
                                batchList.add(itenmMap);
                            }
                        }
                        batchSendData(batchList, false);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int pos2) {
                    }
                });
                normalShowDialog.show();
            }
        });
        dctvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, this filter does not skip online rows: any selected row with an
                // uncollected amount counts. Each row sends its input amount. For example, two
                // rows with collect amounts 100 and 200 and uncollected 100 and 50 give the dialog
                // 2 orders, 300 and 150.
                List<Map<String, Object>> batchList = new ArrayList<>();
                int orderCount = 0;
                double shichouOrderMoney = 0;
                double shouhuoOrderMoney = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getUnCollectMoney() > 0) {
                        Map<String, Object> itenmMap = new HashMap<>();
                        itenmMap.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                        itenmMap.put("orderId", contentBeans.get(i).getOrderId());
                        itenmMap.put("amount", contentBeans.get(i).getInputMoney());
                        orderCount = orderCount + 1;
                        shichouOrderMoney = shichouOrderMoney + contentBeans.get(i).getCollectAmount();
                        shouhuoOrderMoney = shouhuoOrderMoney + contentBeans.get(i).getUnCollectMoney();
                        batchList.add(itenmMap);
                    }
                }
                if (batchList.size() == 0) {
                    showToast("请勾选可代收的单据", false);
                    return;
                }
                SpannableStringBuilder sb = new SpannableStringBuilder("确定要代收吗？");
                WarehouseSendCollectionDialog normalShowDialog = new WarehouseSendCollectionDialog(SendStationCollectionActivity.this, sb, orderCount, shichouOrderMoney, shouhuoOrderMoney, new WarehouseSendCollectionDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pos, int pos2) {
                        // Rebuilt at confirmation; passing true makes a successful reply close the
                        // screen with RESULT_OK.
                        List<Map<String, Object>> batchList = new ArrayList<>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect() && contentBeans.get(i).getUnCollectMoney() > 0) {
                                Map<String, Object> itenmMap = new HashMap<>();
                                itenmMap.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                                itenmMap.put("orderId", contentBeans.get(i).getOrderId());
                                itenmMap.put("amount", contentBeans.get(i).getInputMoney());
                                batchList.add(itenmMap);
                            }
                        }
                        batchSendData(batchList, true);
                    }
                });
                normalShowDialog.show();
            }
        });

        ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headData != null) {
                    // Uses the garage id from the loaded header, not the one from the intent.
                    getPhoneListData(headData.getGarageId());
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    /**
     * RESULT_OK tells the caller that collections changed and its data should be reloaded;
     * otherwise the screen just closes.
     */
    private void onBack() {
        if (hasChange) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Shows the progress dialog, captures the share panel on the UI thread and sends it on a new thread.
     * wXsharePic dismisses the dialog on every path.
     */
    private void shareWX() {
        dialog.show();
        // getViewBp touches views, so it runs here on the main thread; the background thread only
        // receives the finished bitmap.
        final Bitmap shareBp = getViewBp();
        new Thread() {
            @Override
            public void run() {
                wXsharePic(SendStationCollectionActivity.this, shareBp, true);
            }
        }.start();
    }

    /**
     * Rebuilds the list from a response. Non-online rows start selected, and every row's input
     * amount is reset to its uncollected amount, so edits are lost on each reload. It then shows
     * the totals and starts a fresh polling chain.
     */
    private void updateUI(SendStationSendingDetailVO.Data data) {
        // Cleared rather than replaced because the adapter holds this same list.
        contentBeans.clear();
        headData = data;
        tvCustomerName.setText(data.getGarageName());
        tvAssName.setText(data.getFullAddress());
        tvBoxAmount.setText(String.valueOf(data.getBoxNum()));
        tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(data.getCollectAmount()));
        tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(data.getCollectedMoney()));
        tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(data.getUnCollectMoney()));
        tvCollectOrderAmount.setText(String.valueOf(data.getOrderNum()));
        tvPayName.setText(data.getGarageName());
        if (data.getOrderInfoList() != null) {
            for (int i = 0; i < data.getOrderInfoList().size(); i++) {
                // Orders with a collect amount of zero or less are left out of the list.
                if (data.getOrderInfoList().get(i).getCollectAmount() > 0) {
                    contentBeans.add(data.getOrderInfoList().get(i));
                }
            }
        }
        int totalSelectOrderNum = 0;
        double totalSelectMoney = 0;

        for (int i = 0; i < contentBeans.size(); i++) {
            if (!TextUtils.equals(contentBeans.get(i).getCollectMethod(), "online")) {
                contentBeans.get(i).setSelect(true);
                totalSelectOrderNum = totalSelectOrderNum + 1;
                totalSelectMoney = totalSelectMoney + contentBeans.get(i).getUnCollectMoney();
            }
            contentBeans.get(i).setInputMoney(contentBeans.get(i).getUnCollectMoney());
        }
        // The collect button is hidden when the selected offline total is not above zero, for
        // example when all rows are online.
        if (totalSelectMoney > 0) {
            dctvCollect.setVisibility(View.VISIBLE);
        } else {
            dctvCollect.setVisibility(View.GONE);
        }
        tvTotalSelectAss.setText(String.valueOf(totalSelectOrderNum));
        tvTotalSelectUnpay.setText(MoneyFormatter.formatAmountSpan(totalSelectMoney));
        sendStationCollectionAdapter.setPayName(data.getGarageName());
        sendStationCollectionAdapter.notifyDataSetChanged();
        if (contentBeans.size() > 0) {
            // The box is checked whenever there is any row, even if every row is online and
            // nothing is actually selected.
            selectCheckBox.setChecked(true);
        } else {
            selectCheckBox.setChecked(false);
        }
        // The new value makes any earlier chain stale before this load's chain starts.
        tagStatus = tagStatus + 1;
        getPayStatus(tagStatus);
    }

    /**
     * Captures the share panel: it enables the drawing cache, measures the view at its current
     * exact width and height, lays it out at its current position, and takes the measured region
     * from the cache before the cache is disabled and destroyed.
     */
    public Bitmap getViewBp() {
        View view = llShareContent;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        int w = View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(view.getHeight(),
                View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
        Bitmap mBp = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return mBp;
    }

    /**
     * Sends garageId and orderIds. A successful reply with data goes to updateUI, and a failed
     * reply shows the server message. The refresh indicator is stopped on every path, including
     * network failure. Polling reloads pass false, so no progress bar is shown.
     */
    private void initData(final boolean isShowProgressBar) {
        Map<String, Object> map = new HashMap<>();
        map.put("garageId", garageId);
        map.put("orderIds", orderIds);
        ProgressHelper.useApi1();
        requestEnqueue(isShowProgressBar, RetrofitClient.getInstance().getService(ErpApi.class).stationGarageOrderDetail(RequestBodyBuilder.toRequestBody(map)), new Callback<SendStationSendingDetailVO>() {
            @Override
            public void onResponse(Call<SendStationSendingDetailVO> call, Response<SendStationSendingDetailVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    if (response.body().getData() != null) {
                        updateUI(response.body().getData());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SendStationSendingDetailVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Checks with the application's shared WeChat API instance rather than creating a new one.
     */
    public static boolean isWxAppInstalled() {
        IWXAPI api = PalmErpApplication.wxApi;
        return api.isWXAppInstalled();
    }

    /**
     * Runs on the background thread started by shareWX; toasts go through runOnUiThread, and the
     * progress dialog is dismissed on each of the three exits.
     */
    public void wXsharePic(Context context, Bitmap bmp, boolean isSessionTo) {
        if (bmp == null || bmp.isRecycled()) {
            Logger.info("图片为空");
            dialog.dismiss();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("您还没有安装微信", false);
                    dialog.dismiss();
                }
            });
            return;
        }
        WXImageObject wxImg;
        // Images taller than 1.5 times their width are sent as compressed JPEG bytes aimed at 5000
        // bytes, and others as the bitmap itself. For example, 600x1000 uses bytes (1000 > 900),
        // while 600x800 does not.
        if (bmp.getHeight() > bmp.getWidth() * 1.5) {
            wxImg = new WXImageObject(bmpToByteArray(bmp, 5000));
        } else {
            wxImg = new WXImageObject(bmp);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImg;
        // The thumbnail has to be scaled before recycle, since a recycled bitmap's pixels can no
        // longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE_W, THUMB_SIZE_H, true);
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, 32); // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "img" followed by the current milliseconds, so each request gets a
        // distinct id that the SDK echoes in its response.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // shareWX always passes true, so shares go to a chat session rather than the timeline.
        req.scene = isSessionTo ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        dialog.dismiss();
    }

    /**
     * Compresses at JPEG quality 100, then, while the output is larger than maxBytes, compresses
     * again at 100, 90 and so on down to 20. When the counter reaches 10 it stops and returns the
     * last output, even if that is still over the limit; a 32-byte target therefore usually ends
     * at quality 20.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int maxBytes) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int tempSize = 100;
        while (true) {
            if (output.toByteArray().length > maxBytes) {
                if (tempSize != 10) {
                    output.reset();
                    bmp.compress(Bitmap.CompressFormat.JPEG, tempSize, output);
                    tempSize -= 10;
                    continue;
                }
                break;
            } else {
                break;
            }
        }
        return output.toByteArray();
    }

    /**
     * A null type gives only the millisecond digits; otherwise the type is prefixed, because the
     * conditional binds before the concatenation.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * isDaosou true registers collections and, on success, closes with RESULT_OK. False adds
     * optFlag "cancel", sets hasChange and refreshes the list. Server errors show a toast; network
     * failures are ignored.
     */
    private void batchSendData(List<Map<String, Object>> batchList, final boolean isDaosou) {
        Map map = new HashMap();
        map.put("batchList", batchList);
        if (!isDaosou) {
            map.put("optFlag", "cancel");

        }
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationBatchCollectMoney(RequestBodyBuilder.toRequestBody(map))
                , new Callback<BaseOrderVO>() {
                    @Override
                    public void onResponse(Call<BaseOrderVO> call, Response<BaseOrderVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (isDaosou) {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                hasChange = true;
                                recyclerview.refresh();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseOrderVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends the given id under the key assId and, on success, opens a dialog listing the returned
     * phone numbers.
     */
    private void getPhoneListData(long id) {
        Map map = new HashMap();
        map.put("assId", id);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).stationPhoneList(RequestBodyBuilder.toRequestBody(map))
                , new Callback<SendStationPhoneListVO>() {
                    @Override
                    public void onResponse(Call<SendStationPhoneListVO> call, Response<SendStationPhoneListVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            SendStationListSelectPhoneDialog selectConfirmDialog = new SendStationListSelectPhoneDialog(SendStationCollectionActivity.this, response.body().getData().getPhoneList());
                            selectConfirmDialog.show();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMsg(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendStationPhoneListVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Polls only rows that have a pay URL and a non-zero uncollected amount. With no such rows it
     * returns without posting again, which ends polling. A reply reporting at least one paid order
     * reloads quietly; otherwise the same tag is posted again. A server error or network failure
     * also ends the chain.
     */
    private void getPayStatusStart(final int tagStatus) {
        List<Map<String, Object>> batchList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!TextUtils.isEmpty(contentBeans.get(i).getPayUrl()) && contentBeans.get(i).getUnCollectMoney() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", contentBeans.get(i).getOrderId());
                map.put("parentMchId", contentBeans.get(i).getSaleParentMchId());
                batchList.add(map);
            }
        }
        if (batchList.size() == 0) {
            return;
        }
        Map map = new HashMap();
        map.put("batchList", batchList);
        ProgressHelper.useApi1();
        requestEnqueue(false, RetrofitClient.getInstance().getService(ErpApi.class).stationPayStatus(RequestBodyBuilder.toRequestBody(map))
                , new Callback<PayStatusCheckBatchVO>() {
                    @Override
                    public void onResponse(Call<PayStatusCheckBatchVO> call, Response<PayStatusCheckBatchVO> response) {
                        if (response.isSuccessful() && response.body().isSuccess()) {
                            if (response.body().getData() != null && response.body().getData().getPaySuccessNum() > 0) {
                                // The reload reaches updateUI, which bumps the tag and starts a
                                // new chain, so this chain does not post again.
                                initData(false);
                                hasChange = true;
                            } else {
                                getPayStatus(tagStatus);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PayStatusCheckBatchVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Waits 5000 ms on the activity's Handler before checking. The check runs only when the tag
     * still matches the current counter, so older chains stop.
     */
    private void getPayStatus(int tagStatus) {
        payStatusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tagStatus == SendStationCollectionActivity.this.tagStatus) {
                    getPayStatusStart(tagStatus);
                }
            }
        }, 5000);
    }
}
