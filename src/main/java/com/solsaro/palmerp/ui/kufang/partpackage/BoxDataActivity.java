/*
 * Shows the parts packed in one box of a package, lets the user remove a part, and on confirmation
 * submits the box contents in one batch packing request. initUI reads every setting and the
 * selected package rows from the launching Intent into fields. Confirming runs zhuangxiang on a
 * worker thread to fill the shared mapZx body, then signals the main-thread handler, which sends
 * it with batchPackage. That order matters: the handler reads mapZx only after zhuangxiang has
 * returned. A successful pack opens the finish dialog, which can mark the package finished and
 * open PackagePrintLabelActivity; removals and finishes post BoxEventBean and WaitPackageEventBean
 * so listening screens update.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BoxDataAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxPartDataVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own click listener: it handles the bound confirm button and is also passed
 * to BoxDataAdapter, whose per-row edit views route back to onClick with the row position as tag.
 */
public class BoxDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;

    /**
     * Created in initUI; every request here, including the blocking ones in zhuangxiang, goes
     * through this instance.
     */
    private ErpApi warehouseApi;

    /**
     * mchId, packageId and boxNum come from the Intent and default to 0 when absent; they identify
     * the box in every request body.
     */
    private int mchId;
    private int packageId;
    private int boxNum;
    private String type;
    private BoxDataAdapter adapter;
    private List<BoxPartDataVO.ContentBean> data;
    private Intent intent;
    private String packageNo;
    /**
     * The unsuffixed fields describe one order and the "1" fields a second order; onClick compares
     * the pairs before allowing them to be packed together.
     */
    private boolean IsOnlineOrder = false;
    private String SourceType;//订单来源
    private boolean isChangeSettlementType = false;//修车人订单修改结算方式为true，未修改为false
    private boolean IsOnlineOrder1 = false;
    private String SourceType1;//扫描配件订单来源
    private boolean isChangeSettlementType1 = false;
    private String OnlineOrderNumber;
    private String OnlineOrderNumber1;
    private int ReceiveUserId;
    private int LogisticsId;
    private int warehouseId;
    private int assCompanyId;
    private int deliveryShelfId;
    /**
     * When true, zhuangxiang also packs the selected rows of firstList and may fetch their items
     * over the network.
     */
    private boolean isPackageAll;
    /**
     * Row models restored from the "first", "second", "third" and "thirdDai" bundles in initUI;
     * each stays null if its bundle was not supplied.
     */
    private PartPackageFirstVO.ContentBean firstList;
    private List<PartPackageSecondVO.ContentBean> secondList;
    private List<PartPackageThirdVO.ContentBean> thirdList;
    private List<PartPackageThirdDaiVO.ContentBean> thirdDaiList;
    private Bundle first;
    private Bundle second;
    private Bundle third;
    private Bundle thirdDai;
    private String assCompanyName;
    private String logisticsName;
    String distributionLevel;
    String bussnessNo;
    /**
     * Batch packing request body. zhuangxiang writes it on a worker thread and the handler reads
     * it on the main thread after the message arrives. It is a field, so a second confirmation
     * overwrites the same keys rather than starting from an empty map.
     */
    Map<String, Object> mapZx = new HashMap<>();
    /**
     * Set by zhuangxiang when fetching a selected row's items fails, so the batch is not sent.
     */
    private volatile boolean zxFailed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_data);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the main
     * thread, where the UI callbacks below may touch views and dialogs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1 is sent by the worker thread in onClick once mapZx is complete; what == 2
            // means fetching a row's items failed, so nothing is sent.
            if (msg.what == 1) {
                // The body is converted at send time, so it contains whatever zhuangxiang last put
                // into mapZx.
                Call<AddNewPackageVO> call = warehouseApi.batchPackage(RequestBodyBuilder.toRequestBody(mapZx));
                requestEnqueue(true, call, new retrofit2.Callback<AddNewPackageVO>() {
                    @Override
                    public void onFailure(Call<AddNewPackageVO> call, Throwable t) {
                        dctvAffirm.setEnabled(true);
                        showToast("装箱失败", false);
                    }

                    @Override
                    public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                        dctvAffirm.setEnabled(true);
                        // Success needs both an HTTP success and a body status of "1"; a failed
                        // status shows the server message, and a network failure shows a failure
                        // toast.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showFinishDialog(packageId);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            } else if (msg.what == 2) {
                showToast("获取配件数据失败，请重试", false);
                dctvAffirm.setEnabled(true);
            }
        }
    };

    /**
     * Confirm validates the order pairing and then packs; the edit case opens the remove-part
     * confirmation for one row.
     */
    @OnClick({R.id.dctv_affirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dctv_affirm://确认打包
                // Each check below shows a toast and returns early, so packing starts only if all
                // of them pass. SourceType always has a value after initUI, while SourceType1 may
                // be null, in which case equals returns false and every check comparing the two is
                // skipped.
                if (SourceType1 != null && !SourceType.equals(SourceType1)) {
                    if (SourceType.equals("D085001")) {
                        showToast("ERP销售单和平台订单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085002")) {
                        showToast("修车人订单和其他销售单不能一起打包", false);
                        return;
                    } else if (SourceType.equals("D085006")) {
                        showToast("订货系统订单和其他销售单不能一起打包", false);
                        return;
                    }
                }
                // These checks compare the two online order numbers and, further on, the two
                // settlement-change flags, each only when the two source codes are equal and match
                // the listed code.
                if (SourceType.equals(SourceType1) && SourceType.equals("D085006")) {
                    if (!OnlineOrderNumber1.equals(OnlineOrderNumber)) {
                        showToast("订货系统订单号不一致不能一起打包", false);
                        return;
                    }
                }
                if (SourceType.equals(SourceType1) && SourceType.equals("D085002")) {
                    if (!OnlineOrderNumber1.equals(OnlineOrderNumber)) {
                        showToast("修车人订单号不一致不能一起打包", false);
                        return;
                    }
                }
                if (SourceType.equals(SourceType1) && SourceType.equals("D085002")) {
                    if (isChangeSettlementType1 != isChangeSettlementType) {
                        showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                        return;
                    }
                }
                // zhuangxiang runs off the main thread because it may call execute() on requests
                // and wait for their responses inline.
                dctvAffirm.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        zhuangxiang();

                        // The message is sent only after zhuangxiang returns, so the handler sees
                        // a fully built mapZx.
                        Message msg = handler.obtainMessage();
                        msg.what = zxFailed ? 2 : 1;
                        handler.sendMessage(msg);
                    }
                }).start();

                break;
            case R.id.tv_edit: {
                // The tag must hold the row's Integer position; the cast fails if a view with this
                // id carries no tag.
                int position = (int) v.getTag();
                showDelPartDialog(position);
                break;
            }
        }
    }

    //删除配件
    private void delPart(int position, final DialogInterface dialog) {
        // The row is identified by the PackageItemId of data at the given position, so data must
        // still hold the list loaded by initData.
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", mchId);
        map.put("PackageItemId", data.get(position).getPackageItemId());
        map.put("BoxNumber", boxNum);
        Call<BaseVO> call = warehouseApi.deletePackageDetail(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("移除失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The dialog is dismissed only on success, so after a failure the user can retry
                // from the same dialog.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("移除成功", true);
                    dialog.dismiss();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Both events are posted whatever the outcome, including a failed status, so
                // listening screens re-query either way; a network failure only shows a toast.
                BusProvider.getBus().post(new BoxEventBean());
                BusProvider.getBus().post(new WaitPackageEventBean());
            }
        });
    }

    /**
     * Reads all Intent extras into fields, sets the title and wires the list; the first load
     * happens through the refresh listener set below.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        SourceType = intent.getStringExtra("SourceType");
        SourceType1 = intent.getStringExtra("SourceType1");
        // Only SourceType gets a default; SourceType1 may stay null, which makes the equality
        // checks in onClick evaluate false.
        if (SourceType == null) {
            SourceType = "D085001";
        }
        mchId = intent.getIntExtra("mchId", 0);
        packageId = intent.getIntExtra("PackageId", 0);
        boxNum = intent.getIntExtra("BoxNum", 0);
        type = intent.getStringExtra("type");
        packageNo = intent.getStringExtra("PackageNo");
        // The "type" extra must be present, since equals is called on it; values other than the
        // two listed leave the bottom bar as the layout defines it.
        if (type.equals("waitpackage")) {
            llyBottom.setVisibility(View.VISIBLE);
        } else if (type.equals("box")) {
            llyBottom.setVisibility(View.GONE);
        }
        IsOnlineOrder = intent.getBooleanExtra("IsOnlineOrder", false);
        isChangeSettlementType = intent.getBooleanExtra("isChangeSettlementType", false);
        OnlineOrderNumber = intent.getStringExtra("OnlineOrderNumber");
        IsOnlineOrder1 = intent.getBooleanExtra("IsOnlineOrder1", false);
        isChangeSettlementType1 = intent.getBooleanExtra("isChangeSettlementType1", false);
        OnlineOrderNumber1 = intent.getStringExtra("OnlineOrderNumber1");
        ReceiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        LogisticsId = intent.getIntExtra("LogisticsId", 0);
        warehouseId = intent.getIntExtra("WarehouseId", 0);
        assCompanyId = intent.getIntExtra("AssCompanyId", 0);
        deliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        isPackageAll = intent.getBooleanExtra("IsPackageAll", false);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        logisticsName = intent.getStringExtra("logisticsName");
        bussnessNo = intent.getStringExtra("bussnessNo");
        distributionLevel = intent.getStringExtra("distributionLevel");
        first = intent.getBundleExtra("first");
        second = intent.getBundleExtra("second");
        third = intent.getBundleExtra("third");
        thirdDai = intent.getBundleExtra("thirdDai");
        // The casts assume each bundle stores the matching type under the same key; a missing
        // bundle leaves its field null and zhuangxiang skips that source.
        if (first != null)
            firstList = (PartPackageFirstVO.ContentBean) first.getSerializable("first");

        if (second != null)
            secondList = (List<PartPackageSecondVO.ContentBean>) second.getSerializable("second");

        if (third != null)
            thirdList = (List<PartPackageThirdVO.ContentBean>) third.getSerializable("third");

        if (thirdDai != null)
            thirdDaiList = (List<PartPackageThirdDaiVO.ContentBean>) thirdDai.getSerializable("thirdDai");
        // The title is the box number alone, or package number plus box number; for example
        // packageNo "A12" and boxNum 3 give "A12-3".
        if (TextUtils.isEmpty(packageNo)) {
            titleNameText.setText(String.valueOf(boxNum));
        } else {
            titleNameText.setText(packageNo + "-" + String.valueOf(boxNum));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Passing this as listener routes row edit clicks to onClick.
        adapter = new BoxDataAdapter(this, this);
        recyclerview.setAdapter(adapter);
        // A refresh reloads the box contents through initData; there is no paging, so load-more
        // only ends the loading state right away.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
        recyclerview.refresh();
    }

    //箱规数据
    private void initData() {
        // Loads the parts of this box; both success and failure end the list's loading state in
        // the same way.
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNum);
        map.put("MerchantId", mchId);
        Call<BoxPartDataVO> call = warehouseApi.getPackageBoxDetailListByPackageId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BoxPartDataVO>() {
            @Override
            public void onFailure(Call<BoxPartDataVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxPartDataVO> call, Response<BoxPartDataVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    data = response.body().getContent();
                    // An empty box posts BoxEventBean and closes the screen, so removing the last
                    // part through delPart also closes it.
                    if (data == null || data.size() == 0) {
                        BusProvider.getBus().post(new BoxEventBean());
                        finish();
                    }
                    adapter.setList(data);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    //删除确认提示
    private void showDelPartDialog(final int position) {
        // Asks before removing a part; confirming calls delPart, which dismisses this dialog
        // itself only on success.
        final BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorloginyellow));
        builder.setMessage("是否确认移除配件");
        builder.setMessage1("(移除后该配件将返回待打包页面)");
        // The cancel action sits in the builder's positive slot and the confirm action in the
        // negative slot.
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delPart(position, dialog);
                    }
                });
        builder.create().show();
    }

    //装箱完成提示
    private void showFinishDialog(final int packageId) {
        // Shown after a successful batch pack: finishing marks the whole package finished, while
        // continuing leaves it open and returns to the previous screen.
        final BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("装箱完成",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {

                        // Only the package and merchant ids are sent; the box number is not part
                        // of the finish request.
                        Map<String, Object> mapFinish = new HashMap<>();
                        mapFinish.put("PackageId", packageId);
                        mapFinish.put("MerchantId", mchId);
                        Call<AKeyToPackVO> call = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(mapFinish));
                        requestEnqueue(true, call, new Callback<AKeyToPackVO>() {
                            @Override
                            public void onFailure(Call<AKeyToPackVO> call, Throwable t) {
                            }

                            @Override
                            public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                                // On success both events are posted before the dialog is closed,
                                // and the print screen opens only when the response carries
                                // content.
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    showToast("已装箱完成", true);
                                    BusProvider.getBus().post(new BoxEventBean());
                                    BusProvider.getBus().post(new WaitPackageEventBean());
                                    dialog.dismiss();
                                    // The label screen gets the id, box count, number and point
                                    // from the finish response, while company, logistics, online
                                    // flag and source type come from this activity's fields.
                                    if (response.body().getContent() != null) {
                                        AKeyToPackVO.ContentBean content = response.body().getContent();
                                        Intent intent = new Intent(BoxDataActivity.this, PackagePrintLabelActivity.class);
                                        intent.putExtra("packageId", content.getPackageId());
                                        intent.putExtra("boxAmount", content.getPackageBoxCount());
                                        intent.putExtra("assCompanyName", assCompanyName);
                                        intent.putExtra("packageNum", content.getPackageNo());
                                        intent.putExtra("positionName", content.getPackagePointName());
                                        intent.putExtra("logisticsName", logisticsName);
                                        intent.putExtra("onlineOrder", IsOnlineOrder);
                                        intent.putExtra("SourceType", SourceType);
                                        // Started for a result with request code 102.
                                        startActivityForResult(intent, 102);
                                    }
                                } else {
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }
                        });

                    }
                });
        // Continue packing posts both events so the listening screens refresh, then closes this
        // activity.
        builder.setPositiveButton("继续装箱",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BusProvider.getBus().post(new BoxEventBean());
                        BusProvider.getBus().post(new WaitPackageEventBean());
                        finish();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //装箱数据集合
    private void zhuangxiang() {
        // Builds mapZx from up to four sources in order: secondList rows, thirdList items,
        // thirdDaiList items, and, when isPackageAll is set, the selected rows of firstList. Each
        // packed item becomes a map of DeliveryItemId, PackingQuantity and ContractItemType.
        List<Map<String, Object>> mapList = new ArrayList<>();
        zxFailed = false;
        // Second-level rows expand by business type: "0" takes the row's part items through the
        // quantity filter, and "1" takes all of its consignment items without filtering.
        if (secondList != null) {
            for (int i = 0; i < secondList.size(); i++) {
                String businessType = secondList.get(i).getBusinessType();
                PartPackageSecondVO.ContentBean contentBean = secondList.get(i);
                if (businessType.equals("0")) {//配件
                    for (int j = 0; j < contentBean.getContent().size(); j++) {
                        Map<String, Object> map = new HashMap<>();
                        PartPackageThirdVO.ContentBean content = contentBean.getContent().get(j);

                        //备货数量和检验数量均不为0时才装箱
                        if ((content.getPreparedAmount() != 0 || content.isUrgent()) && content.getCheckedAmount() != 0
                                && (content.getPreparedAmount() != 0 || !content.isUrgent())) {
                            // The filter reduces to PreparedAmount != 0 and CheckedAmount != 0,
                            // since the two urgency clauses cancel out; for example prepared 0
                            // with urgent true passes the first clause but fails the third and is
                            // skipped.
                            map.put("DeliveryItemId", content.getDeliveryItemId());
                            // A nonzero ZhuangXiangNum wins; otherwise the full UnPackageAmount is
                            // packed, so ZhuangXiangNum 0 and UnPackageAmount 5 give a
                            // PackingQuantity of 5.
                            if (content.getZhuangXiangNum() == 0) {
                                map.put("PackingQuantity", content.getUnPackageAmount());
                            } else {
                                map.put("PackingQuantity", content.getZhuangXiangNum());
                            }
                            map.put("ContractItemType", content.getContractItemType());
                            mapList.add(map);
                        }
                    }
                } else if (businessType.equals("1")) {//第三方带卖
                    // Consignment items are never filtered: each packs its ReceivedAmount under
                    // its agent delivery task id with the fixed type code shown.
                    for (int k = 0; k < contentBean.getThirdDai().size(); k++) {
                        Map<String, Object> map = new HashMap<>();
                        PartPackageThirdDaiVO.ContentBean thirdDaiBean = contentBean.getThirdDai().get(k);
                        map.put("DeliveryItemId", thirdDaiBean.getAgentDeliveryTaskId());
                        map.put("PackingQuantity", thirdDaiBean.getReceivedAmount());
                        map.put("ContractItemType", "D069005");
                        mapList.add(map);
                    }
                }
            }
        }
        // Directly selected third-level items use the same filter and quantity rule as part rows
        // under secondList.
        if (thirdList != null) {
            for (int i = 0; i < thirdList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                PartPackageThirdVO.ContentBean content = thirdList.get(i);
                //备货数量和检验数量均不为0时才装箱
                if ((content.getPreparedAmount() != 0 || content.isUrgent()) && content.getCheckedAmount() != 0
                        && (content.getPreparedAmount() != 0 || !content.isUrgent())) {
                    map.put("DeliveryItemId", content.getDeliveryItemId());
                    if (content.getZhuangXiangNum() == 0) {
                        map.put("PackingQuantity", content.getUnPackageAmount());
                    } else {
                        map.put("PackingQuantity", content.getZhuangXiangNum());
                    }
                    map.put("ContractItemType", content.getContractItemType());
                    mapList.add(map);
                }
            }
        }
        // Directly selected consignment items are all added, using the same mapping as the
        // business-type "1" branch.
        if (thirdDaiList != null) {
            for (int j = 0; j < thirdDaiList.size(); j++) {
                Map<String, Object> map = new HashMap<>();
                PartPackageThirdDaiVO.ContentBean thirdDaiBean = thirdDaiList.get(j);
                map.put("DeliveryItemId", thirdDaiBean.getAgentDeliveryTaskId());
                map.put("PackingQuantity", thirdDaiBean.getReceivedAmount());
                map.put("ContractItemType", "D069005");
                mapList.add(map);
            }
        }
        // The header fields are written on every call; IsNewBox is always false, so items go into
        // the existing box boxNum.
        mapZx.put("PackageId", packageId);
        mapZx.put("MerchantId", mchId);
        mapZx.put("PackageHeader", "");
        mapZx.put("BoxNumber", boxNum);
        mapZx.put("IsNewBox", false);
        // With isPackageAll set, firstList must be non-null, since its second-level content is
        // read without a check.
        if (isPackageAll) {
            // If the first-level row has children, IsPackageAll is sent as false and the items are
            // listed explicitly; otherwise IsPackageAll true is sent with an empty list and
            // everything collected above is discarded.
            if (firstList.getSecondContent().size() > 0) {
                mapZx.put("IsPackageAll", false);
                for (int i = 0; i < firstList.getSecondContent().size(); i++) {
                    PartPackageSecondVO.ContentBean one = firstList.getSecondContent().get(i);
                    if (one.isSelect()) {
                        if (one.getBusinessType().equals("0")) {//配件
                            // A selected row whose item list is empty has its items fetched by
                            // DeliveryId; a row that already holds items is packed from those, so
                            // a row is never both fetched and read.
                            if (one.getContent().size() <= 0) {//展开的二级列表没有数据，就调用第三级列表接口拿数据 进行装箱
                                Map<String, Object> mapInner = new HashMap<>();
                                mapInner.put("DeliveryId", firstList.getSecondContent().get(i).getDeliveryId());
                                mapInner.put("PackagePointId", warehouseId);
                                mapInner.put("MerchantId", mchId);
                                Call<PartPackageThirdVO> callInner = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(mapInner));
                                try {
                                    // execute() returns the response inline, which is why this
                                    // method must run on the worker thread.
                                    Response<PartPackageThirdVO> response = callInner.execute();
                                    List<PartPackageThirdVO.ContentBean> content = response.body().getContent();
                                    for (int j = 0; j < content.size(); j++) {
                                        Map<String, Object> map = new HashMap<>();
                                        PartPackageThirdVO.ContentBean two = content.get(j);
                                        //备货数量和检验数量均不为0时才装箱
                                        if ((two.getPreparedAmount() != 0 || two.isUrgent()) && two.getCheckedAmount() != 0
                                                && (two.getPreparedAmount() != 0 || !two.isUrgent())) {
                                            map.put("DeliveryItemId", two.getDeliveryItemId());
                                            if (two.getZhuangXiangNum() == 0) {
                                                map.put("PackingQuantity", two.getUnPackageAmount());
                                            } else {
                                                map.put("PackingQuantity", two.getZhuangXiangNum());
                                            }
                                            map.put("ContractItemType", two.getContractItemType());
                                            mapList.add(map);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure, including a null body or null content, is
                                    // caught here, and the batch is then not sent.
                                    e.printStackTrace();
                                    zxFailed = true;
                                }

                            } else {//展开的二级列表如果不为零，就把展开的二级列表数据进行装箱
                                for (int j = 0; j < one.getContent().size(); j++) {
                                    Map<String, Object> map = new HashMap<>();
                                    PartPackageThirdVO.ContentBean two = one.getContent().get(j);
                                    //备货数量和检验数量均不为0时才装箱
                                    if ((two.getPreparedAmount() != 0 || two.isUrgent()) && two.getCheckedAmount() != 0
                                            && (two.getPreparedAmount() != 0 || !two.isUrgent())) {
                                        map.put("DeliveryItemId", two.getDeliveryItemId());
                                        if (two.getZhuangXiangNum() == 0) {
                                            map.put("PackingQuantity", two.getUnPackageAmount());
                                        } else {
                                            map.put("PackingQuantity", two.getZhuangXiangNum());
                                        }
                                        map.put("ContractItemType", two.getContractItemType());
                                        mapList.add(map);
                                    }
                                }
                            }
                        } else {//第三方带卖（代卖）
                            // Consignment rows with an empty list are fetched by the first-level
                            // row's AssCompanyId rather than by a delivery id.
                            if (one.getThirdDai().size() <= 0) {//展开的二级列表没有数据，就调用第三级列表接口拿数据 进行装箱
                                Map<String, Object> mapInner = new HashMap<>();
                                mapInner.put("AssCompanyId", firstList.getAssCompanyId());
                                mapInner.put("PackagePointId", warehouseId);
                                mapInner.put("MerchantId", mchId);
                                Call<PartPackageThirdDaiVO> callInner = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(mapInner));
                                try {
                                    Response<PartPackageThirdDaiVO> response = callInner.execute();
                                    List<PartPackageThirdDaiVO.ContentBean> content = response.body().getContent();
                                    for (int j = 0; j < content.size(); j++) {
                                        Map<String, Object> map = new HashMap<>();
                                        PartPackageThirdDaiVO.ContentBean two = content.get(j);
                                        map.put("DeliveryItemId", two.getAgentDeliveryTaskId());
                                        map.put("PackingQuantity", two.getReceivedAmount());
                                        map.put("ContractItemType", "D069005");
                                        mapList.add(map);
                                    }
                                } catch (Exception e) {
                                    // As above, a failed fetch stops the batch from being sent.
                                    e.printStackTrace();
                                    zxFailed = true;
                                }
                            } else {//展开的二级列表如果不为零，就把展开的二级列表数据进行装箱
                                for (int j = 0; j < one.getThirdDai().size(); j++) {
                                    Map<String, Object> map = new HashMap<>();
                                    PartPackageThirdDaiVO.ContentBean two = one.getThirdDai().get(j);
                                    map.put("DeliveryItemId", two.getAgentDeliveryTaskId());
                                    map.put("PackingQuantity", two.getReceivedAmount());
                                    map.put("ContractItemType", "D069005");
                                    mapList.add(map);
                                }
                            }
                        }
                    }
                }
                // The list holds items gathered from secondList, thirdList and thirdDaiList as
                // well as those from the selected rows.
                mapZx.put("PackageItemList", mapList);
            } else {
                mapZx.put("IsPackageAll", isPackageAll);
                mapZx.put("PackageItemList", new ArrayList<>());
            }

        } else {
            // Without isPackageAll, IsPackageAll false is sent along with the items collected from
            // the three lists.
            mapZx.put("IsPackageAll", isPackageAll);
            mapZx.put("PackageItemList", mapList);
        }

    }
}
