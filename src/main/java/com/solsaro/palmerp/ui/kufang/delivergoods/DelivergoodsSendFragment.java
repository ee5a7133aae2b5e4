/*
 * Shows a paged list of packages waiting for send confirmation, filtered by warehouse ids,
 * distribution type, merchant ids and parent merchant ids that arrive through newInstance or are
 * replaced by a MultiWareHouseChangeEvent from the bus. Pull-to-refresh, a sort-tab click or a
 * scan resets pageNum to 1 and calls initData and initDataCount, which post the same filter map to
 * a list endpoint and a count endpoint; load-more bumps pageNum and appends. contentBeans is the
 * one list shared with the adapter, and the select-all box, batch send and send-back actions all
 * read the checked flags on its rows. A camera scan narrows the list to one merchant and contract,
 * and checked rows can be sent back through a chain of requests made one id at a time.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.DelivergoodsSendAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.quickdelivergoods.QuickListDialogActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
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

import event.BusProvider;

import event.DelivergoodsSendEditEvent;
import event.MultiWareHouseChangeEvent;

import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.PermissionChecker;

/**
 * All list state lives in the instance fields below, which the view listeners and the network
 * callbacks read and write.
 */
public class DelivergoodsSendFragment extends BaseFragment {

    /**
     * Bundle keys read back in onCreate: param1 holds warehouse ids, param2 the distribution type,
     * param3 merchant ids and param4 parent merchant ids.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_danhao)
    DrawableCenterTextView tvTabDanhao;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;


    /**
     * 1-based page index sent as PageIndex. Refresh, tab change and scan reset it to 1, load-more
     * increments it, and initData clears the list only when it is 1.
     */
    private int pageNum = 1;

    /**
     * The three sort tabs in index order 0, 1, 2, filled in initUI; position indexes into this
     * list.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Selected sort tab, -1 until initUI calls editBtn(0). initData and initDataCount map it to
     * OrderbyType: 0 gives "Client", 1 "Pressing", 2 "Date", and any other value an empty string.
     */
    private int position = -1;
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll and then redrawn with notifyDataSetChanged, never replaced.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Built in initUI and used by updateNumber and getOrderInfo; the list, count and send-back
     * requests build their own API instances instead.
     */
    private ErpApi warehouseApi;

    /**
     * Most recent list request, kept so editBtn can cancel it when the sort tab changes.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;

    /**
     * Warehouse ids, sent as WarehouseIds in list requests and as PackagePointIds in the scan
     * lookup.
     */
    private ArrayList<Integer> mParam1;
    /**
     * Distribution type, sent as DistributionType and forwarded to the detail and search screens.
     */
    private String mParam2;
    /**
     * Selected merchant ids: the MerchantIds filter for refresh and load-more, and the allow-list
     * a scanned code must match.
     */
    private ArrayList<Integer> mchId;
    /**
     * Sent as ParentMerchantIds with every list, count, scan and send-back request.
     */
    private ArrayList<Integer> ParentMerchantIds;
    /**
     * Request code for the camera permission prompt started from the scan layout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private int selectScanInt = -1;
    /**
     * Set when the server rejects any id during the current batch send-back.
     */
    private boolean sendBackFailed = false;

    /**
     * Puts the four filters in the argument bundle, which Android keeps across fragment
     * recreation; onCreate reads them back under the same keys.
     */
    public static DelivergoodsSendFragment newInstance(ArrayList<Integer> param1, String param2, ArrayList<Integer> param3, ArrayList<Integer> param4) {
        DelivergoodsSendFragment fragment = new DelivergoodsSendFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putIntegerArrayList(ARG_PARAM3, param3);
        args.putIntegerArrayList(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events can arrive before
        // onCreateView has bound the views; both subscribers therefore check recyclerview for
        // null.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
            ParentMerchantIds = getArguments().getIntegerArrayList(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_delivergoods_self, container, false);
        // Binding must come before initUI, which touches nearly every bound view.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When getSendVoiceOff returns true the db_icon_laba icon shows and the scan sounds below
        // play; otherwise icon_jingyin shows and scans are silent. The icon is redrawn from
        // LoginUtil on every resume.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ?
                R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);

        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored setting first, then redraws the icon from the newly stored
                // value.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ?
                        R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

    }

