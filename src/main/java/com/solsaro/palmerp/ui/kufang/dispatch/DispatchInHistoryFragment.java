/*
 * Shows a paged history of urgent in-stock dispatch records fetched through ErpApi, 20 rows a
 * page, ordered by whichever of four tabs is selected and narrowed by filters returned from
 * DispatchSearchActivity. The rows live in contentBeans, which the adapter shares, and each row
 * carries a selection flag and an editable print count. The floating print button sends the
 * selected rows through getPartList, which fetches barcode details, and then printCode. printCode
 * either writes TSC labels to a connected Bluetooth printer on a thread-pool thread, or falls back
 * to printQRcode, which posts one remote print task after another. Reloads are started with
 * recyclerview.refresh(), which drives the loading listener and initData, and pageNum, position
 * and the filter fields must be set before that call.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DispatchListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchListVO.ContentBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import event.BusProvider;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.WareHouseChangeEvent;

import com.gprinter.command.LabelCommand;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class DispatchInHistoryFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    /**
     * Created in initUI and used by both the list request and the remote print requests, so it
     * must exist before any refresh.
     */
    private ErpApi warehouseApi;
    /**
     * The most recent list request, kept so that editBtn can cancel it when the tab changes.
     */
    private Call<DispatchListVO> kufangCheckListVOCall;
    /**
     * The filter ids and dates below are sent as-is to the server, where 0 or null means no
     * filter. They come from the search result and are reset by the close-search button.
     */
    private int saleManId;
    private int clientId;
    private int supplierId;
    private String startTime;
    private String endTime;
    /**
     * Merchant id sent as MerchantId in every list request. It starts from the fragment arguments
     * and is replaced by each WareHouseChangeEvent.
     */
    private int mParam1;
    private String mParam2;
    /**
     * 1-based page index of the next list request. Refresh resets it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    /**
     * Tab views in the order used by position, so index 0 to 3 maps to the orderByType cases in
     * initData.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Selected tab index, -1 until initUI calls editBtn(0). initData sends an empty ordering while
     * it is -1.
     */
    private int position = -1;
    /**
     * The same list instance is handed to the adapter, so changes here show after
     * notifyDataSetChanged and the list must never be reassigned.
     */
    private List<ContentBean> contentBeans = new ArrayList<>();
    private DispatchListAdapter dispatchListAdapter;
    /**
     * Total order count reported with page 1. onLoadMore stops paging once contentBeans holds this
     * many rows.
     */
    private int maxNum;
    /**
     * Read once in initUI. Refreshes, tab clicks, search and bus events are ignored when it is
     * false.
     */
    private boolean hasHistoryPermission = false;

    public DispatchInHistoryFragment() {
    }

    /**
     * Packs the merchant id and the string parameter into the arguments Bundle, so they come back
     * after the fragment is recreated.
     */
    public static DispatchInHistoryFragment newInstance(int param1, String param2) {
        DispatchInHistoryFragment fragment = new DispatchInHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays 0 and mParam2 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_dispatch_in_history, container, false);
        ButterKnife.bind(this, v);
        initUI();
        // Registered with each view and unregistered in onDestroyView, so a recreated view
        // gets bus events again.
        BusProvider.getInstance().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Applies the master checkbox state to every loaded row and redraws once after the loop.
     */
    private void editAllData(boolean isSelect) {
        for (int i = 0; i < contentBeans.size(); i++) {
            ContentBean contentBean = contentBeans.get(i);
            if (isSelect) {
                contentBean.setSelect(true);
            } else {
                contentBean.setSelect(false);
            }
        }
        dispatchListAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the list, the adapter callbacks, paging, the tabs and the buttons. It must run after
     * ButterKnife.bind because every bound view is used here.
     */
    @SuppressLint("RestrictedApi")
    private void initUI() {
        hasHistoryPermission = PermissionChecker.hasFunctionCode100107004(getActivity());
        warehouseApi= initApi(ErpApi.class);



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports clicks as (row index, type). Type 2 opens the row's images, 3 edits
        // the print count in a dialog, 4 and 5 decrement and increment it, and 6 toggles
        // selection.
        dispatchListAdapter = new DispatchListAdapter(getActivity(), "", contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 2) {
                    Intent intent = new Intent(getActivity(), DispatchHistoryImagesActivity.class);
                    intent.putExtra("BusinessId", contentBeans.get(position).getBuyCountingId());
                    startActivity(intent);
                } else if (type == 3) {
                    new WareHouseEditNumNormalDialog(getActivity(), contentBeans.get(position).getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            contentBeans.get(position).setPrintCountShow(num);
                            dispatchListAdapter.notifyDataSetChanged();
                        }
                    }).show();
                } else if (type == 4) {
                    // Decrement stops at 1. For example a count of 2 becomes 1, and a count of 1
                    // stays 1.
                    if (contentBeans.get(position).getPrintCountShow() > 1) {
                        contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() - 1);
                        dispatchListAdapter.notifyDataSetChanged();
                    }
                } else if (type == 5) {
                    contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() + 1);
                    dispatchListAdapter.notifyDataSetChanged();
                } else if (type == 6) {
                    // After toggling one row, the master checkbox is re-synced so it shows checked
                    // only when all rows are selected.
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    dispatchListAdapter.notifyDataSetChanged();
                    checkIsAllCheck();
                }
            }
        });
        recyclerview.setAdapter(dispatchListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新时的逻辑
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Once every order is loaded, this only stops the spinners. For example, with
                // maxNum 45 and 45 rows after three pages, no fourth request is sent.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    // Advances the page before initData reads it. The callback rolls this back if
                    // the page fails.
                    pageNum++;
                    initData();
                }
            }
        });
        // The order of the tabs must match the position cases in initData and in the response
        // colouring.
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Marks the first tab as selected without loading anything. Data comes from a later
        // refresh, either from visibility changes or from the user.
        editBtn(0);

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image retries the load, but only with the history
                // permission.
                if (hasHistoryPermission) {
                    recyclerview.refresh();
                }
            }
        });

        // Print button. It requires selected print-server ids from the saved barcode printer list
        // or, when that list is absent, a stored Bluetooth printer state. It then passes the
        // selected rows on to getPartList.
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> printerList = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(getActivity());
                if (printerListBeans != null) {
                    for (int i = 0; i < printerListBeans.size(); i++) {
                        OrderPrinterListBean.ContentBean.PrinterListBean printerListBean = printerListBeans.get(i);
                        if (printerListBean.isSelect()) {
                            printerList.add(printerListBean.getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(getActivity())) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Reached with an empty id list either when no saved printer is selected or when
                // the list is absent but Bluetooth state is set. Printing continues only if the
                // Bluetooth state is set.
                if (printerList.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                List<ContentBean> contentBeanPrintList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeanPrintList.add(contentBeans.get(i));
                    }
                }
                if (contentBeanPrintList.size() > 0) {
                    getPartList(contentBeanPrintList);
                } else {
                    // No row is selected, so no request is sent.
                    showToast("请勾选打印项", false);
                }
            }
        });
        DragTouchHelper.makeDraggable(ivScanPart);

        // Clears every filter back to its no-filter value and hides the search summary. It then
        // reloads, and the refresh resets pageNum to 1.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clientId = 0;
                supplierId = 0;
                saleManId = 0;
                startTime = null;
                endTime = null;
                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });
        // Removing any change listener means that programmatic setChecked calls, from
        // checkIsAllCheck and after each load, never reach editAllData. Only a user click does.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAllData(selectCheckBox.isChecked());
            }
        });
    }

    /**
     * The flag starts true and turns false at the first unselected row, so the box ends checked
     * only when every row is selected. An empty list also leaves it checked.
     */
    private void checkIsAllCheck() {
        boolean isHasNotSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                isHasNotSelect = false;
            }
        }
        selectCheckBox.setChecked(isHasNotSelect);
    }

    /**
     * Bus event from the warehouse switcher, received while the view is registered. A merchant id
     * of 0 is stored but triggers no reload.
     */
    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent wareHouseChangeEvent) {
        if (!hasHistoryPermission) {
            return;
        }
        mParam1 = wareHouseChangeEvent.merchantId;
        if (mParam1 != 0) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab becomes visible with the history permission; before the view
        // exists recyclerview is null and nothing happens.
        if (getUserVisibleHint()) {
            if ((recyclerview != null) && hasHistoryPermission) {
                recyclerview.refresh();
            }
        }
    }

    /**
     * Builds and sends one list request for pageNum. The response either replaces the list (page
     * 1) or appends to it, and then the whole list is recoloured.
     */
    private void initData() {
        String orderByType = "";
        // Maps the selected tab to the server's ordering key. Position -1 leaves it empty.
        switch (position) {
            case 0:
                orderByType = "Supplier";
                break;
            case 1:
                orderByType = "PartAliase";
                break;
            case 2:
                orderByType = "Salesman";
                break;
            case 3:
                orderByType = "Deliverypoint";
                break;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("OrderbyType", orderByType);
        params.put("AssCompanyId", supplierId);
        params.put("AssCompanyIdS", clientId);
        params.put("Salesman", saleManId);
        params.put("UrgentBeginDate", startTime);
        params.put("UrgentEndDate", endTime);
        params.put("ReceiveWarehouseId", 0);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        params.put("MerchantId", mParam1);
        // Stored so that a tab change can cancel this request.
        kufangCheckListVOCall = warehouseApi.getUrgentInStockHistoryByCondition(RequestBodyBuilder.toRequestBody(params));
        // Captured so the callbacks roll back only the page this request asked for, even if
        // pageNum changes while it is in flight.
        final int requestPage = pageNum;
        requestEnqueue(true, kufangCheckListVOCall, new Callback<DispatchListVO>() {
            @Override
            public void onResponse(Call<DispatchListVO> call, Response<DispatchListVO> response) {
                // Only status "1" counts as success. Any other status, or an HTTP error, leaves
                // the list unchanged.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 resets the list, the total count used by paging, and the two summary
                    // labels.
                    if (pageNum == 1) {
                        maxNum = response.body().getOrderCount();
                        contentBeans.clear();
                        tvTotalOrder.setText(String.valueOf(response.body().getOrderCount()));
                        tvTotalShow.setText(String.valueOf(response.body().getPageContent().getTotalAmount()));

                    }
                    contentBeans.addAll(response.body().getContent());
                    // Walks the whole list and alternates colour type "0"/"1" each time the
                    // grouping key of the current tab changes from the previous row. For example,
                    // keys A,A,B,C,C give 0,0,1,0,0.
                    String partAliase = "";
                    String colortype = "0";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String partAliase1 = "";
                        switch (position) {
                            case 0:
                                partAliase1 = contentBeans.get(i).getSupplierName();
                                break;
                            case 1:
                                partAliase1 = contentBeans.get(i).getPartAliase();
                                break;
                            case 2:
                                partAliase1 = contentBeans.get(i).getSalesman();
                                break;
                            case 3:
                                partAliase1 = contentBeans.get(i).getPackagePointName();
                                break;
                        }
                        if (i == 0) {
                            partAliase = partAliase1;
                            contentBeans.get(i).setColorType("0");
                        } else {
                            if (TextUtils.equals(partAliase1, partAliase)) {
                                contentBeans.get(i).setColorType(colortype);
                            } else {
                                if (TextUtils.equals("0", colortype)) {
                                    colortype = "1";
                                } else if (TextUtils.equals("1", colortype)) {
                                    colortype = "0";
                                }
                                contentBeans.get(i).setColorType(colortype);
                                partAliase = partAliase1;
                            }
                        }
                        // Every row's editable print count is reset to its contract amount on each
                        // load, including rows from earlier pages.
                        contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getContractAmount());
                    }
                    dispatchListAdapter.notifyDataSetChanged();
                } else if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                // Shows the empty image instead of the list when no rows are loaded.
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
                // The master checkbox is cleared after every load, because new rows arrive
                // unselected.
                selectCheckBox.setChecked(false);
            }

            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
                // Same page rollback as a failed response, so that a retry requests the same page.
                if (requestPage > 1 && pageNum == requestPage) {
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
     * Tab clicks are ignored for the already selected tab or without permission. Otherwise they
     * switch the ordering, reset paging, scroll to the top and reload.
     */
    @OnClick({R.id.tv_tab_supplier, R.id.iv_search_pandian, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (view.isSelected() || !hasHistoryPermission) {
                    return;
                }
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_customer:
                if (view.isSelected() || !hasHistoryPermission) {
                    return;
                }
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_sales:
                if (view.isSelected() || !hasHistoryPermission) {
                    return;
                }
                editBtn(2);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.tv_tab_send:
                if (view.isSelected() || !hasHistoryPermission) {
                    return;
                }
                editBtn(3);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Opens the search screen with request code 101. onActivityResult handles the result
            // and applies the filters it returns.
            case R.id.iv_search_pandian:
                if (!hasHistoryPermission) {
                    return;
                }
                Intent intent = new Intent(getActivity(), DispatchSearchActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("mchId", mParam1);
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    /**
     * Selects the new tab before deselecting the old one. It cancels the in-flight request so a
     * cancelled call ends in onFailure rather than adding rows ordered by the old tab.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * When the fragment is shown again, it reloads with permission, or otherwise hides the list
     * and shows the no-permission image.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (hasHistoryPermission) {
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            } else {
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
                if (ivEmpty != null) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the current filters and the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        // Missing extras fall back to 0 or null, which the request treats as no
                        // filter.
                        clientId = data.getIntExtra("clientId", 0);
                        supplierId = data.getIntExtra("supplierId", 0);
                        saleManId = data.getIntExtra("saleManId", 0);
                        startTime = data.getStringExtra("startTime");
                        endTime = data.getStringExtra("endTime");
                        String clientName = data.getStringExtra("clientName");
                        String supplierName = data.getStringExtra("supplierName");
                        String saleManName = data.getStringExtra("saleManName");
                        String startDateName = data.getStringExtra("startDateName");
                        String sendDateName = data.getStringExtra("sendDateName");
                        // Builds a comma-joined summary of the chosen filters, with the dates
                        // written as start/end. For example, client "X" with only a start date "S"
                        // gives "X,S/," and then "X,S/" after the trailing comma is cut.
                        String searchText = "";
                        if (!TextUtils.isEmpty(clientName)) {
                            searchText = searchText + clientName + ",";
                        }
                        if (!TextUtils.isEmpty(supplierName)) {
                            searchText = searchText + supplierName + ",";
                        }
                        if (!TextUtils.isEmpty(saleManName)) {
                            searchText = searchText + saleManName + ",";
                        }
                        if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                            if (!TextUtils.isEmpty(startDateName)) {
                                searchText = searchText + startDateName;
                            }
                            searchText = searchText + "/";
                            if (!TextUtils.isEmpty(sendDateName)) {
                                searchText = searchText + sendDateName;
                            }
                            searchText = searchText + ",";
                        }
                        // Removes the trailing comma that every appended part leaves behind.
                        if (!TextUtils.isEmpty(searchText)) {
                            searchText = searchText.substring(0, searchText.length() - 1);
                        }
                        if (!TextUtils.isEmpty(searchText)) {
                            tvSearchText.setText(searchText);
                            llSearchContent.setVisibility(View.VISIBLE);
                        } else {
                            llSearchContent.setVisibility(View.GONE);
                        }
                        // Reloads even when every filter is empty, so clearing filters in the
                        // search screen also takes effect.
                        recyclerview.refresh();
                    }
                    break;
            }

        }
    }

    /**
     * Keeps the selected rows in contentBeanListWaitPrint so they can be marked as printed later.
     * It asks the server for barcode details of each row's part, brand and merchant, then matches
     * the details back to the rows.
     */
    private void getPartList(final List<ContentBean> contentBeanPrintList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> partList = new ArrayList<>();
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> partMap = new HashMap<>();
            partMap.put("PartId", contentBeanPrintList.get(i).getPartId());
            partMap.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            partMap.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            partMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            partList.add(partMap);
        }
        // This request uses a separate API instance built by initApiPc, not warehouseApi.
        ErpApi mApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("BrandPartBarCodeInfoJsonParams", partList);
        requestEnqueue(true, mApi.getBrandPartBarCodeInfoList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            List<PurchaseDetailVO.ContentBean> partBeans = new ArrayList<>();
                            // Both loops run from the end so entries can be removed by index while
                            // scanning. Each matched response entry is removed, so it is claimed
                            // by at most one row.
                            for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                                ContentBean partContent = contentBeanPrintList.get(i);
                                for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                    PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(j);
                                    Logger.debug("----" + contentBean.getPartId() + "---" + partContent.getPartId() + "---" + contentBean.getBrandId() + "---" + partContent.getBrandId());
                                    // A detail entry matches a row when both part id and brand id
                                    // are equal. The row's warehouse, ids, contract number and
                                    // edited print count are then copied onto the entry.
                                    if (contentBean.getPartId() == partContent.getPartId() && contentBean.getBrandId() == partContent.getBrandId()) {
                                        contentBean.setWarehouseName(partContent.getWarehouseName());
                                        contentBean.setCountingId(partContent.getBusinessId());
                                        contentBean.setCountingItemId(partContent.getBuyUrgentId());
                                        contentBean.setBusinessNo(partContent.getSaleContractNo());
                                        contentBean.setPrintAmount(partContent.getPrintCountShow());
                                        partBeans.add(contentBean);
                                        response.body().getContent().remove(j);
                                    }
                                }
                            }
                            // Matches were collected from the last row to the first, so reversing
                            // restores the selection order. For example, rows R1,R2 collect E2,E1,
                            // which becomes E1,E2.
                            Collections.reverse(partBeans);
                            // If no entry matches, nothing is printed and no message is shown.
                            if (partBeans.size() > 0) {
                                printCode(partBeans);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

            }
        });
    }

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message sent from the print thread when no Bluetooth printer is connected. The handler
     * answers it by switching to remote print tasks.
     */
    private static final int CONN_PRINTER = 18;
    private static final int CONN_PRINTER_SINGLE = 22;
    /**
     * Message sent when the connected printer does not use TSC commands.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;
    private ThreadPool threadPool;
    /**
     * Stores the matched entries in contentBeansPrint, which the print thread, the handler and the
     * printQRcode chain all read. It then repeats the printer check from the print button.
     */
    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeans){
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeans);
         {
            //选择打印机
            List<Integer> printerList = new ArrayList<>();
            List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(getActivity());
            if (printerListBeans != null) {
                for (int i = 0; i < printerListBeans.size(); i++) {
                    OrderPrinterListBean.ContentBean.PrinterListBean printerListBean = printerListBeans.get(i);
                    if (printerListBean.isSelect()) {
                        printerList.add(printerListBean.getId());
                    }
                }
            } else {
                if (!LoginUtil.getPrinterState(getActivity())) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
            }
            if (printerList.size() == 0 && !LoginUtil.getPrinterState(getActivity())) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter a toast is shown.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // The connection check and the label writes run on a thread-pool thread. Outcomes that
        // need the UI are posted to handler.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // An empty manager slot, or one that is not connected, hands the job to remote
                // printing through CONN_PRINTER.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // Each entry is written as its own label printAmount times. For
                            // example, a print amount of 3 sends three label jobs, and 0 or less
                            // sends none.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }

                }
            }
        });
    }

    /**
     * Entries waiting to print, shared by printCode, the Handler and the printQRcode chain.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * List rows selected for printing. After the last remote task succeeds, each one gets a
     * barcode print count of 1.
     */
    private List<DispatchListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    /**
     * Posts one remote barcode print task for a single entry. With mustPrint true, each success
     * starts the next index, and the last success marks the waiting rows and shows a success
     * toast. It requires the saved printer list with at least one selected server.
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean, boolean mustPrint, int indexCom){
        Logger.debug("打印配件编码--" + contentBean.getPartNumber());
        final List<Integer> printerList = new ArrayList<>();
        Map<String, Object> mapPrint = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(getActivity());
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                OrderPrinterListBean.ContentBean.PrinterListBean printerListBean = printerListBeans.get(i);
                if (printerListBean.isSelect()) {
                    printerList.add(printerListBean.getId());
                }
            }
            if (printerList.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            mapPrint.put("PrintServerIds", printerList);
            mapPrint.put("PrintType", "D108003");
            mapPrint.put("TemplateId", LoginUtil.getBarCodeTemplateId(getActivity()));
            mapPrint.put("MchId", LoginUtil.getMchId(getActivity()));
            mapPrint.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(getActivity())));
            mapPrint.put("BrandPartId", contentBean.getBrandPartId());
            mapPrint.put("PartId", contentBean.getPartId());
            String partNumber = "";
            if (contentBean.getPartNumber() != null) {
                partNumber = contentBean.getPartNumber();
            }
            // Parts flagged as defective get a prefix before the part number, the same as in
            // sendLabel.
            if (contentBean.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            mapPrint.put("PartNumber", partNumber);
            mapPrint.put("PartAliase", contentBean.getPartAliase());
            mapPrint.put("BrandId", contentBean.getPrintBrandId());
            mapPrint.put("BrandName", contentBean.getPrintBrandName());
            mapPrint.put("PartQualityId", contentBean.getPartQualityId());
            mapPrint.put("PartQualityName", contentBean.getPartQualityName());
            mapPrint.put("Spec", contentBean.getSpec());
            mapPrint.put("WarehouseId", contentBean.getWarehouseId());
            mapPrint.put("WarehouseName", contentBean.getWarehouseName());
            mapPrint.put("PositionId", contentBean.getPositionId());
            mapPrint.put("PositionName", contentBean.getPositionName());
            mapPrint.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            mapPrint.put("ShopName", PreferenceBindShopUtil.getMchName());
            // The copy count travels in the task itself, unlike Bluetooth printing, which loops
            // per copy.
            mapPrint.put("PrintCount", contentBean.getPrintAmount());
            mapPrint.put("OENumber", contentBean.getOENumber());
            mapPrint.put("BoxQuantity", contentBean.getBoxQuantity());
            mapPrint.put("BusinessId", contentBean.getCountingId());
            mapPrint.put("BusinessItemId", contentBean.getCountingItemId());
            mapPrint.put("PartStandard", contentBean.getPartStandard());
            mapPrint.put("Remark", contentBean.getRemark());
            mapPrint.put("PartAliaseEx", contentBean.getPartAliaseEx());
            mapPrint.put("ManufacturerNumber",contentBean.getManufacturerNumber());
            mapPrint.put("BusinessNo", contentBean.getBusinessNo());
            mapPrint.put("BusinessType", "D039004");
            // Copied to final locals so that the anonymous callback can read them.
            final boolean isInitData = mustPrint;
            final int indexContent = indexCom;

            requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(
                    RequestBodyBuilder.toRequestBody(mapPrint)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            // Continues while entries remain. For example, with 3 entries, index 1
                            // moves on to index 2, and at index 2 the chain finishes.
                            if (contentBeansPrint.size() - 1 > indexContent) {
                                printQRcode(contentBeansPrint.get(indexContent + 1), true, indexContent + 1);
                            } else {
                                if (contentBeanListWaitPrint.size() != 0) {
                                    for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                        contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                                    }
                                    dispatchListAdapter.notifyDataSetChanged();
                                    showToast("打印任务发送成功", true);
                                }
                            }
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setBarcodePrintCount(1);
                                }
                                dispatchListAdapter.notifyDataSetChanged();
                                showToast("打印任务发送成功", true);
                            }
                        }

                    } else {
                        // A rejected task shows the server's message and stops the chain. Later
                        // entries are not sent.
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });

        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }


    /**
     * Builds one TSC label for an entry and writes it to the printer in manager slot id. The
     * stored template name selects which LabelPrintHelper layout draws the fields.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);


        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);//打印方向
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        // Clears the printer's image buffer after the page setup commands, so the drawing below
        // starts on a blank label.
        labelCommand.addCls();

        // A null part number prints as an empty string. The same null-to-empty fallback is used
        // for every text field passed to the layouts.
        String partNumber = "";
        if (contentBean.getPartNumber() != null) {
            partNumber = contentBean.getPartNumber();
        }
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }


        // Only the "90" and "6040CDZ" layouts receive the warehouse name. Any unknown template
        // falls back to printPartLabel.
        if (LoginUtil.getPrinterTemplate(getActivity()).equals("70")) {
            LabelPrintHelper.drawPartLabel(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(getActivity()).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(
                    labelCommand,
                    partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        }

        // Prints the buffered label once. Multiple copies come from the loop in printCode calling
        // this method again.
        labelCommand.addPrint(1, 1);

        labelCommand.addSound(1 * 2, 100);

        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> datas = labelCommand.getCommand();
        // If there is no connection manager in the slot, nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

    }

    /**
     * Created with the fragment on the main thread, so its messages run there and can show toasts
     * and start network requests.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // Fallback when no Bluetooth printer is connected: remote tasks are sent in
                    // sequence from the first waiting entry.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
            }

        }
    };
    /**
     * Index of the printer connection in DeviceConnFactoryManager's array. It is 0 throughout this
     * class.
     */
    private int id = 0;
}
