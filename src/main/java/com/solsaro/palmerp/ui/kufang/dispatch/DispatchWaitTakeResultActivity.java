/*
 * Shows the grouped results of a pending-pickup search, lets the user expand groups and select
 * items, and submits a batch pickup. initUI reads the filters from intent extras, initNormalData
 * pages the group list from queryUrgentTakeGroups, and initData loads a group's items only when
 * the group is first expanded or selected. Adapter clicks are routed by an action code into
 * expand, item-select and group-select handling, and each branch changes the shared contentBeans
 * list and then notifies the adapter. The tab index in position sets the server GroupType and
 * decides which filter a group id replaces; updateNumberMore collects every selected loaded item
 * into one request that updateNumber sends.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.adapter.DispatchListGroupAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDispatchOutDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class DispatchWaitTakeResultActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;


    private ErpApi warehouseApi;
    private DispatchListGroupAdapter dispatchListAdapter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place and
     * never replaced. Each group's item list stays null until initData fills it.
     */
    private List<DispatchWaitTakeGroupVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Read from the "clientId" extra and sent as AssCompanyIdS; it defaults to 0 when the extra is
     * absent.
     */
    private int assCompanyId;
    /**
     * Sent as AssCompanyId. On the first tab, initData replaces it with the group id.
     */
    private int supplierId;
    private int saleManId;
    private int sendPoint;
    private String startTime;
    private String endTime;
    private String sendType;
    private int mchId;
    /**
     * One-based page index for the group query. It is reset to 1 on refresh and on a tab change,
     * and incremented on load-more.
     */
    private int pageNum = 1;

    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab, and -1 until editBtn first runs. It is sent as
     * GroupType and tells initData which filter takes the group id.
     */
    private int position = -1;
    /**
     * Keeps the latest item request so that editBtn can cancel it when the tab changes. Only
     * initData assigns it.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;
    private int maxNum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_take_result);
        // Binding has to follow setContentView so the annotated views exist before initUI uses
        // them.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();

    }


    private void initUI() {
        titleNameText.setText("待取货查询结果");


        warehouseApi = initApi(ErpApi.class);
        // String extras come back null when absent and are put into the request maps as they are.
        assCompanyId = getIntent().getIntExtra("clientId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        saleManId = getIntent().getIntExtra("saleManId", 0);
        sendPoint = getIntent().getIntExtra("sendPoint", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        sendType = getIntent().getStringExtra("sendType");
        mchId = getIntent().getIntExtra("mchId", 0);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);


        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);


        recyclerview.setArrowImageView(R.drawable.loading_drop_down);


        // The callback receives group index i, item index k and action code l, and these index
        // straight into contentBeans and the group's item list.
        dispatchListAdapter = new DispatchListGroupAdapter(this, "in", contentBeans, new KufangCheckCallBack() {
            // l: 0 = item dialog, 1 = toggle item selection, 2 = toggle group selection, 3 = expand/collapse group
            @Override
            public void onitemclick(int i, int k, int l) {
                if (l == 0) {
                    double weightRules = 0;
                    new WareHouseDispatchOutDialog(DispatchWaitTakeResultActivity.this, contentBeans.get(i).getContentBeans().get(k), weightRules, new WareHouseDispatchOutDialog.CallBack() {
                        @Override
                        public void onclick(int index, long StartQty, String StartMeasure, String DepositPlace, String StartRemark, long BusinessUrgentItemId, String Amount) {

                        }
                        @Override
                        public void onclickSupplier() {

                        }
                    }).show();

                } else if (l == 3) {
                    // Collapsing needs no request. Expanding fetches items only while the group's
                    // list is still null, so a group loaded once is re-expanded from memory.
                    if (contentBeans.get(i).isExpand()) {
                        contentBeans.get(i).setExpand(false);
                        dispatchListAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeans.get(i).getContentBeans() == null) {
                            // Passing false makes initData expand the group after loading instead
                            // of selecting its items.
                            initData(i, false);
                        } else {
                            contentBeans.get(i).setExpand(true);
                            dispatchListAdapter.notifyDataSetChanged();
                        }
                    }

                } else if (l == 1) {
                    // After an item is toggled, the group flag is worked out again: selecting may
                    // complete the group through checkIsAllSelect, and deselecting always clears
                    // it.
                    contentBeans.get(i).getContentBeans().get(k).setSelect(!contentBeans.get(i).getContentBeans().get(k).isSelect());

                    if (contentBeans.get(i).getContentBeans().get(k).isSelect()) {

                        checkIsAllSelect(i);
                    } else {
                        contentBeans.get(i).setSelect(false);
                    }

                    dispatchListAdapter.notifyDataSetChanged();
                } else if (l == 2) {
                    // Clearing a selected group deselects every loaded item, including ones that
                    // setContentBeanSelect never selected.
                    if (contentBeans.get(i).isSelect()) {
                        for (int j = 0; contentBeans.get(i).getContentBeans() != null && j < contentBeans.get(i).getContentBeans().size(); j++) {
                            contentBeans.get(i).getContentBeans().get(j).setSelect(false);
                        }
                        contentBeans.get(i).setSelect(false);
                        dispatchListAdapter.notifyDataSetChanged();
                    } else {
                        // The group flag is set before its items exist. If they are not loaded
                        // yet, initData(i, true) loads them and selects the takeable ones without
                        // expanding the group.
                        contentBeans.get(i).setSelect(true);

                        if (contentBeans.get(i).getContentBeans() != null) {

                            setContentBeanSelect(i);

                            dispatchListAdapter.notifyDataSetChanged();
                        } else {
                            initData(i, true);
                        }


                    }

                }


            }
        });

        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh turns load-more back on, because an empty page turns it off. Starting
                // again at page 1 makes onResponse clear the list before adding.
                recyclerview.setLoadingMoreEnabled(true);

                pageNum = 1;
                initNormalData();

            }

            @Override
            public void onLoadMore() {


                // The next page is appended to contentBeans instead of replacing it.
                pageNum++;

                initNormalData();
            }
        });


        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);

        // Choosing the first tab here makes position 0, not -1, before any request is built.
        editBtn(0);

        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit sends every selected item of every loaded group, across all groups.
                updateNumberMore();
            }
        });


    }

    /**
     * Group i counts as selected when every takeable item (not changed and handled) is selected,
     * and items that cannot be taken are ignored. For example, one selected takeable item plus one
     * unselected untakeable item gives true, and a group with no takeable items also ends up
     * selected. The group's item list must already be loaded.
     */
    private void checkIsAllSelect(int i) {
        boolean isAllSelect = true;
        for (int j = 0; j < contentBeans.get(i).getContentBeans().size(); j++) {
            DispatchListVO.ContentBean item = contentBeans.get(i).getContentBeans().get(j);
            // only items that can be taken count towards the group selection
            boolean isKufang = !item.isHasChanged() && item.isHandledChanged();
            if (isKufang) {
                if (!item.isSelect()) {
                    isAllSelect = false;
                }
            }
        }
        contentBeans.get(i).setSelect(isAllSelect);
    }

    /**
     * Selects only the takeable items of group i and leaves the rest unchanged. It does not touch
     * the group flag, so callers set that themselves.
     */
    private void setContentBeanSelect(int i) {
        for (int j = 0; j < contentBeans.get(i).getContentBeans().size(); j++) {
            DispatchListVO.ContentBean item = contentBeans.get(i).getContentBeans().get(j);
            boolean isKufang = !item.isHasChanged() && item.isHandledChanged();
            if (isKufang) {
                item.setSelect(true);
            }
        }
    }

    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                // Clicking the tab that is already selected does nothing. Otherwise the tab is
                // switched, paging restarts at 1, and the list scrolls to the top before
                // reloading.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sales:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_send:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    private void editBtn(int i) {
        // The new tab is selected before the old one is cleared. Callers only pass a tab that is
        // not selected, so these two calls never hit the same view.
        btnTitles.get(i).setSelected(true);
        if (position != -1)
            btnTitles.get(position).setSelected(false);

        position = i;

        // Cancelling the pending item request stops a response for a group from the old grouping
        // from being written into contentBeans by index after the list is rebuilt.
        if (this.kufangCheckListVOCall != null) {
            this.kufangCheckListVOCall.cancel();
        }


    }


    private void initNormalData() {


        Map<String, Object> map = new HashMap<>();
        // supplierId goes to AssCompanyId and assCompanyId goes to AssCompanyIdS, the same keys
        // initData uses for filters that are not grouped.
        map.put("AssCompanyId", supplierId);
        map.put("AssCompanyIdS", assCompanyId);
        map.put("Salesman", saleManId);
        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        map.put("ReceiveWarehouseId", 0);
        map.put("PageIndex", pageNum);
        // Groups are fetched 20 per page. GroupType is the tab index, 0 to 3.
        map.put("PageSize", 20);
        map.put("GroupType", position);
        map.put("PackagePointId", sendPoint);
        map.put("DistributionType", sendType);
        map.put("MerchantId", mchId);


        requestEnqueue(true, warehouseApi.queryUrgentTakeGroupList(RequestBodyBuilder.toRequestBody(map)), new Callback<DispatchWaitTakeGroupVO>() {
            @Override
            public void onResponse(Call<DispatchWaitTakeGroupVO> call, Response<DispatchWaitTakeGroupVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 replaces the list and refreshes the total-count label. Later pages
                    // only append and keep the label as it is.
                    if (pageNum == 1) {
                        contentBeans.clear();


                        tvTotalShow.setText("待取货: " + response.body().getOrderCount());

                    }


                    contentBeans.addAll(response.body().getContent());
                    dispatchListAdapter.notifyDataSetChanged();

                    // An empty page turns load-more off until the next refresh turns it back on.
                    if (response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // The empty image is chosen from the whole list, so an unsuccessful later page
                // still leaves earlier groups visible.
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

            }

            @Override
            public void onFailure(Call<DispatchWaitTakeGroupVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });


    }


    /**
     * Loads the items of group i in a single request, so only the first 100 items are ever
     * fetched. isAllSelect chooses between selecting the takeable items and expanding the group.
     */
    private void initData(int i, boolean isAllSelect) {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "0");
        map.put("OrderbyType", "Supplier");


        // the current tab decides which filter takes the group id
        if (position == 0) {
            // Example: on the customer tab (position 1), the group id goes into AssCompanyIdS,
            // while AssCompanyId keeps supplierId and Salesman keeps saleManId.
            map.put("AssCompanyId", contentBeans.get(i).getGroupId());
        } else {
            map.put("AssCompanyId", supplierId);
        }
        if (position == 1) {
            map.put("AssCompanyIdS", contentBeans.get(i).getGroupId());
        } else {
            map.put("AssCompanyIdS", assCompanyId);
        }
        if (position == 2) {
            map.put("Salesman", contentBeans.get(i).getGroupId());
        } else {
            map.put("Salesman", saleManId);
        }


        map.put("UrgentBeginDate", startTime);
        map.put("UrgentEndDate", endTime);
        map.put("ReceiveWarehouseId", 0);
        map.put("PageIndex", 1);
        // There is no paging here: PageIndex is fixed at 1 with a page size of 100.
        map.put("PageSize", 100);

        if (position == 3) {
            map.put("PackagePointId", contentBeans.get(i).getGroupId());
        } else {
            map.put("PackagePointId", sendPoint);
        }
        map.put("DistributionType", sendType);
        map.put("MerchantId", mchId);

        final DispatchWaitTakeGroupVO.ContentBean group = contentBeans.get(i);
        kufangCheckListVOCall = warehouseApi.getUrgentItemByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {

                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    // The items are attached to the group that was requested, looked up again
                    // when the response arrives; a group no longer in the list is skipped.
                    int index = contentBeans.indexOf(group);
                    if (index == -1) {
                        return;
                    }
                    contentBeans.get(index).setContentBeans(response.body().getContent());


                    // A group loaded for selection stays collapsed, and a group loaded for
                    // expanding is opened.
                    contentBeans.get(index).setExpand(!isAllSelect);
                    if (isAllSelect) {
                        setContentBeanSelect(index);
                    }


                    // A group that comes back with no items is removed from the list altogether.
                    if (response.body().getContent().size() == 0) {
                        contentBeans.remove(group);
                    }


                    dispatchListAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
                if (isAllSelect && group.getContentBeans() == null) {
                    group.setSelect(false);
                    dispatchListAdapter.notifyDataSetChanged();
                }
                if (!call.isCanceled()) {
                    showToast("加载失败", false);
                }
            }
        });

    }


    /**
     * Sends the pickup entries as one request body. groupPosition chooses what is reloaded on
     * success.
     */
    private void updateNumber(List<Map<String, Object>> list, int groupPosition) {

        requestEnqueue(true, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.toRequestBody(list)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    showToast("取货成功", true);

                    // -1 reloads the whole list, otherwise only the given group is reloaded
                    if (groupPosition == -1) {
                        recyclerview.refresh();
                    } else {
                        // The group is reloaded with its current selection flag, so a selected
                        // group reloads collapsed and its takeable items are selected again.
                        initData(groupPosition, contentBeans.get(groupPosition).isSelect());
                    }


                } else {
                    // On a failed status the server message is shown. When the body is absent, no
                    // message is shown.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // A network failure leaves the selections as they are, so the user can submit
                // again.
                showToast("取货失败", false);

            }
        });
    }


    /**
     * Wraps one item's values into the single-entry list that updateNumber expects. The maxNum
     * parameter is sent as ContractAmount.
     */
    private void updateNumberOne(long BuyUrgentId, int takeAmount, String updateTime, String contractPrice, int maxNum, int groupPosition, long BusinessUrgentItemId) {

        Map<String, Object> map = new HashMap<>();
        map.put("BuyUrgentId", BuyUrgentId);
        map.put("TakeAmount",takeAmount);
        map.put("UpdateTime",updateTime);
        map.put("ContractPrice",contractPrice);
        map.put("ContractAmount",maxNum);
        map.put("BusinessUrgentItemId",BusinessUrgentItemId);

        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        updateNumber(list,groupPosition);

    }

    /**
     * Walks every group but skips those whose items were never fetched, so a group is only
     * included once initData has loaded it.
     */
    private void updateNumberMore() {


        List<Map<String, Object>> list = new ArrayList<>();
        for(int i =0;i<contentBeans.size();i++){
            if(contentBeans.get(i).getContentBeans()!=null){
                for(int j = 0;j<contentBeans.get(i).getContentBeans().size();j++){
                    DispatchListVO.ContentBean bean = contentBeans.get(i).getContentBeans().get(j);
                    if(bean.isSelect()){
                        Map<String, Object> map = new HashMap<>();
                        map.put("BuyUrgentId", bean.getBuyUrgentId());
                        // TakeAmount is each item's full contract amount, so a batch pickup always
                        // takes the whole quantity of every selected item.
                        map.put("TakeAmount", bean.getContractAmount());
                        map.put("UpdateTime", bean.getUpdateTime());
                        map.put("ContractPrice", bean.getContractPrice());
                        map.put("ContractAmount", bean.getContractAmount());
                        map.put("BusinessUrgentItemId", bean.getBusinessUrgentItemId());
                        list.add(map);
                    }
                }
            }

        }
        if(list.size()>0){
            // The confirmation text includes the number of collected entries, for example 3 when
            // three items are selected across any groups.
            SpannableStringBuilder message = new SpannableStringBuilder("已勾选"+list.size()+"条记录，确认批量取货？");
            new NormalShowDialog(DispatchWaitTakeResultActivity.this, message, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int index, int k) {
                    // Confirming sends the whole list with groupPosition -1, so the full list is
                    // reloaded instead of a single group.
                    updateNumber(list,-1);
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int index, int k) {

                }
            }).show();

        }else{
            // When nothing is selected, no request is made and only a prompt is shown.
            showToast("请先选择", false);
        }




    }


}
