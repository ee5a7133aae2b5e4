/*
 * Shows a paged list of delivery packages that match filters passed in the launching intent. From
 * the list the user can open a package's detail, dial its contact, tick rows, send ticked rows
 * back one request at a time, or pass them to a quick-send dialog. initUI copies the intent extras
 * into fields once. initData and initDataCount both rebuild the same filter body from those fields
 * plus the sort tab stored in position. initData writes pages into contentBeans, which the adapter
 * shares. Selection lives in each ContentBean's checked flag, so select-all, batch send and
 * send-back all read that one list.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickListDialogActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.ItemClickListener;

import event.DelivergoodsSendEditEvent;

import app.permission.ContactPhoneUtil;


import retrofit2.Call;

import retrofit2.Response;
import app.permission.PermissionChecker;

public class DelivergoodsSendResultActivity extends BaseActivity {
    /**
     * Used for both the first-type detail screen and the quick-send dialog. onActivityResult
     * treats it and REQ_CODE_NORMAL alike, so the two codes only tell the launches apart.
     */
    private static final int REQ_CODE = 100;
    private static final int REQ_CODE_NORMAL = 200;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;

    /**
     * Filter values read from the launching intent in initUI and sent unchanged with every list
     * and count request. getIntegerArrayListExtra yields null when the caller left an extra out.
     */
    private ArrayList<Integer> ParentMerchantIds;
    private ArrayList<Integer> WarehouseId;
    private ArrayList<Integer> mchId;
    private String DistributionType;
    private int AssCompanyId;
    private String BusinessNo;
    private String SendStartTime;
    private String SendEndTime;
    private long SalesMan;
    private String BusinessBeginDate;
    private String BusinessEndDate;
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and tab switches. It only
     * advances after a non-empty page, so an empty page leaves it pointing at the same page for
     * the next load-more.
     */
    private int pageNum = 1;
    /**
     * The sort tabs in the order danhao, jijian, date. Their indexes are the position values that
     * initData maps to OrderbyType.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private ErpApi warehouseApi;
    /**
     * Index of the selected sort tab. It is -1 until initUI calls editBtn(0) and picks
     * OrderbyType: 0 Client, 1 Pressing, 2 Date.
     */
    private int position = -1;
    /**
     * Held by reference by the adapter. Every change to it must be followed by
     * notifyDataSetChanged, or the rows on screen go stale.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * True between onResume and onPause. Edit events are acted on only while it is false.
     */
    private boolean isForeground = false;
    /**
     * True once any package in the current send-back chain has been rejected.
     */
    private boolean sendBackFailed = false;

    /**
     * Applies the header checkbox state to every row loaded so far, then redraws all rows. Rows on
     * pages not yet fetched are not touched.
     */
    private void editAllData(boolean isChecked) {
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            contentBean.setChecked(isChecked);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the new tab selected, clears the old one, then records the new index.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        // Cancels the in-flight list call so a page sorted the old way does not land in the list
        // after the switch. Retrofit reports the cancelled call through onFailure, which leaves
        // the rows alone.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Posts one page of the filtered list, 20 rows per page, sorted by the current tab, and merges
     * it into contentBeans.
     */
    private void initData() {
        String OrderbyType = "";
        // Any other position leaves OrderbyType as an empty string.
        switch (position) {
            case 0:
                OrderbyType = "Client";
                break;
            case 1:
                OrderbyType = "Pressing";
                break;
            case 2:
                OrderbyType = "Date";
                break;
        }
        Map<String, Object> requestParams_map = new HashMap<>();
        requestParams_map.put("SalesMan", SalesMan);
        requestParams_map.put("ParentMerchantIds", ParentMerchantIds);// 所属店铺(企业)
        requestParams_map.put("DistributionType", DistributionType);// 发货方式
        requestParams_map.put("WarehouseIds", WarehouseId);// 发货仓库
        requestParams_map.put("MerchantIds", mchId);//分店Id
        requestParams_map.put("AssCompanyId", AssCompanyId);// 物流公司
        requestParams_map.put("SaleContractNo", BusinessNo);
        requestParams_map.put("LogisticsId", 0);
        requestParams_map.put("SendStartTime", SendStartTime);// 发货起始日期
        requestParams_map.put("SendEndTime", SendEndTime);// 发货结束日期
        requestParams_map.put("OrderbyType", OrderbyType);
        requestParams_map.put("PageIndex", pageNum);// 当前页码
        requestParams_map.put("PageSize", 20);// 每页的数量
        requestParams_map.put("ClaimUser", 0);
        requestParams_map.put("BusinessBeginDate", BusinessBeginDate);// 业务起始日期
        requestParams_map.put("BusinessEndDate", BusinessEndDate);// 业务结束日期
        requestParams_map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // Kept in a field so that editBtn can cancel it when the sort changes.
        kufangCheckListVOCall = initApiMobileV2(ErpApi.class).querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestParams_map)));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    // Page 1 replaces the old rows, so refreshes and tab switches start clean.
                    // Later pages are appended.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (apiResponse.body().getContent() != null) {
                        contentBeans.addAll(apiResponse.body().getContent());
                    }
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    // Example: page 1 returns 20 rows, so pageNum becomes 2. Page 2 returns none,
                    // so it stays 2 and the next load-more asks for page 2 again.
                    if (apiResponse.body().getContent() != null
                            && apiResponse.body().getContent().size() != 0) {
                        pageNum++;
                    }
                }
                // Decided from the whole list, not from this page. It also runs when the status is
                // not "1", so rows loaded earlier stay visible after a rejected request.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Re-syncs the header checkbox with the checked flags of every row, including
                // those just added.
                isAllCheck();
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
     * Sends the same filter body as initData, but with PageIndex fixed at 0, to the count
     * endpoint, and writes the total into both labels. Failures are ignored, so the labels keep
     * their previous text.
     */
    private void initDataCount() {
        String OrderbyType = "";
        switch (position) {
            case 0:
                OrderbyType = "Client";
                break;
            case 1:
                OrderbyType = "Pressing";
                break;
            case 2:
                OrderbyType = "Date";
                break;
        }
        Map<String, Object> requestParams_map = new HashMap<>();
        requestParams_map.put("SalesMan", SalesMan);
        requestParams_map.put("ParentMerchantIds", ParentMerchantIds);// 所属店铺(企业)
        requestParams_map.put("DistributionType", DistributionType);// 发货方式
        requestParams_map.put("WarehouseIds", WarehouseId);// 发货仓库
        requestParams_map.put("MerchantIds", mchId);// 分店Id
        requestParams_map.put("AssCompanyId", AssCompanyId);// 物流公司
        requestParams_map.put("SaleContractNo", BusinessNo);
        requestParams_map.put("LogisticsId", 0);
        requestParams_map.put("SendStartTime", SendStartTime);// 发货起始日期
        requestParams_map.put("SendEndTime", SendEndTime);// 发货结束日期
        requestParams_map.put("OrderbyType", OrderbyType);
        requestParams_map.put("PageIndex", 0);// 当前页码
        requestParams_map.put("PageSize", 20);// 每页的数量
        requestParams_map.put("ClaimUser", 0);
        requestParams_map.put("BusinessBeginDate", BusinessBeginDate);// 业务起始日期
        requestParams_map.put("BusinessEndDate", BusinessEndDate);// 业务结束日期
        requestParams_map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySendConfirmListCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestParams_map))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    // initUI hides tvTotalShow, so the figure the user sees is the plain number in
                    // tvTotalShowScan.
                    tvTotalShow.setText("待发货: " + apiResponse.body().getContent().getTotalCount());
                    tvTotalShowScan.setText(String.valueOf(apiResponse.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it touches the bound views. It reads the filters,
     * wires the list, adapter, tabs and checkbox, and sets up the send-back and batch buttons.
     */
    private void initUI() {
        ParentMerchantIds = getIntent().getIntegerArrayListExtra("ParentMerchantIds");// 所属企业
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");// 发货仓库
        mchId = getIntent().getIntegerArrayListExtra("mchId");// 分店Id
        DistributionType = getIntent().getStringExtra("DistributionType");// 发货方式
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);// 物流公司Id
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");// 发货开始日期
        SendEndTime = getIntent().getStringExtra("SendEndTime");// 发货结束日期
        BusinessBeginDate = getIntent().getStringExtra("BusinessBeginDate");// 业务开始日期
        BusinessEndDate = getIntent().getStringExtra("BusinessEndDate");// 业务结束日期
        // SalesMan and AssCompanyId fall back to 0 when the extra is absent, and that 0 is sent as
        // the filter value.
        SalesMan = getIntent().getLongExtra("SalesMan", 0);
        titleNameText.setText("发货查询结果");
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);// 设置加载更多对应的style
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a type code with each click. 0 opens the detail screen, 1 opens the
        // normal detail screen with extra contact fields, 5 dials the contact, and 6 toggles the
        // row's tick.
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int positions, int type) {
                if (type == 0) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(positions);
                    Intent intent = new Intent(DelivergoodsSendResultActivity.this, DelivergoodsSendDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());//所属企业
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                    intent.putExtra("SettlementType", contentBean.getSettlementType());
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("mchId", (int) contentBean.getMerchantId());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    // Returning RESULT_OK with data makes onActivityResult call v() on the list.
                    startActivityForResult(intent, REQ_CODE);
                } else if (type == 1) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(positions);
                    Intent intent = new Intent(DelivergoodsSendResultActivity.this, DelivergoodsSendNormalDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());//所属企业
                    intent.putExtra("PackageId", contentBean.getPackageId());
                    intent.putExtra("PackageNo", contentBean.getPackageNo());
                    intent.putExtra("AssCompanyId", contentBean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                    intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                    intent.putExtra("DistributionTime", contentBean.getDistributionTime());
                    intent.putExtra("PackageTime", contentBean.getPackageTime());
                    intent.putExtra("PackageAmount", contentBean.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", contentBean.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", contentBean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", contentBean.getPartAmount());
                    intent.putExtra("PackageTotalFee", contentBean.getPackageTotalFee());
                    intent.putExtra("SettlementType", contentBean.getSettlementType());
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("mchId", contentBean.getMerchantId());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                    intent.putExtra("ReceiveUserHandphone", contentBean.getReceiveUserHandphone());
                    intent.putExtra("ReceiveUserTelephone", contentBean.getReceiveUserTelephone());
                    intent.putExtra("AssCompanyHandphone", contentBean.getAssCompanyHandphone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    startActivityForResult(intent, REQ_CODE_NORMAL);
                } else if (type == 5) {// 联系人电话
                    // Dials only when the helper returns a non-empty number. ACTION_DIAL opens the
                    // dialer with the number filled in and does not place the call itself.
                    String phone = ContactPhoneUtil.getDeliveryContact(contentBeans.get(positions));
                    if (!TextUtils.isEmpty(phone)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                } else if (type == 6) {
                    // Toggles this row, then ticks the header checkbox only if every loaded row is
                    // now ticked. The list cannot be empty here, because a row was just clicked.
                    contentBeans.get(positions).setChecked(!contentBeans.get(positions).isChecked());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    boolean isAll = true;
                    for (DelivergoodsThirdListVO.ContentBean contentBean : contentBeans) {
                        if (!contentBean.isChecked()) {
                            isAll = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(isAll);
                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);
        // A refresh resets to page 1 and reloads the total. Load-more fetches pageNum only and
        // leaves the total as it was.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (kufangCheckListVOCall != null) {
                    kufangCheckListVOCall.cancel();
                }
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Sets position to 0 before any request is built, so the first load sorts by Client.
        editBtn(0);
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        // Drops any checked-change listener and reacts to clicks instead. Programmatic setChecked
        // calls from isAllCheck, the row toggle and send-back therefore never push a state to all
        // rows; only a user tap does.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
        // The permission check below decides whether dctvCreate finally shows. The count appears
        // through tvTotalShowScan, not tvTotalShow.
        dctvCreate.setVisibility(View.VISIBLE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
        if (PermissionChecker.hasFunction10010404(this)){
            dctvCreate.setVisibility(View.VISIBLE);
        }else{
            dctvCreate.setVisibility(View.GONE);
        }
        // Collects the ticked rows for quick send, but only when they all share one merchant id.
        // The first ticked row sets the reference. Example: ticked rows with merchant ids 7, 7 and
        // 9 stop at the third row with a toast, and nothing is launched.
        dctvSendBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> orders = new ArrayList<>();
                ArrayList<Integer> assIds = new ArrayList<>();
                // This local mchId hides the mchId field for the rest of the listener.
                int mchId = 0, parentMerchantId = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        if (mchId == 0) {// 选择第一个的店铺作为标准，后续需要有相同的分店Id
                            mchId = (int) contentBeans.get(i).getMerchantId();
                            parentMerchantId = (int) contentBeans.get(i).getParentMerchantId();
                        } else {
                            if (mchId != ((int) contentBeans.get(i).getMerchantId())) {// 若找到有不同的店铺则提示并且跳出
                                showToast("请选择相同分店的发货单", false);
                                return;
                            }
                        }
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                        orders.add(String.valueOf(contentBean.getPackageId()));// 存储发货单的ID
                        assIds.add(contentBean.getAssCompanyId());// 存储发货单的快递公司Id
                    }
                }
                // orders and assIds are parallel: index i in both refers to the same package.
                if (orders.size() > 0) {
                    // 快发跳转
                    Intent intent = new Intent(DelivergoodsSendResultActivity.this, QuickListDialogActivity.class);
                    intent.putStringArrayListExtra("orders", orders);// 存储发货单id
                    intent.putIntegerArrayListExtra("assIds", assIds);// 存储发货单的物流Id
                    intent.putExtra("mchId", mchId);// 存储发货单相同的分店Id
                    intent.putExtra("parentMerchantId", parentMerchantId);// 存储发货单相同的所属企业
                    // Launched with REQ_CODE, so an OK result with data is handled the same way as
                    // the detail screen's.
                    startActivityForResult(intent, REQ_CODE);
                } else {
                    showToast("请选择可发货的发货单", false);// 未选择可发货的发货单
                }
            }
        });
    }

    /**
     * Scans every row without stopping early. Example: three rows with two ticked leave the box
     * unticked. An empty list also leaves it unticked, so select-all never shows as ticked with
     * nothing loaded.
     */
    private void isAllCheck() {
        boolean isAllCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) {
                isAllCheck = false;
            }
        }
        if (contentBeans.size() == 0) {
            isAllCheck = false;
        }
        selectCheckBox.setChecked(isAllCheck);
    }

    /**
     * Gathers the package ids of ticked rows in list order and starts the send-back chain at index
     * 0. onViewClicked only calls this after counting at least one ticked row, so index 0 exists.
     */
    private void piliangxiajia() {
        List<Long> idLists = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                idLists.add(contentBean.getPackageId());
            }
        }
        sendBackFailed = false;
        xiajiashuju(idLists, 0);
    }

    /**
     * Posts an urgent-take update for one package. On success it calls v() on the list and
     * confirms. A rejected request shows the server's message when a body is present, and a
     * transport failure shows a failure toast.
     */
    private void updateNumber(int ParentMerchantId, int PackageId, String DeliverTaker) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(ParentMerchantId, PackageId, DeliverTaker)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }

    /**
     * Sends back one package per request. It calls itself with index + 1 from onResponse, so the
     * requests run strictly one after another. Example: ids [11, 12, 13] go out in that order, and
     * the final toast follows the response for 13.
     */
    private void xiajiashuju(List<Long> idLists, int index) {
        Map<String, Object> requestParams_map = new HashMap<>();
        // The whole ParentMerchantIds filter list goes with each single package Id.
        requestParams_map.put("ParentMerchantIds", ParentMerchantIds);
        requestParams_map.put("Id", idLists.get(index));
        requestEnqueue(true, initApiPc(ErpApi.class).sendBackToPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestParams_map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> apiResponse) {
                if (apiResponse.isSuccessful() && apiResponse.body().getStatus().equals("1")) {
                    // Each accepted package calls v() on the list and clears the header checkbox,
                    // even partway through the chain.
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                } else {
                    sendBackFailed = true;
                    if (apiResponse.body() != null) {
                        showToast(apiResponse.body().getMessage(), false);
                    }
                }
                // A rejected package shows its message, and the chain still moves on. A transport
                // failure in onFailure ends the chain, and the remaining ids are not sent.
                if (index < idLists.size() - 1) {
                    xiajiashuju(idLists, index + 1);
                } else if (!sendBackFailed) {
                    showToast("退回成功", true);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退回失败", false);
            }
        });
    }

    /**
     * Both codes need RESULT_OK and a non-null intent. A cancelled result, or one without data,
     * leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK
                && intent != null) {
            recyclerview.refresh();
        } else if (requestCode == REQ_CODE_NORMAL && resultCode == Activity.RESULT_OK
                && intent != null) {
            recyclerview.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_send_result);
        // Has to come before initUI, which dereferences the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Called by the Otto bus with DelivergoodsSendEditEvent posts. It calls v() on the list only
     * while the activity is paused, since a foreground screen is left as it is.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(DelivergoodsSendEditEvent event) {
        if (recyclerview != null && !isForeground)
            recyclerview.refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    /**
     * Send-back counts the ticked rows, warns when there are none, and otherwise asks for
     * confirmation. Only the confirm callback runs piliangxiajia; cancel does nothing. A tab tap
     * is ignored when that tab is already selected. Otherwise it switches the sort, resets to page
     * 1 and scrolls to the top before calling v().
     */
    @OnClick({R.id.dctv_create, R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                int checkIndex = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        checkIndex++;
                    }
                }
                if (checkIndex == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否退回？");
                    NormalShowDialog dialog = new NormalShowDialog(
                            DelivergoodsSendResultActivity.this,
                            builder,
                            "提示",
                            "确认",
                            "取消",
                            false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    piliangxiajia();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    // Scrolls back to the top because the rows are about to be replaced by page 1
                    // of the new sort order.
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

}