    /**
     * 网络请求
     */
    private void initData(String SaleContractNo, ArrayList<Integer> ids) {
        // Sort key for OrderbyType; with position -1 or any other unlisted value it stays an empty
        // string.
        String state = "";
        switch (position) {
            case 0:
                state = "Client";
                break;
            case 1:
                state = "Pressing";
                break;
            case 2:
                state = "Date";
                break;
        }
        // SaleContractNo is null for a normal refresh or load-more and the scanned contract number
        // after a scan; ids is either every selected merchant or only the scanned one.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("DistributionType", mParam2);
        map.put("WarehouseIds", mParam1);
        map.put("MerchantIds", ids);
        map.put("SaleContractNo", SaleContractNo);
        // AssCompanyId, OutWarehouseNo, LogisticsId and the send times are always sent as fixed
        // zero or empty values.
        map.put("AssCompanyId", 0);
        map.put("OutWarehouseNo", "");
        map.put("LogisticsId", 0);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", state);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // Business date window runs from the date 30 days before today at 00:00:00 to today at
        // 23:59:59, both dates taken from LabelPrintHelper.
        map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
        map.put("BusinessEndDate", LabelPrintHelper.getCurrentDate() + " 23:59:59");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        // Stored in kufangCheckListVOCall so that editBtn can cancel it if the sort tab changes
        // before the reply.
        kufangCheckListVOCall = this.initApiMobileV2(ErpApi.class).querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<DelivergoodsThirdListVO>() {
            @Override
            public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the rows and later pages append: a refresh loads up to 20
                    // rows, then load-more with pageNum 2 adds up to 20 more, for up to 40.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    // Scan feedback is given only when a contract number was passed: at least one
                    // row plays the success sound and shows the number in the tip, no rows plays
                    // the failure sound and shows the failure tip.
                    if (!TextUtils.isEmpty(SaleContractNo)) {
                        if (contentBeans.size() > 0) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessThree(getActivity());
                            }
                            tvScanTip.setText("【" + SaleContractNo + "】扫码成功，请确认发货信息");
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                            tvScanTip.setText("扫码失败：请扫描正确的二维码");
                        }
                    }
                }
                // Runs even when the reply was rejected, in which case the rows already held
                // decide whether the list or the empty image is shown.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both completion calls are made so that whichever indicator started the load,
                    // pull-down or load-more, is stopped.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Re-syncs the select-all box after rows were replaced or appended.
                isAllCheck();
            }

            @Override
            public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                // On a network failure or a cancel from editBtn the rows are kept and only the
                // spinners are stopped.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * 获取待发货数量
     */
    private void initDataCount(String SaleContractNo, ArrayList<Integer> ids) {

        // Builds the same map as initData, so the count follows the same merchants, contract, sort
        // tab and page fields as the list.
        String state = "";
        switch (position) {
            case 0:
                state = "Client";
                break;
            case 1:
                state = "Pressing";
                break;
            case 2:
                state = "Date";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("DistributionType", mParam2);
        map.put("WarehouseIds", mParam1);
        map.put("MerchantIds", ids);
        map.put("SaleContractNo", SaleContractNo);
        map.put("AssCompanyId", 0);
        map.put("OutWarehouseNo", "");
        map.put("LogisticsId", 0);
        map.put("SendStartTime", "");
        map.put("SendEndTime", "");
        map.put("OrderbyType", state);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo() + " 00:00:00");
        map.put("BusinessEndDate", LabelPrintHelper.getCurrentDate() + " 23:59:59");
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        // Runs alongside initData, not after it; the count reply can land before or after the list
        // reply.
        requestEnqueue(false, initApiMobileV2(ErpApi.class).querySendConfirmListCount(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Both labels get the same total, but tvTotalShow is hidden in initUI, so the
                    // count is only seen in tvTotalShowScan beside the scan control.
                    tvTotalShow.setText("待发货: " + response.body().getContent().getTotalCount());
                    tvTotalShowScan.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });

    }


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        XRecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter reports clicks as (position, type): 0 opens DelivergoodsSendDetailActivity
        // under request 100, 1 opens DelivergoodsSendNormalDetailActivity under 200, 5 dials a
        // contact, 6 toggles the row's check; any other type is ignored.
        delivergoodsSendAdapter = new DelivergoodsSendAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // The detail screen gets the row's package, logistics, fee, settlement and
                    // print fields as extras; its RESULT_OK with data under 100 makes
                    // onActivityResult refresh the list.
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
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
                    intent.putExtra("DistributionType", mParam2);
                    intent.putExtra("mchId", (int) contentBean.getMerchantId());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(position);
                    // Same extras as type 0 plus package point, merchant name and four phone
                    // numbers; the result comes back under 200.
                    Intent intent = new Intent(getActivity(), DelivergoodsSendNormalDetailActivity.class);
                    intent.putExtra("ParentMerchantId", (int) contentBean.getParentMerchantId());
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
                    intent.putExtra("DistributionType", mParam2);
                    intent.putExtra("mchId", contentBean.getMerchantId());
                    intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                    intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                    intent.putExtra("PackagePointName", contentBean.getPackagePointName());
                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                    intent.putExtra("ReceiveUserHandphone", contentBean.getReceiveUserHandphone());
                    intent.putExtra("ReceiveUserTelephone", contentBean.getReceiveUserTelephone());
                    intent.putExtra("AssCompanyHandphone", contentBean.getAssCompanyHandphone());
                    intent.putExtra("AssCompanyTelephone", contentBean.getAssCompanyTelephone());
                    startActivityForResult(intent, 200);
                } else if (type == 5) {
                    // ContactPhoneUtil picks the number from the row; an empty result does
                    // nothing. ACTION_DIAL only opens the dialer with the number filled in and
                    // places no call, so no call permission is needed.
                    String phone = ContactPhoneUtil.getDeliveryContact(contentBeans.get(position));
                    if (!TextUtils.isEmpty(phone)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                } else if (type == 6) {
                    // Toggles only the tapped row, then recomputes select-all, stopping the loop
                    // at the first unchecked row.
                    contentBeans.get(position).setChecked(!contentBeans.get(position).isChecked());
                    delivergoodsSendAdapter.notifyDataSetChanged();
                    boolean isAllCheck = true;
                    for (DelivergoodsThirdListVO.ContentBean item : contentBeans) {
                        if (!item.isChecked()) {
                            isAllCheck = false;
                            break;
                        }
                    }
                    // The per-row toggle updates the box's checked state, which select-all reads.
                    selectCheckBox.setChecked(isAllCheck);

                }
            }
        });
        recyclerview.setAdapter(delivergoodsSendAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1, turns load-more back on after a scan switched it off, and
                // reloads list and count for all selected merchants with no contract filter, which
                // ends any scan narrowing.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData(null, mchId);

                initDataCount(null, mchId);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page with the unfiltered query; the count is not fetched again
                // here.
                pageNum++;
                initData(null, mchId);
            }
        });
        // The order must match the indices editBtn and onViewClicked use and the OrderbyType
        // mapping: 0, 1, 2.
        btnTitles.add(tvTabDanhao);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);

        // Marks the first tab as selected without loading anything; nothing is sent until a
        // refresh.
        editBtn(0);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty image starts a pull-to-refresh, which reloads page 1 and the
                // count.
                recyclerview.refresh();
            }
        });


        // Select-all reacts to clicks, not to checked-state changes, so the setChecked calls in
        // isAllCheck, the row toggle and the send-back chain never rewrite every row's flag.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click fires, isChecked already holds the box's new state, which
                // is copied to every row.
                editAllData(selectCheckBox.isChecked());
            }
        });


        // Only the total beside the scan control is shown; the plain total label stays hidden.
        tvTotalShow.setVisibility(View.GONE);
        tvTotalShowScan.setVisibility(View.VISIBLE);
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the host activity shows the prompt with code 1 and the
                // scanner is not opened in that branch, so after granting, the layout must be
                // tapped again. With permission CaptureActivity starts under 400, handled in
                // onActivityResult.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    android.support.v4.app.ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // dctvCreate starts the send-back flow in onViewClicked and is shown only when
        // PermissionChecker reports that function for the user.
        if (PermissionChecker.hasFunction10010404(getActivity())) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }


        // The batch send button is shown or hidden the same way, by its own PermissionChecker
        // check.
        if (PermissionChecker.hasFunction10010406(getActivity())) {
            dctvSendBatch.setVisibility(View.VISIBLE);
        } else {
            dctvSendBatch.setVisibility(View.GONE);
        }

        dctvSendBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers the checked rows, which must all share one merchant. The first checked
                // row sets the merchant and parent merchant; a row from another merchant aborts
                // with a toast and nothing is launched. For checked rows with merchants 7, 7, 9,
                // the first two are gathered and the third aborts.
                ArrayList<String> orders = new ArrayList<>();
                ArrayList<Integer> assIds = new ArrayList<>();
                // Local copy that shadows the mchId field; 0 means no reference merchant has been
                // taken yet.
                int mchId = 0;
                int ParentMerchantId = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        if (mchId == 0) {
                            mchId = (int) contentBeans.get(i).getMerchantId();
                            ParentMerchantId = (int) contentBeans.get(i).getParentMerchantId();
                        } else {
                            if (mchId != (int) contentBeans.get(i).getMerchantId()) {
                                showToast("请选择相同分店的发货单", false);
                                return;
                            }
                        }
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                        // Package ids go in as strings alongside their association company ids, so
                        // index i in both lists describes the same row.
                        orders.add(String.valueOf(contentBean.getPackageId()));
                        assIds.add(contentBean.getAssCompanyId());
                    }
                }

                if (orders.size() > 0) {
                    Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                    intent.putStringArrayListExtra("orders", orders);
                    intent.putIntegerArrayListExtra("assIds", assIds);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("parentMerchantId", ParentMerchantId);
                    // Returns under 100, so RESULT_OK with data refreshes the list.
                    startActivityForResult(intent, 100);

                } else {
                    showToast("请选择可发货的发货单", false);
                }

            }
        });
    }

    /**
     * Checks the box only when the list is non-empty and every row is checked; an empty list
     * always leaves it unchecked. The loop runs to the end even after an unchecked row, with the
     * same result.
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
     * Sets every row's flag and redraws; the box itself is left as is, since it already shows
     * isCheck.
     */
    private void editAllData(boolean isCheck) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setChecked(isCheck);
        }
        delivergoodsSendAdapter.notifyDataSetChanged();
    }


    /**
     * Selects the new tab before clearing the previous one, so calling with the current index
     * would leave it unselected; initUI calls it while position is -1 and the tab clicks only call
     * it for an unselected tab. It then cancels the pending list request, whose onFailure only
     * stops the spinners; it does not reload, so callers refresh afterwards.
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
     * Package ids are collected before any request, because each accepted send-back refreshes and
     * replaces contentBeans. The failure flag is reset for the new batch. The list must hold at
     * least one id, since the chain starts with ids.get(0); the dctv_create click only gets here
     * after counting one or more checked rows.
     */
    private void piliangxiajia() {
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

    /**
     * 逐条退回所选发货单
     *
     * @param ids
     */
    private void xiajiashuju(List<Long> ids, int index) {
        // Each step sends one package id with the parent merchant ids; the next step starts only
        // from this request's reply.
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("Id", ids.get(index));
        requestEnqueue(true, erpApi.sendBackToPackage(RequestBodyBuilder
                        .toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Every accepted id refreshes the list and unchecks select-all.
                            recyclerview.refresh();
                            selectCheckBox.setChecked(false);

                        } else {
                            // With ids 11, 12, 13 and 12 rejected: 11 refreshes, 12 shows the
                            // server message and sets the flag, 13 refreshes, and the final
                            // success toast is not shown.
                            sendBackFailed = true;
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                        // Even when the server rejects an id, the chain still moves on to the next
                        // one. The final "退回成功" toast is shown once the last index has been
                        // answered, only if no id was rejected.
                        if (index < ids.size() - 1) {
                            xiajiashuju(ids, index + 1);
                        } else if (!sendBackFailed) {
                            showToast("退回成功", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        // A network failure shows a toast and ends the chain: later ids are not
                        // sent and no success toast appears.
                        showToast("退回失败", false);
                    }
                });
    }

    /**
     * Sends an id, an amount and a url built by RequestBodyBuilder.urgentTakeRequest; success
     * refreshes the list and shows the pickup toast, a rejection shows the server message when a
     * body exists, and a network failure shows its own toast.
     */
    private void updateNumber(int id, int num, String url) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder
                        .urgentTakeRequest(id, num, url)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            recyclerview.refresh();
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
     * Click handler that ButterKnife wires to the send-back button, the three sort tabs and the
     * search icon.
     */
    @OnClick({R.id.dctv_create, R.id.tv_tab_danhao, R.id.tv_tab_jijian,
            R.id.tv_tab_date, R.id.iv_search_pandian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                // Counts checked rows; with none a toast is shown, otherwise a confirm dialog runs
                // piliangxiajia on confirm and does nothing on cancel.
                int selectNum = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        selectNum++;
                    }
                }
                if (selectNum == 0) {
                    showToast("请至少选择一项", false);
                } else {
                    final SpannableStringBuilder stringBuilder = new SpannableStringBuilder("是否退回？");
                    new NormalShowDialog(getActivity(), stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            piliangxiajia();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    }).show();
                }
                break;
            case R.id.tv_tab_danhao:
                // A click on the already selected tab does nothing; otherwise the sort key
                // changes, the page resets, the list scrolls to the top and a refresh reloads page
                // 1 and the count.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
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

            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), DelivergoodsSendOrSelfSearchActivity.class);
                // ParentMerchantId is added only when the warehouse is not shared and at least one
                // parent id exists, using the first; warehouse and merchant id lists are each sent
                // under two keys, with type 1.
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (ParentMerchantIds != null && ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0));
                    }
                }
                intent.putExtra("WarehouseId", mParam1);
                intent.putExtra("mchId", mchId);
                intent.putExtra("ParentMerchantIds", ParentMerchantIds);
                intent.putExtra("WarehouseIds", mParam1);
                intent.putExtra("MerchantIds", mchId);
                intent.putExtra("DistributionType", mParam2);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the detail screens (100, 200) refresh only on RESULT_OK with non-null data;
        // a cancel or missing data leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            recyclerview.refresh();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            // From the scanner (400), only result_type 1 passes result_string on to scanData; any
            // other type is ignored.
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                String result = data.getStringExtra("result_string");
                scanData(result);
            }
        }
    }

    /**
     * A DelivergoodsSendEditEvent reloads the list, if the views are bound.
     */
    @Subscribe
    public void onDelivergoodsSendEdit(DelivergoodsSendEditEvent introduceEvent) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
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

    @Subscribe
    public void onWareHouseChange(MultiWareHouseChangeEvent event) {
        // All three filters are replaced only when warehouseIds is non-null; merchantIds and
        // parentMerchantIds are taken as they come. The refresh then reloads page 1 and the count
        // with the new filters.
        if (event.warehouseIds != null) {
            mParam1 = event.warehouseIds;
            mchId = event.merchantIds;
            ParentMerchantIds = event.parentMerchantIds;
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The first time the fragment is shown, while isFrist is true, the list is loaded once
            // and the flag cleared; this path and setUserVisibleHint share the flag, so whichever
            // fires first does the load.
            if (isFrist) {
                isFrist = false;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
            // On every show the voice icon is redrawn from the stored setting.
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ?
                        R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same first-load and icon steps as onHiddenChanged, for hosts that report visibility
        // through the user-visible hint.
        if (getUserVisibleHint()) {
            if (isFrist) {
                isFrist = false;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ?
                        R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        }
    }

    /**
     * 扫描解析数据
     *
     * @param code
     */
    public void scanData(String code) {
        // Clears the previous tip first. An empty code plays only the failure sound and leaves the
        // tip blank.
        tvScanTip.setText(null);
        if (TextUtils.isEmpty(code)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
            return;
        }

        // PackageBoxParser decides whether the code has the expected form; only then is the
        // merchant checked and the server queried.
        if (PackageBoxParser.isValidBoxCode(code)) {
            getOrderInfo(code);
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
            tvScanTip.setText("扫码失败：请扫描正确的二维码");
        }
    }

    /**
     * 根据扫码内容获取销售单信息
     *
     * @param orderInfo 扫码内容
     */
    private void getOrderInfo(String orderInfo) {
        // The second comma-separated field is compared as text with each selected merchant id:
        // with mchId 12 and 15, a code whose second field is "15" matches. With no match a tip and
        // failure sound are given and no request is sent.
        String[] strs = orderInfo.split(",");
        boolean isSelectRight = false;//是否为所选分店的单号
        //校验商户
        for (int i = 0; i < mchId.size(); i++) {
            if (TextUtils.equals(strs[1], String.valueOf(mchId.get(i)))) {
                isSelectRight = true;
            }
        }
        if (isSelectRight) {
            // Unlike the list requests, this map is sent without wrapWithHeader; the full scanned
            // text goes as QRCodeInfo.
            Map<String, Object> mapInfo = new HashMap<>();
            mapInfo.put("ParentMerchantIds", ParentMerchantIds);
            mapInfo.put("QRCodeInfo", orderInfo);

            mapInfo.put("BusinessType", "D091017");
            mapInfo.put("MerchantId", strs[1]);
            mapInfo.put("PackagePointIds", mParam1);
            mapInfo.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, warehouseApi.getBusinessInfoByQrcode(RequestBodyBuilder.toRequestBody(mapInfo)), new Callback<SaleContractDetailsBean>() {

                @Override
                public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                    if (response.isSuccessful() && "1".equals(response.body().getStatus())) {
                        // The merchant returned by the server is checked again against the
                        // selected merchants before the list is narrowed.
                        if (mchId.contains(response.body().getContent().getMerchantId())) {
                            // The list restarts at page 1, filtered to the single scanned merchant
                            // and contract. The result then replaces the list rather than being
                            // appended to it. Load-more stays off until a refresh, so no
                            // unfiltered page is appended to it.
                            pageNum = 1;
                            recyclerview.setLoadingMoreEnabled(false);
                            ArrayList<Integer> merchantIdx = new ArrayList<>();
                            merchantIdx.add(response.body().getContent().getMerchantId());
                            initData(response.body().getContent().getContractNo(), merchantIdx);
                            initDataCount(response.body().getContent().getContractNo(), merchantIdx);
                        } else {
                            tvScanTip.setText("非所选分店销售单");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    } else {
                        // A rejected lookup shows the server message when a body exists, and the
                        // failure sound plays either way.
                        if (response.body() != null) {
                            tvScanTip.setText(response.body().getMessage());
                        }
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaleContractDetailsBean> call, Throwable t) {
                    // A network failure gives its own tip and the failure sound; the list is not
                    // changed.
                    tvScanTip.setText("扫码失败：网络异常");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                }
            });
        } else {
            tvScanTip.setText("非所选分店销售单");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

}
