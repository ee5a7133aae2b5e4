package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.WaitPackageAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.PackageCreateVO;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightListView;
import com.solsaro.palmerp.widget.WaitPackageDialog;
import com.solsaro.palmerp.widget.WareHousePackageShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import event.BusProvider;

import event.WareHouseChangeEvent;

import app.permission.LabelPrintHelper;
import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

public class WaitPackageFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; the value stored under the third key fills
     * mchId.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent as PackagePointId in the package queries and as WarehouseId in scans and intents;
     * onWareHouseChange replaces it with the event's warehouseId and then refreshes the list.
     */
    int param1;
    private String param2;
    /**
     * Merchant id taken from the third argument and sent with the requests, as MerchantId in most
     * of them and as MchId in getScanData; onWareHouseChange replaces it as well.
     */
    int mchId;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * The first four tabs are added to btnTitles in the order hascheck, partcheck, uncheck, all,
     * so each tab's list index is the position value that editBtn stores and initData turns into a
     * status filter.
     */
    @BindView(R.id.tv_tab_hascheck)
    DrawableCenterTextView tvTabHascheck;
    @BindView(R.id.tv_tab_partcheck)
    DrawableCenterTextView tvTabPartcheck;
    @BindView(R.id.tv_tab_uncheck)
    DrawableCenterTextView tvTabUncheck;
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    /**
     * These two tabs are not in btnTitles; clicking them calls editBtn(0) or editBtn(1), so the
     * selected look is set on the first or second status tab while the clicked tab itself stays
     * unselected and its isSelected check passes on every click.
     */
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    /**
     * Paging list: onRefresh resets pageNum and onLoadMore advances it, and both load through
     * initData.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Starts NewPackageListActivity for the customer that is selected as a whole.
     */
    @BindView(R.id.dctv_yijiandabao)
    DrawableCenterTextView dctvYijiandabao;
    /**
     * Starts the packing flow in onViewClicked, which does its counting and item loading on a
     * background thread.
     */
    @BindView(R.id.dctv_zhuangxiang)
    DrawableCenterTextView dctvZhuangxiang;
    @BindView(R.id.lly1)
    LinearLayout lly1;

    /**
     * The index order of this list must match the tab indexes passed to editBtn and the status
     * mapping in initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Current status tab, -1 until initUI calls editBtn(0); values 0 to 2 become the status
     * strings "0" to "2" in initData and in the header item queries, and 3 leaves the status
     * empty.
     */
    private int position = -1;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * One-based page for initData: set to 1 on refresh and on tab changes, raised by load-more,
     * and lowered again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Total customer count from the last page reply; onLoadMore stops asking once contentBeans
     * holds this many rows.
     */
    int maxNum;
    /**
     * Root of the selection tree: each customer holds its headers (getSecondContent), and each
     * header holds its items (getContent) and agent tasks (getThirdDai). This list is handed to
     * the adapter at construction, and every change made here is followed by notifyDataSetChanged.
     */
    private List<PartPackageFirstVO.ContentBean> contentBeans = new ArrayList<>();
    private WaitPackageAdapter waitPackageAdapter;

    /**
     * Packs the three values into the argument bundle, which Android keeps across re-creation of
     * the fragment, and onCreate reads them back.
     */
    public static WaitPackageFragment newInstance(int param1, String param2, int param3) {
        WaitPackageFragment fragment = new WaitPackageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments param1 and mchId stay 0 and param2 stays null, and those zeros are
        // then sent in every request.
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getInt(ARG_PARAM3);
        }
    }

    /**
     * ButterKnife must bind before initUI because initUI uses the bound views; the bus
     * registration here is undone in onDestroyView, and getDefaultConfig replies later, so
     * packageModel is null until its reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wait_package, container, false);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        initUI();
        getDefaultConfig();
        return view;
    }

    private void initUI() {
        // warehouseApi carries the list, item, packing, config-free and scan requests;
        // currencyPCApi, built by initApiPc, is used only by getUnfinishedPackages in
        // getAssPackageList.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports customer rows through ItemClickListener, where i is 0 to load
        // headers, 1 to toggle selection and 2 to open the unfinished-package flow, and header
        // rows through KufangCheckCallBack, where tag chooses which child list of the header to
        // load.
        waitPackageAdapter = new WaitPackageAdapter(contentBeans,
                getActivity(), new ItemClickListener() {
            @Override
            public void onitemclick(final int pos, int i) {
                switch (i) {
                    case 0:
                        // Fetches page 1 of this customer's headers by AssCompanyId and
                        // DeliveryShelfId; the status slot, which initData fills with the tab
                        // status, is left empty here.
                        Call<PartPackageSecondVO> boxCall = warehouseApi.getPackageNotBusinessHeaderListByCondition(
                                RequestBodyBuilder.deliveryStatusRequest(param1,
                                        contentBeans.get(pos).getAssCompanyId(),
                                        contentBeans.get(pos).getDeliveryShelfId(),
                                        "", "", "", "",1, mchId));
                        requestEnqueue(true, boxCall, new Callback<PartPackageSecondVO>() {
                            @Override
                            public void onFailure(Call<PartPackageSecondVO> call, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                                if (response.isSuccessful()) {
                                    if (response.body().getStatus().equals("1")) {
                                        // content is the header list cached on the customer and
                                        // content2 the reply; nothing is merged, the reply either
                                        // replaces an empty cache or is dropped.
                                        List<PartPackageSecondVO.ContentBean> content = contentBeans.get(pos).getSecondContent();
                                        List<PartPackageSecondVO.ContentBean> content2 = response.body().getContent();

                                        // Headers are stored only while the cached list is empty,
                                        // so a second tap keeps the loaded headers and their
                                        // selection flags; a customer already showing 3 headers
                                        // ignores the new reply.
                                        if (content.size() <= 0) {
                                            // When the customer was selected before its headers
                                            // arrived, headers that are not hasChanged but are
                                            // handledChanged start selected, the rule
                                            // setFirstSelect uses for business type "0"; here it
                                            // is applied without looking at the business type.
                                            if (contentBeans.get(pos).isSelect()) {
                                                for (int a = 0; a < content2.size(); a++) {
                                                    if (!content2.get(a).isHasChanged()) {
                                                        if (content2.get(a).isHandledChanged()) {
                                                            content2.get(a).setSelect(true);
                                                        }
                                                    }
                                                }
                                            }
                                            contentBeans.get(pos).setSecondContent(content2);
                                            waitPackageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    // Toggling goes through setFirstSelect, which opens the other-customer dialog
                    // instead of changing anything when another customer already holds a
                    // selection.
                    case 1:
                        setFirstSelect(pos);
                        waitPackageAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        // Goes to the unfinished-package flow with voice prompts off, guarded by
                        // FastClickUtil.isNotFastClick against rapid repeated taps.
                        if (FastClickUtil.isNotFastClick()) {
                            getAssPackageList(String.valueOf(contentBeans.get(pos).getAssCompanyId()), contentBeans.get(pos), false);
                        }
                        break;
                }
            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int index, final int index1, int tag) {
                // index is the customer row and index1 the header row inside it; the tab position
                // becomes the DeliveryStatus string, with tab 3 sending an empty status.
                int state = position;
                String PackageStatus = "";
                switch (state) {
                    case 0:
                        PackageStatus = "0";
                        break;
                    case 1:
                        PackageStatus = "1";
                        break;
                    case 2:
                        PackageStatus = "2";
                        break;
                }
                // Tags 0 and 2 load the header's items by DeliveryId with the status filter; tags
                // 1 and 3 load agent tasks, queried by the customer's AssCompanyId but stored on
                // header index1.
                switch (tag) {
                    case 0:
                        Map<String, Object> paramsMap5 = new HashMap<>();
                        // DeliveryId identifies the header whose items are requested.
                        paramsMap5.put("DeliveryId", contentBeans.get(index).getSecondContent().get(index1).getDeliveryId());
                        paramsMap5.put("PackagePointId", param1);
                        paramsMap5.put("MerchantId", mchId);
                        paramsMap5.put("DeliveryStatus", PackageStatus);
                        Call<PartPackageThirdVO> thirdCall = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(paramsMap5));
                        requestEnqueue(true, thirdCall, new Callback<PartPackageThirdVO>() {
                            @Override
                            public void onFailure(Call<PartPackageThirdVO> call, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                                if (response.isSuccessful()) {
                                    if (TextUtils.equals("1", response.body().getStatus())) {
                                        PartPackageSecondVO.ContentBean firstBean = contentBeans.get(index).getSecondContent().get(index1);

                                        List<PartPackageThirdVO.ContentBean> content = firstBean.getContent();
                                        List<PartPackageThirdVO.ContentBean> content2 = response.body().getContent();
                                        // Items are stored only when none are cached, so a
                                        // selection already made on them is kept.
                                        if (content.size() <= 0) {
                                            if (firstBean.isSelect()) {
                                                for (int a = 0; a < content2.size(); a++) {
                                                    PartPackageThirdVO.ContentBean bean = content2.get(a);
                                                    // When the header is selected, each new item follows
                                                    // it unless its prepared or checked amount is zero;
                                                    // for example prepared 5 with checked 3 is selected,
                                                    // while prepared 5 with checked 0 stays unselected.
                                                    if (bean.getPreparedAmount() == 0 || bean.getCheckedAmount() == 0 || (bean.getCheckedAmount() == 0 && bean.isUrgent())) {
                                                        bean.setSelect(false);
                                                    } else {
                                                        if (firstBean.isSelect()) {
                                                            content2.get(a).setSelect(true);
                                                        } else {
                                                            content2.get(a).setSelect(false);
                                                        }
                                                    }
                                                }

                                            }
                                            // The reply list becomes the header's item list, and
                                            // the adapter redraws the tree.
                                            firstBean.setContent(content2);
                                            waitPackageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case 1:
                    case 3:
                        Map<String, Object> paramsMap6 = new HashMap<>();
                        paramsMap6.put("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                        paramsMap6.put("PackagePointId", param1);
                        paramsMap6.put("MerchantId", mchId);
                        // The agent task query carries only the customer, point and merchant ids,
                        // with no header id and no status.
                        Call<PartPackageThirdDaiVO> thirdDaiCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(paramsMap6));
                        requestEnqueue(true, thirdDaiCall, new Callback<PartPackageThirdDaiVO>() {
                            @Override
                            public void onFailure(Call<PartPackageThirdDaiVO> call, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                                if (response.isSuccessful()) {
                                    if (TextUtils.equals("1", response.body().getStatus())) {
                                        PartPackageSecondVO.ContentBean firstBean = contentBeans.get(index).getSecondContent().get(index1);

                                        List<PartPackageThirdDaiVO.ContentBean> content = firstBean.getThirdDai();
                                        List<PartPackageThirdDaiVO.ContentBean> content2 = response.body().getContent();
                                        if (content.size() <= 0) {
                                            // Tasks copy the header's selection without any amount
                                            // check.
                                            if (firstBean.isSelect()) {
                                                for (int a = 0; a < content2.size(); a++) {
                                                    content2.get(a).setSelect(true);
                                                }
                                            }
                                            firstBean.setThirdDai(content2);
                                            waitPackageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    // Tag 2 repeats the tag 0 request and merge, computing the status string again
                    // from position.
                    case 2:
                        int statusTemp = position;
                        String PackageStatus2 = "";
                        switch (statusTemp) {
                            case 0:
                                PackageStatus2 = "0";
                                break;
                            case 1:
                                PackageStatus2 = "1";
                                break;
                            case 2:
                                PackageStatus2 = "2";
                                break;
                        }
                        Map<String, Object> paramsMap4 = new HashMap<>();
                        paramsMap4.put("DeliveryId", contentBeans.get(index).getSecondContent().get(index1).getDeliveryId());
                        paramsMap4.put("PackagePointId", param1);
                        paramsMap4.put("MerchantId", mchId);
                        paramsMap4.put("DeliveryStatus", PackageStatus2);

                        Call<PartPackageThirdVO> thirdCall2 = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(paramsMap4));
                        requestEnqueue(true, thirdCall2, new Callback<PartPackageThirdVO>() {
                            @Override
                            public void onFailure(Call<PartPackageThirdVO> call, Throwable throwable) {

                            }

                            @Override
                            public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                                if (response.isSuccessful()) {
                                    if (TextUtils.equals("1", response.body().getStatus())) {
                                        PartPackageSecondVO.ContentBean firstBean = contentBeans.get(index).getSecondContent().get(index1);

                                        List<PartPackageThirdVO.ContentBean> content = firstBean.getContent();
                                        List<PartPackageThirdVO.ContentBean> content2 = response.body().getContent();

                                        if (content.size() <= 0) {
                                            // Same selection rule as in the tag 0 reply: zero
                                            // prepared or checked amounts stay unselected.
                                            if (firstBean.isSelect()) {
                                                for (int a = 0; a < content2.size(); a++) {
                                                    PartPackageThirdVO.ContentBean bean = content2.get(a);
                                                    if (bean.getPreparedAmount() == 0 || bean.getCheckedAmount() == 0 || (bean.getCheckedAmount() == 0 && bean.isUrgent())) {
                                                        bean.setSelect(false);
                                                    } else {
                                                        if (firstBean.isSelect()) {
                                                            content2.get(a).setSelect(true);
                                                        } else {
                                                            content2.get(a).setSelect(false);
                                                        }
                                                    }
                                                }
                                            }
                                            firstBean.setContent(content2);
                                            waitPackageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        }, getActivity());

        recyclerview.setAdapter(waitPackageAdapter);
        // Both listeners end by stopping the list's spinners, either in initData's callbacks or
        // directly when nothing is left to load.
        recyclerview.setLoadingListener(
                new XRecyclerView.LoadingListener() {
                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        initData();
                    }

                    @Override
                    public void onLoadMore() {
                        // With maxNum 45 and 40 customers loaded, pageNum rises and the next page
                        // is fetched; with 45 loaded, the spinners are just stopped and no request
                        // is made.
                        if (contentBeans.size() >= maxNum) {
                            if (recyclerview != null) {
                                recyclerview.loadMoreComplete();
                                recyclerview.refreshComplete();
                            }
                        } else {
                            pageNum++;
                            initData();
                        }
                    }
                }
        );
        btnTitles.add(tvTabHascheck);
        btnTitles.add(tvTabPartcheck);
        btnTitles.add(tvTabUncheck);
        btnTitles.add(tvTabAll);
        // Selecting tab 0 before the refresh below makes the first initData request filter by
        // status "0".
        editBtn(0);
        // 进入页面就刷新调用数据
        recyclerview.refresh();
    }

    private void initData() {
        String packageStatus = "";
        // Tab 3 matches no case, leaving packageStatus empty.
        switch (position) {
            case 0:
                packageStatus = "0";
                break;
            case 1:
                packageStatus = "1";
                break;
            case 2:
                packageStatus = "2";
                break;
        }
        // Customer-level query: customer id and shelf id are passed as 0 here, while
        // getScanDeliveryData passes a shelf id in the same third slot.
        Call<PartPackageFirstVO> firstCall = warehouseApi.getPackageNotClientGroupListByCondition(
                RequestBodyBuilder.deliveryStatusRequest(param1, 0,
                        0, "", "", "", packageStatus,pageNum, mchId));
        requestEnqueue(true, firstCall, new Callback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable throwable) {
                // A failed later page is undone so the next load-more asks for the same page
                // again; pageNum 3 failing goes back to 2, and the next onLoadMore raises it to 3.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        //总条目
                        maxNum = response.body().getOrderCount();
                        // Page 1 replaces the list so a refresh does not duplicate rows; later
                        // pages are appended.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        waitPackageAdapter.notifyDataSetChanged();
                    }
                }

                // The empty-state toggle runs after every reply, including non-"1" statuses, in
                // which case contentBeans keeps its earlier rows.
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
        });
    }

    /**
     * The previous tab is cleared before the new one is selected, and position is what initData
     * reads as the status filter.
     */
    private void editBtn(int pos) {

        // On the first call position is -1 and there is no previous tab to clear.
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        btnTitles.get(pos).setSelected(true);
        position = pos;
    }

    /**
     * Creates one package head for the given customer and, on success, opens
     * PackageDetailAutoActivity with the new packageId. Logistics line, schedule, remark,
     * distribution and contract fields are sent as zero or empty.
     */
    final void packageBoxData(int assCompanyId, int receiveUser, int deliveryId, int packagePointId, String sourceType, String sourceCode, final int packageAmount, String freeDelivery, String deliveryRemark) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantId", this.mchId);
        paramsMap.put("AssCompanyId", assCompanyId);
        paramsMap.put("ReceiveUser", receiveUser);
        // Arguments go under these keys as written: deliveryId to LogisticsId, sourceCode to
        // LogisticsFeePaymentType, packageAmount to ReportHeaderId, freeDelivery to
        // LogisticsContact and deliveryRemark to LogisticsPhone, while PackageAmount and
        // PrintPackageAmount are fixed at 1.
        paramsMap.put("LogisticsId", deliveryId);
        paramsMap.put("LogisticsLineId", 0);
        paramsMap.put("logisticsScheduleid", 0);
        paramsMap.put("Remark", "");
        paramsMap.put("DistributionType", "");
        paramsMap.put("DistributionLevel", "");
        paramsMap.put("ContractNo", "");
        paramsMap.put("PackagePointId", packagePointId);
        paramsMap.put("SourceType", sourceType);
        paramsMap.put("LogisticsFeePaymentType", sourceCode);
        paramsMap.put("PackageAmount", 1);
        paramsMap.put("PrintPackageAmount", 1);
        paramsMap.put("ReportHeaderId", packageAmount);
        paramsMap.put("LogisticsContact", freeDelivery);
        paramsMap.put("LogisticsPhone", deliveryRemark);

        // Every head created here is flagged IsAutoPackage, matching the auto detail screen opened
        // on success.
        paramsMap.put("IsAutoPackage", true);
        // IsOnlineOrder is false only when sourceType is exactly "D085001"; any other value, null
        // included, sends true.
        if (TextUtils.equals(sourceType, "D085001")) {
            paramsMap.put("IsOnlineOrder", false);
        } else {
            paramsMap.put("IsOnlineOrder", true);
        }
        Call<PackageCreateVO> createCall = warehouseApi.addPackageHead(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(true, createCall, new Callback<PackageCreateVO>() {
            @Override
            public void onFailure(Call<PackageCreateVO> call, Throwable throwable) {
                showToast("装箱失败", false);
            }

            @Override
            public void onResponse(Call<PackageCreateVO> call, Response<PackageCreateVO> response) {
                // A success status with null content shows nothing and opens nothing; a failure
                // with a body shows the server message, and an unsuccessful reply without a body
                // stays silent.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        showToast("新建打包单成功", true);
                        Intent intent1 = new Intent(getActivity(), PackageDetailAutoActivity.class);
                        intent1.putExtra("packageId", response.body().getContent().getPackageId());
                        intent1.putExtra("merchantId", WaitPackageFragment.this.mchId);
                        startActivity(intent1);

                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @OnClick({R.id.dctv_yijiandabao, R.id.dctv_zhuangxiang, R.id.iv_empty, R.id.iv_search_pandian, R.id.tv_tab_hascheck, R.id.tv_tab_partcheck, R.id.tv_tab_uncheck, R.id.tv_tab_all, R.id.tv_tab_customer, R.id.tv_tab_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_yijiandabao:
                int num = 0;
                PartPackageFirstVO.ContentBean firstBean = null;
                for (int a = 0; a < contentBeans.size(); a++) {
                    if (contentBeans.get(a).isSelect()) {
                        num++;
                        firstBean = contentBeans.get(a);
                    }
                }
                // Only customer-level selection counts here; with just header or item selections
                // the toast is shown and nothing opens.
                if (num == 0) {
                    showToast("请选择客户", false);
                } else {
                    Intent intent3 = new Intent(getActivity(), NewPackageListActivity.class);
                    // Header-derived extras come from the first header, and only when headers have
                    // been loaded; otherwise only the customer fields are sent.
                    if (firstBean.getSecondContent().size() >= 1) {
                        intent3.putExtra("ReceiveUserId", firstBean.getSecondContent().get(0).getReceiveUserId());
                        intent3.putExtra("LogisticsId", firstBean.getSecondContent().get(0).getLogisticsId());
                        intent3.putExtra("LogisticsName", firstBean.getSecondContent().get(0).getLogisticsName());

                        intent3.putExtra("IsOnlineOrder", firstBean.getSecondContent().get(0).isOnlineOrder());
                        intent3.putExtra("isChangeSettlementType", firstBean.getSecondContent().get(0).isChangeSettlementType());
                        intent3.putExtra("OnlineOrderNumber", firstBean.getSecondContent().get(0).getOnlineOrderNumber());
                        intent3.putExtra("SourceType", firstBean.getSecondContent().get(0).getSourceType());
                    }
                    intent3.putExtra("AssCompanyId", firstBean.getAssCompanyId());
                    intent3.putExtra("AssCompanyName", firstBean.getAssCompanyName());
                    intent3.putExtra("DeliveryShelfName", firstBean.getDeliveryShelfName());
                    intent3.putExtra("PackagePointId", param1);
                    intent3.putExtra("type", "1");
                    intent3.putExtra("mchId", mchId);
                    startActivityForResult(intent3, 100);
                }
                break;
            case R.id.dctv_zhuangxiang:
                // A second tap while the previous packing thread is still running is dropped.
                if (thread != null && thread.isAlive()) {
                    break;
                }

                // These per-click collections, counters and reference fields are reset before each
                // scan. SourceType and the bundle are not reset here.
                zongTemp = 0;
                bussnessNo = "";
                distributionLevel = "";
                position2 = -1;
                firstBean1 = null;
                tempList.clear();
                tempThirdList.clear();
                tempThirdDaiList.clear();

                // Walks the tree once: a selected customer becomes firstBean1 and its headers are
                // not scanned; for other customers, selected headers go to tempList, and under
                // unselected headers the selected items and agent tasks go to tempThirdList and
                // tempThirdDaiList.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        // index ends as the customer of the last selection found, and the thread
                        // reads the customer extras from it.
                        index = i;
                        firstBean1 = contentBeans.get(i);
                    } else {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            PartPackageSecondVO.ContentBean secondBean = contentBeans.get(i).getSecondContent().get(j);

                            if (secondBean.isSelect()) {

                                // position2 is the header index accepted for the previous
                                // selection and is compared against header j under the same
                                // customer i. It is reset to -1 at the start of each click, so the
                                // first selected header is accepted without any comparison.
                                if (position2 != -1) {
                                    // When the reference header and the current header have
                                    // different source types, packing stops with a toast chosen by
                                    // the reference header's type; if that type is none of the
                                    // three listed, differing types pass.
                                    if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType()
                                            .equals(contentBeans.get(i).getSecondContent().get(j).getSourceType())) {
                                        if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085001")) {
                                            showToast("ERP销售单和平台订单不能一起打包", false);
                                            return;
                                        } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085002")) {
                                            showToast("修车人订单和其他销售单不能一起打包", false);
                                            return;
                                        } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085006")) {
                                            showToast("订货系统订单和其他销售单不能一起打包", false);
                                            return;
                                        }
                                    }

                                    //如果是订货系统，并且还要判断订单号是否一致
                                    if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType()
                                            .equals(contentBeans.get(i).getSecondContent().get(j).getSourceType()) &&
                                            contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085006") &&
                                            !contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                        showToast("订货系统订单号不一致不能一起打包", false);
                                        return;
                                    }

                                    // When both headers are online orders, their order numbers
                                    // must match and then their isChangeSettlementType flags must
                                    // match; for example equal numbers with flags true and false
                                    // stop with a toast.
                                    if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() &&
                                            contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                        if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals
                                                (contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())
                                                ) {
                                            showToast("修车人订单号不一致不能一起打包", false);
                                            return;
                                        } else {
                                            if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() !=
                                                    contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                return;
                                            }
                                        }
                                    }
                                }
                                // The header is accepted and becomes the reference for the next
                                // comparison.
                                position2 = j;
                                index = i;
                                // tempList keeps headers in scan order, so the thread takes
                                // business number, source type and distribution level from the
                                // first one.
                                tempList.add(secondBean);
                            } else {
                                // An unselected header can still contribute single selected items;
                                // each one is checked against the reference header with the same
                                // rules as a whole header.
                                for (int k = 0; k < secondBean.getContent().size(); k++) {
                                    PartPackageThirdVO.ContentBean thirdBean = secondBean.getContent().get(k);
                                    if (thirdBean.isSelect()) {


                                        if (position2 != -1) {
                                            if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType()
                                                    .equals(contentBeans.get(i).getSecondContent().get(j).getSourceType())) {
                                                if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085001")) {
                                                    showToast("ERP销售单和平台订单不能一起打包", false);
                                                    return;
                                                } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085002")) {
                                                    showToast("修车人订单和其他销售单不能一起打包", false);
                                                    return;
                                                } else if (contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085006")) {
                                                    showToast("订货系统订单和其他销售单不能一起打包", false);
                                                    return;
                                                }
                                            }

                                            //如果是订货系统，并且还要判断订单号是否一致
                                            if (!contentBeans.get(i).getSecondContent().get(position2).getSourceType()
                                                    .equals(contentBeans.get(i).getSecondContent().get(j).getSourceType()) &&
                                                    contentBeans.get(i).getSecondContent().get(position2).getSourceType().equals("D085006") &&
                                                    !contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals(contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())) {
                                                showToast("订货系统订单号不一致不能一起打包", false);
                                                return;
                                            }

                                            if (contentBeans.get(i).getSecondContent().get(position2).isOnlineOrder() &&
                                                    contentBeans.get(i).getSecondContent().get(j).isOnlineOrder()) {
                                                if (!contentBeans.get(i).getSecondContent().get(position2).getOnlineOrderNumber().equals
                                                        (contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber())
                                                        ) {
                                                    showToast("修车人订单号不一致不能一起打包", false);
                                                    return;
                                                } else {
                                                    if (contentBeans.get(i).getSecondContent().get(position2).isChangeSettlementType() !=
                                                            contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType()) {
                                                        showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包", false);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Items move the reference too, so a later header or item
                                        // is compared with this item's header.
                                        position2 = j;
                                        index = i;
                                        // indexj is the header of the last selected item or task;
                                        // the thread reads receiver, logistics and source type
                                        // from it.
                                        indexj = j;
                                        tempThirdList.add(thirdBean);
                                    }
                                }

                                // Selected agent tasks are collected without any source-type or
                                // order-number check, but they still move position2 and indexj.
                                for (int k = 0; k < secondBean.getThirdDai().size(); k++) {
                                    PartPackageThirdDaiVO.ContentBean thirdDaiBean = secondBean.getThirdDai().get(k);
                                    if (thirdDaiBean.isSelect()) {
                                        position2 = j;
                                        index = i;
                                        indexj = j;
                                        tempThirdDaiList.add(thirdDaiBean);

                                    }
                                }
                            }
                        }
                    }
                }

                // intent2 is created here on the calling thread and filled by the background
                // thread for the header and item paths; the customer path builds its own intent3.
                intent2 = new Intent(getActivity(), WaitPackageBoxActivity.class);
                intent2.putExtra("mchId", mchId);
                intent2.putExtra("WarehouseId", param1);
                // The partial-selection intent sends IsPackageAll false, while the customer path
                // sends true.
                intent2.putExtra("IsPackageAll", false);

                // The work runs on a separate thread because the loops below call Retrofit's
                // blocking execute(), and Android does not allow network calls on the main thread;
                // it reads the fields filled above, so they must be set before start().
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int count;
                        // A selected customer wins: this branch ends in return, so header or item
                        // selections found elsewhere are ignored.
                        if (firstBean1 != null) {
                            Intent intent3 = new Intent(getActivity(), WaitPackageBoxActivity.class);
                            intent3.putExtra("WarehouseId", param1);
                            intent3.putExtra("mchId", mchId);
                            intent3.putExtra("AssCompanyId", firstBean1.getAssCompanyId());
                            intent3.putExtra("DeliveryShelfId", firstBean1.getDeliveryShelfId());
                            intent3.putExtra("AssCompanyName", firstBean1.getAssCompanyName());
                            intent3.putExtra("IsPackageAll", true);

                            // Online-order, settlement and source extras come from the first
                            // header when headers are loaded.
                            if (firstBean1.getSecondContent().size() > 0) {
                                intent3.putExtra("IsOnlineOrder", firstBean1.getSecondContent().get(0).isOnlineOrder());
                                intent3.putExtra("isChangeSettlementType", firstBean1.getSecondContent().get(0).isChangeSettlementType());
                                intent3.putExtra("OnlineOrderNumber", firstBean1.getSecondContent().get(0).getOnlineOrderNumber());
                                intent3.putExtra("SourceType", firstBean1.getSecondContent().get(0).getSourceType());


                                // With a single header its receiver and logistics are sent; with
                                // several, the first header's receiver, business number and
                                // distribution level are sent and logistics becomes 0.
                                if (firstBean1.getSecondContent().size() == 1) {
                                    intent3.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    intent3.putExtra("LogisticsId", firstBean1.getSecondContent().get(0).getLogisticsId());
                                    intent3.putExtra("LogisticsName", firstBean1.getSecondContent().get(0).getLogisticsName());
                                } else if (firstBean1.getSecondContent().size() > 1) {
                                    intent3.putExtra("ReceiveUserId", firstBean1.getSecondContent().get(0).getReceiveUserId());
                                    intent3.putExtra("LogisticsId", 0);
                                    intent3.putExtra("bussnessNo", firstBean1.getSecondContent().get(0).getBusinessNo());
                                    intent3.putExtra("distributionLevel", firstBean1.getSecondContent().get(0).getDistributionLevel());
                                }
                                count = 0;
                                // count sums packable entries over all headers; headers whose
                                // business type is neither "0" nor "1" add nothing.
                                for (int a = 0; a < firstBean1.getSecondContent().size(); a++) {
                                    PartPackageSecondVO.ContentBean bean1 = firstBean1.getSecondContent().get(a);
                                    if (bean1.getBusinessType().equals("0")) {
                                        if (bean1.getContent().size() <= 0) {
                                            Map<String, Object> paramsMap5 = new HashMap<>();
                                            paramsMap5.put("DeliveryId", bean1.getDeliveryId());
                                            paramsMap5.put("PackagePointId", param1);
                                            paramsMap5.put("MerchantId", mchId);
                                            // Synchronous request on this thread; unlike the
                                            // adapter's item requests it sends no DeliveryStatus.
                                            Call<PartPackageThirdVO> thirdCall = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(paramsMap5));

                                            try {
                                                // A failed or empty response throws inside the try,
                                                // is printed, and message 4 ends the packing.
                                                List<PartPackageThirdVO.ContentBean> content = thirdCall.execute().body().getContent();
                                                for (int b = 0; b < content.size(); b++) {
                                                    PartPackageThirdVO.ContentBean bean = content.get(b);
                                                    // These nested tests keep only items whose prepared
                                                    // and checked amounts are both nonzero: an urgent
                                                    // item with prepared 0 passes the first test but
                                                    // fails the third. For example prepared 0, urgent,
                                                    // checked 2 is skipped, and prepared 4, checked 2 is
                                                    // kept.
                                                    if (bean.getPreparedAmount() != 0 || bean.isUrgent()) {
                                                        if (bean.getCheckedAmount() != 0) {
                                                            if (!(bean.getPreparedAmount() == 0 && bean.isUrgent())) {
                                                                // Items are counted and added only when the header
                                                                // itself is selected; an unselected header gets
                                                                // nothing from this fetch.
                                                                if (bean1.isSelect()) {
                                                                    count++;
                                                                    // Fetched items are appended to the header's own
                                                                    // list, so the serialized customer carries them to
                                                                    // the next screen.
                                                                    firstBean1.getSecondContent().get(a).getContent().add(content.get(b));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message message = handler.obtainMessage();
                                                message.what = 4;
                                                handler.sendMessage(message);
                                                return;
                                            }
                                        } else {
                                            // Items already loaded count only when their own flag
                                            // is set.
                                            for (int b = 0; b < bean1.getContent().size(); b++) {
                                                if (bean1.getContent().get(b).isSelect()) {
                                                    count++;
                                                }
                                            }
                                        }
                                    } else if (bean1.getBusinessType().equals("1")) {

                                        // Agent tasks are fetched by customer when the header has
                                        // none, and each task counts once if the header is
                                        // selected.
                                        if (bean1.getThirdDai().size() <= 0) {
                                            Map<String, Object> paramsMap6 = new HashMap<>();
                                            paramsMap6.put("AssCompanyId", firstBean1.getAssCompanyId());
                                            paramsMap6.put("PackagePointId", param1);
                                            paramsMap6.put("MerchantId", mchId);
                                            Call<PartPackageThirdDaiVO> thirdDaiCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(paramsMap6));
                                            try {
                                                List<PartPackageThirdDaiVO.ContentBean> content2 = thirdDaiCall.execute().body().getContent();
                                                for (int b = 0; b < content2.size(); b++) {
                                                    if (bean1.isSelect()) {
                                                        count++;
                                                        firstBean1.getSecondContent().get(a).getThirdDai().add(content2.get(b));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Message message = handler.obtainMessage();
                                                message.what = 4;
                                                handler.sendMessage(message);
                                                return;
                                            }

                                        } else {
                                            // Loaded tasks are counted one by one by their own
                                            // flags.
                                            for (int b = 0; b < bean1.getThirdDai().size(); b++) {
                                                if (bean1.getThirdDai().get(b).isSelect()) {
                                                    count++;
                                                }
                                            }
                                        }
                                    }
                                }
                                // No packable entry ends with message 1; otherwise firstBean1,
                                // including any items just fetched into it, goes serialized in the
                                // shared bundle under the key "first".
                                if (count == 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                } else {
                                    bundle.putSerializable("first", firstBean1);
                                    intent3.putExtra("first", bundle);
                                    startActivity(intent3);
                                }
                            } else {
                                // A customer without loaded headers is sent as it is, with no
                                // count and no fetch.
                                bundle.putSerializable("first", firstBean1);
                                intent3.putExtra("first", bundle);
                                startActivity(intent3);
                            }
                            return;
                        } else if (tempList.size() > 0) {
                            // Header path: count is local to this path, while zongTemp also
                            // gathers the item and task paths below.
                            count = 0;


                            for (int a = 0; a < tempList.size(); a++) {
                                PartPackageSecondVO.ContentBean bean1 = tempList.get(a);

                                // Business type "0" headers count packable items; every other type
                                // is handled as agent tasks in the else branch.
                                if (bean1.getBusinessType().equals("0")) {
                                    if (bean1.getContent().size() <= 0) {
                                        Map<String, Object> paramsMap5 = new HashMap<>();
                                        paramsMap5.put("DeliveryId", bean1.getDeliveryId());
                                        paramsMap5.put("PackagePointId", param1);
                                        paramsMap5.put("MerchantId", mchId);
                                        // Same item request as in the customer path, without a
                                        // status filter.
                                        Call<PartPackageThirdVO> thirdCall = warehouseApi.getPackageNotBusinessItemListByCondition(RequestBodyBuilder.toRequestBody(paramsMap5));

                                        try {
                                            // Throws when the response has no body; the catch
                                            // prints it and message 4 ends the packing.
                                            List<PartPackageThirdVO.ContentBean> content = thirdCall.execute().body().getContent();
                                            for (int b = 0; b < content.size(); b++) {
                                                PartPackageThirdVO.ContentBean bean = content.get(b);
                                                if (bean.getPreparedAmount() != 0 || bean.isUrgent()) {
                                                    if (bean.getCheckedAmount() != 0) {
                                                        if (!(bean.getPreparedAmount() == 0 && bean.isUrgent())) {
                                                            if (bean1.isSelect()) {
                                                                count++;
                                                                zongTemp++;
                                                                bean1.getContent().add(content.get(b));
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Message message = handler.obtainMessage();
                                            message.what = 4;
                                            handler.sendMessage(message);
                                            return;
                                        }
                                    } else {
                                        for (int b = 0; b < tempList.get(a).getContent().size(); b++) {
                                            PartPackageThirdVO.ContentBean bean = tempList.get(a).getContent().get(b);
                                            // Loaded items are counted here by their amounts, not
                                            // by their selection flags; prepared and checked must
                                            // both be nonzero.
                                            if (bean.getPreparedAmount() != 0 && bean.getCheckedAmount() != 0) {
                                                if (!(bean.getCheckedAmount() == 0 && bean.isUrgent())) {
                                                    count++;
                                                    zongTemp++;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (bean1.getThirdDai().size() <= 0) {
                                        Map<String, Object> paramsMap6 = new HashMap<>();
                                        // Tasks are queried for the customer at index, the
                                        // customer of the last selection found in the scan.
                                        paramsMap6.put("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                                        paramsMap6.put("PackagePointId", param1);
                                        paramsMap6.put("MerchantId", mchId);
                                        Call<PartPackageThirdDaiVO> thirdDaiCall = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodyBuilder.toRequestBody(paramsMap6));
                                        try {
                                            List<PartPackageThirdDaiVO.ContentBean> content2 = thirdDaiCall.execute().body().getContent();
                                            for (int b = 0; b < content2.size(); b++) {
                                                if (bean1.isSelect()) {
                                                    count++;
                                                    zongTemp++;
                                                    bean1.getThirdDai().add(content2.get(b));
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Message message = handler.obtainMessage();
                                            message.what = 4;
                                            handler.sendMessage(message);
                                            return;
                                        }
                                    } else {
                                        // A header with loaded tasks counts once when selected,
                                        // whatever the number of tasks; 4 loaded tasks add 1.
                                        if (tempList.get(a).isSelect()) {
                                            count++;
                                            zongTemp++;
                                        }
                                    }
                                }
                            }

                            // Returning here also skips the item and task paths, so when no
                            // selected header has a packable entry, the single item and task
                            // selections are not sent either.
                            if (count == 0) {
                                Message message = handler.obtainMessage();
                                message.what = 2;
                                handler.sendMessage(message);
                                return;
                            } else {
                                // Business number, source type and distribution level come from
                                // the first selected header.
                                bussnessNo = tempList.get(0).getBusinessNo();
                                SourceType = tempList.get(0).getSourceType();
                                distributionLevel = tempList.get(0).getDistributionLevel();
                                // Receiver and logistics are set only for a single header; the
                                // item and task paths below can still set them.
                                if (tempList.size() == 1) {
                                    intent2.putExtra("ReceiveUserId", tempList.get(0).getReceiveUserId());
                                    intent2.putExtra("LogisticsId", tempList.get(0).getLogisticsId());
                                    intent2.putExtra("LogisticsName", tempList.get(0).getLogisticsName());
                                }
                                // The header list goes into the bundle under "second", and the
                                // bundle into intent2 under the same key.
                                bundle.putSerializable("second", (Serializable) tempList);
                                intent2.putExtra("second", bundle);
                            }
                        }

                        // Item path: receiver, logistics and source type come from header indexj
                        // and override what the header path set, and the whole list adds one to
                        // zongTemp whatever its size.
                        if (tempThirdList.size() > 0) {
                            // The check reads the bussnessNo field, which is cleared at the
                            // start of this click. It is only filled from header indexj when it is
                            // still empty.
                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            SourceType = contentBeans.get(index).getSecondContent().get(indexj).getSourceType();
                            bundle.putSerializable("third", (Serializable) tempThirdList);
                            intent2.putExtra("third", bundle);
                            intent2.putExtra("ReceiveUserId", contentBeans.get(index).getSecondContent().get(indexj).getReceiveUserId());
                            intent2.putExtra("LogisticsId", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsId());
                            intent2.putExtra("LogisticsName", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsName());
                            zongTemp++;
                        }

                        // The task path runs after the item path, so when both lists hold entries
                        // its receiver, logistics and source type are the ones sent.
                        if (tempThirdDaiList.size() > 0) {
                            if (bussnessNo.equals("")) {
                                bussnessNo = contentBeans.get(index).getSecondContent().get(indexj).getBusinessNo();
                                distributionLevel = contentBeans.get(index).getSecondContent().get(indexj).getDistributionLevel();
                            }
                            SourceType = contentBeans.get(index).getSecondContent().get(indexj).getSourceType();
                            bundle.putSerializable("thirdDai", (Serializable) tempThirdDaiList);
                            intent2.putExtra("thirdDai", bundle);
                            intent2.putExtra("ReceiveUserId", contentBeans.get(index).getSecondContent().get(indexj).getReceiveUserId());
                            intent2.putExtra("LogisticsId", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsId());
                            intent2.putExtra("LogisticsName", contentBeans.get(index).getSecondContent().get(indexj).getLogisticsName());
                            zongTemp++;
                        }


                        // zongTemp 0 means nothing was selected at any level, reported as message
                        // 3.
                        if (zongTemp == 0) {
                            Message message = handler.obtainMessage();
                            message.what = 3;
                            handler.sendMessage(message);
                        } else {
                            // Customer extras come from contentBeans at index; IsOnlineOrder comes
                            // from the header at position2, and the order number and settlement
                            // flag are added only when that header is an online order.
                            intent2.putExtra("AssCompanyId", contentBeans.get(index).getAssCompanyId());
                            intent2.putExtra("DeliveryShelfId", contentBeans.get(index).getDeliveryShelfId());
                            intent2.putExtra("AssCompanyName", contentBeans.get(index).getAssCompanyName());
                            intent2.putExtra("bussnessNo", bussnessNo);
                            intent2.putExtra("distributionLevel", distributionLevel);
                            intent2.putExtra("SourceType", SourceType);
                            if (position2 != -1) {
                                intent2.putExtra("IsOnlineOrder", contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder());
                                if (contentBeans.get(index).getSecondContent().get(position2).isOnlineOrder()) {
                                    intent2.putExtra("OnlineOrderNumber", contentBeans.get(index).getSecondContent().get(position2).getOnlineOrderNumber());
                                    intent2.putExtra("isChangeSettlementType", contentBeans.get(index).getSecondContent().get(position2).isChangeSettlementType());
                                }

                            }
                            startActivity(intent2);
                        }
                    }
                });
                // The click returns right after starting the thread; its outcome shows up as a
                // started activity or a handler message.
                thread.start();
                break;
            // Tapping the empty image clears the stored header index and reloads the list.
            case R.id.iv_empty:
                position2 = -1;
                recyclerview.refresh();
                break;
            case R.id.iv_search_pandian:
                //搜索
                Intent intent = new Intent(getActivity(), WaitPackageSearchNewActivity.class);
                intent.putExtra("WarehouseId", param1);
                intent.putExtra("mchId", mchId);
                startActivity(intent);

                break;
            // Tab clicks are ignored when the tab is already selected; otherwise the status
            // changes, paging restarts, the stored header index is cleared because the rows will
            // be reloaded, and the list scrolls up and refreshes.
            case R.id.tv_tab_hascheck:

                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            case R.id.tv_tab_partcheck:

                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            case R.id.tv_tab_uncheck:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_all:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            // The customer tab reuses status tab 0.
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    position2 = -1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }

                break;
            // The warehouse tab reuses status tab 1.
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(1);
                    position2 = -1;
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The background thread from the last packing click. A new click is ignored while it is still
     * running.
     */
    Thread thread;
    // 一个客户的多条单
    List<PartPackageSecondVO.ContentBean> tempList = new ArrayList<>();
    /**
     * Items selected on their own under unselected headers.
     */
    List<PartPackageThirdVO.ContentBean> tempThirdList = new ArrayList<>();
    /**
     * Agent tasks selected on their own under unselected headers.
     */
    List<PartPackageThirdDaiVO.ContentBean> tempThirdDaiList = new ArrayList<>();

    /**
     * Values the thread sends as intent2 extras, cleared at the start of each packing click.
     */
    String bussnessNo = "";
    String distributionLevel = "";
    /**
     * Source type sent in intent2, taken from the last of the header, item and task paths that had
     * entries.
     */
    String SourceType = "";
    Intent intent2;
    /**
     * One bundle reused by every packing click under the keys first, second, third and thirdDai,
     * and attached to intent2 or intent3 under the same key.
     */
    final Bundle bundle = new Bundle();
    /**
     * Customer selected as a whole in the last scan, or null when the selection is below customer
     * level.
     */
    PartPackageFirstVO.ContentBean firstBean1 = null;

    /**
     * Packable total for the intent2 path: one per counted header entry, plus one for each
     * non-empty item or task list.
     */
    int zongTemp = 0;

    /**
     * Customer and header indexes of the last selection found, -1 before the first packing click.
     */
    int index = -1;    //第几个
    int indexj = -1;   //第几个
    WareHousePackageShowListDialog wareHousePackageShowListDialog;

    /**
     * Runs on the thread that created the fragment, so the background packing thread can show its
     * messages here. Codes: 1 means the whole customer has nothing packable, 2 means the selected
     * headers have nothing packable, 3 means nothing was selected, 4 means a fetch failed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 show the same text.
            switch (msg.what) {
                case 1:
                    showToast("无可装箱配件", false);
                    break;
                case 2:
                    showToast("无可装箱配件", false);
                    break;
                case 3:
                    showToast("请选择配件", false);
                    break;
                case 4:
                    showToast("获取配件失败", false);
                    break;
            }
        }
    };

    private int position1 = -1;
    /**
     * Header index of the last accepted selection within its customer; reset to -1 on reloads
     * because row indexes change.
     */
    private int position2 = -1;

    /**
     * Clears the flag on every loaded customer, header, item and agent task.
     */
    private void clearSelect() {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
            for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                PartPackageSecondVO.ContentBean secondBean = contentBeans.get(i).getSecondContent().get(j);
                secondBean.setSelect(false);
                for (int k = 0; k < secondBean.getContent().size(); k++) {
                    PartPackageThirdVO.ContentBean thirdBean = secondBean.getContent().get(k);
                    thirdBean.setSelect(false);
                }
                for (int k = 0; k < secondBean.getThirdDai().size(); k++) {
                    PartPackageThirdDaiVO.ContentBean thirdBean = secondBean.getThirdDai().get(k);
                    thirdBean.setSelect(false);
                }
            }
        }
    }

    private void setFirstSelect(int pos) {
        // This local position shadows the tab field and holds the customer that currently owns any
        // selection, or -1.
        int position = selectPosition();
        // Toggling is allowed when nothing is selected or when the selection already belongs to
        // this customer; otherwise the dialog asks whether to move it.
        if (position == pos || position == -1) {
            contentBeans.get(pos).setSelect(!contentBeans.get(pos).isSelect());
            PartPackageFirstVO.ContentBean firstBean = contentBeans.get(pos);
            if (firstBean.getSecondContent().size() > 0) {
                for (int a = 0; a < firstBean.getSecondContent().size(); a++) {
                    PartPackageSecondVO.ContentBean secondBean = firstBean.getSecondContent().get(a);
                    // Type "1" headers and all their tasks follow the customer's new flag.
                    if (firstBean.getSecondContent().get(a).getBusinessType().equals("1")) {
                        if (firstBean.isSelect()) {
                            secondBean.setSelect(true);
                        } else {
                            secondBean.setSelect(false);
                        }

                        if (secondBean.getThirdDai().size() > 0) {
                            for (int b = 0; b < secondBean.getThirdDai().size(); b++) {
                                PartPackageThirdDaiVO.ContentBean thirdDai = secondBean.getThirdDai().get(b);
                                if (secondBean.isSelect()) {
                                    thirdDai.setSelect(true);
                                } else {
                                    thirdDai.setSelect(false);
                                }
                            }
                        }
                    } else if (firstBean.getSecondContent().get(a).getBusinessType().equals("0")) {
                        // Type "0" headers follow only when not hasChanged and handledChanged;
                        // others keep their flags, so a header with hasChanged true stays as it
                        // was when the customer is toggled.
                        if (!secondBean.isHasChanged() && secondBean.isHandledChanged()) {
                            if (firstBean.isSelect()) {
                                secondBean.setSelect(true);
                            } else {
                                secondBean.setSelect(false);
                            }

                            if (secondBean.getContent().size() > 0) {
                                for (int b = 0; b < secondBean.getContent().size(); b++) {
                                    PartPackageThirdVO.ContentBean thirdBean = secondBean.getContent().get(b);
                                    // Items with a zero prepared or checked amount are left
                                    // untouched, neither selected nor cleared.
                                    if (thirdBean.getPreparedAmount() == 0 || thirdBean.getCheckedAmount() == 0 || (thirdBean.getCheckedAmount() == 0 && thirdBean.isUrgent())) {

                                    } else {
                                        if (secondBean.isSelect()) {
                                            thirdBean.setSelect(true);
                                        } else {
                                            thirdBean.setSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The dialog names the customer that currently owns the selection and remembers the
            // tapped one.
            showWaitDialog(contentBeans.get(position).getAssCompanyName(), pos);
        }
    }

    WaitPackageDialog waitPackageDialog;

    private void showWaitDialog(String name, final int pos) {
        // A dialog is built only when none is held, so its listeners keep the name and pos of the
        // call that built it; each button sets the field back to null so the next conflict builds
        // a new one.
        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder builder = new WaitPackageDialog.Builder(getActivity());
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("");
            // The text says parts of different customers cannot be selected together and asks
            // whether to give up the selection of the named customer.
            builder.setMessage1("不可选择不同客户的配件，是否放弃选择" + name + "客户的配件");
            // The negative button, labelled confirm, moves the selection; the positive one,
            // labelled cancel, only closes.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // All flags are cleared first, then the tapped customer is selected outright
                    // rather than toggled, using the same eligibility rules as setFirstSelect.
                    clearSelect();

                    PartPackageFirstVO.ContentBean firstBean = contentBeans.get(pos);
                    firstBean.setSelect(true);
                    if (firstBean.getSecondContent().size() > 0) {
                        for (int a = 0; a < firstBean.getSecondContent().size(); a++) {
                            PartPackageSecondVO.ContentBean secondBean = firstBean.getSecondContent().get(a);
                            if (firstBean.getSecondContent().get(a).getBusinessType().equals("1")) {
                                secondBean.setSelect(true);
                                if (secondBean.getThirdDai().size() > 0) {
                                    for (int b = 0; b < secondBean.getThirdDai().size(); b++) {
                                        secondBean.getThirdDai().get(b).setSelect(true);
                                    }
                                }
                            } else if (firstBean.getSecondContent().get(a).getBusinessType().equals("0")) {
                                if (!secondBean.isHasChanged() && secondBean.isHandledChanged()) {
                                    secondBean.setSelect(true);

                                    if (secondBean.getContent().size() > 0) {
                                        for (int b = 0; b < secondBean.getContent().size(); b++) {
                                            PartPackageThirdVO.ContentBean thirdBean = secondBean.getContent().get(b);
                                            if (thirdBean.getPreparedAmount() == 0 || thirdBean.getCheckedAmount() == 0 || (thirdBean.getCheckedAmount() == 0 && thirdBean.isUrgent())) {

                                            } else {
                                                thirdBean.setSelect(true);
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                    waitPackageAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = builder.create();
        }
        // show() is skipped while the dialog is already on screen.
        if (!waitPackageDialog.isShowing()) {
            waitPackageDialog.show();
        }
    }

    /**
     * Returns the first customer in list order that has a selected flag at any level, or -1 when
     * nothing is selected; with customer 0 clear and one selected task under customer 1, it
     * returns 1.
     */
    private int selectPosition() {
        int postion = -1;
        for (int a = 0; a < contentBeans.size(); a++) {
            if (contentBeans.get(a).isSelect()) {
                return a;
            } else {
                List<PartPackageSecondVO.ContentBean> list = contentBeans.get(a).getSecondContent();
                for (int b = 0; b < list.size(); b++) {
                    if (list.get(b).isSelect()) {
                        return a;
                    } else {
                        List<PartPackageThirdVO.ContentBean> list2 = list.get(b).getContent();
                        for (int c = 0; c < list2.size(); c++) {
                            if (list2.get(c).isSelect()) {
                                return a;
                            }
                        }

                        List<PartPackageThirdDaiVO.ContentBean> list3 = list.get(b).getThirdDai();
                        for (int c = 0; c < list3.size(); c++) {
                            if (list3.get(c).isSelect()) {
                                return a;
                            }
                        }
                    }
                }
            }
        }
        return postion;
    }

    Dialog dialogUserSelect;//用户选择弹窗
    private CommonAdapter commonAdapterWarehouse;

    /**
     * Keeps the first entry for each AssCompanyId and removes later ones, changing the passed list
     * in place before building the chooser.
     */
    private void showWarehouseListShowDialog(List<PartPackageFirstVO.ContentBean> dataList) {
        // 按客户去重
        for (int a = 0; a < dataList.size() - 1; a++) {
            // b walks downward so removals never shift an index still to be checked; ids 5, 7, 5,
            // 9, 7 become 5, 7, 9.
            for (int b = dataList.size() - 1; b > a; b--) {
                PartPackageFirstVO.ContentBean bean = dataList.get(b);
                if (bean.getAssCompanyId()
                        == dataList.get(a).getAssCompanyId()) {
                    dataList.remove(b);
                }
            }
        }
        // Only one chooser is open at a time: a visible one is closed before the new one is built.
        if (dialogUserSelect != null && dialogUserSelect.isShowing()) {
            dialogUserSelect.dismiss();
        }
        dialogUserSelect = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_package_ass_show, null);
        TextView textView = view.findViewById(R.id.tv_name);
        MaxHeightListView recyclerview = view.findViewById(R.id.lv_list);
        // Each row shows the customer name, and a click on the row content picks that customer.
        commonAdapterWarehouse = new CommonAdapter<PartPackageFirstVO.ContentBean>(getActivity(), dataList, R.layout.item_package_ass_dialog) {
            @Override
            public void convert(Viewholder viewholder, final PartPackageFirstVO.ContentBean item) {
                viewholder.setText(R.id.tv_name, item.getAssCompanyName());
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a customer continues like a single scan hit, with voice prompts
                        // on.
                        getAssPackageList(String.valueOf(item.getAssCompanyId()), item, true);
                        dialogUserSelect.dismiss();
                    }
                });
            }
        };

        recyclerview.setAdapter(commonAdapterWarehouse);

        // The close icon and the cancel text both only dismiss.
        ImageView imageView = view.findViewById(R.id.iv_close);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUserSelect.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUserSelect.dismiss();
            }
        });
        dialogUserSelect.show();
        dialogUserSelect.getWindow().setContentView(view);
    }

    /**
     * Looks up an order by its scanned QR text; the first customer returned goes on to
     * getAssPackageList, and an empty result plays the failure sound and reports that no parts
     * wait to be packed.
     */
    private void getScanOrderData(String resultString) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("WarehouseId", param1);
        map.put("QRCodeInfo", resultString);
        map.put("BusinessType", "D091014");
        map.put("MerchantId", mchId);
        Call<PartPackageFirstVO> getPartDetail = warehouseApi.getBusinessInfoByQrcodeForPartPackage(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, getPartDetail, new Callback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable throwable) {
                LabelPrintHelper.playSelectOrderFail(getActivity());
                throwable.printStackTrace();
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                // A success with an empty list and a failed reply both play the failure sound;
                // only the failed reply may show the server message.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().size() >= 1) {
                        PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                        getAssPackageList(String.valueOf(contentBean.getAssCompanyId()), contentBean, true);
                    } else {
                        LabelPrintHelper.playSelectOrderFail(getActivity());
                        showToast("无待打包配件", false);
                    }
                } else {
                    LabelPrintHelper.playSelectOrderFail(getActivity());
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Looks up customers at the scanned delivery shelf, with the shelf id in the third slot; any
     * failure or empty result is reported as the shelf not existing.
     */
    private void getScanDeliveryData(int ShelfId) {
        Call<PartPackageFirstVO> deliveryCall = warehouseApi.getPackageNotClientGroupListByCondition(
                RequestBodyBuilder.deliveryStatusRequest(param1, 0, ShelfId,
                        "", "", "", "",1, mchId));
        requestEnqueue(true, deliveryCall, new Callback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    getAssPackageList(String.valueOf(response.body().getContent().get(0).getAssCompanyId()),
                            response.body().getContent().get(0), true);
                } else {
                    showToast("付货位不存在", false);
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        });
    }

    /**
     * Asks for the customer's unfinished packages and decides between opening one of them and
     * starting a new one; voice only turns the spoken prompts on.
     */
    private void getAssPackageList(String assCompanyId, PartPackageFirstVO.ContentBean contentBean, final boolean voice) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PackagePointId", param1);
        paramsMap.put("AssId", assCompanyId);
        paramsMap.put("MerchantId", mchId);
        // This request wraps the map with RequestBodyBuilder.wrapWithHeader before building the
        // body, unlike the other requests here.
        Call<PackageListUnFinishVO> packageCall = currencyPCApi.getUnfinishedPackages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap)));
        requestEnqueue(true, packageCall, new Callback<PackageListUnFinishVO>() {
            @Override
            public void onFailure(Call<PackageListUnFinishVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PackageListUnFinishVO> call, Response<PackageListUnFinishVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // A null content list is treated as empty.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<PackageListUnFinishVO.ContentBean>());
                        }
                        // With no unfinished package and packageModel other than "0", a new
                        // package starts at once: model "1" asks for package type "2" and model
                        // "2" for type "1". Any other value, including null before the config
                        // reply, plays the prompt and starts nothing.
                        if (response.body().getContent().size() == 0 && !TextUtils.equals("0", packageModel)) {
                            //直接新建
                            if (voice) {
                                LabelPrintHelper.playVoiceInputOrder(getActivity());
                            }
                            if (TextUtils.equals("1", packageModel)) {
                                getAssOrderList(contentBean, "2");
                            } else if (TextUtils.equals("2", packageModel)) {
                                getAssOrderList(contentBean, "1");
                            }
                        } else {

                            //显示弹窗，选择新增打包，或者已有打包
                            if (voice) {
                                LabelPrintHelper.playSelectPlease(getActivity());
                            }
                            // Otherwise the user chooses in a dialog; one still showing is closed
                            // before the new one replaces it.
                            if (wareHousePackageShowListDialog != null && wareHousePackageShowListDialog.isShowing()) {
                                wareHousePackageShowListDialog.dismiss();
                            }
                            wareHousePackageShowListDialog = new WareHousePackageShowListDialog(getActivity(), response.body().getContent(), new ItemClickListener() {
                                @Override
                                public void onitemclick(int pos, int from) {
                                    // from 0 opens the chosen package in the auto or the manual
                                    // detail screen by its isAutoPackage flag; 1 and 2 start a new
                                    // package of type "2" or "1".
                                    if (from == 0) {
                                        //跳到打包详情
                                        Intent intent;
                                        // pos indexes the same content list the dialog was given,
                                        // read back from the captured response.
                                        if (response.body().getContent().get(pos).isAutoPackage()) {
                                            intent = new Intent(getActivity(), PackageDetailAutoActivity.class);
                                        } else {
                                            intent = new Intent(getActivity(), PackageDetailActivity.class);
                                        }
                                        intent.putExtra("packageId", response.body().getContent().get(pos).getId());
                                        intent.putExtra("merchantId", mchId);
                                        startActivity(intent);
                                    } else if (from == 1) {
                                        getAssOrderList(contentBean, "2");
                                    } else if (from == 2) {
                                        getAssOrderList(contentBean, "1");
                                    }
                                }

                            }, packageModel);
                            wareHousePackageShowListDialog.show();
                        }
                    }
                }

            }
        });
    }

    /**
     * Loads the customer's headers and hands the result, together with the package type, to
     * PackageHeaderListCallback.
     */
    private void getAssOrderList(PartPackageFirstVO.ContentBean contentBean, final String packageType) {
        // Same header request as the adapter's i = 0 action: page 1 for the customer and shelf, no
        // status.
        requestEnqueue(true, warehouseApi.getPackageNotBusinessHeaderListByCondition(
                RequestBodyBuilder.deliveryStatusRequest(param1,
                        contentBean.getAssCompanyId(),
                        contentBean.getDeliveryShelfId(),
                        "", "", "", "", 1, mchId)), new PackageHeaderListCallback(this, packageType, contentBean));
    }

    /**
     * Both values come from getDefaultConfig: a blank config value becomes "0", and a code missing
     * from the reply keeps the previous value.
     */
    private String packageModel;
    String packageModelOnkey;

    /**
     * Reads the merchant config list and picks out two codes; called when the view is created and
     * after a warehouse change.
     */
    private void getDefaultConfig() {

        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantId", mchId);
        Call<UserConfigListVO> listCall = userAuthApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(true, listCall, new Callback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<UserConfigListVO.ContentBean> contentBeenList = response.body().getContent();
                            for (int i = 0; i < contentBeenList.size(); i++) {
                                UserConfigListVO.ContentBean contentBean = contentBeenList.get(i);
                                // Each matching entry overwrites the field, so if a code appears
                                // twice the later entry wins.
                                if (contentBean.getConfigCode().equals("D080108")) {
                                    if (!TextUtils.isEmpty(contentBean.getConfigValue())) {
                                        packageModel = contentBean.getConfigValue();
                                    } else {
                                        packageModel = "0";
                                    }
                                }

                                if (contentBean.getConfigCode().equals("D080171")) {
                                    if (!TextUtils.isEmpty(contentBean.getConfigValue())) {
                                        packageModelOnkey = contentBean.getConfigValue();
                                    } else {
                                        packageModelOnkey = "0";
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Delivered by the Otto bus while the fragment is registered, between onCreateView and
     * onDestroyView; the new ids are used by the refresh and by a fresh config read.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        param1 = event.warehouseId;
        mchId = event.merchantId;
        if (recyclerview != null) {
            position2 = -1;
            recyclerview.refresh();
        }
        // Config is read again because mchId may now differ.
        getDefaultConfig();
    }

    /**
     * Reloads the list when a WaitPackageEventBean is posted, and clears the stored header index.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean event) {
        if (recyclerview != null) {
            recyclerview.refresh();
            position2 = -1;
        }
    }

    /**
     * This can run before the view exists, hence the null check; each time the fragment becomes
     * visible the list reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                position2 = -1;
                recyclerview.refresh();
            }
        }
    }

    /**
     * Routes a scan by its shape: exactly four comma-separated parts is an order QR code, text
     * starting with SCD4 that splits on = into two parts is a shelf code, and anything else is
     * looked up as a part code. An empty string only plays the failure sound.
     */
    public void analysisScanData(String resultString) {
        if (!TextUtils.isEmpty(resultString)) {
            // split drops trailing empty parts, so "a,b,c,d," still counts as four parts.
            String[] strings2 = resultString.split(",");
            if (strings2 != null && strings2.length == 4) {
                getScanOrderData(resultString);
            } else {
                if (resultString.startsWith("SCD4")) {
                    String[] strings = resultString.split("=");
                    if (strings != null && strings.length == 2) {
                        try {
                            // A non-numeric shelf part such as "SCD4=x" is only printed, and
                            // "SCD4=1=2" splits into three parts and does nothing.
                            getScanDeliveryData(Integer.parseInt(strings[1]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    getScanData(resultString);
                }
            }

        } else {
            LabelPrintHelper.playScanFail(getActivity());
        }
    }

    /**
     * Looks up customers holding the scanned part; one result goes on to getAssPackageList, and
     * several open the customer chooser after a success sound.
     */
    private void getScanData(String resultString) {
        Map<String, Object> map1 = new HashMap<>();
        // This lookup sends the merchant under MchId rather than MerchantId.
        map1.put("MchId", mchId);
        map1.put("WarehouseId", param1);
        map1.put("BrandPartInfo", resultString);
        map1.put("BusinessType", "D091014");
        Call<PartPackageFirstVO> getPartDetail = warehouseApi.getBrandPartDetailByQrcodeForPartPackage(RequestBodyBuilder.toRequestBody(map1));
        requestEnqueue(true, getPartDetail, new Callback<PartPackageFirstVO>() {
            @Override
            public void onFailure(Call<PartPackageFirstVO> call, Throwable throwable) {
                LabelPrintHelper.playScanFail(getActivity());
            }

            @Override
            public void onResponse(Call<PartPackageFirstVO> call, Response<PartPackageFirstVO> response) {
                if (response.isSuccessful()) {
                    // Only statuses "1" and "9997" are handled; any other status on a successful
                    // reply gives no feedback.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            if (response.body().getContent().size() == 1) {
                                PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                                getAssPackageList(String.valueOf(contentBean.getAssCompanyId()), contentBean, true);
                            } else if (response.body().getContent().size() > 1) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                showWarehouseListShowDialog(response.body().getContent());
                            }
                        }

                    } else if (TextUtils.equals("9997", response.body().getStatus())) {
                        // Status "9997" carries per-result codes: 1002 and 1003 show the result
                        // text with different sounds, other codes only play the failure sound, and
                        // without content the message is shown when present.
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            PartPackageFirstVO.ContentBean contentBean = response.body().getContent().get(0);
                            if (TextUtils.equals(contentBean.getResultCode(), "1002")) {
                                showToast(contentBean.getResultInfo(), false);
                                LabelPrintHelper.playScanFail(getActivity());
                            } else if (TextUtils.equals(contentBean.getResultCode(), "1003")) {
                                showToast(contentBean.getResultInfo(), false);
                                LabelPrintHelper.playSelectOrderFail(getActivity());
                            } else {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                } else {
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        });
    }
}
