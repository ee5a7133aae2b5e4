/*
 * Shows the results of a shipment-history search in a paged pull-to-refresh list and lets the user
 * act on the listed delivery packages. initUI reads the search filters from the launching Intent
 * and wires the adapter's click types and the bottom buttons. It then calls refresh, whose
 * listener resets pageNum and calls initData for rows and initDataCount for the total; load-more
 * increments pageNum and calls initData alone. contentBeans is shared with the adapter, and each
 * row's select flag drives the batch voucher upload, the batch sender change and the header
 * select-all box. Label printing starts in printerOrder, which either builds TSC commands for a
 * connected Bluetooth printer in slot id or posts a remote task to print stations through
 * printerOrderByPrintStation, while child screens report back through onActivityResult, which
 * mostly triggers a refresh.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickByHistoryImagesActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DelivergoodsHistoryEditSendDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseSendHistoryPrintNumDialog;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ContactPhoneUtil;
import app.permission.PrinterSelector;
import com.gprinter.command.EscCommand;

public class DelivergoodsHistoryResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.dctv_edit_send)
    DrawableCenterTextView dctvEditSend;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    /**
     * One-based page index sent as PageIndex. onRefresh resets it to 1 and onLoadMore increments
     * it, and initData clears the list only when it is 1.
     */
    private int pageNum = 1;

    /**
     * These filter fields are copied from the launch Intent in initUI and sent unchanged with
     * every list and count query. Int extras default to 0, SaleMan to 0L, and string and list
     * extras are null when absent.
     */
    private ArrayList<Integer> ParentMerchantIds;
    private int asscompanyId;
    private int logisticsId;
    private String businessNo;
    private String startTime;
    private String endTime;
    private ErpApi warehouseApi;
    /**
     * Rows backing the list. The same instance is handed to the adapter, so in-place edits here
     * followed by notifyDataSetChanged are what the adapter renders.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private DelivergoodsHistoryAdapter quickByHistoryAdapter;
    private String PackageNo;
    private int SendUserId;
    private String DistributionType;
    private String SaleContractNo;
    private String SaleStartDate;
    private String SaleEndDate;
    private String HasImage;
    private long SaleMan;
    private ArrayList<Integer> WarehouseId;
    private ArrayList<Integer> mchId;
    /**
     * Position of the last row opened through click type 0 or 3. It starts at -1, and request
     * 300's result refreshes only once it has been set.
     */
    private int index = -1;
    /**
     * Kept as a field so the sender picked in the user list (request 104) can be written into this
     * dialog while it is still showing.
     */
    DelivergoodsHistoryEditSendDialog delivergoodsHistoryEditSendDialog;



    /**
     * Submits the chosen sender for the given package ids and reports by comparing the server's
     * successCount with how many ids were sent. For example, 3 ids with successCount 0 gives the
     * failure toast, 2 gives the partial toast naming 2, and 3 gives the success toast. A status
     * other than "1" shows the server message when a body exists, and a network failure is silent.
     */
    private void editSendUser(List<Long> packageIds, long sendUser) {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageIds", packageIds);
        map.put("SendUser", sendUser);
        requestEnqueue(true, initApiPc(ErpApi.class).modifyBusinessPackageSendUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Each of the three outcomes calls recyclerview.refresh() afterwards.
                        if (response.body().getContent().getSuccessCount() == 0) {
                            showToast("修改失败，所选发货单已自动过滤已核对/已对账/已结算", false);
                            recyclerview.refresh();
                        } else if (response.body().getContent().getSuccessCount() < packageIds.size()) {
                            showToast("已自动过滤已核对/已对账/已结算的发货单," + "成功修改" + response.body().getContent().getSuccessCount() + "个", true);
                            recyclerview.refresh();
                        } else if (response.body().getContent().getSuccessCount() == packageIds.size()) {
                            showToast("修改成功", true);
                            recyclerview.refresh();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });

    }

    /**
     * Fetches online logistics tracking for one row by tracking order, parent merchant and
     * merchant id. A status "1" reply with null content shows a toast, content opens the info
     * dialog, and every other outcome, including network failure, shows nothing.
     */
    private void getOnlineOrderInfoList(long logisticsOrderNo,long parentMchId,long mchId) {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsTrackingOrderId", logisticsOrderNo);
        map.put("ParentMerchantId", parentMchId);
        map.put("MerchantId", mchId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OnlineOrderInfoListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null) {
                        showToast("暂无在线物流信息", false);
                    } else {
                        WareHouseShowOnlineOrderInfoDialog wareHouseShowOnlineOrderInfoDialog = new WareHouseShowOnlineOrderInfoDialog(DelivergoodsHistoryResultActivity.this, response.body().getContent());
                        wareHouseShowOnlineOrderInfoDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable t) {

            }
        });

    }


    /**
     * Requests one page of 20 rows using the stored filters. IsSendConfirm is fixed to "1", the
     * send-time bounds are blank, and the confirm-time range comes from the goodsStartDate and
     * goodsEndDate extras. IsWarehouseShared is read fresh from LoginUtil on each call.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BusinessBeginDate", SaleStartDate);
        map.put("BusinessEndDate", SaleEndDate);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("SaleContractNo", SaleContractNo);
        map.put("AssCompanyId", asscompanyId);
        map.put("OutWarehouseNo", businessNo);
        map.put("LogisticsId", logisticsId);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("IsSendConfirm", "1");
        map.put("ConfirmStartTime", startTime);
        map.put("ConfirmEndTime", endTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("PackageNo", PackageNo);
        map.put("SendUserId", SendUserId);
        map.put("DistributionType", DistributionType);
        map.put("WarehouseIds", WarehouseId);
        map.put("MerchantIds", mchId);
        map.put("HasImage", HasImage);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, warehouseApi.getSendRegisterListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // Page 1 drops the old rows, so a refresh replaces the list while later
                        // pages append to it.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            // A non-empty page unchecks the header box because newly added rows
                            // may be unselected. Since the box reacts only to clicks, this
                            // setChecked leaves row flags alone.
                            if (response.body().getContent().size() > 0) {
                                selectCheckBox.setChecked(false);
                            }
                            contentBeans.addAll(response.body().getContent());
                        }
                        quickByHistoryAdapter.notifyDataSetChanged();
                    }
                }
                // The empty state is judged from the accumulated list, not from this page. It also
                // runs when the response failed, so an empty or failed later page keeps existing
                // rows visible.
                if (contentBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                }
                // Both completion calls run on success and on failure, so whichever gesture
                // started the request, pull or load-more, stops its spinner.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Sends the same filter map as initData, including PageIndex and PageSize, to the count
     * endpoint and shows only TotalCount in tvTotalShowScan. It is called from onRefresh alone, so
     * loading further pages leaves the displayed total unchanged.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("SalesMan", SaleMan);
        map.put("BusinessBeginDate", SaleStartDate);
        map.put("BusinessEndDate", SaleEndDate);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("SaleContractNo", SaleContractNo);
        map.put("AssCompanyId", asscompanyId);
        map.put("OutWarehouseNo", businessNo);
        map.put("LogisticsId", logisticsId);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("IsSendConfirm", "1");
        map.put("ConfirmStartTime", startTime);
        map.put("ConfirmEndTime", endTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("PackageNo", PackageNo);
        map.put("SendUserId", SendUserId);
        map.put("DistributionType", DistributionType);
        map.put("WarehouseIds", WarehouseId);
        map.put("MerchantIds", mchId);
        map.put("HasImage", HasImage);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, warehouseApi.getSendRegisterListByConditionPageCount(RequestBodyBuilder.toRequestBody(map)), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }

    /**
     * Reads every filter extra, builds the list and its loading behaviour, wires the buttons and
     * applies permission-based visibility. It must run after ButterKnife binding, because it uses
     * the bound views at once.
     */
    private void initUI() {
        titleNameText.setText("发货历史查询结果");
        ParentMerchantIds = getIntent().getIntegerArrayListExtra("ParentMerchantIds");
        asscompanyId = getIntent().getIntExtra("clientId", 0);
        logisticsId = getIntent().getIntExtra("logisticsId", 0);
        businessNo = getIntent().getStringExtra("goodsNum");
        startTime = getIntent().getStringExtra("goodsStartDate");
        endTime = getIntent().getStringExtra("goodsEndDate");

        PackageNo = getIntent().getStringExtra("PackageNo");
        SendUserId = getIntent().getIntExtra("SendUserId", 0);
        DistributionType = getIntent().getStringExtra("DistributionType");
        SaleContractNo = getIntent().getStringExtra("SaleContractNo");
        SaleStartDate = getIntent().getStringExtra("SaleStartDate");
        SaleEndDate = getIntent().getStringExtra("SaleEndDate");
        HasImage = getIntent().getStringExtra("HasImage");
        SaleMan = getIntent().getLongExtra("SaleMan",0L);
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");
        mchId = getIntent().getIntegerArrayListExtra("mchId");

        // warehouseApi serves the list, count and remote-print calls. editSendUser and the
        // tracking lookup build their own API through initApiPc, and label info uses
        // initApiMobileV2.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Adapter click types: 0 opens the modification screen, 1 the image screen, 2 the
        // print-count dialog, 3 the normal detail screen, 4 online tracking, 5 toggles selection,
        // and 6 opens the dialer.
        quickByHistoryAdapter = new DelivergoodsHistoryAdapter(this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    index = position;
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, DelivergoodsThirdDetailsModificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", contentBean);
                    intent.putExtra("bundle", bundle);
                    // The long parent merchant id is cast to int for the extra, as in the other
                    // branches.
                    intent.putExtra("ParentMerchantId",(int) contentBean.getParentMerchantId());
                    intent.putExtra("mchId", LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this));
                    // IsLogisticsEquals is true exactly when the row's LogisticsId and
                    // OnlineLogisticsId differ, as computed here.
                    intent.putExtra("IsLogisticsEquals", contentBean.getLogisticsId() != contentBean.getOnlineLogisticsId());
                    startActivityForResult(intent, 101);
                } else if (type == 1) {
                    //查看图片
                    Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, QuickByHistoryImagesActivity.class);
                    intent.putExtra("ParentMerchantId",(int) contentBeans.get(position).getParentMerchantId());
                    // selectPosition travels to the image screen and back, so request 201's result
                    // can update only this row's hasImage flag.
                    intent.putExtra("selectPosition", position);
                    intent.putExtra("mchId", LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this));
                    intent.putExtra("PackageId", contentBeans.get(position).getPackageId());
                    startActivityForResult(intent, 201);
                } else if (type == 2) {
                    // The row's package amount seeds the print-count dialog. The number confirmed
                    // there, not the package amount, is passed on to printerOrder as modify.
                    int packageAmount = contentBeans.get(position).getPackageAmount();
                    WareHouseSendHistoryPrintNumDialog.KufangCheckNewListDialogCallBack callBacks = new WareHouseSendHistoryPrintNumDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int modify) {
                            // The row is read from contentBeans again at confirm time using the
                            // clicked position.
                            DelivergoodsHistoryResultActivity.this.printerOrder(contentBeans.get(position),modify);
                        }
                    };
                    WareHouseSendHistoryPrintNumDialog wareHouseSendHistoryPrintNumDialog = new WareHouseSendHistoryPrintNumDialog(DelivergoodsHistoryResultActivity.this, packageAmount, callBacks);
                    wareHouseSendHistoryPrintNumDialog.show();
                } else if (type == 3) {
                    index = position;
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, DelivergoodsHistoryNormalDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ParentMerchantId",(int) contentBeans.get(position).getParentMerchantId());
                    DelivergoodsHistoryResultActivity.this.startActivityForResult(intent, 300);
                } else if (type == 4) {
                    // Passes the tapped row's tracking order id, parent merchant id and merchant
                    // id.
                    getOnlineOrderInfoList(contentBeans.get(position).getLogisticsTrackingOrderId(),contentBeans.get(position).getParentMerchantId(),contentBeans.get(position).getMerchantId());
                }else if (type == 5) {
                    // After the toggle, every row is scanned. The header box ends checked only if
                    // no row is unselected.
                    boolean isAllSelect = true;
                    if (!contentBeans.get(position).isSelect()) {
                        contentBeans.get(position).setSelect(true);
                        quickByHistoryAdapter.notifyDataSetChanged();
                    } else {
                        contentBeans.get(position).setSelect(false);
                        quickByHistoryAdapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                        }
                    }
                    selectCheckBox.setChecked(isAllSelect);
                } else if (type == 6) {
                    // The dialer opens with the number prefilled only when ContactPhoneUtil
                    // returns a non-empty number; otherwise the tap does nothing.
                    String deliveryContactPhone = ContactPhoneUtil.getDeliveryContact(contentBeans.get(position));
                    if (!TextUtils.isEmpty(deliveryContactPhone)) {
                        Uri uri = Uri.parse("tel:" + deliveryContactPhone);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    }
                }
            }
        }, contentBeans);
        recyclerview.setAdapter(quickByHistoryAdapter);
        // Pull-to-refresh reloads page 1 and the total count. Load-more only appends the next page
        // and leaves the count alone.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData();
            }
        });
        // The initial load relies on refresh() firing onRefresh, which fetches page 1 and the
        // total.
        recyclerview.refresh();
        // Tapping the empty-state image retries the search.
        ivEmpty.setOnClickListener(v -> {
            recyclerview.refresh();
        });
        // Batch voucher upload. Every selected row must share the first nonzero parent merchant
        // id, and any mismatch aborts with a toast. Rows without an image are joined into a comma
        // list with a trailing comma (ids 5 and 9 give "5,9,") and must share one customer and
        // distribution type. Rows that already have an image are skipped and only set isHasImage.
        dctvCreate.setOnClickListener(v -> {
            boolean isHasImage = false;
            int ParentMchId = 0;
            String PackageIds = "";
            int assCompanyId = 0;
            String distributionType = "";
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).isSelect()) {
                    // A parent merchant id of 0 counts as unset, so the next selected row's id
                    // becomes the reference.
                    if (ParentMchId == 0){
                        ParentMchId = (int) contentBeans.get(i).getParentMerchantId();
                    }else if (ParentMchId != contentBeans.get(i).getParentMerchantId()){
                        showToast("同一个委托方的发货单才能一起修改",false);
                        return;
                    }
                    if (!contentBeans.get(i).isHasImage()) {
                        PackageIds = PackageIds + contentBeans.get(i).getPackageId() + ",";
                        // The first image-less row fixes the customer and distribution type; an
                        // assCompanyId of 0 again counts as unset.
                        if (0 == assCompanyId) {
                            assCompanyId = contentBeans.get(i).getAssCompanyId();
                            distributionType = contentBeans.get(i).getDistributionType();
                        } else if (assCompanyId == contentBeans.get(i).getAssCompanyId()) {
                            if (!TextUtils.equals(distributionType, contentBeans.get(i).getDistributionType())) {
                                showToast("同客户同配送方式才可以一起上传凭证", false);
                                return;
                            }
                            // 客户和送货方式一致允许上传
                        } else {
                            showToast("同客户同配送方式才可以一起上传凭证", false);
                            return;
                        }
                    } else {
                        isHasImage = true;
                    }
                }
            }
            // Proceeds when at least one image-less row was collected; the upload screen's result
            // (request 200) refreshes the list.
            if (!TextUtils.isEmpty(PackageIds)) {
                if (isHasImage) {
                    showToast("批量上传凭证将自动过滤已上传凭证的数据", true);
                }
                Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, QuickByHistoryImagesActivity.class);
                intent.putExtra("mchId", LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this));
                intent.putExtra("PackageIds", PackageIds);
                intent.putExtra("ParentMerchantId", ParentMchId);
                startActivityForResult(intent, 200);
            } else {
                // With nothing collected, the message depends on whether the selection held only
                // rows that already have images or held nothing at all.
                if (isHasImage) {
                    showToast("请先选择未上传凭证的发货单", false);
                } else {
                    showToast("请先选择发货单", false);
                }
            }

        });
        // The upload button's visibility depends only on the function permission check.
        if (PermissionChecker.hasFunction10010407(this)) {
            //上传凭证按钮
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);

        }
        // The sender-change button needs its permission and also a warehouse that is not shared.
        if (PermissionChecker.hasFunction10010408(this) && !LoginUtil.getIsWarehouseShared()) {
            //修改发货人按钮
            dctvEditSend.setVisibility(View.VISIBLE);
        } else {
            dctvEditSend.setVisibility(View.GONE);
        }
        // Keeps only selected rows whose MerchantId equals the logged-in merchant id; any other
        // selected row sets isNoMine, so a toast can report that rows were filtered out.
        dctvEditSend.setOnClickListener(v -> {
            boolean isNoMine = false;
            List<Long> packageIds = new ArrayList<>();
            int mchId = LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this);
            for (int i = 0; i<contentBeans.size();i++){
                if (contentBeans.get(i).isSelect()){
                    // 过滤非自己的单子
                    if (mchId == contentBeans.get(i).getMerchantId()){
                        packageIds.add(contentBeans.get(i).getPackageId());
                    }else {
                        isNoMine = true;
                    }
                }
            }
            // The dialog receives the package count. Choosing a sender calls editSendUser with
            // these ids, and searching opens the user list under request 104.
            if (packageIds.size()>0){
                if (isNoMine){
                    showToast("已过滤掉非本店发货单",true);
                }
                delivergoodsHistoryEditSendDialog = new DelivergoodsHistoryEditSendDialog(DelivergoodsHistoryResultActivity.this,packageIds.size(), new DelivergoodsHistoryEditSendDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(long sendUserId) {
                        editSendUser(packageIds,sendUserId);
                    }

                    @Override
                    public void onSearchSendUser() {
                        Intent intent = new Intent(DelivergoodsHistoryResultActivity.this, DelivergoodsUserListActivity.class);
                        intent.putExtra("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
                        intent.putExtra("IsUserShared", true);
                        intent.putExtra("mchId", LoginUtil.getMchId(DelivergoodsHistoryResultActivity.this));
                        intent.putExtra("type", "12");
                        intent.putExtra("IsUsed", true);
                        startActivityForResult(intent, 104);
                    }
                });
                delivergoodsHistoryEditSendDialog.show();
            }else {
                // If every selected row belonged to another merchant, all selections are cleared
                // and the header box unchecked before the toast.
                if (isNoMine){
                    for (int i = 0; i<contentBeans.size();i++){
                        if (contentBeans.get(i).isSelect()){
                            contentBeans.get(i).setSelect(false);
                        }
                    }
                    quickByHistoryAdapter.notifyDataSetChanged();
                    showToast("已过滤掉非本店发货单，无可修改发货单",false);
                    selectCheckBox.setChecked(false);
                }else {
                    showToast("请先选择发货单",false);
                }
            }
        });

        // The header box listens to clicks only. Programmatic setChecked calls from initData and
        // the type 5 handler therefore change the box without rewriting row selection.
        selectCheckBox.setOnCheckedChangeListener(null);
        // A user click copies the box's new checked state onto every loaded row.
        selectCheckBox.setOnClickListener(v -> {
            for (int i = 0; i < contentBeans.size(); i++) {
                contentBeans.get(i).setSelect(selectCheckBox.isChecked());
            }
            quickByHistoryAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK or without data are ignored entirely, so cancelling a child
        // screen never refreshes the list.
        if (resultCode== Activity.RESULT_OK&&data!=null){
            switch (requestCode){
                case 201:
                    int selectPosition = data.getIntExtra("selectPosition",-1);
                    // A valid returned position updates that row's image flag in place. -1, or an
                    // index beyond the current list, falls back to a full refresh.
                    if (selectPosition!=-1&& contentBeans.size()>selectPosition){
                        contentBeans.get(selectPosition).setHasImage(data.getBooleanExtra("hasImage",false));
                        quickByHistoryAdapter.notifyDataSetChanged();
                    }else {
                        recyclerview.refresh();
                    }
                    break;
                case 200:
                    recyclerview.refresh();
                    break;
                case 101:
                    recyclerview.refresh();
                    break;
                case 300:
                    if (index!=-1){
                        recyclerview.refresh();
                    }
                    break;
                case 104:
                    if (resultCode== Activity.RESULT_OK){
                        String sendUserName = data.getStringExtra("name");
                        // The picked user's id is read as an int extra and widened to long for the
                        // dialog.
                        long sendUserId = data.getIntExtra("id", 0);
                        // The name and id are applied only while the sender dialog is still
                        // showing; otherwise the pick is dropped.
                        if (delivergoodsHistoryEditSendDialog!=null&&delivergoodsHistoryEditSendDialog.isShowing()){
                            delivergoodsHistoryEditSendDialog.setSendUserName(sendUserName,sendUserId);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_history_result);
        // Binding must precede initUI, which reads the bound views immediately.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Message codes for handler. CONN_PRINTER carries the print count in arg1.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Slot in the DeviceConnFactoryManager array used both for the connection check in
     * printerOrder and for sending in sendLabel.
     */
    private int id = 0;
    /**
     * Row currently being printed, stored so the handler can route it to print stations when no
     * Bluetooth printer is connected.
     */
    DelivergoodsThirdListVO.ContentBean contentBeanPrintBlue;

    /**
     * Chooses between Bluetooth label printing and remote print stations for one row. It first
     * requires either a selected station printer or a stored Bluetooth printer state. A disabled
     * adapter diverts straight to print stations. Otherwise a pool thread checks slot id and
     * either prints over Bluetooth, reports a wrong command set, or falls back to print stations.
     */
    private void printerOrder(DelivergoodsThirdListVO.ContentBean contentBean, int modify) {
        contentBeanPrintBlue = contentBean;
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(DelivergoodsHistoryResultActivity.this);
        // With a saved tag printer list, only entries marked selected are collected. Without a
        // list, a stored Bluetooth printer state is required.
        if (tagPrinter!=null){
            for (int i=0;i<tagPrinter.size();i++){
                if (tagPrinter.get(i).isSelect()){
                    ids.add(tagPrinter.get(i).getId());
                }
            }
        }else {
            if (!LoginUtil.getPrinterState(this)){
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
        }
        // An empty selection likewise requires the Bluetooth printer state, so at least one print
        // path must exist before continuing.
        if (ids.size()==0){
            if (!LoginUtil.getPrinterState(this)){
                showToast("需要连接蓝牙打印机或配置打印服务站",false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块",false);
        }else {
            // With Bluetooth off, the stored printer state is cleared, the MAC is set to "0", and
            // the job goes to print stations instead.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printerOrderByPrintStation(contentBean,modify);
                return;
            }
        }
        // The connection check runs on a pool thread. Results return through runOnUiThread or
        // handler, because toasts and network requests are made from the UI thread.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only a printer using the TSC command set goes on to fetch label data; any
                    // other command set posts PRINTER_COMMAND_ERROR.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                printOrderByGetOrderInfo(contentBean,modify);
                            }
                        });
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }

                } else {
                    // With no live connection in slot id, the print count rides in arg1 to the
                    // handler, which calls printerOrderByPrintStation.
                    handler.obtainMessage(CONN_PRINTER, modify,0).sendToTarget();
                }
            }
        });
    }

    /**
     * Fetches label data for the row's package and sends one TSC label per box in the returned box
     * list. Drop-shipping packages and packages with an online tracking order are refused with a
     * toast, and nothing is printed when the box list is null.
     */
    private void printOrderByGetOrderInfo(DelivergoodsThirdListVO.ContentBean contentBean, int modify) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", contentBean.getParentMerchantId());
        map.put("MchId", contentBean.getMerchantId());
        map.put("BusinessId", contentBean.getPackageId());
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful()&&TextUtils.equals(response.body().getStatus(),"1")){
                    if (response.body().getContent()!=null){
                        PackagePrintInfoVO.ContentBean content = response.body().getContent();
                        if (content.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                            return;
                        }
                        if (content.isHaveLogisticsTrackingOrder()){
                            showToast("线上订单不可蓝牙打印发货贴", false);
                            return;
                        }
                        if (content.getPackageBoxList()!=null){
                            // A null logistics name becomes "", and a non-empty transport name is
                            // appended in brackets; for example, name "A" with transport "B" gives
                            // "A[B]".
                            String logisticsName = content.getLogisticsName() == null ? "" : content.getLogisticsName();
                            if (!TextUtils.isEmpty(content.getTransportName())){
                                logisticsName = logisticsName+"["+content.getTransportName()+"]";
                            }
                            // Box i prints the count text modify-(i+1); modify 3 with two boxes
                            // gives "3-1" and "3-2". The second-to-last argument is a code string
                            // made from SCD3 and the box's package id, box number and the row's
                            // parent merchant id.
                            for (int i=0;i<content.getPackageBoxList().size();i++){
                                if (content.getPackageBoxList().size()>0){
                                    if (i<content.getPackageBoxList().size()){
                                        sendLabel(content.getReportPrintName(), content.getReportOperatingrange(), content.getAssCompanyName(), content.getContactPhone(), content.getLogisticsReceive(), modify+"-"+(i + 1), content.getCollectionFee(), content.getLogisticsFeePaymentType(), content.getLogisticsSend(), content.getLogisticsPhone(), logisticsName, content.getReportPhone(), content.getPackageTime(), content.getPackageRemark(), "SCD3" + "&pi=" + content.getPackageBoxList().get(i).getPackageId() + "&bn=" + content.getPackageBoxList().get(i).getBoxNumber() + "&pmch=" + contentBean.getParentMerchantId(),content.getPackageUser(),content.getSalesMan());
                                    }else {
                                        sendLabel(content.getReportPrintName(), content.getReportOperatingrange(), content.getAssCompanyName(), content.getContactPhone(), content.getLogisticsReceive(), modify+"-"+(i + 1), content.getCollectionFee(), content.getLogisticsFeePaymentType(), content.getLogisticsSend(), content.getLogisticsPhone(), logisticsName, content.getReportPhone(), content.getPackageTime(), content.getPackageRemark(), "SCD3" + "&pi=" + content.getPackageBoxList().get(0).getPackageId() + "&bn=" + content.getPackageBoxList().get(0).getBoxNumber() + "&pmch=" + contentBean.getParentMerchantId(),content.getPackageUser(),content.getSalesMan());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, the
     * main thread, so messages posted from the pool thread are handled on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误",false);
                    break;
                case CONN_PRINTER:
                    // Prints via stations only when a row was stored by printerOrder, using the
                    // count carried in arg1.
                    if (contentBeanPrintBlue != null) {
                        printerOrderByPrintStation(contentBeanPrintBlue,msg.arg1);
                    }
                    break;
            }
        }
    };

    /**
     * 打印标签
     */
    private void sendLabel(String reportName, String reportOperatingrange, String assCompanyName, String contactPhone, String logisticsReceive, String packageTotalNumber, String collectionFee, String logisticsFeePaymentType, String logisticsSend, String logisticsPhone, String wareHouseQuantityName, String salesManPhone, String packageTime, String packageRemark, String packageRemark2,String man,String salesman) {
        // Builds a complete TSC job for one label: tear mode, 2 mm gap, backward direction, status
        // query, origin, buffer clear, layout drawing, then print, beep and drawer pulse. The
        // layout must be drawn after addCls and before addPrint, or the label would be blank or
        // carry stale content.
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        //清除打印缓冲区
        tsc.addCls();
        // A delivery template setting of "80" selects the small layout, which does not take
        // packageRemark2. Any other value uses the full layout, which receives packageRemark2, the
        // code string built by printOrderByGetOrderInfo.
        if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")){
           LabelPrintHelper.drawPackageSheetSmall(tsc, reportName, reportOperatingrange, assCompanyName, contactPhone, logisticsReceive, packageTotalNumber, collectionFee, logisticsFeePaymentType, logisticsSend, logisticsPhone, wareHouseQuantityName, salesManPhone, packageTime, packageRemark,man,salesman);
        }else {
            LabelPrintHelper.drawPackageSheet(tsc, reportName, reportOperatingrange, assCompanyName, contactPhone,
                    logisticsReceive, packageTotalNumber, collectionFee, logisticsFeePaymentType, logisticsSend,
                    logisticsPhone, wareHouseQuantityName, salesManPhone, packageTime, packageRemark,packageRemark2,man,salesman);
        }
        // Prints one set of one copy per call; multiple labels come from the caller's loop, not
        // from this count.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);

        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The collected byte vector is the whole command stream sent to the printer in one call.
        Vector<Byte> data = tsc.getCommand();

        // If slot id holds no connection object, a toast is shown and nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null){
            showToast("sendLabel: 打印机为空",false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
    }

    /**
     * Queues a remote label job for print stations instead of printing locally. PrinterSelector
     * picks the selected station ids for the row's merchant; with none, or with no saved printer
     * list at all, the user is told to configure a station.
     */
    private void printerOrderByPrintStation(DelivergoodsThirdListVO.ContentBean contentBean, int modify) {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(DelivergoodsHistoryResultActivity.this);
        if (tagPrinter!=null){
            ids.addAll(PrinterSelector.getSelectedPrinterIds(tagPrinter, contentBean.getMerchantId()));
            if (ids.size()==0){
                showToast("请先配置打印服务站",false);
                return;
            }
            List<String> reportLinkKey = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", contentBean.getParentMerchantId());
            map.put("MchId", contentBean.getMerchantId());
            map.put("PrintServerIds", ids);
            Integer packageAmount = contentBean.getPackageAmount();
            for (int i = 0;i<packageAmount;i++){
                reportLinkKey.add(contentBean.getPackageAmount() + "-"+(i+1));
            }
            map.put("PrintType", "D108002");
            map.put("MchId", LoginUtil.getMchId(this));
            map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
            map.put("BusinessType", "D076009");
            map.put("BusinessId", contentBean.getPackageId());
            map.put("ReportId", contentBean.getReportHeaderId());
            map.put("PrintTemplateId", contentBean.getPrintTemplateId());
            // PrintAmount is the count confirmed in the print dialog, and IsNoUpdatePrintAmount is
            // always sent as true.
            map.put("PrintAmount", modify);
            map.put("IsNoUpdatePrintAmount", true);
            requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    // A status "1" reply shows completion. Otherwise the server message is shown
                    // when a body exists, and a network failure is silent.
                    if (response.isSuccessful() && response.body().getStatus().equals("1")){
                        showToast("发货贴打印完成",true);
                    }else {
                        if (response.body()!=null){
                            showToast(response.body().getMessage(),false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        }else {
            // Reached when no tag printer list is saved at all.
            showToast("请先配置打印服务站",false);
        }
    }
}
