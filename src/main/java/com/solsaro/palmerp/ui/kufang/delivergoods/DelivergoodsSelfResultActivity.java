/*
 * Shows a paged, sortable list of delivery packages that match filter values passed in the
 * launching Intent. From the list the user can open a package's detail screen, dial a contact,
 * tick rows, send ticked rows back one by one, or hand them on for batch sending. initUI copies
 * the filters into fields, wires the adapter and list listeners, and selects the first sort tab.
 * initData fetches one page into contentBeans and initDataCount fetches the total; both run from
 * the list's refresh listener, and initData alone runs from its load-more listener. contentBeans,
 * pageNum and position are shared state that every fetch, tick handler and batch action reads.
 * Results from child screens and DataRefreshEvent posts lead back to the same list reload.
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

import event.DataRefreshEvent;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.PermissionChecker;
import app.permission.ContactPhoneUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class DelivergoodsSelfResultActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;

    /**
     * Sent as PageIndex. It starts at 1, is reset to 1 on a tab change or refresh, and advances
     * only after a page comes back with rows, so a load-more after the last page asks for the same
     * index again.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    /**
     * The three sort tabs, added in initUI in the order danhao, jijian, date; the index of each
     * must match position and the orderbyType switch in initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected sort tab; -1 until initUI calls editBtn(0). initData maps 0 to Client,
     * 1 to Pressing and 2 to Date; any other value sends an empty OrderbyType.
     */
    private int position = -1;
    /**
     * Holds the latest list request so that editBtn can cancel it when the sort changes.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged. It is cleared only when a page-1 response arrives.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Set when the server rejects any id during the current batch send-back.
     */
    private boolean sendBackFailed = false;
    /**
     * Filter values read once from the Intent in initUI and sent unchanged with every list and
     * count request.
     */
    private ArrayList<Integer> ParentMerchantIds;
    private ArrayList<Integer> WarehouseId;
    private ArrayList<Integer> mchId;
    private String DistributionType;
    /**
     * Defaults to 0 when the Intent has no AssCompanyId extra; SaleMan below also defaults to 0.
     */
    private int AssCompanyId;
    private String BusinessNo;
    private String SendStartTime;
    private String SendEndTime;//结束时间
    private long SaleMan;     //业务员
    private String BusinessBeginDate;  //开始业务日期
    private String BusinessEndDate;  //结束业务日期


    /**
     * Each tab case first checks isSelected, so tapping the tab that is already active does
     * nothing; any other tab switches the sort, resets to page 1, scrolls to the top and calls v()
     * on the list.
     */
    @OnClick({R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_danhao:
                if (!view.isSelected()) {
                    //选中的不可再次点击
                    editBtn(0);
                    // The page is reset before reloading so that the next response replaces
                    // contentBeans instead of appending to rows fetched in the old sort order.
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    //选中的不可再次点击
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    //选中的不可再次点击
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.dctv_create:
                //统计选中的条目数
                int count = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        count++;
                    }
                }
                if (count == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    //询问是否退回
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("是否退回？");
                    // The first callback (confirm) runs piliangxiajia; the second (cancel) does
                    // nothing and the ticks stay as they are.
                    NormalShowDialog goodsConfirmDialog = new NormalShowDialog(DelivergoodsSelfResultActivity.this,
                            spannableStringBuilder,
                            "提示",
                            "确认",
                            "取消",
                            false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int mposition, int mtype) {
                                    piliangxiajia();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int mposition, int mtype) {

                        }
                    });
                    goodsConfirmDialog.show();
                }

                break;
        }
    }

    /**
     * Sets every row's ticked flag to the given value and redraws the list. It is called from the
     * header checkbox with its new state; on an empty list only the redraw happens.
     */
    private void editAllData(boolean ischeck) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(ischeck);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }

    /**
     * Selects tab i, deselects the previous tab (skipped on the first call while position is -1),
     * stores i, then cancels the list request still held in kufangCheckListVOCall. Callers must
     * not pass the current position, because the deselect would then clear the tab just selected;
     * the isSelected guards in onViewClicked prevent that. Example: with position 0, editBtn(2)
     * selects tab 2, clears tab 0 and sets position to 2.
     */
    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * 初始化网络请求 查询发货单列表
     */
    private void initData() {
        String orderbyType = "";
        switch (position) {
            case 0:
                orderbyType = "Client";//客户
                break;
            case 1:
                orderbyType = "Pressing";//急件
                break;
            case 2:
                orderbyType = "Date";//日期
                break;
        }

        // Uses the initApiMobileV2 client, whereas updateNumber uses warehouseApi from initApi and
        // xiajiashuju uses initApiPc.
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();

        params.put("SalesMan", SaleMan);
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("DistributionType", DistributionType);
        params.put("WarehouseIds", WarehouseId);
        params.put("MerchantIds", mchId);
        params.put("AssCompanyId", AssCompanyId);
        params.put("SaleContractNo", BusinessNo);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("LogisticsId", 0);
        params.put("SendStartTime", SendStartTime);
        params.put("SendEndTime", SendEndTime);
        params.put("OrderbyType", orderbyType);
        // The current pageNum is sent with a fixed page size of 20.
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("ClaimUser", 0);
        params.put("BusinessBeginDate", BusinessBeginDate);
        params.put("BusinessEndDate", BusinessEndDate);

        // The call is stored in the field before it is enqueued so that a later tab change can
        // cancel it.
        kufangCheckListVOCall = erpApi.querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));

        requestEnqueue(false, kufangCheckListVOCall, new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // A transport failure leaves contentBeans and pageNum untouched and only calls t()
                // and w() on the list, after checking that it still exists.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                // Only a successful response with status "1" changes the data: a page-1 response
                // replaces the list and later pages append to it.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    // Example: page 1 returns 20 rows, so pageNum becomes 2; page 2 returns 5
                    // rows, so it becomes 3; page 3 returns nothing, so it stays at 3 and the next
                    // load-more asks for page 3 again.
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        pageNum++;
                    }
                }
                // The empty-state toggle runs for every response, including a non-"1" status, and
                // depends only on what contentBeans already holds.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Re-syncs the header checkbox after every response, so appending unticked rows
                // clears an earlier select-all.
                isAllCheck();
            }
        });
    }

    /**
     * 初始化网络请求 查询待发货总数
     */
    private void initDataCount() {
        // Sends the same filters as initData, but with PageIndex 0. It reads only TotalCount from
        // the summary and writes it to both total labels; initUI hides tvTotalShow and shows
        // tvTotalShowScan.
        String orderbyType = "";
        switch (position) {
            case 0:
                orderbyType = "Client";//客户
                break;
            case 1:
                orderbyType = "Pressing";//急件
                break;
            case 2:
                orderbyType = "Date";//日期
                break;
        }

        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> params = new HashMap<>();

        params.put("SalesMan", SaleMan);
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("DistributionType", DistributionType);
        params.put("WarehouseIds", WarehouseId);
        params.put("MerchantIds", mchId);
        params.put("AssCompanyId", AssCompanyId);
        params.put("SaleContractNo", BusinessNo);
        params.put("LogisticsId", 0);
        params.put("SendStartTime", SendStartTime);
        params.put("SendEndTime", SendEndTime);
        params.put("OrderbyType", orderbyType);
        params.put("PageIndex", 0);
        params.put("PageSize", 20);
        params.put("ClaimUser", 0);
        params.put("BusinessBeginDate", BusinessBeginDate);
        params.put("BusinessEndDate", BusinessEndDate);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        // This call is not stored, so editBtn cannot cancel it. A failure is ignored and the
        // labels keep their previous values.
        requestEnqueue(false, erpApi.querySendConfirmListCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    tvTotalShow.setText("待发货: " + response.body().getContent().getTotalCount());
                    tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // getIntegerArrayListExtra and getStringExtra return null for missing extras, and those
        // nulls are put into the request params as they are.
        ParentMerchantIds = getIntent().getIntegerArrayListExtra("ParentMerchantIds");
        WarehouseId = getIntent().getIntegerArrayListExtra("WarehouseId");
        mchId = getIntent().getIntegerArrayListExtra("mchId");
        DistributionType = getIntent().getStringExtra("DistributionType");
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        SendStartTime = getIntent().getStringExtra("SendStartTime");
        SendEndTime = getIntent().getStringExtra("SendEndTime");
        BusinessBeginDate = getIntent().getStringExtra("BusinessBeginDate");
        BusinessEndDate = getIntent().getStringExtra("BusinessEndDate");
        SaleMan = getIntent().getLongExtra("SaleMan", 0);

        titleNameText.setText("发货查询结果");
        // warehouseApi is used only by updateNumber.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // The two progress-style numbers are passed straight to XRecyclerView.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports (row index, action type): 0 opens DelivergoodsSendDetailActivity
        // with request code 100, 1 opens DelivergoodsSendNormalDetailActivity with request code
        // 200 and extra contact fields, 5 dials a contact, and 6 toggles the row's tick.
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(DelivergoodsSelfResultActivity.this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int mposition, int mtype) {
                if (mtype == 0) {
                    DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(mposition);
                    Intent intent = new Intent(DelivergoodsSelfResultActivity.this, DelivergoodsSendDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) bean.getParentMerchantId());
                    intent.putExtra("PackageId", bean.getPackageId());
                    intent.putExtra("PackageNo", bean.getPackageNo());
                    intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                    intent.putExtra("LogisticsId", bean.getLogisticsId());
                    intent.putExtra("LogisticsName", bean.getLogisticsName());
                    intent.putExtra("DistributionTime", bean.getDistributionTime());
                    intent.putExtra("PackageTime", bean.getPackageTime());
                    intent.putExtra("PackageAmount", bean.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", bean.getPartAmount());
                    intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                    intent.putExtra("SettlementType", bean.getSettlementType());
                    // DistributionType comes from the filter fields, not from the row; every other
                    // extra is copied from the tapped row.
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("mchId", (int) bean.getMerchantId());
                    intent.putExtra("ReportHeaderId", bean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", bean.getPrintTemplateId());
                    startActivityForResult(intent, 100);
                } else if (mtype == 1) {
                    DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(mposition);
                    Intent intent = new Intent(DelivergoodsSelfResultActivity.this, DelivergoodsSendNormalDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) bean.getParentMerchantId());
                    intent.putExtra("PackageId", bean.getPackageId());
                    intent.putExtra("PackageNo", bean.getPackageNo());
                    intent.putExtra("AssCompanyId", bean.getAssCompanyId());
                    intent.putExtra("AssCompanyName", bean.getAssCompanyName());
                    intent.putExtra("LogisticsId", bean.getLogisticsId());
                    intent.putExtra("LogisticsName", bean.getLogisticsName());
                    intent.putExtra("DistributionTime", bean.getDistributionTime());
                    intent.putExtra("PackageTime", bean.getPackageTime());
                    intent.putExtra("PackageAmount", bean.getPackageAmount());
                    intent.putExtra("ConfirmCollectionFee", bean.getConfirmCollectionFee());
                    intent.putExtra("AgentCollectionFee", bean.getAgentCollectionFee());
                    intent.putExtra("PartAmount", bean.getPartAmount());
                    intent.putExtra("PackageTotalFee", bean.getPackageTotalFee());
                    intent.putExtra("SettlementType", bean.getSettlementType());
                    intent.putExtra("DistributionType", DistributionType);
                    intent.putExtra("mchId", bean.getMerchantId());
                    intent.putExtra("ReportHeaderId", bean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", bean.getPrintTemplateId());
                    intent.putExtra("PackagePointName", bean.getPackagePointName());
                    intent.putExtra("MerchantName", bean.getMerchantName());
                    intent.putExtra("ReceiveUserHandphone", bean.getReceiveUserHandphone());
                    intent.putExtra("ReceiveUserTelephone", bean.getReceiveUserTelephone());
                    intent.putExtra("AssCompanyHandphone", bean.getAssCompanyHandphone());
                    intent.putExtra("AssCompanyTelephone", bean.getAssCompanyTelephone());
                    // Request code 200 is matched in onActivityResult to reload the list after
                    // this screen returns OK.
                    startActivityForResult(intent, 200);
                } else if (mtype == 5) {
                    //电话
                    String contact = ContactPhoneUtil.getDeliveryContact(contentBeans.get(mposition));
                    if (!TextUtils.isEmpty(contact)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact));
                        //启动
                        startActivity(intent);
                    }
                } else if (mtype == 6) {
                    // Flips the row's tick, redraws, then scans for the first unticked row to
                    // decide whether the header shows everything selected.
                    contentBeans.get(mposition).setChecked(!contentBeans.get(mposition).isChecked());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    //判断是否全选中
                    boolean allChecked = true;
                    for (DelivergoodsThirdListVO.ContentBean bean : contentBeans) {
                        if (!bean.isChecked()) {
                            allChecked = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(allChecked);
                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);
        // Pull-to-refresh resets the page and reloads both the list and the total; load-more
        // fetches the next pageNum only and leaves the total unchanged.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                initData();
            }
        });
        // The order of these adds must match the position indices used by editBtn and by the
        // orderbyType switch.
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Sets position to 0 before any fetch, so the first request sorts by Client.
        editBtn(0);
        recyclerview.refresh();//进入界面刷新一次
        ivEmpty.setOnClickListener(view -> recyclerview.refresh());
        // The header reacts through a click listener instead of a checked-change listener, because
        // setChecked calls from isAllCheck and xiajiashuju do not fire click listeners and
        // therefore never re-tick or untick every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(v -> editAllData(selectCheckBox.isChecked()));

        // dctvCreate is first made visible, then the PermissionChecker.hasFunction10010404 check
        // below decides its final visibility.
        dctvCreate.setVisibility(View.VISIBLE);
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
        if (PermissionChecker.hasFunction10010404(this)) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }
        // Collects the ticked rows; all of them must share the merchant id of the first ticked
        // row. Example: ticked rows with merchants 7, 7 and 9 show a toast at the third row and
        // launch nothing; rows 7 and 7 launch QuickListDialogActivity with two package ids, two
        // assIds, mchId 7 and the first row's parent id.
        dctvSendBatch.setOnClickListener(view -> {
            int mch_id = 0;
            int parentMerchantId = 0;
            ArrayList<String> orders = new ArrayList<>();
            ArrayList<Integer> assIds = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        // mch_id 0 marks "no ticked row seen yet"; the parent merchant id is taken
                        // only from that first ticked row.
                        if (mch_id == 0) {
                            mch_id = (int)contentBeans.get(i).getMerchantId();
                            parentMerchantId = (int) contentBeans.get(i).getParentMerchantId();
                        }else {
                            if (mch_id != (int)contentBeans.get(i).getMerchantId()){
                                showToast("请选择相同分店的发货单", false);
                                return;
                            }
                        }
                        DelivergoodsThirdListVO.ContentBean bean = contentBeans.get(i);
                        orders.add(String.valueOf(bean.getPackageId()));
                        assIds.add(bean.getAssCompanyId());
                    }
                }
            // Reached with an empty list only when nothing was ticked; the batch screen uses
            // request code 100, the same code as the type-0 detail screen.
            if (orders.size() > 0) {
                Intent intent = new Intent(DelivergoodsSelfResultActivity.this, QuickListDialogActivity.class);
                intent.putStringArrayListExtra("orders", orders);
                intent.putIntegerArrayListExtra("assIds", assIds);
                intent.putExtra("mchId", mch_id);
                intent.putExtra("parentMerchantId", parentMerchantId);
                startActivityForResult(intent, 100);
            } else {
                showToast("请选择可发货的发货单", false);
            }
        });
    }

    /**
     * Returns true only when the list is non-empty and every row is ticked; the scan always covers
     * the full list. The result is applied with setChecked, which does not trigger editAllData.
     */
    private void isAllCheck() {
        boolean allChecked = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isChecked()) {
                allChecked = false;
            }
        }
        if (contentBeans.size() == 0) {
            allChecked = false;
        }
        selectCheckBox.setChecked(allChecked);
    }

    /**
     * 批量下架操作
     */
    private void piliangxiajia() {
        // Collects the package ids of ticked rows in list order and starts the send-back chain at
        // index 0.
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
            if (contentBean.isChecked()) {
                ids.add(contentBean.getPackageId());
            }
        }
        sendBackFailed = false;
        xiajiashuju(ids, 0);
    }

    //更新数据
    private void updateNumber(int c_id, int number, String reason) {
        // Builds the body with RequestBodyBuilder.urgentTakeRequest from c_id, number and reason
        // and sends it through warehouseApi.
        Call<BaseVO> call = warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(c_id, number, reason));

        requestEnqueue(false, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Status "1" calls v() and shows a success toast; any other response shows the
                // server message when a body exists. A transport failure shows a failure toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();//刷新界面
                    showToast("取货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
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
     * Sends one id per request, and the next request is started only inside onResponse, so
     * requests never overlap and follow the order of ids. j must be a valid index into a non-empty
     * ids list. Example: for ids [11, 12, 13], j=0 sends 11, its response sends 12, that response
     * sends 13, and at j=2 (size-1) the success toast is shown if every id was accepted.
     */
    private void xiajiashuju(List<Long> ids, int j) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("Id", ids.get(j));
        requestEnqueue(true, api.sendBackToPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Each accepted id calls v() on the list and unticks the header checkbox.
                    recyclerview.refresh();
                    selectCheckBox.setChecked(false);
                } else {
                    sendBackFailed = true;
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                //判断是否是循环的最后一条数据
                if (j < ids.size() - 1) {
                    xiajiashuju(ids, j + 1);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code 100 (type-0 detail and batch send) and 200 (normal detail) reload the
        // list only when the result is OK and carries data; a cancel or a null Intent leaves the
        // list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_self_result);
        // Views must be bound before initUI runs, because initUI uses them immediately.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * 接受发货编辑后刷新
     *
     * @param dataRefreshEvent
     */
    @Subscribe
    public void onDelivergoodsSelfEdit(DataRefreshEvent dataRefreshEvent) {
        // Reloads only while isForeground is false, so events posted while this screen is resumed
        // do not trigger a reload.
        if (recyclerview != null && !isForeground) {
            recyclerview.refresh();
        }
    }

    /**
     * Starts false, is set to true in onResume and false in onPause; onDelivergoodsSelfEdit reads
     * it.
     */
    private boolean isForeground = false;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }
}
