/*
 * Shows a list of stock-preparation orders that can be sorted by customer or by date and filtered
 * by search fields, dispatch warehouses and QR scans. onCreateView binds the views, then initUI
 * wires the XRecyclerView, selects the customer tab and calls refresh(), whose onRefresh runs
 * initData. initData posts the current tab, sort direction and filter fields, then rebuilds
 * contentBeans in place for the adapter. Filters change through the search screen (request 200),
 * the warehouse popup (PackagePointIds) and scanning (request 400 → scanData), and each ends in
 * another refresh. initWarehouseData fills warehouseListBeans once, and the popup, its adapter and
 * the dismiss handler all share that list.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WarehousePrepareTradeSelectOrderDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;


import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;

/**
 * 配件备货出库(历史配货单)
 */
public class PrepareTradeListHistoryFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_show_custom)
    TextView tvTotalShowCustom;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_package_point_name)
    TextView tvPackagePointName;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * The adapter is built over the contentBeans list object itself, so initData must clear and
     * refill that same instance; assigning a new list would leave the adapter showing stale rows.
     */
    private PrepareTradeListHistoryAdapter prepareTradeListHistoryAdapter;
    private List<PrepareTradeListWaitVO.Content> contentBeans = new ArrayList<>();
    private int pageNum = 1;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the tab now selected: 0 is customer, 1 is date, and -1 means no tab
     * has been selected yet.
     */
    private int position = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * When true, initData sends SortDirection 1, otherwise 0. Only repeated taps on an already
     * selected date tab set it to true.
     */
    private boolean isSort = false;
    /**
     * Search filters copied from the search screen's result in onActivityResult. They stay null or
     * 0 until a search returns and are sent unchanged with every query.
     */
    private String BeginCreateDate, EndCreateDate, ContractNo;
    private int AssociatecompanyId, SalesMan, ShelfNumber;
    /**
     * Reset in initUI to the single value 1 and sent with every list query.
     */
    private List<Integer> ReserveStatusList = new ArrayList<>();
    /**
     * Created on the first showPopuWindowMore call and reused after that.
     */
    private PopupWindow popupWindowMore;
    /**
     * Shared warehouse list: filled by initWarehouseData, drawn by LitviewAdapterMore, toggled by
     * popup item clicks and read on dismiss to build PackagePointIds.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();
    /**
     * Rebuilt from the selected warehouses each time the popup is dismissed. It is sent empty
     * until something is selected.
     */
    private List<Integer> PackagePointIds = new ArrayList<>();

    public PrepareTradeListHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PrepareTradeListHistoryFragment.
     */
    public static PrepareTradeListHistoryFragment newInstance(String param1, String param2) {
        PrepareTradeListHistoryFragment fragment = new PrepareTradeListHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initUI, because initUI uses them and already triggers the
        // first list request. The warehouse list loads separately, so the popup is empty if it is
        // opened before that response arrives.
        View rootView = inflater.inflate(R.layout.fragment_prepare_trade_list_history, container, false);
        ButterKnife.bind(this, rootView);
        initUI();
        initWarehouseData();
        return rootView;
    }

    /**
     * Marks tab currnet as selected and clears the previously selected one. initData reads these
     * selected states to choose SortField, so this must run before a refresh. The date tab also
     * shows a blue ascending or descending icon depending on isSort and goes back to the grey icon
     * when it loses selection. Example: position 1 and currnet 0 deselect the date tab, set the
     * grey icon and leave position at 0.
     */
    private void editBtn(int currnet) {
        btnTitles.get(currnet).setSelected(true);
        if (position != -1 && position != currnet) {
            btnTitles.get(position).setSelected(false);
        }
        if (currnet == 1) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }
        }
        if (position == 1 && position != currnet) {
            llTabDate.setSelected(false);
            ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
        }
        position = currnet;
    }


    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_customer, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), PrepareTradeSearchActivity.class);
                // Result code 200 is handled in onActivityResult, which copies the returned filter
                // fields.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_tab_customer:
                // Tapping the customer tab while it is already selected does nothing. Otherwise
                // the direction resets to descending, the tab is selected and the list scrolls to
                // the top and reloads.
                if (!view.isSelected()) {
                    isSort = false;
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                // The first tap on the date tab selects it with isSort false. Each later tap while
                // it is selected flips the direction, for example false → true → false.
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                // Unlike the customer tab, the date tab reloads on every tap, because a repeated
                // tap changes the direction.
                editBtn(1);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
        }
    }

    /**
     * Builds the query map. SortField is 1 for the customer tab and 2 for the date tab, and the
     * key is left out when neither tab is selected. pageNum is not put into the map.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (tvTabCustomer.isSelected()) {
            map.put("SortField", 1);
        } else if (tvTabDate.isSelected()) {
            map.put("SortField", 2);
        }
        if (isSort) {
            map.put("SortDirection", 1);
        } else {
            map.put("SortDirection", 0);
        }
        map.put("ReserveStatusList", ReserveStatusList);
        map.put("BeginCreateDate", BeginCreateDate);
        map.put("EndCreateDate", EndCreateDate);
        map.put("ContractNo", ContractNo);
        map.put("AssociatecompanyId", AssociatecompanyId);
        map.put("SalesMan", SalesMan);
        map.put("ShelfNumber", ShelfNumber);
        map.put("PackagePointIds", PackagePointIds);
        requestEnqueue(true, initApiPc(ErpApi.class).queryFtOrderContractForReserveList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeListWaitVO>() {
            @Override
            public void onFailure(Call<PrepareTradeListWaitVO> call, Throwable t) {
                // Stops both the refresh and load-more indicators after a failed request. The null
                // check keeps this from touching an unbound view.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PrepareTradeListWaitVO> call, Response<PrepareTradeListWaitVO> response) {
                // Only a successful response with status "1" replaces the rows. Any other response
                // leaves the previous contentBeans in place.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Each response replaces the whole list rather than appending to it, which
                    // fits load-more being disabled in initUI.
                    contentBeans.clear();
                    if (response.body().getContent() != null)
                        contentBeans.addAll(response.body().getContent());

                    // When sorted by customer, consecutive rows with the same AssociatecompanyId
                    // share a colorType, and the value alternates between "0" and "1" each time
                    // the id changes. Example: ids 5,5,8,3,3 give 0,0,1,0,0.
                    if (tvTabCustomer.isSelected()) {
                        // changdId holds the previous row's id. Row 0 always gets "0", so its
                        // starting value of 0 never decides a colour.
                        long changdId = 0;
                        String colour = "0";
                        for (int i = 0; i < contentBeans.size(); i++) {
                            long CustomerId = contentBeans.get(i).getAssociatecompanyId();

                            if (i == 0) {
                                contentBeans.get(i).setColorType(colour);
                            } else {
                                if (CustomerId == changdId) {
                                    contentBeans.get(i).setColorType(colour);
                                } else {
                                    if (TextUtils.equals("0", colour)) {
                                        colour = "1";
                                    } else if (TextUtils.equals("1", colour)) {
                                        colour = "0";
                                    }
                                    contentBeans.get(i).setColorType(colour);
                                }
                            }
                            changdId = CustomerId;
                        }
                    }
                    prepareTradeListHistoryAdapter.notifyDataSetChanged();

                    // Shows the row count, and then the number of distinct AssociatecompanyId
                    // values counted through a HashSet. Example: ids 5,5,8 give 3 rows and 2
                    // customers.
                    tvTotalShow.setText(String.valueOf(contentBeans.size()));
                    Set<Long> awList = new HashSet<>();
                    for (int j = 0; j < contentBeans.size(); j++) {
                        long Id = contentBeans.get(j).getAssociatecompanyId();
                        awList.add(Id);
                    }

                    tvTotalShowCustom.setText(String.valueOf(awList.size()));
                }
                // Runs even when the status check failed and goes by whatever contentBeans holds.
                // An empty list hides the recycler and shows ivEmpty, and tapping ivEmpty reloads.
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


    private void initUI() {
        ReserveStatusList.clear();
        ReserveStatusList.add(1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // With load-more off, onLoadMore is not triggered by scrolling, so the list holds exactly
        // what one request returns.
        recyclerview.setLoadingMoreEnabled(false);
        // The item callback acts only on type 1. It opens the detail screen with the tapped row's
        // fields, and other types are ignored. onActivityResult has no case for request 100, so
        // returning from detail does not reload the list.
        prepareTradeListHistoryAdapter = new PrepareTradeListHistoryAdapter(getActivity(), contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int pos, int posd, int type) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), PrepareTradeListHistoryDetailActivity.class);
                    intent.putExtra("ContractId", contentBeans.get(pos).getContractId());
                    intent.putExtra("ContractNo", contentBeans.get(pos).getContractNo());
                    intent.putExtra("PackagePointName", contentBeans.get(pos).getPackagePointName());
                    intent.putExtra("CreateTime", contentBeans.get(pos).getCreateTime());
                    intent.putExtra("AssociatecompanyName", contentBeans.get(pos).getAssociatecompanyName());
                    intent.putExtra("Remark", contentBeans.get(pos).getRemark());
                    intent.putExtra("SalesManName", contentBeans.get(pos).getSalesManName());
                    intent.putExtra("ShelfNumber", contentBeans.get(pos).getShelfNumber());
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(prepareTradeListHistoryAdapter);
        // Both paths call initData. Refresh resets pageNum first and load-more increments it.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        // The insertion order fixes the indices used by editBtn and onViewClicked. editBtn(0) runs
        // before refresh so that the first request sorts by customer (SortField 1).
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabDate);
        editBtn(0);
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        tvPackagePointName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowMore(tvPackagePointName);
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A scan needs the camera permission. If it is missing, the request goes through
                // the activity and this class has no permission-result handler, so the user must
                // tap scan again after granting.
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                    // The scanner result comes back under request code 400 and is passed on to
                    // scanData.
                    startActivityForResult(openCameraIntent, 400);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled search or scan leaves every filter as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    if (data != null) {
                        // A search result replaces all six filter fields, and missing int extras
                        // become 0. Sort tab, direction and warehouse selection are kept, and the
                        // refresh re-queries with the new values.
                        BeginCreateDate = data.getStringExtra("BeginCreateDate");
                        EndCreateDate = data.getStringExtra("EndCreateDate");
                        ContractNo = data.getStringExtra("ContractNo");
                        AssociatecompanyId = data.getIntExtra("AssociatecompanyId", 0);
                        SalesMan = data.getIntExtra("SalesMan", 0);
                        ShelfNumber = data.getIntExtra("ShelfNumber", 0);
                        recyclerview.refresh();
                    }
                    break;
                case 400:
                    if (data != null) {
                        // Only result_type 1 leads to a lookup of result_string. Any other type is
                        // ignored.
                        int Type = data.getIntExtra("result_type", 0);
                        if (Type == 1) {
                            String code = data.getStringExtra("result_string");
                            scanData(code);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Posts the scanned code with fixed BusinessType and QueryType values and the logged-in
     * merchant id to the initApiMobileV2 service. One match opens the detail screen directly,
     * several matches open selectOrder, and none shows a tip. The success and fail sounds play
     * only when LoginUtil.getSendVoiceOff() returns true, the same flag ivVoice toggles.
     */
    public void scanData(String QRCodeInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("QRCodeInfo", QRCodeInfo);
        map.put("BusinessType", "D091021");
        map.put("QueryType", "1");
        map.put("MerchantId", LoginUtil.getMchId(getActivity()));

        requestEnqueue(true, initApiMobileV2(ErpApi.class).mixScanQrcodeForPrepareTrade(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeListWaitVO>() {
            // A failed request shows no tip and plays no sound.
            @Override
            public void onFailure(Call<PrepareTradeListWaitVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PrepareTradeListWaitVO> call, Response<PrepareTradeListWaitVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (LoginUtil.getSendVoiceOff())
                            LabelPrintHelper.playSaomaSuccessThree(getActivity());
                        // A single match skips the chooser and passes the same extras that a list
                        // tap passes.
                        if (response.body().getContent().size() == 1) {
                            Intent intent = new Intent(getActivity(), PrepareTradeListHistoryDetailActivity.class);
                            intent.putExtra("ContractId", response.body().getContent().get(0).getContractId());
                            intent.putExtra("ContractNo", response.body().getContent().get(0).getContractNo());
                            intent.putExtra("PackagePointName", response.body().getContent().get(0).getPackagePointName());
                            intent.putExtra("CreateTime", response.body().getContent().get(0).getCreateTime());
                            intent.putExtra("AssociatecompanyName", response.body().getContent().get(0).getAssociatecompanyName());
                            intent.putExtra("Remark", response.body().getContent().get(0).getRemark());
                            intent.putExtra("SalesManName", response.body().getContent().get(0).getSalesManName());
                            intent.putExtra("ShelfNumber", response.body().getContent().get(0).getShelfNumber());
                            startActivityForResult(intent, 100);
                        } else {
                            selectOrder(response.body().getContent());
                        }
                    } else {
                        tvScanTip.setText("该配件不在待备列表");
                        if (LoginUtil.getSendVoiceOff())
                            LabelPrintHelper.playScanFail(getActivity());
                    }
                } else if (response.body() != null) {
                    tvScanTip.setText(response.body().getMessage());
                    if (LoginUtil.getSendVoiceOff())
                        LabelPrintHelper.playScanFail(getActivity());
                }

            }
        });
    }

    //单号选择弹窗
    private void selectOrder(List<PrepareTradeListWaitVO.Content> checkContent) {
        // Lists the matching orders. The chosen one opens the detail screen with the same extras
        // and request code as a direct match.
        new WarehousePrepareTradeSelectOrderDialog(getActivity(), checkContent, new WarehousePrepareTradeSelectOrderDialog.DialogCallBack() {
            @Override
            public void onitemclick(PrepareTradeListWaitVO.Content checkContent) {
                Intent intent = new Intent(getActivity(), PrepareTradeListHistoryDetailActivity.class);
                intent.putExtra("ContractId", checkContent.getContractId());
                intent.putExtra("ContractNo", checkContent.getContractNo());
                intent.putExtra("PackagePointName", checkContent.getPackagePointName());
                intent.putExtra("CreateTime", checkContent.getCreateTime());
                intent.putExtra("AssociatecompanyName", checkContent.getAssociatecompanyName());
                intent.putExtra("Remark", checkContent.getRemark());
                intent.putExtra("SalesManName", checkContent.getSalesManName());
                intent.putExtra("ShelfNumber", checkContent.getShelfNumber());
                startActivityForResult(intent, 100);
            }
        }).show();
    }

    /**
     * Opens the warehouse multi-select popup under the given view. The popup is built on the first
     * call with the anchor's width, focusable, with a transparent background and outside touch
     * enabled, and later calls show the existing instance again.
     */
    private void showPopuWindowMore(View view) {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View inflate = mInflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = inflate.findViewById(R.id.listview_popuwindow);
        LitviewAdapterMore litviewAdapterMore = new LitviewAdapterMore(getActivity());
        listView.setAdapter(litviewAdapterMore);
        if (popupWindowMore == null) {
            popupWindowMore = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowMore.setOutsideTouchable(true);
            popupWindowMore.setTouchable(true);
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMore.showAsDropDown(view);
        } else {
            popupWindowMore.showAsDropDown(view);
        }
        // Switches the label's arrow to the expanded icon while the popup is open. The dismiss
        // listener puts the collapsed icon back.
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvPackagePointName.setCompoundDrawables(null, null, drawable2, null);
        // A tap only flips isSelect on the shared warehouse bean. No request is made until the
        // popup is dismissed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean select = warehouseListBeans.get(position).isSelect();
                warehouseListBeans.get(position).setSelect(!select);
                litviewAdapterMore.notifyDataSetChanged();
            }
        });
        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, PackagePointIds and the label are rebuilt from every selected
                // warehouse, and then the list reloads. Example: selecting A and C gives the label
                // "A,C" with their two ids after the trailing comma is cut off. With nothing
                // selected, the default label comes back and the id list is sent empty.
                PackagePointIds.clear();
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPackagePointName.setCompoundDrawables(null, null, drawable2, null);
                String PackagePointName = "";
                for (int i = 0; i < warehouseListBeans.size(); i++) {
                    if (warehouseListBeans.get(i).isSelect()) {
                        PackagePointIds.add(warehouseListBeans.get(i).getId());
                        PackagePointName += warehouseListBeans.get(i).getWarehouseName() + ",";
                    }
                }
                if (PackagePointName.length() != 0)
                    PackagePointName = PackagePointName.substring(0, PackagePointName.length() - 1);
                if (!TextUtils.isEmpty(PackagePointName)) {
                    tvPackagePointName.setText(PackagePointName);
                } else {
                    tvPackagePointName.setText("发货点");
                }
                recyclerview.refresh();
            }
        });
    }

    /**
     * Draws the rows straight from the fragment's warehouseListBeans, so toggles show up after
     * notifyDataSetChanged. getView inflates a new row on every call and ignores convertView.
     */
    class LitviewAdapterMore extends BaseAdapter {
        private Context context;

        public LitviewAdapterMore(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            return warehouseListBeans.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position index rather than the warehouse bean; the click handler indexes
            // warehouseListBeans itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = inflate.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(warehouseListBeans.get(position).getWarehouseName());
            if (warehouseListBeans.get(position).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }

            return inflate;
        }
    }


    /**
     * Requests warehouse lists with MerchantId 0 and WarehouseType "1" and keeps only the lists of
     * entries whose merchant id equals the logged-in one. The shared field is refilled in place
     * with clear and addAll, and the qualified name is needed because a local list shadows it. A
     * failed request is silent and leaves the list empty.
     */
    private void initWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "1");
        requestEnqueue(false, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();
                    int mchId = LoginUtil.getMchId(getActivity());
                    for (int i = 0; i < content.size(); i++) {
                        if (mchId == content.get(i).getMerchantId()) {
                            for (int j = 0; j < content.get(i).getWarehouseList().size(); j++) {
                                warehouseListBeans.add(content.get(i).getWarehouseList().get(j));
                            }
                        }
                    }
                    PrepareTradeListHistoryFragment.this.warehouseListBeans.clear();
                    PrepareTradeListHistoryFragment.this.warehouseListBeans.addAll(warehouseListBeans);
                }

            }
        });
    }


    /**
     * When the fragment is shown again, the voice icon is re-read from LoginUtil because the flag
     * may have changed while it was hidden. The null check covers calls made before the views are
     * bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (ivVoice != null) {
                boolean sendVoiceOff = LoginUtil.getSendVoiceOff();
                ivVoice.setImageResource(sendVoiceOff ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

    /**
     * Sets the voice icon from the stored flag and installs the toggle. A click inverts the flag
     * through LoginUtil.isSendVoiceOff, then re-reads it to choose the icon. The same flag decides
     * whether scanData plays sounds.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean sendVoiceOff = LoginUtil.getSendVoiceOff();

        ivVoice.setImageResource(sendVoiceOff ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sendVoiceOff = LoginUtil.getSendVoiceOff();
                LoginUtil.isSendVoiceOff(!sendVoiceOff);
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }
}
