/*
 * Shows a paged, sortable list of delivery packages for the warehouses, merchants, parent
 * merchants and distribution type passed in as arguments, and lets the user act on them one at a
 * time or in batches. Pull-to-refresh, load-more, sort tabs, scan results and bus events all end
 * in initData and initDataCount, which post the same filter map to the list and count endpoints.
 * The fragment-owned contentBeans list feeds the adapter, and its checked flags drive select-all,
 * batch dispatch through QuickListDialogActivity and a sequential batch send-back. Scanning a box
 * QR code narrows the list to one merchant and contract until the next plain refresh.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;


import event.BusProvider;

import event.DataRefreshEvent;
import event.MultiWareHouseChangeEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.ContactPhoneUtil;
import app.permission.LabelPrintHelper;
import app.permission.PackageBoxParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Bus subscriber for warehouse-change and data-refresh events. It stays registered from onCreate
 * to onDestroy.
 */
public class DelivergoodsSelfFragment extends BaseFragment {
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.dctv_send_batch)
    DrawableCenterTextView dctvSendBatch;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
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
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_total_show_scan)
    TextView tvTotalShowScan;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Built over contentBeans in initUI; every change to that list is followed by
     * notifyDataSetChanged on this adapter.
     */
    private DelivergoodsSendAdapter delivergoodsSendAdapter;
    /**
     * Mobile API created in initUI and used for the urgent-take update and the QR lookup; list,
     * count and send-back requests build their own API instances.
     */
    private ErpApi warehouseApi;
    /**
     * 1 means the next list response replaces contentBeans; load-more raises it before requesting,
     * and refresh, sort change and scan reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Filled in initUI in sort order, so an index here equals the sort value stored in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Holds -1 only until initUI calls editBtn(0); both request builders map it to an OrderbyType
     * string, with any other value sending an empty string.
     */
    private int position = -1; //排序方式：0=Client，1=Pressing，2=Date
    /**
     * Rows currently shown, mutated in place by paging, selection toggles and select-all; each row
     * carries its own checked flag.
     */
    private List<DelivergoodsThirdListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Passed to requestPermissions when the camera is not granted; the scanner opens only on a
     * later tap once permission exists.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Bundle keys for warehouse ids, distribution type, merchant ids and parent merchant ids, in
     * that order.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Latest list request, kept so a sort change can cancel a page still loading for the previous
     * order.
     */
    private Call<DelivergoodsThirdListVO> kufangCheckListVOCall;
    private int selectScanInt = -1;
    /**
     * Set when the server rejects any id during the current batch send-back.
     */
    private boolean sendBackFailed = false;
    /**
     * Warehouse ids, sent as WarehouseIds in list queries and as PackagePointIds in the QR lookup;
     * replaced by MultiWareHouseChangeEvent along with the two merchant lists below.
     */
    private ArrayList<Integer> mParam1;
    private String mParam2;
    private ArrayList<Integer> mchId;
    private ArrayList<Integer> ParentMerchantIds;
        /**
         * Stores the four filters in the arguments Bundle so onCreate can read them back,
         * including after the system recreates the fragment.
         */
        public static DelivergoodsSelfFragment newInstance(ArrayList<Integer> mParam1, String mParam2, ArrayList<Integer> mchId, ArrayList<Integer> ParentMerchantIds) {
            DelivergoodsSelfFragment fragment = new DelivergoodsSelfFragment();
            Bundle args = new Bundle();
            args.putIntegerArrayList(ARG_PARAM1, mParam1);
            args.putString(ARG_PARAM2, mParam2);
            args.putIntegerArrayList(ARG_PARAM3, mchId);
            args.putIntegerArrayList(ARG_PARAM4, ParentMerchantIds);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            BusProvider.getInstance().register(this);
            if (getArguments() != null) {
                mParam1 = getArguments().getIntegerArrayList(ARG_PARAM1);
                mParam2 = getArguments().getString(ARG_PARAM2);
                mchId = getArguments().getIntegerArrayList(ARG_PARAM3);
                ParentMerchantIds = getArguments().getIntegerArrayList(ARG_PARAM4);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            super.onCreateView(inflater, container, savedInstanceState);
            View view = inflater.inflate(R.layout.fragment_delivergoods_self, container, false);
            // Views must be bound before initUI, which configures them and attaches listeners.
            ButterKnife.bind(this, view);
            initUI();
            return view;
        }

        /**
         * Wires the list, adapter callbacks, paging, sort tabs, select-all, the scan entry and the
         * permission-gated batch buttons; it performs no request itself, since loading starts from
         * refresh.
         */
        private void initUI() {
            warehouseApi = initApi(ErpApi.class);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setRefreshProgressStyle(12);
            recyclerview.setLoadingMoreProgressStyle(9);
            recyclerview.setArrowImageView(R.drawable.loading_drop_down);
            // The adapter reports a row index and an action code: 0 and 1 open two detail screens
            // with request codes 100 and 200, 6 toggles the row's check, and 5 dials the delivery
            // contact.
            delivergoodsSendAdapter = new DelivergoodsSendAdapter(getActivity(), contentBeans, new ItemClickListener() {
                @Override
                public void onitemclick(int postion, int state) {
                    if (state == 0) {
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(postion);
                        Intent intent = new Intent(getActivity(), DelivergoodsSendDetailActivity.class);
                        // The cast makes ParentMerchantId an int extra, and mchId below is cast
                        // the same way in this branch.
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
                        // DistributionType comes from the fragment's argument, not from the row.
                        intent.putExtra("DistributionType", mParam2);
                        intent.putExtra("mchId", (int)contentBean.getMerchantId());
                        intent.putExtra("ReportHeaderId", contentBean.getReportHeaderId());
                        intent.putExtra("PrintTemplateId", contentBean.getPrintTemplateId());
                        startActivityForResult(intent, 100);
                    } else if (state == 1) {
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(postion);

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
                        // Unlike the branch above, mchId is put with the getter's own type, so the
                        // receiving screen must read it with that type.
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
                    } else if (state == 6) {
                        // Flips one row, then rescans all rows to set the header box: with three
                        // rows checked, unchecked, checked, the scan stops at the second and the
                        // header becomes unchecked.
                        contentBeans.get(postion).setChecked(!contentBeans.get(postion).isChecked());
                        delivergoodsSendAdapter.notifyDataSetChanged();
                        boolean isCheck = true;
                        for (DelivergoodsThirdListVO.ContentBean contentBean : contentBeans) {
                            if (!contentBean.isChecked()) {
                                isCheck = false;
                                break;
                            }
                        }
                        selectCheckBox.setChecked(isCheck);
                    } else if (state == 5) {
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(postion);
                        // Dials only when a non-empty number comes back; ACTION_DIAL opens the
                        // dialer with the number filled in rather than placing the call.
                        String phone = ContactPhoneUtil.getDeliveryContact(contentBean);
                        if (!TextUtils.isEmpty(phone)) {
                            Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent1);
                        }
                    }
                }
            });

            recyclerview.setAdapter(delivergoodsSendAdapter);
            recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Resets to page 1 and turns load-more back on, which a scan turns off, then
                    // reloads list and count with the full merchant selection and no contract
                    // filter.
                    pageNum = 1;
                    recyclerview.setLoadingMoreEnabled(true);
                    initData(null,mchId);
                    initDataCount(null,mchId);
                }

                @Override
                public void onLoadMore() {
                    // Raises the page before the request, so the response is appended because
                    // pageNum is no longer 1.
                    pageNum++;
                    initData(null,mchId);
                }
            });

            // Order must match the sort values 0, 1 and 2 used by position and the request
            // builders.
            btnTitles.add(tvTabDanhao);
            btnTitles.add(tvTabJijian);
            btnTitles.add(tvTabDate);
            // Client sort is selected by default; no request is running yet, so nothing is
            // cancelled.
            editBtn(0);

            // The empty-state image doubles as a retry button.
            ivEmpty.setOnClickListener(v -> {
                recyclerview.refresh();
            });
            // Select-all works through a click listener only, so the setChecked calls made by
            // isAllCheck and the row toggle do not cascade into editAllData.
            selectCheckBox.setOnCheckedChangeListener(null);
            selectCheckBox.setOnClickListener(v -> {
                // By the time the click fires, the box already shows its new state, which is
                // copied onto every row.
                editAllData(selectCheckBox.isChecked());
            });
            // The scan-area counter is shown instead of the plain total; initDataCount still
            // updates both.
            tvTotalShow.setVisibility(View.GONE);
            tvTotalShowScan.setVisibility(View.VISIBLE);
            llScanLayout.setOnClickListener(v -> {
                // Without camera permission the tap only requests it; the scanner opens on request
                // code 400 once permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            });

            // Function permissions decide whether the send-back and batch-dispatch buttons appear
            // at all.
            if (PermissionChecker.hasFunction10010404(getActivity())) {
                dctvCreate.setVisibility(View.VISIBLE);
            } else {
                dctvCreate.setVisibility(View.GONE);
            }

            if (PermissionChecker.hasFunction10010406(getActivity())) {
                dctvSendBatch.setVisibility(View.VISIBLE);
            } else {
                dctvSendBatch.setVisibility(View.GONE);
            }

            // Collects the checked rows for batch dispatch, requiring them all to belong to one
            // merchant.
            dctvSendBatch.setOnClickListener(v -> {
                ArrayList<String> orderNos = new ArrayList<>();
                ArrayList<Integer> assIds = new ArrayList<>();
                // This local shadows the merchant-id list field; 0 means no checked row has been
                // seen yet.
                int mchId = 0;
                int mchParentId = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isChecked()) {
                        if (mchId == 0) {
                            mchId = (int) contentBeans.get(i).getMerchantId();
                            mchParentId = (int) contentBeans.get(i).getParentMerchantId();
                        } else {
                            // With checked rows from merchants 5, 5 and 7, the third row triggers
                            // the same-branch toast and nothing is opened.
                            if (mchId != (int) contentBeans.get(i).getMerchantId()) {
                                showToast("请选择相同分店的发货单", false);
                                return;
                            }
                        }
                        DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                        // Package ids travel as strings, paired by index with the row's associated
                        // company id in assIds.
                        orderNos.add(String.valueOf(contentBean.getPackageId()));
                        assIds.add(contentBean.getAssCompanyId());
                    }
                }
                if (orderNos.size() > 0) {
                    Intent intent = new Intent(getActivity(), QuickListDialogActivity.class);
                    intent.putStringArrayListExtra("orders", orderNos);
                    intent.putIntegerArrayListExtra("assIds", assIds);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("parentMerchantId", mchParentId);
                    // Shares request code 100 with the detail screen, so an OK result with data
                    // refreshes the list.
                    startActivityForResult(intent, 100);
                } else {
                    showToast("请选择可发货的发货单", false);
                }
            });
        }

        /**
         * Sets the header box after a reload; an empty list counts as not all checked.
         */
        private void isAllCheck() {
            boolean isAll = true;
            if (contentBeans.size() == 0) {
                isAll = false;
            }
            for (int i = 0; i < contentBeans.size(); i++) {
                if (!contentBeans.get(i).isChecked()) {
                    isAll = false;
                }
            }
            selectCheckBox.setChecked(isAll);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (getUserVisibleHint()) {
                if (isFrist) {
                    isFrist = false;
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }
                if (ivVoice != null) {
                    // Syncs the sound icon with the stored setting, which may have changed on
                    // another screen.
                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                }
            }

        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (!hidden) {
                if (isFrist) {
                    isFrist = false;
                    if (recyclerview != null) {
                        recyclerview.refresh();
                    }
                }
                if (ivVoice != null) {
                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
                recyclerview.refresh();
            } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
                recyclerview.refresh();
            } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
                int result = data.getIntExtra("result_type", 0);
                if (result == 1) {
                    String orderNo = data.getStringExtra("result_string");
                    scanData(orderNo);
                }
            }
        }

        @OnClick({R.id.dctv_create, R.id.tv_tab_danhao, R.id.tv_tab_jijian, R.id.tv_tab_date, R.id.iv_search_pandian})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.dctv_create:
                    // Send-back needs at least one checked row; this count is also the
                    // precondition that gives piliangxiajia a non-empty id list.
                    int getSelectCount = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isChecked()) {
                            getSelectCount++;
                        }
                    }
                    if (getSelectCount == 0) {
                        showToast("请至少选择一项", false);
                    } else {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("是否退回？");
                        // The first callback is confirm and starts the send-back; the cancel
                        // callback does nothing.
                        NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int postion, int state) {
                                piliangxiajia();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int postion, int state) {

                            }
                        });
                        normalShowDialog.show();
                    }
                    break;
                case R.id.tv_tab_danhao:
                    // A tap on the tab already selected is ignored, so it neither reloads nor
                    // reaches editBtn with the current index.
                    if (!view.isSelected()) {
                        editBtn(0);
                        pageNum = 1;
                        // Scrolls to the top before refreshing so the reloaded first page is in
                        // view.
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
                    // The search screen gets a single ParentMerchantId, the first in the list,
                    // only when warehouses are not shared; it always receives the full lists as
                    // well.
                    if(!LoginUtil.getIsWarehouseShared()){
                        if(ParentMerchantIds != null && ParentMerchantIds.size() > 0){
                            intent.putExtra("ParentMerchantId",ParentMerchantIds.get(0));
                        }
                    }
                    intent.putExtra("WarehouseId", mParam1);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("ParentMerchantIds", ParentMerchantIds);
                    intent.putExtra("WarehouseIds", mParam1);
                    intent.putExtra("MerchantIds", mchId);
                    intent.putExtra("DistributionType", mParam2);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;
            }
        }

        /**
         * Fetches the pending total under the same filters as the list, always with PageIndex 0
         * and PageSize 20 regardless of pageNum.
         */
        private void initDataCount(String SaleContractNo,ArrayList<Integer> midid) {
            String OrderbyType = null;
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
                default:
                    OrderbyType = "";
                    break;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("DistributionType", mParam2);
            map.put("WarehouseIds", mParam1);
            map.put("MerchantIds", midid);
            map.put("SaleContractNo", SaleContractNo);
            map.put("AssCompanyId", 0);
            map.put("OutWarehouseNo", "");
            map.put("LogisticsId", 0);
            map.put("SendStartTime", "");
            map.put("SendEndTime", "");
            map.put("OrderbyType", OrderbyType);
            map.put("PageIndex", 0);
            map.put("PageSize", 20);
            // Both requests cover the period from the date 30 days ago at 00:00:00 to today at
            // 23:59:59, using the helper's date strings.
            map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo()+" 00:00:00");
            map.put("BusinessEndDate", LabelPrintHelper.getCurrentDate()+" 23:59:59");
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(false,
                    initApiMobileV2(ErpApi.class).querySendConfirmListCount(
                            RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<FinanceQuickCheckSummaryVO>() {
                        @Override
                        public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                            // A reply counts as success only when the HTTP call succeeded and the
                            // body status is "1".
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                // Both counters are set even though tvTotalShow stays hidden after
                                // initUI.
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
         * Gathers the ids of checked rows and starts the send-back chain at index 0; the
         * dctv_create handler guarantees at least one id.
         */
        private void piliangxiajia() {
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < contentBeans.size(); i++) {
                DelivergoodsThirdListVO.ContentBean contentBean = contentBeans.get(i);
                if (contentBean.isChecked()) {
                    ids.add(contentBean.getPackageId());
                }
            }
            // Cleared before each run, so a rejection in an earlier batch does not suppress this
            // batch's success toast.
            sendBackFailed = false;
            xiajiashuju(ids, 0);
        }

        /**
         * Posts an urgent-take amount; success refreshes the list and shows a success toast, a
         * server rejection shows its message, and a network failure shows a failure toast.
         */
        private void updateNumber(int id, int number, String value) {
            requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(id, number, value)),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                recyclerview.refresh();
                                showToast("取货成功", true);
                            } else if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {
                            showToast("取货失败", false);
                        }
                    });
        }

        /**
         * Sends one package id per request and starts the next only from the previous response, so
         * ids are processed strictly in list order and never in parallel.
         */
        private void xiajiashuju(List<Long> ids, int postion) {
            // Uses the API instance from initApiPc rather than the mobile instance held in the
            // field.
            ErpApi warehouseApi = initApiPc(ErpApi.class);
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("Id", ids.get(postion));
            requestEnqueue(true, warehouseApi.sendBackToPackage(
                    RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            // Every accepted id refreshes the list and clears the header box, so a
                            // batch of three accepted ids refreshes three times.
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                recyclerview.refresh();
                                selectCheckBox.setChecked(false);
                            } else {
                                sendBackFailed = true;
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                            // With three ids, indexes 0 and 1 recurse and index 2 shows the final
                            // toast. The success toast appears at the end only if no item was
                            // rejected by the server.
                            if (postion < (ids.size() - 1)) {
                                xiajiashuju(ids, postion + 1);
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
         * Applies one checked state to every row; called only from the select-all click.
         */
        private void editAllData(boolean isCheck) {
            for (int i = 0; i < contentBeans.size(); i++) {
                contentBeans.get(i).setChecked(isCheck);
            }
            delivergoodsSendAdapter.notifyDataSetChanged();
        }

        /**
         * Selects the new tab before deselecting the old one, so callers must pass an index other
         * than the current one; with the same index the tab would end up deselected.
         */
        private void editBtn(int position) {
            btnTitles.get(position).setSelected(true);
            if (this.position != -1) {
                btnTitles.get(this.position).setSelected(false);
            }
            this.position = position;
            // Cancelling makes Retrofit deliver onFailure for that call, which closes the refresh
            // and load-more indicators.
            if (kufangCheckListVOCall != null) {
                kufangCheckListVOCall.cancel();
            }
        }

        /**
         * Loads one page of rows; a non-empty contract number means a scan lookup, which also
         * drives the scan tip and sounds.
         */
        private void initData(String SaleContractNo,ArrayList<Integer> midid) {
            String OrderbyType = null;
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
                default:
                    OrderbyType = "";
                    break;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("DistributionType", mParam2);
            map.put("WarehouseIds", mParam1);
            map.put("MerchantIds", midid);
            map.put("SaleContractNo", SaleContractNo);
            map.put("AssCompanyId", 0);
            map.put("OutWarehouseNo", "");
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            map.put("LogisticsId", 0);
            map.put("SendStartTime", "");
            map.put("SendEndTime", "");
            map.put("OrderbyType", OrderbyType);
            // Unlike the count request, the page index here follows pageNum starting at 1.
            map.put("PageIndex", pageNum);
            map.put("PageSize", 20);
            map.put("BusinessBeginDate", LabelPrintHelper.getDate30DaysAgo()+" 00:00:00");
            map.put("BusinessEndDate", LabelPrintHelper.getCurrentDate()+" 23:59:59");
            // Kept in the field before enqueueing so editBtn can cancel it.
            kufangCheckListVOCall = initApiMobileV2(ErpApi.class).querySendConfirmList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
            requestEnqueue(true, kufangCheckListVOCall, new Callback<DelivergoodsThirdListVO>() {
                @Override
                public void onFailure(Call<DelivergoodsThirdListVO> call, Throwable t) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }

                @Override
                public void onResponse(Call<DelivergoodsThirdListVO> call, Response<DelivergoodsThirdListVO> response) {

                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // Page 1 replaces the rows; later pages append in server order.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        contentBeans.addAll(response.body().getContent());
                        delivergoodsSendAdapter.notifyDataSetChanged();
                        // Scan feedback applies only to scan-driven loads: any rows mean success,
                        // and an empty result means the scanned code matched nothing.
                        if (!TextUtils.isEmpty(SaleContractNo)) {
                            if (contentBeans.size() > 0) {
                                // The sound plays only when getSendVoiceOff() returns true, the
                                // same test used for every scan sound in this fragment.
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
                    // Runs even when the reply is rejected, so the empty image appears whenever no
                    // rows are held.
                    if (contentBeans.size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    // Both indicators are closed whichever of refresh or load-more started the
                    // request.
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    // Reloaded rows may arrive with their own checked flags, so the header box is
                    // recomputed from them.
                    isAllCheck();
                }
            });
        }
        @Subscribe
        public void onWareHouseChange(MultiWareHouseChangeEvent multiWareHouseChangeEvent) {
            if (multiWareHouseChangeEvent.warehouseIds != null) {
                mParam1 = multiWareHouseChangeEvent.warehouseIds;
                mchId = multiWareHouseChangeEvent.merchantIds;
                ParentMerchantIds = multiWareHouseChangeEvent.parentMerchantIds;
                if (recyclerview != null) {
                    recyclerview.refresh();
                }
            }
        }

        @Subscribe
        public void onDelivergoodsSelfEdit(DataRefreshEvent dataRefreshEvent) {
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
            // Registration happens in onCreate and unregistering happens here, so the
            // subscription lasts as long as the fragment.
            BusProvider.getInstance().unregister(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            ivVoice.setOnClickListener(v -> {
                // Flips the stored setting, then redraws the icon from the stored value rather
                // than from a local copy.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            });
        }

        /**
         * Clears the previous tip, then rejects empty or invalid codes with a fail sound before
         * any request; valid box codes go to getOrderInfo.
         */
        public void scanData(String orderInfo) {
            tvScanTip.setText(null);
            if (TextUtils.isEmpty(orderInfo)) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
                return;
            }
            if (PackageBoxParser.isValidBoxCode(orderInfo)) {
                getOrderInfo(orderInfo);
            } else {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
                tvScanTip.setText("扫码失败：请扫描正确的二维码");
            }
        }

    private void getOrderInfo(String cont) {
        // The second comma-separated field is taken as the merchant id, so the code must hold at
        // least two fields.
        String[] split = cont.split(",");
        boolean isTrue = false;
        // The code's merchant must be one of the selected merchant ids, compared as strings;
        // otherwise no request is sent.
        for (int i = 0; i < mchId.size(); i++) {
            if (TextUtils.equals(split[1], String.valueOf(mchId.get(i)))) {
                isTrue = true;
            }
        }
        if (isTrue) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantIds", ParentMerchantIds);
            map.put("QRCodeInfo", cont);
            map.put("BusinessType", "D091017");
            map.put("MerchantId", split[1]);
            map.put("PackagePointIds", mParam1);
            map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true,
                    warehouseApi.getBusinessInfoByQrcode(
                            RequestBodyBuilder.toRequestBody(map)),
                    new Callback<SaleContractDetailsBean>() {
                        @Override
                        public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                            // As in the other handlers, a successful HTTP reply with body status
                            // "1" is taken to carry content.
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                // Checks the server's merchant id against the selection a second
                                // time before filtering. It then reloads page 1 restricted to that
                                // single merchant and contract number, so the list and the count
                                // show only the scanned order. Load-more stays off until a
                                // refresh, so no unfiltered page is appended to it.
                                if (mchId.contains(response.body().getContent().getMerchantId())) {
                                    pageNum = 1;
                                    recyclerview.setLoadingMoreEnabled(false);
                                    ArrayList<Integer> mch = new ArrayList<>();
                                    mch.add(response.body().getContent().getMerchantId());
                                    initData(response.body().getContent().getContractNo(), mch);
                                    initDataCount(response.body().getContent().getContractNo(), mch);
                                } else {
                                    tvScanTip.setText("非所选分店销售单");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(getActivity());
                                    }
                                }
                            } else {
                                // A rejected lookup shows the server's message when a body exists,
                                // and the fail sound plays either way.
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
                            tvScanTip.setText("扫码失败：网络异常");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    });
        } else {
            // Reached when the code's merchant field matches no selected merchant; no lookup is
            // made.
            tvScanTip.setText("非所选分店销售单");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }
}
