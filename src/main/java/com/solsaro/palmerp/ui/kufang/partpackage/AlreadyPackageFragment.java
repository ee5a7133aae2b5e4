/*
 * Shows already-packaged orders as a three-level expandable list: client groups, then the package
 * orders in each group, then the boxes in each package. Tab state, the page counter, the total
 * count and the loaded groups are kept in fields, and initData fills the top level from ErpApi one
 * page at a time. The lower levels are fetched lazily from adapter click callbacks. onCreate must
 * read the arguments before onCreateView runs initUI, because initUI creates the API and list that
 * every later request uses. Bus events and the XRecyclerView refresh and load-more callbacks all
 * end in initData. Other actions unpack, print labels, search, or resolve a scanned box code.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.AlreadyPackageAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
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
import callback.KufangCheckCallBack;

import event.BusProvider;
import event.WareHouseChangeEvent;

import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

import app.network.Logger;

/**
 * 打包 -> 已打包 fragment
 */
public class AlreadyPackageFragment extends BaseFragment {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_all)
    DrawableCenterTextView tvTabAll;
    @BindView(R.id.tv_tab_new)
    DrawableCenterTextView tvTabNew;
    @BindView(R.id.tv_tab_finish)
    DrawableCenterTextView tvTabFinish;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_chai_xiang)
    DrawableCenterTextView dctvChaiXiang;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_scan_deliver)
    ImageView ivScanDeliver;

    private AlreadyPackageAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Sent both as the packagePointId extra and as the WarehouseId extra, and used as the first
     * argument of the delivery query. onWareHouseChange overwrites it.
     */
    private int param1;
    private String param2;
    /**
     * Merchant id sent with every query and detail screen. Like param1, it is replaced when a
     * WareHouseChangeEvent arrives.
     */
    private int mchId;
    private ErpApi warehouseApi;
    /**
     * Only the three status tabs, in index order, so an index into this list is also the value
     * kept in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected status tab, or -1 before any tab has been chosen. Both status switches
     * map it as 0 to "", 1 to "0" and 2 to "1", and any other value leaves status empty.
     */
    private int position = -1;
    /**
     * Page requested next. It starts at 1 on refresh, is incremented on load-more and is rolled
     * back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Total count reported by the last successful response. onLoadMore compares the loaded group
     * count against it to decide whether another page exists.
     */
    int maxNum;
    /**
     * Top-level client groups in display order. The adapter is built over this list and notified
     * after each change, and every click callback indexes into it by position.
     */
    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Packs the warehouse id, the text argument and the merchant id into the argument bundle, so
     * onCreate can restore them when the fragment is recreated.
     */
    public static AlreadyPackageFragment newInstance(int param1, String param2, int mchId) {
        AlreadyPackageFragment fragment = new AlreadyPackageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, mchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment registers on the bus in onCreate and unregisters in onDestroy. The two
        // must stay paired across the lifecycle.
        BusProvider.getInstance().register(this);
        // Without arguments the fields keep their defaults of 0 and null, and requests then go out
        // with those values.
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_already_package, container, false);
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    /**
     * Builds the API, list, adapter and tab state. It has to run after ButterKnife.bind, because
     * every view field it touches is bound there.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The first listener handles clicks on client groups and the second handles clicks on
        // package rows. The int passed in is always an index into contentBeans.
        adapter = new AlreadyPackageAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 expands a group: its packages are fetched with the current tab's status
                // and always as page 1, so only the first page of packages is loaded for a group.
                if (type == 0) {
                    String status = "";
                    switch (AlreadyPackageFragment.this.position) {
                        case 0: {
                            status = "";
                            break;
                        }
                        case 1: {
                            status = "0";
                            break;
                        }
                        case 2: {
                            status = "1";
                            break;
                        }
                    }
                    // The group's company and delivery shelf narrow the query. For the top level,
                    // initData sends 0 for both of these.
                    Call<BoxSecondVO> packageHeaderListCall = warehouseApi.getPackageHeaderListByCondition(
                            RequestBodyBuilder.deliveryQueryRequest(param1,
                                    contentBeans.get(position).getAssCompanyId(),
                                    contentBeans.get(position).getDeliveryShelfId(),
                                    "",
                                    "",
                                    "",
                                    "Client",
                                    status,
                                    1,
                                    mchId,"","",0));
                    // Copied into a final local so the asynchronous callback still points at the
                    // group that was clicked.
                    final int finalPosition = position;
                    requestEnqueue(true, packageHeaderListCall, new Callback<BoxSecondVO>() {
                        @Override
                        public void onFailure(Call<BoxSecondVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> content = response.body().getContent();
                                BoxFirstVO.ContentBean contentBean = contentBeans.get(finalPosition);
                                // The response is applied only if the group has no packages yet. A
                                // second expand of an already-filled group, or a late duplicate
                                // response, leaves the existing rows untouched.
                                if (contentBean.getSecondContent().size() <= 0) {
                                    contentBean.setSecondContent(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                } else if (type == 2) {
                    // Type 2 opens the screen for boxes not yet put away in this group. The
                    // company id is widened to long, so the receiver reads it as a long extra.
                    Intent intent = new Intent(getActivity(), PackageBoxUnPutShowActivity.class);
                    intent.putExtra("merchantId", mchId);
                    intent.putExtra("packagePointId", param1);
                    intent.putExtra("assCompanyId", (long) contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("assName", contentBeans.get(position).getAssCompanyName());
                    startActivity(intent);
                }
            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int childPosition, int type) {
                if (type == 0) {
                    // Type 0 on a package row loads that package's boxes by package id.
                    Call<BoxThirdVO> packageBoxesThirdCall = warehouseApi.getPackageBoxListByPackageIdQuery(contentBeans.get(position).getSecondContent().get(childPosition).getPackageId());
                    // The group and package indexes are frozen so the response is stored under the
                    // row that was clicked, even if the user taps elsewhere meanwhile.
                    final int grandfaterPosition = position;
                    final int fatherPosition = childPosition;
                    requestEnqueue(true, packageBoxesThirdCall, new Callback<BoxThirdVO>() {
                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                BoxSecondVO.ContentBean contentBean = contentBeans.get(grandfaterPosition).getSecondContent().get(fatherPosition);
                                List<BoxThirdVO.ContentBean> content = response.body().getContent();
                                // As with packages, boxes are stored only when the package has
                                // none yet. Every box is made swipeable before it is handed to the
                                // adapter.
                                if (contentBean.getThirdContent().size() <= 0) {
                                    for (int i = 0; i < content.size(); i++) {
                                        BoxThirdVO.ContentBean contentThird = content.get(i);
                                        contentThird.setSwipeEnable(true);
                                    }
                                    contentBean.setThirdContent(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                } else if (type == 1) {
                    Intent intent = null;
                    // Type 1 opens a detail screen. Packages flagged as auto-packaged go to the
                    // auto variant and all others to the manual one, and both receive the same two
                    // extras.
                    if (contentBeans.get(position).getSecondContent().get(childPosition).isAutoPackage()) {
                        intent = new Intent(getActivity(), PackageDetailAutoActivity.class);
                    } else {
                        intent = new Intent(getActivity(), PackageDetailActivity.class);
                    }
                    intent.putExtra("packageId", contentBeans.get(position).getSecondContent().get(childPosition).getPackageId());
                    intent.putExtra("merchantId", mchId);
                    startActivity(intent);
                }
            }
        });

        // Box clicks carry the group, package and box indexes (i, j, l). Those indexes select the
        // package id, package number and box number passed to the box detail screen.
        adapter.itemOnclistener(new AlreadyPackageAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int i, int j, int l, int type) {
                Intent intent = new Intent(getActivity(), AlreadyBoxDetialActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("PackageId", contentBeans.get(i).getSecondContent().get(j).getPackageId());
                intent.putExtra("BoxNum", contentBeans.get(i).getSecondContent().get(j).getThirdContent().get(l).getBoxNumber());
                intent.putExtra("PackageNo", contentBeans.get(i).getSecondContent().get(j).getPackageNo());
                startActivity(intent);
            }
        });

        recyclerview.setAdapter(adapter);
        // refresh() on the list calls onRefresh, so every refresh elsewhere in this class ends up
        // here and reloads from page 1.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Stops paging once the loaded group count reaches maxNum. For example, with
                // maxNum 25 and 20 groups loaded, pageNum goes from 1 to 2 and initData appends
                // the next page.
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
        });
        // The tab order here defines the position values 0, 1 and 2 used for the status mapping.
        // The warehouse and customer tabs are not part of this list. A recreated view marks the
        // tab already chosen.
        btnTitles.clear();
        btnTitles.add(tvTabAll);
        btnTitles.add(tvTabNew);
        btnTitles.add(tvTabFinish);
        // Keeps the tab that was chosen before the view was recreated, or selects the first tab on
        // the first pass.
        int selected = position == -1 ? 0 : position;
        // Resetting position to -1 stops editBtn from deselecting the old index. That index is the
        // same button it is about to select, so without the reset a recreated view would show no
        // tab selected.
        position = -1;
        editBtn(selected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Refreshes whenever the fragment becomes visible. The null check covers calls that arrive
     * before onCreateView has bound the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Posted after a successful or failed unpack in showFinishDialog. Because this fragment is
     * registered too, it also reloads itself.
     */
    @Subscribe
    public void pushList(AlreadyPackageEventBean eventBean) {
        if (recyclerview != null) recyclerview.refresh();
    }

    /**
     * Selects the new tab first and then clears the previous one. The order matters: when potion
     * equals position, the button would otherwise end up deselected.
     */
    private void editBtn(int potion) {
        btnTitles.get(potion).setSelected(true);
        if (this.position != -1) btnTitles.get(this.position).setSelected(false);
        this.position = potion;
    }

    /**
     * Handles the status tabs and the action buttons. The warehouse and customer tabs are bound
     * here but have no case, so clicking them does nothing.
     */
    @OnClick({R.id.tv_tab_all, R.id.tv_tab_finish, R.id.tv_tab_new, R.id.iv_empty, R.id.iv_scan_deliver, R.id.iv_search_pandian, R.id.dctv_chai_xiang, R.id.tv_tab_warehouse, R.id.tv_tab_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_all: {
                // Clicking the tab that is already selected is ignored, so it does not trigger a
                // redundant reload.
                if (view.isSelected()) return;
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            }
            case R.id.tv_tab_new: {
                if (view.isSelected()) return;
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            }
            case R.id.tv_tab_finish: {
                if (view.isSelected()) return;
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            }
            // The empty-state image doubles as a retry button.
            case R.id.iv_empty: {
                recyclerview.refresh();
                break;
            }
            // Only packages inside expanded groups count toward unpacking. If several are
            // selected, the one found last in group-then-package order is the one unpacked, and
            // the count is only checked against zero.
            case R.id.dctv_chai_xiang: {
                long packageId = 0;
                int countConfirm = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                countConfirm++;
                            }
                        }
                    }
                }
                // With nothing selected, a toast is shown and no dialog opens.
                if (countConfirm == 0) {
                    showToast("请选择打包单", false);
                    return;
                }
                showFinishDialog(packageId);
                break;
            }
            // Scans every group, expanded or not, for selected packages. Each match overwrites the
            // collected values, so the last selected package's details are sent to the label
            // printing screen.
            case R.id.iv_scan_deliver: {
                String packageNo = "";
                long packageId = 0;
                String packagePointName = "";
                String logisticsName = "";
                int packageAmount = 0;
                int countBox = 0;
                boolean onLineOrder = false;
                String sourceType = "";
                String assCompanyName = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    BoxFirstVO.ContentBean contentBean = contentBeans.get(i);
                    for (int j = 0; j < contentBean.getSecondContent().size(); j++) {
                        BoxSecondVO.ContentBean contentCard = contentBean.getSecondContent().get(j);
                        if (contentCard.isSelect()) {
                            packageNo = contentCard.getPackageNo();
                            packageId = contentCard.getPackageId();
                            packagePointName = contentCard.getPackagePointName();
                            logisticsName = contentCard.getLogisticsName();
                            packageAmount = contentCard.getPackageAmount();
                            onLineOrder = contentCard.isOnlineOrder();
                            sourceType = contentCard.getPackageSourceType();
                            assCompanyName = contentBean.getAssCompanyName();
                            countBox++;
                        }
                    }
                }
                // countBox counts selected packages, not boxes. The label screen opens as soon as
                // at least one package is selected.
                if (countBox > 0) {
                    Intent intent = new Intent(getActivity(), PackagePrintLabelActivity.class);
                    intent.putExtra("packageId", packageId);
                    intent.putExtra("boxAmount", packageAmount);
                    intent.putExtra("assCompanyName", assCompanyName);
                    intent.putExtra("packageNum", packageNo);
                    intent.putExtra("positionName", packagePointName);
                    intent.putExtra("logisticsName", logisticsName);
                    intent.putExtra("onlineOrder", onLineOrder);
                    intent.putExtra("SourceType", sourceType);
                    startActivity(intent);
                } else {
                    showToast("请选择打包单", false);
                }
                break;
            }
            // Opens the search screen with the current warehouse, merchant and query type "1".
            case R.id.iv_search_pandian: {
                Intent intent = new Intent(getActivity(), BoxOrAlreadyPackageSearchNewActivity.class);
                intent.putExtra("WarehouseId", param1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("QueryType", "1");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Switches the fragment to another warehouse and merchant and reloads, so later requests and
     * extras use the new ids.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent control) {
        this.param1 = control.warehouseId;
        this.mchId = control.merchantId;
        if (recyclerview != null) recyclerview.refresh();
    }

    /**
     * Loads one page of client groups for the current tab status. The result either replaces or
     * extends contentBeans, depending on pageNum.
     */
    private void initData() {
        String status = "";
        switch (position) {
            case 0: {
                status = "";
                break;
            }
            case 1: {
                status = "0";
                break;
            }
            case 2: {
                status = "1";
                break;
            }
        }
        // Company and shelf are sent as 0 here, which lists groups across all of them. The
        // group-type argument is "Client", as in the package query.
        Call<BoxFirstVO> packageUnfinishedClientGroupsCall = warehouseApi.getPackageUnfinishedClientGroupListByCondition(
                RequestBodyBuilder.deliveryQueryRequest(param1,
                        0,
                        0,
                        "",
                        "",
                        "",
                        "Client",
                        status,
                        pageNum,
                        mchId,"","",0));
        requestEnqueue(true, packageUnfinishedClientGroupsCall, new Callback<BoxFirstVO>() {
            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable t) {
                // A failed load-more gives back its page number, so the next scroll asks for the
                // same page again. Page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The total count is refreshed on every successful page and bounds onLoadMore.
                    maxNum = response.body().getOrderCount();
                    // Page 1 replaces the list, which also drops any packages and boxes that were
                    // expanded earlier. Later pages append.
                    if (pageNum == 1) contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    // A response that is not successful, or does not have status "1", undoes the
                    // page increment in the same way as a network failure.
                    pageNum--;
                }
                // Switches between the list and the empty image based on the whole loaded list,
                // not just this page.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both completion calls are made on every path, so whichever of refresh or
                // load-more started the request has its spinner stopped.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * A change from the wait-to-package side reloads this list as well.
     */
    @Subscribe
    public void onDelivergoodsThirdEdit(WaitPackageEventBean control) {
        if (recyclerview != null) recyclerview.refresh();
    }

    /**
     * Asks for confirmation and then unpacks a single package by its id.
     */
    private void showFinishDialog(final long packageId) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认拆箱");
        builder.setMessage1("");
        // The confirm action sits in the dialog's negative-button slot and cancel in the positive
        // slot, so the builder's labels, not its slot names, decide which button is which.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // The unpack request is sent only after the user confirms.
                Call<BaseVO> unpackPackageCall = warehouseApi.unpackage(packageId);
                requestEnqueue(true, unpackPackageCall, new Callback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // On success the list reloads and a success toast appears. Otherwise the
                        // server message is shown when the body can be read.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
                            showToast("拆箱成功", true);
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                        // The dialog is dismissed only after a response arrives. The event is then
                        // posted on both outcomes.
                        dialog.dismiss();
                        BusProvider.getInstance().post(new AlreadyPackageEventBean());
                    }
                });
            }
        });
        // Cancel just closes the dialog, and no request is sent.
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Resolves a scanned box. First the package header is fetched to reject already-shipped
     * packages, then the package's boxes are searched for the scanned box number, and a match
     * opens the package detail screen.
     */
    private void initData(String pi, String bn) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("PackageId", pi);
        maps.put("MerchantId", mchId);

        Call<PackageHeadInfoVO> packageHeaderByIdCall = warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(maps));
        requestEnqueue(true, packageHeaderByIdCall, new Callback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                // Responses that are not successful, or do not have status "1", end silently with
                // no sound or toast. Only a null content or a shipped package gives feedback.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // A package already confirmed as sent cannot be opened from a scan, so the
                        // fail sound plays and no box lookup is made.
                        if (response.body().getContent().isSendConfirmed()) {
                            LabelPrintHelper.playScanFail(getActivity());
                            showToast("箱子所属打包单已发货", false);
                        } else {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("PackageId", pi);
                            // This second request sends only the package id, without the merchant
                            // id used for the header.
                            Call<PackageBoxDetailFullVO> packageBoxDetailFullVOCall = warehouseApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(maps));
                            requestEnqueue(true, packageBoxDetailFullVOCall, new Callback<PackageBoxDetailFullVO>() {
                                @Override
                                public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {

                                }

                                @Override
                                public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response) {
                                    if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {

                                        int size = response.body().getContent().size();
                                        boolean b = false;
                                        Logger.info("boxNumber---" + bn);
                                        for (int i = 0; i < size; i++) {
                                            PackageBoxDetailVO packageBoxDetailVO = response.body().getContent().get(i);
                                            // Box numbers are compared as strings, so a scanned
                                            // "07" does not match box number 7. The first match
                                            // stops the loop.
                                            if (TextUtils.equals(String.valueOf(packageBoxDetailVO.getBoxNumber()), bn)) {
                                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                                showToast("箱子扫码成功", true);
                                                Intent intent = new Intent(getActivity(), PackageDetailActivity.class);
                                                // pi is parsed with Long.parseLong here, so it has
                                                // to be decimal digits for the detail screen to
                                                // open.
                                                intent.putExtra("packageId", Long.parseLong(pi));
                                                intent.putExtra("merchantId", mchId);
                                                intent.putExtra("boxNumber", bn);
                                                startActivity(intent);
                                                b = true;
                                                break;
                                            }
                                        }
                                        // No box in the package matched the scanned number.
                                        if (!b) {
                                            LabelPrintHelper.playScanFail(getActivity());
                                            showToast("箱子不存在", false);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // Reached when the header response has no content, which is treated as an
                        // unknown box.
                        LabelPrintHelper.playScanFail(getActivity());
                        showToast("箱子不存在", false);
                    }
                }
            }
        });

    }

    /**
     * Entry point for raw scanner text, which is split into the pi and bn parts before the lookup
     * in initData(String, String) runs.
     */
    public void analysisScanData(String data) {
        // Only codes with this prefix are accepted, and anything else gets the fail sound and a
        // hint to scan a box code.
        if (data.startsWith("SCD2")) {
            KufangPackageBoxScanResultVO resultVO = new KufangPackageBoxScanResultVO();
            // Each "&"-separated segment is matched by its leading key. substring(3) skips the
            // two-letter key and one separator character, so a segment "pi=57" gives "57".
            String[] split = data.split("&");
            for (int i = 0; i < split.length; i++) {
                String value = split[i];
                if (value.startsWith("pi")) {
                    resultVO.setPi(value.substring(3));
                }
                if (value.startsWith("bn")) {
                    resultVO.setBn(value.substring(3));
                }
            }
            // A package id is required, but a missing box number is not checked here. The later
            // comparison against it then simply finds no match.
            if (!TextUtils.isEmpty(resultVO.getPi())) {
                initData(resultVO.getPi(), resultVO.getBn());
            } else {
                LabelPrintHelper.playScanFail(getActivity());
                showToast("请扫描正确的箱子二维码", false);
            }
        } else {
            LabelPrintHelper.playScanFail(getActivity());
            showToast("请扫描正确的箱子二维码", false);
        }
    }
}
